/*
 * Builds a dashboard that mixes summary tiles and order-status rows in one RecyclerView, told
 * apart by comparing each item's dashboardType with two integer resources. setGrid puts tiles at
 * the front and setList appends rows at the end. Each of them first strips only its own kind, so
 * tiles and rows can be refreshed independently. The adapter is its own click listener, and a
 * click swaps an order fragment into fragment_cont_use_case through ActivityUtils. A failed bind
 * hides that row instead of throwing.
 */
package com.syririo.vlConnect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.DashboardTiles;
import com.syririo.vlConnect.fragment.OrderReadFragment;
import com.syririo.vlConnect.fragment.OrderTypesFragment;
import com.syririo.vlConnect.fragment.OrderUnReadFragment;
import com.syririo.vlConnect.util.ActivityUtils;

import java.util.ArrayList;

public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements View.OnClickListener {

    private Fragment fragment;
    private final ArrayList<DashboardTiles>  dashboardList;
    private final RecyclerView recyclerView;
    private final int grid;
    private final int gridList;
    /**
     * The order matches the six type checks in onBindViewHolder: index 0 is open orders, and so on
     * through 5, revision requests.
     */
    private int [] images = new int []{R.drawable.open_orders, R.drawable.flagged_orders, R.drawable.rush_orders, R.drawable.unread_msgs,
            R.drawable.past_due_orders, R.drawable.review_request_orders};

    /**
     * The list is stored by reference and changed in place by setList and setGrid. grid and
     * gridList are read from integer resources here, so the fragment must be attached when the
     * adapter is built.
     */
    public DashboardAdapter(Fragment fragment, ArrayList<DashboardTiles>  dashboardList, RecyclerView recyclerView){
        this.fragment = fragment;
        this.dashboardList = dashboardList;
        this.recyclerView = recyclerView;
        this.grid = fragment.getResources().getInteger(R.integer.gridMenu);
        this.gridList = fragment.getResources().getInteger(R.integer.gridList);
    }

    /**
     * The resource identifiers R.integer.grid_type and R.integer.order_list serve only as
     * view-type keys; their resource values are never read. Any exception while reading the item
     * falls back to the row type.
     */
    @Override
    public int getItemViewType(int position) {
        try{
            return dashboardList.get(position).getDashboardType() == grid ? R.integer.grid_type : R.integer.order_list;
        }catch(Exception ex){
            ex.printStackTrace();
            return R.integer.order_list;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The grid_type key inflates order_types into a GridHolder; any other type inflates
        // order_grid into a ListHolder.
        if(viewType == R.integer.grid_type){
            return new GridHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.order_types, parent, false));
        }else{
            return new ListHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.order_grid, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position){
       try{
            // A holder that an earlier failed bind set to GONE can be recycled, so its visibility
            // is restored before the new item is bound.
            if(holder.itemView.getVisibility()!= View.VISIBLE){
                holder.itemView.setVisibility(View.VISIBLE);
            }
            final DashboardTiles dash = dashboardList.get(position);
           if(holder instanceof GridHolder){
                GridHolder item = ((GridHolder) holder);
                item.orderListCount.setText(""+dash.getCount());
                // For an unmatched type, only the count is updated; the icon, label and colour
                // keep whatever the holder showed last.
                String type = dash.getType();
               if(type.equals("openOrdersCount")){
                   item.icon.setImageResource(images[0]);
                   item.orderListName.setText("Open Orders");
                   item.orderListCount.setTextColor(fragment.getResources().getColor(R.color.appblue));
               }else if(type.equals("flagOrdersCount")){
                   item.icon.setImageResource(images[1]);
                   item.orderListName.setText("Flagged Orders");
                   item.orderListCount.setTextColor(fragment.getResources().getColor(R.color.orange));
               }else if(type.equals("rushOrdersCount")){
                   item.icon.setImageResource(images[2]);
                   item.orderListName.setText("Rush Orders");
                   item.orderListCount.setTextColor(fragment.getResources().getColor(R.color.red));
               }else if(type.equals("unreadMessagesOrdersCount")){
                   item.icon.setImageResource(images[3]);
                   item.orderListName.setText("w/ Unread Messages");
                   item.orderListCount.setTextColor(fragment.getResources().getColor(R.color.colorGreen));
               }else if(type.equals("passedDueDateOrdersCount")){
                   item.icon.setImageResource(images[4]);
                   item.orderListName.setText("Past Due Orders");
                   item.orderListCount.setTextColor(fragment.getResources().getColor(R.color.grey));
               }else if(type.equals("revisionRequestOrdersCount")){
                   item.icon.setImageResource(images[5]);
                   item.orderListName.setText("Revision Requests");
                   item.orderListCount.setTextColor(fragment.getResources().getColor(R.color.yellow));
               }
               // Tiles register their whole itemView, while rows register listItem; onClick tells
               // the two apart by view id.
               item.itemView.setOnClickListener(this);
            }else{
                ListHolder item = ((ListHolder) holder);
                // A status named "New", compared without case, gets the highlighted look: a filled
                // count circle, a white arrow and text, and list_selector behind the row. Other
                // statuses get the selector variants and no row background.
                boolean flag = dash.getSubscriberOrderStatusDisplayName().equalsIgnoreCase("New");
               item.ordersCount.setBackground(fragment.getResources().getDrawable(flag ? R.drawable.list_circle2 : R.drawable.circle_selector_2));
               item.arrow.setImageResource(flag ? R.drawable.arrow_white_selected : R.drawable.arrow_selector);
               item.orderListName.setTextColor(fragment.getResources().getColor(flag ? R.color.white : R.color.colorPrimaryDark));
               item.listItem.setBackground(flag ? fragment.getResources().getDrawable(R.drawable.list_selector) : null);
               item.ordersCount.setText(""+dash.getTotalCount());
               item.orderListName.setText(dash.getSubscriberOrderStatusDisplayName());
               item.listItem.setOnClickListener(this);
            }

       }catch(Exception ex){
            // Any failure here, such as a null type or display name, is logged, and the row
            // collapses so the rest of the list still renders.
            ex.printStackTrace();
           holder.itemView.setVisibility(View.GONE);
       }
   }

    @Override
    public int getItemCount() {
        return dashboardList.size();
    }

    /**
     * Replaces every item whose dashboardType equals gridList with mList, appended after the items
     * that remain. A null list is ignored, and an empty one only removes. Example: with 6 tiles
     * and 4 rows, 4 new rows give count 4 and position 6, so the range (6, 4) is reported.
     */
    public void setList(ArrayList<DashboardTiles> mList){
        if(mList == null)
            return;
        int position = 0,count = 0;
        for(int i=0; i< dashboardList.size();i++){
            if(dashboardList.get(i).getDashboardType() == gridList){
                count++;
                // Stepping i back after a removal makes the next pass check the element that slid
                // into index i; without it, one of two adjacent matches would be left behind.
                dashboardList.remove(i);
                i--;
            }
        }
        if(mList.size() > 0){
            position = dashboardList.size() > 0 ? dashboardList.size() : 0;
            dashboardList.addAll(mList);
        }
        // A range change is sent only when the new list is non-empty and the same size as the one
        // removed. For example, removing 5 and adding 3 triggers a full refresh.
        if(mList.size() > 0 && mList.size() == count){
            notifyItemRangeChanged(position,mList.size());
        }else{
            notifyDataSetChanged();
        }
    }

    /**
     * Mirrors setList for tiles: it removes every item whose dashboardType equals grid and puts
     * mList at index 0, ahead of any rows. Both add branches give the same order. Matching sizes
     * report the range (0, n), and any other size, including an empty mList, triggers a full
     * refresh.
     */
    public void setGrid(ArrayList<DashboardTiles> mList){
        if(mList == null){
            return;
        }
        int count = 0;
        for(int i=0; i< dashboardList.size();i++){
            if(dashboardList.get(i).getDashboardType() == grid){
                count++;
                dashboardList.remove(i);
                i--;
            }
        }
        if(mList.size() > 0){
            if(dashboardList.size() > 0){
                dashboardList.addAll(0,mList);
            }else{
                dashboardList.addAll(mList);
            }
            if(mList.size() == count){
                notifyItemRangeChanged(0,mList.size());
            }else{
                notifyDataSetChanged();
            }
        }else{
            notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View view) {
        // The holder is found from the clicked view through the RecyclerView, because the listener
        // is shared by every tile and row.
        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
        if(view.getId() == R.id.orderType){
            TextView title = (TextView) holder.itemView.findViewById(R.id.orderListName);
            String tabName = title.getText().toString();
            // The tile's visible title decides the target: "w/ Unread Messages" opens
            // OrderUnReadFragment under a longer title, and every other label opens
            // OrderReadFragment with the label itself.
            Fragment nextFragment = tabName.equalsIgnoreCase("w/ Unread Messages") ? OrderUnReadFragment.getInstance(fragment.getActivity(), "Orders with Unread Messages") : OrderReadFragment.getInstance(fragment.getActivity(),tabName);
            ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(), nextFragment, R.id.fragment_cont_use_case, true,null);
        }else{
            // Any view id other than orderType is treated as a row and opens OrderTypesFragment
            // for that row's status, with the status ID parsed by Integer.valueOf.
            DashboardTiles dashboard = dashboardList.get(holder.getAdapterPosition());
            Fragment nextFragment = OrderTypesFragment.getInstance(fragment.getActivity(), Integer.valueOf(dashboard.getSubscriberOrderStatusID()), dashboard.getSubscriberOrderStatusDisplayName());
            ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(), nextFragment, R.id.fragment_cont_use_case, true,null);
        }

    }

    /**
     * Holds the views of a tile inflated from order_types.
     */
    class GridHolder extends RecyclerView.ViewHolder{
        TextView orderListCount, orderListName;
        ImageView icon, arrow;
        public GridHolder(View v) {
            super(v);
            orderListCount = (TextView) v.findViewById(R.id.orderListCount);
            orderListName = (TextView) v.findViewById(R.id.orderListName);
            icon = (ImageView) v.findViewById(R.id.card_icon);
            arrow = (ImageView) v.findViewById(R.id.arrow);
        }
    }

    /**
     * Holds the views of a status row inflated from order_grid; listItem takes both the click
     * listener and the highlight background.
     */
    class ListHolder extends RecyclerView.ViewHolder{
        TextView ordersCount, orderListName;
        ImageView icon, arrow;
        View listItem;

        public ListHolder(View v) {
            super(v);
            ordersCount = (TextView) v.findViewById(R.id.ordersCount);
            orderListName = (TextView) v.findViewById(R.id.orderListName);
            listItem = v.findViewById(R.id.listItem);
            icon = (ImageView) v.findViewById(R.id.card_icon);
            arrow = (ImageView) v.findViewById(R.id.arrow);
        }
    }
}
