/*
 * Wraps a Context so this object can stand in for it, and carries a notification manager field
 * that starts null and is never assigned by this class.
 */
package com.velvatra.fileexplorer.files.filetools.Vault.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context wrapper that holds the notification manager used to create the vault's notification
 * channel. The manager is looked up by the caller on first use (getSystemService) and kept here.
 */
public class NotificationUtils extends ContextWrapper {
    public NotificationManager manager;

    public NotificationUtils(Context base) {
        super(base);
    }
}
