/*
 * Asks the user whether to copy a list of calendar events into the device calendar, and runs the
 * copy through CalenderUtils.mergeEvents. setValues supplies the events, the fragment whose
 * activity serves as context, and a sync callback; it must be called before the sync button is
 * pressed. Creating the dialog stores the current date in the package's shared preferences. For
 * more than 40 events a loader is shown and the merge starts after three seconds, with this dialog
 * passed so closeLoaderDialog can dismiss it. Smaller lists merge at once and the dialog closes
 * immediately. readCalendarEvent separately reads the next week's events from the selected device
 * calendar.
 */
package com.syririo.vlConnect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.CalendarEvent;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.fragment.CalenderDataFragment;
import com.syririo.vlConnect.util.CalendarSyncCloseInterface;
import com.syririo.vlConnect.util.CalenderEventSyncInterface;
import com.syririo.vlConnect.util.CalenderUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalenderEventsSynDialog extends DialogFragment implements View.OnClickListener, CalendarSyncCloseInterface {

    List<CalendarEvent> calendarEventList;
    /**
     * readCalendarEvent fills these parallel lists, and index i in each refers to the same event
     * row.
     */
    ArrayList<String> nameOfEvent, startDates, endDates, descriptions, ids, mblCalendarEvents;
    Button btnCancel,btnSync;
    LinearLayout loaderLayout,txtSyncLayout,btnLayout;
    ProgressBar progressBar;
    TextView changeStatus;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPref;
    CalenderDataFragment fragment;

    CalenderEventSyncInterface syncInterface;
    /**
     * When true the dialog gets the DialogAnimation window style; nothing here sets it to false.
     */
    boolean animate = true;

    public CalenderEventsSynDialog()  {

    }

    public void setValues(CalenderDataFragment fragment, List<CalendarEvent> calendarEventList, CalenderEventSyncInterface syncInterface) {
        this.calendarEventList = calendarEventList;
        this.fragment = fragment;
        this.syncInterface = syncInterface;

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = View.inflate(getActivity(), R.layout.calender_events_sync_dialog, null);
        btnCancel = view.findViewById(R.id.cancel);
        btnSync = view.findViewById(R.id.syncEvents);
        progressBar = view.findViewById(R.id.progressBar2);
        txtSyncLayout = view.findViewById(R.id.txtSyncLayout);
        loaderLayout = view.findViewById(R.id.loaderLayout);
        btnLayout = view.findViewById(R.id.btnLayout);
        changeStatus = view.findViewById(R.id.changeStatus);
        btnCancel.setOnClickListener(this);
        btnSync.setOnClickListener(this);
        // Reads and writes use the same preferences file, named after the package.
        sharedPref = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        editor = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).edit();
        // The date is stored as its String.valueOf text under the currentDate key, and commit
        // writes it synchronously before the dialog appears.
        editor.putString(getString(R.string.currentDate), String.valueOf(CalenderUtils.getCurrentDate()));
        editor.commit();
        builder.setView(view);
        AlertDialog alert = builder.create();
        alert.setCancelable(false);

        alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        if (animate) {
            alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        alert.show();

        return alert;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel) {

            dismiss();
        } else if (view.getId() == R.id.syncEvents) {
            syncEvents();
        }
    }

    private void syncEvents() {
        // The prompt text and buttons are hidden first, so a second sync cannot be started from
        // this dialog.
        txtSyncLayout.setVisibility(View.GONE);
        btnLayout.setVisibility(View.GONE);
        // More than 40 events takes the loader path; 40 or fewer merge on the spot.
        if(calendarEventList.size()>40) {

            loaderLayout.setVisibility(View.VISIBLE);
            // The no-argument Handler posts to the current thread's looper, here the click's
            // thread, so the merge runs there after 3000 ms with this dialog as the close
            // callback.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                CalenderUtils.mergeEvents(calendarEventList, fragment.getActivity(), true, syncInterface,this);
            }, 3000);

        }
        else {
            // No close callback is passed here, and the dialog dismisses as soon as mergeEvents
            // returns.
            CalenderUtils.mergeEvents(calendarEventList, fragment.getActivity(), true, syncInterface,null);

            dismiss();
        }

    }

    /**
     * Returns the titles of events in the selected calendar whose start falls from the current
     * date up to seven days later, filling start, end, description and ID lists alongside.
     * Example: a current time of 1,000,000 ms gives an upper bound of 1,000,000 + 604,800,000 =
     * 605,800,000 ms.
     */
    public ArrayList<String> readCalendarEvent(Context context) {
        nameOfEvent = new ArrayList<>();
        startDates = new ArrayList<>();
        endDates = new ArrayList<>();
        descriptions = new ArrayList<>();
        ids = new ArrayList<>();

        long selectedCalendar = CalenderUtils.checkCalenderId(context, LoginResponse.getLoginUser(context));
        Date date = CalenderUtils.getCurrentDate();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, 7);
        String[] projection =
                new String[]{
                        CalendarContract.Events.DTSTART,
                        CalendarContract.Events.DTEND,
                        CalendarContract.Events.TITLE,
                        CalendarContract.Events.DESCRIPTION,
                        CalendarContract.Events._ID};

        // The calendar ID is bound as an argument, while both time bounds are written into the SQL
        // as millisecond numbers; both bounds are inclusive.
        String selection = "((" + CalendarContract.Events.CALENDAR_ID + " = ? and " + CalendarContract.Events.DTSTART + " >= " + date.getTime() + " ) AND (" + CalendarContract.Events.DTSTART + " <= " + cal.getTime().getTime() + " ))";
        Cursor calendarsCursor = context.getContentResolver().
                query(CalendarContract.Events.CONTENT_URI, projection, selection, new String[]{selectedCalendar + ""}, null);
        try {
            calendarsCursor.moveToFirst();
            int rounds = calendarsCursor.getCount();

            String[] dateEnded = new String[rounds];
            nameOfEvent.clear();
            startDates.clear();
            endDates.clear();
            descriptions.clear();
            for (int i = 0; i < rounds; i++) {

                // Column indexes follow the projection order: 0 is start, 1 is end, 2 is title, 3
                // is description and 4 is ID.
                nameOfEvent.add(calendarsCursor.getString(2));
                startDates.add(CalenderUtils.getDate(Long.parseLong(calendarsCursor.getString(0))));
                String endValue = calendarsCursor.getString(1);
                // An event without an end time gets a null entry so the lists stay aligned.
                endDates.add(endValue == null ? null : CalenderUtils.getDate(Long.parseLong(endValue)));
                descriptions.add(calendarsCursor.getString(3));
                ids.add(calendarsCursor.getString(4));
                dateEnded[i] = endValue;
                calendarsCursor.moveToNext();
            }
        } finally {
            // The cursor is closed even when parsing a start time throws.
            calendarsCursor.close();
        }


        return nameOfEvent;
    }

    @Override
    public void closeLoaderDialog(boolean isClose) {
        if(isClose) {
            dismiss();
        }
    }
}
