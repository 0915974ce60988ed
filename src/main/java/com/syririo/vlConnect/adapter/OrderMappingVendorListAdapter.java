/*
 * Shows order reassignment mappings as a TextListAdapter text list, one row per vendor, labelled
 * with the vendor's full name.
 */
package com.syririo.vlConnect.adapter;

import android.content.Context;

import com.syririo.vlConnect.data.model.response.OrderReassignmentMappingModel;

import java.util.List;

public class OrderMappingVendorListAdapter extends TextListAdapter<OrderReassignmentMappingModel.OrderReassignmentMapping> {

    public OrderMappingVendorListAdapter(Context context, List<OrderReassignmentMappingModel.OrderReassignmentMapping> list) {
        super(context, list);
    }

    @Override
    protected String text(OrderReassignmentMappingModel.OrderReassignmentMapping item) {
        // First and last name are joined with a space. A null part prints as "null" by Java string
        // joining.
        return item.getVendorFirstName() + " " + item.getVendorLastName();
    }
}
