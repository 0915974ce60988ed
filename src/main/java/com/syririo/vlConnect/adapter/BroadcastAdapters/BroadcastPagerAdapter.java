/*
 * Supplies the four tabs of a broadcast request's detail pager from the host
 * BroadcastRequestFragment, reading its broadcastRequestList and mapList directly. The tab count
 * stays at zero until that list has an entry, so getItem only runs once index 0 exists. Every tab
 * gets a fresh argument bundle carrying the first request's integration flag.
 */
package com.syririo.vlConnect.adapter.BroadcastAdapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syririo.vlConnect.adapter.HostPagerAdapter;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastFilesFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastInfoFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastMapParentFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastMsgsFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastRequestFragment;

/**
 * Broadcast tabs: info, files, messages, map. Pages exist once the host holds its request list.
 */
public class BroadcastPagerAdapter extends HostPagerAdapter {

    private final BroadcastRequestFragment host;

    public BroadcastPagerAdapter(BroadcastRequestFragment host, ViewPager viewPager, int notificationSubTypeId) {
        super(host, host.mapList);
        this.host = host;
    }

    @Override
    public int getCount() {
        // With a null or empty list there are zero tabs. Any non-empty list, even one with a
        // single request, gives exactly four.
        return host.broadcastRequestList == null || host.broadcastRequestList.isEmpty() ? 0 : 4;
    }

    @Override
    protected Object data() {
        // Returns the host's current list itself. A reload that assigns a new list object is what
        // the base class treats as replaced data.
        return host.broadcastRequestList;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Only the first request's flag is used, and a null flag is stored as false.
        args.putBoolean("isActiveIntegrationOrder", Boolean.TRUE.equals(host.broadcastRequestList.get(0).getIsActiveIntegrationOrder()));
        // Position 0 is info, which gets the request list, 1 is files and 2 is messages. Any other
        // position, here 3, is the map.
        Fragment page = position == 0 ? new BroadcastInfoFragment(host.broadcastRequestList) : position == 1 ? new BroadcastFilesFragment()
                : position == 2 ? new BroadcastMsgsFragment() : new BroadcastMapParentFragment();
        page.setArguments(args);
        return page;
    }
}
