/*
 * Collects a new payment card, or edits the stored one, together with its billing address in a
 * modal dialog, and then sends it to the server. The host calls setValues before the dialog is
 * shown. That call stores the callback, the add/update flag and, when a stored card exists, its
 * fields, which onCreateDialog then copies into the views. As digits are typed, onTextChanged
 * regroups them, keeps the raw digits in cardNumber and has setCardIcon and guessCard match them
 * against the CardEnum prefixes to choose an icon, a length cap and a type id. Month, year and
 * state come from popup lists that set selectedMonth, selectedYear and billStateCode. Save runs
 * cardValidation and then the add or update request; on success the host callback runs and the
 * dialog closes.
 */
package com.syririo.vlConnect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.PopupWindowListAdapter;
import com.syririo.vlConnect.adapter.StateListAdapter;
import com.syririo.vlConnect.data.model.PaymentCard;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.PaymentCardInfoModel;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.CardEnum;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class AddPaymentInfoDialog extends DialogFragment implements TextWatcher,
        View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Last text this class wrote into the card number field. onTextChanged compares against it, so
     * when its own setText call re-enters onTextChanged, the text is not regrouped a second time.
     */
    private String currentText = "";
    public ImageView cardImg;
    Button saveBtn,cancelBtn;
    TextView cardTitle;
    TextView tv_ExpMonth,tv_ExpYear;
    EditText edt_CardName,edt_billAddress,edt_billCity,edt_billZip,edt_ccv,edt_cardNumber;

    /**
     * Set by setValues. It picks the title, the button text, which request Save sends, and whether
     * the JSON body carries subscriberID or subscriberCardInformationID.
     */
    boolean isCardUpdate = false;
    String cardName;
    String cardNum;
    String cardExpMonth;
    String cardExpYear;
    String billAddress;
    String billCity;
    String billState;
    String billZip;
    /**
     * Indexed by month number minus one, to show a stored numeric expiry month as a name.
     */
    String[] monthsList = new String[]{"January","February","March","April","May","June","July","August","September",
    "October","November","December"};
    public State state;
    /**
     * Empty until a state is picked or loaded from a stored card; cardValidation refuses the form
     * while it is empty.
     */
    String billStateCode = "";
    int subscriberId;
    /**
     * Stays 0 when setValues receives no stored card; it is sent only in update mode.
     */
    int subscriberCardInfoId = 0;
    TextView selectState;
    ListPopupWindow listPopupWindow;
    Spinner stateSpin;
    public List<State> stateList;
    /**
     * Month number as a string, "1" to "12", set from setValues or from the month popup; it is
     * sent as cardExpiryMonth.
     */
    public String selectedMonth;
    public String selectedYear;
    /**
     * Digits-only copy of the card number field. onTextChanged sets it before guessCard reads it.
     */
    public String cardNumber;
    /**
     * 0 when no card kind matched; otherwise the code returned by cardType. It is sent as
     * ccTypeID.
     */
    int cardTypeId;

    AddPaymentDialogDismiss addPaymentDialogDismiss;

    /**
     * Builds the form from the layout, fills it from the fields that setValues stored when
     * updating, wires the click handlers and starts the state list request. setValues must run
     * first, because update mode parses selectedMonth here: it must be "1" to "12". For example,
     * "3" shows monthsList[2], March. In update mode the stored number appears only as a hint with
     * its last four digits, so the field itself starts empty and must be retyped before Save
     * passes validation.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog dialog = builder.create();
        View view = View.inflate(getContext(), R.layout.dialog_add_payment_info, null);

        cardImg = view.findViewById(R.id.cardImg);
        saveBtn = view.findViewById(R.id.saveBtn);
        cancelBtn = view.findViewById(R.id.cancel);
        cardTitle = view.findViewById(R.id.cardTitle);
        tv_ExpMonth = view.findViewById(R.id.selectMonth);
        tv_ExpYear = view.findViewById(R.id.selectYear);
        edt_CardName = view.findViewById(R.id.cardName);
        edt_billAddress = view.findViewById(R.id.billingAddress);
        edt_billCity = view.findViewById(R.id.city);
        edt_ccv = view.findViewById(R.id.cardCCV);
        selectState = view.findViewById(R.id.state);
        stateSpin = view.findViewById(R.id.stateSpin);
        edt_billZip = view.findViewById(R.id.zip);
        edt_cardNumber = view.findViewById(R.id.cardNumb);
        edt_cardNumber.addTextChangedListener(this);

        if (isCardUpdate) {
            cardTitle.setText("Update Card Information");
            edt_CardName.setText(cardName);
            edt_cardNumber.setHint("**** **** **** " + cardNum);
            tv_ExpMonth.setText(monthsList[Integer.parseInt(selectedMonth)-1]);
            tv_ExpYear.setText(selectedYear);
            edt_billAddress.setText(billAddress);
            edt_billCity.setText(billCity);
            edt_billZip.setText(billZip);
            selectState.setText(billState);
            saveBtn.setText("Update");
        } else {
            cardTitle.setText("Add Card Information");
            saveBtn.setText("Save");
        }

        tv_ExpMonth.setOnClickListener(this);
        tv_ExpYear.setOnClickListener(this);
        selectState.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        // The request is asynchronous. Until it returns, stateList stays null and tapping the
        // state field opens nothing.
        getAllStates();

        dialog.setView(view);
        // Back presses and outside taps do not close the dialog; only Cancel or a successful
        // request does.
        setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int animations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().windowAnimations = animations;
        dialog.show();
        // The size is applied after show(), using the width and height dimension resources.
        dialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.filter_dialog_width),
                getResources().getDimensionPixelSize(R.dimen.add_payment_dialog_height));
        return dialog;
    }

    /**
     * Only the first entry of the list is read, and the list must not be null. With an empty list,
     * subscriberCardInfoId stays 0 and the subscriber id is read from LoginResponse through
     * getActivity(), so the fragment must already be attached at that point. Integer.parseInt
     * throws if that stored id is not a whole number.
     */
    public void setValues(AddPaymentDialogDismiss addPaymentDialogDismiss, boolean isCardUpdate, List<PaymentCardInfoModel.SubscriberCardInformation>subscriberCardInformations) {
        this.addPaymentDialogDismiss = addPaymentDialogDismiss;
        this.isCardUpdate = isCardUpdate;

        if(subscriberCardInformations.size()>0) {
            this.subscriberCardInfoId = subscriberCardInformations.get(0).getSubscriberCardInformationID();
            this.subscriberId = subscriberCardInformations.get(0).getSubscriberID();
            this.cardName = subscriberCardInformations.get(0).getFirstName();
            this.cardNum = subscriberCardInformations.get(0).getCardLastFour();
            this.selectedMonth = subscriberCardInformations.get(0).getCardExpiryMonth();
            this.selectedYear = String.valueOf(subscriberCardInformations.get(0).getCardExpiryYear());
            this.billAddress = subscriberCardInformations.get(0).getBillingAddress1();
            this.billCity = subscriberCardInformations.get(0).getCity();
            this.billZip = subscriberCardInformations.get(0).getZipCode();
            this.billState = subscriberCardInformations.get(0).getStateName();
            this.billStateCode = subscriberCardInformations.get(0).getStateCode();
        }else {
            this.subscriberId = Integer.parseInt(LoginResponse.getSubscriberId(getActivity()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * count is the number of characters just inserted. On a deletion it is 0, so nothing is
     * regrouped and only the icon resets to generic, while cardNumber and cardTypeId keep their
     * last values.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (count > 0) {
            // Regroup the digits in blocks of four separated by spaces
            if (!s.toString().equals(currentText)) {
                // Spaces are stripped and then re-inserted before every fourth digit. For example,
                // typing a fifth digit into "1234" gives "12345", which is rebuilt as "1234 5";
                // spaces fall before indexes 4, 8, 12 and so on.
                String cardNo = s.toString().replace(" ", "");
                StringBuilder formatedcardno = new StringBuilder();
                int len = cardNo.length();
                for (int i = 0; i < len; i += 1) {
                    if ( i % 4 == 0 && i != 0){
                        formatedcardno.append(" ");
                    }
                    formatedcardno.append(cardNo.charAt(i));
                }

                currentText = formatedcardno.toString();
                // setText calls this method again. currentText already equals the new text, so
                // that pass skips regrouping and only recomputes the number and the type.
                // setSelection puts the cursor back at the end.
                edt_cardNumber.setText(formatedcardno.toString());
                edt_cardNumber.setSelection(currentText.length());
            }
            cardNumber = s.toString().replace(" ","");
            PaymentCard paymentCard = setCardIcon(s.toString());
            if (paymentCard != null) {
                cardTypeId = cardType(paymentCard);
            } else {
                cardTypeId = 0;
            }
        } else {
            cardImg.setImageResource(R.drawable.generic_card);
        }
    }

    /**
     * The match is made on the cardNumber field, not on the parameter. The field is then capped at
     * the matched kind's maximum length plus spaces, or at 19 digits when nothing matches, which
     * is 23 characters with spaces. The icon follows the same choice.
     */
    private PaymentCard setCardIcon(String typedCardNo) {
        PaymentCard paymentCard = guessCard();
        if (null != paymentCard) {
            int cardMaxLength = Integer.parseInt(String.valueOf(paymentCard.getMaxLength()));
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(getSpacedPanLength(cardMaxLength));
            edt_cardNumber.setFilters(filterArray);
            cardImg.setImageResource(paymentCard.getDrawable());
        } else {
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(getSpacedPanLength(19));
            edt_cardNumber.setFilters(filterArray);
            cardImg.setImageResource(R.drawable.generic_card);
        }
        return paymentCard;
    }

    /**
     * Walks CardEnum in declaration order and returns the first kind whose start pattern fits, so
     * an earlier constant wins when patterns overlap. getStartWith is a comma-separated list in
     * which each entry is either a fixed prefix or a numeric range "a-b". A range is tested on the
     * first n typed digits, where n is the digit count of a. For example, the range 100-199
     * against "1501..." reads "150" and matches. Returns null when no pattern fits.
     */
    public PaymentCard guessCard() {
        CardEnum[] allCards = CardEnum.values();
        for (CardEnum singleCard : allCards) {
            List<String> listStartCardNo = new ArrayList<>(Arrays.asList(singleCard.getStartWith().split(",")));
            for (String startPattern : listStartCardNo) {
                startPattern = startPattern.trim();
                if (startPattern.contains("-")) {
                    String[] prefixRange = startPattern.split("-");
                    long digitStart = Long.parseLong(prefixRange[0].trim());
                    long digitEnd = Long.parseLong(prefixRange[1].trim());
                    // With fewer digits typed than the range start has, the range cannot be judged
                    // yet, so it is skipped rather than matched.
                    if (String.valueOf(digitStart).length() <= this.cardNumber.length()) {
                        String cardStartPortion = this.cardNumber.substring(0, String.valueOf(digitStart).length());
                        if (Long.parseLong(cardStartPortion) >= digitStart && Long.parseLong(cardStartPortion) <= digitEnd) {
                            return (new PaymentCard(singleCard.getCardName(), fetchPossibleLength(singleCard), singleCard.getIcon()));
                        } else continue;
                    } else continue;
                } else {
                    if (this.cardNumber.startsWith(startPattern)) {
                        return (new PaymentCard(singleCard.getCardName(), fetchPossibleLength(singleCard), singleCard.getIcon()));
                    }
                }
            }
        }
        return null;
    }

    // Length of the card number including the separating spaces
    private int getSpacedPanLength(int panLength) {
        // For example, 16 digits form four full groups, giving 16 + 4 - 1 = 19 characters. 15
        // digits give 15 + 3 = 18 characters, one space after each of the three full groups.
        if (panLength % 4 == 0) {
            panLength = panLength + (panLength / 4) - 1;
        } else {
            panLength = panLength + (panLength / 4);
        }
        return panLength;
    }

    /**
     * Expands a card kind's comma-separated lengths into every allowed length. For example,
     * "12-14,16" gives [12, 13, 14, 16]. A range whose end is below its start adds nothing.
     */
    private ArrayList<Integer> fetchPossibleLength(CardEnum singleCard) {
        ArrayList<String> listLen = new ArrayList<>(Arrays.asList(singleCard.getLength().split(",")));
        ArrayList<Integer> listLength = new ArrayList<>();
        for (String lenStr : listLen) {
            if (lenStr.contains("-")) {
                String[] lengthRange = lenStr.split("-");
                int startlen = Integer.parseInt(lengthRange[0].trim());
                int endLen = Integer.parseInt(lengthRange[1].trim());
                for (int j = startlen; j <= endLen; ++j) {
                    listLength.add(j);
                }
            } else {
                listLength.add(Integer.parseInt(lenStr.trim()));
            }
        }
        return listLength;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The callback only stores the list. When data is null, stateList keeps whatever it held
     * before.
     */
    public void getAllStates() {
        ServerUtil.getStateList(getActivity(), (data, e) -> {
            if (data != null) {
                stateList = data.getStates();
            }
        });
    }

    /**
     * The body is built first. A null body means a warning was already shown, so no loader and no
     * request are started. The loader is hidden before either outcome is handled. On success the
     * server's informations.message is shown, the host is notified and then the dialog closes. On
     * failure the error text is shown and the dialog stays open for another try.
     */
    public void savePaymentInfo() {
        JsonObject jsonObject = cardValidation();
        if (jsonObject == null){
            return;
        }
        LoaderDialog.showLoader(this);
        ServerUtil.savePaymentInfo(jsonObject,getActivity(), (response, e) -> {
            LoaderDialog.hideLoader(this);
            if (response != null){
                JsonObject data = response.getAsJsonObject("informations");
                String message = data.get("message").getAsString();
                ActivityUtils.showAlertToast(getActivity(),message, getResources().getString(R.string.success));
                addPaymentDialogDismiss.paymentDialogDismiss();
                getDialog().dismiss();
            }else {
                ActivityUtils.showAlertToast(getActivity(), e.getErrorMessage(), getResources().getString(R.string.warning));
            }
        });
    }

    /**
     * Same flow as savePaymentInfo, but it calls the update request, and the dialog is dismissed
     * before the host callback runs.
     */
    public void updatePaymentInfo() {
        JsonObject jsonObject = cardValidation();
        if (jsonObject == null){
            return;
        }
        LoaderDialog.showLoader(this);
        ServerUtil.updatePaymentInfo(jsonObject,getActivity(), (response, e) -> {
            LoaderDialog.hideLoader(this);
            if (response != null){
                JsonObject data = response.getAsJsonObject("informations");
                String message = data.get("message").getAsString();
                ActivityUtils.showAlertToast(getActivity(),message, getResources().getString(R.string.success));
                getDialog().dismiss();
                addPaymentDialogDismiss.paymentDialogDismiss();
            }else {

                ActivityUtils.showAlertToast(getActivity(), e.getErrorMessage(), getResources().getString(R.string.warning));
            }
        });
    }

    /**
     * Implemented by the host to learn that a card was saved or updated. It is not called when the
     * user cancels.
     */
    public interface AddPaymentDialogDismiss {
        void paymentDialogDismiss();
    }

    /**
     * Maps the matched card name to the id sent as ccTypeID. Any other name gives 0, the same
     * value used when no kind matches.
     */
    public int cardType(PaymentCard paymentCard) {
        int type = 0;
        switch (paymentCard.getCardName()) {
            case "Master":
                type = 2;
                break;
            case "Visa":
                type = 1;
                break;
            case "Discover":
                type = 4;
                break;
            case "American Express":
                type = 3;
                break;
        }
        return type;
    }

    /**
     * Reads the form and checks the fields in a fixed order. At the first failure it shows that
     * field's warning and returns null; otherwise it returns the request body. Only emptiness is
     * checked, except the zip, which must be exactly 5 characters long. The month comes from
     * selectedMonth rather than from the month text view, and the state from billStateCode.
     */
    public JsonObject cardValidation(){
        String cardholderName = edt_CardName.getText().toString();
        String cardNumber = edt_cardNumber.getText().toString().replaceAll(" ","");
        String billingAddress = edt_billAddress.getText().toString();
        String city = edt_billCity.getText().toString();
        String state = billStateCode;
        String zipCode = edt_billZip.getText().toString();
        int zipCodeLength = zipCode.length();
        String ccv = edt_ccv.getText().toString();
        String expiryMonth = selectedMonth;
        String expiryYear = tv_ExpYear.getText().toString();

        // A number of four digits or fewer sends "0" as its last four; for example, "4111" sends
        // "0".
        String cardLastFour = "";
        if(cardNumber.length()>4){
            cardLastFour = cardNumber.substring(cardNumber.length() - 4);
        }else {
            cardLastFour = "0";
        }

        if (cardholderName.equals("")){
            ActivityUtils.showAlertToast(getActivity(),"Please Enter Name","warning");
            return null;
        }
        if (cardNumber.equals("")){
            ActivityUtils.showAlertToast(getActivity(),"Please Enter Card Number","warning");
            return null;
        }
        if (expiryYear.equals("")){
            ActivityUtils.showAlertToast(getActivity(),"Please Enter Expiry Year","warning");
            return null;
        }
        if (expiryMonth == null || expiryMonth.equals("")){
            ActivityUtils.showAlertToast(getActivity(),"Please Enter Expiry Month","warning");
            return null;
        }
        if (ccv.equals("")){
            ActivityUtils.showAlertToast(getActivity(),"Please Enter CCV","warning");
            return null;
        }
        if (billingAddress.equals("")){
            ActivityUtils.showAlertToast(getActivity(),"Please Enter Billing Address","warning");
            return null;
        }
        if (city.equals("")){
            ActivityUtils.showAlertToast(getActivity(),"Please Enter City","warning");
            return null;
        }
        if (state.equals("")){
            ActivityUtils.showAlertToast(getActivity(),"Please Select State","warning");
            return null;
        }
        if (zipCodeLength != 5){
            ActivityUtils.showAlertToast(getActivity(),"Please Enter Valid 5 Digit Zip Code","warning");
            return null;
        }
        JsonObject jsonBody = new JsonObject();
        // An add request names the subscriber, while an update names the stored card record
        // instead.
        if (!isCardUpdate) {
            jsonBody.addProperty("subscriberID", subscriberId);
        }else {
            jsonBody.addProperty("subscriberCardInformationID", subscriberCardInfoId);
        }
        jsonBody.addProperty("firstName", cardholderName);
        jsonBody.addProperty("lastName", "");
        jsonBody.addProperty("billingAddress1", billingAddress);
        jsonBody.addProperty("billingAddress2", "");
        jsonBody.addProperty("city", city);
        jsonBody.addProperty("stateCode",billStateCode);
        jsonBody.addProperty("zipCode", zipCode);
        jsonBody.addProperty("cardFullNumber", cardNumber);
        jsonBody.addProperty("cardLastFour", cardLastFour);
        jsonBody.addProperty("cardExpiryMonth", expiryMonth);
        jsonBody.addProperty("cardExpiryYear", expiryYear);
        jsonBody.addProperty("ccv", ccv);
        // The reference number is sent, empty, only when adding.
        if (!isCardUpdate) {
            jsonBody.addProperty("subscriberCardReferenceNumber", "");
        }
        jsonBody.addProperty("isSelected", true);
        jsonBody.addProperty("isActive", true);
        jsonBody.addProperty("ccTypeID", cardTypeId);

        return jsonBody;
    }

    @Override
    public void onClick(View view) {
        // One handler for every clickable view, switched on the view id. It covers save, cancel
        // and the three popup pickers.
        switch (view.getId()){
            case R.id.saveBtn:
                if (isCardUpdate){
                    updatePaymentInfo();
                }else {
                    savePaymentInfo();
                }
                break;
            case R.id.cancel:
                getDialog().dismiss();
                break;
            case R.id.selectMonth:
                List<String> listmonth;

                // Popup position p maps to month number p + 1. For example, position 0 shows
                // January and stores "1".
                final String mArray[] = new String[]{"January","February","March","April","May","June","July","August","September",
                        "October","November","December"
                       };
                listmonth=new ArrayList<>(Arrays.asList(mArray));
                ListPopupWindow listPopupMonthWindow = new ListPopupWindow(getActivity());
                listPopupMonthWindow.setAdapter(new PopupWindowListAdapter(getActivity(),listmonth));
                listPopupMonthWindow.setAnchorView(view);
                listPopupMonthWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
                listPopupMonthWindow.setHeight(500);
                listPopupMonthWindow.setModal(true);
                listPopupMonthWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        listPopupMonthWindow.dismiss();
                        selectedMonth = String.valueOf(position+1);
                        tv_ExpMonth.setText(listmonth.get(position));
                    }
                });
                listPopupMonthWindow.show();
                break;
            case R.id.selectYear:
                ArrayList<String> listyear=new ArrayList<>();

                int currentYr=0,selectYr=0;
                // Offers the current calendar year and the ten after it, eleven entries in all:
                // year Y gives Y through Y + 10.
                selectYr=currentYr=Calendar.getInstance().get(Calendar.YEAR);
                for(int yr=selectYr;yr<=currentYr+10;yr++) {
                    listyear.add(Integer.toString(yr));
                }
                ListPopupWindow listPopupYearWindow = new ListPopupWindow(getActivity());
                listPopupYearWindow.setAdapter(new PopupWindowListAdapter(getActivity(),listyear));
                listPopupYearWindow.setAnchorView(view);
                listPopupYearWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
                listPopupYearWindow.setHeight(500);
                listPopupYearWindow.setModal(true);
                listPopupYearWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        listPopupYearWindow.dismiss();
                        selectedYear = listyear.get(position);
                        tv_ExpYear.setText(selectedYear);
                    }
                });
                listPopupYearWindow.show();
                break;
            case R.id.state:
                // Opens only after getAllStates has returned a non-empty list. Item clicks go to
                // this class's onItemClick, which reads listPopupWindow, so that field must be
                // assigned before show().
                if (stateList!=null && stateList.size()>0) {
                    listPopupWindow = new ListPopupWindow(getActivity());
                    listPopupWindow.setAdapter(new StateListAdapter(getActivity(), stateList));
                    listPopupWindow.setAnchorView(view);
                    listPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
                    listPopupWindow.setHeight(500);
                    listPopupWindow.setModal(true);
                    listPopupWindow.setOnItemClickListener(this);
                    listPopupWindow.getAnchorView().setTag("statePopup");
                    listPopupWindow.show();
                }
                break;

        }
    }

    protected void hideSoftKeyboard() {
        InputMethodManager imm =
                (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm.isAcceptingText()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void hideSoftKeyboardOnSpinner() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Handles picks from the state popup only. The position indexes stateList, which the popup's
     * adapter was built from. It stores the name for display and the code that cardValidation
     * sends.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listPopupWindow.dismiss();
        state = stateList.get(position);
        selectState.setText(state.getStateName());
        billStateCode = stateList.get(position).getStateCode();
    }
}
