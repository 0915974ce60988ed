package com.syririo.vlConnect.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.AcceptOrderCardInfoBottomDialog;
import com.syririo.vlConnect.dialog.AcceptOrderFinalBottomDialog;
import com.syririo.vlConnect.dialog.AcceptOrderPayCardBottomDialog;
import com.syririo.vlConnect.dialog.CardPaymentFailedBottomDialog;
import com.syririo.vlConnect.dialog.PaymentStepsBottomDialog;
import com.syririo.vlConnect.fragment.AddPaymentInfoFragment;
import com.syririo.vlConnect.fragment.OrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

public class AcceptOrderTest extends PaymentTestBase {

    /** No fee, so the steps go straight to the final step; reassigned to another vendor. */
    @Test
    public void acceptWithoutFeeReassignsAndReloads() throws Exception {
        openFromStrip("admin", "LS-1002");
        click(screen, R.id.accept_btn);
        AcceptOrderFinalBottomDialog last = step(AcceptOrderFinalBottomDialog.class);
        assertEquals("Exterior only (2055).", text(last, R.id.tvTerms).trim());
        assertEquals("Original Vendor (Jordan Lee)", text(last, R.id.radio_originalVendorText));
        click(last, R.id.anotherVendorLayout);
        click(last, R.id.accept_btn);
        assertEquals("Please select a vendor to reassign", lastToast());
        waitFor("vendors", () -> { click(last, R.id.selectVendorDropdown); return last.getView().findViewById(R.id.selectVendorDropdown).getTag() != null; });
        choose("Alex Morgan");
        assertEquals("Alex Morgan", text(last, R.id.selectVendorDropdown));
        click(last, R.id.accept_btn);
        waitFor("the order to reload", () -> "Accepted".equals(OrderFragment.status.getText().toString()));
        assertEquals("Order accepted successfully", lastToast());
        JsonObject o = order(1002);
        assertEquals(102, o.get("subscriberOrderStatusID").getAsInt());
        assertEquals(1, o.getAsJsonArray("vendors").get(0).getAsJsonObject().get("vendorID").getAsInt());
    }

    /** A fee and no card: the card is added, the charge is refused; once billing is paid the accept goes through. */
    @Test
    public void acceptFeeOrderAddsCardThenChargeIsRefused() throws Exception {
        openFromStrip("owner", "BB-5001");
        click(screen, R.id.accept_btn);
        AcceptOrderPayCardBottomDialog pay = step(AcceptOrderPayCardBottomDialog.class);
        assertEquals("$25.00 $15.00 $40.00", text(pay, R.id.connectFee) + " " + text(pay, R.id.techFee) + " " + text(pay, R.id.totalTechFee));
        click(pay, R.id.contiBtn);
        fillCard(step(AddPaymentInfoFragment.class), "4111111111111111");
        click(step(AddPaymentInfoFragment.class), R.id.saveBtn);
        AcceptOrderCardInfoBottomDialog card = step(AcceptOrderCardInfoBottomDialog.class);
        assertEquals("Card information saved successfully", lastToast());
        JsonObject saved = server.state("cards").getAsJsonArray().get(2).getAsJsonObject();
        assertEquals("4 1111 1 3 TX", saved.get("subscriberID") + " " + saved.get("cardLastFour").getAsString() + " " + saved.get("ccTypeID")
                + " " + saved.get("cardExpiryMonth").getAsString() + " " + saved.get("stateCode").getAsString());
        waitFor("the card on file", () -> text(card, R.id.cardNumb).equals("**** **** **** 1111"));
        click(card, R.id.contiBtn);
        AcceptOrderFinalBottomDialog last = step(AcceptOrderFinalBottomDialog.class);
        assertEquals("Lake view comparables only.", text(last, R.id.tvTerms).trim());
        click(last, R.id.accept_btn);
        CardPaymentFailedBottomDialog failed = step(CardPaymentFailedBottomDialog.class);
        assertEquals("Your card could not be charged. Please update your payment details and try again.", text(failed, R.id.error_msg_card_payment_failed));
        assertEquals("$15.00", text(failed, R.id.techFeeCardPaymentFailed));
        click(failed, R.id.btnOkCardPaymentFailed);
        waitFor("the steps to close", () -> activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PaymentStepsBottomDialog));
        assertEquals(101, order(1012).get("subscriberOrderStatusID").getAsInt());

        server.setBillingPaid(true);
        click(screen, R.id.accept_btn);
        click(step(AcceptOrderCardInfoBottomDialog.class), R.id.contiBtn);
        click(step(AcceptOrderFinalBottomDialog.class), R.id.accept_btn);
        waitFor("the order to reload", () -> "Accepted".equals(OrderFragment.status.getText().toString()));
        assertEquals(102, order(1012).get("subscriberOrderStatusID").getAsInt());
    }

    /** A fee, billing on, no card and no right to add one: every accept path stops at the code's alert. */
    @Test
    public void noCardAndNoRightToAddOneBlocksAccepting() {
        signInBilling("clerk");
        View row = stripRow("BB-5001");
        click(row.findViewById(R.id.impAccept));
        waitFor("the alert", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertBlocked();
        click(row);
        screen = waitForScreen(OrderFragment.class);
        waitFor("the order", () -> OrderFragment.order != null && screen.getView().findViewById(R.id.accept_with_conditions_btn).getVisibility() == View.VISIBLE);
        click(screen, R.id.accept_btn);
        assertBlocked();
        click(screen, R.id.accept_with_conditions_btn);
        assertBlocked();
        assertFalse(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PaymentStepsBottomDialog));
    }

    private static void assertBlocked() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Card Information Found", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().startsWith("Card on profile is required before you may proceed further."));
        alert.dismiss();
        ShadowAlertDialog.reset();
    }

    /** The card form: the type follows the number's prefix, fields are checked in order, and the type goes to the server. */
    @Test
    public void cardFormDetectsTheTypeAndChecksFields() throws Exception {
        openFromStrip("owner", "BB-5001");
        click(screen, R.id.accept_btn);
        click(step(AcceptOrderPayCardBottomDialog.class), R.id.contiBtn);
        AddPaymentInfoFragment form = step(AddPaymentInfoFragment.class);
        click(form, R.id.saveBtn);
        assertEquals("Please Enter Name", lastToast());
        EditText number = form.getView().findViewById(R.id.cardNumb);
        String[][] cards = {{"4111111111111111", "visa3"}, {"5105105105105100", "master3"}, {"2223003122003222", "master3"},
                {"6011111111111117", "discover3"}, {"9999", "generic_card"}, {"378282246310005", "express3"}};
        for (String[] c : cards) {
            number.setText(c[0]);
            int icon = shadowOf(form.cardImg.getDrawable()).getCreatedFromResId();
            assertEquals(c[0], c[1], activity.getResources().getResourceEntryName(icon));
        }
        assertEquals("3782 8224 6310 005", number.getText().toString());
        fillCard(form, "378282246310005");
        ((EditText) form.getView().findViewById(R.id.zip)).setText("7873");
        click(form, R.id.saveBtn);
        assertEquals("Please Enter Valid 5 Digit Zip Code", lastToast());
        ((EditText) form.getView().findViewById(R.id.zip)).setText("78734");
        click(form, R.id.saveBtn);
        step(AcceptOrderCardInfoBottomDialog.class);
        JsonObject saved = server.state("cards").getAsJsonArray().get(2).getAsJsonObject();
        assertEquals("3 0005", saved.get("ccTypeID") + " " + saved.get("cardLastFour").getAsString());
    }

    static void fillCard(AddPaymentInfoFragment form, String number) throws Exception {
        ((EditText) form.getView().findViewById(R.id.cardName)).setText("Avery Quinn");
        ((EditText) form.getView().findViewById(R.id.cardNumb)).setText(number);
        click(form, R.id.selectMonth);
        choose("March");
        click(form, R.id.selectYear);
        choose(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 2));
        ((EditText) form.getView().findViewById(R.id.cardCCV)).setText("123");
        ((EditText) form.getView().findViewById(R.id.billingAddress)).setText("40 Lakeway Dr");
        ((EditText) form.getView().findViewById(R.id.city)).setText("Lakeway");
        waitFor("states", () -> form.stateList != null);
        click(form, R.id.state);
        choose("Texas");
        ((EditText) form.getView().findViewById(R.id.zip)).setText("78734");
    }
}
