package com.syririo.vlConnect.fragment.bid_requests_fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.BidRequestAdapter.BidMessageAdapter;
import com.syririo.vlConnect.data.model.response.BidMesgsDataModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.Referesher;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;
import com.syririo.vlConnect.view_utils.CustomSwitch;

import java.util.List;

import rx.Subscription;

/**
 * Lists the messages of one bid, filtered by the switch index in state. Swipe-to-refresh reloads
 * them from the server.
 */
public class BidMsgsFragment extends Fragment implements CustomSwitch.SwitchStateListener, View.OnClickListener, PopupMenu.OnMenuItemClickListener, Referesher, SwipeRefreshLayout.OnRefreshListener {
    public int state;
    public List<BidMesgsDataModel.BidRequestOrderMessage> all;
    SwipeRefreshLayout refereshData;
    LoginResponse user;
    private List<BidMesgsDataModel.BidRequestOrderMessage> messages;
    private int bidId;
    private String orderId;
    private Subscription sub;
    /**
     * This is static, so every onCreateView overwrites it, and refreshItem acts on the most
     * recently created adapter while its view exists.
     */
    static BidMessageAdapter adapter;

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CustomSwitch cs;
        BidRequestFragment parentFragment = (BidRequestFragment) getParentFragment();
        // The tag must match the layout's spelling exactly.
        cs = (CustomSwitch) view.findViewWithTag("meesageFilter");
        cs.setList(getResources().getStringArray(R.array.message_filter));
        cs.setViewPager(parentFragment.viewPager);
        cs.addSiwtchListener(this);

        // The first load runs here rather than in onCreateView because its callback finds the list
        // through getView().
        refereshData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bid_msgs, container, false);
        RecyclerView recyclerView = (RecyclerView)v.findViewById(R.id.orderMessageList);

        if (((BidRequestFragment)getParentFragment()).bidId!=null){
            bidId = ((BidRequestFragment)getParentFragment()).bidId;
        }

        ImageView settingIcon = (ImageView) v.findViewById(R.id.mesageSetting);
        // messages is still null here; the list is filled in after the first load.
        adapter = new BidMessageAdapter(BidMsgsFragment.this, recyclerView, messages, "true",0);
        settingIcon.setOnClickListener(this);
        v.findViewById(R.id.messageFilter);
        user = LoginResponse.getLoginUser(getActivity());
        refereshData = v.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        return v;
    }

    @Override
    public void onDestroyView() {
        if (sub != null) {
            sub.unsubscribe();
        }
        RecyclerView list = (RecyclerView) getView().findViewById(R.id.orderMessageList);
        if (adapter == list.getAdapter()) {
            adapter = null;
        }
        super.onDestroyView();
    }



    @Override
    public void switchState(int index) {
            state = index;
            BidMessageAdapter adapter = (BidMessageAdapter) ((RecyclerView)getView().findViewById(R.id.orderMessageList)).getAdapter();

            // The filter always runs on the full list in all, so switching back restores hidden
            // items. Before the first load, all is null and nothing changes.
            if (adapter != null && all != null) {
                messages = Util.filterBidMesgsList(state, all);
                adapter.setList(messages);
            }
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        PopupMenu pop = new PopupMenu(getActivity(), v, Gravity.RIGHT);
        pop.inflate(R.menu.pop_up);
        pop.show();
        pop.setOnMenuItemClickListener(this);
    }

    /**
     * This hook is called whenever an item in a popup menu is selected. The
     * default implementation simply returns false to perform the normal
     * click handling.
     *
     * @param item The menu item that was selected.
     * @return True if this menu click was handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.allRead:
                JsonObject params = new JsonObject();
                String s = String.valueOf(bidId);
                // On code 200 the local list is rebuilt from all, and the first "informations"
                // message is shown as a success toast.
                ServerUtil.markRead(s, params, getActivity(), (resp, err) -> {
                    if (resp != null && getView() != null && resp.getInt("code")==Constants.API_RESPONSE_SUCCESS){
                        BidMessageAdapter adp = (BidMessageAdapter) ((RecyclerView)getView().findViewById(R.id.orderMessageList)).getAdapter();
                        messages = Util.changeBidMesgList(state, all);
                        adp.setList(messages);
                        ActivityUtils.showAlertToast(getActivity(), resp.getJSONArray("informations").getJSONObject(0).getString("message"), getResources().getString(R.string.success));

                    }

                });
                break;
        }
        return false;
    }

    @Override
    public void refereshData() {
        // bidId is re-read on every refresh so a change in the parent is picked up.
        if (((BidRequestFragment)getParentFragment()).bidId!=null){
            bidId = ((BidRequestFragment)getParentFragment()).bidId;
        }

        // The subscription is kept so onRefresh can tell whether a request is still running.
        sub = ServerUtil.getBidMessagesById(String.valueOf(bidId), getActivity(), (bidMesgsDataModel, err) -> {
            refereshData.setRefreshing(false);
            BidMessageAdapter adapter = (BidMessageAdapter) ((RecyclerView)getView().findViewById(R.id.orderMessageList)).getAdapter();
            // A null response or a missing list keeps the previous all, so the filter reapplies to
            // the last loaded data.
            if (bidMesgsDataModel != null && bidMesgsDataModel.getBidRequestOrderMessages() != null) {
                all = bidMesgsDataModel.getBidRequestOrderMessages();
            }
            messages = Util.filterBidMesgsList(state, all);
            adapter.setList(messages);

            user.getUserRoleID().intValue();

        });
    }

    @Override
    public void onRefresh() {
        // A new request starts only after the previous subscription has finished, so a swipe
        // during a load never starts a second one. sub is already set by the load in
        // onViewCreated.
        refereshData.setRefreshing(sub.isUnsubscribed());
        if (sub.isUnsubscribed()) {
            refereshData();
        }
    }
    public static void refreshItem(int pos) {
        if (adapter != null) {
            adapter.setReadUnRead(pos);
        }
    }
}
