/*
 * A bottom sheet offering three kinds of file to attach to an order (photo, report and document)
 * plus a cancel button. Each choice is forwarded as a string key to the
 * OrderFileSelectedDialogInterface given through setValues. Selecting an option does not close the
 * sheet; only cancel does. Like the reminder sheet, an instance restored from saved state
 * dismisses itself, because the callback lives only in a field.
 */
package com.syririo.vlConnect.dialog;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.util.OrderFileSelectedDialogInterface;

public class SelectOptionBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    LinearLayout photoLayout,reportLayout,documentLayout;
    Button btnCancel;
    OrderFileSelectedDialogInterface dialogInterface;

    public SelectOptionBottomDialog() { }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // In either night mode, a restored instance dismisses itself rather than run without its
        // callback.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if(savedInstanceState != null)
                    this.dismiss();
            case Configuration.UI_MODE_NIGHT_NO:
                if(savedInstanceState != null)
                    this.dismiss();


        }
    }

    /**
     * Must be called before any option is tapped, since onClick dereferences the callback without
     * a check.
     */
    public void setValues(OrderFileSelectedDialogInterface dialogInterface)
    {
        this.dialogInterface = dialogInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root layout's own layout parameters are not applied from
        // a container.
        View view = View.inflate(getContext(), R.layout.dialog_bottom_select_option, null);

        photoLayout = view.findViewById(R.id.layouImageSelectOption);
        reportLayout = view.findViewById(R.id.layoutReportSelectOption);
        documentLayout = view.findViewById(R.id.layoutDocSelectOption);
        btnCancel = view.findViewById(R.id.btnSlctOptionCancel);

        photoLayout.setOnClickListener(this);
        reportLayout.setOnClickListener(this);
        documentLayout.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // The keys "PhotoDialog", "ReportDialog" and "DocumentDialog" tell the callback which
        // picker to open.
        if (v.getId() == R.id.layouImageSelectOption)
        {
            // Selected Photo Option
            dialogInterface.openFileDialog("PhotoDialog");
        }
        else if (v.getId() == R.id.layoutReportSelectOption)
        {
            // Selected Report Option
            dialogInterface.openFileDialog("ReportDialog");
        }
        else if (v.getId() == R.id.layoutDocSelectOption)
        {
            // Selected Document Option
            dialogInterface.openFileDialog("DocumentDialog");
        }
        else if (v.getId() == R.id.btnSlctOptionCancel)
        {
            // Cancel
            SelectOptionBottomDialog.this.dismiss();
        }
    }

    /**
     * Only delegates to the base class; the dialog closes through the normal cancel path.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }
}
