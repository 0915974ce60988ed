/*
 * Shows a list of strings as a single-choice bottom sheet and passes the chosen string back to a
 * BroadcastMapParentFragment parent. The caller must call setList before the view is built, since
 * onCreateView feeds the list to the adapter and checks the row at selectedIndex. A tapped row is
 * stored in selectedText, and Update forwards it and dismisses. Update does nothing while
 * selectedText is empty or when the parent is another type.
 */
package com.syririo.vlConnect.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.ListStringAdapter;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastMapParentFragment;

import java.util.List;

public class BroadcastMapListBottomDialog extends BottomSheetDialogFragment {
    private List<String> list;
    private ListStringAdapter adapter;
    private ListView listView;
    private Button update;
    private Integer id;
    private String selectedText = "";
    private boolean animate = true;
    /**
     * Row 1 stays checked when setList finds no match for the passed text.
     */
    private int selectedIndex = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog restored after recreation is dismissed
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;

            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;
        }
        // The style is set in onCreate so it is in place before the sheet's dialog is created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemview = View.inflate(getContext(), R.layout.broadcast_map_list_dialog, null);
        listView = itemview.findViewById(R.id.lv_search_list_dialog);
        adapter = new ListStringAdapter(getContext(), list);
        update = itemview.findViewById(R.id.select_dialog_listview);
        itemview.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        listView.setAdapter(adapter);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        // The check mark only highlights the row; selectedText stays empty until a row is tapped,
        // so Update needs a tap even on the preselected row.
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
                    if (getParentFragment() instanceof BroadcastMapParentFragment) {
                        ((BroadcastMapParentFragment)getParentFragment()).setChangeStatusValue(selectedText);
                        dismiss();
                    }
                }
            }
        });
        return itemview;
    }

    /**
     * Records the list and the index of the first item equal to selectedText; for example, [A, B,
     * C] with "C" gives 2, and "D" leaves the index unchanged. The parameter only picks the row
     * and is not stored in the field.
     */
    public void setList(List<String> list, String selectedText) {
        this.list = list;
        for (int i = 0; i < list.size(); i++) {

            if (selectedText.equals(list.get(i))) {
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
