/*
 * Centres the nearby-orders map on the first order of the parent BroadcastMapParentFragment's
 * broadcast request list and asks the server for orders around it within the parent's network
 * radius. It loads once when the view is created and again on each textChangeListener call.
 */
package com.syririo.vlConnect.fragment.broadcast_fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel;
import com.syririo.vlConnect.fragment.NearbyMapFragment;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.List;

/**
 * Orders near the broadcast's order on the map, as BroadcastMapListFragment lists them.
 */
public class BroadcastMapFragment extends NearbyMapFragment {
    /**
     * Kept between loads, so an empty list reuses the last ID, or 0 if no list has arrived yet.
     */
    private int broadcastRequestOrderId;

    public BroadcastMapFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData();
    }

    @Override
    protected void getData() {
        BroadcastMapParentFragment parent = (BroadcastMapParentFragment) getParentFragment();
        List<BroadcastRequestDataModel.BroadcastRequestOrder> list = parent.getBroadcastRequestList();
        // Null coordinates make setArea keep the current centre while the radius and zoom still
        // apply.
        Double lat = null, lng = null;
        if (list != null && list.size() > 0) {
            broadcastRequestOrderId = list.get(0).getBroadcastRequestOrderID();
            lat = list.get(0).getPropertyAddressLatitude();
            lng = list.get(0).getPropertyAddressLongitude();
        }
        setArea(lat, lng, parent.radiusValue(), parent.zoomValue());
        ServerUtil.getBroadcastMapData(broadcastRequestOrderId, parent.networkRadiusValue(), true, getActivity(), (response, exception) -> setData(response));
    }
}
