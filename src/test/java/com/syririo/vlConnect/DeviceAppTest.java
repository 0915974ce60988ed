package com.syririo.vlConnect;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.fragment.SettingFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The device parts the calendar and notification jobs need: the phone's calendar, the drawer and the settings list. */
abstract class DeviceAppTest extends AppTest {

    /** Registers the phone's calendar provider; with grant, the calendar permissions are held. */
    static void deviceCalendar(boolean grant) {
        Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        if (grant)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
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
