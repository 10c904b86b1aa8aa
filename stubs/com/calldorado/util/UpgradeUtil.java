// Stand-in for the Calldorado caller-ID SDK: install and upgrade handling. There is no server, so
// the setup completes at once: it is recorded and the handshake is marked as done.
package com.calldorado.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.ClientConfig;
import com.calldorado.stats.StatsReceiver;

public class UpgradeUtil {

    /** Records the new app version, flags the first-call-after-upgrade stats and runs setup. */
    public static void onAppUpgraded(Context context) {
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).configs.getClientConfig();
        int version = appVersion(context);
        if (clientConfig.lastUpgradeVersion == version) {
            return;
        }
        clientConfig.lastUpgradeVersion = version;
        clientConfig.saveValue("lastUpgradeVersion", version, true, false);
        clientConfig.shouldSendFirstCallAfterUpgradeStat = true;
        clientConfig.saveValue("shouldSendFirstCallAfterUpgradeStat", true, true, false);
        clientConfig.shouldSendFirstAfterCallAfterUpgradeStat = true;
        clientConfig.saveValue("shouldSendFirstAfterCallAfterUpgradeStat", true, true, false);
        CalldoradoApplication.getInstance(context).configs.getConfigSettings().setLastUpgradeVersion(version);
        startSetup(context, "upgrade");
    }

    /** reason is e.g. "install" or "upgrade". */
    public static void startSetup(Context context, String reason) {
        ClientConfig clientConfig = CalldoradoApplication.getInstance(context).configs.getClientConfig();
        Bundle extras = new Bundle();
        extras.putString("reason", reason);
        StatsReceiver.broadcastStats(context, "setup_" + reason, extras);
        clientConfig.cfgSrvHandshakeEx = true;
        clientConfig.saveValue("cfgSrvHandshakeEX", true, true, false);
    }

    private static int appVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return (int) info.getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }
}
