/*
 * Gson model of two reminder lists, inspection reminders and due-date reminders, which share one
 * Reminder entry type; each list is null when its key is absent.
 */
package com.syririo.vlConnect.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReminderModel {
    @SerializedName("inspectionReminders") @Expose private List<Reminder> inspectionReminders = null;
    /**
     * Same element type as the inspection list; since the key is not sent for due-date entries,
     * inspectionDate is null in them.
     */
    @SerializedName("dueDateReminders") @Expose private List<Reminder> dueDateReminders = null;

    public List<Reminder> getInspectionReminders() { return inspectionReminders; }
    public List<Reminder> getDueDateReminders() { return dueDateReminders; }

    /** One order to remind of; inspectionDate is sent for inspection reminders only. */
    public static class Reminder {
        @SerializedName("orderID") @Expose private Integer orderID;
        @SerializedName("orderNumber") @Expose private String orderNumber;
        /**
         * Only the second address line, city, state and zip are mapped; Gson skips any other keys
         * in each entry.
         */
        @SerializedName("propertyAddress2") @Expose private String propertyAddress2;
        @SerializedName("propertyCity") @Expose private String propertyCity;
        @SerializedName("propertyState") @Expose private String propertyState;
        @SerializedName("propertyZip") @Expose private String propertyZip;
        /**
         * This is kept as raw text; nothing here parses it or applies a time zone, so callers must
         * parse it themselves.
         */
        @SerializedName("inspectionDate") @Expose private String inspectionDate;

        public Integer getOrderID() { return orderID; }
        public String getOrderNumber() { return orderNumber; }
        public String getPropertyAddress2() { return propertyAddress2; }
        public String getPropertyCity() { return propertyCity; }
        public String getPropertyState() { return propertyState; }
        public String getPropertyZip() { return propertyZip; }
        public String getInspectionDate() { return inspectionDate; }
    }
}
