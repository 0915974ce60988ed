/*
 * Mirrors the app's inspection-schedule and order-due-date events into a device calendar that
 * belongs to the logged-in user, using the Android CalendarContract provider, and also offers date
 * and time formatting helpers. mergeEvents is the entry point. It filters the events by the user's
 * sync preferences, resolves or creates the app calendar through checkCalenderId, getCalenderId
 * and createCalenderId, then passes events to addEvent and deletes stale rows with removeEvent.
 * The app calendar is found each time by its display name plus the package name, with no cached
 * id. Each provider call first checks READ_CALENDAR or WRITE_CALENDAR and, when the permission is
 * missing, returns early with a sentinel such as -1, 0, false or null. Every event's calenderValue
 * is treated as a yyyyMMdd integer.
 */
package com.syririo.vlConnect.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.CalendarEvent;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.fragment.CalenderDataFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Instances only hold the event list, context and sync flag passed to the constructor, and run()
 * has an empty body, so the calendar work is done by the static methods.
 */
public class CalenderUtils implements Runnable {

    private final boolean sync;
    private static Thread thread;
    private List<CalendarEvent> events;
    private Context context;

    public CalenderUtils(List<CalendarEvent> events, Context context, boolean sync) {
        this.events = events;
        this.context = context;
        this.sync = sync;
    }

    /**
     * Widens the fragment's visible date range by ten years, backward when end is false and
     * forward when it is true. It then tells both adapters how many rows appeared and where, so
     * the list keeps its scroll position.
     */
    public static void changeCalender(CalenderDataFragment calenderDataFragment, boolean end) {
        int startPoint;
        if (!end) {
            calenderDataFragment.startCalender.add(Calendar.YEAR, -10);
        } else {
            calenderDataFragment.endCalender.add(Calendar.YEAR, 10);
        }
        startPoint = calenderDataFragment.timeDays;
        int count = calenderDataFragment.calenderEvent.getItemCount();
        // timeDays is read into startPoint before it is recomputed, so the difference gives the
        // number of day rows added. For example, 3650 days growing to 7302 inserts 3652 rows.
        calenderDataFragment.timeDays = TimeUtils.getDaysDifference(calenderDataFragment.startCalender, calenderDataFragment.endCalender);

        if (!end) {
            // Backward growth inserts at position 0. The event adapter's new item count is
            // compared with the count taken before the range changed.
            calenderDataFragment.calenderEvent.notifyItemRangeInserted(0, (calenderDataFragment.calenderEvent.getItemCount() - count));
            calenderDataFragment.calenderData.notifyItemRangeInserted(0, calenderDataFragment.timeDays - startPoint);
        } else {
            // Forward growth appends after the old last row, so the insert starts at the old count
            // for events and at the old timeDays for day rows.
            calenderDataFragment.calenderEvent.notifyItemRangeInserted(count, (calenderDataFragment.calenderEvent.getItemCount() - count));
            calenderDataFragment.calenderData.notifyItemRangeInserted(startPoint, calenderDataFragment.timeDays - startPoint);
        }
        calenderDataFragment.setStartPoint();
    }

    /**
     * Turns a 24-hour "HH:mm" string into 12-hour "hh:mm aa", for example "14:05" to "02:05 PM",
     * with the marker in the default locale. On a parse failure the input is returned unchanged.
     */
    public static String _12Format(String _24) {
        String value = "";
        try {
            value = new SimpleDateFormat("hh:mm aa").format(new SimpleDateFormat("HH:mm").parse(_24));
        } catch (ParseException e) {
            e.printStackTrace();
            value = _24;
        }
        return value;
    }

    /**
     * Removes events in place according to three preferences of the activity, each true when
     * unset. If the master calendar sync is off, or both kinds are off, the list is emptied. If
     * only one kind is off, only events whose eventName matches that string resource are removed.
     */
    static void filterList(Activity activity, List<CalendarEvent> calendarEvents) {
        SharedPreferences sharedPreferences = activity.getPreferences(Context.MODE_PRIVATE);
        boolean isInspectionSync = sharedPreferences.getBoolean(activity.getString(R.string.syncInspectionDate), true);
        boolean isDueDateSync = sharedPreferences.getBoolean(activity.getString(R.string.syncDueDate), true);
        boolean isSync = sharedPreferences.getBoolean(activity.getString(R.string.syncCalender), true);
        if (!isSync)
            calendarEvents.clear();
        else if (!isInspectionSync || !isDueDateSync) {
            if (!isInspectionSync && !isDueDateSync) {
                calendarEvents.clear();
            } else {
                for (int i = 0; i < calendarEvents.size(); i++) {
                    int eventName = calendarEvents.get(i).getEventName();
                    if (eventName == R.string.inspectionSchedule) {
                        if (!isInspectionSync) {
                            // Removing at i shifts the next element down into slot i. Decrementing
                            // i makes the loop's i++ revisit that slot, so no element is skipped.
                            calendarEvents.remove(i--);

                        }
                    } else if (eventName == R.string.orderDueDate) {
                        if (!isDueDateSync)
                            calendarEvents.remove(i--);
                    }
                }
            }
        }
    }

    /**
     * Syncs a list of events into the app calendar. In adapter mode every event is upserted and
     * the other rows on the last event's day are deleted. Otherwise the events are grouped by
     * consecutive equal calenderValue, each group is handed to getList, and the gaps between
     * groups within the month are cleared. Any exception is caught and printed, so a failure
     * part-way leaves earlier inserts and deletes in place.
     */
    public static void mergeEvents(List<CalendarEvent> calendarEvents, Activity activity, boolean inAdapter, CalenderEventSyncInterface calenderEventSyncInterface,
                                   CalendarSyncCloseInterface calendarSyncCloseInterface) {
        try {
            // Filtering works on a copy, so the caller's list keeps the events the preferences
            // hide.
            List<CalendarEvent> copyOfLargeList = new ArrayList<>(calendarEvents);
            filterList(activity, copyOfLargeList);
            Date current = null;
            Calendar calendar;
            int presentDate = -1;
            ArrayList<CalendarEvent> events = new ArrayList<>();
            LoginResponse loginResponse = LoginResponse.getLoginUser(activity);
            // This may create the calendar when none exists for the user. Without READ_CALENDAR it
            // yields 0, and nothing is created.
            long calenderId = checkCalenderId(activity, loginResponse);
            SimpleDateFormat convert = new SimpleDateFormat("yyyyMMdd");
            // Checked after filtering, so an input whose events are all filtered out exits here
            // before any calendar row changes.
            if (copyOfLargeList.size() == 0)
                return;
            if (inAdapter) {
                SimpleDateFormat sdf = new SimpleDateFormat(activity.getString(R.string.dateValue));
                calendar = Calendar.getInstance();
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (int i = 0; i < copyOfLargeList.size(); i++) {
                    // Sets calenderValue from the date formatted with the R.string.dateValue
                    // pattern. The next line parses that number with yyyyMMdd, so the pattern has
                    // to yield such digits.
                    copyOfLargeList.get(i).setCalenderValue(Integer.parseInt(sdf.format(copyOfLargeList.get(i).getDate())));
                    current = convert.parse(copyOfLargeList.get(i).getCalenderValue() + "");
                    calendar.setTime(current);
                    calendar.add(Calendar.DATE, 1);
                    CalendarEvent event = copyOfLargeList.get(i);
                    // Each upserted event's row id, including -1 on failure, is kept so the
                    // cleanup below can spare these rows.
                    long eventId = addEvent(activity, event, calenderId, loginResponse, calenderEventSyncInterface);
                    stringArrayList.add(eventId + "");
                }
                if (calendarSyncCloseInterface != null)
                    calendarSyncCloseInterface.closeLoaderDialog(true);
                if (inAdapter) {
                    ActivityUtils.showAlertToast(activity, "Order Sync\u2019ed In Calendar", "success");
                }
                // The range is exclusive at both ends: after the last event day's midnight and
                // before the next day's midnight. Only the day of the final event in the list is
                // cleaned, and the rows just added or updated are excluded by id.
                removeEvent(activity, stringArrayList, calendar.getTime().getTime(), current.getTime());
            } else {
                calendar = Calendar.getInstance();
                // The current real month is kept to decide later whether the rest of this month
                // should also be cleared.
                int present = calendar.get(Calendar.MONTH);
                for (int i = 0; i < copyOfLargeList.size(); i++) {
                    calendar.setTime(convert.parse(copyOfLargeList.get(i).getCalenderValue() + ""));
                    // Moves the calendar to the first day of that event's month. For example, day
                    // 17 is shifted by -16 to day 1.
                    calendar.add(Calendar.DATE, -(calendar.get(Calendar.DATE) - 1));
                    CalendarEvent event = copyOfLargeList.get(i);
                    // Collect events of the same day until the day changes or the list ends
                    if (event.getCalenderValue() == presentDate || presentDate == -1) {
                        events.add(event);
                        presentDate = event.getCalenderValue();
                        current = convert.parse(presentDate + "");
                        // A same-day event is only collected, unless it is the last element. In
                        // that case control falls through so the final group is flushed.
                        if (i != (copyOfLargeList.size() - 1))
                            continue;
                    }
                    // getList clears events after use, so the next group starts with an empty
                    // buffer.
                    getList(events, activity, calenderId, loginResponse);
                    // Deletes app-calendar rows that start after the first of the month and before
                    // the start of this group's day, which clears days before the group that have
                    // no events in the list.
                    removeEvent(activity, current.getTime(), calendar.getTime().getTime());
                    calendar.setTime(current);
                    calendar.add(Calendar.DATE, 1);
                    // A new day's first event is collected again on the next pass
                    if (event.getCalenderValue() != presentDate) {
                        i--;
                    }
                    presentDate = -1;

                }
                // If the loop ended on a day that is not the month's last and still in the present
                // month, the rest of the month is cleared. Only the month number is compared, not
                // the year.
                if (calendar.get(Calendar.DATE) != calendar.getActualMaximum(Calendar.DATE)) {
                    if (calendar.get(Calendar.MONTH) == present) {
                        Date date = calendar.getTime();
                        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
                        // The last day plus one gives the first moment of the next month, the
                        // upper bound for the delete.
                        calendar.add(Calendar.DATE, 1);

                        removeEvent(activity, calendar.getTime().getTime(), date.getTime());
                    }
                }
            }
            thread = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the calendar one month back when statechange is true and one month forward otherwise.
     * The year is stepped by hand at the January and December boundaries, for example month 0 back
     * to month 11 of the previous year.
     */
    public static void changeClenderDate(Calendar calendar, boolean statechange) {
        if (statechange) {
            if (calendar.get(Calendar.MONTH) == 0) {
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
                calendar.set(Calendar.MONTH, 11);
            } else {
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
            }

        } else {
            if (calendar.get(Calendar.MONTH) == 11) {
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
                calendar.set(Calendar.MONTH, 0);
            } else {
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
            }

        }

    }

    /**
     * Upserts one event into the given calendar and returns its row id, or -1 when WRITE_CALENDAR
     * is missing or an exception happens before an id is known. The update matches rows by title
     * alone, so one order and event kind maps to one row. A new row also gets the login as an
     * attendee, and any row with an id gets a reminder.
     */
    public static long addEvent(Activity activity, CalendarEvent calenderEvent, long calenderId, LoginResponse loginResponse, CalenderEventSyncInterface calenderEventSyncInterface) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        long eventID = -1;
        long dtstart, dtend;
        String title, description;
        try {
            int eventName = calenderEvent.getEventName();
            Calendar date = Calendar.getInstance();
            date.setTime(calenderEvent.getDate());
            Calendar date1 = Calendar.getInstance();
            // date1 is only used to supply the default time zone id for EVENT_TIMEZONE.
            date1.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
            ContentResolver cr = activity.getContentResolver();
            ContentValues values = new ContentValues();
            if (eventName == R.string.inspectionSchedule) {
                title = "Order " + calenderEvent.getOrderNumber() + " has " + activity.getString(R.string.insepection_scheduled);
                description = "Order " + calenderEvent.getOrderNumber() + " has " + activity.getString(R.string.insepection_scheduled) + " on " + formattedDate(calenderEvent.getInspectionDate());
                dtstart = getTime(calenderEvent.getInspectionDate());
                // An inspection lasts one hour: 3,600,000 ms is 60 × 60 × 1000.
                dtend = dtstart + 3600000;
            } else {
                title = "Order " + calenderEvent.getOrderNumber() + " is " + activity.getString(R.string.due);
                description = "Order " + calenderEvent.getOrderNumber() + " is " + activity.getString(R.string.due_scheduled) + " on " + formattedDate(calenderEvent.getOrderDueDate());
                dtstart = getTime(calenderEvent.getOrderDueDate());
                // A due date spans 86,340,000 ms, which is 23 h 59 min, so the event ends within
                // the same local day it starts in.
                dtend = dtstart + 86340000;
            }

            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.DESCRIPTION, description);
            values.put(CalendarContract.Events.CALENDAR_ID, calenderId);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, date1.getTimeZone().getID());

            // Both bounds come from getTime, so they read the server strings as local wall-clock
            // time, and they are 0 below API 26.
            values.put(CalendarContract.Events.DTSTART, dtstart);
            values.put(CalendarContract.Events.DTEND, dtend);
            String login = loginResponse.getUserLogin();
            values.put(CalendarContract.Events.ORGANIZER, login);

            // The permission check comes after the values are built, so a missing permission costs
            // no provider call and returns -1.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return -1;
            }
            // Update an existing event with the same title, otherwise insert a new one
            if (cr.update(CalendarContract.Events.CONTENT_URI, values, "title=? ", new String[]{title}) <= 0) {
                Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
                // The new row's id is the last path segment of the returned content URI.
                eventID = Long.parseLong(uri.getLastPathSegment());
                addAttenders(activity, eventID, login);
            } else {
                // When the update changed rows, the id of the first row with that title is read
                // back so a reminder can still be set.
                Cursor cursor = activity.getContentResolver().query(
                        CalendarContract.Events.CONTENT_URI,
                        new String[]{CalendarContract.Events._ID},
                        "title=? ",
                        new String[]{title},
                        null
                );
                if (cursor.moveToFirst()) {
                    eventID = cursor.getLong(0);
                }
                cursor.close();

            }
            // The reminder is set only for a real row id. The attendee is added only when the
            // event is first inserted.
            if (eventID >= 0) {
                setReminder(activity, eventID);
            }
            // The callback runs only when no exception was thrown earlier in the method.
            calenderEventSyncInterface.eventsSynced(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eventID;
    }

    /**
     * Deletes one event by row id, limited to the user's app calendar. Without WRITE_CALENDAR
     * nothing is deleted.
     */
    public static void removeEventNew(Context context, String id) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The calendar id is joined into the selection text, while the event id is passed as a
        // bound argument.
        String selection = CalendarContract.Events.CALENDAR_ID + "=" + getCalenderId(context, LoginResponse.getLoginUser(context)) + " and " + CalendarContract.Events._ID + "=?";
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, selection, new String[]{id});
        Log.i("Event Deleted => ", id);
    }

    /**
     * Converts "yyyy-MM-dd'T'HH:mm:ss" text into "dd/MM/yyyy" in the default zone, dropping the
     * time part.
     */
    public static String dateConverter(String date) {
        String datests = null;
        DateFormat destDf = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat sourceDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Date sourceDate = null;
        try {
            sourceDate = sourceDf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datests = destDf.format(sourceDate);
        return datests;
    }
    /**
     * Converts the other way from dateConverter's output style: "MMM dd yyyy" text is parsed in
     * the default locale and printed as "yyyy-MM-dd'T'HH:mm:ss" with a midnight time.
     */
    public static String dateConverterInsurance(String date) {
        String datests = null;
        DateFormat destDf = new SimpleDateFormat("MMM dd yyyy");
        DateFormat sourceDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.US);
        Date sourceDate = null;
        try {
            sourceDate = destDf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datests = sourceDf.format(sourceDate);
        return datests;
    }

    /**
     * Formats epoch millis as "dd/MM/yyyy" in the default time zone.
     */
    public static String getDate(long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Returns the zone's raw offset from UTC, cut down to whole hours and converted back to
     * millis. A +5:30 zone gives 5 h, so 18,000,000 ms. Daylight saving is not included because
     * getRawOffset is used.
     */
    public static long timeZoneSetting() {
        Calendar calendar = new GregorianCalendar();
        TimeZone timeZone = calendar.getTimeZone();
        int timeZoneOffset = timeZone.getRawOffset();
        long hours = TimeUnit.HOURS.convert(timeZoneOffset, TimeUnit.MILLISECONDS);
        long hoursInMilli = TimeUnit.HOURS.toMillis(hours);
        return hoursInMilli;
    }

    /**
     * Gives epoch millis, treating the string as local wall-clock time in the default zone, with
     * its offset on that date (half hours and daylight saving included). In a +2 h zone,
     * "...T10:00:00" gives 08:00 UTC. Below API 26 nothing is parsed, and the result is 0.
     */
    public static long getTime(String inputDate) {
        long result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            result = LocalDateTime.parse(inputDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH))
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
        return result;
    }
    /**
     * Like getTime, but the wall-clock string is read as UTC, so "...T10:00:00" gives 10:00 UTC in
     * any zone. Below API 26 the result is 0.
     */
    public static long getTimeNew(String inputDate) {
        long result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            result = LocalDateTime.parse(inputDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH))
                    .atOffset(ZoneOffset.UTC).toInstant().toEpochMilli();
        }
        return result;
    }

    /**
     * Returns today's local midnight. The timestamp is formatted, then parsed back with a
     * date-only pattern, and SimpleDateFormat ignores the trailing time text.
     */
    public static Date getCurrentDate() {
        Date currentTime = Calendar.getInstance().getTime();
        String date = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss").format(currentTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date sd = null;
        try {
            sd = sdf.parse(date + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sd;
    }

    /**
     * Tells whether the calendar has any event starting in [date2, date1). Note the order: date1
     * is the exclusive upper bound and date2 the inclusive lower one. Without READ_CALENDAR the
     * result is false.
     */
    static boolean readDate(Context context, long date1, long date2, long calenderID) {
        String[] INSTANCE_PROJECTION = new String[]{
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.TITLE
        };
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, INSTANCE_PROJECTION
                , "dtstart < ? and dtstart >= ? and calendar_id=?", new String[]{date1 + "", date2 + "", calenderID + ""}, null);
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }

    /**
     * Deletes every event of the calendar, then the calendar row itself. Deleting a calendar needs
     * a sync-adapter URI that carries the calendar's own account name and type. Any exception,
     * such as a missing account lookup, is caught and printed.
     */
    private static void removeEmptyCalender(Context context, long calenderID) {
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, "calendar_id=?  ", new String[]{calenderID + ""});
            String userAccountType = getUserAccountType(context, calenderID);
            // getUserAccountType joins name and type with a comma, so this split assumes the
            // account name holds no comma.
            String[] split = userAccountType.split(",");
            Uri deleteUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, split[0])
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, split[1])
                    .build();
            context.getContentResolver().delete(deleteUri, "_id=?  ", new String[]{calenderID + ""});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reapplies the user's current alert-time preference as a reminder on every event in the app
     * calendar.
     */
    public static void updateAlert(Activity activity) {

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        long calenderId = getCalenderId(activity, LoginResponse.getLoginUser(activity));
        Cursor cursor = activity.getContentResolver().query(
                CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID},
                "calendar_id=?",
                new String[]{calenderId + ""},
                null
        );
        if (cursor.moveToFirst()) {
            do {
                setReminder(activity, cursor.getLong(0));
            } while (cursor.moveToNext());
        }
        cursor.close();

    }

    /**
     * Returns the user's app calendar id, creating the calendar once when the lookup gives a
     * negative id. getCalenderId yields 0 without read permission, so creation is not attempted
     * then.
     */
    public static long checkCalenderId(Context context, LoginResponse loginResponse) {
        long calenderId;
        if ((calenderId = getCalenderId(context, loginResponse)) < 0) {
            createCalenderId(context, loginResponse);
            calenderId = getCalenderId(context, loginResponse);
        }
        return calenderId;
    }

    /**
     * Inserts a local calendar owned by the user. Account name, account type and owner are all the
     * user login, and NAME is the package name. getCalenderId finds it again by NAME together with
     * the display name.
     */
    private static void createCalenderId(Context context, LoginResponse loginResponse) {
        ContentValues cv = new ContentValues();
        cv.put(CalendarContract.Calendars.ACCOUNT_NAME, loginResponse.getUserLogin());
        cv.put(CalendarContract.Calendars.ACCOUNT_TYPE, loginResponse.getUserLogin());
        cv.put(CalendarContract.Calendars.NAME, context.getPackageName());
        cv.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, context.getString(R.string.calender_name));
        String colorStrings = "232323";
        cv.put(CalendarContract.Calendars.CALENDAR_COLOR, colorStrings);
        cv.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        cv.put(CalendarContract.Calendars.OWNER_ACCOUNT, loginResponse.getUserLogin());
        cv.put(CalendarContract.Calendars.ALLOWED_REMINDERS,
                "METHOD_ALERT, METHOD_EMAIL, METHOD_ALARM");
        cv.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES,
                "TYPE_OPTIONAL, TYPE_REQUIRED, TYPE_RESOURCE");
        cv.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY,
                "AVAILABILITY_BUSY, AVAILABILITY_FREE, AVAILABILITY_TENTATIVE");
        // The values are built first, but without WRITE_CALENDAR nothing is inserted, and the
        // following lookup in checkCalenderId still gives -1.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The insert goes through a sync-adapter URI whose account parameters match the values, as
        // the provider requires for creating calendars.
        Uri calUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, loginResponse.getUserLogin())
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, loginResponse.getUserLogin())
                .build();

        context.getContentResolver().insert(calUri, cv);
    }

    /**
     * Queries synced, non-local calendars with owner access ("700" is CAL_ACCESS_OWNER) in
     * ascending id order. It returns the cursor left on the last row, which has the highest id,
     * and the caller must close it. The result is null when there are no rows or READ_CALENDAR is
     * missing.
     */
    public static Cursor getAccount(Context context) {
        String selection = "calendar_access_level = ? and sync_events=1 and account_type !=?";
        String[] myArgs = {"700", "LOCAL"};
        String[] projection = new String[]{
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.NAME,
                CalendarContract.Events.ACCOUNT_NAME,
                CalendarContract.Events.ACCOUNT_TYPE,
                CalendarContract.Calendars.SYNC_EVENTS,
                CalendarContract.Calendars.OWNER_ACCOUNT
        };
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection
                , selection, myArgs, CalendarContract.Calendars._ID + " ASC");

        if (cursor.moveToFirst()) {
            do {
                // Returning before the log line means only the earlier rows are logged.
                if (cursor.isLast()) return cursor;
                Log.e("sync_type=" + cursor.getString(3), "SYNC_EVENTS=" + cursor.getString(4) + " OWNER_ACCOUNT=" + cursor.getString(5));
            } while (cursor.moveToNext());
        }
        return null;
    }

    /**
     * Runs the same query as getAccount, but returns only the highest matching calendar id, or 0
     * when there is none or READ_CALENDAR is missing.
     */
    public static long readAll(Context context) {
        long id = 0;
        String selection = "calendar_access_level = ? and sync_events =1 and account_type !=?";
        String[] myArgs = {"700", "LOCAL"};
        String[] projection = new String[]{
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.NAME,
                CalendarContract.Events.ACCOUNT_NAME,
                CalendarContract.Events.ACCOUNT_TYPE,
                CalendarContract.Calendars.SYNC_EVENTS,
                CalendarContract.Calendars.OWNER_ACCOUNT
        };
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return id;
        }
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection
                , selection, myArgs, CalendarContract.Calendars._ID + " ASC");
        if (cursor.moveToFirst()) {
            do {
                id = cursor.getLong(0);
                Log.e("sync_type=" + cursor.getString(3), "ACCOUNT_NAME=" + cursor.getString(2) + "OWNER_ACCOUNT=" + cursor.getString(5) + "OWNER_ACCOUNT=" + cursor.getString(5));
            } while (cursor.moveToNext());
        }
        return id;
    }

    /**
     * Finds the app's calendars by display name and package name, scanning by descending id. It
     * keeps one whose account name equals the user login, ignoring case, and deletes the others
     * together with their events. It returns -1 when no app calendar exists or none belongs to the
     * user, and 0 without READ_CALENDAR.
     */
    public static long getCalenderId(Context context, LoginResponse loginResponse) {
        // Projection array. Creating indices for this array instead of doing
        // dynamic lookups improves performance.
        long calenderId = -1;
        final String[] EVENT_PROJECTION = new String[]{
                CalendarContract.Calendars._ID,                           // 0
                CalendarContract.Calendars.ACCOUNT_NAME,                  // 1
        };
        String selection = CalendarContract.Calendars.CALENDAR_DISPLAY_NAME + "=? and " + CalendarContract.Calendars.NAME + "=?";
        String[] args = {context.getString(R.string.calender_name), context.getPackageName()};
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return 0;
        }
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, EVENT_PROJECTION
                , selection, args, CalendarContract.Calendars._ID + " DESC ");

        // Keep the calendar of the logged-in user and remove the app's calendars of other accounts
        if (cursor.moveToFirst()) {
            do {
                long calID = cursor.getLong(0);
                if (cursor.getString(1).equalsIgnoreCase(loginResponse.getUserLogin())) {
                    // With several matches for the same login, later rows overwrite earlier ones,
                    // so the lowest matching id is kept.
                    calenderId = calID;
                } else {
                    removeEmptyCalender(context, calID);
                }
            } while (cursor.moveToNext());
            cursor.close();

            return calenderId;

        }
        cursor.close();
        return -1;

    }

    /**
     * Deletes the current user's app calendar and its events, taking the highest id when several
     * match. It returns 0 without READ_CALENDAR and -1 otherwise.
     */
    public static long emptyCalender(Context context) {
        LoginResponse loginResponse = LoginResponse.getLoginUser(context);
        // Projection array. Creating indices for this array instead of doing
        // dynamic lookups improves performance.
        final String[] EVENT_PROJECTION = new String[]{
                CalendarContract.Calendars._ID,                           // 0
                CalendarContract.Calendars.ACCOUNT_NAME,                  // 1
        };
        String selection = CalendarContract.Calendars.CALENDAR_DISPLAY_NAME + "=? and " + CalendarContract.Calendars.NAME + "=? and " + CalendarContract.Events.ACCOUNT_NAME + "=?";
        String[] args = {context.getString(R.string.calender_name), context.getPackageName(), loginResponse.getUserLogin()};
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return 0;
        }
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, EVENT_PROJECTION
                , selection, args, CalendarContract.Calendars._ID + " DESC ");
        if (cursor.moveToFirst()) {
            removeEmptyCalender(context, cursor.getInt(0));
        }
        cursor.close();

        return -1;

    }

    /**
     * Returns "accountName,accountType" for the calendar with this id, which removeEmptyCalender
     * needs for its sync-adapter URI. It returns null when the row is missing or READ_CALENDAR is
     * not granted.
     */
    private static String getUserAccountType(Context context, long calenderId) {
        final String[] EVENT_PROJECTION = new String[]{
                CalendarContract.Calendars.ACCOUNT_NAME,                  // 0
                CalendarContract.Calendars.ACCOUNT_TYPE
        };
        String selection = CalendarContract.Calendars._ID + "=?";
        String[] args = {calenderId + ""};
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, EVENT_PROJECTION
                , selection, args, CalendarContract.Calendars._ID + " DESC ");

        if (cursor.moveToFirst()) {
            do {
                String accountType = cursor.getString(0) + "," + cursor.getString(1);
                cursor.close();
                return accountType;
            } while (cursor.moveToNext());

        }
        cursor.close();
        return null;
    }

    /**
     * Adds the login as an optional, invited attendee of the event. addEvent calls it only right
     * after a new insert, so updated events do not gain duplicate attendees.
     */
    private static void addAttenders(Context context, long eventID, String email) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Attendees.ATTENDEE_RELATIONSHIP, CalendarContract.Attendees.RELATIONSHIP_ATTENDEE);
        values.put(CalendarContract.Attendees.ATTENDEE_TYPE, CalendarContract.Attendees.TYPE_OPTIONAL);
        values.put(CalendarContract.Attendees.ATTENDEE_EMAIL, email);
        values.put(CalendarContract.Attendees.ATTENDEE_STATUS, CalendarContract.Attendees.ATTENDEE_STATUS_INVITED);
        values.put(CalendarContract.Attendees.EVENT_ID, eventID);

        Uri uri = cr.insert(CalendarContract.Attendees.CONTENT_URI, values);
    }

    public static void showCalenders(Context context) {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

    }

    /**
     * Gives the event one alert reminder. The lead time comes from the alertTime preference, which
     * defaults to the second entry of R.array.alert_time.
     */
    private static void setReminder(Activity activity, long eventID) {
        String time = activity.getPreferences(Context.MODE_PRIVATE).getString(activity.getResources().getString(R.string.alertTime),
                activity.getResources().getStringArray(R.array.alert_time)[1]);
        // The minutes are the first space-separated token, so "30 minutes" gives 30. A first token
        // that is not an integer makes parseInt throw.
        String[] split = time.split(" ");
        String alert_time = split[0];
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.MINUTES, Integer.parseInt(alert_time));
        values.put(CalendarContract.Reminders.EVENT_ID, eventID);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ContentResolver cr = activity.getContentResolver();
        // Existing reminders of the event are updated in place, and one is inserted only when none
        // exists, so repeated syncs do not stack reminders.
        if (cr.update(CalendarContract.Reminders.CONTENT_URI, values, CalendarContract.Reminders.EVENT_ID + "=?", new String[]{eventID + ""}) <= 0) {
            cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
        }
    }

    /**
     * Handles one day's group collected by mergeEvents, using the first event's calenderValue as
     * the day. The group is synced in adapter mode only when the calendar already has an event
     * that day. The list is always cleared so the caller can refill it.
     */
    static void getList(ArrayList<CalendarEvent> events, Activity activity, long calenderId, LoginResponse loginResponse) throws ParseException {
        SimpleDateFormat convert = new SimpleDateFormat("yyyyMMdd");
        if (events.size() == 0)
            return;
        Date current = convert.parse(events.get(0).getCalenderValue() + "");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(current);
        calendar.add(Calendar.DATE, 1);
        // Arguments are upper then lower bound, so this checks [midnight, next midnight) of that
        // day.
        if (readDate(activity, calendar.getTime().getTime(), current.getTime(), calenderId)) {
            mergeEvents(events, activity, true, null, null);
        }
        events.clear();
    }

    /**
     * Deletes app-calendar events that start strictly between end and start and whose id is not in
     * events. The ids are bound as arguments, while the bounds and calendar id are written into
     * the text.
     */
    public static void removeEvent(Context context, ArrayList<String> events, long start, long end) {
        // An empty list gives makePlaceholders(0), which throws, so at least one id is needed.
        String[] array = events.toArray(new String[events.size()]);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String where = CalendarContract.Events.DTSTART + " < " + start + " and " + CalendarContract.Events.DTSTART + " > " + end
                + " and calendar_id=" + getCalenderId(context, LoginResponse.getLoginUser(context));
        // Delete events in the range whose ids are not in the given list
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events._ID + " not in (" + makePlaceholders(array.length) + ") and " + where, array);
    }

    /**
     * Like the list form, but every app-calendar event with a start strictly between end and start
     * is deleted.
     */
    public static void removeEvent(Context context, long start, long end) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String where = CalendarContract.Events.DTSTART + " < " + start + " and " + CalendarContract.Events.DTSTART + " > " + end
                + " and calendar_id=" + getCalenderId(context, LoginResponse.getLoginUser(context));
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, where, null);

    }

    /**
     * Tells whether the app calendar's event count on the given day equals count. The date is a
     * yyyyMMdd number, and the window runs from that midnight up to the next one. It returns false
     * without WRITE_CALENDAR or on a parse failure.
     */
    public static boolean getDayEvent(Context context, long date, int count) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        LoginResponse loginResponse = LoginResponse.getLoginUser(context);
        SimpleDateFormat convert = new SimpleDateFormat("yyyyMMdd");
        try {
            Date current = convert.parse(date + "");
            Calendar calendar = Calendar.getInstance();
            long calender = getCalenderId(context, loginResponse);
            calendar.setTime(current);
            calendar.add(Calendar.DATE, 1);
            String[] INSTANCE_PROJECTION = new String[]{
                    CalendarContract.Events.DTSTART,
                    CalendarContract.Events.TITLE
            };
            Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, INSTANCE_PROJECTION
                    , "calendar_id=? and dtstart < ? and dtstart >= ?", new String[]{calender + "", calendar.getTimeInMillis() + "", current.getTime() + ""}, null);
            cursor.moveToFirst();
            boolean matches = cursor.getCount() == count;
            cursor.close();
            return matches;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Deletes every app-calendar event that starts within the given month, from its first midnight
     * up to the next month's first midnight. month is 1-based, as the MM pattern reads it.
     */
    public static void removeMonthsEvent(Context context, long year, long month) throws ParseException {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        long calenderId = getCalenderId(context, LoginResponse.getLoginUser(context));
        SimpleDateFormat convert = new SimpleDateFormat("yyyyMM");
        // Year and month are joined with no separator. A one-digit month still parses because yyyy
        // takes exactly four digits when another numeric field follows it.
        Date d = convert.parse(year + "" + month);
        long start = d.getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.MONTH, 1);
        long end = calendar.getTime().getTime();
        String where = CalendarContract.Events.DTSTART + " < " + end + " and " + CalendarContract.Events.DTSTART + " >= " + start + " and calendar_id=?";
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, where, new String[]{calenderId + ""});
    }

    /**
     * Builds a comma-separated list of len placeholders, so 3 gives "?,?,?". For len 0 the
     * capacity is -1 and the StringBuilder constructor throws.
     */
    public static String makePlaceholders(int len) {
        StringBuilder sb = new StringBuilder(len * 2 - 1);
        sb.append("?");
        for (int i = 1; i < len; i++) {
            sb.append(",?");
        }
        return sb.toString();
    }

    /**
     * Reformats "yyyy-MM-dd'T'hh:mm:ss" text as "MMM dd, yyyy" for event descriptions, printing
     * both the parsed date and the result to standard output.
     */
    public static String formattedDate(String inputDate) {
        DateFormat dfSource = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        Date date = null;
        SimpleDateFormat df = null;
        try {
            date = dfSource.parse(inputDate);
            System.out.println("date:" + date);
            df = new SimpleDateFormat("MMM dd, yyyy");
            System.out.println(df.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return df.format(date) + "";
    }

    @Override
    public void run() {

    }

}
