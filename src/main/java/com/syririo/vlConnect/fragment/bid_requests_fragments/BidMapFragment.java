/*
 * Centres the nearby-orders map on the first order of the parent BidMapParentFragment's bid
 * request list and asks the server for orders around it within the parent's network radius. It
 * loads once when the view is created and again on each textChangeListener call.
 */
package com.syririo.vlConnect.fragment.bid_requests_fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.fragment.NearbyMapFragment;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.List;

/**
 * Orders near the quote's order on the map, as BidMapListFragment lists them.
 */
public class BidMapFragment extends NearbyMapFragment {
    /**
     * Kept between loads, so an empty list reuses the last ID, or 0 if no list has arrived yet.
     */
    private int bidRequestOrderId;

    public BidMapFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData();
    }

    @Override
    protected void getData() {
        BidMapParentFragment parent = (BidMapParentFragment) getParentFragment();
        List<BidRequestDataModel.BidRequestOrder> list = parent.getBidRequestList();
        // Null coordinates make setArea keep the current centre while the radius and zoom still
        // apply.
        Double lat = null, lng = null;
        if (list != null && list.size() > 0) {
            bidRequestOrderId = list.get(0).getBidRequestOrderID();
            lat = list.get(0).getPropertyAddressLatitude();
            lng = list.get(0).getPropertyAddressLongitude();
        }
        setArea(lat, lng, parent.radiusValue(), parent.zoomValue());
        ServerUtil.getBidMapData(bidRequestOrderId, parent.networkRadiusValue(), true, getActivity(), (response, exception) -> setData(response));
    }
}
