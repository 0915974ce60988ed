/*
 * Loads nearby orders onto the map in one of two modes, chosen by the parent fragment. Under a
 * MapParentFragment it waits for the parent's isVisible value to turn true while an order is
 * present, then centres on that order's address and asks for orders around its ID. Otherwise it
 * requests location permissions, finds a fix through locate, and keeps it in the static
 * lastLocation. It then centres the query on that fix, using the MapFragment parent's radius,
 * flagged, rush and date-range filters. Every reply goes through setData in NearbyMapFragment.
 */
package com.syririo.vlConnect.fragment;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

/**
 * Nearby orders on the map. Under a MapParentFragment they are the orders around that parent's
 * order; under MapFragment those around the device location, which is kept in lastLocation for
 * OrderMapListFragment.
 */
public class OrderMapFragment extends NearbyMapFragment {
    /**
     * Static, so it outlives this fragment; locate replaces it only with a newer fix, so a fix
     * from an earlier visit can still be used.
     */
    public static Location lastLocation;
    private LocationManager locationManager;
    /**
     * One-shot: the first fix stops the updates, is stored and starts a load.
     */
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            locationManager.removeUpdates(this);
            lastLocation = location;
            getData();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public OrderMapFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getParentFragment() instanceof MapParentFragment) {
            MapParentFragment parent = (MapParentFragment) getParentFragment();
            // Observing with the view lifecycle owner ties the callbacks to this view; a true
            // value that arrives before the parent has its order loads nothing.
            parent.isVisible.observe(getViewLifecycleOwner(), visible -> {
                if (visible && parent.getOrder() != null) getData();
            });
        } else {
            String[] permissions = Util.getMapPermissions(getActivity());
            // Request code 1; the answer arrives in onRequestPermissionsResult, which decides
            // between locate and getData.
            if (permissions.length > 0) requestPermissions(permissions, 1);
            else locate();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Either fine or coarse location is enough.
        if (Util.getMapPermissions(getActivity()).length < 2) locate();
        else getData();
    }

    /**
     * Takes the newest known fix, or asks the best enabled provider for one.
     */
    private void locate() {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Keeps the newest fix across all enabled providers. For example, a fix timed 2000
            // from one provider wins over one timed 1000 from another, and a stored lastLocation
            // takes part in the comparison.
            if (location != null && (lastLocation == null || location.getTime() > lastLocation.getTime()))
                lastLocation = location;
        }
        String provider = locationManager.getBestProvider(new Criteria(), true);
        // A known fix loads at once. With no fix and no enabled provider, getData runs and shows
        // the permission toast instead.
        if (lastLocation == null && provider != null)
            locationManager.requestLocationUpdates(provider, 0, 0, listener);
        else
            getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only locate assigns locationManager, so in the parent-order mode there is nothing to
        // remove.
        if (locationManager != null) locationManager.removeUpdates(listener);
    }

    public void filterChangeListener() {
        getData();
    }

    @Override
    protected void getData() {
        if (getParentFragment() instanceof MapParentFragment) {
            MapParentFragment parent = (MapParentFragment) getParentFragment();
            OrderGetById order = parent.getOrder();
            if (order == null) return;
            // Centre, drawn radius and zoom are set before the request, so the map moves before
            // the markers arrive.
            setArea(order.getOrderDetails().getPropertyAddressLatitude(), order.getOrderDetails().getPropertyAddressLongitude(), parent.radiusValue(), parent.zoomValue());
            // The server radius comes from networkRadiusValue, separate from the radius drawn on
            // the map.
            ServerUtil.getMapData(order.getOrderDetails().getOrderID(), parent.networkRadiusValue(), getActivity(), (response, exception) -> setData(response));
        } else {
            MapFragment parent = (MapFragment) getParentFragment();
            if (lastLocation == null) {
                ActivityUtils.showAlertToast(getActivity(), "Please grant permission of Location", getResources().getString(R.string.info));
                return;
            }
            setArea(lastLocation.getLatitude(), lastLocation.getLongitude(), parent.radiusValue(), parent.zoomValue());
            ServerUtil.getMainMapData(lastLocation.getLatitude(), lastLocation.getLongitude(), parent.networkRadiusValue(),
                    parent.flagged(), parent.rush(), parent.dateRange(), getActivity(), (response, exception) -> setData(response));
        }
    }
}
