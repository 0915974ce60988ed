package com.syririo.vlConnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syririo.vlConnect.R;

import java.util.List;

/**
 * Base of the popup and dialog lists: one list_dialog_row per item, in list order, so callers can
 * index their own list by the clicked position. Subclasses give only the row text.
 */
public class TextListAdapter<T> extends BaseAdapter {

    protected final Context context;
    private final List<T> list;

    public TextListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    protected String text(T item) {
        return String.valueOf(item);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.list_dialog_row, parent, false);
        ((TextView) view.findViewById(R.id.list_text)).setText(text(list.get(position)));
        return view;
    }
}
