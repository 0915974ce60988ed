/*
 * Shows an order's messages newest-at-bottom, loads them from the server, filters them by a
 * switch, and lets the user mark all as read or put a canned common response into the comment box.
 * onCreateView reads the order and arguments and builds the adapter. onViewCreated attaches the
 * filter switch and calls refereshData, whose callback stores the full list in all and gives the
 * adapter Util.filterList(state, all). switchState and the mark-read menu reuse all and state, so
 * they have nothing to work on until the first load returns. The adapter is also held in a static
 * field so refreshItem can update one row from outside, and onDestroyView cancels the pending
 * load.
 */
package com.syririo.vlConnect.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.adapter.CommonResponseListAdapter;
import com.syririo.vlConnect.adapter.OrderMessageChatAdapter;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderMessage;
import com.syririo.vlConnect.data.model.response.SubscriberCommonResponse;
import com.syririo.vlConnect.dialog.CommonResponseMesgDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.Referesher;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;
import com.syririo.vlConnect.view_utils.CustomSwitch;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class OrderMsgsChatFragment extends Fragment implements CustomSwitch.SwitchStateListener, View.OnClickListener, PopupMenu.OnMenuItemClickListener, Referesher, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    EditText userComments;
    ImageView addCommonResponse;
    ImageView msgSettings;
    SwipeRefreshLayout refereshData;
    private List<OrderMessage> messages;
    /**
     * Static so refreshItem can reach the live adapter without an instance; onDestroyView nulls it
     * only if it is still this view's adapter, so a newer instance's adapter is left alone.
     */
    static OrderMessageChatAdapter adapter;
    private String orderId;
    private Subscription sub;
    /**
     * Full unfiltered list from the last successful load, null until then; messages is always a
     * filtered or changed copy built from it.
     */
    public List<OrderMessage> all;
    /**
     * Current switch position, 0 until the switch reports, fed to Util.filterList and
     * Util.changeList.
     */
    public int state;
    /**
     * Only ever appended to here, one header entry per getCommonResponses call.
     */
    ArrayList<String> commonResponseNames = new ArrayList<>();
    private List<SubscriberCommonResponse> dataList;
    ListPopupWindow listPopupWindow;
    private OrderGetById order;
    LoginResponse user;

    public OrderMsgsChatFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View orderMsgsFragment = inflater.inflate(R.layout.fragment_order_chat_msgs, container, false);
        RecyclerView recyclerView = orderMsgsFragment.findViewById(R.id.orderMessageList);
        userComments = orderMsgsFragment.findViewById(R.id.userComments);
        addCommonResponse = orderMsgsFragment.findViewById(R.id.addCommonResponse);
        msgSettings = orderMsgsFragment.findViewById(R.id.mesageSetting);

        // Bundle.getInt returns 0 when the key is absent, so a missing status reaches the adapter
        // as 0.
        Integer masterOrderStatusId = getArguments().getInt("masterOrderStatusId");
        String isIntegrated = getArguments().getString("isIntegrated");

        // The order must be in the arguments under the R.string.order key; its ID becomes orderId
        // for every server call in this fragment.
        order = (OrderGetById) getArguments().getSerializable(getString(R.string.order));
        orderId = String.valueOf(order.getOrderDetails().getOrderID());
        // messages is still null here; the adapter gets real rows later through setList.
        adapter = new OrderMessageChatAdapter(this, recyclerView, messages, isIntegrated, masterOrderStatusId);

        msgSettings.setOnClickListener(this);
        View filterView = orderMsgsFragment.findViewById(R.id.messageFilter);

        /**
         * All Configuration change according to ACL
         */
        user = LoginResponse.getLoginUser(getActivity());
        filterView.setVisibility((all != null && all.size() > 0) ? View.VISIBLE : View.GONE);
        // This second call overrides the line above, so at creation visibility depends only on
        // role: role 3 hides the filter, any other role shows it until refereshData hides it again
        // for an empty list.
        filterView.setVisibility(user.getUserRoleID() == 3 ? View.GONE : View.VISIBLE);

        addCommonResponse.setOnClickListener(this);

        refereshData = orderMsgsFragment.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Reverse layout puts item 0 at the bottom, chat style.
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        return orderMsgsFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OrderFragment parentFragment = (OrderFragment) getParentFragment();
        CustomSwitch customSwitch = view.findViewWithTag("meesageFilter");
        customSwitch.setList(getResources().getStringArray(R.array.message_filter));
        customSwitch.addSiwtchListener(this);
        // Runs after the switch listener is attached, so a switch change before the load finishes
        // only stores state.
        refereshData();
    }

    @Override
    public void switchState(int state) {
        // The state is stored even when nothing is loaded, so the next refereshData applies it.
        this.state = state;
        RecyclerView recyclerView = getView().findViewById(R.id.orderMessageList);
        OrderMessageChatAdapter adapter = (OrderMessageChatAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            if (all == null) return;
            messages = Util.filterList(this.state, all);
            adapter.setList(messages);
        }
    }

    @Override
    public void onClick(View view) {
        // The common-response button opens a non-cancelable dialog; every other click (the
        // settings icon) opens the pop-up menu anchored to that view.
        if (view.getId() == R.id.addCommonResponse) {
            CommonResponseMesgDialog commonResponseMesgDialog = new CommonResponseMesgDialog();
            commonResponseMesgDialog.setCancelable(false);
            commonResponseMesgDialog.show(getActivity().getSupportFragmentManager(), null);

        } else {
            PopupMenu popupMenu = new PopupMenu(getActivity(), view,
                    Gravity.RIGHT);
            popupMenu.inflate(R.menu.pop_up);
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(this);
        }
    }

    /**
     * Fetches the subscriber's common responses and shows them in a popup anchored to view. If the
     * fetch fails, dataList keeps whatever an earlier call stored, and the popup is shown only
     * when dataList is non-empty.
     */
    public void getCommonResponses(View view) {
        ServerUtil.getMessageList(getActivity(), (data, e) -> {
            if (data != null) {
                commonResponseNames.add("Select Common Response");
                dataList = data.getSubscriberCommonResponses();
            } else {
                commonResponseNames.add("No Common Response Found");
            }
            if (dataList != null && dataList.size() > 0) {
                listPopupWindow = new ListPopupWindow(getActivity());
                CommonResponseListAdapter commonListAdaper = new CommonResponseListAdapter(getActivity(), dataList);
                listPopupWindow.setAdapter(commonListAdaper);
                listPopupWindow.setAnchorView(view);
                // Fixed 500-pixel size, independent of screen density.
                listPopupWindow.setWidth(500);
                listPopupWindow.setHeight(500);
                listPopupWindow.setModal(true);
                listPopupWindow.setOnItemClickListener(this);
                listPopupWindow.getAnchorView().setTag("statePopup");
                listPopupWindow.show();
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only the mark-all-read item is handled; it posts an empty JSON body.
        if (menuItem.getItemId() == R.id.allRead) {
            JsonObject params = new JsonObject();
            ServerUtil.markRead(orderId, params, getActivity(), (data, e) -> {
                if (data != null && data.getInt("code") == Constants.API_RESPONSE_SUCCESS) {
                    RecyclerView recyclerView = getView().findViewById(R.id.orderMessageList);
                    OrderMessageChatAdapter adapter = (OrderMessageChatAdapter) recyclerView.getAdapter();
                    // Util.changeList rebuilds the visible list from all using the current state
                    // rather than reloading from the server.
                    messages = Util.changeList(state, all);
                    adapter.setList(messages);
                    // The toast text is the first entry of the response's informations array.
                    ActivityUtils.showAlertToast(getActivity(), data.getJSONArray("informations").getJSONObject(0).getString("message"), getResources().getString(R.string.success));
                }
            });
        }
        // Returning false leaves the click marked as not consumed.
        return false;
    }

    @Override
    public void refereshData() {
        // The subscription is kept so onRefresh can tell whether a load is still running and
        // onDestroyView can cancel it.
        sub = ServerUtil.getMesagebyId(orderId, getActivity(), (data, e) -> {
            // The spinner stops on success and failure alike.
            refereshData.setRefreshing(false);
            RecyclerView recyclerView = getView().findViewById(R.id.orderMessageList);
            OrderMessageChatAdapter adapter = (OrderMessageChatAdapter) recyclerView.getAdapter();
            // On failure all keeps its previous value, and the list below is refiltered from that
            // value.
            if (data != null && data.getOrderMessages() != null)
                this.all = data.getOrderMessages();
            messages = Util.filterList(this.state, all);
            adapter.setList(messages);
            // Role 3 users keep the filter hidden as set in onCreateView.
            if (user.getUserRoleID() != 3) {
                View filterView = getView().findViewById(R.id.messageFilter);
                filterView.setVisibility((all != null && all.size() > 0) ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onRefresh() {
        // If the last load has finished, the spinner stays on and a new load starts; otherwise the
        // spinner is turned off and the running load is left to finish. sub is set in
        // onViewCreated, before a pull can happen.
        refereshData.setRefreshing(sub.isUnsubscribed());
        if (sub.isUnsubscribed())
            refereshData();
    }


    @Override
    public void onDestroyView() {
        // Cancelling stops the callback from touching the view after it is gone.
        if (sub != null) sub.unsubscribe();
        RecyclerView recyclerView = getView().findViewById(R.id.orderMessageList);
        if (adapter == recyclerView.getAdapter()) adapter = null;
        super.onDestroyView();
    }

    /**
     * Does nothing when no view of this fragment is alive.
     */
    public static void refreshItem(int position) {
        if (adapter != null) adapter.setReadUnRead(position);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


        listPopupWindow.dismiss();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;

        // i indexes dataList directly because the popup adapter was built from that same list.
        String selectedFromList = dataList.get(i).getSubscriberCommonResponseDescription();
        if (selectedFromList.length() > 10) {
            ViewGroup.LayoutParams layoutParams = userComments.getLayoutParams();
            // Text longer than 10 characters makes the box 10% of the screen height, for example
            // 200 pixels on a 2000-pixel-tall screen.
            layoutParams.height = 10 * height / 100;
        }
        userComments.setText("");
        userComments.setText(selectedFromList);
    }
}
