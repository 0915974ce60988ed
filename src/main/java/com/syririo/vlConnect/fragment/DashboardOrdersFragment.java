/*
 * Drives the order board screen: a three-column grid of dashboard tiles filled by two chained
 * server calls, a horizontal strip of pending orders split into new, bid and broadcast tabs, and
 * today's reminder counts. onCreate starts account, payment and subscriber loads on the hosting
 * UseCaseActivity and requests the notification permission. onViewCreated schedules the grid and
 * first-tab loads after a short delay. The tab strip shares dataListNew, orderListType and
 * subcription2 between tab clicks, the pagination scroll listener and the dialog dismiss
 * callbacks, and each of these reloads a tab through getImperativeOrders. Buttons on strip items
 * fetch the full order, broadcast or bid request and open the matching bottom dialog.
 */
package com.syririo.vlConnect.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.BuildConfig;
import com.syririo.vlConnect.MainApplication;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.DashboardAdapter;
import com.syririo.vlConnect.adapter.DashboardImperativeAdapter;
import com.syririo.vlConnect.adapter.DashboardImperativeNewAdapter;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel;
import com.syririo.vlConnect.data.model.response.DashboardTiles;
import com.syririo.vlConnect.data.model.response.ImperativeOrdersModel;
import com.syririo.vlConnect.data.model.response.ImperativeOrdersNewModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderRespone;
import com.syririo.vlConnect.data.model.response.ReminderModel;
import com.syririo.vlConnect.data.source.remote.ServerException;
import com.syririo.vlConnect.dialog.BidSubmitBottomDialog;
import com.syririo.vlConnect.dialog.BroadcastSubmitBottomDialog;
import com.syririo.vlConnect.dialog.DeclineOrderBottomDialog;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.dialog.PaymentStepsBottomDialog;
import com.syririo.vlConnect.dialog.ReminderBottomDialog;
import com.syririo.vlConnect.dialog.TermsAndConditionBottomDialog;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidRequestFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastRequestFragment;
import com.syririo.vlConnect.util.AcceptImperativeOrdersInterface;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.OrderDeclineInterface;
import com.syririo.vlConnect.util.ServerResponse;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.SubscriberDataResponse;
import com.syririo.vlConnect.util.Util;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import rx.Subscription;

/**
 * The fragment passes itself as the listener almost everywhere: to ServerUtil.dashboardGrid as a
 * ServerResponse, to getSubscriberData as a SubscriberDataResponse, to the strip adapters as an
 * AcceptImperativeOrdersInterface, and to the payment, broadcast, bid and decline dialogs, whose
 * dismiss callbacks each reload one tab. It must be hosted by a UseCaseActivity, because almost
 * every method casts getActivity() to that type without checking.
 */
public class DashboardOrdersFragment extends Fragment implements ServerResponse<JsonObject>,
        SwipeRefreshLayout.OnRefreshListener, SubscriberDataResponse,
        View.OnClickListener, AcceptImperativeOrdersInterface,
        PaymentStepsBottomDialog.PaymentStepsDialogDismiss, BroadcastSubmitBottomDialog.BroadcastSubmitBottomDialogDismiss,
        BidSubmitBottomDialog.BidSubmittBottomDialogDismiss, OrderDeclineInterface {

    /**
     * Grid of dashboard tiles, bound in onCreateView and given its layout manager and adapter in
     * onViewCreated.
     */
    private RecyclerView orderType;
    /**
     * Set to true by onRefresh. The broadcast receiver copies it into bundle, and getRefreshDialog
     * clears it after reloading subscriber data.
     */
    private boolean isRefresh = false;
    /**
     * Bundle owned by the fragment and recreated in each onCreate. Its "isRefresh" key is written
     * by the receiver and read by getRefreshDialog, and onSaveInstanceState hands this bundle to
     * the superclass in place of outState.
     */
    public Bundle bundle;

    SwipeRefreshLayout refereshData;
    DashboardImperativeAdapter imperativeAdapter;
    DashboardImperativeNewAdapter imperativeNewAdapter;

    /**
     * Holds the grid call and then the list call that follows it in sendData. onRefresh only
     * starts a new grid load once this subscription reports it is unsubscribed, which keeps grid
     * requests from overlapping.
     */
    private Subscription subcription;
    LinearLayout imperativeOrdersLayout;
    LinearLayout imperativeOrdersSelectionLayout;

    TextView txtNewOrder, txtBidOrder, txtBrdOrder;
    TextView txtNewOrderCount, txtBidOrderCount, txtBroadcastOrderCount;

    /**
     * First element of this list is read by setBroadcastResponseList. It is replaced by each
     * getBroadcastInfo response.
     */
    public List<BroadcastRequestDataModel.BroadcastRequestOrder> broadcastRequestList = new ArrayList<>();
    /**
     * Filtered responses passed to BroadcastSubmitBottomDialog. The list is cleared and refilled
     * on every broadcast lookup, so the dialog gets the same list instance each time.
     */
    private List<BroadcastRequestDataModel.BroadcastResponse> broadcastResponsesList = new ArrayList<>();

    /**
     * First element of this list is read by setBidResponsesList. It is replaced by each
     * getBidRequestInfo response.
     */
    public List<BidRequestDataModel.BidRequestOrder> bidRequestList = new ArrayList<>();
    private List<BidRequestDataModel.BidRequestOrder.BidResponse> bidResponsesList = new ArrayList<>();

    /**
     * Result of the older strip endpoint used by getAllImperativeOrders. dataListNew holds the
     * paged model from getImperativeOrders, which the tabs, pagination and button handlers all
     * read.
     */
    ImperativeOrdersModel dataList;
    ImperativeOrdersNewModel dataListNew;

    /**
     * These three keys tell DashboardImperativeAdapter which list to show, and they match cases 0,
     * 1 and 2 of isFromOpenCheck. The paged strip numbers the same tabs 1, 2 and 3 instead.
     */
    String ordersList = "orders"; //0
    String bidList = "bidOrders"; //1
    String broadcastList = "broadcastOrders"; //2

    private RecyclerView imperativeOrderType;

    LinearLayout orderBtnLayout, orderBroadcastLayout, orderBidLayout;
    boolean noMoreResults = false;

    ReminderModel reminderModel;
    LinearLayout reminderLayout, reminderCountLayout;
    TextView inspectionCount, orderDueCount;
    Button reminderLayoutViewBtn;
    /**
     * Time of the last accepted reminder-button press, from SystemClock.elapsedRealtime, used for
     * the one-second debounce in onClick.
     */
    private long lastPressesTime;
    public OrderGetById order;
    /**
     * Records which detail screen openOrderDetail last opened: 0 order, 1 bid request, 2 broadcast
     * request.
     */
    int isFrom;
    /**
     * Filled by getEngagementInstructionsForOrder and passed to the payment steps dialog by
     * getOrderById. It stays null until an instructions response with the valid-request message
     * arrives.
     */
    String engagementInstructionsImperative;
    public static TextView notificationCounts;
    /**
     * True from onCreate until the end of the first onViewCreated. It picks the 1500 ms delay for
     * the first grid load and 1 ms for later view recreations.
     */
    boolean create;
    public boolean eventsSynced;

    /**
     * Preferences file named after the package, the same file the editor writes the notification
     * flag into.
     */
    SharedPreferences sharedPref;

    public MutableLiveData<Boolean> setEngagementInstructions = new MutableLiveData<>();

    /**
     * Receives local broadcasts with the "filter_string" action and reloads the system admin settings
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Runs on the main thread for local broadcasts registered in onCreate.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String message = intent.getStringExtra("key");
                // Only a non-empty "key" extra with the fragment still attached triggers the
                // reload.
                if (!message.equals("") && getActivity() != null) {
                    ((UseCaseActivity) getActivity()).getSystemAdminSetting();
                    // The refresh flag is carried into bundle so that getRefreshDialog, run at the
                    // end of onViewCreated, re-fetches subscriber data the next time the view is
                    // built.
                    if (bundle != null && isRefresh) {
                        bundle.putBoolean("isRefresh", isRefresh);
                    }
                }
            }
        }

    };

    /**
     * Starts the account-level loads on the hosting activity, registers the refresh receiver and
     * requests the notification permission. These run once per fragment instance, while the grid
     * and strip loads run in onViewCreated each time the view is rebuilt.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set menu
        setHasOptionsMenu(true);
        UseCaseActivity activity = (UseCaseActivity) getActivity();
        // A fresh bundle on every create, so a refresh flag from a previous instance is not
        // carried over.
        bundle = new Bundle();
        // if savedInstanceState is null we open first page
        // otherwise we let the FragmentManager restore us to current page
        create = true;
        // The first page is opened only on a fresh start; on recreation the FragmentManager
        // restores the current page instead.
        if (savedInstanceState == null) {
            ActivityUtils.openPage(activity);
        }
        // The terms dialog is created once and reused by sendData(boolean), which checks isAdded
        // before showing it. Making it non-cancelable stops back presses and outside taps from
        // closing it.
        listDialog = new TermsAndConditionBottomDialog();
        listDialog.setCancelable(false);
        ((UseCaseActivity) getActivity()).getAllUserACL();
        ((UseCaseActivity) getActivity()).quotesCount();
        ((UseCaseActivity) getActivity()).broadcastCount();
        ((UseCaseActivity) getActivity()).getPaymentInfo(Integer.parseInt(LoginResponse.getSubscriberId(getActivity())));
        ((UseCaseActivity) getActivity()).getSubscriberData(Integer.parseInt(LoginResponse.getSubscriberId(getActivity())), this);
        if (getContext() != null) {
            // Registration here is paired with the unregister call in onDestroy; both use
            // getContext so they reach the same LocalBroadcastManager instance.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver,
                    new IntentFilter("filter_string"));
        }
        sharedPref = getActivity().getSharedPreferences(
                getActivity().getPackageName(), Context.MODE_PRIVATE);
        // The editor must be assigned before the launch below, because the permission callback
        // writes through this field.
        editor = getActivity().getSharedPreferences(
                getActivity().getPackageName(), Context.MODE_PRIVATE).edit();
        // The flag is written as true before the request, and the launcher callback then records
        // the user's answer on devices where the permission is requested at runtime.
        editor.putBoolean("notification_permission_granted", true);
        editor.apply();
        // The launcher is registered in a field initializer, which runs before the fragment is
        // created, so launching it from onCreate is permitted.
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Unregisters before super.onDestroy so the receiver cannot fire into a fragment being torn
     * down.
     */
    @Override
    public void onDestroy() {
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * Saves the fragment's own bundle when present, otherwise the given state
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(bundle != null ? bundle : outState);
    }

    /**
     * Reloads the subscriber data (which may show the terms dialog) when a refresh was requested
     */
    private void getRefreshDialog() {
        if (bundle != null && bundle.getBoolean("isRefresh")) {
            ((UseCaseActivity) getActivity()).getSubscriberData(Integer.parseInt(LoginResponse.getSubscriberId(getActivity())), this);
            // Clearing the field stops the receiver from copying true into bundle again, but the
            // "isRefresh" key already in bundle keeps its value.
            isRefresh = false;
        }
    }

    /**
     * Configures the toolbar, grid and strip, then schedules the delayed grid and first-tab loads
     * and the reminder fetch. These steps repeat whenever the view is recreated, for example when
     * the fragment comes back from the back stack.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UseCaseActivity activity = (UseCaseActivity) getActivity();
        activity.selectedPosition = 0;
        ((UseCaseActivity) getActivity()).getAllUserACL();
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.show();
        activity.setToolbarTitle(getResources().getString(R.string.nav_order_board));
        activity.setToolbarIcon(true);

        // Refreshes the notification badge count through the application's activity reference, but
        // only when that reference is set.
        MainApplication application = (MainApplication) getActivity().getApplication();
        if (application.activity != null) {
            application.activity.getNotificationCount();
        }

        // set grid adapter
        GridLayoutManager gridLayoutManger = new GridLayoutManager(getActivity(), 3);
        orderType.setLayoutManager(gridLayoutManger);
        // Calls checkItem on the activity's adapter before the grid is built.
        activity.adapter.checkItem();
        ArrayList<DashboardTiles> list = DashboardTiles.getDashboardMenu(getActivity());
        DashboardAdapter dashboardAdapter = new DashboardAdapter(this, list, orderType);
        orderType.setAdapter(dashboardAdapter);
        // With no cached tiles the loader stays up until the list callback in sendData hides it.
        if (list.size() <= 0) {
            LoaderDialog.showLoader(this);
        }

        // The first tab load waits 1500 ms right after the activity was created and 1 ms
        // otherwise. orderListType is set to 1 first so that pagination fetches more new orders.
        new Handler().postDelayed(() -> {
            orderListType = 1;
            getImperativeOrders(1);
        }, UseCaseActivity.activityCreated ? 1500 : 1);

        getRemindersForOrders();
        // Cleared right after being read above, so later view creations in the same activity get
        // the short delay.
        UseCaseActivity.activityCreated = false;
        // The delay is chosen when postDelayed is called, before create is set to false below, so
        // only the first view after onCreate waits 1500 ms. The response arrives in
        // sendData(JsonObject, ServerException).
        new Handler().postDelayed(() -> subcription = ServerUtil.dashboardGrid(getActivity(), this), create ? 1500 : 1);

        // Rows whose view type equals the R.integer.order_list resource id span all 3 columns;
        // every other tile takes 1 span, giving three tiles per row.
        gridLayoutManger.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = dashboardAdapter.getItemViewType(position);
                return viewType == R.integer.order_list ? 3 : 1;
            }
        });
        create = false;
        // Runs after create is cleared; this only re-fetches subscriber data when the receiver has
        // flagged a refresh.
        getRefreshDialog();
        ((UseCaseActivity) getActivity()).getAppConfigSettings();
    }

    /**
     * Binds the views and routes the three tab buttons and the reminder button to onClick. It also
     * sets up the horizontal strip with a scroll listener that pages in more items.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orders_board, container, false);
        imperativeOrdersLayout = (LinearLayout) view.findViewById(R.id.imperativeOrdersLayout);
        imperativeOrdersSelectionLayout = (LinearLayout) view.findViewById(R.id.imperativeOrdersSelectionLayout);
        orderType = (RecyclerView) view.findViewById(R.id.orderType);
        refereshData = (SwipeRefreshLayout) view.findViewById(R.id.refereshData);
        imperativeOrderType = (RecyclerView) view.findViewById(R.id.imperativeOrdersRecyclerView);

        orderBtnLayout = (LinearLayout) view.findViewById(R.id.orderBtnLayout);
        orderBroadcastLayout = (LinearLayout) view.findViewById(R.id.orderBroadcastLayout);
        orderBidLayout = (LinearLayout) view.findViewById(R.id.orderBidLayout);

        txtNewOrder = (TextView) view.findViewById(R.id.txtNewOrder);
        txtBidOrder = (TextView) view.findViewById(R.id.txtBidOrder);
        txtBrdOrder = (TextView) view.findViewById(R.id.txtBrdOrder);

        txtNewOrderCount = (TextView) view.findViewById(R.id.txtNewOrderCount);
        txtBidOrderCount = (TextView) view.findViewById(R.id.txtBidOrderCount);
        txtBroadcastOrderCount = (TextView) view.findViewById(R.id.txtBroadcastOrderCount);

        reminderLayout = (LinearLayout) view.findViewById(R.id.dateReminderLayout);
        reminderCountLayout = (LinearLayout) view.findViewById(R.id.reminderCountLayout);
        inspectionCount = (TextView) view.findViewById(R.id.txtReminderInsCount);
        orderDueCount = (TextView) view.findViewById(R.id.txtReminderDueCount);
        reminderLayoutViewBtn = (Button) view.findViewById(R.id.reminderLayoutViewBtn);
        reminderLayoutViewBtn.setOnClickListener(this);

        orderBtnLayout.setOnClickListener(this);
        orderBroadcastLayout.setOnClickListener(this);
        orderBidLayout.setOnClickListener(this);

        refereshData.setOnRefreshListener(this);

        //setup the horizontal imperative orders list

        imperativeOrderType.setHasFixedSize(true);
        // The strip is a horizontal linear list, which the scroll listener relies on when it casts
        // the layout manager to LinearLayoutManager.
        imperativeOrderType.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));

        //Scrolling part
        imperativeOrderType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only rightward scrolls can trigger another page; leftward or vertical movement
                // is ignored.
                if (dx > 0) { //Check for scroll Right
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    Log.i("Visible Item Count => ", String.valueOf(visibleItemCount));
                    Log.i("Total Item Count => ", String.valueOf(totalItemCount));
                    Log.i("PasVisible Item Count=>", String.valueOf(pastVisiblesItems));

                    // loading starts true with previousTotal 0, so the first scroll after items
                    // appear records the count and clears loading. After that, loading is cleared
                    // only when the item count changes, that is, once a requested page has
                    // arrived.
                    if (loading) {
                        if (totalItemCount != previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    // Another page loads when the items beyond the visible window are within
                    // visibleThreshold of the first visible position. For example, with 10 items,
                    // 3 visible and the first visible at position 5: 10 - 3 = 7 and 5 + 2 = 7, so
                    // 7 <= 7 and a page is requested.
                    if (!loading && (totalItemCount - visibleItemCount) <= (pastVisiblesItems + visibleThreshold)) {
                        //End has been reached, load the next page
                        if (subcription2 != null && subcription2.isUnsubscribed()) {
                            subcription2 = Util.getImperativeOrdersListData(orderListType, getActivity(), dataListNew, (imperativeOrdersModelData, serverException) -> {
                                if (imperativeOrdersModelData != null) {
                                    onImperativeList1(imperativeOrdersModelData, orderListType);
                                }
                            });
                            loading = true;
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pull-to-refresh is switched off while the strip is being dragged, so a
                // horizontal swipe does not start a refresh. It is switched back on at idle; the
                // settling state leaves it unchanged.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    refereshData.setEnabled(false); // Disable SwipeRefreshLayout
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refereshData.setEnabled(true); // Enable SwipeRefreshLayout
                }
            }
        });
        return view;
    }

    int previousTotal = 0; // The total number of items in the dataset after the last load
    boolean loading = true; // True if we are still waiting for the last set of data to load.
    int visibleThreshold = 2; // The minimum amount of items to have below your current scroll position before loading more.

    /**
     * Callback for the grid request. It fills the tile grid and then chains the list request, so
     * tiles always arrive in two steps: grid first, then list.
     */
    @Override
    public void sendData(JsonObject grid, ServerException e) throws ParseException, JSONException {
        // The response can arrive after the view is gone; in that case it is dropped.
        if (getView() == null) {
            return;
        }
        RecyclerView rc = getView().findViewById(R.id.orderType);
        DashboardAdapter adapter = (DashboardAdapter) rc.getAdapter();
        ArrayList<DashboardTiles> gridData = DashboardTiles.parseGridData(grid,
                getActivity());
        adapter.setGrid(gridData);
        // make call api call for list data
        subcription = ServerUtil.getDashBoardList(getActivity(), (list, error) -> {
            // Hides the loader that onViewCreated shows when there are no cached tiles. This
            // happens even if the view has since been destroyed.
            LoaderDialog.hideLoader(DashboardOrdersFragment.this);
            if (getView() == null) {
                return;
            }
            // The list response ends the pull-to-refresh spinner started by onRefresh.
            refereshData.setRefreshing(false);
            ArrayList<DashboardTiles> listData = DashboardTiles.parseListData(list,
                    getActivity());
            adapter.setList(listData);
        });
    }

    /**
     * Pull-to-refresh reloads the grid and the strip only when their previous calls have finished.
     * It also re-fetches subscriber data and reminders.
     */
    @Override
    public void onRefresh() {
        try {
            isRefresh = true;
            refereshData.setRefreshing(subcription.isUnsubscribed());
            refereshData.setRefreshing(subcription2.isUnsubscribed());
            // make call if subscription is done
            if (subcription.isUnsubscribed()) {
                subcription = ServerUtil.dashboardGrid(getActivity(), this);
            }
            if (subcription2.isUnsubscribed()) {
                // The refresh always reloads the strip on the new-orders tab, whichever tab was
                // selected.
                getImperativeOrders(1);
            }
            if (getActivity() != null) {
                DashboardTiles.clearData(getActivity());
                // Subscriber data is re-fetched only while the terms dialog is not on screen, so
                // its callback cannot try to show the dialog over itself.
                if (listDialog.getDialog() == null || listDialog.getDialog() != null && !listDialog.getDialog().isShowing()) {
                    ((UseCaseActivity) getActivity()).getSubscriberData(Integer.parseInt(LoginResponse.getSubscriberId(getActivity())), this);

                } else {
                    Log.v("DashboardOrdersFragment", "Dialog is showing...");
                }
                getRemindersForOrders();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the menu with the "normal" menu. It makes sure the notification item has an action
     * view, wiring it to open NotificationFragment and to show the badge count.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.normal, menu);
        MenuItem menuItem = menu.findItem(R.id.notiAction);
        FrameLayout actionBar = (FrameLayout) MenuItemCompat.getActionView(menuItem);
        // Falls back to the menu_btn layout when the menu item has no action view, so the lookup
        // below never gets null from a missing view.
        if (actionBar == null) {
            MenuItemCompat.setActionView(menuItem, R.layout.menu_btn);
        }
        actionBar = (FrameLayout) MenuItemCompat.getActionView(menuItem);
        actionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment f = getActivity().getSupportFragmentManager()
                        .findFragmentById(R.id.fragment_cont_use_case);
                String currentFragmentName = f.getClass().getName();
                // The notification screen is not stacked on itself; otherwise it replaces the
                // container and is pushed to the back stack under the current fragment's class
                // name.
                if (!(f instanceof NotificationFragment)) {
                    f.getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_cont_use_case, new NotificationFragment())
                            .addToBackStack(currentFragmentName)
                            .commit();
                }
            }

        });
        // The badge view is stored in a static field on UseCaseActivity so code outside this
        // fragment can update the count. It is hidden when the count is 0 or less.
        UseCaseActivity.notificationCount = (TextView) actionBar.findViewById(R.id.notificationCount);
        UseCaseActivity.notificationCount.setText(String.format("%d", UseCaseActivity.notiCount));
        UseCaseActivity.notificationCount.setVisibility(UseCaseActivity.notiCount > 0 ? View.VISIBLE : View.GONE);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Terms dialog created in onCreate and shown from sendData(boolean).
     */
    TermsAndConditionBottomDialog listDialog;

    /**
     * Subscriber-data callback, reached from onCreate, getRefreshDialog and onRefresh. It shows
     * the terms dialog when the user has not accepted or the agreement was updated; the isAdded
     * check keeps a second callback from showing it twice.
     */
    @Override
    public void sendData(boolean isVisible) {
        if (isVisible) {
            if ((!((UseCaseActivity) getActivity()).isAccepted ||
                    ((UseCaseActivity) getActivity()).isAgreementUpdated) &&
                    !listDialog.isAdded()) {
                listDialog.setValues(((UseCaseActivity) getActivity())
                        .termsAndConditionsPageHTML, this);
                listDialog.show(getChildFragmentManager(), null);
            }
        }
    }

    /**
     * Logs a screen view with the activity's simple class name as both screen name and class. It
     * then offers an app update when the server-reported version is known and differs from the
     * installed one.
     */
    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, getActivity().getClass()
                .getSimpleName());
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getActivity().getClass()
                .getSimpleName());
        UseCaseActivity.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        // The update dialog is skipped when the server version is empty, equals
        // BuildConfig.VERSION_NAME, or is "0.0".
        if (!"".equals(((UseCaseActivity) getActivity()).mobileAppVersion) &&
                !((UseCaseActivity) getActivity()).mobileAppVersion.equals(BuildConfig.VERSION_NAME) &&
                !((UseCaseActivity) getActivity()).mobileAppVersion.equals("0.0")) {
            ActivityUtils.showAppUpdateAvailableDialog(getActivity());
            LoaderDialog.hideLoader(this);
        }
    }

    /**
     * Asks for whatever permissions Util.getPermissions reports as needed, using request code 30.
     * It returns true whatever the outcome, and sends no request when the list is empty.
     */
    public boolean checkCalendarPermission() {
        String[] list = Util.getPermissions(getActivity());
        if (list.length > 0) {
            requestPermissions(list, 30);
        }
        return true;
    }

    /**
     * Get today's due date and inspection reminders for the orders.
     */
    private void getRemindersForOrders() {
        // Counts are written from the response. With no reminders, both counts are set to 0.
        LoaderDialog.showLoader(this);
        // Only reminders for "TODAY" are requested. The loader shown above is hidden on every
        // response, including a failed one.
        ServerUtil.getDashBoardReminderList("TODAY", getActivity(), (data, error) -> {
            LoaderDialog.hideLoader(DashboardOrdersFragment.this);
            // On a null response the counts keep their previous values and reminderModel is left
            // as it was.
            if (data == null) {
                return;
            }
            // Kept for the reminder button, which hands this model to ReminderBottomDialog; before
            // the first response it is still null.
            reminderModel = data;
            if (data.getDueDateReminders().size() != 0 || data.getInspectionReminders().size() != 0) {
                inspectionCount.setText(String.valueOf(data.getInspectionReminders().size()));
                orderDueCount.setText(String.valueOf(data.getDueDateReminders().size()));
            } else {
                inspectionCount.setText(String.valueOf(0));
                orderDueCount.setText(String.valueOf(0));
            }
        });
    }

    /**
     * Currently selected strip tab: 1 new, 2 bid, 3 broadcast. The scroll listener reads it to
     * choose which list to page, and tab clicks and the fallback in onImperativeList set it.
     */
    int orderListType;

    /**
     * Loads the first page of one tab; the null model means no cursor to continue from. The
     * subscription is kept in subcription2, which gates both pagination and refresh, and the
     * result goes to onImperativeList, which rebuilds the strip adapter.
     */
    private void getImperativeOrders(int type) {
        subcription2 = Util.getImperativeOrdersListData(type, getActivity(), null, (imperativeOrdersModelData, serverException) -> {
            onImperativeList(imperativeOrdersModelData, serverException, type);
        });
    }

    /**
     * Appends a further page to the matching list in dataListNew and moves its cursor. The adapter
     * is handed only the new page for that tab. dataListNew must already hold a first page from
     * onImperativeList. Types other than 1 to 3 change no list, but the adapter is still notified.
     */
    public void onImperativeList1(ImperativeOrdersNewModel imperativeOrdersModelList, int type) {
        if (type == 1) { //New Orders
            dataListNew.getOrders().addAll(imperativeOrdersModelList.getOrders());
            dataListNew.getCursor().setCursor(imperativeOrdersModelList.getCursor().getCursor());
        } else if (type == 2) { // Bid Orders
            dataListNew.getBidOrders().addAll(imperativeOrdersModelList.getBidOrders());
            dataListNew.getCursor().setCursor(imperativeOrdersModelList.getCursor().getCursor());
        } else if (type == 3) { //Broadcast Orders
            dataListNew.getBroadcastOrders().addAll(imperativeOrdersModelList.getBroadcastOrders());
            dataListNew.getCursor().setCursor(imperativeOrdersModelList.getCursor().getCursor());
        }
        DashboardImperativeNewAdapter adapter = (DashboardImperativeNewAdapter) imperativeOrderType.getAdapter();
        adapter.notifyData(imperativeOrdersModelList, type);
    }

    /**
     * Handles a first-page response: hides the strip when all three totals are 0; otherwise stores
     * the model, shows the tab buttons with their totals, and attaches a fresh adapter for the
     * given tab.
     */
    public void onImperativeList(ImperativeOrdersNewModel imperativeOrdersModelList, ServerException serverException, int type) {
        refereshData.setRefreshing(false);
        if (imperativeOrdersModelList != null) {
            if (imperativeOrdersModelList.getTotalBidRows() == 0 &&
                    imperativeOrdersModelList.getTotalOrderRows() == 0 &&
                    imperativeOrdersModelList.getTotalBrdRows() == 0) {
                imperativeOrdersLayout.setVisibility(View.GONE);
            } else {
                // The new model replaces the previous one, so pages appended by onImperativeList1
                // are discarded on every first-page load.
                dataListNew = imperativeOrdersModelList;
                // Must run before the fallback below, which reads the button visibility set here.
                buttonHideAndShowImperative();
                imperativeOrdersLayout.setVisibility(View.VISIBLE);
                imperativeOrdersSelectionLayout.setVisibility(View.VISIBLE);
                txtNewOrderCount.setText(String.valueOf(dataListNew.getTotalOrderRows()));
                txtBidOrderCount.setText(String.valueOf(dataListNew.getTotalBidRows()));
                txtBroadcastOrderCount.setText(String.valueOf(dataListNew.getTotalBrdRows()));
                imperativeNewAdapter = new DashboardImperativeNewAdapter(dataListNew, getActivity(),
                        this, imperativeOrderType, type);
                imperativeOrderType.setAdapter(imperativeNewAdapter);

                // When the new-orders tab comes back empty, loading falls through to the bid tab
                // if its button is visible, otherwise to broadcast. For example, totals of 0
                // orders, 4 bids and 2 broadcasts show the bid button, so tab 2 is loaded.
                if (type == 1) {
                    if (dataListNew.getOrders().size() == 0) {
                        if (orderBidLayout.getVisibility() == View.VISIBLE) {
                            orderListType = 2;
                            getImperativeOrders(2);
                        } else if (orderBroadcastLayout.getVisibility() == View.VISIBLE) {
                            orderListType = 3;
                            getImperativeOrders(3);
                        }
                    }
                }
                // Selects the tab that was loaded. The fallback's own response later selects its
                // tab when it arrives.
                setListType(type);
            }
        } else {
            // On failure the strip is hidden and the server error message is printed.
            imperativeOrdersLayout.setVisibility(View.GONE);
            System.out.println("Imperative API Call Exception ==> " + serverException.getErrorMessage());
        }
    }

    /**
     * Tells the adapter which list to show and styles the matching button as selected and the
     * other two as not selected. Types outside 1 to 3 change nothing.
     */
    private void setListType(int type) {
        switch (type) {
            case 1:
                imperativeNewAdapter.updateList(type);
                setImperativeOrdersButtonSelectedStyle(orderBtnLayout, txtNewOrder);
                setImperativeOrdersButtonNotSelectedStyle(orderBidLayout, orderBroadcastLayout,
                        txtBidOrder, txtBrdOrder);
                break;
            case 2:
                imperativeNewAdapter.updateList(type);
                imperativeOrderType.setAdapter(imperativeNewAdapter);
                setImperativeOrdersButtonSelectedStyle(orderBidLayout, txtBidOrder);
                setImperativeOrdersButtonNotSelectedStyle(orderBtnLayout, orderBroadcastLayout,
                        txtNewOrder, txtBrdOrder);
                break;
            case 3:
                imperativeNewAdapter.updateList(type);
                imperativeOrderType.setAdapter(imperativeNewAdapter);
                setImperativeOrdersButtonSelectedStyle(orderBroadcastLayout, txtBrdOrder);
                setImperativeOrdersButtonNotSelectedStyle(orderBtnLayout, orderBidLayout,
                        txtNewOrder, txtBidOrder);
                break;
        }
    }

    private Subscription subcription2;

    /**
     * Loads all strip orders from the older endpoint into dataList. It shows the counts as list
     * sizes rather than server totals, and listType picks the tab through isFromOpenCheck.
     */
    public void getAllImperativeOrders(int listType) {
        ServerUtil.getDashBoardImperativeOrdersList(getActivity(), (imperativeOrdersModelList, serverException) -> {
            if (imperativeOrdersModelList != null) {
                if (imperativeOrdersModelList.getOrders().size() == 0 &&
                        imperativeOrdersModelList.getBrdOrders().size() == 0 &&
                        imperativeOrdersModelList.getBidorders().size() == 0) {
                    imperativeOrdersLayout.setVisibility(View.GONE);
                } else {
                    dataList = imperativeOrdersModelList;
                    imperativeOrdersLayout.setVisibility(View.VISIBLE);
                    imperativeOrdersLayout.setVisibility(View.VISIBLE);
                    imperativeOrdersSelectionLayout.setVisibility(View.VISIBLE);
                    // The counts below are written after the tab is set up, using the sizes of the
                    // three lists.
                    isFromOpenCheck(listType);
                    txtNewOrderCount.setText(String.valueOf(dataList.getOrders().size()));
                    txtBidOrderCount.setText(String.valueOf(dataList.getBidorders().size()));
                    txtBroadcastOrderCount.setText(String.valueOf(dataList.getBrdOrders().size()));
                }
            } else if (serverException != null) {
                imperativeOrdersLayout.setVisibility(View.GONE);
                System.out.println("Imperative API Call Exception ==> " + serverException.getErrorMessage());
            }
        });
    }

    /**
     * Selected tab style: white filled background and the selected text colour, taken from the
     * activity's theme and resources.
     */
    private void setImperativeOrdersButtonSelectedStyle(LinearLayout linearLayout, TextView textView) {
        linearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_white_filled, getActivity().getTheme()));
        textView.setTextColor(getActivity().getResources().getColor(R.color.imperative_selected_text));
    }

    /**
     * Gives both unselected tabs the light grey background and the unselected text colour.
     */
    private void setImperativeOrdersButtonNotSelectedStyle(LinearLayout notSelectedTabLayout1, LinearLayout notSelectedTabLayout2, TextView notSelectedTextView1, TextView notSelectedTextView2) {
        notSelectedTabLayout1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_lightgrey_filled, getActivity().getTheme()));
        notSelectedTextView1.setTextColor(getActivity().getResources().getColor(R.color.imperative_notselected_text));
        notSelectedTabLayout2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_lightgrey_filled, getActivity().getTheme()));
        notSelectedTextView2.setTextColor(getActivity().getResources().getColor(R.color.imperative_notselected_text));
    }

    /**
     * Builds the older adapter keyed by list name for tabs 0, 1 and 2 and styles the buttons. It
     * then defers to showDataAndButtonSelection, which reads dataListNew rather than dataList.
     */
    private void isFromOpenCheck(int isFromImperative) {
        switch (isFromImperative) {
            case 0:
                imperativeAdapter = new DashboardImperativeAdapter(dataList, getActivity(), this, imperativeOrderType, ordersList);
                setImperativeOrdersButtonSelectedStyle(orderBtnLayout, txtNewOrder);
                setImperativeOrdersButtonNotSelectedStyle(orderBidLayout, orderBroadcastLayout, txtBidOrder, txtBrdOrder);
                showDataAndButtonSelection(isFromImperative);
                break;
            case 1:
                imperativeAdapter = new DashboardImperativeAdapter(dataList, getActivity(), this, imperativeOrderType, bidList);
                setImperativeOrdersButtonSelectedStyle(orderBidLayout, txtBidOrder);
                setImperativeOrdersButtonNotSelectedStyle(orderBtnLayout, orderBroadcastLayout, txtNewOrder, txtBrdOrder);
                showDataAndButtonSelection(isFromImperative);
                break;
            case 2:
                imperativeAdapter = new DashboardImperativeAdapter(dataList, getActivity(), this, imperativeOrderType, broadcastList);
                setImperativeOrdersButtonSelectedStyle(orderBroadcastLayout, txtBrdOrder);
                setImperativeOrdersButtonNotSelectedStyle(orderBtnLayout, orderBidLayout, txtBidOrder, txtNewOrder);
                showDataAndButtonSelection(isFromImperative);
                break;
        }
    }

    /**
     * Shows each tab button whose server total is above 0 and gives the bid and broadcast buttons
     * a start margin of 4 pixels. It never hides a button, so one shown by an earlier load stays
     * visible.
     */
    private void buttonHideAndShowImperative() {
        if (dataListNew.getTotalOrderRows() > 0) {
            orderBtnLayout.setVisibility(View.VISIBLE);
        }

        if (dataListNew.getTotalBidRows() > 0) {
            orderBidLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) orderBidLayout.getLayoutParams();
            params.setMarginStart(4);
            orderBidLayout.setLayoutParams(params);
        }

        if (dataListNew.getTotalBrdRows() > 0) {
            orderBroadcastLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) orderBroadcastLayout.getLayoutParams();
            params.setMarginStart(4);
            orderBroadcastLayout.setLayoutParams(params);
        }
    }

    /**
     * Picks the adapter and the selected-button style from which lists in dataListNew are empty.
     * The checks are independent ifs, so later matches override earlier ones. For example, with 0
     * orders, 3 bids and 0 broadcasts, both the first block and the orders-and-broadcast-empty
     * block select bid. When none of the checks match, the previous imperativeNewAdapter is
     * attached again.
     */
    private void showDataAndButtonSelection(int isFromImperative) {

        if (dataListNew.getOrders().size() == 0) {
            if (dataListNew.getBidOrders().size() != 0) {
                imperativeNewAdapter = new DashboardImperativeNewAdapter(dataListNew, getActivity(), this, imperativeOrderType, isFromImperative);
                setImperativeOrdersButtonSelectedStyle(orderBidLayout, txtBidOrder);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) orderBidLayout.getLayoutParams();
                params.setMarginStart(4);
                orderBidLayout.setLayoutParams(params);

            } else if (dataListNew.getBroadcastOrders().size() != 0) {
                imperativeNewAdapter = new DashboardImperativeNewAdapter(dataListNew, getActivity(), this, imperativeOrderType, isFromImperative);
                setImperativeOrdersButtonSelectedStyle(orderBroadcastLayout, txtBrdOrder);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) orderBroadcastLayout.getLayoutParams();
                params.setMarginStart(4);
                orderBroadcastLayout.setLayoutParams(params);
            }
        }

        if (dataListNew.getBidOrders().size() == 0) {
            {
                if (dataListNew.getOrders().size() != 0) {
                    imperativeNewAdapter = new DashboardImperativeNewAdapter(dataListNew, getActivity(), this, imperativeOrderType, isFromImperative);
                    setImperativeOrdersButtonSelectedStyle(orderBtnLayout, txtNewOrder);

                } else if (dataListNew.getBroadcastOrders().size() != 0) {
                    imperativeNewAdapter = new DashboardImperativeNewAdapter(dataListNew, getActivity(), this, imperativeOrderType, isFromImperative);
                    setImperativeOrdersButtonSelectedStyle(orderBroadcastLayout, txtBrdOrder);
                }
            }
        }

        if (dataListNew.getBroadcastOrders().size() == 0) {
            if (dataListNew.getOrders().size() != 0) {
                imperativeNewAdapter = new DashboardImperativeNewAdapter(dataListNew, getActivity(), this, imperativeOrderType, isFromImperative);
                setImperativeOrdersButtonSelectedStyle(orderBtnLayout, txtNewOrder);

            } else if (dataListNew.getBroadcastOrders().size() != 0) {
                imperativeNewAdapter = new DashboardImperativeNewAdapter(dataListNew, getActivity(), this, imperativeOrderType, isFromImperative);
                setImperativeOrdersButtonSelectedStyle(orderBidLayout, txtBidOrder);
            }
        }

        // When all three lists are empty, this block and the two below all match, so all three
        // buttons end up styled as selected.
        if ((dataListNew.getBidOrders().size() == 0 && dataListNew.getOrders().size() == 0)) {
            imperativeNewAdapter = new DashboardImperativeNewAdapter(dataListNew, getActivity(), this, imperativeOrderType, isFromImperative);
            setImperativeOrdersButtonSelectedStyle(orderBroadcastLayout, txtBrdOrder);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) orderBroadcastLayout.getLayoutParams();
            params.setMarginStart(4);
            orderBroadcastLayout.setLayoutParams(params);
        }

        if ((dataListNew.getOrders().size() == 0 && dataListNew.getBroadcastOrders().size() == 0)) {
            imperativeNewAdapter = new DashboardImperativeNewAdapter(dataListNew, getActivity(), this, imperativeOrderType, isFromImperative);
            setImperativeOrdersButtonSelectedStyle(orderBidLayout, txtBidOrder);
        }
        if ((dataListNew.getBidOrders().size() == 0 && dataListNew.getBroadcastOrders().size() == 0)) {
            imperativeNewAdapter = new DashboardImperativeNewAdapter(dataListNew, getActivity(), this, imperativeOrderType, isFromImperative);
            setImperativeOrdersButtonSelectedStyle(orderBtnLayout, txtNewOrder);
        }
        // Whichever adapter the last matching block built is the one shown; the unselected styles
        // are never reset here.
        imperativeOrderType.setAdapter(imperativeNewAdapter);
    }

    /**
     * The tab buttons set orderListType, restyle the buttons and reload their tab from the first
     * page. The reminder button opens the reminder dialog after a short loader.
     */
    @Override
    public void onClick(View v) {
        //Change color for selected Order
        if (v.getId() == R.id.orderBtnLayout) {
            orderListType = 1;
            setImperativeOrdersButtonSelectedStyle(orderBtnLayout, txtNewOrder);
            setImperativeOrdersButtonNotSelectedStyle(orderBroadcastLayout, orderBidLayout, txtBrdOrder, txtBidOrder);
            getImperativeOrders(1);
        } else if (v.getId() == R.id.orderBroadcastLayout) {
            orderListType = 3;
            setImperativeOrdersButtonSelectedStyle(orderBroadcastLayout, txtBrdOrder);
            setImperativeOrdersButtonNotSelectedStyle(orderBtnLayout, orderBidLayout, txtNewOrder, txtBidOrder);
            getImperativeOrders(3);
        } else if (v.getId() == R.id.orderBidLayout) {
            orderListType = 2;
            setImperativeOrdersButtonSelectedStyle(orderBidLayout, txtBidOrder);
            setImperativeOrdersButtonNotSelectedStyle(orderBtnLayout, orderBroadcastLayout, txtNewOrder, txtBrdOrder);
            getImperativeOrders(2);
        } else if (v.getId() == R.id.reminderLayoutViewBtn) {
            // Presses within 1000 ms of the last accepted one are ignored. elapsedRealtime is
            // monotonic, so changing the wall clock cannot break the debounce.
            if (SystemClock.elapsedRealtime() - lastPressesTime < 1000) {
                return;
            }
            lastPressesTime = SystemClock.elapsedRealtime();
            ReminderBottomDialog dialogFragment = new ReminderBottomDialog();
            // The dialog gets whatever reminderModel holds now, which is null before the first
            // reminder response.
            dialogFragment.setValues(getActivity(), reminderModel);
            LoaderDialog.showLoader(this);
            // The dialog appears after a fixed 700 ms, during which the loader is shown; the delay
            // is posted on the main looper so the show runs on the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                LoaderDialog.hideLoader(DashboardOrdersFragment.this);
                dialogFragment.show(getActivity().getSupportFragmentManager(), null);
            }, 700);
        }
    }

    /**
     * Event triggers when user click on the any view(Payment Now and Payment Later)
     *
     * @param position  position item of the icon
     * @param isPayNow  Payment Now button click
     * @param isPayLater Payment Later button click
     */
    @Override
    public void imperativeOrderButtonClicked(int position, boolean isPayNow, boolean isPayLater,
                                             boolean isDeclined, boolean isBroadcast, boolean isBid, String isEngagementInstructions) {
        // The first true flag wins, checked in the order pay now, pay later, decline, broadcast,
        // bid. For the three order actions, position indexes dataListNew's orders list to find the
        // order id.
        if (isPayNow) {
            int orderId = dataListNew.getOrders().get(position).getOrderID();
            getOrderById(orderId,isPayNow,isPayLater,isDeclined,isEngagementInstructions);

        } else if (isPayLater) {
            int orderId = dataListNew.getOrders().get(position).getOrderID();
            getOrderById(orderId,isPayNow,isPayLater,isDeclined,isEngagementInstructions);
        } else if (isDeclined) {
            int orderId = dataListNew.getOrders().get(position).getOrderID();
            getOrderById(orderId,isPayNow,isPayLater,isDeclined,isEngagementInstructions);
        } else if (isBroadcast) {
            // For broadcast and bid the position value itself is sent as the request id to the
            // lookup.
            getBroadcastInfo(position);
        } else if (isBid) {
            getBidRequestInfo(position);
        }
    }

    /**
     * Fetches engagement instructions for an order and stores them both on this fragment and on a
     * static field of UseCaseActivity. They are stored only when the response message equals the
     * validRequest string.
     */
    @Override
    public void getEngagementInstructionsForOrder(int orderId) {
        LoaderDialog.showLoader(this);
        ServerUtil.getEnagagementInstructionsByID(orderId, getActivity(), (model, e) -> {
            if (model!= null && model.getMessage().equals(getActivity().getString(R.string.validRequest))) {
                engagementInstructionsImperative = model.getInformations().getEngagementInstructions();
                UseCaseActivity.engagementInstructionForImperativeOrder = model.getInformations().getEngagementInstructions();
            }
        });

    }

    /**
     * Opens the detail screen for a strip item: 0 order, 1 bid request, 2 broadcast request. It
     * replaces the use-case container and adds to the back stack with tag "order"; other types do
     * nothing.
     */
    @Override
    public void openOrderDetail(int orderType, int ordrID) {
        switch (orderType) {
            case 0:
                isFrom = orderType;
                ActivityUtils.replaceFragmentToActivity(getFragmentManager(),
                        OrderFragment.getInstance(getActivity(), ordrID, 0, "false",
                                true, 0), R.id.fragment_cont_use_case, true, "order");
                break;
            case 1:
                isFrom = orderType;
                ActivityUtils.replaceFragmentToActivity(getFragmentManager(),
                        BidRequestFragment.getInstance(getActivity(), ordrID, 0, true, 0),
                        R.id.fragment_cont_use_case, true, "order");
                break;
            case 2:
                isFrom = orderType;
                ActivityUtils.replaceFragmentToActivity(getFragmentManager(),
                        BroadcastRequestFragment.getInstance(getActivity(), ordrID, 0, true, 0)
                        , R.id.fragment_cont_use_case, true, "order");
                break;
        }
    }

    /**
     * Fetches the full order and keeps it in this.order, which openPaymentStepsDialog reads. Pay
     * actions open the payment flow; decline opens DeclineOrderBottomDialog, whose orderDeclined
     * callback reloads the new-orders tab.
     */
    private void getOrderById(int orderId, boolean isPayNow, boolean isPayLater,
                              boolean isDeclined, String isEngagementInstructions) {
        // The order id is sent to the server as a string.
        ServerUtil.getOrder(getActivity(), orderId + "", (order, error) -> {
            // Hides any loader on response. If the order is null, no dialog opens.
            LoaderDialog.hideLoader(DashboardOrdersFragment.this);
            if (order != null) {
                this.order = order;

                if ((isPayNow || isPayLater)) {
                    openPaymentStepsDialog(isPayNow, isPayLater, engagementInstructionsImperative);
                }
                if (isDeclined) {
                    DeclineOrderBottomDialog dialogFragment = new DeclineOrderBottomDialog();
                    dialogFragment.setValues(this.order, this);
                    dialogFragment.show(getActivity().getSupportFragmentManager(), null);
                }
            }
        });
    }

    /**
     * Looks up a broadcast request by id and, on success, opens the response dialog. On failure
     * only the loader is hidden.
     */
    public void getBroadcastInfo(int broadCastID) {
        LoaderDialog.showLoader(this);
        ServerUtil.getBroadcastRequestListById(getActivity(),broadCastID + "", (model, error) -> {
            LoaderDialog.hideLoader(DashboardOrdersFragment.this);
            if (model != null) {
                broadcastRequestList = model.getBroadcastRequestOrders();
                setBroadcastResponseList();
            }
        });
    }

    /**
     * Keeps the responses of the first broadcast request that are either unanswered or accepted.
     * For example, of (unanswered), (answered, accepted) and (answered, not accepted), the first
     * two are kept. An empty or null request list opens no dialog.
     */
    public void setBroadcastResponseList() {
        if (broadcastRequestList != null && broadcastRequestList.size() > 0) {
            broadcastResponsesList.clear();
            for (int i = 0; i < broadcastRequestList.get(0).getBroadcastResponses().size(); i++) {
                if (broadcastRequestList.get(0).getBroadcastResponses().get(i).getIsBroadcastRequestResponded() == false
                        || broadcastRequestList.get(0).getBroadcastResponses().get(i).getIsBroadcastRequestAccepted() == true) {
                    broadcastResponsesList.add(broadcastRequestList.get(0).getBroadcastResponses().get(i));
                }
            }
            BroadcastSubmitBottomDialog dialogFragment = new BroadcastSubmitBottomDialog();
            dialogFragment.setValues(broadcastResponsesList, this);
            // Dismissing this dialog calls broadcastDialogDismiss, which reloads the broadcast
            // tab.
            dialogFragment.show(getActivity().getSupportFragmentManager(), null);


        }
    }

    /**
     * Looks up a bid request by id and, on success, opens the bid dialog. On failure only the
     * loader is hidden.
     */
    public void getBidRequestInfo(int bidID) {
        LoaderDialog.showLoader(this);
        ServerUtil.getBidRequestListById(getActivity(),bidID + "", (model, error) -> {
            LoaderDialog.hideLoader(DashboardOrdersFragment.this);
            if (model != null) {
                bidRequestList = model.getBidRequestOrders();
                setBidResponsesList();
            }
        });
    }

    /**
     * Keeps the responses of the first bid request that are unanswered or accepted, using the same
     * rule as broadcasts. It then opens the bid dialog with that request's expiry,
     * days-to-complete and fee-requested flags; its dismiss reloads the bid tab.
     */
    private void setBidResponsesList() {
        if (bidRequestList != null && bidRequestList.size() > 0) {
            bidResponsesList.clear();
            for (int i = 0; i < bidRequestList.get(0).getBidResponses().size(); i++) {
                if (bidRequestList.get(0).getBidResponses().get(i).getIsBidResponded() == false
                        || bidRequestList.get(0).getBidResponses().get(i).getIsBidAccepted() == true) {
                    bidResponsesList.add(bidRequestList.get(0).getBidResponses().get(i));
                }
            }

            BidSubmitBottomDialog dialogFragment = new BidSubmitBottomDialog();
            dialogFragment.setValues(bidResponsesList, bidRequestList.get(0).getIsBidExpired(),
                    bidRequestList.get(0).getIsDaysToCompleteRequested(), bidRequestList.get(0).
                            getIsAppraiserFeeRequested(), this);
            dialogFragment.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    /**
     * Open payment steps bottom dialog
     *
     * @param isPayNow   Payment now button clicked
     * @param isPayLater Payment later button clicked
     */
    private void openPaymentStepsDialog(boolean isPayNow, boolean isPayLater, String isEngagementInstructions) {
        // Both branches apply the same card check; they differ only in the first flag passed to
        // the payment dialog and in pay now making the dialog cancelable. Reads this.order, so
        // getOrderById must have stored it first.
        if (isPayNow) {
            UseCaseActivity activity = (UseCaseActivity) getActivity();
            // Blocks payment when a fee applies but the user has no card on file and no right to
            // add one, provided both gateway credentials are non-empty and billing is enabled. A
            // fee applies when the connect fee is positive, or the tech fee is shared and nonzero.
            // The fees must not be null or Double.valueOf throws.
            if ((Double.valueOf(order.getOrderDetails().getVlConnectFee()) > 0 ||
                    (order.getOrderDetails().getTechFeeSharedByConnect() &&
                            Double.valueOf(order.getOrderDetails().getClientTechFee()) != 0)) &&
                    !activity.hasCardInformation &&
                    !activity.identifierACLModel.acl_editPaymentInfo &&
                    !("".equals(activity.authorizationAPILoginID) || "".equals(activity.authorizationTransactionKey)) &&
                    activity.isEnabledForBilling) {
                // The blocking alert cannot be cancelled; its OK button only closes it, so the
                // payment flow does not start.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("No Card Information Found");
                builder.setMessage("Card on profile is required before you may proceed further. You do not have permission to provide the card details. Kindly contact company administrator.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                builder.setCancelable(false);
                builder.show();
            } else {
                PaymentStepsBottomDialog dialogFragment = new PaymentStepsBottomDialog();
                dialogFragment.setValues(false, order, false, this, false, isEngagementInstructions);
                dialogFragment.setCancelable(true);
                dialogFragment.show(getActivity().getSupportFragmentManager(), null);
            }
        } else if (isPayLater) {
            // Same card check as pay now; the dialog keeps its default cancelable setting.
            UseCaseActivity activity = (UseCaseActivity) getActivity();
            if ((Double.valueOf(order.getOrderDetails().getVlConnectFee()) > 0 ||
                    (order.getOrderDetails().getTechFeeSharedByConnect() &&
                            Double.valueOf(order.getOrderDetails().getClientTechFee()) != 0)) &&
                    !activity.hasCardInformation &&
                    !activity.identifierACLModel.acl_editPaymentInfo &&
                    !("".equals(activity.authorizationAPILoginID) || "".equals(activity.authorizationTransactionKey)) &&
                    activity.isEnabledForBilling) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("No Card Information Found");
                builder.setMessage("Card on profile is required before you may proceed further. You do not have permission to provide the card details. Kindly contact company administrator.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                builder.setCancelable(false);
                builder.show();
            } else {
                PaymentStepsBottomDialog dialogFragment = new PaymentStepsBottomDialog();
                dialogFragment.setValues(true, order, false, this, false, isEngagementInstructions);
                dialogFragment.show(getActivity().getSupportFragmentManager(), null);
            }
        }

    }

    /**
     * Reloads the new-orders tab only when an order was placed with a response and the message is
     * not the card-payment-failed one.
     */
    @Override
    public void stepsDialogDismiss(int message, boolean isComplete, boolean isOrderPlaced, OrderRespone response, boolean fromCardPayment, boolean fromEnterPayment) {
        if (message != R.string.card_payment_failed_dialog) {

            if (isOrderPlaced && response != null) {
                // reload the new orders list
                getImperativeOrders(1);
            }
        }
    }

    /**
     * A broadcast response dialog closing reloads the broadcast tab from its first page.
     */
    @Override
    public void broadcastDialogDismiss(int broadCastOrder) {
        getImperativeOrders(3);
    }

    /**
     * A bid dialog closing reloads the bid tab from its first page.
     */
    @Override
    public void bidDialogDismiss() {
        getImperativeOrders(2);
    }

    /**
     * A declined order is removed by reloading the new-orders tab from its first page.
     */
    @Override
    public void orderDeclined() {
        getImperativeOrders(1);
    }

    /**
     * Stores true in the notification flag when the permission is already granted on API 33 or
     * above. Below API 33 it does nothing.
     */
    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                // FCM SDK (and your app) can post notifications.
                editor.putBoolean("notification_permission_granted", true);
                editor.apply();
            } else {
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    // The permission result is stored where the permission is requested at runtime
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                        // Below API 33 the callback writes nothing, so the true stored in onCreate
                        // stays.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            this.editor.putBoolean("notification_permission_granted", isGranted);
                            this.editor.apply();
                        }
                    }
            );

    /**
     * Assigned in onCreate before the permission launch, and used by both the launcher callback
     * and askNotificationPermission.
     */
    private SharedPreferences.Editor editor;

    /**
     * Non-cancelable notice whose OK button only dismisses it.
     */
    private void showNotificationPermissionAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Connect By ValueLink will not show you notification anymore")
                .setIcon(R.drawable.ic_notifications_icon2)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The terms dialog reports acceptance here, but this fragment does nothing with it;
     * sendData(boolean) reads acceptance state from the activity instead.
     */
    @Override
    public void clientAgreementDialogDismiss(boolean isAccepted) {
    }
}
