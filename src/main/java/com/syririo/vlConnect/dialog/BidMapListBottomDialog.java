/*
 * Bottom sheet that shows a string list as a single choice and hands the tapped entry to a
 * BidMapParentFragment parent. setList must run first, since it supplies the list the adapter uses
 * and the row that starts checked. The update button calls setChangeStatusValue on the parent and
 * dismisses. It does nothing if no row was tapped or the parent is another type. A sheet recreated
 * from saved state dismisses itself.
 */
package com.syririo.vlConnect.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.ListStringAdapter;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidMapParentFragment;

import java.util.List;

public class BidMapListBottomDialog extends BottomSheetDialogFragment {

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
     * Defaults to 1, so the second row is checked when the previous value is not found.
     */
    private int selectedIndex = 1;
    private Integer id;

    public BidMapListBottomDialog() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Both branches dismiss a restored sheet; an undefined night mode leaves it open.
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
        // Sets the full screen styling
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = View.inflate(getContext(), R.layout.bid_map_list_dialog, null);

        listView = view.findViewById(R.id.lv_search_list_dialog);

        // The list comes straight from setList, so setList must run before the view is created.
        adapter = new ListStringAdapter(getContext(), list);

        update = view.findViewById(R.id.select_dialog_listview);

        view.findViewById(R.id.cancel).setOnClickListener((View v) -> {
            dismiss();
        });

        listView.setAdapter(adapter);

        listView.setChoiceMode(android.widget.ListView.CHOICE_MODE_SINGLE);

        // Checking a row only marks it visually and does not fill selectedText.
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
                if (!selectedText.equals("")) {
                    // The sheet stays open when the parent is not a BidMapParentFragment.
                    if (getParentFragment() instanceof BidMapParentFragment) {
                        ((BidMapParentFragment) getParentFragment()).setChangeStatusValue(selectedText);
                        dismiss();
                    }
                }
            }
        });

        return view;
    }


    /**
     * Selects the first index whose text equals prevVale, which must be non-null. For example,
     * ["Open", "Closed"] with "Closed" gives 1. With no match the index is left as it was.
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

    public void animate(boolean animate) {
        this.animate = animate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
