package com.velvatra.fileexplorer.files.filetools.APK;

import java.util.Date;

/**
 * Each field is final and set only by the constructor.
 */
public class InstalledAppInfo {
    /**
     * Despite its name, both loaders (HomeActivity.loadInstalledApps, BackgroundTask) pass the
     * length in bytes of the app's base APK here; the app lists show it as the size.
     */
    public final long versionCode;
    public final String appName;
    public final String packageName;
    public final Date installDate;

    /**
     * Arguments are stored as passed, without null checks or copying installDate.
     */
    public InstalledAppInfo(long versionCode, String appName, String packageName, Date installDate) {
        this.appName = appName;
        this.packageName = packageName;
        this.installDate = installDate;
        this.versionCode = versionCode;
    }
}
