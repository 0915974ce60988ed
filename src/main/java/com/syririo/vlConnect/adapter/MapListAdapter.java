/*
 * Lists nearby orders as cards showing address, order number, status, due and inspection dates,
 * distance, appraiser and a rush marker; tapping a card opens that order's OrderFragment. With no
 * orders it shows one placeholder row built from FileAdapter.EmptyItem. The static find flag picks
 * the placeholder text: the constructor sets it, so the loading string shows, and notifyData
 * clears it before swapping in the response's orders, so an empty result reads "No Orders Found".
 * Being static, the flag is shared by every instance.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.NearByOrders;
import com.syririo.vlConnect.data.model.response.OrderItem;
import com.syririo.vlConnect.fragment.MapParentFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.util.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MapListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView recyclerView;
    private List<OrderItem> orderList;
    private Fragment fragment;
    /**
     * Written through this in the constructor but class-wide, so creating an adapter puts any
     * other instance's placeholder back to the loading text.
     */
    public static boolean find=false;
    public MapListAdapter(List<OrderItem> orderList, Fragment fragment, RecyclerView recyclerView) {
        this.orderList = orderList;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.find=true;
    }

    @Override
    public int getItemViewType(int position) {

        // -1 separates the placeholder holder type from order cards so neither is reused as the
        // other.
        return orderList==null||orderList.size()==0 ? -1 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (orderList!=null&&orderList.size()!=0) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.order_map_item, parent, false);

            return new ViewHolder(view);
        } else {
            View empty = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.order_file_empty, parent, false);
            return new FileAdapter.EmptyItem(empty ,R.drawable.near_order_placeholder );
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof FileAdapter.EmptyItem) {
            FileAdapter.EmptyItem emptyItem = (FileAdapter.EmptyItem) holder;
            String s=null;
            if (!find)
                s="No Orders Found";
            emptyItem.setText(s);

        }
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
                    viewHolder.title.setText(orderList.get(position).getPropertyAddress2()+",\n"+orderList.get(position).getPropertyCity()+", "+orderList.get(position).getPropertyState()+" "
                    + orderList.get(position).getPropertyZip()+".");
            viewHolder.orderNumber.setText((orderList.get(position).getOrderNumber()!=null)?orderList.get(position).getOrderNumber():"N/A");
            viewHolder.status.setText((orderList.get(position).getSubscriberOrderStatusName()!=null)?orderList.get(position).getSubscriberOrderStatusName():"N/A");

            if (orderList.get(position).getOrderDueDate()!=null){
                // Keeps the first 11 characters, the yyyy-MM-dd date plus its 'T', which is what
                // the parse pattern below expects. A value shorter than 11 characters makes
                // substring throw.
                String data=orderList.get(position).getOrderDueDate().substring(0,11);
                Date date=null;
                // Output shows weekday, short month, day and year in the device locale.
                SimpleDateFormat simpleDate = new SimpleDateFormat("E, MMM d, yyyy", Locale.getDefault());
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'");
                // A parse failure leaves date null, so the field shows N/A.
                try {
                    date = dateFormat.parse(data);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                viewHolder.dueDate.setText(date!=null?simpleDate.format(date):"N/A");
            }else{

                viewHolder.dueDate.setText("N/A");
            }




            if (orderList.get(position).getInspectionDate()!=null){
                // Same trim, parse and format as the due date above.
                String data=orderList.get(position).getInspectionDate().substring(0,11);
                Date date=null;
                SimpleDateFormat simpleDate = new SimpleDateFormat("E, MMM d, yyyy", Locale.getDefault());
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'");
                try {
                    date = dateFormat.parse(data);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                viewHolder.inpection.setText(date!=null?simpleDate.format(date):"N/A");

            }else{


                viewHolder.inpection.setText("N/A");
            }

            // Appending "" turns the distance into text as given.
            viewHolder.count.setText((orderList.get(position).getDistance()!=null)?orderList.get(position).getDistance()+"":"N/A");
            // Only the first name is tested; getAppraiser() must be non-null, and a null last name
            // prints as "null".
            viewHolder.appraiser.setText((orderList.get(position).getAppraiser().getFirstName()!=null)?orderList.get(position).getAppraiser().getFirstName()+" "+orderList.get(position).getAppraiser().getLastName():"N/A");

            // INVISIBLE keeps the marker's space, so cards line up whether or not the order is
            // rush.
            viewHolder.orderType.setVisibility(orderList.get(position).getIsRush()?View.VISIBLE:View.INVISIBLE);


            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentManager fm;
                    // The fragment manager used is two levels up when the list sits inside a
                    // MapParentFragment, one level up otherwise; the list fragment must have a
                    // parent fragment in both cases.
                    if (fragment.getParentFragment() instanceof MapParentFragment)
                        fm=fragment.getParentFragment().getParentFragment().getFragmentManager();
                    else
                        fm=fragment.getParentFragment().getFragmentManager();

                    // position is captured at bind time; notifyData rebinds every row, so it stays
                    // in step with orderList.
                    ActivityUtils.replaceFragmentToActivity(fm, OrderFragment.getInstance(fragment.getActivity(),orderList.get(position).getOrderID(),0,"false",false), R.id.fragment_cont_use_case,true,"order");
                }
            });

        }
    }
    public void notifyData(NearByOrders nearByorders ){
        // Clearing the flag before redrawing makes an empty placeholder read "No Orders Found"
        // rather than the loading text.
        find=false;
        // A null result (a failed request) keeps the previous list; an empty one shows the
        // no-orders placeholder. getOrders() must be non-null whenever the response is.
        if (nearByorders != null){
            orderList=nearByorders.getOrders();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row for the placeholder when there is nothing to list.
        return orderList!=null&&orderList.size()!=0?orderList.size():1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        private TextView title,orderNumber,status,dueDate,appraiser,inpection,count,orderType;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mView=itemView;
            title=mView.findViewById(R.id.title);
            orderNumber=mView.findViewById(R.id.orderNumberValue);
            status=mView.findViewById(R.id.orderStatusValue);
            dueDate=mView.findViewById(R.id.dueDateValue);
            appraiser=mView.findViewById(R.id.appraiserValue);
            inpection=mView.findViewById(R.id.inpectionDateValue);
            count=mView.findViewById(R.id.orderAction);
            orderType=mView.findViewById(R.id.orderType);

        }
    }
}
