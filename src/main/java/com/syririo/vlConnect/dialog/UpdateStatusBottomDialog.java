/*
 * Shows a full-screen bottom sheet where the user picks a new order status, writes a comment,
 * chooses who to notify, and sends the change to the server. The host must call setValues before
 * the view is created. Tapping the status field loads the status list once, caches it and opens a
 * ListDialog. A chosen status is applied through setChangeStatusValue, which also decides whether
 * the fee panel is shown. The update button runs checkIsFeeOrder, which either blocks with an
 * alert, submits at once through updateStatus, or first shows PaymentStepsBottomDialog, whose
 * dismissal callback then submits.
 */
package com.syririo.vlConnect.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.request.UpdateStatusRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderRespone;
import com.syririo.vlConnect.data.model.response.OrderStatuses;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.SubmitBottomDialogCloseListener;
import com.syririo.vlConnect.util.Util;

import java.util.List;

public class UpdateStatusBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener, PaymentStepsBottomDialog.PaymentStepsDialogDismiss {
    SubmitBottomDialogCloseListener submitBottomDialogCloseListener;
    /**
     * Static, so it always points at the field from the most recently created view of this dialog.
     */
    public static EditText currentStatus;
    EditText comment;
    private EditText changeStatusValue;
    CheckBox chkClient, chkVendor;
    public static CheckBox chkRevision;
    private ProgressDialog progressDialog;
    private OrderGetById order;
    String orderStatus, property, city, state, zip;
    private TextView orderFee, techFee, orderType;
    private Integer newStatusID;
    Integer orderStatusId;
    Integer masterStatusId;
    private OrderStatuses listStatus;
    /**
     * Stays true until a status is picked, and tells onStatus whether to preselect the current
     * status or the last pick.
     */
    private boolean first = true;
    LoginResponse user;

    LinearLayout feeView;

    /**
     * Static and overwritten from the stored login on each onCreateView; role 3 never sees the
     * revision checkbox.
     */
    public static int roleId;
    Boolean isFeeOrder;
    boolean shareWithClientValue;

    /**
     * Must run before onCreateView, which reads order and orderStatus without null checks; the
     * orderStatusId argument is not kept, because updateStatus works out the id on its own.
     */
    public void setValues(OrderGetById order, String orderStatus, Integer orderStatusId, SubmitBottomDialogCloseListener submitBottomDialogCloseListener){
        this.order=order;
        this.orderStatus = orderStatus;
        this.submitBottomDialogCloseListener = submitBottomDialogCloseListener;
    }

    /**
     * Needs the view to exist, since it writes to changeStatusValue; the masterStatusId stored
     * here is what checkIsFeeOrder and the fee panel compare with 18 and updateStatus compares
     * with 26.
     */
    public void setChangeStatusValue(String field,Integer orderStatusID, Integer masterStatusId){
        changeStatusValue.setText(field);
        newStatusID = orderStatusID;
        this.masterStatusId = masterStatusId;
        first = false;
        feeOrderValidation(masterStatusId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);

        // When the fragment is recreated from saved state, it dismisses itself rather than
        // restoring, in either night-mode setting.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if(savedInstanceState!=null)
                    dismiss();
            case Configuration.UI_MODE_NIGHT_NO:
                if(savedInstanceState!=null)
                    dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_bottom_update_status, container, false);
        currentStatus = view.findViewById(R.id.currentOrderStatusValue);

        comment = view.findViewById(R.id.messagaeValue);
        orderFee = view.findViewById(R.id.orderFee);
        techFee = view.findViewById(R.id.techFee);
        changeStatusValue = view.findViewById(R.id.changeStatusValue);
        feeView = view.findViewById(R.id.feeView);
        chkClient = view.findViewById(R.id.chkClient);
        chkVendor = view.findViewById(R.id.chkVendor);
        chkRevision = view.findViewById(R.id.chkRevision);
        chkClient.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        chkVendor.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        chkRevision.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));

        user = LoginResponse.getLoginUser(getActivity());
        roleId = LoginResponse.getUserRole(getContext());

        // Calling toString means getIsRevisionRequested must not be null when the view is built.
        Log.i("Revision Requested => ",order.getOrderDetails().getIsRevisionRequested().toString());

        currentStatus.setText(orderStatus);

        // The revision checkbox is offered only when the current status text is exactly
        // "Completed" and the role is not 3.
        if(!currentStatus.getText().toString().equals("Completed") || roleId == 3){
            chkRevision.setVisibility(View.GONE);
        }
        else{
            chkRevision.setVisibility(View.VISIBLE);
        }

        // Notify-vendor starts checked only for orders already Completed, and the user can change
        // it.
        chkVendor.setChecked(currentStatus.getText().toString().equals("Completed")
                ? true
                : false);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading..");

        changeStatusValue.setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With no status chosen, the field shows an error and nothing is sent.
        view.findViewById(R.id.updateStatusBtn).setOnClickListener(view1 -> {
            if(changeStatusValue.getText().length() == 0) {
                changeStatusValue.setError("Select a status");
            } else {
                checkIsFeeOrder();
            }
        });

        // For an active integration order, client sharing is forced on and its checkbox hidden;
        // updateStatus sends true in this case without reading the checkbox.
        if(order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder()){
            chkClient.setVisibility(View.GONE);
            shareWithClientValue = true;
        }

        // On recreation it also pops the back stack entry named OrderFragment, inclusive.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if(savedInstanceState!=null)
                    getFragmentManager().popBackStack("OrderFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            case Configuration.UI_MODE_NIGHT_NO:
                if(savedInstanceState!=null)
                    getFragmentManager().popBackStack("OrderFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        return view;
    }

    /**
     * A fee applies when vlConnectFee is above zero, or when the tech fee is shared by connect and
     * clientTechFee is not zero. For example, with vlConnectFee 0, shared true and clientTechFee
     * -5, a fee applies.
     */
    public void checkIsFeeOrder(){
        UseCaseActivity activity = (UseCaseActivity)getActivity();
        String completedDate = order.getOrderDates().getCompletedDate();
        Double vlConnectFee = Double.valueOf(order.getOrderDetails().getVlConnectFee());
        Double clientTechFee = Double.valueOf(order.getOrderDetails().getClientTechFee());
        boolean isTechFeeSharedByConnect = order.getOrderDetails().getTechFeeSharedByConnect();

        // Blocks with an alert when the activity reports no card, the user lacks edit-payment-info
        // permission, billing is enabled and both authorization fields pass their checks;
        // dismissing the alert sends nothing.
        if(!activity.hasCardInformation && !activity.identifierACLModel.acl_editPaymentInfo && activity.authorizationAPILoginID != "" && activity.authorizationTransactionKey != "" && activity.isEnabledForBilling){
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Card on profile is required before you may proceed further. You do not have permission to provide the card details. Kindly contact company administrator.")
                    .setTitle("No Card Information Found")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else if(!((vlConnectFee > 0) || (isTechFeeSharedByConnect && clientTechFee != 0)) || completedDate != null || masterStatusId != 18 || activity.hasCardInformation == true || activity.authorizationTransactionKey == "" || !activity.isEnabledForBilling){
            updateStatus();
        } else {
            // Payment steps come first; stepsDialogDismiss then calls updateStatus.
            PaymentStepsBottomDialog dialog = new PaymentStepsBottomDialog();
            dialog.setValues(order,this, R.string.update_status_fragment, R.string.add_payment_dialog);
            dialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    public void updateStatus() {
        UpdateStatusRequest request;
        SharedPreferences sharedPref = getActivity().getSharedPreferences(
                getActivity().getPackageName(), Context.MODE_PRIVATE);
        // A status id left in the app's private preferences takes priority and is removed once
        // read, so it applies to one update only. Zero counts as absent, and then the order's own
        // subscriber status id is used.
        if(sharedPref.getInt("orderStatusId",0) != 0){
            this.orderStatusId = sharedPref.getInt("orderStatusId",0);
            sharedPref.edit().remove("orderStatusId").commit();
        } else {
            this.orderStatusId = order.getOrderDetails().getSubscriberOrderStatusID();
        }
        if (changeStatusValue.getText().length() != 0) {
            // The revision flag comes from the checkbox only when it is visible, otherwise the
            // order's stored value is resent. The last flag is true only when masterStatusId is
            // 26.
            request = new UpdateStatusRequest(order.getOrderDetails().getOrderID(),
                    orderStatusId,
                    newStatusID,
                    (order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder()) ? true : chkClient.isChecked(),
                    chkVendor.isChecked(),
                    chkRevision.getVisibility() == View.VISIBLE ? chkRevision.isChecked() : order.getOrderDetails().getIsRevisionRequested(),
                    comment.getText().toString(),
                    masterStatusId == 26 ? true : false);

            LoaderDialog.showLoader(this);
            ServerUtil.updateOrderStatus(getActivity(),
                    request,
                    (respone, exception) -> {
                        // The loader is hidden before branching, so both outcomes clear it. On
                        // success the listener gets the key orderUpdateStatusListener and the
                        // first server message is shown.
                        LoaderDialog.hideLoader(this);
                        if (respone != null) {
                            submitBottomDialogCloseListener.onSubmitCloseListener("orderUpdateStatusListener");
                            dismiss();
                            ActivityUtils.showAlertToast(getActivity(),
                                    respone.getInformations().get(0).getMessage(), getResources().getString(R.string.success));
                        } else {
                            // Only billing errors are acted on here: the message is stored on the
                            // activity and payment steps reopen with the report-failed dialog
                            // text.
                            if(exception.getIsErrorDueToBilling()){
                                UseCaseActivity activity = (UseCaseActivity)getActivity();
                                activity.cardFailedErrorMessage = exception.getErrorMessage();
                                PaymentStepsBottomDialog stepsBottomDialog = new PaymentStepsBottomDialog();
                                stepsBottomDialog.setValues(order,this, R.string.update_status_fragment, R.string.report_delivery_failed_dialog);
                                stepsBottomDialog.show(getActivity().getSupportFragmentManager(), null);
                            }
                        }
                    });
        } else
            ActivityUtils.showAlertToast(getActivity(), "Please select new Status",
                    getResources().getString(R.string.warning));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changeStatusValue:
                // The status list is fetched once per dialog and cached in listStatus; later taps
                // reuse it.
                if (listStatus == null){
                    LoaderDialog.showLoader(this);
                    ServerUtil.getStatuses(getContext(),
                            (listStatus, exception) -> {
                                LoaderDialog.hideLoader(this);
                                this.listStatus = listStatus;
                                // After the list opens, the Completed status is found by name and
                                // its id saved under completeSubcriberStatusID in Util's
                                // preferences. If no status has that name, nothing is written.
                                onStatus();
                                // Look up the "Completed" status by its name
                                List<OrderStatuses.OrderStatus> statuses = this.listStatus.getOrderStatuses();
                                int completedStatusIndex = -1;
                                for (int i = 0; i < statuses.size(); i++) {
                                    if (statuses.get(i) != null && "Completed".equals(statuses.get(i).getSubscriberOrderStatusName())) {
                                        completedStatusIndex = i;
                                        break;
                                    }
                                }
                                if (completedStatusIndex != -1) {
                                    int completedStatusID = statuses.get(completedStatusIndex).getSubscriberOrderStatusID();
                                    SharedPreferences.Editor editor = Util.getPref(getActivity()).edit();
                                    editor.putInt("completeSubcriberStatusID", completedStatusID);
                                    editor.commit();
                                }
                            });
                } else
                    onStatus();
                break;
        }
    }

    /**
     * Shows the fee panel under the same fee, no-completed-date, status 18 and billing conditions
     * as checkIsFeeOrder, but without the card check. The tech fee shown is the absolute client
     * tech fee when shared by connect, else zero. For example, vlConnectFee 12.5 with a shared
     * clientTechFee of -3 shows $12.50 and $3.00.
     */
    public void feeOrderValidation(int masterStatusId){
        UseCaseActivity activity = (UseCaseActivity)getActivity();
        Double vlConnectFee = Double.valueOf(order.getOrderDetails().getVlConnectFee());
        Double clientTechFee = Double.valueOf(order.getOrderDetails().getClientTechFee());
        if((vlConnectFee > 0 || (order.getOrderDetails().getTechFeeSharedByConnect() && clientTechFee != 0)) && order.getOrderDates().getCompletedDate() == null && masterStatusId == 18 && activity.authorizationTransactionKey != "" && activity.isEnabledForBilling) {
            Double techFee = 0D;
            if(order.getOrderDetails().getTechFeeSharedByConnect() && clientTechFee != 0)
                techFee = Math.abs(clientTechFee);
            feeView.setVisibility(View.VISIBLE);
            orderFee.setText("$" + String.format("%.2f", vlConnectFee));
            this.techFee.setText("$" + String.format("%.2f", techFee));
            this.isFeeOrder = true;
        } else {
            feeView.setVisibility(View.GONE);
            this.isFeeOrder = false;
        }
    }

    /**
     * Filters out New, then opens the list, preselecting the current status on the first open and
     * the last pick after that.
     */
    public void onStatus() {

        if (isContainsStatusNew(listStatus.getOrderStatuses()) == null)
            return;

        ListDialog statusDialog = new ListDialog();
        statusDialog.setList(isContainsStatusNew(listStatus.getOrderStatuses()), first ? currentStatus.getText().toString(): changeStatusValue.getText().toString() );
        statusDialog.show(getChildFragmentManager(), null);
    }

    /**
     * Removes the first entry named New from the given list in place and returns that same list
     * object. Because listStatus caches the list, the removal persists across taps. Breaking right
     * after remove keeps the for-each loop from continuing over the changed list.
     */
    public static List<OrderStatuses.OrderStatus> isContainsStatusNew(List<OrderStatuses.OrderStatus> statuses) {

        for (OrderStatuses.OrderStatus status : statuses) {
            if (status != null && status.getSubscriberOrderStatusName().equals("New")) {
                statuses.remove(status);
                break;
            }
        }
        return statuses;
    }

    /**
     * Shows a toast only when the response code equals API_RESPONSE_SUCCESS; no other outcome
     * shows a message.
     */
    public void updateFlag(OrderRequest request) {
        ServerUtil.updateFlag(request,
                getActivity(),
                (respone, exception) -> {
                    if (respone != null && respone.getCode() == Constants.API_RESPONSE_SUCCESS)
                        ActivityUtils.showAlertToast(getActivity(), "Order Successfully Unflagged",
                                "success");
                });
    }

    @Override
    public void clientAgreementDialogDismiss(boolean isSkipped) { }

    @Override
    public void stepsDialogDismiss(int stepNumber, boolean isAdded, boolean isSkipped, OrderRespone respone, boolean isPaymentFrequencyChanged, boolean isContentChanged) {
        updateStatus();
    }

    @Override
    public void onStart() {
            super.onStart();
            // Fixes the sheet height to UseCaseActivity.screenHeightCutOff. After layout it sets
            // the peek height to the measured content height, so the sheet opens at full content
            // height, and it clears the container background.
            final View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = UseCaseActivity.screenHeightCutOff;
            final View view = getView();
            view.post(() -> {
                final View parent = (View) view.getParent();
                final BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) (parent).getLayoutParams())
                        .getBehavior();
                behavior.setPeekHeight(view.getMeasuredHeight());
                ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
            });
    }
}
