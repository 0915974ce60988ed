/*
 * Drives the broadcast screens end to end against the test server. It covers the list in the
 * drawer, opening a broadcast from the list, the dashboard strip and a notification, the info,
 * files and messages tabs, and accepting, declining and deleting. Helpers sign in and open the
 * list or one broadcast. Another helper reads a response straight from the server's state, so
 * tests can check what a submitted form changed there. Tests sign in as admin, staff or appraiser,
 * and rows and toasts are matched against the seeded broadcasts B-4001 and B-4002.
 */
package com.syririo.vlConnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.dialog.BroadcastSubmitBottomDialog;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.fragment.NotificationFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastFilesFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastInfoFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastMsgsFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastRequestFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastRequestListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

public class BroadcastRequestTest extends RequestTestBase {

    /**
     * Signs in, opens the list from the drawer, and returns its recycler view once the list screen
     * has a view.
     */
    RecyclerView openBroadcasts(String login) {
        signIn(login);
        openDrawer("Broadcast");
        return waitForScreen(BroadcastRequestListFragment.class).getView().findViewById(R.id.orderTypeLIist);
    }

    /**
     * Waits for the row to be bound before clicking. It then waits until the first tab holds an
     * info fragment with a view, since the tabs fill in after the screen itself appears.
     */
    BroadcastRequestFragment openBroadcast(String login, String number) {
        waitForRow(openBroadcasts(login), number).performClick();
        BroadcastRequestFragment b = waitForScreen(BroadcastRequestFragment.class);
        waitFor("the info tab", () -> b.mapList.get(0) instanceof BroadcastInfoFragment && b.mapList.get(0).getView() != null);
        return b;
    }

    /**
     * Finds the response with this id inside the broadcast with this order id, in the server's
     * current state. It returns null when no match is found.
     */
    static JsonObject response(int orderId, int responseId) {
        for (JsonElement b : server.state("broadcasts").getAsJsonArray())
            if (b.getAsJsonObject().get("broadcastRequestOrderID").getAsInt() == orderId)
                for (JsonElement r : b.getAsJsonObject().getAsJsonArray("responses"))
                    if (r.getAsJsonObject().get("broadcastResponseID").getAsInt() == responseId) return r.getAsJsonObject();
        return null;
    }

    @Test
    public void broadcastListFromTheDrawer() {
        RecyclerView list = openBroadcasts("admin");
        assertEquals("Broadcast Orders", toolbarTitle());
        View row = waitForRow(list, "B-4001");
        // Client, fee and the not-responded status must all show on the same row; texts(row) as
        // the message shows what was actually there.
        assertTrue(texts(row), texts(row).contains("Hometown Mortgage") && texts(row).contains("$330.0") && texts(row).contains("Not Responded"));
        assertTrue(texts(row), texts(row).contains("6001 Burnet Rd,\nAustin, TX 78757"));
        // This login sees exactly two broadcasts.
        assertEquals(2, rows(list).size());
    }

    @Test
    public void broadcastOpensFromTheListWithInfoFilesAndMessages() {
        // Storage permissions are granted first so that opening a document can save it to external
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        BroadcastRequestFragment b = openBroadcast("admin", "B-4001");
        assertEquals("Broadcast #B-4001", toolbarTitle());
        View info = b.mapList.get(0).getView();
        assertTrue(texts(info), texts(info).contains("B-4001|") && texts(info).contains("HM-B-12"));
        info.findViewById(R.id.tv_clientRef).performClick();
        assertEquals("http://client.example/orders", waitForViewer().getDataString());

        tab(b, 1);
        waitFor("the files tab", () -> b.mapList.get(1) instanceof BroadcastFilesFragment && b.mapList.get(1).getView() != null);
        RecyclerView files = b.mapList.get(1).getView().findViewById(R.id.orderFilesList);
        // The saved copy is deleted first, so the length check below proves this click wrote it.
        File saved = new File(activity.getExternalFilesDir(null), "Broadcast Terms.pdf");
        saved.delete();
        waitForDocument(files, "Broadcast Terms.pdf").performClick();
        // The viewer gets a content Uri from the app's file provider rather than a plain file
        // path.
        assertTrue(waitForViewer().getData().toString().startsWith("content://com.syririo.vlConnect.provider/"));
        assertTrue(saved.length() > 0);

        tab(b, 2);
        waitFor("the messages tab", () -> b.mapList.get(2) instanceof BroadcastMsgsFragment && b.mapList.get(2).getView() != null);
        View msgs = b.mapList.get(2).getView();
        RecyclerView list = msgs.findViewById(R.id.orderMessageList);
        waitForRow(list, "First to accept gets the order.");
        msgs.findViewById(R.id.mesageSetting).performClick();
        tapPopupItem("Mark all as read");
        waitForToast("All messages marked as read");
        tapSwitch(msgs, "meesageFilter", 1, 4);
        // After marking all as read and switching the filter, the message row is no longer listed.
        assertNull(row(list, "First to accept gets the order."));
    }

    @Test
    public void broadcastOpensFromItsNotificationAndFromTheDashboardStrip() {
        signIn("admin");
        DashboardOrdersFragment dash = waitForScreen(DashboardOrdersFragment.class);
        // The dashboard's broadcast layout is tapped before the strip is searched for rows.
        dash.getView().findViewById(R.id.orderBroadcastLayout).performClick();
        RecyclerView strip = dash.getView().findViewById(R.id.imperativeOrdersRecyclerView);
        waitForRow(strip, "B-4002").performClick();
        waitFor("the broadcast from the strip", () -> current() instanceof BroadcastRequestFragment && toolbarTitle().equals("Broadcast #B-4002"));

        openDrawer("Notifications");
        RecyclerView notes = waitForScreen(NotificationFragment.class).getView().findViewById(R.id.notification_list);
        // The notification is opened through its own view button, not by tapping the row.
        waitForRow(notes, "B-4001").findViewById(R.id.viewBroadcastRequest).performClick();
        BroadcastRequestFragment b = waitForScreen(BroadcastRequestFragment.class);
        // Waits for B-4001's data in the info tab, so the B-4002 opened earlier from the strip
        // cannot satisfy the wait.
        waitFor("its info tab", () -> b.mapList.get(0) != null && b.mapList.get(0).getView() != null
                && texts(b.mapList.get(0).getView()).contains("HM-B-12"));
        assertEquals("Broadcast #B-4001", toolbarTitle());
    }

    @Test
    public void acceptingABroadcastOpensTheResultingOrder() {
        BroadcastRequestFragment b = openBroadcast("appraiser", "B-4001");
        b.getView().findViewById(R.id.submitBtn).performClick();
        fill(waitForDialog(BroadcastSubmitBottomDialog.class).getView(), R.id.saveBtn);
        waitForToast("Broadcast order accepted");
        OrderFragment order = waitForScreen(OrderFragment.class);
        // Response 42 of broadcast 4001 must now be marked accepted on the server.
        assertTrue(response(4001, 42).get("isBroadcastRequestAccepted").getAsBoolean());
        int oid = -1;
        // The accepted broadcast carries the id of its new order; the toolbar must then name that
        // order as LS- followed by the id.
        for (JsonElement x : server.state("broadcasts").getAsJsonArray())
            if (x.getAsJsonObject().get("broadcastRequestOrderID").getAsInt() == 4001) oid = x.getAsJsonObject().get("orderID").getAsInt();
        assertTrue(oid > 0);
        // A final copy of oid is needed because the lambda below cannot capture the reassigned
        // variable.
        int id = oid;
        waitFor("order LS-" + oid, () -> toolbarTitle().contains("LS-" + id));
        waitFor("the broadcast's street in the header", () -> "6001 Burnet Rd,\nAustin, TX 78757".equals(
                ((TextView) order.getView().findViewById(R.id.title)).getText().toString()));
    }

    @Test
    public void acceptingFromTheDashboardStripTakesItOffTheStrip() {
        signIn("admin");
        DashboardOrdersFragment dash = waitForScreen(DashboardOrdersFragment.class);
        dash.getView().findViewById(R.id.orderBroadcastLayout).performClick();
        RecyclerView strip = dash.getView().findViewById(R.id.imperativeOrdersRecyclerView);
        // Submits from the strip row's own button, without opening the broadcast.
        waitForRow(strip, "B-4002").findViewById(R.id.impSubmit).performClick();
        View form = waitForDialog(BroadcastSubmitBottomDialog.class).getView();
        // On this path an appraiser is picked from the popup before saving.
        form.findViewById(R.id.selectAppraiser).performClick();
        tapPopupItem("Alex Morgan");
        fill(form, R.id.saveBtn);
        waitForToast("Broadcast order accepted");
        // Only the accepted row leaves the strip; the other broadcast stays.
        waitFor("the strip to drop it", () -> row(strip, "B-4002") == null && row(strip, "B-4001") != null);
        assertTrue(response(4002, 43).get("isBroadcastRequestAccepted").getAsBoolean());
    }

    @Test
    public void acceptingABroadcastAlreadyTakenShowsTheServersReason() {
        BroadcastRequestFragment b = openBroadcast("appraiser", "B-4001");
        // Giving the broadcast an order id on the server after the screen opened makes it look
        // taken by someone else before the submit.
        backend.RequestSeed.set(server, "broadcasts", 4001, "orderID", "99999");
        b.getView().findViewById(R.id.submitBtn).performClick();
        fill(waitForDialog(BroadcastSubmitBottomDialog.class).getView(), R.id.saveBtn);
        waitForToast("This broadcast order was already accepted");
        assertTrue(current() instanceof BroadcastRequestFragment);
        // A refused accept leaves the response with no accepted field at all.
        assertTrue(!response(4001, 42).has("isBroadcastRequestAccepted"));
    }

    @Test
    public void decliningNeedsAnAppraiserAndAReason() {
        BroadcastRequestFragment b = openBroadcast("admin", "B-4001");
        b.getView().findViewById(R.id.submitBtn).performClick();
        View form = waitForDialog(BroadcastSubmitBottomDialog.class).getView();
        // Saving with q2 and a reason but no appraiser is refused first. With an appraiser but an
        // empty reason it is refused again. Only the third save, with both, goes through.
        fill(form, R.id.q2);
        fill(form, R.id.quoteComment, "Too far.", R.id.saveBtn);
        assertEquals("Please Select Appraiser", lastToast());
        form.findViewById(R.id.selectAppraiser).performClick();
        tapPopupItem("Jordan Lee");
        fill(form, R.id.quoteComment, "", R.id.saveBtn);
        assertEquals("Please Enter Decline Reason", lastToast());
        fill(form, R.id.quoteComment, "Too far.", R.id.saveBtn);
        waitForToast("Broadcast order declined");
        JsonObject r = response(4001, 42);
        assertTrue(r.get("isBroadcastRequestResponded").getAsBoolean());
        assertEquals("Too far.", r.get("broadcastRequestDeclinedReason").getAsString());
        // Declining keeps the user on the broadcast screen.
        assertTrue(current() instanceof BroadcastRequestFragment);
    }

    @Test
    public void deletingABroadcastDropsItsRowAndItsNotificationFindsNothing() {
        RecyclerView list = openBroadcasts("staff");
        // The bookMark view on a row starts the delete, and the positive button confirms it.
        waitForRow(list, "B-4001").findViewById(R.id.bookMark).performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the row to go", () -> row(list, "B-4002") != null && row(list, "B-4001") == null);
        // The confirm dialog is kept so the wait below can tell a newly shown dialog from it.
        AlertDialog asked = dialog();

        openDrawer("Notifications");
        RecyclerView notes = waitForScreen(NotificationFragment.class).getView().findViewById(R.id.notification_list);
        waitForRow(notes, "B-4001").findViewById(R.id.viewBroadcastRequest).performClick();
        waitFor("the not-found dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != asked);
        assertEquals("Broadcast Order Not Found", dialogTitle(dialog()));
    }

    @Test
    public void appraiserSeesNoDeleteIcon() {
        RecyclerView list = openBroadcasts("appraiser");
        // For appraiser the delete icon is GONE, not merely invisible.
        assertEquals(View.GONE, waitForRow(list, "B-4001").findViewById(R.id.bookMark).getVisibility());
    }
}
