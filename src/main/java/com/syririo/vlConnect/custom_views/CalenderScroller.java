/*
 * Keeps a calendar strip, the toolbar title and data loading in step with a list scrolled inside
 * CalenderDataFragment. On each scroll while the fragment's userScroling flag is false, it reads
 * the first visible row's integer tag and maps event rows back to a day position. It turns that
 * position into a Calendar through the fragment and writes the shared fields lastTime and
 * lastPoint. It may then request data and move the fragment's calender list to the same position.
 * The cast in onScrolled requires the host activity to be a UseCaseActivity.
 */
package com.syririo.vlConnect.custom_views;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.CalendarEvent;
import com.syririo.vlConnect.fragment.CalenderDataFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.TimeUtils;
import com.syririo.vlConnect.view_utils.CalenderViewHolders;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalenderScroller extends RecyclerView.OnScrollListener {
    private CalenderDataFragment calendarFragment;
    /**
     * Built once from a string resource pattern in the default locale. Its output is both the
     * toolbar title and the value compared against lastTime.
     */
    private final SimpleDateFormat yearFormat;


    public CalenderScroller(CalenderDataFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
        yearFormat=new SimpleDateFormat(calendarFragment.getString(R.string.yearFormat));
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);



        // When userScroling is true, scrolls are ignored here, and only onScrollStateChanged still
        // reacts.
        if (!calendarFragment.userScroling) {
            ActivityUtils.changeCalender(calendarFragment, recyclerView);

            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            View firstItem = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
            RecyclerView.ViewHolder viewHolder = recyclerView.findContainingViewHolder(firstItem);
            // The tag is an Integer: a day position for date rows, or a negative encoded index for
            // event rows.
            int holdPos = (int) viewHolder.itemView.getTag();

            if (viewHolder instanceof CalenderViewHolders.ListDateEventHolder) {
                // event rows carry a negative tag: -(index + 1)
                holdPos=(holdPos*-1)-1;
                // e.g. tag -3 becomes index 2 into calendarFragment.list.
                CalendarEvent c=calendarFragment.list.get(holdPos);
                // Only the first event of a run sharing one calenderValue goes on. For values A,
                // A, B, index 1 returns early with nothing updated, while index 2 recomputes the
                // position.
                if(holdPos==0||c.getCalenderValue()!=calendarFragment.list.get(holdPos-1).getCalenderValue()){
                    Calendar cl=Calendar.getInstance();
                    try {
                        // The value is printed, parsed with valueFormat and measured against
                        // startCalender. If parsing fails, the trace is printed and holdPos stays
                        // the list index.
                        cl.setTime(calendarFragment.valueFormat.parse("" + c.getCalenderValue()));
                        holdPos=TimeUtils.todayScrolling(calendarFragment.startCalender,cl);
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }else return;
            }

            Calendar calnth = calendarFragment.formatDay(holdPos);
            String yearStr = yearFormat.format(calnth.getTime());
            // The title is reset when none is set yet, on the first day of a month, or when the
            // formatted text differs, ignoring case.
            if (calendarFragment.lastTime == null || calnth.get(Calendar.DATE)==1 || !yearStr.equalsIgnoreCase(calendarFragment.lastTime)) {
                UseCaseActivity activity = (UseCaseActivity) calendarFragment.getActivity();
                calendarFragment.lastTime = yearStr;
                activity.setToolbarTitle(calendarFragment.lastTime);
            }
            String day=calendarFragment.valueFormat.format(calnth.getTime());
            // parseInt throws NumberFormatException unless valueFormat yields only digits.
            calendarFragment.lastPoint=Integer.parseInt(day);
            // getData is only called while running is false, and calender is only scrolled while
            // scroll is false.
            if(!calendarFragment.running)
                calendarFragment.getData(calnth);
            if(!calendarFragment.scroll){
                calendarFragment.calender.scrollToPosition(holdPos);
                calendarFragment.calenderData.notif(holdPos);
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        ActivityUtils.changeHeight(calendarFragment,recyclerView,newState);
    }
}
