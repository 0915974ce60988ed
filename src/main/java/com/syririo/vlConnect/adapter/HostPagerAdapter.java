package com.syririo.vlConnect.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syririo.vlConnect.util.Referesher;

import java.util.HashMap;

/**
 * Base of the detail screens' pagers: pages live in the host's child fragment manager and are kept
 * in the host's mapList. Pages are made once the host holds its data and then stay, as the pages
 * expect: each reloads itself when it is selected, and the page that shows reloads when the host's
 * data is replaced by a reload.
 */
public abstract class HostPagerAdapter extends FragmentStatePagerAdapter {

    private final HashMap<Integer, Fragment> mapList;
    private Object shownData;
    private Fragment shownPage;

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

    /** The host's data that the pages show: a reload replaces it. */
    protected abstract Object data();

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        shownPage = (Fragment) object;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (shownData != null && data() != shownData && shownPage instanceof Referesher && shownPage.getView() != null)
            ((Referesher) shownPage).refereshData();
        shownData = data();
    }
}
