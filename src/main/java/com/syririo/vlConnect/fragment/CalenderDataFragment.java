/*
 * Shows a month calendar grid above a scrolling event list, loads each month's due dates from the
 * server, and offers to copy near-term ones into the device calendar. onCreate fixes a date range
 * from a resource start date to ten years ahead. onCreateView builds the 7-column grid, then
 * either requests calendar permissions or wires the adapters through setEventsAPIData and reads
 * the device's next seven days of events. getData fetches one month, queues events due within a
 * week that the device lacks, and passes the rest to CalenderEventItem.getParseList, which fills
 * the shared map and sortMap that isPositionHeader uses to turn a date into a list row. The queue
 * checks compare against the parallel lists readCalendarEvent fills, so without a prior read every
 * event looks absent from the device; queued events reach CalenderEventsSynDialog through
 * openSyncEventConfirmDialog, and a successful sync rebuilds the view.
 */
package com.syririo.vlConnect.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.CalendeDateAdapter;
import com.syririo.vlConnect.adapter.CalenderEventListAdapter;
import com.syririo.vlConnect.custom_views.CalenderScroller;
import com.syririo.vlConnect.custom_views.RecyclerScroller;
import com.syririo.vlConnect.data.model.CalenderEventItem;
import com.syririo.vlConnect.data.model.response.CalendarEvent;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.dialog.CalenderEventsSynDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.CalenderEventSyncInterface;
import com.syririo.vlConnect.util.CalenderUtils;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.TimeUtils;
import com.syririo.vlConnect.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Listens for the first global layout to size the event list, and receives the sync dialog's
 * result through eventsSynced.
 */
public class CalenderDataFragment extends Fragment implements ViewTreeObserver.OnGlobalLayoutListener, CalenderEventSyncInterface {
    public RecyclerView calender, eventsList;
    public CalenderEventListAdapter calenderEvent;
    public CalendeDateAdapter calenderData;
    public View calenderPart;
    /**
     * Keys walked by isPositionHeader, each paired with an entry count in map; replaced by the
     * value getParseList returns after each month that carried events.
     */
    public ArrayList<Integer> sortMap = new ArrayList<>();
    public float totalHeight;
    public int eventHeight, lastPoint, timeDays;
    public String lastTime;
    public boolean scroll;
    public SimpleDateFormat monthFormat, monthValue, valueFormat;
    /**
     * running is true from a month request until its callback runs.
     */
    public boolean changing, userScroling, running;
    public float defaultHeight;
    public Calendar startCalender, endCalender, calendar = Calendar.getInstance();
    public HashMap<Integer, Integer> map = new HashMap<>();
    public ArrayList<CalendarEvent> list = new ArrayList<>();
    FragmentManager manager;
    /**
     * Titles of device events starting in the next seven days, as returned by readCalendarEvent.
     */
    ArrayList<String> mblCalendarEvents = new ArrayList<>();
    CalenderEventsSynDialog eventsSyncDialog;
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;

    /**
     * Parallel lists filled by readCalendarEvent: index i in each one, and in mblCalendarEvents,
     * describes the same device event.
     */
    ArrayList<String> nameOfEvent;
    ArrayList<String> startDates;
    ArrayList<String> endDates;
    ArrayList<String> descriptions;
    ArrayList<String> ids;

    /**
     * Events due within seven days that the device calendar lacks, waiting for the sync dialog;
     * isEventQueued keeps duplicates out.
     */
    ArrayList<CalendarEvent> eventsToSync = new ArrayList<>();
    /**
     * arrayMonth holds the year-month keys of months whose response carried events; notContain
     * holds the keys of every month that got any response.
     */
    ArrayList<String> arrayMonth = new ArrayList<>();
    ArrayList<String> notContain = new ArrayList<>();
    /**
     * Month (1 to 12) and year of the latest getData call, reused by onResume to reopen the sync
     * prompt.
     */
    int monthData, yearData;

    private UseCaseActivity activity;
    private Calendar dayCalendar;
    private int year, month;
    List<CalendarEvent> events;
    private List<CalendarEvent> arraylist;
    private int adapterPosition;
    private boolean sync;
    private CalenderScroller eventsScroller;
    private RecyclerScroller calenderScroller;

    /**
     * Upper bound, in pixels per second, on the event list's vertical fling speed.
     */
    int MAX_VELOCITY_Y = 6500;
    private SimpleDateFormat mm;
    String inspectiondate="";
    String dueDate="";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SimpleDateFormat sh = new SimpleDateFormat("MM/dd/yyyy");

        monthFormat = new SimpleDateFormat(getString(R.string.dateValue));
        monthValue = new SimpleDateFormat(getString(R.string.monthValue));
        startCalender = Calendar.getInstance();
        try {
            // The range starts on the first day of the month named by the startTime resource.
            startCalender.setTime(sh.parse(getString(R.string.startTime)));
            startCalender.set(Calendar.DAY_OF_MONTH, 1);
            endCalender = Calendar.getInstance();
            endCalender.set(Calendar.DAY_OF_MONTH, 1);
            // Formatting to MM/dd/yyyy and parsing back drops the time of day, so the end becomes
            // midnight on the first of the current month before ten years are added.
            endCalender.setTime(sh.parse(sh.format(endCalender.getTime())));
            endCalender.add(Calendar.YEAR, 10);
            // A failed parse is only printed, which leaves endCalender unset and timeDays at 0.
            timeDays = TimeUtils.getDaysDifference(startCalender, endCalender);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calender_layout, container, false);
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        activity = (UseCaseActivity) getActivity();
        activity.setToolbarTitle(lastTime);
        manager = (activity).getSupportFragmentManager();
        // Both the reader and the editor use the private preferences file named after the package;
        // the editor stores the nav item and the last date the sync prompt was shown.
        sharedPref = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        editor = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).edit();
        valueFormat = new SimpleDateFormat(getString(R.string.dateValue));
        eventsList = view.findViewById(R.id.eventsList);
        eventsList.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        eventsList.setLayoutManager(new LinearLayoutManager(getContext()));
        notContain.clear();
        defaultHeight = getResources().getDimension(R.dimen.deafultCal);
        calenderPart = view.findViewById(R.id.calenderPart);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 7);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        calender = view.findViewById(R.id.calender);
        layoutManager.setSpanCount(7);
        calender.setLayoutManager(layoutManager);
        calender.setHasFixedSize(true);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // formatDay returns the shared dayCalendar, so its fields are read at once, before
                // any later call changes them.
                Calendar calendar1 = formatDay(position);
                // The first day of the month spans up to its weekday column
                if (position == 0 && calendar1.get(Calendar.DAY_OF_MONTH) == 1) {
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a month starting on
                    // a Wednesday gives the first cell a span of 4.
                    return calendar1.get(Calendar.DAY_OF_WEEK);
                }
                return 1;
            }
        });
        // Must run before any span lookup, because formatDay reads the year and month this sets.
        setStartPoint();
        calendar.setTime(new Date());
        eventsList.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // A fling at -9000 is replayed at -6500 and true is returned, so the default fling
                // is skipped; at 6500 or below, false lets RecyclerView handle it.
                if (Math.abs(velocityY) > MAX_VELOCITY_Y) {
                    float sign = Math.signum(velocityY);
                    int vel = (int) (MAX_VELOCITY_Y * sign);
                    eventsList.fling(velocityX, vel);
                    return true;
                }
                return false;
            }
        });

        // A non-empty array from Util.getPermissions is requested as it is, so an empty array is
        // treated as all granted, and only then are the adapters and device events loaded here.
        if (Util.getPermissions(getActivity()).length>0){
            checkCalendarPermission();
        }
        else {
            setEventsAPIData();
            mblCalendarEvents=readCalendarEvent(getActivity());
        }

        // A non-null savedInstanceState means the view is being rebuilt from saved state; in day
        // or night mode the screen is then replaced by DashboardOrdersFragment and that nav item
        // is saved, while an undefined mode keeps this screen.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    ActivityUtils.replaceFragmentToActivity(manager, new DashboardOrdersFragment(), R.id.fragment_cont_use_case, false, null);
                    editor.putString("NavViewListItem", activity.getString(R.string.nav_order_board));
                    editor.commit();
                }
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    ActivityUtils.replaceFragmentToActivity(manager, new DashboardOrdersFragment(), R.id.fragment_cont_use_case, false, null);
                    editor.putString("NavViewListItem", activity.getString(R.string.nav_order_board));
                    editor.commit();
                }
                break;

            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                break;
        }


        eventsSyncDialog = new CalenderEventsSynDialog();
        return view;
    }

    /**
     * Builds fresh adapters and scroll listeners on every call; the previous listeners are removed
     * first, so repeated calls from onResume and the permission result do not pile them up.
     */
    public void setEventsAPIData(){
        RecyclerScroller recyclerScroller = new RecyclerScroller(this);
        CalenderScroller scroller = new CalenderScroller(this);
        // The event adapter shares map with the parsing done in getData, so rows added there show
        // up after its next notify.
        calenderEvent = new CalenderEventListAdapter(this, eventsList, map, scroller);
        calenderData = new CalendeDateAdapter(this, calender, recyclerScroller);
        eventsList.setAdapter(calenderEvent);
        calender.setAdapter(calenderData);
        eventsList.removeOnScrollListener(eventsScroller);
        calender.removeOnScrollListener(calenderScroller);
        eventsScroller = scroller;
        calenderScroller = recyclerScroller;
        eventsList.addOnScrollListener(scroller);
        calender.addOnScrollListener(recyclerScroller);
        calenderData.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Adapters are rebuilt on every resume, and the device list is reread so the seven-day
        // window follows the current date.
        setEventsAPIData();
        if (Util.getPermissions(getActivity()).length==0){
            mblCalendarEvents=readCalendarEvent(getActivity());
        }
        // Reopens the prompt for events still queued, using the month of the latest getData;
        // openSyncEventConfirmDialog still limits it to once per saved date value.
        if (eventsToSync.size() > 0) {
            openSyncEventConfirmDialog(eventsToSync, monthData, yearData);
            Log.i("Printing Values =>", "print open dialog");
        }
    }

    private void showAlertDialog(int month, int year) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("You have events in the upcoming week. Would you like to sync them? ?")
                .setTitle("Sync Calendar Events")
                .setCancelable(false)
                .setPositiveButton("Sync", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The current queue is passed with the month and year given to
                        // showAlertDialog, so the prompt's month check applies to them.
                        openSyncEventConfirmDialog(eventsToSync, month, year);
                    }
                })
                .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The key joins the year and a two-digit month, so March 2024 gives "202403". A month is
     * skipped only once both lists hold its key, which needs a response that carried events; the
     * loader appears only for a key found in neither list.
     */
    public void getData(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        monthData = month;
        yearData = year;
        String value = year + "" + (month > 9 ? "" + month : "0" + month);
        if (!arrayMonth.contains(value) || !notContain.contains(value)) {
            running = true;
            if (!notContain.contains(value) && !arrayMonth.contains(value)) {
                LoaderDialog.showLoader(this);
            }
            ServerUtil.getCalenderData(year, month, getActivity(), (data, error) -> {
                // Whatever the outcome, the pending flag is cleared, the key is recorded in
                // notContain and the loader is hidden.
                running = false;
                notContain.add(value);
                LoaderDialog.hideLoader(this);
                if (data != null) {
                    events = data.getCalendarEvents();
                    if (events != null && events.size() > 0) {
                        ArrayList<CalendarEvent> calendarEvents = new ArrayList<>();

                        if (events.size() != 0) {
                            for (int i = 0; i < events.size(); i++) {
                                // An event counts for the grid only when the date field for its
                                // type falls in the requested month and year; events of any other
                                // type are ignored.
                                if(events.get(i).getType().equals(getActivity().getString(R.string.inspectionDue))){
                                    if (getMonth(events.get(i).getInspectionDate()) == month && getYear(events.get(i).getInspectionDate()) == year) {
                                        calendarEvents.add(events.get(i));
                                    }
                                }

                                if(events.get(i).getType().equals(getActivity().getString(R.string.orderDue))){
                                    if (getMonth(events.get(i).getOrderDueDate()) == month && getYear(events.get(i).getOrderDueDate()) == year){
                                        calendarEvents.add(events.get(i));
                                    }
                                }

                                // Only events due within the next seven days that have no matching
                                // title and start date on the device are queued. eventsToSync is
                                // never cleared here, so it keeps growing across months and
                                // resumes, but an event already queued is not added again.
                                if(isEventInNextSevenDays(events.get(i))&&!isEventExistInMblCalendar(events.get(i))&&!isEventQueued(events.get(i))) {
                                    eventsToSync.add(events.get(i));
                                }
                                // Called for its side effect of deleting a device event with the
                                // same title but a different start date; the returned id, or an
                                // empty string, is only logged.
                                String id=isEventNotExistInMblCalendar(events.get(i));
                                Log.i("Event ID => ",id);
                            }
                        } else {
                            Log.i("List size is =>", "ZERO");
                        }
                        // The filtered events are merged into the shared map and list, and the
                        // returned key list replaces sortMap before this month is marked as
                        // loaded.
                        sortMap = CalenderEventItem.getParseList(this, calendarEvents, map, list, sortMap, value, arrayMonth);
                        arrayMonth.add(value);
                        // Inserted rows shift positions, so the list jumps back to lastPoint
                        // before the grid redraws.
                        notifyChanged();
                        calenderData.notifyDataSetChanged();
                        // The prompt can only open when this response is for the current month.
                        openSyncEventConfirmDialog(eventsToSync, month, year);
                    }
                } else {
                    // A not-found error clears that month from the device calendar through
                    // CalenderUtils.removeMonthsEvent; other errors and a null error change
                    // nothing.
                    if (error != null && error.getErrorMessage().equalsIgnoreCase(getString(R.string.notFound))) {
                        CalenderUtils.removeMonthsEvent(getActivity(), year, month);
                    }
                }
            });
        }
    }


    /**
     * Parses a server timestamp such as "2024-03-15T10:00:00" in the default time zone and returns
     * its month as 1 to 12 (3 here) to match getData; a malformed string throws ParseException.
     */
    private static int getMonth(String getDate) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH);
        Date nowDate = dateFormat.parse(getDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Same parse as getMonth, returning the four-digit year.
     */
    private static int getYear(String getDate) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH);
        Date nowDate = dateFormat.parse(getDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        return calendar.get(Calendar.YEAR);
    }


    /**
     * Scrolls so the row for lastPoint is at the top: the day count from startCalender plus the
     * extra rows isPositionHeader counts before that date. scroll stays true from the jump until
     * the posted redraw has run, and any failure, such as lastPoint not parsing, is only printed.
     */
    public void notifyChanged() {
        try {
            Date parse = valueFormat.parse(lastPoint + "");
            int anInt = isPositionHeader(parse);
            scroll = true;
            int diff = TimeUtils.curentScrolling(startCalender, parse);
            ((LinearLayoutManager) eventsList.getLayoutManager()).scrollToPositionWithOffset(diff + anInt, 0);
            eventsList.post(() -> {
                calenderEvent.notifyDataSetChanged();
                scroll = false;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the extra list rows that dates earlier than the given one add beyond one row each.
     */
    public int isPositionHeader(Date date) {

        // Keys and the date are compared as integers in valueFormat's pattern, so the order is
        // chronological only when that pattern's digits sort like dates.
        int newPoint = Integer.parseInt(valueFormat.format(date));
        int value = 0;
        for (int i = 0; i < sortMap.size(); i++) {
            int i1 = sortMap.get(i);
            if (i1 < newPoint) {
                // A key with n entries adds n-1 rows: keys 5 and 8 with 3 and 2 entries, and a
                // date value of 9, give 2 + 1 = 3.
                value += map.get(i1) - 1;
            }
        }
        return value;
    }

    /**
     * Stores the list, row and flag for syncData. While permissions are missing it requests them
     * with code 30 and returns false without syncing; otherwise it syncs at once and returns true.
     */
    public boolean checkPermission(List<CalendarEvent> calendars, boolean synced, int position) {
        arraylist = calendars;
        adapterPosition = position;
        sync = synced;
        String[] permission = Util.getPermissions(getActivity());
        if (permission.length > 0) {
            requestPermissions(permission,
                    30);
            return false;
        }
        syncData();
        return true;
    }

    /**
     * Merges the stored list into the device calendar through CalenderUtils.mergeEvents, then
     * redraws the stored row; a position of -1 means there is no row to redraw.
     */
    void syncData() {
        CalenderUtils.mergeEvents(arraylist,
                getActivity(), sync,
                null, null);
        if (adapterPosition != -1) {
            calenderEvent.notifyItemChanged(adapterPosition);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 30 is used by both checkPermission and checkCalendarPermission, and only the first
        // result decides the outcome.
        switch (requestCode) {
            case 30:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setEventsAPIData();

                    Toast.makeText(getActivity(), "Permission Granted", Toast.LENGTH_SHORT).show();
                    mblCalendarEvents = readCalendarEvent(getActivity());

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !shouldShowRequestPermissionRationale(permissions[0])) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Go to Settings and Grant the calendar permission to use Auto-Sync feature.")
                            .setTitle("Go To Settings")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    // A package: URI opens this app's details page in system
                                    // settings.
                                    intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    getActivity().startActivity(intent);

                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    setEventsAPIData();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "Permission Denied", Toast.LENGTH_SHORT).show();
                    setEventsAPIData();
                }
        }
    }

    /**
     * Anchors formatDay to the month of startCalender; year and month keep Calendar's 0-based
     * month.
     */
    public void setStartPoint() {
        dayCalendar = Calendar.getInstance();
        dayCalendar.setTime(startCalender.getTime());
        year = dayCalendar.get(Calendar.YEAR);
        month = dayCalendar.get(Calendar.MONTH);
    }


    /**
     * Returns the shared dayCalendar instance, so the next call overwrites the date a caller is holding.
     * Position 0 is day 1. Calendar is lenient, so a position past the month end rolls over;
     * position 31 in a 30-day month gives day 2 of the next month.
     */
    public Calendar formatDay(int date) {
        // Year and month are reset on each call because the previous call may have rolled
        // dayCalendar into the next month.
        dayCalendar.set(Calendar.YEAR, year);
        dayCalendar.set(Calendar.MONTH, month);
        dayCalendar.set(Calendar.DAY_OF_MONTH, date + 1);
        return dayCalendar;
    }


    @Override
    public void onGlobalLayout() {
        try {
            totalHeight = getView().getHeight();
            ViewGroup.LayoutParams params = eventsList.getLayoutParams();
            params.height = eventHeight = (eventsList.getHeight() - calenderPart.getHeight());
            eventsList.setLayoutParams(params);
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the sync dialog only when permissions are granted, the given month and year are the
     * current ones, and the list is not empty.
     */
    private void openSyncEventConfirmDialog(List<CalendarEvent> events, int month, int year) {
        String datesave = sharedPref.getString(getActivity().getString(R.string.currentDate), "");
        if (Util.getPermissions(getActivity()).length == 0 && getCurrentYear() == year && getCurrentMonth() == month && events.size() > 0) {
            // String.valueOf of CalenderUtils.getCurrentDate is saved before the dialog shows, so
            // it appears at most once for the same saved value, however many months or resumes
            // call this.
            if (!datesave.equals(String.valueOf(CalenderUtils.getCurrentDate())) || datesave.equals("")) {
                editor.putString(getString(R.string.currentDate), String.valueOf(CalenderUtils.getCurrentDate()));
                editor.commit();
                // The fragment is passed both as the dialog's host and as its
                // CalenderEventSyncInterface, so eventsSynced receives the result.
                eventsSyncDialog.setValues(this, events, this);
                eventsSyncDialog.show(getActivity().getSupportFragmentManager(), null);
            }
        }
    }

    @Override
    public void eventsSynced(boolean sync) {
        if (sync) {
            refreshFragment();
            notifyChanged();
            calenderData.notifyDataSetChanged();
        }
    }

    public void refreshFragment() {
        // Detaching and attaching in one transaction destroys and recreates the view, so
        // onCreateView runs again; commit is asynchronous, so the calls that follow in
        // eventsSynced act on the current views.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();

    }


    /**
     * Returns true when the date field for the event's type, in milliseconds from
     * CalenderUtils.getTimeNew, lies from now to exactly seven days later, with both ends
     * included; any other type gives false.
     */
    private boolean isEventInNextSevenDays(CalendarEvent event) {
       boolean result=true;
        Date currentDate = CalenderUtils.getCurrentDate();
        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);
        c.add(Calendar.DATE, 7);

        long d1 = currentDate.getTime();
        long d2 = c.getTime().getTime();

        if(event.getType().equals(getActivity().getString(R.string.inspectionDue))){
            if (CalenderUtils.getTimeNew(event.getInspectionDate()) >= d1 && CalenderUtils.getTimeNew(event.getInspectionDate()) <= d2) {
                result=true;
            }else
                result=false;
        }else if(event.getType().equals(getActivity().getString(R.string.orderDue))){
            if (CalenderUtils.getTimeNew(event.getOrderDueDate()) >= d1 && CalenderUtils.getTimeNew(event.getOrderDueDate()) <= d2) {
                result = true;
            }else
                result=false;
        }else
            result=false;
        return result;
    }

    /**
     * Looks for a device event whose title is built the same way and whose start date string
     * matches the event's date from CalenderUtils.dateConverter; the index into startDates relies
     * on it running parallel to mblCalendarEvents. An empty device list gives false.
     */
    private boolean isEventExistInMblCalendar(CalendarEvent event) {
        boolean result=false;

        for(int i=0;i<mblCalendarEvents.size();i++){
           if (event.getType().equals(getString(R.string.inspectionDue))) {
               if (mblCalendarEvents.get(i).equals(getMobileCalendarEventTitleInspection(event))&&startDates.get(i).equals(CalenderUtils.dateConverter(event.getInspectionDate()))) {
                   result =true;
                   break;
               }
           }else if (event.getType().equals(getString(R.string.orderDue))) {
               if (mblCalendarEvents.get(i).equals(getMobileCalendarEventTitleDue(event))&&startDates.get(i).equals(CalenderUtils.dateConverter(event.getOrderDueDate()))) {
                   result = true;
                   break;
               }
           }
            else
                result = false;
        }
        return result;
    }

    /**
     * Finds the first device event with the built title but a different start date, deletes it and
     * returns its id, or returns an empty string when there is none.
     */
    private String isEventNotExistInMblCalendar(CalendarEvent event) {
        String result="";
        if(mblCalendarEvents.size()>0) {
            for (int i = 0; i < mblCalendarEvents.size(); i++) {
                if (event.getType().equals(getString(R.string.inspectionDue))) {
                    if (mblCalendarEvents.get(i).equals(getMobileCalendarEventTitleInspection(event)) && !startDates.get(i).equals(CalenderUtils.dateConverter(event.getInspectionDate()))) {
                        result = ids.get(i);
                        // The parallel lists are not updated, so they still list the deleted event
                        // until the next readCalendarEvent.
                        CalenderUtils.removeEventNew(getActivity(), ids.get(i));
                        break;
                    }
                } else if (event.getType().equals(getString(R.string.orderDue))) {
                    if (mblCalendarEvents.get(i).equals(getMobileCalendarEventTitleDue(event)) && !startDates.get(i).equals(CalenderUtils.dateConverter(event.getOrderDueDate()))) {
                        result = ids.get(i);
                        CalenderUtils.removeEventNew(getActivity(), ids.get(i));
                        break;
                    }
                } else
                    result = "";
            }
        }
        return result;
    }

    private String getMobileCalendarEventTitleInspection(CalendarEvent event){
        // Builds "Order " + the order number + " has " + the resource text; device events are
        // matched on this exact title.
        return "Order "+event.getOrderNumber() + " has "+ getString(R.string.insepection_scheduled);
    }

    /**
     * Matches on type, order number and both dates; Objects.equals lets null fields compare equal
     * to each other.
     */
    private boolean isEventQueued(CalendarEvent event) {
        for (CalendarEvent queued : eventsToSync) {
            if (Objects.equals(queued.getType(), event.getType())
                    && Objects.equals(queued.getOrderNumber(), event.getOrderNumber())
                    && Objects.equals(queued.getInspectionDate(), event.getInspectionDate())
                    && Objects.equals(queued.getOrderDueDate(), event.getOrderDueDate())) {
                return true;
            }
        }
        return false;
    }

    private String getMobileCalendarEventTitleDue(CalendarEvent event){
        // Title for order-due events, built and matched the same way as the inspection title.
        return "Order "+event.getOrderNumber() + " is "+ getString(R.string.due);
    }

    private int getCurrentYear(){
        Calendar cal=Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        return year;
    }

    private int getCurrentMonth(){
        Calendar cal=Calendar.getInstance();
        // Adds one to Calendar's 0-based month so the result compares directly with getData's
        // month.
        int month = cal.get(Calendar.MONTH) + 1;
        return month;
    }

    /**
     * Returns true whether or not a request was made; the outcome arrives in
     * onRequestPermissionsResult with code 30.
     */
    public boolean checkCalendarPermission() {
        String[] permission = Util.getPermissions(getActivity());
        if (permission.length > 0) {
            requestPermissions(permission,
                    30);
        }
        return true;
    }


    /**
     * Rebuilds the five parallel lists from the device events in the app's calendar that start
     * within the next seven days, and returns the titles list, which callers keep as
     * mblCalendarEvents.
     */
    public ArrayList<String> readCalendarEvent(Context context) {
        nameOfEvent = new ArrayList<>();
        startDates = new ArrayList<>();
        endDates = new ArrayList<>();
        descriptions = new ArrayList<>();
        ids = new ArrayList<>();
        // The calendar id comes from CalenderUtils.checkCalenderId for the logged-in user and is
        // bound as the only selection argument.
        long calID = CalenderUtils.checkCalenderId(context,LoginResponse.getLoginUser(context));

        //Get Current Date
        Date date=CalenderUtils.getCurrentDate();

        //Get Next 7 Days Date
        Date currentDatePlusOne = date;
        Calendar c = Calendar.getInstance();
        c.setTime(currentDatePlusOne);
        c.add(Calendar.DATE, 7);
        String[] projection = new String[]{
               CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events._ID
        };
        // Both DTSTART bounds are inclusive millisecond values written into the selection, from
        // now to the same time seven days later.
        String selection = "((" +" calendar_id=?"  + " and " + CalendarContract.Events.DTSTART + " >= " + currentDatePlusOne.getTime() + " ) AND ( " + CalendarContract.Events.DTSTART + " <= " + c.getTime().getTime() + " ))";

        Cursor calendarCursor = context.getContentResolver().
                query(CalendarContract.Events.CONTENT_URI,
                        projection,
                        selection,
                        new String[]{""+ calID},
                        null);
        // The cursor starts at the first row and advances once per iteration; a count of 0 skips
        // the loop.
        calendarCursor.moveToFirst();
        int countCalendars = calendarCursor.getCount();

        String[] calendarNames = new String[countCalendars];

        nameOfEvent.clear();
        startDates.clear();
        endDates.clear();
        descriptions.clear();
        ids.clear();

        for (int i = 0; i < countCalendars; i++) {
            // Column indexes follow the projection order: 0 start, 1 end, 2 title, 3 description,
            // 4 id.
            nameOfEvent.add(calendarCursor.getString(2));
            startDates.add(CalenderUtils.getDate(Long.parseLong(calendarCursor.getString(0))));
            String endValue = calendarCursor.getString(1);
            // DTEND can be null, for example on recurring events, which store a duration instead,
            // so a null end is kept as null rather than parsed.
            endDates.add(endValue == null ? null : CalenderUtils.getDate(Long.parseLong(endValue)));
            descriptions.add(calendarCursor.getString(3));
            ids.add(calendarCursor.getString(4));

            calendarNames[i] = calendarCursor.getString(1);
            calendarCursor.moveToNext();
        }
        calendarCursor.close();

        return nameOfEvent;
    }

}
