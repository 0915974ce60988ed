/*
 * Lists an order's messages, filters them with a switch, and lets the user mark all as read, open
 * an add-message screen, and delete or undo a message through adapter callbacks. onCreateView
 * builds OrderMessageAdapter and decides from order status, integration flag and the activity's
 * ACL whether the add button shows. onViewCreated ties the switch to the parent's view pager and
 * calls refereshData. Mark-read rebuilds messages from all and state; delete and undo clear all
 * and reload. The adapter and several views are static so other classes and refreshItem can reach
 * them, and onDestroyView cancels the load and clears the static adapter if it belongs to this
 * view.
 */
package com.syririo.vlConnect.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.OrderMessageAdapter;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderMessage;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.Referesher;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;
import com.syririo.vlConnect.view_utils.CustomSwitch;

import java.util.List;

import rx.Subscription;

public class OrderMsgsFragment extends Fragment implements CustomSwitch.SwitchStateListener, View.OnClickListener, PopupMenu.OnMenuItemClickListener, Referesher, SwipeRefreshLayout.OnRefreshListener, OrderMessageAdapter.CallbackInterfaceMsg {

    RecyclerView orderMessageList;
    /**
     * Static views point at the most recently created instance's widgets.
     */
    public static View addComment;
    public static ImageView msgSettings;
    SwipeRefreshLayout refereshData;
    private List<OrderMessage> messages;
    /**
     * Static so refreshItem can reach it; cleared in onDestroyView only when it still belongs to
     * that view.
     */
    static OrderMessageAdapter adapter;
    private String orderId;
    /**
     * Full list from the last successful load; messages is always derived from it by filter or
     * mark-read.
     */
    public List<OrderMessage> all;
    public int state;
    private Subscription sub;
    public static View messageFilter;
    LoginResponse user;

    public OrderMsgsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View orderMsgsFragment = inflater.inflate(R.layout.fragment_order_msgs, container, false);
        orderMessageList = orderMsgsFragment.findViewById(R.id.orderMessageList);

        // orderId comes straight from the arguments as a string, under the R.string.orderId key.
        orderId = getArguments().getString(getString(R.string.orderId));
        addComment = orderMsgsFragment.findViewById(R.id.addComment);
        msgSettings = orderMsgsFragment.findViewById(R.id.mesageSetting);

        // Bundle.getInt returns 0 when the key is absent.
        Integer masterOrderStatusId = getArguments().getInt("masterOrderStatusId");
        String isIntegrated = getArguments().getString("isIntegrated");

        adapter = new OrderMessageAdapter(this, orderMessageList, messages, isIntegrated, masterOrderStatusId, orderId);

        msgSettings.setOnClickListener(this);
        messageFilter = orderMsgsFragment.findViewById(R.id.messageFilter);

        /**
         * All Configuration change according to ACL
         */
        user = LoginResponse.getLoginUser(getActivity());
        messageFilter.setVisibility((all != null && all.size() > 0) ? View.VISIBLE : View.GONE);
        // Overrides the previous line, so at creation only role 3 hides the filter; refereshData
        // later hides it for an empty list.
        messageFilter.setVisibility(user.getUserRoleID() == 3 ? View.GONE : View.VISIBLE);

        addComment.setOnClickListener(this);

        refereshData = orderMsgsFragment.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        orderMessageList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        orderMessageList.setLayoutManager(linearLayoutManager);
        orderMessageList.setAdapter(adapter);

        // && binds tighter than ||, so status 1 always hides the button, while 23, 31 and 32 hide
        // it only when isIntegrated is "true"; for example, status 31 with "false" falls through
        // to the ACL check.
        if (masterOrderStatusId == 1 || (masterOrderStatusId == 23 || masterOrderStatusId == 31 || masterOrderStatusId == 32) && isIntegrated.equals("true")) {
            addComment.setVisibility(View.INVISIBLE);
        } else {
            // Assumes the host is UseCaseActivity; its acl_addMessage flag decides visibility.
            addComment.setVisibility(!((UseCaseActivity) getActivity()).identifierACLModel.acl_addMessage ? View.INVISIBLE : View.VISIBLE);
        }

        return orderMsgsFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OrderFragment parentFragment = (OrderFragment) getParentFragment();
        CustomSwitch customSwitch = view.findViewWithTag("meesageFilter");
        customSwitch.setList(getResources().getStringArray(R.array.message_filter));
        // The parent must be an OrderFragment, because its viewPager is handed to the switch.
        customSwitch.setViewPager(parentFragment.viewPager);
        customSwitch.addSiwtchListener(this);
        refereshData();
    }

    @Override
    public void switchState(int state) {
        this.state = state;
        RecyclerView recyclerView = getView().findViewById(R.id.orderMessageList);
        OrderMessageAdapter adapter = (OrderMessageAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            if (all == null) return;
            // Refilters from the full list so switching back and forth never loses rows.
            messages = Util.filterList(this.state, all);
            adapter.setList(messages);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.addComment) {
            // Replaces the activity's use-case container with the add-message screen, passing
            // OrderFragment's static order. The back stack entry makes Back return to this list.
            OrderFragment parentFragment = (OrderFragment) getParentFragment();
            OrderAddMessageFragment fragment = new OrderAddMessageFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(getString(R.string.order), OrderFragment.order);
            fragment.setArguments(bundle);
            FragmentTransaction transaction = parentFragment.getFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_cont_use_case, fragment).addToBackStack(null);
            transaction.commit();
        } else {

            PopupMenu popupMenu = new PopupMenu(getActivity(), view,
                    Gravity.RIGHT);
            popupMenu.inflate(R.menu.pop_up);
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(this);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only the mark-all-read item is handled; it posts an empty JSON body.
        if (menuItem.getItemId() == R.id.allRead) {
            JsonObject params = new JsonObject();
            ServerUtil.markRead(orderId, params, getActivity(), (data, e) -> {
                if (data != null && data.getInt("code") == Constants.API_RESPONSE_SUCCESS) {
                    RecyclerView recyclerView = getView().findViewById(R.id.orderMessageList);
                    OrderMessageAdapter adapter = (OrderMessageAdapter) recyclerView.getAdapter();
                    // The visible list is rebuilt locally with Util.changeList instead of being
                    // reloaded.
                    messages = Util.changeList(state, all);
                    adapter.setList(messages);
                    ActivityUtils.showAlertToast(getActivity(), data.getJSONArray("informations").getJSONObject(0).getString("message"), getResources().getString(R.string.success));
                }
            });
        }
        // Returning false leaves the click marked as not consumed.
        return false;
    }

    @Override
    public void refereshData() {
        // The subscription is kept so onRefresh can see whether a load is running and
        // onDestroyView can cancel it.
        sub = ServerUtil.getMesagebyId(orderId, getActivity(), (data, e) -> {
            refereshData.setRefreshing(false);
            RecyclerView recyclerView = getView().findViewById(R.id.orderMessageList);
            OrderMessageAdapter adapter = (OrderMessageAdapter) recyclerView.getAdapter();
            // On failure all keeps its previous value and is refiltered as it is.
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
    public void onDestroyView() {
        if (sub != null)
            sub.unsubscribe();
        // The comparison keeps a newer instance's static adapter from being cleared by an older
        // view.
        RecyclerView list = getView().findViewById(R.id.orderMessageList);
        if (adapter == list.getAdapter()) {
            adapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // A new load starts only if the last one has finished; otherwise the spinner is turned off
        // and the running load continues.
        refereshData.setRefreshing(sub.isUnsubscribed());
        if (sub.isUnsubscribed())
            refereshData();
    }

    /**
     * Does nothing when no view of this fragment is alive.
     */
    public static void refreshItem(int position) {
        if (adapter != null) {
            adapter.setReadUnRead(position);
        }
    }

    @Override
    public void onDeleteMsg(int position) {
        LoaderDialog.showLoader(this);
        // position indexes messages, the filtered list the adapter shows, so it matches the tapped
        // row.
        ServerUtil.deleteOrderMsg(messages.get(position).getOrderMessageID(), getActivity(), (data, e) -> {
            LoaderDialog.hideLoader(this);
            if (data != null) {
                // Success requires the API code and a message containing "Valid Request"; all is
                // then emptied and reloaded from the server.
                if (data.getCode() == Constants.API_RESPONSE_SUCCESS && data.getMessage().contains("Valid Request")) {
                    all.clear();
                    refereshData();
                } else {
                    ActivityUtils.showAlertToast(getActivity(), "Cannot delete message, Please try again!", getResources().getString(R.string.warning));
                }
            }
        });
    }

    @Override
    public void onUndoMsg(int position) {
        LoaderDialog.showLoader(this);
        ServerUtil.undoOrderMsg(messages.get(position).getOrderMessageID(), getActivity(), (data, e) -> {
            LoaderDialog.hideLoader(this);
            if (data != null) {
                // Unlike delete, the message must equal "Valid Request" exactly.
                if (data.getCode() == Constants.API_RESPONSE_SUCCESS && data.getMessage().equals("Valid Request")) {
                    all.clear();
                    refereshData();
                } else {
                    ActivityUtils.showAlertToast(getActivity(), "Cannot undo message, Please try again!", getResources().getString(R.string.warning));
                }
            }
        });
    }

}
