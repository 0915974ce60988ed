/*
 * Shows one vendor's profile as a set of cards, filled by up to seven server requests keyed on the
 * vendor ID passed in the fragment arguments. getInstance stores the arguments, onCreateView reads
 * them back and looks up the widgets, and onViewCreated shows the name and email passed in before
 * refreshData starts the requests. Each request callback either hands its response to a matching
 * bind method or hides its card. The fetched vendor record is kept in a field and passed to the
 * edit dialogs, which call updateVendor to reload everything. Document downloads go through
 * downloadFile, which checks storage permission and then opens a local copy or downloads the file.
 */
package com.syririo.vlConnect.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.VendorBackgroundCheckAdapter;
import com.syririo.vlConnect.adapter.VendorDocAdapter;
import com.syririo.vlConnect.adapter.VendorLicenseAdapter;
import com.syririo.vlConnect.adapter.VendorRoleNameMappingAdapter;
import com.syririo.vlConnect.adapter.VendorSyncedClientAdapter;
import com.syririo.vlConnect.adapter.VendorUsersAdapter;
import com.syririo.vlConnect.data.model.response.VendorBackgroundCheckResponseModel;
import com.syririo.vlConnect.data.model.response.VendorDetailResponse;
import com.syririo.vlConnect.data.model.response.VendorDocumentListResponse;
import com.syririo.vlConnect.data.model.response.VendorLicenceResponse;
import com.syririo.vlConnect.data.model.response.VendorRoleMappingModel;
import com.syririo.vlConnect.data.model.response.VendorStatusesResponse;
import com.syririo.vlConnect.data.model.response.VendorSyncedClientsModel;
import com.syririo.vlConnect.data.model.response.VendorUsersModel;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.dialog.VendorDetailUpdateBottomDialog;
import com.syririo.vlConnect.dialog.VendorFeeSplitUpdateBottomDialog;
import com.syririo.vlConnect.dialog.VendorInsuranceUpdateBottomDialog;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.UpdateVendorInfo;
import com.syririo.vlConnect.util.Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * VendorDetailFragment
 * <p>
 * This fragment is responsible to display vendor details.
 */

public class VendorDetailFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, UpdateVendorInfo {

    // Variables
    String fullname, vendorEmail, documentName, address, fromScreen, notAvailable = "N/A";
    /**
     * Key for every per-vendor ServerUtil request; read from the arguments in onCreateView.
     */
    Integer vendorID;
    /**
     * Set from the vendor record in getVendorById and passed to VendorDocAdapter in bindDocsData.
     * The document request runs alongside getVendorById, so the adapter gets whatever value is
     * here when the document response arrives. That is false until the vendor record has been
     * received.
     */
    boolean isIntegrated;
    /**
     * Filled by getVendorStatuses just before the detail dialog opens. For an InActive vendor the
     * dialog opens without that fetch, so it gets whatever this holds, which is null unless
     * statuses were fetched earlier.
     */
    List<VendorStatusesResponse.VendorStatus> statusList = null;
    /**
     * Stays null until the role mapping response arrives; the fee split dialog is opened with it
     * either way.
     */
    List<VendorRoleMappingModel.VendorRoleMapping> vendorRolesList = null;
    SimpleDateFormat monthFormat;
    /**
     * document and documentPosition are stored by downloadFile so that requestPermissiin and
     * getData can still reach them after the permission request comes back.
     */
    VendorDocumentListResponse.LstVendorDocument document;
    /**
     * Host activity, cast once in onCreateView; initializeWidgets and refreshData read its
     * appConfig to decide whether background checks are shown.
     */
    UseCaseActivity activity;
    int documentPosition;

    // Responses
    VendorDetailResponse vendor;

    // Widgets
    TextView vendorName, email_value, type_value, txtEinSsn, txtWorkPhone, txtCellPhone, txtHomePhone;
    TextView txtFax, txtAccountingEmailValue, txtCity, txtAddress, txtState, txtZip, txtCityPh, txtAddressPh;
    TextView txtStatePh, txtZipPh, insuranceCompanyName, insuranceExpDate, insurancePolicyNumber, insuranceBeneficiaryName;
    /**
     * Each card is hidden as a whole when its data is empty or its request returns nothing, so a
     * missing section leaves no blank card.
     */
    CardView documentsCard, backgroundCheckCard, usersCard, syncedClientsCard, insuranceCard, physicalCard, licenceCard, mailingCard, feeSplitCard;
    RecyclerView backgroundCheckRecycler, vendorDocumentRecycler, vendorLicenseRecycler, vendorFeeSplitRecycler, vendorUsersRecycler, vendorClientsRecycler;
    ImageView imgEdit, imgEditFeeSplit, vendorCardImg, imgEditInsurance;
    SwipeRefreshLayout refreshVendorScreen;

    // Adapters
    VendorDocAdapter vendorDocAdapter;
    /**
     * Each adapter is built anew on every successful bind and replaces the one already on its
     * RecyclerView, so a refresh shows the latest list rather than adding to the old one.
     */
    VendorLicenseAdapter licenseAdapter;
    VendorRoleNameMappingAdapter roleNameMappingAdapter;
    VendorUsersAdapter vendorUsersAdapter;
    VendorSyncedClientAdapter vendorClientsAdapter;
    VendorBackgroundCheckAdapter vendorBackgroundCheckAdapter;

    /**
     * @param fromScreen "other" shows the own profile, "vendor" shows a vendor profile.
     */

    public static VendorDetailFragment getInstance(Integer vendorID, String vendorEmail, String fullName, String address, String fromScreen) {
        VendorDetailFragment fragment = new VendorDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("vendorEmail", vendorEmail);
        args.putSerializable("vendorFullName", fullName);
        args.putSerializable("vendorAddress", address);
        args.putSerializable("vendorID", vendorID);
        args.putSerializable("fromScreen", fromScreen);
        fragment.setArguments(args);
        return fragment;
    }

    // Default constructor
    public VendorDetailFragment() {
    }

    /**
     * Fragment life cycle methods
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Asks the host for its app config settings before the view is built. The cast assumes the
        // host is a UseCaseActivity; any other host throws ClassCastException here.
        super.onCreate(savedInstanceState);
        ((UseCaseActivity) getActivity()).getAppConfigSettings();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, sets the toolbar, reads the arguments and wires the widgets; the
        // data requests wait for onViewCreated.
        View rootView = inflater.inflate(R.layout.fragment_vendor_detail, container, false);
        ((UseCaseActivity) getActivity()).setToolbarTitle("Vendor Profile");
        ((UseCaseActivity) getActivity()).setToolbarIcon(false);
        // Built with the device's default locale from the pattern held in the monthFormat string
        // resource.
        monthFormat = new SimpleDateFormat(getActivity().getString(R.string.monthFormat));

        // Must be assigned before initializeWidgets runs, because that method reads
        // activity.appConfig to decide on the background check card.
        activity = (UseCaseActivity) getActivity();
        // getArguments() is only non-null when the fragment was made through getInstance; a
        // fragment built with the bare constructor fails on this line.
        vendorEmail = (String) getArguments().getSerializable("vendorEmail");
        fullname = (String) getArguments().getSerializable("vendorFullName");
        address = (String) getArguments().getSerializable("vendorAddress");
        vendorID = (Integer) getArguments().getSerializable("vendorID");
        // initializeWidgets calls fromScreen.equals, so a null value here throws there.
        fromScreen = (String) getArguments().getSerializable("fromScreen");
        initializeWidgets(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the name and email from the arguments at once; getVendorById later calls
        // setVendorBasicInfo again with the values from the server.
        setVendorBasicInfo();
        refreshData();
    }

    // Initialize Widgets
    private void initializeWidgets(View rootView) {
        // Pull to refresh calls back into onRefresh on this fragment.
        refreshVendorScreen = rootView.findViewById(R.id.refreshVendorScreen);
        refreshVendorScreen.setOnRefreshListener(this);

        email_value = rootView.findViewById(R.id.email_value);
        type_value = rootView.findViewById(R.id.type_value);
        vendorName = rootView.findViewById(R.id.title);
        txtEinSsn = rootView.findViewById(R.id.ein_ssnValue);
        vendorCardImg = rootView.findViewById(R.id.vendorCardImg);
        txtWorkPhone = rootView.findViewById(R.id.work_phone_value);
        txtCellPhone = rootView.findViewById(R.id.cell_phone_value);
        txtHomePhone = rootView.findViewById(R.id.home_phone_value);
        txtFax = rootView.findViewById(R.id.fax_value);
        txtAccountingEmailValue = rootView.findViewById(R.id.accounting_email_value);
        physicalCard = rootView.findViewById(R.id.physical_card);
        txtCityPh = rootView.findViewById(R.id.city_value_ph);
        txtAddressPh = rootView.findViewById(R.id.address_value_ph);
        txtStatePh = rootView.findViewById(R.id.state_value_ph);
        txtZipPh = rootView.findViewById(R.id.zip_value_ph);

        backgroundCheckCard = rootView.findViewById(R.id.backgroundCheckCard);
        // The background check RecyclerView is looked up and given a layout manager only when the
        // feature is enabled, and is left null otherwise. refreshData skips the background check
        // request under the same flag, so bindBackgroundCheckData is not reached with that null
        // recycler.
        if (activity.appConfig.isAppConfig_IsBackgroundCheckEnabled()) {
            backgroundCheckCard.setVisibility(View.VISIBLE);
            backgroundCheckRecycler = rootView.findViewById(R.id.backgroundCheckRecyclerView);
            backgroundCheckRecycler.setHasFixedSize(true);
            backgroundCheckRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false));
        } else {
            backgroundCheckCard.setVisibility(View.GONE);
        }

        mailingCard = rootView.findViewById(R.id.mailing_card);
        txtCity = rootView.findViewById(R.id.city_value);
        txtAddress = rootView.findViewById(R.id.address_value);
        txtState = rootView.findViewById(R.id.state_value);
        txtZip = rootView.findViewById(R.id.zip_value);

        licenceCard = rootView.findViewById(R.id.licence_card);
        vendorLicenseRecycler = rootView.findViewById(R.id.vendorLicenseRecycler);
        // Each list uses a vertical LinearLayoutManager and setHasFixedSize, which tells
        // RecyclerView that item changes do not alter the size of the view itself.
        vendorLicenseRecycler.setHasFixedSize(true);
        vendorLicenseRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));

        feeSplitCard = rootView.findViewById(R.id.fee_split_card);
        vendorFeeSplitRecycler = rootView.findViewById(R.id.vendorFeeSplitRecycler);
        vendorFeeSplitRecycler.setHasFixedSize(true);
        vendorFeeSplitRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));

        insuranceCard = rootView.findViewById(R.id.vendor_insurance_card);
        insuranceCompanyName = rootView.findViewById(R.id.insurance_company_name_value);
        insuranceExpDate = rootView.findViewById(R.id.insurance_expiry_date_value);
        insurancePolicyNumber = rootView.findViewById(R.id.insurance_policy_number_value);
        insuranceBeneficiaryName = rootView.findViewById(R.id.insurance_beneficiary_name_value);

        documentsCard = rootView.findViewById(R.id.vendor_documents_Card);
        vendorDocumentRecycler = rootView.findViewById(R.id.vendorDocumentsRecyclerView);
        vendorDocumentRecycler.setHasFixedSize(true);
        vendorDocumentRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));

        usersCard = rootView.findViewById(R.id.vendor_users_card);
        vendorUsersRecycler = rootView.findViewById(R.id.vendorUsersRecyclerView);
        vendorUsersRecycler.setHasFixedSize(true);
        vendorUsersRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));

        syncedClientsCard = rootView.findViewById(R.id.vendor_syncedClients_card);
        vendorClientsRecycler = rootView.findViewById(R.id.vendorSyncedClientsRecyclerView);
        vendorClientsRecycler.setHasFixedSize(true);
        vendorClientsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));

        imgEdit = rootView.findViewById(R.id.imgEditVendor);
        // The three edit icons share one listener, and onClick tells them apart by view ID.
        imgEdit.setOnClickListener(this);
        imgEditFeeSplit = rootView.findViewById(R.id.imgEditFeeSplit);
        imgEditFeeSplit.setOnClickListener(this);
        imgEditInsurance = rootView.findViewById(R.id.imgEditInsurance);
        imgEditInsurance.setOnClickListener(this);

        // This runs after onCreateView has set the title to "Vendor Profile", so "other" overrides
        // it with "My Profile". Any value other than "other" or "vendor" keeps that title and the
        // layout's default icon.
        if (fromScreen.equals("other")) {
            ((UseCaseActivity) getActivity()).setToolbarTitle("My Profile");
            vendorCardImg.setImageDrawable(getActivity().getResources().getDrawable(
                    R.drawable.my_profile_icon));
        } else if (fromScreen.equals("vendor")) {
            ((UseCaseActivity) getActivity()).setToolbarTitle("Vendor Profile");
            vendorCardImg.setImageDrawable(getActivity().getResources().getDrawable(
                    R.drawable.vendor_icon_120));
        }
    }

    // Sets vendor basic info
    private void setVendorBasicInfo() {
        // A null or empty email shows as "N/A"; the name is shown as given.
        email_value.setText(vendorEmail == null || vendorEmail.equals("") ? "N/A" : vendorEmail);
        vendorName.setText(fullname);
    }

    // Method to bind vendor contact information data on UI
    private void bindContactAddressData(VendorDetailResponse vendor) {
        // Each text field follows one rule: a null or zero-length value shows notAvailable,
        // anything else is shown as is.
        type_value.setText((vendor.getSubscriberVendorStatus() == null) || (vendor.getSubscriberVendorStatus().length() == 0) ? notAvailable
                : vendor.getSubscriberVendorStatus().toString());

        txtCityPh.setText((vendor.getVendorCity() == null) || (vendor.getVendorCity().length() == 0) ? notAvailable
                : vendor.getVendorCity());
        txtAddressPh.setText((vendor.getVendorAddress() == null) || (vendor.getVendorAddress().length() == 0) ? notAvailable
                : vendor.getVendorAddress());
        txtStatePh.setText((vendor.getVendorStateCode() == null) || (vendor.getVendorStateCode().length() == 0) ? notAvailable
                : vendor.getVendorStateCode());
        txtZipPh.setText((vendor.getVendorZip() == null) || (vendor.getVendorZip().length() == 0) ? notAvailable
                : vendor.getVendorZip());

        // The physical address card is hidden only when all four parts are empty. If just the city
        // is present, the card shows with the city and "N/A" for the address, state and zip.
        if (TextUtils.isEmpty(vendor.getVendorCity()) && TextUtils.isEmpty(vendor.getVendorAddress()) && TextUtils.isEmpty(vendor.getVendorStateCode()) && TextUtils.isEmpty(vendor.getVendorZip())) {
            physicalCard.setVisibility(View.GONE);
        } else {
            physicalCard.setVisibility(View.VISIBLE);
        }

        txtWorkPhone.setText((vendor.getVendorWorkPhone() == null) || (vendor.getVendorWorkPhone().length() == 0) ? notAvailable
                : vendor.getVendorWorkPhone().toString());
        txtCellPhone.setText((vendor.getVendorCellPhone() == null) || (vendor.getVendorCellPhone().length() == 0) ? notAvailable
                : vendor.getVendorCellPhone());
        txtHomePhone.setText((vendor.getVendorHomePhone() == null) || (vendor.getVendorHomePhone().length() == 0) ? notAvailable
                : vendor.getVendorHomePhone());
        txtFax.setText((vendor.getVendorFax() == null) || (vendor.getVendorFax().length() == 0) ? notAvailable
                : vendor.getVendorFax());
        txtAccountingEmailValue.setText((vendor.getAccountingEmail() == null) || (vendor.getAccountingEmail().length() == 0) ? notAvailable
                : vendor.getAccountingEmail());

        txtCity.setText((vendor.getVendorMailingCity() == null) || (vendor.getVendorMailingCity().length() == 0) ? notAvailable
                : vendor.getVendorMailingCity());
        txtAddress.setText((vendor.getVendorMailingAddress() == null) || (vendor.getVendorMailingAddress().length() == 0) ? notAvailable
                : vendor.getVendorMailingAddress());
        txtState.setText((vendor.getVendorMailingStateCode() == null) || (vendor.getVendorMailingStateCode().length() == 0) ? notAvailable
                : vendor.getVendorMailingStateCode());
        txtZip.setText((vendor.getVendorMailingZip() == null) || (vendor.getVendorMailingZip().length() == 0) ? notAvailable
                : vendor.getVendorMailingZip());

        // The mailing card uses the opposite rule: it is shown only when all four mailing parts
        // are present. With city, address and state set but an empty zip, the whole card is
        // hidden, even though its fields were already filled above.
        if ((!TextUtils.isEmpty(vendor.getVendorMailingCity()) && !TextUtils.isEmpty(vendor.getVendorMailingAddress()) &&
                !TextUtils.isEmpty(vendor.getVendorMailingStateCode()) && !TextUtils.isEmpty(vendor.getVendorMailingZip()))) {
            mailingCard.setVisibility(View.VISIBLE);
        } else {
            mailingCard.setVisibility(View.GONE);
        }
    }

    // Method to bind vendor licence data on UI
    private void bindLicenceData(VendorLicenceResponse response) {
        // An empty license list hides the card. A non-empty list gets a new adapter that receives
        // this fragment, the context, the list and its RecyclerView.
        if (response.getVendorLicenses().size() > 0) {
            licenseAdapter = new VendorLicenseAdapter(this, getActivity(),
                    response.getVendorLicenses(),
                    vendorLicenseRecycler);
            vendorLicenseRecycler.setAdapter(licenseAdapter);
            licenceCard.setVisibility(View.VISIBLE);
        } else {
            licenceCard.setVisibility(View.GONE);
        }
    }

    // Method to bind vendor roll name mapping data on UI
    private void bindRollNameData(VendorRoleMappingModel response) {
        // Same rule as the other lists: an empty role mapping list hides the fee split card.
        if (response.getVendorRoleMappings().size() > 0) {
            roleNameMappingAdapter = new VendorRoleNameMappingAdapter(this, getActivity(),
                    response.getVendorRoleMappings(),
                    vendorFeeSplitRecycler, 1);
            vendorFeeSplitRecycler.setAdapter(roleNameMappingAdapter);
            feeSplitCard.setVisibility(View.VISIBLE);
        } else {
            feeSplitCard.setVisibility(View.GONE);
        }
    }

    // Method to bind vendor insurance data on UI
    private void bindInsuranceData(VendorDetailResponse vendor) {
        // The whole insurance card depends on the company name alone. Without a company name it is
        // hidden, whatever the other insurance fields hold. With one, each of the other three
        // fields falls back to notAvailable on its own, and the expiry date is reformatted through
        // Util.getDateYear.
        if (TextUtils.isEmpty(vendor.getInsuranceCompanyName())) {
            insuranceCard.setVisibility(View.GONE);
        } else {
            String _insuranceCompanyName = (vendor.getInsuranceCompanyName().length() == 0) || (vendor.getInsuranceCompanyName() == null) ? notAvailable
                    : vendor.getInsuranceCompanyName();
            String _insuranceExpDate = (vendor.getInsuranceExpDate() == null) || (vendor.getInsuranceExpDate().length() == 0) ? notAvailable
                    : Util.getDateYear(vendor.getInsuranceExpDate());
            String _insurancePolicyNumber = (vendor.getInsurancePolicyNumber() == null) || (vendor.getInsurancePolicyNumber().length() == 0) ? notAvailable
                    : vendor.getInsurancePolicyNumber();
            String _insuranceBeneficiaryName = (vendor.getInsuranceBeneficiaryName() == null) || (vendor.getInsuranceBeneficiaryName().length() == 0) ? notAvailable
                    : vendor.getInsuranceBeneficiaryName();

            insuranceCompanyName.setText(_insuranceCompanyName);
            insuranceExpDate.setText(_insuranceExpDate);
            insurancePolicyNumber.setText(_insurancePolicyNumber);
            insuranceBeneficiaryName.setText(_insuranceBeneficiaryName);

            insuranceCard.setVisibility(View.VISIBLE);
        }
    }

    // Method to bind vendor document data on UI
    private void bindDocsData(VendorDocumentListResponse response) {
        // isIntegrated is read at the moment the documents arrive and handed to the adapter.
        if (response.getLstVendorDocument().size() > 0) {
            vendorDocAdapter = new VendorDocAdapter(this, getActivity(),
                    response.getLstVendorDocument(), isIntegrated,
                    vendorDocumentRecycler);
            vendorDocumentRecycler.setAdapter(vendorDocAdapter);
            documentsCard.setVisibility(View.VISIBLE);
        } else {
            documentsCard.setVisibility(View.GONE);
        }
    }

    // Method to bind vendor users data on UI
    private void bindVendorUsersData(VendorUsersModel response) {
        // An empty user list hides the users card.
        if (response.getUsers().size() > 0) {
            vendorUsersAdapter = new VendorUsersAdapter(this, getActivity(),
                    response.getUsers(), vendorUsersRecycler);
            vendorUsersRecycler.setAdapter(vendorUsersAdapter);
            usersCard.setVisibility(View.VISIBLE);
        } else {
            usersCard.setVisibility(View.GONE);
        }
    }

    // Method to bind vendor synced clients data on UI
    private void bindVendorClientsData(VendorSyncedClientsModel response) {
        // An empty synced client list hides the synced clients card.
        if (response.getClientDetailsByVendor().size() > 0) {
            vendorClientsAdapter = new VendorSyncedClientAdapter(this, getActivity(),
                    response.getClientDetailsByVendor(), vendorClientsRecycler);
            vendorClientsRecycler.setAdapter(vendorClientsAdapter);
            syncedClientsCard.setVisibility(View.VISIBLE);
        } else {
            syncedClientsCard.setVisibility(View.GONE);
        }
    }

    // Method to bind vendor background check data on UI
    private void bindBackgroundCheckData(VendorBackgroundCheckResponseModel response) {
        // Only reached when the feature flag is on, since only then does refreshData request
        // background checks and initializeWidgets create backgroundCheckRecycler.
        if (response.getData().size() > 0) {
            vendorBackgroundCheckAdapter = new VendorBackgroundCheckAdapter(this, getActivity(),
                    response.getData(), backgroundCheckRecycler);
            backgroundCheckRecycler.setAdapter(vendorBackgroundCheckAdapter);
            backgroundCheckCard.setVisibility(View.VISIBLE);
        } else {
            backgroundCheckCard.setVisibility(View.GONE);
        }
    }

    // Get vendor basic contact information
    private void getVendorById() {
        // Only this request shows the loader dialog; the other requests in refreshData run without
        // one.
        LoaderDialog.showLoader(this);
        // When the response is null, nothing on screen changes apart from the loader closing.
        // vendor keeps its previous value; before the first success that value is null, and the
        // vendor and insurance edit icons then ignore taps.
        ServerUtil.getVendorByID(getActivity(), vendorID, (vendorResponse, err) -> {
            LoaderDialog.hideLoader(this);
            if (vendorResponse != null) {
                vendor = vendorResponse;
                // The name shown from now on is the first and last name joined by a single space,
                // replacing the name passed in the arguments.
                fullname = vendor.getVendorFirstName() + " " + vendor.getVendorLastName();
                vendorEmail = vendor.getVendorEmail();
                isIntegrated = vendor.getIsIntegrated();
                // The "EIN/SSN: " label is added only when a value exists; otherwise the field
                // shows plain "N/A" without the label.
                txtEinSsn.setText((vendor.getVendorEIN() == null) || (vendor.getVendorEIN().length() == 0) ? notAvailable : "EIN/SSN: " + vendor.getVendorEIN());
                String screeningStatus = vendor.getScreeningStatus();
                if (screeningStatus != null && !screeningStatus.equals("")) {
                }
                // The contact and insurance sections are bound first, then setVendorBasicInfo
                // redraws the name and email from the values just taken from the record.
                bindContactAddressData(vendor);
                bindInsuranceData(vendor);
                setVendorBasicInfo();
            }
        });
    }

    // Get vendor background check data
    private void getVendorBackgroundCheckData() {
        // On a null response the card is hidden; the error value from the callback is not read
        // here or in the other list requests.
        ServerUtil.getVendorBackgroundStatus(vendorID, getActivity(), (checkResponse, err) -> {
            if (checkResponse != null) {
                bindBackgroundCheckData(checkResponse);
            }else{
                backgroundCheckCard.setVisibility(View.GONE);
            }
        });
    }

    // Get vendor licence data
    private void getVendorLicenceData() {
        ServerUtil.getVendorLicence(getActivity(), vendorID, (licenceResponse, err) -> {
            if (licenceResponse != null) {
                bindLicenceData(licenceResponse);
            }else {
                licenceCard.setVisibility(View.GONE);
            }
        });
    }

    // Get vendor roll mapping data
    private void getVendorRollMapping() {
        ServerUtil.getVendorRoles(getActivity(), vendorID, (rollResponse, err) -> {
            if (rollResponse != null) {
                // The raw list is kept for the fee split edit dialog, separately from the adapter
                // built in bindRollNameData.
                vendorRolesList = rollResponse.getVendorRoleMappings();
                bindRollNameData(rollResponse);
            }else{
                feeSplitCard.setVisibility(View.GONE);
            }
        });
    }

    // Get vendor documents
    private void getVendorDocuments() {
        ServerUtil.getVendorDocuments(vendorID, getActivity(), (docsResponse, err) -> {
            if (docsResponse != null) {
                bindDocsData(docsResponse);
            }else {
                documentsCard.setVisibility(View.GONE);
            }
        });
    }

    // Get vendor users
    private void getVendorUsers() {
        ServerUtil.getVendorUsers(getActivity(), vendorID, (listResponse, err) -> {
            if (listResponse != null) {
                bindVendorUsersData(listResponse);
            }else{
                usersCard.setVisibility(View.GONE);
            }
        });
    }

    // Get vendor synced clients
    private void getSyncedClients() {
        ServerUtil.getVendorSyncedClients(getActivity(), vendorID, (clientResponse, error) -> {
            if (clientResponse != null) {
                bindVendorClientsData(clientResponse);
            }else{
                syncedClientsCard.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Method to download and view vendor docs
     *
     * @param vendorPosition adapter position of the document
     * @param vendorDocument document to open
     */
    public void downloadFile(int vendorPosition, VendorDocumentListResponse.LstVendorDocument vendorDocument) {
        // Keeps the position and document in fields so the request can resume after a permission
        // request, which returns through onRequestPermissionsResult rather than here.
        documentPosition = vendorPosition;
        document = vendorDocument;
        requestPermissiin();
    }

    // Requests storage permission, then opens the local file or downloads it
    void requestPermissiin() {
        // Without storage permission the method asks for both write and read access with request
        // code 1 and returns. The answer arrives in onRequestPermissionsResult, which calls this
        // method again.
        if (!Util.checkStoragePermission(getActivity())) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            // The saved unique file name is preferred over the original file name. The chosen name
            // is both the key used to look for a local copy and the name getData writes the
            // download under.
            if (document.getUniqueDocumentFileNameSaved() != null) {
                documentName = document.getUniqueDocumentFileNameSaved();
            } else {
                documentName = document.getDocumentFileName();
            }
            // A non-null file means a local copy is already on disk, so it opens directly without
            // a network call.
            File file = Util.fileExists(getActivity(), documentName);
            if (file != null) {
                Util.openFile(getActivity(), file);
            } else {
                getData();
            }
        }
    }

    // Handling callback for permission result
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // All results must be granted before the download is retried. The requestCode is not
        // checked, so every result is handled as the storage request. An empty grantResults array
        // leaves granted true, and requestPermissiin then checks the permission again itself.
        boolean granted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            requestPermissiin();
        } else {
            // A refusal only shows a toast; the stored document is kept, and tapping the document
            // again starts over.
            Toast.makeText(getActivity(), R.string.storage_permission, Toast.LENGTH_LONG).show();
        }
    }

    // Get data from api
    void getData() {
        LoaderDialog.showLoader(this);
        // Downloads by the stored document's ID, converted to a string. The response is written to
        // disk under documentName.
        ServerUtil.downloadVendorFile(String.valueOf(document.getVendorDocumentID()), getActivity(), (docResponse, err) -> {
            LoaderDialog.hideLoader(this);
            try {
                Util.writeResponseBodyToDisk(getActivity(), docResponse, documentName);
                // Redraws only the document row at the stored position. This must run after the
                // write so the row is rebound once the file exists.
                vendorDocumentRecycler.getAdapter().notifyItemChanged(documentPosition);
            } catch (Exception e) {
                // Any exception from the write or the row update is caught here and its message is
                // shown as a toast, so a failed download does not crash the screen.
                e.printStackTrace();
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    // Get vendor statuses
    private void getVendorStatuses() {
        // Fetched again on every edit of an active vendor. On success the list is stored and the
        // dialog opens; a null response closes the loader and opens nothing.
        LoaderDialog.showLoader(this);
        ServerUtil.getVendorStatuses(getActivity(), (statusResponse, err) -> {
            LoaderDialog.hideLoader(this);
            if (statusResponse != null) {
                statusList = statusResponse.getVendorStatuses();
                openVendorUpdateDialog();
            }
        });
    }

    /**
     * Starts every request at once without waiting for any of them, so responses can arrive and be
     * bound in any order. Each callback touches only its own card, apart from the isIntegrated
     * value that the documents section reads.
     */
    private void refreshData() {
        getVendorById();
        if (activity.appConfig.isAppConfig_IsBackgroundCheckEnabled()) {
            getVendorBackgroundCheckData();
        }
        getVendorLicenceData();
        getVendorRollMapping();
        getVendorDocuments();
        getVendorUsers();
        getSyncedClients();
    }


    @Override
    public void onClick(View v) {
        // The vendor edit icon does nothing until the vendor record has loaded. An "InActive"
        // vendor opens the dialog straight away with the current statusList; any other status
        // fetches the status list first.
        if (v.getId() == R.id.imgEditVendor && vendor != null) {
            if (vendor.getSubscriberVendorStatus().equals("InActive")) {
                openVendorUpdateDialog();
            } else {
                getVendorStatuses();
            }
        } else if (v.getId() == R.id.imgEditFeeSplit) {
            // Unlike the other two icons, the fee split icon is not gated on vendor, and it passes
            // vendorRolesList even when that list is still null.
            VendorFeeSplitUpdateBottomDialog editBottomDialog = new VendorFeeSplitUpdateBottomDialog();
            editBottomDialog.setValues(vendorRolesList, this, this);
            editBottomDialog.show(getActivity().getSupportFragmentManager(), null);
        } else if (v.getId() == R.id.imgEditInsurance && vendor != null) {
            VendorInsuranceUpdateBottomDialog editBottomDialog = new VendorInsuranceUpdateBottomDialog();
            editBottomDialog.setValues(vendor, this);
            editBottomDialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    /**
     * Hands the dialog the current vendor record, the status list and this fragment as the
     * UpdateVendorInfo callback that updateVendor answers.
     */
    private void openVendorUpdateDialog() {
        VendorDetailUpdateBottomDialog editBottomDialog = new VendorDetailUpdateBottomDialog();
        editBottomDialog.setValues(vendor, statusList, this);
        editBottomDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Called back through UpdateVendorInfo after an edit. It reloads every section rather than
     * only the one that changed.
     */
    @Override
    public void updateVendor() {
        refreshData();
    }

    @Override
    public void onRefresh() {
        // The pull-to-refresh spinner is cleared at once; only the vendor record request then
        // shows progress, through its loader dialog.
        refreshVendorScreen.setRefreshing(false);
        refreshData();
    }
}
