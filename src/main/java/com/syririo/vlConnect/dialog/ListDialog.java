/*
 * Lets the user pick one order status and hands it back to the UpdateStatusBottomDialog that hosts
 * it as a child fragment. setList must run first to supply the items and to preselect the row
 * whose name matches the current status. A row tap stores that row's name, subscriber status id
 * and master status id, and adjusts the parent's revision check box. Update passes the stored
 * values to the parent through setChangeStatusValue.
 */
package com.syririo.vlConnect.dialog;

import android.app.Dialog;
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
import com.syririo.vlConnect.adapter.ListAdapter;
import com.syririo.vlConnect.data.model.response.OrderStatuses;

import java.util.List;

public class ListDialog extends DialogFragment {

    private List<OrderStatuses.OrderStatus> list;
    private ListView listView;
    private ListAdapter adapter;
    private Button update;
    private String selectedText = "";
    private boolean animate = true;
    /**
     * selectedIndex is -1 when setList finds no row matching the title.
     */
    private int selectedIndex = 0, disabledItemIndex = 0;
    private Integer id,masterStatusId;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog alertDialog = builder.create();
        View dialogLayout = View.inflate(getContext(), R.layout.list_dialog, null);
        listView = dialogLayout.findViewById(R.id.lv_search_list_dialog);
        adapter = new ListAdapter(getContext(), list);
        update = dialogLayout.findViewById(R.id.select_dialog_listview);
        dialogLayout.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The checked row is only visual: selectedText stays empty until a row is tapped, so
        // Update does nothing until then, even with a row preselected.
        if (selectedIndex != -1) listView.setItemChecked(selectedIndex, true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListDialog.this.selectedText = list.get(position).getSubscriberOrderStatusName();
                ListDialog.this.id = list.get(position).getSubscriberOrderStatusID();
                ListDialog.this.masterStatusId = list.get(position).getMasterOrderStatusID();
                // Applies only when UpdateStatusBottomDialog.currentStatus reads "Completed" and
                // its roleId is not 3. The revision box is then shown unless the tapped status's
                // master id is 23, 31 or 32, so a master id of 23 hides it.
                if (UpdateStatusBottomDialog.currentStatus.getText().toString().equals("Completed") && UpdateStatusBottomDialog.roleId!=3) {
                    if (ListDialog.this.masterStatusId != 23 && ListDialog.this.masterStatusId != 31 && ListDialog.this.masterStatusId != 32) {
                        UpdateStatusBottomDialog.chkRevision.setVisibility(View.VISIBLE);
                    } else {
                        UpdateStatusBottomDialog.chkRevision.setVisibility(View.GONE);
                    }
                }
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectedText.equals("")) {

                    ((UpdateStatusBottomDialog)getParentFragment()).setChangeStatusValue(selectedText,id,masterStatusId);
                    dismiss();
                }
            }
        });
        alertDialog.setView(dialogLayout);
        alertDialog.setCancelable(false);
        setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (animate) {
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        alertDialog.show();
        alertDialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.forget_dialog_width), getResources().getDimensionPixelSize(R.dimen.forget_dialog_height));
        return alertDialog;
    }

    /**
     * Scans until the first item whose name equals title: each earlier item sets selectedIndex to
     * -1, and the match sets its own index and stops the loop. For names [Open, Done, Closed] and
     * the title "Done", index 0 gives -1 and index 1 gives 1. With no match the value ends at -1,
     * and an empty list leaves the previous value. disabledItemIndex ends as the last index, up to
     * the match, whose status is not manually set.
     */
    public void setList(List<OrderStatuses.OrderStatus> itemList, String title) {
        this.list = itemList;

        for (int i = 0; i < itemList.size(); i++) {
            if (!itemList.get(i).getSubscriberIsManuallySet()) disabledItemIndex = i;
            if (title.equals(itemList.get(i).getSubscriberOrderStatusName())) {
                selectedIndex = i;
                break;
            } else {
                selectedIndex = -1;
            }
        }
    }

    /**
     * Must be called before the dialog is created, because onCreateDialog reads it once when
     * choosing the window animation.
     */
    public void animate(boolean anim) {
        this.animate = anim;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
