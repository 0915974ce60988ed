/*
 * Shows a bottom sheet with vendor role mappings in an editable list and sends the edited fee
 * split to the server. setValues must run before the view is created, because setData passes the
 * list and fragment to the adapter and onStart sizes the sheet by the list's length. The update
 * button asks the adapter for the edited fees as JSON. On a successful response the sheet closes,
 * shows the server's message and calls the UpdateVendorInfo callback.
 */
package com.syririo.vlConnect.dialog;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonArray;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.VendorRoleNameMappingAdapter;
import com.syririo.vlConnect.data.model.response.VendorRoleMappingModel;
import com.syririo.vlConnect.fragment.VendorDetailFragment;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.UpdateVendorInfo;

import java.util.List;

public class VendorFeeSplitUpdateBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    Button btnUpdateFeeVendor, btnCancel;
    RecyclerView vendorFeeSplitUpdateRecycler;
    VendorRoleNameMappingAdapter roleNameMappingAdapter;
    List<VendorRoleMappingModel.VendorRoleMapping> vendorRoleMapping;
    VendorDetailFragment fragment;
    UpdateVendorInfo vendorInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);

        // When recreated from saved state, the sheet dismisses itself instead of restoring, in
        // either night-mode setting.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if(savedInstanceState!=null)
                    dismiss();
            case Configuration.UI_MODE_NIGHT_NO:
                if(savedInstanceState!=null)
                    dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_bottom_update_fee_split_vendor, container, false);

        initializeWidgets(view);
        setData();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        final View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        // Up to four mappings use the fixed cut-off height; five or more take the full parent
        // height.
        if(vendorRoleMapping.size() <= 4){
            bottomSheet.getLayoutParams().height = UseCaseActivity.screenHeightCutOff;
        } else {
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View view = getView();
        // After layout, the peek height is set to the measured content height so the sheet opens
        // fully expanded, and the container background is cleared.
        view.post(() -> {
            final View parent = (View) view.getParent();
            final BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) (parent).getLayoutParams())
                    .getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btnCancelFeeVendor){
            dismiss();
        } else if(v.getId() == R.id.btnUpdateFeeVendor){
            updateFeesSplit();
        }
    }

    public void setValues(List<VendorRoleMappingModel.VendorRoleMapping> vendorRoleMapping,
                          UpdateVendorInfo vendorInterface,
                          VendorDetailFragment fragment){
        this.vendorRoleMapping = vendorRoleMapping;
        this.vendorInterface = vendorInterface;
        this.fragment = fragment;
    }

    private void initializeWidgets(View view){
        vendorFeeSplitUpdateRecycler = view.findViewById(R.id.vendorFeeSplitUpdateRecycler);
        vendorFeeSplitUpdateRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        btnUpdateFeeVendor = view.findViewById(R.id.btnUpdateFeeVendor);
        btnUpdateFeeVendor.setOnClickListener(this);
        btnCancel = view.findViewById(R.id.btnCancelFeeVendor);
        btnCancel.setOnClickListener(this);
    }

    /**
     * Must run after initializeWidgets, which creates the recycler and gives it its layout
     * manager.
     */
    private void setData(){
        roleNameMappingAdapter = new VendorRoleNameMappingAdapter(fragment, getActivity(), vendorRoleMapping, vendorFeeSplitUpdateRecycler, 2);
        vendorFeeSplitUpdateRecycler.setAdapter(roleNameMappingAdapter);
    }

    private void updateFeesSplit(){
        JsonArray roleFees = roleNameMappingAdapter.getUpdatedVendorFee();
        // A null result from the adapter stops the update before any loader or request.
        if(roleFees == null) return;
        LoaderDialog.showLoader(this);
        ServerUtil.updateVendorFeeSplit(
                getActivity(),
                roleFees,
                (respone, exception) -> {
                    LoaderDialog.hideLoader(this);
                    // Success needs both a response and the API success code. Otherwise the
                    // exception's message is shown, so exception must be set whenever this branch
                    // runs.
                    if (respone != null && respone.getCode() == Constants.API_RESPONSE_SUCCESS) {
                        dismiss();
                        ActivityUtils.showAlertToast(getActivity(),
                                respone.getInformations().get(0).getMessage(),getActivity().getResources().getString(R.string.success));
                        vendorInterface.updateVendor();
                    } else
                        ActivityUtils.showAlertToast(getActivity(), exception.getErrorMessage(),
                                getActivity().getResources().getString(R.string.warning));
                });
    }
}
