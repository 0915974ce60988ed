/*
 * Lists nearby orders below a map and loads them from one of two endpoints depending on the parent
 * fragment. Under a BidMapParentFragment it asks for orders near the first bid request order
 * within the parent's radius. Under any other parent, which must then be a MapFragment, it uses
 * the logged-in user's coordinates plus the parent's flag, rush and date filters. Both paths hand
 * the result to setData, which feeds BidMapListAdapter, and keep the request in sub so refresh and
 * teardown can gate or cancel it.
 */
package com.syririo.vlConnect.fragment.bid_requests_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.BidRequestAdapter.BidMapListAdapter;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.NearByOrders;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderItem;
import com.syririo.vlConnect.data.source.remote.ServerException;
import com.syririo.vlConnect.fragment.MapFragment;
import com.syririo.vlConnect.util.ServerUtil;

import java.util.List;

import rx.Subscription;

public class BidMapListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Last non-null order list; it seeds the adapter when the view is created, so it is null on
     * the first creation.
     */
    private List<OrderItem> data;
    RecyclerView orderList;
    SwipeRefreshLayout refereshData;
    private TextView filter;
    private double lat ,lng;
    private OrderGetById order;
    private Subscription sub;
    /**
     * Keeps its previous value, or 0, when the parent's list is null or empty.
     */
    public int bidRequestOrderId;
    public int bidId;
    public List<BidRequestDataModel.BidRequestOrder> bidRequestList;

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_list,container,false);
        orderList = (RecyclerView) view.findViewById(R.id.orderMapLIist);
        // The adapter is created before any fetch and is later updated in place through
        // notifyData.
        BidMapListAdapter adapter = new BidMapListAdapter(data,this,orderList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            orderList.setLayoutManager(layoutManager);
            orderList.setAdapter(adapter);
        refereshData = view.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        getData();

        return view;
    }

    void getData(){
        // Cancels the previous request so an older response cannot overwrite a newer one.
        if (sub != null) sub.unsubscribe();
        if (getParentFragment() instanceof BidMapParentFragment){
            BidMapParentFragment parentFragment = (BidMapParentFragment) getParentFragment();

            bidRequestList = parentFragment.getBidRequestList();

            if (bidRequestList != null && bidRequestList.size() > 0)
                bidRequestOrderId = bidRequestList.get(0).getBidRequestOrderID();

            // On failure setData gets null: the spinner stops and the list shows "No Orders Found".
            sub = ServerUtil.getBidMapData(bidRequestOrderId, parentFragment.networkRadiusValue(), true, getActivity(), new ServerUtil.RequestListener<NearByOrders>() {
                @Override
                public void onCompleted(NearByOrders orders, ServerException exception) {
                    setData(orders);
                }
            });
        }else {
            LoginResponse loginUser = LoginResponse.getLoginUser(getActivity());
            // The user's coordinates are stored as strings; parseDouble throws if either is null
            // or not numeric.
            lat = Double.parseDouble(loginUser.getUserLatitude());
            MapFragment parentFragment = (MapFragment) getParentFragment();
            lng = Double.parseDouble(loginUser.getUserLongitude());
            sub = ServerUtil.getMainMapData(lat, lng, parentFragment.networkRadiusValue(), parentFragment.flagged(), parentFragment.rush(), parentFragment.dateRange(), getActivity(), new ServerUtil.RequestListener<NearByOrders>() {
                @Override
                public void onCompleted(NearByOrders orders, ServerException exception) {
                    setData(orders);
                }
            });
        }


    }

    /**
     * Stops the spinner, keeps the orders only when present, and hands the raw result to the
     * adapter either way.
     */
    void setData(NearByOrders orders){
        refereshData.setRefreshing(false);
        if (orders != null)
            data = orders.getOrders();

        BidMapListAdapter adapter = (BidMapListAdapter) orderList.getAdapter();
        adapter.notifyData(orders);

    }


    @Override
    public void onDestroyView() {
        // Cancelling keeps a late response from reaching the destroyed list.
        if (sub != null)
            sub.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // getData assigns sub in both branches during onCreateView, so it is set here; a request
        // still subscribed stops the spinner and blocks a second one.
        refereshData.setRefreshing(sub.isUnsubscribed());
        if (sub.isUnsubscribed())
            getData();

    }
}
