/*
 * Shows vendor statuses as TextListAdapter rows, each labelled with its status name, so row
 * positions are those of the given list.
 */
package com.syririo.vlConnect.adapter;

import android.content.Context;

import com.syririo.vlConnect.data.model.response.VendorStatusesResponse;

import java.util.List;

public class VendorStatusPopupAdapter extends TextListAdapter<VendorStatusesResponse.VendorStatus> {

    public VendorStatusPopupAdapter(Context context, List<VendorStatusesResponse.VendorStatus> list) {
        super(context, list);
    }

    @Override
    protected String text(VendorStatusesResponse.VendorStatus item) {
        return item.getVendorStatusName();
    }
}
