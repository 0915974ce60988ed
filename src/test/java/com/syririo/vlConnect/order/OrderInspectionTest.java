/*
 * Runs an order's inspection actions end to end. Each test opens an order as a role, picks an
 * action from the menu or answers the proposed-dates prompt, fills the bottom sheet that appears,
 * and confirms it. Results are checked against the server's stored order, proposed dates or
 * events, the last toast, and the date row of the info tab. The private helpers drive the date
 * picker and time list, choose a group in the proposed-dates list, and read the server's JSON with
 * nulls tolerated.
 */
package com.syririo.vlConnect.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.CancelInspectionBottomDialog;
import com.syririo.vlConnect.dialog.OrderMarkInspectionBottomDialog;
import com.syririo.vlConnect.dialog.OrderSetInspectionBottomDialog;
import com.syririo.vlConnect.dialog.ProposedInspectDatesDialog2;
import com.syririo.vlConnect.dialog.TimePicketListDialog;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;
import com.syririo.vlConnect.fragment.OrderFilesFragment;
import com.syririo.vlConnect.fragment.OrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Schedule, answer proposed times, mark completed, cancel. */
public class OrderInspectionTest extends OrderScreenBase {
    /** Picks a date in the sheet's date picker and a time from its time list. */
    private static void pickDateAndTime(DialogFragment sheet, LocalDate day, String time) {
        // Tapping the date field shows a DatePickerDialog, which is taken as the latest dialog
        // shown.
        sheet.getView().findViewById(R.id.setInspectionDateValue).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so a day whose getMonthValue is 5 is passed as month
        // 4.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        sheet.getView().findViewById(R.id.setInspectionTimeValue).performClick();
        // The time list opens as a child dialog of the sheet, so the looper runs before the test
        // looks it up.
        settle(50);
        TimePicketListDialog times = shown(sheet.getChildFragmentManager(), TimePicketListDialog.class);
        ListView list = find(times.getDialog().getWindow().getDecorView(), ListView.class);
        // Every item equal to the wanted label is clicked. A label that is not in the list clicks
        // nothing and leaves the time unset.
        for (int k = 0; k < list.getAdapter().getCount(); k++)
            if (list.getAdapter().getItem(k).equals(time)) list.performItemClick(null, k, 0);
        // The button with this id confirms the chosen time. The same id is the confirm button on
        // the other sheets in these tests.
        times.getDialog().findViewById(R.id.select_dialog_listview).performClick();
        settle(50);
    }

    /**
     * Shows the info tab and returns the texts of its fifth row, where the inspection dates
     * appear, with "|" after each label. It first waits for more than one row so the list has
     * loaded.
     */
    private String infoDates() {
        settle(50);
        RecyclerView list = tab(0, OrdeInfoFragment.class).getView().findViewById(R.id.order_info);
        waitFor("the info", () -> list.getAdapter().getItemCount() > 1);
        return texts(row(list, 4));
    }

    @Test
    public void scheduleTheInspection() {
        openOrder("appraiser", "LS-1009");
        pick("Set Inspection Date");
        OrderSetInspectionBottomDialog sheet = shown(activity.getSupportFragmentManager(), OrderSetInspectionBottomDialog.class);
        LocalDate day = LocalDate.now().plusDays(3);
        pickDateAndTime(sheet, day, "10:00 AM");
        assertEquals("10:00 AM", ((EditText) sheet.getView().findViewById(R.id.setInspectionTimeValue)).getText().toString());
        sheet.getView().findViewById(R.id.addComment).performClick();
        // LocalDate prints as yyyy-MM-dd, so the server must hold the picked day joined to
        // T10:00:00 for the 10:00 AM slot.
        waitFor("the inspection date", () -> (day + "T10:00:00").equals(str(serverOrder(1009).get("inspectionDate"))));
        waitFor("the toast", () -> "Inspection date set successfully".equals(lastToast()));
        // The day and 10:00 AM must be adjacent labels in the info row, because texts puts "|"
        // after each label.
        waitFor("the info tab", () -> infoDates().contains("|" + infoDay(day) + "|10:00 AM|"));
    }

    /** The save reloads the order while the Files tab shows: that page stays and lists the order's files anew. */
    @Test
    public void scheduleTheInspectionFromTheFilesTab() {
        openOrder("admin", "LS-1004");
        OrderFilesFragment files = tab(1, OrderFilesFragment.class);
        RecyclerView list = files.getView().findViewById(R.id.orderFilesList);
        // The files page has finished loading once its subscription exists and reports itself
        // unsubscribed, and its rows are read only then.
        waitFor("the files", () -> files.sub != null && files.sub.isUnsubscribed());
        String shown = rows(list);
        pick("Set Inspection Date");
        OrderSetInspectionBottomDialog sheet = shown(activity.getSupportFragmentManager(), OrderSetInspectionBottomDialog.class);
        LocalDate day = LocalDate.now().plusDays(3);
        pickDateAndTime(sheet, day, "10:00 AM");
        // Keeping the first subscription lets the wait below tell the reload after the save apart
        // from the first load.
        rx.Subscription before = files.sub;
        sheet.getView().findViewById(R.id.addComment).performClick();
        waitFor("the toast", () -> "Inspection date set successfully".equals(lastToast()));
        waitFor("the reloaded order", () -> (day + "T10:00:00").equals(OrderFragment.order.getOrderDates().getInspectionDate()));
        waitFor("the files anew", () -> files.sub != before && files.sub.isUnsubscribed());
        // The pager still holds the same files page instance, and its reloaded rows match those
        // shown before the save.
        assertSame(files, screen.mapList.get(1));
        assertEquals(shown, rows(list));
    }

    @Test
    public void pickAProposedSlot() {
        ProposedInspectDatesDialog2 sheet = openProposedDates();
        // The first slot of the static list the sheet shows, which chooseGroup 0 selects.
        String slot = ProposedInspectDatesDialog2.list.get(0).getInspectionDate();
        chooseGroup(sheet, 0);
        sheet.getView().findViewById(R.id.select_dialog_listview).performClick();
        // The server value is matched as a prefix of the slot, so the slot may carry more text
        // than the stored date.
        waitFor("the inspection date", () -> slot.startsWith(str(serverOrder(1003).get("inspectionDate"))));
        // Picking a slot leaves no active proposed date for the order.
        assertFalse(activeProposed(1003));
        waitFor("the toast", () -> "Inspection date set successfully".equals(lastToast()));
    }

    @Test
    public void declineAllProposedSlotsWithAReason() {
        ProposedInspectDatesDialog2 sheet = openProposedDates();
        // The last group needs a reason, so the first confirm, sent without one, is refused with a
        // toast.
        chooseGroup(sheet, ProposedInspectDatesDialog2.list.size() - 1);
        sheet.getView().findViewById(R.id.select_dialog_listview).performClick();
        assertEquals("Please enter reason text", lastToast());
        ((EditText) sheet.getView().findViewById(R.id.messagaeValue)).setText("Out of town that week");
        sheet.getView().findViewById(R.id.select_dialog_listview).performClick();
        // The decline shows up in the server's event log, which must mention the reason.
        waitFor("the decline", () -> server.state("events").toString().contains("Out of town that week"));
        assertFalse(activeProposed(1003));
        // After the decline, the order's inspection date still holds a 14:00 time.
        assertTrue(serverOrder(1003).get("inspectionDate").getAsString().contains("T14:00"));
    }

    @Test
    public void markTheInspectionCompleted() {
        openOrder("appraiser", "LS-1003");
        pick("Mark Inspection Complete");
        OrderMarkInspectionBottomDialog sheet = shown(activity.getSupportFragmentManager(), OrderMarkInspectionBottomDialog.class);
        LocalDate day = LocalDate.now();
        pickDateAndTime(sheet, day, "03:30 PM");
        sheet.getView().findViewById(R.id.addComment).performClick();
        // 03:30 PM is stored in 24-hour form, so the completion is the day plus T15:30:00, kept in
        // inspectedDate and not in inspectionDate.
        waitFor("the inspected date", () -> (day + "T15:30:00").equals(str(serverOrder(1003).get("inspectedDate"))));
        waitFor("the toast", () -> "Inspection marked as completed".equals(lastToast()));
        waitFor("the info tab", () -> infoDates().contains("|" + infoDay(day) + "|03:30 PM|"));
    }

    /** A mark that does not reach the server leaves the sheet open with its loader gone. */
    @Test
    public void markTheInspectionCompletedWithTheServerDown() throws Exception {
        openOrder("appraiser", "LS-1003");
        pick("Mark Inspection Complete");
        OrderMarkInspectionBottomDialog sheet = shown(activity.getSupportFragmentManager(), OrderMarkInspectionBottomDialog.class);
        pickDateAndTime(sheet, LocalDate.now(), "03:30 PM");
        withServerDown(() -> {
            sheet.getView().findViewById(R.id.addComment).performClick();
            // Committing pending transactions at once lets the test see the loader the click adds
            // before the failed call removes it.
            sheet.getChildFragmentManager().executePendingTransactions();
            assertNotNull(sheet.getChildFragmentManager().findFragmentByTag("loader"));
            waitFor("the loader gone", () -> sheet.getChildFragmentManager().findFragmentByTag("loader") == null);
        });
        assertTrue(sheet.isAdded());
    }

    @Test
    public void cancelTheScheduledInspection() {
        openOrder("admin", "LS-1004");
        pick("Cancel Inspection");
        CancelInspectionBottomDialog sheet = shown(activity.getSupportFragmentManager(), CancelInspectionBottomDialog.class);
        ((EditText) sheet.getView().findViewById(R.id.messagaeValue)).setText("Owner travelling");
        sheet.getView().findViewById(R.id.btn_cancel_inspection).performClick();
        // Cancelling sets the server's inspectionDate to JSON null, and the info row then shows
        // N/A in its place.
        waitFor("the cancel", () -> serverOrder(1004).get("inspectionDate").isJsonNull());
        waitFor("the toast", () -> "Inspection cancelled successfully".equals(lastToast()));
        waitFor("the info tab", () -> infoDates().contains("Inspection Date|N/A|"));
    }

    private ProposedInspectDatesDialog2 openProposedDates() {
        openOrder("appraiser", "LS-1003");
        // An appraiser opening LS-1003 gets an alert about proposed dates. Accepting it makes the
        // info page show the proposed-dates sheet in its own child manager.
        waitFor("the proposed-dates prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        OrdeInfoFragment info = tab(0, OrdeInfoFragment.class);
        waitFor("the proposed dates", () -> shown(info.getChildFragmentManager(), ProposedInspectDatesDialog2.class) != null);
        ProposedInspectDatesDialog2 sheet = shown(info.getChildFragmentManager(), ProposedInspectDatesDialog2.class);
        assertNotNull(sheet);
        return sheet;
    }

    private static void chooseGroup(ProposedInspectDatesDialog2 sheet, int group) {
        ExpandableListView groups = sheet.getView().findViewById(R.id.expandableListView);
        settle(50);
        // The group row is built afresh from the adapter with no view to reuse, and is clicked
        // directly. Its click listener runs without the list having to lay the row out.
        View row = groups.getExpandableListAdapter().getGroupView(group, false, null, groups);
        row.findViewById(R.id.mainLayout).performClick();
    }

    /**
     * True when any proposed date for the order is still active. It is false when none is,
     * including when the order has no proposed dates.
     */
    private static boolean activeProposed(int orderId) {
        for (JsonElement p : server.state("proposedDates").getAsJsonArray())
            if (p.getAsJsonObject().get("orderID").getAsInt() == orderId && p.getAsJsonObject().get("isActive").getAsBoolean()) return true;
        return false;
    }

    private static String str(JsonElement e) {
        // Absent and JSON-null values both become null, so callers can compare them with equals
        // without a null check.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A day as the stand-in's info answer writes it. */
    private static String infoDay(LocalDate d) {
        // The pattern zero-pads the day, as in 03, and uses the default locale's short month name.
        return d.format(java.time.format.DateTimeFormatter.ofPattern("MMM dd yyyy"));
    }
}
