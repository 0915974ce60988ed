/*
 * Backs an expandable list of proposed inspection dates. Each group row shows a date and a
 * selection marker, and a date with booked orders also shows a count that toggles an inline list
 * of them. Tapping a row reports the choice to the dialog through a static call, stores it as the
 * one selected position, and rebinds every row so only that row's marker is on. Rows are recycled,
 * so each bind resets expansion and arrow state first. The last entry is the none choice and is
 * shown without date formatting or count.
 */
package com.syririo.vlConnect.view_utils.ExpandableList;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.AutoInspectScheduleOrdersAdapter;
import com.syririo.vlConnect.data.model.response.ProposedDatesResponse;
import com.syririo.vlConnect.dialog.ProposedInspectDatesDialog2;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.view_utils.ExpandableLayoutUtils.ExpandableRelativeLayout;

import java.util.List;

/**
 * Proposed inspection dates as groups, single choice; the last group is the "none of these" entry
 * the dialog appends. Children are the orders already booked on a date.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<ProposedDatesResponse.Date> list;
    /**
     * -1 means nothing chosen yet, so no marker is selected before the first tap.
     */
    private int selectedPosition = -1;

    public CustomExpandableListAdapter(Context context, List<ProposedDatesResponse.Date> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ProposedDatesResponse.Order> orders = list.get(groupPosition).getOrders();
        // A date whose orders list is null reports zero children instead of failing.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getOrders().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they do not stay with an entry when the list changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.item_proposed_dates_list, parent, false);
        TextView listText = view.findViewById(R.id.list_text);
        TextView arrow = view.findViewById(R.id.arrow);
        TextView orderCountText = view.findViewById(R.id.schedules_order_id);
        LinearLayout mainLayout = view.findViewById(R.id.mainLayout);
        ImageView listImg = view.findViewById(R.id.list_img);
        RecyclerView recyclerView = view.findViewById(R.id.schduleOrdersList);
        // Each bind sets a new layout manager, replacing whatever a recycled view carried.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ExpandableRelativeLayout expandableRelativeLayout = view.findViewById(R.id.expandableLayout);
        // A recycled view may still be expanded from another date, so it is collapsed and its
        // arrow reset before binding this one.
        if (expandableRelativeLayout.isExpanded())
            expandableRelativeLayout.collapse();
        arrow.setRotation(0);
        listImg.setSelected(groupPosition == selectedPosition);
        // With three entries, positions 0 and 1 are dates and position 2 is the none entry.
        boolean isNone = groupPosition == list.size() - 1;
        mainLayout.setOnClickListener(v -> {
            // The "none" entry goes past the dates, which the dialog treats as a rejection.
            ProposedInspectDatesDialog2.selectDate(isNone ? list.size() : groupPosition);
            // Storing the position and rebinding all rows moves the marker: the previously
            // selected row turns off and this one turns on.
            selectedPosition = groupPosition;
            notifyDataSetChanged();
        });
        ProposedDatesResponse.Date date = list.get(groupPosition);
        Integer orderCount = date.getOrderCount();
        if (isNone) {
            // The none entry's text is shown unformatted, since it is not a date.
            listText.setText(date.getInspectionDate());
        } else {
            listText.setText(ActivityUtils.formattedDate(date.getInspectionDate()));
        }
        // A null or zero count hides both the count and the arrow, leaving nothing to expand.
        if (!isNone && orderCount != null && orderCount != 0) {
            orderCountText.setVisibility(View.VISIBLE);
            arrow.setVisibility(View.VISIBLE);
            orderCountText.setText(orderCount + " order(s) scheduled on this date  ");
            orderCountText.setOnClickListener(v -> {
                if (expandableRelativeLayout.isExpanded()) {
                    expandableRelativeLayout.collapse();
                    arrow.setRotation(0);
                } else {
                    // The orders adapter is only built on expand, from the date's current orders;
                    // the cast requires the adapter's context to be an Activity.
                    recyclerView.setAdapter(new AutoInspectScheduleOrdersAdapter(date.getOrders(), (Activity) context));
                    expandableRelativeLayout.expand();
                    arrow.setRotation(90);
                }
            });
        } else {
            orderCountText.setVisibility(View.GONE);
            arrow.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new one is made.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(((ProposedDatesResponse.Order) getChild(groupPosition, childPosition)).getOrderNumber());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are never selectable, so only group rows take taps.
        return false;
    }
}
