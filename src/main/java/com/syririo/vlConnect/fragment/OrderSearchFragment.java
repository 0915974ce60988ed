/*
 * Runs the order-search screen, in which a toolbar SearchView drives one RecyclerView that swaps
 * between recently opened orders (SearchRecentAdapter) and server results (SearchAdapter). Typing
 * three or more characters shows a loader and calls ServerUtil.searchOrder with this fragment as
 * the callback. sendData then fills the results adapter, and clearing the query swaps back to the
 * recent list. Recent entries are read from RecentOpenedOrders and can be removed one at a time
 * through onDeleteOrder or all at once with the delete button. The heading's visibility follows
 * the remaining count. The activity's title view is hidden while the search field is opened and
 * shown again on close or destroy.
 */
package com.syririo.vlConnect.fragment;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.SearchAdapter;
import com.syririo.vlConnect.adapter.SearchRecentAdapter;
import com.syririo.vlConnect.data.model.response.OrdersList;
import com.syririo.vlConnect.data.source.remote.ServerException;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.RecentOpenedOrders;
import com.syririo.vlConnect.util.SearchOrderDeleteInterface;
import com.syririo.vlConnect.util.ServerResponse;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import java.text.ParseException;
import java.util.List;

import org.json.JSONException;

public class OrderSearchFragment extends Fragment implements SearchView.OnQueryTextListener,
        ServerResponse<OrdersList>, SearchView.OnCloseListener, View.OnClickListener, SearchOrderDeleteInterface {

    private SearchView searchView;
    private AlertDialog loader;
    RecyclerView searchList;
    SearchAdapter adapter;
    SearchRecentAdapter searchRecentAdapter;
    private UseCaseActivity activity;
    Button dltSearchOrders;
    LinearLayout searchTxtHeading;
    /**
     * Loaded once in onCreateView from RecentOpenedOrders; later changes are pushed to
     * searchRecentAdapter through updateList rather than by reassigning this field.
     */
    private List<RecentOpenedOrders> recentOrderList;
    private List<RecentOpenedOrders> recentOrderListReverse;
    /**
     * Orders from the last applied search response; it is null before any response and is reset to
     * null when the recent list is shown.
     */
    private List<OrdersList.Order> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a UseCaseActivity; the title view, nav items and toolbar calls below
        // all go through this reference.
        activity = (UseCaseActivity) getActivity();
        // Without this, onCreateOptionsMenu is not called and the SearchView is never installed.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_layout, container, false);

        searchTxtHeading = view.findViewById(R.id.searchTxtHeading);
        searchList = (RecyclerView) view.findViewById(R.id.searchList);
        dltSearchOrders = view.findViewById(R.id.dltSearchOrders);
        recentOrderList = RecentOpenedOrders.getRecentOrder(getActivity());
        searchRecentAdapter = new SearchRecentAdapter(recentOrderList, this, searchList);
        // Built with whatever list holds at this point, which is null on a first creation; results
        // arrive later through setList in sendData.
        adapter = new SearchAdapter(list, this, searchList);
        ((UseCaseActivity) getActivity()).setToolbarTitle("Search");

        for (RecentOpenedOrders item : recentOrderList) {
            System.out.println("Order Value =>" + item.getOrderNumber() + "\n");
            System.out.println("Order Value =>" + item.getCreatedOn());
        }
        // An empty recent list opens straight onto the results adapter with the heading hidden;
        // otherwise the recent orders and their heading are shown.
        if (recentOrderList.size() == 0) showSearchAdapter();
        else showRecentOrderAdapter();

        activity.title.setVisibility(View.GONE);

        int currentNightMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        // When the view is recreated from saved state under either listed night-mode value, the
        // activity reloads ACLs, quote and broadcast counts and nav items, then pops this fragment
        // off the back stack.
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active on device
                if (savedInstanceState != null) {
                    ((UseCaseActivity) getActivity()).getAllUserACL();
                    ((UseCaseActivity) getActivity()).quotesCount();
                    ((UseCaseActivity) getActivity()).broadcastCount();
                    activity.navItems = Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're on dark theme
                if (savedInstanceState != null) {
                    ((UseCaseActivity) getActivity()).getAllUserACL();
                    ((UseCaseActivity) getActivity()).quotesCount();
                    ((UseCaseActivity) getActivity()).broadcastCount();
                    activity.navItems = Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
        }

        dltSearchOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every stored recent order for the user, refreshes the recent adapter from
                // storage and switches to the empty results view.
                RecentOpenedOrders.clearRecentOrdersAgainstUser(getActivity());
                searchRecentAdapter.updateList(RecentOpenedOrders.getRecentOrder(getActivity()));
                showSearchAdapter();
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        try {
            MenuItem mSearch = menu.findItem(R.id.searchOrder);
            // The SearchView is created in code and set as the action view of the searchOrder
            // item; it opens expanded because it is not iconified, and this fragment receives its
            // query, close and open-click events.
            searchView = new SearchView(getActivity());
            searchView.setOnCloseListener(this);
            searchView.setIconified(false);
            searchView.setOnSearchClickListener(this);
            searchView.setOnQueryTextListener(this);
            searchView.setOnCloseListener(this);
            searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            mSearch.setActionView(searchView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Searching is driven by text changes, so submitting only removes focus from the field and
        // sends no request.
        searchView.clearFocus();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only three or more characters start a search, so "ab" sends nothing and "abc" sends one
        // request; a length of one or two changes nothing on screen.
        if (newText.length() > 2) {
            searchTxtHeading.setVisibility(View.GONE);
            loader = ActivityUtils.createLoader(getActivity(), loader);
            searchList.setAdapter(adapter);
            ServerUtil.searchOrder(newText, getContext(), this);
        } else if (newText.length() == 0) {
            if (RecentOpenedOrders.getRecentOrderCount(getActivity()) > 0)
                searchTxtHeading.setVisibility(View.VISIBLE);
            else
                searchTxtHeading.setVisibility(View.GONE);

            adapter.clearList();
            searchList.setAdapter(searchRecentAdapter);
        }
        return true;
    }

    public void showSearchAdapter() {
        searchList.setAdapter(adapter);
        adapter.clearList();
        searchTxtHeading.setVisibility(View.GONE);
    }

    public void showRecentOrderAdapter() {
        list = null;
        searchList.setAdapter(searchRecentAdapter);
        searchTxtHeading.setVisibility(View.VISIBLE);
    }


    @Override
    public void sendData(OrdersList response, ServerException exception) throws ParseException, JSONException {
        loader.dismiss();
        if (exception != null || response == null) return;
        // The response is applied only while the SearchAdapter is still the attached adapter.
        if (searchList.getAdapter() != adapter) return;
        // Reads the adapter back from the view; after the check above it is the same object as
        // adapter.
        SearchAdapter searchAdapter = (SearchAdapter) ((RecyclerView) getView().findViewById(R.id.searchList)).getAdapter();
        searchAdapter.setList(response);
        list = response.getOrders();
    }

    @Override
    public boolean onClose() {
        // Returning false keeps the SearchView's default close behaviour while restoring the
        // activity title.
        activity.title.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public void onClick(View view) {
        // Called when the collapsed search icon is tapped; hides the title while the field is
        // open.
        activity.title.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Restores the activity title so the next screen does not inherit the hidden state.
        onClose();
        super.onDestroy();
    }

    @Override
    public void onDeleteOrder(int position) {
        // The list is refreshed only when storage reports a deletion, but the heading is always
        // recomputed from the stored count.
        boolean isDeleted = RecentOpenedOrders.deleteOrderById(getActivity(), position);
        if (isDeleted)
            searchRecentAdapter.updateList(RecentOpenedOrders.getRecentOrder(getActivity()));
        if (RecentOpenedOrders.getRecentOrderCount(getActivity()) > 0)
            searchTxtHeading.setVisibility(View.VISIBLE);
        else
            searchTxtHeading.setVisibility(View.GONE);

    }
}
