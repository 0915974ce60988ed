/*
 * Shows a bottom sheet with a single-choice list of strings for picking an event alert time, and
 * saves the pick to the activity's preferences. setList must be called before the view is created:
 * it stores the list and finds the index of the current time so that row starts checked. Tapping a
 * row records its text. The confirm button writes that text under the alertTime string key and,
 * when the parent fragment is a SynMyCalenderFragment, asks it to update and closes the sheet.
 */
package com.syririo.vlConnect.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.ListStringAdapter;
import com.syririo.vlConnect.fragment.SynMyCalenderFragment;

import java.util.List;

public class AlertListBottomDialog extends BottomSheetDialogFragment {

    private List<String> list;
    private ListStringAdapter adapter;
    private ListView listView;
    private Integer id;
    private Button update;

    /**
     * Empty until a row is tapped. The confirm button does nothing while it is empty, even though
     * a row is shown checked.
     */
    private String selectedText = "";
    private boolean animate = true;
    /**
     * Row checked on open; it stays 1 when setList finds no entry equal to the given time.
     */
    private int selectedIndex = 1;
    TextView txtChangeStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
        int nightModeFlags =
                getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) dismiss();
                break;

            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View contentView = View.inflate(getContext(), R.layout.map_list_dialog, null);
        listView = contentView.findViewById(R.id.lv_search_list_dialog);
        adapter = new ListStringAdapter(getContext(), list);
        update = (Button) contentView.findViewById(R.id.select_dialog_listview);
        txtChangeStatus = (TextView) contentView.findViewById(R.id.changeStatus);
        txtChangeStatus.setText("Select Event Time");
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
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
                    // The value is stored in the preferences of the parent fragment's activity, so
                    // getParentFragment() must not be null; the sheet has to be shown from a
                    // parent fragment's child manager.
                    SharedPreferences sharedPref = getParentFragment().getActivity().getPreferences(Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString(getParentFragment().getActivity().getString(R.string.alertTime), selectedText);
                    // commit completes the write before updateAlert is called.
                    editor.commit();
                    // With any other parent the value is still saved, but the sheet stays open.
                    if (getParentFragment() instanceof SynMyCalenderFragment) {
                        ((SynMyCalenderFragment) getParentFragment()).updateAlert();
                        dismiss();
                    }
                }
            }
        });
        return contentView;
    }

    /**
     * Compares time by exact string equality and keeps the first match. time must not be null.
     */
    public void setList(List<String> list, String time) {
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            if (time.equals(list.get(i))) {
                selectedIndex = i;
                break;
            }
        }
    }

    public void animate(boolean b) {
        animate = b;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
