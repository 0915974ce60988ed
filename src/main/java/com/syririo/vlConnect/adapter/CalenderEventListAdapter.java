/*
 * Shows the same day-by-day calendar as CalenderEventAdapter, where a day takes one row or one row
 * per event. It chooses among four fixed view types, so holders can be reused across rows. check()
 * still maps a position to an encoded event index (negative) or a day offset. getItemViewType
 * turns that value into a layout: a month-start or ordinary day row, or for events a plain event
 * row or one with the month header. Because the view type no longer carries the index,
 * onBindViewHolder stores check()'s result in the row's tag and onClick reads it back before
 * routing to sync or OrderFragment.
 */
package com.syririo.vlConnect.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.custom_views.CalenderScroller;
import com.syririo.vlConnect.data.model.response.CalendarEvent;
import com.syririo.vlConnect.fragment.CalenderDataFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.CalenderUtils;
import com.syririo.vlConnect.util.TimeUtils;
import com.syririo.vlConnect.view_utils.CalenderViewHolders;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class CalenderEventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * Day rows use MONTH_VIEW_TYPE on the first of a month and DAY_VIEW_TYPE otherwise. Event rows
     * use EVENT_RECENT_VIEW_TYPE only for a day's first event on the first of a month, and
     * EVENT_DATE_VIEW_TYPE for every other event.
     */
    private static final int MONTH_VIEW_TYPE = 1;
    private static final int DAY_VIEW_TYPE = 2;
    private static final int EVENT_DATE_VIEW_TYPE = 3;
    private static final int EVENT_RECENT_VIEW_TYPE = 4;
    /**
     * Event count per day key. Its keys match sortedMap entries and
     * CalendarEvent.getCalenderValue().
     */
    HashMap<Integer, Integer> map;
    SharedPreferences sharedPref;
    private CalenderDataFragment calendarFragment;
    private final RecyclerView recyclerView;
    private final CalenderScroller scroller;
    private final SimpleDateFormat dateFormat;
    private final SimpleDateFormat ddFormat;
    private final SimpleDateFormat dayFormat;
    private final SimpleDateFormat mothDAy;
    private final SimpleDateFormat yearFormat;
    private final SimpleDateFormat valueFormat;
    private final ArrayList<Integer> sortedMap;
    /**
     * Events with equal getCalenderValue() are expected to be adjacent, since binding and sync
     * grouping compare neighbours only.
     */
    private final ArrayList<CalendarEvent> list;
    private final String nA;
    private final boolean syncCalender;

    public CalenderEventListAdapter(CalenderDataFragment calendarFragment, RecyclerView recyclerView,
                                    HashMap<Integer, Integer> map, CalenderScroller scroller) {
        this.calendarFragment = calendarFragment;
        this.scroller = scroller;
        this.map = map;
        this.recyclerView = recyclerView;
        dateFormat = new SimpleDateFormat(this.calendarFragment.getString(R.string.timeFormat));
        ddFormat = new SimpleDateFormat(this.calendarFragment.getString(R.string.ddFormat));
        dayFormat = new SimpleDateFormat(this.calendarFragment.getString(R.string.dayFormat));
        mothDAy = new SimpleDateFormat(this.calendarFragment.getString(R.string.mothDAy));
        yearFormat = new SimpleDateFormat(this.calendarFragment.getString(R.string.yearFormat));
        valueFormat = this.calendarFragment.valueFormat;
        sortedMap = this.calendarFragment.sortMap;
        nA = this.calendarFragment.getString(R.string.na);
        list = this.calendarFragment.list;
        sharedPref = calendarFragment.getActivity().getPreferences(Context.MODE_PRIVATE);
        // Defaults to true when the preference has never been stored. It is read once per adapter.
        syncCalender = sharedPref.getBoolean(calendarFragment.getResources().getString(R.string.syncCalender), true);
    }

    @Override
    public int getItemViewType(int position) {
        try {
            int value = check(position);
            // Non-negative check() values are day offsets. formatDay gives the actual day so the
            // first of a month can get the month layout.
            if (value >= 0) {
                Calendar cal = calendarFragment.formatDay(value);
                int month = cal.get(Calendar.DAY_OF_MONTH);
                if (month == 1) {
                    return MONTH_VIEW_TYPE;
                } else {
                    return DAY_VIEW_TYPE;
                }
            }
            // Decodes -(index + 1) back to the list index; for example, -5 gives index 4.
            int index = (value * -1) - 1;
            CalendarEvent calendarControl = list.get(index);
            // A later event on the same day never carries the month header, even on the first of a
            // month.
            if (index > 0 && calendarControl.getCalenderValue() ==
                    list.get(index - 1).getCalenderValue()) {
                return EVENT_DATE_VIEW_TYPE;
            } else {
                Calendar cal = Calendar.getInstance();
                cal.setTime(calendarControl.getDate());
                int month = cal.get(Calendar.DAY_OF_MONTH);
                if (month == 1) {
                    return EVENT_RECENT_VIEW_TYPE;
                } else {
                    return EVENT_DATE_VIEW_TYPE;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return position;
    }

    // Negative results encode an event index as -(index + 1); others are day offsets.
    int check(int position) {
        // Walks event days in key order. event is the list index of the current day's first event,
        // empty is the extra rows earlier days add, and start_range is the previous day's last
        // row. A parse failure returns the raw position.
        try {
            Calendar start = Calendar.getInstance();
            start.setTime(calendarFragment.startCalender.getTime());
            Calendar temp = Calendar.getInstance();
            int start_range = 0;
            int event = 0;
            int empty = 0;
            for (int i = 0; i < sortedMap.size(); i++) {
                Integer time = sortedMap.get(i);
                int count = map.get(time);
                temp.setTime(calendarFragment.valueFormat.parse("" + time));
                // First row of this day: TimeUtils' offset from the previous event day plus the
                // row on which that day ended.
                int date = TimeUtils.todayScrolling(start, temp) + start_range;
                if (date > position) {
                    break;
                }
                // Example: 3 earlier events and this day starting at row 10. Position 12 returns
                // -(12 - 10 + 3 + 1) = -6, which is list index 5.
                if (position >= date && position < (date + count)) {
                    start.setTime(temp.getTime());
                    return (position - date + event + 1) * -1;
                } else {
                    start.setTime(temp.getTime());
                    event += count;
                    empty += (count - 1);
                    start_range = date + (count - 1);
                }
            }

            // Outside every event run, the extra rows are removed. Example: empty = 2 turns
            // position 20 into day offset 18.
            return (position - empty);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return position;
    }

    @Override
    public int getItemCount() {
        // One row per day plus count - 1 per event day. This equals timeDays + events - event days
        // when list holds exactly the events counted in map.
        return calendarFragment.timeDays + list.size() - map.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // EVENT_RECENT uses the layout with a month header. EVENT_DATE uses the plain event
        // layout, MONTH the empty-date layout, and any other type the day list item.
        if (viewType == EVENT_RECENT_VIEW_TYPE) {
            View view_accounts = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_layout, parent, false);
            return new CalenderViewHolders.ListEventHolder(view_accounts);
        } else if (viewType == EVENT_DATE_VIEW_TYPE) {
            View view_accounts = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_event, parent, false);
            return new CalenderViewHolders.ListDateEventHolder(view_accounts);
        } else if (viewType == MONTH_VIEW_TYPE) {
            View view_accounts = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_date, parent, false);
            return new CalenderViewHolders.EmptyMonthHolder(view_accounts);
        } else {
            View view_accounts = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_list_item, parent, false);
            return new CalenderViewHolders.ListMonthHolder(view_accounts);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // check() runs again here because the view type only names a layout, not which event or
        // day the row shows.
        int value = check(position);
        // The tag keeps that value so onClick can recover the event index.
        holder.itemView.setTag(value);
        if (holder instanceof CalenderViewHolders.ListDateEventHolder) {
            ((CalenderViewHolders.ListDateEventHolder) holder).itemView.setOnClickListener(CalenderEventListAdapter.this);
            CalenderViewHolders.ListDateEventHolder viewHolder = (CalenderViewHolders.ListDateEventHolder) holder;
            CalendarEvent calendarControl = list.get((value * -1) - 1);
            Date date = calendarControl.getDate();
            try {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // ListEventHolder is built only for EVENT_RECENT_VIEW_TYPE rows, so only those get
                // the month/year text.
                if (viewHolder instanceof CalenderViewHolders.ListEventHolder) {
                    ((CalenderViewHolders.ListEventHolder) viewHolder).monthDate.setText(yearFormat.format(cal.getTime()));
                }
                // Only a day's first event shows the date column. Later events on the same key
                // hide it with INVISIBLE, which keeps the rows aligned.
                if (((value * -1) - 1) > 0
                        && calendarControl.getCalenderValue() == list.get(((value * -1) - 1) - 1).getCalenderValue()) {
                    viewHolder.datePattern.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.datePattern.setVisibility(View.VISIBLE);
                    if (!syncCalender) {
                        viewHolder.dateSync.setVisibility(View.INVISIBLE);
                    } else {
                        int key = calendarControl.getCalenderValue();
                        int currentKey = map.get(key);
                        // The key and the day's event count go to CalenderUtils.getDayEvent. The
                        // button listens for taps only while the day is unsynced.
                        boolean synced = CalenderUtils.getDayEvent(calendarFragment.getActivity(), key, currentKey);
                        viewHolder.dateSync.setOnClickListener(!synced ? CalenderEventListAdapter.this : null);
                        viewHolder.dateSync.setText(!synced ? R.string.sync : R.string.synced);
                        viewHolder.dateSync.setSelected(synced);
                    }
                    viewHolder.monthDay.setText(mothDAy.format(cal.getTime()));
                    viewHolder.weekDay.setText(dayFormat.format(cal.getTime()).toUpperCase());
                }
                // A separator is drawn under a day's last event and under the final event, and
                // cleared between events of the same day.
                if (((value * -1) - 1) != list.size() - 1) {
                    int next = ((value * -1) - 1) + 1;
                    if (next >= list.size()
                            || calendarControl.getCalenderValue() == list.get(next).getCalenderValue()) {
                        viewHolder.seperator.setImageDrawable(null);
                    } else {
                        viewHolder.seperator.setImageResource(R.drawable.cell_seperator);
                    }
                } else {
                    viewHolder.seperator.setImageResource(R.drawable.cell_seperator);
                }

                int type = calendarControl.getEventName();
                String time;
                viewHolder.eventType.setText(calendarControl.getEventName());
                viewHolder.orderStatus.setText(calendarControl.getSubscriberOrderStatusName());
                viewHolder.eventColor.setBackgroundColor(calendarFragment.getResources().getColor(calendarControl.getEventColor()));
                String datePattern;
                viewHolder.calenderEventValue.setText(calendarControl.getOrderNumber());
                viewHolder.calenderEventAddress.setText(calendarControl.getFormattedAddress());
                // Inspection-schedule events show their own date in the time format and the due
                // date as the secondary value. Other events swap these and show the inspection
                // date in a fixed date-and-time pattern. Both secondary values are strings
                // reformatted by formattedDate, and a missing one shows the not-available string.
                if (type == R.string.inspectionSchedule) {
                    datePattern = dateFormat.format(cal.getTime());
                    time = calendarControl.getOrderDueDate() != null ?
                            formattedDate(calendarControl.getOrderDueDate(), calendarFragment.getString(R.string.ddFormat)) : nA;
                } else {
                    datePattern = ddFormat.format(cal.getTime());
                    time = calendarControl.getInspectionDate() != null ?
                            formattedDate(calendarControl.getInspectionDate(), "MMM dd, yyyy hh:mm aa") : nA;
                }
                viewHolder.inspectionTime.setText(time);
                viewHolder.inspectionType.setText(type == R.string.inspectionSchedule ? R.string.due_date : R.string.insepection_date);
                viewHolder.inspectionType.setTextColor(calendarFragment.getResources().getColor(type == R.string.inspectionSchedule ? R.color.red : R.color.colorBlue));

                viewHolder.calenderEventDate.setText(datePattern);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (holder instanceof CalenderViewHolders.ListMonthHolder) {
            // The day offset from check() becomes the calendar day to display.
            Calendar calendar = calendarFragment.formatDay(value);
            CalenderViewHolders.ListMonthHolder viewHolder = (CalenderViewHolders.ListMonthHolder) holder;
            // Only EmptyMonthHolder, built for MONTH_VIEW_TYPE rows, gets the month/year text.
            if (viewHolder instanceof CalenderViewHolders.EmptyMonthHolder) {
                ((CalenderViewHolders.EmptyMonthHolder) viewHolder).monthDate.setText(yearFormat.format(calendar.getTime()));
            }
            viewHolder.monthDay.setText(mothDAy.format(calendar.getTime()));
            viewHolder.weekDay.setText(dayFormat.format(calendar.getTime()).toUpperCase());
        }
    }

    @Override
    public void onClick(View v) {
        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
        // The tag holds the check() value stored in onBindViewHolder, because the view type here
        // is one of the four constants.
        int position = (int) holder.itemView.getTag();
        int viewType = ((position * -1) - 1);
        CalendarEvent calendarEvent = list.get(viewType);
        // Sync is offered only on a day's first event, so collecting forward while the key matches
        // gathers all that day's events.
        if (v.getId() == R.id.dateSync) {
            int control = calendarEvent.getCalenderValue();
            ArrayList<CalendarEvent> events = new ArrayList<>();
            events.add(calendarEvent);
            for (int i = viewType + 1; i < list.size(); i++) {
                if (list.get(i).getCalenderValue() != control) {
                    break;
                }
                events.add(list.get(i));
            }
            // The row is rebound afterwards so its sync button is read again from CalenderUtils.
            calendarFragment.checkPermission(events, true, holder.getAdapterPosition());
            notifyItemChanged(holder.getAdapterPosition());
        } else if (v.getId() == R.id.eventEntry) {
            // A row tap with the eventEntry id opens the event's order in OrderFragment through
            // ActivityUtils.
            OrderFragment fragment = OrderFragment.getInstance(calendarFragment.getActivity(), calendarEvent.getOrderID(),
                    0, "false", false);
            ActivityUtils.replaceFragmentToActivity(calendarFragment.getFragmentManager(),
                    fragment, R.id.fragment_cont_use_case, true, "order");
        }
    }

    /**
     * Parses a string in "yyyy-MM-dd'T'HH:mm:ss" form and reformats it with format, building new
     * formatters on every call.
     */
    public String formattedDate(String date, String format) {
        // SimpleDateFormat holds mutable parsing state, so building fresh instances per call keeps
        // calls independent of each other.
        DateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d = null;
        SimpleDateFormat cFormat = null;
        try {
            d = simpleDate.parse(date);
            // format is applied as a SimpleDateFormat pattern. In onBindViewHolder it is the
            // ddFormat resource or "MMM dd, yyyy hh:mm aa".
            cFormat = new SimpleDateFormat(format);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cFormat.format(d) + "";
    }
}
