/*
 * Shows each order already booked on a proposed date as one item_reminder row in a RecyclerView.
 * The order list is kept as given and read on every count and bind.
 */
package com.syririo.vlConnect.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.ProposedDatesResponse;
import com.syririo.vlConnect.util.Util;

import java.util.List;

/**
 * The orders already booked on a proposed inspection date: number, address and inspection time,
 * in the reminder row layout.
 */
public class AutoInspectScheduleOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ProposedDatesResponse.Order> orders;

    public AutoInspectScheduleOrdersAdapter(List<ProposedDatesResponse.Order> orders, Activity activity) {
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks onBindViewHolder to read
        // from it.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row. Its
        // views are looked up again on every bind rather than cached.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProposedDatesResponse.Order order = orders.get(position);
        View v = holder.itemView;
        // The date is converted to text once and shared by both date cells. With no inspection
        // date the date cell shows "N/A", and the time cell passes the null on to
        // Util.getOnlyTime.
        String inspection = order.getInspectionDate() != null ? order.getInspectionDate().toString() : null;
        ((TextView) v.findViewById(R.id.orderNumberReminder)).setText(order.getOrderNumber());
        ((TextView) v.findViewById(R.id.orderAddressReminder)).setText(order.getPropertyAddress1() + ", " + order.getPropertyCity() + ", " + order.getPropertyState() + " " + order.getPropertyZip());
        ((TextView) v.findViewById(R.id.inspectionReminderTime)).setText(Util.getOnlyTime(inspection));
        ((TextView) v.findViewById(R.id.inspectionReminderDate)).setText(inspection != null ? Util.getDate(inspection) : "N/A");
    }
}
