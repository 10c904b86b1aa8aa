/*
 * Holds the shared Meta logging switch and AppEventsLogger, which MyApplication.onCreate fills in.
 */
package com.velvatra.fileexplorer.files.filetools.Ads;

import com.facebook.appevents.AppEventsLogger;

public class MetaLogger {
    public static boolean isLoggingEnabled;
    public static AppEventsLogger appEventsLogger;
}
