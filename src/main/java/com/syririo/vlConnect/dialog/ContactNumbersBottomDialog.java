/*
 * Shows a bottom sheet listing contact entries from a map and closes itself when it is rebuilt
 * from saved state. The constructor with arguments supplies the host fragment, the map and a
 * heading. onCreateView passes all three, with this dialog, to a ContactItemAdapter. The empty
 * constructor leaves those fields null, so a recreated instance has nothing to show.
 */
package com.syririo.vlConnect.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.ContactItemAdapter;

import java.util.HashMap;

public class ContactNumbersBottomDialog extends BottomSheetDialogFragment {
    HashMap<String, String> contactNumbers;
    ContactItemAdapter adapter;
    public RecyclerView contactRecyclerView;
    Button btnCancel;
    String dialogHeading;
    TextView contactDialogHeading;
    Fragment fragment;

    public ContactNumbersBottomDialog(Fragment fragment, HashMap<String, String> contactNumbers, String dialogHeading) {
        this.contactNumbers = contactNumbers;
        this.dialogHeading = dialogHeading;
        this.fragment = fragment;
    }

    public ContactNumbersBottomDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.FullScreenDialogTheme);

        // Both night-mode cases dismiss on recreation in the same way. A configuration that
        // reports neither value skips the switch and is not dismissed.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                if (savedInstanceState != null) {
                    // Dialog is being recreated, so close it
                    dismiss();
                }
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                if (savedInstanceState != null) {
                    // Dialog is being recreated, so close it
                    dismiss();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_bottom_contact_numbers, container, false);
        contactDialogHeading = view.findViewById(R.id.contactDialogHeading);
        // The heading is the supplied text with " To" added, so "Share" shows as "Share To". A
        // null heading shows as "null To".
        contactDialogHeading.setText(dialogHeading + " To");

        btnCancel = view.findViewById(R.id.btnSlctContatCancel);

        contactRecyclerView = (RecyclerView) view.findViewById(R.id.selectContactRecyclerView);
        // The list's size does not depend on adapter content, so RecyclerView can skip
        // re-measuring itself when items change.
        contactRecyclerView.setHasFixedSize(true);
        contactRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));

        // The adapter gets the host fragment, the map, the heading and this dialog instance. The
        // map is passed as is, not copied here.
        adapter = new ContactItemAdapter(fragment, contactNumbers, dialogHeading, ContactNumbersBottomDialog.this);
        contactRecyclerView.setAdapter(adapter);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
