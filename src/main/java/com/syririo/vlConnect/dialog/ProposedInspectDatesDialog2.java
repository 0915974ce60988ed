package com.syririo.vlConnect.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.AutoInspectScheduleOrdersAdapter;
import com.syririo.vlConnect.data.model.request.InspectionDateDeactiveRequest;
import com.syririo.vlConnect.data.model.request.InspectionDateRequest;
import com.syririo.vlConnect.data.model.response.ProposedDatesResponse;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.view_utils.ExpandableLayoutUtils.ExpandableRelativeLayout;
import com.syririo.vlConnect.view_utils.ExpandableList.CustomExpandableListAdapter;

import java.util.List;
import java.util.TimeZone;

/**
 * Bottom-sheet variant of the proposed-dates picker, built on CustomExpandableListAdapter. Its
 * data lives in static fields shared by every instance, so setList and orderId must be assigned
 * before the view is created.
 */
public class ProposedInspectDatesDialog2 extends BottomSheetDialogFragment {
    private boolean animate = true;
    CustomExpandableListAdapter expandableListAdapter;
    ExpandableListView expandableListView;
    private int selectedIndex=0;
    private EditText message;
    private CheckBox shareVendor, shareClient;
    private Button update;
    public String isIntegrationOrder;
    /**
     * Static and shared with selectDate. It must be set and mutable before onCreateView, which
     * appends to it.
     */
    public static List<ProposedDatesResponse.Date> list;
    private Integer id;

    public MyDialogCloseListener myDialogCloseListenerInterface;
    private Integer masterStatusId;
    /**
     * currentIndex stays null until a row is picked.
     */
    public static Integer orderId, currentIndex;
    public static String selectedText="";
    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View customView = View.inflate(getContext(), R.layout.proposed_dates_dialog2, null);
        expandableListView = customView.findViewById(R.id.expandableListView);
        update = customView.findViewById(R.id.select_dialog_listview);
        message = customView.findViewById(R.id.messagaeValue);
        shareClient = customView.findViewById(R.id.chkClient);
        shareVendor = customView.findViewById(R.id.chkVendor);
        customView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                dismiss();
            }
        }
        );
        // Extra entry that lets the user reject all proposed dates
        ProposedDatesResponse.Date noneOftheDay = new ProposedDatesResponse.Date();
        noneOftheDay.setInspectionDate("None of these time slots work");
        // The entry is added to the same list object passed to setList. That list grows by one
        // each time the view is created, so an unmodifiable list fails here.
        list.add(noneOftheDay);
        expandableListAdapter=new CustomExpandableListAdapter(getActivity(), list);
        expandableListView.setAdapter(expandableListAdapter);
        expandableListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        update.setOnClickListener(v -> {
            // A null index means nothing was picked yet.
            if(currentIndex != null){
                // Indices at or beyond list.size() go down the reason-and-deactivate path.
                if(currentIndex >= list.size()) {
                    // Only an empty reason is rejected; whitespace alone passes.
                    if (message.getText().toString().equals("")) {
                        ActivityUtils.showAlertToast(getActivity(), "Please enter reason text", "warning");
                    } else {
                        // The sheet closes right away; the deactivation result is not awaited.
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
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning true consumes group taps, so groups never expand or collapse by
                // tapping the header.
                return true;
            }
        });
        return customView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // The YES case falls through into NO. A restored instance is dismissed in either mode;
        // UI_MODE_NIGHT_UNDEFINED is not handled.
        switch (getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    dismiss();
                }
            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;
        }
    }
    /**
     * Called from list rows. With 3 dates, index 3 only sets currentIndex and keeps the previous
     * selectedText.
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
        super.onDismiss(dialog);
        // The listener is used without a null check, so it must be assigned before any dismissal.
        myDialogCloseListenerInterface.handleDialogClose(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Requires currentIndex to point at a real date. On code 200 the sheet closes, the parent
     * refreshes, a deactivation request with the same message follows, and the first server
     * message is shown.
     */
    public void setInspectionDate(){
        InspectionDateRequest inspectionDateRequest = new InspectionDateRequest(orderId,
                list.get(currentIndex).getInspectionDate(),
                TimeZone.getDefault().getID(),
                message.getText().toString(),
                shareVendor.isChecked(),
                shareClient.isChecked());
        LoaderDialog.showLoader(ProposedInspectDatesDialog2.this);
        ServerUtil.updateInspectionDate(inspectionDateRequest, getContext(), (respone, e) -> {
            LoaderDialog.hideLoader(ProposedInspectDatesDialog2.this);
            if (respone.getCode() == Constants.API_RESPONSE_SUCCESS){
                dismiss();
                // The sheet must be shown as a child of OrdeInfoFragment. Any other parent fails
                // the cast, and none fails on the next call.
                OrdeInfoFragment orderDetailsFragment = ((OrdeInfoFragment) getParentFragment());
                InspectionDateDeactive();
                ActivityUtils.showAlertToast(getActivity(), respone.getInformations().get(0).getMessage(),
                        getResources().getString(R.string.success));
                // Last: reloading the order rebuilds the order pages, this sheet's parent among them.
                orderDetailsFragment.refreshOrderData();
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
            LoaderDialog.hideLoader(ProposedInspectDatesDialog2.this);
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
            }
            // Set again on every bind so the click uses this row's position.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectDate(position);
                    listImg.setSelected(!listImg.isSelected());
                }
            });
             if(position != list.size()){
                 listText.setText(String.valueOf(ActivityUtils.formattedDate(list.get(position).getInspectionDate())));
                 if (list.get(position).getOrderCount() != 0){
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
