package com.syririo.vlConnect.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.AppTest;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.SearchAdapter;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.OrderSearchFragment;

import org.junit.After;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Opens an order screen the way a user does, and reads what it shows. */
abstract class OrderScreenBase extends AppTest {
    OrderFragment screen;

    /** This screen's pager would otherwise outlive the test in the app's statics' reach. */
    @After
    public void dropPager() {
        if (screen != null) screen.viewPager.setAdapter(null);
    }

    /** Signs in, then finds the order by its number with the toolbar search and taps the result. */
    OrderFragment openOrder(String login, String number) {
        signIn(login);
        // The dashboard asks for its tiles 1.5 s after it opens; let it have them before leaving it.
        settle(1600);
        RecyclerView tiles = current().getView().findViewById(R.id.orderType);
        waitFor("the dashboard tiles", () -> tiles.getAdapter().getItemCount() > 0);
        shadowOf(activity).clickMenuItem(R.id.searchAction);
        RecyclerView list = waitForScreen(OrderSearchFragment.class).getView().findViewById(R.id.searchList);
        Toolbar bar = activity.findViewById(R.id.toolbar);
        ((SearchView) bar.getMenu().findItem(R.id.searchOrder).getActionView()).setQuery(number, false);
        waitFor("the search result", () -> {
            settle(20);
            return list.findViewHolderForAdapterPosition(0) instanceof SearchAdapter.ViewHolder;
        });
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen = waitForScreen(OrderFragment.class);
        // The last order stays in a static until this one arrives; its pages are then made from it.
        waitFor("the order", () -> OrderFragment.order != null && number.equals(OrderFragment.order.getOrderDetails().getOrderNumber())
                && screen.mapList.get(0) != null && screen.mapList.get(0).getArguments().get("order") == OrderFragment.order);
        return screen;
    }

    /** Lets posted work and layout run. */
    static void settle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Every text shown under the view, in order, joined by "|". */
    static String texts(View v) {
        settle(50);
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) collect(((ViewGroup) v).getChildAt(k), b);
    }

    /** The texts of every row of the list, scrolling each into view. */
    static String rows(RecyclerView list) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < list.getAdapter().getItemCount(); k++) {
            b.append(texts(row(list, k)));
        }
        return b.toString();
    }

    /** The row at the position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Shows a tab of the order screen, as tapping it does. */
    <T extends Fragment> T tab(int index, Class<T> page) {
        TabLayout tabs = screen.getView().findViewById(R.id.main_tabs);
        tabs.getTabAt(index).select();
        settle(50);
        return page.cast(screen.mapList.get(index));
    }

    /** Opens the action menu and returns the titles it shows. */
    List<String> menu() {
        screen.getView().findViewById(R.id.orderAction).performClick();
        settle(50);
        ListView items = menuList();
        List<String> titles = new ArrayList<>();
        for (int k = 0; k < items.getAdapter().getCount(); k++) titles.add(((MenuItem) items.getAdapter().getItem(k)).getTitle().toString());
        return titles;
    }

    /** Opens the action menu and picks the item with this title. */
    void pick(String title) {
        int k = menu().indexOf(title);
        assertTrue(title, k >= 0);
        menuList().performItemClick(null, k, 0);
        settle(50);
    }

    private static ListView menuList() {
        List<View> windows = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(AppTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        return find(windows.get(windows.size() - 1), ListView.class);
    }

    /** The first view of the type under the view. */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                T t = find(((ViewGroup) v).getChildAt(k), type);
                if (t != null) return t;
            }
        return null;
    }

    /** The fragment of the type in the manager, or null. */
    static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** The order as the server now keeps it. */
    static JsonObject serverOrder(int id) {
        for (JsonElement o : server.state("orders").getAsJsonArray())
            if (o.getAsJsonObject().get("orderID").getAsInt() == id) return o.getAsJsonObject();
        return null;
    }
}
