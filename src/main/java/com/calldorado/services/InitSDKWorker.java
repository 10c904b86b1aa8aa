/*
 * Performs SDK start-up as a background coroutine work item. It stamps the init time and copies
 * the account id, app id, installer package and wsf flag from the manifest and package manager
 * into the configs. It then turns on sync resumption. While the handshake flag is false, it also
 * resets the last upgrade version to 0, starts the install setup and notifies any registered
 * loading callback. All state is shared through the application instance's configs, and every path
 * that ends normally returns success.
 */
package com.calldorado.services;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.annotation.NonNull;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.calldorado.CalldoradoApplication;
import com.calldorado.CalldoradoEventsManager;
import com.calldorado.configs.ClientConfig;
import com.calldorado.configs.ConfigSettings;
import com.calldorado.configs.Configs;
import com.calldorado.receivers.chain.AdLoadingType;
import com.calldorado.util.UpgradeUtil;

import kotlin.coroutines.Continuation;

import unnamed.AppLogger;

public class InitSDKWorker extends CoroutineWorker {

    private final Context context;
    public InitSDKWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Object doWork(Continuation continuation) {
        String action = getInputData().getString("action");
        Intent i = new Intent(action);
        int initType = AdLoadingType.DEFAULT_TYPE;
        CalldoradoApplication app = CalldoradoApplication.getInstance(context);
        Configs configs = CalldoradoApplication.getInstance(context).configs;

                ConfigSettings initSettings = configs.getConfigSettings();
                // The logged value is the time since the timing config's startTime, in
                // milliseconds.
                initSettings.initTiming = System.currentTimeMillis();
                initSettings.saveValue("initTiming", initSettings.initTiming, true, false);
                AppLogger.log("timing", "init receiver " + (configs.getConfigSettings().initTiming - configs.getTimingConfig().startTime));
                try {
                    BaseBundle applicationInfo = context.getPackageManager().getApplicationInfo(
                            context.getPackageName(), PackageManager.GET_META_DATA).metaData;

                    String accountId = applicationInfo.getString("com.calldorado.AccountId");

                    String appId = applicationInfo.getString("com.calldorado.AppId");
                    // Bundle.getBoolean returns false for a missing key, so wsf stays off unless
                    // the manifest sets it.
                    boolean wsfenabled = applicationInfo.getBoolean("com.calldorado.wsf");
                    applicationInfo.getBoolean("showTopBar");
                    // The manifest must supply an account id. When present, it is written to both
                    // the field and the common file, which is where getAccountId reads it first.
                    if (accountId == null || accountId.isEmpty()) {
                        throw new IllegalStateException("Missing account id --- Calldorado init failed! " +
                                "Please refer to the integration guide at portal.sdk-vendor.example.");
                    } else {
                        ClientConfig clientConfig = app.configs.getClientConfig();
                        clientConfig.accountId = accountId;
                        clientConfig.saveValue("accountID", accountId, true, true);

                    }
                    // Exceptions in this nested block are printed and skipped, so the resumeSync
                    // and handshake steps below still run.
                    try {

                        Configs configs2 = app.configs;

                        if (appId != null && configs2.getClientConfig().getAppId() == null) {
                            ClientConfig clientConfig = configs2.getClientConfig();
                            clientConfig.apid = appId;
                            clientConfig.saveValue("apid", appId, true, false);
                        }
                        // A null or empty installer package name keeps the previous storeId.
                        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installer != null && !installer.isEmpty()) {
                            ClientConfig clientConfig = configs2.getClientConfig();
                            clientConfig.storeId = installer;
                            clientConfig.saveValue("storeId", clientConfig.storeId, true, false);

                        }

                        ConfigSettings wsfSettings = configs2.getConfigSettings();
                        wsfSettings.wsfEnabled = wsfenabled;
                        wsfSettings.saveValue("wsf", wsfenabled, true, false);
                        AppLogger.log("shn", "wsf="+wsfenabled);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    AppLogger.logError("shn", "Failed to load meta-data, NameNotFound: " + e.getMessage());
                    throw new IllegalStateException("Missing account id --- Calldorado init failed! " +
                            "Meta data can´t be found in the manifest, please refer" +
                            " to the integration guide at portal.sdk-vendor.example.");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ConfigSettings configSettings = configs.getConfigSettings();
                // resumeSync is set and saved on every run that gets past the meta-data handling.
                configSettings.resumeSync = true;

                configSettings.saveValue("resumeSync", configSettings.resumeSync, true, false);

                Configs configs2 = CalldoradoApplication.getInstance(context.getApplicationContext()).configs;
                // While cfgSrvHandshakeEx is false, the run is handled as an install. It sets
                // lastUpgradeVersion to 0, starts setup with the "install" reason, then calls
                // onLoadingStarted if a callback is registered.
                if (!configs2.getClientConfig().cfgSrvHandshakeEx) {

                    configs2.getConfigSettings().setLastUpgradeVersion(0);

                    UpgradeUtil.startSetup(context, "install");

                    CalldoradoEventsManager eventsManager = CalldoradoEventsManager.getInstance();
                    AppLogger.log("CalldoradoEventsManager", "Loading started... callback = " + eventsManager.callback);
                    if (eventsManager.callback != null) eventsManager.callback.onLoadingStarted();

                    AppLogger.log("UpgradeUtil", "handshake is false");
                } else {
                    AppLogger.log("UpgradeUtil", "handshake is true");
                }

            return Result.success();
    }
}
