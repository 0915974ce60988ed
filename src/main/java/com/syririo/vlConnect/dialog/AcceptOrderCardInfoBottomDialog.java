/*
 * Shows a full-screen bottom sheet that sums up the fees for accepting an order and the card they
 * are charged to, then routes to the next payment step. The order and flags come in through the
 * argument bundle built by getInstance and are read back in onCreateView. onCreateView fills the
 * fee rows and either reuses the card list cached on the hosting UseCaseActivity or fetches it
 * with getPaymentInfo. onClick picks the next screen: a client agreement update, the
 * accept-condition screen or the final accept dialog, each handed over with the parent fragment's
 * child manager and the R.id.paymentFrag container. Cancel dismisses the parent dialog.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

public class AcceptOrderCardInfoBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener {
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

    /**
     * Fees parsed from the order; techFeeNon is the 0.0 used as the tech fee when it is not shared
     * by Connect.
     */
    double connectFee,
            techFee,
            techFeeNon = 0.0;

    Boolean techFeeShareWithConnect;

    OrderGetById order;
    boolean isfromAcceptCondition;
    public State state;
    public HashMap<Integer, Fragment> mapList = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the full-screen theme to
        // apply to it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    /**
     * Packs the order and flags into a Bundle so they survive fragment recreation; the order must
     * be Serializable. onCreateView reads back order, isfromAcceptCondition and
     * engagementInstructions.
     */
    public static AcceptOrderCardInfoBottomDialog getInstance(OrderGetById order,
                                                              boolean isfromAcceptCondition,
                                                              boolean isFromAddPayment,
                                                              String engagementInstructions) {
        AcceptOrderCardInfoBottomDialog acceptOrderCardInfoDialog = new AcceptOrderCardInfoBottomDialog();
        Bundle bundle=new Bundle();
        bundle.putSerializable("order",order);
        bundle.putBoolean("isfromAcceptCondition",isfromAcceptCondition);
        bundle.putBoolean("isFromAddPayment",isFromAddPayment);
        bundle.putString("engagementInstructions",engagementInstructions);
        acceptOrderCardInfoDialog.setArguments(bundle);
        return acceptOrderCardInfoDialog;
    }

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

        // getArguments is only non-null when the sheet was built through getInstance; without it
        // this line throws.
        order= (OrderGetById) getArguments().getSerializable("order");
        isfromAcceptCondition=getArguments().getBoolean("isfromAcceptCondition");
        engagementInstructions=getArguments().getString("engagementInstructions");

        // Assumes the host is a UseCaseActivity. A non-empty cached card list is reused so no
        // request is made; only the first card is shown, masked to its last four digits, e.g. 1234
        // becomes "**** **** **** 1234".
        if(((UseCaseActivity) getActivity()).cardInfoModelList!=null&&((UseCaseActivity) getActivity()).cardInfoModelList.size()>0){
            cardName=((UseCaseActivity) getActivity()).cardInfoModelList.get(0).getFirstName();
            cardNumb=((UseCaseActivity) getActivity()).cardInfoModelList.get(0).getCardLastFour();
            tv_cardName.setText(cardName);
            tv_cardNum.setText("**** **** **** "+cardNumb);
        }else{
            // The subscriber id is stored as a string and parsed here; the card rows keep their
            // layout text until the asynchronous reply arrives.
            getPaymentInfo(Integer.valueOf(LoginResponse.getSubscriberId(getActivity())));
        }

        // Double.valueOf throws NumberFormatException if the fee string is not numeric.
        connectFee=Double.valueOf(order.getOrderDetails().getVlConnectFee());
        // The client tech fee only counts when it is shared by Connect
        techFee=order.getOrderDetails().getTechFeeSharedByConnect()?Double.valueOf(order.getOrderDetails().getClientTechFee()) : techFeeNon;
        // Negative fees are shown as positive: a shared client tech fee of "-5" with a connect fee
        // of "25" displays $5.00 and a total of $30.00.
        techFee=Math.abs(techFee);
        techFeeShareWithConnect=order.getOrderDetails().getTechFeeSharedByConnect();
        completedDate=order.getOrderDates().getCompletedDate();

        // %.2f always prints two decimals, so a fee of 7.5 shows as $7.50.
        tv_connectFee.setText("$"+String.format("%.2f",connectFee));
        tv_techFee.setText("$"+String.format("%.2f",techFee));
        double total=connectFee+techFee;
        tv_totalTechFee.setText("$"+String.format("%.2f",total));
        saveBtn.setOnClickListener(AcceptOrderCardInfoBottomDialog.this);
        cancelBtn.setOnClickListener(AcceptOrderCardInfoBottomDialog.this);
        return view;
    }

    public void getPaymentInfo(int subscriberId) {
        ServerUtil.getPaymentInfo(getActivity(),subscriberId, (response, error) -> {
            // Skips the update when the call failed or the fragment is no longer attached when the
            // reply arrives, since getActivity would then be null.
            if (response != null && getActivity() != null) {
                ((UseCaseActivity) getActivity()).cardInfoModelList = response.getSubscriberCardInformation();
                // An empty list leaves hasCardInformation and the card rows untouched.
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
                // agreement is null or non-empty; an empty agreement skips it. For example
                // tempState true with agreement "" goes on to resolve the engagement instruction
                // below.
                if(tempState==true&&(clientAgreement==null||!clientAgreement.equals(""))){
                    // getParentFragment must be non-null: this sheet has to sit inside a parent
                    // fragment whose child manager hosts R.id.paymentFrag.
                    ActivityUtils.replaceFragmentToActivity(
                            getParentFragment().getChildFragmentManager(),ClientAgreementUpdateBottomDialog.getInstance(order, true),R.id.paymentFrag,true,null);
                }else{
                    // OrdeInfoFragment.info is static, so the order info loaded last is used; when
                    // it is null the static instruction kept for imperative orders is used
                    // instead. If info lacks the engagement key the instruction stays empty.
                    if(OrdeInfoFragment.info!=null) {
                        if (OrdeInfoFragment.info.has(getString(R.string.engagement))) {
                            // getAsJsonObject throws IllegalStateException when the engagement
                            // value is not a JSON object; serialising and re-parsing it yields a
                            // separate copy.
                            String engagementInstruction2 = OrdeInfoFragment.info.get(getString(R.string.engagement)).getAsJsonObject().toString();
                            JsonParser jsonParser = new JsonParser();
                            JsonObject stateObject = (JsonObject) jsonParser.parse(engagementInstruction2);
                            // A JSON null prints as "null", so it is treated like a missing field
                            // and becomes "N/A".
                            if (stateObject.get("Instructions") != null && !String.valueOf(stateObject.get("Instructions")).equals("null")) {
                                // Line breaks are stripped so the text is one line, e.g.
                                // "Call\r\nfirst" becomes "Callfirst".
                                engagementInstruction = stateObject.get("Instructions").getAsString().replaceAll("\n", "").replaceAll("\r", "");
                            } else {
                                engagementInstruction = "N/A";
                            }
                        }
                    }else{
                        engagementInstruction=UseCaseActivity.engagementInstructionForImperativeOrder;
                    }

                    // isfromAcceptCondition chooses the accept-condition screen over the final
                    // accept dialog; both receive the order and the resolved instruction.
                    if (isfromAcceptCondition){
                        UseCaseActivity.openFullDialog=true;
                        ActivityUtils.replaceFragmentToActivity(
                                getParentFragment().getChildFragmentManager(),OrderAcceptConditionFragment.getInstance(getActivity(),order, engagementInstruction),R.id.paymentFrag,true,null);
                    }else{
                        UseCaseActivity.openFullDialog=true;
                        ActivityUtils.replaceFragmentToActivity(
                                getParentFragment().getChildFragmentManager(),AcceptOrderFinalBottomDialog.getInstance(order, engagementInstruction),R.id.paymentFrag,true,null);
                    }
                }

                break;

            // Dismisses the parent PaymentStepsBottomDialog's dialog, not only this sheet; the
            // cast fails if the parent is of another type.
            case R.id.cancel:
                ((PaymentStepsBottomDialog)getParentFragment()).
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

    /**
     * Callback interface with one method taking a boolean flag.
     */
    public interface AcceptorderCardInfoDialogDismiss{
        void cardInfoDialogDismiss(boolean flag);
    }

}
