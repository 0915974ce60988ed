/*
 * Shows the same order fee and card summary as the bottom-sheet variant, but as a plain Fragment
 * whose parent is a PaymentStepsDialog. onCreateView reads the order from the arguments, fills the
 * connect fee, tech fee and total rows, and takes the card from the list cached on UseCaseActivity
 * or loads it through getPaymentInfo. onClick sends the flow to the client agreement update, the
 * accept-condition screen or the final accept dialog in the parent's R.id.paymentFrag container,
 * and cancel dismisses the parent dialog.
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
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;
import com.syririo.vlConnect.fragment.OrderAcceptConditionFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AcceptOrderCardInfoDialog extends Fragment implements View.OnClickListener {
    AcceptorderCardInfoDialogDismiss acceptorderCardInfoDialogDismiss;
    Button saveBtn,cancelBtn;
    TextView cardTitle,
            tv_connectFee,
            tv_techFee,
            tv_totalTechFee,
            tv_cardName,
            tv_cardNum;

    String cardName,
            cardNumb,
            engagementInstructions,
            completedDate;

    double connectFee,
            techFee,
            techFeeNon = 0.0;

    Boolean techFeeShareWithConnect;

    OrderGetById order;
    boolean isfromAcceptCondition;
    public State state;
    public HashMap<Integer, Fragment> mapList = new HashMap<>();

    /**
     * Builds an AcceptOrderCardInfoBottomDialog, not an instance of this class, with the order and
     * two flags; no engagementInstructions key is put, so that sheet reads null for it.
     */
    public static AcceptOrderCardInfoBottomDialog getInstance(OrderGetById order,
                                                              boolean isfromAcceptCondition,
                                                              boolean isFromAddPayment){
        AcceptOrderCardInfoBottomDialog acceptOrderCardInfoDialog = new AcceptOrderCardInfoBottomDialog();
        Bundle bundle=new Bundle();
        bundle.putSerializable("order",order);
        bundle.putBoolean("isfromAcceptCondition",isfromAcceptCondition);
        bundle.putBoolean("isFromAddPayment",isFromAddPayment);
        acceptOrderCardInfoDialog.setArguments(bundle);
        return acceptOrderCardInfoDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_accept_order_card_info, container, false);
        saveBtn=view.findViewById(R.id.contiBtn);
        cancelBtn=view.findViewById(R.id.cancel);
        cardTitle=view.findViewById(R.id.cardTitle);
        tv_connectFee=view.findViewById(R.id.connectFee);
        tv_techFee=view.findViewById(R.id.techFee);
        tv_totalTechFee=view.findViewById(R.id.totalTechFee);
        tv_cardName=view.findViewById(R.id.cardName);
        tv_cardNum=view.findViewById(R.id.cardNumb);

        // Arguments must be set before the view is created; without them getArguments returns null
        // and this throws.
        order= (OrderGetById) getArguments().getSerializable("order");

        isfromAcceptCondition=getArguments().getBoolean("isfromAcceptCondition");

        // The host must be a UseCaseActivity; a cached non-empty card list avoids a server
        // request, and only its first card is shown, with the number masked to its last four
        // digits.
        if(((UseCaseActivity) getActivity()).cardInfoModelList!=null&&((UseCaseActivity) getActivity()).cardInfoModelList.size()>0){
            cardName=((UseCaseActivity) getActivity()).cardInfoModelList.get(0).getFirstName();
            cardNumb=((UseCaseActivity) getActivity()).cardInfoModelList.get(0).getCardLastFour();
            tv_cardName.setText(cardName);
            tv_cardNum.setText("**** **** **** "+cardNumb);
        }else{
            getPaymentInfo(Integer.valueOf(LoginResponse.getSubscriberId(getActivity())));
        }

        connectFee=Double.valueOf(order.getOrderDetails().getVlConnectFee());
        // The client tech fee counts only when shared by Connect, otherwise 0.0; Math.abs then
        // turns a stored "-5" into $5.00, so with a connect fee of 25 the total reads $30.00.
        techFee=order.getOrderDetails().getTechFeeSharedByConnect()?Double.valueOf(order.getOrderDetails().getClientTechFee()) : techFeeNon;
        techFee=Math.abs(techFee);
        techFeeShareWithConnect=order.getOrderDetails().getTechFeeSharedByConnect();
        completedDate=order.getOrderDates().getCompletedDate();

        // %.2f always prints two decimals, so 7.5 shows as $7.50.
        tv_connectFee.setText("$"+String.format("%.2f",connectFee));
        tv_techFee.setText("$"+String.format("%.2f",techFee));
        double total=connectFee+techFee;
        tv_totalTechFee.setText("$"+String.format("%.2f",total));
        saveBtn.setOnClickListener(AcceptOrderCardInfoDialog.this);
        cancelBtn.setOnClickListener(AcceptOrderCardInfoDialog.this);
        return view;
    }

    public void getPaymentInfo(int subscriberId) {
        ServerUtil.getPaymentInfo(getActivity(),subscriberId, (response, error) -> {
            // Skips the update when the call failed or the fragment is no longer attached, since
            // getActivity would then be null.
            if (response != null && getActivity() != null) {
                ((UseCaseActivity) getActivity()).cardInfoModelList = response.getSubscriberCardInformation();
                if (((UseCaseActivity) getActivity()).cardInfoModelList.size() > 0) {
                    ((UseCaseActivity) getActivity()).hasCardInformation = true;
                    cardName=((UseCaseActivity) getActivity()).cardInfoModelList.get(0).getFirstName();
                    cardNumb=((UseCaseActivity) getActivity()).cardInfoModelList.get(0).getCardLastFour();
                    tv_cardName.setText(cardName);
                    tv_cardNum.setText("**** **** **** "+cardNumb);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.contiBtn:
                String clientAgreement=order.getOrderDetails().getClientAgreement();
                boolean tempState=order.getOrderDetails().getTempState();
                String engagementInstruction="";
                // The agreement step comes first when the order is in its temp state and the
                // agreement is null or non-empty; tempState true with agreement "" goes on to the
                // instruction lookup.
                if(tempState==true&&(clientAgreement==null||!clientAgreement.equals(""))){
                    ActivityUtils.replaceFragmentToActivity(
                            getParentFragment().getChildFragmentManager(),ClientAgreementUpdateBottomDialog.getInstance(order, true),R.id.paymentFrag,true,null);
                }else{
                    // Unlike the bottom-sheet variant, a non-empty imperative-order instruction
                    // takes priority over the order info; the static field must not be null here.
                    if(!UseCaseActivity.engagementInstructionForImperativeOrder.equals("")){
                        engagementInstruction=UseCaseActivity.engagementInstructionForImperativeOrder;
                    } else{
                        OrdeInfoFragment ordeInfoFragment = (OrdeInfoFragment) mapList.get(0);
                        // Passes the whole engagement object serialised as JSON text, not just its
                        // Instructions value; if info is null or lacks the key the instruction
                        // stays empty.
                        if (OrdeInfoFragment.info != null && OrdeInfoFragment.info.has(getString(R.string.engagement))){
                            String engagementInstruction2 = OrdeInfoFragment.info.get(getString(R.string.engagement)).getAsJsonObject().toString();
                            engagementInstruction=engagementInstruction2;
                        }
                    }
                    // isfromAcceptCondition chooses the accept-condition screen over the final
                    // accept dialog; this variant does not set UseCaseActivity.openFullDialog
                    // first.
                    if (isfromAcceptCondition){
                        ActivityUtils.replaceFragmentToActivity(
                                getParentFragment().getChildFragmentManager(),OrderAcceptConditionFragment.getInstance(getActivity(),order, engagementInstruction),R.id.paymentFrag,true,null);
                    }else{
                        ActivityUtils.replaceFragmentToActivity(
                                getParentFragment().getChildFragmentManager(),AcceptOrderFinalBottomDialog.getInstance(order, engagementInstruction),R.id.paymentFrag,true,null);
                    }
                }

                break;

            // Dismisses the parent PaymentStepsDialog's dialog rather than only this fragment; the
            // cast fails if the parent is of another type.
            case R.id.cancel:
                    ((PaymentStepsDialog)getParentFragment()).
                            getDialog().
                            dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Returns true only when the string parses as an org.json object; arrays, plain text or
     * malformed JSON return false.
     */
    public boolean isJSONValid(String jsonInString) {
        try {
            new JSONObject(jsonInString);
        } catch (JSONException ex) {
            return false;
        }
        return true;
    }

    public interface AcceptorderCardInfoDialogDismiss{
        void cardInfoDialogDismiss(boolean flag);
    }

}
