/*
 * Lists an order's named dates from a JSON object, one row per property, under a single header row
 * that shows the item text. The constructor copies the object's entries into a list so rows can be
 * looked up by index, and each row after the header maps to entry index position minus one. A
 * row's colour comes from its label, and each value is either an object with a Date and an
 * optional Time, or a plain value.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.custom_views.LineDrawable;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;

public class OrderDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView assignedItems;
    private String dateTime;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormate;
    private SimpleDateFormat dateMTime;
    private SimpleDateFormat hourDate;
    private Fragment fragment;
    private final String na;

    private JsonElement jsonObject;

    private ArrayList<Map.Entry<String, JsonElement>> list;
    private String item;

    public OrderDateAdapter(OrdeInfoFragment fragment, RecyclerView recyclerView, JsonElement jsonObject, String item) {
        this.fragment = fragment;
        this.assignedItems = recyclerView;
        this.na = fragment.getString(R.string.na);
        this.jsonObject = jsonObject;
        // Entries are copied once, in the JSON object's iteration order; the element passed in
        // must be a JsonObject.
        this.list = new ArrayList<>(jsonObject.getAsJsonObject().entrySet());
        this.item = item;
        this.dateFormat = new SimpleDateFormat(fragment.getResources().getString(R.string.ddate));
        this.timeFormate = new SimpleDateFormat("hh:mm:ss");
        this.dateMTime = new SimpleDateFormat(fragment.getResources().getString(R.string.dateMTime));

        this.hourDate = new SimpleDateFormat(fragment.getResources().getString(R.string.hourDate));
    }


    @Override
    public int getItemCount() {
        // One extra row for the header; for example, 3 entries give 4 rows.
        return list.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only position 0 has view type 0; every other type gets a date row.
        if (viewType == 0) {
            return new HeadrHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_header, parent, false), item);
        } else {
            return new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.date_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Any exception, such as a value that getAsString rejects, is printed, and the row keeps
        // whatever it showed before.
        try {
            if (holder instanceof ListHolder) {
                // Position 0 is the header row
                int position = pos - 1;
                ArrayList<Map.Entry<String, JsonElement>> assigned = list;
                Map.Entry<String, JsonElement> assignedList = assigned.get(position);
                String label = assignedList.getKey();

                ListHolder mholder = (ListHolder) holder;
                // Labels are matched without regard to case; any label not listed here gets the
                // default dark colour.
                if (label.equalsIgnoreCase("Inspection Date") || label.equalsIgnoreCase("Inspected Date")) {
                    mholder.orderDate.setTextColor(fragment.getResources().getColor(R.color.colorBlue));
                } else if (label.equalsIgnoreCase("Due Date")) {
                    mholder.orderDate.setTextColor(fragment.getResources().getColor(R.color.red));
                } else if (label.equalsIgnoreCase("Completed Date")) {
                    mholder.orderDate.setTextColor(fragment.getResources().getColor(R.color.colorGreen));
                } else {
                    mholder.orderDate.setTextColor(fragment.getResources().getColor(R.color.alphablack));
                }
                JsonElement jsonElement = assignedList.getValue();
                if (jsonElement.isJsonObject()) {
                    JsonObject dateData = jsonElement.getAsJsonObject();
                    try {
                        // Date is required: if it is missing, the inner catch prints the error and
                        // the row keeps its earlier text. Time is optional and falls back to the
                        // na string.
                        String date = dateData.get("Date").getAsString();
                        String orderTime = this.na;
                        if (dateData.has("Time")) {
                            orderTime = dateData.get("Time").getAsString();
                        }
                        mholder.orderDate.setText(date);
                        mholder.orderTime.setText(orderTime);
                        // Due dates show only the date, with no time and no time label.
                        if (label.equalsIgnoreCase("Due Date")) {
                            mholder.orderTime.setVisibility(View.GONE);
                            mholder.orderDateLabel.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null value shows na. Other plain values show as text in the default
                    // colour, overriding the label colour set above, and the time part is hidden.
                    mholder.orderDate.setText((jsonElement.isJsonNull() ? this.na : jsonElement.getAsString()) + "");
                    mholder.orderDate.setTextColor(fragment.getResources().getColor(R.color.alphablack));
                    mholder.orderTime.setVisibility(View.GONE);
                    mholder.orderDateLabel.setVisibility(View.GONE);
                }

                mholder.orderDateName.setText(label);
                // Hides the divider under the last row; with 3 entries, for example, adapter
                // position 3 maps to index 2 and has no line.
                if (position == list.size() - 1) {
                    mholder.line.setVisibility(View.GONE);
                } else {
                    mholder.line.setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each non-header row returns its own position, so every position has its own view type
        // and RecyclerView only reuses a holder for the same position.
        if (position == 0) {
            return 0;
        } else {
            return position;
        }
    }

    class ListHolder extends RecyclerView.ViewHolder {
        TextView orderDateName;
        TextView orderDate;
        TextView orderTime;
        TextView orderDateLabel;
        View line;

        public ListHolder(View itemView) {
            super(itemView);
            orderDateName = itemView.findViewById(R.id.orderDateName);
            orderDate = itemView.findViewById(R.id.orderDate);
            orderTime = itemView.findViewById(R.id.orderTime);
            orderDateLabel = itemView.findViewById(R.id.orderDateLabel);
            line = itemView.findViewById(R.id.line);
        }
    }

    class HeadrHolder extends RecyclerView.ViewHolder {
        TextView orderHeader;

        public HeadrHolder(View itemView, String item) {
            super(itemView);
            // Draws a bottom border under the header in light gray, with the borderLine thickness.
            // As an inner class, it reads resources through the adapter's fragment.
            itemView.setBackground(new LineDrawable(itemView.getResources().getColor(R.color.lightGRay)).setbottomStroke(fragment.getResources().getDimension(R.dimen.borderLine)));
            orderHeader = itemView.findViewById(R.id.orderHeader);
            orderHeader.setText(item);
        }

    }
}
