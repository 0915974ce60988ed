/*
 * Scroll listener for a list in CalenderDataFragment. On every scroll while userScroling is false,
 * it calls ActivityUtils.changeCalender, and it passes each scroll state change to
 * ActivityUtils.changeHeight. Unlike CalenderScroller, it does no position, title or data handling
 * of its own.
 */
package com.syririo.vlConnect.custom_views;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.fragment.CalenderDataFragment;
import com.syririo.vlConnect.util.ActivityUtils;

public class RecyclerScroller extends RecyclerView.OnScrollListener {

    private CalenderDataFragment calendarFragment;

    public RecyclerScroller(CalenderDataFragment calendarFragment) {
        this.calendarFragment=calendarFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if(!calendarFragment.userScroling)
        ActivityUtils.changeCalender(calendarFragment,recyclerView);

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        ActivityUtils.changeHeight(calendarFragment,recyclerView,newState);
    }



}
