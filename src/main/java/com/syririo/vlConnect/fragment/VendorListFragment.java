/*
 * Shows vendors in a one-column grid, filled first by getData and then page by page as the user
 * scrolls to the end. The field subscription holds the current request. A next-page request starts
 * only after that request has finished, a pull-to-refresh is ignored while it runs, and
 * onDestroyView cancels it. Scrolling down shows the jump-to-top button, and returning to the very
 * top fades it out and hides it.
 */
package com.syririo.vlConnect.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.VendorAdapter;
import com.syririo.vlConnect.data.model.response.VendorListResponse;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.Util;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Lists the vendors with pull-to-refresh, the next page at the end of the list and a jump-to-top
 * button. vendorResponse is the last page, which the next page request reads.
 */
public class VendorListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public VendorListResponse vendorResponse;
    /**
     * The adapter is built on this list. As a field it lives as long as the fragment, so a
     * recreated view finds the rows already there.
     */
    private final List<VendorListResponse.Vendor> vendors = new ArrayList<>();
    private RecyclerView vendorRecycler;
    private ImageView scrollToTop;
    private SwipeRefreshLayout refereshData;
    private Subscription subscription;

    public VendorListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_clients, container, false);
        UseCaseActivity activity = (UseCaseActivity) getActivity();
        activity.setToolbarTitle(getString(R.string.nav_vendors));
        activity.setToolbarIcon(true);
        refereshData = mView.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        vendorRecycler = mView.findViewById(R.id.client_rv);
        vendorRecycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        vendorRecycler.setAdapter(new VendorAdapter(vendors, this, vendorRecycler));
        scrollToTop = mView.findViewById(R.id.scroll_top);
        scrollToTop.setOnClickListener(v -> vendorRecycler.smoothScrollToPosition(0));
        vendorRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A positive dy means the list moved toward its end, which is the only direction
                // that can request the next page.
                if (dy > 0) {
                    scrollToTop.setVisibility(View.VISIBLE);
                    // The next page loads once the end is in view and no request is running.
                    if (vendorResponse != null && subscription != null && subscription.isUnsubscribed()
                            && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                        // Example: with 20 items and 6 rows in view starting at position 14, 6 +
                        // 14 = 20 ≥ 20, so the request starts. Storing its subscription here
                        // blocks a second request until this one finishes.
                        subscription = Util.getVendorListData(getActivity(), vendorResponse, (response, e) -> {
                            // A failed page leaves vendorResponse as it was, so the next scroll to
                            // the end asks for the same page again.
                            if (response == null) return;
                            vendorResponse = response;
                            ((VendorAdapter) vendorRecycler.getAdapter()).nitifyData(response.getVendors());
                        });
                    }
                } else {
                    int position = layoutManager.findFirstVisibleItemPosition();
                    // Acts only when the first row sits exactly at the top; the end listener then
                    // sets the button GONE after the 200 ms animation.
                    if (position == 0 && layoutManager.findViewByPosition(position).getTop() == 0) {
                        scrollToTop.animate().alpha(1f).setDuration(200).setListener(new AnimatorListenerAdapter() {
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
        // The loader shows only when there are no rows yet; a refresh uses the swipe spinner
        // instead.
        if (vendors.isEmpty())
            LoaderDialog.showLoader(this);
        getData();

        // After a day/night switch the permissions, counts and drawer items are reloaded.
        int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // A non-null savedInstanceState means the view was recreated. The mode check accepts both
        // day and night, so only an undefined mode skips the reload.
        if (savedInstanceState != null && (nightMode == Configuration.UI_MODE_NIGHT_YES || nightMode == Configuration.UI_MODE_NIGHT_NO)) {
            activity.getAllUserACL();
            activity.quotesCount();
            activity.broadcastCount();
            activity.navItems = Util.getNavViewItems(activity);
            activity.adapter.notifyDataSetChanged();
        }
        return mView;
    }

    private void getData() {
        // A null model asks for the first page, which replaces the front of the list.
        subscription = Util.getVendorListData(getActivity(), null, (response, e) -> {
            // Spinner and loader are both cleared whatever the reply, so a failed request does not
            // leave either one showing.
            refereshData.setRefreshing(false);
            LoaderDialog.hideLoader(this);
            if (response != null)
                ((VendorAdapter) vendorRecycler.getAdapter()).changeData(response);
        });
    }

    @Override
    public void onRefresh() {
        // While a request runs the spinner stops at once and no new request starts.
        refereshData.setRefreshing(subscription == null || subscription.isUnsubscribed());
        if (subscription == null || subscription.isUnsubscribed()) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a request still running when the view goes, so that its callback has no running
        // subscription left behind.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
