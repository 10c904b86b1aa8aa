// Stand-in for OneSignal (com.onesignal:OneSignal): how much the SDK writes to logcat.
package com.onesignal.debug;

/**
 * Only WARN and VERBOSE exist here; the real enum also has NONE, FATAL, ERROR, INFO and DEBUG.
 */
public enum LogLevel {
    WARN,
    VERBOSE
}
