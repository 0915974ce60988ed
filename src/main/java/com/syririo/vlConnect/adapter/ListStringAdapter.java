/*
 * Feeds plain strings to a TextListAdapter list and gives each newly built row a background that
 * turns light grey only while the row is activated.
 */
package com.syririo.vlConnect.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.syririo.vlConnect.R;

import java.util.List;

/**
 * Strings for single-choice lists. A ListView marks its checked row activated, and the row
 * background shows that state.
 */
public class ListStringAdapter extends TextListAdapter<String> {

    public ListStringAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View row = super.getView(position, view, parent);
        // The drawable is added only when no convertView was passed in. A row handed back by the
        // list was built by an earlier call here and already has one.
        if (view == null) {
            StateListDrawable background = new StateListDrawable();
            // Only the activated state has a color, so an unchecked row draws no background.
            background.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(context.getResources().getColor(R.color.lightGRay)));
            row.setBackground(background);
        }
        return row;
    }
}
