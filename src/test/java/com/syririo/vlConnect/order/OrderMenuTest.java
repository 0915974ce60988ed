/*
 * Exercises the order screen's action menu and bookmark. Each test opens an order as a role, reads
 * or picks menu titles, and follows the sheet, dialog, screen or started activity that results.
 * The checks combine the server's stored order and messages, the last toast, and view state such
 * as the bookmark's selected flag or which header and contacts views are shown. The expected menu
 * differs by login and by order, from the admin's full list on LS-1004 to no menu at all on
 * LS-1002 and LS-1010.
 */
package com.syririo.vlConnect.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.OrderStatuses;
import com.syririo.vlConnect.dialog.FlagOrderBottomDialog;
import com.syririo.vlConnect.dialog.ListDialog;
import com.syririo.vlConnect.dialog.UpdateStatusBottomDialog;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;
import com.syririo.vlConnect.fragment.OrderActivityFeedFragment;
import com.syririo.vlConnect.fragment.OrderContactsFragment;
import com.syririo.vlConnect.fragment.OrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** The order screen's action menu. */
public class OrderMenuTest extends OrderScreenBase {
    @Test
    public void activityFeedFromTheMenu() {
        openOrder("admin", "LS-1004");
        pick("Activity Feed");
        RecyclerView feed = waitForScreen(OrderActivityFeedFragment.class).getView().findViewById(R.id.feedList);
        // At least two rows are awaited because both events are checked, and rows joins each row's
        // texts in list order.
        waitFor("the events", () -> feed.getAdapter().getItemCount() >= 2);
        String shown = rows(feed);
        assertTrue(shown, shown.contains("Report Uploaded") && shown.contains("Order Created"));
        // The feed must list Report Uploaded above Order Created.
        assertTrue(shown.indexOf("Report Uploaded") < shown.indexOf("Order Created"));
    }

    /** Once an order's empty feed has loaded, its placeholder says there is none. */
    @Test
    public void activityFeedOfAnOrderWithoutEvents() {
        openOrder("appraiser", "LS-1009");
        pick("Activity Feed");
        RecyclerView feed = waitForScreen(OrderActivityFeedFragment.class).getView().findViewById(R.id.feedList);
        // The feed loads after the screen opens, so the wait polls the rows until the empty text
        // appears.
        waitFor("the empty feed", () -> rows(feed).contains("No Activity Found"));
    }

    /** A flag that does not reach the server is undone: the bookmark goes back to clear. */
    @Test
    public void aFlagThatFailsIsUndone() throws Exception {
        openOrder("admin", "LS-1004");
        // The bookmark's selected state is the flag as the screen shows it.
        View mark = screen.getView().findViewById(R.id.bookMark);
        mark.performClick();
        // The flag sheet opens in the order screen's child manager once posted work has run.
        settle(50);
        FlagOrderBottomDialog sheet = shown(screen.getChildFragmentManager(), FlagOrderBottomDialog.class);
        withServerDown(() -> {
            sheet.getView().findViewById(R.id.select_dialog_listview).performClick();
            // The mark turns selected right on confirm, before the server answers, and is cleared
            // when the call fails. The loaded order also keeps flag false.
            assertTrue(mark.isSelected());
            waitFor("the bookmark cleared", () -> !mark.isSelected());
        });
        assertFalse(OrderFragment.order.getOrderDetails().getFlag());
    }

    @Test
    public void flagThenUnflagFromTheBookmark() {
        openOrder("admin", "LS-1004");
        View mark = screen.getView().findViewById(R.id.bookMark);
        mark.performClick();
        settle(50);
        FlagOrderBottomDialog sheet = shown(screen.getChildFragmentManager(), FlagOrderBottomDialog.class);
        ((EditText) sheet.getView().findViewById(R.id.userComments)).setText("Check the comps");
        sheet.getView().findViewById(R.id.select_dialog_listview).performClick();
        waitFor("the flag", () -> serverOrder(1004).get("flag").getAsBoolean());
        waitFor("the flag message", () -> server.state("messages").toString().contains("Check the comps"));
        assertEquals("Order Successfully Flagged", lastToast());
        assertTrue(mark.isSelected());

        // Tapping a selected bookmark asks for confirmation in an alert titled with the order
        // number, instead of opening the sheet again.
        mark.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unflag Order (LS-1004)", shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the unflag", () -> !serverOrder(1004).get("flag").getAsBoolean());
        waitFor("the toast", () -> "Order Successfully Unflagged".equals(lastToast()));
        assertFalse(mark.isSelected());
    }

    @Test
    public void statusChangeFromTheStatusList() {
        openOrder("admin", "LS-1004");
        pick("Update Status");
        UpdateStatusBottomDialog sheet = shown(activity.getSupportFragmentManager(), UpdateStatusBottomDialog.class);
        sheet.getView().findViewById(R.id.changeStatusValue).performClick();
        waitFor("the status list", () -> shown(sheet.getChildFragmentManager(), ListDialog.class) != null);
        settle(50);
        // The status choices are a ListView inside the ListDialog's window.
        ListView statuses = find(shown(sheet.getChildFragmentManager(), ListDialog.class).getDialog().getWindow().getDecorView(), ListView.class);
        int inspected = -1;
        // The loop keeps the last position whose status name is Inspected.
        for (int k = 0; k < statuses.getAdapter().getCount(); k++)
            if (((OrderStatuses.OrderStatus) statuses.getAdapter().getItem(k)).getSubscriberOrderStatusName().equals("Inspected")) inspected = k;
        statuses.performItemClick(null, inspected, 0);
        // Confirming the list dialog with its select button writes the choice into the sheet's
        // status field.
        shown(sheet.getChildFragmentManager(), ListDialog.class).getDialog().findViewById(R.id.select_dialog_listview).performClick();
        settle(50);
        assertEquals("Inspected", ((TextView) sheet.getView().findViewById(R.id.changeStatusValue)).getText().toString());
        sheet.getView().findViewById(R.id.updateStatusBtn).performClick();
        waitFor("the new status", () -> serverOrder(1004).get("subscriberOrderStatusID").getAsInt() == 105);
        TextView status = screen.getView().findViewById(R.id.orderStatusValue);
        // Both the server's status id and the screen's header change, and the toast names the new
        // status.
        waitFor("the header", () -> status.getText().toString().equals("Inspected"));
        assertEquals("Order status updated to Inspected", lastToast());
    }

    @Test
    public void pushToInspectionAppAndOpenHomeownerLink() {
        openOrder("admin", "LS-1004");
        pick("Push to Inspection");
        // Pushing stores the inspection id on the server order, and View Inspection then opens it.
        waitFor("the push", () -> "INSP-1004".equals(serverOrder(1004).get("aciInspectionID").getAsString()));
        waitFor("the toast", () -> "Order pushed to the inspection app".equals(lastToast()));
        pick("View Inspection");
        // peekNextStartedActivity waits without consuming the intent, and getNextStartedActivity
        // then takes it so the test can check it is a VIEW of the server's inspect page for order
        // 1004.
        waitFor("the browser", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.baseUrl() + "inspect/1004", view.getDataString());
    }

    /** What the menu offers follows the role's ACL and the order's state. */
    @Test
    public void menuFollowsAclAndState() {
        openOrder("admin", "LS-1004");
        // For an admin on LS-1004 all seven actions show, in this order.
        assertEquals(Arrays.asList("Update Status", "Set Inspection Date", "Mark Inspection Complete", "Cancel Inspection",
                "Push to Inspection", "View Inspection", "Activity Feed"), menu());
    }

    @Test
    public void staffMenuLeavesOutWhatItsAclDenies() {
        openOrder("staff", "LS-1004");
        // Compared with the admin list, staff lose Mark Inspection Complete, Cancel Inspection and
        // Push to Inspection.
        assertEquals(Arrays.asList("Update Status", "Set Inspection Date", "View Inspection", "Activity Feed"), menu());
    }

    /** Without an inspection date there is nothing to mark or cancel; a vendor cannot flag. */
    @Test
    public void vendorMenuWithoutInspectionDate() {
        openOrder("appraiser", "LS-1009");
        // An appraiser on LS-1009 gets the same four titles as staff.
        assertEquals(Arrays.asList("Update Status", "Set Inspection Date", "View Inspection", "Activity Feed"), menu());
        View mark = screen.getView().findViewById(R.id.bookMark);
        mark.performClick();
        settle(50);
        // A vendor's bookmark tap shows no flag sheet and leaves the mark clear.
        assertEquals(null, shown(screen.getChildFragmentManager(), FlagOrderBottomDialog.class));
        assertFalse(mark.isSelected());
    }

    /** A new integration order: no menu, no contacts, and the info tab adds the engagement instructions. */
    @Test
    public void newIntegrationOrderLocksMenuAndContacts() {
        openOrder("appraiser", "LS-1002");
        // The action button is gone while the card_buttons view is shown.
        assertEquals(View.GONE, screen.getView().findViewById(R.id.orderAction).getVisibility());
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.card_buttons).getVisibility());
        RecyclerView info = tab(0, OrdeInfoFragment.class).getView().findViewById(R.id.order_info);
        // The info list must reach six rows, one of which holds the instructions text.
        waitFor("the info", () -> info.getAdapter().getItemCount() == 6);
        assertTrue(rows(info).contains("Exterior only (2055)."));
        View contacts = tab(3, OrderContactsFragment.class).getView();
        // The contacts tab shows its empty text, hides the details card and shows the placeholder.
        waitFor("the contacts answer", () -> ((TextView) contacts.findViewById(R.id.noContact)).getText().toString().equals("No Contacts Found"));
        assertEquals(View.GONE, contacts.findViewById(R.id.order_details_card).getVisibility());
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.placeholder).getVisibility());
    }

    @Test
    public void acceptedWithConditionsLocksMenuAndContacts() {
        openOrder("admin", "LS-1010");
        // LS-1010, opened by an admin, loses the action button and the contacts card the same way.
        assertEquals(View.GONE, screen.getView().findViewById(R.id.orderAction).getVisibility());
        View contacts = tab(3, OrderContactsFragment.class).getView();
        waitFor("the contacts answer", () -> ((TextView) contacts.findViewById(R.id.noContact)).getText().toString().equals("No Contacts Found"));
        assertEquals(View.GONE, contacts.findViewById(R.id.order_details_card).getVisibility());
    }
}
