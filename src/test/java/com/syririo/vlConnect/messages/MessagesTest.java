/*
 * Base for the message tests. openMessages signs in, searches the order from the toolbar, opens
 * its result row and selects tab 2, and messagesTab returns that tab once it has loaded for the
 * order on screen. The order and msgs fields set there are what list, comments, message and filter
 * read, so a test must open the messages first. settle does the waiting throughout by idling the
 * main looper 20 ms a step, while row, texts and find walk view trees; serverMessage reads the
 * server's messages state for comparison with the screen.
 */
package com.syririo.vlConnect.messages;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.AppTest;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.OrderMsgsFragment;
import com.syririo.vlConnect.fragment.OrderSearchFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Opens an order the way a user does (toolbar search, result row) and selects its Messages tab. */
@Config(qualifiers = "w400dp-h1600dp")
abstract class MessagesTest extends AppTest {
    /**
     * Set by openMessages and messagesTab.
     */
    protected OrderFragment order;
    protected OrderMsgsFragment msgs;

    protected OrderMsgsFragment openMessages(String login, String orderNumber) {
        signIn(login);
        // The overload below skips sign-in, for a test already signed in.
        return openMessages(orderNumber);
    }

    protected OrderMsgsFragment openMessages(String orderNumber) {
        // Runs the toolbar's search action as a tap on it would.
        activity.toolbar.getMenu().performIdentifierAction(R.id.searchAction, 0);
        waitForScreen(OrderSearchFragment.class);
        // The search box item is only looked up once it exists in the toolbar menu.
        settle("the search box", () -> activity.toolbar.getMenu().findItem(R.id.searchOrder) != null);
        ((SearchView) activity.toolbar.getMenu().findItem(R.id.searchOrder).getActionView()).setQuery(orderNumber, false);
        RecyclerView results = current().getView().findViewById(R.id.searchList);
        // The result row is matched by a substring of its visible texts.
        settle("the search result", () -> row(results, orderNumber) != null);
        row(results, orderNumber).performClick();
        order = waitForScreen(OrderFragment.class);
        // Also waits for five pager pages, so tab 2 exists when it is selected below.
        settle("the order", () -> OrderFragment.order != null && orderNumber.equals(OrderFragment.order.getOrderDetails().getOrderNumber())
                && order.viewPager.getAdapter().getCount() == 5);
        ((TabLayout) order.getView().findViewById(R.id.main_tabs)).getTabAt(2).select();
        return messagesTab();
    }

    /** The Messages tab of the order on screen, once its messages have loaded. */
    protected OrderMsgsFragment messagesTab() {
        order = waitForScreen(OrderFragment.class);
        // Requires tab 2 to be current, resumed and loaded (all not null), and its orderId
        // argument to equal the loaded order's ID, so a tab left from another order is not
        // returned.
        settle("the messages tab", () -> order.viewPager.getCurrentItem() == 2 && order.mapList.get(2) instanceof OrderMsgsFragment
                && order.mapList.get(2).isResumed() && ((OrderMsgsFragment) order.mapList.get(2)).all != null
                && String.valueOf(OrderFragment.order.getOrderDetails().getOrderID()).equals(order.mapList.get(2).getArguments().getString(activity.getString(R.string.orderId))));
        return msgs = (OrderMsgsFragment) order.mapList.get(2);
    }

    /** Like waitFor, but lets frames (layout, animations, posted work) run as well. */
    protected static void settle(String what, BooleanSupplier condition) {
        // The 10-second deadline is wall-clock time; each pass advances the looper 20 ms, checks,
        // then sleeps 10 ms of real time.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked so the test stops.
                throw new RuntimeException(e);
            }
        }
        // fail throws, naming what was waited for.
        fail("timed out waiting for " + what);
    }

    protected static View row(RecyclerView list, String text) {
        // Returns the first child whose visible texts contain text as a substring, or null.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) return list.getChildAt(i);
        return null;
    }

    protected static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        // A hidden view is skipped along with all its children.
        if (v.getVisibility() != View.VISIBLE) return l;
        // Empty text views are left out.
        if (v instanceof TextView && ((TextView) v).length() > 0) l.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return l;
    }

    protected RecyclerView list() {
        return msgs.getView().findViewById(R.id.orderMessageList);
    }

    /** The messages on screen, top to bottom, each as the comment text. */
    protected List<String> comments() {
        // Runs 20 ms of posted work so the list is current before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            TextView c = list().getChildAt(i).findViewById(R.id.msgComment);
            // Rows without msgComment are skipped.
            if (c != null) l.add(c.getText().toString());
        }
        return l;
    }

    protected View message(String comment) {
        // Waits for the row, then looks it up again to return it.
        settle("the message " + comment, () -> row(list(), comment) != null);
        return row(list(), comment);
    }

    /** Taps a segment of the tab's filter switch (All, Unread, Important, Deleted). */
    protected void filter(int segment) {
        View sw = msgs.getView().findViewWithTag("meesageFilter");
        // Centre of one of four equal segments: segment 2 on a 400-pixel switch gives x = 400 ×
        // 2.5 / 4 = 250.
        float x = sw.getWidth() * (segment + 0.5f) / 4, y = sw.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        sw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        sw.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Waits until the tab's state field equals the segment index.
        settle("the filter", () -> msgs.state == segment);
    }

    /** Picks an item of the popup menu on screen. */
    protected static void pickFromPopup(String title) {
        // Takes the first ListView inside the latest popup window's content.
        ListView menu = find((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (title.equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                // Items compare by String.valueOf, so an item's string form must equal the title
                // exactly.
                menu.performItemClick(null, i, i);
                return;
            }
        // No matching item fails the test.
        fail("no menu item " + title);
    }

    static <V extends View> V find(View v, Class<V> type) {
        // Checks v itself first, then its children depth first; null when none matches.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }

    /** The server's copy of a message. */
    protected static JsonObject serverMessage(int id) {
        // Scans the server's messages array; null when no entry has this orderMessageID.
        for (com.google.gson.JsonElement m : server.state("messages").getAsJsonArray())
            if (m.getAsJsonObject().get("orderMessageID").getAsInt() == id) return m.getAsJsonObject();
        return null;
    }
}
