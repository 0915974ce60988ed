/*
 * Tests the search screen opened from the toolbar, the history of opened orders kept by
 * RecentOpenedOrders, and flagging from rows of the Open Orders and search lists. Search results
 * and the history share the searchList view, so tests wait for an order-number row before trusting
 * row 0. Flag changes are checked against the server's JSON state through order() and the messages
 * array, as well as through toasts and click listeners. Opening an order adds it to the history,
 * and recent() reads that store directly without going through the screen.
 */
package com.syririo.vlConnect.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.OrdersList;
import com.syririo.vlConnect.dialog.FlagOrderBottomDialog;
import com.syririo.vlConnect.fragment.OrderReadFragment;
import com.syririo.vlConnect.fragment.OrderSearchFragment;
import com.syririo.vlConnect.util.RecentOpenedOrders;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search, the recent history, flagging from a list row. */
public class SearchAndFlagTest extends BoardTestBase {

    /**
     * Clicks the menu item only when the search screen is not already on top. It then waits for
     * the searchOrder item, which the toolbar only has while that screen shows, and returns that
     * item's SearchView.
     */
    SearchView search() {
        if (!(current() instanceof OrderSearchFragment)) shadowOf(activity).clickMenuItem(R.id.searchAction);
        waitForScreen(OrderSearchFragment.class);
        waitTicking("the search field", () -> activity.toolbar.getMenu().findItem(R.id.searchOrder) != null);
        return (SearchView) activity.toolbar.getMenu().findItem(R.id.searchOrder).getActionView();
    }

    /** Searches, waits for one result and opens it. */
    void searchAndOpen(String key, String number, int id) {
        // false sets the text without submitting it, so the search runs from the typed text alone.
        search().setQuery(key, false);
        RecyclerView rv = list(R.id.searchList);
        // Until the answer comes, row 0 may still be the history's or the empty list's row.
        waitTicking("the result", () -> row(rv, 0).findViewById(R.id.orderNumberValue) != null && number.equals(text(row(rv, 0), R.id.orderNumberValue)));
        // Opening the result is what adds it to the recent history that later tests read.
        row(rv, 0).performClick();
        opensOrder(id);
        activity.getSupportFragmentManager().popBackStackImmediate();
    }

    /**
     * Reads the stored history directly, newest first as the assertions expect, so it is
     * independent of what the screen shows.
     */
    List<String> recent() {
        List<String> l = new ArrayList<>();
        for (RecentOpenedOrders o : RecentOpenedOrders.getRecentOrder(activity)) l.add(o.getOrderNumber());
        return l;
    }

    @Test
    public void searchFromThreeCharactersAndOpenAResult() {
        board("admin");
        SearchView sv = search();
        RecyclerView rv = list(R.id.searchList);
        sv.setQuery("LS", false);
        // The condition is always true, so this only moves the looper clock by one step. Any
        // delayed search for the two-letter query gets a chance to run before the check.
        waitTicking("a while", () -> true);
        assertEquals("No Orders Searched", text(row(rv, 0), R.id.emptytext));
        // Three characters are enough to search, and with no match the placeholder changes to "No
        // orders found".
        sv.setQuery("zzz", false);
        waitTicking("no result", () -> "No orders found".equals(text(row(rv, 0), R.id.emptytext)));
        searchAndOpen("Barton", "LS-1003", 1003);
        assertEquals(Arrays.asList("LS-1003"), recent());
    }

    @Test
    public void recentHistoryReopensDeletesAndClears() throws Exception {
        board("admin");
        searchAndOpen("Barton", "LS-1003", 1003);
        // Keeps the two opens more than a second apart, so the newest-first order asserted below
        // does not depend on two equal times.
        Thread.sleep(1100);
        searchAndOpen("Avenue H", "LS-1002", 1002);
        search();
        RecyclerView rv = list(R.id.searchList);
        assertEquals(Arrays.asList("LS-1002", "LS-1003"), column(rv, R.id.recentSearchOrderNumber));

        Thread.sleep(1100);
        // Reopening LS-1003 from the history moves it back to the front.
        row(rv, 1).performClick();
        opensOrder(1003);
        activity.getSupportFragmentManager().popBackStackImmediate();
        search();
        RecyclerView again = list(R.id.searchList);
        assertEquals(Arrays.asList("LS-1003", "LS-1002"), column(again, R.id.recentSearchOrderNumber));

        // Deletes the second row, LS-1002. Both the list and the stored history then keep only
        // LS-1003.
        row(again, 1).findViewById(R.id.dltSingleSearchItem).performClick();
        waitTicking("the deleted row", () -> again.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("LS-1003"), recent());
        current().getView().findViewById(R.id.dltSearchOrders).performClick();
        waitTicking("the cleared history", () -> "No Orders Searched".equals(text(row(again, 0), R.id.emptytext)));
        assertEquals(0, recent().size());
    }

    @Test
    public void historyKeepsTenOrdersPerUser() throws Exception {
        board("admin");
        // Adds eleven orders with a pause after the first, so N-1 is clearly the oldest. It is the
        // one dropped when the history is cut down to 10.
        for (int k = 1; k <= 11; k++) {
            // Gson's fromJson on a String reads leniently, which accepts these unquoted keys and
            // single-quoted values.
            RecentOpenedOrders.addRecentOrder(activity, new Gson().fromJson("{orderID: " + k + ", orderNumber: 'N-" + k
                    + "', flag: false, isRush: false, isActive: true, isIntegrationOrder: false, masterOrderStatusID: 2, orderDates: {}}", OrdersList.Order.class));
            if (k == 1) Thread.sleep(1100);
        }
        assertEquals(10, recent().size());
        assertFalse(recent().contains("N-1"));
        // Adding an existing orderID again leaves the size at 10, so a duplicate does not add an
        // entry or push another order out.
        RecentOpenedOrders.addRecentOrder(activity, new Gson().fromJson("{orderID: 5, orderNumber: 'N-5', orderDates: {}}", OrdersList.Order.class));
        assertEquals(10, recent().size());
    }

    /** Waits for the Open Orders list and returns its row for this order. */
    View openOrdersRow(String number) {
        // Starts from the board's grid, so it must be called while the board is on top.
        RecyclerView grid = list(R.id.orderType);
        row(grid, find(grid, R.id.orderListName, "Open Orders")).performClick();
        waitForScreen(OrderReadFragment.class);
        RecyclerView rv = list(R.id.orderTypeLIist);
        loaded(rv);
        return row(rv, find(rv, R.id.orderNumberValue, number));
    }

    /**
     * Scans the server's orders array for the given orderID, returning null if none matches.
     */
    JsonObject order(int id) {
        for (JsonElement e : server.state("orders").getAsJsonArray())
            if (e.getAsJsonObject().get("orderID").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void flagFromAListRowWithACommentThenUnflag() {
        board("admin");
        openOrdersRow("LS-1004").findViewById(R.id.bookMark).performClick();
        // The flag sheet opens in the list screen's child fragment manager, not the activity's.
        FlagOrderBottomDialog sheet = dialog(current().getChildFragmentManager(), FlagOrderBottomDialog.class);
        View s = sheet.getView();
        assertEquals("LS-1004", text(s, R.id.orderNum));
        ((EditText) s.findViewById(R.id.userComments)).setText("Follow up with the reviewer");
        s.findViewById(R.id.markImportant).performClick();
        s.findViewById(R.id.shareVendor).performClick();
        // Clicking the view with the id select_dialog_listview is what sends the flag and the
        // comment.
        s.findViewById(R.id.select_dialog_listview).performClick();
        // The server's messages array has to contain the comment before the flag and the message
        // fields are checked.
        waitTicking("the comment", () -> server.state("messages").toString().contains("Follow up with the reviewer"));
        assertTrue(order(1004).get("flag").getAsBoolean());
        JsonObject m = null;
        for (JsonElement e : server.state("messages").getAsJsonArray())
            if ("Follow up with the reviewer".equals(e.getAsJsonObject().get("comment").getAsString())) m = e.getAsJsonObject();
        assertTrue(m.get("isImportant").getAsBoolean());
        assertTrue(m.get("accessibleByVendor").getAsBoolean());
        assertEquals("Order Successfully Flagged", lastToast());

        // The row is found again after flagging, because the list may have rebound it in the
        // meantime.
        View row = row(list(R.id.orderTypeLIist), find(list(R.id.orderTypeLIist), R.id.orderNumberValue, "LS-1004"));
        row.findViewById(R.id.bookMark).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Unflagging goes through a confirmation AlertDialog, and its positive button is what
        // sends the change.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitTicking("the unflag", () -> !order(1004).get("flag").getAsBoolean());
        waitTicking("the toast", () -> "Order Successfully Unflagged".equals(lastToast()));
    }

    @Test
    public void flagSheetCancelAndEmptyComment() {
        board("admin");
        openOrdersRow("LS-1004").findViewById(R.id.bookMark).performClick();
        dialog(current().getChildFragmentManager(), FlagOrderBottomDialog.class).getView().findViewById(R.id.cancel).performClick();
        waitTicking("the sheet to close", () -> current().getChildFragmentManager().getFragments().isEmpty());
        RecyclerView rv = list(R.id.orderTypeLIist);
        // Rebinds every row before LS-1004's row is read again after the sheet was cancelled.
        rv.getAdapter().notifyDataSetChanged();
        View row = row(rv, find(rv, R.id.orderNumberValue, "LS-1004"));
        assertFalse(order(1004).get("flag").getAsBoolean());

        row.findViewById(R.id.bookMark).performClick();
        // Sending with an empty comment still flags the order, but it also shows the warning
        // toast.
        dialog(current().getChildFragmentManager(), FlagOrderBottomDialog.class).getView().findViewById(R.id.select_dialog_listview).performClick();
        waitTicking("the flag", () -> order(1004).get("flag").getAsBoolean());
        waitTicking("the warning", () -> "Please Enter Message Text".equals(lastToast()));
    }

    /** Rows are scrolled through (find), so recycled rows must not keep another order's flag listener. */
    @Test
    public void flagIsRefusedByRoleStatusIntegrationAndAcl() {
        board("admin");
        // LS-1004 can be flagged, while LS-1001 and LS-1010 are refused, which shows as having no
        // click listener.
        assertTrue(openOrdersRow("LS-1004").findViewById(R.id.bookMark).hasOnClickListeners());
        RecyclerView rv = list(R.id.orderTypeLIist);
        assertFalse(row(rv, find(rv, R.id.orderNumberValue, "LS-1001")).findViewById(R.id.bookMark).hasOnClickListeners());
        assertFalse(row(rv, find(rv, R.id.orderNumberValue, "LS-1010")).findViewById(R.id.bookMark).hasOnClickListeners());
        activity.getSupportFragmentManager().popBackStackImmediate();
        search().setQuery("Austin", false);
        RecyclerView found = list(R.id.searchList);
        waitTicking("the results", () -> found.getAdapter().getItemCount() == 9);
        assertTrue(row(found, find(found, R.id.orderNumberValue, "LS-1004")).findViewById(R.id.bookMark).hasOnClickListeners());
        // Scrolling to the last of the 9 results recycles earlier rows before LS-1001 is checked.
        // That way a listener left over from another order would show up.
        row(found, 8);
        assertFalse(row(found, find(found, R.id.orderNumberValue, "LS-1001")).findViewById(R.id.bookMark).hasOnClickListeners());

        Object rights = activity.identifierACLModel;
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Going back to the board makes the activity replace identifierACLModel, so the test waits
        // for a new object before changing it.
        waitTicking("the rights", () -> activity.identifierACLModel != rights);
        // With acl_flagOrder off, LS-1004, which could be flagged before, loses its listener.
        activity.identifierACLModel.acl_flagOrder = false;
        assertFalse(openOrdersRow("LS-1004").findViewById(R.id.bookMark).hasOnClickListeners());
    }

    @Test
    public void anAppraiserCannotFlag() {
        board("appraiser");
        // A row that "admin" could flag has no listener for an appraiser.
        assertFalse(openOrdersRow("LS-1003").findViewById(R.id.bookMark).hasOnClickListeners());
    }
}
