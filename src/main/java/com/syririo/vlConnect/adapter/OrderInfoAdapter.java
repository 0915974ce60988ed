/*
 * Shows an order's JSON object as a vertical list with one row per top-level entry, and each row
 * hosts its own nested list. The entries are copied into `list` in the object's iteration order.
 * `getItemViewType` turns each entry's key into a row type, `onCreateViewHolder` builds the
 * matching holder, and `onBindViewHolder` gives that holder the entry's value and key so it can
 * install a child adapter. With no object, a single placeholder row is shown. `setData` and
 * `updateData` swap in new entries and redraw every row.
 */
package com.syririo.vlConnect.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;

import java.util.ArrayList;
import java.util.Map;

public class OrderInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Compared as text against "false" and "true"; it must be non-null whenever `jsonObject` is
     * set, because `getItemCount` calls `equals` on it.
     */
    String isIntegrated;
    Activity activity;
    private OrdeInfoFragment fragment;
    private JsonObject jsonObject;
    private final RecyclerView parent;
    /**
     * Snapshot of the object's entries, rebuilt whenever `jsonObject` is replaced, so list index i
     * is adapter position i.
     */
    private ArrayList<Map.Entry<String, JsonElement>> list;

    /**
     * Set only when `setData` receives null, and never set back to false in this class.
     */
    private boolean find=false;
    public OrderInfoAdapter(OrdeInfoFragment fragment, JsonObject jsonObject,
                            RecyclerView parent,Activity activity,String isIntegrated) {
        this.fragment = fragment;
        this.jsonObject = jsonObject;
        this.activity = activity;
        this.isIntegrated = isIntegrated;
        // A null object leaves `list` null, and every method checks `jsonObject` before reading
        // `list`.
        if (jsonObject != null) {
            this.list = new ArrayList<>(jsonObject.entrySet());
        }
        this.parent = parent;
    }

    @Override
    public int getItemViewType(int position) {
        // Any exception here makes the position itself the view type.
        try {
            // Type -1 is never matched, because `onCreateViewHolder` builds the placeholder for
            // every type while `jsonObject` is null.
            if (jsonObject == null)
                return -1;

            String type = list.get(position).getKey();
            // Keys match ignoring case, so "assign to" also gives type 3.
            if (type.equalsIgnoreCase("Assign To"))
                return 3;

            if (type.equalsIgnoreCase("Product(s)"))
                return 1;

            if (type.equalsIgnoreCase("Dates"))
                return 2;

            if (type.equalsIgnoreCase("Engagement Instructions")) {
                return 4;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return position;
        }

        // Every other key gives type 0, which becomes a `ListHolder` backed by `CommonAdapter`.
        return 0;
    }

    @Override
    public int getItemCount() {
        // One row for the empty-or-not-found placeholder.
        if (jsonObject == null)
            return 1;
        // Non-integrated orders leave out the last entry
        if(isIntegrated.equals("false")){
            // For example, an object with 5 entries shows 4 rows, and the entry at index 4 is
            // never bound. Any value other than "false" shows all entries.
            return list.size()-1;
        }else{
            return list.size();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (jsonObject == null)
            return new FileAdapter.EmptyItem(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_file_empty, viewGroup, false)
                    , R.drawable.listt_placeholder);

        if (i == 3) {
            return new AssignRecycler(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.assigned_layout, viewGroup, false));
        }else if (i == 1) {
            return new ProductRecycler(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.assigned_layout, viewGroup, false));
        }else if(i==2){
            return new OrderDateRecycler(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.assigned_layout, viewGroup, false));
        }else if (i == 4) {
            return new EngagementHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.assigned_layout, viewGroup, false), null);
        } else {
            return new ListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.assigned_layout, viewGroup, false), null);
        }

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // The placeholder text stays null until `setData(null)` has set `find`, and shows "No
        // Information Found" after that.
        if (viewHolder instanceof FileAdapter.EmptyItem) {
            ((FileAdapter.EmptyItem) viewHolder).setText(find ? "No Information Found" : null);
        } else {
            try {
                // Uses the same index as `getItemViewType`, so a holder receives the entry whose
                // key chose its type.
                Map.Entry<String, JsonElement> entry = list.get(i);

                String key = entry.getKey();
                JsonElement value = entry.getValue();
                if (viewHolder instanceof ListHolder) {
                    ((ListHolder) viewHolder).bindItems(value, key);
                } else if (viewHolder instanceof ProductRecycler) {
                    ((ProductRecycler) viewHolder).bindItem(value, key);
                } else if (viewHolder instanceof OrderDateRecycler) {
                    ((OrderDateRecycler) viewHolder).bindItem(value, key);
                } else if (viewHolder instanceof EngagementHolder && isIntegrated.equals("true")) {
                    ((EngagementHolder) viewHolder).bindItems(value, key);
                } else {
                    // A value that is not a JSON array throws here; the outer catch logs it and
                    // the row stays unbound.
                    JsonArray items = (JsonArray) value;
                    try {
                        if (viewHolder instanceof AssignRecycler) {
                            ((AssignRecycler) viewHolder).bindItem(items, key);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {

                e.printStackTrace();
            }

        }
    }

    /**
     * Each holder wraps the layout's nested `assignedItems` list, and every bind gives it a fresh
     * layout manager and a new child adapter, so a recycled holder drops its previous contents.
     */
    class EngagementHolder extends RecyclerView.ViewHolder {
        RecyclerView assignedItems;

        public EngagementHolder(@NonNull View itemView, OrderGetById.OrderDetails details) {
            super(itemView);
            assignedItems = itemView.findViewById(R.id.assignedItems);
        }

        void bindItems(JsonElement items, String title) {
            assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            // Engagement and common adapters get the outer `parent` list, while the assigned,
            // product and date adapters get the nested list.
            assignedItems.setAdapter(new EngagementAdapter(fragment, parent, items, title));
        }
    }

    class ListHolder extends RecyclerView.ViewHolder {
        RecyclerView assignedItems;

        public ListHolder(@NonNull View itemView, OrderGetById.OrderDetails details) {
            super(itemView);
            assignedItems = itemView.findViewById(R.id.assignedItems);
        }

        void bindItems(JsonElement items, String title) {
            assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            assignedItems.setAdapter(new CommonAdapter(fragment, parent, items, title));
        }
    }

    class AssignRecycler extends RecyclerView.ViewHolder {
        RecyclerView assignedItems;

        public AssignRecycler(@NonNull View itemView) {
            super(itemView);
            assignedItems = itemView.findViewById(R.id.assignedItems);
        }

        public void bindItem(JsonArray items, String title) {
            assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            // Only the assigned adapter also receives the activity.
            assignedItems.setAdapter(new AssignedAdapter(fragment, assignedItems, items, title,activity));
        }
    }

    class ProductRecycler extends RecyclerView.ViewHolder {
        RecyclerView assignedItems;

        public ProductRecycler(@NonNull View itemView) {
            super(itemView);
            assignedItems = itemView.findViewById(R.id.assignedItems);
        }

        public void bindItem(JsonElement items, String title) {
            assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            assignedItems.setAdapter(new ProductAdapter(fragment, assignedItems, items, title));
        }
    }

    class OrderDateRecycler extends RecyclerView.ViewHolder {
        RecyclerView assignedItems;

        public OrderDateRecycler(@NonNull View itemView) {
            super(itemView);
            assignedItems = itemView.findViewById(R.id.assignedItems);
        }

        public void bindItem(JsonElement items, String title) {
            assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            assignedItems.setAdapter(new OrderDateAdapter(fragment, assignedItems, items, title));
        }
    }

    /**
     * A null object keeps the current entries and `isIntegrated` and only sets `find`, so the
     * placeholder text appears only if no data was loaded before.
     */
    public void setData(JsonObject jsonObject,String isIntegrated) {
        if (jsonObject != null) {
            this.isIntegrated = isIntegrated;
            this.jsonObject = jsonObject;
            this.list = new ArrayList<>(this.jsonObject.entrySet());
        } else {
            find = true;
        }
        notifyDataSetChanged();
    }
    /**
     * Keeps the current `isIntegrated` and `find`; the object must be non-null because its entries
     * are read right away.
     */
    public void updateData(JsonObject jsonObject){
        this.jsonObject = jsonObject;
        this.list = new ArrayList<>(this.jsonObject.entrySet());
        notifyDataSetChanged();
    }
}
