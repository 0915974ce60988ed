/*
 * Robolectric tests of the calendar screen. They sign in, open the calendar from the drawer,
 * compare the events the app lists with ones derived from the fake server's seeded orders, and
 * check what the app writes into a registered phone calendar provider. The helpers read server
 * state (serverEvents, seeded, title), read the phone's events and alert reminders through the
 * content resolver (phoneEvents), seed the provider with the app's calendar and a second calendar
 * (appCalendar), and drive the UI (tapDay, eventRow, prompt, refuse). Every test calls
 * deviceCalendar first, because that registers the provider the app and phoneEvents use. Expected
 * and actual lists are sorted strings of the same shape, so they compare without regard to order.
 */
package com.syririo.vlConnect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.data.model.response.CalendarEvent;
import com.syririo.vlConnect.dialog.AlertListDialog;
import com.syririo.vlConnect.dialog.CalenderEventsSynDialog;
import com.syririo.vlConnect.fragment.CalenderDataFragment;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.SynMyCalenderFragment;
import com.syririo.vlConnect.util.TimeUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

/** The calendar screen, syncing to the phone's calendar, and the sync settings. */
public class CalendarTest extends DeviceAppTest {
    /**
     * Toast text the app shows after writing events. It uses a right single quotation mark, so a
     * plain apostrophe would not match.
     */
    static final String SYNCED = "Order Sync\u2019ed In Calendar";

    /**
     * Returns only once the current month has loaded at least one event, so a month without events
     * would time out here.
     */
    CalenderDataFragment openCalendar() {
        signIn("admin");
        CalenderDataFragment cal = drawer("Calendar", CalenderDataFragment.class);
        waitFor("this month's events", () -> cal.list.size() > 0);
        return cal;
    }

    /** The seeded orders' dates (subscriber 1, not cancelled or declined) that match, as "LS-1003 inspectionDate". */
    static List<String> serverEvents(Predicate<LocalDateTime> when) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : server.state("orders").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            // Stays 0 when no status row matches the order's status, and such an order is kept.
            int master = 0;
            // Scans every status for each order, and the last matching row wins.
            for (JsonElement s : server.state("statuses").getAsJsonArray())
                if (s.getAsJsonObject().get("subscriberOrderStatusID").equals(o.get("subscriberOrderStatusID")))
                    master = s.getAsJsonObject().get("masterOrderStatusID").getAsInt();
            // Keeps only subscriber 1 and drops orders whose master status is one of the three
            // excluded values.
            if (o.get("subscriberID").getAsInt() != 1 || master == 21 || master == 22 || master == 31) continue;
            // An order adds up to two entries, one per date field. Fields that are missing or JSON
            // null are skipped, and the first 19 characters (yyyy-MM-ddTHH:mm:ss) are parsed,
            // dropping any fraction or offset that LocalDateTime.parse would reject.
            for (String f : new String[]{"inspectionDate", "orderDueDate"})
                if (o.has(f) && !o.get(f).isJsonNull() && when.test(LocalDateTime.parse(o.get(f).getAsString().substring(0, 19))))
                    l.add(o.get("orderNumber").getAsString() + " " + f);
        }
        // Sorted so the list compares directly with the output of shown or phoneEvents.
        Collections.sort(l);
        return l;
    }

    /**
     * Turns the app's loaded events into the same "ORDER field" strings as serverEvents, keeping
     * only those in the given month.
     */
    static List<String> shown(List<CalendarEvent> events, YearMonth month) {
        List<String> l = new ArrayList<>();
        for (CalendarEvent e : events)
            if (YearMonth.from(LocalDate.parse(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(e.getDate()))).equals(month))
                l.add(e.getOrderNumber() + (e.getType().equals("InspectionDue") ? " inspectionDate" : " orderDueDate"));
        Collections.sort(l);
        return l;
    }

    /** Titles of the phone's events, each with its day and reminder minutes, e.g. "Order LS-1003 is due 2026-12-19 15". */
    List<String> phoneEvents() {
        List<String> l = new ArrayList<>();
        // Reads events from every calendar on the phone, not only the app's, so other calendars'
        // events show up too.
        try (Cursor c = activity.getContentResolver().query(Events.CONTENT_URI, new String[]{"title", "dtstart", "_id"}, null, null, null)) {
            while (c.moveToNext()) {
                // "-" stands for an event without an alert reminder.
                String minutes = "-";
                // method=1 is Reminders.METHOD_ALERT. Only the first matching reminder's minutes
                // are used.
                try (Cursor r = activity.getContentResolver().query(Reminders.CONTENT_URI, new String[]{"minutes"}, "event_id=? and method=1", new String[]{c.getString(2)}, null)) {
                    if (r.moveToFirst()) minutes = r.getString(0);
                }
                // dtstart is formatted in the default zone, the same way day() formats the days
                // the tests expect.
                l.add(c.getString(0) + " " + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(c.getLong(1))) + " " + minutes);
            }
        }
        Collections.sort(l);
        return l;
    }

    /** The seeded value of a date, as "LS-1003 inspectionDate" names it. */
    static String seeded(String event) {
        // "LS-1003 inspectionDate" splits into the order number and the JSON field to read.
        String[] p = event.split(" ");
        // The first order with that number wins. The full stored string, time included, is
        // returned, and callers cut it with substring.
        for (JsonElement o : server.state("orders").getAsJsonArray())
            if (o.getAsJsonObject().get("orderNumber").getAsString().equals(p[0]))
                return o.getAsJsonObject().get(p[1]).getAsString();
        throw new AssertionError("no order " + p[0]);
    }

    /** The phone's title for a seeded date, as the app writes it. */
    static String title(String event) {
        String[] p = event.split(" ");
        // Any field other than inspectionDate gets the "is due" form.
        return "Order " + p[0] + (p[1].equals("inspectionDate") ? " has inspection scheduled" : " is due");
    }

    /**
     * Returns null when no sync dialog is showing, which the tests use to wait for it to close.
     */
    CalenderEventsSynDialog prompt() {
        return (CalenderEventsSynDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CalenderEventsSynDialog && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing())
                .findFirst().orElse(null);
    }

    /** Taps a day in the month grid. */
    static void tapDay(CalenderDataFragment cal, Calendar day) {
        // The adapter position comes from the app's own TimeUtils, measured from the grid's start
        // calendar.
        int pos = TimeUtils.todayScrolling(cal.startCalender, day);
        // Scrolling first lets the RecyclerView lay out the target cell.
        cal.calender.scrollToPosition(pos);
        // findViewHolderForAdapterPosition returns null until the cell is laid out, so clicking
        // before this would fail.
        waitFor("the day in the grid", () -> cal.calender.findViewHolderForAdapterPosition(pos) != null);
        cal.calender.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.day).performClick();
    }

    /**
     * A Calendar on day 1 of the month monthsAhead away from now, at hour 12.
     */
    static Calendar firstOfMonth(int monthsAhead) {
        Calendar c = Calendar.getInstance();
        // Setting day 1 before adding months avoids Calendar.add clamping the day. For example,
        // the 31st plus one month would otherwise land on a shorter month's last day.
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Hour 12 keeps the instant twelve hours from either end of its day. Minutes and seconds
        // keep their current values.
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.add(Calendar.MONTH, monthsAhead);
        return c;
    }

    /** The first event row on screen (the list opens at today, and LS-1003's inspection is today). */
    static View eventRow(CalenderDataFragment cal) {
        // Looks only at children currently attached to the list; rows with other ids are passed
        // over.
        for (int i = 0; i < cal.eventsList.getChildCount(); i++)
            if (cal.eventsList.getChildAt(i).getId() == R.id.eventEntry) return cal.eventsList.getChildAt(i);
        throw new AssertionError("no event row on screen");
    }

    static CalendarEvent eventOf(CalenderDataFragment cal, View row) {
        // Row tags hold the negated list index minus one, so tag -1 is list index 0 and tag -3 is
        // index 2. The cast fails if the tag is not an Integer.
        return cal.list.get(-(int) row.getTag() - 1);
    }

    /** Puts the app's calendar for admin on the phone (and another calendar), with one event per given day. */
    long appCalendar(Calendar... days) {
        // Uses the application's resolver, which reaches the same provider that deviceCalendar
        // registered.
        ContentResolver cr = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues cv = new ContentValues();
        cv.put(Calendars.ACCOUNT_NAME, "admin");
        cv.put(Calendars.ACCOUNT_TYPE, "admin");
        // The app's calendar is found by this name, as the name=? queries in the tests show.
        cv.put(Calendars.NAME, "com.syririo.vlConnect");
        cv.put(Calendars.CALENDAR_DISPLAY_NAME, "Vendor App");
        long id = ContentUris.parseId(cr.insert(Calendars.CONTENT_URI, cv));
        // Reuses the values, so the second calendar has the same account and differs only in its
        // name and display name.
        cv.put(Calendars.NAME, "personal");
        cv.put(Calendars.CALENDAR_DISPLAY_NAME, "Personal");
        long other = ContentUris.parseId(cr.insert(Calendars.CONTENT_URI, cv));
        // Each day gets one event in each calendar: "Order OLD-1 is due" in the app's calendar and
        // "Dentist" in the other. With no days, only the two calendars are created.
        for (long cal : new long[]{id, other})
            for (Calendar d : days) {
                ContentValues ev = new ContentValues();
                ev.put(Events.CALENDAR_ID, cal);
                ev.put(Events.TITLE, (cal == id ? "Order OLD-1 is due" : "Dentist"));
                ev.put(Events.DTSTART, d.getTimeInMillis());
                // Each event lasts one hour (3,600,000 ms).
                ev.put(Events.DTEND, d.getTimeInMillis() + 3600000);
                long e = ContentUris.parseId(cr.insert(Events.CONTENT_URI, ev));
                ContentValues r = new ContentValues();
                r.put(Reminders.EVENT_ID, e);
                // Every seeded event carries a 15-minute alert reminder, which phoneEvents reports
                // as " 15".
                r.put(Reminders.MINUTES, 15);
                r.put(Reminders.METHOD, Reminders.METHOD_ALERT);
                cr.insert(Reminders.CONTENT_URI, r);
            }
        // Returns the app's calendar id, so a test can add its own events to it.
        return id;
    }

    /** The user refuses the permissions the app last asked for. */
    void refuse() {
        android.content.Intent asked = null, i;
        // Drains every started activity and keeps the last permission-request intent, so earlier
        // requests are passed over.
        while ((i = shadowOf(activity).getNextStartedActivity()) != null)
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) asked = i;
        String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // One denied result for each requested permission name, with both arrays the same length.
        int[] denied = new int[names.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        // Delivers the denial as the result of that request intent, as the system would.
        shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
        // Runs the main looper so the app's permission callback and any dialog it opens happen
        // before returning.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String day(Calendar c) {
        // Formatted in the default zone, matching the day part of phoneEvents strings.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    // Drawer "Calendar" shows the month's events with their days marked, an event opens its order, the grid moves to another month.
    @Test
    public void calendarShowsTheMonthsEventsOpensAnOrderAndMovesToTheNextMonth() {
        // Registers the provider and grants both calendar permissions.
        deviceCalendar(true);
        CalenderDataFragment cal = openCalendar();
        YearMonth now = YearMonth.now(), next = now.plusMonths(1);
        // The events the app lists for this month must be exactly the seeded dates in this month.
        assertEquals(serverEvents(t -> YearMonth.from(t).equals(now)), shown(cal.list, now));

        // days with events carry a dot in the grid, the others none
        int dots = 0;
        // Only laid-out cells are checked, so days scrolled out of view are not covered.
        for (int i = 0; i < cal.calender.getChildCount(); i++) {
            View cell = cal.calender.getChildAt(i);
            // The cell's day becomes an int such as yyyyMMdd, the form of cal.map's keys.
            int key = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(
                    cal.formatDay(cal.calender.getChildViewHolder(cell).getAdapterPosition()).getTime()));
            boolean dot = false;
            // A cell counts as dotted if its day label has any compound drawable set.
            for (Object d : ((TextView) cell.findViewById(R.id.dayName)).getCompoundDrawables()) dot |= d != null;
            // Each cell must carry a dot exactly when its day has an entry in the map.
            assertEquals("dot on " + key, cal.map.containsKey(key), dot);
            if (dot) dots++;
        }
        // Guards against a pass in which no cell had a dot at all.
        assertTrue(dots > 0);

        View row = eventRow(cal);
        int orderID = eventOf(cal, row).getOrderID();
        row.performClick();
        // The order screen must be opened with the tapped event's order id.
        assertEquals(orderID, waitForScreen(OrderFragment.class).getArguments().getInt("id"));
        activity.onBackPressed();
        CalenderDataFragment back = waitForScreen(CalenderDataFragment.class);
        // Waits for the reload to finish so the list is not read while it is being refilled.
        waitFor("the month reloaded", () -> !back.running);
        assertEquals(serverEvents(t -> YearMonth.from(t).equals(now)), shown(back.list, now));

        // Tapping the first day of next month moves the grid to that month.
        tapDay(back, firstOfMonth(1));
        // No locale is passed, so the month name uses the default locale, as the toolbar title is
        // compared in that form.
        String month = new SimpleDateFormat("MMMM yyyy").format(firstOfMonth(1).getTime());
        waitFor("the next month", () -> ((TextView) activity.findViewById(R.id.toolbar_name)).getText().toString().equals(month) && !back.running);
        assertEquals(serverEvents(t -> YearMonth.from(t).equals(next)), shown(back.list, next));
    }

    // The once-a-day prompt syncs the coming week's events into the app's own calendar with their reminder.
    @Test
    public void weekPromptSyncsTheComingEventsIntoTheAppsCalendar() {
        // Grants permission, so opening the calendar raises the once-a-day sync prompt.
        deviceCalendar(true);
        openCalendar();
        waitFor("the prompt", () -> prompt() != null);
        prompt().getDialog().findViewById(R.id.syncEvents).performClick();
        waitFor("the prompt to close", () -> prompt() == null);
        assertEquals(SYNCED, lastToast());

        LocalDateTime today = LocalDate.now().atStartOfDay();
        List<String> expected = new ArrayList<>();
        // Expects dates from the start of today through seven days later, inclusive, and only
        // those within the current month.
        for (String e : serverEvents(t -> !t.isBefore(today) && !t.isAfter(today.plusDays(7)) && YearMonth.from(t).equals(YearMonth.now())))
            expected.add(title(e) + " " + seeded(e).substring(0, 10) + " 15");
        Collections.sort(expected);
        assertEquals(expected, phoneEvents());
        try (Cursor c = activity.getContentResolver().query(Calendars.CONTENT_URI, new String[]{"calendar_displayName", "account_name", "calendar_access_level"}, "name=?", new String[]{"com.syririo.vlConnect"}, null)) {
            // Exactly one calendar carries the app's name after syncing.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // 700 is Calendars.CAL_ACCESS_OWNER.
            assertEquals("Vendor App admin 700", c.getString(0) + " " + c.getString(1) + " " + c.getInt(2));
        }
    }

    /** In a half-hour zone, today's inspection is written at its own local time. */
    @Test
    public void syncedInspectionKeepsItsLocalTimeInAHalfHourZone() {
        // The default zone is saved and restored in finally, so later tests run in their usual
        // zone.
        TimeZone zone = TimeZone.getDefault();
        // Asia/Kolkata is UTC+5:30, so a write that drops the half hour shows up as a different
        // local time.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            server.reset();
            deviceCalendar(true);
            openCalendar();
            waitFor("the prompt", () -> prompt() != null);
            prompt().getDialog().findViewById(R.id.syncEvents).performClick();
            waitFor("the prompt to close", () -> prompt() == null);
            try (Cursor c = activity.getContentResolver().query(Events.CONTENT_URI, new String[]{"dtstart"}, "title=?", new String[]{title("LS-1003 inspectionDate")}, null)) {
                assertTrue(c.moveToFirst());
                // Compares the first 16 characters (yyyy-MM-ddTHH:mm) of the seeded value with
                // dtstart formatted in that zone.
                assertEquals(seeded("LS-1003 inspectionDate").substring(0, 16), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).format(new Date(c.getLong(0))));
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    // A day's sync button writes that day's events and turns to "Synced"; a dismissed prompt stays away for the day.
    @Test
    public void syncButtonWritesTheDaysEventsAndThePromptComesOnceADay() {
        deviceCalendar(true);
        CalenderDataFragment cal = openCalendar();
        waitFor("the prompt", () -> prompt() != null);
        // Dismissing the prompt is what should keep it away for the rest of the day.
        prompt().getDialog().findViewById(R.id.cancel).performClick();
        waitFor("the prompt to close", () -> prompt() == null);

        TextView sync = eventRow(cal).findViewById(R.id.dateSync);
        // An unsynced row's button reads "Sync".
        assertEquals("Sync", sync.getText().toString());
        sync.performClick();
        // Waits for the list to rebind, because the text changes only when the row is redrawn.
        waitFor("the row to rebind", () -> ((TextView) eventRow(cal).findViewById(R.id.dateSync)).getText().toString().equals("Synced"));
        assertEquals(SYNCED, lastToast());
        String today = LocalDate.now().toString();
        List<String> written = new ArrayList<>();
        // Only today's events are written, each with the 15-minute reminder.
        for (String e : serverEvents(t -> t.toLocalDate().toString().equals(today))) written.add(title(e) + " " + today + " 15");
        assertEquals(written, phoneEvents());

        // Leaving and reopening the calendar on the same day must not show the prompt again.
        drawer(activity.getString(R.string.nav_order_board), DashboardOrdersFragment.class);
        CalenderDataFragment again = drawer("Calendar", CalenderDataFragment.class);
        waitFor("this month's events", () -> again.list.size() > 0 && !again.running);
        assertNull(prompt());
    }

    // Settings -> Sync My Calendar keeps the switches and the alert time (applied to the app's events); "Delete all events" empties the app's calendar.
    @Test
    public void syncSettingsAreKeptAndDeleteAllEmptiesTheAppsCalendar() {
        deviceCalendar(true);
        signIn("admin");
        Calendar day = Calendar.getInstance();
        // Puts one app event and one "Dentist" event on today.
        appCalendar(day);
        // Settings row 2 opens the sync settings.
        SynMyCalenderFragment settings = setting(2, SynMyCalenderFragment.class);
        View v = settings.getView();
        TextView time = v.findViewById(R.id.time);
        assertEquals("15 minutes before", time.getText().toString());
        // Each switch starts on and is tapped off; the reopened screen below checks that they stay
        // off.
        for (int id : new int[]{R.id.switch1, R.id.switch2, R.id.switch3}) {
            assertTrue(((SwitchCompat) v.findViewById(id)).isChecked());
            v.findViewById(id).performClick();
        }
        v.findViewById(R.id.alert).performClick();
        waitFor("the alert list", () -> settings.getChildFragmentManager().getFragments().size() > 0);
        AlertListDialog alert = (AlertListDialog) settings.getChildFragmentManager().getFragments().get(0);
        ListView options = alert.getDialog().findViewById(R.id.lv_search_list_dialog);
        // Picks option 3 in the alert list, which the assertion below shows is "60 minutes
        // before".
        options.performItemClick(null, 3, 3);
        alert.getDialog().findViewById(R.id.select_dialog_listview).performClick();
        waitFor("the alert list to close", () -> settings.getChildFragmentManager().getFragments().isEmpty());
        assertEquals("60 minutes before", time.getText().toString());
        // Only the app's event gets the new 60-minute reminder; the other calendar's event keeps
        // 15. The list is sorted, so "Dentist" comes first.
        assertEquals(List.of("Dentist " + day(day) + " 15", "Order OLD-1 is due " + day(day) + " 60"), phoneEvents());

        activity.onBackPressed();
        View again = setting(2, SynMyCalenderFragment.class).getView();
        for (int id : new int[]{R.id.switch1, R.id.switch2, R.id.switch3})
            assertFalse(((SwitchCompat) again.findViewById(id)).isChecked());
        assertEquals("60 minutes before", ((TextView) again.findViewById(R.id.time)).getText().toString());

        // "Delete all events" asks for confirmation before acting.
        again.findViewById(R.id.updateStatusBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the deletion completes before the provider is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The other calendar's event survives, and the app's calendar itself is removed, as the
        // next query checks.
        assertEquals(List.of("Dentist " + day(day) + " 15"), phoneEvents());
        try (Cursor c = activity.getContentResolver().query(Calendars.CONTENT_URI, null, "name=?", new String[]{"com.syririo.vlConnect"}, null)) {
            assertEquals(0, c.getCount());
        }
    }

    // Rules: a phone event whose order date moved is dropped on opening, the type switches leave out their type, the master switch hides the sync button.
    @Test
    public void movedEventsAreReplacedAndTheSwitchesDecideWhatIsSynced() {
        deviceCalendar(true);
        signIn("admin");
        Calendar moved = Calendar.getInstance();
        // Three days ahead, so the stored event no longer matches LS-1003's seeded inspection day.
        moved.add(Calendar.DATE, 3);
        // No days are given, so both calendars exist but start empty.
        long app = appCalendar();
        ContentValues ev = new ContentValues();
        ev.put(Events.CALENDAR_ID, app);
        // Same title the app writes for LS-1003's inspection, placed on the moved day.
        ev.put(Events.TITLE, "Order LS-1003 has inspection scheduled");
        ev.put(Events.DTSTART, moved.getTimeInMillis());
        ev.put(Events.DTEND, moved.getTimeInMillis() + 3600000);
        activity.getContentResolver().insert(Events.CONTENT_URI, ev);
        // Turning due dates off in the activity's preferences should leave them out of the sync.
        activity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("syncDueDate", false).commit();

        CalenderDataFragment cal = drawer("Calendar", CalenderDataFragment.class);
        waitFor("the prompt", () -> prompt() != null);
        // The moved event is already gone before anything is synced, so opening the calendar
        // dropped it.
        assertEquals(List.of(), phoneEvents());
        prompt().getDialog().findViewById(R.id.syncEvents).performClick();
        LocalDateTime today = LocalDate.now().atStartOfDay();
        List<String> expected = new ArrayList<>();
        for (String e : serverEvents(t -> !t.isBefore(today) && !t.isAfter(today.plusDays(7)) && YearMonth.from(t).equals(YearMonth.now())))
            if (e.endsWith("inspectionDate")) expected.add(title(e));
        List<String> titles = new ArrayList<>();
        // Removes the 14-character suffix " yyyy-MM-dd 15": a space, the 10-character day, a space
        // and the two-digit minutes.
        for (String e : phoneEvents()) titles.add(e.substring(0, e.length() - 14));
        assertEquals(expected, titles);
        // LS-1003's inspection is written again, now on today.
        assertTrue(phoneEvents().contains("Order LS-1003 has inspection scheduled " + LocalDate.now() + " 15"));

        // Turning the master switch off should hide each row's sync button once the screen is
        // reopened.
        activity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("syncCalender", false).commit();
        drawer(activity.getString(R.string.nav_order_board), DashboardOrdersFragment.class);
        CalenderDataFragment again = drawer("Calendar", CalenderDataFragment.class);
        waitFor("this month's events", () -> again.list.size() > 0 && !again.running);
        assertEquals(View.INVISIBLE, eventRow(again).findViewById(R.id.dateSync).getVisibility());
    }

    // Error path: a month the server has no events for (404) clears that month, and only that month, from the app's calendar.
    @Test
    public void anEmptyMonthClearsThatMonthFromTheAppsCalendar() {
        deviceCalendar(true);
        // Months two and three ahead. The first is a month the server has no events for, and the
        // second serves as a control.
        Calendar empty = firstOfMonth(2), following = firstOfMonth(3);
        empty.set(Calendar.DAY_OF_MONTH, 10);
        // Day 10 keeps both seeded events well inside their months.
        following.set(Calendar.DAY_OF_MONTH, 10);
        signIn("admin");
        // Each of the two days gets an app event and a "Dentist" event.
        appCalendar(empty, following);
        CalenderDataFragment cal = drawer("Calendar", CalenderDataFragment.class);
        waitFor("this month's events", () -> cal.list.size() > 0);
        tapDay(cal, firstOfMonth(2));
        String month = new SimpleDateFormat("MMMM yyyy").format(empty.getTime());
        waitFor("that month", () -> ((TextView) activity.findViewById(R.id.toolbar_name)).getText().toString().equals(month) && !cal.running);
        // Only the app's event in the empty month is removed. The app's event in the following
        // month and both "Dentist" events remain.
        assertEquals(List.of("Dentist " + day(empty) + " 15", "Dentist " + day(following) + " 15", "Order OLD-1 is due " + day(following) + " 15"), phoneEvents());
    }

    // Error path: without the calendar permission the events still show, nothing is prompted or written, and a refusal points to the app's settings.
    @Test
    public void withoutCalendarPermissionNothingIsWrittenAndARefusalPointsToSettings() {
        // Registers the provider without granting the calendar permissions.
        deviceCalendar(false);
        signIn("admin");
        // The dashboard asks first, and that request is refused before the calendar opens.
        refuse(); // the dashboard's own request
        CalenderDataFragment cal = drawer("Calendar", CalenderDataFragment.class);
        waitFor("this month's events", () -> cal.list.size() > 0 && !cal.running);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The calendar screen asks for write and then read, in that order.
        assertEquals(List.of("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"), List.of(asked.requestedPermissions));
        // Without permission, no sync prompt is shown.
        assertNull(prompt());

        // Refusing the calendar's own request leads to a dialog pointing to settings.
        refuse();
        android.app.AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Go To Settings", shadowOf(settings).getTitle().toString());
        settings.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open.getAction());
        // The settings page opened is the app's own details page.
        assertEquals("package:com.syririo.vlConnect", open.getDataString());

        eventRow(cal).findViewById(R.id.dateSync).performClick();
        // Tapping a row's sync button makes a new permission request rather than writing.
        assertNotSame(asked, shadowOf(activity).getLastRequestedPermission());
        // Nothing reaches the phone's calendar while permission is refused.
        assertEquals(List.of(), phoneEvents());
    }
}
