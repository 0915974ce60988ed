/*
 * Bottom-sheet form in which a user accepts or declines a bid request. The user picks an appraiser
 * and enters turn time, fee, optional rush terms, and a quote comment or decline reason. The host
 * must call setValues before the view is created, because onCreateView returns no view while
 * either request flag is still null. Clicks in onClick flip the quote and rush flags and show or
 * hide form sections. Save runs submitBid, which builds a JSON body through dataValidation, posts
 * it with ServerUtil and, on success, notifies the BidSubmittBottomDialogDismiss listener and
 * closes.
 */
package com.syririo.vlConnect.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.BidRequestAdapter.BidAppraiserListAdapter;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.List;

/**
 * The fragment listens to its own buttons through onClick and to the appraiser popup through
 * onItemClick, so every user action is handled here.
 */
public class BidSubmitBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public List<State> stateList;
    public State state;
    /**
     * Bid responses, one per appraiser, passed in by setValues; both the appraiser popup and the
     * role-3 default read from this list.
     */
    List<BidRequestDataModel.BidRequestOrder.BidResponse> responsesList;
    BidSubmittBottomDialogDismiss bidSubmittDialogDismiss;
    TextView selectAppraiser;
    TextView appraiserTitle;
    Button quoteYes;
    Button quoteNo;
    EditText turnDays;
    EditText turnFee;
    Button rushYes;
    Button rushNo;
    EditText turnRushDays;
    EditText turnRushFee;
    EditText quoteComment;
    TextView commentTitle;
    Button saveBtn;
    Button cancelBtn;
    LinearLayout rushItemsView;
    LinearLayout mainView;
    /**
     * Defaults of true and false match the initial selection of quoteYes and rushNo set in
     * onCreateView; onClick keeps flag and button state in step.
     */
    Boolean isQuotePlace = true;
    Boolean isBidExpired;
    Boolean isRushDelivery = false;
    Boolean isDaysCompleteRequested, isAppraiserFeeRequested;
    ListPopupWindow listPopupWindow;
    /**
     * Zero means no appraiser chosen yet; dataValidation refuses to submit while this stays 0.
     */
    int bidResponseID = 0;
    int appraiserID = 0;
    LinearLayout turnDaysView, turnFeeView;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Both flags are only set through setValues. When the fragment is rebuilt by the system
        // without that call, no view is produced.
        if (isDaysCompleteRequested == null || isAppraiserFeeRequested == null)
            return null;
        View view = View.inflate(getContext(), R.layout.dialog_bid_submit, null);
        selectAppraiser = view.findViewById(R.id.selectAppraiser);
        appraiserTitle = view.findViewById(R.id.appraiserText);

        quoteYes = view.findViewById(R.id.q1);
        quoteNo = view.findViewById(R.id.q2);
        turnDays = view.findViewById(R.id.days);
        turnFee = view.findViewById(R.id.fee);
        rushYes = view.findViewById(R.id.r1);
        rushNo = view.findViewById(R.id.r2);
        turnRushDays = view.findViewById(R.id.rushDays);
        turnRushFee = view.findViewById(R.id.rushFee);
        quoteComment = view.findViewById(R.id.quoteComment);
        commentTitle = view.findViewById(R.id.commentTitle);
        saveBtn = view.findViewById(R.id.saveBtn);
        cancelBtn = view.findViewById(R.id.cancel);
        rushItemsView = view.findViewById(R.id.rushItemsView);
        mainView = view.findViewById(R.id.mainView);
        turnDaysView = view.findViewById(R.id.timeView);
        turnFeeView = view.findViewById(R.id.feeView);

        selectAppraiser.setOnClickListener(this);
        quoteYes.setOnClickListener(this);
        quoteNo.setOnClickListener(this);
        rushYes.setOnClickListener(this);
        rushNo.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        // The initial selection mirrors the field defaults: place a quote, no rush delivery.
        quoteYes.setSelected(true);
        rushNo.setSelected(true);

        // Users whose role ID is 3 get no appraiser picker; the first bid response supplies the
        // IDs. Other roles must choose one from the popup.
        if ((LoginResponse.getLoginUser(getActivity())).getUserRoleID() == 3) {
            selectAppraiser.setVisibility(View.GONE);
            appraiserTitle.setVisibility(View.GONE);
            bidResponseID = responsesList.get(0).getBidResponseID();
            appraiserID = responsesList.get(0).getAppraiserID();

        } else {
            selectAppraiser.setVisibility(View.VISIBLE);
            appraiserTitle.setVisibility(View.VISIBLE);

        }
        // Turn time and fee sections appear only when the request asked for them, and
        // dataValidation checks each input only while its section is visible.
        turnDaysView.setVisibility(isDaysCompleteRequested ? View.VISIBLE : View.GONE);
        turnFeeView.setVisibility(isAppraiserFeeRequested ? View.VISIBLE : View.GONE);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is recreated with saved state in either day or night mode, it
        // dismisses itself at once. This is likely because setValues data would be gone. An
        // undefined night mode falls through both cases and does not dismiss.
        int mode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (mode) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null)
                    dismiss();
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                if (savedInstanceState != null)
                    dismiss();
                break;
        }
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    /**
     * Must run before the dialog is shown; these values drive visibility in onCreateView and the
     * checks in dataValidation.
     */
    public void setValues(List<BidRequestDataModel.BidRequestOrder.BidResponse> responsesList,
                          Boolean isBidExpired, Boolean isDaysCompleteRequested,
                          Boolean isAppraiserFeeRequested, BidSubmittBottomDialogDismiss bidSubmittDialogDismiss) {
        this.responsesList = responsesList;
        this.isBidExpired = isBidExpired;
        this.isDaysCompleteRequested = isDaysCompleteRequested;
        this.isAppraiserFeeRequested = isAppraiserFeeRequested;
        this.bidSubmittDialogDismiss = bidSubmittDialogDismiss;
    }

    /**
     * Returns the request body, or null after showing a warning toast at the first failed check,
     * so callers must test for null.
     */
    public JsonObject dataValidation() {

        // The local named fee holds the turn-days text and days holds the turn-fee text; the
        // checks and JSON keys below follow those contents.
        String fee = turnDays.getText().toString();
        String days = turnFee.getText().toString();
        String rushDays = turnRushDays.getText().toString();
        String roshFee = turnRushFee.getText().toString();
        String comment = quoteComment.getText().toString();

        if (bidResponseID == 0) {
            ActivityUtils.showAlertToast(getActivity(), "Please Select Appraiser", "warning");
            return null;
        }

        // Turn and rush checks apply only when placing a quote; a decline skips straight to
        // building the body.
        if (isQuotePlace) {
            if (turnDaysView.getVisibility() == View.VISIBLE) {
                if (fee.equals("")) {
                    ActivityUtils.showAlertToast(getActivity(), "Please Enter Turn Time", "warning");
                    return null;
                } else if (fee.equals("0")) {
                    ActivityUtils.showAlertToast(getActivity(), "Please Enter Turn Time", "warning");
                    return null;
                } else if (!fee.matches("^[1-9][0-9]?$|^100$")) {
                    ActivityUtils.showAlertToast(getActivity(), "Turn Time(Days) cannot be greater than 100 days", getResources().getString(R.string.warning));
                    return null;
                }
            }
            if (turnFeeView.getVisibility() == View.VISIBLE) {
                if (days.equals("")) {
                    ActivityUtils.showAlertToast(getActivity(), "Please Enter Turn Fee", "warning");
                    return null;
                }
            }


            // The rush checks run as a single else-if chain, so only the first failing rule is
            // reported.
            if (isRushDelivery) {

                if (isDaysCompleteRequested && rushDays.equals("")) {
                    ActivityUtils.showAlertToast(getActivity(), "Please Enter Rush Turn Time", "warning");
                    return null;
                } else if (rushDays.equals("0")) {
                    ActivityUtils.showAlertToast(getActivity(), "Please Enter Rush Turn Time", "warning");
                    return null;
                } else if (!rushDays.matches("^[1-9][0-9]?$|^100$")) {
                    ActivityUtils.showAlertToast(getActivity(), "Turn Time(Rush Days) cannot be greater than 100 days", getResources().getString(R.string.warning));
                    return null;
                } else if (isAppraiserFeeRequested && roshFee.equals("")) {
                    ActivityUtils.showAlertToast(getActivity(), "Please Enter Rush Turn Fee", "warning");
                    return null;
                } else {
                    // Rush days must be strictly below normal turn days. For example, rush 5 with
                    // normal 5 is rejected, while rush 3 with normal 5 passes. The comparison is
                    // skipped when no normal turn time was entered.
                    if (!fee.equals("") && Integer.valueOf(rushDays) >= Integer.valueOf(fee)) {
                        ActivityUtils.showAlertToast(getActivity(), "Rush Turn Time must be less than Normal Turn Time", "warning");
                        return null;
                    }
                }
            }
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bidResponseID", bidResponseID);
        jsonObject.addProperty("appraiserID", appraiserID);
        jsonObject.addProperty("isBidAccepted", isQuotePlace);
        jsonObject.addProperty("isRushBidSelected", isRushDelivery);


        // Rush keys are always present; they carry empty strings when rush delivery is off.
        if (isRushDelivery) {

            jsonObject.addProperty("rushBidDaysToComplete", rushDays);
            jsonObject.addProperty("rushBidAppraiserFee", roshFee);
        } else {
            jsonObject.addProperty("rushBidDaysToComplete", "");
            jsonObject.addProperty("rushBidAppraiserFee", "");
        }

        if (isQuotePlace) {
            jsonObject.addProperty("bidDaysToComplete", fee);
            jsonObject.addProperty("bidAppraiserFee", days);
            jsonObject.addProperty("bidResponseComment", comment);
            jsonObject.addProperty("bidDeclinedReason", "");
        } else {
            // The decline reason is checked only after the rush fields are added, but a failure
            // still discards the whole object by returning null.
            if (comment.equals("")) {
                ActivityUtils.showAlertToast(getActivity(), "Please Enter Decline Reason", "warning");
                return null;
            } else {
                jsonObject.addProperty("bidDaysToComplete", "");
                jsonObject.addProperty("bidAppraiserFee", "");
                jsonObject.addProperty("bidResponseComment", "");
                jsonObject.addProperty("bidDeclinedReason", comment);
            }
        }

        return jsonObject;
    }

    /**
     * The loader is shown only after validation succeeds and is hidden first thing in the
     * callback, for both success and error.
     */
    public void submitBid() {
        JsonObject jsonObject = dataValidation();
        if (jsonObject == null)
            return;
        LoaderDialog.showLoader(this);
        ServerUtil.submitBidRequest(jsonObject, getActivity(), (res, error) -> {
            LoaderDialog.hideLoader(this);
            if (res != null) {
                // The server reply is expected to hold an "informations" array whose first entry
                // has a "message"; an empty message falls back to a default success text.
                String msg = ((JsonObject) res.getAsJsonArray("informations").get(0)).get("message").getAsString();
                if (msg.equals("") || msg == null) {
                    ActivityUtils.showAlertToast(getActivity(), "Bid Response successfully submitted", getResources().getString(R.string.success));
                } else {
                    ActivityUtils.showAlertToast(getActivity(), msg, getResources().getString(R.string.success));
                }

                // The listener is notified before the dialog closes, so the host can refresh its
                // bid data.
                bidSubmittDialogDismiss.bidDialogDismiss();
                getDialog().dismiss();
            } else {

                ActivityUtils.showAlertToast(getActivity(), error.getErrorMessage(), getResources().getString(R.string.warning));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Quote and rush are each a pair of buttons acting as a two-way toggle. Each case selects
        // one button, clears the other and updates the matching flag.
        switch (v.getId()) {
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
            case R.id.saveBtn: {
                submitBid();
                break;
            }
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
                // Declining hides the main quote inputs and turns the comment box into the decline
                // reason, which dataValidation then requires.
                mainView.setVisibility(View.GONE);
                commentTitle.setText("Decline Reason");
                quoteComment.setHint("Write Decline Reason here..");
                isQuotePlace = false;
                break;
            case R.id.cancel:
                getDialog().dismiss();
                break;
            case R.id.selectAppraiser: {
                // The popup opens only when there is at least one response to choose from; its
                // adapter is built over responsesList, so list positions line up with onItemClick.
                if (responsesList != null && responsesList.size() > 0) {
                    listPopupWindow = new ListPopupWindow(getActivity());
                    listPopupWindow.setAdapter(new BidAppraiserListAdapter(getActivity(), responsesList));
                    listPopupWindow.setAnchorView(v);
                    listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Height is a fixed 500 pixels; longer lists scroll inside the popup.
                    listPopupWindow.setHeight(500);
                    listPopupWindow.setModal(true);
                    listPopupWindow.setOnItemClickListener(this);
                    listPopupWindow.getAnchorView().setTag("statePopup");
                    listPopupWindow.show();
                }
                break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        listPopupWindow.dismiss();

        // The position indexes the same responsesList given to the popup adapter, so the chosen
        // row maps straight to its bid response and appraiser IDs.
        bidResponseID = responsesList.get(position).getBidResponseID();
        appraiserID = responsesList.get(position).getAppraiserID();
        selectAppraiser.setText(responsesList.get(position).getVendorName());

    }

    /**
     * Callback that the host implements; submitBid calls it only after a successful submission,
     * just before closing the dialog.
     */
    public interface BidSubmittBottomDialogDismiss {

        void bidDialogDismiss();
    }


}
