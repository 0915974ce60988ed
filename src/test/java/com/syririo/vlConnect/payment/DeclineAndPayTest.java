package com.syririo.vlConnect.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.dialog.AcceptOrderFinalBottomDialog;
import com.syririo.vlConnect.dialog.CardPaymentFailedBottomDialog;
import com.syririo.vlConnect.dialog.DeclineOrderBottomDialog;
import com.syririo.vlConnect.dialog.PaymentStepsBottomDialog;
import com.syririo.vlConnect.dialog.ReportDeliveryFailedBottomDialog;
import com.syririo.vlConnect.dialog.UpdateStatusBottomDialog;
import com.syririo.vlConnect.fragment.AddPaymentInfoFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.util.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DeclineAndPayTest extends PaymentTestBase {

    /** A reason is required; the order is declined and the screen reloads. */
    @Test
    public void declineFromTheOrderScreen() {
        openFromStrip("admin", "LS-1002");
        click(screen, R.id.decline);
        DeclineOrderBottomDialog sheet = sheet(DeclineOrderBottomDialog.class);
        click(sheet, R.id.decline_order_btn);
        assertEquals("Please enter reason", lastToast());
        ((EditText) sheet.getView().findViewById(R.id.messagaeValue)).setText("Outside my coverage area");
        click(sheet, R.id.decline_order_btn);
        waitFor("the order to reload", () -> "Declined".equals(OrderFragment.status.getText().toString()));
        assertEquals("Order declined successfully", lastToast());
        assertFalse(Util.getPref(activity).getBoolean("isActiveIntegration", true));
        assertEquals(122, order(1002).get("subscriberOrderStatusID").getAsInt());
    }

    /** The pending strip's own openers: pay now accepts through the final step, decline takes a reason; the strip reloads after each. */
    @Test
    public void payNowAndDeclineFromTheStrip() {
        signInBilling("admin");
        click(stripRow("LS-1002").findViewById(R.id.impAccept));
        AcceptOrderFinalBottomDialog last = step(AcceptOrderFinalBottomDialog.class);
        waitFor("the instructions", () -> text(last, R.id.tvTerms).contains("Exterior only (2055)."));
        click(last, R.id.accept_btn);
        waitFor("the strip to reload", () -> withText(current().getView().findViewById(R.id.imperativeOrdersRecyclerView), "LS-1002") == null);
        assertEquals(102, order(1002).get("subscriberOrderStatusID").getAsInt());
        click(stripRow("LS-1001").findViewById(R.id.impDecline));
        DeclineOrderBottomDialog sheet = sheet(DeclineOrderBottomDialog.class);
        ((EditText) sheet.getView().findViewById(R.id.messagaeValue)).setText("Fee too low");
        click(sheet, R.id.decline_order_btn);
        waitFor("the decline", () -> "Order declined successfully".equals(lastToast()));
        waitFor("the strip to reload", () -> withText(current().getView().findViewById(R.id.imperativeOrdersRecyclerView), "LS-1001") == null);
        assertEquals(122, order(1001).get("subscriberOrderStatusID").getAsInt());
    }

    /** The charge is refused and the failure step shows why; once billing is paid the order is billed. */
    @Test
    public void makePaymentRefusedThenBilled() {
        openFromStrip("admin", "LS-1007");
        assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.payments_buttons).getVisibility());
        click(screen, R.id.makepayment_btn);
        CardPaymentFailedBottomDialog failed = step(CardPaymentFailedBottomDialog.class);
        assertEquals("Your card could not be charged. Please update your payment details and try again.", text(failed, R.id.error_msg_card_payment_failed));
        assertEquals("$ 25.0", text(failed, R.id.orderFeeCardPaymentFailed));
        click(failed, R.id.btnOkCardPaymentFailed);
        waitFor("the steps to close", () -> activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PaymentStepsBottomDialog));
        assertEquals(130, order(1007).get("subscriberOrderStatusID").getAsInt());

        server.setBillingPaid(true);
        click(screen, R.id.makepayment_btn);
        waitFor("the bill", () -> "Order Billed Successfully".equals(lastToast()));
        assertEquals(View.GONE, screen.getView().findViewById(R.id.payments_buttons).getVisibility());
        assertFalse(order(1007).get("isChargeableOnCreation").getAsBoolean());
    }

    /** Status 26 (payment pending after conditions): only the warning shows, with no pay button. */
    @Test
    public void paymentPendingAfterConditionsOnlyWarns() {
        openBySearch("owner", "BB-5003");
        waitFor("the payment view", () -> screen.getView().findViewById(R.id.payments_buttons).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.getView().findViewById(R.id.makepayment_btn).getVisibility());
        assertEquals("Payment is due once the client accepts your conditions.", text(screen, R.id.paymentText));
    }

    /** Fee branch: completing a fee order with no card asks for a card; the refused charge opens the delivery-failed step, whose retry succeeds once paid. */
    @Test
    public void completingAFeeOrderAsksForACardThenRetries() throws Exception {
        openBySearch("owner", "BB-5002");
        click(screen, R.id.orderAction);
        choose("Update Status");
        UpdateStatusBottomDialog update = sheet(UpdateStatusBottomDialog.class);
        click(update, R.id.changeStatusValue);
        waitFor("statuses", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_listview) != null);
        choose("Completed");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.select_dialog_listview));
        assertEquals("$25.00", text(update, R.id.orderFee));
        click(update, R.id.updateStatusBtn);
        AddPaymentInfoFragment form = step(AddPaymentInfoFragment.class);
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.feeView).getVisibility());
        AcceptOrderTest.fillCard(form, "5555555555554444");
        click(form, R.id.saveBtn);
        ReportDeliveryFailedBottomDialog failed = step(ReportDeliveryFailedBottomDialog.class);
        assertEquals("Your card could not be charged. Please update your payment details and try again.", text(failed, R.id.error_msg));
        waitFor("the card on file", () -> text(failed, R.id.cardNumb).equals("**** **** **** 4444"));
        assertEquals(105, order(1013).get("subscriberOrderStatusID").getAsInt());
        click(failed, R.id.newCardBtn);
        click(failed, R.id.contiBtn);
        AddPaymentInfoFragment edit = step(AddPaymentInfoFragment.class);
        assertEquals("Update Card Information **** **** **** 4444", text(edit, R.id.cardTitle) + " " + ((EditText) edit.getView().findViewById(R.id.cardNumb)).getHint());
        ((EditText) edit.getView().findViewById(R.id.cardNumb)).setText("4111111111111111");
        ((EditText) edit.getView().findViewById(R.id.cardCCV)).setText("321");
        click(edit, R.id.saveBtn);
        waitFor("the retry after the new card", () -> shownStep(ReportDeliveryFailedBottomDialog.class) != null && shownStep(ReportDeliveryFailedBottomDialog.class) != failed);
        assertEquals("Card information updated successfully", lastToast());
        assertEquals("1111", server.state("cards").getAsJsonArray().get(2).getAsJsonObject().get("cardLastFour").getAsString());

        server.setBillingPaid(true);
        click(shownStep(ReportDeliveryFailedBottomDialog.class), R.id.contiBtn);
        waitFor("the update", () -> "Order status updated to Completed".equals(lastToast()));
        assertEquals(118, order(1013).get("subscriberOrderStatusID").getAsInt());
    }
}
