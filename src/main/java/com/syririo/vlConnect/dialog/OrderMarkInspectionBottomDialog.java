/*
 * Bottom sheet for recording when an order's inspection was completed. It shows the scheduled
 * inspection date and time, fills editable date and time fields from the existing completed date
 * or else the scheduled one, and sends the chosen value to the server. The caller must call
 * setValues before showing it, because onCreateView reads the order and the submit callback
 * reports to the stored listener. Dates come from a DatePickerDialog and times from a half-hour
 * slot list in TimePicketListDialog, both writing into text fields. Submit parses that text back
 * into a date, and only a success response notifies the listener and closes the sheet.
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
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.request.InspectedDateRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.SubmitBottomDialogCloseListener;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OrderMarkInspectionBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    SubmitBottomDialogCloseListener submitBottomDialogCloseListener;
    /**
     * Static, so a single field is shared by every instance and can be reached without a reference
     * to this sheet.
     */
    public static EditText setInspectionTime;
    private EditText setInspectionDate,currentInspectionDate,message;
    private TextView title,orderNumber,status,dueDate,orderType;
    private ImageView img;
    private CheckBox shareVendor, shareClient;
    private OrderGetById order;
    private int mdayMonth, mMonth, mYear, mHour, mMinute;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    private SimpleDateFormat timeFormate, hourDate;

    /**
     * Must run before the sheet is shown. The order feeds every field in onCreateView, and the
     * listener is called after a successful submit. Neither survives re-creation, which is why
     * onCreate dismisses a restored sheet.
     */
    public void setValues(Context context, OrderGetById order, SubmitBottomDialogCloseListener submitBottomDialogCloseListener) {
        this.order = order;
        this.submitBottomDialogCloseListener = submitBottomDialogCloseListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // In either night mode a sheet re-created from saved state is dismissed, since the order
        // and the listener are not restored.
        int nm = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nm) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    dismiss();
                }
                // falls through
            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mark_inspection_complete, container, false);
        if (order == null) {
            // Restored from saved state without setValues; onCreate has queued the dismissal.
            return rootView;
        }
        ((UseCaseActivity) getActivity()).setToolbarTitle("Set Inspection Completed Date");
        ((UseCaseActivity) getActivity()).setToolbarIcon(false);
        // Parses only the leading H:mm of an HH:mm:ss string, because parse(String) ignores text
        // after the match; for example, "14:30:00" reads as 14:30. hourDate then renders that time
        // for display.
        timeFormate = new SimpleDateFormat("H:mm");
        hourDate = new SimpleDateFormat(getResources().getString(R.string.hourDate));

        setInspectionDate = rootView.findViewById(R.id.setInspectionDateValue);
        setInspectionTime = rootView.findViewById(R.id.setInspectionTimeValue);
        currentInspectionDate = rootView.findViewById(R.id.currentInspectionDateValue);
        message = rootView.findViewById(R.id.messagaeValue);
        shareClient=rootView.findViewById(R.id.chkClient);
        shareVendor=rootView.findViewById(R.id.chkVendor);

        shareClient.setTypeface(ResourcesCompat.getFont(getContext(),R.font.lato_bold));
        shareVendor.setTypeface(ResourcesCompat.getFont(getContext(),R.font.lato_bold));
        LoginResponse.getUserRole(getContext());

        SimpleDateFormat bmwDueDate = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.getDefault());
        // Reads only the yyyy-MM-dd prefix of a date's text up to the 'T' and drops the time. The
        // time part is cut out separately below.
        SimpleDateFormat inputSDF = new SimpleDateFormat("yyyy-MM-dd'T'");
        // Each one stays null when its order date is null or fails to parse.
        Date inspectedDate = null, inspectionDate = null;
        if (order.getOrderDates().getInspectedDate() != null) {
            try {
                inspectedDate = inputSDF.parse(order.getOrderDates().getInspectedDate().toString());
                inspectionDate = order.getOrderDates().getInspectionDate() != null ? inputSDF.parse(order.getOrderDates().getInspectionDate().toString()) : null;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Parsed again on its own so the scheduled date is set even when no inspected date exists.
        if (order.getOrderDates().getInspectionDate() != null) {
            try {
                inspectionDate = inputSDF.parse(order.getOrderDates().getInspectionDate().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (order.getOrderDates().getInspectionDate()!= null) {
            String output = order.getOrderDates().getInspectionDate().toString();
            String[] arrOfStr = output.split(",", 0);
            // Takes the eight characters after the first 'T' in the text before any comma; for
            // example, "...T14:30:00" gives "14:30:00". Fewer than eight characters after 'T'
            // throws StringIndexOutOfBoundsException.
            String inspectionTime = arrOfStr[0].substring(arrOfStr[0].indexOf("T") + 1, arrOfStr[0].indexOf("T") + 9);

            try {
                Date schedulerTime = timeFormate.parse(inspectionTime);
                String currentInspectionDate1 = (order.getOrderDates().getInspectionDate() != null ? bmwDueDate.format(inspectionDate) : "N/A");
                String currentInspectionTime = (hourDate.format(schedulerTime) != null ? hourDate.format(schedulerTime) : "N/A");
                // The read-only field shows date and time together. The editable fields start from
                // the scheduled values and are overwritten below when a completed date exists.
                currentInspectionDate.setText(currentInspectionDate1 + "     " + currentInspectionTime);
                setInspectionDate.setText(currentInspectionDate1);
                setInspectionTime.setText(currentInspectionTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // An existing completed date takes precedence as the starting value of the editable
        // fields, while the read-only field keeps the scheduled one.
        if (order.getOrderDates().getInspectedDate() != null) {
            setInspectionDate.setText(bmwDueDate.format(inspectedDate));
            String output = order.getOrderDates().getInspectedDate().toString();
            String[] arrOfStr = output.split(",", 0);
            String inspectionTime = arrOfStr[0].substring(arrOfStr[0].indexOf("T") + 1, arrOfStr[0].indexOf("T") + 9);
            try {
                Date schedulerTime1 = timeFormate.parse(inspectionTime);
                setInspectionTime.setText(hourDate.format(schedulerTime1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        title = rootView.findViewById(R.id.title);
        orderNumber = rootView.findViewById(R.id.orderNumberValue);
        status = rootView.findViewById(R.id.orderStatusValue);
        dueDate = rootView.findViewById(R.id.dueDateValue);
        img = rootView.findViewById(R.id.bookMark);


        // Both branches hide and uncheck the client box, so the request below sends true for an
        // active integration order and false otherwise.
        if(order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder()){
            shareClient.setVisibility(View.GONE); shareClient.setChecked(false);
        }else{
            shareClient.setVisibility(View.GONE); shareClient.setChecked(false);
        }

        final Calendar calendar = Calendar.getInstance();
        // Opens on today's date and writes the choice as formatDate text. The submit parser
        // accepts that text because SimpleDateFormat parsing takes full or short month names and
        // one- or two-digit days.
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                final Calendar c = Calendar.getInstance();
                c.set(selectedYear, selectedMonth, selectedDay);
                String html = formatDate(selectedYear, selectedMonth, selectedDay);
                mYear = selectedYear;
                mMonth = selectedMonth;
                mdayMonth = selectedDay;
                setInspectionDate.setText(html);
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
, calendar.get(Calendar.DAY_OF_MONTH));

        final Calendar calendar1 = Calendar.getInstance();
        mHour = calendar1.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar1.get(Calendar.MINUTE);

        // Renders the picked time on a 12-hour clock, with AM or PM taken from hourOfDay; for
        // example, 14:05 becomes "02:05 PM".
        timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minutes) {
                String amPm = (hourOfDay < 12) ? "AM" : "PM";
                SimpleDateFormat completeTime = new SimpleDateFormat("hh:mm");
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(0);
                cal.set(Calendar.HOUR, hourOfDay);
                cal.set(Calendar.MINUTE, minutes);
                Date date = cal.getTime();
                String userEnterTime = completeTime.format(date);
                String timeStr = userEnterTime + " " + amPm;
                setInspectionTime.setText(timeStr);

            }

        }, mHour, mMinute, false);

        rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.addComment).setOnClickListener(v -> {
            // Both fields must be non-empty. If either is empty, the same warning is shown and
            // nothing is sent.
            if (!(setInspectionDate.getText().length() == 0)) {
                if (!(setInspectionTime.getText().length() == 0)) {
                    // For example, the date text followed by " 02:30 PM" from the slot list.
                    String dateAndTime = setInspectionDate.getText().toString() + " " + setInspectionTime.getText().toString();
                    // Sent as 24-hour local time with no offset; "02:30 PM" becomes 14:30:00. The
                    // zone goes separately as the default TimeZone's ID.
                    SimpleDateFormat outputSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    // Parses the joined text. If the locale's AM/PM strings differ from the
                    // literal "AM"/"PM" in the fields, the first parse fails and the retry uses
                    // those literal markers instead.
                    SimpleDateFormat inputSDF1 = new SimpleDateFormat("EEEE, MMM d, yyyy hh:mm aaa", Locale.getDefault());
                    Date dateTime = null;
                    try {
                        dateTime = inputSDF1.parse(dateAndTime);
                    } catch (ParseException e) {
                        DateFormatSymbols symbols = DateFormatSymbols.getInstance(Locale.getDefault());
                        symbols.setAmPmStrings(new String[]{"AM", "PM"});
                        inputSDF1.setDateFormatSymbols(symbols);
                        try {
                            dateTime = inputSDF1.parse(dateAndTime);
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                    }
                    String outputDateStr = outputSDF.format(dateTime);
                    InspectedDateRequest inspectedDateRequest =  null;
                    // Sends the order ID, a local date-time without offset, the zone ID, the
                    // message and two share flags. The client flag is true for active integration
                    // orders and otherwise follows the hidden, unchecked box.
                    inspectedDateRequest = new InspectedDateRequest(order.getOrderDetails().getOrderID(), outputDateStr, (TimeZone.getDefault().getID()), message.getText().toString(), shareVendor.isChecked(), (order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder()) ? true : shareClient.isChecked());
                    // The callback hides the loader first whatever the outcome. Only the success
                    // code notifies the listener with "onOrderSetInspectedDate", dismisses the
                    // sheet and toasts the first returned message, so any other code leaves the
                    // sheet open for another try.
                    LoaderDialog.showLoader(this);
                    ServerUtil.updateInspectedDate(inspectedDateRequest, getContext(), (orderResponse, error) -> {
                        LoaderDialog.hideLoader(this);
                        if (orderResponse.getCode() == Constants.API_RESPONSE_SUCCESS) {
                            submitBottomDialogCloseListener.onSubmitCloseListener("onOrderSetInspectedDate");
                            dismiss();
                            ActivityUtils.showAlertToast(getActivity(), orderResponse.getInformations().get(0).getMessage(), getResources().getString(R.string.success));
                        }
                    });
                } else {
                    ActivityUtils.showAlertToast(getActivity(), "Please select new inspected Date and Time", getResources().getString(R.string.warning));
                }
            } else {
                ActivityUtils.showAlertToast(getActivity(), "Please select new inspected Date and Time", getResources().getString(R.string.warning));
            }
        });

        setInspectionDate.setOnClickListener(v -> {
            datePickerDialog.show();
        });

        setInspectionTime.setOnClickListener(v -> {
            // Times come from the fixed half-hour slot list rather than timePickerDialog.
            customTimePicker();
        });

        // When the view is rebuilt from saved state, in either night mode, pops the back stack up
        // to and including the entry named "OrderFragment".
        int nm = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nm) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    getFragmentManager().popBackStack("OrderFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                // falls through
            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    getFragmentManager().popBackStack("OrderFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                break;
        }
        return rootView;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the static reference so the destroyed layout is not held after this view is gone.
        setInspectionTime = null;
    }
    /**
     * Zeroing the time first leaves only the given day at local midnight. Month is zero-based as
     * DatePicker supplies it, so 0 is January. The output uses the full month name and a two-digit
     * day.
     */
    private static String formatDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(0);
        calendar.set(year, month, day);
        Date chosenDate = calendar.getTime();
        SimpleDateFormat df_medium_us = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault());
        return df_medium_us.format(chosenDate);
    }

    /**
     * Offers 24 fixed half-hour slots from 7:00 AM to 6:30 PM. The submit parser's hh:mm reads
     * both the "7:00" and "01:00" forms. The list is shown through the child fragment manager,
     * which ties it to this sheet's lifecycle.
     */
    public void customTimePicker() {
        ArrayList<String> timeList = new ArrayList<>();
        timeList.add("7:00 AM");
        timeList.add("7:30 AM");
        timeList.add("8:00 AM");
        timeList.add("8:30 AM");
        timeList.add("9:00 AM");
        timeList.add("9:30 AM");
        timeList.add("10:00 AM");
        timeList.add("10:30 AM");
        timeList.add("11:00 AM");
        timeList.add("11:30 AM");
        timeList.add("12:00 PM");
        timeList.add("12:30 PM");
        timeList.add("01:00 PM");
        timeList.add("01:30 PM");
        timeList.add("02:00 PM");
        timeList.add("02:30 PM");
        timeList.add("03:00 PM");
        timeList.add("03:30 PM");
        timeList.add("04:00 PM");
        timeList.add("04:30 PM");
        timeList.add("05:00 PM");
        timeList.add("05:30 PM");
        timeList.add("06:00 PM");
        timeList.add("06:30 PM");
        TimePicketListDialog pickerListDialog = new TimePicketListDialog();
        pickerListDialog.setList(timeList, "Set Inspection Complete Time");
        pickerListDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the sheet height to UseCaseActivity.screenHeightCutOff. The peek height is set
        // inside post so the view has been measured, which opens the sheet at its full content
        // height. The cast needs the parent's CoordinatorLayout params to carry a
        // BottomSheetBehavior.
        View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        bottomSheet.getLayoutParams().height = UseCaseActivity.screenHeightCutOff;
        final View view = getView();
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)(parent).getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }
}
