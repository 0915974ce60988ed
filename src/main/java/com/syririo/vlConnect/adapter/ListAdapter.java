/*
 * Feeds one list-dialog row per order status, showing its name. Statuses that are not manually
 * settable are drawn in light grey and have their click listener cleared. The others get back the
 * text's original colours, which the first bind stores as a tag on the text view so a recycled row
 * can restore them.
 */
package com.syririo.vlConnect.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.OrderStatuses;

import java.util.List;

public class ListAdapter extends BaseAdapter {

    private final List<OrderStatuses.OrderStatus> list;
    private Context context;

    public ListAdapter(Context context, List<OrderStatuses.OrderStatus> list) {
        this.context = context;
        this.list = list;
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
        View vi=view;
        if(vi == null){
            LayoutInflater layoutInflater= (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi = layoutInflater.inflate(R.layout.list_dialog_row, parent, false);
        }
        TextView textView=vi.findViewById(R.id.list_text);
        // Caches the layout's own colours once per view, before any grey is applied, so the else
        // branch can undo grey left from another status.
        if (textView.getTag(R.id.list_text) == null) {
            textView.setTag(R.id.list_text, textView.getTextColors());
        }
        textView.setText(list.get(position).getSubscriberOrderStatusName());

        if (!list.get(position).getSubscriberIsManuallySet()){
            textView.setTextColor(context.getResources().getColor(R.color.lightGrey));
            // Setting even a null listener makes the row clickable, so the row takes its own taps
            // and the list's item-click callback does not fire for it.
            vi.setOnClickListener(null);
        } else {
            textView.setTextColor((ColorStateList) textView.getTag(R.id.list_text));
        }
        return vi;
    }
    }
