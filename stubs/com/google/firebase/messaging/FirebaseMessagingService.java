// Stand-in for Firebase Cloud Messaging (firebase-messaging): the service the push client starts.
// There is no push client here; a test (or adb) starts the service with an intent the way the
// client would:
//   action "com.google.firebase.MESSAGING_EVENT", extras as in RemoteMessage's header
//       -> onMessageReceived(new RemoteMessage(extras))
//   action "com.google.firebase.messaging.NEW_TOKEN", extra "token"
//       -> onNewToken(token)
// Each intent is handled on a worker thread (as FCM does), then the service stops itself.
// A test can also call onMessageReceived(new RemoteMessage(bundle)) directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        executor.execute(() -> {
            try {
                if (ACTION_NEW_TOKEN.equals(action)) {
                    onNewToken(extras == null ? null : extras.getString(EXTRA_TOKEN));
                } else if (ACTION_MESSAGING_EVENT.equals(action)) {
                    onMessageReceived(new RemoteMessage(extras));
                }
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
