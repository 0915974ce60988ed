/*
 * Turns incoming Firebase messages into a system notification that opens UseCaseActivity. Nothing
 * is posted when the notification preference is off. Otherwise the running activity is asked to
 * refresh its count, and the action code plus the order, client and vendor IDs are copied from the
 * data payload into intent extras. The title and body come from the notification payload. The
 * intent is wrapped in a back-stack PendingIntent, and the notification is posted on a channel
 * that is created on Android 8 and later.
 */
package com.syririo.vlConnect.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.syririo.vlConnect.MainApplication;
import com.syririo.vlConnect.R;
import com.syririo.vlConnect.activities.UseCaseActivity;

import java.util.Map;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    public FirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("Notification", "<>");
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // The preference key is the resource ID turned to decimal text, not the string resource's
        // value; a missing key counts as enabled.
        if (!sharedPreferences.getBoolean(String.valueOf(R.string.notification_status), true))
            return;

        int color = getResources().getColor(R.color.white);
        Intent intent = new Intent(this, UseCaseActivity.class);
        Map<String, String> data = remoteMessage.getData();
        // A non-numeric action code or any other exception is caught here. Because parsing comes
        // before any extras are added, the notification is still posted with a plain intent in
        // that case.
        try {
            MainApplication mainApplication = ((MainApplication) getApplication());
            if (mainApplication.activity != null)
                mainApplication.activity.getNotificationCount();

            // The payload keys come from string resources, so they must match the keys the server
            // sends.
            String actionCode = getString(R.string.actionCode), orderID = getString(R.string.OrderID), ClientID = getString(R.string.ClientID), vendorID = getString(R.string.vendorID);
            if (data.containsKey(actionCode)) {
                int actionCodeInt = Integer.parseInt(data.get(actionCode));
                if (data.containsKey(orderID)) {
                    intent.putExtra(orderID, data.get(orderID) + "");
                }
                // Client and vendor IDs are forwarded only for action code 1, and the vendor ID
                // only when a client ID is also present.
                if (actionCodeInt == 1) {
                    if (data.containsKey(ClientID)) {
                        intent.putExtra(ClientID, data.get(ClientID) + "");
                        if (data.containsKey(vendorID)) {
                            intent.putExtra(vendorID, data.get(vendorID) + "");
                        }
                    }
                }

                // The code is written back from the parsed int, so a payload value of "01" arrives
                // as "1".
                intent.putExtra(actionCode, (actionCodeInt) + "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        String channelId = getString(R.string.default_notification_channel_id);
        // A data-only message has no notification part, which leaves the title and text null.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setLargeIcon(((BitmapDrawable) ContextCompat.getDrawable(this, R.mipmap.ic_launcher)).getBitmap())
                        .setSmallIcon(R.drawable.ic_stat_app_icon_png)
                        .setContentTitle(notification != null ? notification.getTitle() : null)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentText(notification != null ? notification.getBody() : null)
                        .setAutoCancel(true)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setPriority(Notification.PRIORITY_DEFAULT);

        // Request code 0 together with FLAG_UPDATE_CURRENT makes each new message overwrite the
        // extras of the existing PendingIntent.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(intent);
        // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is added
        // there.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Android 8 and later show a notification only on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.nav_notifications), NotificationManager.IMPORTANCE_DEFAULT));

        // The fixed ID 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
