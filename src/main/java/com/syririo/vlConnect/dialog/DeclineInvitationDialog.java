/*
 * Collects a reason for declining a client invitation and sends it to the server with the stored
 * client master id and vendor id. setValues must run before the dialog is used, because it
 * supplies the host fragment, both ids and the listener. The confirm button hides the keyboard and
 * calls declineClient. declineClient checks the reason, shows a loader, and on a success code
 * notifies the listener, dismisses and shows a toast. The keyboard is hidden again on both dismiss
 * and cancel.
 */
package com.syririo.vlConnect.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.request.InvitationRequest;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.DeclineClientDialogInterface;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

public class DeclineInvitationDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    CheckBox shareVendor, markImportant;
    Integer vendorId;
    private Button update;
    Integer itemPosition;
    private DeclineClientDialogInterface clientInterface;

    private boolean animate = true;
    private String ordStat = "";
    private String ordAddr = "";
    private Boolean flagged = false;
    TextView orderNum, orderStat, adddress;
    EditText comment;
    Fragment fragment;
    /**
     * Set only through setValues and sent as the first argument of InvitationRequest.
     */
    private Integer masterIdClient;

    public static Boolean isFlaggedOrderDone = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root is not given layout params from any
        // container.
        View v = View.inflate(getContext(), R.layout.decline_invitation_dialog, null);
        update = (Button) v.findViewById(R.id.select_dialog_listview);
        comment = v.findViewById(R.id.userComments);

        v.findViewById(R.id.cancel).setOnClickListener((e) -> {
            dismiss();
        });


        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard from whichever view holds focus. With no focused view
                // there is no window token, so this step is skipped.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusedView = getActivity().getCurrentFocus();
                if (focusedView != null) {
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
                declineClient(comment.getText().toString());
            }
        });


        return v;
    }


    public void declineClient(String reason) {
        // A null fragment means setValues was not called, or the instance was rebuilt. With no
        // host there is nothing to toast through, so the dialog just closes.
        if (fragment == null) {
            dismiss();
            return;
        }
        // Only an exactly empty reason is rejected. The text is not trimmed, so a reason of three
        // spaces is sent.
        if (reason.equals("") || reason == null) {
            ActivityUtils.showAlertToast(fragment.getActivity(), "Enter the reason to decline client", "warning");
        } else {
            // The loader stays visible until the server callback runs.
            LoaderDialog.showLoader(this);
            InvitationRequest req = new InvitationRequest(masterIdClient, vendorId, reason);
            ServerUtil.declineInvitation(req, getActivity(), (respone, e) -> {
                LoaderDialog.hideLoader(fragment);
                // Success is judged only by comparing the response code with API_RESPONSE_SUCCESS.
                // The listener is told before the dialog closes, and any other code shows the
                // error message as a warning toast.
                if (respone.getCode() == Constants.API_RESPONSE_SUCCESS) {
                    clientInterface.clickedDeclinedPositive();
                    dismiss();
                    ActivityUtils.showAlertToast(fragment.getActivity(), "Client was successfully declined", "success");
                } else {
                    ActivityUtils.showAlertToast(fragment.getActivity(), e.getErrorMessage(), "warning");
                }

            });
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Must be called before show(). It stores the host fragment used for toasts and the loader,
     * the two ids sent in the request, and the listener told on success.
     */
    public void setValues(Fragment fragment, Integer vendorId, Integer master_id, DeclineClientDialogInterface clientInferface) {
        this.vendorId = vendorId;
        this.fragment = fragment;
        this.masterIdClient = master_id;
        this.clientInterface = clientInferface;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hiding the keyboard here and in onCancel covers both ways the sheet can close.
        Util.hideKeyboard(getActivity());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Util.hideKeyboard(getActivity());
    }
}
