/*
 * Hosts the app's single-activity shell: a toolbar, a navigation drawer and a fragment container
 * that starts with either LoginFragment or DashboardOrdersFragment, after which other screens are
 * swapped in. Server-fetched state (ACL flags, app config, subscriber billing flags, card info,
 * request counts, admin settings) is cached in public fields that other code reads through the
 * activity instance. Each ServerUtil call answers through a callback, and several callbacks
 * rebuild the drawer list after storing new values. Back-stack changes switch between the drawer
 * icon and a back button and refresh the unread notification count. getSystemAdminSetting reports
 * through the callback stored by getSubscriberData, so getSubscriberData must run first.
 */
package com.syririo.vlConnect.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.syririo.vlConnect.MainApplication;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.data.model.response.AppConfig;
import com.syririo.vlConnect.data.model.response.AppConfigResponseModel;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.data.model.response.DashboardTiles;
import com.syririo.vlConnect.data.model.response.IdentifierACLModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.PaymentCardInfoModel;
import com.syririo.vlConnect.data.model.response.SubscriberDataModel;
import com.syririo.vlConnect.data.model.response.UserACLModel;
import com.syririo.vlConnect.fragment.DashboardOrdersFragment;
import com.syririo.vlConnect.fragment.ForgetPasswordFragment;
import com.syririo.vlConnect.fragment.LoginFragment;
import com.syririo.vlConnect.fragment.NotificationFragment;
import com.syririo.vlConnect.fragment.OrderSearchFragment;
import com.syririo.vlConnect.fragment.ProfileFragment;
import com.syririo.vlConnect.fragment.VendorDetailFragment;
import com.syririo.vlConnect.nav.NavViewListAdapter;
import com.syririo.vlConnect.nav.NavViewListItem;
import com.syririo.vlConnect.util.ActivityUtils;
import com.syririo.vlConnect.util.ServerUtil;
import com.syririo.vlConnect.util.SetUpZendesk;
import com.syririo.vlConnect.util.SubscribeToken;
import com.syririo.vlConnect.util.SubscriberDataResponse;
import com.syririo.vlConnect.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Listens for clicks on the toolbar back button, search and notification views, and for fragment
 * back-stack changes to keep the toolbar icon in step with navigation depth.
 */
public class UseCaseActivity extends AppCompatActivity implements View.OnClickListener,
        FragmentManager.OnBackStackChangedListener {

    public String redirectedFragmentName;
    public TextView title;
    public Toolbar toolbar;
    /**
     * Billing and agreement flags copied from the subscriber record in getSubscriberData. They
     * stay false until that call succeeds.
     */
    public boolean isAccepted, isAgreementUpdated, isMonthlyBillingEnable, isEnabledForBilling,
            isDeactivatedDueToNonPayment, isProductFeeVisibleToVendor, hasCardInformation,
            isMarkOrderCompleteCheckedOnReportUpload;
    public String termsAndConditionsPageHTML;
    public String mobileAppVersion = "";
    public static boolean isOpenAcceptOrderDialog = false;
    public static String engagementInstructionForImperativeOrder = "";

    /**
     * The authorization values and terms HTML are filled by getSystemAdminSetting. brand, model
     * and osVersion are read from android.os.Build in onCreate.
     */
    public String authorizationAPILoginID, authorizationTransactionKey, cardFailedErrorMessage = "Customer Profile ID or Customer Payment Profile ID not found",
            brand, model, osVersion, cardBillingErrorMsg;

    public static FirebaseAnalytics firebaseAnalytics;
    Boolean checkNoti;
    public ImageButton back;
    private ProgressDialog progressDialog;
    private DrawerLayout drawerLayout;
    /**
     * True between onPause and onResume. onCreate passes it to ActivityUtils.addFragmentToActivity
     * when placing the first fragment.
     */
    private boolean pause;
    /**
     * used is written to and read back from the saved instance state bundle so it survives
     * recreation.
     */
    public boolean used, isToShowAgreement;

    private ListView navListView;
    public NavViewListAdapter adapter;

    private View header;

    private TextView userName, userEmail;
    public List<NavViewListItem> navItems;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPref;
    /**
     * selectedPosition is the tapped drawer row, or -1 after the header is tapped. The four counts
     * are set by quotesCount and broadcastCount.
     */
    public int selectedPosition, bidRequestCountNotResponded, bidRequestCountNotClosed,broadcastRequestCountNotResponded, broadcastRequestCountNotClosed;
    private ActionBarDrawerToggle drawerToggle;
    List<UserACLModel.UserACL> userACLList;
    View viewSeprator;
    public static boolean activityCreated;
    public AppConfig appConfig;
    public IdentifierACLModel identifierACLModel;

    /**
     * Static so the count survives menu re-inflation. onCreateOptionsMenu rebinds the badge view
     * and redraws it from notiCount.
     */
    public static TextView notificationCount;
    public static int notiCount;

    public int getNotiCount() {
        return notiCount;
    }

    private FloatingActionButton fab;
    SubscriberDataResponse subscriberDataResponse;
    public List<PaymentCardInfoModel.SubscriberCardInformation> cardInfoModelList = new ArrayList<>();
    List<SubscriberDataModel> subscriberDataModelList = new ArrayList<>();
    public List<BidRequestDataModel.BidRequestOrder> bidRequestList = new ArrayList<>();

    /**
     * screenHeightCutOff is 80% of the screen height in pixels. For example, 2000 px gives
     * (int)(2000 * 0.80f) = 1600.
     */
    public static int screenHeight, screenHeightCutOff;
    public static boolean openFullDialog;
    /**
     * Static vendor profile values read when a user with role ID 3 taps the drawer header.
     */
    public static Integer vendorProfileID;
    public static String vendorProfileFname;
    public static String vendorProfileLname;
    public static String vendorProfileEmail;

    public static int counter = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_case);
        brand = android.os.Build.BRAND;
        model = android.os.Build.MODEL;
        osVersion = android.os.Build.VERSION.RELEASE;
        activityCreated = true;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The FCM token arrives asynchronously. On failure it is only logged and nothing is
        // registered. On success the token is sent to the server and the topic subscription is
        // refreshed.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w("Fetching token failed", task.getException());
                    return;
                }

                // Get new FCM registration token
                String token = task.getResult();

                Log.i("Token==>", "FCM token received");
                Util.sendRegistrationToServer(UseCaseActivity.this.getApplicationContext(), token, null);
                SubscribeToken.subscribeToken(UseCaseActivity.this.getApplicationContext());
            }
        });



        Bundle extras = getIntent().getExtras();
        // The first fragment is added only on a fresh start. On recreation the fragment manager
        // restores its own fragments, so adding one here would stack a duplicate.
        if (savedInstanceState == null) {
            // The dashboard opens directly only when the launching intent carries the action-code
            // extra and a user is already logged in. Otherwise the login screen is shown and
            // cached dashboard tile data is cleared.
            if (extras != null && extras.containsKey(getString(R.string.actionCode)) && LoginResponse.getUser(this)) {
                DashboardOrdersFragment fragment = new DashboardOrdersFragment();
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, pause);
            }else {
                LoginFragment fragment = new LoginFragment();
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, pause);
                DashboardTiles.clearData(this);
            }
        } else {
            used = savedInstanceState.getBoolean(getString(R.string.used));
        }
        // Setting the status bar colour needs API 21 (Lollipop) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.status_bar_color));
        }
        SetUpZendesk s = new SetUpZendesk();
        s.setUpZendesk(this);
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title = (TextView) findViewById(R.id.toolbar_name);
        back = (ImageButton) findViewById(R.id.app_bar_back);
        back.setOnClickListener(this);
        toolbar.setNavigationIcon(R.drawable.nav_menu);
        setSupportActionBar(toolbar);

        viewSeprator = findViewById(R.id.toolbarSepratoprView);
        // ACL and app config are refetched here only when the activity is recreated, because the
        // cached fields start empty after recreation. If the night mode flag is undefined, neither
        // case matches: the toolbar colour is left unchanged and nothing is refetched.
        int nightModeFlags =
                getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                toolbar.setBackgroundColor(Color.parseColor("#303030"));
                if (savedInstanceState != null) {
                    getAllUserACL();
                    getAppConfigSettings();
                }
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                toolbar.setBackgroundColor(Color.WHITE);
                if (savedInstanceState != null) {
                    getAllUserACL();
                    getAppConfigSettings();
                }
                break;
        }
       FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setShowHideAnimationEnabled(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle drives the drawer from the toolbar's navigation icon. setToolbarIcon later
        // turns its indicator on or off.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer);
        drawerLayout.setDrawerListener(drawerToggle);
        userName = (TextView) findViewById(R.id.login_user_name);
        userEmail = (TextView) findViewById(R.id.user_email);
        // setName must run after userName and userEmail are looked up.
        setName();
        // Empty defaults, so readers get an object rather than null before the server responds.
        identifierACLModel = new IdentifierACLModel();
        appConfig = new AppConfig();
        navItems = Util.getNavViewItems(this);
        navListView = (ListView) findViewById(R.id.nav_view_list);
        adapter = new NavViewListAdapter(this, R.layout.nav_view_item, navItems);
        header = findViewById(R.id.head);
        // The header clears the row selection and closes the drawer after 150 ms, letting the
        // highlight redraw first. Role ID 3 opens VendorDetailFragment built from the static
        // vendor profile fields; any other role opens ProfileFragment.
        header.setOnClickListener(v -> {
            selectedPosition = -1;
            new Handler(Looper.getMainLooper()).postDelayed(() -> drawerLayout.closeDrawer(Gravity.START), 150);
            adapter.notifyDataSetChanged();
            if (LoginResponse.getLoginUser(UseCaseActivity.this).getUserRoleID() == 3) {
                VendorDetailFragment subscriberUserDetailFragment = VendorDetailFragment.getInstance(vendorProfileID, vendorProfileEmail, vendorProfileFname + " " + vendorProfileLname, "", "other");
                ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), subscriberUserDetailFragment, R.id.fragment_cont_use_case, true, null);
            } else {
                ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), new ProfileFragment(), R.id.fragment_cont_use_case, false, null);
            }
            // editor is assigned further down in onCreate. A tap can only happen after onCreate
            // returns, so it is set by then.
            editor.putString("NavViewListItem", "Profile");
            editor.commit();
        });
        sharedPref = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        editor = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit();
        // Clears the stored drawer selection title each time the activity is created.
        editor.putString("NavViewListItem", "");
        editor.commit();
        // A drawer tap records and highlights the row, closes the drawer after a delay, opens the
        // page for that item, stores its title in preferences and refreshes the unread count.
        navListView.setOnItemClickListener((parent, view, position, id) -> {
            selectedPosition = position;
            adapter.notifyDataSetChanged();
            new Handler(Looper.getMainLooper()).postDelayed(() -> drawerLayout.closeDrawer(Gravity.START), 150);
            ActivityUtils.changePage(UseCaseActivity.this, navItems.get(position));
            editor.putString("NavViewListItem", navItems.get(position).getTitle());
            editor.commit();
            getNotificationCount();
        });
        navListView.setAdapter(adapter);
        ActivityUtils.showAlertToast(UseCaseActivity.this, "URI check", "String");

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels;
        screenHeightCutOff = (int) (screenHeight * 0.80f);
    }

    public void clearCardData() {
        cardInfoModelList.clear();
    }

    public void setName() {
        LoginResponse loginResponse = LoginResponse.getLoginUser(UseCaseActivity.this);
        if (loginResponse != null) {
            userName.setText(loginResponse.getUserFirstName() + " " + loginResponse.getUserLastName());
            userEmail.setText(loginResponse.getUserLogin());
        }
    }

    /**
     * based on which fragment is hosted into fragment container then
     * whether to show back button or not is being decided
     *
     * @param toShow true to show the drawer menu icon, false to show the back button
     */
    public void setToolbarIcon(boolean toShow) {
        // While the back button is shown, the drawer is locked closed so it cannot be swiped open.
        drawerLayout.setDrawerLockMode(toShow ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerToggle.setDrawerIndicatorEnabled(toShow);
        if (toShow) {
            toolbar.setNavigationIcon(R.drawable.nav_menu);
            back.setVisibility(View.GONE);
        } else {
            toolbar.setNavigationIcon(null);
            back.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(getString(R.string.used), used);
    }

    /**
     * Clears the application's activity reference so code reading it gets null while this activity
     * is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        pause = true;
        ((MainApplication) getApplication()).activity = null;
    }

    /**
     * Re-registers this activity with the application and fetches a fresh unread count on every
     * return to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pause = false;
        ((MainApplication) getApplication()).activity = UseCaseActivity.this;
        getNotificationCount();
    }

    public void setToolbarTitle(String str) {
        title.setText(str);
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.normal, menu);

        MenuItem menuItem = menu.findItem(R.id.notiAction);

        FrameLayout rootView = (FrameLayout) MenuItemCompat.getActionView(menuItem);
        // If the menu item has no action view yet, it is given the menu_btn layout so the badge
        // TextView can be found inside it.
        if (rootView == null) {
            MenuItemCompat.setActionView(menuItem, R.layout.menu_btn);
        }
        rootView = (FrameLayout) MenuItemCompat.getActionView(menuItem);

        rootView.setOnClickListener(this);
        notificationCount = (TextView) rootView.findViewById(R.id.notificationCount);
        // The badge reflects notiCount and is hidden at zero. For example, 0 sets it to GONE and 4
        // shows "4".
        notificationCount.setText(String.format("%d", notiCount));
        notificationCount.setVisibility(notiCount > 0 ? View.VISIBLE : View.GONE);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both actions replace the container's current fragment and add the change to the back
        // stack, so back returns to the previous screen.
        if (item.getItemId() == R.id.searchAction) {
            Fragment orderSearchFragment = new OrderSearchFragment();
            getSupportFragmentManager().findFragmentById(R.id.fragment_cont_use_case).getFragmentManager().beginTransaction().
                    replace(R.id.fragment_cont_use_case, orderSearchFragment).
                    addToBackStack(null).commit();
            return true;
        } else if (item.getItemId() == R.id.notiAction) {
            Fragment notificationFragment = new NotificationFragment();
            getSupportFragmentManager().findFragmentById(R.id.fragment_cont_use_case).getFragmentManager().beginTransaction().
                    replace(R.id.fragment_cont_use_case, notificationFragment).
                    addToBackStack(null).commit();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Stores the count in the static field so a re-inflated menu shows the same badge.
     * onCreateOptionsMenu must already have bound notificationCount before this runs.
     */
    public void updateNavItems(int notificationCountMsg) {
        notiCount = notificationCountMsg;
        adapter.notifyDataSetChanged();
        notificationCount.setText(String.format("%d", notificationCountMsg));
        notificationCount.setVisibility(notificationCountMsg > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The checks run in order: first close an open drawer, then handle back-stack depth.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // The last fragment in the manager's list is treated as the top screen.
            // ForgetPasswordFragment handles back itself through its static listener instead of a
            // pop; if that listener is null, or the list is empty, back does nothing.
            List<Fragment> fragList = getSupportFragmentManager().getFragments();
            if (!fragList.isEmpty()) {
                Fragment fragment = fragList.get(fragList.size() - 1);
                if (fragment instanceof ForgetPasswordFragment) {
                    if (ForgetPasswordFragment.backpressedlistener != null) {
                        ForgetPasswordFragment.backpressedlistener.onForgetPassBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }
            }
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // At the root, back asks for confirmation. Only YES runs the default back behaviour,
            // which finishes the activity.
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(R.string.title_exit_message)
                    .setMessage(R.string.message_exit)
                    .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UseCaseActivity.super.onBackPressed();
                        }

                    })
                    .setNegativeButton("NO", null)
                    .show();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.search) {
            Fragment orderSearchFragment = new OrderSearchFragment();
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.fragment_cont_use_case, orderSearchFragment).
                    addToBackStack(null).commit();
        } else if (view.getId() == R.id.app_bar_back) {
            // The toolbar back button behaves exactly like the system back key, including the
            // drawer and confirmation handling.
            onBackPressed();
        } else if (view.getId() == R.id.notifCount) {
            // The notification screen opens only if it is not already showing. The back-stack
            // entry is named after the current fragment's class.
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_cont_use_case);
            String fragTag = currentFragment.getClass().getName();
            if (!(currentFragment instanceof NotificationFragment)) {
                Fragment notificationFragment = new NotificationFragment();
                currentFragment.getFragmentManager().beginTransaction().
                        replace(R.id.fragment_cont_use_case, notificationFragment).
                        addToBackStack(fragTag).commit();
            }
        }
    }

    public void getAllUserACL() {
        ServerUtil.getAllUserACL(this, (model1, throwable) -> {
            // The response is dropped when the error is an API error or no model came back. Any
            // other error with a non-null model still proceeds.
            if ((throwable != null && ServerUtil.isApError(throwable)) || model1 == null) {
                return;
            }
            userACLList = new ArrayList<>();
            userACLList = model1.getUserACL();
            identifierACLModel = new IdentifierACLModel();
            // Each permission flag is true when any ACL entry carries the matching identifier
            // string from resources.
            identifierACLModel.setAcl_updateStatus(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_updateStatus)));
            identifierACLModel.setAcl_addMessage(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_addMessage)));
            identifierACLModel.setAcl_downloadReport(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_downloadReport)));
            identifierACLModel.setAcl_downloadSupportingDocument(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_downloadSupportingDocument)));
            identifierACLModel.setAcl_flagOrder(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_flagOrder)));
            identifierACLModel.setAcl_markInspectionDate(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_markInspectionDate)));
            identifierACLModel.setAcl_setInspectionDate(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_setInspectionDate)));
            identifierACLModel.setAcl_cancelInspection(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_cancelInspection)));
            identifierACLModel.setAcl_uploadSupportingDocuments(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_uploadSupportingDocuments)));
            identifierACLModel.setAcl_uploadReport(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_uploadReport)));
            identifierACLModel.setAcl_pushToInspection(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_pushToInspection)));
            identifierACLModel.setAcl_markMesgReadUnread(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_markMesgReadUnread)));
            identifierACLModel.setAcl_clientProfileView(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_clientProfileView)));
            identifierACLModel.setAcl_vendorProfileView(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_vendorProfileView)));
            identifierACLModel.setAcl_uploadPropertyPhotos(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_uploadPropertyPhotos)));
            identifierACLModel.setAcl_editPaymentInfo(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_editPaymentInfo)));
            identifierACLModel.setAcl_editACHPaymentInfo(checkACLIdentifierExist(userACLList, getResources().getString(R.string.acl_editACHPaymentInfo)));
            // Module flags are set from the module ID of any ACL entry, for example calendar from
            // 15 and map from 14.
            identifierACLModel.setAcl_calendarModule(checkACLModuleExist(userACLList, 15));
            identifierACLModel.setAcl_mapModule(checkACLModuleExist(userACLList, 14));
            identifierACLModel.setAcl_clientModule(checkACLModuleExist(userACLList, 6));
            identifierACLModel.setAcl_vendorModule(checkACLModuleExist(userACLList, 7));
            // The drawer items and adapter are rebuilt so the list reflects the new permissions.
            navItems = Util.getNavViewItems(this);
            adapter = new NavViewListAdapter(this, R.layout.nav_view_item, navItems);
            navListView.setAdapter(adapter);
        });
    }

    public void getAppConfigSettings() {
        ServerUtil.getAppConfigSettings("PROD", this, (model, throwable) -> {
            if ((throwable != null && ServerUtil.isApError(throwable)) || model == null) {
                return;
            }
            appConfig = new AppConfig();
            // Each flag is true only when an entry with the matching key has the exact value
            // "True", so "true" or "1" yields false.
            appConfig.setAppConfig_Is2FAEnabled(checkModuleOpenToUsers(model.getApplicationConfig(), getResources().getString(R.string.is_2fa_enabled)));
            appConfig.setAppConfig_IsBackgroundCheckEnabled(checkModuleOpenToUsers(model.getApplicationConfig(), getResources().getString(R.string.is_background_check_enabled)));
            appConfig.setAppConfig_SubscriptionModuleEnable(checkModuleOpenToUsers(model.getApplicationConfig(), getResources().getString(R.string.subscription_module_enabled)));
        });
    }

    public void quotesCount() {
        ServerUtil.getBidRequestsCount(this, (model, throwable) -> {
            // A null model leaves the previous counts and drawer list unchanged.
            if (model != null) {
                bidRequestCountNotResponded= model.getBidRequestCountNotResponded();
                bidRequestCountNotClosed = model.getBidRequestCountNotClosed();
                navItems = Util.getNavViewItems(this);
                adapter = new NavViewListAdapter(this, R.layout.nav_view_item, navItems);
                navListView.setAdapter(adapter);
            }

        });
    }

    public void broadcastCount() {
        ServerUtil.getBroadcastRequestsCount(this, (model, throwable) -> {
            if (model != null) {
                broadcastRequestCountNotResponded = model.getBroadcastRequestCountNotResponded();
                broadcastRequestCountNotClosed = model.getBroadcastRequestCountNotClosed();
                navItems = Util.getNavViewItems(this);
                adapter = new NavViewListAdapter(this, R.layout.nav_view_item, navItems);
                navListView.setAdapter(adapter);
            }

        });
    }

    public void getPaymentInfo(int subscriberID) {
        ServerUtil.getPaymentInfo(this, subscriberID, (model, throwable) -> {
            if (model != null) {
                // hasCardInformation tracks whether the returned list is non-empty. A failed call
                // clears the cached cards.
                cardInfoModelList = model.getSubscriberCardInformation();
                if (cardInfoModelList.size() > 0) {
                    hasCardInformation = true;
                } else {
                    hasCardInformation = false;
                }
            } else {
                cardInfoModelList.clear();
                hasCardInformation = false;
            }
        });
    }

    public void getSubscriberData(int subscriberID, SubscriberDataResponse subscriberDataResponse) {
        // The callback is kept for getSystemAdminSetting, which reports through it later.
        this.subscriberDataResponse = subscriberDataResponse;
        ServerUtil.getSubscriberDataBySubsId(this, subscriberID, (model, throwable) -> {
            if (model != null) {
                isEnabledForBilling = model.getEnabledForBilling();
                isMonthlyBillingEnable = model.getMonthlyBillingEnable();
                isDeactivatedDueToNonPayment = model.getDeactivatedDueToNonPayment();
                isAccepted = model.getAccepted();
                isAgreementUpdated = model.getAgreementUpdated();
                isProductFeeVisibleToVendor = model.getProductFeeVisibleToVendor();
                isMarkOrderCompleteCheckedOnReportUpload = model.getMarkOrderCompleteCheckedOnReportUpload();
                // On success, a local broadcast on the "filter_string" action tells registered
                // receivers that the billing flags are fresh. A null model sends no broadcast.
                Intent intent = new Intent("filter_string");
                intent.putExtra("key", "My Data");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        });

    }

    public void getSystemAdminSetting() {
        ServerUtil.getSystemAdminSetting(this, (model, throwable) -> {
            if (model != null) {
                // Only the first settings entry is read. The stored callback receives true on
                // success and false when no model came back.
                authorizationAPILoginID = model.getSystemAdminSettings().get(0).getAuthorizationAPILoginID();
                authorizationTransactionKey = model.getSystemAdminSettings().get(0).getAuthorizationTransactionKey();
                termsAndConditionsPageHTML = model.getSystemAdminSettings().get(0).getTermsAndConditionsPageHTML();
                subscriberDataResponse.sendData(true);
            } else {
                subscriberDataResponse.sendData(false);
            }
        });
    }

    /**
     * Matching relies on UserACL.equals applied to a probe holding only the identifier.
     * userACLList must already be filled by getAllUserACL.
     */
    public boolean checkACLExist(String iden) {
        UserACLModel.UserACL userACL = new UserACLModel.UserACL();
        userACL.setAclIdentifier(iden);
        if (userACLList.contains(userACL)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A linear scan that skips null entries and returns on the first identifier match. An empty
     * collection gives false.
     */
    public boolean checkACLIdentifierExist(Collection<UserACLModel.UserACL> userACL, String idenVal) {
        for (UserACLModel.UserACL acl : userACL) {
            if (acl != null) {
                if (acl.getAclIdentifier().equals(idenVal)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as checkACLIdentifierExist, but comparing module IDs.
     */
    public boolean checkACLModuleExist(Collection<UserACLModel.UserACL> userACL, int idenVal) {
        for (UserACLModel.UserACL acl : userACL) {
            if (acl != null) {
                if (acl.getAclModuleID() == idenVal) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean checkModuleOpenToUsers(Collection<AppConfigResponseModel.ApplicationConfig> userACL, String idenVal) {
        for (AppConfigResponseModel.ApplicationConfig config : userACL) {
            if (config != null) {
                if (config.getKey().equals(idenVal) && config.getValue().equals("True")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns whatever text the toolbar title currently shows, possibly an empty string.
     */
    public String getToolbarTile() {
        String titleVal = title.getText().toString();
        return titleVal;
    }

    @Override
    public void onBackStackChanged() {
        // Any back-stack entry shows the back button; an empty stack restores the drawer icon.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            setToolbarIcon(false);
        } else {
            setToolbarIcon(true);
        }
        SubscribeToken.subscribeToken(getApplicationContext());
        Util.hideKeyboard(UseCaseActivity.this);
        SubscribeToken.subscribeToken(getApplicationContext());
        getNotificationCount();
    }
    public void getNotificationCount(){
        ServerUtil.getUnreadNotificationCount(this,(json, exception) -> {
            // The count is read from the "informations" object's "count" field. It updates the
            // toolbar badge and drawer, then the launcher icon badge via ShortcutBadger.
            updateNavItems(json.getAsJsonObject("informations").get("count").getAsInt());
            ShortcutBadger.applyCount(getApplicationContext(), json.getAsJsonObject("informations").get("count").getAsInt());
        });
    }
}
