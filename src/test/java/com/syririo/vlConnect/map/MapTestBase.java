/*
 * Shared helpers for the map tests. They reset the statics the app keeps between screens, give the
 * device a fix, open screens through the drawer or the toolbar search, tap views with synthetic
 * touch events, and read what the map surface and the nearby lists show. Reads idle the main
 * looper and lay views out at fixed sizes, so each check sees the latest posted work at a known
 * size. Marker data comes by reflection from the map surface's markers field; titles builds on
 * markers, and rows and openOrder build on layout, has and text.
 */
package com.syririo.vlConnect.map;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.AppTest;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.OrderMapFragment;
import com.syririo.vlConnect.fragment.OrderSearchFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.maps.MapSurfaceView;

/** Opens the map screens the way a user does and reads what the map surface shows. */
abstract class MapTestBase extends AppTest {

    /** The app keeps the last fix and the open order in statics; notifications were allowed before, so the dashboard asks nothing. */
    @Before
    public void forgetLocation() {
        // Granted before each test so the permission is already held when the dashboard opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Statics outlive one test, so each is cleared here; -1 is the position with no open
        // order.
        OrderMapFragment.lastLocation = null;
        OrderFragment.order = null;
        OrderFragment.position = -1;
    }

    @After
    public void closeScreen() {
        // Detaches the window so the next test starts without this activity's views; skipped when
        // no activity was opened.
        if (activity != null) activity.getWindowManager().removeViewImmediate(activity.getWindow().getDecorView());
    }

    /** Grants location and gives the device a last known fix. */
    static void locateAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // Stamps the fix with the current time; a new Location otherwise carries time zero.
        l.setTime(System.currentTimeMillis());
        // The provider is enabled before the last known fix is set on it.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Taps this drawer item once the drawer lists it. */
    void drawer(int title) {
        String t = activity.getString(title);
        // A one-slot array lets the lambda pass out the matching index; when the wait returns true
        // the loop has stopped on that index.
        int[] at = new int[1];
        waitFor("drawer item " + t, () -> {
            for (at[0] = 0; at[0] < activity.navItems.size(); at[0]++)
                if (t.equals(activity.navItems.get(at[0]).getTitle())) return true;
            return false;
        });
        ((ListView) activity.findViewById(R.id.nav_view_list)).performItemClick(null, at[0], at[0]);
        // Idles so the drawer's click handling and the screen change run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the order from the toolbar search, as a user does. */
    OrderFragment openOrder(String number) {
        // Opens the search screen from the toolbar menu; the number is then fed straight to the
        // search fragment's query callback instead of being typed.
        shadowOf(activity).clickMenuItem(R.id.searchAction);
        shadowOf(Looper.getMainLooper()).idle();
        waitForScreen(OrderSearchFragment.class).onQueryTextChange(number);
        RecyclerView list = current().getView().findViewById(R.id.searchList);
        waitFor("search result " + number, () -> {
            // Lays the list out on each try, since rows appear only after a layout pass.
            layout(list);
            return list.getChildCount() > 0 && has(list.getChildAt(0), number);
        });
        // The first row has been checked to contain the number before it is clicked.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return showing(number);
    }

    OrderFragment showing(String number) {
        OrderFragment screen = waitForScreen(OrderFragment.class);
        // Also checks the static order holds this number, so an order left from an earlier screen
        // does not pass.
        waitFor("order " + number, () -> OrderFragment.order != null && number.equals(OrderFragment.order.getOrderDetails().getOrderNumber()));
        return screen;
    }

    /** The order numbers of the rows a nearby list shows. */
    static List<String> rows(Fragment list) {
        RecyclerView rv = list.getView().findViewById(R.id.orderMapLIist);
        shadowOf(Looper.getMainLooper()).idle();
        // The 9000-pixel height lets the recycler lay out many rows at once, where 1920 could cut
        // the list short.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 9000);
        List<String> l = new ArrayList<>();
        // A row without orderNumberValue adds null.
        for (int i = 0; i < rv.getChildCount(); i++) l.add(text(rv.getChildAt(i), R.id.orderNumberValue));
        return l;
    }

    /** Whether a text view under root shows this text. */
    static boolean has(View root, String text) {
        // Matches a substring, depth first, so "LS-100" would also match a view showing LS-1003.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (has(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    static String text(View v, int id) {
        TextView t = v.findViewById(id);
        // Null when v has no view with this id.
        return t == null ? null : t.getText().toString();
    }

    /** Taps this position of a two-part map / list switch. */
    static void switchTo(View toggle, int index) {
        // Taps the centre of one half: index 0 gives x at a quarter of the width, index 1 at three
        // quarters, so on a 400-pixel toggle x is 100 or 300.
        tap(toggle, toggle.getWidth() * (index * 2 + 1) / 4f, toggle.getHeight() / 2f);
    }

    /** Lays out and draws the window for half a second of frames, so scrolls and animations run. */
    void frames() {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // 30 passes, each advancing the main looper 20 ms through layout and then drawing into an
        // off-screen 1080 by 1920 bitmap.
        for (int i = 0; i < 30; i++) {
            layout(decor);
            decor.draw(canvas);
        }
    }

    static void layout(View v) {
        // Runs 20 ms of posted work first, then measures and places v at exactly 1080 by 1920.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** Taps a view at this point. */
    static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up at one point 50 ms apart make a tap rather than a long press; the 400 ms
        // idle afterwards lets click handling and short animations finish.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @SuppressWarnings("unchecked")
    static List<MapSurfaceView.Marker> markers(MapSurfaceView map) {
        try {
            Field f = MapSurfaceView.class.getDeclaredField("markers");
            f.setAccessible(true);
            // Returns the field's own list, not a copy, so later reads reflect changes the map
            // makes.
            return (List<MapSurfaceView.Marker>) f.get(map);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test instead of returning nothing.
            throw new AssertionError(e);
        }
    }

    static List<String> titles(MapSurfaceView map) {
        List<String> l = new ArrayList<>();
        // Titles keep the marker order of the surface.
        for (MapSurfaceView.Marker m : markers(map)) l.add(m.title);
        return l;
    }
}
