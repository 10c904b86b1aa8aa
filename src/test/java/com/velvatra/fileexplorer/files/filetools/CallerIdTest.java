/*
 * Robolectric tests that drive the after-call screen the SDK opens, the caller-ID consent taken in
 * the guide, the package-replaced broadcast and the SDK's init worker. Before each test,
 * freshProcess mounts fresh storage and clears the SDK's static singleton and HomeActivity's
 * static recent list, so each test starts as a new process would. The consent test calls
 * freshProcess again partway through to act as a relaunch. client() always goes back through
 * CalldoradoApplication.getInstance, so after a reset it reads the new singleton's config.
 * runInitWorker builds WorkerParameters by hand and starts InitSDKWorker directly, without
 * WorkManager's queue.
 */
package com.velvatra.fileexplorer.files.filetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.ClientConfig;
import com.calldorado.services.InitSDKWorker;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Guide1.GuideActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeImageAfterCallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** J13: the after-call screen, the caller-ID consent, the upgrade receiver and the SDK's init worker. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdTest {
    /**
     * Set again by every freshProcess call, including the mid-test one in the consent test.
     */
    private Application app;
    /**
     * Storage root that Device.storage returns; the after-call test writes its files under it.
     */
    private File root;

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Must come before any activity is built, because Device.storage also resets WorkManager
        // and FileProvider's static state.
        root = Device.storage();
        // A new process: the SDK's singleton and the app's recent list start empty.
        Field instance = CalldoradoApplication.class.getDeclaredField("instance");
        // The field is reached by reflection, so setAccessible lets the test write it whatever its
        // access modifier.
        instance.setAccessible(true);
        // The first argument is null because the field is static; setting it to null forces the
        // next getInstance call to build a new singleton.
        instance.set(null, null);
        // The list is static, so without this clear the files from an earlier test could appear on
        // the after-call screen.
        HomeActivity.recentList.clear();
        // Paused-looper AsyncTasks then run their background step inline on the calling thread,
        // and only their posted results wait for a looper idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * No reference is cached, so each call after freshProcess sees the config of the current
     * singleton.
     */
    private ClientConfig client() {
        return CalldoradoApplication.getInstance(app).configs.getClientConfig();
    }

    /**
     * Depth-first, pre-order search that returns the view itself if it matches, else the first
     * matching descendant in child order, else null.
     */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void afterCallScreenShowsRecentFilesAndOpensOne() throws IOException {
        Device.write(new File(root, "Pictures/holiday.jpg"), 2048);
        Device.write(new File(root, "Documents/report.pdf"), 4096);

        // As the SDK opens it when a call ends.
        CallerIdActivity.show(app);
        // Consumes the intent that CallerIdActivity.show started, so the screen below is built
        // with the same extras as in the real flow.
        Intent afterCall = shadowOf(app).getNextStartedActivity();
        CallerIdActivity screen = Robolectric.buildActivity(CallerIdActivity.class, afterCall).setup().get();
        // Idling delivers the posted results and the fixed 1080 by 1920 layout makes the
        // RecyclerView bind its rows before their texts are read.
        Device.idle(screen);
        List<String> shown = new ArrayList<>();
        Device.texts(screen.getWindow().getDecorView(), shown);
        // Passing the collected texts as the message prints everything on screen when the
        // assertion fails.
        assertTrue(shown.toString(), shown.contains("Recent files"));
        assertTrue(shown.toString(), shown.contains("holiday.jpg"));
        assertTrue(shown.toString(), shown.contains("report.pdf"));

        // Only the first RecyclerView in the window is searched; the recent-files rows are
        // expected to be in it.
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        View photoRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            Device.texts(list.getChildAt(i), row);
            if (row.contains("holiday.jpg")) photoRow = list.getChildAt(i);
        }
        // The click goes to the row's line1 view, not the row itself.
        photoRow.findViewById(R.id.line1).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowLargeImageAfterCallActivity.class.getName(), open.getComponent().getClassName());
        ShowLargeImageAfterCallActivity viewer = Robolectric.buildActivity(ShowLargeImageAfterCallActivity.class, open).setup().get();
        Device.idle(viewer);
        assertEquals("holiday.jpg", ((TextView) viewer.findViewById(R.id.name_text)).getText().toString());
    }

    @Test
    public void afterCallScreenWithNoFilesSaysSo() {
        // Built without an intent; no files were written, so the recent list cleared in
        // freshProcess stays empty.
        CallerIdActivity screen = Robolectric.buildActivity(CallerIdActivity.class).setup().get();
        Device.idle(screen);
        List<String> shown = new ArrayList<>();
        Device.texts(screen.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("No recent files"));
    }

    @Test
    public void consentGivenInTheGuideIsRememberedAndStartsTheSdkOnTheNextLaunch() throws Exception {
        // Without consent the home screen leaves the caller-ID SDK alone.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(Calldorado.b(app).isEmpty());
        // Building the home screen without stored consent leaves the SDK uninitialized.
        assertFalse(client().sdkIsInitialized);

        // The guide's first step records the consent.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // A single tap on the guide's root layout is the step that stores both answers.
        guide.findViewById(R.id.rootLayout).performClick();
        HashMap<Calldorado.Condition, Boolean> answered = Calldorado.b(app);
        assertEquals(Boolean.TRUE, answered.get(Calldorado.Condition.EULA));
        assertEquals(Boolean.TRUE, answered.get(Calldorado.Condition.PRIVACY_POLICY));

        // The next launch: a fresh SDK singleton finds the stored answer and the home screen starts the SDK.
        freshProcess();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The new singleton reads the answer stored before the reset, so building the home screen
        // starts the SDK.
        assertTrue(client().sdkIsInitialized);
        // The start runs the SDK's init worker through WorkManager.
        WorkInfo init = null;
        // Polls up to 100 times at 50 ms, about 5 seconds, because the worker runs on
        // WorkManager's background threads; the loop stops early once the state is finished
        // (succeeded, failed or cancelled).
        for (int i = 0; i < 100 && (init == null || !init.getState().isFinished()); i++, Thread.sleep(50)) {
            // Lets main-thread callbacks from WorkManager run between polls.
            shadowOf(Looper.getMainLooper()).idle();
            // The work is looked up by a tag equal to the worker's class name, and the first match
            // is taken.
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosByTag(InitSDKWorker.class.getName()).get();
            init = infos.isEmpty() ? null : infos.get(0);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, init.getState());
        // A further reset shows that the flags below were stored, not only held by the singleton
        // that ran the worker.
        freshProcess();
        assertTrue(client().sdkIsInitialized);
        assertTrue(CalldoradoApplication.getInstance(app).configs.getConfigSettings().resumeSync);
        assertTrue(client().cfgSrvHandshakeEx);
    }

    private void sendPackageReplaced() {
        // setPackage makes the broadcast explicit to this app, and the idle delivers it to the
        // receiver on the main looper.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void upgradeReceiverRunsTheUpgradeOnlyOnceTheSdkIsStarted() {
        // Before the SDK is started, the broadcast leaves both upgrade flags false.
        sendPackageReplaced();
        assertFalse(client().cfgSrvHandshakeEx);
        assertFalse(client().shouldSendFirstCallAfterUpgradeStat);

        HashMap<Calldorado.Condition, Boolean> yes = new HashMap<>();
        yes.put(Calldorado.Condition.EULA, true);
        yes.put(Calldorado.Condition.PRIVACY_POLICY, true);
        Calldorado.a(app, yes);
        Calldorado.e(app);
        // The same broadcast, sent after consent is stored and the SDK is started, now sets both
        // flags.
        sendPackageReplaced();
        assertTrue(client().cfgSrvHandshakeEx);
        assertTrue(client().shouldSendFirstCallAfterUpgradeStat);
    }

    private ListenableWorker.Result runInitWorker() throws Exception {
        // Both the task executor and the background executor are fresh single-thread executors, so
        // the worker's steps run in order off the test thread.
        WorkManagerTaskExecutor tasks = new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor());
        // The only input is the init action under the key "action".
        Data input = new Data.Builder().putString("action", Calldorado.ACTION_INIT_SDK).build();
        // Random id, no tags, default runtime extras, run attempt 1, generation 0, and no progress
        // or foreground updater.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Executors.newSingleThreadExecutor(), tasks,
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // As WorkManager builds and starts it.
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, InitSDKWorker.class.getName(), params);
        // Waits at most 10 seconds for the worker's future; a worker that never completes fails
        // the test with a TimeoutException.
        return worker.startWork().get(10, TimeUnit.SECONDS);
    }

    @Test
    public void initWorkerStoresTheManifestAccountAndRunsTheFirstSetup() throws Exception {
        // Manifest metadata: account id, app id and the wsf flag that the worker is expected to
        // store.
        Bundle meta = new Bundle();
        meta.putString("com.calldorado.AccountId", "acct-42");
        meta.putString("com.calldorado.AppId", "app-7");
        meta.putBoolean("com.calldorado.wsf", true);
        // The bundle is written into the shadow package info, so the worker finds it as
        // application metadata, as on a device.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;

        assertEquals(ListenableWorker.Result.success(), runInitWorker());
        assertEquals("acct-42", client().accountId);
        assertTrue(client().cfgSrvHandshakeEx);
        // The init run also turns resumeSync on, as the consent test checks after a relaunch.
        assertTrue(CalldoradoApplication.getInstance(app).configs.getConfigSettings().resumeSync);
        assertTrue(CalldoradoApplication.getInstance(app).configs.getConfigSettings().wsfEnabled);
    }

    @Test
    public void initWorkerWithoutAnAccountIdStillSucceedsButStoresNoAccount() throws Exception {
        // No metadata was set in this test, yet the worker still reports success.
        assertEquals(ListenableWorker.Result.success(), runInitWorker());
        assertEquals("", client().accountId);
        assertTrue(CalldoradoApplication.getInstance(app).configs.getConfigSettings().resumeSync);
    }
}
