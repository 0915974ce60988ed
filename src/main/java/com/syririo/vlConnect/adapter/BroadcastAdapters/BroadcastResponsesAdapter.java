/*
 * Lists the vendor responses of the first broadcast order in the given list, one row per response
 * showing its status and vendor name. Row count and bound data both come from
 * responsesList.get(0).getBroadcastResponses(), so later orders in the list are never shown.
 */
package com.syririo.vlConnect.adapter.BroadcastAdapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.custom_views.LineDrawable;
import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastInfoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BroadcastResponsesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BroadcastInfoFragment fragment;
    private RecyclerView assignedItems;
    private String noAvailable;
    private String item;
    private List<BroadcastRequestDataModel.BroadcastRequestOrder> responsesList;
    private ArrayList<Map.Entry<String, JsonElement>> list;
    private JsonElement jsonObject;
    private OrderGetById order;
    Activity activity;


    public BroadcastResponsesAdapter(BroadcastInfoFragment fragment, RecyclerView assignedItems, List<BroadcastRequestDataModel.BroadcastRequestOrder> responsesList) {
        this.fragment = fragment;
        this.assignedItems = assignedItems;
        // Holds R.string.na.
        this.noAvailable = fragment.getString(R.string.na);
        this.responsesList = responsesList;

    }

    @Override
    public int getItemCount() {

        // An empty list gives zero rows; otherwise the count is that of the first order's
        // responses, e.g. 3 responses give 3 rows.
        return responsesList.size() != 0 ? responsesList.get(0).getBroadcastResponses().size() : 0;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout and holder type serve every viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.broadcast_response_item, parent, false);
        return new ListHolder(view);

    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so RecyclerView keeps a separate holder pool per
        // row and never rebinds a holder from one position to another.
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        try {

            // The cast holds because onCreateViewHolder only creates ListHolder instances.
            final ListHolder listHolder = (ListHolder) holder;
            if (responsesList.get(0) != null) {
                listHolder.tv_status.setText(responsesList.get(0).getBroadcastResponses().get(position).getBroadcastRequestStatus());
                listHolder.vendorName.setText(responsesList.get(0).getBroadcastResponses().get(position).getVendorName());
            }

        } catch (Exception e) {
            // Errors are printed and the row keeps whatever text it had.
            e.printStackTrace();
        }
    }

    class ListHolder extends RecyclerView.ViewHolder {

        TextView tv_status;
        TextView vendorName;
        View line;

        public ListHolder(View itemView) {
            super(itemView);
            tv_status = itemView.findViewById(R.id.status);
            vendorName = itemView.findViewById(R.id.userName);

        }
    }

    /**
     * Holder that gives its view a bottom border line.
     */
    class HeadrHolder extends RecyclerView.ViewHolder {
        public HeadrHolder(View head) {
            super(head);
            // The border is a LineDrawable in the lightGRay color whose bottom stroke width comes
            // from the borderLine dimension. The color is read through the view's resources and
            // the width through the fragment's.
            head.setBackground(new LineDrawable(head.getResources().getColor(R.color.lightGRay)).setbottomStroke(fragment.getResources().getDimension(R.dimen.borderLine)));
        }
    }
}
