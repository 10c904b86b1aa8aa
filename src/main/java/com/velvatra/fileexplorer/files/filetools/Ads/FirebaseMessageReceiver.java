/*
 * Turns Firebase Cloud Messaging pushes into system notifications that open HomeActivity.
 * onMessageReceived takes the title and body from a message's notification payload and passes them
 * to showNotification. showNotification builds a pending intent and registers a high-importance
 * channel with a custom sound and vibration. It then posts the notification under the fixed id 0,
 * so a new message replaces any notification still on screen. onNewToken only logs the refreshed
 * registration token. Exceptions in both message paths are caught, so a failing message does not
 * crash the service.
 */
package com.velvatra.fileexplorer.files.filetools.Ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.jetbrains.annotations.NotNull;

import unnamed.DebugLogger;

public class FirebaseMessageReceiver extends FirebaseMessagingService {

    /**
     * Builds the notification first and the channel second, because the builder only needs the
     * channel id while the channel must exist before notify runs; any exception is logged and the
     * notification is dropped.
     */
    public final void showNotification(String title, String body) {
        try {
            // Intent to open your app when notification is clicked
            Intent intent = new Intent(this, HomeActivity.class);
            // If HomeActivity is already in the task, the activities above it are cleared and that
            // instance is brought to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent whose contents are replaced, and FLAG_IMMUTABLE states the mutability
            // that newer Android versions require.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            String channelId = "notification_channel";
            String channelName = "Notification Channel";
            // Addresses the raw sound by package name and resource id, so the URI stays valid
            // under a changed package name.
            Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.door_bell);

            // On devices that use channels, the channel's sound and vibration take effect and
            // these builder values are the fallback; the pattern alternates off and on in
            // milliseconds, so it waits 1 s, vibrates 1 s, pauses 1 s, vibrates 1 s and pauses 1
            // s.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                    .setSmallIcon(R.drawable.app_icon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                    .setOnlyAlertOnce(true)

                    .setContentIntent(pendingIntent);


            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            if (notificationManager != null) {
                int SDK_INT = android.os.Build.VERSION.SDK_INT;

                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();

                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

// Set the sound for the channel
                notificationChannel.setSound(soundUri, audioAttributes);

                notificationChannel.enableVibration(true);
                // Re-creating an existing channel id keeps its first sound and importance, so
                // changing either for installed users needs a new channelId.
                notificationManager.createNotificationChannel(notificationChannel);

                if (SDK_INT >= Build.VERSION_CODES.R) {
                    notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                }


                // The fixed id 0 plus setOnlyAlertOnce means a second message that arrives while
                // the first is still shown replaces it without sounding again.
                notificationManager.notify(0, notificationBuilder.build());
            }

        } catch (Exception e) {
            Log.e("FirebaseMessageReceiver", "Error displaying notification", e);
        }
    }



    /**
     * Only messages that carry a notification payload are shown, and data-only messages are
     * ignored; while the app is in the background, Firebase normally shows notification messages
     * itself without calling this method.
     */
    @Override
    public void onMessageReceived(@NonNull @NotNull RemoteMessage remoteMessage) {
        try {
        if (remoteMessage.getNotification() != null){
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            showNotification(title,body);
        }
        }catch (Exception e) {

        }
    }

    /**
     * The token is written to the debug log and is not stored or sent anywhere from here.
     */
    @Override
    public void onNewToken(@NonNull @NotNull String s) {
        DebugLogger.log("Refreshed token: ",s,"TAG");
    }
}
