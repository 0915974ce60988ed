/*
 * Lists nearby orders beside a map, loaded for one broadcast when the parent is a
 * BroadcastMapParentFragment, and otherwise around the logged-in user's location using the filters
 * of a MapFragment parent. getData() cancels any earlier request and starts a new one, setData()
 * passes the response to the list adapter, and the pull-to-refresh gesture goes through
 * onRefresh(), which reuses the stored subscription.
 */
package com.syririo.vlConnect.fragment.broadcast_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.BroadcastAdapters.BroadcastMapListAdapter;
import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.NearByOrders;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderItem;
import com.syririo.vlConnect.fragment.MapFragment;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.List;

import rx.Subscription;

public class BroadcastMapListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    RecyclerView orderList;
    SwipeRefreshLayout refereshData;
    private OrderGetById order;
    private TextView filter;
    private double lat, lng;
    private List<OrderItem> data;
    private Subscription sub;
    /**
     * Stays 0 until a broadcast list with at least one entry is found, and 0 is then sent in the
     * request.
     */
    public int broadcastRequestOrderId = 0;
    public int broadCastId;
    public List<BroadcastRequestDataModel.BroadcastRequestOrder> broadcastRequestList;

    public BroadcastMapListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_list, container, false);
        orderList = view.findViewById(R.id.orderMapLIist);
        // data is still null on first creation; the adapter receives its rows later through
        // notifyData().
        BroadcastMapListAdapter adapter = new BroadcastMapListAdapter(data, this, orderList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        orderList.setLayoutManager(manager);
        orderList.setAdapter(adapter);
        refereshData = (SwipeRefreshLayout) view.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        // The fetch starts when the view is created, so sub is non-null by the time onRefresh()
        // can run.
        getData();
        return view;
    }

    void getData() {
        // Cancels a request still in flight so that an older response cannot overwrite a newer
        // one.
        if (sub != null) sub.unsubscribe();
        if (getParentFragment() instanceof BroadcastMapParentFragment) {
            BroadcastMapParentFragment fragment = (BroadcastMapParentFragment) getParentFragment();
            broadcastRequestList = fragment.getBroadcastRequestList();
            if (broadcastRequestList != null && broadcastRequestList.size() > 0) {
                // Only the first order's id is used to centre the broadcast map query.
                broadcastRequestOrderId = broadcastRequestList.get(0).getBroadcastRequestOrderID();
            }
            sub = ServerUtil.getBroadcastMapData(broadcastRequestOrderId, fragment.networkRadiusValue(), true, getActivity(), (res, error) -> setData(res));
        } else {
            LoginResponse loginUser = LoginResponse.getLoginUser(getActivity());
            // The user's coordinates are stored as strings; Double.parseDouble throws on null or
            // non-numeric values.
            lat = Double.parseDouble(loginUser.getUserLatitude());
            // In this branch the parent is cast to MapFragment, so any other parent type fails
            // here.
            MapFragment mapFragment = (MapFragment) getParentFragment();
            lng = Double.parseDouble(loginUser.getUserLongitude());
            sub = ServerUtil.getMainMapData(lat, lng,
                    mapFragment.networkRadiusValue(),
                    mapFragment.flagged(),
                    mapFragment.rush(),
                    mapFragment.dateRange(),
                    getActivity(),
                    (res, error) -> setData(res));
        }

    }

    void setData(NearByOrders obj) {
        refereshData.setRefreshing(false);
        // A null response, for example after an error, keeps the previous data field but is still
        // passed to the adapter.
        if (obj != null) {
            data = obj.getOrders();
        }
        BroadcastMapListAdapter adapter = (BroadcastMapListAdapter) orderList.getAdapter();
        adapter.notifyData(obj);
    }

    @Override
    public void onRefresh() {
        // Same gate as in the info fragment: a new request starts only once the previous one
        // reports that it has unsubscribed.
        refereshData.setRefreshing(sub.isUnsubscribed());
        if (sub.isUnsubscribed()) {
            getData();
        }
    }
}
