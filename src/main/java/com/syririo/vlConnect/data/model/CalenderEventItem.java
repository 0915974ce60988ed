/*
 * Keeps calendar event bookkeeping in three collections the caller passes in: a map from a numeric
 * day key to how many events fall on that day, a flat list of events, and a sorted list of the day
 * keys that have events. getParseList merges one month of fetched events into these collections,
 * first dropping that month's earlier entries when the month is already in parsedMonths.
 * getRandomList fills the same map and list with placeholder events for a single date. Both change
 * the collections in place, so every call must receive the same instances.
 */
package com.syririo.vlConnect.data.model;

import android.content.Context;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.CalendarEvent;
import com.syririo.vlConnect.fragment.CalenderDataFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class CalenderEventItem {

    String eventName;
    String calenderDay;
    int calenderValue;

    public String getCalenderDay() {
        return calenderDay;
    }

    public int getCalenderValue() {
        return calenderValue;
    }

    /**
     * Only the numeric day value is set; eventName and calenderDay stay null.
     */
    public CalenderEventItem(int day) {
        this.calenderValue = day;
    }

    /**
     * One static generator is shared by every call, so each call draws a fresh placeholder count.
     */
    static Random random = new Random();


    /**
     * Adds one to four empty CalendarEvent objects and records that count under the date's key:
     * nextInt(4) yields 0 to 3, so total runs from 1 to 4 and temp ends equal to total. The key is
     * the date formatted with the pattern in R.string.dateValue, and a non-numeric result throws
     * NumberFormatException out of this method.
     */
    public static void getRandomList(Context context, Date date, HashMap<Integer, Integer> daysTimesMap, ArrayList<CalendarEvent> parsesEventItems) {
        int total = random.nextInt(4) + 1;
        int temp = 0;

        if (total <= 0) {
            return;
        }
        int dayKey = Integer.parseInt(new SimpleDateFormat(context.getString(R.string.dateValue)).format(date));
        for (int i = 0; i < total; i++) {
            temp++;
            parsesEventItems.add(new CalendarEvent());
        }

        daysTimesMap.put(dayKey, temp);
    }

    /**
     * Returns the same eventDays list it was given, refilled with the map keys in ascending order.
     * An exception inside the try, such as an unparsable key, is printed and leaves the
     * collections as far as processing got, but eventDays is still rebuilt.
     */
    public static ArrayList<Integer> getParseList(CalenderDataFragment calenderDataFragment, List<CalendarEvent> calendarEvents, HashMap<Integer, Integer> daysTimesMap, ArrayList<CalendarEvent> parsesEventItems, ArrayList<Integer> eventDays, String currentMonth, ArrayList<String> parsedMonths) {
        try {
            boolean sorted = false;
            if (parsedMonths.contains(currentMonth)) {
                // Drop previously parsed events of the month being reloaded
                for (int i = 0; i < parsesEventItems.size(); i++) {
                    CalendarEvent calendarEvent = parsesEventItems.get(i);
                    String month = calenderDataFragment.monthValue.format(calendarEvent.getDate());
                    if (month.equalsIgnoreCase(currentMonth)) {
                        // Stepping i back after the removal stops the element that shifts into
                        // slot i from being skipped.
                        parsesEventItems.remove(i);
                        i--;
                        sorted = true;
                    }
                }

                if (sorted) {
                    // Looping over a copy of the key set lets entries leave the map without
                    // disturbing the iteration.
                    ArrayList<Integer> list = new ArrayList<>(daysTimesMap.keySet());
                    for (int i = 0; i < list.size(); i++) {
                        Integer integer = list.get(i);
                        // Each key is parsed back into a date with valueFormat and compared by
                        // month, the reverse of how monthFormat builds keys below.
                        String month = calenderDataFragment.monthValue.format(calenderDataFragment.valueFormat.parse("" + integer));
                        if (month.equalsIgnoreCase(currentMonth)) {
                            daysTimesMap.remove(integer);
                            list.remove(i);
                            i--;
                        }
                    }
                }
            }

            // Sorting requires CalendarEvent to be Comparable; afterwards currentData ends as the
            // key of the last and greatest event, or 0 for an empty list.
            Collections.sort(calendarEvents);

            int currentData = 0;
            for (int i = 0; i < calendarEvents.size(); i++) {

                CalendarEvent calendarEvent = calendarEvents.get(i);
                currentData = Integer.parseInt(calenderDataFragment.monthFormat.format(calendarEvent.getDate()));
                calendarEvent.setCalenderValue(currentData);
                // Counts events per key, so two events on one day leave that key at 2.
                int times = daysTimesMap.containsKey(currentData) ? daysTimesMap.get(currentData) : 0;
                daysTimesMap.put(currentData, times + 1);

            }
            // Inserts the new events as one block before the first existing item whose key exceeds
            // the newest event's key. For existing keys 10, 20, 30 and new events ending at 25,
            // position is 2, so they land between 20 and 30; otherwise they are appended.
            if (!(parsesEventItems.size() == 0) && parsesEventItems.get(parsesEventItems.size() - 1).getCalenderValue() > currentData) {
                int position = 0;
                for (int i = 0; i < parsesEventItems.size(); i++) {
                    if (parsesEventItems.get(i).getCalenderValue() > currentData) {
                        position = i;
                        break;
                    }
                }
                parsesEventItems.addAll(position, calendarEvents);
            } else {
                parsesEventItems.addAll(calendarEvents);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        eventDays.clear();
        eventDays.addAll(new ArrayList<Integer>(daysTimesMap.keySet()));
        Collections.sort(eventDays);
        return eventDays;
    }
}
