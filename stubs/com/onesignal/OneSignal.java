// Stand-in for OneSignal (com.onesignal:OneSignal): the push host is not reachable here, so
// initWithContext only records the app id and context (no subscription is made) and logs it at
// the chosen log level.
package com.onesignal;

import android.content.Context;
import android.util.Log;

import com.onesignal.debug.IDebugManager;
import com.onesignal.debug.LogLevel;

public final class OneSignal {
    private static final String TAG = "OneSignal";

    private static final IDebugManager debug = new IDebugManager() {
        private volatile LogLevel logLevel = LogLevel.WARN;

        @Override
        public void setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
        }

        @Override
        public LogLevel getLogLevel() {
            return logLevel;
        }
    };

    private static volatile String appId;
    private static volatile Context appContext;

    private OneSignal() {
    }

    public static IDebugManager getDebug() {
        return debug;
    }

    public static void initWithContext(Context context, String appId) {
        OneSignal.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        OneSignal.appId = appId;
        if (debug.getLogLevel() == LogLevel.VERBOSE) {
            Log.v(TAG, "initWithContext(appId=" + appId + "): offline stand-in, no push subscription made");
        }
    }
}
