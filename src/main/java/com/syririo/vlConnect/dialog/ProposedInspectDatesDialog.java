package com.syririo.vlConnect.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.AutoInspectScheduleOrdersAdapter;
import com.syririo.vlConnect.data.model.request.InspectionDateDeactiveRequest;
import com.syririo.vlConnect.data.model.request.InspectionDateRequest;
import com.syririo.vlConnect.data.model.response.ProposedDatesResponse;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.view_utils.ExpandableLayoutUtils.ExpandableRelativeLayout;

import java.util.List;
import java.util.TimeZone;

/**
 * Dialog listing proposed inspection dates plus a trailing "none of these" row. Its data lives in
 * static fields shared by every instance, so setList and orderId must be assigned before it is
 * shown.
 */
public class ProposedInspectDatesDialog extends DialogFragment {
    private boolean animate = true;
    private ListView listView;
    private int selectedIndex=0;
    private ListDatesAdapter adapter;
    private EditText message;
    private CheckBox shareVendor, shareClient;
    private Button update;
    public String isIntegrationOrder;
    /**
     * Static and shared with selectDate. The adapter is built from it in onCreateDialog, so it
     * must be set first.
     */
    public static List<ProposedDatesResponse.Date> list;
    private Integer id;

    public MyDialogCloseListener myDialogCloseListenerInterface;
    private Integer masterStatusId;
    /**
     * currentIndex stays null until a row is tapped. A value equal to list.size() means the extra
     * "none" row.
     */
    public static Integer orderId, currentIndex;
    public static String selectedText="";

    @Override
    @SuppressLint("RestrictedApi")
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog mDialog = new AlertDialog.Builder(getActivity()).create();
        View customView = View.inflate(getContext(), R.layout.proposed_dates_dialog, null);
        listView = customView.findViewById(R.id.lv_search_list_dialog);
        adapter=new ListDatesAdapter(getContext(),list, getActivity());
        update = customView.findViewById(R.id.select_dialog_listview);
        message = customView.findViewById(R.id.messagaeValue);
        shareClient = customView.findViewById(R.id.chkClient);
        shareVendor = customView.findViewById(R.id.chkVendor);
        customView.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        update.setOnClickListener(v -> {
            if(currentIndex != null){
                // An index past the last date is the "none" row. It needs a reason and deactivates
                // instead of picking a date.
                if(currentIndex >= list.size()) {
                    // Only an empty reason is rejected; whitespace alone passes.
                    if (message.getText().toString().equals("")) {
                        ActivityUtils.showAlertToast(getActivity(), "Please enter reason text", "warning");
                    } else {
                        // The dialog closes right away; the deactivation result is not awaited.
                        InspectionDateDeactive();
                        dismiss();
                    }
                }else {
                    setInspectionDate();
                }
            }else{
                ActivityUtils.showAlertToast(getActivity(),"Please choose an option","warning");
            }
        });
        mDialog.setView(customView);
        // Only the cancel button or a successful update closes it.
        mDialog.setCancelable(false);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (animate) {
            mDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        mDialog.show();
        // The size is set after show() so the dialog's own sizing during show does not replace it.
        mDialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.forget_dialog_width), getResources().getDimensionPixelSize(R.dimen.forget_dialog_height));
        return mDialog;
    }

    /**
     * Called from adapter rows. With 3 dates, index 3 is the "none" row: currentIndex becomes 3
     * and selectedText keeps its previous value.
     */
    public static void selectDate(int index){
         currentIndex = index;
        if(index != list.size()){
            selectedText = list.get(index).getInspectionDate();
            currentIndex = index;
        }

    }

    /**
     * selectedIndex becomes the position of the matching date, or -1. For example, dates [A, B, C]
     * with B gives 1, and with D gives -1. An empty list leaves it unchanged.
     */
    public void setList(List<ProposedDatesResponse.Date> dateList,String inspectionDate){
        list=dateList;
        for(int i=0;i<dateList.size();i++){
            if(inspectionDate.equals(dateList.get(i).getInspectionDate())){
                selectedIndex=i;
                break;
            }else {
                selectedIndex=-1;
            }
        }

    }


    public void animate(boolean flag) {
        animate = flag;
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        // The listener is used without a null check, so it must be assigned before any dismissal.
        myDialogCloseListenerInterface.handleDialogClose(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Requires currentIndex to point at a real date. On code 200 the dialog closes, a deactivation
     * request with the same message follows, and the first server message is shown. Other codes
     * only hide the loader.
     */
    public void setInspectionDate(){
        InspectionDateRequest inspectionDateRequest = new InspectionDateRequest(orderId,
                list.get(currentIndex).getInspectionDate(),
                TimeZone.getDefault().getID(),
                message.getText().toString(),
                shareVendor.isChecked(),
                shareClient.isChecked());
        LoaderDialog.showLoader(ProposedInspectDatesDialog.this);
        ServerUtil.updateInspectionDate(inspectionDateRequest, getContext(), (respone, e) -> {
            LoaderDialog.hideLoader(ProposedInspectDatesDialog.this);
            if (respone.getCode() == Constants.API_RESPONSE_SUCCESS){
                dismiss();
                InspectionDateDeactive();
                ActivityUtils.showAlertToast(getActivity(), respone.getInformations().get(0).getMessage(),
                        getResources().getString(R.string.success));
            }
        });
    }

    /**
     * Sends the reason text for orderId. It hides the loader in its callback but never shows one
     * itself, and the response code changes nothing.
     */
    public void InspectionDateDeactive(){
        ServerUtil.updateInspectionDateDeactive(new InspectionDateDeactiveRequest(orderId,
                message.getText().toString(),
                true), getContext(), (respone, e) -> {
            LoaderDialog.hideLoader(ProposedInspectDatesDialog.this);
            switch (respone.getCode()){
                case Constants.API_RESPONSE_SUCCESS:
                    break;
            }
        });
    }


    /**
     * Rows are the dates followed by one "none" row at position list.size().
     */
    public class ListDatesAdapter extends BaseAdapter {

        private Context context;
        private final List<ProposedDatesResponse.Date> list;
        private Activity activity;

        public ListDatesAdapter(Context context, List<ProposedDatesResponse.Date> list, Activity activity) {
            super();
            this.context = context;
            this.list = list;
            this.activity = activity;

        }



        // One extra row for the "none of these time slots work" option
        @Override
        public int getCount() {
            return list.size() + 1;
        }


        @Override
        public Object getItem(int position) {
            return list.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = vi.inflate(R.layout.item_proposed_dates_list, parent, false);
            }
            TextView listText = view.findViewById(R.id.list_text);
            TextView arrow = view.findViewById(R.id.arrow);
            TextView orderCountText = view.findViewById(R.id.schedules_order_id);
            LinearLayout mainLayout  = view.findViewById(R.id.mainLayout);
            ImageView listImg = view.findViewById(R.id.list_img);
            final RecyclerView recyclerView = view.findViewById(R.id.schduleOrdersList);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            final ExpandableRelativeLayout expandableRelativeLayout = view.findViewById(R.id.expandableLayout);
            // A recycled row may still be expanded from an earlier position.
            if (expandableRelativeLayout.isExpanded()){
                expandableRelativeLayout.collapse();
                arrow.setRotation(0);
            }
            // Only the selected row shows as checked.
            listImg.setSelected(Integer.valueOf(position).equals(currentIndex));
            // Set again on every bind so the click uses this row's position.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectDate(position);
                    notifyDataSetChanged();
                }
            });
             // position == list.size() is the trailing "none" row.
             if(position != list.size()){
                 listText.setText(String.valueOf(ActivityUtils.formattedDate(list.get(position).getInspectionDate())));
                 if (list.get(position).getOrderCount() != 0){
                     // A recycled row may come from one whose count and arrow were hidden.
                     orderCountText.setVisibility(View.VISIBLE);
                     arrow.setVisibility(View.VISIBLE);
                     orderCountText.setText(list.get(position).getOrderCount() + " order(s) scheduled on this date  ");
                     orderCountText.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                             if (expandableRelativeLayout.isExpanded()) {
                                 expandableRelativeLayout.collapse();
                                 arrow.setRotation(0);
                             } else {
                                 // A fresh orders adapter is attached each time the row expands.
                                 AutoInspectScheduleOrdersAdapter orderAdapter = new AutoInspectScheduleOrdersAdapter(list.get(position).getOrders(),activity);
                                 recyclerView.setAdapter(orderAdapter);
                                 expandableRelativeLayout.expand();
                                 arrow.setRotation(90);
                             }

                         }
                     });
                 } else {
                     orderCountText.setVisibility(View.GONE);
                     arrow.setVisibility(View.GONE);
                 }
             }else {
                 listText.setText("None of these time slots work");
                 orderCountText.setVisibility(View.GONE);
                 arrow.setVisibility(View.GONE);
             }
            return view;
        }
    }
}
