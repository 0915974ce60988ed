/*
 * Collects a bid response for a bid request in a non-cancelable AlertDialog and submits it to the
 * server. The caller must pass the responses list, the two "requested" flags and a dismiss
 * listener through setValues before the dialog is created. onCreateDialog reads those values to
 * choose the appraiser and to show or hide the turn-time and fee rows. Taps in onClick flip the
 * shared isQuotePlace and isRushDelivery flags and the chosen IDs. Save runs submitBid, which
 * builds the request body through dataValidation and, on success, notifies the listener and closes
 * the dialog.
 */
package com.syririo.vlConnect.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.BidRequestAdapter.BidAppraiserListAdapter;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.List;

public class BidSubmitDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    public State state;
    public List<State> stateList;
    TextView selectAppraiser, commentTitle, appraiserTitle;
    Button saveBtn, cancelBtn, quoteYes, quoteNo, rushYes, rushNo;
    EditText turnDays, turnFee, turnRushDays, turnRushFee, quoteComment;
    LinearLayout rushItemsView, mainView, turnDaysView, turnFeeView;
    /**
     * isQuotePlace starts true (accept) and isRushDelivery false, matching the buttons preselected
     * in onCreateDialog; the two requested flags are boxed and stay null until setValues runs.
     */
    Boolean isQuotePlace = true, isRushDelivery = false, isDaysCompleteRequested, isAppraiserFeeRequested;
    List<BidRequestDataModel.BidRequestOrder.BidResponse> responsesList;
    /**
     * Both stay 0 until an appraiser is chosen, and a bidResponseID of 0 makes dataValidation
     * refuse to build a request.
     */
    int bidResponseID = 0, appraiserID = 0;
    ListPopupWindow listPopupWindow;
    BidSubmittDialogDismiss bidSubmittDialogDismiss;


    /**
     * Must be called before the dialog is created, because onCreateDialog unboxes both flags and,
     * for role ID 3, reads the first response.
     */
    public void setValues(List<BidRequestDataModel.BidRequestOrder.BidResponse> responsesList, Boolean isDaysCompleteRequested, Boolean isAppraiserFeeRequested, BidSubmittDialogDismiss bidSubmittDialogDismiss) {
        this.responsesList = responsesList;
        this.isDaysCompleteRequested = isDaysCompleteRequested;
        this.isAppraiserFeeRequested = isAppraiserFeeRequested;
        this.bidSubmittDialogDismiss = bidSubmittDialogDismiss;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog server_listDialog = new AlertDialog.Builder(getActivity()).create();
        View itemview = View.inflate(getContext(), R.layout.dialog_bid_submit, null);
        selectAppraiser = (TextView) itemview.findViewById(R.id.selectAppraiser);
        appraiserTitle = (TextView) itemview.findViewById(R.id.appraiserText);
        quoteYes = (Button) itemview.findViewById(R.id.q1);
        quoteNo = (Button) itemview.findViewById(R.id.q2);
        turnDays = (EditText) itemview.findViewById(R.id.days);
        turnFee = (EditText) itemview.findViewById(R.id.fee);
        rushYes = (Button) itemview.findViewById(R.id.r1);
        rushNo = (Button) itemview.findViewById(R.id.r2);
        turnRushDays = (EditText) itemview.findViewById(R.id.rushDays);
        turnRushFee = (EditText) itemview.findViewById(R.id.rushFee);
        quoteComment = (EditText) itemview.findViewById(R.id.quoteComment);
        commentTitle = (TextView) itemview.findViewById(R.id.commentTitle);
        saveBtn = (Button) itemview.findViewById(R.id.saveBtn);
        cancelBtn = (Button) itemview.findViewById(R.id.cancel);
        rushItemsView = (LinearLayout) itemview.findViewById(R.id.rushItemsView);
        mainView = (LinearLayout) itemview.findViewById(R.id.mainView);
        turnDaysView = (LinearLayout) itemview.findViewById(R.id.timeView);
        turnFeeView = (LinearLayout) itemview.findViewById(R.id.feeView);

        selectAppraiser.setOnClickListener(this);
        quoteYes.setOnClickListener(this);
        quoteNo.setOnClickListener(this);
        rushYes.setOnClickListener(this);
        rushNo.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        // These preselections mirror the field defaults, so the buttons and the flags agree before
        // any tap.
        quoteYes.setSelected(true);
        rushNo.setSelected(true);

        int roleID = LoginResponse.getLoginUser(getActivity()).getUserRoleID();
        // With role ID 3 the picker is hidden and the first response supplies both IDs; for other
        // roles the IDs stay 0 until a row is chosen in the popup.
        if (roleID == 3) {
            selectAppraiser.setVisibility(View.GONE);
            appraiserTitle.setVisibility(View.GONE);
            bidResponseID = responsesList.get(0).getBidResponseID();
            appraiserID = responsesList.get(0).getAppraiserID();
        } else {
            selectAppraiser.setVisibility(View.VISIBLE);
            appraiserTitle.setVisibility(View.VISIBLE);
        }

        // Rows the request did not ask for are hidden, and dataValidation checks the normal days
        // and fee only when their row is visible.
        turnDaysView.setVisibility(isDaysCompleteRequested ? View.VISIBLE : View.GONE);
        turnFeeView.setVisibility(isAppraiserFeeRequested ? View.VISIBLE : View.GONE);

        server_listDialog.setView(itemview);
        server_listDialog.setCancelable(false);
        // The fragment's own flag is set too, because DialogFragment reapplies it to its dialog
        // and would otherwise override the dialog-level setting.
        setCancelable(false);
        server_listDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        server_listDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation; // applying styles
        server_listDialog.show();
        // The size is applied after show() so the fixed width and height from dimension resources
        // replace the size the dialog takes when shown.
        server_listDialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.filter_dialog_width), getResources().getDimensionPixelSize(R.dimen.add_payment_dialog_height));
        return server_listDialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog restored after recreation is dismissed
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;

            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;
        }
    }


    /**
     * Returns the request body, or null after a warning toast for the first failing check. Checks
     * run in this order: an appraiser is chosen, then, when accepting, the normal days and fee,
     * then the rush days, the rush fee and rush days below normal days. A decline needs a
     * non-empty reason instead. Numbers are sent as the typed strings, and fields that don't apply
     * are sent as empty strings.
     */
    public JsonObject dataValidation() {


        String bidDaysToComplete = turnDays.getText().toString() ;
        String bidAppraiserFee = turnFee.getText().toString() ;
        String rushBidDaysToComplete = turnRushDays.getText().toString() ;
        String rushBidAppraiserFee = turnRushFee.getText().toString() ;
        String bidResponseComment = quoteComment.getText().toString();



        if (bidResponseID == 0) {
            ActivityUtils.showAlertToast(getActivity(),  "Please Select Appraiser", "warning");
            return null;
        }

        if (isQuotePlace) {

            if (turnDaysView.getVisibility() == View.VISIBLE) {
                if (bidDaysToComplete.equals("")) {
                    ActivityUtils.showAlertToast(getActivity(), "Please Enter Turn Time", "warning");
                    return null;
                } else if (bidDaysToComplete.equals("0")) {
                    ActivityUtils.showAlertToast(getActivity(), "Please Enter Turn Time", "warning");
                    return null;
                } else if (!bidDaysToComplete.matches("^[1-9][0-9]?$|^100$")){
                    ActivityUtils.showAlertToast(getActivity(),  "Turn Time(Days) cannot be greater than 100 days", getResources().getString(R.string.warning));
                    return null;
                }
            }

            if (turnFeeView.getVisibility() == View.VISIBLE) {
                if (bidAppraiserFee.equals("")) {
                    ActivityUtils.showAlertToast(getActivity(), "Please Enter Turn Fee", "warning");
                    return null;
                }


            }

            if (isRushDelivery) {

                if (isDaysCompleteRequested && rushBidDaysToComplete.equals("")) {
                    ActivityUtils.showAlertToast(getActivity(), "Please Enter Rush Turn Time", "warning");
                    return null;
                } else if (rushBidDaysToComplete.equals("0")) {
                    ActivityUtils.showAlertToast(getActivity(), "Please Enter Rush Turn Time", "warning");
                    return null;
                } else if (!rushBidDaysToComplete.matches("^[1-9][0-9]?$|^100$")){
                    ActivityUtils.showAlertToast(getActivity(),  "Turn Time(Rush Days) cannot be greater than 100 days", getResources().getString(R.string.warning));
                    return null;
                }

                if (isAppraiserFeeRequested) {
                    if (rushBidAppraiserFee.equals("")) {
                        ActivityUtils.showAlertToast(getActivity(),  "Please Enter Rush Turn Fee", "warning");
                        return null;
                    }

                }

                // Example: normal 5 with rush 5 is rejected, rush 3 passes. When days are
                // requested, both strings have already matched the 1 to 100 pattern before they
                // are parsed here.
                if (isDaysCompleteRequested && Integer.valueOf(rushBidDaysToComplete) >= Integer.valueOf(bidDaysToComplete)){
                    ActivityUtils.showAlertToast(getActivity(),  "Rush Turn Time must be less than Normal Turn Time", "warning");
                    return null;
                }



            }

        }

        JsonObject params = new JsonObject();
        params.addProperty("bidResponseID", bidResponseID);
        params.addProperty("appraiserID", appraiserID);
        params.addProperty("isBidAccepted", isQuotePlace);
        params.addProperty("isRushBidSelected", isRushDelivery);


        // Rush values are sent only when rush is chosen; otherwise both go as empty strings even
        // if the hidden fields still hold text.
        if (isRushDelivery) {
            params.addProperty("rushBidDaysToComplete", rushBidDaysToComplete);
            params.addProperty("rushBidAppraiserFee", rushBidAppraiserFee);
        } else {
            params.addProperty("rushBidDaysToComplete", "");
            params.addProperty("rushBidAppraiserFee", "");
        }


        if (isQuotePlace) {
            params.addProperty("bidDaysToComplete", bidDaysToComplete);
            params.addProperty("bidAppraiserFee", bidAppraiserFee);
            params.addProperty("bidResponseComment", bidResponseComment);
            params.addProperty("bidDeclinedReason", "");
        } else {
            // On decline the shared comment box holds the reason, so it is required and moved to
            // bidDeclinedReason while the quote fields go empty.
            if (bidResponseComment.equals("")) {
                ActivityUtils.showAlertToast(getActivity(),  "Please Enter Decline Reason", "warning");
                return null;
            }
            params.addProperty("bidDaysToComplete", "");
            params.addProperty("bidAppraiserFee", "");
            params.addProperty("bidResponseComment", "");
            params.addProperty("bidDeclinedReason", bidResponseComment);
        }

        return params;
    }


    /**
     * Does nothing when validation fails; otherwise the loader covers the whole server call and is
     * hidden first in the callback, whatever the outcome.
     */
    public void submitBid() {
        JsonObject data = dataValidation();
        if (data == null) return;

        LoaderDialog.showLoader(this);
        ServerUtil.submitBidRequest(data, getActivity(), (response, error) -> {
            LoaderDialog.hideLoader(this);
            if (response != null) {

                JsonArray informations = response.getAsJsonArray("informations");
                // The message is taken from the first entry of informations; a JSON null becomes
                // an empty string, so the default success text is shown.
                JsonElement messageElement = informations.get(0).getAsJsonObject().get("message");
                String message = messageElement.isJsonNull() ? "" : messageElement.getAsString();
                if(message.equals("") || message == null){
                    ActivityUtils.showAlertToast(getActivity(),  "Bid Response successfully submitted", getResources().getString(R.string.success));
                }else{
                    ActivityUtils.showAlertToast(getActivity(), message, getResources().getString(R.string.success));
                }
                // The listener is notified before the dialog closes; on an error the dialog stays
                // open so the user can try again.
                bidSubmittDialogDismiss.bidDialogDismiss();
                getDialog().dismiss();
            } else {
                ActivityUtils.showAlertToast(getActivity(),  error.getErrorMessage(), getResources().getString(R.string.warning));
            }
        });

    }


    /**
     * Quote and rush buttons work as pairs: each tap selects one button, deselects its partner and
     * sets the flag that dataValidation reads.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.q1:
                quoteYes.setSelected(true);
                quoteNo.setSelected(false);
                mainView.setVisibility(View.VISIBLE);
                commentTitle.setText("Quote Comment");
                quoteComment.setHint("Write Quote Comment here..");
                isQuotePlace = true;
                break;
            case R.id.q2:
                quoteNo.setSelected(true);
                quoteYes.setSelected(false);
                // Declining hides the turn-time block and relabels the comment box, which then
                // carries the decline reason.
                mainView.setVisibility(View.GONE);
                commentTitle.setText("Decline Reason");
                quoteComment.setHint("Write Decline Reason here..");
                isQuotePlace = false;
                break;
            case R.id.r1:
                rushYes.setSelected(true);
                rushNo.setSelected(false);
                isRushDelivery = true;
                rushItemsView.setVisibility(View.VISIBLE);
                break;
            case R.id.r2:
                rushNo.setSelected(true);
                rushYes.setSelected(false);
                isRushDelivery = false;
                rushItemsView.setVisibility(View.GONE);
                break;
            case R.id.saveBtn:
                submitBid();
                break;
            case R.id.cancel:
                getDialog().dismiss();
                break;
            case R.id.selectAppraiser:

                // The popup opens only when there are responses to choose from; its rows come from
                // BidAppraiserListAdapter, its height is a fixed 500 pixels, and its taps go to
                // onItemClick.
                if (responsesList != null && responsesList.size() > 0) {

                    listPopupWindow = new ListPopupWindow(getActivity());
                    listPopupWindow.setAdapter(new BidAppraiserListAdapter(getActivity(), responsesList));
                    listPopupWindow.setAnchorView(view);
                    listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    listPopupWindow.setHeight(500);
                    listPopupWindow.setModal(true);
                    listPopupWindow.setOnItemClickListener(this);

                    View dialogView = listPopupWindow.getAnchorView();
                    dialogView.setTag("statePopup");

                    listPopupWindow.show();

                }

                break;

        }
    }


    /**
     * Closes the popup and stores the chosen row's IDs for dataValidation to send; the vendor name
     * replaces the picker's text.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listPopupWindow.dismiss();
        bidResponseID = responsesList.get(position).getBidResponseID();
        appraiserID = responsesList.get(position).getAppraiserID();
        selectAppraiser.setText(responsesList.get(position).getVendorName());

    }

    /**
     * Implemented by the caller to learn that a bid went through; the only call here is on a
     * successful server response.
     */
    public interface BidSubmittDialogDismiss {
        void bidDialogDismiss();
    }
}
