/*
 * Shows a paged notification list that can be pulled to refresh, with two tabs: all notifications
 * (type 1) and client invitations (type 2). onCreateView builds the views and adapter, then
 * onViewCreated styles the chosen tab and starts its first load. Tab clicks clear the adapter's
 * list, restyle the tabs and reload. First-load responses go to the adapter's changeData.
 * Scrolling to the end requests more, passing notificationResponse, and the result is appended
 * through notifyData. notificationTypeSelected decides which request, scroll branch and refresh
 * path run, and the stored subscriptions gate repeated loads.
 */
package com.syririo.vlConnect.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syririo.vlConnect.MainApplication;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.NotificationAdapter;
import com.syririo.vlConnect.data.model.response.NotificationResponse;
import com.syririo.vlConnect.data.source.remote.ServerException;
import com.syririo.vlConnect.dialog.LoaderDialog;
import com.syririo.vlConnect.util.Constants;
import com.syririo.vlConnect.util.ServerResponse;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.Util;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import rx.Subscription;

public class NotificationFragment extends Fragment implements ServerResponse<NotificationResponse>, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Set only by the two scroll callbacks and passed into the next scroll-triggered request; both
     * tabs share it.
     */
    public NotificationResponse notificationResponse;
    /**
     * Created once per fragment instance, so its contents outlive onDestroyView while the adapter
     * built in each onCreateView wraps this same list.
     */
    private List<NotificationResponse.Notification> notifications = new ArrayList<>();
    private SwipeRefreshLayout refereshData;
    private RelativeLayout topPannel;
    private RecyclerView recyclerViewNotif;
    private UseCaseActivity activity;
    /**
     * subcriptionA tracks the tab 1 list and page requests, and subscriptionC tracks the tab 2
     * ones; onDestroyView cancels both.
     */
    private Subscription subcriptionA,subscriptionC;
    /**
     * Tracks the mark-all request from getData; onRefresh checks it alongside subcriptionA before
     * reloading tab 1.
     */
    private Subscription subcriptionB;
    private Subscription subcription;
    LinearLayout allNotificationLayout,clientNotificationLayout;
    TextView txtAllNotification,txtClientNotification;

    int notificationTypeSelected=1; //1 for All Notification and 2 for Client Invitation notification

    public NotificationFragment() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onViewCreated runs after onCreateView, so the tab views exist before
        // notificationTypeSelection styles them; because the selected type is a field, a view
        // recreated from the back stack reopens on the last chosen tab.
        if (notificationTypeSelected==1){
            notificationTypeSelection(1);
            getData();
        }else if (notificationTypeSelected==2){
            notificationTypeSelection(2);
            getClientInvitationNotificationData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View  view = inflater.inflate(R.layout.fragment_notification, container, false);
        // The cast requires the host to be a UseCaseActivity; any other host throws
        // ClassCastException here.
        activity = (UseCaseActivity) getActivity();


        activity.setToolbarTitle(getResources().getString(R.string.nav_notifications));
        recyclerViewNotif = (RecyclerView)view.findViewById(R.id.notification_list);
        topPannel = view.findViewById(R.id.topPanel_noti);
        refereshData = (SwipeRefreshLayout)view.findViewById(R.id.refereshData);

        allNotificationLayout=(LinearLayout)view.findViewById(R.id.allNotificationLayout);
        clientNotificationLayout=(LinearLayout)view.findViewById(R.id.clientNotificationLayout);
        txtAllNotification=(TextView)view.findViewById(R.id.txtAllNotification);
        txtClientNotification=(TextView)view.findViewById(R.id.txtClientNotification);

        allNotificationLayout.setOnClickListener(this);
        clientNotificationLayout.setOnClickListener(this);

        refereshData.setOnRefreshListener(this);

        TextView topPanel_text = (TextView)view.findViewById(R.id.topPanel_tv);
        // A GridLayoutManager with span count 1 lays items out as a single column, and being a
        // LinearLayoutManager subclass it lets the scroll listener's casts succeed.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerViewNotif.setLayoutManager(mLayoutManager);
        activity = (UseCaseActivity) getActivity();
        // The adapter wraps the notifications field itself, so pages appended through it stay in
        // that list.
        RecyclerView.Adapter mAdapter = new NotificationAdapter(notifications, this, recyclerViewNotif,notificationTypeSelected);
        recyclerViewNotif.setAdapter(mAdapter);

        // A non-zero count shows the banner, e.g. 3 gives "3 New Notification(s) Today"; getData
        // later slides it away after the mark-all request succeeds.
        if (((UseCaseActivity) getActivity()).getNotiCount() != 0) {
            topPanel_text.setText(activity.getNotiCount()+" New Notification(s) Today");
            view.findViewById(R.id.topPanel_noti).setVisibility(View.VISIBLE);
        }

        recyclerViewNotif.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(notificationTypeSelected==1) {
                    // Only downward scrolls (dy > 0) can request another page.
                    if (dy > 0 ) //check for scroll down
                    {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                        // A page is requested only when a tab 1 request has been started and its
                        // subscription reports unsubscribed, so a second request is not issued
                        // while one is still active.
                        if (subcriptionA != null && subcriptionA.isUnsubscribed()) {
                            // End-of-list test: with 10 items, first visible position 4 and 6
                            // children on screen, 6 + 4 >= 10 triggers the fetch.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                subcriptionA = Util.getNotificationData(getActivity(), notificationResponse, (data, err) -> onNotificationList1(data));
                            }
                        }
                    }
                }else if(notificationTypeSelected==2){
                    if (dy > 0 ) //check for scroll down
                    {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        int pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                        // Same gate for the client invitation tab, using subscriptionC and the
                        // client page request.
                        if (subscriptionC != null && subscriptionC.isUnsubscribed()) {
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                subscriptionC = Util.getClientNotificationData(getActivity(), notificationResponse, (data, err) -> onClientNotificationList1(data));
                            }
                        }
                    }
                }
            }
        });

        // Keeps only the night bits of uiMode; both cases do the same work, and any other value,
        // such as undefined, skips the toolbar setup.
        int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightMode)
        {
            case Configuration.UI_MODE_NIGHT_NO:
                // A null bundle means a fresh creation, so only the toolbar icon is set; when
                // restoring, the activity's ACL, counts and nav items are reloaded and the icon
                // flag is false while the back stack has entries.
                if (savedInstanceState == null)
                    activity.setToolbarIcon(true);
                else
                {
                    ((UseCaseActivity)getActivity()).getAllUserACL();
                    ((UseCaseActivity)getActivity()).quotesCount();
                    ((UseCaseActivity)getActivity()).broadcastCount();

                    activity.navItems = Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();

                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
                        activity.setToolbarIcon(false);
                    else
                        activity.setToolbarIcon(true);
                }
                break;

            case Configuration.UI_MODE_NIGHT_YES:
                if (savedInstanceState == null)
                    activity.setToolbarIcon(true);
                else {
                    ((UseCaseActivity)getActivity()).getAllUserACL();
                    ((UseCaseActivity)getActivity()).quotesCount();
                    ((UseCaseActivity)getActivity()).broadcastCount();

                    activity.navItems = Util.getNavViewItems(activity);
                    activity.adapter.notifyDataSetChanged();

                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
                        activity.setToolbarIcon(false);
                    else
                        activity.setToolbarIcon(true);
                }
                break;
        }

        return view;
    }

    void getData()
    {
        // The list load and the mark-all request start together; the loader shown here is hidden
        // by onNotificationList.
        LoaderDialog.showLoader(this);
        subcriptionA = ServerUtil.getNotificationListCount(getActivity(), (data, err) -> onNotificationList(data));
        try {
            subcriptionB = ServerUtil.markAllNotification(getActivity(), (data, err) -> {
                // On success the banner is slid up by its own height over 300 ms after a 3000 ms
                // delay, then hidden, and the application's activity recounts; updateNavItems(0)
                // runs at once, not after the delay.
                if(data.getCode() == Constants.API_RESPONSE_SUCCESS) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The view can be destroyed during the 3 s delay or the animation, so
                            // each step rechecks getView and getActivity before touching views or
                            // the application.
                            if (getView() != null)
                                topPannel.animate().translationY(-getView().findViewById(R.id.topPanel_noti).getHeight()).alpha(1).setDuration(300).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        if (getView() != null)
                                            topPannel.setVisibility(View.GONE);

                                        if (getActivity() == null)
                                            return;
                                        MainApplication app = (MainApplication) getActivity().getApplication();
                                        if(app.activity!=null)
                                            app.activity.getNotificationCount();
                                    }
                                });
                        }
                    }, 3000);
                    activity.updateNavItems(0);
                }
            });
        }catch (Exception e)
        {
            // A failure while starting the mark-all request is only printed; the list request
            // started above carries on.
            e.printStackTrace();
        }
    }

    public void getClientInvitationNotificationData() {
        LoaderDialog.showLoader(this);
        // The client tab has no mark-all step; onClientNotificationList hides the loader shown
        // here.
        subscriptionC = ServerUtil.getClientInvitationListCount(getActivity(), (data, err) -> onClientNotificationList(data));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops pending list callbacks from reaching the adapter and refresh layout
        // after the view is gone; hideLoader closes any spinner still shown.
        if (subcriptionA != null)
            subcriptionA.unsubscribe();
        if (subscriptionC != null)
            subscriptionC.unsubscribe();
        LoaderDialog.hideLoader(this);
    }

    @Override
    public void sendData(NotificationResponse data, ServerException err) throws ParseException, JSONException {

    }

    public void onNotificationList(NotificationResponse data) {
        LoaderDialog.hideLoader(this);

        NotificationAdapter mAdapter = (NotificationAdapter) recyclerViewNotif.getAdapter();
        // Ends the pull-to-refresh spinner, then hands the whole response to changeData, unlike
        // the scroll path, which appends through notifyData.
        refereshData.setRefreshing(false);
        mAdapter.changeData(data);


    }

    public void onClientNotificationList(NotificationResponse data) {
        // Client tab counterpart of onNotificationList, reached from
        // getClientInvitationNotificationData.
        LoaderDialog.hideLoader(this);

        NotificationAdapter mAdapter = (NotificationAdapter) recyclerViewNotif.getAdapter();
        refereshData.setRefreshing(false);
        mAdapter.changeData(data);
    }

    /**
     * A scroll-loaded page goes through notifyData, which appends it to notifications, the list
     * the adapter was built with, so a view recreated from the back stack keeps every page. Its
     * response is stored so the next scroll request receives it.
     */
    public void onNotificationList1(NotificationResponse data) {
        this.notificationResponse = data;
        ((NotificationAdapter) recyclerViewNotif.getAdapter()).notifyData(data.getNotifications());
    }

    public void onClientNotificationList1(NotificationResponse data) {
        // Stores the response so the next client page request receives it, then appends its
        // notifications.
        this.notificationResponse = data;
        ((NotificationAdapter) recyclerViewNotif.getAdapter()).notifyData(data.getNotifications());
    }

    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public void onRefresh() {
        if(notificationTypeSelected==1) {
            // Tab 1 reloads only when both the list and the mark-all subscriptions report
            // unsubscribed; otherwise setRefreshing(false) drops the gesture. If either is still
            // null, this branch does nothing.
            if (subcriptionA != null && subcriptionB != null) {
                boolean a = subcriptionA.isUnsubscribed();
                boolean b = subcriptionB.isUnsubscribed();
                refereshData.setRefreshing(a && b);
                if (a && b) {
                    getData();
                }
            }
        }else if (notificationTypeSelected==2){
            // Tab 2 follows the same rule with subscriptionC alone.
            if (subscriptionC !=null){
                boolean c = subscriptionC.isUnsubscribed();
                refereshData.setRefreshing(c);
                if (c){
                    getClientInvitationNotificationData();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Clicking either tab, even the one already selected, clears the adapter's
        // notificationList before restyling and reloading, so the old tab's items are not mixed
        // into the new load.
        NotificationAdapter mAdapter = (NotificationAdapter) recyclerViewNotif.getAdapter();
        if(view.getId()==R.id.allNotificationLayout){
            notificationTypeSelected=1;
            mAdapter.notificationList.clear();
            notificationTypeSelection(notificationTypeSelected);
            getData();
        }else if(view.getId()==R.id.clientNotificationLayout){
            notificationTypeSelected=2;
            mAdapter.notificationList.clear();

            notificationTypeSelection(notificationTypeSelected);
            getClientInvitationNotificationData();
        }
    }

    /**
     * Marks one tab selected and the other not; any value other than 1 or 2 leaves both styles as
     * they are.
     */
    private void notificationTypeSelection(int notificationType){
        if(notificationType==1){
            setButtonSelectedStyle(allNotificationLayout,txtAllNotification);
            setButtonNotSelectedStyle(clientNotificationLayout,txtClientNotification);
        }else if(notificationType==2){
            setButtonSelectedStyle(clientNotificationLayout,txtClientNotification);
            setButtonNotSelectedStyle(allNotificationLayout,txtAllNotification);
        }
    }

    private void setButtonSelectedStyle(LinearLayout sLayout,TextView sText) {
        sLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_white_filled, getActivity().getTheme()));
        sText.setTextColor(getActivity().getResources().getColor(R.color.imperative_selected_text));
    }

    private void setButtonNotSelectedStyle(LinearLayout sLayout,TextView sText) {
        sLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_lightgrey_filled, getActivity().getTheme()));
        sText.setTextColor(getActivity().getResources().getColor(R.color.imperative_notselected_text));
    }
}
