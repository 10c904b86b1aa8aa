/*
 * Checks on each call whether the device's active network is connected, using the system
 * connectivity service reached through the Context kept from construction. No result is cached, so
 * every call shows the state at that moment.
 */
package com.velvatra.fileexplorer.files.filetools.Vault.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Answers whether the device has a working network connection right now.
 */
public class ConnectionDetector {
    public final Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    /**
     * True when the active network is connected. No network, no connectivity service or a
     * refused lookup all read as not connected.
     */
    public boolean isConnected() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo gives null when there is no default network, and this check
            // turns that into false.
            return networkInfo != null && networkInfo.isConnected();
        } catch (SecurityException e) {
            return false;
        }
    }
}
