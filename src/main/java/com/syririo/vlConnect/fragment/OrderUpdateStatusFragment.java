/*
 * Shows an order's address, number, status, due date and rush mark, lets the user pick a new
 * status from a list fetched from the server, and sends the change along with a comment and
 * sharing checkboxes. The order and its status text arrive as arguments built by getInstance and
 * are read in onCreateView. A picked status is applied through setChangeStatusValue, which stores
 * the chosen ids and shows or hides the fee amounts. The update button then runs checkIsFeeOrder,
 * which either blocks with an alert, opens the payment steps dialog (whose dismissal calls
 * updateStatus), or calls updateStatus directly. The bookmark icon flips the order's flag in the
 * model first, then confirms the change or reverts it through dialogs.
 */
package com.syririo.vlConnect.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.request.OrderRequest;
import com.syririo.vlConnect.data.model.request.UpdateStatusRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderRespone;
import com.syririo.vlConnect.data.model.response.OrderStatuses;
import com.syririo.vlConnect.dialog.FlagOrderBottomDialog;
import com.syririo.vlConnect.dialog.ListDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.dialog.PaymentStepsDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.FlagDialogInterface;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click listener for its own bookmark and status field, as the callback target of the
 * flag bottom dialog, and as the dismissal listener of the payment steps dialog.
 */
public class OrderUpdateStatusFragment extends Fragment implements View.OnClickListener, FlagDialogInterface, PaymentStepsDialog.PaymentStepsDialogDismiss {

    private EditText changeStatusValue;
    private TextView title,orderNumber,status,dueDate,orderType,orderFee,techFee;
    /**
     * Static, so it holds the view of the most recently created instance; onStatus reads it for
     * the preselected entry until a status has been picked.
     */
    public  static EditText currentStatus;
    public static  CheckBox chkRevision;
    private OrderGetById order;
    /**
     * Static and overwritten in each onCreateView; role 3 hides the revision checkbox.
     */
    public static int roleId;
    LinearLayout feeView;
    ImageView img;
    String orderStatus;
    String property,city,state,zip;
    /**
     * Stays true until setChangeStatusValue runs; onStatus uses it to choose which text the status
     * list preselects.
     */
    private  boolean first = true;
    /**
     * Master status id of the picked status, null until a pick. Value 18 gates the fee checks, and
     * value 26 sets the request's last argument.
     */
    Integer masterStatusId;
    private Integer newStatusID;
    /**
     * Fetched on the first tap of the status field and reused after that; onStatus removes its
     * "New" entry in place.
     */
    private  OrderStatuses listStatus;
    private ProgressDialog progressDialog;
    CheckBox chkClient,chkVendor;
    EditText comment;
    LoginResponse user;
    Boolean isFeeOrder;
    boolean shareWithClientValue;
    Integer orderStatusId;


    /**
     * Only the order and the status text go into the bundle; onCreateView reads them back under
     * the same keys.
     */
    public static OrderUpdateStatusFragment getInstance(Context context, OrderGetById orderGetById, String orderStatus,Integer orderStatusId) {
        OrderUpdateStatusFragment orderUpdateStatusFragment = new OrderUpdateStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", orderGetById);
        bundle.putString("orderStatus", orderStatus);
        orderUpdateStatusFragment.setArguments(bundle);
        return orderUpdateStatusFragment;
    }

    /**
     * Stores the picked ids, clears first so later list openings preselect this pick, and
     * recomputes the fee panel for the new master status.
     */
    public void setChangeStatusValue(String value,Integer newStatusID,Integer statusId)
    {
        changeStatusValue.setText(value);
        this.newStatusID = newStatusID;
        this.masterStatusId = statusId;
        this.first = false;
        feeOrderValidation(masterStatusId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_update_status, container, false);

        ((UseCaseActivity) getActivity()).setToolbarTitle("Update Status");
        ((UseCaseActivity) getActivity()).setToolbarIcon(false);
        currentStatus = (EditText) view.findViewById(R.id.currentOrderStatusValue);
        comment = view.findViewById(R.id.messagaeValue);
        title = view.findViewById(R.id.title);
        orderNumber =  view.findViewById(R.id.orderNumberValue);
        status =  view.findViewById(R.id.orderStatusValue);
        dueDate =  view.findViewById(R.id.dueDateValue);
        orderType =  view.findViewById(R.id.orderType);
        orderFee =  view.findViewById(R.id.orderFee);
        techFee =  view.findViewById(R.id.techFee);
        img = view.findViewById(R.id.bookMark);
        changeStatusValue = view.findViewById(R.id.changeStatusValue);
        feeView = view.findViewById(R.id.feeView);
        chkClient = view.findViewById(R.id.chkClient);
        chkVendor = view.findViewById(R.id.chkVendor);
        chkRevision = view.findViewById(R.id.chkRevision);
        // The bold font is applied to all three checkboxes so their labels match.
        Typeface tf = ResourcesCompat.getFont(getContext(), R.font.lato_bold  );
        chkClient.setTypeface(tf);
        chkVendor.setTypeface(tf);
        chkRevision.setTypeface(tf);
        user =  LoginResponse.getLoginUser(getActivity());
        roleId = LoginResponse.getUserRole(getContext());
        order = (OrderGetById) getArguments().getSerializable("order");
        orderStatus = getArguments().getString("orderStatus");
        currentStatus.setText(orderStatus);
        chkRevision.setVisibility(currentStatus.getText().toString().equals("Completed") && roleId != 3  ? View.VISIBLE: View.GONE);
        chkVendor.setChecked( currentStatus.getText().toString().equals("Completed"));
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading..");
        // The icon's selected state mirrors the order's flag, and onClick flips both of them.
        img.setSelected(order.getOrderDetails().getFlag());
        img.setOnClickListener(this);

        changeStatusValue.setOnClickListener(this);

        String address2 = order.getOrderDetails().getPropertyAddress2();
        String city = order.getOrderDetails().getPropertyCity();
        String state = order.getOrderDetails().getPropertyState();
        String zip = order.getOrderDetails().getPropertyZip();
        view.findViewById(R.id.bookMark).setSelected(order.getOrderDetails().getFlag());
        // Each missing part becomes "N/A". For example, address2 "12 Elm", a null city, state "TX"
        // and zip "75001" give the title "12 Elm,\nN/A, TX 75001".
        property = (address2.length() != 0) ? order.getOrderDetails().getPropertyAddress2() : "N/A";
        this.city = (city != null) ? order.getOrderDetails().getPropertyCity() : "N/A";
        this.state = (state != null) ? order.getOrderDetails().getPropertyState() : "N/A";
        this.zip = (zip != null) ? order.getOrderDetails().getPropertyZip() : "N/A";
        title.setText(property + ",\n" + this.city + ", " + this.state + " " + this.zip);
        view.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> getActivity().onBackPressed());

        // No request is built until a status has been picked; an empty field only gets an inline
        // error.
        view.findViewById(R.id.updateStatusBtn).setOnClickListener(view1 -> {
            if (changeStatusValue.getText().length() == 0)
            {
                changeStatusValue.setError("Select a status");
            }
            else
            {
                checkIsFeeOrder();
            }
        });

        // Hide client checkbox if the order is an integration order with an active integration
        // Also submit to client checkbox value will always be true in this case
        if(order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder())
        {
            // The client box is hidden here, and updateStatus sends true for sharing with the
            // client on such orders whatever the box holds.
            this.chkClient.setVisibility(View.GONE);
            this.shareWithClientValue = true;
        }


        if(order.getOrderDates().getOrderDueDate() != null){
            // Keeps the first 11 characters, the yyyy-MM-dd part plus the 'T' separator, which is
            // the exact shape formatter1 expects.
            String dateString = order.getOrderDates().getOrderDueDate().substring(0,11);
            SimpleDateFormat formatter = new SimpleDateFormat("E, MMM d, yyyy", Locale.getDefault());
            // Parse the string back into a Date.
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'");
            Date parsedDueDate = null;
            try {
                parsedDueDate = formatter1.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Reformats the parsed day into a weekday, month, day and year form in the device
            // locale.
            dueDate.setText(formatter.format(parsedDueDate));
        }
        else{
            dueDate.setText("N/A");
        }
        orderNumber.setText(order.getOrderDetails().getOrderNumber());
        status.setText(orderStatus);
        // INVISIBLE rather than GONE keeps the rush label's space in the layout when the order is
        // not rush.
        orderType.setVisibility(order.getOrderDetails().getIsRush()? View.VISIBLE : View.INVISIBLE);
        view.findViewById(R.id.orderAction).setVisibility(View.INVISIBLE);
        Configuration configuration = getResources().getConfiguration();
        // When the view is rebuilt from saved state in day or night mode, the back stack is popped
        // through the "OrderFragment" entry inclusively. The missing breaks let the night case run
        // on into the day case's pop.
        switch (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if(savedInstanceState != null)
                    getFragmentManager().popBackStack("OrderFragment",FragmentManager.POP_BACK_STACK_INCLUSIVE);
            case Configuration.UI_MODE_NIGHT_NO:
                if(savedInstanceState != null)
                    getFragmentManager().popBackStack("OrderFragment",FragmentManager.POP_BACK_STACK_INCLUSIVE);
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
            default:
                break;
        }
        return view;

    }

    /**
     * Decides what the update button leads to. Both fee-related branches require billing to be
     * enabled and a non-empty transaction key, and neither applies if the user already has a card
     * on file.
     */
    public void checkIsFeeOrder()
    {
        UseCaseActivity useCaseActivity = (UseCaseActivity) getActivity();
        String completedDate = order.getOrderDates().getCompletedDate();
        Double vlConnectFee = Double.valueOf(order.getOrderDetails().getVlConnectFee());
        Double clientTechFee = Double.valueOf(order.getOrderDetails().getClientTechFee());
        boolean techFeeSharedByConnect = order.getOrderDetails().getTechFeeSharedByConnect();

        // Blocks users who have no card and lack the permission to edit payment info. The OK
        // button only closes the alert, so no update is sent.
        if(!useCaseActivity.hasCardInformation && !useCaseActivity.identifierACLModel.acl_editPaymentInfo && !"".equals(useCaseActivity.authorizationAPILoginID) && !"".equals(useCaseActivity.authorizationTransactionKey) && useCaseActivity.isEnabledForBilling)
        {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setMessage("Card on profile is required before you may proceed further. You do not have permission to provide the card details. Kindly contact company administrator.")
                    .setTitle("No Card Information Found").setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog alertDialog;
            alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
        else if(((vlConnectFee > 0) || (techFeeSharedByConnect && clientTechFee != 0)) && completedDate == null  && masterStatusId == 18 && !useCaseActivity.hasCardInformation && !"".equals(useCaseActivity.authorizationTransactionKey)  && useCaseActivity.isEnabledForBilling)
        {
            // Reached when a fee is due, the order has no completed date, the picked master status
            // is 18 and no card is on file. Example: vlConnectFee 0 with a shared clientTechFee of
            // -5 still qualifies, since only non-zero is tested. The dialog's dismissal calls
            // updateStatus.
            PaymentStepsDialog paymentStepsDialog =  new PaymentStepsDialog();
            paymentStepsDialog.setValues(order,this, R.string.update_status_fragment, R.string.add_payment_dialog);
            paymentStepsDialog.show(getActivity().getSupportFragmentManager(), null);
        }
        else
        {
            updateStatus();
        }

    }

    /**
     * Sends the status change. It can be reached from the button path or from the payment steps
     * dialog's dismissal.
     */
    public void updateStatus()
    {

        // Use a stored previous status id if one was saved, otherwise the order's current status
        SharedPreferences prefs = getActivity().getSharedPreferences(
                getActivity().getPackageName(), Context.MODE_PRIVATE);
        // Zero counts as "no stored id", so the order's own subscriber status id is used.
        if(prefs.getInt("orderStatusId",0) != 0)
        {
            orderStatusId =  prefs.getInt("orderStatusId",0);
            // The stored id is removed right after it is read, so it applies to one update only;
            // commit writes it synchronously.
            prefs.edit().remove("orderStatusId").commit();
        }
        else
        {
            orderStatusId = order.getOrderDetails().getSubscriberOrderStatusID();
        }

        if(changeStatusValue.getText().length() != 0)
        {
            // The previous status id, the picked status id, the sharing flags, the revision flag
            // and the comment go into one request. Client sharing is forced to true for active
            // integration orders.
            UpdateStatusRequest updateStatusRequest = new UpdateStatusRequest(
                    order.getOrderDetails().getOrderID(),
                    orderStatusId,
                    newStatusID,
                    (order.getOrderDetails().getIsIntegrationOrder() && order.getOrderDetails().getActiveIntegrationOrder()) ? true : chkClient.isChecked(),
                    chkVendor.isChecked(),
                    chkRevision.isChecked(),
                    comment.getText().toString(),
                    masterStatusId == 26);
            LoaderDialog.showLoader(this);
            // The loader is hidden in the callback before either outcome is handled. If there is
            // neither a response nor a billing error, nothing else is shown.
            ServerUtil.updateOrderStatus(getActivity(), updateStatusRequest, (response, serverException) -> {

                LoaderDialog.hideLoader(this);

              if(response != null)
              {
                  // On success the fragment leaves the screen and toasts the first message from
                  // the response.
                  getFragmentManager().popBackStack();
                  ActivityUtils.showAlertToast(getActivity(), response.getInformations().get(0).getMessage(),getResources().getString(R.string.success));
              }

              else if(serverException.getIsErrorDueToBilling())
              {
                  ((UseCaseActivity) getActivity()).cardFailedErrorMessage = serverException.getErrorMessage();
                  // A billing failure stores the server message on the activity and reopens the
                  // payment steps with the delivery-failed text; its dismissal retries
                  // updateStatus.
                  PaymentStepsDialog paymentStepsDialog =  new PaymentStepsDialog();
                  paymentStepsDialog.setValues(order,this, R.string.update_status_fragment, R.string.report_delivery_failed_dialog);
                  paymentStepsDialog.show(getActivity().getSupportFragmentManager(), null);
              }
            });

        }
        else
        {
            ActivityUtils.showAlertToast(getActivity(), "Please select new Status",getResources().getString(R.string.warning));
        }
    }


    /**
     * Handles only the bookmark and the status field; other clicks fall through.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bookMark) {
            // Flagging needs a role other than 3 and the flagOrder ACL; otherwise the tap does
            // nothing.
            if (LoginResponse.getLoginUser(getActivity()).getUserRoleID() != 3) {
                if (((UseCaseActivity) getActivity()).identifierACLModel.acl_flagOrder) {
                    order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
                    if (!order.getOrderDetails().getFlag()) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        alertDialogBuilder.setMessage("Are you sure you want to unflag this Order?")
                                .setTitle("Unflag Order (" + order.getOrderDetails().getOrderNumber() + ")").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Sends the already flipped value, which is false here,
                                        // and then syncs the icon; view is the tapped bookmark.
                                        updateFlag(new OrderRequest(order.getOrderDetails().getOrderID(), order.getOrderDetails().getFlag()));
                                        view.setSelected(order.getOrderDetails().getFlag());
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
                                        dialog.cancel();
                                    }
                                });

                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    } else {
                        // Setting a flag goes through the bottom dialog, which reports back
                        // through clickedFlagDialogPositive or clickedFlagDialogCancel.
                        FlagOrderBottomDialog flagOrderBottomDialog = new FlagOrderBottomDialog();
                        flagOrderBottomDialog.setValues(getActivity(),
                                order.getOrderDetails().getOrderID(),
                                order.getOrderDetails().getOrderNumber(),
                                order.getOrderDetails().getSubscriberOrderStatusName(),
                                property + ", " + city + ", " + state + " " + zip,
                                order.getOrderDetails().getFlag(),
                                this,
                                order.getOrderDetails().getIsIntegrationOrder(),
                                order.getOrderDetails().getMasterOrderStatusID(),
                                order.getOrderDetails().getActiveIntegrationOrder());
                        flagOrderBottomDialog.show(getChildFragmentManager(), null);
                    }
                }
            }
        } else if (view.getId() == R.id.changeStatusValue) {
            // Statuses are fetched only while no list is cached; a null response leaves the cache
            // empty, so the next tap fetches again.
            if (listStatus == null) {
                LoaderDialog.showLoader(this);
                ServerUtil.getStatuses(getContext(), (resp, err) -> {
                    LoaderDialog.hideLoader(this);
                    if (resp == null) return;
                    listStatus = resp;
                    // The list opens before the scan below, and that scan runs on the list after
                    // "New" has been removed.
                    onStatus();
                    // Remember the subscriber status id of the "Completed" status
                    for (OrderStatuses.OrderStatus item : listStatus.getOrderStatuses()) {
                        // The first status named "Completed" has its subscriber id saved under
                        // "completeSubcriberStatusID".
                        if (item != null && "Completed".equals(item.getSubscriberOrderStatusName())) {
                            int subcriberStatusID = item.getSubscriberOrderStatusID();
                            SharedPreferences.Editor editor = Util.getPref(getActivity()).edit();
                            editor.putInt("completeSubcriberStatusID", subcriberStatusID);
                            editor.commit();
                            break;
                        }
                    }
                });
            } else {
                onStatus();
            }
        }
    }

    /**
     * Shows the fee panel under the same fee, completion, status 18 and billing conditions as
     * checkIsFeeOrder, but without the card test. It also records the result in isFeeOrder.
     */
    public void feeOrderValidation(int masterStatusId)
    {
        UseCaseActivity useCaseActivity = (UseCaseActivity) getActivity();

        Double vlConnectFee = Double.valueOf(order.getOrderDetails().getVlConnectFee());
        Double clientTechFee = Double.valueOf(order.getOrderDetails().getClientTechFee());
        if(((vlConnectFee > 0) || (order.getOrderDetails().getTechFeeSharedByConnect() && clientTechFee != 0)) && order.getOrderDates().getCompletedDate() == null  && masterStatusId == 18 && !"".equals(useCaseActivity.authorizationTransactionKey)  && useCaseActivity.isEnabledForBilling)
        {
            // The tech fee is shown as a positive amount only when it is shared and non-zero.
            // Example: vlConnectFee 12.5 and clientTechFee -3 display "$12.50" and "$3.00".
            Double techFeeValue = order.getOrderDetails().getTechFeeSharedByConnect() && clientTechFee != 0 ? Math.abs(clientTechFee) : 0;
            feeView.setVisibility(View.VISIBLE);
            orderFee.setText("$"+String.format("%.2f", vlConnectFee));
            techFee.setText("$"+String.format("%.2f", techFeeValue));
            isFeeOrder = true;
        }
        else
        {
            feeView.setVisibility(View.GONE);
            isFeeOrder = false;
        }

    }
    /**
     * Opens the status picker. Before any pick it preselects the current status text, and after a
     * pick it preselects the picked value.
     */
    public void onStatus() {
        if (isContainsStatusNew(listStatus.getOrderStatuses()) == null) return;
        ListDialog dialog = new ListDialog();
        dialog.setList(isContainsStatusNew(listStatus.getOrderStatuses()), first ? currentStatus.getText().toString() : changeStatusValue.getText().toString());
        dialog.show(getChildFragmentManager(), null);
    }
    /**
     * Mutates and returns the list it is given, removing at most one entry named "New" on each
     * call. Breaking out right after the removal stops the for-each loop before its iterator runs
     * again.
     */
    public static List<OrderStatuses.OrderStatus> isContainsStatusNew(List<OrderStatuses.OrderStatus> orderStatuses) {
        for (OrderStatuses.OrderStatus item : orderStatuses) {
            if (item != null) {
                if (item.getSubscriberOrderStatusName().equals("New")){
                    orderStatuses.remove(item);
                    break;
                }
            }
        }
        return orderStatuses;
    }

    /**
     * A toast appears only when the response code equals Constants.API_RESPONSE_SUCCESS; failures
     * pass silently and the model keeps its flipped flag.
     */
    public void updateFlag(OrderRequest orderRequest) {
        ServerUtil.updateFlag(orderRequest, getActivity(),
                (response, serverException) -> {
                    if (response != null && response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                        ActivityUtils.showAlertToast(getActivity(), "Order Successfully Unflagged", "success");
                    }
                });
    }

    @Override
    public void clickedFlagDialogPositive() {
        // Syncs the icon with the flag that onClick already flipped.
        img.setSelected(order.getOrderDetails().getFlag());
    }

    @Override
    public void clickedFlagDialogCancel() {
        // Undoes the flip made in onClick, so the model matches the unchanged icon.
        order.getOrderDetails().setFlag(!order.getOrderDetails().getFlag());
    }

    /**
     * All dialog results are ignored; any dismissal retries the status update.
     */
    @Override
    public void stepsDialogDismiss(int currentStep, boolean agreementAccepted, boolean invoiceAccepted, OrderRespone response, boolean saveCardAsPrimary, boolean fromPayment) {
        updateStatus();
    }

    @Override
    public void clientAgreementDialogDismiss(boolean agreementAccepted) {
    }
}
