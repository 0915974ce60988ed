/*
 * Starts the app the way a device launch would, then captures the first settled screen as a PNG
 * and prints its visible texts. It starts the server and hands its base URL to the app through a
 * system property. It also registers a calendar content provider, resolves the launcher activity
 * from the manifest and starts it. A loop keeps idling the main looper and starting any activity
 * the current one requests, until two seconds pass with none. The last activity's decor view is
 * then drawn at 480 by 800.
 */
package com.syririo.vlConnect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import backend.StubServer;

/**
 * The start command (README): starts the server stand-in, launches the manifest's launcher
 * activity, follows the activities it starts until the first screen settles, then writes
 * target/launch.png and prints the texts on screen. Not a test: `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        // Both properties are set before any activity is created, so they are in place when the
        // app first starts.
        System.setProperty("stub.quiet", "true");
        System.setProperty("vlconnect.baseUrl", StubServer.start(0).baseUrl());
        // Registers the device calendar provider under the calendar authority, so calendar queries
        // the app makes resolve in this environment.
        org.robolectric.Robolectric.setupContentProvider(stubs.device.DeviceCalendar.class, "com.android.calendar");
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving ACTION_MAIN with the launcher category finds the manifest's entry activity
        // without naming it here.
        Activity shown = start(app.getPackageManager().resolveActivity(main, 0).activityInfo.name, main);
        // The deadline is pushed back every time a new activity starts, so the loop ends only
        // after two quiet seconds of wall time. The sleep keeps it from spinning, while each pass
        // moves the looper clock on by 100 ms.
        for (long settled = System.currentTimeMillis() + 2000; System.currentTimeMillis() < settled; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Robolectric records started activities without launching them, so each recorded
            // intent is built here; this follows a first screen that forwards to another.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                shown = start(next.getComponent().getClassName(), next);
                settled = System.currentTimeMillis() + 2000;
            }
        }
        View decor = shown.getWindow().getDecorView();
        // Exact specs give the decor a fixed 480 by 800 size, matching the bitmap it is drawn
        // into.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // Under the native graphics mode set on the class, this draw produces real pixels in the
        // bitmap.
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + shown.getClass().getSimpleName() + " (target/launch.png)");
        printTexts(decor);
    }

    /**
     * Builds the named activity with the intent, so extras reach it, and runs it through setup to
     * the resumed state.
     */
    private static Activity start(String name, Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    /** Each shown text; an empty field shows its hint in brackets. */
    private static void printTexts(View view) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            if (t.getText().length() > 0) System.out.println("  " + t.getText());
            else if (t.getHint() != null) System.out.println("  [" + t.getHint() + "]");
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
    }
}
