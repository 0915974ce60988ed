/*
 * Shows a fee breakdown step inside a parent payment-steps dialog, then lets the user go on to
 * card entry or close the whole dialog. getInstance packs the two fees and three flags into the
 * fragment arguments, and onCreateView reads only the two fees back to fill three price labels.
 * Continue swaps this step for AddPaymentInfoFragment in the parent's R.id.paymentFrag container,
 * and Cancel dismisses the parent's dialog, so this fragment must sit under a PaymentStepsDialog.
 */
package com.syririo.vlConnect.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.fragment.AddPaymentInfoFragment;
import com.syririo.vlConnect.util.ActivityUtils;

public class AcceptOrderPayCardDialog extends Fragment implements
        View.OnClickListener {
    Button saveBtn, cancelBtn;
    boolean isfromAcceptCondition;
    AcceptorderPayCardDialogDismiss acceptorderPayCardDialogDismiss;
    double connectFee, techFee;
    TextView tv_connectFee, tv_techFee, tv_totalTechFee, cardTitle;
    String cardName, cardNumb;
    boolean istechFeeShareWithConnect;
    public State state;
    boolean isFromAddPayment;

    /**
     * Arguments are required: onCreateView calls getArguments() with no null check, so an instance
     * built with the plain constructor fails as soon as its view is created.
     */
    public static AcceptOrderPayCardDialog getInstance(boolean isfromAcceptCondition, double connectFee, double techFee, boolean istechFeeShareWithConnect, boolean isFromAddPayment) {

        AcceptOrderPayCardDialog conditionDialog= new AcceptOrderPayCardDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isfromAcceptCondition",isfromAcceptCondition);
        bundle.putDouble("connectFee",connectFee);

        bundle.putDouble("techFee",techFee);
        bundle.putBoolean("istechFeeShareWithConnect",istechFeeShareWithConnect);
        bundle.putBoolean("isFromAddPayment", isFromAddPayment);
        conditionDialog.setArguments(bundle);
        return conditionDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.dialog_accept_order_pay_card, container, false);

        saveBtn = view.findViewById(R.id.contiBtn);
        cancelBtn = view.findViewById(R.id.cancel);
        cardTitle = view.findViewById(R.id.cardTitle);

        tv_connectFee = view.findViewById(R.id.connectFee);
        tv_techFee = view.findViewById(R.id.techFee);
        tv_totalTechFee = view.findViewById(R.id.totalTechFee);

        connectFee = getArguments().getDouble("connectFee");
        techFee = getArguments().getDouble("techFee");
        // The tech fee is shown and summed as a positive amount whatever its sign; for example
        // connectFee 10 and techFee -2.5 give $10.00, $2.50 and a total of $12.50.
        techFee = Math.abs(techFee);
        tv_connectFee.setText("$" + String.format("%.2f",connectFee));
        tv_techFee.setText("$" + String.format("%.2f", techFee));
        double totalTechFee = connectFee + techFee;
        tv_totalTechFee.setText("$" + String.format("%.2f",totalTechFee));

        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        return view;
    }

    /**
     * Only assigns fields; the connectFee and techFee set here are overwritten from the arguments
     * when onCreateView runs, and the listener is just stored.
     */
    public void setValues(boolean isfromAcceptCondition, double connectFee, double techFee, boolean techFeeShareWithConnect, AcceptorderPayCardDialogDismiss acceptorderPayCardDialogDismiss, boolean isFromAddPayment) {
        this.acceptorderPayCardDialogDismiss = acceptorderPayCardDialogDismiss;
        this.connectFee = connectFee;
        this.techFee = techFee;
        this.isfromAcceptCondition = isfromAcceptCondition;
        this.istechFeeShareWithConnect = techFeeShareWithConnect;
        this.isFromAddPayment = isFromAddPayment;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contiBtn:
                // getParentFragment() must be non-null, and its child fragment manager must hold
                // the R.id.paymentFrag container that receives the card entry step.
                ActivityUtils.replaceFragmentToActivity(getParentFragment().getChildFragmentManager(),
                        AddPaymentInfoFragment.getInstance(false, true, false, R.string.accept_order_pay_card_dialog),
                        R.id.paymentFrag, true, null);
                break;
            case R.id.cancel:
                ((PaymentStepsDialog)getParentFragment()).getDialog().dismiss();
                break;
        }
        
    }

    /**
     * Callback type carrying a single flag for a positive or negative close; an implementation can
     * be handed in through setValues.
     */
    public interface AcceptorderPayCardDialogDismiss{
        void payCardDialogDismiss(boolean isPositive);
    }
}
