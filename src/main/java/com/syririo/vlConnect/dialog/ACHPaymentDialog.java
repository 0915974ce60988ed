/*
 * A full-screen bottom sheet that collects ACH bank account details and either creates a new
 * account record on the server or updates an existing one. The caller must call setValues before
 * the view is created, because InitilizeWidgets reads the fields that setValues fills in order to
 * prefill the form in update mode. The form has two steps: personal details first, then account
 * details with the footer buttons, switched by the Next and back controls in onClick. The state
 * list loads asynchronously when the view is created, and the state pickers do nothing until it
 * arrives. On save, dataValidation either builds the JSON body or shows a warning and returns
 * null. The body is sent by the add or update call, and on success the server's message is shown,
 * the caller's callback runs and the sheet closes.
 */
package com.syririo.vlConnect.dialog;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.StateListAdapter;
import com.syririo.vlConnect.data.model.response.ACHPaymentGetModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ACHPaymentDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * The view fields are all bound in InitilizeWidgets, so they are null before onCreateView
     * runs.
     */
    ImageView imgCross, imgBack;
    EditText edtFirstName, edtLastName, edtAddress, edtCity, edtZip, edtLicenceNo;
    TextView txtDriverState;
    TextView cardTitle;
    EditText edtCardNumber,edtRoutingNumber;
    TextView txtState, edtDob;
    EditText edtAddress2;
    /**
     * These hold the saved record's values copied in by setValues; in update mode InitilizeWidgets
     * uses them only to prefill the views, and the values sent are read back from the views.
     */
    String firstName, lastName, address, address2, city, zip, accountNumber, routingNumber, userStateName, licenceNo, dateOfBirth, transType, accountType, userDriverState;
    Button btnSavings, btnChecking, btnPPD, btnCDD, btnCancel, btnSave, btnFPCancel;
    public List<State> stateList;
    ACHPaymentDialogDismiss achPaymentDialogDismiss;
    /**
     * Chosen by setValues; it selects the update path and its labels over the add path, and adds
     * the record id to the request body.
     */
    boolean isACHUpdateFlag;
    State state,driverState;
    private int mYear, mMonth, mDay;
    /**
     * userStateCode is sent as the request's "state", and it stays empty until setValues or the
     * state popup sets it; driverLicenceStateCode is set only by the driver-licence popup.
     */
    String userStateCode = "",driverLicenceStateCode = "";
    List<ACHPaymentGetModel.SubscriberACHAccountDetail> userACHList;
    /**
     * The server id of the record being edited, sent only when isACHUpdateFlag is true.
     */
    Integer subscriberACHId;
    LinearLayout btnNext, achPaymentInfoPart, achPaymentFooterPart, achPaymentAccountPart;
    ListPopupWindow stateListPopupWindow,stateListDriverPopupWindow;
    private String currentText = "";
    /**
     * Current account-type and transaction-type codes, kept in step with the toggle buttons; an
     * empty string means nothing is chosen yet, which dataValidation rejects.
     */
    String getAccountType = "",getTranType = "";
    /**
     * A value equal to this placeholder is treated like a blank one when prefilling, so the field
     * shows its hint.
     */
    String notAvailable = "N/A";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen theme to the bottom sheet; this has to happen in onCreate,
        // before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ach_payment_dialog, container, false);
        // Widgets are bound and prefilled before the text watchers below are attached, so the
        // prefilled routing number does not trigger them.
        InitilizeWidgets(v);
        // Starts the asynchronous state-list fetch; stateList remains null until the callback
        // returns.
        getAllStates();
        edtRoutingNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length filter is reinstalled on every edit, so it takes effect only after
                // the first change to the field.
                setLimitFilter("routingNumber");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edtCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLimitFilter("accountNumber");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return v;
    }
    /**
     * Caps the account number at 17 characters or the routing number at 9 by replacing the field's
     * filters with a single LengthFilter; any other type string changes nothing.
     */
    private void setLimitFilter(String type) {
        InputFilter[] FilterArray = new InputFilter[1];
        if(type.equals("accountNumber")){
            FilterArray[0] = new InputFilter.LengthFilter(17);
            edtCardNumber.setFilters(FilterArray);
        }else if(type.equals("routingNumber")){
            FilterArray[0] = new InputFilter.LengthFilter(9);
            edtRoutingNumber.setFilters(FilterArray);
        }

    }
    /**
     * Must be called before the fragment's view is created. Only the first entry of paymentACH is
     * used, and an empty list leaves every field at its default, so the update form then shows
     * hints only. The list must not be null.
     */
    public  void setValues(ACHPaymentDialogDismiss achPaymentDialogDismiss, boolean isACHUpdate,List<ACHPaymentGetModel.SubscriberACHAccountDetail> paymentACH ) {
        this.achPaymentDialogDismiss = achPaymentDialogDismiss;
        this.isACHUpdateFlag = isACHUpdate;
        if(paymentACH.size() > 0){
                firstName = paymentACH.get(0).getFirstName();
                lastName = paymentACH.get(0).getLastName();
                address = paymentACH.get(0).getAddress();
                city = paymentACH.get(0).getCity();
                zip = paymentACH.get(0).getZip();
                // Only the last four digits of the account are kept; they are shown as a masked
                // hint, never as field text.
                accountNumber = paymentACH.get(0).getAccountNumberLastFour();
                routingNumber = paymentACH.get(0).getRoutingNumber();
                userStateName = paymentACH.get(0).getStateName();
                dateOfBirth = paymentACH.get(0).getDob();
                accountType = paymentACH.get(0).getAccountType();
                transType = paymentACH.get(0).getTransactionType();
                subscriberACHId = paymentACH.get(0).getSubscriberACHWorksaccountdetailid();
                address2 = paymentACH.get(0).getAddress2();
                userStateCode = paymentACH.get(0).getState();
        }
    }
    /**
     * Walks stateList looking for a matching code and returns null if the list has not loaded or
     * no entry matches.
     */
    private String getStateName(String stateCode) {
        if (stateList != null) {
            for (State stateModel : stateList) {
                if (stateModel.getStateCode() == stateCode) {
                    return stateModel.getStateName();
                }
            }
        }
        return null;
    }
    @SuppressLint("SetTextI18n")
    private void InitilizeWidgets(View v) {
        cardTitle = v.findViewById(R.id.cardTitle);
        txtState = v.findViewById(R.id.txtState);
        txtDriverState = v.findViewById(R.id.txtDriverLicenceState);
        edtFirstName = v.findViewById(R.id.edtFirstName);
        edtLastName = v.findViewById(R.id.edtLastName);
        edtAddress = v.findViewById(R.id.edtAddress);
        edtCity = v.findViewById(R.id.edtCity);
        edtZip = v.findViewById(R.id.edtZip);
        edtCardNumber = v.findViewById(R.id.edtAccountNumber);
        edtLicenceNo = v.findViewById(R.id.edtDriverLicence);
        edtRoutingNumber = v.findViewById(R.id.edtRoutingNumber);
        edtDob = v.findViewById(R.id.edtDob);
        btnCancel = v.findViewById(R.id.btnCancelACHPayment);
        btnFPCancel = v.findViewById(R.id.btnFPCancel);
        btnSave = v.findViewById(R.id.btnSaveACHPayment);
        btnChecking = v.findViewById(R.id.btnChecking);
        btnSavings = v.findViewById(R.id.btnSaving);
        btnPPD = v.findViewById(R.id.btnPPDType);
        btnCDD = v.findViewById(R.id.btnCDDType);
        imgBack = v.findViewById(R.id.backArrowACHPaymentDialog);
        edtAddress2 = v.findViewById(R.id.edtAddress2);
        btnNext = v.findViewById(R.id.btnNextACHPayment);
        achPaymentInfoPart = v.findViewById(R.id.achPaymentInfoPart);
        achPaymentAccountPart = v.findViewById(R.id.achPaymentAccountPart);
        achPaymentFooterPart = v.findViewById(R.id.footerACHPaymentForm);
        if (isACHUpdateFlag) {
            cardTitle.setText("Update ACH Works Account");
            btnSave.setText("Update");
            if(firstName != null && !firstName.equals("") && !firstName.equals(notAvailable)){
                edtFirstName.setText(firstName);
            }else{
                edtFirstName.setHint("Enter First Name");
            }
            if(lastName != null && !lastName.equals("") && !lastName.equals(notAvailable)){
                edtLastName.setText(lastName);
            }else{
                edtLastName.setHint("Enter Last Name");
            }
            if(address != null && !address.equals("") && !address.equals(notAvailable)){
                edtAddress.setText(address);
            }else{
                edtAddress.setHint("Enter Address1");
            }
            if(address2 != null && !address2.equals("") && !address2.equals(notAvailable)){
                edtAddress2.setText(address2);
            }else{
                edtAddress2.setHint("Enter Address2");
            }
            if(city != null && !city.equals("") && !city.equals(notAvailable)){
                edtCity.setText(city);
            }else{
                edtCity.setHint("Enter City");
            }
            if(zip != null && !zip.equals("") && !zip.equals(notAvailable)){
                edtZip.setText(zip);
            }else{
                edtZip.setHint("Enter Zip");
            }
            if(routingNumber != null && !routingNumber.equals("") && !routingNumber.equals(notAvailable)){
                edtRoutingNumber.setText(routingNumber);
            }else{
                edtRoutingNumber.setHint("Enter Routing Number");
            }
            if(userStateName != null && !userStateName.equals("") && !userStateName.equals(notAvailable)){
                txtState.setText(userStateName);
            }else{
                txtState.setHint("Select State");
            }
            if(dateOfBirth == null){
                edtDob.setHint("YYYY-MM-DD");
            }else{
                // The saved date of birth is reformatted for display; the picker later writes
                // yyyy-MM-dd text into the same view.
                edtDob.setText(ActivityUtils.formattedDateOnly(dateOfBirth));
            }
            // The account field is only hinted, not filled, so in update mode the user must type
            // the full account number again before validation will pass.
            edtCardNumber.setHint("**** "+accountNumber);
            // The saved codes "S"/"C" and "PPD"/"CCD" preselect the matching toggle button, which
            // dataValidation later reads back into the request codes. Any other code leaves both
            // buttons unselected.
            if(accountType.equals("S")){
                btnSavings.setSelected(true);
            }else if(accountType.equals("C")){
                btnChecking.setSelected(true);
            }
            if(transType.equals("PPD")){
                btnPPD.setSelected(true);
            }else if (transType.equals("CCD")){
                btnCDD.setSelected(true);
            }
        } else {
            cardTitle.setText("Add ACH Works Account");
            btnSave.setText("Save");
        }
        txtState.setOnClickListener(this);
        txtDriverState.setOnClickListener(this);
        edtDob.setOnClickListener(this);
        btnChecking.setOnClickListener(this);
        btnSavings.setOnClickListener(this);
        btnPPD.setOnClickListener(this);
        btnCDD.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnFPCancel.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }
    public void getAllStates() {
        // The callback only stores the list on success; on failure stateList stays null and both
        // state popups stay disabled.
        ServerUtil.getStateList(getActivity(), (states, error) -> {
            if (states != null) {
                stateList = states.getStates();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void updateACHPaymentInfo() {
        JsonObject body = dataValidation();
        if(body == null){
            return;
        }
        LoaderDialog.showLoader(this);
        ServerUtil.updateACHPaymentInfo(getActivity(),body, (user, error) -> {
            LoaderDialog.hideLoader(this);
            if (user != null) {
                JsonArray jsonArray = user.getAsJsonArray("informations");
                JsonObject jsonObject1 = (JsonObject) jsonArray.get(0);
                String message = jsonObject1.get("message").getAsString();
                ActivityUtils.showAlertToast(getActivity(), message, getResources().getString(R.string.success));
                achPaymentDialogDismiss.paymentACHDialogDismiss();
                dismiss();
            } else {
                ActivityUtils.showAlertToast(getActivity(), error.getErrorMessage(), getResources().getString(R.string.warning));
            }
        });
    }
    @SuppressLint("SetTextI18n")
    private void saveACHPaymentInfo() {
                JsonObject body  = dataValidation();
                if(body == null){
                    return;
                }
                LoaderDialog.showLoader(this);
        ServerUtil.addACHPaymentInfo(getActivity(),body, (user, error) -> {
            LoaderDialog.hideLoader(this);
            if (user != null) {
                JsonArray jsonArray = user.getAsJsonArray("informations");
                JsonObject jsonObject1 = (JsonObject) jsonArray.get(0);
                String message = jsonObject1.get("message").getAsString();
                ActivityUtils.showAlertToast(getActivity(), message, getResources().getString(R.string.success));
                achPaymentDialogDismiss.paymentACHDialogDismiss();
                dismiss();
            } else {
                ActivityUtils.showAlertToast(getActivity(), error.getErrorMessage(), getResources().getString(R.string.warning));
            }
        });
    }
    /**
     * Reads the current field text and derives the two type codes from the selected buttons. If
     * neither button of a pair is selected, the previous code is kept. Checks run in a fixed
     * order: last name, account type, account number present and at least 4 characters,
     * transaction type, routing number. The first failure shows a warning and returns null. First
     * name, address, city and zip are not checked and are sent as typed, even when empty.
     */
    public JsonObject dataValidation(){
        String lastName = edtLastName.getText().toString();
        String customerAccNumber = edtCardNumber.getText().toString();
        String customerRoutingNumber = edtRoutingNumber.getText().toString();
        String firstName = edtFirstName.getText().toString();
        String address = edtAddress.getText().toString();
        String address2 = edtAddress2.getText().toString();
        String city = edtCity.getText().toString();
        String ZipCode = edtZip.getText().toString();
        if(btnSavings.isSelected()){
            getAccountType = "S";
        }else if(btnChecking.isSelected()){
            getAccountType = "C";
        }
        if(btnPPD.isSelected()){
            getTranType = "PPD";
        }else if(btnCDD.isSelected()){
            getTranType = "CCD";
        }
        if(lastName.equals("")){
            ActivityUtils.showAlertToast(getActivity(),"Please Enter Last Name","warning");
            return null;
        }else if(getAccountType.equals("")){
            ActivityUtils.showAlertToast(getActivity(),"Please Select Account Type","warning");
            return null;
        }else if(customerAccNumber.equals("")){
            ActivityUtils.showAlertToast(getActivity(),"Please Enter Account Number","warning");
            return null;
        }else if(customerAccNumber.length() < 4){
            ActivityUtils.showAlertToast(getActivity(),"Please Enter Correct Account Number","warning");
            return null;
        }else if(getTranType.equals("")){
            ActivityUtils.showAlertToast(getActivity(),"Please Select Transaction Type","warning");
            return null;
        }else if(customerRoutingNumber.equals("")){
            ActivityUtils.showAlertToast(getActivity(),"Please Enter Routing Number","warning");
            return null;
        }else {
            JsonObject body = new JsonObject();
            if(isACHUpdateFlag){
                body.addProperty("subscriberACHWorksaccountdetailid", subscriberACHId);
            }
            // The stored subscriber id is parsed as an int, so it must be a numeric string or
            // Integer.parseInt throws.
            body.addProperty("subscriberID", Integer.parseInt(LoginResponse.getSubscriberId(getActivity())));
            body.addProperty("firstName",firstName );
            body.addProperty("lastName", lastName);
            body.addProperty("address", address);
            body.addProperty("address2", address2);
            body.addProperty("city",city );
            // The state is sent as its code, not as the displayed name.
            body.addProperty("state",userStateCode );
            body.addProperty("zip",ZipCode );
            body.addProperty("transactionType", getTranType);
            body.addProperty("accountType", getAccountType);
            body.addProperty("accountNumber", customerAccNumber);
            body.addProperty("routingNumber", customerRoutingNumber);
            return body;
        }
    }
    /**
     * Opens a date picker that starts on today and cannot go past today, and writes the chosen
     * date into the date-of-birth view as yyyy-MM-dd.
     */
    public void datePicker() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        edtDob.setText(formatDate(year, monthOfYear, dayOfMonth));
                    }
                }, mYear, mMonth, mDay);
        // setMaxDate takes epoch milliseconds, so using the current time blocks any future date of
        // birth.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();

    }
    /**
     * monthOfYear is zero-based, as DatePicker reports it. For example, (1990, 4, 7) gives
     * "1990-05-07".
     */
    private static String formatDate(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Resetting the calendar before set() means the time fields come from the epoch rather
        // than the current moment; only the date part is formatted.
        calendar.setTimeInMillis(0);
        calendar.set(year, monthOfYear, dayOfMonth);
        Date chosenDate = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(chosenDate);
    }

    /**
     * Implemented by the caller and called only after a successful add or update, just before the
     * sheet dismisses itself.
     */
    public interface ACHPaymentDialogDismiss {
        public void paymentACHDialogDismiss();
    }

    /**
     * Handles every registered click: the two state pickers, the date picker, the two toggle
     * pairs, the cancel buttons, save, and the step navigation.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.txtState:
                // The popup only opens once the asynchronous state list has loaded and is
                // non-empty; before that, a tap does nothing.
                if(stateList != null && stateList.size() > 0) {
                    stateListPopupWindow = new ListPopupWindow(getActivity());
                    StateListAdapter adapter = new StateListAdapter(getActivity(), stateList);
                    stateListPopupWindow.setAdapter(adapter);
                    stateListPopupWindow.setAnchorView(v);
                    stateListPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The height is a fixed 500 pixels and the width wraps its content, so long
                    // lists scroll inside the popup.
                    stateListPopupWindow.setHeight(500);
                    stateListPopupWindow.setModal(true);
                    stateListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                            stateListPopupWindow.dismiss();
                            // pos indexes stateList directly, since the adapter was built from
                            // that same list. The chosen name is shown, and its code becomes the
                            // value sent as "state".
                            state = stateList.get(pos);
                            userStateName = state.getStateName();
                            txtState.setText(state.getStateName());
                            userStateCode = state.getStateCode();
                        }
                    });
                    // The anchor view is tagged "statePopup" before the popup is shown.
                    stateListPopupWindow.getAnchorView().setTag("statePopup");
                    stateListPopupWindow.show();
                }
                break;
            case R.id.txtDriverLicenceState:
                if(stateList != null && stateList.size() > 0) {
                    stateListDriverPopupWindow = new ListPopupWindow(getActivity());
                    StateListAdapter adapter = new StateListAdapter(getActivity(), stateList);
                    stateListDriverPopupWindow.setAdapter(adapter);
                    stateListDriverPopupWindow.setAnchorView(v);
                    stateListDriverPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    stateListDriverPopupWindow.setHeight(500);
                    stateListDriverPopupWindow.setModal(true);
                    stateListDriverPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                            stateListDriverPopupWindow.dismiss();
                            driverState = stateList.get(pos);
                            txtDriverState.setText(driverState.getStateName());
                            // The chosen driver-licence state is kept in its own fields, separate
                            // from the address state.
                            driverLicenceStateCode = driverState.getStateCode();
                        }
                    });
                    stateListDriverPopupWindow.getAnchorView().setTag( "statePopup");
                    stateListDriverPopupWindow.show();
                }
                break;
            case R.id.edtDob:
                datePicker();
                break;
            case R.id.btnChecking:
                // Each pair of toggles acts like a radio pair: selecting one clears the other and
                // sets the matching code, so dataValidation sees at most one selected.
                btnChecking.setSelected(true);
                btnSavings.setSelected(false);
                getAccountType = "C";
                break;
            case R.id.btnSaving:
                btnSavings.setSelected(true);
                btnChecking.setSelected(false);
                getAccountType = "S";
                break;
            case R.id.btnPPDType:
                btnPPD.setSelected(true);
                btnCDD.setSelected(false);
                getTranType = "PPD";
                break;
            case R.id.btnCDDType:
                btnCDD.setSelected(true);
                btnPPD.setSelected(false);
                getTranType = "CCD";
                break;
            case R.id.btnCancelACHPayment:
                dismiss();
                break;
            case R.id.btnFPCancel:
                dismiss();
                break;
            case R.id.btnSaveACHPayment:
                // One save button serves both modes; isACHUpdateFlag from setValues decides which
                // server call runs.
                if(isACHUpdateFlag){
                    updateACHPaymentInfo();
                }else{
                    saveACHPaymentInfo();
                }
                break;
            case R.id.btnNextACHPayment:
                // Moves to step two by hiding the info section and sliding in the account section,
                // footer and back arrow.
                achPaymentInfoPart.setVisibility(View.GONE);
                achPaymentAccountPart.startAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.enter_right));
                achPaymentAccountPart.setVisibility(View.VISIBLE);
                achPaymentFooterPart.setVisibility(View.VISIBLE);
                imgBack.setVisibility(View.VISIBLE);
                break;
            case R.id.backArrowACHPaymentDialog:
                // Returns to step one by reversing the Next transition, sliding the info section
                // back in from the left.
                imgBack.setVisibility(View.GONE);
                achPaymentAccountPart.setVisibility(View.GONE);
                achPaymentFooterPart.setVisibility(View.GONE);
                achPaymentInfoPart.startAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.enter_left));
                achPaymentInfoPart.setVisibility(View.VISIBLE);
                break;
        }
    }
}
