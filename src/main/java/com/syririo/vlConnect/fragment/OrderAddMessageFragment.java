/*
 * Lets the user write a message on an order and post it to the server, under an order header with
 * the same bookmark flag control as the activity feed screen. onCreateView reads the order from
 * the arguments, fills the header and sets the share and importance checkboxes by user role. It
 * also asks the server for common responses to fill a spinner, and picking one copies its text
 * into the comment box. The add button builds a JSON body from the box and checkboxes and sends it
 * one request at a time, guarded by sending, then pops back on success. Bookmark clicks flip the
 * flag and confirm it through an alert or a bottom dialog.
 */
package com.syririo.vlConnect.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.SubscriberCommonResponse;
import com.syririo.vlConnect.dialog.FlagOrderBottomDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.FlagDialogInterface;
import com.syririo.vlConnect.util.ServerUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class OrderAddMessageFragment extends Fragment implements View.OnClickListener, FlagDialogInterface {
    private OrderGetById order;
    /**
     * Sent as isSystemGeneratedComment. Nothing here assigns it, so its default false is what goes
     * out.
     */
    private boolean system;
    private EditText userComments;
    CheckBox markImportant;
    /**
     * Spinner rows: index 0 is a placeholder, and row i from 1 up is the name of dataList entry
     * i-1.
     */
    ArrayList<String> commonResponseNames = new ArrayList<>();
    /**
     * True while an addMessage request is pending, so more taps on the add button send nothing.
     */
    private boolean sending;
    /**
     * Common responses from the server; this stays null until the message list callback returns
     * with data, and stays null if it returns none.
     */
    private List<SubscriberCommonResponse> dataList;
    ImageView img;
    CheckBox shareClient, shareVendor;
    Spinner changeTypeSpin;
    /**
     * Role of the logged-in user. Role 3 hides vendor sharing and the importance box, and forces
     * vendor access to true when the message is sent.
     */
    int roleId;
    public boolean open;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.message_layout, container, false);
        ((UseCaseActivity) getActivity()).setToolbarTitle("Add Message");
        ((UseCaseActivity) getActivity()).setToolbarIcon(false);
        // Requires arguments holding the order under the R.string.order key; without them
        // getArguments() is null and this throws.
        order = (OrderGetById) getArguments().getSerializable(getString(R.string.order));
        shareClient = rootView.findViewById(R.id.shareClient);
        shareClient.setChecked(true);
        shareVendor = rootView.findViewById(R.id.shareVendor);
        changeTypeSpin = rootView.findViewById(R.id.changeType);
        // Cancel leaves the screen the same way as the system back button.
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(view -> getActivity().onBackPressed());
        markImportant = rootView.findViewById(R.id.markImportant);

        shareClient.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        shareVendor.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        markImportant.setTypeface(ResourcesCompat.getFont(getContext(), R.font.lato_bold));
        roleId = LoginResponse.getUserRole(getContext());
        shareClient.setVisibility(View.VISIBLE);
        // GONE, unlike INVISIBLE, also frees the space of the hidden checkboxes.
        shareVendor.setVisibility(roleId == 3 ? View.GONE : View.VISIBLE);
        markImportant.setVisibility(roleId == 3 ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.addComment).setOnClickListener(this);
        userComments = rootView.findViewById(R.id.userComments);
        TextView title = rootView.findViewById(R.id.title);
        TextView orderNumberValue = rootView.findViewById(R.id.orderNumberValue);
        TextView orderStatusValue = rootView.findViewById(R.id.orderStatusValue);
        TextView dueDateValue = rootView.findViewById(R.id.dueDateValue);
        TextView orderType = rootView.findViewById(R.id.orderType);
        img = rootView.findViewById(R.id.bookMark);

        // Asynchronous: the spinner has no adapter until this returns. With 3 responses the rows
        // become the placeholder plus 3 names, 4 rows in all. A null message gives a single notice
        // row, disables the spinner and leaves dataList null.
        ServerUtil.getMessageList(getActivity(), (message, e) -> {
            if (message != null) {
                commonResponseNames.add("Select Common Response");
                dataList = message.getSubscriberCommonResponses();
                // i runs from 1 to size so that each name lands at row i while being read from
                // dataList at i-1.
                for (int i = 1; i <= message.getSubscriberCommonResponses().size(); i++) {
                    commonResponseNames.add(dataList.get(i - 1).getSubscriberCommonResponseName());
                }
            } else {
                commonResponseNames.add("No Common Response Found");
                changeTypeSpin.setEnabled(false);
            }
            ArrayAdapter<String> filterAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, commonResponseNames);
            filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
            changeTypeSpin.setAdapter(filterAdapter);
        });
        changeTypeSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
                // Row 0 is the placeholder or the notice, so the box is cleared and dataList is
                // never indexed. Any other row loads the description of dataList entry position-1;
                // for example, row 2 loads entry 1. Picking a row replaces whatever the user had
                // typed.
                if (position != 0) {
                    userComments.setText(dataList.get(position - 1).getSubscriberCommonResponseDescription());
                } else {
                    userComments.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });


        // Every branch ends the same way, whatever the integration state: client sharing visible
        // and checked, vendor sharing checked.
        if (order.getOrderDetails().getIsIntegrationOrder()) {
            if (order.getOrderDetails().getActiveIntegrationOrder()) {
                shareClient.setVisibility(View.VISIBLE);
                shareClient.setChecked(true);
                shareVendor.setChecked(true);
            } else {
                shareClient.setVisibility(View.VISIBLE);
                shareClient.setChecked(true);
                shareVendor.setChecked(true);
            }
        } else {
            shareClient.setVisibility(View.VISIBLE);
            shareClient.setChecked(true);
            shareVendor.setChecked(true);
        }

        // No N/A fallback here, so string concatenation renders a null part as the text null. The
        // line ends with a period, unlike the address built in onClick.
        title.setText(order.getOrderDetails().getPropertyAddress2() + ",\n" + order.getOrderDetails().getPropertyCity() + ", " + order.getOrderDetails().getPropertyState() + " " + order.getOrderDetails().getPropertyZip() + ".");
        img.setSelected(order.getOrderDetails().getFlag());
        img.setOnClickListener(this);

        // Starts as N/A and is replaced only when a due date is present and parses.
        String dueDate = "N/A";
        if (order.getOrderDates().getOrderDueDate() != null) {
            // Takes the first 11 characters, the date plus the 'T' separator, which is what
            // parseFormat expects. A shorter value makes substring throw.
            dueDate = order.getOrderDates().getOrderDueDate().substring(0, 11);
            SimpleDateFormat displayFormat = new SimpleDateFormat("E, MMM d, yyyy", Locale.getDefault());
            SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'");
            Date date = null;
            try {
                date = parseFormat.parse(dueDate);
                dueDate = displayFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                // Shows N/A instead of the cut raw string that substring left behind.
                dueDate = "N/A";
            }
        }
        dueDateValue.setText(dueDate);

        orderNumberValue.setText(order.getOrderDetails().getOrderNumber());
        orderStatusValue.setText(order.getOrderDetails().getSubscriberOrderStatusName());
        orderType.setVisibility(order.getOrderDetails().getIsRush() ? View.VISIBLE : View.INVISIBLE);
        rootView.findViewById(R.id.orderAction).setVisibility(View.INVISIBLE);

        // When recreated under a known night-mode setting, leave this screen
        int nightModeFlags =
                getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        // The pop goes through the activity's fragment manager and removes only the top back stack
        // entry. An undefined night mode matches neither case and pops nothing.
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null)
                    getActivity().getSupportFragmentManager().popBackStack();
                break;

            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null)
                    getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addComment) {
            // Only the length is checked, so text made only of whitespace still gets sent.
            if (userComments.getText().toString().length() != 0) {
                if (!sending) {
                    // Set before the request so that a second tap while waiting is ignored. Both
                    // exits of the callback clear it again.
                    sending = true;
                    LoginResponse loginUser = LoginResponse.getLoginUser(getActivity());
                    JsonObject creds = new JsonObject();
                    // The property names come from string resources, so the JSON keys are whatever
                    // those resources hold.
                    creds.addProperty(getString(R.string.orderId), order.getOrderDetails().getOrderID());
                    creds.addProperty(getString(R.string.userRoleID), loginUser.getUserRoleID());
                    // The tag id is always sent as 0.
                    creds.addProperty(getString(R.string.subscriberTagID), 0);
                    creds.addProperty(getString(R.string.comment), userComments.getText().toString());
                    creds.addProperty(getString(R.string.accessibleByClient), shareClient.isChecked());
                    // Role 3 users cannot see the vendor box, so vendor access is forced to true
                    // for them; everyone else sends the box's state.
                    creds.addProperty(getString(R.string.accessibleByVendor), roleId == 3 ? true : shareVendor.isChecked());
                    creds.addProperty(getString(R.string.isSystemGeneratedComment), system);
                    // Sent even when the box is hidden for role 3, carrying whatever checked state
                    // it holds.
                    creds.addProperty(getString(R.string.isImportant), markImportant.isChecked());

                    // The callback hides the loader first, on both the failure path and the
                    // success path.
                    LoaderDialog.showLoader(OrderAddMessageFragment.this);
                    ServerUtil.addMessage(creds, getActivity(), (data, e) -> {
                        LoaderDialog.hideLoader(OrderAddMessageFragment.this);
                        // A null result means failure: the guard is cleared so the user can retry,
                        // and the screen stays open with the text still in the box.
                        if (data == null) {
                            sending = false;
                            return;
                        }
                        // Reads the first entry of the informations array and shows its message as
                        // the success toast.
                        JSONObject data1 = data.getJSONArray("informations").getJSONObject(0);
                        ActivityUtils.showAlertToast(getActivity(), data1.getString("message"), getResources().getString(R.string.success));
                        // Leaves this screen by popping the back stack, returning to where it was
                        // opened.
                        getFragmentManager().popBackStack();
                        sending = false;
                    });
                }
            } else {
                ActivityUtils.showAlertToast(getActivity(), "Please Enter Message Text", getResources().getString(R.string.warning));
            }
        } else if (v.getId() == R.id.bookMark) {
            // Flipped before the dialog is chosen, so below, false means the user is unflagging
            // and true means flagging. Choosing No, or cancelling the bottom dialog, restores it.
            // Role 3 users, and users without acl_flagOrder, get no dialog.
            if (LoginResponse.getLoginUser(getActivity()).getUserRoleID() != 3) {
                if (((UseCaseActivity) getActivity()).identifierACLModel.acl_flagOrder) {
                    order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
                    if (!order.getOrderDetails().getFlag()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage("Are you sure you want to unflag this Order?")
                                .setTitle("Unflag Order (" + order.getOrderDetails().getOrderNumber() + ")")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Sent with the flag already flipped, so the value here is
                                        // false.
                                        OrderRequest orderRequest = new OrderRequest(order.getOrderDetails().getOrderID(), order.getOrderDetails().getFlag());
                                        updateFlag(orderRequest);
                                        // The icon changes on Yes, before the server replies.
                                        v.setSelected(order.getOrderDetails().getFlag());
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Undoes the flip. The icon never changed, so it stays as
                                        // it was.
                                        order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
                                        dialog.cancel();
                                    }
                                });
                        builder.create().show();
                    } else {
                        String propertyAddress = order.getOrderDetails().getPropertyAddress2() != null && order.getOrderDetails().getPropertyAddress2().length() != 0 ? order.getOrderDetails().getPropertyAddress2() : "N/A";
                        String propertyCity = order.getOrderDetails().getPropertyCity() != null ? order.getOrderDetails().getPropertyCity() : "N/A";
                        String state = order.getOrderDetails().getPropertyState() != null ? order.getOrderDetails().getPropertyState() : "N/A";
                        String zipcode = order.getOrderDetails().getPropertyZip() != null ? order.getOrderDetails().getPropertyZip() : "N/A";
                        FlagOrderBottomDialog bottomDialog = new FlagOrderBottomDialog();
                        // Passes this fragment as the FlagDialogInterface, so the bottom dialog
                        // reports back through the two callbacks below.
                        bottomDialog.setValues(getActivity(), order.getOrderDetails().getOrderID(), order.getOrderDetails().getOrderNumber(), order.getOrderDetails().getSubscriberOrderStatusName(), propertyAddress + ", " + propertyCity + ", " + state + " " + zipcode, order.getOrderDetails().getFlag(), this, order.getOrderDetails().getIsIntegrationOrder(), order.getOrderDetails().getMasterOrderStatusID(), order.getOrderDetails().getActiveIntegrationOrder());
                        bottomDialog.show(getChildFragmentManager(), null);
                    }
                }
            }
        }
    }


    public void updateFlag(OrderRequest orderRequest) {
        // Shows a toast only for a success code. On failure nothing is reported and the flag keeps
        // its new value locally. The wording matches its one caller here, the unflag confirmation.
        ServerUtil.updateFlag(orderRequest, getActivity(), (respone, e) -> {
            if (respone != null && respone.getCode() == Constants.API_RESPONSE_SUCCESS) {
                ActivityUtils.showAlertToast(getActivity(), "Order Successfully Unflagged", "success");
            }
        });
    }

    @Override
    public void clickedFlagDialogPositive() {
        // onClick already flipped the flag, so this only brings the icon up to date.
        img.setSelected(order.getOrderDetails().getFlag());
    }

    @Override
    public void clickedFlagDialogCancel() {
        // Reverses the flip from onClick. The icon was not changed, so nothing else needs
        // restoring.
        order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
    }
}
