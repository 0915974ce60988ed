// Stand-in for Firebase Messaging's FirebaseMessaging: hands out the per-install token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Answers at once, with no request to Firebase's servers.
     */
    public Task<String> getToken() {
        String token = FirebaseInstanceId.getInstance().getToken();
        return new Task<>(token, token == null ? new IllegalStateException("No token") : null);
    }
}
