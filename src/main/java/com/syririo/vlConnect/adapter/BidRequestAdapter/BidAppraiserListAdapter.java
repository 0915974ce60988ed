/*
 * Shows the bid responses of a quote request as a TextListAdapter text list, one row per response.
 */
package com.syririo.vlConnect.adapter.BidRequestAdapter;

import android.content.Context;

import com.syririo.vlConnect.adapter.TextListAdapter;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;

import java.util.List;

public class BidAppraiserListAdapter extends TextListAdapter<BidRequestDataModel.BidRequestOrder.BidResponse> {

    public BidAppraiserListAdapter(Context context, List<BidRequestDataModel.BidRequestOrder.BidResponse> list) {
        super(context, list);
    }

    @Override
    protected String text(BidRequestDataModel.BidRequestOrder.BidResponse item) {
        // The row text is the vendor name exactly as the model returns it.
        return item.getVendorName();
    }
}
