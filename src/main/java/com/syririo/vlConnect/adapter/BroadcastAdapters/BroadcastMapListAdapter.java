/*
 * Lists nearby orders: one order_map_item row per OrderItem, or a single placeholder row when the
 * list is null or empty. The placeholder uses FileAdapter.EmptyItem with the near-order image.
 * Each order row shows the address, order number, status, reformatted due and inspection dates,
 * distance, appraiser name and a rush marker, with "N/A" standing in for missing values.
 * notifyData swaps in a new result and switches the placeholder from its initial state to "No
 * Orders Found". Tapping a row opens an OrderFragment for that order, using a fragment manager
 * picked from the host fragment's parent chain.
 */
package com.syririo.vlConnect.adapter.BroadcastAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.FileAdapter;
import com.syririo.vlConnect.data.model.response.NearByOrders;
import com.syririo.vlConnect.data.model.response.OrderItem;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidMapParentFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastMapParentFragment;
import com.syririo.vlConnect.util.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BroadcastMapListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderItem> orderList;
    private Fragment fragment;
    private final RecyclerView recyclerView;
    /**
     * True until notifyData runs, so the placeholder first receives null text and afterwards "No
     * Orders Found".
     */
    private boolean find;

    public BroadcastMapListAdapter(List<OrderItem> mData, Fragment fragment, RecyclerView recyclerView) {
        this.orderList = mData;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        find = true;
    }

    @Override
    public int getItemViewType(int position) {
        // The same null-or-empty test as onCreateViewHolder and getItemCount keeps the view type,
        // holder kind and row count in agreement.
        return (orderList != null && orderList.size() != 0) ? 1 : -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder kind is chosen from the list state, not from viewType. This gives the same
        // result because getItemViewType applies the identical test.
        if (orderList != null && orderList.size() != 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_map_item, parent, false);
            return new ViewHolder(view);
        } else {
            return new FileAdapter.EmptyItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_file_empty, parent, false), R.drawable.near_order_placeholder);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FileAdapter.EmptyItem) {
            FileAdapter.EmptyItem emptyItem = (FileAdapter.EmptyItem) holder;
            String emptyMsg = find ? null : "No Orders Found";
            emptyItem.setText(emptyMsg);

        }
        // The two instanceof checks are exclusive, since a holder is either the placeholder or an
        // order row.
        if (holder instanceof ViewHolder){
            ViewHolder orderHolder = (ViewHolder) holder;

            // The title is "Address2,\nCity, State Zip." built from the order's fields.
            orderHolder.title.setText(orderList.get(position).getPropertyAddress2()+",\n"+orderList.get(position).getPropertyCity() +", "+orderList.get(position).getPropertyState()+" "+orderList.get(position).getPropertyZip()+".");
            orderHolder.orderNumber.setText(orderList.get(position).getOrderNumber()!=null?orderList.get(position).getOrderNumber():"N/A");
            orderHolder.status.setText(orderList.get(position).getSubscriberOrderStatusName()!=null?orderList.get(position).getSubscriberOrderStatusName():"N/A");
            if(orderList.get(position).getOrderDueDate()!=null) {
                // The due date must have at least eleven characters. The first eleven are the date
                // plus the 'T' separator, which matches the parser pattern exactly and drops the
                // time part.
                String originalDate = orderList.get(position).getOrderDueDate().substring(0, 11);
                SimpleDateFormat format = new SimpleDateFormat("E, MMM d, yyyy", Locale.getDefault());
                // A parse failure is printed and leaves date null, which then shows as "N/A".
                SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'");
                Date date = null;
                try {
                    date = parser.parse(originalDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                orderHolder.dueDate.setText(date != null ? format.format(date) : "N/A");
            }
            else
                orderHolder.dueDate.setText("N/A");
            if(orderList.get(position).getInspectionDate()!=null) {
                // Handled the same way as the due date: the first eleven characters are parsed,
                // then shown in the "E, MMM d, yyyy" form of the default locale.
                String originalDate = orderList.get(position).getInspectionDate().substring(0, 11);
                SimpleDateFormat format = new SimpleDateFormat("E, MMM d, yyyy", Locale.getDefault());
                SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'");
                Date date = null;
                try {
                    date = parser.parse(originalDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                orderHolder.inpection.setText(date != null ? format.format(date) : "N/A");
            }
            else
                orderHolder.inpection.setText("N/A");
            // The distance is converted to text by string concatenation; a null distance shows
            // "N/A".
            orderHolder.count.setText(orderList.get(position).getDistance()!=null?""+orderList.get(position).getDistance():"N/A");
            // getAppraiser() must be non-null. A null first name shows "N/A"; otherwise the last
            // name is appended as returned.
            orderHolder.appraiser.setText(orderList.get(position).getAppraiser().getFirstName()!=null?orderList.get(position).getAppraiser().getFirstName()+" "+orderList.get(position).getAppraiser().getLastName():"N/A");
            // Rush orders show the orderType marker; others hide it but keep its space.
            orderHolder.orderType.setVisibility(orderList.get(position).getIsRush()?View.VISIBLE:View.INVISIBLE);

            // The listener captures the position from bind time and reads orderList at tap time.
            orderHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentManager fragmentManager;
                    // Under a BidMapParentFragment or BroadcastMapParentFragment this fragment sits
                    // two levels down, so the manager comes from the grandparent. Otherwise it
                    // comes from the parent. Either way a parent fragment must exist.
                    if (fragment.getParentFragment() instanceof BidMapParentFragment || fragment.getParentFragment() instanceof BroadcastMapParentFragment)
                        fragmentManager = fragment.getParentFragment().getParentFragment().getFragmentManager();
                    else
                        fragmentManager = fragment.getParentFragment().getFragmentManager();

                    // Replaces the content of fragment_cont_use_case with an OrderFragment built
                    // for this row's order ID, under the tag "order".
                    ActivityUtils.replaceFragmentToActivity(fragmentManager, OrderFragment.getInstance(fragment.getActivity(),orderList.get(position).getOrderID(),0,"false",false),R.id.fragment_cont_use_case,true,"order");

                }
            });

        }

    }
    /**
     * A null result (a failed request) keeps the earlier orders; an empty one shows the
     * placeholder. getOrders() must be non-null whenever mData is.
     */
    public void notifyData(NearByOrders mData) {
        // Cleared before the swap so an empty result shows "No Orders Found" instead of the
        // initial placeholder text.
        find = false;
        if (mData != null) {
            orderList = mData.getOrders();
        }
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {

        // The placeholder counts as one row, so the list is never empty on screen.
        return (orderList != null && orderList.size() != 0) ? orderList.size() : 1;
    }

    /**
     * Caches the order row's text views; count shows the distance and orderType shows the rush
     * marker.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private TextView title;
        private TextView orderNumber;
        private TextView status;
        private TextView dueDate;
        private  TextView appraiser;
        private  TextView inpection;
        private  TextView count;
        private TextView orderType;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            title = (TextView) mView.findViewById(R.id.title);
            orderNumber = (TextView) mView.findViewById(R.id.orderNumberValue);
            status = (TextView) mView.findViewById(R.id.orderStatusValue);
            dueDate = (TextView) mView.findViewById(R.id.dueDateValue);
            appraiser = (TextView) mView.findViewById(R.id.appraiserValue);
            inpection = (TextView) mView.findViewById(R.id.inpectionDateValue);
            count = (TextView) mView.findViewById(R.id.orderAction);
            orderType = (TextView) itemView.findViewById(R.id.orderType);
        }
    }



}
