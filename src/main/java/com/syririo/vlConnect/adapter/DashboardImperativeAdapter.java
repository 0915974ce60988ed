/*
 * Shows one of the three order lists of an ImperativeOrdersModel as dashboard cards. The list is
 * picked once in the constructor, and each row is bound by its runtime class through the Holder of
 * DashboardImperativeNewAdapter. No clicks or buttons are wired here.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.ImperativeOrdersModel;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;

import java.util.List;

/**
 * Rows of the older imperative orders model, one list chosen by key ("orders", "bidOrders" or
 * "broadcastOrders"); display only.
 */
public class DashboardImperativeAdapter extends RecyclerView.Adapter<DashboardImperativeNewAdapter.Holder> {

    /**
     * This is a wildcard list because the three model lists hold different row classes.
     * onBindViewHolder tells them apart with instanceof.
     */
    private final List<?> rows;

    public DashboardImperativeAdapter(ImperativeOrdersModel model, FragmentActivity activity, DashboardOrdersFragment fragment, RecyclerView recyclerView, String key) {
        // Any key other than "orders" or "bidOrders" picks the broadcast list. For example,
        // "broadcastOrders" and a misspelt key both read getBrdOrders().
        rows = key.equals("orders") ? model.getOrders() : key.equals("bidOrders") ? model.getBidorders() : model.getBrdOrders();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public DashboardImperativeNewAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reusing the other adapter's Holder keeps both adapters on the same layout and the same
        // bind logic.
        return new DashboardImperativeNewAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_imperative, parent, false));
    }

    @Override
    public void onBindViewHolder(DashboardImperativeNewAdapter.Holder h, int position) {
        Object row = rows.get(position);
        // Order is checked first, then Bidorder, and every other row is cast to BrdOrder.
        if (row instanceof ImperativeOrdersModel.Order) {
            ImperativeOrdersModel.Order o = (ImperativeOrdersModel.Order) row;
            // Holder.bind hides every button and clears the card's click listener, and nothing
            // here turns them back on.
            h.bind(o.getOrderNumber(), o.getPropertyAddress1(), o.getSubscriberProductName(), o.getSubscriberProductFee(), o.getOrderDueDate());
        } else if (row instanceof ImperativeOrdersModel.Bidorder) {
            ImperativeOrdersModel.Bidorder b = (ImperativeOrdersModel.Bidorder) row;
            h.bind(b.getOrderNumber(), b.getPropertyAddress1(), b.getSubscriberProductName(), b.getSubscriberProductFee(), b.getOrderDueDate());
        } else {
            ImperativeOrdersModel.BrdOrder c = (ImperativeOrdersModel.BrdOrder) row;
            h.bind(c.getOrderNumber(), c.getPropertyAddress1(), c.getSubscriberProductName(), c.getSubscriberProductFee(), c.getOrderDueDate());
        }
    }
}
