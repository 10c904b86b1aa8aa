// Stand-in for Firebase Analytics (firebase-analytics): nothing is sent anywhere. Each logged event
// is kept in memory, in order, and written to logcat; a test reads them with getLoggedEvents()
// (a stand-in-only member) and may clear them with clearLoggedEvents().
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;
    private static final List<Event> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    /** The context may be null (some callers pass none); the stand-in does not need it. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Records any name, even null or one the real SDK would reject and drop as invalid; the params
     * are copied, so later changes to the caller's Bundle leave the record as it was.
     */
    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        loggedEvents.add(new Event(name, copy));
        Log.i(TAG, "Logging event: name=" + name + ", params=" + copy);
    }

    /** Stand-in only: the events logged so far, oldest first. */
    public static List<Event> getLoggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }

    /** Stand-in only: forgets the events logged so far. */
    public static void clearLoggedEvents() {
        loggedEvents.clear();
    }

    /** Stand-in only: one logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }
}
