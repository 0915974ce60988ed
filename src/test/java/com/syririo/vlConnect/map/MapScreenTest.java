package com.syririo.vlConnect.map;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.MapFiltersDialog;
import com.syririo.vlConnect.fragment.MapFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.OrderMapFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import stubs.maps.MapSurfaceView;

/** Drawer "Map" from a device fix 6.6 miles from LS-1003 (inspection today) and 3 miles from LS-1004 (due tomorrow). */
public class MapScreenTest extends MapTestBase {
    MapFragment screen;

    MapSurfaceView openMap() {
        locateAt(30.33, -97.70);
        signIn("admin");
        drawer(R.string.nav_map);
        screen = waitForScreen(MapFragment.class);
        layout(activity.getWindow().getDecorView());
        waitFor("map child", () -> screen.getChildFragmentManager().findFragmentById(R.id.mapCont) instanceof OrderMapFragment);
        return screen.getView().findViewById(R.id.nearbyMap);
    }

    /** Picks these buttons in the filter sheet and applies them. */
    void filter(int... buttons) {
        screen.getView().findViewById(R.id.filter).performClick();
        waitFor("filter sheet", () -> !screen.getChildFragmentManager().getFragments().isEmpty());
        MapFiltersDialog sheet = (MapFiltersDialog) screen.getChildFragmentManager().getFragments().get(1);
        for (int b : buttons) sheet.getDialog().findViewById(b).performClick();
        sheet.getDialog().findViewById(R.id.select_dialog_listview).performClick();
    }

    @Test
    public void markersFollowTheFiltersAndOpenTheOrder() {
        MapSurfaceView map = openMap();
        waitFor("today's orders within 10 miles", () -> titles(map).equals(Collections.singletonList("LS-1003")));
        filter(R.id.r1, R.id.r9);
        waitFor("the next 3 days within 5 miles", () -> titles(map).equals(Collections.singletonList("LS-1004")));
        MapSurfaceView.Marker m = markers(map).get(0);
        float[] p = map.point(m.lat, m.lng);
        tap(map, p[0], p[1]);
        waitForScreen(OrderFragment.class);
        waitFor("order LS-1004", () -> OrderFragment.order != null && "LS-1004".equals(OrderFragment.order.getOrderDetails().getOrderNumber()));
    }
}
