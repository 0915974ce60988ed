/*
 * Adapts navigation drawer items into rows. getView highlights the row whose title matches the
 * title saved in SharedPreferences, and it shows count badges for notifications, quotes and
 * broadcasts using values read from the activity. checkItem inserts or removes the clients entry
 * depending on the logged-in user's role, then redraws.
 */
package com.syririo.vlConnect.nav;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.LoginResponse;

import java.util.List;

public class NavViewListAdapter extends ArrayAdapter<NavViewListItem> {
    private final UseCaseActivity context;
    private final String notification;
    SharedPreferences sharedPref;
    /**
     * This is the same list passed to the ArrayAdapter superclass, so the add and remove calls in
     * checkItem change the adapter's items directly.
     */
    private final List<NavViewListItem> list;

    public NavViewListAdapter(UseCaseActivity context, int resource, List<NavViewListItem> objects) {
        super(context, resource, objects);
        this.context = context;
        this.notification = context.getString(R.string.nav_notifications);
        this.list = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NavViewListItem item = getItem(position);

        if (null == convertView) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.nav_view_item_selected, parent, false);
        }
        // The preference is re-read for every row. If no title matches, selectedPosition keeps its
        // earlier value; if several titles match, the last index wins.
        sharedPref = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);
        String navItemPref = sharedPref.getString("NavViewListItem", "Nav Item Text");
        for (int i = 0; i < list.size(); i++) {
            if (navItemPref.equals(list.get(i).title)) {
                context.selectedPosition = i;
            }
        }
        convertView.setActivated(position == context.selectedPosition);

        ((ImageView) convertView.findViewById(R.id.iv_nav_view_item_icon)).setImageResource(item.icon);
        TextView navItemTitleTv = (TextView) convertView.findViewById(R.id.tv_nav_view_item_title);
        TextView notificationCountTv = (TextView) convertView.findViewById(R.id.tv_nav_notification_count);
        // The badge is hidden first because convertView may be recycled from a row that showed a
        // count.
        notificationCountTv.setVisibility(View.GONE);
        // Each badge shows only for its own title and only when its count is above zero; for
        // notifications, a count that is not zero.
        if (item.title.equalsIgnoreCase(notification)) {
            if (context.getNotiCount() != 0) {
                notificationCountTv.setVisibility(View.VISIBLE);
                notificationCountTv.setText(context.getNotiCount() + "");
            }
        }
        if (item.title.equalsIgnoreCase(context.getString(R.string.nav_quotes))) {
            if (context.bidRequestCountNotResponded > 0) {
                notificationCountTv.setVisibility(View.VISIBLE);
                notificationCountTv.setText(context.bidRequestCountNotResponded + "");
            }
        }


        if (item.title.equalsIgnoreCase(context.getString(R.string.nav_broadcast))) {
            if (context.broadcastRequestCountNotResponded > 0) {
                notificationCountTv.setVisibility(View.VISIBLE);
                notificationCountTv.setText(context.broadcastRequestCountNotResponded + "");
            }
        }

        navItemTitleTv.setText(item.title);

        return convertView;
    }

    public void checkItem() {
        LoginResponse profile = LoginResponse.getLoginUser(context);
        // With no logged-in user, the list is left untouched and nothing is redrawn.
        if (null == profile)
            return;
        String clients = context.getString(R.string.nav_clients);
        String notifications = context.getString(R.string.nav_notifications);
        // The notifications index defaults to 0, so without a notifications entry the clients
        // entry is inserted at index 1. With notifications at index 3, it goes in at index 4.
        int clientTabPosition = -1, notificationTabPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            NavViewListItem e = list.get(i);
            if (e.title.equalsIgnoreCase(clients)) {
                clientTabPosition = i;
            } else if (e.title.equalsIgnoreCase(notifications)) {
                notificationTabPosition = i;
            }
        }
        // Role ID 1 gets the clients entry after notifications, added only when it is not already
        // present so repeated calls add no duplicates; every other role has it removed.
        if (profile.getUserRoleID() == 1) {
            if (clientTabPosition != -1)
                return;
            list.add(notificationTabPosition + 1, new NavViewListItem(R.drawable.client_selector, context.getString(R.string.nav_clients)));
        } else {
            if (clientTabPosition != -1)
                list.remove(clientTabPosition);
        }
        notifyDataSetChanged();
    }
}
