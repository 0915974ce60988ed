/*
 * Shows a pull-to-refresh, paged list of orders fetched through Util.getOrderData with the title
 * from the arguments. The first page is requested every time the view is created and replaces the
 * adapter contents. Scrolling to the end requests the next page from the stored orderResponse and
 * appends it. One subscription field is shared by these requests: paging and refresh start one
 * only when it is null or unsubscribed, and it is cancelled when the view is destroyed. A floating
 * button scrolls back to the top and shows or hides by scroll direction.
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
import com.syririo.vlConnect.adapter.OrderUnReadAdapter;
import com.syririo.vlConnect.data.model.response.OrdersList;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.Util;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class OrderUnReadFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private int index = 0;
    private int preIndex;
    private RecyclerView orderTypeLIist;
    /**
     * Title from the arguments, shown in the toolbar and passed to every order request; set in
     * onCreateView, which runs before onViewCreated calls getData.
     */
    private String title;
    private Subscription subscription;
    SwipeRefreshLayout refereshData;
    /**
     * Empty only until the first orders arrive; onViewCreated shows the loader just in that case.
     */
    private List<OrdersList.Order> orders = new ArrayList<>();

    /**
     * Last page delivered while paging; passed back to Util.getOrderData to request the page after
     * it.
     */
    public OrdersList orderResponse;
    private ImageView scrollToTop;

    /**
     * Stores the title under the key onCreateView reads back.
     */
    public static OrderUnReadFragment getInstance(Context context, String title) {
        OrderUnReadFragment userMasterListFragment = new OrderUnReadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        userMasterListFragment.setArguments(bundle);
        return userMasterListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(orders.size() == 0)
            LoaderDialog.showLoader(this);
        // The first page is requested on every view creation, even when orders are already held,
        // and its result replaces the adapter contents through onordersList.
        getData();
    }

    void  getData(){
        subscription = Util.getOrderData(title, getActivity(), null, (list, error) -> onordersList(list));
    }

    @Override
    public void onDestroyView() {
        // Cancelling with the view keeps callbacks from reaching refereshData and the RecyclerView
        // once they are gone; unsubscribing a finished request changes nothing.
        if (subscription != null) subscription.unsubscribe();
        super.onDestroyView();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.order_unread_layout, container, false);
        title = getArguments().getString("title");
        refereshData = (SwipeRefreshLayout) rootView.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        ((UseCaseActivity) getActivity()).setToolbarTitle(title);
        ((UseCaseActivity) getActivity()).setToolbarIcon(false);
        orderTypeLIist = (RecyclerView) rootView.findViewById(R.id.orderTypeLIist);
        scrollToTop = (ImageView)rootView.findViewById(R.id.scroll_top);
        scrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderTypeLIist.smoothScrollToPosition(0);
            }
        });
        orderTypeLIist.setLayoutManager(new GridLayoutManager(getContext(), 1));
        orderTypeLIist.setAdapter(new OrderUnReadAdapter(orders, this, orderTypeLIist));
        orderTypeLIist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down shows the button and checks for the end: 4 rows on screen
                // starting at position 16 of 20 gives 4 + 16 = 20, so the next page is requested.
                if(dy > 0) {
                    scrollToTop.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int visibleItemCount, totalItemCount, pastVisiblesItems;
                    visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // Load the next page once the end is reached and no request is running
                    if (subscription != null && subscription.isUnsubscribed() && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Passing the stored page continues the list after it; the result goes to
                        // onordersList1, which keeps it for the next call.
                        subscription = Util.getOrderData(title, getActivity(), orderResponse, (list, error) -> onordersList1(list));
                    }
                }else{
                    // Up or no movement: once the first row sits exactly at the top, the button
                    // animates to full opacity for 200 ms and is hidden when that ends.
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
        return rootView;
    }
    /**
     * First-page callback: stops the pull spinner and the loader, then replaces the adapter data
     * with the new list.
     */
    public void onordersList(OrdersList orders){
        refereshData.setRefreshing(false);
        LoaderDialog.hideLoader(this);
        ((OrderUnReadAdapter) orderTypeLIist.getAdapter()).changeData(orders);
    }
    public void onordersList1(OrdersList orderResponse){
        // Kept so the next scroll to the end asks for the page after this one.
        this.orderResponse = orderResponse;
        // The adapter appends to orders itself, the list it was built with, so a view recreated
        // from the back stack gets every page loaded so far.
        ((OrderUnReadAdapter) orderTypeLIist.getAdapter()).nitifyData(orderResponse.getOrders());
    }

    @Override
    public void onRefresh() {
        // The spinner stays on only when a new request will start; while one is running it is
        // switched off and no second request is made.
        refereshData.setRefreshing(subscription == null || subscription.isUnsubscribed());
        if (subscription == null || subscription.isUnsubscribed()) {
            getData();
        }
    }
}
