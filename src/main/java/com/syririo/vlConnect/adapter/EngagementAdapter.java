/*
 * Shows each entry of a JSON object as a text row under a header row titled with orderTypeCode.
 * The constructor copies the object's entries into a list, and row pos binds the entry at pos - 1,
 * showing only its value. Primitive values have newlines removed and are rendered as HTML. A
 * literal "null" or a non-primitive value shows the na string, and any exception while binding is
 * printed and the row is left as it was.
 */
package com.syririo.vlConnect.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.custom_views.LineDrawable;

import java.util.ArrayList;
import java.util.Map;

public class EngagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView recyclerView;
    private final String na, name;
    private Fragment fragment;
    private JsonElement products;
    /**
     * A copy of the entry set taken once in the constructor, giving rows a fixed index order.
     */
    private ArrayList<Map.Entry<String, JsonElement>> list;

    public EngagementAdapter(Fragment fragment, RecyclerView recyclerView, JsonElement products, String orderTypeCode) {
        this.fragment = fragment;
        this.products = products;
        this.recyclerView = recyclerView;
        // products must be a JSON object; getAsJsonObject throws IllegalStateException for any
        // other JsonElement.
        this.list = new ArrayList<>(products.getAsJsonObject().entrySet());
        na = fragment.getString(R.string.na);
        this.name = orderTypeCode;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header: an object with 4 entries gives 5 rows.
        if (products != null)
            return list.size() + 1;
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so viewType 0 identifies the header in
        // onCreateViewHolder.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header title is set once in the holder constructor, because onBindViewHolder does
        // not touch header rows.
        if (viewType == 0)
            return new HeadrHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.assigned_header, parent, false), name);
        else
            return new ListHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.engagemt_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        try {
            if (holder instanceof ListHolder) {
                ListHolder itemHolder = (ListHolder) holder;
                // Shifts past the header: pos 1 binds the first entry. The entry's key is never
                // displayed.
                Map.Entry<String, JsonElement> map = list.get(pos - 1);
                JsonElement element = map.getValue();
                // Defaults to na, which stays for objects, arrays and JsonNull, since none of them
                // is a primitive.
                String value = na;
                if (element.isJsonPrimitive()) {
                    value = element.getAsString();
                    // A string value of "null", in any letter case, is shown as na.
                    if (value == null || value.equalsIgnoreCase("null"))
                        value = na;
                    else
                        value = value.replaceAll("\n", "");
                }

                itemHolder.engagementIns.setText(Html.fromHtml(value));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ListHolder extends RecyclerView.ViewHolder {
        TextView engagementIns;

        public ListHolder(@NonNull View itemView) {
            super(itemView);
            engagementIns = itemView.findViewById(R.id.engagementIns);
        }
    }

    class HeadrHolder extends RecyclerView.ViewHolder {
        TextView orderHeader;

        /**
         * Takes its title as a parameter rather than reading heading, and uses the outer fragment
         * for the border width.
         */
        public HeadrHolder(@NonNull View itemView, String title) {
            super(itemView);
            int color = itemView.getResources().getColor(R.color.lightGRay);
            LineDrawable cellBackground = new LineDrawable(color);
            cellBackground.setbottomStroke(fragment.getResources().getDimension(R.dimen.borderLine));
            itemView.setBackground(cellBackground);

            orderHeader = itemView.findViewById(R.id.orderHeader);
            orderHeader.setText(title);
        }
    }
}
