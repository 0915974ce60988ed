/*
 * Builds the five pages of an order screen for a ViewPager. getCount keeps the pager empty until
 * OrderFragment's static order matches the host's "id" argument. getItem then makes a new page for
 * each position, with a Bundle filled from that order's details. The order is read from the static
 * field on every call and is not held by the adapter, so pages take whatever order is there when
 * the pager asks. The notification subtype given at construction goes to every page.
 */
package com.syririo.vlConnect.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.fragment.MapParentFragment;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;
import com.syririo.vlConnect.fragment.OrderContactsFragment;
import com.syririo.vlConnect.fragment.OrderFilesFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.OrderMsgsFragment;

/**
 * Order tabs: info, files, messages, contacts, map. Pages exist once OrderFragment holds the
 * screen's order and take their arguments from it.
 */
public class OrderPagerAdapter extends HostPagerAdapter {

    /**
     * The screen whose "id" argument getCount checks and whose string resources name two of the
     * Bundle keys.
     */
    private final OrderFragment host;
    /**
     * Copied unchanged into every page's arguments.
     */
    private final int notificationSubTypeId;

    public OrderPagerAdapter(OrderFragment host, ViewPager viewPager, int notificationSubTypeId) {
        super(host, host.mapList);
        this.host = host;
        this.notificationSubTypeId = notificationSubTypeId;
    }

    /**
     * No pages until the static order is this screen's own: the order an earlier screen left there
     * would give the pages another order's arguments.
     */
    @Override
    public int getCount() {
        // For example, an order with id 12 and an "id" argument equal to 12 gives 5. A null order,
        // or one left for id 9, gives 0. The 5 must match the positions getItem handles.
        return OrderFragment.order == null
                || !OrderFragment.order.getOrderDetails().getOrderID().equals(host.getArguments().get("id")) ? 0 : 5;
    }

    @Override
    protected Object data() {
        // The same static order that getCount and getItem read.
        return OrderFragment.order;
    }

    @Override
    public Fragment getItem(int position) {
        // This relies on getCount returning 0 while the order is null, so no page is asked for
        // then.
        OrderGetById.OrderDetails details = OrderFragment.order.getOrderDetails();
        Bundle args = new Bundle();
        args.putString(host.getString(R.string.orderId), String.valueOf(details.getOrderID()));
        args.putString("isIntegrated", String.valueOf(details.getIsIntegrationOrder()));
        args.putInt("masterOrderStatusId", details.getMasterOrderStatusID());
        args.putInt("subscriberOrderStatusID", details.getSubscriberOrderStatusID());
        // Boolean.TRUE.equals turns a null flag into false, where unboxing a null would throw; the
        // same holds for the flags below.
        args.putBoolean("isActiveIntegrationOrder", Boolean.TRUE.equals(details.getActiveIntegrationOrder()));
        args.putBoolean("crossCheckEnable", Boolean.TRUE.equals(details.getCrossCheckEnable()));
        args.putString("aciSkyDeliveryURL", details.getAciSkyDeliveryURL());
        args.putBoolean("isChargeableOnCreation", Boolean.TRUE.equals(details.getChargeableOnCreation()));
        args.putBoolean("isOrderAcceptedWithConditionsState", Boolean.TRUE.equals(details.getOrderAcceptedWithConditionsState()));
        // The whole order also goes into the Bundle as a Serializable, beside the fields copied
        // out of it above.
        args.putSerializable(host.getString(R.string.order), OrderFragment.order);
        args.putInt("notificationSubTypeId", notificationSubTypeId);
        // Positions 0 to 3 give info, files, messages and contacts, and any other position, in
        // practice 4, gives the map page. Every call makes a new fragment with its own Bundle.
        Fragment page = position == 0 ? new OrdeInfoFragment() : position == 1 ? new OrderFilesFragment()
                : position == 2 ? new OrderMsgsFragment() : position == 3 ? new OrderContactsFragment() : new MapParentFragment();
        page.setArguments(args);
        return page;
    }
}
