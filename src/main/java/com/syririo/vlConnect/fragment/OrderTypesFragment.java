/*
 * Shows a pull-to-refresh, paged list of orders for one session, filtered by a three-way switch.
 * Picking a switch position sets the flagged or priority filter, clears the adapter and fetches
 * the first page through Util.getOrderTypeData. Scrolling to the end fetches the next page by
 * passing back the last stored response, then appends its orders. The single subscription field is
 * shared by the first-page fetch, paging and refresh, and paging and refresh start a request only
 * when it is null or already unsubscribed. A floating button scrolls back to the top and is shown
 * or hidden by scroll direction.
 */
package com.syririo.vlConnect.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.UnAssignedOrderAdapter;
import com.syririo.vlConnect.data.model.response.OrdersList;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.Util;
import com.syririo.vlConnect.view_utils.CustomSwitch;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class OrderTypesFragment extends Fragment implements CustomSwitch.SwitchStateListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Session id read from the arguments in onCreateView and sent with both the first-page and the
     * paging request.
     */
    private int session;
    /**
     * Filter state set by switchState: flagged is true for position 1 and null otherwise, priority
     * is "rush" for position 2 and null otherwise; both go with each request.
     */
    private Boolean flagged;
    /**
     * Last page delivered to the paging callback; passed back to Util.getOrderTypeData to ask for
     * the page after it, and reset to null on a filter switch.
     */
    public OrdersList response;
    private String priority;
    private int previous = -1;
    private RecyclerView orderTypeLIist;
    private List<OrdersList.Order> orderList = new ArrayList<>();
    private UnAssignedOrderAdapter adapter;
    /**
     * Current request, shared by getList and paging; a request counts as finished once
     * isUnsubscribed() returns true.
     */
    private Subscription subscription;
    SwipeRefreshLayout refereshData;
    private ImageView scrollToTop;

    /**
     * Packs the session id and title under the keys onCreateView reads back; a null sessionId
     * fails when putInt unboxes it.
     */
    public static OrderTypesFragment getInstance(Context context, Integer  sessionId, String title) {
        OrderTypesFragment userMasterListFragment = new OrderTypesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sessionID", sessionId);
        bundle.putString("title", title);
        userMasterListFragment.setArguments(bundle);
        return userMasterListFragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the loader only while nothing has been loaded, so a view recreated with orders
        // already in the list opens without it.
        if(orderList.size() == 0)
            LoaderDialog.showLoader(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_item_list, container, false);
        String title = getArguments().getString("title");
        session = getArguments().getInt("sessionID");
        refereshData = (SwipeRefreshLayout) rootView.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        orderTypeLIist = (RecyclerView) rootView.findViewById(R.id.orderTypeLIist);
        // The switch is found by tag, not id; registering this fragment makes each position change
        // run switchState.
        CustomSwitch customSwitch = (CustomSwitch) rootView.findViewWithTag("switchView2");
        customSwitch.setList(getResources().getStringArray(R.array.orderSwitch));
        customSwitch.addSiwtchListener(this);
        ((UseCaseActivity) getActivity()).setToolbarTitle(title);
        ((UseCaseActivity) getActivity()).setToolbarIcon(false);
        orderTypeLIist.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        adapter = new UnAssignedOrderAdapter(orderList, this, orderTypeLIist);
        orderTypeLIist.setAdapter(adapter);
        orderTypeLIist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list moved toward its end, so the scroll-to-top button
                // is shown and a next-page check runs.
                if(dy > 0){
                   scrollToTop.setVisibility(View.VISIBLE);
                    int visibleItemCount, totalItemCount, pastVisiblesItems;
                    // Example: with 5 rows on screen, the first at position 15 and 20 items in
                    // total, 5 + 15 = 20 reaches the total and the next page is requested.
                    visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // Load the next page once the end is reached and no request is running
                    if (subscription != null && subscription.isUnsubscribed() && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                       // Passing the stored response makes this request continue after it; the
                       // callback keeps the new page for the following request and appends its
                       // orders.
                       subscription = Util.getOrderTypeData(session, flagged, priority, getActivity(), response, (response, error) -> {
                           OrderTypesFragment.this.response = response;
                           adapter.nitifyData(response.getOrders());
                       });
                    }
                }else{
                    // Scrolling up or not at all: once the first row sits exactly at the top, the
                    // button animates to full opacity over 200 ms and is hidden when that
                    // animation ends.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int pos = layoutManager.findFirstVisibleItemPosition();
                    if (pos == 0 && layoutManager.findViewByPosition(pos).getTop() == 0) {
                        scrollToTop.animate()
                                .alpha(1f)
                                .setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        scrollToTop.setVisibility(View.GONE);
                                    }
                                });
                    }
                }
            }
        });
        // Assigned after the scroll listener is added; the listener only reads it when scrolling
        // happens, after onCreateView has returned.
        scrollToTop = (ImageView)rootView.findViewById(R.id.scroll_top);
        scrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               orderTypeLIist.smoothScrollToPosition(0);
            }
        });
        return rootView;
    }
    /**
     * Requests the first page with no previous response under the current filters; the callback
     * stops the spinner and loader and replaces the adapter contents.
     */
    void getList(){
        LoaderDialog.showLoader(this);
        subscription = Util.getOrderTypeData(session, flagged, priority, getActivity(), null, (list, error) -> {
            refereshData.setRefreshing(false);
            LoaderDialog.hideLoader(OrderTypesFragment.this);
            adapter.changeData(list);
        });
    }

    @Override
    public void onDestroy() {
        // Cancels a request still in flight so its callback no longer reaches the adapter or
        // loader once the fragment is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
    @Override
    public void switchState(int position) {
        // Both filters are cleared first so only the one for the new position is sent; position 0
        // or any other value requests with no filter.
        flagged = null;
        priority = null;
        if (position == 1) {
            flagged = true;
        }
        if(position == 2){
            priority = "rush";
        }
        // Clearing the adapter and the stored response makes the next fetch start from the first
        // page under the new filter.
        adapter.clear();
        response = null;
        getList();
        previous = position;
    }

    @Override
    public void onRefresh() {
        // The spinner stays on only when a new request will start; while one is running it is
        // switched off and no second request is made.
        refereshData.setRefreshing(subscription == null || subscription.isUnsubscribed());
        if (subscription == null || subscription.isUnsubscribed()) {
            getList();
        }
    }
}
