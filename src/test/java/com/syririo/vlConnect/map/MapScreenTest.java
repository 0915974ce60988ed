/*
 * Drives the drawer's Map screen end to end. openMap or openMapAsIs signs in, opens the screen and
 * returns its map surface, and the tests then read markers or list rows while applying filters
 * through the filter sheet. The screen field is set by openMapAsIs and read by filter and by the
 * tests, so one of the open methods must run first. Location is either given up front through
 * locateAt or left ungranted, so a test can answer the permission request itself with
 * answerPermissions, which replays the activity's last request with every result set to one value.
 */
package com.syririo.vlConnect.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.MapFiltersDialog;
import com.syririo.vlConnect.fragment.MapFragment;
import com.syririo.vlConnect.fragment.OrderMapFragment;
import com.syririo.vlConnect.fragment.OrderMapListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import stubs.maps.MapSurfaceView;

/** Drawer "Map" from a device fix 6.6 miles from LS-1003 (inspection today) and 3 miles from LS-1004 (due tomorrow). */
public class MapScreenTest extends MapTestBase {
    /**
     * Set by openMapAsIs; filter and the tests reach the filter button, the view switch and the
     * child fragments through it.
     */
    MapFragment screen;

    MapSurfaceView openMap() {
        // Grants location and sets a last known fix at this point before the screen opens, so the
        // map can load at once.
        locateAt(30.33, -97.70);
        return openMapAsIs();
    }

    /**
     * Leaves permissions and the fix as they are, so a test can see the screen's permission
     * request and answer it.
     */
    MapSurfaceView openMapAsIs() {
        signIn("admin");
        drawer(R.string.nav_map);
        screen = waitForScreen(MapFragment.class);
        // Gives the window a 1080 by 1920 layout so the map child has a size before the wait
        // below.
        layout(activity.getWindow().getDecorView());
        waitFor("map child", () -> screen.getChildFragmentManager().findFragmentById(R.id.mapCont) instanceof OrderMapFragment);
        return screen.getView().findViewById(R.id.nearbyMap);
    }

    /** Picks these buttons in the filter sheet and applies them. */
    void filter(int... buttons) {
        screen.getView().findViewById(R.id.filter).performClick();
        // The sheet joins the map or list child in the child fragment manager, so a count above
        // one means it has arrived.
        waitFor("filter sheet", () -> screen.getChildFragmentManager().getFragments().size() > 1);
        // Index 1 relies on the map or list child staying first and the sheet second.
        MapFiltersDialog sheet = (MapFiltersDialog) screen.getChildFragmentManager().getFragments().get(1);
        for (int b : buttons) sheet.getDialog().findViewById(b).performClick();
        // This view acts as the sheet's apply button.
        sheet.getDialog().findViewById(R.id.select_dialog_listview).performClick();
    }

    @Test
    public void markersFollowTheFiltersAndOpenTheOrder() {
        MapSurfaceView map = openMap();
        // Under the starting filters only LS-1003 is expected.
        waitFor("today's orders within 10 miles", () -> titles(map).equals(Collections.singletonList("LS-1003")));
        filter(R.id.r1, R.id.r9);
        waitFor("the next 3 days within 5 miles", () -> titles(map).equals(Collections.singletonList("LS-1004")));
        MapSurfaceView.Marker m = markers(map).get(0);
        // Converts the marker's position to a point on the map view, so the tap lands on the
        // marker.
        float[] p = map.point(m.lat, m.lng);
        tap(map, p[0], p[1]);
        showing("LS-1004");
    }

    @Test
    public void listFollowsTheFiltersAndARowOpensTheOrder() {
        openMap();
        // Index 1 taps the right half of the switch, which should bring in the list child.
        switchTo(screen.getView().findViewWithTag("mapViewSwitch"), 1);
        waitFor("list child", () -> screen.getChildFragmentManager().findFragmentById(R.id.mapCont) instanceof OrderMapListFragment);
        OrderMapListFragment list = (OrderMapListFragment) screen.getChildFragmentManager().findFragmentById(R.id.mapCont);
        waitFor("today's orders", () -> list.getView() != null && rows(list).equals(Collections.singletonList("LS-1003")));
        // The expected rows show each call adds to the earlier picks: r9 yields LS-1004 then
        // LS-1003, adding switch2 leaves LS-1003, adding r1 leaves none, and r2 brings LS-1003
        // back.
        filter(R.id.r9);
        waitFor("the next 3 days", () -> rows(list).equals(Arrays.asList("LS-1004", "LS-1003")));
        filter(R.id.switch2);
        waitFor("flagged ones", () -> rows(list).equals(Collections.singletonList("LS-1003")));
        filter(R.id.r1);
        // Both checks are needed: the list still has one child, and the "No Orders Found" text
        // must appear somewhere in the list's view.
        waitFor("no flagged ones within 5 miles", () -> rows(list).size() == 1 && has(list.getView(), "No Orders Found"));
        filter(R.id.r2);
        waitFor("flagged ones again", () -> rows(list).equals(Collections.singletonList("LS-1003")));
        ((RecyclerView) list.getView().findViewById(R.id.orderMapLIist)).getChildAt(0).performClick();
        // Runs the work posted by the row click so the order screen can open.
        shadowOf(Looper.getMainLooper()).idle();
        showing("LS-1003");
    }

    /** Denied: the map and the list show the code's message and load nothing. */
    @Test
    public void deniedLocationShowsTheMessage() {
        MapSurfaceView map = openMapAsIs();
        // Refuses the request left pending by openMapAsIs, since location was never granted.
        answerPermissions(false);
        waitFor("the message", () -> "Please grant permission of Location".equals(lastToast()));
        // The refusal must leave the map without markers.
        assertEquals(0, markers(map).size());
        // Clears recorded toasts so the next wait needs a fresh message from the list, not the one
        // already shown.
        ShadowToast.reset();
        switchTo(screen.getView().findViewWithTag("mapViewSwitch"), 1);
        waitFor("the message again", () -> "Please grant permission of Location".equals(lastToast()));
    }

    /** Granted on asking, with no fix yet: the map loads when the first fix comes. */
    @Test
    public void grantedWithoutAFixLoadsOnTheFirstFix() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled before the screen opens, but no last known fix is set.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MapSurfaceView map = openMapAsIs();
        // The shadow grants first so the app's later permission checks pass; the request result
        // then reports success.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        answerPermissions(true);
        // Nothing loads yet because there is no fix.
        assertEquals(0, markers(map).size());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.33);
        fix.setLongitude(-97.70);
        // Delivers the fix to the manager's listeners; only then should the markers appear.
        shadowOf(lm).simulateLocation(fix);
        waitFor("today's orders", () -> titles(map).equals(Collections.singletonList("LS-1003")));
    }

    void answerPermissions(boolean granted) {
        // Needs a request already made by the activity; the results array is sized to its
        // permission list.
        ShadowActivity.PermissionsRequest r = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[r.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Calls the activity as the system would after the dialog, then idles so posted work runs.
        activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
