/*
 * Flattens a JSON element into label/value string pairs once, in the constructor, and shows them
 * in a RecyclerView under one header row. Object entries use their keys as labels, and array
 * elements are numbered from 1. A primitive or null element yields no rows, leaving only the
 * header. Values go through the recursive text helper, so nested data become newline-separated
 * text.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.custom_views.LineDrawable;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The "Product(s)" section of the order info: a header row with the title, then one row per entry
 * of the JSON object (or per element of an array), label and value. A nested object shows as its
 * "key: value" lines.
 */
public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final OrdeInfoFragment fragment;
    private final String title;
    private final String na;
    private final List<String[]> rows = new ArrayList<>();

    public ProductAdapter(OrdeInfoFragment fragment, RecyclerView recyclerView, JsonElement items, String title) {
        this.fragment = fragment;
        this.title = title;
        // Resolved once; every JSON null in the data shows as this string.
        this.na = fragment.getString(R.string.na);
        if (items.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : items.getAsJsonObject().entrySet())
                rows.add(new String[]{entry.getKey(), text(entry.getValue())});
        } else if (items.isJsonArray()) {
            for (JsonElement item : items.getAsJsonArray())
                rows.add(new String[]{String.valueOf(rows.size() + 1), text(item)});
        }
    }

    /**
     * A null gives na and a primitive gives its string form. An object gives one "key: value" line
     * per entry and an array one line per element, recursing and joining with "\n". For example,
     * {"a":1,"b":[2,3]} gives "a: 1\nb: 2\n3".
     */
    private String text(JsonElement value) {
        if (value.isJsonNull())
            return na;
        if (value.isJsonPrimitive())
            return value.getAsString();
        StringBuilder sb = new StringBuilder();
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet())
                sb.append(sb.length() > 0 ? "\n" : "").append(entry.getKey()).append(": ").append(text(entry.getValue()));
        } else {
            for (JsonElement item : value.getAsJsonArray())
                sb.append(sb.length() > 0 ? "\n" : "").append(text(item));
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        // One more than the rows, for the header at position 0.
        return rows.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 is every data row.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View header = inflater.inflate(R.layout.assigned_header, parent, false);
            header.setBackground(new LineDrawable(fragment.getResources().getColor(R.color.lightGRay)).setbottomStroke(fragment.getResources().getDimension(R.dimen.borderLine)));
            ((TextView) header.findViewById(R.id.orderHeader)).setText(title);
            return new RecyclerView.ViewHolder(header) {
            };
        }
        View row = inflater.inflate(R.layout.detail_item, parent, false);
        // The copy control in detail_item stays hidden in this list.
        row.findViewById(R.id.copyText).setVisibility(View.GONE);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0)
            return;
        // position - 1 skips the header, so position 1 shows rows[0].
        String[] row = rows.get(position - 1);
        ((TextView) holder.itemView.findViewById(R.id.client_key)).setText(row[0]);
        ((TextView) holder.itemView.findViewById(R.id.clientName)).setText(row[1]);
    }
}
