package com.velvatra.fileexplorer.files.filetools.APK;

import java.util.Date;

/**
 * Each field is final and set only by the constructor.
 */
public class InstalledAppInfo {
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
