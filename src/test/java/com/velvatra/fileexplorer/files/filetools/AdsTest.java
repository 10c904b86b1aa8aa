/*
 * Robolectric tests that run HomeActivity, GuideActivity and FirebaseMessageReceiver with ads
 * switched on but no ad ever loading. They check that the screens still work, that the tap counter
 * decides when an interstitial is tried, that a push message becomes a notification, and that
 * opening the guide logs an analytics event. adsOn runs before each test and resets the ad fields
 * and preferences. idle drains the main looper so that posted callbacks, such as a failed ad load,
 * run before the asserts.
 */
package com.velvatra.fileexplorer.files.filetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.FirebaseMessageReceiver;
import com.velvatra.fileexplorer.files.filetools.Fragment.FilesFragment;
import com.velvatra.fileexplorer.files.filetools.Guide1.GuideActivity;
import com.velvatra.fileexplorer.files.filetools.Fragment.RecentFragment;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.ImagesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

/** J14: ads that never fill, the interstitial's callbacks, push notifications and analytics events. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Application app;

    @Before
    public void adsOn() {
        app = RuntimeEnvironment.getApplication();
        Device.granted();
        // AsyncTask work runs at once on the calling thread, so background loads finish inside
        // setup instead of on a pool the test would have to wait for.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These fields are static and would otherwise carry values left by an earlier test, such
        // as a loaded interstitial.
        AppConstant.primaryValue = 0;
        AdsConstant.interstitialAd = null;
        AdsConstant.secondNativeAd = null;
        // The remote settings that turn ads on.
        app.getSharedPreferences(AdsConstant.adsStatusPrefsName, Context.MODE_PRIVATE).edit().putString("Status", "on").commit();
        // commit, not apply, so both values are written before any activity reads them.
        app.getSharedPreferences("GalleryApp", Context.MODE_PRIVATE).edit().putBoolean("Ads", true).commit();
    }

    private static void idle() {
        // Under Robolectric's paused looper nothing posted to the main thread runs until this is
        // called; it runs every task that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private HomeActivity home() {
        // setup drives create, start, postCreate, resume and visible, so the screen is fully
        // started when the test gets it.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void homeNativeSlotIsLeftEmptyAndTheScreenWorks() {
        HomeActivity home = home();
        idle();

        // The native slot stays empty and hidden, so an ad that never fills leaves no blank space.
        assertEquals(0, home.nativeAdContainer.getChildCount());
        assertEquals(View.GONE, home.nativeAdContainer.getVisibility());
        assertEquals(View.GONE, home.bottomAdContainer.getVisibility());
        assertEquals(View.GONE, home.bottomNativeFrame.getVisibility());
        // The bottom button still switches fragments after the failed ad load, showing the screen
        // is not blocked.
        home.recentButton.performClick();
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RecentFragment);
    }

    @Test
    public void homeBannerSlotIsLeftEmptyAndTheScreenWorks() {
        // With this key stored as "false", the home screen is expected to use its banner slot,
        // which must also stay hidden when no ad fills.
        app.getSharedPreferences(AdsConstant.homeNativeBottomKey, Context.MODE_PRIVATE).edit()
                .putString(AdsConstant.homeNativeBottomKey, "false").commit();
        HomeActivity home = home();
        idle();

        assertEquals(View.GONE, home.bannerLayout.getVisibility());
        assertEquals(View.GONE, home.bannerFrame.getVisibility());
        assertEquals(View.GONE, home.bottomNativeFrame.getVisibility());
        home.recentButton.performClick();
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RecentFragment);
    }

    @Test
    public void interstitialThatFailsToLoadOpensTheNextScreen() {
        // Every tap is an ad tap.
        app.getSharedPreferences(AdsConstant.homeClickPrefsName, Context.MODE_PRIVATE).edit().putInt("Click", 1).commit();
        HomeActivity home = home();
        FilesFragment files = (FilesFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // The tap shows a loading dialog and holds back the next screen until the ad load reports
        // back.
        files.imagesLayout.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Draining the looper delivers the load failure: the dialog closes, ImagesActivity starts,
        // and no interstitial is kept.
        idle();
        assertFalse(loading.isShowing());
        assertEquals(ImagesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(AdsConstant.interstitialAd);
    }

    @Test
    public void clickCountDecidesWhichTapTriesAnAd() {
        app.getSharedPreferences(AdsConstant.homeClickPrefsName, Context.MODE_PRIVATE).edit().putInt("Click", 3).commit();
        HomeActivity home = home();
        FilesFragment files = (FilesFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // Taps one and two open at once; the third waits for an ad.
        files.imagesLayout.performClick();
        // getNextStartedActivity removes the intent it returns, so each assert sees only the
        // activity started by the tap just made.
        assertEquals(ImagesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        files.imagesLayout.performClick();
        assertEquals(ImagesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        files.imagesLayout.performClick();
        // No idle before this check, so the failed load has not been delivered yet and the third
        // tap is still waiting with its dialog open.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private List<Notification> notificationsAfter(ServiceController<FirebaseMessageReceiver> service) {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // A five-second cap on the wait, so a service that never stops itself fails the asserts
        // instead of hanging the test.
        long end = SystemClock.uptimeMillis() + 5000;
        // The push service hands the message over on its own worker thread, then stops itself.
        while (!shadowOf(service.get()).isStoppedBySelf()) {
            if (SystemClock.uptimeMillis() > end) break;
            try {
                // Sleeps the test thread so the service's worker thread can run; the main looper
                // is drained only once, after the loop.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
        // The shadow notification manager records every posted notification, so the list holds all
        // of them, not just the last.
        return shadowOf(manager).getAllNotifications();
    }

    private ServiceController<FirebaseMessageReceiver> push(Intent message) {
        // startCommand delivers the message intent the way a start request would, with no flags
        // and start id 1.
        return Robolectric.buildService(FirebaseMessageReceiver.class, message).create().startCommand(0, 1);
    }

    @Test
    public void pushMessagePostsItsNotification() {
        // A notification message: the title and body go in the RemoteMessage keys that the
        // receiver reads for display.
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra(RemoteMessage.KEY_TITLE, "New files")
                .putExtra(RemoteMessage.KEY_BODY, "3 photos were added");
        List<Notification> posted = notificationsAfter(push(message));

        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("New files", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("3 photos were added", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("notification_channel", n.getChannelId());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The channel's importance is read back from the manager, so the check covers how the
        // channel was created, not only which channel the notification names.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("notification_channel").getImportance());
        // getSavedIntent unwraps the PendingIntent, so the notification's tap target can be
        // checked without sending it.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void dataOnlyPushPostsNothing() {
        // Only a custom extra and no title or body key, so the receiver has nothing to display and
        // must post nothing.
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("payload", "sync");
        assertTrue(notificationsAfter(push(message)).isEmpty());
    }

    @Test
    public void screenEventsReachAnalytics() {
        // Clears events from earlier tests so that index 0 is the first event logged while this
        // activity starts.
        FirebaseAnalytics.clearLoggedEvents();
        Robolectric.buildActivity(GuideActivity.class).setup();
        FirebaseAnalytics.Event event = FirebaseAnalytics.getLoggedEvents().get(0);
        // Both the event name and its single parameter carry the same screen tag.
        assertEquals("Megh1_Guide", event.name);
        assertEquals("Megh1_Guide", event.params.getString("Megh1_Guide"));
    }
}
