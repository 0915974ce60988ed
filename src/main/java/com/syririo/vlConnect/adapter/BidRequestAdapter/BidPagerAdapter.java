/*
 * Supplies the four tabs of a quote request's detail pager from the host BidRequestFragment,
 * reading its bidRequestList and mapList directly. The tab count stays at zero until that list has
 * an entry, so getItem only runs once index 0 exists. Every tab gets a fresh argument bundle
 * carrying the first request's integration flag.
 */
package com.syririo.vlConnect.adapter.BidRequestAdapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syririo.vlConnect.adapter.HostPagerAdapter;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidFilesFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidInfoFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidMapParentFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidMsgsFragment;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidRequestFragment;

/**
 * Quote tabs: info, files, messages, map. Pages exist once the host holds its request list.
 */
public class BidPagerAdapter extends HostPagerAdapter {

    private final BidRequestFragment host;

    public BidPagerAdapter(BidRequestFragment host, ViewPager viewPager, int notificationSubTypeId) {
        super(host, host.mapList);
        this.host = host;
    }

    @Override
    public int getCount() {
        // With a null or empty list there are zero tabs. Any non-empty list, even one with a
        // single request, gives exactly four.
        return host.bidRequestList == null || host.bidRequestList.isEmpty() ? 0 : 4;
    }

    @Override
    protected Object data() {
        return host.bidRequestList;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Only the first request's flag is used, and a null flag is stored as false.
        args.putBoolean("isActiveIntegrationOrder", Boolean.TRUE.equals(host.bidRequestList.get(0).getIsActiveIntegrationOrder()));
        // Position 0 is info, which gets the request list, 1 is files and 2 is messages. Any other
        // position, which here can only be 3, is the map.
        Fragment page = position == 0 ? new BidInfoFragment(host.bidRequestList) : position == 1 ? new BidFilesFragment()
                : position == 2 ? new BidMsgsFragment() : new BidMapParentFragment();
        page.setArguments(args);
        return page;
    }
}
