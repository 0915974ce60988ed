/*
 * Wraps the "calendarEvents" list of a reply; it is null when the key is missing.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalenderData {
    @SerializedName("calendarEvents") @Expose private List<CalendarEvent> calendarEvents = null;

    public List<CalendarEvent> getCalendarEvents() { return calendarEvents; }
}
