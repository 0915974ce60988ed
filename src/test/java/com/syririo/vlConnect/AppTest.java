package com.syririo.vlConnect;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.syririo.vlConnect.activities.SplashActivity;
import com.syririo.vlConnect.activities.UseCaseActivity;
import com.syririo.vlConnect.dialog.PhotosUploadBottomDialog;
import com.syririo.vlConnect.fragment.OrdeInfoFragment;
import com.syririo.vlConnect.fragment.OrderFilesFragment;
import com.syririo.vlConnect.fragment.OrderFragment;
import com.syririo.vlConnect.util.DBHelper;
import com.syririo.vlConnect.util.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.StubServer;
import rx.Subscription;
import rx.plugins.RxJavaHooks;

/** Starts the app from its splash screen against the server stand-in, one server per test JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    protected UseCaseActivity activity;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            System.setProperty("stub.quiet", "true");
            server = StubServer.start(0);
            System.setProperty("vlconnect.baseUrl", server.baseUrl());
        }
        server.reset();
        RxJavaHooks.setOnObservableReturn(s -> {
            work.add(s);
            return s;
        });
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { shown.add(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }

    /** Runs the steps with the stand-in out of reach, then serves again on the same port. */
    protected static void withServerDown(Runnable steps) throws IOException {
        int port = server.port();
        server.stop();
        try {
            steps.run();
        } finally {
            server = StubServer.start(port);
        }
    }

    /** The server calls this test started, and the activities it opened. */
    private final List<Subscription> work = Collections.synchronizedList(new ArrayList<>());
    private final List<Activity> shown = new ArrayList<>();

    /**
     * Nothing of this test may run in the next one: its server answers still on their way would be
     * handed to its screens there, and its windows, still attached, would be laid out there.
     */
    private void closeScreens() {
        RxJavaHooks.setOnObservableReturn(null);
        synchronized (work) {
            for (Subscription s : work) s.unsubscribe();
        }
        for (Activity a : shown) {
            View decor = a.getWindow().peekDecorView();
            if (decor != null && decor.isAttachedToWindow()) a.getWindowManager().removeViewImmediate(decor);
        }
    }

    /** The app keeps these in statics; each test gets a new application. */
    @After
    public void resetStatics() throws Exception {
        closeScreens();
        DBHelper.getDBHelper(RuntimeEnvironment.getApplication()).close();
        setStatic(DBHelper.class, "dbHelper", null);
        setStatic(Util.class, "pref", null);
        // FileProvider caches its roots, which name this test's files directories.
        ((Map<?, ?>) getStatic(FileProvider.class, "sCache")).clear();
        // The order screens keep the open order, its tab and info, the files tab's "+" button and the picked photos.
        OrderFragment.order = null;
        OrderFragment.position = -1;
        OrderFragment.isFromNotificationScreen = false;
        OrdeInfoFragment.info = null;
        OrderFilesFragment.pickFile = null;
        PhotosUploadBottomDialog.photosDataModelList = new ArrayList<>();
        UseCaseActivity.engagementInstructionForImperativeOrder = "";
    }

    protected static Object getStatic(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    protected static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Idles the main looper until the condition holds, or fails after thirty seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Launches the splash screen and follows it into UseCaseActivity. */
    protected UseCaseActivity startApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor("the splash to hand on", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return (next[0] = shadowOf(splash).getNextStartedActivity()) != null;
        });
        activity = Robolectric.buildActivity(UseCaseActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_cont_use_case);
    }

    protected <T extends Fragment> T waitForScreen(Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(current()) && current().getView() != null);
        return type.cast(current());
    }

    /** Signs in through the login screen and waits for the dashboard. */
    protected void signIn(String login) {
        startApp();
        View screen = waitForScreen(com.syririo.vlConnect.fragment.LoginFragment.class).getView();
        ((EditText) screen.findViewById(R.id.user)).setText(login);
        ((EditText) screen.findViewById(R.id.password)).setText("Passw0rd!");
        screen.findViewById(R.id.login).performClick();
        waitForScreen(com.syririo.vlConnect.fragment.DashboardOrdersFragment.class);
    }

    /** The text of the latest of the app's custom toasts, or null. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView text = toast.getView().findViewById(R.id.warningMessage);
        assertNotNull(text);
        return text.getText().toString();
    }

    /** Clicks the view and lets the work it posts run. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Fragment f, int id) {
        click(f.getView().findViewById(id));
    }

    /** A sheet of this type shown by the activity, once its view exists. */
    protected <T extends Fragment> T sheet(Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.isAdded() && f.getView() != null) return (found[0] = f) != null;
            return false;
        });
        return type.cast(found[0]);
    }

    /** Taps the row with this text in the list popup shown last (months, years, states, statuses, vendors). */
    protected static void choose(String row) throws Exception {
        choose(row, t -> t.contains(row));
    }

    /** Taps the first row of the list popup shown last that holds a text matching. */
    @SuppressWarnings("unchecked")
    protected static void choose(String row, Predicate<String> match) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        ListView list = null;
        for (View r : (List<View>) f.get(global)) if (r.isShown() && listIn(r) != null) list = listIn(r);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (textWhere(list.getAdapter().getView(i, null, list), match) != null) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        throw new AssertionError("no popup row " + row);
    }

    protected static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    /** The first view under root whose text contains the given text. */
    protected static TextView withText(View root, String text) {
        return textWhere(root, t -> t.contains(text));
    }

    /** The first view under root whose text matches. */
    protected static TextView textWhere(View root, Predicate<String> match) {
        if (root instanceof TextView && match.test(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = textWhere(((ViewGroup) root).getChildAt(i), match);
                if (t != null) return t;
            }
        return null;
    }

    /** A file the user has on the device, as the system picker hands it over (a content Uri). */
    protected Uri deviceFile(String name, byte[] bytes) throws IOException {
        File dir = new File(activity.getFilesDir(), "picked");
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        Uri uri = FileProvider.getUriForFile(activity, "com.syririo.vlConnect.provider", f);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(f);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        return uri;
    }

    /** Answers the picker the app started last with the given result. */
    protected void answerPicker(Intent result) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
