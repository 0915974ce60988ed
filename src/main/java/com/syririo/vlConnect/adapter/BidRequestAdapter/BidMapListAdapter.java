package com.syririo.vlConnect.adapter.BidRequestAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.adapter.BroadcastAdapters.BroadcastMapListAdapter;
import com.syririo.vlConnect.data.model.response.OrderItem;

import java.util.List;

/**
 * Nearby orders of a quote request; BroadcastMapListAdapter already handles the BidMapParentFragment
 * host.
 */
public class BidMapListAdapter extends BroadcastMapListAdapter {

    public BidMapListAdapter(List<OrderItem> data, Fragment fragment, RecyclerView recyclerView) {
        super(data, fragment, recyclerView);
    }
}
