/*
 * Hosts a full-width bottom sheet whose container R.id.paymentFrag shows one payment step at a
 * time, each placed by replacing the previous one through the child fragment manager. A caller
 * configures it first with one of the setValues overloads. onViewCreated then opens the step named
 * by toOpenDialog, or lets paymentSteps pick one from the order's fees, the host activity's card
 * and billing state and the client agreement flag. The public dismiss methods report a step tag
 * and flags to the PaymentStepsDialogDismiss listener and then close the dialog. onStart caps the
 * sheet height and, once layout has run, turns off dragging and sets the peek height.
 */
package com.syririo.vlConnect.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

public class PaymentStepsBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Order that the steps are built from; either setValues overload sets it, and when it is null
     * paymentSteps dismisses the sheet instead of showing a step.
     */
    public OrderGetById order;
    /**
     * Receives each dismiss result; it has to be set through setValues before any dismiss method
     * runs, because each one calls it directly.
     */
    PaymentStepsDialogDismiss paymentStepsDialogDismiss;
    /**
     * Chooses, in paymentSteps and dismissClientAgreement, between the accept-condition screen and
     * the agreement or final-accept variants.
     */
    public boolean isfromAcceptCondition;
    public boolean isFromAddPayment;
    public State state;
    RelativeLayout dialogPaymentSteps;
    /**
     * String resource id naming a step to open directly; left at its default of 0 it matches no
     * case in onViewCreated, so the flow falls through to paymentSteps.
     */
    int toOpenDialog;
    /**
     * Forwarded only to AddPaymentInfoFragment.
     */
    int isFrom;
    public boolean isFromAccountRestricted;

    public boolean isClientAgreementUpdated;
    public boolean isFromUpdateStatusScreen;
    public boolean isFromFilesFrag;
    /**
     * null means no instructions and "N/A" is shown, an empty string means they are read from the
     * order info fragment in mapList, and any other value is used as given.
     */
    public String engagementInstructions;
    public boolean cardPaymentFailed;


    /**
     * Read at key 0 and cast to OrdeInfoFragment whenever engagementInstructions is empty; nothing
     * in this class puts entries here, so that fragment has to be stored before that lookup runs.
     */
    public HashMap<Integer, Fragment> mapList = new HashMap<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // A known tag replaces the container with its step and skips the fee checks; any other
        // value, including 0, runs paymentSteps with the accept-condition flag.
        switch (toOpenDialog) {
            case R.string.account_restricted_dialog:
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), AccountRestrictedBottomDialog.getInstance(order), R.id.paymentFrag, true, null);
                break;
            case R.string.add_payment_dialog:
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), AddPaymentInfoFragment.getInstance(false, false, true, isFrom), R.id.paymentFrag, true, null);
                break;
            case R.string.client_agreement_dialog:
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), ClientAgreementUpdateBottomDialog.getInstance(order, false), R.id.paymentFrag, true, null);
                break;
            case R.string.card_payment_failed_dialog:
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), CardPaymentFailedBottomDialog.getInstance(order), R.id.paymentFrag, true, null);
                break;
            case R.string.report_delivery_failed_dialog:
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), ReportDeliveryFailedBottomDialog.getInstance(order), R.id.paymentFrag, true, null);
                break;
            default:
                paymentSteps(isfromAcceptCondition);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, so the window look comes from the full-screen theme.
        setStyle(0, R.style.FullScreenDialogTheme);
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
        // The content root gets the sheet background here, while onStart makes the surrounding
        // container transparent so that only this background shows.
        dialogPaymentSteps = (RelativeLayout) v.findViewById(R.id.dialogPaymentSteps);
        dialogPaymentSteps.setBackgroundResource(R.drawable.bottom_dialog_bg);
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
        // toOpenDialog changes only when the agreement was updated, so a false flag keeps any tag
        // that was set earlier.
        this.order = order;
        this.isfromAcceptCondition = isfromAcceptCondition;
        this.isFromAddPayment = isFromAddPayment;
        this.paymentStepsDialogDismiss = paymentStepsDialogDismiss;
        if (isClientAgreementUpdated) {
            toOpenDialog = R.string.client_agreement_dialog;
        }
        this.isClientAgreementUpdated = isClientAgreementUpdated;
        this.engagementInstructions = engagementInstructions;
    }

    /**
     * Direct-open setup: toOpenDialog picks the case in onViewCreated, and isfromAcceptCondition
     * keeps its previous value, which is false unless the other overload set it.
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
        // Widens the window to the full screen width each time the dialog resumes.
        android.view.WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }


    /**
     * Marks the final accept step with isFromAcceptConditionFinal true and forwards
     * isFromFilesFrag as isOrderAccepted; the listener is called before the dialog closes.
     */
    public void dialogDismissByAcceptorder(boolean isFromFilesFrag, OrderRespone orderRespone) {
        paymentStepsDialogDismiss.stepsDialogDismiss(R.string.accept_order_final_dialog, true, isFromFilesFrag, orderRespone, false, false);
        getDialog().dismiss();
    }

    /**
     * Reports the add-payment tag with isForAddPayment true and all other flags false, then
     * closes.
     */
    public void dialogDismissByAddPaymentInfo(JsonObject dummyOrderJson, boolean isFromAcceptCondition) {
        paymentStepsDialogDismiss.stepsDialogDismiss(R.string.add_payment_dialog, false, false, null, true, false);
        getDialog().dismiss();
    }

    /**
     * Always reports the report-delivery-failed tag, whichever step calls it.
     */
    public void dialogDismissCardFailed() {
        paymentStepsDialogDismiss.stepsDialogDismiss(R.string.report_delivery_failed_dialog, false, false, null, false, false);
        getDialog().dismiss();
    }

    /**
     * Passes the caller's tag and the update-status flag through unchanged.
     */
    public void paymentStepsDialogDismiss(int tag, boolean isFromUpdateStatusScreen) {
        paymentStepsDialogDismiss.stepsDialogDismiss(tag, false, false, null, false, isFromUpdateStatusScreen);
        getDialog().dismiss();
    }

    public void dialogDismissCardPaymentFailed(int tag) {
        paymentStepsDialogDismiss.stepsDialogDismiss(tag, false, false, null, false, false);
        getDialog().dismiss();
    }

    /**
     * Three outcomes: an accepted order moves on to the final accept step inside this sheet;
     * otherwise, in the accept-condition flow, the conditions screen is shown with resolved
     * instructions; otherwise the listener is told, the sheet closes and a success toast appears.
     */
    public void dismissClientAgreement(boolean isOrderAccepted) {
        if (isOrderAccepted) {
            // Raised before each full-screen step is shown, as paymentSteps also does for its
            // final and accept-condition steps.
            UseCaseActivity.openFullDialog = true;
            ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), AcceptOrderFinalBottomDialog.getInstance(order, engagementInstructions), R.id.paymentFrag, true, null);
        } else if(isfromAcceptCondition){
            // null gives "N/A", a non-empty value is used as is, and an empty value is read from
            // the engagement entry of the order info; if that entry is missing, the empty string
            // stays.
            String instruction = "";
            if(engagementInstructions!=null){
                if(engagementInstructions.equals("")){
                    OrdeInfoFragment orderInfoFragment = (OrdeInfoFragment) mapList.get(0);
                    if (orderInfoFragment.info.has(getString(R.string.engagement))) {
                        JsonObject engagementObject = new JsonParser().parse(orderInfoFragment.info.get(getString(R.string.engagement)).getAsJsonObject().toString()).getAsJsonObject();
                        // Line breaks are stripped from the instructions, so "Call\r\nfirst"
                        // becomes "Callfirst".
                        instruction  = engagementObject.get("Instructions").getAsString().replaceAll("\n", "").replaceAll("\r", "");
                    }
                }else{
                    instruction  = engagementInstructions;
                }
            }else{
                instruction = "N/A";
            }
            UseCaseActivity.openFullDialog = true;
            ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), OrderAcceptConditionFragment.getInstance(getActivity(), order, instruction), R.id.paymentFrag, true, null);
        } else {
            // isOrderAccepted is always false here, because the true case was handled by the first
            // branch.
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
        // The cast requires the host to be UseCaseActivity, whose card, authorization and billing
        // fields decide the step below.
        UseCaseActivity activity = (UseCaseActivity) getActivity();
        if (order != null) {
            Double vlconnectFee = order.getOrderDetails().getVlConnectFee();
            Double client_techFee = order.getOrderDetails().getClientTechFee();
            Boolean techFeeSharedByConnect = order.getOrderDetails().getTechFeeSharedByConnect();
            // A non-null completion date means the order is finished, which rules out both card
            // steps.
            String completedDate = order.getOrderDates().getCompletedDate();

            // A card step needs a chargeable fee: either a positive connect fee or a non-zero
            // shared tech fee, for example a connect fee of 0 with sharing on and a tech fee of
            // 12.5. Billing must also be enabled and neither authorization string may be empty;
            // with no stored card, the pay-card step receives the fee amounts.
            if (((vlconnectFee > 0) || (techFeeSharedByConnect && client_techFee != 0.00)) && completedDate == null && !activity.hasCardInformation && !"".equals(activity.authorizationAPILoginID) && !"".equals(activity.authorizationTransactionKey) && activity.isEnabledForBilling) {
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), AcceptOrderPayCardBottomDialog.getInstance(isFromAcceptCondition, vlconnectFee.doubleValue(), client_techFee.doubleValue(), techFeeSharedByConnect.booleanValue(), isFromAddPayment), R.id.paymentFrag, true, null);
            } else if (((vlconnectFee > 0) || (techFeeSharedByConnect && client_techFee != 0.00)) && completedDate == null && activity.hasCardInformation && !"".equals(activity.authorizationAPILoginID) && !"".equals(activity.authorizationTransactionKey) && activity.isEnabledForBilling) {

                    ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), AcceptOrderCardInfoBottomDialog.getInstance(order, isFromAcceptCondition, false, engagementInstructions), R.id.paymentFrag, true, null);
                } else {
                    // No card step applies: a temporary state with agreement text asks for the
                    // agreement update first, and its second argument is true only outside the
                    // accept-condition flow.
                    String clientAgreement = order.getOrderDetails().getClientAgreement();
                    if (order.getOrderDetails().getTempState() && clientAgreement != null) {
                        if (isFromAcceptCondition) {
                            ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), ClientAgreementUpdateBottomDialog.getInstance(order, false), R.id.paymentFrag, true, null);
                        } else {
                            ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), ClientAgreementUpdateBottomDialog.getInstance(order, true), R.id.paymentFrag, true, null);

                        }

                    } else {
                        // Starts at "N/A" for null instructions; an empty value is looked up from
                        // the order info, where a null engagement value also yields "N/A" and a
                        // missing key leaves the empty string.
                        String instructions = "N/A";
                        if(engagementInstructions!=null){
                            if(engagementInstructions.equals("")){
                                instructions = "";
                                OrdeInfoFragment orderInfoFragment = (OrdeInfoFragment) mapList.get(0);
                                if (orderInfoFragment.info.has(getString(R.string.engagement))) {
                                    if(orderInfoFragment.info.get(getString(R.string.engagement)) != null) {
                                        JsonObject engagementObject = new JsonParser().parse(orderInfoFragment.info.get(getString(R.string.engagement)).getAsJsonObject().toString()).getAsJsonObject();
                                        instructions = engagementObject.get("Instructions").getAsString().replaceAll("\n", "").replaceAll("\r", "");
                                    } else {
                                        instructions = "N/A";
                                    }
                                }
                            }else{
                                instructions  = engagementInstructions;
                            }
                        }
                        // The accept-condition flow shows the conditions screen; otherwise the
                        // final accept step appears at once.
                        if (isFromAcceptCondition) {
                            UseCaseActivity.openFullDialog = true;
                            ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), OrderAcceptConditionFragment.getInstance(getActivity(), order, instructions), R.id.paymentFrag, true, null);
                        } else {
                            UseCaseActivity.openFullDialog = true;
                            ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), AcceptOrderFinalBottomDialog.getInstance(order, instructions), R.id.paymentFrag, true, null);
                        }
                    }
                }

        } else {
            // Without an order there is nothing to decide, so the sheet closes immediately.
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
         * tag is the string resource id of the step that ended; the other arguments carry the
         * flags that each dismiss method fixes or passes through.
         */
        void stepsDialogDismiss(int tag, boolean isFromAcceptConditionFinal, boolean isOrderAccepted, OrderRespone orderRespone, boolean isForAddPayment, boolean isFromUpdateStatusScreen);

        /**
         * Called only from dismissClientAgreement, when the agreement flow ends without accepting
         * the order.
         */
        void clientAgreementDialogDismiss(boolean isFromAcceptCondition);
    }

    @Override
    public void onStart() {
        super.onStart();
        View parentLayout1 = getDialog().findViewById(R.id.design_bottom_sheet);
        // Stretch the bottom sheet to the screen height cut-off
        parentLayout1.getLayoutParams().height = UseCaseActivity.screenHeightCutOff;

        final View mainLayout = getView();
        // The View has no measured height until the layout is completed,
        // so the work is posted to run after layout.
        mainLayout.post(() -> {
            // The content root's parent is the sheet container, whose CoordinatorLayout params
            // carry the BottomSheetBehavior.
            View parentLayout = (View) mainLayout.getParent();

            // get the corresponding LayoutParams of the root parent
            ViewGroup.LayoutParams params = parentLayout.getLayoutParams();

            // get the Behavior of the parent
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();

            // Dragging is turned off, and setting the peek height to the measured content height
            // shows the whole content when the sheet first appears.
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setDraggable(false);
            bottomSheetBehavior.setPeekHeight(mainLayout.getMeasuredHeight());
            // Set the container of the BottomSheet to full transparency
            ((View) parentLayout1.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });

    }
}
