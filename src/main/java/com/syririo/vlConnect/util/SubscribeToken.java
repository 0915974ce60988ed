/*
 * Refreshes the device's push token with the server on a background thread, running at most one
 * refresh at a time. subscribeToken starts a new thread only when none is alive and
 * Util.isSubscribed returns non-null. The thread sends the stored token together with the device's
 * ANDROID_ID, and on a success code it registers the token again for the logged-in user.
 */
package com.syririo.vlConnect.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.syririo.vlConnect.data.model.request.TokenRequest;
import com.syririo.vlConnect.data.model.response.LoginResponse;

public class SubscribeToken implements Runnable {

    /**
     * Static, so the check for a running refresh covers every caller in the process.
     */
    private static Thread thread;
    private final Context context;

    private SubscribeToken(Context context) {
        this.context = context;
    }

    public static void subscribeToken(Context context) {
        // A call made while a refresh is still running is ignored rather than queued.
        if (thread == null || !thread.isAlive()) {
            if (Util.isSubscribed(context) != null) {
                thread = new Thread(new SubscribeToken(context));
                thread.start();
            }
        }
    }

    @SuppressLint("HardwareIds")
    @Override
    public void run() {
        // The request pairs the token from Util.getToken with Settings.Secure.ANDROID_ID.
        ServerUtil.refreshToken(new TokenRequest(Util.getToken(context), Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)), context, (response, e) -> {
            // Registration runs only when the reply code equals Constants.API_RESPONSE_SUCCESS;
            // any other code does nothing.
            if (response.getCode() == Constants.API_RESPONSE_SUCCESS) {
                LoginResponse loginResponse = LoginResponse.getLoginUser(context);
                Util.sendRegistrationToServer(context, Util.getToken(context), loginResponse.getUserLogin());
            }
        });

    }
}
