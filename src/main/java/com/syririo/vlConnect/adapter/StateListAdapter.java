/*
 * Lists State items in a popup or dialog, labelling each by its state name; all other behaviour
 * comes from TextListAdapter.
 */
package com.syririo.vlConnect.adapter;

import android.content.Context;

import com.syririo.vlConnect.data.model.response.State;

import java.util.List;

public class StateListAdapter extends TextListAdapter<State> {

    public StateListAdapter(Context context, List<State> list) {
        super(context, list);
    }

    @Override
    protected String text(State item) {
        return item.getStateName();
    }
}
