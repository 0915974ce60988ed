/*
 * Shows a day-by-day calendar in a RecyclerView, using the day keys, per-day event counts and
 * event list held by CalenderDataFragment. A day with events spreads over one row per event.
 * check() walks the sorted day keys to turn an adapter position into either an encoded event index
 * or a plain day offset. That value is also the view type, so onCreateViewHolder picks the layout
 * from its sign, and onBindViewHolder and onClick decode the row's data back from the holder.
 * Event rows show the date column, month header and sync button only on a day's first event. Sync
 * taps go to the fragment's permission check, row taps open OrderFragment, and notifyChanged
 * scrolls to the fragment's lastPoint day before a full rebind.
 */
package com.syririo.vlConnect.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.custom_views.RecyclerScroller;
import com.syririo.vlConnect.data.model.response.CalendarEvent;
import com.syririo.vlConnect.fragment.CalenderDataFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.CalenderUtils;
import com.syririo.vlConnect.util.TimeUtils;
import com.syririo.vlConnect.view_utils.CalenderViewHolders;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Lists every day from calendarFragment.startCalender. A day with no events takes one row, and a day with
 * events takes one row per event. Each row's view type is the decoded result of check(), so
 * binding and clicks read the data index back from the holder.
 */
public class CalenderEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * Event count per day key. Its keys are the entries of sortedMap and the values returned by
     * CalendarEvent.getCalenderValue(); check() uses the counts to size each day's run of rows.
     */
    HashMap<Integer, Integer> map;
    private CalenderDataFragment calendarFragment;
    private final RecyclerView recyclerView;
    private final RecyclerScroller scroller;
    private final SimpleDateFormat dateFormat;
    private final SimpleDateFormat ddFormat;
    private final SimpleDateFormat dayFormat;
    private final SimpleDateFormat mothDAy;
    private final SimpleDateFormat yearFormat;
    private final SimpleDateFormat valueFormat;
    /**
     * Day keys in the order check() walks them. check() stops at the first day whose first row
     * lies past the position, so it relies on these being ascending.
     */
    private final ArrayList<Integer> sortedMap;
    /**
     * Binding, separators and sync grouping compare only neighbouring entries, so events that
     * share a getCalenderValue() are expected to sit next to each other here.
     */
    private final ArrayList<CalendarEvent> list;
    private final String nA;
    /**
     * Read once in the constructor, so a changed preference takes effect only in a new adapter.
     */
    private final boolean syncCalender;

    public CalenderEventAdapter(CalenderDataFragment calendarFragment, RecyclerView recyclerView,
                                HashMap<Integer, Integer> map, RecyclerScroller scroller) {
        this.calendarFragment = calendarFragment;
        this.scroller = scroller;
        this.map = map;
        this.recyclerView = recyclerView;
        dateFormat = new SimpleDateFormat(this.calendarFragment.getString(R.string.timeFormat));
        ddFormat = new SimpleDateFormat(this.calendarFragment.getString(R.string.ddFormat));
        dayFormat = new SimpleDateFormat(this.calendarFragment.getString(R.string.dayFormat));
        mothDAy = new SimpleDateFormat(this.calendarFragment.getString(R.string.mothDAy));
        yearFormat = new SimpleDateFormat(this.calendarFragment.getString(R.string.yearFormat));
        // These three assignments keep the fragment's own objects, not copies, so changes the
        // fragment makes to the keys or events are seen here after a notify call.
        valueFormat = this.calendarFragment.valueFormat;
        sortedMap = this.calendarFragment.sortMap;
        nA = this.calendarFragment.getString(R.string.na);
        list = this.calendarFragment.list;
        SharedPreferences sharedPref = calendarFragment.getActivity().getPreferences(Context.MODE_PRIVATE);
        // Defaults to true when the preference has never been stored.
        syncCalender = sharedPref.getBoolean(calendarFragment.getResources().getString(R.string.syncCalender), true);
    }

    /**
     * RecyclerView pools holders by view type, so a holder is only reused for a row with the same
     * check() value. On a parse failure the raw position is returned; it is non-negative, so that
     * row is drawn as an empty day.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            return check(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return position;
    }

    // Negative results encode an event index as -(index + 1); others are day offsets.
    int check(int position) throws ParseException {
        // Walks the event days in key order. event counts the events on earlier days, so it is the
        // list index of the current day's first event. empty counts the extra rows those days add
        // beyond one row each.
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
            // First row of this day: TimeUtils' offset from start, the previous event day, plus
            // start_range, the row on which that previous day ended.
            int date = TimeUtils.todayScrolling(start, temp) + start_range;
            if (date > position) {
                break;
            }
            // Worked example: 3 events on earlier days, and this day's first row is 10. Position
            // 11 gives -(11 - 10 + 3 + 1) = -5, which decodes to list index 4.
            if (position >= date && position < (date + count)) {
                start.setTime(temp.getTime());
                return (position - date + event + 1) * -1;
            } else {
                // Moving start to this day makes the next offset relative to it. start_range holds
                // this day's last row, so the two add up to the next day's first row.
                start.setTime(temp.getTime());
                event += count;
                empty += (count - 1);
                start_range = date + (count - 1);
            }
        }

        // The position falls outside every event run, so the extra event rows are removed to give
        // a day offset. Example: one earlier day with 3 events gives empty = 2, so position 20
        // becomes day offset 18.
        return (position - empty);
    }

    /**
     * Sums count - 1 for every event day whose key is below call's key, relying on valueFormat
     * keys ordering like the days they name. notifyChanged adds the result to a day offset to get
     * an adapter position.
     */
    public int isPositionHeader(Date call) {
        int value = Integer.parseInt(valueFormat.format(call));
        int check = 0;
        for (int i = 0; i < sortedMap.size(); i++) {
            Integer time = sortedMap.get(i);
            if (time < value) {
                check += map.get(time) - 1;
            }
        }
        return check;
    }

    @Override
    public int getItemCount() {
        // Each day takes one row and each event day adds count - 1 more. The total is therefore
        // timeDays plus events minus event days, when list holds exactly the events counted in
        // map.
        return calendarFragment.timeDays + list.size() - map.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Negative view types come from check() for event rows. Zero and above are day offsets for
        // days without events.
        if (viewType < 0) {
            View view_accounts = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_layout, parent, false);
            return new CalenderViewHolders.ListEventHolder(view_accounts);
        } else {
            View view_accounts = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_date, parent, false);
            return new CalenderViewHolders.EmptyMonthHolder(view_accounts);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CalenderViewHolders.ListEventHolder) {
            ((CalenderViewHolders.ListEventHolder) holder).itemView.setOnClickListener(CalenderEventAdapter.this);
            // The view type carries the encoded event, so -viewType - 1 recovers its list index.
            int viewType = holder.getItemViewType();
            CalenderViewHolders.ListEventHolder viewHolder = (CalenderViewHolders.ListEventHolder) holder;
            CalendarEvent calendarControl = list.get((viewType * -1) - 1);
            Date date = calendarControl.getDate();
            try {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // Only a day's first event shows the date column. Later events with the same key
                // hide it with INVISIBLE, which keeps its space so the rows stay aligned.
                if (((viewType * -1) - 1) > 0
                        && calendarControl.getCalenderValue() == list.get(((viewType * -1) - 1) - 1).getCalenderValue()) {
                    viewHolder.datePattern.setVisibility(View.INVISIBLE);
                    viewHolder.monthType.setVisibility(View.GONE);
                } else {
                    int value = cal.get(Calendar.DAY_OF_MONTH);
                    // The month/year header appears only when the event falls on the first day of
                    // a month.
                    if (value == 1) {
                        viewHolder.monthType.setVisibility(View.VISIBLE);
                        viewHolder.monthDate.setText(yearFormat.format(cal.getTime()));
                    } else {
                        viewHolder.monthType.setVisibility(View.GONE);
                    }
                    viewHolder.datePattern.setVisibility(View.VISIBLE);
                    if (!syncCalender) {
                        viewHolder.dateSync.setVisibility(View.INVISIBLE);
                    } else {
                        int key = calendarControl.getCalenderValue();
                        int currentKey = map.get(key);
                        // The key and the day's event count from map go to
                        // CalenderUtils.getDayEvent, and its answer sets the button. The button
                        // gets this adapter as click listener only while unsynced, so taps on a
                        // synced day do nothing.
                        boolean synced = CalenderUtils.getDayEvent(calendarFragment.getActivity(), key, currentKey);
                        viewHolder.dateSync.setOnClickListener(!synced ? CalenderEventAdapter.this : null);
                        viewHolder.dateSync.setText(!synced ? R.string.sync : R.string.synced);
                        viewHolder.dateSync.setSelected(synced);
                    }
                    viewHolder.monthDay.setText(mothDAy.format(cal.getTime()));
                    viewHolder.weekDay.setText(dayFormat.format(cal.getTime()).toUpperCase());
                }
                // A separator is drawn under a day's last event, and under the final event in the
                // list. It is cleared between events of the same day.
                if ((viewType * -1) - 1 != list.size() - 1) {
                    int next = ((viewType * -1) - 1) + 1;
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
                viewHolder.orderStatus.setText(calendarControl.getType());
                viewHolder.eventColor.setBackgroundColor(calendarFragment.getResources().getColor(calendarControl.getEventColor()));
                String datePattern;
                viewHolder.calenderEventValue.setText(calendarControl.getOrderNumber());
                viewHolder.calenderEventAddress.setText(calendarControl.getFormattedAddress());
                // Inspection-schedule events show their own date in the time format and the order
                // due date as the secondary value. All other events swap formats and show the
                // inspection date instead. A missing secondary date shows the not-available
                // string.
                if (type == R.string.inspectionSchedule) {

                    datePattern = dateFormat.format(cal.getTime());
                    time = calendarControl.getOrderDueDate() != null ? ddFormat.format(calendarControl.getOrderDueDate()) : nA;

                } else {
                    datePattern = ddFormat.format(cal.getTime());
                    time = calendarControl.getInspectionDate() != null ? dateFormat.format(calendarControl.getInspectionDate()) : nA;
                }
                viewHolder.inspectionTime.setText(time);
                viewHolder.inspectionType.setText(type == R.string.inspectionSchedule ? R.string.due_date : R.string.insepection_date);
                viewHolder.inspectionType.setTextColor(calendarFragment.getResources().getColor(type == R.string.inspectionSchedule ? R.color.red : R.color.colorBlue));
                viewHolder.calenderEventDate.setText(datePattern);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (holder instanceof CalenderViewHolders.EmptyMonthHolder) {
            int value = holder.getItemViewType();
            // formatDay turns the day offset carried by the view type into the calendar day to
            // display.
            Calendar calendar = calendarFragment.formatDay(value);
            CalenderViewHolders.EmptyMonthHolder viewHolder = (CalenderViewHolders.EmptyMonthHolder) holder;
            int val = calendar.get(Calendar.DAY_OF_MONTH);
            if (val == 1) {
                viewHolder.monthType.setVisibility(View.VISIBLE);
                viewHolder.monthDate.setText(yearFormat.format(calendar.getTime()));
            } else {
                viewHolder.monthType.setVisibility(View.GONE);
            }
            viewHolder.monthDay.setText(mothDAy.format(calendar.getTime()));
            viewHolder.weekDay.setText(dayFormat.format(calendar.getTime()).toUpperCase());
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view is either the row itself or its dateSync child. Either way, the
        // containing holder's view type gives the event index.
        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
        int viewType = holder.getItemViewType();
        int index = (viewType * -1) - 1;
        CalendarEvent calendarEvent = list.get(index);

        // Sync is offered only on a day's first event, so collecting forward while the key matches
        // gathers that whole day's events for one call.
        if (v.getId() == R.id.dateSync) {
            int control = calendarEvent.getCalenderValue();
            ArrayList<CalendarEvent> events = new ArrayList<>();
            events.add(calendarEvent);
            for (int i = index + 1; i < list.size(); i++) {
                if (list.get(i).getCalenderValue() != control) {
                    break;
                }
                events.add(list.get(i));
            }
            // After handing the events to the fragment, this row is rebound so its sync button is
            // read again from CalenderUtils.
            calendarFragment.checkPermission(events, true, holder.getAdapterPosition());
            notifyItemChanged(holder.getAdapterPosition());
        } else if (v.getId() == R.id.eventEntry) {
            // A row tap carries the eventEntry id when that is the row view's id. It opens the
            // event's order in OrderFragment and swaps it into the fragment container through
            // ActivityUtils.
            OrderFragment fragment = OrderFragment.getInstance(calendarFragment.getActivity(), calendarEvent.getOrderID(),
                    0, "false", false);
            ActivityUtils.replaceFragmentToActivity(calendarFragment.getFragmentManager(),
                    fragment, R.id.fragment_cont_use_case, true, "order");
        }
    }

    public void notifyChanged() {
        try {
            // Scrolls so the day in calendarFragment.lastPoint sits at the top: its day offset plus the
            // extra event rows before it.
            Date date = valueFormat.parse("" + calendarFragment.lastPoint);
            int value = isPositionHeader(date);
            int position = TimeUtils.curentScrolling(calendarFragment.startCalender, date);
            int scrollingPosition = position + value;
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(scrollingPosition, 0);
            // The full rebind is posted to a later UI-thread pass, so it runs after the scroll
            // position has been set.
            recyclerView.post(() -> {
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
