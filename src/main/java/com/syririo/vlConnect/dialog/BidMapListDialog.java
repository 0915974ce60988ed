/*
 * Shows a string list as a single choice in a fixed-size AlertDialog that cannot be cancelled. The
 * tapped entry goes to a BidMapParentFragment parent. setList must run before the dialog is
 * created, since it supplies the list and the row that starts checked. The update button calls
 * setChangeStatusValue on the parent and dismisses. Only cancel or a successful update closes the
 * dialog. A dialog recreated from saved state dismisses itself in onCreate.
 */
package com.syririo.vlConnect.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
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
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidMapParentFragment;

import java.util.List;

public class BidMapListDialog extends DialogFragment {

    private ListView listView;
    private ListStringAdapter adapter;
    private List<String> list;
    private Button update;
    /**
     * Empty until a row is tapped, and update ignores clicks while it is empty.
     */
    private String selectedText = "";
    private boolean animate = true;
    /**
     * Defaults to 1, so the second row is checked when setList finds no match.
     */
    private int selectedIndex = 1;
    private Integer id;

    public BidMapListDialog() {

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog dialog = builder.create();

        View view = View.inflate(getContext(), R.layout.bid_map_list_dialog, null);

        listView = view.findViewById(R.id.lv_search_list_dialog);

        // list must already be set by setList, because no empty fallback is created here.
        adapter = new ListStringAdapter(getContext(), list);

        update = view.findViewById(R.id.select_dialog_listview);

        view.findViewById(R.id.cancel).setOnClickListener((View v) -> {
            dismiss();
        });

        listView.setAdapter(adapter);

        listView.setChoiceMode(android.widget.ListView.CHOICE_MODE_SINGLE);

        // Marks the starting row only visually; selectedText stays empty until a tap.
        listView.setItemChecked(selectedIndex, true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedText = list.get(position);
            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An untapped list or a parent of another type leaves the dialog open.
                if (!selectedText.equals("")) {
                    if (getParentFragment() instanceof BidMapParentFragment) {
                        ((BidMapParentFragment) getParentFragment()).setChangeStatusValue(selectedText);
                        dismiss();
                    }
                }
            }
        });
        dialog.setView(view);

        // Both flags are set, so back presses and outside taps are ignored.
        dialog.setCancelable(false);
        setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set before show, because the window reads its animation style when it appears.
        if (animate)
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        dialog.show();

        // Called after show because AlertDialog sets its default window size during show, and this
        // call overrides it.
        dialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.forget_dialog_width),
                getResources().getDimensionPixelSize(R.dimen.map_dialog_height));

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateDialog, and both branches dismiss a restored instance. An
        // undefined night mode matches neither branch and leaves it open.
        switch (getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;
            case Configuration.UI_MODE_NIGHT_YES:

                // Night mode is active, we're using dark theme
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;
        }
    }

    /**
     * Keeps the first index whose text equals prevVale, which must be non-null. For example,
     * ["Open", "Closed"] with "Closed" gives selectedIndex 1.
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
     * Read only in onCreateDialog, so it must be set before the dialog is shown.
     */
    public void animate(boolean animate) {
        this.animate = animate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
