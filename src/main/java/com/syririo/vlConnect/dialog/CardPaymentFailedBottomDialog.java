/*
 * Shows the fees of an order whose card payment failed, plus the host activity's billing error
 * text, in a full-screen bottom sheet. getInstance stores the order in the argument bundle.
 * onCreateView reads it back, fills the fee and error views, and wires the OK button, which hands
 * control to the parent PaymentStepsBottomDialog. The sheet must be nested in that parent and
 * hosted by UseCaseActivity, because both are cast directly.
 */
package com.syririo.vlConnect.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderRespone;

/**
 * Use instance of this class to display a card payment failed dialog
 */

public class CardPaymentFailedBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener, PaymentStepsDialog.PaymentStepsDialogDismiss {


    OrderGetById order;
    Double techFee;
    TextView paymentErrorMsg;
    Button btnOk;
    TextView tv_orderFee;
    TextView tv_techFee;

    public static CardPaymentFailedBottomDialog getInstance(OrderGetById order) {
        CardPaymentFailedBottomDialog cardInfoDialog = new CardPaymentFailedBottomDialog();

        Bundle args = new Bundle();
        // The order is passed as a Serializable argument, so the fragment framework keeps it with
        // the fragment when the fragment is recreated.
        args.putSerializable("order", order);
        cardInfoDialog.setArguments(args);

        return cardInfoDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_card_payment_failed, container, false);

        tv_techFee = view.findViewById(R.id.techFeeCardPaymentFailed);
        tv_orderFee = view.findViewById(R.id.orderFeeCardPaymentFailed);
        paymentErrorMsg = view.findViewById(R.id.error_msg_card_payment_failed);
        btnOk = view.findViewById(R.id.btnOkCardPaymentFailed);

        /*Get order data from passed arguments*/
        order = (OrderGetById) getArguments().getSerializable("order");

        /*Fees*/
        techFee = Math.abs(order.getOrderDetails().getClientTechFee());

        // The order fee is concatenated as-is. The tech fee is shown as an absolute value with two
        // decimals, so a client tech fee of -12.5 is displayed as "$12.50".
        tv_orderFee.setText("$ " + order.getOrderDetails().getVlConnectFee());

        /*Display tech fee*/
        if (order.getOrderDetails().getTechFeeSharedByConnect()) {
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            tv_techFee.setText("$" + String.format("%.2f", techFee));
        } else {
            // When getTechFeeSharedByConnect is false, a fixed 0.00 is shown whatever the stored
            // fee is.
            tv_techFee.setText("$ " + "0.00");
        }

        // The error text is a public field of the host activity, read once when the view is
        // created; later changes to that field do not reach this view.
        paymentErrorMsg.setText(((UseCaseActivity) getActivity()).cardBillingErrorMsg);

        btnOk.setOnClickListener(this);

        return view;
    }

    @Override
    public void clientAgreementDialogDismiss(boolean isAccepted) {

    }

    /**
     * Dismiss the dialog on click ok button
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnOkCardPaymentFailed) {
            // The string resource id is passed as the payment type. This fragment must be a child
            // of PaymentStepsBottomDialog, otherwise the cast to the parent fails.
            int paymentType = R.string.card_payment_failed_dialog;
            ((PaymentStepsBottomDialog) getParentFragment()).dialogDismissCardPaymentFailed(paymentType);
        }
    }

    @Override
    public void stepsDialogDismiss(int step, boolean isCompleted, boolean isCancelled, OrderRespone orderRespone, boolean isAccepted, boolean isPaymentDone) {

    }
}
