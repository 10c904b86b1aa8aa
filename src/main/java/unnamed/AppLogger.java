/*
 * Static wrappers over android.util.Log: log writes at debug level and logError at error level.
 */
package unnamed;

import android.util.Log;

/**
 * Log lines of the caller-ID integration (upgrade receiver, SDK start worker).
 */
public abstract class AppLogger {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
