/*
 * Shows the messages of one broadcast request, with a filter switch, pull-to-refresh and a menu
 * action that marks messages read. onCreateView builds the static adapter and the list, and
 * onViewCreated wires the switch and starts the first load. Each load stores the full server list
 * in all and shows the part chosen by state. Switching and mark-read rebuild the shown list from
 * all through Util helpers, while refereshData is where a fresh fetch happens. The broadcast id is
 * read from the parent BroadcastRequestFragment, and refreshItem reaches the static adapter
 * without needing an instance.
 */
package com.syririo.vlConnect.fragment.broadcast_fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.BroadcastAdapters.BroadcastMessageAdapter;
import com.syririo.vlConnect.data.model.response.BroadcastMesgsDataModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.Referesher;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;
import com.syririo.vlConnect.view_utils.CustomSwitch;

import java.util.List;

import rx.Subscription;

public class BroadcastMsgsFragment extends Fragment implements CustomSwitch.SwitchStateListener, View.OnClickListener, PopupMenu.OnMenuItemClickListener,Referesher, SwipeRefreshLayout.OnRefreshListener
{

    /**
     * The field is static so that refreshItem can reach it. It holds the adapter of the most
     * recently created instance while its view exists.
     */
    static BroadcastMessageAdapter adapter;
    /**
     * Holds the index last reported by the filter switch, 0 until the first report. Every rebuild
     * of messages filters by it.
     */
    public int state;
    private List<BroadcastMesgsDataModel.broadcastRequestOrderMessage> messages;
    private String orderId;
    /**
     * Holds the full list from the last load that returned messages. It is null until one arrives,
     * and a failed response or one without messages leaves it unchanged.
     */
    public List<BroadcastMesgsDataModel.broadcastRequestOrderMessage> all;
    /**
     * Tracks the latest load. onRefresh uses it to avoid overlapping loads, and onDestroyView uses
     * it to drop the pending callback.
     */
    private Subscription sub;
    SwipeRefreshLayout refereshData;
    /**
     * Re-read from the parent before each load; it keeps its value when the parent id is null.
     */
    private int broadcastId;
    LoginResponse user;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BroadcastRequestFragment parentFragment=(BroadcastRequestFragment)getParentFragment();
        CustomSwitch cs=(CustomSwitch)view.findViewWithTag("meesageFilter");
        cs.setList(getResources().getStringArray(R.array.message_filter));
        // The switch receives the parent's pager as well as this fragment as its listener.
        cs.setViewPager(parentFragment.viewPager);
        cs.addSiwtchListener(this);
        // Loading waits until here because the callback reads the list through getView() and
        // relies on the adapter set in onCreateView.
        refereshData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bid_msgs, container, false);
        RecyclerView orderMeasgses = view.findViewById(R.id.orderMessageList);
        if (((BroadcastRequestFragment)getParentFragment()).broadCastId!=null)
        {
            broadcastId=((BroadcastRequestFragment)getParentFragment()).broadCastId;
        }

        ImageView settingIcon = view.findViewById(R.id.mesageSetting);
        // messages is still null at this point; the real list arrives through setList after the
        // first load. Assigning the static field makes this instance the one refreshItem reaches.
        adapter = new BroadcastMessageAdapter(this, orderMeasgses, messages, "true", 0);
        settingIcon.setOnClickListener(this);
        view.findViewById(R.id.messageFilter);
        user=LoginResponse.getLoginUser(getActivity());
        refereshData=view.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        orderMeasgses.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderMeasgses.setAdapter(adapter);
        return view;
    }

    @Override
    public void switchState(int i) {
        state = i;
        RecyclerView measagesList = getView().findViewById(R.id.orderMessageList);
        BroadcastMessageAdapter adapter = (BroadcastMessageAdapter) measagesList.getAdapter();
        // Before the first load all is null, so the new state is only stored here and is applied
        // when data arrives.
        if (adapter != null && all != null) {
            messages = Util.filterBroadcastMesgsList(state,all);
            adapter.setList(messages);
        }
    }
    @Override
    public void onClick(View view)
    {
        PopupMenu popup = new PopupMenu(getActivity(), view, Gravity.RIGHT);
        popup.inflate(R.menu.pop_up);
        popup.show();
        popup.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        if (menuItem.getItemId() == R.id.allRead)
        {
            // The request sends an empty JSON object together with the broadcast id.
            JsonObject jsonObject = new JsonObject();
            ServerUtil.markRead(String.valueOf(broadcastId), jsonObject,getActivity(),(jsonObject1, err) ->
            {
                // The list changes only when a response exists, the view is still alive and the
                // code equals the success constant.
                if (jsonObject1 != null && getView() != null && jsonObject1.getInt("code") == Constants.API_RESPONSE_SUCCESS)
                {
                    RecyclerView orderMeasgses =getView().findViewById(R.id.orderMessageList);
                    BroadcastMessageAdapter adapter = (BroadcastMessageAdapter) orderMeasgses.getAdapter();
                    // The shown list is rebuilt from all and state by Util.changeBroadcastMesgList
                    // rather than fetched again.
                    messages = Util.changeBroadcastMesgList(state,all);
                    adapter.setList(messages);
                    ActivityUtils.showAlertToast(getActivity(), jsonObject1.getJSONArray("informations").getJSONObject(0).getString("message"),getResources().getString(R.string.success));
                }
            });
        }
        // Returning false reports the click as not consumed by this listener.
        return false;
    }

    @Override
    public void refereshData()
    {
        if (((BroadcastRequestFragment)getParentFragment()).broadCastId!=null)
        {
            broadcastId=((BroadcastRequestFragment)getParentFragment()).broadCastId;
        }

        sub=ServerUtil.getBroadMessagesById(String.valueOf(broadcastId),getActivity(),(data, throwable) ->
        {
            // The response can arrive after the view is destroyed, in which case nothing is
            // touched.
            if (getView() == null)
            {
                return;
            }
            // The spinner is cleared whether the load succeeded or failed.
            refereshData.setRefreshing(false);

            RecyclerView orderMeasgses = getView().findViewById(R.id.orderMessageList);
            BroadcastMessageAdapter adapter = (BroadcastMessageAdapter) orderMeasgses.getAdapter();
           // A null or message-less response keeps the previous all, so a failed refresh shows the
           // old list again through the same filter.
           if(data!=null )
           {
               if(data.getbroadcastRequestOrderMessages() != null)
               {
                   all = data.getbroadcastRequestOrderMessages();
               }

           }
           messages = Util.filterBroadcastMesgsList(state, all);
           adapter.setList(messages);
           user.getUserRoleID().intValue();
        });
    }

    @Override
    public void onRefresh() {
        // A new load starts only when the previous one reports unsubscribed. Otherwise the spinner
        // is switched off and the running load is left to finish.
        refereshData.setRefreshing(sub.isUnsubscribed());
        if(sub.isUnsubscribed())
        {
            refereshData();
        }
    }
    @Override
    public void onDestroyView() {
        if (sub != null)
        {
            // Unsubscribing stops a late response from reaching this fragment.
            sub.unsubscribe();
        }
        RecyclerView list = getView().findViewById(R.id.orderMessageList);
        // Only the adapter this view installed is cleared, so a newer instance that has already
        // replaced the static field keeps its own adapter.
        if (adapter == list.getAdapter())
        {
            adapter = null;
        }
        super.onDestroyView();
    }

    /**
     * Lets code with no reference to this fragment update the read state of the row at position.
     * It does nothing while the static adapter is null.
     */
    public static void refreshItem(int position)
    {
        if (adapter != null)
        {
            adapter.setReadUnRead(position);
        }
    }
}
