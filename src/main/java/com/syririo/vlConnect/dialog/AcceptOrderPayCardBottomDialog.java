/*
 * Shows a bottom sheet summarising what the user will be charged on accepting an order: the
 * connect fee, the tech fee and their total, each formatted to two decimals with a dollar sign.
 * The fee values come from the arguments Bundle built by getInstance, not from setValues. Continue
 * swaps an AddPaymentInfoFragment into the parent fragment's paymentFrag container, and cancel
 * dismisses the parent PaymentStepsBottomDialog, so the sheet has to be a child of that dialog.
 */
package com.syririo.vlConnect.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.fragment.AddPaymentInfoFragment;
import com.syririo.vlConnect.util.ActivityUtils;

public class AcceptOrderPayCardBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    AcceptorderPayCardBottomDialogDismiss acceptorderPayCardDialogDismiss;
    boolean isfromAcceptCondition;
    /**
     * Tech fee shown and added when the fee is not shared; it stays 0 because nothing in this
     * class changes it.
     */
    boolean istechFeeShareWithConnect; double clientTechFee = 0;
    TextView cardTitle, tv_connectFee, tv_techFee, tv_totalTechFee;
    Button saveBtn, cancelBtn;
    String cardName,cardNumb;
    double connectFee, techFee,totalFee;
    boolean isFromAddPayment;

    public State state;
    public interface AcceptorderPayCardBottomDialogDismiss {
        void payCardDialogDismiss(boolean isSave);
    }
    /**
     * onCreateView reads connectFee, techFee and istechFeeShareWithConnect back from these arguments.
     */
    public static AcceptOrderPayCardBottomDialog getInstance(boolean isfromAcceptCondition, double connectFee, double techFee,
                                                             boolean istechFeeShareWithConnect, boolean isFromAddPayment) {
        AcceptOrderPayCardBottomDialog dialog = new AcceptOrderPayCardBottomDialog();
        Bundle args = new Bundle();
        args.putBoolean("isfromAcceptCondition", isfromAcceptCondition);
        args.putDouble("connectFee", connectFee);
        args.putDouble("techFee", techFee);
        args.putBoolean("istechFeeShareWithConnect", istechFeeShareWithConnect);
        args.putBoolean("isFromAddPayment", isFromAddPayment);
        dialog.setArguments(args);
        return dialog;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_accept_order_pay_card, container, false);
        saveBtn = (Button) view.findViewById(R.id.contiBtn);
        cancelBtn = (Button) view.findViewById(R.id.cancel);
        cardTitle = (TextView) view.findViewById(R.id.cardTitle);
        tv_connectFee = (TextView)view.findViewById(R.id.connectFee);
        tv_techFee = (TextView)view.findViewById(R.id.techFee);
        tv_totalTechFee = (TextView)view.findViewById(R.id.totalTechFee);

        // Reading from the arguments here overwrites any connectFee, techFee and sharing flag set
        // earlier through setValues.
        connectFee = getArguments().getDouble("connectFee");
        // The tech fee is shown as a positive amount whatever its sign, so an argument of -2.25
        // displays as $2.25.
        techFee = Math.abs(getArguments().getDouble("techFee"));
        istechFeeShareWithConnect = getArguments().getBoolean("istechFeeShareWithConnect");
        tv_connectFee.setText("$"+String.format("%.2f", connectFee));
        // Example: connectFee 10.5 with techFee 2.25 totals $12.75 when shared, or $10.50 with the
        // tech fee shown as $0.00 when not shared.
        tv_techFee.setText(istechFeeShareWithConnect ? "$"+String.format("%.2f", techFee) : "$"+String.format("%.2f", clientTechFee));
        // Only a shared tech fee adds to the total; otherwise the total is the connect fee plus
        // clientTechFee, which is 0.
        if(istechFeeShareWithConnect){
            totalFee = connectFee + techFee;
        }
        else{
            totalFee = connectFee + clientTechFee;
        }
        tv_totalTechFee.setText("$"+String.format("%.2f", totalFee));
        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        return view;
    }

    /**
     * Sets the callback and flags in fields; the three fee values set here are replaced by the
     * arguments once the view is created.
     */
    public void setValues(boolean isfromAcceptCondition, double connectFee,double techFee, boolean istechFeeShareWithConnect,
                          AcceptorderPayCardBottomDialogDismiss acceptorderPayCardDialogDismiss, boolean isFromAddPayment) {
        this.acceptorderPayCardDialogDismiss = acceptorderPayCardDialogDismiss;
        this.connectFee = connectFee;
        this.techFee = techFee;
        this.isfromAcceptCondition = isfromAcceptCondition;
        this.istechFeeShareWithConnect = istechFeeShareWithConnect;
        this.isFromAddPayment = isFromAddPayment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contiBtn: //Continue
                // Continue replaces the content of the parent's paymentFrag container with a
                // payment-info form, using the parent's child fragment manager so the swap happens
                // inside the parent dialog.
                ActivityUtils.replaceFragmentToActivity(getParentFragment().getChildFragmentManager(), AddPaymentInfoFragment.getInstance(false, true, false, R.string.accept_order_pay_card_dialog), R.id.paymentFrag, true, null);
                break;

            // Cancel closes the parent PaymentStepsBottomDialog rather than only this sheet.
            case R.id.cancel :
                ((PaymentStepsBottomDialog)getParentFragment()).getDialog().dismiss();
                break;
            default:
                break;
        }
    }

}
