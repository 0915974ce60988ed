/*
 * Shows a string list as a single-choice list in a fixed-size dialog that cannot be cancelled, and
 * stores the tapped entry as a saved preference. setList supplies the items and picks which row
 * starts checked, so call it before the dialog is created. Tapping a row records its text. The
 * update button writes that text into the parent fragment's activity preferences under the
 * alertTime string key. If that parent is a SynMyCalenderFragment, it then calls updateAlert and
 * dismisses. Cancel closes the dialog without saving.
 */
package com.syririo.vlConnect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.ListStringAdapter;
import com.syririo.vlConnect.fragment.SynMyCalenderFragment;

import java.util.ArrayList;
import java.util.List;

public class AlertListDialog extends DialogFragment {

    private ListView listView;
    private ListStringAdapter adapter;
    private List<String> list;
    private Button update;
    /**
     * Empty until a row is tapped, and update does nothing while it is empty.
     */
    private String selectedText = "";
    private boolean animate = true;
    /**
     * Defaults to 1, so the second row is checked when setList finds no match for the previous
     * value.
     */
    private int selectedIndex = 1;
    private Integer id;

    public AlertListDialog() {

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog dialog = builder.create();

        View view = View.inflate(getContext(), R.layout.map_list_dialog, null);

        listView = view.findViewById(R.id.lv_search_list_dialog);

        // A null list means setList was never called, and the adapter is then built on an empty
        // list.
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter = new ListStringAdapter(getContext(), list);

        update = view.findViewById(R.id.select_dialog_listview);

        view.findViewById(R.id.cancel).setOnClickListener((View v) -> {
            dismiss();
        });

        listView.setChoiceMode(android.widget.ListView.CHOICE_MODE_SINGLE);

        listView.setAdapter(adapter);

        // Checking a row only marks it in the ListView and does not fill selectedText, so the user
        // must still tap a row before update works.
        listView.setItemChecked(selectedIndex, true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter was built from.
                selectedText = list.get(position);
            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectedText.equals("")) {
                    // getPreferences gives preferences private to the parent's activity, and
                    // commit writes them synchronously, so the value is stored before updateAlert
                    // runs.
                    SharedPreferences sharedPref = getParentFragment().getActivity().getPreferences(Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString(getParentFragment().getActivity().getString(R.string.alertTime), selectedText);
                    editor.commit();
                    // Dismissal happens only for this parent type; with any other parent the value
                    // is saved but the dialog stays open.
                    if (getParentFragment() instanceof SynMyCalenderFragment) {
                        ((SynMyCalenderFragment) getParentFragment()).updateAlert();
                        dismiss();
                    }
                }
            }
        });
        dialog.setView(view);

        // Both flags are set, so back presses and outside taps are ignored and only cancel or a
        // successful update closes it.
        dialog.setCancelable(false);
        setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // windowAnimations is read when the window is shown, so it must be set before show.
        if (animate)
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        dialog.show();

        // AlertDialog applies its default window size during show, so setLayout is called
        // afterwards to override it with the dimension resources.
        dialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.forget_dialog_width),
                getResources().getDimensionPixelSize(R.dimen.map_dialog_height));

        return dialog;
    }

    /**
     * Keeps the first index whose text equals prevVale, which must be non-null. For example, ["5
     * min", "10 min"] with "10 min" gives selectedIndex 1. With no match the index is left
     * unchanged.
     */
    public void setList(List<String> list, String prevVale) {
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            if (prevVale.equals(list.get(i))) {
                selectedIndex = i;
                break;
            }
        }
    }

    /**
     * Read only in onCreateDialog, so it must be called before the dialog is shown.
     */
    public void animate(boolean animate) {
        this.animate = animate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
