/*
 * Shows the responses of a broadcast request as a TextListAdapter text list, one row per response.
 */
package com.syririo.vlConnect.adapter.BroadcastAdapters;

import android.content.Context;

import com.syririo.vlConnect.adapter.TextListAdapter;
import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel;

import java.util.List;

public class BroadcastAppraiserListAdapter extends TextListAdapter<BroadcastRequestDataModel.BroadcastResponse> {

    public BroadcastAppraiserListAdapter(Context context, List<BroadcastRequestDataModel.BroadcastResponse> list) {
        super(context, list);
    }

    @Override
    protected String text(BroadcastRequestDataModel.BroadcastResponse item) {
        // The row text is the vendor name exactly as the model returns it.
        return item.getVendorName();
    }
}
