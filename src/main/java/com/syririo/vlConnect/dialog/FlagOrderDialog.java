/*
 * Shows a confirmation dialog for changing an order's flag, with an optional comment and sharing
 * check boxes, and reports the outcome through a FlagDialogInterface. setValues must run before
 * the dialog is created, because it supplies the activity, order id, display strings, flag value,
 * callback and integration flags that onCreateDialog and updateFlag read. None of these values is
 * saved, so onCreate dismisses a restored instance. Pressing update sends the flag through
 * ServerUtil.updateFlag and, once that succeeds, posts a non-empty comment as an order message
 * through ServerUtil.addMessage. The callback hears positive at once, and after a failed flag it
 * hears cancel and then positive again.
 */
package com.syririo.vlConnect.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.FlagDialogInterface;
import com.syririo.vlConnect.util.ServerUtil;

import org.json.JSONObject;

public class FlagOrderDialog  extends DialogFragment implements View.OnClickListener  {

    private Button update;
    private boolean animate = true;
    private FlagDialogInterface flagInterface;
    private String ordNum = "";
    private String ordStat = "";
    private String ordAddr = "";
    private Boolean flagged = false;
    /**
     * Set to true by updateFlag after a successful flag response and shared by every instance; no
     * code in this class sets it back to false.
     */
    public static Boolean isFlaggedOrderDone=false;
    Integer orderId,masterOrderStatusID;
    Activity activity;
    EditText comment;
    /**
     * Static, so each setValues call overwrites it for every instance. onCreateDialog and
     * updateFlag unbox it together with isActiveIntegrationOrder in an &&, so both must be
     * non-null by then.
     */
    public static Boolean isIntegrated;
    public Boolean isActiveIntegrationOrder;
    TextView orderNum,orderStat,adddress;
    CheckBox shareVendor,markImportant,shareClient ;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (flagInterface == null) {
            // Restored from saved state without setValues; onCreate has queued the dismissal.
            return super.onCreateDialog(savedInstanceState);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog alertDialog = builder.create();
        final View dialogLayout = View.inflate(getContext(), R.layout.flag_order_dialog, null);
        update = dialogLayout.findViewById(R.id.select_dialog_listview);
        comment = dialogLayout.findViewById(R.id.userComments);
        shareVendor = dialogLayout.findViewById(R.id.shareVendor);
        markImportant = dialogLayout.findViewById(R.id.markImportant);
        shareClient = dialogLayout.findViewById(R.id.shareClient);
        orderNum = dialogLayout.findViewById(R.id.orderNum);
        adddress = dialogLayout.findViewById(R.id.orderAdd);
        orderStat = dialogLayout.findViewById(R.id.orderStat);
        orderNum.setText(ordNum);
        orderStat.setText(ordStat);
        adddress.setText(ordAddr);
        dialogLayout.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells the caller before dismissing; the failure path in updateFlag calls the
                // same method to undo the caller's early toggle.
                flagInterface.clickedFlagDialogCancel();
                hideSoftKeyboard();
                dismiss();
            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries the flagged value given to setValues unchanged. The dialog
                // is dismissed and the positive callback fires without waiting for the server;
                // updateFlag handles the response later and still reads the comment and check box
                // views held in fields.
                updateFlag(new OrderRequest(orderId,flagged));
                dismiss();
                flagInterface.clickedFlagDialogPositive();
            }
        });

        // shareClient is hidden in both branches, and only the else branch also unchecks it. So
        // updateFlag sends accessibleByClient true for an active integration order and, because
        // the box cannot be checked while hidden, false for all others.
        if(isIntegrated && isActiveIntegrationOrder) {
            shareClient.setVisibility(View.GONE);

        }
        else  {
            shareClient.setVisibility(View.GONE);
            shareClient.setChecked(false);
        }

        alertDialog.setView(dialogLayout);
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (animate){
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        alertDialog.show();
        alertDialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.filter_dialog_width), getResources().getDimensionPixelSize(R.dimen.filter_dialog_heights));
        return alertDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A dialog restored from saved state is dismissed, whatever the night mode
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    dismiss();
                }
                // falls through
            case Configuration.UI_MODE_NIGHT_NO:
                break;
            default:
                break;
        }


        // This is reached for every night mode. A restored instance is dismissed because
        // the values from setValues are not kept in the saved bundle.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {

    }

    protected void hideSoftKeyboard() {
        // The toggle is only attempted while the input method manager reports that it is accepting
        // text, such as when the comment field has focus.
        InputMethodManager imManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imManager.isAcceptingText()) {
            imManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Runs the flag request against the activity given to setValues and branches on whether a
     * response came back with Constants.API_RESPONSE_SUCCESS; a null response or any other code
     * goes to the failure branch.
     */
    public void updateFlag(OrderRequest flagRequest) {
        ServerUtil.updateFlag(flagRequest, activity, (respone, e) -> {
            if(respone!=null&&respone.getCode()==Constants.API_RESPONSE_SUCCESS){
                this.isFlaggedOrderDone=true;
                ActivityUtils.showAlertToast(activity,"Order Successfully Flagged","success");

                // The comment is only sent after the flag itself has succeeded. With an empty
                // field the flag stays set and a warning toast asks for text, but no message is
                // posted.
                if(comment.getText().toString().length()!=0) {

                    int roleId = LoginResponse.getUserRole(activity);
                    LoginResponse loginUser = LoginResponse.getLoginUser(activity);

                    JsonObject orderMessage = new JsonObject();

                    // The JSON keys are taken from string resources, so they can only be renamed
                    // there.
                    orderMessage.addProperty(activity.getString(R.string.orderId), orderId);
                    orderMessage.addProperty(activity.getString(R.string.userRoleID), loginUser.getUserRoleID());
                    orderMessage.addProperty(activity.getString(R.string.subscriberTagID), 0);
                    orderMessage.addProperty(activity.getString(R.string.comment), comment.getText().toString());
                    // Client access follows the integration flags first: with isIntegrated and
                    // isActiveIntegrationOrder both true it is true whatever the hidden box holds.
                    // Vendor access is forced to true when the stored role id is 3; otherwise it
                    // follows shareVendor.
                    orderMessage.addProperty(activity.getString(R.string.accessibleByClient), isIntegrated && isActiveIntegrationOrder ? true : shareClient.isChecked());
                    orderMessage.addProperty(activity.getString(R.string.accessibleByVendor), roleId == 3 ? true : shareVendor.isChecked());
                    // Every message posted from this dialog is marked as system generated, while
                    // isImportant follows the markImportant box.
                    orderMessage.addProperty(activity.getString(R.string.isSystemGeneratedComment), true);
                    orderMessage.addProperty(activity.getString(R.string.isImportant), markImportant.isChecked());




                    ServerUtil.addMessage(orderMessage, activity, (result, error) -> {
                        JSONObject jsonObj = result.getJSONArray("informations").getJSONObject(0);
                    });
                }else {
                    ActivityUtils.showAlertToast(activity,"Please Enter Message Text",
                            activity.getString(R.string.warning));
                }
            }else {
                // The flag did not change: the early toggle is undone, the bookmark redrawn, and a
                // server's reason shown (ServerUtil shows network errors itself).
                flagInterface.clickedFlagDialogCancel();
                flagInterface.clickedFlagDialogPositive();
                if(e!=null)
                    ActivityUtils.showAlertToast(activity,e.getErrorMessage(),activity.getString(R.string.warning));
            }
        });
    }

    /**
     * Must be called before the dialog is created: while flagInterface is null, onCreateDialog
     * returns a plain dialog, and the three texts keep their empty defaults.
     */
    public void setValues(Activity activity,Integer orderId,String ordNum, String ordStat,String ordAddr,Boolean flagged,FlagDialogInterface flagInterface,Boolean isIntegrated,int masterOrderStatusID,Boolean isActiveIntegrationOrder) {
        this.orderId = orderId;
        this.activity = activity;
        this.ordNum = ordNum;
        this.ordStat = ordStat;
        this.ordAddr = ordAddr;
        this.flagged = flagged;
        this.flagInterface = flagInterface;
        this.isIntegrated = isIntegrated;
        this.masterOrderStatusID = masterOrderStatusID;
        this.isActiveIntegrationOrder = isActiveIntegrationOrder;
    }





}
