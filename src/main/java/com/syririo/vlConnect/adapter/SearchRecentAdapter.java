/*
 * Lists recently opened orders, each with its order number, a one-line address and a delete icon.
 * Deleting is handed to the hosting fragment through SearchOrderDeleteInterface, which receives
 * the order's ID. Tapping a row opens that order and updates its record in the recent-orders
 * store. The whole list is swapped through updateList, and an empty list shows no rows, since
 * there is no placeholder.
 */
package com.syririo.vlConnect.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.RecentOpenedOrders;
import com.syririo.vlConnect.util.SearchOrderDeleteInterface;

import java.util.List;

public class SearchRecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Creating all GolbalVariables
     */
    private final RecyclerView recyclerView;
    private final String na;
    private Fragment fragment;
    private boolean found;
    RecentOpenedOrders item;
    private List<RecentOpenedOrders> orderList;
    SearchOrderDeleteInterface deleteInterface;
    private int itemPosition;

    public SearchRecentAdapter(List<RecentOpenedOrders> orderList, Fragment fragment, RecyclerView recyclerView) {

        /*
         * orderList stores the values
         */
        this.orderList = orderList;

        /*
         * @param fragment is store fragment values
         */
        this.fragment = fragment;

        /*
         * @param recyclerView is store recyclerview for display the list items
         */
        this.recyclerView = recyclerView;

        /*
         * @param found is used to indicate the status of the list
         */
        this.found = true;

        na = fragment.getString(R.string.na);
        try {

            // The hosting fragment is expected to implement SearchOrderDeleteInterface
            deleteInterface = (SearchOrderDeleteInterface) fragment;
        } catch (Exception e) {
            Log.e("Bid Adapter", "Must implement the CallbackInterface in the Activity", e);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //Getting the layout View
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());


        //Initiate the view for item
        View v = inflater.inflate(R.layout.recent_search_view_new, parent, false);
        //Server viewHolder to store view
        RecyclerView.ViewHolder viewHolder = new ViewHolder(v);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder
            (@NonNull RecyclerView.ViewHolder holder, final int position) {

        SearchRecentAdapter.ViewHolder viewHolder = (ViewHolder) holder;
        String title, city, state, zip;
        // getPropertyAddress must be non-null, since length() is called on it. For example, an
        // empty address and a null city give "N/A N/A, " followed by the state and zip.
        if (orderList.get(position).getPropertyAddress().length() != 0) {
            title = orderList.get(position).getPropertyAddress();

        } else {
            title = "N/A";
        }
        if (orderList.get(position).getCity() != null) {
            city = orderList.get(position).getCity();

        } else {
            city = "N/A";
        }
        if (orderList.get(position).getState() != null) {
            state = orderList.get(position).getState();
        } else {
            state = "N/A";
        }

        if (orderList.get(position).getZip() != null) {
            zip = orderList.get(position).getZip();
        } else {
            zip = "N/A";

        }
        viewHolder.orderAddress.setText(title + " " + city + ", " + state + " " + zip);

        viewHolder.orderNumber.setText(orderList.get(position).getOrderNumber());


        viewHolder.dltItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the order ID is passed; the hosting fragment handles the removal.
                deleteInterface.onDeleteOrder(orderList.get(position).getOrderId());

            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The stored order ID is converted to an Integer for OrderFragment; the same ID
                // then updates the recent record.
                OrderFragment orderFragment = OrderFragment.getInstance(fragment.getActivity(), Integer.valueOf(orderList.get(position).getOrderId()), 0, "false", false);
                ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(), orderFragment, R.id.fragment_cont_use_case, true, "order");
                RecentOpenedOrders.updateRecordById(fragment.getActivity(), orderList.get(position).getOrderId());

            }
        });


    }


    @Override
    public int getItemCount() {

        /**
         * return the size of the list
         */
        return orderList.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void updateList(List<RecentOpenedOrders> list) {
        orderList = list;

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView orderNumber;
        private TextView orderAddress;
        private ImageView dltItem;

        /**
         * Looks up the row's views once per inflated layout.
         */
        public ViewHolder(View view) {
            super(view);


            orderNumber = view.findViewById(R.id.recentSearchOrderNumber);
            orderAddress = view.findViewById(R.id.recentSearchAddress);
            dltItem = view.findViewById(R.id.dltSingleSearchItem);


        }
    }


}
