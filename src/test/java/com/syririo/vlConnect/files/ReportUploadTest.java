/*
 * Tests the report option of the Files tab's upload sheet: the product rows of the report dialog,
 * the file checks, order completion on the server, UAD XML reports, replacing a report, options
 * refused with an alert, and the payment steps for a restricted account or a failed charge.
 * openReport chains openFiles, grantStorage and upload, and stores the dialog in report. product
 * and pick read that field, so one of them runs only after openReport, or after report is assigned
 * directly as the failed-charge test does. Effects are confirmed by reading order status and
 * documents back from the test server.
 */
package com.syririo.vlConnect.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.request.InspectionDateRequest;
import com.syririo.vlConnect.dialog.AccountRestrictedBottomDialog;
import com.syririo.vlConnect.dialog.PaymentStepsBottomDialog;
import com.syririo.vlConnect.dialog.ReportDeliveryFailedBottomDialog;
import com.syririo.vlConnect.dialog.ReportUploadBottomDialog;
import com.syririo.vlConnect.fragment.AddPaymentInfoFragment;
import com.syririo.vlConnect.util.ServerUtil;

import org.junit.Test;

import java.util.List;

public class ReportUploadTest extends OrderFilesBase {
    /**
     * This message is shown both as the toast for a refused activation and as the error in the
     * delivery-failed dialog.
     */
    static final String BILL = "Your card could not be charged. Please update your payment details and try again.";
    ReportUploadBottomDialog report;

    ReportUploadBottomDialog openReport(String login, int orderId) {
        openFiles(login, orderId);
        grantStorage();
        // The assignment both stores the dialog for product and pick and returns it.
        return report = upload(R.id.layoutReportSelectOption, screen.getChildFragmentManager(), ReportUploadBottomDialog.class);
    }

    /** The report dialog's product row. */
    View product(int index) {
        RecyclerView rows = report.getView().findViewById(R.id.fileRecycler);
        // Rows appear once the products load; getChildAt matches the index to the product only
        // while the list is not scrolled.
        waitFor("the product rows", () -> rows.getChildCount() > index);
        return rows.getChildAt(index);
    }

    /** Picks a file for the product row through the system picker. */
    void pick(int index, String name, int size) throws Exception {
        // Tapping the row's file area starts the picker, and answerPicker hands back a content Uri
        // of the given size.
        product(index).findViewById(R.id.selectDocLayout).performClick();
        answerPicker(new Intent().setData(deviceFile(name, size)));
    }

    static String fileName(View row) {
        return ((TextView) row.findViewById(R.id.filename1)).getText().toString();
    }

    @Test
    public void uploadReportAndCompleteOrder() throws Exception {
        openReport("appraiser", 1005);
        assertEquals("1004 URAR", ((TextView) product(0).findViewById(R.id.productName)).getText().toString());
        CheckBox complete = report.getView().findViewById(R.id.chkClient);
        // The complete-order box is shown and checked by default, so the upload also completes the
        // order.
        assertTrue(complete.getVisibility() == View.VISIBLE && complete.isChecked());
        pick(0, "LS-1005 Report.pdf", 3000);
        assertEquals("LS-1005 Report.pdf", fileName(product(0)));
        report.getView().findViewById(R.id.upload).performClick();
        // Status 118 marks the order as completed; the failed-charge test shows that status 104
        // stays in place until the charge goes through.
        waitFor("the order completed", () -> order(1005).get("subscriberOrderStatusID").getAsInt() == 118);
        assertEquals("LS-1005 Report.pdf", documents(1005).get(0).get("documentFileName").getAsString());
        assertEquals("report", documents(1005).get(0).get("kind").getAsString());
        assertEquals("LS-1005 Report.pdf Report was added successfully", lastToast());
    }

    /** A UAD order's XML goes through the XML upload; the server's PDF of it and the XML become its two reports. */
    @Test
    public void uadXmlReportUploadsAsPdfAndXml() throws Exception {
        openReport("appraiser", 1003);
        assertEquals("1004 URAR- UAD XML Report", ((TextView) product(1).findViewById(R.id.productName)).getText().toString());
        pick(1, "LS-1003.xml", 3000);
        report.getView().findViewById(R.id.upload).performClick();
        waitFor("the order completed", () -> order(1003).get("subscriberOrderStatusID").getAsInt() == 118);
        List<JsonObject> docs = documents(1003);
        // Order 1003 starts with one document, and the XML adds two: first a PDF named after it
        // ("LS-1003.pdf") with isUadReport false, then the XML itself with isUadReport true.
        assertEquals(3, docs.size());
        assertEquals("LS-1003.pdf", docs.get(1).get("documentFileName").getAsString());
        assertTrue(docs.get(1).get("uniqueDocumentFileNameSaved").getAsString().endsWith(".pdf"));
        assertFalse(docs.get(1).get("isUadReport").getAsBoolean());
        assertEquals("LS-1003.xml", docs.get(2).get("documentFileName").getAsString());
        assertTrue(docs.get(2).get("isUadReport").getAsBoolean());
    }

    @Test
    public void newReportReplacesTheProductsReport() throws Exception {
        openReport("admin", 1004);
        // The row starts with the product's existing report, not "Choose File".
        assertEquals("LS-1004 Appraisal Report.pdf", fileName(product(0)));
        pick(0, "LS-1004 Revised.pdf", 3000);
        report.getView().findViewById(R.id.upload).performClick();
        // The test waits on the first document's name because the new file takes that report's
        // place.
        waitFor("the report replaced", () -> documents(1004).get(0).get("documentFileName").getAsString().equals("LS-1004 Revised.pdf"));
        assertEquals(4, documents(1004).size());
    }

    /** Upload needs a file; only a PDF within the order's size limit (1 MB on LS-1005) is taken. */
    @Test
    public void reportFileChecks() throws Exception {
        openReport("appraiser", 1005);
        // The file check comes before any type or size check.
        report.getView().findViewById(R.id.upload).performClick();
        assertEquals("Select at least one file", lastToast());
        // The type check rejects a .txt file before its size matters.
        pick(0, "notes.txt", 100);
        assertEquals("Only PDF file is allowed", lastToast());
        // 1100 × 1024 = 1,126,400 bytes, which is over 1.0 MB (1,048,576 bytes), so the file is
        // refused, the row goes back to "Choose File" and nothing reaches the server.
        pick(0, "big.pdf", 1100 * 1024);
        assertEquals("File size exceeds the limit. Please upload a file within 1.0 MB(s).", lastToast());
        assertEquals("Choose File", fileName(product(0)));
        assertTrue(documents(1005).isEmpty());
    }

    @Test
    public void crossCheckOrderReportsFromWebPortalOnly() {
        openFiles("admin", 1006);
        // With a null manager, upload waits for no dialog; the refusal is read from the latest
        // alert instead.
        upload(R.id.layoutReportSelectOption, null, null);
        assertEquals("This order require you to submit report from web portal.", alert());
    }

    @Test
    public void integrationOrderNeedsInspectionDateFirst() {
        openFiles("appraiser", 1009);
        upload(R.id.layoutReportSelectOption, null, null);
        // Order 1009 has no inspection date yet; the failed-charge test sets one first for exactly
        // this reason.
        assertEquals("Please set inspection date to proceed with uploading reports.", alert());
    }

    /** An account restricted for non-payment pays its dues before the report dialog opens. */
    @Test
    public void restrictedAccountPaysBeforeReportUpload() {
        openFiles("restricted", 1011);
        // For the restricted account, the option opens the payment steps in the activity's
        // manager, and the account-restricted step inside its child manager.
        PaymentStepsBottomDialog steps = upload(R.id.layoutReportSelectOption, activity.getSupportFragmentManager(), PaymentStepsBottomDialog.class);
        AccountRestrictedBottomDialog restricted = shown(steps.getChildFragmentManager(), AccountRestrictedBottomDialog.class);
        TextView due = restricted.getView().findViewById(R.id.totalTechFee);
        // The amount due loads asynchronously, so the test waits for the exact text.
        waitFor("the amount due", () -> due.getText().toString().equals("$149.50"));
        restricted.getView().findViewById(R.id.contiBtn).performClick();
        // While the server's billing is unpaid, the first Continue is refused and the activity is
        // flagged; after setBillingPaid(true), the second Continue activates the account, clears
        // the flag and opens the report dialog.
        waitFor("the refusal", () -> BILL.equals(lastToast()));
        assertTrue(activity.isDeactivatedDueToNonPayment);
        server.setBillingPaid(true);
        restricted.getView().findViewById(R.id.contiBtn).performClick();
        shown(screen.getChildFragmentManager(), ReportUploadBottomDialog.class);
        assertEquals("Account successfully activated", lastToast());
        assertFalse(activity.isDeactivatedDueToNonPayment);
    }

    /** The restricted account's refused card on file is replaced through the card form, filled from it. */
    @Test
    public void restrictedAccountUpdatesItsCardOnFile() {
        openFiles("restricted", 1011);
        PaymentStepsBottomDialog steps = upload(R.id.layoutReportSelectOption, activity.getSupportFragmentManager(), PaymentStepsBottomDialog.class);
        AccountRestrictedBottomDialog restricted = shown(steps.getChildFragmentManager(), AccountRestrictedBottomDialog.class);
        TextView card = restricted.getView().findViewById(R.id.cardNumb);
        waitFor("the card on file", () -> card.getText().toString().equals("**** **** **** 0341"));
        // Choosing the new-card option before Continue opens the card form as another step in the
        // same child manager.
        restricted.getView().findViewById(R.id.newCardLayout).performClick();
        restricted.getView().findViewById(R.id.contiBtn).performClick();
        AddPaymentInfoFragment form = shown(steps.getChildFragmentManager(), AddPaymentInfoFragment.class);
        EditText number = form.getView().findViewById(R.id.cardNumb);
        // The form is filled from the card on file: its holder name, and its masked number as the
        // hint.
        assertEquals("Morgan Hale **** **** **** 0341", ((EditText) form.getView().findViewById(R.id.cardName)).getText() + " " + number.getHint());
        number.setText("5555555555554444");
        ((EditText) form.getView().findViewById(R.id.cardCCV)).setText("321");
        form.getView().findViewById(R.id.saveBtn).performClick();
        waitFor("the new card", () -> "Card information updated successfully".equals(lastToast()));
        // The saved card is the second entry in the server's cards, and its last four come from
        // the number typed, 5555555555554444.
        assertEquals("4444", server.state("cards").getAsJsonArray().get(1).getAsJsonObject().get("cardLastFour").getAsString());
    }

    /** Completing an order whose fee can't be charged: the delivery-failed step retries the charge. */
    @Test
    public void failedChargeOnDeliveryIsRetried() throws Exception {
        signIn("appraiser");
        boolean[] dated = new boolean[1];
        // Sets 1009's inspection date through the server first; the callback only raises a flag,
        // which the next line waits for.
        ServerUtil.updateInspectionDate(new InspectionDateRequest(1009, "2026-12-01T10:00:00", "CST", "", true, true), activity, (r, e) -> dated[0] = true);
        waitFor("the inspection date", () -> dated[0]);
        openFiles(1009);
        grantStorage();
        report = upload(R.id.layoutReportSelectOption, screen.getChildFragmentManager(), ReportUploadBottomDialog.class);
        pick(0, "LS-1009.pdf", 3000);
        report.getView().findViewById(R.id.upload).performClick();
        // The failed step is found two managers deep: the payment steps in the activity, and the
        // delivery-failed dialog inside them.
        ReportDeliveryFailedBottomDialog failed = shown(shown(activity.getSupportFragmentManager(), PaymentStepsBottomDialog.class).getChildFragmentManager(), ReportDeliveryFailedBottomDialog.class);
        assertEquals(BILL, ((TextView) failed.getView().findViewById(R.id.error_msg)).getText().toString());
        // The report is stored even though the charge failed, but the order stays at status 104
        // until the retry succeeds after billing is paid.
        assertEquals(1, documents(1009).size());
        assertEquals(104, order(1009).get("subscriberOrderStatusID").getAsInt());
        server.setBillingPaid(true);
        failed.getView().findViewById(R.id.contiBtn).performClick();
        waitFor("the order completed", () -> order(1009).get("subscriberOrderStatusID").getAsInt() == 118);
    }
}
