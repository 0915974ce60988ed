/*
 * Shows quote requests in a one-column RecyclerView and lets the user switch between not-submitted
 * and submitted requests, pull to refresh, jump back to the top and delete an entry. filterList
 * starts each full reload: it clears bidList, shows the loader and asks Util for data filtered by
 * responseStatus, and onordersList hands the result to the adapter through changeData. Scrolling
 * to the end requests more data by passing the last stored orderResponse, and onordersList1
 * appends the new orders through nitifyData. The subcription field holds the request in flight,
 * and refresh and paging both check whether it has finished before starting another.
 */
package com.syririo.vlConnect.fragment.bid_requests_fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Configuration;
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
import com.syririo.vlConnect.adapter.BidRequestAdapter.BidRequestListAdapter;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.DeleteInterface;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;
import com.syririo.vlConnect.view_utils.BidCustomSwitch;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class BidRequestListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, BidCustomSwitch.SwitchStateListener, DeleteInterface {

    private RecyclerView orderTypeLIist;
    private SwipeRefreshLayout refereshData;
    private ImageView scrollToTop;
    /**
     * Holds the most recent data request, which onDestroyView cancels; refresh and paging treat a
     * request that is not yet unsubscribed as still in flight.
     */
    private Subscription subcription;
    UseCaseActivity activity;
    BidRequestListAdapter adapter;

    public String title;
    public List<BidRequestDataModel.BidRequestOrder> bidList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment; onordersList1 stores each
     * appended page here and the next paging request is built from it.
     */
    public static BidRequestDataModel orderResponse;

    String filter = "all";

    /**
     * Sent as the filter to every request; switchState changes it between "notsubmitted" and
     * "submitted".
     */
    String responseStatus = "notsubmitted";


    /**
     * The title goes into the arguments bundle so that the framework can restore it when it
     * recreates the fragment.
     */
    public static BidRequestListFragment getInstance(Context context, String title) {
        BidRequestListFragment f = new BidRequestListFragment();
        Bundle b = new Bundle();
        b.putString("title", title);
        f.setArguments(b);
        return f;
    }

    public BidRequestListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a late response from reaching refereshData or the RecyclerView
        // after the views are gone.
        if (subcription != null) subcription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loader is shown only when there is nothing to display yet, and filterList then shows
        // it again as it starts the reload.
        if (bidList.size() == 0) LoaderDialog.showLoader(this);

        filterList();
    }

    void getList() {
        // The callback's error argument is ignored, and the response goes straight to
        // onordersList.
        subcription = Util.getBidRequestData(getActivity(), null, (orderResponse, e) -> {
            onordersList(orderResponse);
        });
    }


    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bid_request_list, container, false);
        refereshData = (SwipeRefreshLayout) view.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        // The cast assumes this fragment is always hosted by UseCaseActivity, since its toolbar
        // and navigation members are used below.
        activity = (UseCaseActivity) getActivity();

        BidCustomSwitch bcs = (BidCustomSwitch) view.findViewWithTag("switchView2");
        bcs.setList(getResources().getStringArray(R.array.orderSwitch3));
        bcs.setTextSize(24);
        bcs.invalidate();
        // Registers this fragment for the switch's state changes, which are handled in
        // switchState.
        bcs.addSiwtchListener(this);

        activity.setToolbarTitle("Quote Requests");
        activity.setToolbarIcon(true);

        orderTypeLIist = (RecyclerView) view.findViewById(R.id.orderTypeLIist);
        orderTypeLIist.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new BidRequestListAdapter(bidList, this, orderTypeLIist);
        orderTypeLIist.setAdapter(adapter);

        orderTypeLIist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list moved toward its end, so the top button is shown
                // and the end of the list is checked.
                if (dy > 0) {
                    scrollToTop.setVisibility(View.VISIBLE);
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition();

                    // Paging starts only when the previous request has completed, which keeps
                    // loads from overlapping; while subcription is still null, no page is
                    // requested.
                    if (subcription != null && subcription.isUnsubscribed()) {
                        // Example: with 5 children, the first visible position at 15 and 20 items
                        // in total, 5 + 15 >= 20, so the next page is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                            subcription = Util.getBidRequestDataWithFilter(getActivity(), orderResponse, responseStatus, (orderResponse, e) -> {
                                if (orderResponse != null)
                                    onordersList1(orderResponse);
                            });
                        }
                    }
                } else {
                    int topRowVerticalPosition;


                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    View topView = layoutManager.findViewByPosition(firstVisiblePosition);
                    topRowVerticalPosition = topView != null ? topView.getTop() : 0;

                    // Only when the first row is fully at the top does the button run its fade and
                    // then become GONE when the animation ends.
                    if (topRowVerticalPosition == 0 && firstVisiblePosition == 0) {
                        scrollToTop.animate().alpha(1.0f)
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



        scrollToTop = (ImageView) view.findViewById(R.id.scroll_top);
        scrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                orderTypeLIist.smoothScrollToPosition(0);
            }
        });


        // Both night-mode branches do the same thing: when the view is rebuilt from saved state,
        // they reload the activity's ACL, quote and broadcast counts and navigation items. Any
        // other uiMode value skips this.
        int nightModeFlags =
                getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                if(savedInstanceState != null){
                    activity.getAllUserACL();
                    activity.quotesCount();
                    activity.broadcastCount();
                    activity.navItems = Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                }

                break;

            case Configuration.UI_MODE_NIGHT_NO:
                if(savedInstanceState != null){
                    activity.getAllUserACL();
                    activity.quotesCount();
                    activity.broadcastCount();
                    activity.navItems = Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                }

                break;
        }



        return view;
    }

    public void filterList(){
        LoaderDialog.showLoader(this);
        bidList.clear();
        // Passing null rather than the stored orderResponse asks for the list from its start,
        // unlike the paging call.
        subcription = Util.getBidRequestDataWithFilter(getActivity(), null, responseStatus, (orderResponse, e) -> {
            LoaderDialog.hideLoader(this);
            onordersList(orderResponse);
        });
    }

    public void onordersList(BidRequestDataModel body) {
        LoaderDialog.hideLoader(this);
        // Stops the pull-to-refresh spinner, which onRefresh may have left running.
        refereshData.setRefreshing(false);
        ((BidRequestListAdapter) orderTypeLIist.getAdapter()).changeData(body);
    }

    public void onordersList1(BidRequestDataModel orderResponse) {
        // Assigns the static field, so the paging state is shared across instances.
        this.orderResponse = orderResponse;
        ((BidRequestListAdapter) orderTypeLIist.getAdapter()).nitifyData(orderResponse.getBidRequestOrders());
    }

    @Override
    public void onRefresh() {
        // The spinner stays on only if a new load is about to start; if a request is still
        // running, it is turned off and nothing new is started.
        refereshData.setRefreshing(subcription == null || subcription.isUnsubscribed());
        if (subcription == null || subcription.isUnsubscribed()) {
           filterList();
        }
    }


    @Override
    public void switchState(int state) {
        // State 0 selects not-submitted and state 1 selects submitted requests; in both cases the
        // adapter is emptied before the reload. Other states are ignored.
        switch (state) {
            case 0:
                adapter.clear();
                responseStatus = "notsubmitted";
                filterList();
                break;
            case 1:
                adapter.clear();
                responseStatus = "submitted";
                filterList();
                break;

        }
    }

    @Override
    public void onDelete(Integer id) {
        // On a success code, the whole list is reloaded with the current filter so that the
        // deleted entry disappears; any other code shows a warning toast.
        ServerUtil.deleteBidRequest(id, getActivity(), ( bidDelete, serverException) -> {
            if(bidDelete.getCode() == Constants.API_RESPONSE_SUCCESS){
                filterList();
            }
            else {
                ActivityUtils.showAlertToast(getActivity(), "An error occured while deleting quote request, try again!", "warning");
            }
        });

    }
}
