/*
 * Presents the same accept-or-decline form as a centred alert dialog, sends the choice for one
 * appraiser response to the server and returns the new order ID to the caller. setValues must
 * supply the response list and callback first. onCreateDialog then builds and wires the view,
 * preselecting the first response for role ID 3. Click handlers fill the shared selection fields
 * and the accept flag, and dataValidation checks them and builds the JSON body. submitBid posts
 * that body and, on success, calls the callback and closes the dialog.
 */
package com.syririo.vlConnect.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.BroadcastAdapters.BroadcastAppraiserListAdapter;
import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.List;

public class BroadcastSubmitDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {


    TextView selectAppraiser, appraiserTitle, commentTitle;
    Button quoteYes, quoteNo, saveBtn, cancelBtn;
    EditText quoteComment;
    /**
     * Starts true to match quoteYes being selected when the dialog is built; only the q1 and q2
     * buttons flip it.
     */
    Boolean isQuotePlace = true;
    public State state;
    public List<State> stateList;
    ListPopupWindow listPopupWindow;
    List<BroadcastRequestDataModel.BroadcastResponse> responseList;
    List<List<BroadcastRequestDataModel.BroadcastResponse>> responsesList;
    BroadcastSubmitDialogDismiss broadcastSubmitDialogDismiss;
    /**
     * Stays 0 until a response is picked or preselected, and 0 blocks submission.
     */
    int broadcastResponseID = 0;
    int appraiserID = 0;
    String orderId = "0";
    LinearLayout mainView;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog addPaymentDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = View.inflate(getContext(), R.layout.dialog_broadcast_submit, null);
        selectAppraiser = view.findViewById(R.id.selectAppraiser);
        appraiserTitle = view.findViewById(R.id.appraiserText);
        quoteYes = view.findViewById(R.id.q1);
        quoteNo = view.findViewById(R.id.q2);
        quoteComment = view.findViewById(R.id.quoteComment);
        commentTitle = view.findViewById(R.id.commentTitle);
        saveBtn = view.findViewById(R.id.saveBtn);
        cancelBtn = view.findViewById(R.id.cancel);
        mainView = view.findViewById(R.id.mainView);

        selectAppraiser.setOnClickListener(this);
        quoteYes.setOnClickListener(this);
        quoteNo.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        quoteYes.setSelected(true);

        // Role ID 3 skips the picker and takes the first response, so the list from setValues must
        // be non-empty by this point.
        if (LoginResponse.getLoginUser(getActivity()).getUserRoleID() == 3) {
            selectAppraiser.setVisibility(View.GONE);
            appraiserTitle.setVisibility(View.GONE);
            broadcastResponseID = responseList.get(0).getBroadcastResponseID();
            appraiserID = responseList.get(0).getAppraiserID();
        } else {
            selectAppraiser.setVisibility(View.VISIBLE);
            appraiserTitle.setVisibility(View.VISIBLE);
        }


        builder.setView(view);
        addPaymentDialog = builder.create();
        // Cancelling is turned off on both the dialog and the fragment, so only the Cancel button
        // or a successful submit closes it.
        addPaymentDialog.setCancelable(false);
        setCancelable(false);
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        addPaymentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        addPaymentDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        addPaymentDialog.show();
        // The window size comes from two dimension resources and is applied after show().
        addPaymentDialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.filter_dialog_width), getResources().getDimensionPixelSize(R.dimen.add_payment_dialog_height));
        return addPaymentDialog;
    }

    /**
     * After recreation the fields from setValues are gone because nothing saves them, so a
     * restored instance dismisses itself whether night mode is on or off.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;
        }
    }
    //for dialog
    public void setValues(List<BroadcastRequestDataModel.BroadcastResponse> responses, BroadcastSubmitDialogDismiss broadcastSubmitDialogDismiss) {
        this.responseList = responses;
        this.broadcastSubmitDialogDismiss = broadcastSubmitDialogDismiss;
    }

    /**
     * Produces null, after a warning toast, when nothing is selected or a decline reason is empty.
     * Otherwise it builds a body such as BroadcastResponseID 7, AppraiserID 3, IsBroadcastAccepted
     * false and the typed reason.
     */
    public JsonObject dataValidation() {
        String decr = quoteComment.getText().toString();
        if (broadcastResponseID == 0) {
            ActivityUtils.showAlertToast(getActivity(), "Please Select Appraiser", "warning");
            return null;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BroadcastResponseID", broadcastResponseID);
        jsonObject.addProperty("AppraiserID", appraiserID);
        jsonObject.addProperty("IsBroadcastAccepted", isQuotePlace);
        if (isQuotePlace) {
            jsonObject.addProperty("BroadcastRequestDeclinedReason", "");
        } else {
            // Only an exactly empty string counts as missing here, and the reason text is sent as
            // typed.
            if (decr.equals("")) {
                ActivityUtils.showAlertToast(getActivity(), "Please Enter Decline Reason", "warning");
                return null;
            } else {
                jsonObject.addProperty("BroadcastRequestDeclinedReason", decr);
            }
        }
        return jsonObject;

    }

    /**
     * Stops at once if validation fails. Otherwise the loader stays up until the server answers,
     * and hideLoader runs before either branch of the result.
     */
    public void submitBid() {
        JsonObject jsonObject = dataValidation();
        if (jsonObject == null) {
            return;
        }
        LoaderDialog.showLoader(this);
        ServerUtil.submitBroadcastRequest(jsonObject, getActivity(), (data, error) -> {
            LoaderDialog.hideLoader(this);
            if (data != null) {
               try {
                   String msg = data.getAsJsonObject("informations").get("message").getAsString();
                   // The element's JSON text is kept, so a number such as 105 yields "105" and
                   // parses to 105 below.
                   orderId = data.getAsJsonObject("informations").get("orderid").toString();

                   if (msg.equals("") || msg == null) {
                       ActivityUtils.showAlertToast(getActivity(), "Broadcast Response successfully submitted", getResources().getString(R.string.success));
                   } else {
                       ActivityUtils.showAlertToast(getActivity(), msg, getResources().getString(R.string.success));
                   }
               }
               catch (Resources.NotFoundException e) {
                   e.printStackTrace()  ;
               }

                // The caller receives the order ID before the dialog closes.
                broadcastSubmitDialogDismiss.broadcastDialogDismiss(Integer.parseInt(orderId));
                getDialog().dismiss();
            }
            else {
                // A failure leaves the dialog open with the form intact, so the user can submit
                // again.
                ActivityUtils.showAlertToast(getActivity(), error.getErrorMessage(), getResources().getString(R.string.warning));
            }

        });

    }


    @Override
    public void onClick(View view) {
        // One listener handles all five controls by view ID.
        switch (view.getId()) {
            case R.id.selectAppraiser:
                // With an empty or missing list nothing opens, and the selector keeps its current
                // text.
                if (responseList != null && responseList.size() > 0) {
                    listPopupWindow = new ListPopupWindow(getActivity());
                    BroadcastAppraiserListAdapter adapter = new BroadcastAppraiserListAdapter(getActivity(), responseList);
                    listPopupWindow.setAdapter(adapter);
                    listPopupWindow.setAnchorView(view);
                    listPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
                    listPopupWindow.setHeight(500);
                    listPopupWindow.setModal(true);
                    listPopupWindow.setOnItemClickListener(this);
                    listPopupWindow.getAnchorView().setTag("statePopup");
                    listPopupWindow.show();
                }
                break;
            case R.id.cancel:
                getDialog().dismiss();
                break;
            case R.id.q1:
                quoteYes.setSelected(true);
                quoteNo.setSelected(false);
                // Hiding mainView takes the reason field out of view; an accept ignores its text
                // anyway.
                mainView.setVisibility(View.GONE);
                isQuotePlace = true;
                break;
            case R.id.q2:
                quoteNo.setSelected(true);
                quoteYes.setSelected(false);
                // Showing and relabelling the field matches what dataValidation now demands: a
                // non-empty decline reason.
                mainView.setVisibility(View.VISIBLE);
                commentTitle.setText("Decline Reason");
                quoteComment.setHint("Write Decline Reason here..");
                isQuotePlace = false;
                break;
            case R.id.saveBtn:
                submitBid();
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listPopupWindow.dismiss();
        broadcastResponseID = responseList.get(position).getBroadcastResponseID();
        appraiserID = responseList.get(position).getAppraiserID();
        selectAppraiser.setText(responseList.get(position).getVendorName());
    }


    /**
     * Callback for a successful submission, carrying the parsed order ID.
     */
    public interface BroadcastSubmitDialogDismiss {

        void broadcastDialogDismiss(int orderId);


    }
}
