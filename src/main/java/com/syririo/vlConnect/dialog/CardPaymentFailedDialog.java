/*
 * Shows the same card-payment-failed content as the bottom-sheet variant, but as a plain Fragment
 * embedded in a parent PaymentStepsDialog. getInstance packs the order into the arguments.
 * onCreateView unpacks it and renders the order fee, the absolute tech fee and the host
 * UseCaseActivity's billing error. The OK button then reports back to the parent. The parent
 * fragment and the host activity are both cast directly, so they must be those types.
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
import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderRespone;

/**
 * Use instance of this class to display a card payment failed dialog
 */

public class CardPaymentFailedDialog extends Fragment implements View.OnClickListener, PaymentStepsDialog.PaymentStepsDialogDismiss {


    OrderGetById order;
    Double techFee;
    TextView paymentErrorMsg;
    Button btnOk;
    TextView tv_orderFee;
    TextView tv_techFee;

    public static CardPaymentFailedDialog getInstance(OrderGetById order) {
        CardPaymentFailedDialog cardInfoDialog = new CardPaymentFailedDialog();

        Bundle args = new Bundle();
        args.putSerializable("order", order);
        cardInfoDialog.setArguments(args);

        return cardInfoDialog;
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

        // The order fee is printed as-is, while the tech fee below is an absolute value with two
        // decimals: a client tech fee of -7.5 shows as "$7.50".
        tv_orderFee.setText("$ " + order.getOrderDetails().getVlConnectFee());

        /*Display tech fee*/
        if (order.getOrderDetails().getTechFeeSharedByConnect()) {
            // String.format uses the default locale here, so the decimal separator follows the
            // device settings.
            tv_techFee.setText("$" + String.format("%.2f", techFee));
        } else {
            tv_techFee.setText("$ " + "0.00");
        }

        // The error message is read once from a public field of UseCaseActivity when the view is
        // built.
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
            // The value passed to the parent is a string resource ID used as the payment type. The
            // parent must be a PaymentStepsDialog, or the cast throws ClassCastException.
            int paymentType = R.string.card_payment_failed_dialog;
            ((PaymentStepsDialog) getParentFragment()).dialogDismissCardPaymentFailed(paymentType);
        }
    }

    @Override
    public void stepsDialogDismiss(int step, boolean isCompleted, boolean isCancelled, OrderRespone orderRespone, boolean isAccepted, boolean isPaymentDone) {

    }
}
