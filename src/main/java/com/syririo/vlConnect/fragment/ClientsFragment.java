/*
 * Loads clients from the server and lists them in a RecyclerView with pull-to-refresh and a
 * scroll-to-top button. onCreateView builds the list around the cached clientList, shows a loader
 * when nothing is cached, and starts the request whose Subscription it keeps. sendData, the
 * ServerResponse callback, passes the reply to ClientAdapter, caches its clients, and stops both
 * the loader and the refresh spinner. onDestroyView unsubscribes the kept request.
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
import com.syririo.vlConnect.adapter.ClientAdapter;
import com.syririo.vlConnect.data.model.response.Client;
import com.syririo.vlConnect.data.model.response.ClientListResponse;
import com.syririo.vlConnect.data.source.remote.ServerException;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.ServerResponse;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import java.text.ParseException;
import java.util.List;

import org.json.JSONException;

import rx.Subscription;

public class ClientsFragment extends Fragment implements ServerResponse<ClientListResponse>, SwipeRefreshLayout.OnRefreshListener {
    private UseCaseActivity activity;
    private RecyclerView clientRecycler;
    private ImageView scrollToTop;
    /**
     * As a field it outlives the view, so a recreated view starts with the last loaded clients and
     * skips the loader.
     */
    private List<Client> clientList;
    private SwipeRefreshLayout refereshData;
    /**
     * The request started in onCreateView; onRefresh checks whether it has finished.
     */
    private Subscription subcription;

    public ClientsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_clients, container, false);
        activity = (UseCaseActivity) getActivity();
        activity.setToolbarTitle("Client List");
        activity.setToolbarIcon(true);
        clientRecycler = mView.findViewById(R.id.client_rv);
        refereshData = mView.findViewById(R.id.refereshData);
        refereshData.setOnRefreshListener(this);
        // A one-column grid; GridLayoutManager extends LinearLayoutManager, which the scroll
        // listener casts to.
        clientRecycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        clientRecycler.setAdapter(new ClientAdapter(clientList, ClientsFragment.this, clientRecycler));
        if (clientList == null) {
            LoaderDialog.showLoader(ClientsFragment.this);
        }
        // scrollToTop is assigned further down; this listener first runs on a scroll, after
        // onCreateView has returned.
        clientRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any downward scroll shows the button. Otherwise the button is hidden only once
                // item 0 sits exactly at the top; topView is -1 when no view is found, so the test
                // fails.
                if (dy > 0) {
                    scrollToTop.setVisibility(View.VISIBLE);
                } else {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int position = layoutManager.findFirstVisibleItemPosition();
                    View firstVisibileView = layoutManager.findViewByPosition(position);
                    int topView = firstVisibileView == null ? -1 : firstVisibileView.getTop();
                    if ((topView == 0) && (position == 0)) {
                        // Animates alpha to 1 over 200 ms, then hides the button when the
                        // animation ends.
                        scrollToTop.animate().alpha(1.0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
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
        subcription = ServerUtil.getClientList(getActivity(), ClientsFragment.this);
        scrollToTop = mView.findViewById(R.id.scroll_top);
        scrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clientRecycler.smoothScrollToPosition(0);
            }
        });

        // The night and day branches do the same thing, and neither runs for an undefined mode. A
        // non-null savedInstanceState means the fragment is being recreated, so the activity runs
        // getAllUserACL, quotesCount and broadcastCount and rebuilds navItems.
        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState != null) {
                    ((UseCaseActivity) getActivity()).getAllUserACL();
                    ((UseCaseActivity) getActivity()).quotesCount();
                    ((UseCaseActivity) getActivity()).broadcastCount();
                    activity.navItems = Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                }
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                if (savedInstanceState != null) {
                    ((UseCaseActivity) getActivity()).getAllUserACL();
                    ((UseCaseActivity) getActivity()).quotesCount();
                    ((UseCaseActivity) getActivity()).broadcastCount();
                    activity.navItems = Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                }
                break;
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        // Ends the kept request along with the view.
        if (subcription != null) {
            subcription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // The spinner stays on only when the previous request has finished, and only then is a new
        // request made; while a request is still running the pull is dismissed. The new request
        // also reports to sendData, which turns the spinner off.
        refereshData.setRefreshing(subcription.isUnsubscribed());
        if (subcription.isUnsubscribed()) {
            ServerUtil.getClientList(getActivity(), ClientsFragment.this);
        }
    }

    @Override
    public void sendData(ClientListResponse response, ServerException e) throws ParseException, JSONException {
        refereshData.setRefreshing(false);
        LoaderDialog.hideLoader(this);
        ((ClientAdapter) clientRecycler.getAdapter()).setList(response);
        clientList = response.getClients();
    }
}
