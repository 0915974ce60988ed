/*
 * Lists nearby orders in a RecyclerView with pull-to-refresh, loading them through ServerUtil in
 * one of two modes set by the parent fragment. Under a MapParentFragment the list is tied to one
 * order, and it loads whenever the parent's isVisible turns true while an order is set. Under any
 * other parent it loads at once around OrderMapFragment.lastLocation, using the radius and filters
 * of the MapFragment parent. getData, onRefresh and onDestroyView share the single Subscription
 * field, and each new request cancels the one before it. Results reach the adapter through setData
 * and notifyData.
 */
package com.syririo.vlConnect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.MapListAdapter;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.NearByOrders;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderItem;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.List;

import rx.Subscription;

public class OrderMapListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    RecyclerView orderList;
    NearByOrders nearByOrders = new NearByOrders();
    /**
     * Null until the first non-null response reaches setData. The field outlives the view, so a
     * recreated view's adapter starts from the last list fetched.
     */
    private List<OrderItem> data;
    private OrderGetById order;
    SwipeRefreshLayout refereshData;
    /**
     * Handle of the latest request. Null or unsubscribed means nothing is tracked as running, and
     * onRefresh uses that to decide whether to start a new load.
     */
    private Subscription sub;
    /**
     * Set only when the parent is a MapParentFragment; getData reads the search radius from it.
     */
    MapParentFragment map;
    private double lat;
    private double lng;
    private TextView filter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_list, container, false);
        orderList = view.findViewById(R.id.orderMapLIist);
        MapListAdapter mapListAdapter = new MapListAdapter(data, this,orderList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        orderList.setLayoutManager(layoutManager);
        orderList.setAdapter(mapListAdapter);
        refereshData = view.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getParentFragment()instanceof MapParentFragment){
            map = (MapParentFragment) getParentFragment();
            // Bound to the view lifecycle, so the observer is dropped with the view and added
            // again for each new view, and observers do not pile up.
            map.isVisible.observe(getViewLifecycleOwner(),new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean){
                        order=map.getOrder();
                        // A visible parent with no order loads nothing, because the map branch of
                        // getData reads the order's ID.
                        if (order!=null) {
                            getData();
                        }
                    }
                }
            });
        }else {
            getData();
        }
    }
    void getData(){
        // Cancelling the previous request first stops an older response from arriving after a
        // newer one and overwriting the list.
        if (sub != null) sub.unsubscribe();
        if (getParentFragment()instanceof MapParentFragment){
            sub = ServerUtil.getMapData(order.getOrderDetails().getOrderID(), map.networkRadiusValue(), getActivity(), (response, exception) -> {
                setData(response);
            });
        }else {
            // lat and lng are parsed from the stored login user, but the request below uses the
            // last device location.
            LoginResponse loginUser1 = LoginResponse.getLoginUser(getActivity());
            lat =Double.parseDouble(loginUser1.getUserLatitude());
            // The cast requires the parent in this branch to be a MapFragment, which supplies the
            // radius, flagged, rush and date-range filters.
            MapFragment mapFragment= (MapFragment) getParentFragment();
            lng=Double.parseDouble(loginUser1.getUserLongitude());
            // With no known device location, no request is sent. The adapter's find flag is
            // cleared and the spinner is stopped, so the swipe does not hang.
            if(OrderMapFragment.lastLocation==null){
                ActivityUtils.showAlertToast(getActivity(),"Please grant permission of Location", getResources().getString(R.string.info));
                MapListAdapter.find=false;
                refereshData.setRefreshing(false);
            }else {
                sub = ServerUtil.getMainMapData(OrderMapFragment.lastLocation.getLatitude(), OrderMapFragment.lastLocation.getLongitude(), mapFragment.networkRadiusValue(),
                        mapFragment.flagged(), mapFragment.rush(), mapFragment.dateRange(), getActivity(), (response, exception) -> {
                            setData(response);
                        });
            }
        }
    }

    /**
     * Stops the spinner and hands the response to the adapter. A null response keeps the previous
     * data field but is still passed to notifyData.
     */
    void setData(NearByOrders orders){
        this.refereshData.setRefreshing(false);
        if (orders != null)
            this.data = orders.getOrders();
        ((MapListAdapter) orderList.getAdapter()).notifyData(orders);
    }

    @Override
    public void onRefresh() {
        // The spinner stays on only when a load is started here. If a tracked request is still
        // live, the spinner is turned off and that request carries on.
        refereshData.setRefreshing(sub == null || sub.isUnsubscribed());
        if (sub == null || sub.isUnsubscribed()) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any outstanding request so its callback does not reach setData while the views
        // are being torn down.
        if (sub != null) {
            sub.unsubscribe();
        }
        super.onDestroyView();
    }
}
