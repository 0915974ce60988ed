/*
 * Maps OrderMessage models to Rows for MessageRowAdapter and adds the Delete or Undo action. The
 * lock is worked out once in the constructor from the status id and the integration text. Each
 * action calls the host back with the row's position at tap time.
 */
package com.syririo.vlConnect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.OrderMessage;
import com.syririo.vlConnect.fragment.OrderMsgsFragment;

import java.util.List;

/**
 * An order's messages. A host implementing CallbackInterfaceMsg gets Delete on the user's own
 * active messages and Undo on own inactive ones, except while the order is locked: status 1, or 23,
 * 31 or 32 on an integrated order.
 */
public class OrderMessageAdapter extends MessageRowAdapter<OrderMessage> {

    public interface CallbackInterfaceMsg {
        void onDeleteMsg(int position);

        void onUndoMsg(int position);
    }

    /**
     * The lock is fixed when the adapter is built, so a later status change needs a new adapter.
     */
    private final boolean locked;

    public OrderMessageAdapter(OrderMsgsFragment fragment, RecyclerView recyclerView, List<OrderMessage> list, String isIntegrated, Integer masterOrderStatusId, String orderId) {
        // Only the fragment, list, integration text and status id are passed on. The subclass uses
        // the same protected constructor.
        this(fragment, list, isIntegrated, masterOrderStatusId);
    }

    protected OrderMessageAdapter(Fragment fragment, List<OrderMessage> list, String isIntegrated, Integer masterOrderStatusId) {
        super(fragment, list);
        // Since && binds tighter than ||, status 1 locks on its own. Statuses 23, 31 and 32 lock
        // only when isIntegrated is exactly "true": 23 with "true" locks, 23 with "false" does
        // not. Comparing with == unboxes masterOrderStatusId, so it must not be null.
        locked = masterOrderStatusId == 1 || (masterOrderStatusId == 23 || masterOrderStatusId == 31 || masterOrderStatusId == 32) && "true".equals(isIntegrated);
    }

    @Override
    protected Row row(OrderMessage m) {
        return new Row(m.getComment(), m.getCreatorName(), m.getUserRole(), m.getCreatedOn(), m.getIsIncomingMessage(), m.getIsReadMessage(),
                m.getIsImportant(), m.getIsActive(), m.getIsSystemGeneratedComment(), m.getOrderMessageID());
    }

    @Override
    protected void markRead(OrderMessage m) {
        m.setIsReadMessage(true);
    }

    @Override
    protected void refreshItem(int position) {
        OrderMsgsFragment.refreshItem(position);
    }

    @Override
    protected void bindAction(TextView action, Row row, RecyclerView.ViewHolder holder) {
        // Locked orders, incoming messages and hosts without the callback fall back to the base,
        // which hides the action.
        if (locked || row.incoming || !(fragment instanceof CallbackInterfaceMsg)) {
            super.bindAction(action, row, holder);
            return;
        }
        CallbackInterfaceMsg callback = (CallbackInterfaceMsg) fragment;
        action.setVisibility(View.VISIBLE);
        // Active messages are labelled Delete and inactive ones Undo.
        action.setText(row.active ? R.string.msg_delete : R.string.msg_undo);
        action.setOnClickListener(v -> {
            // row.active is captured at bind time, and the position is read when the action is
            // tapped.
            if (row.active)
                callback.onDeleteMsg(holder.getAdapterPosition());
            else
                callback.onUndoMsg(holder.getAdapterPosition());
        });
    }
}
