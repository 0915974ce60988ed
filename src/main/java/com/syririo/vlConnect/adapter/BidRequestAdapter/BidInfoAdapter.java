/*
 * Shows bid details as a list built from the top-level entries of a Gson JsonObject, one row per
 * entry, each row hosting a nested RecyclerView whose adapter is given the entry's value and key.
 * Until a JsonObject is present the list is a single placeholder row, whose text depends on
 * whether setData was called with null. setData replaces the object and rebuilds the entry
 * snapshot, then refreshes the whole list, since both the row count and the kind of holder change.
 * When isIntegrated is the string "false", the last entry is left out of the count.
 */
package com.syririo.vlConnect.adapter.BidRequestAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.CommonAdapter;
import com.syririo.vlConnect.adapter.EngagementAdapter;
import com.syririo.vlConnect.adapter.FileAdapter;
import com.syririo.vlConnect.data.model.response.BidDetailDataModel;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidInfoFragment;

import java.util.ArrayList;
import java.util.Map;

public class BidInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BidInfoFragment fragment;
    private JsonObject jsonObject;
    /**
     * The outer RecyclerView, handed on to each nested adapter.
     */
    private final RecyclerView parent;
    /**
     * Snapshot of jsonObject's entries in its iteration order; row i binds entry i.
     */
    private ArrayList<Map.Entry<String, JsonElement>> list;
    /**
     * Set only when setData gets null; it turns the placeholder text from null to "No Information
     * Found".
     */
    private boolean find = false;
    Activity activity;
    /**
     * Compared as the strings "true" and "false"; it must be non-null whenever jsonObject is set,
     * since getItemCount calls equals on it.
     */
    String isIntegrated;

    private BidDetailDataModel bidDetailDataModel;

    private ArrayList<BidDetailDataModel.LstVendorDatum> dataList;


    public BidInfoAdapter(BidInfoFragment fragment, JsonObject jsonObject,
                          RecyclerView parent, Activity activity, String isIntegrated) {
        this.fragment = fragment;
        this.jsonObject = jsonObject;
        this.activity = activity;
        this.isIntegrated = isIntegrated;
        if (jsonObject != null)
            list = new ArrayList<>(jsonObject.entrySet());
        this.parent = parent;
    }

    @Override
    public int getItemViewType(int position) {

        try {
            // Before setData(BidDetailDataModel) every type is -1. Afterwards dataList is empty,
            // so get(position) throws, the catch logs it and the row falls back to type -1.
            if (bidDetailDataModel == null) return -1;
            else if (dataList.get(position) != null) return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // No data yet: one placeholder row.
        if (jsonObject == null) {
            return 1;
        } else if (isIntegrated.equals("false")) {
            // E.g. 6 entries with "false" give 5 rows, so the last entry is never bound.
            return list.size() - 1;
        } else return list.size();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The choice rests on jsonObject, not viewType; once data is set, the types
        // getItemViewType yields, -1 and 0, both fall through to ListHolder.
        if (jsonObject == null)
            return new FileAdapter.EmptyItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_file_empty, parent, false), R.drawable.listt_placeholder);
        else if (viewType == 3)
            return new AssignRecycler(LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_layout, parent, false));
        else if (viewType == 1)
            return new ProductRecycler(LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_layout, parent, false));
        else if (viewType == 2)
            return new OrderDateRecycler(LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_layout, parent, false));

        else if (viewType == 4)
            return new EngagementHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_layout, parent, false), null);

        else
            return new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.assigned_layout, parent, false), null);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof FileAdapter.EmptyItem) {
            FileAdapter.EmptyItem emptyItem = (FileAdapter.EmptyItem) holder;
            // Until setData has received null, find is false and the holder is given null.
            emptyItem.setText(find ? "No Information Found" : null);
        } else {
            // A failing bind is logged and the row keeps whatever it showed before.
            try {
                Map.Entry<String, JsonElement> entry = list.get(position);
                String key = entry.getKey();
                JsonElement element = entry.getValue();
                if (holder instanceof ListHolder) {
                    ((ListHolder) holder).bindItems(element, key);
                } else if (holder instanceof ProductRecycler) {
                    ((ProductRecycler) holder).bindItem(element, key);
                } else if (holder instanceof OrderDateRecycler) {
                    ((OrderDateRecycler) holder).bindItem(element, key);
                } else if (holder instanceof EngagementHolder && isIntegrated.equals("true"))
                    ((EngagementHolder) holder).bindItems(element, key);
                else
                    ((AssignRecycler) holder).bindItem(element, key);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setData(JsonObject orderDetailHashMap, String integrated) {
        // A null object only sets find; any data already shown stays.
        if (orderDetailHashMap != null) {
            isIntegrated = integrated;
            jsonObject = orderDetailHashMap;
            list = new ArrayList<>(this.jsonObject.entrySet());
        } else find = true;
        // Full refresh, because the row count and the holder kind can both change.
        notifyDataSetChanged();
    }

    public void setData(BidDetailDataModel orderDetailHashMap) {
        if (orderDetailHashMap != null) {
            bidDetailDataModel = orderDetailHashMap;
            dataList = new ArrayList<>();
        } else find = true;
        notifyDataSetChanged();
    }

    /**
     * Default row: its nested list is filled by CommonAdapter from the entry.
     */
    class ListHolder extends RecyclerView.ViewHolder {
        RecyclerView assignedItems;

        public ListHolder(@NonNull View itemView, OrderGetById.OrderDetails orderDetails) {
            super(itemView);
            assignedItems = itemView.findViewById(R.id.assignedItems);
        }

        void bindItems(JsonElement element, String key) {
            // A new layout manager and adapter on every bind, so nothing from an earlier entry
            // carries over.
            assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            assignedItems.setAdapter(new CommonAdapter(fragment, parent, element, key));
        }
    }

    /**
     * Like ListHolder but filled by EngagementAdapter; onBindViewHolder binds it only when
     * isIntegrated is "true".
     */
    class EngagementHolder extends RecyclerView.ViewHolder {
        RecyclerView assignedItems;

        public EngagementHolder(@NonNull View itemView, OrderGetById.OrderDetails orderDetails) {
            super(itemView);
            assignedItems = itemView.findViewById(R.id.assignedItems);
        }

        void bindItems(JsonElement element, String key) {
            assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            assignedItems.setAdapter(new EngagementAdapter(fragment, parent, element, key));
        }
    }

    class ProductRecycler extends RecyclerView.ViewHolder {
        RecyclerView assignedItems;

        public ProductRecycler(@NonNull View itemView) {
            super(itemView);
            assignedItems = itemView.findViewById(R.id.assignedItems);
        }

        public void bindItem(JsonElement jsonElement, String key) {
            assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        }
    }

    class OrderDateRecycler extends RecyclerView.ViewHolder {
        RecyclerView assignedItems;

        public OrderDateRecycler(@NonNull View itemView) {
            super(itemView);
            assignedItems = itemView.findViewById(R.id.assignedItems);
        }

        public void bindItem(JsonElement element, String key) {
            assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        }
    }

    class AssignRecycler extends RecyclerView.ViewHolder {
        RecyclerView assignedItems;

        public AssignRecycler(@NonNull View itemView) {
            super(itemView);
            assignedItems = itemView.findViewById(R.id.assignedItems);
        }


        public void bindItem(JsonElement element, String key) {
            assignedItems.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        }
    }
}
