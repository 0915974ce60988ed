/*
 * Drives a strip of day cells, seven per screen width, for a calendar screen. Each adapter
 * position is turned into a Calendar by the fragment's formatDay; the first day of a month gets a
 * layout with the month name, and days with a key in the fragment's event map get a dot. Dates are
 * compared through integer keys made by the fragment's valueFormat, and selectedPosition holds
 * such a key, not an adapter position. Tapping a day marks it selected and rebinds the strip. It
 * then scrolls the fragment's events list to that day, using the event counts of earlier days to
 * skip their extra rows.
 */
package com.syririo.vlConnect.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.custom_views.RecyclerScroller;
import com.syririo.vlConnect.fragment.CalenderDataFragment;
import com.syririo.vlConnect.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CalendeDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private CalenderDataFragment calendarFragment;
    /**
     * Same map object as the fragment's, so entries the fragment adds later appear after
     * refreshData; each key is a date key and each value is the row count read by getPosition.
     */
    private HashMap<Integer, Integer> map;
    private SimpleDateFormat dayFormat;
    private final SimpleDateFormat monthFormat;
    private final SimpleDateFormat monthDigit;
    private final SimpleDateFormat monthText;
    private final RecyclerView recyclerView;
    private final RecyclerScroller scroller;
    private double columnHeight;
    private int scrollingPosition;
    private final int whiteColor;
    private final int blackColor;
    public int selectedPosition;

    public CalendeDateAdapter(CalenderDataFragment calendarFragment, RecyclerView recyclerView,
                              final RecyclerScroller scroller) {
        this.calendarFragment = calendarFragment;
        this.scroller = scroller;
        map = calendarFragment.map;
        dayFormat = new SimpleDateFormat(calendarFragment.getString(R.string.day));
        monthFormat = new SimpleDateFormat(calendarFragment.getString(R.string.monthsp));
        monthDigit = new SimpleDateFormat(calendarFragment.getString(R.string.monthDigit));
        monthText = new SimpleDateFormat(calendarFragment.getString(R.string.monthText));
        // Start at the position TimeUtils.todayScrolling gives for the fragment's start calendar
        // and the current time, and select that day's key.
        scrollingPosition = TimeUtils.todayScrolling(calendarFragment.startCalender, Calendar.getInstance());

        Calendar date = calendarFragment.formatDay(scrollingPosition);
        selectedPosition = Integer.parseInt(calendarFragment.valueFormat.format(date.getTime()));

        calendarFragment.eventsList.scrollToPosition(scrollingPosition);
        recyclerView.scrollToPosition(scrollingPosition);

        whiteColor = calendarFragment.getResources().getColor(R.color.calendar_color_white);
        blackColor = calendarFragment.getResources().getColor(R.color.calendar_color_black);

        int width = calendarFragment.getActivity().findViewById(android.R.id.content).getWidth();
        this.recyclerView = recyclerView;
        // Seven cells fill the content width, rounded up: a 1080 px wide view gives ceil(154.28) =
        // 155 px per cell.
        columnHeight = (int) Math.ceil(width / 7.0f);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Calendar date = calendarFragment.formatDay(position);
        // Type 1 marks the first day of a month and gets the month layout; every other day is type
        // 2.
        return (date.get(Calendar.DAY_OF_MONTH) == 1 ? 1 : 2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder calenderHolder;
        if (viewType == 1) {
            calenderHolder = new CalenderMonthHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month, parent, false));
        } else
            calenderHolder = new CalenderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false));

        // Cell width is forced to columnHeight; the layout params exist because the view was
        // inflated against parent.
        ViewGroup.LayoutParams layoutParams = calenderHolder.itemView.getLayoutParams();
        layoutParams.width = (int) columnHeight;
        calenderHolder.itemView.setLayoutParams(layoutParams);
        return calenderHolder;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        Calendar calendarPos = calendarFragment.formatDay(position);
        int pos = calendarPos.get(Calendar.DAY_OF_MONTH);
        int month = calendarPos.get(Calendar.MONTH);
        boolean isMonth = calendarPos.get(Calendar.DAY_OF_MONTH) == 1;
        SimpleDateFormat calenderFormat = (isMonth) ? monthFormat : dayFormat;
        String eventsDate = calenderFormat.format(calendarPos.getTime());
        int date = Integer.parseInt(calendarFragment.valueFormat.format(calendarPos.getTime()));

        // A dot shows only for days present in the map, and a value of 0 clears any drawable left
        // on a recycled cell.
        boolean eventsToBeShown = map.containsKey(date);
        // The selected day's number is rendered in the black color and the others in white,
        // through the htmlDay format string passed to Html.fromHtml.
        String day = (date == selectedPosition) ? calendarFragment.getString(R.string.htmlDay, blackColor, pos)
                : calendarFragment.getString(R.string.htmlDay, whiteColor, pos);

        @DrawableRes int calendarBack = 0;
        if (eventsToBeShown) {
            calendarBack = R.drawable.dot_shape;
        }
        // This cast holds for both view types because CalenderMonthHolder extends CalenderHolder.
        CalenderHolder holder = (CalenderHolder) viewHolder;
        // Month cells show the month name and put the dot above the day number; plain cells put it
        // below.
        if (viewHolder instanceof CalenderMonthHolder) {
            ((CalenderMonthHolder) viewHolder).monthName.setText(monthText.format(calendarPos.getTime()));
            ((CalenderMonthHolder) viewHolder).dayName.setCompoundDrawablesWithIntrinsicBounds(0, calendarBack, 0, 0);
        } else {
            holder.dayName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, calendarBack);
        }
        holder.dayName.setText(Html.fromHtml(day));

        // The adapter itself handles every day tap, and onClick finds the position from the tapped
        // view.
        holder.day.setOnClickListener(this);
        holder.day.setSelected(date == selectedPosition);

        // Months alternate between two background colors; Calendar.MONTH is zero-based, so January
        // uses evenCal.
        holder.itemView.setBackgroundColor(calendarFragment.getResources().getColor(month % 2 == 0 ? R.color.evenCal : R.color.OddCal));
    }

    @Override
    public int getItemCount() {
        return calendarFragment.timeDays;
    }

    static class CalenderHolder extends RecyclerView.ViewHolder {

        TextView dayName;
        LinearLayout day;

        CalenderHolder(View itemView) {
            super(itemView);
            dayName = itemView.findViewById(R.id.dayName);
            day = itemView.findViewById(R.id.day);
        }
    }

    public static class CalenderMonthHolder extends CalenderHolder {

        TextView monthName;

        CalenderMonthHolder(View itemView) {
            super(itemView);
            monthName = itemView.findViewById(R.id.monthName);
        }
    }

    /**
     * RefreshCalenderData
     */
    public void refreshData() {
        // Rebinds every cell so the selection and event dots follow the current map.
        notifyDataSetChanged();
        Log.i("Adapter Calendar=>", "Refreshed");
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.day) {
            // notif first selects the day and rebinds the strip, then getEvents scrolls the events
            // list to the chosen day.
            RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
            final int pos = holder.getAdapterPosition();
            getEvents(notif(pos).getTime(), pos);
        }
    }

    // Scrolls the events list to the entries of the given day
    private void getEvents(Date date, int position) {
        // The target row is the day position plus the extra rows of earlier days, scrolled to the
        // top with offset 0; position 10 with 3 extra rows scrolls to row 13.
        int eventPos = 0;
        eventPos += getPosition(date);
        ((LinearLayoutManager) calendarFragment.eventsList.getLayoutManager()).
                scrollToPositionWithOffset(position + eventPos, 0);
        calendarFragment.eventsList.getAdapter().notifyDataSetChanged();

    }

    // Extra rows in the events list taken by days before the given date
    public Integer getPosition(Date setDate) {

        int setDatePos = Integer.parseInt(calendarFragment.valueFormat.format(setDate));
        Integer eventPos = 0;
        // Each map key below the date's key adds its count minus one: earlier counts of 3 and 2
        // give 2 + 1 = 3, and days with one row add nothing.
        for (Map.Entry<Integer, Integer> entry : calendarFragment.map.entrySet()) {
            if (entry.getKey() < setDatePos) {
                eventPos += (entry.getValue()) - 1;
            }
        }
        return eventPos;
    }

    // Marks the day at the given position as selected
    public Calendar notif(int position) {
        Calendar date = calendarFragment.formatDay(position);
        // Stores the tapped day's date key, which onBindViewHolder compares with each cell's key
        // to set text color and selection.
        selectedPosition = Integer.parseInt(calendarFragment.valueFormat.format(date.getTime()));
        notifyDataSetChanged();
        return date;
    }
}
