/*
 * Drives a vendor's profile screen under Robolectric to check its document features from tap to
 * stored data: the insurance sheet and its policy upload, a vendor document's download and
 * opening, and a background-check report. Every test opens Alex Morgan's profile as the admin,
 * acts on views inside a sheet or a list row, and then checks what the screen shows. Where a save
 * or upload happens, it also checks the stored vendor record that find returns, or one document of
 * it picked out by the doc helper. Results that arrive after a tap are polled with waitFor instead
 * of being asserted right after the click.
 */
package com.syririo.vlConnect.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.BackgroundCheckReportDialog;
import com.syririo.vlConnect.dialog.VendorInsuranceUpdateBottomDialog;
import com.syririo.vlConnect.fragment.VendorDetailFragment;

import org.junit.Test;

import java.io.File;

/** Insurance and its policy document, a vendor document's download, a background-check report. */
public class VendorDocsTest extends PeopleTestBase {

    @Test
    public void updateInsuranceAndUploadThePolicy() throws Exception {
        VendorDetailFragment profile = openVendor("admin", "Alex Morgan");
        click(profile, R.id.imgEditInsurance);
        View sheet = sheet(VendorInsuranceUpdateBottomDialog.class).getView();
        // The policy document's name is polled because the sheet fills it after opening. Once it
        // shows, the policy number is already in place and is read directly.
        waitFor("the policy document", () -> text(sheet, R.id.filename1).equals("Morgan-EO.pdf"));
        assertEquals("EO-118230", text(sheet, R.id.edtPolicyName));

        // the company's insurance is shown, locked
        click(sheet, R.id.btnCompanyInsurance);
        // Switching to company insurance replaces both the policy number and the document name.
        // The disabled field that follows means the company's policy can be viewed here but not
        // edited.
        waitFor("the company insurance", () -> text(sheet, R.id.edtPolicyName).equals("EO-554201"));
        waitFor("the company document", () -> text(sheet, R.id.filename1).equals("LoneStar-EO-Policy.pdf"));
        assertFalse(sheet.findViewById(R.id.edtPolicyName).isEnabled());
        // Going back to the vendor's own insurance restores its policy number at once, with no
        // wait.
        click(sheet, R.id.btnMyInsurance);
        assertEquals("EO-118230", text(sheet, R.id.edtPolicyName));

        click(sheet, R.id.selectDocLayoutInsurance);
        // The picker is answered with a small PDF file on the device. The sheet shows the new name
        // immediately, but the upload itself is polled on the line below.
        answerPicker(new Intent().setData(deviceFile("Morgan-EO-2026.pdf", "%PDF-1.4 policy".getBytes())));
        assertEquals("Morgan-EO-2026.pdf", text(sheet, R.id.filename1));
        // The upload is confirmed by the stored file name of vendor 1's document 51, not by
        // anything on screen.
        waitFor("the policy update", () -> "Morgan-EO-2026.pdf".equals(doc(1, 51).get("documentFileName").getAsString()));

        ((EditText) sheet.findViewById(R.id.edtPolicyName)).setText("EO-200001");
        // Saving stores the edited policy number in the vendor record. The profile behind the
        // sheet then reloads, so the new number also shows there after a wait.
        click(sheet, R.id.btnUpdateInsuranceVendor);
        waitFor("the update", () -> "Vendor details updated successfully".equals(lastToast()));
        assertEquals("EO-200001", find("vendors", "vendorID", 1).get("insurancePolicyNumber").getAsString());
        waitFor("the reload", () -> text(profile.getView(), R.id.insurance_policy_number_value).equals("EO-200001"));
    }

    @Test
    public void insuranceChecks() {
        VendorDetailFragment profile = openVendor("admin", "Alex Morgan");
        click(profile, R.id.imgEditInsurance);
        View sheet = sheet(VendorInsuranceUpdateBottomDialog.class).getView();
        ((EditText) sheet.findViewById(R.id.edtPolicyName)).setText("");
        // An empty policy number is refused with a toast, without waiting, before anything is
        // sent.
        click(sheet, R.id.btnUpdateInsuranceVendor);
        assertEquals("Please Enter Policy Number", lastToast());
        ((EditText) sheet.findViewById(R.id.edtPolicyName)).setText("EO-1");
        ((EditText) sheet.findViewById(R.id.edtInsuranceExpiryDate)).setText("Jan 05 2020");
        // An expiry date in the past is refused too. The stored policy number is still the
        // original one afterwards, so neither refused save reached the record.
        click(sheet, R.id.btnUpdateInsuranceVendor);
        assertEquals("Expiry date up to today is not acceptable", lastToast());
        assertEquals("EO-118230", find("vendors", "vendorID", 1).get("insurancePolicyNumber").getAsString());
    }

    @Test
    public void downloadAndOpenAVendorDocument() {
        VendorDetailFragment profile = openVendor("admin", "Alex Morgan");
        // Storage permissions are granted up front so the download is not held back by a
        // permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Before the tap, every activity already started is drained, so the next started activity
        // read below is the viewer this tap opens.
        View doc = row(profile.getView().findViewById(R.id.vendorDocumentsRecyclerView), "Morgan-W9.pdf");
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        click(doc, R.id.img_download_doc);
        // A one-element array lets the polling lambda store the intent it finds.
        Intent[] view = new Intent[1];
        waitFor("the viewer", () -> (view[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals("application/pdf", view[0].getType());
        // The download must exist under this exact name in the app's external files directory and
        // must not be empty.
        File saved = new File(activity.getExternalFilesDir(null), "vd52-Morgan-W9.pdf");
        assertTrue(saved.length() > 0);
        // The viewer receives a content URI from the app's FileProvider authority rather than a
        // raw file path.
        assertEquals(FileProvider.getUriForFile(activity, "com.syririo.vlConnect.provider", saved), view[0].getData());
        // a second tap opens the saved file without a download
        click(doc, R.id.img_download_doc);
        // The second tap is read at once with no waitFor, so reopening the saved file starts the
        // viewer without a wait.
        assertEquals(view[0].getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void readABackgroundCheckReport() throws Exception {
        VendorDetailFragment profile = openVendor("admin", "Alex Morgan");
        // Both background-check rows are found by their status text.
        View clear = row(profile.getView().findViewById(R.id.backgroundCheckRecyclerView), "Clear");
        View pending = row(profile.getView().findViewById(R.id.backgroundCheckRecyclerView), "In-Progress");
        // a check with no document yet offers no report
        assertEquals(View.INVISIBLE, pending.findViewById(R.id.reportDownloadIconLayout).getVisibility());
        // Tapping the download icon of the row whose status is Clear opens the report sheet.
        click(clear, R.id.reportDownloadIconLayout);
        BackgroundCheckReportDialog report = sheet(BackgroundCheckReportDialog.class);
        // The sheet is titled with the report's file name and holds the report's PDF data and a
        // view to show it in.
        assertEquals("Screening-Morgan.pdf", text(report.getView(), R.id.cardTitle));
        assertNotNull(report.pdfData);
        assertNotNull(report.getView().findViewById(R.id.pdfView));
        click(report.getView(), R.id.imgCross);
        // Closing is polled, since isAdded only turns false once the dismissal has run.
        waitFor("the report closed", () -> !report.isAdded());
    }

    /**
     * Walks the stored documents of the given vendor and returns the first whose vendorDocumentID
     * matches, or null when none does.
     */
    static JsonObject doc(int vendorId, int docId) {
        for (com.google.gson.JsonElement e : find("vendors", "vendorID", vendorId).getAsJsonArray("documents"))
            if (e.getAsJsonObject().get("vendorDocumentID").getAsInt() == docId) return e.getAsJsonObject();
        return null;
    }
}
