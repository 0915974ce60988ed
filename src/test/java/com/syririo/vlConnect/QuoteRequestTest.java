/*
 * Covers quote requests: the list and its submitted view with paging, the info, files and messages
 * tabs, and opening from a notification or the dashboard strip. It also covers submitting and
 * declining through the bottom form and its checks, expiry, deletion and what each role may do.
 * openQuotes signs in and opens the list from the drawer. openQuote then taps a row and waits
 * until the info tab fragment sits in mapList with a view. response reads back what the server
 * stored for one response, which is how each submission is verified. RequestSeed edits server data
 * before sign-in, or while a quote is open to make it expire.
 */
package com.syririo.vlConnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.dialog.BidSubmitBottomDialog;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.fragment.NotificationFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidFilesFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidInfoFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidMsgsFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidRequestFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidRequestListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.List;

import backend.RequestSeed;

public class QuoteRequestTest extends RequestTestBase {

    RecyclerView openQuotes(String login) {
        signIn(login);
        openDrawer("Quotes");
        return waitForScreen(BidRequestListFragment.class).getView().findViewById(R.id.orderTypeLIist);
    }

    BidRequestFragment openQuote(String login, String number) {
        waitForRow(openQuotes(login), number).performClick();
        BidRequestFragment quote = waitForScreen(BidRequestFragment.class);
        // mapList holds the tab fragments by index, used here as 0 info, 1 files and 2 messages;
        // an entry without a view is not created yet, so both are waited on.
        waitFor("the info tab", () -> quote.mapList.get(0) instanceof BidInfoFragment && quote.mapList.get(0).getView() != null);
        return quote;
    }

    /** The response of the seeded quote with this id, as the server holds it. */
    static JsonObject response(int bidOrderId, int responseId) {
        // Walks the seeded quotes to the one with this bid order id, then its responses; the keys
        // keep the server's own casing. It returns null when either is missing.
        for (com.google.gson.JsonElement b : server.state("bids").getAsJsonArray())
            if (b.getAsJsonObject().get("bidRequestOrderID").getAsInt() == bidOrderId)
                for (com.google.gson.JsonElement r : b.getAsJsonObject().getAsJsonArray("responses"))
                    if (r.getAsJsonObject().get("BidResponseID").getAsInt() == responseId) return r.getAsJsonObject();
        return null;
    }

    @Test
    public void quotesListSwitchesToSubmittedAndPages() {
        // Adds 11 quotes copied from 3002 that show only in the submitted view, numbered QC-1 to
        // QC-11, enough to need a second page.
        RequestSeed.copies(server, "bids", 3002, 11, true);
        RecyclerView list = openQuotes("admin");
        waitForRow(list, "Q-3001");
        // Three open quotes before switching; none of the copies shows here.
        assertEquals(3, rows(list).size());

        tapSwitch(current().getView(), "switchView2", 1, 2);
        // The submitted view's first page holds ten rows.
        waitForRow(list, "QC-1|");
        assertEquals(10, rows(list).size());

        // A layout pass after the rows arrive lets the scroll reach the end, which asks for the
        // next page.
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, 100000);
        waitForRow(list, "QC-11|");
        List<String> shown = rowTexts(list);
        assertEquals(shown.toString(), 11, shown.size());
        // Eleven rows and no open quote: the submitted view does not mix in open ones.
        assertFalse(shown.toString(), shown.toString().contains("Q-3001"));
    }

    @Test
    public void quoteOpensFromTheListOnItsInfoTabWithTheClientLink() {
        BidRequestFragment quote = openQuote("admin", "Q-3001");
        assertEquals("Quote # Q-3001", toolbarTitle());
        View info = quote.mapList.get(0).getView();
        assertTrue(texts(info), texts(info).contains("Q-3001|") && texts(info).contains("FC-Q-901"));

        info.findViewById(R.id.tv_clientRef).performClick();
        // The client link opens a viewer with the full address, while the copy icon puts it on the
        // clipboard without its scheme.
        assertEquals("http://client.example/orders", waitForViewer().getDataString());
        info.findViewById(R.id.copyTextImg).performClick();
        assertEquals("URL Copied", lastToast());
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("client.example/orders", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void quoteFileDownloadsAndOpensThenOpensFromDisk() throws Exception {
        // Storage permissions are granted up front so the download is not held by a permission
        // prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        BidRequestFragment quote = openQuote("admin", "Q-3001");
        tab(quote, 1);
        waitFor("the files tab", () -> quote.mapList.get(1) instanceof BidFilesFragment && quote.mapList.get(1).getView() != null);
        RecyclerView files = quote.mapList.get(1).getView().findViewById(R.id.orderFilesList);
        // Re-finds the document row each time, because the list may rebind between taps.
        java.util.function.Supplier<View> doc = () -> waitForDocument(files, "Quote Scope.pdf");

        // The local name the app saves this document under; it is deleted first so the first tap
        // has to download.
        File saved = new File(activity.getExternalFilesDir(null), "bd6101-scope.pdf");
        saved.delete();
        doc.get().performClick();
        assertEquals("application/pdf", waitForViewer().getType());
        assertTrue(saved.length() > 0);

        // Overwriting the file with four bytes and opening again: the viewer still opens and the
        // size stays 4, so the file on disk was used instead of a new download.
        java.nio.file.Files.write(saved.toPath(), "kept".getBytes());
        doc.get().performClick();
        assertEquals("application/pdf", waitForViewer().getType());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(4, saved.length());

        // Attaching opens a sheet with a supporting document option.
        quote.mapList.get(1).getView().findViewById(R.id.attachfile).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing() && sheet.findViewById(R.id.supportDocBtn).isShown());
    }

    @Test
    public void quoteMessagesFilterUnreadAndMarkAllRead() {
        BidRequestFragment quote = openQuote("admin", "Q-3001");
        tab(quote, 2);
        waitFor("the messages tab", () -> quote.mapList.get(2) instanceof BidMsgsFragment && quote.mapList.get(2).getView() != null);
        View msgs = quote.mapList.get(2).getView();
        RecyclerView list = msgs.findViewById(R.id.orderMessageList);
        waitForRow(list, "Is a rush quote possible?");

        // The unread filter leaves the single unread message.
        tapSwitch(msgs, "meesageFilter", 1, 4);
        assertEquals(1, rows(list).size());
        msgs.findViewById(R.id.mesageSetting).performClick();
        tapPopupItem("Mark all as read");
        waitForToast("All messages marked as read");
        // After marking all read, the unread filter no longer lists that message, and the server
        // has the read flag set.
        assertFalse(rowTexts(list).toString(), rowTexts(list).toString().contains("Is a rush quote possible?"));
        assertTrue(server.state("reqMessages").getAsJsonArray().get(0).getAsJsonObject().get("isReadMessage").getAsBoolean());
    }

    @Test
    public void quoteOpensFromItsNotificationAndFromTheDashboardStrip() {
        signIn("admin");
        DashboardOrdersFragment dash = waitForScreen(DashboardOrdersFragment.class);
        // This switches the dashboard strip to quotes.
        dash.getView().findViewById(R.id.orderBidLayout).performClick();
        RecyclerView strip = dash.getView().findViewById(R.id.imperativeOrdersRecyclerView);
        waitForRow(strip, "Q-3002").performClick();
        waitFor("the quote from the strip", () -> current() instanceof BidRequestFragment && toolbarTitle().equals("Quote # Q-3002"));

        openDrawer("Notifications");
        RecyclerView notes = waitForScreen(NotificationFragment.class).getView().findViewById(R.id.notification_list);
        waitForRow(notes, "Q-3001").findViewById(R.id.viewBidRequest).performClick();
        BidRequestFragment quote = waitForScreen(BidRequestFragment.class);
        waitFor("the quote from the notification", () -> toolbarTitle().equals("Quote # Q-3001"));
        waitFor("its info tab", () -> quote.mapList.get(0) != null && quote.mapList.get(0).getView() != null
                && texts(quote.mapList.get(0).getView()).contains("FC-Q-901"));
    }

    @Test
    public void quoteSubmitMovesItToSubmittedAndLowersTheCount() {
        BidRequestFragment quote = openQuote("appraiser", "Q-3001");
        // The appraiser starts with two quotes not yet responded to.
        assertEquals(2, activity.bidRequestCountNotResponded);
        quote.getView().findViewById(R.id.submitBtn).performClick();
        View form = waitForDialog(BidSubmitBottomDialog.class).getView();
        // Pairs are a field and the text for it; a trailing id with no text is tapped.
        fill(form, R.id.days, "7", R.id.fee, "425", R.id.quoteComment, "Can start Monday.", R.id.saveBtn);
        waitForToast("Bid Response successfully submitted");
        JsonObject r = response(3001, 32);
        // Submitting stores the response as both responded and accepted, with the turn time in
        // days.
        assertTrue(r.get("IsBidResponded").getAsBoolean() && r.get("IsBidAccepted").getAsBoolean());
        assertEquals(7, r.get("BidDaysToComplete").getAsInt());

        openDrawer("Order Board");
        // The count updates once the dashboard loads again.
        waitFor("the count to follow", () -> activity.bidRequestCountNotResponded == 1);
        openDrawer("Quotes");
        RecyclerView list = waitForScreen(BidRequestListFragment.class).getView().findViewById(R.id.orderTypeLIist);
        waitForRow(list, "Q-3002");
        // The submitted quote leaves the open list and shows up under submitted.
        assertNull(row(list, "Q-3001"));
        tapSwitch(current().getView(), "switchView2", 1, 2);
        waitForRow(list, "Q-3001");
    }

    @Test
    public void quoteWithoutATurnTimeAskedIsSubmittedWithARushTurnTime() {
        // With no turn time asked, only the fee is filled before choosing the rush option r1 and
        // its days and fee.
        RequestSeed.set(server, "bids", 3001, "isDaysToCompleteRequested", "false");
        BidRequestFragment quote = openQuote("appraiser", "Q-3001");
        quote.getView().findViewById(R.id.submitBtn).performClick();
        View form = waitForDialog(BidSubmitBottomDialog.class).getView();
        fill(form, R.id.fee, "425", R.id.r1);
        fill(form, R.id.rushDays, "5", R.id.rushFee, "500", R.id.saveBtn);
        waitForToast("Bid Response successfully submitted");
        assertEquals(5, response(3001, 32).get("RushBidDaysToComplete").getAsInt());
    }

    @Test
    public void quoteSubmitFromTheDashboardStrip() {
        signIn("admin");
        DashboardOrdersFragment dash = waitForScreen(DashboardOrdersFragment.class);
        dash.getView().findViewById(R.id.orderBidLayout).performClick();
        RecyclerView strip = dash.getView().findViewById(R.id.imperativeOrdersRecyclerView);
        waitForRow(strip, "Q-3001").findViewById(R.id.impSubmit).performClick();
        View form = waitForDialog(BidSubmitBottomDialog.class).getView();
        // The admin has to pick an appraiser for the response before saving.
        form.findViewById(R.id.selectAppraiser).performClick();
        tapPopupItem("Alex Morgan");
        fill(form, R.id.days, "10", R.id.fee, "450", R.id.r1);
        fill(form, R.id.rushDays, "6", R.id.rushFee, "520", R.id.saveBtn);
        waitForToast("Bid Response successfully submitted");
        JsonObject r = response(3001, 31);
        assertTrue(r.get("IsRushBidSelected").getAsBoolean());
        assertEquals(6, r.get("RushBidDaysToComplete").getAsInt());
    }

    @Test
    public void drawerHidesQuotesAndBroadcastWithoutOpenRequests() {
        // With every quote and broadcast closed, neither entry should appear in the drawer.
        RequestSeed.closeAll(server, "bids");
        RequestSeed.closeAll(server, "broadcasts");
        signIn("admin");
        android.widget.ListView nav = activity.findViewById(R.id.nav_view_list);
        waitFor("the drawer", () -> drawerPosition(nav, "Notifications") >= 0);
        // An extra second lets late updates arrive, so the missing entries are not just early.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(-1, drawerPosition(nav, "Quotes"));
        assertEquals(-1, drawerPosition(nav, "Broadcast"));
    }

    @Test
    public void quoteFormRulesAndDecline() {
        BidRequestFragment quote = openQuote("admin", "Q-3001");
        quote.getView().findViewById(R.id.submitBtn).performClick();
        BidSubmitBottomDialog dialog = waitForDialog(BidSubmitBottomDialog.class);
        View form = dialog.getView();
        // Without an appraiser picked, the admin's save is refused with a toast.
        fill(form, R.id.days, "7", R.id.fee, "425", R.id.saveBtn);
        assertEquals("Please Select Appraiser", lastToast());
        form.findViewById(R.id.selectAppraiser).performClick();
        tapPopupItem("Jordan Lee");
        assertEquals("Jordan Lee", ((android.widget.TextView) form.findViewById(R.id.selectAppraiser)).getText().toString());

        // A turn time over 100 days is refused.
        fill(form, R.id.days, "101", R.id.saveBtn);
        assertEquals("Turn Time(Days) cannot be greater than 100 days", lastToast());
        fill(form, R.id.days, "7", R.id.r1);
        // Rush days equal to normal days are refused: the rush turn time must be strictly less.
        fill(form, R.id.rushDays, "7", R.id.rushFee, "500", R.id.saveBtn);
        assertEquals("Rush Turn Time must be less than Normal Turn Time", lastToast());

        // q2 switches the form to decline, which needs a reason.
        fill(form, R.id.q2);
        fill(form, R.id.quoteComment, "", R.id.saveBtn);
        assertEquals("Please Enter Decline Reason", lastToast());
        // The refused decline left nothing stored on the server.
        assertFalse(response(3001, 32).has("IsBidResponded"));
        fill(form, R.id.quoteComment, "Outside my area.", R.id.saveBtn);
        waitForToast("Bid Response successfully declined");
        assertEquals("Outside my area.", response(3001, 32).get("BidDeclinedReason").getAsString());
    }

    @Test
    public void quoteExpiringWhileOpenIsRefusedWithTheServersReason() {
        BidRequestFragment quote = openQuote("appraiser", "Q-3001");
        // The closing date is moved into the past after the quote is already open, so the screen
        // still offers submit and the refusal comes from the server.
        RequestSeed.set(server, "bids", 3001, "closingDate", "2020-01-01T17:00:00");
        quote.getView().findViewById(R.id.submitBtn).performClick();
        fill(waitForDialog(BidSubmitBottomDialog.class).getView(), R.id.days, "7", R.id.fee, "425", R.id.saveBtn);
        waitForToast("This quote request has expired");
        assertFalse(response(3001, 32).has("IsBidResponded"));
    }

    @Test
    public void expiredQuoteHidesSubmit() {
        BidRequestFragment quote = openQuote("admin", "Q-3003");
        // An expired quote hides submit and shows the expiry banner instead.
        assertFalse(quote.getView().findViewById(R.id.submitBtn).isShown());
        assertTrue(quote.getView().findViewById(R.id.bid_expire_layout).isShown());
    }

    @Test
    public void deletingAQuoteWithoutResponseDropsItsRowAndItsNotificationFindsNothing() {
        RecyclerView list = openQuotes("admin");
        // Q-3002 cannot be deleted and says so in a dialog; the negative button dismisses it.
        waitForRow(list, "Q-3002").findViewById(R.id.bookMark).performClick();
        AlertDialog refused = dialog();
        assertTrue(shadowOf(refused).getMessage().toString().contains("cannot be deleted"));
        refused.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // Q-3001 can be deleted, and confirming drops its row while Q-3002 stays.
        row(list, "Q-3001").findViewById(R.id.bookMark).performClick();
        AlertDialog confirm = dialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the row to go", () -> row(list, "Q-3002") != null && row(list, "Q-3001") == null);

        openDrawer("Notifications");
        RecyclerView notes = waitForScreen(NotificationFragment.class).getView().findViewById(R.id.notification_list);
        waitForRow(notes, "Q-3001").findViewById(R.id.viewBidRequest).performClick();
        // The new dialog is told apart from the two earlier ones by identity, since the latest
        // dialog may still be one of them.
        waitFor("the not-found dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != refused && ShadowAlertDialog.getLatestAlertDialog() != confirm);
        assertEquals("Quote Not Found", dialogTitle(dialog()));
    }

    @Test
    public void appraiserSeesNoDeleteIcon() {
        RecyclerView list = openQuotes("appraiser");
        // Appraisers get no delete icon on a quote row.
        assertEquals(View.GONE, waitForRow(list, "Q-3001").findViewById(R.id.bookMark).getVisibility());
    }
}
