/*
 * Tests the board's strip of pending cards, which has three tabs: new orders, quotes and
 * broadcasts. strip() waits until the adapter holds the expected number of cards, and tab()
 * switches tabs by clicking their layouts. Cards open their detail screens, and their buttons open
 * bottom-sheet dialogs; the test then checks which order or request the board recorded. Every
 * screen change rebuilds the board's view, so back() and tab() hand back freshly looked-up views
 * for the next step.
 */
package com.syririo.vlConnect.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.BidSubmitBottomDialog;
import com.syririo.vlConnect.dialog.BroadcastSubmitBottomDialog;
import com.syririo.vlConnect.dialog.DeclineOrderBottomDialog;
import com.syririo.vlConnect.dialog.PaymentStepsBottomDialog;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidRequestFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastRequestFragment;

import org.junit.Test;

import java.util.Arrays;

/** The pending strip of new orders, quotes and broadcasts on the board. */
public class PendingStripTest extends BoardTestBase {

    /**
     * The adapter can still be null when the board first shows, so that is checked before the
     * count. childCount > 0 makes sure cards are laid out before row() reads them.
     */
    RecyclerView strip(DashboardOrdersFragment board, int count) {
        RecyclerView rv = board.getView().findViewById(R.id.imperativeOrdersRecyclerView);
        waitTicking("the strip", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0);
        return rv;
    }

    /**
     * The quote and broadcast tabs for "admin" both hold 2 cards, so the count alone cannot tell
     * them apart. Waiting for the first card's number proves the tab really switched.
     */
    RecyclerView tab(DashboardOrdersFragment board, int tab, String first) {
        board.getView().findViewById(tab).performClick();
        RecyclerView rv = strip(board, 2);
        waitTicking("the tab's cards", () -> first.equals(text(row(rv, 0), R.id.impOrderNumber)));
        return rv;
    }

    /**
     * Popping rebuilds the board, so the board returned here replaces any reference held from
     * before the detail screen.
     */
    DashboardOrdersFragment back() {
        activity.getSupportFragmentManager().popBackStackImmediate();
        return waitForScreen(DashboardOrdersFragment.class);
    }

    @Test
    public void tabsSwitchAndCardsOpenTheirDetail() {
        DashboardOrdersFragment board = board("admin");
        RecyclerView rv = strip(board, 3);
        View v = board.getView();
        // The three badge counts belong to the new-order, quote and broadcast tabs, and the strip
        // opens on new orders with 3 cards.
        assertEquals(Arrays.asList("3", "2", "2"), Arrays.asList(text(v, R.id.txtNewOrderCount), text(v, R.id.txtBidOrderCount),
                text(v, R.id.txtBroadcastOrderCount)));
        assertEquals(Arrays.asList("LS-1001", "LS-1002", "LS-1007"), column(rv, R.id.impOrderNumber));
        row(rv, 1).performClick();
        opensOrder(1002);

        board = back();
        rv = tab(board, R.id.orderBidLayout, "Q-3001");
        assertEquals(Arrays.asList("Q-3001", "Q-3002"), column(rv, R.id.impOrderNumber));
        row(rv, 0).performClick();
        // A quote card is checked by its bidOrderId argument, not by an order id.
        waitTicking("the quote", () -> current() instanceof BidRequestFragment && current().getArguments().getInt("bidOrderId") == 3001);

        board = back();
        rv = tab(board, R.id.orderBroadcastLayout, "B-4001");
        assertEquals(Arrays.asList("B-4001", "B-4002"), column(rv, R.id.impOrderNumber));
        row(rv, 1).performClick();
        waitTicking("the broadcast", () -> current() instanceof BroadcastRequestFragment && current().getArguments().getInt("broadOrderId") == 4002);
    }

    @Test
    public void buttonsHandOnToTheirStepWithTheRightOrder() {
        DashboardOrdersFragment board = board("admin");
        FragmentManager fm = activity.getSupportFragmentManager();
        RecyclerView rv = strip(board, 3);
        View first = row(rv, 0);
        // Only the first card shows the conditions button, so LS-1001 is the card used for both
        // accept paths.
        assertEquals(View.VISIBLE, first.findViewById(R.id.impConditions).getVisibility());
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.impConditions).getVisibility());

        first.findViewById(R.id.impAccept).performClick();
        PaymentStepsBottomDialog pay = dialog(fm, PaymentStepsBottomDialog.class);
        // Accept opens the payment steps with isfromAcceptCondition false; the conditions button
        // opens the same dialog with it set to true.
        assertFalse(pay.isfromAcceptCondition);
        pay.dismiss();
        assertEquals(1001, (int) board.order.getOrderDetails().getOrderID());
        first.findViewById(R.id.impConditions).performClick();
        pay = dialog(fm, PaymentStepsBottomDialog.class);
        assertTrue(pay.isfromAcceptCondition);
        pay.dismiss();
        row(rv, 1).findViewById(R.id.impDecline).performClick();
        dialog(fm, DeclineOrderBottomDialog.class).dismiss();
        // Decline on row 1 leaves 1002 in board.order, which shows each button uses its own card's
        // order and not the first one.
        assertEquals(1002, (int) board.order.getOrderDetails().getOrderID());

        rv = tab(board, R.id.orderBidLayout, "Q-3001");
        row(rv, 0).findViewById(R.id.impSubmit).performClick();
        dialog(fm, BidSubmitBottomDialog.class).dismiss();
        assertEquals(301, (int) board.bidRequestList.get(0).getBidRequestID());

        rv = tab(board, R.id.orderBroadcastLayout, "B-4001");
        row(rv, 1).findViewById(R.id.impSubmit).performClick();
        dialog(fm, BroadcastSubmitBottomDialog.class).dismiss();
        // The check reads index 0 yet expects 402, the second card's request, so the submit click
        // leaves the tapped card's request first in the list.
        assertEquals(402, (int) board.broadcastRequestList.get(0).getBroadcastRequestID());
    }

    @Test
    public void stripPagesToTheRight() {
        DashboardOrdersFragment board = board("busy");
        RecyclerView rv = strip(board, 10);
        // For "busy" the quote tab is not shown.
        assertFalse(board.getView().findViewById(R.id.orderBidLayout).isShown());
        // The scroll sits inside the condition so it repeats on every poll. Each poll moves
        // another 2000 pixels to the right until the second page brings the strip to 12 cards.
        waitTicking("the second page", () -> {
            rv.scrollBy(2000, 0);
            return rv.getAdapter().getItemCount() == 12;
        });
        assertEquals("BV-7012", text(row(rv, 11), R.id.impOrderNumber));
    }
}
