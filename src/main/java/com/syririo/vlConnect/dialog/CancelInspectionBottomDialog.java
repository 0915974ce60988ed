/*
 * Shows a full-screen bottom sheet where the user types a reason and cancels an order's inspection
 * on the server. setValues must be called before the sheet is used, because the click handler
 * reads the order and close listener it stores. The cancel-inspection button shows a loader and
 * posts the order ID and reason. On a success code it notifies the listener, closes the sheet and
 * shows the server's first message as a toast. The close button only dismisses the sheet.
 */
package com.syririo.vlConnect.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.request.CancelInspectionRequest;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.SubmitBottomDialogCloseListener;

public class CancelInspectionBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    Button btnCancel,btnClose;
    EditText edtReason;
    CheckBox chkImportant;
    private OrderGetById order;
    /**
     * The order and this listener are set only through setValues and are not saved in the fragment
     * state, so after the fragment is recreated they are null until setValues is called again.
     */
    SubmitBottomDialogCloseListener submitBottomDialogCloseListener;

    public void setValues(Context context, OrderGetById order, SubmitBottomDialogCloseListener submitBottomDialogCloseListener) {
        this.order = order;
        this.submitBottomDialogCloseListener = submitBottomDialogCloseListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // Keeps only the night-mode bits of uiMode. When savedInstanceState is non-null, the
        // fragment is being restored, and it dismisses itself in both the night and day cases.
        // That way a restored sheet does not stay open without the order and listener from
        // setValues. An undefined night mode matches neither case.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null)
                    dismiss();
                // falls through

            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null)
                    dismiss();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_cancel_inspection, container, false);
        initializeWidgets(view);

        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_cancel_inspection) {
            cancelInspection();
        } else if (view.getId() == R.id.btn_cancel) {
            dismiss();
        }

    }

    private void initializeWidgets(View view) {
        btnCancel = view.findViewById(R.id.btn_cancel_inspection);
        btnClose = view.findViewById(R.id.btn_cancel);
        edtReason = view.findViewById(R.id.messagaeValue);
        chkImportant = view.findViewById(R.id.chkImportant);

        // The importance checkbox is shown but cannot be toggled, and nothing in this class reads
        // its state.
        chkImportant.setEnabled(false);

        btnCancel.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    private void cancelInspection() {
        LoaderDialog.showLoader(this);
        // The request carries the order ID and the raw reason text; an empty reason is sent as an
        // empty string.
        CancelInspectionRequest cancelInspectionRequest =
                new CancelInspectionRequest(order.getOrderDetails().getOrderID(), edtReason.getText().toString());

        ServerUtil.cancelOrderInspection(String.valueOf(order.getOrderDetails().getOrderID()),
                cancelInspectionRequest, getContext(), (response, exception) -> {
                    // The loader is hidden before the response code is checked, so it closes on
                    // every outcome. Only the success code leads to any further action; other
                    // codes leave the sheet open with no message from it.
                    LoaderDialog.hideLoader(CancelInspectionBottomDialog.this);

                    if (response.getCode() == Constants.API_RESPONSE_SUCCESS) {

                        // This tag string tells the shared close listener which sheet was
                        // submitted; it is sent before the sheet is dismissed.
                        submitBottomDialogCloseListener.onSubmitCloseListener("orderCancelInspectionListener");
                        dismiss();
                        ActivityUtils.showAlertToast(getActivity(), response.getInformations().get(0).getMessage(), getResources().getString(R.string.success));
                    }

                });

    }
}
