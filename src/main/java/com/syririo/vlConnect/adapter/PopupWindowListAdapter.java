package com.syririo.vlConnect.adapter;

import android.content.Context;

import java.util.List;

/**
 * Month and year choices of the card forms.
 */
public class PopupWindowListAdapter extends TextListAdapter<String> {

    public PopupWindowListAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
