package com.syririo.vlConnect.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.data.model.response.OrderMessage;
import com.syririo.vlConnect.fragment.OrderMsgsChatFragment;

import java.util.List;

/**
 * The chat view of an order's messages; its host offers no delete or undo.
 */
public class OrderMessageChatAdapter extends OrderMessageAdapter {

    public OrderMessageChatAdapter(OrderMsgsChatFragment fragment, RecyclerView recyclerView, List<OrderMessage> list, String isIntegrated, Integer masterOrderStatusId) {
        super(fragment, list, isIntegrated, masterOrderStatusId);
    }

    @Override
    protected void refreshItem(int position) {
        OrderMsgsChatFragment.refreshItem(position);
    }
}
