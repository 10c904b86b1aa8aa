// Stand-in for Firebase Cloud Messaging (firebase-messaging): one push message.
//
// How to build one (a test, or the stand-in service from its start intent's extras):
//   Bundle b = new Bundle();
//   b.putString("gcm.notification.title", "Hello");   // -> getNotification().getTitle()
//   b.putString("gcm.notification.body", "World");    // -> getNotification().getBody()
//   RemoteMessage m = new RemoteMessage(b);
// A message with neither key is data-only: getNotification() returns null.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public static final String KEY_TITLE = "gcm.notification.title";
    public static final String KEY_BODY = "gcm.notification.body";

    private final Bundle bundle;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    /**
     * Only the title and body keys are read; the real class also offers getData() and other
     * getters, which this stub lacks.
     */
    public Notification getNotification() {
        if (notification == null && (bundle.containsKey(KEY_TITLE) || bundle.containsKey(KEY_BODY))) {
            notification = new Notification(bundle.getString(KEY_TITLE), bundle.getString(KEY_BODY));
        }
        return notification;
    }

    /** The notification part of a message. */
    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
