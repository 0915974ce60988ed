/*
 * Shows a full-screen bottom sheet form for adding a payment card or editing a stored one, then
 * sends the card and billing details to the server. The host calls setValues first to choose add
 * or update mode and, for updates, to copy the first stored card into fields; onCreateView then
 * binds the views, fills them and starts loading the state list. As the card number is typed,
 * onTextChanged groups the digits in fours and guessCard matches the prefix against CardEnum to
 * pick an icon, a length limit and a type id. Save or Update runs cardValidation to build the JSON
 * body; on success a toast is shown, the host listener is notified and the sheet is dismissed.
 */
package com.syririo.vlConnect.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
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
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.CardEnum;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class AddPaymentInfoBottomDialog extends BottomSheetDialogFragment implements TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener {
    Button saveBtn, cancelBtn;
    TextView cardTitle;

    EditText edt_CardName, edt_cardNumber, edt_ccv, edt_billAddress, edt_billCity, edt_billZip;
    Spinner stateSpin;
    TextView selectState, tv_ExpMonth, tv_ExpYear;
    public ImageView cardImg;
    /**
     * selectedMonth holds a 1-based month number as text, "1" to "12", set by setValues or the
     * month popup; selectedYear holds the chosen year as text.
     */
    public String selectedYear, selectedMonth;
    public State state;
    ListPopupWindow listPopupWindow;


    /**
     * Last formatted card number written back into the field, so the re-entrant onTextChanged call
     * caused by setText can recognise its own text and skip reformatting.
     */
    private String currentText = "";
    /**
     * Digits-only card number, refreshed on each insertion; guessCard reads this field rather than
     * a parameter, so it must be set first.
     */
    public String cardNumber;

    String billAddress, billCity, billState, billZip;
    String cardName, cardNum;
    String cardExpMonth, cardExpYear;
    /**
     * Decides the title, the button label, the save or update endpoint, and which id goes into the
     * request body; it is set only through setValues.
     */
    boolean isCardUpdate = false;

    /**
     * A popup position or an index equals the month number minus one, for example position 2 is
     * "March" and is stored as "3".
     */
    String[] monthsList = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    public List<State> stateList;
    /**
     * subscriberId is sent when adding and subscriberCardInfoId when updating; cardTypeId is 0
     * when no card type matched.
     */
    int cardTypeId, subscriberId, subscriberCardInfoId = 0;

    /**
     * An empty code means no state was chosen, and cardValidation rejects that; it is filled
     * either from the stored card or by a state pick.
     */
    String billStateCode = "";
    AddPaymentBottomDialogDismiss addPaymentDialogDismiss;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen dialog theme before the dialog is created, which is why it is
        // set in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @SuppressLint("MissingInflatedId")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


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

        // The fragment itself watches the card number field, so formatting and card detection
        // happen in onTextChanged.
        edt_cardNumber.addTextChangedListener(this);

        // Relies on setValues having run before the view is created. In update mode the stored
        // card number is shown only as a masked hint, so the field text stays empty and validation
        // makes the user type the number again.
        if (isCardUpdate) {
            cardTitle.setText("Update Card Information");
            edt_CardName.setText(cardName);
            edt_cardNumber.setHint("**** **** **** " + cardNum);
            // selectedMonth must parse to 1 to 12 here; for example "3" picks index 2, "March".
            tv_ExpMonth.setText(monthsList[Integer.parseInt(selectedMonth) - 1]);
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


        // Starts the asynchronous state request; until it answers, stateList is null and tapping
        // the state field does nothing.
        getAllStates();
        return view;
    }

    /**
     * Must be called before the view is created. Only the first record in the list is used; with
     * an empty list the subscriber id comes from the logged-in user via the activity, and parseInt
     * throws if that value is not numeric.
     */
    public void setValues(AddPaymentBottomDialogDismiss model, boolean isCardUpdate, List<PaymentCardInfoModel.SubscriberCardInformation> paymentCardModels) {

        this.addPaymentDialogDismiss = model;
        this.isCardUpdate = isCardUpdate;
        if (paymentCardModels.size() > 0) {
            subscriberCardInfoId = paymentCardModels.get(0).getSubscriberCardInformationID();
            subscriberId = paymentCardModels.get(0).getSubscriberID();

            cardName = paymentCardModels.get(0).getFirstName();
            cardNum = paymentCardModels.get(0).getCardLastFour();
            selectedMonth = paymentCardModels.get(0).getCardExpiryMonth();
            // Appending "" turns the expiry year into text so it can be shown and later compared
            // as a string.
            selectedYear = paymentCardModels.get(0).getCardExpiryYear() + "";

            billAddress = paymentCardModels.get(0).getBillingAddress1();
            billCity = paymentCardModels.get(0).getCity();
            billZip = paymentCardModels.get(0).getZipCode();

            billState = paymentCardModels.get(0).getStateName();
            billStateCode = paymentCardModels.get(0).getStateCode();
        } else {
            subscriberId = Integer.parseInt(LoginResponse.getSubscriberId(getActivity()));

        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // count is the number of characters just inserted; a pure deletion has count 0, so the
        // text is not regrouped and the icon reverts to the generic card.
        if (count > 0) {
            // setText below calls this method again with the formatted text; that call matches
            // currentText, skips this block and only re-runs detection, which stops endless
            // recursion.
            if (!s.toString().equals(currentText)) {
                s = s.toString().replace(" ", "");
                StringBuilder formattedText = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    // A space goes before every fourth digit after the first group; for example
                    // "41111" becomes "4111 1" and the cursor is moved to the end.
                    if (i % 4 == 0 && (i != 0)) {
                        formattedText.append(" ");
                    }
                    formattedText.append(s.charAt(i));
                }
                currentText = formattedText.toString();
                edt_cardNumber.setText(formattedText.toString());
                edt_cardNumber.setSelection(currentText.length());
            }
            // Uses s after spaces were removed in the block above, or strips them here when that
            // block was skipped.
            cardNumber = s.toString().replace(" ", "");

            PaymentCard card = setCardIcon(s.toString());

            // When no card type matches, cardTypeId is reset to 0.
            if (card != null) {

                // The type id comes from the matched card's name; a name not listed in cardType
                // also gives 0.
                cardTypeId = cardType(card);


            } else {
                cardTypeId = 0;
            }
        } else {
            cardImg.setImageResource(R.drawable.generic_card);

        }

    }

    /**
     * The cardNumber argument is not read; detection uses the cardNumber field. The filter caps
     * the spaced length so the user cannot type past the matched card's maximum, or 19 digits when
     * nothing matches.
     */
    private PaymentCard setCardIcon(String cardNumber) {
        PaymentCard card = guessCard();
        if (card != null) {
            // Converts the card's maximum length to an int via its string form before spacing it.
            int maxLength = Integer.parseInt(card.getMaxLength() + "");
            int maxLengthSpaced = getSpacedPanLength(maxLength);
            InputFilter[] filter = {new InputFilter.LengthFilter(maxLengthSpaced)};
            edt_cardNumber.setFilters(filter);
            cardImg.setImageResource(card.getDrawable());
        } else {
            int maxLength = 19;
            int maxLengthSpaced = getSpacedPanLength(maxLength);
            InputFilter[] filter = {new InputFilter.LengthFilter(maxLengthSpaced)};
            edt_cardNumber.setFilters(filter);
            cardImg.setImageResource(R.drawable.generic_card);
        }
        return card;
    }

    /**
     * Walks CardEnum in declaration order and returns the first prefix match, so an earlier entry
     * wins when prefixes overlap. Each comma-separated entry is either a plain prefix or a numeric
     * range such as "51-55"; for a range, the same number of leading digits as the lower bound is
     * compared, so "5312..." takes "53" and matches. Returns null when none match.
     */
    public PaymentCard guessCard() {
        CardEnum[] allCards = CardEnum.values();
        for (CardEnum cardsEnum : allCards) {
            ArrayList<String> list = new ArrayList<>(Arrays.asList(cardsEnum.getStartWith().split(",")));
            for (String item : list) {
                String panPrefix = item.trim();
                String type;
                if (panPrefix.contains("-")) {
                    String[] bounds = panPrefix.split("-");
                    long min = Long.parseLong(bounds[0].trim());
                    long max = Long.parseLong(bounds[1].trim());
                    int cardPrefixLength = String.valueOf(min).length();
                    // Skips a range until enough digits are typed to form a prefix of the bound's
                    // length.
                    if (cardPrefixLength <= this.cardNumber.length()) {
                        String cardPrefix = this.cardNumber.substring(0, cardPrefixLength);

                        if (Long.parseLong(cardPrefix) >= min && Long.parseLong(cardPrefix) <= max) {
                            type = cardsEnum.getCardName();
                            return new PaymentCard(type, fetchPossibleLength(cardsEnum), cardsEnum.getIcon());
                        }
                    }
                } else {
                    if (this.cardNumber.startsWith(panPrefix)) {
                        type = cardsEnum.getCardName();
                        return new PaymentCard(type, fetchPossibleLength(cardsEnum), cardsEnum.getIcon());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Converts a digit count into the character count with a space between groups of four; 16
     * gives 16 + 4 - 1 = 19 because no space follows a full last group, 19 gives 19 + 4 = 23, 15
     * gives 15 + 3 = 18.
     */
    private int getSpacedPanLength(int maxLength) {
        if (maxLength % 4 == 0)
            return maxLength + (maxLength / 4) - 1;
        else
            return maxLength + (maxLength / 4);
    }

    /**
     * Expands the card's comma-separated length list, where a range counts inclusively; for
     * example "12-14,16" becomes [12, 13, 14, 16].
     */
    private ArrayList<Integer> fetchPossibleLength(CardEnum card) {
        ArrayList<Integer> possible_lengths = new ArrayList<>();
        ArrayList<String> length = new ArrayList<>(Arrays.asList(card.getLength().split(",")));
        for (String string : length) {
            if (string.contains("-")) {
                String[] bounds = string.split("-");
                int min = Integer.parseInt(bounds[0].trim());
                int max = Integer.parseInt(bounds[1].trim());
                for (int i = min; i <= max; i++) {
                    possible_lengths.add(i);
                }
            } else {
                possible_lengths.add(Integer.parseInt(string.trim()));
            }
        }
        return possible_lengths;
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Implemented by the host so it can react, for example by reloading cards, after a successful
     * save or update.
     */
    public interface AddPaymentBottomDialogDismiss {
        public void paymentDialogDismiss();
    }

    public void getAllStates() {
        // On failure stateList keeps its previous value, which is null if no list has loaded yet.
        ServerUtil.getStateList(getActivity(), (responseBody, searchError) -> {
            if (responseBody != null) {
                stateList = responseBody.getStates();
            }

        });
    }

    /**
     * Validation shows its own warning and returns null, so nothing is sent and the loader is not
     * shown when a field is invalid.
     */
    public void savePaymentInfo() {
        JsonObject jsonObject = cardValidation();
        if (null == jsonObject) {
            return;
        }

        LoaderDialog.showLoader(this);
        ServerUtil.savePaymentInfo(jsonObject, getActivity(), (responseBody, searchError) -> {

            LoaderDialog.hideLoader(this);


            if (responseBody != null) {
                // A successful body is expected to contain an "informations" object holding a
                // "message" string.
                String message = responseBody.getAsJsonObject("informations").get("message").getAsString();
                ActivityUtils.showAlertToast(getActivity(), message, getResources().getString(R.string.success));
                // The host listener runs before the dialog is dismissed here, while
                // updatePaymentInfo dismisses first and then notifies.
                addPaymentDialogDismiss.paymentDialogDismiss();
                getDialog().dismiss();

            } else {
                ActivityUtils.showAlertToast(getActivity(), searchError.getErrorMessage(), getResources().getString(R.string.warning));

            }
        });

    }

    /**
     * Same flow as savePaymentInfo, but cardValidation puts the stored card information id in the
     * body instead of the subscriber id.
     */
    public void updatePaymentInfo() {
        JsonObject jsonObject = cardValidation();
        if (null == jsonObject) {
            return;
        }

        LoaderDialog.showLoader(this);
        ServerUtil.updatePaymentInfo(jsonObject, getActivity(), (responseBody, searchError) -> {

            LoaderDialog.hideLoader(this);

            if (responseBody != null) {
                String message = responseBody.getAsJsonObject("informations").get("message").getAsString();
                ActivityUtils.showAlertToast(getActivity(), message, getResources().getString(R.string.success));
                this.getDialog().dismiss();
                addPaymentDialogDismiss.paymentDialogDismiss();

            } else {
                ActivityUtils.showAlertToast(getActivity(), searchError.getErrorMessage(), getResources().getString(R.string.warning));

            }
        });

    }

    /**
     * Maps the CardEnum card name to the server's card type id: Visa 1, Master 2, American Express
     * 3, Discover 4, and 0 for any other name.
     */
    public int cardType(PaymentCard card) {

        int typeId = 0;
        switch (card.getCardName()) {
            case "American Express":
                typeId = 3;
                break;
            case "Visa":
                typeId = 1;
                break;
            case "Master":
                typeId = 2;
                break;
            case "Discover":
                typeId = 4;
                break;
        }

        return typeId;
    }

    /**
     * Checks fields in a fixed order and stops at the first problem with a warning toast and null,
     * so the user sees one message at a time. Only emptiness is checked, apart from the zip, which
     * must be exactly 5 characters.
     */
    public JsonObject cardValidation() {
        String cardNam = edt_CardName.getText().toString();
        String cardNum = edt_cardNumber.getText().toString().replaceAll(" ", "");
        String address = edt_billAddress.getText().toString();
        String cIty = edt_billCity.getText().toString();
        String zipcode = edt_billZip.getText().toString();
        int zipCodeLength = zipcode.length();
        String ccv = edt_ccv.getText().toString();
        // The month comes from the selectedMonth field rather than the label, so it is sent as the
        // number, for example "3"; the year is read from its label text.
        String month = selectedMonth;
        String year = tv_ExpYear.getText().toString();
        // Numbers of five or more digits send their last four; shorter input sends "0". For
        // example "4111111111111111" gives "1111".
        String cardLastFour = cardNum.length() > 4 ? cardNum.substring(cardNum.length() - 4) : "0";

        if (cardNam.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Name", "warning");
            return null;
        }
        if (cardNum.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Card Number", "warning");
            return null;
        }

        if (year.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Expiry Year", "warning");
            return null;
        }
        if (month == null || month.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Expiry Month", "warning");
            return null;
        }

        if (ccv.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter CCV", "warning");
            return null;
        }
        if (address.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Billing Address", "warning");
            return null;
        }
        if (cIty.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter City", "warning");
            return null;
        }
        if (billStateCode.equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Select State", "warning");
            return null;
        }
        if (zipCodeLength != 5) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Valid 5 Digit Zip Code", "warning");
            return null;
        }

        JsonObject body = new JsonObject();

        // Adding needs the owning subscriber's id; updating identifies the existing card record
        // instead.
        if (!isCardUpdate) {
            body.addProperty("subscriberID", subscriberId);

        } else {
            body.addProperty("subscriberCardInformationID", subscriberCardInfoId);

        }

        body.addProperty("firstName", cardNam);
        body.addProperty("lastName", "");
        body.addProperty("billingAddress1", address);
        body.addProperty("billingAddress2", "");
        body.addProperty("city", cIty);
        body.addProperty("stateCode", billStateCode);
        body.addProperty("zipCode", zipcode);
        body.addProperty("cardFullNumber", cardNum);
        body.addProperty("cardLastFour", cardLastFour);
        body.addProperty("cardExpiryMonth", month);
        body.addProperty("cardExpiryYear", year);
        body.addProperty("ccv", ccv);
        if (!isCardUpdate) {
            // Only a new card gets an empty reference number property.
            body.addProperty("subscriberCardReferenceNumber", "");

        }

        // Marks the saved card as the selected and active one; cardTypeId is whatever
        // onTextChanged last detected.
        body.addProperty("isSelected", true);
        body.addProperty("isActive", true);
        body.addProperty("ccTypeID", cardTypeId);


        return body;
    }

    @Override
    public void onClick(View view) {

        // The save button chooses between the two endpoints using the mode fixed by setValues.
        switch (view.getId()) {
            case R.id.saveBtn:
                if (isCardUpdate) {
                    updatePaymentInfo();
                } else {
                    savePaymentInfo();
                }
                break;
            case R.id.cancel:
                this.getDialog().dismiss();
                break;
            case R.id.selectMonth:
                //Show months list
                ArrayList<String> monthLists = new ArrayList<>(Arrays.asList(monthsList));
                ListPopupWindow monthPopup = new ListPopupWindow(getActivity());
                monthPopup.setAdapter(new PopupWindowListAdapter(getActivity(), monthLists));
                monthPopup.setAnchorView(view);
                monthPopup.setWidth(ListPopupWindow.WRAP_CONTENT);
                monthPopup.setHeight(500);
                monthPopup.setModal(true);
                monthPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        monthPopup.dismiss();
                        // Popup positions are 0-based, so position 0 becomes month "1".
                        selectedMonth = String.valueOf(position + 1);
                        tv_ExpMonth.setText(monthLists.get(position));
                    }

                });
                //Show popup
                monthPopup.show();

                break;
            case R.id.selectYear:
                //Show year list
                ArrayList<String> yearList = new ArrayList<>();
                // Offers the current year and the next ten, 11 choices in all.
                for (int year = Calendar.getInstance().get(Calendar.YEAR); year <= Calendar.getInstance().get(Calendar.YEAR) + 10; year++) {
                    yearList.add(Integer.toString(year));
                }
                ListPopupWindow popupWindow = new ListPopupWindow(getActivity());
                popupWindow.setAdapter(new PopupWindowListAdapter(getActivity(), yearList));
                popupWindow.setAnchorView(view);
                popupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
                popupWindow.setHeight(500);
                popupWindow.setModal(true);
                popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        popupWindow.dismiss();
                        selectedYear = yearList.get(position);
                        tv_ExpYear.setText(selectedYear);
                    }

                });
                //Show popup
                popupWindow.show();

                break;

            case R.id.state:
                // The state popup opens only after getAllStates has delivered a non-empty list;
                // its clicks go to this fragment's onItemClick.
                if (stateList != null && stateList.size() > 0) {
                    listPopupWindow = new ListPopupWindow(getActivity());
                    listPopupWindow.setAdapter(new StateListAdapter(getActivity(), stateList));
                    listPopupWindow.setAnchorView(view);
                    listPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
                    listPopupWindow.setHeight(500);
                    listPopupWindow.setModal(true);
                    listPopupWindow.setOnItemClickListener(this);
                    // Tags the anchor view so the state popup can be told apart from other popups.
                    listPopupWindow.getAnchorView().setTag("statePopup");

                    listPopupWindow.show();

                }
                break;
        }

    }

    /*Hide Soft Keyboard*/
    protected void hideSoftKeyboard() {
        // toggleSoftInput toggles rather than just hides, so the check that the keyboard is
        // accepting text keeps it from opening a closed keyboard.
        InputMethodManager in = (InputMethodManager) getContext().
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (in.isAcceptingText()) {
            in.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void hideSoftKeyboardOnSpinner() {
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Same toggle, guarded by isActive instead of isAcceptingText.
        if (inputManager.isActive()) {
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Only the state popup routes its clicks here; the month and year popups use their own
        // listeners.
        listPopupWindow.dismiss();
        state = stateList.get(position);

        selectState.setText(state.getStateName());
        // Stores the code that cardValidation requires and sends; the visible label shows the
        // state's name.
        billStateCode = stateList.get(position).getStateCode();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Sizes the Material bottom sheet container to the height stored in UseCaseActivity before
        // it lays out.
        View view = getDialog().findViewById(R.id.design_bottom_sheet);
        view.getLayoutParams().height = UseCaseActivity.screenHeightCutOff;

        final View viewLay = getView();
        // Posted so it runs after layout, when the measured height is known; setting the peek
        // height to the full content height opens the sheet fully instead of partly collapsed.
        viewLay.post(new Runnable() {
            @Override
            public void run() {
                View parent = ((View) viewLay.getParent());
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                int heightLab = viewLay.getMeasuredHeight();
                behavior.setPeekHeight(heightLab);
                ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);
            }
        });

    }

}
