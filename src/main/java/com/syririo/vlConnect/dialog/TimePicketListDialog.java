/*
 * Shows a titled single-choice list of time strings in an alert dialog with a transparent
 * background, and on confirm copies the chosen string into a static EditText of the parent screen.
 * setList must supply the list and title before the dialog is built, because onCreateDialog reads
 * both fields directly. A tap only records the string in selectedText. The select button writes it
 * and dismisses, while cancel dismisses without writing.
 */
package com.syririo.vlConnect.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.ListStringAdapter;
import com.syririo.vlConnect.fragment.OrderMarkInspectionCompleteFragment;
import com.syririo.vlConnect.fragment.OrderSetInspectionFragment;

import java.util.List;

/**
 * Single-choice list of inspection times. Update writes the chosen time into the parent screen's
 * inspection time field.
 */
public class TimePicketListDialog extends DialogFragment {

    /**
     * Shown as given through a ListStringAdapter, and read again by position on each row tap.
     */
    private List<String> list;
    private String title;
    /**
     * Stays empty until a row is tapped; the select button treats empty as nothing chosen and
     * leaves the dialog open.
     */
    private String selectedText = "";

    public TimePicketListDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is kept only in a field, so a restored instance has none.
        if (savedInstanceState != null)
            dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getContext(), R.layout.map_list_dialog, null);
        ((TextView) view.findViewById(R.id.changeStatus)).setText(title);
        ListView listView = view.findViewById(R.id.lv_search_list_dialog);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ListStringAdapter(getContext(), list));
        // Only remembers the row, so tapping several rows keeps the last one; nothing reaches the
        // parent until the select button is pressed.
        listView.setOnItemClickListener((parent, v, position, id) -> selectedText = list.get(position));
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.select_dialog_listview).setOnClickListener(v -> {
            if (!selectedText.equals("")) {
                Fragment parent = getParentFragment();
                // The parent's type picks which screen's static field gets the text; any parent
                // not matched by the first three checks, including none, falls through to
                // OrderMarkInspectionCompleteFragment's field.
                EditText time = parent instanceof OrderSetInspectionBottomDialog ? OrderSetInspectionBottomDialog.setInspectionTime
                        : parent instanceof OrderMarkInspectionBottomDialog ? OrderMarkInspectionBottomDialog.setInspectionTime
                        : parent instanceof OrderSetInspectionFragment ? OrderSetInspectionFragment.setInspectionTime
                        : OrderMarkInspectionCompleteFragment.setInspectionTime;
                time.setText(selectedText);
                dismiss();
            }
        });
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Must be called before the dialog is shown.
     */
    public void setList(List<String> list, String title) {
        this.list = list;
        this.title = title;
    }
}
