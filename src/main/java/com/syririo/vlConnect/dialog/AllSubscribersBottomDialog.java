/*
 * Full-screen bottom sheet that loads every subscriber from the server and lists them under a text
 * field that filters the list as the user types. compName must be set before the view is created,
 * and it pre-fills the field when it is not empty. The update button passes the field's current
 * text and the static stateCode to myDialogCloseListenerInterface, then dismisses. If the sheet is
 * recreated from saved state in light or dark mode, it dismisses itself at once. companyName2 and
 * stateCode are static, so every instance shares them.
 */
package com.syririo.vlConnect.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.AllSubscribersListAdapter;
import com.syririo.vlConnect.data.model.response.SubscribersModel;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.List;

public class AllSubscribersBottomDialog extends BottomSheetDialogFragment {

    private AllSubscribersListAdapter adapter;

    private RecyclerView recyclerView;
    private List<String> list;
    private Button update;
    private String selectedText = "";
    private boolean animate = true;
    private int selectedIndex = 1;
    private Integer id;
    /**
     * Must be assigned before update is tapped, since the click handler calls it directly.
     */
    public MyDialogCloseListener myDialogCloseListenerInterface;
    public static TextView companyName2;
    /**
     * Must be non-null before onCreateView; an empty value leaves the field blank.
     */
    public  String compName;
    public static String stateCode;


    public AllSubscribersBottomDialog() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Sets the full screen styling
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // Both branches dismiss a sheet restored from saved state. An undefined night mode matches
        // neither branch, so such a sheet stays open.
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
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the supplied inflater and container are not used.
        View view = View.inflate(getContext(), R.layout.all_subscribers_dialog, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        update = view.findViewById(R.id.select_dialog_listview);
        view.findViewById(R.id.cancel).setOnClickListener((View v) -> {
            dismiss();
        });
        companyName2 = view.findViewById(R.id.companyName2);
        if(!compName.equals("")){
            companyName2.setText(compName);
        }
        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);


        // Starts the request before the watcher is attached, so a pre-filled compName does not
        // trigger a filter.
        getAllSubcribers(view);

        companyName2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The list shows only above three characters, e.g. "Acme" (4) shows it and "Acm"
                // (3) hides it. The filter still runs on every change once the adapter exists.
                recyclerView.setVisibility(charSequence.length() > 3 ? View.VISIBLE : View.INVISIBLE);
                if (adapter != null) {
                    adapter.getFilter().filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever text the field holds, which need not match a listed subscriber,
                // along with the last value stored in the static stateCode.
                myDialogCloseListenerInterface.handleDialogCloseWithString(companyName2.getText().toString(),stateCode);
                dismiss();
            }
        });


        return view;
    }

    /**
     * Shows the loader, then requests all subscribers. The callback first hides the loader, then
     * either renders the list or shows a warning toast with the error message, relying on e being
     * set whenever data is null.
     */
    void getAllSubcribers(View view) {

        LoaderDialog.showLoader(this);

        ServerUtil.GetAllSubscribers(getActivity(), (data, e) -> {
            LoaderDialog.hideLoader(this);

            if (data != null) {
                renderData(data.getSubscribers());
            } else {
                ActivityUtils.showAlertToast(getActivity(), e.getErrorMessage(), getResources().getString(R.string.warning));
            }

        });

    }

    public void setList(String prevVale) {
    }

    /**
     * Replaces the adapter on each call. Text already typed is not applied to the new adapter
     * until the field changes again.
     */
    public void renderData(List<SubscribersModel.Subscriber> list) {

        adapter = new AllSubscribersListAdapter(list);
        recyclerView.setAdapter(adapter);

    }

    public void animate(boolean animate) {
        this.animate = animate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
