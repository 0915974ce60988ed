/*
 * A two-step bottom-sheet form for editing one vendor's details. Page one holds the name, status,
 * contact, EIN/SSN and commercial fields; page two holds the physical and mailing addresses. The
 * pages switch by toggling the visibility of their layouts and footers. setValues must supply the
 * vendor, status list and callback before the view is created, because onCreateView fills every
 * field from them at once. The address fields wait for the state list request, which signals
 * through the statesUpdated LiveData. Update runs validateData, sends the built VendorEditRequest
 * through ServerUtil.editVendorInfo, and on success calls UpdateVendorInfo.updateVendor and
 * dismisses the sheet.
 */
package com.syririo.vlConnect.dialog;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.StateListAdapter;
import com.syririo.vlConnect.adapter.VendorStatusPopupAdapter;
import com.syririo.vlConnect.data.model.request.VendorEditRequest;
import com.syririo.vlConnect.data.model.response.State;
import com.syririo.vlConnect.data.model.response.VendorDetailResponse;
import com.syririo.vlConnect.data.model.response.VendorRoleModel;
import com.syririo.vlConnect.data.model.response.VendorStatusesResponse;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.UpdateVendorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Every clickable widget is routed through the single onClick below, which tells them apart by
 * view id, so a new button needs both a listener registration and a branch there.
 */
public class VendorDetailUpdateBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener {


    /**
     * These are two content/footer pairs: vendorUpdateInfoLayout with footerVendorUpdateP1 is page
     * one, and vendorAddressLayout with footerVendorUpdate is page two. Each pair is shown or
     * hidden together.
     */
    LinearLayout vendorUpdateInfoLayout, footerVendorUpdateP1, vendorAddressLayout, footerVendorUpdate;
    /**
     * edtVendorSSN is filled from the vendor's EIN and must match either the EIN or the SSN
     * pattern before page two opens.
     */
    EditText edtFirstname, edtLastName, edtAccoutingEmail, edtWorkPhone, edtCellPhone, edtHomePhone, edtFax, edtEmail,
            edtVendorSSN, edtPhysicalAddress, edtPhysicalCity, edtPhysicalZip,
            edtMailingAddress, edtMailingCity, edtMailingZip;

    /**
     * These hold the sheet's header title and step counter, switched between "Vendor Info" "1/2"
     * and "Physical Address" "2/2".
     */
    TextView txtSHStateNumber, txtSHStateName;
    ImageView backArrowUpdateVendorDialog;

    CheckBox chkIsCommercial, chkSameAsAbove;
    Button btnNext, btnCancelFP, btnUpdateVendor, btnCancelSP;
    /**
     * These are TextViews used as pickers: a click opens a ListPopupWindow instead of a keyboard.
     */
    TextView edtStatus, edtPhysicalState, edtMailingState;

    VendorDetailResponse vendor;
    /**
     * Holds the status last picked from the status popup; only its id is carried into the request.
     */
    VendorStatusesResponse.VendorStatus vendorStatus;
    /**
     * Supplied by setValues. It must be non-null when setData runs, which calls size() on it.
     */
    List<VendorStatusesResponse.VendorStatus> statusList;
    State state;
    /**
     * Stays null until the state request returns a response, and stays null if that request fails.
     */
    public List<State> stateList;
    /**
     * Set to true once the state request finishes, whether it succeeded or not; setData's observer
     * fills the address fields on that signal.
     */
    public MutableLiveData<Boolean> statesUpdated = new MutableLiveData<>();
    /**
     * The physical and mailing state codes are what the request sends. The TextViews only show the
     * names.
     */
    String physicalStateCode;
    String physicalStateName;
    String mailingStateCode;
    String mailingStateName;
    /**
     * An EIN is two digits, a hyphen and seven digits, e.g. "12-3456789".
     */
    private String vendorEINPattern = "^\\d{2}[-]\\d{7}$";
    /**
     * An SSN is three digits, a hyphen, two digits, a hyphen and four digits, e.g. "123-45-6789".
     */
    private String vendorSSNPattern = "^\\d{3}[-]\\d{2}[-]\\d{4}$";
    /**
     * Starts as the vendor's current status id in setData and is replaced when a status is picked
     * from the popup.
     */
    Integer subscriberVendorStatusId;
    /**
     * Remains null unless the role request returns a non-empty list; in that case a null list goes
     * into the request.
     */
    List<VendorRoleModel.VendorRole> vendorRoleList;
    /**
     * Callback told after a successful update so the host can refresh the vendor.
     */
    UpdateVendorInfo vendorInterface;


    /**
     * Applies the full-screen theme. When the fragment is recreated from saved state it dismisses
     * itself, because the vendor and lists from setValues live in plain fields and are not
     * restored.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);
        // The fall-through lets both UI_MODE_NIGHT_YES and UI_MODE_NIGHT_NO reach a dismiss on
        // recreation. An undefined night mode matches neither case and skips it.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    dismiss();
                }
                // falls through
            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    dismiss();
                }
                break;
        }
    }


    /**
     * Order matters here. The state request starts first, widgets must be bound before setData
     * writes to them, and setData must run after setValues. Because LiveData hands its latest
     * value to a new active observer, the address fields still fill even if the state response
     * lands before setData observes.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_update_vendor, container, false);
        getAllStates();
        initializeWidgets(view);
        setData();
        getVendorRolesByID();
        return view;
    }

    /**
     * Sets the sheet's height to UseCaseActivity.screenHeightCutOff. It then posts work to run
     * after layout, so the measured content height is known when it becomes the peek height.
     */
    @Override
    public void onStart() {
        super.onStart();
        // design_bottom_sheet is the Material bottom sheet's own container inside the dialog.
        View sheetContainer = getDialog().findViewById(R.id.design_bottom_sheet);
        sheetContainer.getLayoutParams().height = UseCaseActivity.screenHeightCutOff;

        final View view = getView();
        view.post(() -> {
            View parent = (View) view.getParent();
            // The fragment view's parent sits in a CoordinatorLayout, and its layout params carry
            // the BottomSheetBehavior; that is why the cast is needed.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) sheetContainer.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnNextVendorUpdate) {
            // Either format moves on. For example, "12-3456789" passes as an EIN and "123-45-6789"
            // as an SSN, while "123456789" matches neither and shows the warning instead.
            String ein = edtVendorSSN.getText().toString();
            if (ein.matches(vendorEINPattern) || ein.matches(vendorSSNPattern)) {
                // Hides page one with its footer and shows page two, its header and the back
                // arrow.
                vendorUpdateInfoLayout.setVisibility(View.GONE);
                footerVendorUpdateP1.setVisibility(View.GONE);
                txtSHStateName.setText("Physical Address");
                txtSHStateNumber.setText("2/2");
                backArrowUpdateVendorDialog.setVisibility(View.VISIBLE);
                vendorAddressLayout.setVisibility(View.VISIBLE);
                footerVendorUpdate.setVisibility(View.VISIBLE);
            } else {
                ActivityUtils.showAlertToast(getActivity(), "Please provide correct EIN/SSN number", getResources().getString(R.string.warning));
            }
        } else if (view.getId() == R.id.btnFPCancel) {
            dismiss();
        } else if (view.getId() == R.id.btnUpdateVendor) {
            updateVendorInfo();
        } else if (view.getId() == R.id.btnCancelUpdateVendor) {
            dismiss();
        } else if (view.getId() == R.id.edtVendorStatus && statusList != null) {
            ListPopupWindow statusListPopup = new ListPopupWindow(getActivity());
            statusListPopup.setAdapter(new VendorStatusPopupAdapter(getActivity(), statusList));
            statusListPopup.setAnchorView(view);
            statusListPopup.setWidth(ListPopupWindow.WRAP_CONTENT);
            // The popup height is a fixed 500 pixels, so long lists scroll inside it.
            statusListPopup.setHeight(500);
            statusListPopup.setModal(true);
            statusListPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                    statusListPopup.dismiss();
                    // pos is used as an index into statusList, the same list handed to the popup's
                    // adapter.
                    vendorStatus = statusList.get(pos);
                    subscriberVendorStatusId = vendorStatus.getSubscriberVendorStatusID();
                    edtStatus.setText(vendorStatus.getVendorStatusName());
                }
            });
            statusListPopup.show();
        } else if ((view.getId() == R.id.txtVendorPhysicalState)) {
            // The from value picks the target in showStatesPopup's item listener: 1 writes the
            // physical state and 2 writes the mailing state.
            Integer from = 1;
            showStatesPopup(view, from);
        } else if ((view.getId() == R.id.txtVendorMailingState)) {
            Integer from = 2;
            showStatesPopup(view, from);
        } else if (view.getId() == R.id.chkMailingAddressSame) {
            // The checkbox toggles before its click listener runs, so isChecked here is already
            // the new state.
            if (chkSameAsAbove.isChecked()) {
                sameMailingAddressFill();
            } else {
                // Unchecking clears the mailing fields and the mailing code, and shows the "Select
                // State" hint again.
                edtMailingAddress.setText("");
                edtMailingCity.setText("");
                edtMailingZip.setText("");
                mailingStateCode = "";
                edtMailingState.setText("");
                edtMailingState.setHint("Select State");
            }
        } else if (view.getId() == R.id.backArrowUpdateVendorDialog) {
            // Goes back to page one. INVISIBLE keeps the back arrow's space in the header, while
            // the page-two layouts use GONE.
            backArrowUpdateVendorDialog.setVisibility(View.INVISIBLE);
            vendorAddressLayout.setVisibility(View.GONE);
            footerVendorUpdate.setVisibility(View.GONE);
            vendorUpdateInfoLayout.setVisibility(View.VISIBLE);
            footerVendorUpdateP1.setVisibility(View.VISIBLE);
            txtSHStateName.setText("Vendor Info");
            txtSHStateNumber.setText("1/2");
        }
    }


    private void checkVendorEINSSNNumber() {

    }

    /**
     * Must be called before the dialog is shown. onCreateView reads vendor and statusList right
     * away, and updateVendorInfo calls vendorInterface.
     */
    public void setValues(VendorDetailResponse vendor, List<VendorStatusesResponse.VendorStatus> statusList, UpdateVendorInfo vendorInterface) {
        this.vendor = vendor;
        this.statusList = statusList;
        this.vendorInterface = vendorInterface;
    }

    /**
     * Binds every view from the inflated layout and registers this fragment as their click
     * listener. The status field's listener is left to setData, which depends on whether the
     * vendor is deactivated.
     */
    private void initializeWidgets(View view) {
        txtSHStateName = view.findViewById(R.id.txtStateName);
        txtSHStateNumber = view.findViewById(R.id.txtStateNumber);
        backArrowUpdateVendorDialog = view.findViewById(R.id.backArrowUpdateVendorDialog);
        backArrowUpdateVendorDialog.setOnClickListener(this);

        edtFirstname = view.findViewById(R.id.edtFirstName);
        edtLastName = view.findViewById(R.id.edtLastName);
        edtAccoutingEmail = view.findViewById(R.id.edtAccoutingEmail);
        edtStatus = view.findViewById(R.id.edtVendorStatus);
        edtWorkPhone = view.findViewById(R.id.edtVendorWorkPhone);
        edtCellPhone = view.findViewById(R.id.edtVendorCellPhone);
        edtHomePhone = view.findViewById(R.id.edtVendorHomePhone);
        edtFax = view.findViewById(R.id.edtVendorFax);
        edtEmail = view.findViewById(R.id.edtVendorEmail);
        edtVendorSSN = view.findViewById(R.id.edtVendorSSN);
        chkIsCommercial = view.findViewById(R.id.chkCommercial);
        btnNext = view.findViewById(R.id.btnNextVendorUpdate);
        btnCancelFP = view.findViewById(R.id.btnFPCancel);
        btnNext.setOnClickListener(this);
        btnCancelFP.setOnClickListener(this);

        footerVendorUpdateP1 = view.findViewById(R.id.footerVendorUpdateP1);
        vendorUpdateInfoLayout = view.findViewById(R.id.vendorUpdateInfoLayout);

        edtPhysicalAddress = view.findViewById(R.id.edtVendorPhysicalAddress);
        edtPhysicalCity = view.findViewById(R.id.edtVendorPhysicalCity);
        edtPhysicalZip = view.findViewById(R.id.edtVendorPhysicalZip);
        edtPhysicalState = view.findViewById(R.id.txtVendorPhysicalState);
        edtPhysicalState.setOnClickListener(this);
        chkSameAsAbove = view.findViewById(R.id.chkMailingAddressSame);
        chkSameAsAbove.setOnClickListener(this);
        edtMailingAddress = view.findViewById(R.id.edtVendorMailingAddress);
        edtMailingCity = view.findViewById(R.id.edtMailingCity);
        edtMailingZip = view.findViewById(R.id.edtVendorMailingZip);
        edtMailingState = view.findViewById(R.id.txtVendorMailingState);
        edtMailingState.setOnClickListener(this);
        btnUpdateVendor = view.findViewById(R.id.btnUpdateVendor);
        btnUpdateVendor.setOnClickListener(this);
        btnCancelSP = view.findViewById(R.id.btnCancelUpdateVendor);
        btnCancelSP.setOnClickListener(this);

        footerVendorUpdate = view.findViewById(R.id.footerVendorUpdate);
        vendorAddressLayout = view.findViewById(R.id.vendorAddressLayout);

    }

    /**
     * Fills page one directly from the vendor. The address fields are deferred to the
     * statesUpdated observer so their state codes can be turned into names.
     */
    private void setData() {
        edtFirstname.setText(vendor.getVendorFirstName());
        edtLastName.setText(vendor.getVendorLastName());
        // A deactivated vendor's status is locked: the field is disabled, has no listener and
        // shows the stored status. The blocked background is applied only on API 23 and up.
        if (vendor.getIsDeactivated()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                edtStatus.setBackground(getResources().getDrawable(R.drawable.blocked_edit_text_card));
            }
            edtStatus.setEnabled(false);
            edtStatus.setOnClickListener(null);
            edtStatus.setText(vendor.getSubscriberVendorStatus());
        } else {
            edtStatus.setOnClickListener(statusList.size() > 0 ? this : null);
            edtStatus.setEnabled(true);
            edtStatus.setText(vendor.getSubscriberVendorStatus());
        }
        edtAccoutingEmail.setText(vendor.getAccountingEmail());
        edtWorkPhone.setText(vendor.getVendorWorkPhone());
        edtHomePhone.setText(vendor.getVendorHomePhone());
        edtCellPhone.setText(vendor.getVendorCellPhone());
        edtFax.setText(vendor.getVendorFax());
        edtEmail.setText(vendor.getVendorEmail());
        edtVendorSSN.setText(vendor.getVendorEIN());
        chkIsCommercial.setChecked(vendor.getIsCommercial());

        // Address fields are filled once the state list has loaded, so state names can be resolved
        statesUpdated.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUpdated) {
                // Only true is ever posted. If the state list failed to load, getStateName returns
                // "", so both state fields show empty text while the codes are still kept.
                if (isUpdated) {
                    edtPhysicalAddress.setText(vendor.getVendorAddress());
                    edtPhysicalCity.setText(vendor.getVendorCity());
                    edtPhysicalZip.setText(vendor.getVendorZip());
                    // Storing the code here lets sameMailingAddressFill and the request see the
                    // vendor's physical state even if the user never opens the state picker.
                    physicalStateCode = vendor.getVendorStateCode();
                    edtPhysicalState.setText(getStateName(vendor.getVendorStateCode()));

                    // All four fields must match for the box to be checked. For example, the same
                    // address, city and zip with a different state code leaves it unchecked and
                    // fills the mailing fields separately. equals is called on the vendor's
                    // physical values, so they must be non-null here.
                    if (vendor.getVendorAddress().equals(vendor.getVendorMailingAddress()) &&
                            vendor.getVendorCity().equals(vendor.getVendorMailingCity()) &&
                            vendor.getVendorZip().equals(vendor.getVendorMailingZip()) &&
                            vendor.getVendorStateCode().equals(vendor.getVendorMailingStateCode())) {
                        chkSameAsAbove.setChecked(true);
                        edtMailingAddress.setText(vendor.getVendorAddress());
                        edtMailingCity.setText(vendor.getVendorCity());
                        edtMailingZip.setText(vendor.getVendorZip());
                        mailingStateCode = vendor.getVendorStateCode();
                        edtMailingState.setText(!getStateName(vendor.getVendorStateCode()).equals("") ? getStateName(vendor.getVendorStateCode()) : "");
                    } else {
                        edtMailingAddress.setText(vendor.getVendorMailingAddress());
                        edtMailingCity.setText(vendor.getVendorMailingCity());
                        edtMailingZip.setText(vendor.getVendorMailingZip());
                        mailingStateCode = vendor.getVendorMailingStateCode();
                        edtMailingState.setText(!getStateName(vendor.getVendorMailingStateCode()).equals("") ? getStateName(vendor.getVendorMailingStateCode()) : "");
                    }
                }
            }
        });
        // The vendor's current status id is seeded here, so an update keeps that status unless the
        // popup changes it.
        subscriberVendorStatusId = vendor.getSubscriberVendorStatusID();
        // The watchers are attached after the phone fields were filled above, so the stored phone
        // values are shown as they are and only later edits are reformatted.
        setPhoneNumberFormat();
    }

    /**
     * On failure stateList keeps its previous value, null on first load. statesUpdated still fires
     * so the address fields fill, only with empty state names.
     */
    private void getAllStates() {
        ServerUtil.getStateList(getActivity(), (response, serverException) -> {
            if (response != null) {
                stateList = response.getStates();
            }
            statesUpdated.setValue(true);
        });
    }


    /**
     * A linear search for the first state whose code equals stateCode. It returns "" when the list
     * is null or nothing matches, including a null stateCode.
     */
    private String getStateName(String stateCode) {
        String stateName = "";
        if (stateList != null) {
            for (State state : stateList) {
                if (state.getStateCode().equals(stateCode)) {
                    stateName = state.getStateName();
                    break;
                }
            }
        }
        return stateName;
    }







    // Formats phone inputs as "(123) 456-7890" while typing
    private void setPhoneNumberFormat() {
        // All three callbacks are overridden without calling super, so only this custom formatting
        // runs, not the platform's PhoneNumberFormattingTextWatcher logic.
        edtHomePhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            private boolean backspacingFlag = false;
            private boolean editedFlag = false;
            private int cursorComplement;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Counts the characters after the cursor before the edit. After reformatting, the
                // cursor is put back at the same distance from the end, e.g. 0 keeps it at the
                // end.
                cursorComplement = s.length() - edtHomePhone.getSelectionStart();
                // Replacing more characters than are inserted means a deletion. Formatting is
                // skipped then, so the user can delete the separators.
                if (count > after) {
                    backspacingFlag = true;
                } else {
                    backspacingFlag = false;
                }
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                String phone = string.replaceAll("[^\\d]", "");
                // setText below fires this watcher again. That nested call finds editedFlag true,
                // resets it and returns, which stops endless reformatting.
                if (!editedFlag) {

                    // Non-digits are stripped first, then the number is rebuilt. For example,
                    // digits "1234567" become "(123) 456-7" and "1234" becomes "(123) 4". Exactly
                    // "123" becomes "(123) " and "123456" becomes "(123) 456-".
                    if (phone.length() >= 6 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3, 6) + "-" + phone.substring(6);
                        edtHomePhone.setText(ans);
                        // The cursor is restored using the complement from beforeTextChanged, so
                        // it stays behind the same characters it was behind before the separators
                        // were added.
                        edtHomePhone.setSelection(edtHomePhone.getText().length() - cursorComplement);

                    } else if (phone.length() >= 3 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3);
                        edtHomePhone.setText(ans);
                        edtHomePhone.setSelection(edtHomePhone.getText().length() - cursorComplement);
                    }
                } else {
                    editedFlag = false;
                }
            }
        });

        // Same logic as the home phone watcher, bound to the work phone field and its cursor.
        edtWorkPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            private boolean backspacingFlag = false;
            private boolean editedFlag = false;
            private int cursorComplement;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                cursorComplement = s.length() - edtWorkPhone.getSelectionStart();
                if (count > after) {
                    backspacingFlag = true;
                } else {
                    backspacingFlag = false;
                }
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                String phone = string.replaceAll("[^\\d]", "");
                if (!editedFlag) {

                    if (phone.length() >= 6 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3, 6) + "-" + phone.substring(6);
                        edtWorkPhone.setText(ans);
                        edtWorkPhone.setSelection(edtWorkPhone.getText().length() - cursorComplement);

                    } else if (phone.length() >= 3 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3);
                        edtWorkPhone.setText(ans);
                        edtWorkPhone.setSelection(edtWorkPhone.getText().length() - cursorComplement);
                    }
                } else {
                    editedFlag = false;
                }
            }
        });

        // Same logic as the home phone watcher, bound to the cell phone field and its cursor.
        edtCellPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            private boolean backspacingFlag = false;
            private boolean editedFlag = false;
            private int cursorComplement;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                cursorComplement = s.length() - edtCellPhone.getSelectionStart();
                if (count > after) {
                    backspacingFlag = true;
                } else {
                    backspacingFlag = false;
                }
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                String phone = string.replaceAll("[^\\d]", "");
                if (!editedFlag) {

                    if (phone.length() >= 6 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3, 6) + "-" + phone.substring(6);
                        edtCellPhone.setText(ans);
                        edtCellPhone.setSelection(edtCellPhone.getText().length() - cursorComplement);

                    } else if (phone.length() >= 3 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3);
                        edtCellPhone.setText(ans);
                        edtCellPhone.setSelection(edtCellPhone.getText().length() - cursorComplement);
                    }
                } else {
                    editedFlag = false;
                }
            }
        });

        // Same logic as the home phone watcher, applied to the fax field.
        edtFax.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            private boolean backspacingFlag = false;
            private boolean editedFlag = false;
            private int cursorComplement;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                cursorComplement = s.length() - edtFax.getSelectionStart();
                if (count > after) {
                    backspacingFlag = true;
                } else {
                    backspacingFlag = false;
                }
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                String phone = string.replaceAll("[^\\d]", "");
                if (!editedFlag) {

                    if (phone.length() >= 6 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3, 6) + "-" + phone.substring(6);
                        edtFax.setText(ans);
                        edtFax.setSelection(edtFax.getText().length() - cursorComplement);

                    } else if (phone.length() >= 3 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3);
                        edtFax.setText(ans);
                        edtFax.setSelection(edtFax.getText().length() - cursorComplement);
                    }
                } else {
                    editedFlag = false;
                }
            }
        });
    }


    /**
     * When stateList is null or empty, for example after a failed state request, the popup is
     * created but never shown, so the click does nothing.
     */
    private void showStatesPopup(View view, Integer from) {
        final ListPopupWindow stateListPopupWindow = new ListPopupWindow(getActivity());
        if (stateList != null && stateList.size() > 0) {
            stateListPopupWindow.setAdapter(new StateListAdapter(getActivity(), stateList));
            stateListPopupWindow.setAnchorView(view);
            stateListPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
            stateListPopupWindow.setHeight(500);
            stateListPopupWindow.setModal(true);

            stateListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                    stateListPopupWindow.dismiss();
                    state = stateList.get(pos);
                    // Updates only the field named by from, together with the code the request
                    // will send for it.
                    if (from == 1) {
                        edtPhysicalState.setText(state.getStateName());
                        physicalStateCode = state.getStateCode();
                        physicalStateName = state.getStateName();
                    } else if (from == 2) {
                        edtMailingState.setText(state.getStateName());
                        mailingStateCode = state.getStateCode();
                        mailingStateName = state.getStateName();
                    }
                }
            });
            stateListPopupWindow.getAnchorView().setTag("statePopup");
            stateListPopupWindow.show();
        }
    }

    /**
     * Copies the physical fields as currently typed. The mailing state code falls back to the
     * vendor's stored physical code unless the user picked a different physical state.
     * physicalStateCode is set by the states observer or the state popup and may still be null
     * here, in which case the stored code is kept.
     */
    private void sameMailingAddressFill() {
        edtMailingAddress.setText(edtPhysicalAddress.getText().toString());
        edtMailingCity.setText(edtPhysicalCity.getText().toString());
        edtMailingZip.setText(edtPhysicalZip.getText().toString());
        mailingStateCode = vendor.getVendorStateCode();
        if (physicalStateCode != null && !physicalStateCode.equals(vendor.getVendorStateCode())) {
            mailingStateCode = physicalStateCode;
        }
        // Shows empty text if the chosen code is not found in stateList.
        edtMailingState.setText(getStateName(mailingStateCode));

    }

    /**
     * Checks run in this order and stop at the first failure, which shows a warning toast and
     * returns null. The home phone, fax and vendor email are not checked.
     */
    private VendorEditRequest validateData() {
        if (edtFirstname.getText().toString().equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter First Name", "warning");
            return null;
        } else if (edtLastName.getText().toString().equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Last Name", "warning");
            return null;
        } else if (edtWorkPhone.getText().toString().equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Work Phone", "warning");
            return null;
        } else if (edtCellPhone.getText().toString().equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Cell Phone", "warning");
            return null;
        } else if (edtPhysicalAddress.getText().toString().equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Address", "warning");
            return null;
        } else if (edtPhysicalCity.getText().toString().equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter City", "warning");
            return null;
        } else if (edtPhysicalZip.getText().toString().equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Zip", "warning");
            return null;
        } else if (!(edtPhysicalZip.getText().toString().length() >= 4)) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Correct Zip Code", "warning");
            return null;
        } else if (!(edtMailingZip.getText().toString().length() >= 4)) {
            ActivityUtils.showAlertToast(getActivity(), "Please Enter Correct Mailing Zip Code", "warning");
            return null;
        } else if (edtPhysicalState.getText().toString().equals("")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Select State", "warning");
            return null;
        } else if (!edtAccoutingEmail.getText().toString().trim().matches("[a-zA-Z0-9.+_-]+@[a-zA-Z0-9.-]+\\.+[a-z]+")) {
            ActivityUtils.showAlertToast(getActivity(), "Please Provide Correct Accounting Email", "warning");
            return null;
        } else {
            // Phones are sent as displayed after formatting, e.g. "(123) 456-7890". The mailing
            // state code is whatever was last set, which may be empty after unchecking "same as
            // above".
            return new VendorEditRequest(vendor,
                    edtFirstname.getText().toString(),
                    edtLastName.getText().toString(),
                    edtWorkPhone.getText().toString(),
                    edtHomePhone.getText().toString(),
                    edtCellPhone.getText().toString(),
                    edtFax.getText().toString(),
                    edtEmail.getText().toString(),
                    edtPhysicalAddress.getText().toString(),
                    edtPhysicalCity.getText().toString(),
                    edtPhysicalZip.getText().toString(),
                    edtMailingAddress.getText().toString(),
                    edtMailingCity.getText().toString(),
                    edtMailingZip.getText().toString(),
                    subscriberVendorStatusId,
                    physicalStateCode,
                    mailingStateCode,
                    chkSameAsAbove.isChecked(),
                    chkIsCommercial.isChecked(),
                    vendorRoleList,
                    edtVendorSSN.getText().toString(),
                    edtAccoutingEmail.getText().toString());

        }
    }

    /**
     * Fetches the role catalogue for this vendor's id. Only a non-empty response updates
     * vendorRoleList; otherwise it stays as it was.
     */
    public void getVendorRolesByID() {
        ServerUtil.getVendorRolesByID(vendor.getVendorID(), getActivity(), (response, serverException) -> {
            if (response != null) {
                if (response.getVendorRoles().size() > 0) {
                    getVendorRoles(response.getVendorRoles());
                }
            }
        });
    }


    /**
     * Keeps each fetched role whose id matches one of the vendor's own roles, in the order of the
     * vendor's role list. A fetched role is added once for each matching vendor entry.
     */
    public void getVendorRoles(List<VendorRoleModel.VendorRole> vendorRoles) {
        vendorRoleList = new ArrayList<>();
        List<VendorRoleModel.VendorRole> vrList = new ArrayList<>();
        for (VendorDetailResponse.VendorRole vendorRole : vendor.getVendorRoles()) {
            for (VendorRoleModel.VendorRole res : vendorRoles) {
                if (vendorRole.getVendorRoleID() == res.getVendorRoleID()) {
                    vrList.add(res);
                }
            }
        }
        vendorRoleList = vrList;
    }

    /**
     * Nothing is sent unless validation passes. The loader is hidden first thing in the callback,
     * so it closes on both success and failure.
     */
    private void updateVendorInfo() {
        VendorEditRequest vendorEditRequest = validateData();
        if (vendorEditRequest == null) {
            return;
        }
        LoaderDialog.showLoader(this);
        ServerUtil.editVendorInfo(getActivity(), vendorEditRequest, (response, serverException) -> {
            LoaderDialog.hideLoader(this);
            if (response != null && response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                // The first information message from the response is shown as the success toast.
                // Then the host is told to refresh before the sheet closes.
                ActivityUtils.showAlertToast(getActivity(), response.getInformations().get(0).getMessage(), getActivity().getResources().getString(R.string.success));
                vendorInterface.updateVendor();
                dismiss();
            } else {
                // On any other outcome the error message from serverException is shown, and the
                // sheet stays open so the user can correct and retry.
                ActivityUtils.showAlertToast(getActivity(), serverException.getErrorMessage(), getActivity().getResources().getString(R.string.warning));
            }
        });
    }
}
