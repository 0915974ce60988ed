/*
 * Shows a bottom sheet with an order's number, status and address, and lets the user flag the
 * order with an optional comment. setValues must run before the sheet is shown. It supplies the
 * order data, the FlagDialogInterface used for cancel and positive callbacks, and isIntegrated,
 * which lives in a static field shared by all instances. Pressing update sends the flag request,
 * dismisses the sheet and fires the positive callback at once. The server callback in updateFlag
 * then either posts the comment as a message or reverses the change through the interface.
 */
package com.syririo.vlConnect.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.FlagDialogInterface;
import com.syririo.vlConnect.util.ServerUtil;

public class FlagOrderBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private boolean animate = true;
    Activity activity;
    Integer orderId;
    TextView adddress,orderStat,orderNum;
    EditText comment;
    CheckBox shareVendor;
    CheckBox shareClient;
    CheckBox markImportant;
    Integer masterOrderStatusID;
    private Button update;
    private FlagDialogInterface flagInterface;
    /**
     * Static, so it outlives the sheet. It is set true on a successful flag, and nothing in this
     * class resets it.
     */
    public static  Boolean isFlaggedOrderDone = false;
    /**
     * Static and overwritten by each setValues call, so the latest sheet's value wins.
     */
    public static Boolean isIntegrated;
    private String ordNum = "";
    private String ordStat = "";
    private String ordAddr = "";
    /**
     * Passed unchanged into the OrderRequest built by update.
     */
    private Boolean flagged = false;
    public Boolean isActiveIntegrationOrder;

    /**
     * Fills the three labels from the values given to setValues and wires the cancel and update
     * buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle SAVInstanceStateEInstaceState) {
        View v = View.inflate(getContext(), R.layout.flag_order_dialog, null);
        if (flagInterface == null) {
            // Restored from saved state without setValues; onCreate has queued the dismissal.
            return v;
        }

        update = v.findViewById(R.id.select_dialog_listview);
        comment = v.findViewById(R.id.userComments);
        shareVendor= v.findViewById(R.id.shareVendor);
        markImportant= v.findViewById(R.id.markImportant);
        shareClient = v.findViewById(R.id.shareClient);

        orderNum = v.findViewById(R.id.orderNum);
        adddress = v.findViewById(R.id.orderAdd);
        orderStat = v.findViewById(R.id.orderStat);

        orderNum.setText(ordNum);
        orderStat.setText(ordStat);
        adddress.setText(ordAddr);

        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller is told before the keyboard is hidden and the sheet closes.
                flagInterface.clickedFlagDialogCancel();
                hideSoftKeyboard();
                dismiss();
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes and the positive callback fires without waiting for the server
                // response; updateFlag undoes it when the flag fails.
                updateFlag(new OrderRequest(orderId, flagged));
                dismiss();
                flagInterface.clickedFlagDialogPositive();
            }
        });

        // shareClient is hidden in both branches. Outside active integration orders it is also
        // unchecked, so updateFlag sends false for client access unless true is forced.
        if(isIntegrated && isActiveIntegrationOrder)
        {
            shareClient.setVisibility(View.GONE);
        }else{
            shareClient.setVisibility(View.GONE);
            shareClient.setChecked(false);
        }

        return v;
    }

    /**
     * Applies FullScreenDialogTheme before the dialog is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // After recreation the values from setValues are not saved, so every night mode dismisses
        // the restored sheet. The YES case falls through into NO and the default.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    dismiss();
                }
                // falls through
            case Configuration.UI_MODE_NIGHT_NO:
            default:
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Toggles only while the input method is accepting text, so a closed keyboard is not opened by
     * the toggle.
     */
    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * On success it sets the static flag and shows a toast. A non-empty comment is then posted as
     * a system-generated message. An empty comment only shows a warning, although the flag itself
     * has already been saved.
     */
    public void updateFlag(OrderRequest r) {
        ServerUtil.updateFlag(r, activity, (t, ex) -> {
            if (t != null && t.getCode() == Constants.API_RESPONSE_SUCCESS) {
                isFlaggedOrderDone = true;
                ActivityUtils.showAlertToast(activity, "Order Successfully Flagged", "success");
                if (comment.getText().toString().length() != 0) {
                    // Role 3 forces vendor access true, whatever shareVendor shows. Otherwise the
                    // checkbox decides.
                    int role = LoginResponse.getUserRole(activity);
                    LoginResponse loginResponse = LoginResponse.getLoginUser(activity);
                    //add message
                    JsonObject addParam = new JsonObject();
                    addParam.addProperty(activity.getString(R.string.orderId), orderId);
                    addParam.addProperty(activity.getString(R.string.userRoleID), loginResponse.getUserRoleID());
                    addParam.addProperty(activity.getString(R.string.subscriberTagID), 0);
                    addParam.addProperty(activity.getString(R.string.comment), comment.getText().toString());
                    // Client access is forced true only for an active integration order. Otherwise
                    // it follows shareClient.
                    addParam.addProperty(activity.getString(R.string.accessibleByClient), isIntegrated && isActiveIntegrationOrder ? true : shareClient.isChecked());
                    addParam.addProperty(activity.getString(R.string.accessibleByVendor), role == 3 ? true : shareVendor.isChecked());
                    addParam.addProperty(activity.getString(R.string.isSystemGeneratedComment), true);
                    addParam.addProperty(activity.getString(R.string.isImportant), markImportant.isChecked());
                    ServerUtil.addMessage(addParam, activity, (object, e1) ->
                            object.getJSONArray("informations").getJSONObject(0)
                    );
                } else {
                    ActivityUtils.showAlertToast(activity, "Please Enter Message Text", activity.getString(R.string.warning));
                }
            } else {
                // The flag did not change: the early toggle is undone, the bookmark redrawn, and a
                // server's reason shown (ServerUtil shows network errors itself).
                flagInterface.clickedFlagDialogCancel();
                flagInterface.clickedFlagDialogPositive();
                if (ex != null)
                    ActivityUtils.showAlertToast(activity, ex.getErrorMessage(), activity.getString(R.string.warning));
            }
        });
    }

    /**
     * Must be called before the sheet is shown. onCreateView depends on flagInterface, and
     * updateFlag uses the activity for server calls and toasts.
     */
    public void setValues(Activity activity, Integer orderId, String ordNum, String ordStat, String ordAddr,Boolean flagged,
                          FlagDialogInterface flagInterface,Boolean isIntegrated,int masterOrderStatusID,Boolean isActiveIntegrationOrder) {
        this.orderId=orderId;
        this.activity = activity;
        this.ordNum = ordNum;
        this.ordStat = ordStat;
        this.ordAddr = ordAddr;
        this.flagged = flagged;
        this.flagInterface = flagInterface;
        FlagOrderBottomDialog.isIntegrated=isIntegrated;
        this.masterOrderStatusID=masterOrderStatusID;
        this.isActiveIntegrationOrder = isActiveIntegrationOrder;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        flagInterface.clickedFlagDialogCancel();
    }
}
