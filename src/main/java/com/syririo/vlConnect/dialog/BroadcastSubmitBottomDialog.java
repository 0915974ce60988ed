/*
 * Shows a bottom sheet where the user accepts or declines a broadcast request for one appraiser
 * response, then sends that choice to the server. The caller hands over the response list and a
 * callback through setValues before the sheet is shown. The view then either preselects the first
 * response or lets the user pick one from a popup list. Buttons fill shared fields (the chosen
 * response and appraiser IDs, and the accept flag). dataValidation turns these into a JSON body,
 * and submitBid posts it, reports the server message, passes the returned order ID to the callback
 * and closes the sheet.
 */
package com.syririo.vlConnect.dialog;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.BroadcastAdapters.BroadcastAppraiserListAdapter;
import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.List;

public class BroadcastSubmitBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {


    TextView selectAppraiser, appraiserTitle, commentTitle;
    Button quoteYes, quoteNo, saveBtn, cancelBtn;
    EditText quoteComment;
    /**
     * This is the accept/decline choice sent as IsBroadcastAccepted. It starts true to match the
     * accept button being preselected in onCreateView.
     */
    Boolean isQuotePlace = true;
    public State state;
    public List<State> stateList;
    ListPopupWindow listPopupWindow;
    List<BroadcastRequestDataModel.BroadcastResponse> responseList;
    List<List<BroadcastRequestDataModel.BroadcastResponse>> responsesList;
    BroadcastSubmitBottomDialogDismiss broadcastSubmitDialogDismiss;
    /**
     * Zero means no response has been chosen yet, and dataValidation refuses to build a body while
     * it is zero.
     */
    int broadcastResponseID = 0;
    int appraiserID = 0;
    String orderId = "0";
    LinearLayout mainView;


    /**
     * A saved state means the sheet is being recreated. The list and callback from setValues are
     * plain fields that nothing saves, so it closes itself in both day and night mode; an
     * undefined night mode leaves it open. The full-screen style is set here, before the dialog is
     * built.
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
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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

        // For role ID 3 the appraiser picker is hidden and the first response is chosen outright,
        // so setValues must already have supplied a non-empty list or get(0) throws.
        if (LoginResponse.getLoginUser(getActivity()).getUserRoleID() == 3) {
            selectAppraiser.setVisibility(View.GONE);
            appraiserTitle.setVisibility(View.GONE);
            broadcastResponseID = responseList.get(0).getBroadcastResponseID();
            appraiserID = responseList.get(0).getAppraiserID();
        } else {
            selectAppraiser.setVisibility(View.VISIBLE);
            appraiserTitle.setVisibility(View.VISIBLE);
        }
        return view;

    }
    //for dialog
    public void setValues(List<BroadcastRequestDataModel.BroadcastResponse> responses, BroadcastSubmitBottomDialogDismiss broadcastSubmitDialogDismiss) {
        this.responseList = responses;
        this.broadcastSubmitDialogDismiss = broadcastSubmitDialogDismiss;
    }

    /**
     * Returns the request body, or null after a warning toast when no response is chosen or a
     * decline has no reason. Example: response 12 by appraiser 5, accepted, gives
     * BroadcastResponseID 12, AppraiserID 5, IsBroadcastAccepted true and an empty
     * BroadcastRequestDeclinedReason.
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
        // An accepted quote always sends an empty reason, whatever was typed into the comment box.
        if (isQuotePlace) {
            jsonObject.addProperty("BroadcastRequestDeclinedReason", "");
        } else {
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
     * Posts the validated body while a loader is shown, and the loader is hidden first thing in
     * the callback either way. On data, the informations message is shown (or a fixed text when it
     * is empty), then the order ID goes to the callback before the sheet closes. On failure the
     * error message is shown and the sheet stays open.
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
                   // toString gives the element's JSON text, so a numeric orderid of 42 becomes
                   // "42" for the parseInt below.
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

                broadcastSubmitDialogDismiss.broadcastDialogDismiss(Integer.parseInt(orderId));
                getDialog().dismiss();
            }
            else {
                ActivityUtils.showAlertToast(getActivity(), error.getErrorMessage(), getResources().getString(R.string.warning));
            }

        });

    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selectAppraiser:
                // The popup opens only when there are responses to list, and choosing one calls
                // onItemClick.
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
            // q1 means accept, so the comment area is hidden because no reason is sent.
            case R.id.q1:
                quoteYes.setSelected(true);
                quoteNo.setSelected(false);
                mainView.setVisibility(View.GONE);
                isQuotePlace = true;
                break;
            // q2 means decline, so the comment area is shown and relabelled for the reason that
            // dataValidation then requires.
            case R.id.q2:
                quoteNo.setSelected(true);
                quoteYes.setSelected(false);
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
     * The caller implements this to learn the order ID once a submission succeeds; it is called
     * just before the sheet closes.
     */
    public interface BroadcastSubmitBottomDialogDismiss {

        void broadcastDialogDismiss(int orderId);


    }
}
