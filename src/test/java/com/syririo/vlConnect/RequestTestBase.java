package com.syririo.vlConnect;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.nav.NavViewListItem;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Helpers shared by the quote and broadcast request tests. */
abstract class RequestTestBase extends AppTest {

    /** Taps the drawer item with this title once the drawer lists it. */
    void openDrawer(String title) {
        ListView nav = activity.findViewById(R.id.nav_view_list);
        int[] at = {-1};
        waitFor("drawer item " + title, () -> (at[0] = drawerPosition(nav, title)) >= 0);
        nav.performItemClick(nav.getAdapter().getView(at[0], null, nav), at[0], at[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int drawerPosition(ListView nav, String title) {
        if (nav.getAdapter() == null) return -1;
        for (int i = 0; i < nav.getAdapter().getCount(); i++)
            if (((NavViewListItem) nav.getAdapter().getItem(i)).title.equals(title)) return i;
        return -1;
    }

    /** Every text shown in the view and its children, joined by "|". */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }

    /** The rows the list shows, laid out tall enough to hold them all. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        List<View> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) l.add(list.getChildAt(i));
        return l;
    }

    /** The texts of the list's rows, one entry per row. */
    static List<String> rowTexts(RecyclerView list) {
        List<String> l = new ArrayList<>();
        for (View r : rows(list)) l.add(texts(r));
        return l;
    }

    /** The first row whose texts contain the text. */
    static View row(RecyclerView list, String text) {
        for (View r : rows(list)) if (texts(r).contains(text)) return r;
        return null;
    }

    /** The next viewer the app starts (ACTION_VIEW), passing over other started activities such as permission requests. */
    android.content.Intent waitForViewer() {
        android.content.Intent[] seen = {null};
        waitFor("a viewer to start", () -> {
            for (android.content.Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; )
                if (android.content.Intent.ACTION_VIEW.equals(i.getAction())) return (seen[0] = i) != null;
            return false;
        });
        return seen[0];
    }

    /** The first document row of a files tab's list, once one shows this file name. */
    static View waitForDocument(RecyclerView files, String name) {
        View[] doc = {null};
        waitFor("the document " + name, () -> {
            for (View section : rows(files)) {
                RecyclerView inner = section.findViewById(R.id.assignedItems);
                if (inner != null && texts(inner).contains(name)) doc[0] = rows(inner).get(0);
            }
            return doc[0] != null;
        });
        return doc[0];
    }

    /** Waits for a row containing the text and returns it. */
    static View waitForRow(RecyclerView list, String text) {
        waitFor("a row with " + text, () -> row(list, text) != null);
        return row(list, text);
    }

    /** The alert dialog on screen. */
    static AlertDialog dialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog shown", d);
        return d;
    }

    String toolbarTitle() {
        return ((TextView) activity.findViewById(R.id.toolbar_name)).getText().toString();
    }

    /** The shown dialog fragment of this type. */
    <T extends androidx.fragment.app.Fragment> T waitForDialog(Class<T> type) {
        Object[] f = {null};
        waitFor(type.getSimpleName(), () -> {
            for (androidx.fragment.app.Fragment x : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(x) && x.getView() != null) f[0] = x;
            return f[0] != null;
        });
        return type.cast(f[0]);
    }

    /** Types each text into the view with the id that precedes it, then taps the last id. */
    static void fill(View root, Object... idThenText) {
        for (int i = 0; i + 1 < idThenText.length; i += 2)
            ((TextView) root.findViewById((Integer) idThenText[i])).setText((String) idThenText[i + 1]);
        if (idThenText.length % 2 == 1) root.findViewById((Integer) idThenText[idThenText.length - 1]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(lastToast()));
    }

    /** Taps the tab of the detail screen's pager. */
    static void tab(androidx.fragment.app.Fragment host, int i) {
        ((com.google.android.material.tabs.TabLayout) host.getView().findViewById(R.id.main_tabs)).getTabAt(i).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a segment of one of the app's sliding switches (the view with this tag). */
    static void tapSwitch(View root, String tag, int segment, int segments) {
        View sw = root.findViewWithTag(tag);
        float x = sw.getWidth() * (segment + 0.5f) / segments;
        long t = android.os.SystemClock.uptimeMillis();
        sw.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 5, 0));
        sw.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Taps the item with this title in the popup list on screen (a popup menu or a list popup). */
    static void tapPopupItem(String title) {
        List<View> roots = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int r = roots.size() - 1; r >= 0; r--) {
            android.widget.ListView list = listIn(roots.get(r));
            if (list == null) continue;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View item = list.getAdapter().getView(i, null, list);
                if (String.valueOf(list.getAdapter().getItem(i)).equals(title) || texts(item).contains(title)) {
                    list.performItemClick(item, i, list.getAdapter().getItemId(i));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    static String dialogTitle(AlertDialog d) {
        return shadowOf(d).getTitle().toString();
    }
}
