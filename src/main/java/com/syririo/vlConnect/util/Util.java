/*
 * Static helpers for an Android client that page through list endpoints, format server timestamps,
 * build navigation drawer entries, filter message lists, check permissions and Play Services, and
 * write files that are then opened in another app. Every paging helper follows one pattern: with
 * no earlier page it asks ServerUtil for the first page, and with an earlier page it reads offset
 * and limit from that page's cursor link, or returns null when the cursor has no next page. The
 * push token and the user id are kept in the preferences file named after the package. getToken,
 * isSubscribed and getLoginRequest read that file, and sendRegistrationToServer writes it. Drawer
 * builders read role and ACL flags from a UseCaseActivity and the stored login user. writeToFile
 * and saveFile call openFile whether or not their write succeeded, while writeResponseBodyToDisk
 * calls it only after a full copy.
 */
package com.syririo.vlConnect.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.data.model.response.BidMesgsDataModel;
import com.syririo.vlConnect.data.model.response.BidRequestDataModel;
import com.syririo.vlConnect.data.model.response.BroadcastMesgsDataModel;
import com.syririo.vlConnect.data.model.response.BroadcastRequestDataModel;
import com.syririo.vlConnect.data.model.response.ImperativeOrdersNewModel;
import com.syririo.vlConnect.data.model.response.LoginResponse;
import com.syririo.vlConnect.data.model.response.NotificationResponse;
import com.syririo.vlConnect.data.model.response.OrderGetById;
import com.syririo.vlConnect.data.model.response.OrderMessage;
import com.syririo.vlConnect.data.model.response.OrdersList;
import com.syririo.vlConnect.data.model.response.VendorListResponse;
import com.syririo.vlConnect.nav.NavViewListItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;

/**
 * Has only static members; the millisecond constants below are shared by printDifference and
 * printDifference2.
 */
public class Util {
    /**
     * Millisecond lengths of a second, minute, hour and day, each built from the one before;
     * daysInMilli works out to 1000 × 60 × 60 × 24 = 86,400,000.
     */
    static final long secondsInMilli = 1000;
    static final long minutesInMilli = secondsInMilli * 60;
    static final long hoursInMilli = minutesInMilli * 60;
    static final long daysInMilli = hoursInMilli * 24;
    /**
     * Filled by the first getPref call and then reused for the life of the process, so the Context
     * passed on later calls is ignored.
     */
    private static SharedPreferences pref;

    /**
     * Hides both the title and the home icon of the given bar; actionBar must not be null.
     */
    public static void setAppbar(ActionBar actionBar){
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
    }
    /**
     * Opens the private preferences file named after the package, which is the same file that
     * sendRegistrationToServer, isSubscribed and getToken open directly.
     */
    public static SharedPreferences getPref(Context context){
        if(pref == null) pref = context.getSharedPreferences(context.getPackageName(), context.MODE_PRIVATE);
        return pref;
    }
    /**
     * A null notificationResponse requests the first page, with offset and limit left null for
     * ServerUtil to handle. A response requests the page after it. A null return means the last
     * response had no next page and no request was made, so callers must treat null as "nothing
     * more to load".
     */
    public static Subscription getNotificationData(Activity activity,
                                                   NotificationResponse notificationResponse,
                                                   ServerResponse<NotificationResponse> dataServerResponse){

        Integer offset = null;
        Integer limit = null;

        if(notificationResponse != null) {
            // The paging state sits two levels deep: the outer cursor wraps an inner one that
            // holds hasNext and the next link.
            if(!(notificationResponse.getCursor()).getCursor().getHasNext()){
                return null;
            }
            // split takes a regex, so "?" is escaped. The link must contain "?" or parts[1]
            // throws. For example, a next link of "/list?offset=20&limit=10" gives the query
            // "offset=20&limit=10", which yields offset 20 and limit 10.
            String[] parts = notificationResponse.getCursor().getCursor().getNext().split("\\?");
            String[] subq = parts[1].split("&");

            for (String aSubq : subq) {
                String[] keyVal = aSubq.split("=");
                // Keys match regardless of case and any other parameter is skipped. If a key
                // appears twice the last value wins, a value that is not a number makes parseInt
                // throw NumberFormatException, and a pair with no "=" throws on keyVal[1].
                if(keyVal[0].equalsIgnoreCase("offset")) {
                    offset = Integer.parseInt(keyVal[1]);
                } else if(keyVal[0].equalsIgnoreCase("limit")) {
                    limit = Integer.parseInt(keyVal[1]);
                }
            }
        }

        // offset and limit stay null if the link lacked either key, so the request then carries
        // only what was found.
        return ServerUtil.getNotificationList(activity, dataServerResponse, offset, limit);
    }


    /**
     * Pages the same way as getNotificationData, with the same null-return rule when no next page
     * exists, but requests the client notification list.
     */
    public static Subscription getClientNotificationData(Activity activity,
                                                         NotificationResponse notificationResponse,
                                                         ServerResponse<NotificationResponse> dataServerResponse){

        Integer offset = null;
        Integer limit = null;

        if(notificationResponse != null) {
            if(!(notificationResponse.getCursor()).getCursor().getHasNext()){
                return null;
            }
            String[] parts = notificationResponse.getCursor().getCursor().getNext().split("\\?");
            String[] subq = parts[1].split("&");

            for (String aSubq : subq) {
                String[] keyVal = aSubq.split("=");
                if(keyVal[0].equalsIgnoreCase("offset")) {
                    offset = Integer.parseInt(keyVal[1]);
                } else if(keyVal[0].equalsIgnoreCase("limit")) {
                    limit = Integer.parseInt(keyVal[1]);
                }
            }
        }

        return ServerUtil.getClientNotificationList(activity, dataServerResponse, offset, limit);
    }

    /**
     * Pages like getNotificationData; type is a dashboard label that picks which one filter the
     * order list request turns on.
     */
    public static Subscription getOrderData(String type, final Activity activity, OrdersList model, final ServerResponse<OrdersList> dataServerResponse){
        Integer offset = null;
        Integer limit = null;

        if(model != null) {
            if(!(model.getCursor()).getCursor().getHasNext()){
                return null;
            }
            String[] parts = model.getCursor().getCursor().getNext().split("\\?");
            String[] subq = parts[1].split("&");

            for (String aSubq : subq) {
                String[] keyVal = aSubq.split("=");
                if (keyVal[0].equalsIgnoreCase("offset")) {
                    offset = Integer.parseInt(keyVal[1]);
                } else if (keyVal[0].equalsIgnoreCase("limit")) {
                    limit = Integer.parseInt(keyVal[1]);
                }
            }
        }

        // Each filter is true, or "rush" for priority, only when type equals its label ignoring
        // case, and null otherwise; statusId is always null here. For example, "rush orders" sends
        // priority "rush" with every other filter null, and a label matching none of them sends
        // all filters null.
        return ServerUtil.getOrderList(type.equalsIgnoreCase("Open Orders") ? true : null, type.equalsIgnoreCase("Flagged Orders") ? true : null, type.equalsIgnoreCase("Rush Orders") ? "rush" : null,  type.equalsIgnoreCase("Orders with Unread Messages") ? true : null, type.equalsIgnoreCase("Revision Requests") ? true : null, type.equalsIgnoreCase("Past Due Orders") ? true : null, null, offset, limit, activity, dataServerResponse);
    }

    /**
     * Pages like getNotificationData; every page is requested sorted by vendorName ascending,
     * since the sort is fixed here rather than read from the link.
     */
    public static Subscription getVendorListData(final Activity activity, VendorListResponse model, final ServerResponse<VendorListResponse> dataServerResponse){

        Integer offset = null;
        Integer limit = null;

        if(model != null) {
            if(!(model.getCursor()).getCursor().getHasNext()){
                return null;
            }
            String[] parts = model.getCursor().getCursor().getNext().split("\\?");
            String[] subq = parts[1].split("&");

            for (String aSubq : subq) {
                String[] keyVal = aSubq.split("=");
                if (keyVal[0].equalsIgnoreCase("offset")) {
                    offset = Integer.parseInt(keyVal[1]);
                } else if (keyVal[0].equalsIgnoreCase("limit")) {
                    limit = Integer.parseInt(keyVal[1]);
                }
            }
        }

        return ServerUtil.getVendorList(activity, offset, limit, "vendorName", "asc", dataServerResponse);
    }
    /**
     * Pages like getNotificationData, except the first page is requested with an explicit limit;
     * type is passed through unchanged on every page.
     */
    public static Subscription getImperativeOrdersListData(Integer type, final Activity activity, ImperativeOrdersNewModel model, final ServerResponse<ImperativeOrdersNewModel> dataServerResponse){
        Integer offset = null;
        Integer limit = null;

        if(model != null) {
            if(!(model.getCursor()).getCursor().getHasNext()){
                return null;
            }
            String[] parts = model.getCursor().getCursor().getNext().split("\\?");
            String[] subq = parts[1].split("&");

            for (String aSubq : subq) {
                String[] keyVal = aSubq.split("=");
                if (keyVal[0].equalsIgnoreCase("offset")) {
                    offset = Integer.parseInt(keyVal[1]);
                } else if (keyVal[0].equalsIgnoreCase("limit")) {
                    limit = Integer.parseInt(keyVal[1]);
                }
            }
        } else {
            // The first request sends limit 10 with offset null, while later pages take whatever
            // limit the cursor link carries.
            limit = 10;
        }

        return ServerUtil.getDashBoardImperativeOrdersListNew(type, offset, limit, activity, dataServerResponse);
    }

    /**
     * Pages bid requests like getNotificationData, returning null when the previous page reports
     * no next page.
     */
    public static Subscription getBidRequestData(final Activity activity, BidRequestDataModel model, final ServerResponse<BidRequestDataModel> bidRequestResponse){
        Integer offset = null;
        Integer limit = null;
        if(model != null) {
            if(!(model.getCursor()).getCursor().getHasNext()){
                return null;
            }
            String[] parts = model.getCursor().getCursor().getNext().split("\\?");
            String[] subq = parts[1].split("&");

            for (String aSubq : subq) {
                String[] keyVal = aSubq.split("=");
                if (keyVal[0].equalsIgnoreCase("offset")) {
                    offset = Integer.parseInt(keyVal[1]);
                } else if (keyVal[0].equalsIgnoreCase("limit")) {
                    limit = Integer.parseInt(keyVal[1]);
                }
            }
        }
        return ServerUtil.getBidRequests(activity, offset, limit, bidRequestResponse);
    }

    /**
     * responseStatus is not read from the cursor link, so each page request carries whatever
     * status the caller passes on that call.
     */
    public static Subscription getBidRequestDataWithFilter(final Activity activity, BidRequestDataModel model, String responseStatus, final ServerResponse<BidRequestDataModel> bidRequestResponse){
        Integer offset = null;
        Integer limit = null;
        if(model != null) {
            if(!(model.getCursor()).getCursor().getHasNext()){
                return null;
            }
            String[] parts = model.getCursor().getCursor().getNext().split("\\?");
            String[] subq = parts[1].split("&");

            for (String aSubq : subq) {
                String[] keyVal = aSubq.split("=");
                if (keyVal[0].equalsIgnoreCase("offset")) {
                    offset = Integer.parseInt(keyVal[1]);
                } else if (keyVal[0].equalsIgnoreCase("limit")) {
                    limit = Integer.parseInt(keyVal[1]);
                }
            }
        }
        return ServerUtil.getBidRequestsWithFilter(activity, offset, limit,responseStatus, bidRequestResponse);
    }

    /**
     * Pages broadcast requests like getNotificationData, returning null when the previous page
     * reports no next page.
     */
    public static Subscription getBroadcastRequestData(final Activity activity, BroadcastRequestDataModel model, final ServerResponse<BroadcastRequestDataModel> broadcastRequestResponse){
        Integer offset = null;
        Integer limit = null;
        if(model != null) {
            if(!(model.getCursor()).getCursor().getHasNext()){
                return null;
            }
            String[] parts = model.getCursor().getCursor().getNext().split("\\?");
            String[] subq = parts[1].split("&");

            for (String aSubq : subq) {
                String[] keyVal = aSubq.split("=");
                if (keyVal[0].equalsIgnoreCase("offset")) {
                    offset = Integer.parseInt(keyVal[1]);
                } else if (keyVal[0].equalsIgnoreCase("limit")) {
                    limit = Integer.parseInt(keyVal[1]);
                }
            }
        }
        return ServerUtil.getBroadcastRequests(activity, offset, limit, broadcastRequestResponse);
    }

    /**
     * Cursor paging as in getNotificationData. Here only flagged, priority and statusId are passed
     * to getOrderList; its other filters are sent as null.
     */
    public static Subscription getOrderTypeData(int statusId, Boolean flagged,String priority, Activity activity, OrdersList model, ServerResponse<OrdersList> dataServerResponse){
        Integer offset = null;
        Integer limit = null;
        if(model != null) {
            if(!(model.getCursor()).getCursor().getHasNext()){
                return null;
            }
            String[] parts = model.getCursor().getCursor().getNext().split("\\?");
            String[] subq = parts[1].split("&");

            for (String aSubq : subq) {
                String[] keyVal = aSubq.split("=");
                if (keyVal[0].equalsIgnoreCase("offset")) {
                    offset = Integer.parseInt(keyVal[1]);
                } else if (keyVal[0].equalsIgnoreCase("limit")) {
                    limit = Integer.parseInt(keyVal[1]);
                }
            }
        }
        // statusId is boxed to Integer and is always sent, even when it is zero.
        return ServerUtil.getOrderList(null, flagged, priority, null,null, null, statusId, offset, limit, activity, dataServerResponse);
    }


    /**
     * Only the date part is used: the first 11 characters, shaped like "yyyy-MM-ddT", are parsed
     * and reformatted as the short weekday plus date, in the device locale. Null gives "N/A", and
     * so does any parse or substring failure, such as input shorter than 11 characters.
     */
    public static String getTime(String date) {
        SimpleDateFormat simpleDateFormatTo = new SimpleDateFormat("E, MMM d, yyyy", Locale.getDefault());
        SimpleDateFormat simpleDateFormatFrom = new SimpleDateFormat("yyyy-MM-dd'T'");
        if(date != null) {
            try {
                // Because the time is cut off, the parsed value is midnight of that day in the
                // device time zone, so the shown day is never shifted by a time zone conversion.
                return simpleDateFormatTo.format(simpleDateFormatFrom.parse(date.substring(0, 11)));
            } catch (Exception e) {
                e.printStackTrace();
                return "N/A";
            }
        }
        return "N/A";
    }

    /**
     * Expects a leading "yyyy-MM-dd"; parse(String) ignores any trailing text such as a time. A
     * ParseException returns an empty string rather than "N/A". A null date throws
     * NullPointerException, which this catch does not handle.
     */
    public static String getDate(String date){
        String value="";
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format2 = new SimpleDateFormat("MMM dd yyyy");
        try {
            Date formattedDate = format1.parse(date);
            value = format2.format(formattedDate);
            Log.i("value => ",value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }
    /**
     * Parses a full "yyyy-MM-dd'T'hh:mm:ss" timestamp, with anything after the seconds ignored by
     * parse, and returns "MMM dd, yyyy". Null or unparsable input returns "N/A".
     */
    public static String getDateYear(String date) {
        SimpleDateFormat simpleDateFormatTo = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        SimpleDateFormat simpleDateFormatFrom = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        if(date != null) {
            try {
                return simpleDateFormatTo.format(simpleDateFormatFrom.parse(date));
            } catch (Exception e) {
                e.printStackTrace();
                return "N/A";
            }
        }
        return "N/A";
    }
    /**
     * Same parsing as getDateYear, but the output has no comma, in the form "MMM dd yyyy".
     */
    public static String getDateNew(String date) {
        SimpleDateFormat simpleDateFormatTo = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault());
        SimpleDateFormat simpleDateFormatFrom = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        if(date != null) {
            try {
                return simpleDateFormatTo.format(simpleDateFormatFrom.parse(date));
            } catch (Exception e) {
                e.printStackTrace();
                return "N/A";
            }
        }
        return "N/A";
    }
    /**
     * Uses 24-hour HH when parsing and a 12-hour clock with a marker when formatting. For example
     * "…T14:05:00" becomes "02:05 PM" in an English locale. No zone is parsed, so the clock time
     * is shown unchanged.
     */
    public static String getOnlyTime(String date) {
        SimpleDateFormat simpleDateFormatTo = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        SimpleDateFormat simpleDateFormatFrom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        if(date != null) {
            try {
                return simpleDateFormatTo.format(simpleDateFormatFrom.parse(date));
            } catch (Exception e) {
                e.printStackTrace();
                return "N/A";
            }
        }
        return "N/A";
    }

    /**
     * Stores the token and the user id only in the local preferences; commit writes synchronously,
     * so getToken and isSubscribed see the values as soon as this returns.
     */
    public static void sendRegistrationToServer(Context context, String token, String userId) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(context.getString(R.string.push_token), token);
        editor.putString(context.getString(R.string.user_id), userId);
        editor.commit();
    }

    /**
     * Builds the login form fields. The push token is added under the fcmToken resource key only
     * when one is stored, and the device is identified by Settings.Secure.ANDROID_ID, with the
     * type fixed as "android".
     */
    public static  Map<String, String> getLoginRequest(Context context, String username, String password){
        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Map<String,String> data = new HashMap<>();
        data.put("userlogin", username);
        data.put("password", password);
        String token = getToken(context);
        if(token != null)
            data.put(context.getString(R.string.fcmToken), token);
        data.put("deviceID",android_id);
        data.put("deviceType","android");

        return data;
    }

    /**
     * Returns the stored token only when a token exists, a user is logged in, and the stored user
     * id is missing or differs from that user's login; in every other case it returns null.
     */
    static String isSubscribed(Context context){
        LoginResponse loginUser = LoginResponse.getLoginUser(context);
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String token = sharedPref.getString(context.getString(R.string.push_token), null);
        if(token != null && loginUser != null){
            String userId = sharedPref.getString(context.getString(R.string.user_id), null);
            if(userId == null || !userId.equals(loginUser.getUserLogin()))
                return token;
        }
        return null;
    }

    /**
     * context must be a UseCaseActivity with a non-null identifierACLModel, or the cast or the
     * field reads throw. Order board, notifications, help, settings and log out are always
     * present, and the other entries depend on counts, ACL flags and role. For example, role 3
     * with every ACL flag set and zero open counts gives 7 entries: order board, calendar,
     * notifications, map, help, settings and log out.
     */
    public static List<NavViewListItem> getNavViewItems(Activity context){
        List<NavViewListItem> items = new ArrayList<>();
        items.add(new NavViewListItem(R.drawable.dashboard_selector, context.getString(R.string.nav_order_board)));
        LoginResponse loginUser = LoginResponse.getLoginUser(context);
        UseCaseActivity activity=(UseCaseActivity)context;
        // Quotes and broadcast appear only while at least one request of that kind is not closed.
        if(activity.bidRequestCountNotClosed >0) {
            items.add(new NavViewListItem(R.drawable.quotes_selector, context.getString(R.string.nav_quotes)));
        }
        if(activity.broadcastRequestCountNotClosed >0) {
            items.add(new NavViewListItem(R.drawable.broadcast_selector, context.getString(R.string.nav_broadcast)));
        }
        if(activity.identifierACLModel.acl_calendarModule) {

            items.add(new NavViewListItem(R.drawable.calnder_selector, context.getString(R.string.nav_calendar)));
        }
        items.add(new NavViewListItem(R.drawable.notification_selector, context.getString(R.string.nav_notifications)));
       // Clients, and vendors further down, are offered only to users with role id 1 or 2 whose
       // ACL also allows the module; with no stored login user, both are skipped.
       if(loginUser!= null && (loginUser.getUserRoleID() == 1 || loginUser.getUserRoleID() == 2)) {
            if(activity.identifierACLModel.acl_clientModule){
                items.add(new NavViewListItem(R.drawable.client_selector, context.getString(R.string.nav_clients)));
            }
        }
        if(activity.identifierACLModel.acl_mapModule) {
            items.add(new NavViewListItem(R.drawable.mapp_selector, context.getString(R.string.nav_map)));
        }
            if(loginUser!= null && (loginUser.getUserRoleID() == 1 || loginUser.getUserRoleID() == 2)) {
                if(activity.identifierACLModel.acl_vendorModule){
                    items.add(new NavViewListItem(R.drawable.vendor_selector, context.getString(R.string.nav_vendors)));
                }
            }

        items.add(new NavViewListItem(R.drawable.help_selectot, context.getString(R.string.nav_help)));
        items.add(new NavViewListItem(R.drawable.setting_selector, context.getString(R.string.nav_settings)));
        items.add(new NavViewListItem(R.drawable.logout_selector, context.getString(R.string.nav_log_out)));

        return items;
    }

    /**
     * A narrower drawer than getNavViewItems: it never has quotes, broadcast or vendors, and
     * clients need role id 1 rather than 1 or 2. It has the same UseCaseActivity cast requirement.
     */
    public static List<NavViewListItem> getAclNavViewItems(Activity context){
        List<NavViewListItem> items = new ArrayList<>();
        items.add(new NavViewListItem(R.drawable.dashboard_selector, context.getString(R.string.nav_order_board)));
        UseCaseActivity activity=(UseCaseActivity)context;
        if(activity.identifierACLModel.acl_calendarModule) {
            items.add(new NavViewListItem(R.drawable.calnder_selector, context.getString(R.string.nav_calendar)));
        }
        items.add(new NavViewListItem(R.drawable.notification_selector, context.getString(R.string.nav_notifications)));
        LoginResponse loginUser = LoginResponse.getLoginUser(context);
        if(loginUser!= null && (loginUser.getUserRoleID() == 1)) {
            if(activity.identifierACLModel.acl_clientModule){
                items.add(new NavViewListItem(R.drawable.client_selector, context.getString(R.string.nav_clients)));
            }
        }
        if(activity.identifierACLModel.acl_mapModule) {
            items.add(new NavViewListItem(R.drawable.mapp_selector, context.getString(R.string.nav_map)));
        }
        items.add(new NavViewListItem(R.drawable.help_selectot, context.getString(R.string.nav_help)));
        items.add(new NavViewListItem(R.drawable.setting_selector, context.getString(R.string.nav_settings)));
        items.add(new NavViewListItem(R.drawable.logout_selector, context.getString(R.string.nav_log_out)));
        return items;
    }

    /**
     * Hides the soft keyboard using the window token of the focused view; if no view has focus, it
     * does nothing.
     */
    public static void hideKeyboard(Activity context){
        InputMethodManager inputManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputManager != null) {
            View v = context.getCurrentFocus();
            if (v != null)
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * which 0 returns the same list object, not a copy. 1 keeps active incoming unread messages, 2
     * keeps active important ones, 3 keeps inactive ones, and any other value returns an empty
     * list. A null list returns null for any which.
     */
    public static List<OrderMessage> filterList(int which, List<OrderMessage> order){
        if(order == null) return null;
        if(which == 0)return order;

        List<OrderMessage> orders = new ArrayList<>();

        if(which == 1){
            for(OrderMessage orderMesg: order){
                if(orderMesg.getIsIncomingMessage() && !orderMesg.getIsReadMessage() && orderMesg.getIsActive()) orders.add(orderMesg);
            }
            return orders;
        } else if(which == 2){
            for(OrderMessage orderMesg: order){
                if(orderMesg.getIsImportant() && orderMesg.getIsActive()) orders.add(orderMesg);
            }
            return orders;
        } else if(which == 3){
            for(OrderMessage orderMesg: order){
                if(!orderMesg.getIsActive()) orders.add(orderMesg);
            }
            return orders;
        }
        return orders;
    }

    /**
     * Sets the read flag on every message in the caller's list before filtering, so the change is
     * visible to everyone holding those objects; order must not be null.
     */
    public static List<OrderMessage> changeList(int which, List<OrderMessage> order) {
        for(int i = 0; i < order.size(); i++){
            order.get(i).setIsReadMessage(true);
        }
        return Util.filterList(which, order);
    }


    /**
     * which 0 returns the list itself, 1 keeps incoming unread messages, and any other value keeps
     * important ones. Unlike filterList there is no active check and no inactive case.
     */
    public static List<BidMesgsDataModel.BidRequestOrderMessage> filterBidMesgsList(int which, List<BidMesgsDataModel.BidRequestOrderMessage> order){
        if(order == null) return null;
        if(which == 0)return order;

        List<BidMesgsDataModel.BidRequestOrderMessage> orders = new ArrayList<>();

        if(which == 1){
            for(BidMesgsDataModel.BidRequestOrderMessage orderMesg: order){
                if(orderMesg.getIsIncomingMessage() && !orderMesg.getIsReadMessage()) orders.add(orderMesg);
            }
            return orders;
        }
        for(BidMesgsDataModel.BidRequestOrderMessage orderMesg: order){
            if(orderMesg.getIsImportant()) orders.add(orderMesg);
        }
        return orders;
    }

    /**
     * Marks every bid message read in place, then filters with filterBidMesgsList; order must not
     * be null.
     */
    public static List<BidMesgsDataModel.BidRequestOrderMessage> changeBidMesgList(int which, List<BidMesgsDataModel.BidRequestOrderMessage> order) {
        for(int i = 0; i < order.size(); i++){
            order.get(i).setIsReadMessage(true);
        }
        return Util.filterBidMesgsList(which, order);
    }


    /**
     * Same rules as filterBidMesgsList, applied to broadcast messages: 0 returns the list, 1 keeps
     * incoming unread, and anything else keeps important.
     */
    public static List<BroadcastMesgsDataModel.broadcastRequestOrderMessage> filterBroadcastMesgsList(int which, List<BroadcastMesgsDataModel.broadcastRequestOrderMessage> order){
        if(order == null) return null;
        if(which == 0)return order;

        List<BroadcastMesgsDataModel.broadcastRequestOrderMessage> orders = new ArrayList<>();

        if(which == 1){
            for(BroadcastMesgsDataModel.broadcastRequestOrderMessage orderMesg: order){
                if(orderMesg.getIsIncomingMessage() && !orderMesg.getIsReadMessage()) orders.add(orderMesg);
            }
            return orders;
        }
        for(BroadcastMesgsDataModel.broadcastRequestOrderMessage orderMesg: order){
            if(orderMesg.getIsImportant()) orders.add(orderMesg);
        }
        return orders;
    }

    /**
     * Marks every broadcast message read in place, then filters with filterBroadcastMesgsList;
     * order must not be null.
     */
    public static List<BroadcastMesgsDataModel.broadcastRequestOrderMessage> changeBroadcastMesgList(int which, List<BroadcastMesgsDataModel.broadcastRequestOrderMessage> order) {
        for(int i = 0; i < order.size(); i++){
            order.get(i).setIsReadMessage(true);
        }
        return Util.filterBroadcastMesgsList(which, order);
    }


    /**
     * Returns the day-name strings from resources followed by one null for each blank cell before
     * the first day of mCal's month, for a grid whose weeks start on Sunday. mCal is modified in
     * place.
     */
    public static ArrayList<String> setTime(Calendar mCal, Context appContext) {

        List<String> value = new ArrayList<>(Arrays.asList(appContext.getResources().getStringArray(R.array.day_name)));

        // Reads the weekday before the calendar is moved to the first of the month, because that
        // move changes the answer.
        int iDay = mCal.get(Calendar.DAY_OF_WEEK);

        // Here the day will be set as first day of the month:
        mCal.set(Calendar.DAY_OF_MONTH, mCal.getActualMinimum(Calendar.DAY_OF_MONTH));

        // This gets the int value for the day of the week for the first day of the month.
        int startDay = mCal.get(Calendar.DAY_OF_WEEK);

        // Sets the day of month to the day-of-week value read above
        mCal.set(Calendar.DAY_OF_MONTH, iDay);

        // Calendar.SUNDAY is 1 and the days count up from there. For example, a month starting on
        // Wednesday gives startDay 4, so 3 nulls are appended; a month starting on Sunday gets
        // none.
        if(startDay != Calendar.SUNDAY)
            for (int i = 0; i < startDay-1; i++)
                value.add(null);

        // The cast holds because value was created as an ArrayList.
        return (ArrayList<String>) value;
    }

    /**
     * Splits on commas and rejoins: the first part gets ",\n", middle parts get ",", and the last
     * gets ".". For example, "A, B, C" becomes "A,\n B, C.". Spaces after commas are kept. A
     * single part "A" gives "A,\n" because the i == 0 branch wins. address must not be null.
     */
    public static String getParseAddress(String address){
        String[] spliArray = address.split(",");
        String finalValue = "";
        for(int i=0; i<spliArray.length;i++){
            if(i == 0)finalValue = spliArray[i]+",\n";
            else if(i == spliArray.length -1) {
                finalValue += spliArray[i] + ".";
                return finalValue;
            }else finalValue += spliArray[i] + ",";
        }
        return finalValue;
    }

    /**
     * Counts only a fully established connection; checkInternet below also accepts one that is
     * still connecting.
     */
    public static boolean isDeviceOnline(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Any status other than SUCCESS, such as missing, outdated or disabled, gives false.
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(context);
        return status == ConnectionResult.SUCCESS;
    }

    /**
     * Shows the resolution dialog only for errors the user can fix; otherwise it returns without
     * feedback.
     */
    public static void acquireGooglePlayServices(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if(googleApiAvailability.isUserResolvableError(status)) {
                showGooglePlayServicesAvailabilityErrorDialog(status, activity);
            }
        }
    }

    /**
     * The request code from R.integer.playActivity is what the activity receives back when the
     * dialog's flow finishes. Callers pass a code that isUserResolvableError accepts, as
     * acquireGooglePlayServices does, because getErrorDialog can return null for other codes.
     */
    public static void showGooglePlayServicesAvailabilityErrorDialog(final int connectionStatusCode, final Activity activity) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        Dialog dialog = apiAvailability.getErrorDialog(activity,
                connectionStatusCode,
                activity.getResources().getInteger(R.integer.playActivity));

        dialog.show();
    }

    /**
     * Lists only the calendar permissions not yet granted, write first, ready for a permission
     * request; when both are granted the array is empty.
     */
    public static String[] getPermissions(Activity activity){
        List<String> permission=new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED ) {
            permission.add(Manifest.permission.WRITE_CALENDAR);

        }
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED ) {
            permission.add(Manifest.permission.READ_CALENDAR);
        }

        return permission.toArray(new String[permission.size()]);
    }

    /**
     * True only when both write and read external storage are granted; the write check runs first.
     */
    public static boolean checkStoragePermission(Activity activity){


        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED ) {
            return false;
        }
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED ) {
            return false;
        }

        return true;
    }
    /**
     * On API 30 and above this reflects all-files access through isExternalStorageManager; below
     * that it returns true without any check.
     */
    public static boolean checkAndroid11StroragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            //below android 11
            return true;
        }
    }
    /**
     * Lists the fine and coarse location permissions not yet granted; when both are granted the
     * array is empty.
     */
    public static String[]getMapPermissions(Activity activity){
        List<String> permission=new ArrayList<>();


        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ) {
            permission.add(Manifest.permission.ACCESS_FINE_LOCATION);

        }
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ) {
            permission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        return permission.toArray(new String[permission.size()]);
    }

    /**
     * Reads the same key that sendRegistrationToServer writes, and returns null when no token has
     * been stored.
     */
    public static String getToken(Context context){
        SharedPreferences prefences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return prefences.getString(context.getString(R.string.push_token), null);
    }

    /**
     * Gives the time from startDate to now in its largest nonzero unit only. For example,
     * 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second, and returns "1 day". Less than a
     * second or a future startDate returns "", and so does a null startDate, because its
     * NullPointerException is caught.
     */
    public static String printDifference(Date startDate) {
        try {
            String msg = "";
            //milliseconds
            Date endDate = new Date();
            long different = endDate.getTime() - startDate.getTime();

            // Each division takes the whole units and the remainder carries the rest down to the
            // next smaller unit.
            long elapsedDays = different / (daysInMilli);
            different = different % (daysInMilli);

            long elapsedHours = different / (hoursInMilli);
            different = different % (hoursInMilli);

            long elapsedMinutes = different / (minutesInMilli);
            different = different % (minutesInMilli);

            long elapsedSeconds = different / secondsInMilli;

            if (elapsedDays > 0)
                msg = (elapsedDays + " day" + (elapsedDays > 1 ? "s" : ""));
            else if (elapsedHours > 0)
                msg = (elapsedHours + " hour" + (elapsedHours > 1 ? "s" : ""));
            else if (elapsedMinutes > 0)
                msg = (elapsedMinutes + " minute" + (elapsedMinutes > 1 ? "s" : ""));
            else if (elapsedSeconds > 0)
                msg = (elapsedSeconds + " second" + (elapsedSeconds > 1 ? "s" : ""));
            return msg;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";

    }

    /**
     * Takes elapsed milliseconds as a decimal string and divides it up through seconds, minutes,
     * hours, days and 365-day years, stopping at the first unit below its limit. For example,
     * "5400000" gives 5400 s, then 90 min, then 1.5 h, which rounds to "2 hours ago". A
     * non-numeric or null string throws.
     */
    public static String printDifference2(String startDate) {
        Double sec = (Double.parseDouble(startDate) / secondsInMilli);

        // Limits are tested before rounding, so 59.6 seconds stays in seconds and reads "60 secs
        // ago".
        if (sec >= 60) {
            sec =sec / 60;
            if (sec >= 60) {
                sec =sec / 60;

                if (sec >= 24) {
                    sec = sec / 24;

                    if (sec >= 365) {
                        sec=sec / 365;

                        if (Math.round(sec) > 1)
                            return Math.round(sec) + " years ago";

                        return Math.round(sec) + " year ago";
                    } else {
                        if (Math.round(sec) > 1)
                            return Math.round(sec) + " days ago";

                        return Math.round(sec) + " day ago";
                    }
                } else {
                    if (Math.round(sec) > 1)
                        return Math.round(sec) + " hours ago";
                    return Math.round(sec) + " hour ago";
                }

            } else {
                if (Math.round(sec) > 1 )
                    return  Math.round(sec) + " mins ago";
                return Math.round(sec) + " min ago";
            }
        } else {
            if (Math.round(sec) > 1)
                return  Math.round(sec) + " secs ago";
            return Math.round(sec) + " sec ago";
        }
    }
    /**
     * Writes a fixed text to the app's private internal file "hello_file", replacing any earlier
     * contents; errors are only printed.
     */
    public static void WriteBtn(Activity activity) {
        try {
            File outputDir = activity.getFilesDir();

            FileOutputStream outputStream;
            outputStream = activity.openFileOutput("hello_file", Context.MODE_PRIVATE);
            outputStream.write("hello world!".getBytes());
            outputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes body as text, in the platform default charset, into a VLA folder under the shared
     * DCIM directory, creating the folder when needed.
     */
    public static void writeToFile(Activity activity, String fileName, String body) {

        File path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM + "/VLA/");  // You can set any location here in name of getExternalStoragePublicDirectory as your requirement

        if (!path.exists())
        {
            path.mkdirs();
        }

        File file = new File(path, fileName);
        try
        {
            FileOutputStream stream = new FileOutputStream(file);
            // Closing the writer first flushes its buffered text into the stream.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(stream);
            outputStreamWriter.append(body);
            outputStreamWriter.close();
            stream.flush();
            stream.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Runs even when the write threw, so a viewer may be launched on a partial or missing
        // file.
        Util.openFile(activity, file);
    }

    /**
     * Looks in the app-specific external files directory, the same place writeResponseBodyToDisk
     * saves to, and returns null when no such file exists.
     */
    public static File fileExists(Activity activity, String fileName) {
        File file = new File(activity.getExternalFilesDir(null) + File.separator + fileName);//Creates a new File instance by converting the given pathname string into an abstract pathname

        if (!file.exists()) {
            return null;
        } else {
            return file;
        }
    }

    /**
     * Streams the response body into the app-specific external files directory, replacing any file
     * of the same name. It opens the file only after a complete copy and returns false if any
     * step, including closing the streams, throws.
     */
    public static boolean writeResponseBodyToDisk(Activity activity, ResponseBody body, String fileName) {
        try {
            File futureStudioIconFile = new File(activity.getExternalFilesDir(null) + File.separator + fileName);//Creates a new File instance by converting the given pathname string into an abstract pathname

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    // read returns -1 at end of stream, and only the count actually read is
                    // written, since the last chunk is usually shorter than 4096 bytes.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                Util.openFile(activity, futureStudioIconFile);

                // If a close in the finally block throws, this true is discarded and the outer
                // catch returns false.
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Writes fileContent, in the platform default charset, to an app-private directory that getDir
     * creates if needed, replacing any existing file. It returns false on failure, but openFile is
     * still called either way.
     */
    public static boolean saveFile(Activity activity, String fileName, String fileContent) {
        FileOutputStream fis = null;
        File dir = activity.getApplicationContext().getDir("books", Context.MODE_APPEND);
        File file = new File(dir, fileName);
        boolean result = true;

        try {
            fis = new FileOutputStream(file);

            fis.write(fileContent.getBytes());

            fis.flush();
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(fileName + " not downloaded");
            result = false;
        }

        if (result) {
            System.out.println(fileName + " downloaded");
        }

        Util.openFile(activity, file);

        return result;
    }





    public static void openFile(Activity activity, File file) {
        try {
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());//Convert a file's name or path into an extension supported by MimeTypeMap
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);//Singleton helper for converting between file extensions and MIME types

            if (mimeTypeFromExtension == null) {
                mimeTypeFromExtension = "*/*";//*/* can be used if a type is unknown or if several files are being requested
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority must match a FileProvider declared for this app and the file must lie
            // under one of its configured paths, or getUriForFile throws.
            intent.setDataAndType(FileProvider.getUriForFile(activity, "com.syririo.vlConnect.provider", file), mimeTypeFromExtension);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//Grant read access to the receiving app
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ActivityUtils.showAlertToast(activity, "The file format is not supported, Please download required Application", activity.getResources().getString(R.string.warning));
        }
    }

    /**
     * Counts notifications not yet marked; a null list counts as 0.
     */
    public static int getCount(List<NotificationResponse.Notification> notificationList){
        int count=0;
        if(notificationList!=null) {
            for (NotificationResponse.Notification notification : notificationList) {
                if (!notification.getIsMarked()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Adds each assigned person with a non-empty first name, in the fixed order appraiser,
     * supervisor, reviewer, inspector, report writer, each tagged with its role string. Each of
     * these getters must return non-null, since they are dereferenced without a check.
     */
    public static ArrayList<OrderGetById.Appraisers> getAssignedItem(OrderGetById orderGetById){
        ArrayList<OrderGetById.Appraisers>listData=new ArrayList<>();

        if(orderGetById.getAppraisers().getFirstName()!=null && orderGetById.getAppraisers().getFirstName().length()!=0) {

            // setDataType returns the same object type that is added here, so tagging and adding
            // happen in one step.
            listData.add(orderGetById.getAppraisers().setDataType(R.string.appraiser));
        }
        if(orderGetById.getSupervisor().getFirstName()!=null && orderGetById.getSupervisor().getFirstName().length()!=0) {

            listData.add(orderGetById.getSupervisor().setDataType(R.string.supervisor));
        }
        if(orderGetById.getReviewer().getFirstName()!=null && orderGetById.getReviewer().getFirstName().length()!=0) {

            listData.add(orderGetById.getReviewer().setDataType(R.string.reviewer));
        }
        if(orderGetById.getInspector().getFirstName()!=null && orderGetById.getInspector().getFirstName().length()!=0) {

            listData.add(orderGetById.getInspector().setDataType(R.string.inspector));
        }
        if(orderGetById.getReportWriter().getFirstName()!=null && orderGetById.getReportWriter().getFirstName().length()!=0) {

            listData.add(orderGetById.getReportWriter().setDataType(R.string.reportWrtier));
        }
        return listData;
    }

    /**
     * Unlike isDeviceOnline, a network that is still connecting also counts as available.
     */
    public static boolean checkInternet(Context context) {
        ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
           return true;
        } else {
            return false;
        }
    }
}
