/*
 * Shows the signed-in user's profile, company and contact details, and for roles 1 and 2 also the
 * saved payment card and ACH bank account. onCreateView binds every view and fills the text
 * through setui from the stored LoginResponse. It also starts the two payment requests, whose
 * callbacks swap each add card for its detail card when data comes back. Pull to refresh fetches
 * the user again and, for those roles, both payment records; closing either payment dialog reloads
 * only that record. The two lists keep the latest server results and are passed to the dialogs
 * that open from the cards.
 */
package com.syririo.vlConnect.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syririo.vlConnect.BuildConfig;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.ACHPaymentGetModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.PaymentCardInfoModel;
import com.syririo.vlConnect.dialog.ACHPaymentDialog;
import com.syririo.vlConnect.dialog.AddPaymentInfoBottomDialog;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh, click and dialog-dismiss listener, so the dismiss callbacks lead back
 * into the same fetch methods used at start-up.
 */
public class ProfileFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AddPaymentInfoBottomDialog.AddPaymentBottomDialogDismiss, ACHPaymentDialog.ACHPaymentDialogDismiss {
    private CardView vendorCard, paymentDetailCard, addPaymentCard,addACHAccountCard,achPaymentCardDetail;
    private UseCaseActivity activity;
    private TextView name, email, userType, cName, cAddress, cCity, cState, cZip;
    /**
     * Each successful card fetch replaces this list rather than adding to it. Until one arrives it
     * stays empty, and that empty list is what onClick passes to the dialog.
     */
    List<PaymentCardInfoModel.SubscriberCardInformation> cardInfoModelList = new ArrayList<>();
    /**
     * Replaced by each ACH fetch that returns at least one account, and otherwise left as it was;
     * onClick passes it to the ACH dialog.
     */
    List<ACHPaymentGetModel.SubscriberACHAccountDetail> ACHModelList = new ArrayList<>();
    private TextView vAddress, vCity, vState, vZip, vFax, vEmail, vWorkPhone, vCellPhone, vHomePhone;
    private TextView cardName, cardNum, cardExp,achFirstName,achLastName,achCardNumber,achAccountType,achTransType,achRoutingNumber;
    /**
     * Static and set again on each onCreateView, so it points at the add-payment label of the
     * newest profile view.
     */
    public static TextView addPayment;
    private SwipeRefreshLayout refereshData;
    private ImageView profileCardImg;

    public ProfileFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        // The cast expects the host to be UseCaseActivity; any other host throws
        // ClassCastException here. The toolbar icon is set on, then turned off when the fragment
        // back stack has entries.
        activity = (UseCaseActivity) getActivity();
        activity.setToolbarTitle("My Profile");
        activity.setToolbarIcon(true);
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            activity.setToolbarIcon(false);
        }
        // Both night-mode branches do the same work, and an undefined night mode skips the block.
        // A non-null savedInstanceState means the fragment is being rebuilt, for example after a
        // theme change. In that case the ACL, the quote and broadcast counts and the navigation
        // items are reloaded, and the drawer adapter is told to redraw.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                if (savedInstanceState == null) {

                } else {
                    ((UseCaseActivity)getActivity()).getAllUserACL();
                    ((UseCaseActivity)getActivity()).quotesCount();
                    ((UseCaseActivity)getActivity()).broadcastCount();
                    activity.navItems= Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                }
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                if (savedInstanceState == null) {

                } else {
                    ((UseCaseActivity)getActivity()).getAllUserACL();
                    ((UseCaseActivity)getActivity()).quotesCount();
                    ((UseCaseActivity)getActivity()).broadcastCount();
                    activity.navItems= Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                }
                break;
        }


        // Registering the listener here makes a pull-down call onRefresh on this fragment.
        refereshData = (SwipeRefreshLayout) view.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        name = (TextView) view.findViewById(R.id.title);
        email = (TextView) view.findViewById(R.id.email_value);
        userType = (TextView) view.findViewById(R.id.type_value);

        cName = (TextView) view.findViewById(R.id.company_name_value);
        cAddress = (TextView) view.findViewById(R.id.company_address_value);
        cCity = (TextView) view.findViewById(R.id.company_city_value);
        cState = (TextView) view.findViewById(R.id.company_state_value);
        cZip = (TextView) view.findViewById(R.id.company_zip_value);

        vAddress = (TextView) view.findViewById(R.id.vendor_address_value);
        vCity = (TextView) view.findViewById(R.id.vendor_city_value);
        vState = (TextView) view.findViewById(R.id.vendor_state_value);
        vZip = (TextView) view.findViewById(R.id.vendor_zip_value);
        vFax = (TextView) view.findViewById(R.id.vendor_fax_value);
        vEmail = (TextView) view.findViewById(R.id.vendor_email_value);
        vWorkPhone = (TextView) view.findViewById(R.id.vendor_work_value);
        vCellPhone = (TextView) view.findViewById(R.id.vendor_cell_value);
        vHomePhone = (TextView) view.findViewById(R.id.vendor_home_value);
        vendorCard = (CardView) view.findViewById(R.id.vendor_card);


//        payment card
        paymentDetailCard = (CardView) view.findViewById(R.id.payment_detail_card);
        addPaymentCard = (CardView) view.findViewById(R.id.add_payment);
        addACHAccountCard = (CardView)view.findViewById(R.id.add_ach_payment);
        achPaymentCardDetail =(CardView)view.findViewById(R.id.payment_ACH_detail_card);

//        ACH Cards

        achFirstName = (TextView)view.findViewById(R.id.ach_first_name);
        achLastName = (TextView)view.findViewById(R.id.ach_last_name);
        achCardNumber = (TextView)view.findViewById(R.id.ach_card_number);
        achAccountType = (TextView)view.findViewById(R.id.ach_account_type);
        achTransType = (TextView)view.findViewById(R.id.ach_trans_type);
        achRoutingNumber = (TextView)view.findViewById(R.id.ach_routing_number);

        cardName = (TextView) view.findViewById(R.id.card_name);
        cardNum = (TextView) view.findViewById(R.id.card_number);
        cardExp = (TextView) view.findViewById(R.id.card_expiry);
        addPayment = (TextView) view.findViewById(R.id.addPayment);
        profileCardImg =(ImageView)view.findViewById(R.id.profileCardImg);
        // All four cards share onClick, which tells them apart by view ID.
        addPaymentCard.setOnClickListener(this);
        paymentDetailCard.setOnClickListener(this);
        achPaymentCardDetail.setOnClickListener(this);
        addACHAccountCard.setOnClickListener(this);

        // The subscriber ID is stored as a string and parsed only for roles 1 and 2.
        // Integer.parseInt throws NumberFormatException if it is not a plain integer.
        String subId = LoginResponse.getSubscriberId(getActivity());
        LoginResponse user = LoginResponse.getLoginUser(getActivity());
        // Only roles 1 and 2 request payment data. For other roles the payment views are never
        // filled, and setui hides the add cards.
        if (user.getUserRoleID() == 1 || user.getUserRoleID() == 2) {

            getPaymentInfo(Integer.parseInt(subId));
            getACHPaymentInfo();
        }
        // setui runs right after the requests start and before their callbacks, so the text comes
        // from the stored login data, not from the server.
        setui();

        // Detail cards are enabled or disabled by the ACL flags, and a disabled view receives no
        // click events, so onClick never sees them. The add cards are not affected by these flags.
        if (activity.identifierACLModel.isAcl_editPaymentInfo()){
            paymentDetailCard.setEnabled(true);
        }else {
            paymentDetailCard.setEnabled(false);
        }
        if (activity.identifierACLModel.isAcl_editACHPaymentInfo()){
            achPaymentCardDetail.setEnabled(true);
        }else {
            achPaymentCardDetail.setEnabled(false);
        }


        return view;
    }


    /**
     * Fills every text field from the stored LoginResponse without any network call, so it works
     * both at start-up and after getUserDetail saves a new user. Empty strings, and null values
     * where they are checked, are shown as N/A. Role and the company fields are not null-checked,
     * so they must be non-null.
     */
    public void setui() {
        LoginResponse user = LoginResponse.getLoginUser(getActivity());
        // Roles other than 1 and 2 get the vendor card and lose both add cards. Nothing here hides
        // the vendor card again, so for roles 1 and 2 its visibility comes from the layout.
        if (user.getUserRoleID() != 1 && user.getUserRoleID() != 2) {
            vendorCard.setVisibility(View.VISIBLE);
        }

        if (user.getUserRoleID() != 1 && user.getUserRoleID() != 2) {
            addPaymentCard.setVisibility(View.GONE);
            addACHAccountCard.setVisibility(View.GONE);
        }

        // First and last name are joined with one space; string concatenation prints a null part
        // as the text null.
        name.setText(user.getUserFirstName() + " " + user.getUserLastName());
        if (user.getEmail()!= null){
            email.setText(user.getEmail().equals("") ? "N/A" : user.getEmail());
        }else {
            email.setText("N/A");
        }
        userType.setText(user.getRole().equals("") ? "N/A" : user.getRole());

        cName.setText(user.getCompanyName().equals("") ? "N/A" : user.getCompanyName());
        cAddress.setText(user.getCompanyAddress().equals("") ? "N/A" : user.getCompanyAddress());
        cCity.setText(user.getCompanyCity().equals("") ? "N/A" : user.getCompanyCity());
        cState.setText(user.getCompanyState().equals("") ? "N/A" : user.getCompanyState());
        cZip.setText(user.getCompanyZip().equals("") ? "N/A" : user.getCompanyZip());
        if (user.getUserAddress()!= null){
            vAddress.setText(user.getUserAddress().equals("") ? "N/A" : user.getUserAddress());
        }else {
            vAddress.setText("N/A");
        }
        if (user.getUserCity()!= null){
            vCity.setText(user.getUserCity().equals("") ? "N/A" : user.getUserCity());
        }else {
            vCity.setText("N/A");
        }
        if (user.getUserState()!= null){
            vState.setText(user.getUserState().equals("") ? "N/A" : user.getUserState());
        }else {
            vState.setText("N/A");
        }
        if (user.getUserZip()!= null){
            vZip.setText(user.getUserZip().equals("") ? "N/A" : user.getUserZip());
        }else {
            vZip.setText("N/A");
        }
        if (user.getFax() != null) {
            vFax.setText(user.getFax().equals("") ? "N/A" : user.getFax());
        } else {
            vFax.setText("N/A");
        }
        if (user.getEmail() == null) {
            vEmail.setText("N/A");
        } else {
            vEmail.setText(user.getEmail().equals("") ? "N/A" : user.getEmail());
        }

        if (user.getWorkPhone()==null) {
            vWorkPhone.setText("N/A");
        }else {
            vWorkPhone.setText(user.getWorkPhone().equals("") ? "N/A" : user.getWorkPhone());
        }

        // When the cell phone is null the work phone fills the cell field. If both are null the
        // field is not set here and keeps its earlier text.
        if (user.getCellPhone()==null) {
            if (user.getWorkPhone()!=null) {
                vCellPhone.setText(user.getWorkPhone().equals("") ? "N/A" : user.getWorkPhone());
            }
        }else {
            vCellPhone.setText(user.getCellPhone().equals("") ? "N/A" : user.getCellPhone());
        }

        if (user.getHomePhone()==null) {
            vHomePhone.setText("N/A");
        }else {
            vHomePhone.setText(user.getHomePhone().equals("") ? "N/A" : user.getHomePhone());
        }
    }

    /**
     * A model with at least one card swaps the add card for the detail card, filled from the first
     * card entry. An empty list or a null model, including on error, shows the add card instead.
     */
    public void getPaymentInfo(int subcriberID) {
        ServerUtil.getPaymentInfo(getActivity(), subcriberID, (model, error) -> {
            if (model != null && model.getSubscriberCardInformation().size() > 0) {
                cardInfoModelList = model.getSubscriberCardInformation();
                addPaymentCard.setVisibility(View.GONE);
                paymentDetailCard.setVisibility(View.VISIBLE);
                cardName.setText(model.getSubscriberCardInformation().get(0).getFirstName());

                // Only the first card is shown; any other entries stay in cardInfoModelList for
                // the dialog.
                setCardLogo(model.getSubscriberCardInformation().get(0).getCcTypeID());

                // A fixed mask is shown in front of the last four digits, so a last four of 4242
                // gives **** **** **** 4242.
                cardNum.setText("**** **** **** " + model.getSubscriberCardInformation().get(0).getCardLastFour());
                // Month and year are joined with a slash exactly as returned; no padding is added
                // here.
                cardExp.setText(model.getSubscriberCardInformation().get(0).getCardExpiryMonth() + "/" + model.getSubscriberCardInformation().get(0).getCardExpiryYear());

            } else {
                addPaymentCard.setVisibility(View.VISIBLE);
                paymentDetailCard.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Maps a card type ID to its logo. Any ID outside 1 to 4 leaves the current image as it is.
     */
    public void setCardLogo(int ccTypeID){
        //1 => Visa   2 => MasterCard    3 => Amex       4 => Discover
        switch (ccTypeID){
            case 1:
                profileCardImg.setImageResource(R.drawable.visa3);
                break;
            case 2:
                profileCardImg.setImageResource(R.drawable.master3);
                break;
            case 3:
                profileCardImg.setImageResource(R.drawable.express3);
                break;
            case 4:
                profileCardImg.setImageResource(R.drawable.discover3);
                break;
        }
    }

    /**
     * The refresh spinner stops as soon as any response arrives, including an error. The returned
     * user is then stored against the current token and the screen is redrawn from it. The version
     * sent, BuildConfig.VERSION_NAME ("1.7.1"), matches the version shown in the settings list.
     */
    void getUserDetail() {
        String token = LoginResponse.getUserToken(getActivity());
        // The token and the device fields osVersion, brand and model are read from the host
        // activity at the moment of the call.
        ServerUtil.getUserDetail(token, getActivity(),BuildConfig.VERSION_NAME,activity.osVersion,activity.brand,activity.model, (user, error) -> {
            refereshData.setRefreshing(false);
            LoginResponse.updateUser(getActivity(), token, user);
            setui();
        });
    }

    public void getACHPaymentInfo(){

        // Reads the subscriber ID itself instead of taking a parameter, so every caller reloads
        // the ACH data of whoever is logged in at that moment.
        ServerUtil.getACHPaymentInfo(getActivity(),Integer.parseInt(LoginResponse.getSubscriberId(getActivity())),(model, error) -> {
            if (model!= null) {
                // Unlike getPaymentInfo, a null model and an empty list are checked separately,
                // but both end the same way: the add card is shown and the detail card hidden.
                if (model.getSubscriberACHAccountDetails().size() > 0){
                    ACHModelList = model.getSubscriberACHAccountDetails();

                    addACHAccountCard.setVisibility(View.GONE);
                    achPaymentCardDetail.setVisibility(View.VISIBLE);

                    achFirstName.setText(ACHModelList.get(0).getFirstName());
                    achLastName.setText(ACHModelList.get(0).getLastName());
                    achCardNumber.setText("**** **** **** " + ACHModelList.get(0).getAccountNumberLastFour());
                    achRoutingNumber.setText(ACHModelList.get(0).getRoutingNumber());
                    // Any account type other than C shows as Savings, and any transaction type
                    // other than PPD shows as Corporate (CCD). For example, type S with PPD reads
                    // Savings and Personal (PPD). A null in either field throws
                    // NullPointerException.
                    achAccountType.setText(ACHModelList.get(0).getAccountType().equals("C")?"Checking":"Savings");
                    achTransType.setText(ACHModelList.get(0).getTransactionType().equals("PPD")?"Personal (PPD)":"Corporate (CCD)");

                }else {
                    achPaymentCardDetail.setVisibility(View.GONE);
                    addACHAccountCard.setVisibility(View.VISIBLE);
                }

            } else {
                achPaymentCardDetail.setVisibility(View.GONE);
                addACHAccountCard.setVisibility(View.VISIBLE);
            }


        });
    }



    @Override
    public void onRefresh() {
        // Only getUserDetail stops the spinner. The payment requests do not touch it, so the
        // spinner can stop before they return.
        getUserDetail();
        LoginResponse loginResponse = LoginResponse.getLoginUser(getActivity());
        // On refresh, payment data is reloaded for role 1 and role 2, as in onCreateView.
        if (loginResponse.getUserRoleID() == 1 || loginResponse.getUserRoleID() == 2) {
            getPaymentInfo(Integer.parseInt(LoginResponse.getSubscriberId(getActivity())));
            getACHPaymentInfo();
        }
    }

    @Override
    public void onClick(View v) {
        // A new dialog of each type is built on every click, though only the one matching the
        // tapped view is shown.
        AddPaymentInfoBottomDialog addPaymentInfoDialog = new AddPaymentInfoBottomDialog();
        ACHPaymentDialog achPaymentDialog = new ACHPaymentDialog();
        switch (v.getId()){
            case R.id.add_payment:
                // The flag is false from the add cards and true from the detail cards; either way
                // the same current list is passed in.
                addPaymentInfoDialog.setValues(this, false, cardInfoModelList);
                addPaymentInfoDialog.show(getActivity().getSupportFragmentManager(), null);
               break;
            case R.id.payment_detail_card:
                addPaymentInfoDialog.setValues(this, true, cardInfoModelList);
                addPaymentInfoDialog.show(getActivity().getSupportFragmentManager(), null);
               break;
            case R.id.add_ach_payment:
                achPaymentDialog.setValues(this, false, ACHModelList);

                // A dialog that has not been shown has a null getTag(), so this shows with a null
                // tag, the same as the card dialog.
                achPaymentDialog.show(getActivity().getSupportFragmentManager(), achPaymentDialog.getTag());
                break;
            case R.id.payment_ACH_detail_card:

                achPaymentDialog.setValues(this, true, ACHModelList);
                achPaymentDialog.show(getActivity().getSupportFragmentManager(), achPaymentDialog.getTag());
                break;
        }
    }

    /**
     * Closing the card dialog reloads only the card record, not the ACH account or the user
     * details.
     */
    @Override
    public void paymentDialogDismiss() {
        getPaymentInfo(Integer.parseInt(LoginResponse.getSubscriberId(getActivity())));
    }

    @Override
    public void paymentACHDialogDismiss() {
        getACHPaymentInfo();
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // The comparison is by reference, so the static field is cleared only while it still holds
        // this view's own TextView. A label set by a newer instance stays in place.
        if (view != null && addPayment == view.findViewById(R.id.addPayment)) {
            addPayment = null;
        }
        super.onDestroyView();
    }
}
