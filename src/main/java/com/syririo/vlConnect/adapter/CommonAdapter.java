/*
 * Displays the entries of one JSON object as key/value rows beneath a header row that shows the
 * given name. The object's entry set is copied into a list at construction, so row 0 is the header
 * and each row i from 1 up shows entry i−1. Only primitive values are shown as text; other values
 * show the localized N/A string. An entry keyed "Client Order URL" also gets clickable web links
 * and a button that copies the value to the clipboard.
 */
package com.syririo.vlConnect.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.custom_views.LineDrawable;
import com.syririo.vlConnect.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Map;

public class CommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView recyclerView;
    private final String na;
    private ArrayList<Map.Entry<String, JsonElement>> list;
    private final String name;
    private Fragment fragment;
    private JsonElement products;

    public CommonAdapter(Fragment fragment, RecyclerView recyclerView, JsonElement asJsonObject, String name) {
        this.fragment = fragment;
        this.products = asJsonObject;
        this.recyclerView = recyclerView;

        // The element must be a JSON object. The list keeps the entries in the object's own
        // iteration order.
        JsonObject obj = asJsonObject.getAsJsonObject();
        this.list = new ArrayList<>(obj.entrySet());
        na = fragment.getString(R.string.na);
        this.name = name;

    }

    @Override
    public int getItemCount() {
        // Adds one row for the header. For example, an object with 3 entries gives 4 rows.
        return products != null ? list.size() + 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType returns the position itself, so only position 0 is the header type.
        // Every other position has its own view type, and each of those inflates detail_item.
        if (viewType == 0)
            return new HeadrHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.assigned_header, parent, false), name);
        return new ListHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof ListHolder) {
                ListHolder holders = (ListHolder) holder;
                // Subtracts one to skip the header; position 1 maps to entry 0.
                Map.Entry<String, JsonElement> entry = list.get(position - 1);
                String key = entry.getKey();
                String vale = na;
                // Nested objects, arrays and JSON null are not primitives, so they keep the N/A
                // text.
                if (entry.getValue().isJsonPrimitive())
                    vale = entry.getValue().getAsString();
                holders.clientName.setText(vale);
                holders.client_key.setText(key);

                if (entry.getKey().equals("Client Order URL")) {
                    holders.clientName.setClickable(true);
                    holders.clientName.setLinksClickable(true);
                    Linkify.addLinks(holders.clientName, Linkify.WEB_URLS);
                    // The copy icon is hidden when there is no usable value to copy.
                    holders.copyText.setVisibility(vale.equals(na) ? View.INVISIBLE : View.VISIBLE);

                    // The anonymous listener needs an effectively final copy of the value.
                    String finalVale = vale;
                    holders.copyText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("TextToCopy", finalVale);
                            clipboard.setPrimaryClip(clip);
                            ActivityUtils.showAlertToast(fragment.getActivity(), "Copied!", fragment.getString(R.string.black));
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any failure while binding is printed and the row is left as it was.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row a distinct type; only 0 means header.
        return position;
    }

    class ListHolder extends RecyclerView.ViewHolder {
        TextView client_key;
        TextView clientName;
        ImageView copyText;

        public ListHolder(View itemView) {
            super(itemView);
            this.client_key = itemView.findViewById(R.id.client_key);
            this.clientName = itemView.findViewById(R.id.clientName);
            this.copyText = itemView.findViewById(R.id.copyText);
        }
    }

    class HeadrHolder extends RecyclerView.ViewHolder {
        TextView orderHeader;

        /**
         * Draws a light-gray bottom border using the borderLine dimension and shows the adapter's
         * name as the heading.
         */
        public HeadrHolder(View itemView, String stat) {
            super(itemView);
            itemView.setBackground(new LineDrawable(itemView.getResources().getColor(R.color.lightGRay))
                    .setbottomStroke(fragment.getResources().getDimension(R.dimen.borderLine)));
            this.orderHeader = itemView.findViewById(R.id.orderHeader);
            this.orderHeader.setText(stat);
        }
    }
}
