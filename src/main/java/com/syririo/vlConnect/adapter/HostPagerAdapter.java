package com.syririo.vlConnect.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;

/**
 * Base of the detail screens' pagers: pages live in the host's child fragment manager and are kept
 * in the host's mapList. Every page is rebuilt on notifyDataSetChanged, so pages made before the
 * host's data arrived are replaced with ones built from it.
 */
public abstract class HostPagerAdapter extends FragmentStatePagerAdapter {

    private final HashMap<Integer, Fragment> mapList;

    protected HostPagerAdapter(Fragment host, HashMap<Integer, Fragment> mapList) {
        super(host.getChildFragmentManager());
        this.mapList = mapList;
    }

    public Fragment getFragment(int position) {
        return mapList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mapList.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
