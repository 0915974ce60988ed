/*
 * Helpers for people tests such as ClientsTest. openDrawer picks a drawer entry by title; row and
 * list find a RecyclerView row by its text after forcing layout. openVendor chains sign-in,
 * drawer, list row and the wait for the profile. sheet finds a dialog or sheet of a type anywhere
 * in the activity's fragment tree through the recursive shown, and find reads a server record by a
 * numeric key. The view helpers are static, so static row can call layout without an instance.
 */
package com.syririo.vlConnect.vendors;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.AppTest;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.fragment.VendorDetailFragment;
import com.syririo.vlConnect.fragment.VendorListFragment;
import com.syririo.vlConnect.nav.NavViewListItem;

import java.time.Duration;

/** Reaches the client and vendor screens the way a user does (drawer, rows, header). */
abstract class PeopleTestBase extends AppTest {

    /** Taps the drawer item with this title once the drawer lists it. */
    void openDrawer(String title) {
        ListView nav = activity.findViewById(R.id.nav_view_list);
        // A one-slot array because the lambda cannot assign a local; it holds the matched
        // position, starting at -1.
        int[] at = {-1};
        waitFor("drawer item " + title, () -> {
            // The loop also tolerates a missing adapter while the drawer is not populated yet. The
            // assignment inside the return records the index and is always true.
            for (int i = 0; nav.getAdapter() != null && i < nav.getAdapter().getCount(); i++)
                if (((NavViewListItem) nav.getAdapter().getItem(i)).title.equals(title)) return (at[0] = i) >= 0;
            return false;
        });
        // Passes the adapter's own item view for that position rather than null, so a click
        // handler that reads the view gets one.
        nav.performItemClick(nav.getAdapter().getView(at[0], null, nav), at[0], at[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of this list showing the text, once the list has it. */
    static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        waitFor("row " + text, () -> {
            // Lays out before each scan because a RecyclerView only adds child rows during layout;
            // the first child that withText matches is kept.
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++)
                if (withText(list.getChildAt(i), text) != null) return (row[0] = list.getChildAt(i)) != null;
            return false;
        });
        return row[0];
    }

    static RecyclerView list(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** Signs in, opens the drawer's vendor list and the named vendor's profile, once loaded. */
    VendorDetailFragment openVendor(String login, String name) {
        signIn(login);
        openDrawer("Vendors");
        click(row(list(waitForScreen(VendorListFragment.class), R.id.client_rv), name));
        VendorDetailFragment profile = waitForScreen(VendorDetailFragment.class);
        // A non-empty ein_ssnValue field marks that the vendor details have arrived, not just the
        // empty screen.
        waitFor("the profile", () -> text(profile.getView(), R.id.ein_ssnValue).length() > 0);
        return profile;
    }

    /** A sheet or dialog of this type shown by the activity or one of its screens, once its view exists. */
    protected <T extends Fragment> T sheet(Class<T> type) {
        Fragment[] found = new Fragment[1];
        // The search starts at the activity's fragment manager and descends, so sheets shown
        // through a screen's child manager are found too.
        waitFor(type.getSimpleName(), () -> (found[0] = shown(type, activity.getSupportFragmentManager())) != null);
        return type.cast(found[0]);
    }

    static Fragment shown(Class<?> type, androidx.fragment.app.FragmentManager fm) {
        // Depth-first in manager order: each fragment is checked before its children, and children
        // are searched only for added fragments. The first added match with a created view wins.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return f;
            Fragment c = f.isAdded() ? shown(type, f.getChildFragmentManager()) : null;
            if (c != null) return c;
        }
        return null;
    }

    /**
     * Entries without the key are skipped; the key's value must be numeric. Returns the first
     * match, or null when none matches.
     */
    static JsonObject find(String table, String key, int id) {
        for (JsonElement e : server.state(table).getAsJsonArray())
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    static void click(View root, int id) {
        click(root.findViewById(id));
    }

    static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    static String text(View v) {
        // The cast is unchecked; the view must be a TextView or subclass, such as a button or edit
        // field.
        return ((TextView) v).getText().toString();
    }

    static void layout(View v) {
        // The same 20 ms simulated idle and 1080 by up-to-1920 layout as the payment helpers, so
        // adapter updates apply and visible rows are created.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }
}
