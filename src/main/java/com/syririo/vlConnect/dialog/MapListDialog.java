/*
 * Shows a list of strings in a bottom sheet with one row pre-checked. When Update is pressed, it
 * passes the last tapped row's text to the parent MapParentFragment and closes. The caller must
 * call setList before the view is built, because onCreateView hands that list to ListStringAdapter
 * and checks the row that setList found. Row taps only record text in selectedText, and nothing
 * reaches the parent until Update is pressed.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.ListStringAdapter;
import com.syririo.vlConnect.fragment.MapParentFragment;

import java.util.List;

public class MapListDialog extends BottomSheetDialogFragment {
    /**
     * Empty until a row is tapped. The pre-checked row alone does not fill it, so Update has no
     * effect until the user taps a row.
     */
    private String selectedText = "";
    private ListView listView;
    private ListStringAdapter adapter;
    private List<String> list;
    private boolean animate = true;
    private Integer id;
    private Button update;
    /**
     * The row checked when the view opens. It stays 1, the second row, if setList finds no entry
     * matching its key.
     */
    private int selectedIndex = 1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In either night mode a sheet re-created from saved state is dismissed, because the list
        // lives only in a field and is not saved. UI_MODE_NIGHT_UNDEFINED matches neither case, so
        // it keeps the sheet.
        int nm = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
        switch (nm) {
            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;

            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = View.inflate(getContext(), R.layout.map_list_dialog, null);
        listView = rootView.findViewById(R.id.lv_search_list_dialog);
        adapter = new ListStringAdapter(getContext(), list);
        update = rootView.findViewById(R.id.select_dialog_listview);

        rootView.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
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
                // Empty text, or a parent that is not a MapParentFragment, leaves the sheet open
                // and does nothing.
                if (!selectedText.equals("")) {
                    if (getParentFragment() instanceof MapParentFragment) {
                        ((MapParentFragment) getParentFragment()).setChangeStatusValue(selectedText);
                        dismiss();
                    }
                }
            }
        });
        return rootView;
    }

    /**
     * Stores the list by reference and records the first entry equal to key. For example,
     * ["A","B","A"] with key "A" gives index 0. A null key throws NullPointerException on the
     * first entry. An empty list leaves selectedIndex unchanged.
     */
    public void setList(List<String> list, String key) {
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            if (key.equals(list.get(i))) {
                selectedIndex = i;
                break;
            }
        }
    }

    public void animate(boolean value) {
        animate = value;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
