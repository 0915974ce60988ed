/*
 * Shows one order's header details and a form for scheduling its inspection date and time, then
 * sends the chosen value to the server. The order arrives as a Serializable argument built by
 * getInstance. onCreateView reads it, pre-fills the current inspection date and time from the
 * order's date string, and wires up the date picker, the half-hour time list, cancel and submit.
 * Submit parses the displayed date and time back into a yyyy-MM-dd'T'HH:mm:ss string and sends it
 * with the default time zone ID, the message and the share flags through
 * ServerUtil.updateInspectionDate. On success it stores that string on the order and pops the back
 * stack. The bookmark icon toggles the order's flag, using a confirmation dialog for unflagging
 * and FlagOrderBottomDialog for flagging, and their callbacks settle the final flag state.
 */
package com.syririo.vlConnect.fragment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.request.InspectionDateRequest;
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

public class OrderSetInspectionFragment extends Fragment implements
        View.OnClickListener, FlagDialogInterface {

    private TextView title;
    private TextView orderType;
    private TextView orderNumber;
    private TextView status;
    private TextView dueDate;
    private ImageView img;
    /**
     * Public static, so it refers to the field of the most recently created instance until that
     * instance's view is destroyed.
     */
    public static EditText setInspectionTime;
    private EditText setInspectionDate, currentInspectionDate;
    private EditText message;
    private CheckBox shareClient;
    private CheckBox shareVendor;
    /**
     * Read from the arguments in onCreateView; the flag and inspection date changes below are made
     * on this object.
     */
    private OrderGetById order;
    /**
     * Last date picked in the date dialog, with mMonth zero-based as DatePicker reports it.
     */
    private int mdayMonth;
    private int mHour;
    private int mMinute;
    private int mYear;
    private int mMonth;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    private SimpleDateFormat timeFormate;
    private SimpleDateFormat hourDate;

    /**
     * The order is stored under the key "order", which onCreateView reads back, so the fragment
     * needs this method or an equivalent arguments bundle.
     */
    public static OrderSetInspectionFragment getInstance(Context context, OrderGetById order) {
        OrderSetInspectionFragment orderSetInspectionFragment = new OrderSetInspectionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        orderSetInspectionFragment.setArguments(bundle);
        return orderSetInspectionFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_inspection, container, false);
        order = (OrderGetById) getArguments().getSerializable("order");
        ((UseCaseActivity) getActivity()).setToolbarTitle("Set Inspection Scheduled Date");
        ((UseCaseActivity) getActivity()).setToolbarIcon(false);
        setInspectionDate = view.findViewById(R.id.setInspectionDateValue);
        setInspectionTime = view.findViewById(R.id.setInspectionTimeValue);
        currentInspectionDate = view.findViewById(R.id.currentInspectionDateValue);
        message = view.findViewById(R.id.messagaeValue);
        shareClient = view.findViewById(R.id.chkClient);
        shareVendor = view.findViewById(R.id.chkVendor);
        shareClient.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        shareVendor.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        LoginResponse.getUserRole(getContext());
        // Reads just the 24-hour H:mm prefix of the time cut from the inspection string; the
        // hourDate resource pattern then reformats it for display.
        timeFormate = new SimpleDateFormat("H:mm");
        hourDate = new SimpleDateFormat(getResources().getString(R.string.hourDate));

        SimpleDateFormat actualDateFormat = new SimpleDateFormat("EEEE, MMM d, yyyy", Locale.getDefault());
        // Matches only the date and the literal T; DateFormat.parse(String) ignores the time text
        // that follows, so a full timestamp parses to midnight of that day.
        SimpleDateFormat destinationDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'");
        Date actualDate = null;
        if (order.getOrderDates() != null && order.getOrderDates().getInspectionDate() != null) {
            try {
                actualDate = destinationDateFormat.parse(order.getOrderDates().getInspectionDate().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        currentInspectionDate.setText(order.getOrderDates() != null && order.getOrderDates().getInspectionDate() != null ? actualDateFormat.format(actualDate) : "N/A");
        if (order.getOrderDates() != null && order.getOrderDates().getInspectionDate() != null) {
            setInspectionDate.setText(actualDateFormat.format(actualDate));
            // Takes the eight characters after the first T of the first comma-separated part, e.g.
            // "...T14:30:00" gives "14:30:00", and timeFormate parses its "14:30" prefix.
            String data1[] = order.getOrderDates().getInspectionDate().toString().split(",");
            int x = data1[0].indexOf("T");
            String time = data1[0].substring(x + 1, x + 9);
            Date timeHourDate = null;
            try {
                timeHourDate = timeFormate.parse(time);
                String convertedDate = hourDate.format(timeHourDate);
                setInspectionTime.setText(convertedDate);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        title = view.findViewById(R.id.title);
        orderNumber = view.findViewById(R.id.orderNumberValue);
        status = view.findViewById(R.id.orderStatusValue);
        dueDate = view.findViewById(R.id.dueDateValue);
        orderType = view.findViewById(R.id.orderType);
        img = view.findViewById(R.id.bookMark);
        // For an active integration order the client checkbox is hidden and submit always sends
        // shareClient as true.
        if (order.getOrderDetails().getIsIntegrationOrder() &&
                order.getOrderDetails().getActiveIntegrationOrder())
            shareClient.setVisibility(View.GONE);
        else
            shareClient.setVisibility(View.VISIBLE);
        title.setText(order.getOrderDetails().getPropertyAddress2() + ",\n" +
                order.getOrderDetails().getPropertyCity() + ", " + order.getOrderDetails().getPropertyState() + " " + order.getOrderDetails().getPropertyZip() + ".");

        img.setSelected(order.getOrderDetails().getFlag());
        img.setOnClickListener(this);
        String stringdate = order.getOrderDates() != null ? order.getOrderDates().getOrderDueDate() : null;
        if (stringdate != null) {
            // The first 11 characters are the yyyy-MM-dd date plus the T, which is exactly what
            // dfmt expects.
            String strtrim = stringdate.substring(0, 11);
            SimpleDateFormat fmt = new SimpleDateFormat("E, MMM d, yyyy", Locale.getDefault());
            SimpleDateFormat dfmt = new SimpleDateFormat("yyyy-MM-dd'T'");
            Date dt2 = null;
            try {
                dt2 = dfmt.parse(strtrim);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            dueDate.setText(fmt.format(dt2));
        } else {
            dueDate.setText("N/A");
        }
        orderNumber.setText(order.getOrderDetails().getOrderNumber());
        status.setText(order.getOrderDetails().getSubscriberOrderStatusName());
        // The rush label keeps its space when hidden (INVISIBLE rather than GONE), and the action
        // area is hidden on this screen.
        orderType.setVisibility(order.getOrderDetails().getIsRush() ? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.orderAction).setVisibility(View.INVISIBLE);

        /* for get current date */
        final Calendar c = Calendar.getInstance();

        // The picker opens on today's date; a pick updates the shared calendar and the stored
        // fields and shows the date through formatDate.
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int monthOfYear,
                                  final int dayOfMonth) {
                c.set(year, monthOfYear, dayOfMonth);
                mYear = year;
                mMonth = monthOfYear;
                mdayMonth = dayOfMonth;
                setInspectionDate.setText(formatDate(year, monthOfYear, dayOfMonth));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        /* for get current time*/
        final Calendar cldr = Calendar.getInstance();
        // Current hour and minute, used only as the starting time of timePickerDialog.
        mHour = cldr.get(Calendar.HOUR_OF_DAY);
        mMinute = cldr.get(Calendar.MINUTE);

        timePickerDialog = new TimePickerDialog(getActivity(), (view1, hour, minute) -> {

            // Accepts hours 8 through 18 (8 AM to 6:59 PM); any other hour shows the invalid-time
            // warning and leaves the field unchanged.
            if ((hour < 19 && hour > 7)) {

                // The AM/PM suffix is chosen from the 24-hour value, so 11 gives AM and 12 gives
                // PM, and the hh:mm text comes from a calendar reset to time zero.
                String amOrPm = hour < 12 ? "AM" : "PM";
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(0);
                cal.set(Calendar.HOUR, hour);
                cal.set(Calendar.MINUTE, minute);
                Date date = cal.getTime();
                setInspectionTime.setText(sdf.format(date) + " " + amOrPm);
            } else {
                ActivityUtils.showAlertToast(getActivity(), getResources().getString(R.string.time_invalid), getResources().getString(R.string.warning));
            }
        }, mHour, mMinute, false);
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> getActivity().onBackPressed());
        view.findViewById(R.id.addComment).setOnClickListener(v -> {
            // Both fields must hold text; otherwise the same warning as a parse failure is shown
            // and nothing is sent.
            if (setInspectionDate.getText().length() != 0 && setInspectionTime.getText().length() != 0) {
                InspectionDateRequest request;
                String dt = setInspectionDate.getText().toString() + " " +  setInspectionTime.getText().toString();
                SimpleDateFormat sourceReceivedDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // Parses the concatenated display text such as "... 09:30 AM" (formatDate's full
                // month name is also accepted by MMM when parsing); the result is reformatted to
                // 24-hour, so "01:30 PM" becomes "13:30:00".
                SimpleDateFormat datePickerFormat = new SimpleDateFormat("EEEE, MMM d, yyyy hh:mm aaa", Locale.getDefault());

                Date finalDate = null;
                try {
                    finalDate = datePickerFormat.parse(dt);
                } catch (ParseException e) {
                    e.printStackTrace();
                    ActivityUtils.showAlertToast(getActivity(), "Please select inspection Date and Time", getResources().getString(R.string.warning));
                    return;
                }
                // Sent as local wall-clock time with no offset. The default TimeZone's ID
                // goes alongside in the request.
                String inspectionFinalDate = sourceReceivedDateFormat.format(finalDate);

                // Order ID, local timestamp, time zone ID, message, vendor share and client share,
                // where client share is forced to true for active integration orders.
                request = new InspectionDateRequest(order.getOrderDetails().getOrderID(), inspectionFinalDate,
                        TimeZone.getDefault().getID(), message.getText().toString(), shareVendor.isChecked(),
                        order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder() ?
                                true : shareClient.isChecked());
                // The loader stays up until the server callback runs and hides it.
                LoaderDialog.showLoader(this);
                ServerUtil.updateInspectionDate(request, getContext(), (response, exception) -> {
                    LoaderDialog.hideLoader(this);
                    // On success the new timestamp is written into the order's dates when they
                    // exist, the screen is popped and the first information message is shown.
                    if (response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                        if (order.getOrderDates() != null)
                            order.getOrderDates().setInspectionDate(inspectionFinalDate);
                        getFragmentManager().popBackStack();
                        ActivityUtils.showAlertToast(getActivity(), response.getInformations().get(0).getMessage(), getResources().getString(R.string.success));
                    }
                });
            } else {
                ActivityUtils.showAlertToast(getActivity(), "Please select inspection Date and Time", getResources().getString(R.string.warning));
            }

        });
        setInspectionDate.setOnClickListener(v -> datePickerDialog.show());
        // The time field opens the half-hour list dialog rather than timePickerDialog.
        setInspectionTime.setOnClickListener(v -> customTimePicker());

        // When the view is recreated from saved state under either listed night-mode value, the
        // back stack is popped inclusively up to the "OrderFragment" entry, closing this screen.
        int currentNightMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're at night!
                if (savedInstanceState != null) {
                    getFragmentManager().popBackStack("OrderFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're on day time
                if (savedInstanceState != null) {
                    getFragmentManager().popBackStack("OrderFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the static field only if it still holds this view's EditText, so a newer
        // instance's field stays in place.
        if (getView() != null && setInspectionTime == getView().findViewById(R.id.setInspectionTimeValue)) {
            setInspectionTime = null;
        }
        super.onDestroyView();
    }

    /**
     * The calendar is reset to time zero before the date is set, so the hour and minute come from
     * time zero in the default zone; month is zero-based, and the output uses full day and month
     * names.
     */
    private static String formatDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(0);
        c.set(year, month, day);
        Date date = c.getTime();
        SimpleDateFormat df = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault());
        return df.format(date);
    }

    @Override
    public void onClick(View view) {
        // The flag is toggled once the checks pass. The dialogs below either keep it or toggle it
        // back. Role ID 3 goes through none of the branches.
        if (LoginResponse.getLoginUser(getActivity()).getUserRoleID() != 3) {
            // Without the flagOrder ACL the tap does nothing and the flag is left untouched.
            boolean isFlaged = ((UseCaseActivity) getActivity()).identifierACLModel.acl_flagOrder;
            if (isFlaged) {
                // After this toggle, false means the user is unflagging and gets a confirmation,
                // and true means flagging and opens the bottom dialog.
                order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
                if (!order.getOrderDetails().getFlag()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Are you sure you want to unflag this Order?")
                            .setTitle("Unflag Order (" + order.getOrderDetails().getOrderNumber() + ")")
                            .setCancelable(false)
                            .setPositiveButton("Yes",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Sends the already toggled value (false) and then
                                            // updates the icon to match.
                                            OrderRequest orderRequest = new OrderRequest(order.getOrderDetails().getOrderID(), order.getOrderDetails().getFlag());
                                            updateFlag(orderRequest);
                                            view.setSelected(order.getOrderDetails().getFlag());
                                        }
                                    })
                            .setNegativeButton("No",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Toggles the flag back to its value before the tap;
                                            // the icon was never changed.
                                            order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
                                            dialog.cancel();
                                        }
                                    });
                    builder.create().show();
                } else {
                    // Address2 falls back to "N/A" when null or empty; city, state and zip fall back
                    // when null.
                    String address1 = order.getOrderDetails().getPropertyAddress2() != null && order.getOrderDetails().getPropertyAddress2().length() != 0 ? order.getOrderDetails().getPropertyAddress2() : "N/A";
                    String city = order.getOrderDetails().getPropertyCity() != null ? order.getOrderDetails().getPropertyCity() : "N/A";
                    String state = order.getOrderDetails().getPropertyState() != null ? order.getOrderDetails().getPropertyState() : "N/A";
                    String propertyZip = order.getOrderDetails().getPropertyZip() != null ? order.getOrderDetails().getPropertyZip() : "N/A";
                    FlagOrderBottomDialog flagOrderBottomDialog = new FlagOrderBottomDialog();
                    String address = address1 + ", " + city + ", " + state + " " + propertyZip;
                    // The bottom dialog receives this fragment as its FlagDialogInterface, whose
                    // positive or cancel callback later keeps or reverts the toggle.
                    flagOrderBottomDialog.setValues(getActivity(), order.getOrderDetails().getOrderID(), order.getOrderDetails().getOrderNumber(), order.getOrderDetails().getSubscriberOrderStatusName(), address, order.getOrderDetails().getFlag(), this, order.getOrderDetails().getIsIntegrationOrder(), order.getOrderDetails().getMasterOrderStatusID(), order.getOrderDetails().getActiveIntegrationOrder());
                    flagOrderBottomDialog.show(getChildFragmentManager(), null);
                }
            }
        }
    }

    /**
     * Offers 24 fixed slots from 7:00 AM to 6:30 PM in half-hour steps, shown in
     * TimePicketListDialog as a child fragment.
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
        TimePicketListDialog newFragment = new TimePicketListDialog();
        newFragment.setList(list, "Set Inspection Time");
        newFragment.show(getChildFragmentManager(), null);
    }

    public void updateFlag(OrderRequest orderRequest) {
        // Only a non-null success response shows the toast; failures show nothing and leave the
        // local flag as already set.
        ServerUtil.updateFlag(orderRequest, getActivity(), (response, exception) -> {
            if (response != null && response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                ActivityUtils.showAlertToast(getActivity(), "Order Successfully Unflagged", "success");
            }
        });
    }

    @Override
    public void clickedFlagDialogPositive() {
        // Confirms the flag toggled in onClick by syncing the bookmark icon with it.
        img.setSelected(order.getOrderDetails().getFlag());
    }

    @Override
    public void clickedFlagDialogCancel() {
        // Reverts the toggle made in onClick; the icon was not changed, so it needs no update.
        order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
    }
}
