// Stand-in for AppMetrica (io.appmetrica.analytics:analytics): nothing is sent anywhere. Reported
// events are kept in memory, in order, and written to logcat; a test reads them with
// getReportedEvents() (a stand-in-only member). With activity auto-tracking on, each resumed
// activity is recorded too, as an event named "activity_resumed" whose value is the class name.
package io.appmetrica.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppMetrica {
    private static final String TAG = "AppMetrica";
    private static final List<String[]> reportedEvents = Collections.synchronizedList(new ArrayList<>());
    private static volatile AppMetricaConfig config;
    private static boolean autoTracking;

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
        // The config is only stored and its key never used, unlike the SDK, which sends events
        // under that key.
        AppMetrica.config = config;
        Log.i(TAG, "Activated (offline stand-in)");
    }

    public static synchronized void enableActivityAutoTracking(Application application) {
        if (autoTracking) {
            return;
        }
        autoTracking = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                record("activity_resumed", activity.getClass().getName());
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The value is the event's attributes as a JSON text, as the callers build it. */
    public static void reportEvent(String eventName, String jsonValue) {
        record(eventName, jsonValue);
    }

    private static void record(String name, String value) {
        reportedEvents.add(new String[]{name, value});
        Log.i(TAG, "Event: " + name + " " + value);
    }

    /** Stand-in only: the events reported so far, oldest first, each as {name, value}. */
    public static List<String[]> getReportedEvents() {
        synchronized (reportedEvents) {
            return new ArrayList<>(reportedEvents);
        }
    }
}
