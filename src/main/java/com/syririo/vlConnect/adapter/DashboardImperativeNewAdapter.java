/*
 * Binds one of three lists of a shared ImperativeOrdersNewModel to dashboard cards. The list is
 * picked by the type field and re-read on every count and bind, so the host can grow the model and
 * then call updateList or notifyData. Each bind first resets the shared Holder, then shows only
 * the buttons that row class offers. Those buttons, and the card itself, report back to the
 * DashboardOrdersFragment through AcceptImperativeOrdersInterface. Both accept buttons first ask
 * the host for engagement instructions and then report the click.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.ImperativeOrdersNewModel;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.util.AcceptImperativeOrdersInterface;
import com.syririo.vlConnect.util.Util;

import java.util.List;

/**
 * The dashboard strip of pending new orders (type 1), quote requests (2) and broadcasts (3), read
 * from the model the host keeps. New orders can be accepted, accepted with conditions or declined;
 * quotes and broadcasts are answered by their request id. A card opens its detail.
 */
public class DashboardImperativeNewAdapter extends RecyclerView.Adapter<DashboardImperativeNewAdapter.Holder> {

    private final ImperativeOrdersNewModel model;
    /**
     * The host fragment is stored as the callback, so DashboardOrdersFragment has to implement
     * AcceptImperativeOrdersInterface.
     */
    private final AcceptImperativeOrdersInterface callback;
    /**
     * The type field is 1 for new orders and 2 for quote requests; any other value means
     * broadcasts. updateList replaces it later.
     */
    private int type;

    public DashboardImperativeNewAdapter(ImperativeOrdersNewModel model, FragmentActivity activity, DashboardOrdersFragment fragment, RecyclerView recyclerView, int type) {
        this.model = model;
        this.callback = fragment;
        this.type = type;
    }

    public void updateList(int type) {
        this.type = type;
        // Only the list choice changes, but every row is rebound because the old and new lists are
        // unrelated.
        notifyDataSetChanged();
    }

    /**
     * The host has already appended the page to the shared model, so the rows are only re-read.
     */
    public void notifyData(ImperativeOrdersNewModel page, int type) {
        updateList(type);
    }

    private List<?> rows() {
        // For example, after updateList(2), both the count and the bind read model.getBidOrders(),
        // and type 3 or 7 reads the broadcast list.
        return type == 1 ? model.getOrders() : type == 2 ? model.getBidOrders() : model.getBroadcastOrders();
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards.
        return rows() == null ? 0 : rows().size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_imperative, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder h, int position) {
        // The bind branches on the element's class, not on the type field.
        Object row = rows().get(position);
        if (row instanceof ImperativeOrdersNewModel.Order) {
            ImperativeOrdersNewModel.Order o = (ImperativeOrdersNewModel.Order) row;
            h.bind(o.getOrderNumber(), o.getPropertyAddress1(), o.getSubscriberProductName(), o.getSubscriberProductFee(), o.getOrderDueDate());
            // The first argument of openOrderDetail says which kind of detail to open: 0 with the
            // order id here, 1 with the bid request order id, and 2 with the broadcast request
            // order id below.
            h.itemView.setOnClickListener(v -> callback.openOrderDetail(0, o.getOrderID()));
            // Every new order offers accept, which pays now.
            h.show(h.accept, v -> pay(h, o, true));
            // The conditions button appears only when the flag is TRUE; a null flag counts as
            // false.
            if (Boolean.TRUE.equals(o.getIsConditionalAcceptance()))
                h.show(h.conditions, v -> pay(h, o, false));
            // Of the five flags, decline sets the third. pay sets the first or the second,
            // broadcast submit sets the fourth and bid submit sets the fifth.
            h.show(h.decline, v -> callback.imperativeOrderButtonClicked(h.getAdapterPosition(), false, false, true, false, false, o.getEngagementInstructions()));
        } else if (row instanceof ImperativeOrdersNewModel.BidOrder) {
            ImperativeOrdersNewModel.BidOrder b = (ImperativeOrdersNewModel.BidOrder) row;
            h.bind(b.getOrderNumber(), b.getPropertyAddress1(), b.getSubscriberProductName(), b.getSubscriberProductFee(), b.getOrderDueDate());
            h.itemView.setOnClickListener(v -> callback.openOrderDetail(1, b.getBidRequestOrderID()));
            // Submit is offered only while the bid is not expired, and a null expiry flag counts
            // as not expired.
            if (!Boolean.TRUE.equals(b.getIsBidExpired()))
                h.show(h.submit, v -> callback.imperativeOrderButtonClicked(b.getBidRequestID(), false, false, false, false, true, b.getEngagementInstructions()));
        } else {
            ImperativeOrdersNewModel.BroadcastOrder c = (ImperativeOrdersNewModel.BroadcastOrder) row;
            h.bind(c.getOrderNumber(), c.getPropertyAddress1(), c.getSubscriberProductName(), c.getSubscriberProductFee(), c.getOrderDueDate());
            h.itemView.setOnClickListener(v -> callback.openOrderDetail(2, c.getBroadcastRequestOrderID()));
            // Broadcast cards always offer submit.
            h.show(h.submit, v -> callback.imperativeOrderButtonClicked(c.getBroadcastRequestID(), false, false, false, true, false, c.getEngagementInstructions()));
        }
    }

    /**
     * Pay now accepts; pay later accepts with conditions. The host reads the instructions fetched
     * here when the order arrives.
     */
    private void pay(Holder h, ImperativeOrdersNewModel.Order o, boolean now) {
        // The instructions are requested before the click is reported, and the order's current
        // instructions go with the click.
        callback.getEngagementInstructionsForOrder(o.getOrderID());
        // The position is read at tap time, so it follows any moves since the bind. It is
        // RecyclerView.NO_POSITION (-1) if the row has already left the adapter. For example,
        // now=true sends (pos, true, false, …), and now=false sends (pos, false, true, …).
        callback.imperativeOrderButtonClicked(h.getAdapterPosition(), now, !now, false, false, false, o.getEngagementInstructions());
    }

    /**
     * The class is static with package-visible fields so DashboardImperativeAdapter can build and
     * fill the same holder.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * These views are found once per inflated card and reused on every bind of a recycled
         * holder.
         */
        final TextView number, address, product, dueDate;
        final View accept, conditions, decline, submit;

        Holder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.impOrderNumber);
            address = itemView.findViewById(R.id.impAddress);
            product = itemView.findViewById(R.id.impProduct);
            dueDate = itemView.findViewById(R.id.impDueDate);
            accept = itemView.findViewById(R.id.impAccept);
            conditions = itemView.findViewById(R.id.impConditions);
            decline = itemView.findViewById(R.id.impDecline);
            submit = itemView.findViewById(R.id.impSubmit);
        }

        /**
         * Fills the texts and hides every button; show() brings back the ones a row offers.
         */
        void bind(String orderNumber, String propertyAddress, String productName, String fee, Object due) {
            number.setText(orderNumber);
            address.setText(propertyAddress);
            // For example, product "Desk Review" with fee "350" shows "Desk Review - $350", and a
            // null fee shows just the name. A null product name prints as "null" by Java string
            // joining.
            product.setText(productName + (fee != null ? " - $" + fee : ""));
            // The due value is turned to text, and a missing due date is passed to
            // Util.getDateYear as null.
            dueDate.setText(Util.getDateYear(due != null ? due.toString() : null));
            // Holders are recycled, so without this reset a card could keep buttons and listeners
            // left over from a different kind of row.
            accept.setVisibility(View.GONE);
            conditions.setVisibility(View.GONE);
            decline.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
            // Clearing the card's click means only rows that set it again can be tapped.
            itemView.setOnClickListener(null);
        }

        void show(View button, View.OnClickListener listener) {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(listener);
        }
    }
}
