/*
 * Reuses OrderReadAdapter's rows for OrderUnReadFragment, changing only where the title comes from
 * and where a loaded response goes.
 */
package com.syririo.vlConnect.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.data.model.response.OrdersList;
import com.syririo.vlConnect.fragment.OrderUnReadFragment;

import java.util.List;

/**
 * The order rows of OrderUnReadFragment, drawn as in OrderReadAdapter.
 */
public class OrderUnReadAdapter extends OrderReadAdapter {

    public OrderUnReadAdapter(List<OrdersList.Order> orders, OrderUnReadFragment fragment, RecyclerView recyclerView) {
        super(orders, fragment, recyclerView);
    }

    @Override
    String title() {
        // The fragment's "title" argument, null when none was set.
        return fragment.getArguments().getString("title");
    }

    /**
     * Hands the response to the unread fragment's orderResponse field; the cast expects the
     * fragment given to the constructor.
     */
    @Override
    void setResponse(OrdersList response) {
        ((OrderUnReadFragment) fragment).orderResponse = response;
    }
}
