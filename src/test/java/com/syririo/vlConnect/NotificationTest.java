/*
 * Checks the notification list and the target of each row's button. It also checks the unread
 * counts on the toolbar, drawer and launcher, system notifications posted for push messages, how
 * their taps are routed, and the setting that stops posting. Static helpers read the list's
 * adapter and work out the expected ids from the server's seeded notifications for subscriber 1.
 * Others build the push service and hand it a message, then read back what the notification
 * manager holds. Tests that follow a tap rebuild UseCaseActivity from the saved intent and assign
 * it to activity, so later helpers act on that new instance.
 */
package com.syririo.vlConnect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.adapter.NotificationAdapter;
import com.syririo.vlConnect.fragment.ClientDetailFragment;
import com.syririo.vlConnect.fragment.NotificationFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.fragment.SyncNotification;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidRequestFragment;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastRequestFragment;
import com.syririo.vlConnect.services.FirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** The notification list, its targets, the counts and badge, push messages and their switch. */
public class NotificationTest extends DeviceAppTest {

    static NotificationAdapter adapter(NotificationFragment f) {
        return (NotificationAdapter) ((RecyclerView) f.getView().findViewById(R.id.notification_list)).getAdapter();
    }

    static List<Integer> ids(NotificationFragment f) {
        List<Integer> l = new ArrayList<>();
        // Ids in adapter order, which is the order the list shows and what the assertions compare
        // against serverIds.
        for (com.syririo.vlConnect.data.model.response.NotificationResponse.Notification n : adapter(f).notificationList) l.add(n.getNotificationID());
        return l;
    }

    /** The seeded notifications of subscriber 1, newest first, optionally of one type. */
    static List<Integer> serverIds(int type) {
        List<JsonObject> l = new ArrayList<>();
        // Type 0 means every type; any other value keeps only that notificationTypeID.
        for (JsonElement e : server.state("notifications").getAsJsonArray())
            if (e.getAsJsonObject().get("subscriberID").getAsInt() == 1 && (type == 0 || e.getAsJsonObject().get("notificationTypeID").getAsInt() == type))
                l.add(e.getAsJsonObject());
        // createdOn values are compared as strings, so newest-first holds only while they share
        // one sortable timestamp layout.
        l.sort(Comparator.comparing((JsonObject n) -> n.get("createdOn").getAsString()).reversed());
        List<Integer> r = new ArrayList<>();
        for (JsonObject n : l) r.add(n.get("notificationID").getAsInt());
        return r;
    }

    /** The row of a notification, scrolled into view. */
    static View row(NotificationFragment f, int notificationID) {
        RecyclerView rv = f.getView().findViewById(R.id.notification_list);
        int pos = ids(f).indexOf(notificationID);
        // Only bound rows have view holders, so the row is scrolled into range first; an id not
        // yet loaded gives position -1 and no holder ever appears.
        rv.scrollToPosition(pos);
        waitFor("row " + notificationID, () -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String toolbarBadge() {
        // notificationCount is a static view on UseCaseActivity, set by whichever instance built
        // its toolbar last; a hidden badge reports hidden instead of its leftover text.
        return UseCaseActivity.notificationCount.getVisibility() == View.VISIBLE ? UseCaseActivity.notificationCount.getText().toString() : "hidden";
    }

    /** The count on the drawer's Notifications row, or "hidden". */
    String drawerBadge() {
        ListView nav = activity.findViewById(R.id.nav_view_list);
        for (int i = 0; i < activity.navItems.size(); i++)
            if (activity.navItems.get(i).getTitle().equals("Notifications")) {
                // The row view is built from the adapter because the drawer may be closed with its
                // rows not laid out.
                TextView count = activity.adapter.getView(i, null, nav).findViewById(R.id.tv_nav_notification_count);
                return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "hidden";
            }
        // null means the drawer has no Notifications row at all, which is not the same as a hidden
        // count.
        return null;
    }

    static int unreadOnServer() {
        int n = 0;
        for (JsonElement e : server.state("notifications").getAsJsonArray())
            if (e.getAsJsonObject().get("subscriberID").getAsInt() == 1 && !e.getAsJsonObject().get("isMarked").getAsBoolean()) n++;
        return n;
    }

    /** The push service is handed a message, as the host hands it one. */
    static void push(Map<String, String> data, String title, String body) {
        // A new service instance for each message, created through Robolectric so it has a
        // context, then handed a RemoteMessage built from data, title and body.
        Robolectric.buildService(FirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data, title, body));
    }

    static List<Notification> posted() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The intent the posted notification starts when tapped. */
    static Intent tap(Notification n) {
        // The pending intent can hold several intents; the last is the activity that comes up on
        // top when tapped.
        Intent[] intents = shadowOf(n.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    <T extends Fragment> T opens(View button, Class<T> screen) {
        button.performClick();
        return waitForScreen(screen);
    }

    // The bell opens the list, page by page; opening it marks everything read and the toolbar, drawer and launcher counts go to 0.
    @Test
    public void bellListsNotificationsPageByPageAndMarksThemRead() {
        launcher();
        signIn("admin");
        // notificationCount is null until a toolbar has been built, so that is checked before the
        // badge text is read.
        waitFor("the unread count", () -> UseCaseActivity.notificationCount != null && toolbarBadge().equals("5"));
        assertEquals("5", drawerBadge());
        assertEquals(5, launcherBadge());

        // The bell is the view that holds the badge, so its parent is clicked.
        NotificationFragment list = opens((View) UseCaseActivity.notificationCount.getParent(), NotificationFragment.class);
        assertEquals("5 New Notification(s) Today", ((TextView) list.getView().findViewById(R.id.topPanel_tv)).getText().toString());
        List<Integer> all = serverIds(0);
        // Pages hold ten rows, so the first load must equal the ten newest seeded ids.
        waitFor("the first page", () -> ids(list).equals(all.subList(0, 10)));
        waitFor("everything read", () -> unreadOnServer() == 0);
        // the banner slides away after three seconds, and the count is asked for again
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        waitFor("the counts at 0", () -> toolbarBadge().equals("hidden") && launcherBadge() == 0);
        assertEquals(View.GONE, list.getView().findViewById(R.id.topPanel_noti).getVisibility());
        assertEquals("hidden", drawerBadge());

        RecyclerView rv = list.getView().findViewById(R.id.notification_list);
        // Scrolling far past the end reaches the last row, which makes the list load its second
        // page.
        rv.scrollBy(0, 10000);
        waitFor("the second page", () -> ids(list).equals(all));
        // back from an order, both pages are still listed
        opens(row(list, 9002).findViewById(R.id.viewOrder), OrderFragment.class);
        activity.onBackPressed();
        assertEquals(all, ids(waitForScreen(NotificationFragment.class)));
    }

    // Each kind of notification's button opens its target.
    @Test
    public void eachNotificationsButtonOpensItsTarget() {
        signIn("admin");
        NotificationFragment list = drawer("Notifications", NotificationFragment.class);
        waitFor("the list", () -> ids(list).size() == 10);

        OrderFragment order = opens(row(list, 9002).findViewById(R.id.viewOrder), OrderFragment.class);
        // Arguments are joined so one assertion shows both; View Order passes selection 0.
        assertEquals("1001 0", order.getArguments().getInt("id") + " " + order.getArguments().getInt("selection"));

        activity.onBackPressed();
        NotificationFragment back = waitForScreen(NotificationFragment.class);
        // After back the screen is a new fragment instance that loads again; waiting for ten rows
        // first keeps row() from scrolling a list still filling.
        waitFor("the list", () -> ids(back).size() == 10);
        order = opens(row(back, 9003).findViewById(R.id.viewMessage), OrderFragment.class);
        assertEquals("1003 2", order.getArguments().getInt("id") + " " + order.getArguments().getInt("selection"));

        activity.onBackPressed();
        waitFor("the list", () -> ids(back).size() == 10);
        TextView setInspection = row(back, 9004).findViewById(R.id.viewMessage);
        assertEquals("Set Inspection", setInspection.getText().toString());
        order = opens(setInspection, OrderFragment.class);
        // Set Inspection opens the same order on selection 0 but adds sub-type 2, unlike the plain
        // message button, which passes selection 2.
        assertEquals("1003 0 2", order.getArguments().getInt("id") + " " + order.getArguments().getInt("selection") + " " + order.getArguments().getInt("notificationSubTypeId"));

        activity.onBackPressed();
        waitFor("the list", () -> ids(back).size() == 10);
        TextView quote = row(back, 9005).findViewById(R.id.viewBidRequest);
        assertEquals("View QUOTE REQUEST", quote.getText().toString());
        assertEquals(3001, opens(quote, BidRequestFragment.class).getArguments().getInt("bidOrderId"));

        activity.onBackPressed();
        waitFor("the list", () -> ids(back).size() == 10);
        assertEquals(4001, opens(row(back, 9006).findViewById(R.id.viewBroadcastRequest), BroadcastRequestFragment.class).getArguments().getInt("broadOrderId"));

        activity.onBackPressed();
        waitFor("the list", () -> ids(back).size() == 10);
        ClientDetailFragment client = opens(row(back, 9001).findViewById(R.id.viewProfile), ClientDetailFragment.class);
        // clientId is read as a long and vendorId as an int, the types they are put in the
        // arguments with.
        assertEquals("9001 1", client.getArguments().getLong("clientId") + " " + client.getArguments().getInt("vendorId"));
    }

    // The invitations tab lists the client invitations only.
    @Test
    public void invitationsTabListsClientInvitations() {
        signIn("admin");
        NotificationFragment list = drawer("Notifications", NotificationFragment.class);
        waitFor("the list", () -> ids(list).size() == 10);
        list.getView().findViewById(R.id.clientNotificationLayout).performClick();
        // The invitations tab must show exactly the type 1 notifications, newest first.
        waitFor("the invitations", () -> ids(list).equals(serverIds(1)));
        // The seeded title carries HTML tags, and the row shows it as plain text, so the tags are
        // stripped from the expected value.
        assertEquals("<b>Summit AMC</b> invited you to join its panel.".replaceAll("<[^>]+>", ""),
                ((TextView) row(list, 9001).findViewById(R.id.notificationtTitle)).getText().toString());
    }

    // A push posts a system notification; tapping it starts the app, and after sign-in the order's messages open.
    @Test
    public void pushPostsANotificationWhoseTapOpensTheOrderMessagesAfterSignIn() {
        // Push data arrives as string pairs; action code 3 carries the order whose messages should
        // open.
        push(Map.of("actionCode", "3", "OrderID", "1003"), "New message", "LS-1003: Can you share an ETA?");
        assertEquals(1, posted().size());
        Notification n = posted().get(0);
        assertEquals("New message", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("LS-1003: Can you share an ETA?", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Posting on Android 8 and later needs a channel, so both its id and its registration with
        // the manager are checked.
        assertNotNull(n.getChannelId());
        assertNotNull(((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(n.getChannelId()));
        Intent tap = tap(n);
        assertEquals(UseCaseActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("3 1003", tap.getStringExtra("actionCode") + " " + tap.getStringExtra("OrderID"));

        // The tap intent starts a new activity with nobody signed in; the order opens only after
        // the login that follows.
        activity = Robolectric.buildActivity(UseCaseActivity.class, tap).setup().get();
        login("appraiser");
        OrderFragment order = waitForScreen(OrderFragment.class);
        // Action 3 ends on the order's selection 2, the same place the list's message button
        // opens.
        assertEquals("1003 2", order.getArguments().getInt("id") + " " + order.getArguments().getInt("selection"));
    }

    // Push rules: a push refreshes the running app's count; for a signed-in user the tap routes by action code (1 client, 2 order, 4/5 order or the list); client and vendor go along only for code 1.
    @Test
    public void pushRefreshesTheCountAndRoutesByActionCode() {
        signIn("admin");
        waitFor("the unread count", () -> UseCaseActivity.notificationCount != null && toolbarBadge().equals("5"));
        // Sets the count to 9 first, so seeing 5 again after the push shows the count was fetched
        // anew.
        activity.updateNavItems(9);
        push(Map.of("actionCode", "2", "OrderID", "1001", "ClientID", "13"), "New order", "LS-1001");
        waitFor("the count refreshed", () -> toolbarBadge().equals("5"));
        Intent order = tap(posted().get(0));
        // Only action code 1 passes the client along, so this code 2 tap drops the ClientID that
        // came with the message.
        assertFalse(order.hasExtra("ClientID"));
        activity = Robolectric.buildActivity(UseCaseActivity.class, order).setup().get();
        assertEquals("1001 0", waitForScreen(OrderFragment.class).getArguments().getInt("id") + " " + current().getArguments().getInt("selection"));

        // Each route is the message data, the screen the tap must open, and an argument key with
        // its expected value, or null where none is checked. The client id is a Long so it equals
        // what getArguments().get returns.
        Object[][] routes = {
                {Map.of("actionCode", "1", "ClientID", "13", "vendorID", "1"), ClientDetailFragment.class, "clientId", 13L},
                {Map.of("actionCode", "4", "OrderID", "0"), NotificationFragment.class, null, null},
                {Map.of("actionCode", "5", "OrderID", "1002"), OrderFragment.class, "id", 1002},
        };
        for (Object[] r : routes) {
            @SuppressWarnings("unchecked") Map<String, String> data = (Map<String, String>) r[0];
            push(data, "Update", "text");
            activity = Robolectric.buildActivity(UseCaseActivity.class, tap(posted().get(0))).setup().get();
            @SuppressWarnings("unchecked") Fragment screen = waitForScreen((Class<? extends Fragment>) r[1]);
            if (r[2] != null) assertEquals(r[3], screen.getArguments().get((String) r[2]));
        }
        // A data-only message carries no notification part; it is posted and routed all the same.
        push(Map.of("actionCode", "4", "OrderID", "0"), null, null);
        activity = Robolectric.buildActivity(UseCaseActivity.class, tap(posted().get(0))).setup().get();
        waitForScreen(NotificationFragment.class);
    }

    // Settings -> Notification Settings turns push notifications off (nothing is posted) and on again, and the choice is kept.
    @Test
    public void notificationSwitchTurnsPushOffAndOnAndIsKept() {
        signIn("admin");
        // Opens settings row 1, the notification settings, and returns its view.
        View screen = setting(1, SyncNotification.class).getView();
        SwitchCompat on = screen.findViewById(R.id.switch1);
        assertTrue(on.isChecked());
        on.performClick();
        push(Map.of("actionCode", "2", "OrderID", "1001"), "New order", "LS-1001");
        // With the switch off, the push service posts nothing.
        assertEquals(0, posted().size());

        activity.onBackPressed();
        // Reopening the screen reads the kept choice back as off.
        SwitchCompat again = setting(1, SyncNotification.class).getView().findViewById(R.id.switch1);
        assertFalse(again.isChecked());
        again.performClick();
        push(Map.of("actionCode", "2", "OrderID", "1001"), "New order", "LS-1001");
        assertEquals(1, posted().size());
    }
}
