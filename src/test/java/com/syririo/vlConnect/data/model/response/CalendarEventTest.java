/*
 * Builds CalendarEvent objects from JSON through Gson and checks two things. First, the type
 * string picks the event's name, color and date. Second, sorting orders events by that chosen
 * date.
 */
package com.syririo.vlConnect.data.model.response;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.syririo.vlConnect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** CalendarEvent's kind follows the types the calendar screen filters on; events sort by date. */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * The type is taken from the app's own string resources, so the test matches whatever text the
     * type check compares against.
     */
    private CalendarEvent event(int type, String inspection, String due) {
        return new Gson().fromJson("{'type':'" + ctx.getString(type) + "','inspectionDate':'" + inspection
                + "','orderDueDate':'" + due + "'}", CalendarEvent.class);
    }

    /**
     * Formats in the same pattern as the input, so an equal string shows that the chosen date was
     * parsed unchanged.
     */
    private static String format(java.util.Date d) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(d);
    }

    @Test
    public void inspectionEventUsesInspectionDate() {
        CalendarEvent e = event(R.string.inspectionDue, "2024-03-05T10:30:00", "2024-03-20T00:00:00");
        assertEquals(R.string.inspectionSchedule, e.getEventName());
        assertEquals(R.color.inspectionEventColor, e.getEventColor());
        assertEquals("2024-03-05T10:30:00", format(e.getDate()));
    }

    @Test
    public void dueEventUsesDueDate() {
        CalendarEvent e = event(R.string.orderDue, "2024-03-05T10:30:00", "2024-03-20T00:00:00");
        assertEquals(R.string.orderDueDate, e.getEventName());
        assertEquals(R.color.dueEventColor, e.getEventColor());
        assertEquals("2024-03-20T00:00:00", format(e.getDate()));
    }

    @Test
    public void eventsSortByDateAscending() {
        CalendarEvent late = event(R.string.orderDue, "2024-01-01T00:00:00", "2024-03-20T00:00:00");
        CalendarEvent early = event(R.string.inspectionDue, "2024-03-02T09:00:00", "2024-04-01T00:00:00");
        // Each event's unused date would sort the other way: middle's due date is the earliest of
        // all, and late's inspection date is also earliest. The expected early, middle, late order
        // holds only if each event sorts by its own type's date.
        CalendarEvent middle = event(R.string.inspectionDue, "2024-03-02T15:00:00", "2024-01-01T00:00:00");
        List<CalendarEvent> list = new ArrayList<>(Arrays.asList(late, middle, early));
        Collections.sort(list);
        assertEquals(Arrays.asList(early, middle, late), list);
    }
}
