/*
 * Shows a full-screen bottom sheet where the user accepts an order on conditions: a proposed fee,
 * a proposed due date, a comment and, when the order allows it, reassignment to another vendor.
 * onCreateView reads the order and any engagement instruction from the arguments and fills the
 * header. It loads instructions from the server when none were passed, and loads reassignment
 * vendors when the order is eligible. Click handlers switch between the main panel and the
 * instructions panel, and between the original and another vendor. The accept button sends the
 * chosen mapping ID held in orderReassignmentMappingIDAnotherVendor. The parent fragment is cast
 * to PaymentStepsBottomDialog for cancel, for accept results and in onStart, so the sheet must be
 * hosted inside one.
 */
package com.syririo.vlConnect.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.OrderMappingVendorListAdapter;
import com.syririo.vlConnect.data.model.request.AcceptWithConditions;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderReassignmentMappingModel;
import com.syririo.vlConnect.data.model.response.OrderRespone;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.dialog.PaymentStepsBottomDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.ServerUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAcceptConditionFragment extends BottomSheetDialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView orderNumber, dueDate, title, status, orderType,currentdueDate, currentFee, assignedItems;
    private ImageView img;
    private EditText proposedHeadValue;
    private EditText proposeddueDateValue;
    private OrderGetById order;
    private DatePickerDialog datePickerDialog;
    LinearLayout selectVendorLayout, reassignToLayout,originalVendorLayout,anotherVendorLayout,mainLayout,engInsLayout;
    ImageView radio_originalVendor, radio_anotherVendor, imgClose;
    TextView selectVendorDropdown,radioOriginalVendorText,viewEngagementInstructions;
    OrderReassignmentMappingModel orderReassignmentResponse;
    ListPopupWindow listPopupWindow;
    int screenHeightCutOff;
    String engagementInstruction;
    /**
     * Holds the reassignment mapping ID picked from the vendor popup, and is sent as the vendor ID
     * on accept; 0 means no other vendor is picked, and choosing the original vendor resets it to
     * 0.
     */
    Integer orderReassignmentMappingIDAnotherVendor = 0;
    List<OrderReassignmentMappingModel.OrderReassignmentMapping> orderReassignmentList;
    ScrollView insiderScrollView;


    /**
     * Stores the order under "order" and the instruction under the key from R.string.engagement. A
     * null instruction leaves that key out, so containsKey in onCreateView is false and the
     * instructions text is hidden.
     */
    public static OrderAcceptConditionFragment getInstance(Context context, OrderGetById order, String engagementInstruction){
        OrderAcceptConditionFragment f = new OrderAcceptConditionFragment();
        Bundle args = new Bundle();
        args.putSerializable("order", order);
        if (engagementInstruction != null) {
            args.putString(context.getString(R.string.engagement), engagementInstruction);
        }
        f.setArguments(args);
        return f;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the full-screen dialog theme; onStart also stretches the parent dialog's window to
        // fill the screen.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.order_condition, container, false);
        // Expects arguments built by getInstance; the cast needs the serializable stored under
        // "order".
        this.order = (OrderGetById) getArguments().getSerializable("order");
        this.title = view.findViewById(R.id.title);
        this.orderNumber = view.findViewById(R.id.orderNumberValue);
        this.status = view.findViewById(R.id.orderStatusValue);
        this.dueDate = view.findViewById(R.id.dueDateValue);
        this.currentdueDate = view.findViewById(R.id.currentdueDate);
        this.currentFee = view.findViewById(R.id.currentFee);
        this.orderType = view.findViewById(R.id.orderType);
        this.img = view.findViewById(R.id.bookMark);
        this.assignedItems = view.findViewById(R.id.assignedItems);
        selectVendorLayout = view.findViewById(R.id.selectVendorLayout);
        reassignToLayout = view.findViewById(R.id.reassignToLayout);
        radio_originalVendor = view.findViewById(R.id.radio_originalVendor);
        radio_anotherVendor = view.findViewById(R.id.radio_anotherVendor);
        originalVendorLayout = view.findViewById(R.id.originalVendorLayout);
        anotherVendorLayout = view.findViewById(R.id.anotherVendorLayout);
        selectVendorDropdown = view.findViewById(R.id.selectVendorDropdown);
        radioOriginalVendorText = view.findViewById(R.id.radio_originalVendorText);
        insiderScrollView = view.findViewById(R.id.insiderScrollView);
        viewEngagementInstructions = view.findViewById(R.id.viewEngagementInstructions);
        viewEngagementInstructions.setBackground(getActivity().getResources().getDrawable(R.drawable.border_line_blue));
        viewEngagementInstructions.setTextColor(getActivity().getResources().getColor(R.color.linkDarkBlue));
        imgClose = view.findViewById(R.id.imgClose);
        viewEngagementInstructions.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        mainLayout = view.findViewById(R.id.mainLayout);
        engInsLayout = view.findViewById(R.id.engagementInstructionsLayout);



        // setOnScrollChangeListener exists on View only from API 23, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            insiderScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    insiderScrollView.setSmoothScrollingEnabled(true);

                }
            });
        }

        originalVendorLayout.setOnClickListener(this);
        anotherVendorLayout.setOnClickListener(this);
        selectVendorDropdown.setOnClickListener(this);



        // A String is Serializable, so reading it with getSerializable and casting works; the
        // result is null when the key is absent, which triggers the server fetch further down.
        engagementInstruction = (String) getArguments().getSerializable(getString(R.string.engagement));
        if (getArguments().containsKey(getString(R.string.engagement))) {
            try {
                // A JSON instruction has its "Instructions" field shown as HTML after \n and \r
                // are stripped, so {"Instructions":"<b>Keys</b>\n"} shows a bold "Keys". Plain
                // text is shown as HTML directly. Any exception, such as a missing field, hides
                // the view instead.
                if (isJSONValid(getArguments().getString(getString(R.string.engagement)))) {
                    JsonObject engagementRaw = (JsonObject) new JsonParser().parse(getArguments().getString(getString(R.string.engagement)));
                    String engagementInstructionRaw = engagementRaw.get("Instructions").getAsString().replaceAll("\n", "").replaceAll("\r", "");
                    assignedItems.setText(Html.fromHtml(engagementInstructionRaw));
                } else {
                    String engagementInstruction = getArguments().getString(getString(R.string.engagement));
                    if (engagementInstruction != null) {
                        assignedItems.setText(Html.fromHtml(engagementInstruction));
                    } else {
                        assignedItems.setVisibility(View.GONE);
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
                assignedItems.setVisibility(View.GONE);
            }
        } else {
            assignedItems.setVisibility(View.GONE);
        }

        // Fetches instructions from the server only when none, an empty string or "N/A" was
        // passed; a JSON argument is a non-empty string, so it never triggers a fetch.
        if (engagementInstruction == null || engagementInstruction.isEmpty() || engagementInstruction.equals("N/A")) {
            //call api to get eng instruction...
            getEngagementInstructions();
        }


        //Check For Eligible for Reassignment to show other vendor according to checkbox....
        if (order.getOrderDetails().getEligibleForReassignment()) {
            selectVendorLayout.setVisibility(View.VISIBLE);
        } else {
            selectVendorLayout.setVisibility(View.GONE);
        }

        // Depends on the visibility set just above. The original vendor label uses the first
        // assigned vendor, so an eligible order must have at least one. The original vendor starts
        // selected and the vendor list is requested at once.
        if (selectVendorLayout.getVisibility() == View.VISIBLE) {
            radioOriginalVendorText.setText("Original Vendor (" +order.getListAssignedVendors().get(0).getVendorFirstName() +" " + order.getListAssignedVendors().get(0).getVendorLastName() + ")");
            getReassignmentVendors();
            radio_originalVendor.setSelected(true);
        }



        String addressLine2 = order.getOrderDetails().getPropertyAddress2() != null && (order.getOrderDetails().getPropertyAddress2().length()) != 0 ?
                order.getOrderDetails().getPropertyAddress2(): "N/A";

        String city = order.getOrderDetails().getPropertyCity() != null ?
                order.getOrderDetails().getPropertyCity(): "N/A";


        String state = order.getOrderDetails().getPropertyState() != null ?
                order.getOrderDetails().getPropertyState(): "N/A";

        String zip = order.getOrderDetails().getPropertyZip() != null ?
                order.getOrderDetails().getPropertyZip(): "N/A";

        title.setText(addressLine2 + ","+"\n"+city + ", " + state + " " + zip);
        img.setSelected(order.getOrderDetails().getFlag());

        String total = (order.getOrderDetails().getTotalFee());

        String orderDueDate = order.getOrderDates().getOrderDueDate() != null ?
                order.getOrderDates().getOrderDueDate() : "N/A";

        // Keeps the first 11 characters of an ISO timestamp such as "yyyy-MM-ddThh:mm:ss", which
        // leaves "yyyy-MM-ddT" and matches the pattern of formatter, the parsing format. "N/A"
        // makes parse throw, so parsed stays null and both due date labels show "N/A".
        String date =  (orderDueDate).equals("N/A") ? "N/A" : orderDueDate.substring(0, 11);
        SimpleDateFormat parser = new SimpleDateFormat("E, MMM d, yyyy",Locale.getDefault());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'");
        Date parsed = null;
        try {
            parsed = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dueDate.setText(parsed != null ? parser.format(parsed) : "N/A");
        currentdueDate.setText(parsed != null ? "(Current Due Date: " + parser.format(parsed) + ")" : "N/A");
        currentFee.setText("(Current Fee: $" +total +")");
        orderNumber.setText(order.getOrderDetails().getOrderNumber());
        status.setText(order.getOrderDetails().getSubscriberOrderStatusName());
        // The rush marker is visible only for rush orders.
        orderType.setVisibility(!order.getOrderDetails().getIsRush() ? View.INVISIBLE : View.VISIBLE);
        view.findViewById(R.id.orderAction).setVisibility(View.INVISIBLE);

        // Cancel dismisses the parent's dialog, which closes the whole sheet and not just this
        // fragment.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            PaymentStepsBottomDialog dialog = (PaymentStepsBottomDialog) getParentFragment();
            dialog.getDialog().dismiss();
        });

        proposedHeadValue = view.findViewById(R.id.proposedHeadValue);
        proposeddueDateValue = view.findViewById(R.id.proposeddueDateValue);

        // datePickerDialog is assigned a few lines below, which is enough because a click can only
        // come after onCreateView returns.
        proposeddueDateValue.setOnClickListener(v -> datePickerDialog.show());

        final Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date; the chosen date is written to the field as formatted
        // by formatDate, and that text is sent as the due date.
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, month, day);
                proposeddueDateValue.setText(formatDate(year, month, day));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        view.findViewById(R.id.orderAcceptCondition).setOnClickListener(v -> {
            // An empty fee is sent as 0 and an empty due date as an empty string; a filled fee
            // goes through Double.parseDouble.
            String feeAmount = proposedHeadValue.getText().length() != 0 ? proposedHeadValue.getText().toString(): "0";
            String dueDate = proposeddueDateValue.getText().length() != 0 ? proposeddueDateValue.getText().toString(): "";

            // At least one of fee, due date or comment must be filled, or nothing is sent.
            if (proposedHeadValue.getText().length() == 0 && proposeddueDateValue.getText().length() == 0 && ((EditText) view.findViewById(R.id.commentValue)).getText().length() == 0 ) {
                ActivityUtils.showAlertToast(getActivity(), "Please Provide Conditions to continue", getResources().getString(R.string.warning));
                return;
            }


            // With another vendor selected, the dropdown text is empty until a vendor is picked in
            // onItemClick, so this blocks an accept with no target vendor.
            if (radio_anotherVendor.isSelected() && selectVendorDropdown.getText().length() == 0) {
                ActivityUtils.showAlertToast(getActivity(), "Please select a vendor to reassign", getResources().getString(R.string.warning));
                return;
            }

            // Stays 0 unless a vendor was picked from the popup after the last switch back to the
            // original vendor.
            Integer vendorID = orderReassignmentMappingIDAnotherVendor;
            AcceptWithConditions accept = new AcceptWithConditions(
                    this.order.getOrderDetails().getOrderID(),
                    Double.parseDouble(feeAmount),
                    dueDate,
                    ((EditText) view.findViewById(R.id.commentValue)).getText().toString(), vendorID
            );
            // The loader is hidden first in the callback, on success or failure, before the parent
            // is told the result.
            LoaderDialog.showLoader(OrderAcceptConditionFragment.this);
            ServerUtil.acceptOrder(accept, getContext(), (response, error) -> {
                LoaderDialog.hideLoader(OrderAcceptConditionFragment.this);
                // On success the parent gets true plus the response; on any other code or a null
                // response it gets false and null.
                if (response != null && response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                    PaymentStepsBottomDialog dialog = (PaymentStepsBottomDialog) getParentFragment();
                    dialog.dialogDismissByAcceptorder(true, response);

                    // Replaces the server's "Order Accepted with Conditions" with a longer
                    // message, and otherwise shows the first information message as returned.
                    String message = response.getInformations().get(0).getMessage().equals("Order Accepted with Conditions") ?
                            "Order successfully accepted with conditions" :
                            response.getInformations().get(0).getMessage();

                    ActivityUtils.showAlertToast(getActivity(), message, getResources().getString(R.string.success));

                } else {
                    PaymentStepsBottomDialog dialog = (PaymentStepsBottomDialog) getParentFragment();
                    dialog.dialogDismissByAcceptorder(false, null);
                }
            });
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the static UseCaseActivity.openFullDialog flag each time the sheet resumes.
        UseCaseActivity.openFullDialog = false;
    }

    //..................Get Reassignment Vendors...................................//
    private void getReassignmentVendors() {
        // Stores the response and its mapping list only when the response is non-null; otherwise
        // both keep their earlier values, null on first use, and the vendor dropdown does not
        // open.
        ServerUtil.getOrderReassignmentVendors(order.getOrderDetails().getOrderID(), getActivity(),
                (orderReassignmentModel, error) -> {
                    if (orderReassignmentModel != null) {
                        orderReassignmentResponse = orderReassignmentModel;
                        orderReassignmentList = orderReassignmentResponse.getOrderReassignmentMapping();
                    }
                });
    }



    /**
     * Starting from time 0 keeps the current time of day out of the result, so only year, month
     * and day come from the picker. The month is zero-based in both DatePicker and Calendar. The
     * output has the full weekday and month names and a two-digit day.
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
     * Parses with org.json purely as a test; anything that is not a JSON object, such as plain
     * text or an array, returns false.
     */
    public boolean isJSONValid(String test) {
        try {
            new JSONObject(test);
        } catch (JSONException ex) {
            return false;
        }
        return true;
    }

    /**
     * A message equal to R.string.validRequest shows the instructions as HTML, "Invalid Request"
     * shows "N/A", and a null result or any other message leaves the text as it was.
     */
    private void getEngagementInstructions() {
        LoaderDialog.showLoader(this);
        ServerUtil.getEnagagementInstructionsByID(order.getOrderDetails().getOrderID(), getActivity(),
                (enagagementInstruction, error) -> {
                    LoaderDialog.hideLoader(this);
                    if (enagagementInstruction != null) {
                        if (enagagementInstruction.getMessage().equals(getActivity().getString(R.string.validRequest))) {
                            assignedItems.setText(Html.fromHtml(enagagementInstruction.getInformations().getEngagementInstructions()));
                        } else if (enagagementInstruction.getMessage().equals("Invalid Request")) {
                            assignedItems.setText("N/A");
                        }
                    }

                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The two panels swap with slide animations: instructions enter from the right and the
            // main panel comes back from the left.
            case R.id.viewEngagementInstructions:
                Log.i("CLick =>", "Button Pressed!");
                mainLayout.setVisibility(View.GONE);
                engInsLayout.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.enter_right));
                engInsLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.imgClose:
                engInsLayout.setVisibility(View.GONE);
                mainLayout.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.enter_left));
                mainLayout.setVisibility(View.VISIBLE);
                break;
            // Choosing the original vendor clears the picked name and resets the mapping ID to 0,
            // then hides the reassignment row.
            case R.id.originalVendorLayout:
                selectVendorDropdown.setText("");
                orderReassignmentMappingIDAnotherVendor = 0;
                radio_originalVendor.setSelected(true);
                radio_anotherVendor.setSelected(false);
                reassignToLayout.setVisibility(View.GONE);
                break;
            // Choosing another vendor only shows the reassignment row; the mapping ID stays as it
            // was until a pick in onItemClick.
            case R.id.anotherVendorLayout:
                radio_anotherVendor.setSelected(true);
                radio_originalVendor.setSelected(false);
                reassignToLayout.setVisibility(View.VISIBLE);
                break;

            // Opens a modal popup of at most 300 pixels high, anchored to the dropdown, and only
            // once the vendor list has loaded and is non-empty. Item clicks come back to
            // onItemClick.
            case R.id.selectVendorDropdown:
                if (orderReassignmentResponse != null && orderReassignmentList.size() > 0) {
                    listPopupWindow = new ListPopupWindow(getActivity());
                    listPopupWindow.setAdapter(new OrderMappingVendorListAdapter(getActivity(), orderReassignmentList));
                    listPopupWindow.setAnchorView(view);
                    listPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
                    listPopupWindow.setHeight(300);
                    listPopupWindow.setModal(true);
                    listPopupWindow.setOnItemClickListener(this);
                    listPopupWindow.getAnchorView().setTag("statePopup");
                    listPopupWindow.show();
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes the same list handed to the adapter, so the stored mapping ID and the
        // shown name belong to the same vendor.
        listPopupWindow.dismiss();
        String vendorFirstName =  orderReassignmentList.get(i).getVendorFirstName();
        String vendorLastName = orderReassignmentList.get(i).getVendorLastName();
        String vendorName = vendorFirstName+ " " +vendorLastName;
        orderReassignmentMappingIDAnotherVendor = orderReassignmentList.get(i).getOrderReassignmentMappingID();
        selectVendorDropdown.setText(vendorName);
    }
    @Override
    public void onStart(){
        super.onStart();
        System.out.println("On Start => In OnStart Method");
        // Stretches the parent dialog's window to match the screen in both directions. It skips
        // this when the parent has no dialog yet, but the cast requires the parent to be a
        // PaymentStepsBottomDialog.
        Dialog dialog = ((PaymentStepsBottomDialog) getParentFragment()).getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }

    }
}
