/*
 * Same subscriber search as the bottom-sheet variant, shown inside an AlertDialog instead. It
 * loads every subscriber from the server, filters the list by the text typed into companyName2,
 * and shows a "Search Start" toast when data arrives. The update button reports the field's text
 * and the static stateCode to myDialogCloseListenerInterface, then closes the dialog. compName
 * must be set before the dialog is created, and the listener before update is tapped.
 */
package com.syririo.vlConnect.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.AllSubscribersListAdapter;
import com.syririo.vlConnect.data.model.response.SubscribersModel;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.List;

public class AllSubscribersDialog extends DialogFragment {

    private AllSubscribersListAdapter adapter;

    private RecyclerView recyclerView;
    private List<String> list;
    private Button update;
    private String selectedText = "";
    private boolean animate = true;
    private int selectedIndex = 1;
    private Integer id;
    /**
     * Called from the update click, so it must be assigned before then.
     */
    public MyDialogCloseListener myDialogCloseListenerInterface;
    /**
     * Static, so it is shared with every instance and with code outside this class.
     */
    public static TextView companyName2;
    public  String compName;
    public static String stateCode;


    public AllSubscribersDialog() {

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog dialog = builder.create();
        View view = View.inflate(getContext(), R.layout.all_subscribers_dialog, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        update = view.findViewById(R.id.select_dialog_listview);
        view.findViewById(R.id.cancel).setOnClickListener((View v) -> {
            dismiss();
        });
        companyName2 = view.findViewById(R.id.companyName2);
        // compName must be non-null here; an empty value leaves the field blank.
        if(!compName.equals("")){
            companyName2.setText(compName);
        }
        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);


        // adapter stays null until the server reply reaches renderData. Typing before then skips
        // the filter call.
        getAllSubcribers(view);

        companyName2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The list shows only above three characters: "Acme" (4) shows it and "Acm" (3)
                // hides it.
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
                // The text need not match a listed subscriber. stateCode holds whatever was last
                // assigned to the static field.
                myDialogCloseListenerInterface.handleDialogCloseWithString(companyName2.getText().toString(),stateCode);
                // Closes the AlertDialog directly rather than through the fragment's dismiss.
                dialog.dismiss();
            }
        });

        dialog.setView(view);

        // DialogFragment applies this flag to its dialog, so back presses and outside taps do not
        // close it.
        setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (animate)
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // No setLayout follows show, so the window keeps the size AlertDialog gives the inflated
        // layout.
        dialog.show();

        return dialog;
    }

    /**
     * Shows the loader, requests the subscribers, and hides the loader in the callback. It then
     * either renders the list or shows the error message as a warning toast.
     */
    void getAllSubcribers(View view) {

        LoaderDialog.showLoader(this);

        ServerUtil.GetAllSubscribers(getActivity(), (data, e) -> {
            LoaderDialog.hideLoader(this);

            if (data != null) {
                ActivityUtils.showAlertToast(getActivity(), "Search Start", "success");

                renderData(data.getSubscribers());
            } else {
                ActivityUtils.showAlertToast(getActivity(), e.getErrorMessage(), getResources().getString(R.string.warning));
            }

        });

    }

    public void setList(String prevVale) {
    }

    /**
     * Builds a fresh adapter each time. The filter reaches it only on the next text change.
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
