/*
 * Shows a bottom sheet for rescheduling an order's inspection. It displays the current inspection
 * date, prefills the date and time fields from it, and lets the user pick a new date from a date
 * picker and a time from a list of half-hour slots. It then sends the combined value to the server
 * with the device time zone, a message and share flags. Callers must call setValues with the order
 * and a close listener before the view is created, because onCreateView reads those fields. On
 * success the order's inspection date is overwritten in place and the listener is told before the
 * sheet closes. After recreation from saved state the sheet dismisses itself, and onStart sizes
 * the sheet and sets its peek height to the content.
 */
package com.syririo.vlConnect.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.request.InspectionDateRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.SubmitBottomDialogCloseListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OrderSetInspectionBottomDialog extends BottomSheetDialogFragment {

    /**
     * Set only through setValues, so it is null after the fragment is recreated; onCreateView
     * checks for that before touching any view.
     */
    private OrderGetById order;
    private ImageView img;

    private EditText message;

    private TextView title, dueDate, status, orderNumber, orderType;
    private CheckBox shareClient, shareVendor;
    SubmitBottomDialogCloseListener submitBottomDialogCloseListener;

    /**
     * Static so it can be reached outside this instance; it points at the field of the most
     * recently created view and is cleared in onDestroyView.
     */
    public static EditText setInspectionTime;
    private EditText setInspectionDate;
    private EditText currentInspectionDate;
    private TimePickerDialog timePickerDialog;
    private DatePickerDialog datePickerDialog;
    private int mdayMonth;
    private int mYear;
    private int mMonth;
    private int mHour;
    private int mMinute;
    private SimpleDateFormat timeFormate,hourDate;


    /**
     * Packs the order into the arguments under the key "order"; setValues is still needed, since
     * onCreateView works from the order field.
     */
    public static OrderSetInspectionBottomDialog getInstance(final Context context, OrderGetById order) {
        OrderSetInspectionBottomDialog exportFragment = new OrderSetInspectionBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);

        exportFragment.setArguments(bundle);
        return exportFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog itself is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // On recreation (non-null saved state) the sheet closes itself in both day and night mode,
        // because the values from setValues are not carried over; an undefined night mode matches
        // neither case and skips this.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    dismiss();
                }
                // fall through

            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;
        }
    }

    /**
     * Sets the order to edit and the listener notified after a successful submit.
     */
    public void setValues(final Context activity, OrderGetById order, SubmitBottomDialogCloseListener submitBottomDialogCloseListener) {
        // Both are held only in fields, so they are lost when the fragment is recreated.
        this.order = order;
        this.submitBottomDialogCloseListener = submitBottomDialogCloseListener;
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_inspection, container, false);
        if (order == null) {
            // Restored from saved state without setValues; onCreate has queued the dismissal.
            return view;
        }
        setInspectionDate = view.findViewById(R.id.setInspectionDateValue);
        setInspectionTime = view.findViewById(R.id.setInspectionTimeValue);
        currentInspectionDate = view.findViewById(R.id.currentInspectionDateValue);
        message = view.findViewById(R.id.messagaeValue);
        shareClient = view.findViewById(R.id.chkClient);
        shareVendor = view.findViewById(R.id.chkVendor);
        shareClient.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        shareVendor.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));

        LoginResponse.getUserRole(getContext());
        // timeFormate reads the 24-hour head of the stored time, and hourDate, whose pattern comes
        // from a string resource, renders it; the prefilled text must still parse with the submit
        // pattern further down.
        timeFormate = new SimpleDateFormat("H:mm");
        hourDate = new SimpleDateFormat(getResources().getString(R.string.hourDate));
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.getDefault());
        Date dispOrderDate = null;
        // Only the date part is matched: parsing stops after the literal T and ignores the rest,
        // so a value shaped like yyyy-MM-ddTHH:mm:ss yields that day at midnight.
        SimpleDateFormat oldSourceOrderDate = new SimpleDateFormat("yyyy-MM-dd'T'");
        if (order.getOrderDates() != null) {
            if (order.getOrderDates().getInspectionDate() != null) {
                try {
                    dispOrderDate = oldSourceOrderDate.parse(order.getOrderDates().getInspectionDate().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        currentInspectionDate.setText(order.getOrderDates() != null && order.getOrderDates().getInspectionDate() != null ? sdf.format(dispOrderDate): "N/A");
        if (order.getOrderDates() != null && order.getOrderDates().getInspectionDate()!= null )
        {
            setInspectionDate.setText(sdf.format(dispOrderDate));
            // The stored value is cut at the first comma, then the eight characters after T are
            // taken, e.g. "...T14:30:00" gives "14:30:00", of which H:mm parses "14:30" and
            // ignores the seconds.
            String hourt = order.getOrderDates().getInspectionDate().toString();
            String[] checkin=hourt.split(",");
            String time = checkin[0];
            String time12 = time.substring(time.indexOf("T") + 1, time.indexOf("T") + 9);
            try {
                Date date = timeFormate.parse(time12);
                 setInspectionTime.setText(hourDate.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        title = view.findViewById(R.id.title);
        orderNumber = view.findViewById(R.id.orderNumberValue);
        status = view.findViewById(R.id.orderStatusValue);
        dueDate = view.findViewById(R.id.dueDateValue);
        orderType = view.findViewById(R.id.orderType);
        img = view.findViewById(R.id.bookMark);

        // The client checkbox is hidden only when the order is an integration order and that
        // integration is active; the request then sends true for client sharing.
        if(order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder()){
            shareClient.setVisibility(View.GONE);
        }else{
            shareClient.setVisibility(View.VISIBLE);
        }


        final Calendar c = Calendar.getInstance();
        // Opens on today's date; a picked date is stored in the fields and written in formatDate's
        // long form, whose full month name the submit pattern's MMM still parses.
        datePickerDialog = new DatePickerDialog(
                getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // set day of month , month and year value in the edit text
                        Calendar cal = Calendar.getInstance();

                        cal.set(year, month, day);

                        mYear = year;
                        mMonth = month;
                        mdayMonth = day;
                        setInspectionDate.setText(formatDate(year, month, day));
                    }
                }, c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        final Calendar cal = Calendar.getInstance();
        mHour = cal.get(Calendar.HOUR_OF_DAY);
        mMinute = cal.get(Calendar.MINUTE);

        // Accepts only hours 8 through 18; any other hour shows the invalid-time warning and
        // leaves the field unchanged. Accepted times are written as hh:mm plus AM or PM, the form
        // the submit parser expects.
        timePickerDialog = new TimePickerDialog(getActivity(), (view12, hourOfDay, minute) -> {
            if(hourOfDay<19 && hourOfDay>7) {
                // Format the selected time with an AM/PM suffix.
                int hour = hourOfDay;
                String AM_PM;
                if (hour < 12) {
                    AM_PM = "AM";
                } else {
                    AM_PM = "PM";
                }
                SimpleDateFormat mTimeFormat = new SimpleDateFormat("hh:mm");
                final Calendar timeCal = Calendar.getInstance();
                timeCal.setTimeInMillis(0);
                timeCal.set(Calendar.HOUR, hourOfDay);
                timeCal.set(Calendar.MINUTE, minute);
                Date pickedTime = timeCal.getTime();
                setInspectionTime.setText(mTimeFormat.format(pickedTime) + " " + AM_PM);
            }else {
                ActivityUtils.showAlertToast(getActivity(),getResources().getString(R.string.time_invalid),getResources().getString(R.string.warning));
            }
        }, mHour, mMinute,false);
        view.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> {
            dismiss();
        });


        view.findViewById(R.id.addComment).setOnClickListener(view1 -> {
            // Both fields must be filled; an empty one shows a warning and nothing is sent.
            if(setInspectionDate.getText().length()==0 || setInspectionTime.getText().length()==0)
            {
                ActivityUtils.showAlertToast(getActivity(), "Please select inspection Date and Time", getResources().getString(R.string.warning));
                return;
            }
            // Date and time text are joined with a space and read back with one pattern, so both
            // fields must keep their shown forms. For example, a time of 02:30 PM becomes 14:30:00
            // in newDate, and a parse failure shows the same warning and stops.
            String inspectionDate = setInspectionDate.getText().toString()+" "+setInspectionTime.getText().toString();

            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat sdf1 = new SimpleDateFormat("EEEE, MMM d, yyyy hh:mm aaa", Locale.getDefault());
            Date dispOrderDate1 = null;
            try {
                dispOrderDate1 = sdf1.parse(inspectionDate);
            } catch (ParseException e) {
                e.printStackTrace();
                ActivityUtils.showAlertToast(getActivity(), "Please select inspection Date and Time", getResources().getString(R.string.warning));
                return;
            }
            String newDate = formatter1.format(dispOrderDate1);
            String deviceTimeZone = TimeZone.getDefault().getID();
            // newDate carries no zone, so the device zone ID is sent alongside it. Client sharing
            // is forced to true when the checkbox is hidden; otherwise the checkbox decides.
            InspectionDateRequest inspectionDateRequest= new InspectionDateRequest(order.getOrderDetails().getOrderID(),newDate,deviceTimeZone,message.getText().toString(),shareVendor.isChecked(), !order.getOrderDetails().getIsIntegrationOrder() || !order.getOrderDetails().getActiveIntegrationOrder() ? shareClient.isChecked() : true);

            // The loader is shown before the call and hidden first in the callback, whatever the
            // outcome.
            LoaderDialog.showLoader(OrderSetInspectionBottomDialog.this);
            ServerUtil.updateInspectionDate(inspectionDateRequest, getContext(), (updateInspectionDate, e) -> {
                LoaderDialog.hideLoader(OrderSetInspectionBottomDialog.this);
                // Only the success code acts. The order object is updated in place so the caller
                // sees the new date, the listener is notified before dismissal, and the message
                // comes from the first information entry. Other codes just leave the sheet open.
                if (updateInspectionDate.getCode() == Constants.API_RESPONSE_SUCCESS) {
                    order.getOrderDates().setInspectionDate(newDate);
                    submitBottomDialogCloseListener.onSubmitCloseListener("orderSetInspectionDateListener");
                    dismiss();
                    String message=updateInspectionDate.getInformations().get(0).getMessage();
                    ActivityUtils.showAlertToast(getActivity(),message, getResources().getString(R.string.success));

                }
            });
        });
        // The time field opens the half-hour list below rather than the clock picker.
        setInspectionDate.setOnClickListener(view12 -> {
            datePickerDialog.show();
        });

        setInspectionTime.setOnClickListener(view1 -> {
            customTimePicker();
        });

        // On recreation with an order set, the back stack is popped up to and including the entry
        // named OrderFragment; the day and night branches do the same thing.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    getFragmentManager().popBackStack("OrderFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                // fall through

            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    getFragmentManager().popBackStack("OrderFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                break;
        }

        return view;
    }

    /**
     * Formating date as required value
     *
     * @param year  send value into integer
     * @param month send value into integer
     * @param day   send value into integer
     * @return day date
     */
    private static String formatDate(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // Clearing to the epoch first means fields not set below come from a fixed instant rather
        // than the current time. The month is zero-based as DatePicker gives it, so month 0 is
        // January.
        cal.setTimeInMillis(0);
        cal.set(year, month, day);
        Date chosenDate = cal.getTime();
        SimpleDateFormat df_medium_us = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault());
        return df_medium_us.format(chosenDate);
    }


    public void customTimePicker() {
        // Offers 24 half-hour slots from 7:00 AM to 6:30 PM, each in h:mm or hh:mm with AM or PM,
        // all of which the submit pattern accepts. The list dialog is a child of this fragment, so
        // it goes away with it.
        ArrayList<String> mTimeList = new ArrayList<>();
        mTimeList.add("7:00 AM");
        mTimeList.add("7:30 AM");
        mTimeList.add("8:00 AM");
        mTimeList.add("8:30 AM");
        mTimeList.add("9:00 AM");
        mTimeList.add("9:30 AM");
        mTimeList.add("10:00 AM");
        mTimeList.add("10:30 AM");
        mTimeList.add("11:00 AM");
        mTimeList.add("11:30 AM");
        mTimeList.add("12:00 PM");
        mTimeList.add("12:30 PM");
        mTimeList.add("01:00 PM");
        mTimeList.add("01:30 PM");
        mTimeList.add("02:00 PM");
        mTimeList.add("02:30 PM");
        mTimeList.add("03:00 PM");
        mTimeList.add("03:30 PM");
        mTimeList.add("04:00 PM");
        mTimeList.add("04:30 PM");
        mTimeList.add("05:00 PM");
        mTimeList.add("05:30 PM");
        mTimeList.add("06:00 PM");
        mTimeList.add("06:30 PM");

        TimePicketListDialog pickerListDialog = new TimePicketListDialog();
        pickerListDialog.setList(mTimeList, "Set Inspection Time");
        pickerListDialog.show(getChildFragmentManager(), null);

    }

    @Override
    public void onDestroyView() {
        View root = getView();
        // The static field is cleared only if it still points at this view's field, so a newer
        // instance's field is left alone.
        if (root != null && root.findViewById(R.id.setInspectionTimeValue) == setInspectionTime) {
            setInspectionTime = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fixes the sheet's height to the activity's cut-off value.
        View view = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        view.getLayoutParams().height = UseCaseActivity.screenHeightCutOff;

        View rootView = getView();
        // Posted so it runs after layout, when the measured height is known. The peek height is
        // set to the content height, and the sheet's parent background is made transparent.
        rootView.post(() -> {
            View parent = (View) rootView.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior mBehavior = (BottomSheetBehavior) behavior;
            mBehavior.setPeekHeight(rootView.getMeasuredHeight());
            ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);

        });
    }

}
