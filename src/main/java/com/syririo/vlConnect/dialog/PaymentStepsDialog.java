/*
 * Runs the payment-step flow in a non-cancelable dialog without a title. A setValues overload
 * configures it, and onViewCreated then opens the step named by toOpenDialog or lets paymentSteps
 * choose one from the order's fees, the host activity's card and billing state and the client
 * agreement flag. Every step is placed in R.id.paymentFrag through the child fragment manager. The
 * public dismiss methods forward a step tag and flags to the PaymentStepsDialogDismiss listener
 * and then close the dialog. When instructions must be looked up, they are passed on as the JSON
 * text of the order info's engagement entry.
 */
package com.syririo.vlConnect.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderRespone;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.fragment.AddPaymentInfoFragment;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;
import com.syririo.vlConnect.fragment.OrderAcceptConditionFragment;
import com.syririo.vlConnect.util.ActivityUtils;

import java.util.HashMap;

/**
 * Dialog that is used to display different payment steps fragments
 */

public class PaymentStepsDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Order that paymentSteps reads its fees, dates and agreement state from; when it is null the
     * dialog dismisses at once.
     */
    public OrderGetById order;
    /**
     * Has to be set through setValues before any dismiss method runs, because each one calls it
     * directly.
     */
    PaymentStepsDialogDismiss paymentStepsDialogDismiss;
    public boolean isfromAcceptCondition;
    public boolean isFromAddPayment;
    public State state;
    int toOpenDialog;
    int isFrom;
    public boolean isFromAccountRestricted;

    public boolean isClientAgreementUpdated;
    public boolean isFromUpdateStatusScreen;
    public boolean isFromFilesFrag;
    /**
     * null shows "N/A", an empty value is fetched from the order info fragment at mapList key 0,
     * and any other value is used verbatim.
     */
    public String engagementInstructions;
    public boolean cardPaymentFailed;


    /**
     * Must hold the OrdeInfoFragment at key 0 whenever engagementInstructions is empty, because
     * both lookups cast that entry.
     */
    public HashMap<Integer, Fragment> mapList = new HashMap<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Back presses and outside taps do not close this dialog, so it closes only when dismiss
        // is called.
        setCancelable(false);

        // A known tag opens its step without the fee checks, and anything else, including 0, goes
        // through paymentSteps. The restricted, card-failed and delivery-failed cases use plain
        // dialog steps, while the agreement case uses the bottom variant.
        switch (toOpenDialog) {
            case R.string.account_restricted_dialog:
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), AccountRestrictedDialog.getInstance(order), R.id.paymentFrag, true, null);
                break;
            case R.string.add_payment_dialog:
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), AddPaymentInfoFragment.getInstance(false, false, true, isFrom), R.id.paymentFrag, true, null);
                break;
            case R.string.client_agreement_dialog:
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), ClientAgreementUpdateBottomDialog.getInstance(order, false), R.id.paymentFrag, true, null);
                break;
            case R.string.card_payment_failed_dialog:
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), CardPaymentFailedDialog.getInstance(order), R.id.paymentFrag, true, null);
                break;
            case R.string.report_delivery_failed_dialog:
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), ReportDeliveryFailedDialog.getInstance(order), R.id.paymentFrag, true, null);
                break;
            default:
                paymentSteps(isfromAcceptCondition);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the window look comes from the DialogStyle theme.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    /**
     * Method used to inflate layout file
     *
     * @param inflater  LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_payment_steps, container, false);
        return v;
    }

    /**
     * Method used to set values of dialog
     *
     * @param isfromAcceptCondition        boolean
     * @param order                        OrderGetById
     * @param isFromAddPayment             boolean
     * @param paymentStepsDialogDismiss    PaymentStepsDialogDismiss
     * @param isClientAgreementUpdated     boolean
     * @param engagementInstructions       String
     */
    public void setValues(boolean isfromAcceptCondition, OrderGetById order, boolean isFromAddPayment, PaymentStepsDialogDismiss paymentStepsDialogDismiss,
                          boolean isClientAgreementUpdated, String engagementInstructions) {
        this.order = order;
        this.isfromAcceptCondition = isfromAcceptCondition;
        this.isFromAddPayment = isFromAddPayment;
        this.paymentStepsDialogDismiss = paymentStepsDialogDismiss;
        // Only a true flag changes toOpenDialog, so a false flag keeps any tag set earlier.
        if (isClientAgreementUpdated) {
            toOpenDialog = R.string.client_agreement_dialog;
        }
        this.isClientAgreementUpdated = isClientAgreementUpdated;
        this.engagementInstructions = engagementInstructions;
    }

    /**
     * Direct-open setup; isfromAcceptCondition keeps its previous value, which is false unless the
     * other overload set it.
     */
    public void setValues(OrderGetById order, PaymentStepsDialogDismiss paymentStepsDialogDismiss, int isFrom, int toOpenDialog) {
        this.isFrom = isFrom;
        this.toOpenDialog = toOpenDialog;
        this.order = order;
        this.paymentStepsDialogDismiss = paymentStepsDialogDismiss;
    }

    /**
     * Method used to set width of Dialog
     */
    @Override
    public void onResume() {
        super.onResume();
        // Stretches the window to full width on every resume.
        android.view.WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }


    /**
     * The true flag marks the final accept step, and isFromFilesFrag is forwarded in the
     * isOrderAccepted position.
     */
    public void dialogDismissByAcceptorder(boolean isFromFilesFrag, OrderRespone orderRespone) {
        paymentStepsDialogDismiss.stepsDialogDismiss(R.string.accept_order_final_dialog, true, isFromFilesFrag, orderRespone, false, false);
        getDialog().dismiss();
    }

    public void dialogDismissByAddPaymentInfo(JsonObject dummyOrderJson, boolean isFromAcceptCondition) {
        // Reports the add-payment tag with isForAddPayment set and every other flag false.
        paymentStepsDialogDismiss.stepsDialogDismiss(R.string.add_payment_dialog, false, false, null, true, false);
        getDialog().dismiss();
    }

    public void dialogDismissCardFailed() {
        paymentStepsDialogDismiss.stepsDialogDismiss(R.string.report_delivery_failed_dialog, false, false, null, false, false);
        getDialog().dismiss();
    }

    public void paymentStepsDialogDismiss(int tag, boolean isFromUpdateStatusScreen) {
        paymentStepsDialogDismiss.stepsDialogDismiss(tag, false, false, null, false, isFromUpdateStatusScreen);
        getDialog().dismiss();
    }

    public void dialogDismissCardPaymentFailed(int tag) {
        paymentStepsDialogDismiss.stepsDialogDismiss(tag, false, false, null, false, false);
        getDialog().dismiss();
    }

    /**
     * An accepted order moves on to the final accept step in place; in the accept-condition flow
     * the conditions screen follows; otherwise the listener hears of the update, the dialog closes
     * and a success toast appears. This path never sets UseCaseActivity.openFullDialog.
     */
    public void dismissClientAgreement(boolean isOrderAccepted) {
        if (isOrderAccepted) {
            ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), AcceptOrderFinalBottomDialog.getInstance(order, engagementInstructions), R.id.paymentFrag, true, null);
        } else if(isfromAcceptCondition){
            String instruction = "";
            if(engagementInstructions!=null){
                if(engagementInstructions.equals("")){
                    OrdeInfoFragment orderInfoFragment = (OrdeInfoFragment) mapList.get(0);
                    if (orderInfoFragment.info.has(getString(R.string.engagement))) {
                        // The whole engagement object is passed as JSON text, for example
                        // {"Instructions":"Call first"}, not just its Instructions value.
                        instruction  =  orderInfoFragment.info.get(getString(R.string.engagement)).getAsJsonObject().toString();
                    }
                }else{
                    instruction  = engagementInstructions;
                }
            }else{
                instruction = "N/A";
            }
            ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), OrderAcceptConditionFragment.getInstance(getActivity(), order, instruction), R.id.paymentFrag, true, null);
        } else {
            // Always called with false, because the true case left through the first branch.
            paymentStepsDialogDismiss.clientAgreementDialogDismiss(isOrderAccepted);
            getDialog().dismiss();
            ActivityUtils.showAlertToast(getActivity(), "Client agreement updated successfully", "success");
        }
    }

    /**
     * Method used to decide which dialog
     *
     * @param isFromAcceptCondition boolean
     */
    public void paymentSteps(boolean isFromAcceptCondition) {
        // The host must be UseCaseActivity, whose card, authorization and billing fields decide
        // the step.
        UseCaseActivity activity = (UseCaseActivity) getActivity();
        if (order != null) {
            Double vlconnectFee = order.getOrderDetails().getVlConnectFee();
            Double client_techFee = order.getOrderDetails().getClientTechFee();
            Boolean techFeeSharedByConnect = order.getOrderDetails().getTechFeeSharedByConnect();
            String completedDate = order.getOrderDates().getCompletedDate();

            // A chargeable fee (a positive connect fee, or a shared non-zero tech fee), an
            // unfinished order, non-empty authorization strings and billing enabled lead to a card
            // step; with no stored card it is the pay-card step, which receives the fee amounts.
            if (((vlconnectFee > 0) || (techFeeSharedByConnect && client_techFee != 0.00)) && completedDate == null && !activity.hasCardInformation && !"".equals(activity.authorizationAPILoginID) && !"".equals(activity.authorizationTransactionKey) && activity.isEnabledForBilling) {
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), AcceptOrderPayCardBottomDialog.getInstance(isFromAcceptCondition, vlconnectFee.doubleValue(), client_techFee.doubleValue(), techFeeSharedByConnect.booleanValue(), isFromAddPayment), R.id.paymentFrag, true, null);
            } else if (((vlconnectFee > 0) || (techFeeSharedByConnect && client_techFee != 0.00)) && completedDate == null && activity.hasCardInformation && !"".equals(activity.authorizationAPILoginID) && !"".equals(activity.authorizationTransactionKey) && activity.isEnabledForBilling) {

                    // With a card on file, the card-info step gets the order and the
                    // accept-condition flag but no instructions.
                    ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), AcceptOrderCardInfoDialog.getInstance(order, isFromAcceptCondition, false), R.id.paymentFrag, true, null);
                } else {
                    // No card step applies: a temporary state together with agreement text asks
                    // for the agreement update first.
                    String clientAgreement = order.getOrderDetails().getClientAgreement();
                    if (order.getOrderDetails().getTempState() && clientAgreement != null) {
                        if (isFromAcceptCondition) {
                            ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), ClientAgreementUpdateBottomDialog.getInstance(order, false), R.id.paymentFrag, true, null);
                        } else {
                            ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), ClientAgreementUpdateBottomDialog.getInstance(order, true), R.id.paymentFrag, true, null);

                        }

                    } else {
                        // Instructions are resolved only in the accept-condition flow; the final
                        // step instead receives engagementInstructions unchanged, which may be
                        // null or empty.
                        if (isFromAcceptCondition) {
                            String instructions = "";
                            if(engagementInstructions!=null){
                                if(engagementInstructions.equals("")){
                                    OrdeInfoFragment orderInfoFragment = (OrdeInfoFragment) mapList.get(0);
                                    if (orderInfoFragment.info.has(getString(R.string.engagement))) {
                                        instructions = orderInfoFragment.info.get(getString(R.string.engagement)).getAsJsonObject().toString();
                                    }
                                }else{
                                    instructions  = engagementInstructions;
                                }
                            } else {
                                instructions = "N/A";
                            }
                            ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), OrderAcceptConditionFragment.getInstance(getActivity(), order, instructions), R.id.paymentFrag, true, null);
                        } else {
                            ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), AcceptOrderFinalDialog.getInstance(order, engagementInstructions), R.id.paymentFrag, true, null);
                        }
                    }
                }

        } else {
            // No order means no step to show, so the dialog closes.
            dismiss();
        }

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Dismiss listener interface for dialog
     */
    public interface PaymentStepsDialogDismiss {
        /**
         * tag is the string resource id of the step that ended.
         */
        void stepsDialogDismiss(int tag, boolean isFromAcceptConditionFinal, boolean isOrderAccepted, OrderRespone orderRespone, boolean isForAddPayment, boolean isFromUpdateStatusScreen);

        /**
         * Reports that the agreement flow ended without accepting the order.
         */
        void clientAgreementDialogDismiss(boolean isFromAcceptCondition);
    }
}
