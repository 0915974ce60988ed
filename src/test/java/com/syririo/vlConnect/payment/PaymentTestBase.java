/*
 * Helpers for payment tests that reach an order through the UI. signInBilling waits for the
 * gateway and rights data. Then openFromStrip taps the order's row in the pending strip, or
 * openBySearch feeds the number to the search screen and taps the first result. Both paths end in
 * loaded, which stores the order screen in the screen field and waits until the static order and
 * info holders describe that number. step and shownStep then find a step fragment of a given type
 * inside the payment-steps sheet, while order reads a record from the server's "orders" state.
 */
package com.syririo.vlConnect.payment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.AppTest;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.PaymentStepsBottomDialog;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.OrderSearchFragment;

import java.time.Duration;

/** Opens orders the way a user does (pending strip, search) and finds the payment steps on screen. */
abstract class PaymentTestBase extends AppTest {
    /**
     * The order screen reached by the last openFromStrip or openBySearch; null until one of them
     * runs.
     */
    OrderFragment screen;

    /** Signs in and waits until the dashboard knows the card, billing and gateway settings. */
    void signInBilling(String login) {
        signIn(login);
        // Two separate facts must both hold: the activity has a non-null gateway login id, and the
        // rights-update flag is true.
        waitFor("billing settings", () -> activity.authorizationAPILoginID != null && activity.identifierACLModel.acl_updateStatus);
    }

    /** The pending-strip row of this order, once the strip has loaded. */
    View stripRow(String number) {
        // The list is looked up once, but the condition below lays it out each time it is
        // evaluated, because a RecyclerView only creates its child rows during layout.
        RecyclerView list = current().getView().findViewById(R.id.imperativeOrdersRecyclerView);
        // A lambda cannot assign a local variable, so this one-slot array carries the matching row
        // out of the condition.
        View[] row = new View[1];
        waitFor("strip row " + number, () -> {
            layout(list);
            // The assignment inside the return records the first row that withText matches to the
            // number; getChildAt inside the child count is non-null, so that branch returns true.
            for (int i = 0; i < list.getChildCount(); i++)
                if (withText(list.getChildAt(i), number) != null) return (row[0] = list.getChildAt(i)) != null;
            return false;
        });
        return row[0];
    }

    OrderFragment openFromStrip(String login, String number) {
        signInBilling(login);
        click(stripRow(number));
        return loaded(number);
    }

    OrderFragment openBySearch(String login, String number) {
        signInBilling(login);
        // Taps the toolbar search item through the Robolectric shadow, then idles the main looper
        // so work posted by the tap runs before waitForScreen looks for the search screen.
        shadowOf(activity).clickMenuItem(R.id.searchAction);
        shadowOf(Looper.getMainLooper()).idle();
        // The query goes straight into onQueryTextChange instead of being typed into a view, and
        // only the first result row is checked and tapped, so the number must be the top result.
        waitForScreen(OrderSearchFragment.class).onQueryTextChange(number);
        RecyclerView list = current().getView().findViewById(R.id.searchList);
        waitFor("search result " + number, () -> {
            layout(list);
            return list.getChildCount() > 0 && withText(list.getChildAt(0), number) != null;
        });
        click(list.getChildAt(0));
        return loaded(number);
    }

    /**
     * Checks the order number, not just non-null holders, because OrderFragment.order is static
     * and a non-null value alone would not show that this order arrived.
     */
    private OrderFragment loaded(String number) {
        screen = waitForScreen(OrderFragment.class);
        waitFor("order " + number, () -> OrderFragment.order != null && number.equals(OrderFragment.order.getOrderDetails().getOrderNumber())
                && OrdeInfoFragment.info != null);
        return screen;
    }

    /** The step of this type shown inside a payment-steps sheet. */
    <T extends Fragment> T step(Class<T> type) {
        // shownStep runs inside the wait and once more for the result, so the returned step is a
        // fresh lookup.
        waitFor(type.getSimpleName(), () -> shownStep(type) != null);
        return shownStep(type);
    }

    <T extends Fragment> T shownStep(Class<T> type) {
        // Scans only the activity's top-level fragments for an added payment-steps sheet and reads
        // the child in its paymentFrag container. A step whose view is not created yet counts as
        // absent, and null comes back when no sheet holds a step of that type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof PaymentStepsBottomDialog && f.isAdded()) {
                Fragment s = f.getChildFragmentManager().findFragmentById(R.id.paymentFrag);
                if (type.isInstance(s) && s.getView() != null) return type.cast(s);
            }
        return null;
    }

    /**
     * Linear search of the server's "orders" array by numeric orderID; returns the first match, or
     * null.
     */
    static JsonObject order(int id) {
        for (JsonElement e : server.state("orders").getAsJsonArray())
            if (e.getAsJsonObject().get("orderID").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /**
     * The cast is unchecked, so the id must name a TextView or subclass inside the fragment's
     * created view.
     */
    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    static void layout(View v) {
        // Advances the main looper by 20 ms of simulated time so posted updates run. It then
        // measures at exactly 1080 px wide and up to 1920 px tall, and lays out at the measured
        // height, which makes a RecyclerView bind its visible rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }
}
