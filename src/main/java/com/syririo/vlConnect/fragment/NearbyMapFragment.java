package com.syririo.vlConnect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.NearByOrders;
import com.syririo.vlConnect.data.model.response.OrderItem;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Util;

import java.util.ArrayList;
import java.util.List;

import stubs.maps.MapSurfaceView;

/**
 * The map side of the nearby-order screens: a marker per order around a centre, the parent's
 * radius circle and zoom. A marker tap opens the order as MapListAdapter does. Subclasses give the
 * centre and the data call in getData.
 */
public abstract class NearbyMapFragment extends Fragment {
    protected MapSurfaceView map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nearby_map, container, false);
        map = view.findViewById(R.id.nearbyMap);
        map.setOnMarkerClickListener(marker -> ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(),
                OrderFragment.getInstance(getActivity(), (Integer) marker.tag, 0, "false", false), R.id.fragment_cont_use_case, true, "order"));
        if (!Util.isGooglePlayServicesAvailable(getContext()))
            Util.acquireGooglePlayServices(getActivity());
        return view;
    }

    protected abstract void getData();

    /**
     * Reloads for the radius now shown in the parent's filter.
     */
    public void textChangeListener() {
        getData();
    }

    protected void setArea(Number lat, Number lng, float radius, double zoom) {
        if (lat != null && lng != null)
            map.setCenter(lat.doubleValue(), lng.doubleValue());
        map.setRadius(radius);
        map.setZoom(zoom);
    }

    protected void setData(NearByOrders orders) {
        // An error reply is null and keeps the markers shown.
        if (orders == null || orders.getOrders() == null) return;
        List<MapSurfaceView.Marker> markers = new ArrayList<>();
        for (OrderItem order : orders.getOrders()) {
            if (order.getPropertyAddressLatitude() != null && order.getPropertyAddressLongitude() != null)
                markers.add(new MapSurfaceView.Marker(order.getPropertyAddressLatitude(), order.getPropertyAddressLongitude(), order.getOrderNumber(), order.getOrderID()));
        }
        map.setMarkers(markers);
    }
}
