/*
 * Lets the user set the completed-inspection date and time of one order and submit it with an
 * optional message and a vendor-sharing choice. onCreateView fills an order header and prefills
 * the date and time fields, first from the scheduled inspection date and then from the inspected
 * date, which wins when present. The date field opens a DatePickerDialog. The time field opens a
 * TimePicketListDialog of half-hour slots, and the public static setInspectionTime gives other
 * code access to the time field. Submitting parses both fields back into a local timestamp, sends
 * it through ServerUtil, and pops back on success. The bookmark icon toggles the order's flag,
 * confirmed either through a dialog or through FlagOrderBottomDialog, whose callbacks keep the
 * flag and the icon in step.
 */
package com.syririo.vlConnect.fragment;

import static androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.request.InspectedDateRequest;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.dialog.FlagOrderBottomDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.dialog.TimePicketListDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.FlagDialogInterface;
import com.syririo.vlConnect.util.ServerUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OrderMarkInspectionCompleteFragment extends Fragment implements View.OnClickListener, FlagDialogInterface {
    private TextView title;
    private TextView orderNumber;
    private TextView status;
    private TextView dueDate;
    private TextView orderType;
    /**
     * Read from the "order" argument. The flag handlers change its flag in place, and the header
     * icon reads that flag.
     */
    private OrderGetById order;
    private ImageView img;
    private DatePickerDialog datePickerDialog;
    /**
     * Static, so it is shared by all instances and refers to the field of the most recently
     * created view until that view is destroyed.
     */
    public static EditText setInspectionTime;
    /**
     * setInspectionDate and setInspectionTime hold the new value to submit. currentInspectionDate
     * shows the scheduled inspection date and time for reference.
     */
    private EditText setInspectionDate, currentInspectionDate;
    private TimePickerDialog timePickerDialog;
    /**
     * Seeded with the current hour and minute as the starting time for timePickerDialog.
     */
    private int mHour, mMinute;
    private EditText message;
    /**
     * mYear, mMonth and mdayMonth record the last date picked. The submit handler re-parses the
     * field text instead of reading them.
     */
    private int mMonth;
    private int mYear;
    private int mdayMonth;
    /**
     * timeFormate parses the clock part of server timestamps. hourDate's pattern comes from a
     * string resource and formats the displayed time.
     */
    private SimpleDateFormat timeFormate;
    private SimpleDateFormat hourDate;
    private CheckBox shareClient, shareVendor;

    /**
     * Stores the order in the arguments bundle under "order", which onCreateView reads back, so
     * the order survives fragment recreation.
     */
    public static OrderMarkInspectionCompleteFragment getInstance(Context context, OrderGetById oorder) {

        OrderMarkInspectionCompleteFragment fragment = new OrderMarkInspectionCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", oorder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mark_inspection_complete, container, false);
        // Needs the arguments from getInstance. The order's dates and details objects are
        // dereferenced directly below.
        order = (OrderGetById) getArguments().getSerializable("order");
        ((UseCaseActivity) getActivity()).setToolbarTitle("Set Inspection Completed Date");
        ((UseCaseActivity) getActivity()).setToolbarIcon(false);
        // SimpleDateFormat.parse ignores trailing text, so "H:mm" applied to "14:30:00" yields
        // 14:30.
        timeFormate = new SimpleDateFormat("H:mm");
        hourDate = new SimpleDateFormat(getResources().getString(R.string.hourDate));
        setInspectionDate = (EditText) view.findViewById(R.id.setInspectionDateValue);
        setInspectionTime = (EditText) view.findViewById(R.id.setInspectionTimeValue);
        currentInspectionDate = (EditText) view.findViewById(R.id.currentInspectionDateValue);
        message = (EditText) view.findViewById(R.id.messagaeValue);
        shareClient = view.findViewById(R.id.chkClient);
        shareVendor = view.findViewById(R.id.chkVendor);
        shareClient.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        shareVendor.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));

        LoginResponse.getUserRole(getContext());
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.getDefault());
        // The pattern stops at the 'T', so parsing keeps the calendar date and drops the rest; the
        // time is cut out separately below.
        final SimpleDateFormat inputeDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'");

        Date formattedDate = null;
        Date currentDate = null;
        // Parse failures are only logged, which leaves the date null.
        if (order.getOrderDates().getInspectedDate() != null) {
            try {
                formattedDate = inputeDateFormat.parse(order.getOrderDates().getInspectedDate().toString());
                currentDate = order.getOrderDates().getInspectionDate() != null ? inputeDateFormat.parse(order.getOrderDates().getInspectionDate().toString()) : null;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // currentDate comes from the scheduled inspection date whether or not an inspected date
        // exists.
        if (order.getOrderDates().getInspectionDate() != null) {

            try {
                currentDate = inputeDateFormat.parse(order.getOrderDates().getInspectionDate().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (order.getOrderDates().getInspectionDate() != null) {
            // Takes the text before any comma, then the eight characters after the first 'T' (the
            // length of "00:00:00"). A time part of 14:30:00 gives "14:30:00". With no 'T',
            // indexOf returns -1 and the slice starts at index 0.
            String input = order.getOrderDates().getInspectionDate().toString().split(",")[0];
            String output = input.substring(input.indexOf("T") + 1, input.indexOf("T") + 1 + "00:00:00".length());
            Date timeFromServer = null;
            try {
                timeFromServer = timeFormate.parse(output);
                String dateText;
                String timeText;

                if (order.getOrderDates().getInspectionDate() != null) {
                    dateText = simpleDateFormat.format(currentDate);
                } else {
                    dateText = "N/A";
                }
                if (hourDate.format(timeFromServer) != null) {
                    timeText = hourDate.format(timeFromServer);
                } else {
                    timeText = "N/A";
                }
                // The reference field shows the date and time separated by five spaces, and the
                // two editable fields start with the same scheduled values.
                currentInspectionDate.setText(dateText + "     " + timeText);
                setInspectionDate.setText(dateText);
                setInspectionTime.setText(timeText);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Runs after the scheduled-date block, so an existing inspected date and time replace the
        // editable values. currentInspectionDate keeps the scheduled one.
        if (order.getOrderDates().getInspectedDate() != null) {
            setInspectionDate.setText(simpleDateFormat.format(formattedDate));
            String input = order.getOrderDates().getInspectedDate().toString().split(",")[0];
            String output = input.substring(input.indexOf("T") + 1, input.indexOf("T") + 1 + "00:00:00".length());
            Date timeFromServer = null;
            try {
                timeFromServer = timeFormate.parse(output);
                setInspectionTime.setText(hourDate.format(timeFromServer));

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

        // Both branches hide and uncheck the client checkbox. The submit handler then sets client
        // sharing from the integration flags.
        if (order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder()) {
            shareClient.setVisibility(View.GONE);
            shareClient.setChecked(false);

        } else {
            shareClient.setVisibility(View.GONE);
            shareClient.setChecked(false);
        }

        // Address2 is checked for null or emptiness, while city, state and zip are checked for null.
        String orderAddress = order.getOrderDetails().getPropertyAddress2() != null && order.getOrderDetails().getPropertyAddress2().length() != 0 ? order.getOrderDetails().getPropertyAddress2() : "N/A";
        String orderCity = order.getOrderDetails().getPropertyCity() != null ? order.getOrderDetails().getPropertyCity() : "N/A";
        String orderState = order.getOrderDetails().getPropertyState() != null ? order.getOrderDetails().getPropertyState() : "N/A";
        String orderZip = order.getOrderDetails().getPropertyZip() != null ? order.getOrderDetails().getPropertyZip() : "N/A";
        title.setText(orderAddress + ",\n" + orderCity + ", " + orderState + " " + orderZip);
        img.setOnClickListener(this);
        // The icon's selected state mirrors the flag, and onClick and the dialog callbacks keep
        // the two matched.
        img.setSelected(order.getOrderDetails().getFlag());


        final SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'");
        Date orderDate = null;
        if (order.getOrderDates().getOrderDueDate() != null) {
            // Keeps the first 11 characters, the yyyy-MM-dd date plus its 'T', to match format1.
            // The due-date string must be at least that long.
            String output = order.getOrderDates().getOrderDueDate().substring(0, 11);
            final SimpleDateFormat format = new SimpleDateFormat("E, MMM d, yyyy", Locale.getDefault());


            try {
                orderDate = format1.parse(output);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            dueDate.setText(format.format(orderDate));
        } else dueDate.setText("N/A");

        orderNumber.setText(order.getOrderDetails().getOrderNumber());
        status.setText(order.getOrderDetails().getSubscriberOrderStatusName());
        // INVISIBLE rather than GONE keeps the rush label's space in the layout.
        orderType.setVisibility(order.getOrderDetails().getIsRush() ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.orderAction).setVisibility(View.INVISIBLE);

        //Date Picker
        final Calendar c = Calendar.getInstance();
        // Opens on today's date. The picked date is written through formatDate, which spells out
        // the month name.
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar c = Calendar.getInstance();
                c.set(year, monthOfYear, dayOfMonth);
                mYear = year;
                mMonth = monthOfYear;
                mdayMonth = dayOfMonth;
                setInspectionDate.setText(formatDate(year, monthOfYear, dayOfMonth));
            }

        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        //timePicker
        final Calendar c1 = Calendar.getInstance();
        mHour = c1.get(Calendar.HOUR_OF_DAY);
        mMinute = c1.get(Calendar.MINUTE);

        timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                String timeSet = "";
                // Converts 24-hour time to 12-hour: 0 becomes 12 AM, 12 stays 12 PM, 15 becomes 3
                // PM and 9 stays 9 AM.
                if (hourOfDay > 12) {
                    hourOfDay -= 12;
                    timeSet = "PM";
                } else if (hourOfDay == 0) {
                    hourOfDay += 12;
                    timeSet = "AM";
                } else if (hourOfDay == 12)
                    timeSet = "PM";
                else
                    timeSet = "AM";

                // "hh" prints the 12-hour clock padded to two digits, so 15:05 ends up as "03:05
                // PM". An hour set from either 0 or 12 prints as 12.
                SimpleDateFormat formate = new SimpleDateFormat("hh:mm");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(0);
                calendar.set(Calendar.HOUR, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);

                Date updateTime = calendar.getTime();

                setInspectionTime.setText(formate.format(updateTime) + " " + timeSet);

            }
        }, mHour, mMinute, false);
        // Cancel leaves without saving by handing off to the activity's back handling.
        view.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> getActivity().onBackPressed());


        view.findViewById(R.id.addComment).setOnClickListener(view1 -> {
            String date;
            // Both fields must be non-empty; otherwise a warning is shown and nothing is sent.
            if (setInspectionDate.getText().length() != 0 && setInspectionTime.getText().length() != 0) {
                date = setInspectionDate.getText().toString() + " " + setInspectionTime.getText().toString();
                SimpleDateFormat inputeDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // For parsing, SimpleDateFormat accepts full or short month names and one- or
                // two-digit numbers. Text from formatDate ("MMMM dd") and list slots such as "7:00
                // AM" both fit; text that does not fit shows the warning and stops.
                SimpleDateFormat format = new SimpleDateFormat("EEEE, MMM d, yyyy hh:mm aaa", Locale.getDefault());
                Date currentDate1 = null;
                try {
                    currentDate1 = format.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                    ActivityUtils.showAlertToast(getActivity(), "Please select new inspected Date and Time", getResources().getString(R.string.warning));
                    return;
                }
                // Sent as a local timestamp without an offset. The default time zone's ID
                // is passed alongside.
                String hours = inputeDateFormat1.format(currentDate1);
                // Client sharing is forced to true when the order is both an integration order and
                // an active one. Otherwise the hidden, unchecked client checkbox supplies the
                // value.
                InspectedDateRequest inspectedDateRequest = new InspectedDateRequest(order.getOrderDetails().getOrderID(), hours, TimeZone.getDefault().getID(), message.getText().toString(), shareVendor.isChecked(), (order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder()) ? true : shareClient.isChecked());
                LoaderDialog.showLoader(this);
                ServerUtil.updateInspectedDate(inspectedDateRequest, getContext(), (respone, exception) -> {
                    // The loader is hidden before the response code is checked, so it closes
                    // whatever the outcome.
                    LoaderDialog.hideLoader(this);
                    // Only a success code pops this screen and shows the first information message
                    // from the response. Any other code leaves the form open with no message.
                    if (respone.getCode() == Constants.API_RESPONSE_SUCCESS) {
                        getFragmentManager().popBackStack();
                        ActivityUtils.showAlertToast(getActivity(), respone.getInformations().get(0).getMessage(), getResources().getString(R.string.success));
                    }
                });
            } else
                ActivityUtils.showAlertToast(getActivity(), "Please select new inspected Date and Time", getResources().getString(R.string.warning));

        });

        //set inspection Date

        setInspectionDate.setOnClickListener(v -> {
            datePickerDialog.show();
        });


        //set inspection time

        setInspectionTime.setOnClickListener(v -> {
            // Opens the list of half-hour slots, not timePickerDialog.
            customTimePicker();
        });
        // When the fragment is recreated from saved state in night or day mode, the back stack is
        // popped up to and including the entry named "OrderFragment", so this screen is not
        // restored.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    getFragmentManager().popBackStack("OrderFragment", POP_BACK_STACK_INCLUSIVE);

                }
            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    getFragmentManager().popBackStack("OrderFragment", POP_BACK_STACK_INCLUSIVE);

                }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the shared static only if it still points at this view's field. Destroying an
        // older instance therefore does not wipe the field of a newer one.
        if (getView() != null && setInspectionTime == getView().findViewById(R.id.setInspectionTimeValue)) {
            setInspectionTime = null;
        }
        super.onDestroyView();
    }

    /**
     * Starts from the epoch before setting the date, so fields left from the current moment do not
     * carry over. The zero-based month m comes straight from the DatePicker, and only the date is
     * formatted, with full weekday and month names and a two-digit day.
     */
    private static String formatDate(int y, int m, int d) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(0);
        calendar.set(y, m, d);
        Date chosenDate = calendar.getTime();
        SimpleDateFormat formatDate = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault());
        return formatDate.format(chosenDate);
    }


    /**
     * Offers fixed slots every half hour from 7:00 AM to 6:30 PM. Morning entries have no leading
     * zero and afternoon ones do, and the submit parser accepts both.
     */
    public void customTimePicker() {
        ArrayList<String> list = new ArrayList<>();
        list.add("7:00 AM");
        list.add("7:30 AM");
        list.add("8:00 AM");
        list.add("8:30 AM");
        list.add("9:00 AM");
        list.add("9:30 AM");
        list.add("10:00 AM");
        list.add("10:30 AM");
        list.add("11:00 AM");
        list.add("11:30 AM");
        list.add("12:00 PM");
        list.add("12:30 PM");
        list.add("01:00 PM");
        list.add("01:30 PM");
        list.add("02:00 PM");
        list.add("02:30 PM");
        list.add("03:00 PM");
        list.add("03:30 PM");
        list.add("04:00 PM");
        list.add("04:30 PM");
        list.add("05:00 PM");
        list.add("05:30 PM");
        list.add("06:00 PM");
        list.add("06:30 PM");
        TimePicketListDialog timePickerList = new TimePicketListDialog();
        timePickerList.setList(list, "Set Inspection Complete Time");
        timePickerList.show(getChildFragmentManager(), null);
    }

    /**
     * The flag is toggled first, so later code reads the proposed new value, and each cancel path
     * toggles it back.
     */
    @Override
    public void onClick(final View view) {

        order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
        final LoginResponse loginResponseUser = LoginResponse.getLoginUser(getActivity());
        // For role ID 3 the toggle is undone at once, so the click leaves the flag unchanged.
        if (loginResponseUser.getUserRoleID() != 3) {

            // Unflagging with the flagOrder permission asks for confirmation. Flagging, or
            // unflagging without that permission, opens FlagOrderBottomDialog.
            if (!order.getOrderDetails().getFlag() && ((UseCaseActivity) getActivity()).identifierACLModel.acl_flagOrder) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                final AlertDialog.Builder builder = alertDialog.setMessage("Are you sure you want to unflag this Order?").setTitle("Unflag Order " + "(" + order.getOrderDetails().getOrderNumber() + ")").setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The request carries the already-toggled flag, which is false
                                // here, and the icon updates without waiting for the server reply.
                                OrderRequest orderRequest = new OrderRequest(order.getOrderDetails().getOrderID(), order.getOrderDetails().getFlag());
                                updateFlag(orderRequest);
                                view.setSelected((order.getOrderDetails().getFlag()));
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // "No" restores the flag that onClick toggled.
                        order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
                        dialog.cancel();


                    }
                });
                alertDialog.create().show();
            } else {
                String orderAddress = order.getOrderDetails().getPropertyAddress2() != null && order.getOrderDetails().getPropertyAddress2().length() != 0 ? order.getOrderDetails().getPropertyAddress2() : "N/A";
                String orderCity = order.getOrderDetails().getPropertyCity() != null ? order.getOrderDetails().getPropertyCity() : "N/A";
                String orderState = order.getOrderDetails().getPropertyState() != null ? order.getOrderDetails().getPropertyState() : "N/A";
                String orderZip = order.getOrderDetails().getPropertyZip() != null ? order.getOrderDetails().getPropertyZip() : "N/A";


                FlagOrderBottomDialog updateOrderBottomSheetDialog = new FlagOrderBottomDialog();
                // Passes this fragment as the FlagDialogInterface, so the dialog reports back
                // through clickedFlagDialogPositive or clickedFlagDialogCancel.
                updateOrderBottomSheetDialog.setValues(getActivity(), order.getOrderDetails().getOrderID(), order.getOrderDetails().getOrderNumber(), order.getOrderDetails().getSubscriberOrderStatusName(),
                        orderAddress + ", " + orderCity + ", " + orderState + " " + orderZip, order.getOrderDetails().getFlag(), this, order.getOrderDetails().getIsIntegrationOrder(), order.getOrderDetails().getMasterOrderStatusID(), order.getOrderDetails().getActiveIntegrationOrder());
                updateOrderBottomSheetDialog.show(getChildFragmentManager(), null);
            }
        } else {
            order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
        }
    }

    /**
     * Sends the flag change, and shows the "Unflagged" toast only for a non-null response with the
     * success code. Its one caller here is the unflag confirmation.
     */
    public void updateFlag(final OrderRequest orderRequest) {
        ServerUtil.updateFlag(orderRequest, getActivity(), (respone, exception) -> {
            if (respone != null && respone.getCode() == Constants.API_RESPONSE_SUCCESS) {
                ActivityUtils.showAlertToast(getActivity(), "Order Successfully Unflagged", "success");
            }
        });
    }

    @Override
    public void clickedFlagDialogPositive() {

        // Accepts the toggled flag and brings the icon in line with it.
        img.setSelected(order.getOrderDetails().getFlag());
    }

    @Override
    public void clickedFlagDialogCancel() {

        // Undoes the toggle from onClick, which leaves the icon as it was.
        order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
    }
}
