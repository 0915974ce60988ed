/*
 * Builds a dashboard list of two kinds of rows: summary tiles from DashboardTiles first, then one
 * row per order status from DashboardList. A position below the tile count is a tile; later
 * positions subtract the tile count to index the status list, both when binding and when clicking.
 * One onClick serves both kinds: it finds the row's holder from the clicked view and tells a tile
 * from a status row by the clicked view's id. Tiles open an order list fragment chosen by the
 * label text bound here, and status rows open OrderTypesFragment for that status. The setList
 * overloads replace either source and redraw everything.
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
import com.syririo.vlConnect.data.model.response.DashboardList;
import com.syririo.vlConnect.data.model.response.DashboardSummaryDataCount;
import com.syririo.vlConnect.data.model.response.DashboardTiles;
import com.syririo.vlConnect.data.model.response.OrderCountByStatus;
import com.syririo.vlConnect.fragment.OrderReadFragment;
import com.syririo.vlConnect.fragment.OrderTypesFragment;
import com.syririo.vlConnect.fragment.OrderUnReadFragment;
import com.syririo.vlConnect.util.ActivityUtils;

public class OrderTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Index order matches the type branches in onBindViewHolder: open, flagged, rush, unread
     * messages, past due, revision requests.
     */
    private int[] images = {R.drawable.open_orders,
            R.drawable.flagged_orders,
            R.drawable.rush_orders,
            R.drawable.unread_msgs,
            R.drawable.past_due_orders,
            R.drawable.review_request_orders
    };

    private Fragment fragment;
    /**
     * Either source may be null; a null source contributes no rows.
     */
    private DashboardTiles grid;
    private DashboardList list;
    /**
     * Used by onClick to find the holder that contains the clicked view.
     */
    private final RecyclerView recyclerView;

    public OrderTypeAdapter(Fragment fragment, DashboardTiles grid, DashboardList list, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.grid = grid;
        this.list = list;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 6 tiles and 4 statuses give tiles at positions 0-5 and status rows at 6-9; with
        // no list, every position is a tile. Resource IDs serve only as two distinct view type
        // values.
        if ((this.grid != null && position < this.grid.getDashboardSummaryDataCounts().size()) || this.list == null)
            return R.integer.grid_type;
        else
            return R.integer.order_list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Tiles inflate order_types; every other view type inflates order_grid.
        if (viewType == R.integer.grid_type) {
            return new GridHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_types, parent, false));
        }
        return new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GridHolder) {
            GridHolder holder1 = (GridHolder) holder;
            // The tile's type string picks its icon, label and count colour; a type matching none
            // of the branches keeps what the recycled holder already showed.
            holder1.orderListCount.setText("" + grid.getDashboardSummaryDataCounts().get(position).getCount().toString());
            String type = grid.getDashboardSummaryDataCounts().get(position).getType().toString();
            // The label text set here is read back in onClick to pick the fragment to open, so the
            // two must stay in step.
            if (type.equals("openOrdersCount")) {
                ((GridHolder) holder).icon.setImageResource(images[0]);
                ((GridHolder) holder).orderListName.setText("Open Orders");
                ((GridHolder) holder).orderListCount.setTextColor(fragment.getResources().getColor(R.color.appblue));
            } else if (type.equals("flagOrdersCount")) {
                ((GridHolder) holder).icon.setImageResource(images[1]);
                ((GridHolder) holder).orderListName.setText("Flagged Orders");
                ((GridHolder) holder).orderListCount.setTextColor(fragment.getResources().getColor(R.color.orange));

            } else if (type.equals("rushOrdersCount")) {
                ((GridHolder) holder).icon.setImageResource(images[2]);
                ((GridHolder) holder).orderListName.setText("Rush Orders");
                ((GridHolder) holder).orderListCount.setTextColor(fragment.getResources().getColor(R.color.red));
            } else if (type.equals("unreadMessagesOrdersCount")) {
                ((GridHolder) holder).icon.setImageResource(images[3]);
                ((GridHolder) holder).orderListName.setText("Unread Messages");
                ((GridHolder) holder).orderListCount.setTextColor(fragment.getResources().getColor(R.color.colorGreen));
            } else if (type.equals("passedDueDateOrdersCount")) {
                ((GridHolder) holder).icon.setImageResource(images[4]);
                ((GridHolder) holder).orderListName.setText("Past Due Orders");
                ((GridHolder) holder).orderListCount.setTextColor(fragment.getResources().getColor(R.color.grey));

            } else if (type.equals("revisionRequestOrdersCount")) {
                ((GridHolder) holder).icon.setImageResource(images[5]);
                ((GridHolder) holder).orderListName.setText("Revision Requests");
                ((GridHolder) holder).orderListCount.setTextColor(fragment.getResources().getColor(R.color.yellow));
            }

            // Tile clicks come from the row's root view.
            holder.itemView.setOnClickListener(this);
        } else {
            // Example: with 6 tiles, position 7 binds status index 1.
            int pos = (grid != null) ? position - this.grid.getDashboardSummaryDataCounts().size() : position;
            ListHolder holder1 = (ListHolder) holder;
            // Only a status whose display name is "New" (any case) is highlighted; the other
            // branch resets every part of the style because holders are recycled.
            boolean isSelected = list.getOrderCountByStatuses().get(pos).getSubscriberOrderStatusDisplayName().equalsIgnoreCase("New") ? true : false;
            ((ListHolder) holder).ordersCount.setBackground(fragment.getResources().getDrawable(isSelected ? R.drawable.list_circle2 : R.drawable.circle_selector_2));
            ((ListHolder) holder).arrow.setImageResource(isSelected ? R.drawable.arrow_white_selected : R.drawable.arrow_selector);
            ((ListHolder) holder).orderListName.setTextColor(fragment.getResources().getColor(isSelected ? R.color.white : R.color.colorPrimaryDark));
            ((ListHolder) holder).listItem.setBackground(isSelected ? fragment.getResources().getDrawable(R.drawable.list_selector) : null);
            ((ListHolder) holder).ordersCount.setText(list.getOrderCountByStatuses().get(pos).getTotalCount() + "");
            ((ListHolder) holder).orderListName.setText(list.getOrderCountByStatuses().get(pos).getSubscriberOrderStatusDisplayName());
            // Status row clicks come from the listItem view, not the root.
            holder1.listItem.setOnClickListener(this);
        }
    }

    @Override
    public int getItemCount() {
        // Statuses plus tiles.
        return (list == null ? 0 : list.getOrderCountByStatuses().size())
                + (grid != null ? grid.getDashboardSummaryDataCounts().size() : 0);
    }

    /**
     * Replaces the status rows and rebinds every row.
     */
    public void setList(DashboardList type) {
        list = type;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the tiles and rebinds every row, which shifts the status rows' positions.
     */
    public void setList(DashboardTiles type) {
        grid = type;
        this.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
        if (v.getId() == R.id.orderType) {
            // Example: "Unread Messages" opens OrderUnReadFragment titled "Orders with Unread
            // Messages", "Revision Requests" opens OrderReadFragment titled "Orders with Revision
            // Requests", and any other label, such as "Past Due Orders", becomes the
            // OrderReadFragment title unchanged.
            String name = ((TextView) holder.itemView.findViewById(R.id.orderListName)).getText().toString();
            // Shadows the field, so the host is reached through this.fragment.
            Fragment fragment;
            if (name.equalsIgnoreCase("Unread Messages")) {
                fragment = OrderUnReadFragment.getInstance(this.fragment.getActivity(), "Orders with " + name);
            } else if (name.equalsIgnoreCase("Revision Requests")) {
                fragment = OrderReadFragment.getInstance(this.fragment.getActivity(), "Orders with " + name);
            } else {
                fragment = OrderReadFragment.getInstance(this.fragment.getActivity(), name);
            }
            ActivityUtils.replaceFragmentToActivity(this.fragment.getFragmentManager(), fragment, R.id.fragment_cont_use_case , true, null);

        } else {
            // Same offset as in onBindViewHolder; the holder's current adapter position gives the
            // status index.
            int pos = (grid != null) ? holder.getAdapterPosition() - this.grid.getDashboardSummaryDataCounts().size() : holder.getAdapterPosition();
            ActivityUtils.replaceFragmentToActivity(fragment.getFragmentManager(), OrderTypesFragment.getInstance(fragment.getActivity(),
                    list.getOrderCountByStatuses().get(pos).getSubscriberOrderStatusID(),
                    list.getOrderCountByStatuses().get(pos).getSubscriberOrderStatusDisplayName()), R.id.fragment_cont_use_case, true, null);
        }
    }

    /**
     * Holder for status rows, inflated from order_grid.
     */
    class ListHolder extends RecyclerView.ViewHolder {
        TextView ordersCount;
        TextView orderListName;
        View listItem;
        ImageView icon, arrow;

        public ListHolder(View itemView) {
            super(itemView);
            this.ordersCount = itemView.findViewById(R.id.ordersCount);
            this.orderListName = itemView.findViewById(R.id.orderListName);
            this.listItem = itemView.findViewById(R.id.listItem);
            this.icon = (ImageView) itemView.findViewById(R.id.card_icon);
            this.arrow = (ImageView) itemView.findViewById(R.id.arrow);
        }
    }

    /**
     * Holder for summary tiles, inflated from order_types.
     */
    class GridHolder extends RecyclerView.ViewHolder {
        TextView orderListCount;
        TextView orderListName;
        ImageView icon, arrow;

        public GridHolder(View itemView) {
            super(itemView);
            this.orderListCount = (TextView) itemView.findViewById(R.id.orderListCount);
            this.orderListName = (TextView) itemView.findViewById(R.id.orderListName);
            this.icon = (ImageView) itemView.findViewById(R.id.card_icon);
            this.arrow = (ImageView) itemView.findViewById(R.id.arrow);
        }
    }
}
