package com.syririo.vlConnect.files;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syririo.vlConnect.AppTest;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.dialog.SelectOptionBottomDialog;
import com.syririo.vlConnect.fragment.OrderFilesFragment;
import com.syririo.vlConnect.fragment.OrderFragment;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Opens an order's files tab: the order as a tapped notification opens it, then the Files tab. */
abstract class OrderFilesBase extends AppTest {
    OrderFragment screen;
    OrderFilesFragment files;
    private ActivityController<UseCaseActivity> opened;

    /** The next test starts with no order: close this one's order screen before its order goes. */
    @After
    public void closeOrder() {
        if (opened != null) opened.pause().stop().destroy();
    }

    OrderFilesFragment openFiles(String login, int orderId) {
        signIn(login);
        return openFiles(orderId);
    }

    /** Opens the signed-in user's order on its Files tab. */
    OrderFilesFragment openFiles(int orderId) {
        Intent tap = new Intent(activity, UseCaseActivity.class).putExtra("actionCode", "2").putExtra("OrderID", String.valueOf(orderId));
        opened = Robolectric.buildActivity(UseCaseActivity.class, tap).setup();
        activity = opened.get();
        shadowOf(Looper.getMainLooper()).idle();
        screen = waitForScreen(OrderFragment.class);
        waitFor("the order", () -> OrderFragment.order != null && screen.mapList.get(1) != null);
        ((TabLayout) screen.getView().findViewById(R.id.main_tabs)).getTabAt(1).select();
        files = (OrderFilesFragment) screen.mapList.get(1);
        waitFor("the files", () -> files.getView() != null && files.sub != null && files.sub.isUnsubscribed());
        return files;
    }

    void grantStorage() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** "+" on the files tab, then one of the upload options; returns the dialog it opens. */
    <T extends Fragment> T upload(int option, FragmentManager shownIn, Class<T> type) {
        files.getView().findViewById(R.id.attachfile).performClick();
        shown(files.getChildFragmentManager(), SelectOptionBottomDialog.class)
                .getView().findViewById(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shownIn == null ? null : shown(shownIn, type);
    }

    static JsonObject order(int orderId) {
        for (JsonElement o : server.state("orders").getAsJsonArray())
            if (o.getAsJsonObject().get("orderID").getAsInt() == orderId) return o.getAsJsonObject();
        return null;
    }

    static List<JsonObject> documents(int orderId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement d : server.state("documents").getAsJsonArray())
            if (d.getAsJsonObject().get("orderID").getAsInt() == orderId) l.add(d.getAsJsonObject());
        return l;
    }

    /** The message of the latest alert dialog, or null. */
    static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? null : shadowOf(d).getMessage().toString();
    }

    /** Waits for the app to start a viewer and returns its intent. */
    Intent viewer() {
        Intent[] view = new Intent[1];
        waitFor("the viewer", () -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; )
                if (Intent.ACTION_VIEW.equals(i.getAction())) view[0] = i;
            return view[0] != null;
        });
        return view[0];
    }

    /** Waits for a fragment of the type to be shown in the manager. */
    static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : fm.getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * A file the user has on the device, as the system picker hands it over: a content Uri (the
     * app's file provider names it; its bytes are served as a plain stream, since closing a
     * provider's file descriptor needs JDK internals a test JVM doesn't open).
     */
    Uri deviceFile(String name, int size) throws IOException {
        return deviceFile(name, new byte[size]);
    }
}
