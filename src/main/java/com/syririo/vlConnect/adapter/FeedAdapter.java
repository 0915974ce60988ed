/*
 * Shows order events in reverse list order, or a single placeholder row when there are none. The
 * view type doubles as the list index: for n events, position p has type n - 1 - p, and binding
 * reads order.get(type). An empty or null list yields one row of type -1, backed by
 * FileAdapter.EmptyItem. The found flag sets that placeholder's text: it starts true and shows no
 * text, and after setData runs it shows "No Activity Found". setData swaps in a new event list and
 * refreshes the rows.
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

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.ActivityFeed;
import com.syririo.vlConnect.data.model.response.OrderEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Fragment fragment;
    private List<OrderEvent> order;
    /**
     * Patterns come from the monthDay and hourDate string resources, used for the date and time
     * fields.
     */
    private SimpleDateFormat dateformat, timeformat;
    private float borderLine;
    /**
     * Stays true until setData is first called, and controls the placeholder text.
     */
    private boolean found;

    public FeedAdapter(Fragment fragment, RecyclerView recyclerView, List<OrderEvent> order) {
        dateformat = new SimpleDateFormat(fragment.getString(R.string.monthDay));
        timeformat = new SimpleDateFormat(fragment.getString(R.string.hourDate));
        borderLine = fragment.getResources().getDimension(R.dimen.borderLinelight);
        this.fragment = fragment;
        this.order = order;
        found = true;
    }

    // The view type is the reversed list index, so the newest event is shown first.
    @Override
    public int getItemViewType(int position) {
        // With 5 events, position 0 gets type 4 and binds order.get(4), and position 4 gets type
        // 0. An empty or null list returns -1 for the placeholder.
        if (order != null && order.size() != 0)
            return getItemCount() - 1 - position;
        else
            return -1;
    }

    @Override
    public int getItemCount() {
        // Returns 1 even with no events, so there is always a row for the placeholder.
        if (order != null && order.size() != 0)
            return order.size();
        else
            return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // -1 is the placeholder type, shown with the activity_placeholder drawable.
        if (viewType == -1) {
            return new FileAdapter.EmptyItem(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.order_file_empty, parent, false), R.drawable.activity_placeholder);
        } else {
            return new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof FileAdapter.EmptyItem)
            ((FileAdapter.EmptyItem) holder).setText(found ? null : "No Activity Found");
        if (holder instanceof ListHolder) {
            // The view type is the reversed index computed in getItemViewType, so it is read back
            // here instead of converting pos.
            int type = holder.getItemViewType();
            OrderEvent evt = order.get(type);
            ListHolder itemHolder = (ListHolder) holder;
            itemHolder.feederName.setText(evt.getCreatedBy());
            // Wraps the role in parentheses after the creator's name.
            itemHolder.roleName.setText("(" + evt.getRole() + ")");
            itemHolder.orderUpdated.setText(evt.getOrderEventTypeDisplayName());
            // The event description is parsed as HTML, so markup in it is rendered rather than
            // shown literally.
            itemHolder.feedFlag.setText(Html.fromHtml(evt.getOrderEventDescription()));
            itemHolder.feederName.setText(evt.getCreatedBy());

            Date date = evt.getCreatedOn();
            // A null createdOn leaves the date and time fields with whatever text they already
            // had.
            if (date != null) {
                itemHolder.feedDate.setText(dateformat.format(date));
                itemHolder.feedTime.setText(timeformat.format(date));
            }
        }
    }

    public void setData(ActivityFeed feed) {
        // Cleared on every call, even when feed is null, so any placeholder shown afterwards
        // displays the not-found message.
        found = false;
        if (feed != null && feed.getOrderEvents() != null) {
            order = feed.getOrderEvents();
            // A full refresh is used because the count and every position's view type can change
            // with the new list.
            notifyDataSetChanged();
        } else {
            // When the feed or its events are null, the current list is kept and only row 0 is
            // rebound, which refreshes the placeholder text when the list is empty.
            if (order != null)
                notifyItemChanged(0);
        }
    }

    class ListHolder extends RecyclerView.ViewHolder {
        TextView orderUpdated, feedFlag, feederName, roleName;
        TextView feedTime, feedDate;

        public ListHolder(@NonNull View itemView) {
            super(itemView);
            orderUpdated = itemView.findViewById(R.id.orderUpdated);
            feedFlag = itemView.findViewById(R.id.feedFlag);
            feederName = itemView.findViewById(R.id.feederName);
            roleName = itemView.findViewById(R.id.roleName);
            feedTime = itemView.findViewById(R.id.feedTime);
            feedDate = itemView.findViewById(R.id.feedDate);
        }
    }
}
