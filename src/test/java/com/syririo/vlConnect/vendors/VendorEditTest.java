/*
 * Checks the two vendor edit sheets on the profile screen: the two-step details sheet and the
 * fee-split sheet. Every test opens a profile as the admin and opens a sheet from an edit icon.
 * Most tests then fill fields and confirm that wrong input is refused with a toast. When a save
 * succeeds, they wait for the success toast and compare the stored vendor record that find
 * returns, and often the reloaded profile too. The roles helper reads a vendor's stored fee-split
 * roles, in the same order as the sheet's rows.
 */
package com.syririo.vlConnect.vendors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.VendorDetailUpdateBottomDialog;
import com.syririo.vlConnect.dialog.VendorFeeSplitUpdateBottomDialog;
import com.syririo.vlConnect.fragment.VendorDetailFragment;

import org.junit.Test;

/** The vendor's details in the two-step sheet, and the fee split. */
public class VendorEditTest extends PeopleTestBase {

    @Test
    public void editDetailsInTwoSteps() throws Exception {
        VendorDetailFragment profile = openVendor("admin", "Alex Morgan");
        assertEquals("Active", text(profile.getView(), R.id.type_value));
        click(profile, R.id.imgEditVendor);
        View sheet = sheet(VendorDetailUpdateBottomDialog.class).getView();
        // The state list loads after the sheet opens, so the physical state is awaited before the
        // other fields are read.
        waitFor("the states", () -> text(sheet, R.id.txtVendorPhysicalState).equals("Texas"));
        assertEquals("Alex", text(sheet, R.id.edtFirstName));

        // The status field opens a list, and choose picks an entry in it by its text.
        click(sheet, R.id.edtVendorStatus);
        choose("Inactive");
        // step 1 holds until the EIN/SSN has a right form
        ((EditText) sheet.findViewById(R.id.edtVendorSSN)).setText("74000");
        // The toast, together with the step counter still reading 1/2, shows that Next was refused
        // and the sheet stayed on step 1.
        click(sheet, R.id.btnNextVendorUpdate);
        assertEquals("Please provide correct EIN/SSN number", lastToast());
        assertEquals("1/2", text(sheet, R.id.txtStateNumber));
        ((EditText) sheet.findViewById(R.id.edtVendorSSN)).setText("123-45-6789");
        // The dashed 123-45-6789 form is accepted where 74000 was not, and the sheet moves on to
        // step 2.
        click(sheet, R.id.btnNextVendorUpdate);
        assertEquals("2/2", text(sheet, R.id.txtStateNumber));

        ((EditText) sheet.findViewById(R.id.edtVendorPhysicalAddress)).setText("77 Pine St");
        ((EditText) sheet.findViewById(R.id.edtVendorPhysicalCity)).setText("Denver");
        ((EditText) sheet.findViewById(R.id.edtVendorPhysicalZip)).setText("80202");
        // The physical state is picked from the same kind of list as the status.
        click(sheet, R.id.txtVendorPhysicalState);
        choose("Colorado");
        // no mailing address yet: its zip is asked for
        click(sheet, R.id.btnUpdateVendor);
        // The refusal names the mailing zip, which is empty at this point.
        assertEquals("Please Enter Correct Mailing Zip Code", lastToast());
        // Ticking the box fills the mailing fields from the physical address, so the mailing state
        // becomes Colorado and the save goes through.
        click(sheet, R.id.chkMailingAddressSame);
        assertEquals("Colorado", text(sheet, R.id.txtVendorMailingState));
        click(sheet, R.id.btnUpdateVendor);

        waitFor("the update", () -> "Vendor details updated successfully".equals(lastToast()));
        JsonObject v = find("vendors", "vendorID", 1);
        // After Inactive was chosen, the stored status ID is 2. Both state codes are stored as CO,
        // and the EIN keeps its dashes.
        assertEquals(2, v.get("subscriberVendorStatusID").getAsInt());
        assertEquals("CO", v.get("vendorStateCode").getAsString());
        assertEquals("CO", v.get("vendorMailingStateCode").getAsString());
        assertEquals("123-45-6789", v.get("vendorEIN").getAsString());
        // the profile reloads
        waitFor("the reload", () -> text(profile.getView(), R.id.type_value).equals("Inactive")
                && text(profile.getView(), R.id.city_value).equals("Denver"));
        // With a mailing address now stored, the mailing card is shown. Before any edit it is gone
        // for this vendor, as VendorsTest checks.
        assertEquals(View.VISIBLE, profile.getView().findViewById(R.id.mailing_card).getVisibility());
    }

    @Test
    public void deactivatedVendorsStatusIsLocked() {
        VendorDetailFragment profile = openVendor("admin", "Drew Banks");
        click(profile, R.id.imgEditVendor);
        View sheet = sheet(VendorDetailUpdateBottomDialog.class).getView();
        // For this deactivated vendor the status shows Inactive, and the field is disabled so it
        // cannot be changed.
        assertEquals("Inactive", text(sheet, R.id.edtVendorStatus));
        assertFalse(sheet.findViewById(R.id.edtVendorStatus).isEnabled());
        // Cancel closes the sheet. The wait ends once the sheet is no longer found in the
        // activity's fragment manager.
        click(sheet, R.id.btnFPCancel);
        waitFor("the sheet closed", () -> shown(VendorDetailUpdateBottomDialog.class, activity.getSupportFragmentManager()) == null);
    }

    @Test
    public void editFeeSplit() {
        VendorDetailFragment profile = openVendor("admin", "Jordan Lee");
        // Before editing, the profile lists a fixed split of $75.
        row(profile.getView().findViewById(R.id.vendorFeeSplitRecycler), "$75 (Fixed Amount)");
        click(profile, R.id.imgEditFeeSplit);
        VendorFeeSplitUpdateBottomDialog sheet = sheet(VendorFeeSplitUpdateBottomDialog.class);
        RecyclerView rows = sheet.getView().findViewById(R.id.vendorFeeSplitUpdateRecycler);
        View appraiser = row(rows, "Appraiser"), inspector = row(rows, "Inspector");
        // The appraiser starts as a percentage split of 65.
        assertEquals("65", text(appraiser, R.id.edtFeeValue));

        // a percentage over 100 is refused and nothing is sent
        ((EditText) appraiser.findViewById(R.id.edtFeeValue)).setText("120");
        // The refusal comes at once from the sheet, with no wait.
        click(sheet, R.id.btnUpdateFeeVendor);
        assertEquals("Fee split percentage should be less than or equal to 100", lastToast());

        // the inspector turns from a fixed amount to a percentage, the appraiser to a fixed amount
        ((EditText) appraiser.findViewById(R.id.edtFeeValue)).setText("60");
        // Switching the inspector to a percentage resets its value to 0 before 25 is typed in.
        click(inspector, R.id.fixedPercentageLayout);
        assertEquals("0", text(inspector, R.id.edtFeeValue));
        ((EditText) inspector.findViewById(R.id.edtFeeValue)).setText("25");
        // The appraiser's 60 from above is replaced by 300 after it switches to a fixed fee, so
        // only 300 is sent.
        click(appraiser, R.id.fixedFeeLayout);
        ((EditText) appraiser.findViewById(R.id.edtFeeValue)).setText("300");
        click(sheet, R.id.btnUpdateFeeVendor);

        waitFor("the update", () -> "Fee split updated successfully".equals(lastToast()));
        // Role 0 is the appraiser and role 1 the inspector, matching the sheet's rows. A fixed
        // split is stored in feeSplit and a percentage in feeSplitPercentage.
        JsonObject a = roles(2).get(0).getAsJsonObject(), i = roles(2).get(1).getAsJsonObject();
        assertTrue(a.get("feeSplitIsFix").getAsBoolean());
        assertEquals(300, a.get("feeSplit").getAsInt());
        assertFalse(i.get("feeSplitIsFix").getAsBoolean());
        assertEquals(25, i.get("feeSplitPercentage").getAsInt());
        // The profile lists the new splits in its two formats, a dollar amount marked Fixed Amount
        // and a bare percentage.
        row(profile.getView().findViewById(R.id.vendorFeeSplitRecycler), "$300 (Fixed Amount)");
        row(profile.getView().findViewById(R.id.vendorFeeSplitRecycler), "25 %");
    }

    /** A row out of view goes with its stored split: the appraiser's edit is sent, the inspector's $75 kept. */
    @Test
    public void feeSplitWithARowOutOfView() {
        VendorDetailFragment profile = openVendor("admin", "Jordan Lee");
        click(profile, R.id.imgEditFeeSplit);
        VendorFeeSplitUpdateBottomDialog sheet = sheet(VendorFeeSplitUpdateBottomDialog.class);
        RecyclerView rows = sheet.getView().findViewById(R.id.vendorFeeSplitUpdateRecycler);
        ((EditText) row(rows, "Appraiser").findViewById(R.id.edtFeeValue)).setText("55");
        // Measuring the list at 1080 by 1 pixel and laying it out leaves only one row with a view,
        // so the inspector row has none when Update is pressed.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1);
        assertEquals(1, rows.getChildCount());
        sheet.getView().findViewById(R.id.btnUpdateFeeVendor).performClick();

        waitFor("the update", () -> "Fee split updated successfully".equals(lastToast()));
        // The appraiser's typed 55 is stored as its percentage.
        assertEquals(55, roles(2).get(0).getAsJsonObject().get("feeSplitPercentage").getAsInt());
        JsonObject i = roles(2).get(1).getAsJsonObject();
        assertTrue(i.get("feeSplitIsFix").getAsBoolean());
        assertEquals(75, i.get("feeSplit").getAsInt());
    }

    /**
     * Reads the roles array of the stored vendor record that find returns for this ID.
     */
    static com.google.gson.JsonArray roles(int vendorId) {
        return find("vendors", "vendorID", vendorId).getAsJsonArray("roles");
    }
}
