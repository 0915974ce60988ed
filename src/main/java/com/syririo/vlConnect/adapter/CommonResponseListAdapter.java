/*
 * Shows subscriber common responses as a TextListAdapter text list, one row per response.
 */
package com.syririo.vlConnect.adapter;

import android.content.Context;

import com.syririo.vlConnect.data.model.response.SubscriberCommonResponse;

import java.util.List;

public class CommonResponseListAdapter extends TextListAdapter<SubscriberCommonResponse> {

    public CommonResponseListAdapter(Context context, List<SubscriberCommonResponse> list) {
        super(context, list);
    }

    @Override
    protected String text(SubscriberCommonResponse item) {
        // The row text is the response name exactly as the model returns it.
        return item.getSubscriberCommonResponseName();
    }
}
