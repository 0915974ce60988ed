/*
 * Embeds the order-acceptance step as a plain fragment inside a PaymentStepsDialog, showing the
 * order number, the engagement terms and accept and cancel buttons. getInstance stores the order
 * and engagement text in the arguments Bundle, and onCreateView picks where the terms come from
 * based on that text. Null shows N/A, an empty string reads the instructions from
 * OrdeInfoFragment.info, and any other value is rendered as HTML. Accepting sends the order ID
 * with no reassignment mapping and reports the result to the parent dialog, so this fragment has
 * to be hosted as a child of PaymentStepsDialog.
 */
package com.syririo.vlConnect.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.OrderAcceptanceRequest;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderRespone;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.HashMap;

public class AcceptOrderFinalDialog extends Fragment implements View.OnClickListener,PaymentStepsDialog.PaymentStepsDialogDismiss {
    AcceptorderPayCardDialogDismiss acceptorderPayCardDialogDismiss;
    boolean isfromAcceptCondition;
    boolean istechFeeShareWithConnect;
    TextView cardTitle;
    Button saveBtn, cancelBtn;
    String engTerms,cardName,cardNumb;
    double connectFee, techFee;
    boolean isFromAddPayment;
    TextView tv_Terms;
    public State state;
    OrderGetById order;

    String engagementInstructions = null, agreementText = null;

    public HashMap<Integer, Fragment> mapList = new HashMap<>();

    public interface AcceptorderPayCardDialogDismiss {
        void payCardDialogDismiss(boolean isSave);
    }

    /**
     * Stores the order and engagement text under "order" and "engagement", the keys onCreateView
     * reads back.
     */
    public static AcceptOrderFinalDialog getInstance(OrderGetById order, String engagement) {
        AcceptOrderFinalDialog  dialog = new AcceptOrderFinalDialog();
        Bundle args = new Bundle();
        args.putSerializable("order", order);
        args.putSerializable("engagement", engagement);
        dialog.setArguments(args);
        return dialog;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_accept_order, container, false);
        cardTitle = (TextView) view.findViewById(R.id.cardTitle);
        tv_Terms = (TextView) view.findViewById(R.id.tvTerms);
        saveBtn = view.findViewById(R.id.accept_btn);
        cancelBtn = view.findViewById(R.id.cancel_btn);

        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        // Requires the arguments from getInstance; the casts depend on the stored types.
        order = (OrderGetById) getArguments().getSerializable("order");
        engagementInstructions = (String) getArguments().getSerializable("engagement");
        cardTitle.setText("Accept Order (Order:" + order.getOrderDetails().getOrderNumber() + ")");
        OrdeInfoFragment fragment = (OrdeInfoFragment) mapList.get(0);

        if (engagementInstructions != null) {
            // An empty string means the caller has no text, so the instructions are read from the
            // "engagement" entry of the shared OrdeInfoFragment.info JSON.
            if(engagementInstructions.equals("")) {
                if (OrdeInfoFragment.info.has(getString(R.string.engagement)))
                    engTerms = OrdeInfoFragment.info.get(getString(R.string.engagement)).getAsJsonObject().toString();
                try {
                    // Takes the "Instructions" string and strips line breaks before rendering as
                    // HTML, for example "<p>One\r\nTwo</p>" becomes "<p>OneTwo</p>".
                    agreementText = ((JsonObject) new JsonParser().parse(engTerms)).get("Instructions").getAsString().replaceAll("\n", "").replaceAll("\r", "");
                    tv_Terms.setText(Html.fromHtml(agreementText));
                } catch (Exception e) {
                    // Any failure, such as a missing "engagement" key leaving engTerms null so
                    // parsing throws, hides the terms view instead of showing partial text.
                    e.printStackTrace();
                    tv_Terms.setVisibility(View.GONE);
                }
            }else {
                agreementText = engagementInstructions;
                tv_Terms.setText(Html.fromHtml(agreementText));
            }
        }else if(engagementInstructions == null)
            tv_Terms.setText("N/A");

        return view;
    }

    /**
     * Keeps the flags, fees and callback only in fields, outside the arguments Bundle.
     */
    public void setValues(boolean isfromAcceptCondition, double connectFee,double techFee, boolean istechFeeShareWithConnect,
                          AcceptorderPayCardDialogDismiss acceptorderPayCardDialogDismiss, boolean isFromAddPayment) {
        this.acceptorderPayCardDialogDismiss = acceptorderPayCardDialogDismiss;
        this.connectFee = connectFee;
        this.techFee = techFee;
        this.isfromAcceptCondition = isfromAcceptCondition;
        this.istechFeeShareWithConnect = istechFeeShareWithConnect;
        this.isFromAddPayment = isFromAddPayment;
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept_btn :
                LoaderDialog.showLoader((PaymentStepsDialog)getParentFragment());
                // This variant never reassigns, so the mapping ID is sent as null.
                OrderAcceptanceRequest acceptanceRequest = new OrderAcceptanceRequest(order.getOrderDetails().getOrderID(), null, null);
                ServerUtil.acceptOrder(getActivity(), acceptanceRequest, (response, e) -> {
                    LoaderDialog.hideLoader(this);
                    if(response!= null) {
                        // A success code hands the response to the parent dialog; any other code
                        // closes it with no response.
                        if(response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                            ((PaymentStepsDialog) getParentFragment()).dialogDismissByAcceptorder(true, response);
                        }
                        else{
                            ((PaymentStepsDialog) getParentFragment()).dialogDismissByAcceptorder(false, null);
                        }
                    }
                    else{
                        // Billing failures close the parent, store the message on UseCaseActivity
                        // and open a payment-failed PaymentStepsDialog. Other errors close the
                        // parent and show the error message.
                        if (e.getIsErrorDueToBilling()) {
                            ((PaymentStepsDialog) getParentFragment()).dialogDismissByAcceptorder(false, null);
                            ((UseCaseActivity) getActivity()).cardBillingErrorMsg = e.getErrorMessage();
                            PaymentStepsDialog dialog = new PaymentStepsDialog();
                            dialog.setValues(order, this, R.string.card_payment_failed_dialog, R.string.card_payment_failed_dialog);
                            dialog.show(getActivity().getSupportFragmentManager(), null);
                        } else {
                            ((PaymentStepsDialog) getParentFragment()).dialogDismissByAcceptorder(false, null);
                            // Non-billing failures are shown as a short toast after the parent has
                            // been closed.
                            Toast.makeText(getActivity(), e.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                break;

            case R.id.cancel_btn :
                ((PaymentStepsDialog)getParentFragment()).getDialog().dismiss();
                break;

            default:
                break;
        }
    }


    @Override
    public void stepsDialogDismiss(int titleId, boolean isCardAdded, boolean isfromAcceptCondition, OrderRespone orderRespone, boolean b, boolean isAddPayment) {
    }

    @Override
    public void clientAgreementDialogDismiss(boolean isAccept) {
    }
}
