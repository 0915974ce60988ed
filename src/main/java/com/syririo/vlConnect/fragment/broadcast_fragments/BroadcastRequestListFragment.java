/*
 * Shows a paged list of broadcast requests, with pull-to-refresh, load-more on scroll, a
 * scroll-to-top button and delete. getList fetches the first page through
 * Util.getBroadcastRequestData, and onordersList hands it to the adapter's changeData. Scrolling
 * to the end fetches the next page using the stored static orderResponse, and onordersList1
 * appends it through nitifyData. The subscription field is shared by every fetch path, and a new
 * request starts only when it is null or already unsubscribed. The adapter calls back into
 * onDelete, which deletes on the server and then reloads from the first page.
 */
package com.syririo.vlConnect.fragment.broadcast_fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.BroadcastAdapters.BroadcastRequestListAdapter;
import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel;
import com.syririo.vlConnect.data.model.response.DeleteBidBraodcast;
import com.syririo.vlConnect.data.source.remote.ServerException;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.DeleteInterface;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class BroadcastRequestListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,DeleteInterface {
    private SwipeRefreshLayout refereshData;
    public String title;
    /**
     * The adapter is given this same list instance, so clearing it in getList empties the rows the
     * adapter holds.
     */
    public List<BroadcastRequestDataModel.BroadcastRequestOrder> bidList = new ArrayList<>();
    private RecyclerView orderTypeLIist;
    UseCaseActivity activity;
    private Subscription subcription;
    /**
     * Static, so it is shared by every instance of this fragment; it is the previous page response
     * passed to the next page request.
     */
    public static BroadcastRequestDataModel orderResponse;
    private ImageView scrollToTop;

    /**
     * Stores the title in the arguments bundle under the "title" key, so it survives the fragment
     * being recreated by the system.
     */
    public static BroadcastRequestListFragment getInstance(Context context, String title) {
        BroadcastRequestListFragment fragment = new BroadcastRequestListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The blocking loader appears only when no rows are held yet; a view recreated while rows
        // remain reloads without it.
        if (bidList.size() == 0)
            LoaderDialog.showLoader(this);
        getList();
    }

    /**
     * Clears the rows, then requests the first page by passing null as the previous response; the
     * error argument of the callback is not checked.
     */
    void getList() {
        bidList.clear();
        subcription = Util.getBroadcastRequestData(getActivity(), null, (orderResponse, error) -> {
            onordersList(orderResponse);
        });
    }

    @Override
    public void onDestroyView() {
        // Stops a pending request so its callback cannot reach views that are being destroyed.
        if (subcription != null) {
            subcription.unsubscribe();
        }
        super.onDestroyView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.order_read_layout, container, false);
        refereshData = (SwipeRefreshLayout)rootView.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        activity = (UseCaseActivity) getActivity();
        ((UseCaseActivity) getActivity()).setToolbarTitle("Broadcast Orders");
        ((UseCaseActivity) getActivity()).setToolbarIcon(true);
        orderTypeLIist = (RecyclerView) rootView.findViewById(R.id.orderTypeLIist);
        orderTypeLIist.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter gets the shared bidList, this fragment as its DeleteInterface for delete
        // callbacks, and the RecyclerView.
        orderTypeLIist.setAdapter(new BroadcastRequestListAdapter(bidList, this,orderTypeLIist));
        orderTypeLIist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, final int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means scrolling down, which shows the button and may load more.
                // Example: 5 visible children, first visible position 15 and 20 items give 5 + 15
                // >= 20, so the next page is requested.
                if (dy > 0) {
                    scrollToTop.setVisibility(View.VISIBLE);
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // A finished subscription is required, so only one page request runs at a time
                    // and fast scrolling cannot start duplicates.
                    if (subcription != null && subcription.isUnsubscribed())
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                            // The callback's orderResponse parameter shadows the static field;
                            // onordersList1 is what stores it for the following page.
                            subcription = Util.getBroadcastRequestData(getActivity(), orderResponse, (orderResponse, error) -> {
                                if (orderResponse != null)
                                    onordersList1(orderResponse);
                            });
                        }
                } else {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int pos = linearLayoutManager.findFirstVisibleItemPosition();
                    // Only when the first row sits exactly at the top does the button fade to full
                    // alpha and then hide once the animation ends.
                    if (pos == 0 && linearLayoutManager.findViewByPosition(pos).getTop() == 0) {
                        scrollToTop.animate()
                                .alpha(1.0f)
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
        scrollToTop=(ImageView)rootView.findViewById(R.id.scroll_top);
        scrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderTypeLIist.smoothScrollToPosition(0);
            }
        });

        // Both night-mode cases do the same work, and the undefined mode does nothing. When state
        // is being restored, they reload the activity's ACL, the quote and broadcast counts and
        // the nav items, then redraw its drawer list.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    activity.getAllUserACL();
                    activity.quotesCount();
                    activity.broadcastCount();
                    activity.navItems = Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                }
                break;

            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    activity.getAllUserACL();
                    activity.quotesCount();
                    activity.broadcastCount();
                    activity.navItems = Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                }
                break;
        }
        return rootView;
    }


    /**
     * Ends both the loader and the swipe spinner before the adapter's data is replaced with the
     * new response.
     */
    public void onordersList(BroadcastRequestDataModel orderResponse) {
        LoaderDialog.hideLoader(this);
        refereshData.setRefreshing(false);
        ((BroadcastRequestListAdapter) orderTypeLIist.getAdapter()).changeData(orderResponse);
    }

    /**
     * Keeps this page as the cursor for the next load-more request before appending its orders.
     */
    public void onordersList1(BroadcastRequestDataModel orderResponse) {
        this.orderResponse = orderResponse;
        ((BroadcastRequestListAdapter) orderTypeLIist.getAdapter()).nitifyData(orderResponse.getBroadcastRequestOrders());
    }

    @Override
    public void onRefresh() {
        // The spinner keeps showing only when a new load actually starts here; while a request is
        // still running, the spinner is turned off and nothing is fetched.
        refereshData.setRefreshing(subcription == null || subcription.isUnsubscribed());
        if (subcription == null || subcription.isUnsubscribed()) {
            getList();
        }
    }

    @Override
    public void onDelete(Integer broadcastID) {
        // A success code reloads the whole list from the first page; a null response or any other
        // code shows a warning toast instead.
        LoaderDialog.showLoader(this);
        ServerUtil.deleteBoradcastRequest(broadcastID,getActivity(), new ServerUtil.APIResponse<DeleteBidBraodcast>() {
            @Override
            public void done(DeleteBidBraodcast response, ServerException error) {
                LoaderDialog.hideLoader(BroadcastRequestListFragment.this);
                if (response != null && response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                    getList();
                } else {
                    ActivityUtils.showAlertToast(getActivity(), "An error occured while deleting broadcast order, try again!", "warning");
                }
            }
        });
    }

}
