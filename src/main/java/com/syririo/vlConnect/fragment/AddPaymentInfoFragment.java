/*
 * Provides a full-screen bottom sheet where the user enters or updates a payment card and its
 * billing address, then sends it to the server. As the card number is typed, onTextChanged splits
 * the digits into groups of four. guessCard matches the digits against the prefix rules in
 * CardEnum to choose the card icon, the input length limit and a numeric card type. Month, year
 * and state are picked from ListPopupWindow lists that fill selectedMonth, tv_ExpYear and
 * billStateCode. cardValidation reads all of these values to build the JSON request, and isFrom
 * decides how the parent PaymentStepsBottomDialog is told about a successful save or update.
 */
package com.syririo.vlConnect.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.PopupWindowListAdapter;
import com.syririo.vlConnect.adapter.StateListAdapter;
import com.syririo.vlConnect.data.model.PaymentCard;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.PaymentCardInfoModel;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.dialog.AcceptOrderCardInfoBottomDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.dialog.PaymentStepsBottomDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.CardEnum;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Implements TextWatcher for the card number field, OnClickListener for every clickable view, and
 * OnItemClickListener for the state popup only.
 */
public class AddPaymentInfoFragment extends BottomSheetDialogFragment implements TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener {

    public ImageView cardImg;
    public String cardNumber;
    public List<State> stateList;
    public State state;
    public String selectedMonth;
    public String selectedYear;
    Button saveBtn, cancelBtn;
    TextView cardTitle;
    EditText edt_CardName, edt_cardNumber, edt_billAddress, edt_billCity, edt_ccv, edt_billZip;
    TextView tv_ExpMonth, tv_ExpYear, selectState;
    Spinner stateSpin;
    String subscriberId, cardName, cardExpYear, cardExpMonth, billAddress, billCity, billZip, cardNum, billState;
    /**
     * Last text this class wrote into the card number field; it lets onTextChanged tell its own
     * setText call apart from user typing.
     */
    private String currentText = "";
    boolean isCardUpdate = false;
    int cardTypeId;
    /**
     * Empty means no state has been chosen; cardValidation refuses to build a request until a
     * prefill or the state popup sets it.
     */
    String billStateCode = "";
    ListPopupWindow listPopupWindow;
    boolean isFromUpdateStatusScreen;
    /**
     * Holds a string resource id that names the screen which opened this sheet; the switches in
     * savePaymentInfo and updatePaymentInfo compare against it.
     */
    int isFrom;
    AddPaymentDialogDismiss addPaymentDialogDismiss;
    /**
     * Index 0 is January, so a 1-based month number n maps to monthsList[n - 1].
     */
    String[] monthsList = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    /**
     * Sent as subscriberCardInformationID only in update mode; add mode sends subscriberID
     * instead.
     */
    int subscriberCardInfoId = 0;

    /**
     * Packs the flags into the argument bundle so they survive fragment recreation; onCreateView
     * reads isFrom, isCardUpdate and isFromUpdateStatusScreen back from it.
     */
    public static AddPaymentInfoFragment getInstance(boolean isCardUpdate, boolean isFromOrderScreen, boolean isFromUpdateStatusScreen, int isFrom) {
        AddPaymentInfoFragment fragment = new AddPaymentInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromOrderScreen", isFromOrderScreen);
        bundle.putBoolean("isFromUpdateStatusScreen", isFromUpdateStatusScreen);
        bundle.putBoolean("isCardUpdate", isCardUpdate);
        bundle.putInt("isFrom", isFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen theme before the dialog is created; setStyle has no effect after
        // that point.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_add_payment_info, container, false);
        cardImg = root.findViewById(R.id.cardImg);
        saveBtn = root.findViewById(R.id.saveBtn);
        cancelBtn = root.findViewById(R.id.cancel);
        cardTitle = root.findViewById(R.id.cardTitle);


        tv_ExpMonth = (TextView) root.findViewById(R.id.selectMonth);
        tv_ExpYear = (TextView) root.findViewById(R.id.selectYear);
        edt_CardName = root.findViewById(R.id.cardName);
        edt_billAddress = root.findViewById(R.id.billingAddress);
        edt_billCity = root.findViewById(R.id.city);
        edt_ccv = root.findViewById(R.id.cardCCV);
        selectState = root.findViewById(R.id.state);
        stateSpin = root.findViewById(R.id.stateSpin);
        edt_billZip = root.findViewById(R.id.zip);
        edt_cardNumber = root.findViewById(R.id.cardNumb);
        // Registers this fragment as the watcher, so every edit to the number goes through
        // onTextChanged.
        edt_cardNumber.addTextChangedListener(this);
        // getArguments() is assumed non-null, which holds when the sheet is built through
        // getInstance.
        isFrom = getArguments().getInt("isFrom");
        isCardUpdate = getArguments().getBoolean("isCardUpdate");
        isFromUpdateStatusScreen = getArguments().getBoolean("isFromUpdateStatusScreen");
        // The fee view is shown only when the sheet is opened from the update-status screen.
        if (isFromUpdateStatusScreen) {
            root.findViewById(R.id.feeView).setVisibility(View.VISIBLE);

        } else {
            root.findViewById(R.id.feeView).setVisibility(View.GONE);
        }
        // Update mode assumes the host activity is a UseCaseActivity whose cardInfoModelList has
        // at least one entry; the form is prefilled from entry 0.
        if (isCardUpdate) {
            UseCaseActivity activity = (UseCaseActivity) getActivity();
            cardTitle.setText("Update Card Information");

            edt_CardName.setText(activity.cardInfoModelList.get(0).getFirstName());
            // Only the last four digits are known, so they go into the hint and the field stays
            // empty; the user must type the full number again before validation passes.
            edt_cardNumber.setHint("**** **** **** " + activity.cardInfoModelList.get(0).getCardLastFour());
            String month = selectedMonth = activity.cardInfoModelList.get(0).getCardExpiryMonth() + "";
            // Converts the stored 1-based month to the list index, for example 3 becomes
            // monthsList[2], "March", while selectedMonth keeps "3" for the request.
            tv_ExpMonth.setText(monthsList[Integer.parseInt(month) - 1]);

            tv_ExpYear.setText(activity.cardInfoModelList.get(0).getCardExpiryYear() + "");
            edt_billAddress.setText(activity.cardInfoModelList.get(0).getBillingAddress1());
            edt_billCity.setText(activity.cardInfoModelList.get(0).getCity());
            edt_billZip.setText(activity.cardInfoModelList.get(0).getZipCode());
            selectState.setText(activity.cardInfoModelList.get(0).getStateName());
            billStateCode = activity.cardInfoModelList.get(0).getStateCode();
            subscriberCardInfoId = activity.cardInfoModelList.get(0).getSubscriberCardInformationID();

            saveBtn.setText("Update");
        } else {
            cardTitle.setText("Add Card Information");
            saveBtn.setText("Continue");
        }
        // A stored subscriber id of "0" is treated as no subscriber and sent as an empty string.
        subscriberId = !"0".equals(LoginResponse.getSubscriberId(getActivity())) ? LoginResponse.getSubscriberId(getActivity()) : "";
        tv_ExpMonth.setOnClickListener(this);
        tv_ExpYear.setOnClickListener(this);
        selectState.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        // Starts the asynchronous state download; until it returns, tapping the state field does
        // nothing.
        getAllStates();
        return root;
    }

    /**
     * Stores the dismiss callback and copies the first card entry into fields, but only if the
     * list is non-empty. onCreateView later reads isCardUpdate again from the arguments, so the
     * argument value decides the mode once the view is built.
     */
    public void setValues(AddPaymentDialogDismiss addPaymentDialogDismiss, boolean isCardUpdate, List<PaymentCardInfoModel.SubscriberCardInformation> cardInformationList) {
        this.addPaymentDialogDismiss = addPaymentDialogDismiss;
        this.isCardUpdate = isCardUpdate;
        if (cardInformationList.size() > 0) {
            subscriberCardInfoId = cardInformationList.get(0).getSubscriberCardInformationID();
            cardName = cardInformationList.get(0).getFirstName();
            cardNum = cardInformationList.get(0).getCardLastFour();
            selectedMonth = cardInformationList.get(0).getCardExpiryMonth() + "";
            selectedYear = cardInformationList.get(0).getCardExpiryYear() + "";
            billAddress = cardInformationList.get(0).getBillingAddress1();
            billCity = cardInformationList.get(0).getCity();
            billZip = cardInformationList.get(0).getZipCode();
            billState = cardInformationList.get(0).getStateName();
            billStateCode = cardInformationList.get(0).getStateCode();


        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * i2 is the number of characters just inserted. Only insertions are reformatted; a deletion
     * only resets the icon, and cardNumber and cardTypeId keep their previous values.
     */
    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        if (i2 > 0) {

            // Reformat the card number into groups of four digits
            if (!s.toString().equals(currentText)) {
                String userInput = s.toString().replace(" ", "");
                StringBuilder formatted = new StringBuilder();

                // Inserts a space before every fourth digit except the first, for example "41111"
                // becomes "4111 1" and the cursor is moved to the end.
                for (int b = 0; b < userInput.length(); b++) {
                    if (b % 4 == 0 && b != 0) {
                        formatted.append(" ");
                    }
                    formatted.append(userInput.charAt(b));
                }
                currentText = formatted.toString();
                edt_cardNumber.setText(formatted.toString());
                edt_cardNumber.setSelection(currentText.length());
            }

            // Must be set before setCardIcon, because guessCard reads this field and not the
            // argument passed in.
            cardNumber = s.toString().replace(" ", "");

            PaymentCard paymentCard = setCardIcon(s.toString());

            if (paymentCard != null) {
                // Unmatched numbers fall back to type 0, which is sent as ccTypeID.
                cardTypeId = cardType(paymentCard);
            } else {
                cardTypeId = 0;
            }

        } else {
            cardImg.setImageResource(R.drawable.generic_card);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Limits the field to the spaced length of the matched card's maximum, or 19 digits when
     * nothing matches, and swaps the icon to match.
     */
    private PaymentCard setCardIcon(String cardNumb) {
        int maxLength = 19;
        PaymentCard card = guessCard();


        if (card != null) {
            maxLength = Integer.parseInt(String.valueOf(card.getMaxLength()));
            // The filter is replaced on every insertion, so the limit changes as soon as the
            // detected brand changes.
            edt_cardNumber.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(getSpacedPanLength(maxLength))
            });
            cardImg.setImageResource(card.getDrawable());
        } else {
            maxLength = 19;
            edt_cardNumber.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(getSpacedPanLength(maxLength))
            });
            cardImg.setImageResource(R.drawable.generic_card);
        }
        return card;
    }


    /**
     * Tries each CardEnum constant in declaration order and returns the first whose
     * comma-separated prefix rules match, or null if none match. A rule is either a plain prefix
     * compared with startsWith, or a range "min-max". For a range, the number of leading digits
     * compared equals the digit count of min. For example, with "51-55" and "5412", the code takes
     * "54", and 54 lies in [51, 55], so it matches.
     */
    public PaymentCard guessCard() {
        for (CardEnum cardEnum : CardEnum.values()) {

            ArrayList<String> startWithList = new ArrayList<>(Arrays.asList(cardEnum.getStartWith().split(",")));
            for (String startWith : startWithList) {
                String start = startWith.trim();
                if (start.contains("-")) {
                    String[] split = start.split("-");

                    long minStart = Long.parseLong(split[0].trim());
                    long maxStart = Long.parseLong(split[1].trim());
                    // A range is skipped while the number is shorter than its prefix, so short
                    // input can match only plain prefixes or nothing.
                    if (String.valueOf(minStart).length() <= cardNumber.length()) {

                        String pan_6 = cardNumber.substring(0, String.valueOf(minStart).length());

                        if (Long.parseLong(pan_6) >= minStart && Long.parseLong(pan_6) <= maxStart) {
                            return new PaymentCard(cardEnum.getCardName(), fetchPossibleLength(cardEnum), cardEnum.getIcon());
                        }
                    }
                } else {

                    if (cardNumber.startsWith(start)) {
                        return new PaymentCard(cardEnum.getCardName(), fetchPossibleLength(cardEnum), cardEnum.getIcon());
                    }
                }
            }
        }

        return null;
    }

    // Length of the card number including the separating spaces
    private int getSpacedPanLength(int panlength) {
        if (panlength % 4 == 0) {
            return panlength + (panlength / 4 - 1);
        } else {
            return panlength + (panlength / 4);
        }
    }

    /**
     * Expands the card's comma-separated length spec into single values, for example "12-14,16"
     * becomes [12, 13, 14, 16].
     */
    private ArrayList<Integer> fetchPossibleLength(CardEnum cardEnum) {

        ArrayList<String> lengthList = new ArrayList<>(Arrays.asList(cardEnum.getLength().split(",")));
        ArrayList<Integer> possibleLengthList = new ArrayList<>();

        for (String length : lengthList) {
            if (length.contains("-")) {
                String[] lengthRange = length.split("-");
                int lengthStart = Integer.parseInt(lengthRange[0].trim());
                int lengthEnd = Integer.parseInt(lengthRange[1].trim());
                for (int i = lengthStart; i <= lengthEnd; i++) {
                    possibleLengthList.add(i);
                }
            } else {
                possibleLengthList.add(Integer.parseInt(length.trim()));
            }
        }
        return possibleLengthList;
    }


    /**
     * On failure, stateList keeps its previous value; it stays null if nothing has loaded yet, so
     * the state popup is not offered.
     */
    public void getAllStates() {
        ServerUtil.getStateList(getActivity(), (data, err) -> {
            if (data != null) {
                stateList = data.getStates();
            }

        });

    }


    /**
     * Adds a new card. Nothing is sent when validation fails, and the loader is shown only after
     * the request has been built, so a failed check leaves no loader open.
     */
    public void savePaymentInfo() {
        JsonObject jsonObject = cardValidation();
        if (jsonObject == null) {
            return;
        }
        LoaderDialog.showLoader(this);
        ServerUtil.savePaymentInfo(jsonObject, getActivity(), (response, error) -> {
            LoaderDialog.hideLoader(this);
            if (response != null) {
                // Expects the success body to hold an "informations" object with a "message"
                // string, which is shown as the success toast.
                JsonObject payInfoObj = response.getAsJsonObject("informations");
                String msg = payInfoObj.get("message").getAsString();
                ActivityUtils.showAlertToast(getActivity(), msg, getResources().getString(R.string.success));
                // Each case requires the parent fragment to be a PaymentStepsBottomDialog. The
                // accept-order flow replaces this sheet inside R.id.paymentFrag, and the
                // update-status and report-upload flows close the parent with the response. Any
                // other isFrom value only shows the toast.
                switch (isFrom) {
                    case R.string.accept_order_pay_card_dialog:
                        ActivityUtils.replaceFragmentToActivity(getParentFragment().getChildFragmentManager(), AcceptOrderCardInfoBottomDialog.getInstance(((PaymentStepsBottomDialog) getParentFragment()).order, ((PaymentStepsBottomDialog) getParentFragment()).isfromAcceptCondition, true, ""), R.id.paymentFrag, true, null);
                        break;
                    case R.string.update_status_fragment:
                        ((PaymentStepsBottomDialog) getParentFragment()).dialogDismissByAddPaymentInfo(response, false);
                        break;
                    case R.string.report_upload_dialog:
                        ((PaymentStepsBottomDialog) getParentFragment()).dialogDismissByAddPaymentInfo(response, false);
                        break;

                }

            } else {
                ActivityUtils.showAlertToast(getActivity(), error.getErrorMessage(), getResources().getString(R.string.warning));
            }

        });
    }

    /**
     * Updates an existing card. It uses the same validation and request body as an add, except
     * that subscriberCardInformationID identifies the card.
     */
    public void updatePaymentInfo() {
        JsonObject jsonObject = cardValidation();
        if (jsonObject == null) {
            return;
        }
        LoaderDialog.showLoader(this);
        ServerUtil.updatePaymentInfo(jsonObject, getActivity(), (response, error) -> {
            LoaderDialog.hideLoader(this);

            if (response != null) {
                JsonObject payInfoObj = response.getAsJsonObject("informations");
                String msg = payInfoObj.get("message").getAsString();
                ActivityUtils.showAlertToast(getActivity(), msg, getResources().getString(R.string.success));
                // The boolean passed to paymentStepsDialogDismiss is true only for the
                // delivery-failed flow; the upload and restricted-account flows pass false.
                switch (isFrom) {
                    case R.string.report_delivery_failed_dialog:
                        ((PaymentStepsBottomDialog) getParentFragment()).paymentStepsDialogDismiss(R.string.add_payment_dialog, true);
                        break;
                    case R.string.report_upload_dialog:
                        ((PaymentStepsBottomDialog) getParentFragment()).paymentStepsDialogDismiss(R.string.add_payment_dialog, false);
                        break;
                    case R.string.account_restricted_dialog:
                        ((PaymentStepsBottomDialog) getParentFragment()).paymentStepsDialogDismiss(R.string.add_payment_dialog, false);
                        break;
                }


            } else {
                ActivityUtils.showAlertToast(getActivity(), error.getErrorMessage(), getResources().getString(R.string.warning));
            }

        });

    }


    /**
     * Maps the card name from CardEnum to the numeric type the server expects, with Visa 1, Master
     * 2, American Express 3 and Discover 4; any other name gives 0.
     */
    public int cardType(PaymentCard paymentCard) {
        int cardTypeId = 0;
        switch (paymentCard.getCardName()) {
            case "Visa":
                cardTypeId = 1;
                break;
            case "Master":
                cardTypeId = 2;
                break;
            case "American Express":
                cardTypeId = 3;
                break;
            case "Discover":
                cardTypeId = 4;
                break;
        }
        return cardTypeId;
    }

    /**
     * Checks the fields in a fixed order and shows a toast for the first one that fails, then
     * returns null; it returns the filled request only when all checks pass. The zip check tests
     * only for exactly five characters.
     */
    public JsonObject cardValidation() {
        JsonObject params = null;

        String cardName = edt_CardName.getText().toString();
        String cardNumb = edt_cardNumber.getText().toString().replaceAll(" ", "");
        String billAddress = edt_billAddress.getText().toString();
        String billCity = edt_billCity.getText().toString();
        // The month comes from selectedMonth ("1" to "12", set by the popup or the update
        // prefill), and the year comes from the visible text view.
        String cardMonth = selectedMonth;
        String billZip = edt_billZip.getText().toString();
        int zipLength = billZip.length();
        String cardCCV = edt_ccv.getText().toString();
        String cardYear = tv_ExpYear.getText().toString();
        // Numbers of four digits or fewer keep "0" as the last four, though any non-empty number
        // still passes validation.
        String cardLastFour = "0";
        if (cardNumb.length() > 4)
            cardLastFour = cardNumb.substring((cardNumb.length() - 4));
        if (cardName.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Name", "warning");
            params = null;
        } else if (cardNumb.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Card Number", "warning");
            params = null;
        } else if (cardYear.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Expiry Year", "warning");
            params = null;
        } else if (cardMonth == null || cardMonth.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Expiry Month", "warning");
            params = null;
        } else if (cardCCV.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter CCV", "warning");
            params = null;
        } else if (billAddress.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Billing Address", "warning");
            params = null;
        } else if (billCity.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter City", "warning");
            params = null;
        } else if (billStateCode.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Select State", "warning");
            params = null;
        } else if (zipLength != 5) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Valid 5 Digit Zip Code", "warning");
            params = null;
        } else {
            params = new JsonObject();

            if (!isCardUpdate) {
                params.addProperty("subscriberID", subscriberId);
            } else {
                params.addProperty("subscriberCardInformationID", subscriberCardInfoId);
            }
            params.addProperty("firstName", cardName);
            params.addProperty("lastName", "");
            params.addProperty("billingAddress1", billAddress);
            params.addProperty("billingAddress2", "");
            params.addProperty("city", billCity);
            params.addProperty("stateCode", billStateCode);
            params.addProperty("zipCode", billZip);
            params.addProperty("cardFullNumber", cardNumb);
            params.addProperty("cardLastFour", cardLastFour);
            params.addProperty("cardExpiryMonth", cardMonth);
            params.addProperty("cardExpiryYear", cardYear);
            params.addProperty("ccv", cardCCV);
            // Only new cards send an empty reference number; updates leave the key out.
            if (!isCardUpdate)
                params.addProperty("subscriberCardReferenceNumber", "");
            params.addProperty("isSelected", true);
            params.addProperty("isActive", true);
            params.addProperty("ccTypeID", cardTypeId);
        }

        return params;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Stores the chosen month as a 1-based string, for example the item at index 0 gives
            // "1", and displays the month name.
            case R.id.selectMonth:
                List<String> monthsList1 = new ArrayList<String>(Arrays.asList(monthsList));
                ListPopupWindow listPopup = new ListPopupWindow(getActivity());
                listPopup.setAdapter(new PopupWindowListAdapter(getActivity(), monthsList1));
                listPopup.setAnchorView(view);
                listPopup.setWidth(ListPopupWindow.WRAP_CONTENT);
                listPopup.setHeight(500);
                listPopup.setModal(true);
                listPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        listPopup.dismiss();
                        selectedMonth = String.valueOf(i + 1);
                        tv_ExpMonth.setText(monthsList1.get(i));
                    }
                });
                listPopup.show();
                break;
            case R.id.selectYear:
                ArrayList<String> years = new ArrayList<String>();
                // Offers the current year and the ten years after it, eleven entries in total.
                int thisYear = Calendar.getInstance().get(Calendar.YEAR);
                for (int i = thisYear; i <= (thisYear + 10); i++) {
                    years.add(Integer.toString(i));
                }
                ListPopupWindow listPopupYear = new ListPopupWindow(getActivity());
                listPopupYear.setAdapter(new PopupWindowListAdapter(getActivity(), years));
                listPopupYear.setAnchorView(view);
                listPopupYear.setWidth(ListPopupWindow.WRAP_CONTENT);
                listPopupYear.setHeight(500);
                listPopupYear.setModal(true);
                listPopupYear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        listPopupYear.dismiss();
                        selectedYear = years.get(i);
                        tv_ExpYear.setText(selectedYear);

                    }
                });
                listPopupYear.show();
                break;
            case R.id.state:
                // The popup is created only after getAllStates has filled stateList. The fragment
                // itself handles its item clicks through onItemClick, which is the only click this
                // class receives that way.
                if (stateList != null && stateList.size() > 0) {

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
            case R.id.saveBtn:
                // The button always performs an update in update mode and a save otherwise.
                if (isCardUpdate) {
                    updatePaymentInfo();
                } else {

                    savePaymentInfo();
                }
                break;
            case R.id.cancel:
                ((PaymentStepsBottomDialog) getParentFragment()).getDialog().dismiss();
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        listPopupWindow.dismiss();
        state = stateList.get(i);
        selectState.setText(state.getStateName());
        billStateCode = stateList.get(i).getStateCode();


    }

    /**
     * Callback interface for closing the payment dialog; an instance is passed in through
     * setValues and stored in addPaymentDialogDismiss.
     */
    public interface AddPaymentDialogDismiss {
        public void paymentDialogDismiss();
    }
}
