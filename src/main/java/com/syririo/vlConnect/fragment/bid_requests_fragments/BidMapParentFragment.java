/*
 * Shows a parent BidRequestFragment's bid requests as either a map or a list child fragment in the
 * mapCont container, and lets the parent's distance filter drive both. onCreateView copies the
 * parent's bid list and bid id, then wires two views found in the parent's layout: the
 * "mapViewSwitch" switch and the filter text view. A switch callback swaps the child fragment, and
 * each change to the filter text notifies whichever child is showing. The filter text is also
 * mapped to a mile count, a radius in meters and a zoom level, so onCreateView must run before
 * those lookups.
 */
package com.syririo.vlConnect.fragment.bid_requests_fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.dialog.BidMapListBottomDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.view_utils.BidCustomSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BidMapParentFragment extends Fragment implements BidCustomSwitch.SwitchStateListener {

    /**
     * Copied from the parent in onCreateView. It keeps its previous value, initially 0, when the
     * parent's bidId is null.
     */
    public int bidId;
    public List<BidRequestDataModel.BidRequestOrder> bidRequestList = new ArrayList<>();
    private TextView filter;
    private TextWatcher filterWatcher;
    private BidRequestDataModel bidRequestDataModel;
    /**
     * Starts at -1 so that the first switchState call, with index 0 or 1, always installs a child
     * fragment.
     */
    private int lastIndex = -1;

    public int getBidId() {
        return bidId;
    }

    public List<BidRequestDataModel.BidRequestOrder> getBidRequestList() {
        return bidRequestList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_parent, container, false);

        // Takes the parent's list reference, so this fragment and the parent share one list
        // object.
        bidRequestList = ((BidRequestFragment)getParentFragment()).bidRequestList;


        // The parent's bidId is a nullable Integer, and the null check avoids an unboxing
        // exception.
        if (((BidRequestFragment)getParentFragment()).bidId!=null){
            bidId = ((BidRequestFragment)getParentFragment()).bidId;
        }

        // The switch lives in the parent's layout, so the parent's view must already exist when
        // this view is created.
        BidCustomSwitch bcs = (BidCustomSwitch) getParentFragment().getView().findViewWithTag("mapViewSwitch");
        bcs.setList(getResources().getStringArray(R.array.map_switch));
        bcs.setTextSize(26);
        bcs.invalidate();
        bcs.addSiwtchListener(this);


        // The filter view also belongs to the parent, so this fragment must detach its watcher in
        // onDestroyView.
        filter = (TextView) getParentFragment().getView().findViewById(R.id.filter);
        filter.setOnClickListener(v -> {
            BidMapListBottomDialog dialog = new BidMapListBottomDialog();
            // The dialog is given the mile options from resources together with the current filter
            // text.
            dialog.setList(Arrays.asList(getResources().getStringArray(R.array.miles_Array)), filter.getText().toString());
            dialog.show(getChildFragmentManager(), null);
        });


        filterWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Text can change while this fragment is detached, and getChildFragmentManager
                // would then throw IllegalStateException.
                if (!isAdded()){
                    return;
                }

                // Only the child currently in mapCont is notified; any other fragment type there
                // is ignored.
                Fragment fragment = getChildFragmentManager().findFragmentById(R.id.mapCont);

                if (fragment instanceof BidMapFragment){
                    BidMapFragment bidMapFragment = (BidMapFragment) fragment;
                    bidMapFragment.textChangeListener();

                }
                else if (fragment instanceof BidMapListFragment)
                {
                    BidMapListFragment bidMapListFragment = (BidMapListFragment) fragment;
                    bidMapListFragment.getData();
                }


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable editable) {}
        };
        filter.addTextChangedListener(filterWatcher);



        return view;
    }

    @Override
    public void onDestroyView() {
        // The parent's filter view can outlive this fragment's view, so the watcher is removed to
        // stop callbacks into a destroyed view.
        if (filter != null && filterWatcher != null) {
            filter.removeTextChangedListener(filterWatcher);
        }
        filterWatcher = null;
        super.onDestroyView();
    }


    /**
     * Unrecognised text, including empty text, falls back to 10. For example, "Within 25 Miles"
     * yields 25.
     */
    public Integer networkRadiusValue(){
        Integer netRadiusValue =0;
        switch  (filter.getText().toString()) {
            case "Within 5 Miles":
                netRadiusValue = 5;
                break;
            case "Within 10 Miles":
                netRadiusValue = 10;
                break;
            case "Within 15 Miles":
                netRadiusValue = 15;
                break;
            case "Within 20 Miles":
                netRadiusValue = 20;
                break;
            case "Within 25 Miles":
                netRadiusValue = 25;
                break;
            case "Within 50 Miles":
                netRadiusValue = 50;
                break;
            default:
                netRadiusValue = 10;
                break;
        }

        return netRadiusValue;
    }



    /**
     * Each value is the miles times 1609.34 meters. For example, 10 miles gives 16093.4, which is
     * also the default for unmatched text.
     */
    public float radiusValue(){
        float radValue =0;
        switch  (filter.getText().toString()) {
            case "Within 5 Miles":
                radValue = 8046.7f;
                break;
            case "Within 10 Miles":
                radValue = 16093.4f;
                break;
            case "Within 15 Miles":
                radValue = 24140.1f;
                break;
            case "Within 20 Miles":
                radValue = 32186.8f;
                break;
            case "Within 25 Miles":
                radValue = 40233.5f;
                break;
            case "Within 50 Miles":
                radValue = 80467.0f;
                break;
            default:
                radValue = 16093.4f;
                break;
        }

        return radValue;
    }

    /**
     * Unmatched filter text yields the 10.0 default.
     */
    public Double zoomValue(){
        Double zoomValue = 10.0;
        switch  (filter.getText().toString()) {
            case "Within 5 Miles":
                zoomValue = 11.2308;
                break;
            case "Within 10 Miles":
                zoomValue = 10.228;
                break;
            case "Within 15 Miles":
                zoomValue = 9.66604;
                break;
            case "Within 20 Miles":
                zoomValue = 9.2308;
                break;
            case "Within 25 Miles":
                zoomValue = 8.91771;
                break;
            case "Within 50 Miles":
                zoomValue=7.91925;
                break;
            default:
                zoomValue=10.0;
                break;
        }
        return zoomValue;
    }



    /**
     * Setting the text fires filterWatcher, which refreshes the child currently shown.
     */
    public void setChangeStatusValue(String selectedStatus) {
        filter.setText(selectedStatus);
    }


    @Override
    public void switchState(int index) {

        // A repeated index does nothing. An index other than 0 or 1 is still recorded but leaves
        // the current child in place.
        if(lastIndex != index){
            lastIndex = index;
            if (index==0){
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), new BidMapFragment(), R.id.mapCont, false, null);

            }else if (index==1){

                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), new BidMapListFragment(), R.id.mapCont, false, null);

            }
        }


    }
}
