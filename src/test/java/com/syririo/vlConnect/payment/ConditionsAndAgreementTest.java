package com.syririo.vlConnect.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.AcceptOrderCardInfoBottomDialog;
import com.syririo.vlConnect.dialog.ClientAgreementUpdateBottomDialog;
import com.syririo.vlConnect.dialog.PaymentStepsBottomDialog;
import com.syririo.vlConnect.fragment.OrderAcceptConditionFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ConditionsAndAgreementTest extends PaymentTestBase {

    /** From the dashboard's pending strip: the card on file, then fee, due date, comment and another vendor. */
    @Test
    public void acceptWithConditionsFromTheDashboard() throws Exception {
        signInBilling("admin");
        waitFor("the card on file", () -> activity.hasCardInformation);
        click(stripRow("LS-1001").findViewById(R.id.impConditions));
        AcceptOrderCardInfoBottomDialog card = step(AcceptOrderCardInfoBottomDialog.class);
        assertEquals("**** **** **** 4242 $40.00", text(card, R.id.cardNumb) + " " + text(card, R.id.totalTechFee));
        click(card, R.id.contiBtn);
        OrderAcceptConditionFragment form = step(OrderAcceptConditionFragment.class);
        waitFor("the instructions", () -> text(form, R.id.assignedItems).contains("Interior inspection required."));
        click(form, R.id.orderAcceptCondition);
        assertEquals("Please Provide Conditions to continue", lastToast());
        ((EditText) form.getView().findViewById(R.id.proposedHeadValue)).setText("500");
        click(form, R.id.proposeddueDateValue);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2031, 0, 15);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) form.getView().findViewById(R.id.commentValue)).setText("Rush fee applies");
        click(form, R.id.anotherVendorLayout);
        waitFor("vendors", () -> { click(form, R.id.selectVendorDropdown); return form.getView().findViewById(R.id.selectVendorDropdown).getTag() != null; });
        choose("Jordan Lee");
        click(form, R.id.orderAcceptCondition);
        waitFor("the accept", () -> "Order successfully accepted with conditions".equals(lastToast()));
        JsonObject o = order(1001);
        assertEquals(123, o.get("subscriberOrderStatusID").getAsInt());
        assertEquals(2, o.getAsJsonArray("vendors").get(0).getAsJsonObject().get("vendorID").getAsInt());
        JsonObject c = o.getAsJsonObject("conditions");
        assertEquals("500.0 Wednesday, January 15, 2031 Rush fee applies",
                c.get("orderFees").getAsString() + " " + c.get("orderDueDate").getAsString() + " " + c.get("comment").getAsString());
        waitFor("the strip to reload", () -> withText(current().getView().findViewById(R.id.imperativeOrdersRecyclerView), "LS-1001") == null);
    }

    /** Opening an order whose client agreement was updated shows it first; accepting it clears the flag. */
    @Test
    public void updatedClientAgreementIsAcceptedOnOpening() {
        openFromStrip("admin", "LS-1001");
        ClientAgreementUpdateBottomDialog sheet = step(ClientAgreementUpdateBottomDialog.class);
        assertEquals("First Capital Lending", text(sheet, R.id.title));
        assertTrue(shadowOf((WebView) sheet.getView().findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("Vendor agreement."));
        click(sheet, R.id.contiBtn);
        waitFor("the acceptance", () -> "Client agreement updated successfully".equals(lastToast()));
        assertEquals(false, order(1001).get("isAgreementUpdated").getAsBoolean());
    }

    /** Staff (role 2) may not accept a client agreement: a warning, and the agreement stays pending. */
    @Test
    public void staffCannotAcceptClientAgreement() {
        openFromStrip("staff", "LS-1001");
        click(step(ClientAgreementUpdateBottomDialog.class), R.id.contiBtn);
        assertEquals("Company admin or appraiser recruited by client can only accept client agreement.", lastToast());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PaymentStepsBottomDialog));
        assertEquals(true, order(1001).get("isAgreementUpdated").getAsBoolean());
    }
}
