/*
 * Checks the map tab of order LS-1003. openTab opens the order through search, selects tab 4 and
 * returns the map surface of its child; the tests then narrow the radius or switch between map and
 * list. The screen and tab fields are set by openTab and read by tab and toList, so openTab runs
 * first. Markers and rows are compared with NEAR in order.
 */
package com.syririo.vlConnect.map;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.MapListDialog;
import com.syririo.vlConnect.fragment.MapParentFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.OrderMapFragment;
import com.syririo.vlConnect.fragment.OrderMapListFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import stubs.maps.MapSurfaceView;

/** The order screen's map tab around LS-1003: the open orders of its subscriber, nearest first; LS-1005 is 6.8 miles off. */
public class OrderMapTabTest extends MapTestBase {
    /**
     * The orders expected within 5 miles, in marker and row order.
     */
    static final List<String> NEAR = Arrays.asList("LS-1010", "LS-1001", "LS-1008", "LS-1007", "LS-1009", "LS-1004", "LS-1002");
    OrderFragment screen;
    MapParentFragment tab;

    MapSurfaceView openTab() {
        signIn("admin");
        screen = openOrder("LS-1003");
        tab(4);
        // The tab fragment is read from the order screen's page map at the same index as the
        // selected tab.
        tab = (MapParentFragment) screen.mapList.get(4);
        waitFor("map child", () -> tab.getChildFragmentManager().findFragmentById(R.id.mapCont) instanceof OrderMapFragment);
        return tab.getView().findViewById(R.id.nearbyMap);
    }

    void tab(int i) {
        ((TabLayout) screen.getView().findViewById(R.id.main_tabs)).getTabAt(i).select();
        // Runs frames so the pager's scroll finishes.
        frames();
    }

    OrderMapListFragment toList() {
        switchTo(screen.getView().findViewWithTag("mapViewSwitch"), 1);
        waitFor("list child", () -> tab.getChildFragmentManager().findFragmentById(R.id.mapCont) instanceof OrderMapListFragment);
        return (OrderMapListFragment) tab.getChildFragmentManager().findFragmentById(R.id.mapCont);
    }

    @Test
    public void radiusNarrowsMapAndListAndARowOpensTheOrder() {
        MapSurfaceView map = openTab();
        // At 10 miles the seven near orders come first and LS-1005 last, eight in all.
        waitFor("orders within 10 miles", () -> titles(map).size() == 8 && titles(map).subList(0, 7).equals(NEAR) && titles(map).get(7).equals("LS-1005"));
        screen.getView().findViewById(R.id.filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 relies on the radius sheet following the map child in the tab's child fragments.
        MapListDialog sheet = (MapListDialog) tab.getChildFragmentManager().getFragments().get(1);
        ListView miles = sheet.getDialog().findViewById(R.id.lv_search_list_dialog);
        // Position 0 is the first radius in the sheet's list.
        miles.performItemClick(null, 0, 0);
        sheet.getDialog().findViewById(R.id.select_dialog_listview).performClick();
        waitFor("orders within 5 miles", () -> titles(map).equals(NEAR));
        OrderMapListFragment list = toList();
        waitFor("the same rows", () -> list.getView() != null && rows(list).equals(NEAR));
        ((androidx.recyclerview.widget.RecyclerView) list.getView().findViewById(R.id.orderMapLIist)).getChildAt(1).performClick();
        // Row 1 is LS-1001, the second entry of NEAR, so the click should open that order.
        shadowOf(Looper.getMainLooper()).idle();
        showing("LS-1001");
    }

    @Test
    public void listReloadsAfterLeavingAndReturningToTheTab() {
        openTab();
        toList();
        // Index 0 goes back to the map before the list is opened a second time.
        switchTo(screen.getView().findViewWithTag("mapViewSwitch"), 0);
        waitFor("map child", () -> tab.getChildFragmentManager().findFragmentById(R.id.mapCont) instanceof OrderMapFragment);
        OrderMapListFragment list = toList();
        waitFor("rows", () -> list.getView() != null && rows(list).size() == 8);
        // Leaves for tab 0 and returns to tab 4; the same list fragment is expected to show all
        // eight rows again.
        tab(0);
        tab(4);
        waitFor("rows", () -> list.getView() != null && rows(list).size() == 8);
    }
}
