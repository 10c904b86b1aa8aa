/*
 * Starts third-party SDKs when the process starts and tracks the most recently started activity.
 * onCreate registers the object for activity lifecycle callbacks and starts a background thread
 * running a SwitchingRunnable. It then sets up AppMetrica, OneSignal, a Calldorado after-call view
 * and the Facebook SDK. Last, it starts a Firebase Remote Config fetch whose completion goes to a
 * RemoteConfigCompleteListener. onActivityStarted records currentActivity, which
 * onMoveToForeground logs when the whole process returns to the foreground. remoteConfig and
 * liveData are static, so other classes can read them, but they stay null until onCreate has run.
 */
package com.velvatra.fileexplorer.files.filetools.Ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.calldorado.Calldorado;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.velvatra.fileexplorer.files.filetools.Adapter.RecentAfterCallView;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import unnamed.RemoteConfigCompleteListener;
import unnamed.SwitchingRunnable;

@SuppressLint("WrongConstant")
public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static FirebaseRemoteConfig remoteConfig;
    public static MutableLiveData<Boolean> liveData;
    public AppOpenAdManager appOpenAdManager;
    /**
     * Holds the last activity to reach onStart; it is not cleared when that activity stops or is
     * destroyed, so it can refer to a finished activity.
     */
    public Activity currentActivity;
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The return values are discarded; these calls only make the framework open and cache both
        // preference files before later reads.
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        getSharedPreferences("myPref",
                Context.MODE_PRIVATE);
        // Registered before any activity starts, so the first activity's onStart already reaches
        // onActivityStarted.
        registerActivityLifecycleCallbacks(this);
        new Thread(new SwitchingRunnable(this, 2)).start();

        try {
            AppMetricaConfig config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
            AppMetrica.activate(this, config);
            AppMetrica.enableActivityAutoTracking(this);
        } catch (Exception e) {
            Log.e("AppMetricaError", "Error initializing AppMetrica SDK", e);
        }

        String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);

        // OneSignal Initialization
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);


        //callerid
        Calldorado.e(this);
        // The after-call screen shows the recent files.
        CallerIdActivity.setAftercallViewProvider(new RecentAfterCallView());


        //meta
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        FacebookSdk.sdkInitialize(getApplicationContext());

        // Reads the flag from default preferences, giving false when the key is missing; the same
        // value turns on Facebook SDK debug mode and the startup log line below.
        MetaLogger.isLoggingEnabled = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean(
                "meta_logging_enabled",
                false
        );

        FacebookSdk.setIsDebugEnabled(MetaLogger.isLoggingEnabled);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();

        AppEventsLogger.activateApp(this);
        // The stored logger lets other classes log app events through MetaLogger without creating
        // their own.
        MetaLogger.appEventsLogger = AppEventsLogger.newLogger(this);

        // The message is formatted every time, but it is written to the log only when Meta logging
        // is enabled.
        String message =  String.format("Initialised (isLoggingEnabled=%b)", MetaLogger.isLoggingEnabled);
        if (MetaLogger.isLoggingEnabled) {
            Log.d("MetaLogger", message);
        }


        // ProcessLifecycleOwner sends ON_START when the first activity starts after the app was in
        // the background, not on each activity change, and that event calls onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        appOpenAdManager = new AppOpenAdManager();
        //Assign remoteconfig here
        remoteConfig = FirebaseRemoteConfig.getInstance();
        liveData = new MutableLiveData<Boolean>();
        // A minimum fetch interval of 0 makes each fetchAndActivate ask the server instead of
        // reusing values cached within the default interval.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // Values are fetched and activated in one call; the listener receives the task whether it
        // succeeds or fails.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigCompleteListener(this));
    }



    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

        Log.d("Foreground", "Act---------"+currentActivity);

    }

    /**
     * An inner class without static, so each instance keeps a reference to the enclosing
     * MyApplication.
     */
    public class AppOpenAdManager {

    }
    public interface OnShowAdCompleteListener {
    }


    static class AppOpenShowCompleteListener implements MyApplication.OnShowAdCompleteListener {
    }
}
