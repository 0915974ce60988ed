/*
 * Checks the map tabs of a quote and of a broadcast with one flow. openTab opens the first row of
 * a drawer list, selects page 3 of the opened screen and returns its map surface; fiveMiles then
 * narrows the radius, and listOpensTheFirst checks the list and opens its first order. The screen
 * and tab fields set by openTab are what fiveMiles and listOpensTheFirst read, so openTab must run
 * first. The type parameters let each test pass its own list, screen and map types and a function
 * that reaches the screen's page map.
 */
package com.syririo.vlConnect.map;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidMapFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidMapListFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidRequestFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidRequestListFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastMapFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastMapListFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastRequestFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastRequestListFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import stubs.maps.MapSurfaceView;

/** The map tabs of a quote and a broadcast, opened from their drawer lists. */
public class RequestMapTabTest extends MapTestBase {
    /**
     * Set by openTab; screen holds the filter button and view switch, tab holds the map or list
     * child and the radius sheet.
     */
    Fragment screen, tab;

    /** Opens the first request of the drawer list and its map tab (page 3). */
    <S extends Fragment> MapSurfaceView openTab(int nav, Class<? extends Fragment> listType, Class<S> screenType, Function<S, HashMap<Integer, Fragment>> pages,
                                                Class<? extends Fragment> mapType) {
        signIn("admin");
        drawer(nav);
        RecyclerView rv = waitForScreen(listType).getView().findViewById(R.id.orderTypeLIist);
        // Lays the list out on each try and waits until the first row has a click listener, so the
        // click below is handled.
        waitFor("rows", () -> {
            layout(rv);
            return rv.getChildCount() > 0 && rv.getChildAt(0).hasOnClickListeners();
        });
        rv.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        S s = waitForScreen(screenType);
        screen = s;
        // Waits until page 3 is in the screen's page map before its tab is selected.
        waitFor("pages", () -> pages.apply(s).get(3) != null);
        ((TabLayout) s.getView().findViewById(R.id.main_tabs)).getTabAt(3).select();
        frames();
        // Read again after the tab change, once frames has run the pager.
        tab = pages.apply(s).get(3);
        // isInstance on a null child is false, so this keeps waiting until the map child is
        // attached.
        waitFor("map child", () -> mapType.isInstance(tab.getChildFragmentManager().findFragmentById(R.id.mapCont)));
        return tab.getView().findViewById(R.id.nearbyMap);
    }

    /** Picks the first radius, "Within 5 Miles", in the tab's radius sheet. */
    void fiveMiles() {
        screen.getView().findViewById(R.id.filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cast only to DialogFragment so one method serves both kinds of tab; index 1 relies on
        // the sheet following the map child.
        DialogFragment sheet = (DialogFragment) tab.getChildFragmentManager().getFragments().get(1);
        ((ListView) sheet.getDialog().findViewById(R.id.lv_search_list_dialog)).performItemClick(null, 0, 0);
        // This view applies the chosen radius.
        sheet.getDialog().findViewById(R.id.select_dialog_listview).performClick();
    }

    /** Switches to the list, waits for these rows and opens the first. */
    void listOpensTheFirst(Class<? extends Fragment> listType, List<String> near) {
        switchTo(screen.getView().findViewWithTag("mapViewSwitch"), 1);
        waitFor("list child", () -> listType.isInstance(tab.getChildFragmentManager().findFragmentById(R.id.mapCont)));
        Fragment list = tab.getChildFragmentManager().findFragmentById(R.id.mapCont);
        // The list must show the same orders in the same order as the map did.
        waitFor("the same rows", () -> list.getView() != null && rows(list).equals(near));
        ((RecyclerView) list.getView().findViewById(R.id.orderMapLIist)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first expected entry is the order the row click must open.
        showing(near.get(0));
    }

    /** Around quote 3001's order; LS-1007 is 6.9 miles off. */
    @Test
    public void quoteMapTabNarrowsAndOpensAnOrder() {
        MapSurfaceView map = openTab(R.string.nav_quotes, BidRequestListFragment.class, BidRequestFragment.class, f -> f.mapList, BidMapFragment.class);
        List<String> near = Arrays.asList("LS-1002", "LS-1004", "LS-1001", "LS-1009", "LS-1005", "LS-1010", "LS-1003", "LS-1008");
        // At 10 miles nine markers: the eight near ones in order, then LS-1007.
        waitFor("orders within 10 miles", () -> titles(map).size() == 9 && titles(map).subList(0, 8).equals(near) && titles(map).get(8).equals("LS-1007"));
        fiveMiles();
        waitFor("orders within 5 miles", () -> titles(map).equals(near));
        listOpensTheFirst(BidMapListFragment.class, near);
    }

    /** Around broadcast 4001's order; the last four are over 5 miles off. */
    @Test
    public void broadcastMapTabNarrowsAndOpensAnOrder() {
        MapSurfaceView map = openTab(R.string.nav_broadcast, BroadcastRequestListFragment.class, BroadcastRequestFragment.class, f -> f.mapList, BroadcastMapFragment.class);
        List<String> all = Arrays.asList("LS-1005", "LS-1002", "LS-1004", "LS-1001", "LS-1009", "LS-1010", "LS-1003", "LS-1008", "LS-1007");
        waitFor("orders within 10 miles", () -> titles(map).equals(all));
        fiveMiles();
        // subList(0, 5) keeps LS-1005 through LS-1009; the four after them are expected to drop
        // out.
        waitFor("orders within 5 miles", () -> titles(map).equals(all.subList(0, 5)));
        listOpensTheFirst(BroadcastMapListFragment.class, all.subList(0, 5));
    }
}
