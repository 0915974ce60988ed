/*
 * Shows a bottom sheet, styled with FullScreenDialogTheme, where the user confirms acceptance of
 * an order. It shows the order's engagement terms and, for orders eligible for reassignment, a
 * choice between the original vendor and another vendor picked from a list fetched from the
 * server. getInstance puts the order and any engagement text in the arguments Bundle, and
 * onCreateView reads them back, shows or fetches the terms and starts the vendor list request.
 * Vendor clicks and popup picks keep orderReassignmentMappingIDAnotherVendor in step with the
 * radio buttons, and the accept button sends that ID with the order ID. The outcome goes to the
 * parent PaymentStepsBottomDialog, so this sheet has to be shown as that dialog's child fragment.
 */
package com.syririo.vlConnect.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.OrderMappingVendorListAdapter;
import com.syririo.vlConnect.data.model.response.OrderAcceptanceRequest;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderReassignmentMappingModel;
import com.syririo.vlConnect.data.model.response.OrderRespone;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.HashMap;
import java.util.List;

public class AcceptOrderFinalBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener, PaymentStepsBottomDialog.PaymentStepsDialogDismiss, AdapterView.OnItemClickListener {
    AcceptorderPayCardDialogDismiss acceptorderPayCardDialogDismiss;
    boolean isfromAcceptCondition;
    boolean istechFeeShareWithConnect;
    TextView cardTitle;
    Button saveBtn, cancelBtn;
    String engTerms,cardName,cardNumb;
    double connectFee, techFee;
    LinearLayout originalVendorLayout,anotherVendorLayout, selectVendorLayout, reassignToLayout;
    ImageView radio_originalVendor, radio_anotherVendor;
    TextView selectVendorDropdown, radioOriginalVendorText;
    ListPopupWindow listPopupWindow;
    boolean isFromAddPayment;
    TextView tv_Terms;
    public State state;
    OrderGetById order;
    /**
     * Filled by the async callback in getReassignmentVendors; it stays null until a non-null
     * response arrives, and the dropdown checks it before opening.
     */
    OrderReassignmentMappingModel orderReassignmentResponse;
    List<OrderReassignmentMappingModel.OrderReassignmentMapping> orderReassignmentList;
    String engagementInstructions = null, agreementText = null;
    public HashMap<Integer, Fragment> mapList = new HashMap<>();
    /**
     * Reassignment mapping ID sent on accept. It is 0 while the original vendor is chosen or
     * nothing has been picked yet, is reset to 0 by the original-vendor option and is set by
     * onItemClick.
     */
    Integer orderReassignmentMappingIDAnotherVendor = 0;
    public interface AcceptorderPayCardDialogDismiss {
        void payCardDialogDismiss(boolean isSave);
    }
    /**
     * Keeps the order and engagement text as serializable arguments so onCreateView can read them
     * under the same "order" and "engagement" keys; a null engagement string is stored as null.
     */
    public static AcceptOrderFinalBottomDialog getInstance(OrderGetById order, String engagement) {
        AcceptOrderFinalBottomDialog dialog = new AcceptOrderFinalBottomDialog();
        Bundle args = new Bundle();
        args.putSerializable("order", order);
        args.putSerializable("engagement", engagement);
        dialog.setArguments(args);
        return dialog;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the dialog theme here because setStyle only takes effect if it is called before
        // the dialog is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_accept_order, container, false);
        cardTitle = (TextView) view.findViewById(R.id.cardTitle);
        tv_Terms = (TextView) view.findViewById(R.id.tvTerms);
        saveBtn = view.findViewById(R.id.accept_btn);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        selectVendorLayout = view.findViewById(R.id.selectVendorLayout);
        reassignToLayout = view.findViewById(R.id.reassignToLayout);
        radio_originalVendor = view.findViewById(R.id.radio_originalVendor);
        radio_anotherVendor = view.findViewById(R.id.radio_anotherVendor);
        originalVendorLayout = view.findViewById(R.id.originalVendorLayout);
        anotherVendorLayout = view.findViewById(R.id.anotherVendorLayout);
        selectVendorDropdown = view.findViewById(R.id.selectVendorDropdown);
        radioOriginalVendorText = view.findViewById(R.id.radio_originalVendorText);

        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        originalVendorLayout.setOnClickListener(this);
        anotherVendorLayout.setOnClickListener(this);
        selectVendorDropdown.setOnClickListener(this);
        // getArguments is non-null only for instances built through getInstance; both casts depend
        // on the value types stored there.
        order = (OrderGetById) getArguments().getSerializable("order");
        engagementInstructions = (String) getArguments().getSerializable("engagement");
        cardTitle.setText("Accept Order (Order:" + order.getOrderDetails().getOrderNumber() + ")");
        OrdeInfoFragment fragment = (OrdeInfoFragment) mapList.get(0);
        // Non-empty instructions passed in are rendered as HTML directly. Null or empty ones send
        // the flow to getEngagementInstructions, which fetches the text by order ID.
        if (engagementInstructions != null && !engagementInstructions.equals("")) {
            if(engagementInstructions.equals("")){
                if (OrdeInfoFragment.info.has(getString(R.string.engagement)))
                    engTerms = OrdeInfoFragment.info.get(getString(R.string.engagement)).getAsJsonObject().toString();
                try {
                    agreementText = ((JsonObject) new JsonParser().parse(engTerms)).get("Instructions").getAsString().replaceAll("\n", "").replaceAll("\r", "");
                    tv_Terms.setText(Html.fromHtml(agreementText));
                }catch (Exception e){
                    e.printStackTrace();
                    tv_Terms.setVisibility(View.GONE);
                }
            }
            else{
                agreementText = engagementInstructions;
                tv_Terms.setText(Html.fromHtml(agreementText));
            }
        }
        else{
            getEngagementInstructions();
        }

        // The vendor choice section appears only for orders flagged eligible for reassignment, so
        // the vendor list request, the radio preset and the original-vendor label all run only in
        // that case.
        selectVendorLayout.setVisibility(order.getOrderDetails().getEligibleForReassignment()? View.VISIBLE : View.GONE);
        if(selectVendorLayout.getVisibility() == View.VISIBLE){
            // The label uses the first assigned vendor, so the order is expected to have at least
            // one entry in its assigned vendor list when it is eligible.
            radioOriginalVendorText.setText("Original Vendor (" + order.getListAssignedVendors().get(0).getVendorFirstName() + " "+ order.getListAssignedVendors().get(0).getVendorLastName()+")");
            getReassignmentVendors();
            // Starts with the original vendor selected, which matches the initial mapping ID of 0.
            radio_originalVendor.setSelected(true);
        }
        return view;
    }

    @Override public void onResume() {
        super.onResume();
        // Clears the activity's static openFullDialog flag once this sheet is in the foreground.
        UseCaseActivity.openFullDialog = false;
    }

    /**
     * Shows the loader, asks the server for the order's instructions and hides the loader in the
     * callback. A message equal to the validRequest string renders the returned HTML, "Invalid
     * Request" shows N/A, and a null response or any other message leaves the terms text
     * unchanged.
     */
    private void getEngagementInstructions(){
        LoaderDialog.showLoader(this);
        ServerUtil.getEnagagementInstructionsByID(order.getOrderDetails().getOrderID(), getActivity(), (response, e) -> {
            LoaderDialog.hideLoader(this);
            if(response != null){
                if(response.getMessage().equals(getActivity().getString(R.string.validRequest))){
                    tv_Terms.setText(Html.fromHtml(response.getInformations().getEngagementInstructions()));
                }
                else if(response.getMessage().equals("Invalid Request")){
                    tv_Terms.setText("N/A");
                }
            }
        });
    }

    /**
     * Fetches the vendors the order may be reassigned to. Nothing is shown on failure; the
     * dropdown simply stays closed because orderReassignmentResponse remains null.
     */
    private void getReassignmentVendors(){
        ServerUtil.getOrderReassignmentVendors(order.getOrderDetails().getOrderID(), getActivity(), (response, e) -> {
            if(response != null){
                orderReassignmentResponse = response;
                orderReassignmentList = orderReassignmentResponse.getOrderReassignmentMapping();
            }
        });
    }

    /**
     * Keeps the flow flags, fees and dismissal callback in plain fields rather than the arguments
     * Bundle, so they hold only for this instance and are not restored by the framework on
     * recreation.
     */
    public void setValues(boolean isfromAcceptCondition, double connectFee,double techFee, boolean istechFeeShareWithConnect,
                          AcceptorderPayCardDialogDismiss acceptorderPayCardDialogDismiss, boolean isFromAddPayment) {
        this.acceptorderPayCardDialogDismiss = acceptorderPayCardDialogDismiss;
        this.connectFee = connectFee;
        this.techFee = techFee;
        this.isfromAcceptCondition = isfromAcceptCondition;
        this.istechFeeShareWithConnect = istechFeeShareWithConnect;
        this.isFromAddPayment = isFromAddPayment;
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept_btn :
                // Accept is refused when "another vendor" is selected but no name has been picked,
                // because the dropdown text is filled only by onItemClick.
                if (radio_anotherVendor.isSelected() && (selectVendorDropdown.getText().length() == 0)) {
                    ActivityUtils.showAlertToast(getActivity(), "Please select a vendor to reassign", getResources().getString(R.string.warning));
                } else {
                    LoaderDialog.showLoader(this);
                    // With the original vendor selected this is 0; after a pick it is the chosen
                    // entry's mapping ID, for example 42 if the picked vendor's mapping ID is 42.
                    Integer reassignmentMappingId = orderReassignmentMappingIDAnotherVendor;

                    OrderAcceptanceRequest acceptanceRequest = new OrderAcceptanceRequest(order.getOrderDetails().getOrderID(), reassignmentMappingId, null);
                    ServerUtil.acceptOrder(getActivity(), acceptanceRequest, (response, e) -> {
                        LoaderDialog.hideLoader(this);
                        if(response!= null) {
                            // A success code passes the response up so the parent can close and
                            // act on it; any other code closes the parent with no response.
                            if(response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                                ((PaymentStepsBottomDialog) getParentFragment()).dialogDismissByAcceptorder(true, response);
                            }
                            else{
                                ((PaymentStepsBottomDialog) getParentFragment()).dialogDismissByAcceptorder(false, null);
                            }
                        }
                        else{
                            // When there is no response, a billing error closes the parent,
                            // stores the error message on the activity and opens a payment-failed
                            // steps dialog with this fragment as its listener. Other errors close
                            // the parent and show the error message.
                            if (e.getIsErrorDueToBilling()) {
                                ((PaymentStepsBottomDialog) getParentFragment()).dialogDismissByAcceptorder(false, null);
                                ((UseCaseActivity) getActivity()).cardBillingErrorMsg = e.getErrorMessage();
                                PaymentStepsBottomDialog dialog = new PaymentStepsBottomDialog();
                                dialog.setValues(order, this, R.string.card_payment_failed_dialog, R.string.card_payment_failed_dialog);
                                dialog.show(getActivity().getSupportFragmentManager(), null);
                            } else {
                                ((PaymentStepsBottomDialog) getParentFragment()).dialogDismissByAcceptorder(false, null);
                                ActivityUtils.showAlertToast(getActivity(), e.getErrorMessage(), getResources().getString(R.string.warning));
                            }
                        }
                    });
                }

                break;

            case R.id.cancel_btn :
                ((PaymentStepsBottomDialog) getParentFragment()).getDialog().dismiss();
                break;

            case R.id.selectVendorDropdown:
                // The popup opens only after the vendor list has arrived and holds at least one
                // entry; before that, tapping the dropdown does nothing.
                if(orderReassignmentResponse != null && orderReassignmentList.size() > 0 ){
                    listPopupWindow = new ListPopupWindow(getActivity());
                    listPopupWindow.setAdapter(new OrderMappingVendorListAdapter(getActivity(), orderReassignmentList));
                    listPopupWindow.setAnchorView(v);
                    listPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
                    // ListPopupWindow takes its height in pixels, so the list is capped at 300 px
                    // and scrolls beyond that.
                    listPopupWindow.setHeight(300);
                    // Modal mode lets the popup take focus, so a touch outside dismisses it
                    // instead of reaching the views behind.
                    listPopupWindow.setModal(true);
                    listPopupWindow.setOnItemClickListener(this);
                    // Tags the dropdown view with "statePopup" while the popup is attached to it.
                    listPopupWindow.getAnchorView().setTag("statePopup");
                    listPopupWindow.show();
                }
                break;

            case R.id.originalVendorLayout:
                // Clears the picked vendor and its ID so that switching back to the original
                // vendor sends 0 and the empty-selection check in the accept case no longer
                // applies.
                selectVendorDropdown.setText("");
                orderReassignmentMappingIDAnotherVendor = 0;
                radio_originalVendor.setSelected(true);
                radio_anotherVendor.setSelected(false);
                reassignToLayout.setVisibility(View.GONE);
                break;

            case R.id.anotherVendorLayout:
                // Only reveals the picker; the mapping ID stays as it was (0 after a reset) until
                // a vendor is picked, and accept is blocked while the dropdown text is empty.
                radio_anotherVendor.setSelected(true);
                radio_originalVendor.setSelected(false);
                reassignToLayout.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }


    @Override
    public void stepsDialogDismiss(int titleId, boolean isCardAdded, boolean isfromAcceptCondition, OrderRespone orderRespone, boolean b, boolean isAddPayment) {
    }

    @Override
    public void clientAgreementDialogDismiss(boolean isAccept) {
    }

    /**
     * The popup's position indexes the same orderReassignmentList given to the adapter. Picking
     * position 1 shows that entry's "First Last" name and stores its mapping ID for the next
     * accept.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        listPopupWindow.dismiss();
        String selectedVendor = orderReassignmentList.get(position).getVendorFirstName() + " " + orderReassignmentList.get(position).getVendorLastName();
        orderReassignmentMappingIDAnotherVendor = orderReassignmentList.get(position).getOrderReassignmentMappingID();
        selectVendorDropdown.setText(selectedVendor);
    }
}
