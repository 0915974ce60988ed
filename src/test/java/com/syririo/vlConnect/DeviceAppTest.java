package com.syririo.vlConnect;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.fragment.SettingFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubs.device.DeviceCalendar;

/** The device parts the calendar and notification tests need: the phone's calendar, the drawer and the settings list. */
abstract class DeviceAppTest extends AppTest {

    /** Registers the phone's calendar provider; with grant, the calendar permissions are held. */
    static void deviceCalendar(boolean grant) {
        Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        if (grant)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /** A home screen that shows app badges: it takes the launcher's badge-count broadcast. */
    static void launcher() {
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.launcher";
        home.activityInfo.name = "BadgeReceiver";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), home);
    }

    /** The count last sent to the home screen's badge, or -1. */
    static int launcherBadge() {
        int count = -1;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())) count = i.getIntExtra("badge_count", -1);
        return count;
    }

    /** Signs in on the login screen of the running activity. */
    void login(String login) {
        android.view.View screen = waitForScreen(com.syririo.vlConnect.fragment.LoginFragment.class).getView();
        ((EditText) screen.findViewById(R.id.user)).setText(login);
        ((EditText) screen.findViewById(R.id.password)).setText("Passw0rd!");
        screen.findViewById(R.id.login).performClick();
    }

    /** Taps the drawer row with this title once the signed-in user's menu lists it. */
    <T extends Fragment> T drawer(String title, Class<T> screen) {
        waitFor("drawer row " + title, () -> activity.navItems.stream().anyMatch(i -> i.getTitle().equals(title)));
        ListView list = activity.findViewById(R.id.nav_view_list);
        for (int i = 0; i < activity.navItems.size(); i++)
            if (activity.navItems.get(i).getTitle().equals(title)) list.performItemClick(null, i, i);
        return waitForScreen(screen);
    }

    /** Drawer "Settings", then the settings row at this position. */
    <T extends Fragment> T setting(int row, Class<T> screen) {
        ListView list = drawer(activity.getString(R.string.nav_settings), SettingFragment.class).getView().findViewById(R.id.list);
        list.performItemClick(null, row, row);
        return waitForScreen(screen);
    }
}
