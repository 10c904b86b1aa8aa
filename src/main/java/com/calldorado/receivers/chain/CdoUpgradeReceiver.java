/*
 * Reacts to the app's own package being replaced by running the upgrade routine, but only when the
 * client config records the SDK as initialized.
 */
package com.calldorado.receivers.chain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.UpgradeUtil;

import unnamed.AppLogger;

/**
 *  Runs the upgrade handling when the app package has been replaced and the SDK is initialized.
 */
public class CdoUpgradeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception, including a null action or a failed config lookup, is caught and printed
        // so that it does not leave onReceive.
        try {
            if (intent.getAction().equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                AppLogger.log("CdoUpgradeReceiver", "Running!");
                if(CalldoradoApplication.getInstance(context.getApplicationContext()).configs.getClientConfig().sdkIsInitialized) {
                    UpgradeUtil.onAppUpgraded(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
