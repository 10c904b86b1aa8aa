/*
 * A single callback class that stands in for many listener, continuation and resolver interfaces
 * from ad, analytics, Firebase and data-transport libraries. Each interface method casts the two
 * captured objects, owner and payload, to the types it needs and forwards them together with its
 * own arguments. The kind number matters only where one interface serves several targets: then,
 * onUserEarnedReward and execute. Elsewhere it is ignored. Whoever constructs an instance must
 * pair kind, owner and payload with the interface it is handed to, because a mismatch only shows
 * up as a ClassCastException when the callback fires.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.DirectExecutor;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.applovin.mediation.ads.MaxAdView;
import com.appvestor.adssdk.ads.manager.AvAds;
import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.util.CampaignUtil;
import com.calldorado.util.IntentUtil;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingCallback2 implements MaxAdRevenueListener, CampaignUtil.ReferralListener, ViewIndexingTrigger.OnShakeListener, Continuation, OnCompleteListener, OnUserEarnedRewardListener, FileDownloadTask.Callback, Deferred.DeferredHandler, BooleanResultListener, SynchronizationGuard.CriticalSection, CallbackToFutureAdapter.Resolver, com.applovin.impl.p0.c, com.applovin.impl.k2.a_2 {
    /**
     * Selects the branch in the switch-based methods; values that match no case fall to each
     * switch's default.
     */
    public final int kind;
    /**
     * The first captured object; each method casts it to the receiver or first argument it needs.
     */
    public final Object owner;
    /**
     * The second captured object, cast per method to a Context, Date, Map, listener and so on.
     */
    public final Object payload;

    @Override
    public final void a(com.applovin.impl.p0.b value) {
        com.applovin.impl.p0.d((com.applovin.impl.p0) this.owner, (com.applovin.impl.p0.c) this.payload, value);
    }


    @Override
    public final void a(com.applovin.impl.d2 first, com.applovin.impl.j2 second) {
        com.applovin.impl.q6.a((com.applovin.impl.q6) this.owner, (com.applovin.impl.sdk.k) this.payload, first, second);
    }


    @Override
    public final void a() {
        // Order is fixed: CampaignUtil.d runs on the captured Context before the OrganicListener
        // held in owner is notified.
        CampaignUtil.d((Context) this.payload);
        ((Calldorado.OrganicListener) this.owner).a();
    }

    @Override
    public final Object f(CallbackToFutureAdapter.Completer completer) {
        // This one flag is shared by the future listener and the task queued below, which is how
        // the two communicate.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        FutureDoneFlag doneFlag = new FutureDoneFlag(atomicBoolean, 1);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        AbstractResolvableFuture abstractResolvableFuture = completer.c;
        // The listener is attached only when the completer still holds a future; the task is
        // submitted to the owner Executor either way.
        if (abstractResolvableFuture != null) {
            abstractResolvableFuture.addListener(doneFlag, directExecutor);
        }
        ((Executor) this.owner).execute(new CompleterTask(atomicBoolean, completer, (Function0) this.payload, 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object then(Task task) {
        // Kind 3 forwards the captured Date and kind 4 the captured HashMap to ConfigFetchHandler.
        // Any other kind treats payload as a Task and hands both tasks to
        // ConfigRealtimeHttpClient.a.
        switch (this.kind) {
            case 3:
                return ConfigFetchHandler.c((ConfigFetchHandler) this.owner, (Date) this.payload, task);
            case 4:
                return ConfigFetchHandler.d((ConfigFetchHandler) this.owner, (HashMap) this.payload, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.owner, (Task) this.payload, task);
        }
    }


    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        AvAds.c((AvAds) this.owner, (MaxAdView) this.payload, maxAd);
    }


    @Override
    public final void onComplete(File file) {
        ModelManager.TaskHandler.Companion.a((ModelManager.TaskHandler) this.owner, (Model) this.payload, file);
    }


    @Override
    public final void onComplete(Task task) {
        EnhancedIntentService.b((EnhancedIntentService) this.owner, (Intent) this.payload, task);
    }


    @Override
    public final void onShake() {
        CodelessManager.b((FetchedAppSettings) this.owner, (String) this.payload);
    }


    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Kind 7 routes the reward to the Ad Manager adapter; any other kind goes to
        // GoogleMediationAdapter. Both receive the captured String.
        switch (this.kind) {
            case 7:
                GoogleAdManagerMediationAdapter.a((GoogleAdManagerMediationAdapter) this.owner, (String) this.payload, rewardItem);
                break;
            default:
                GoogleMediationAdapter.a((GoogleMediationAdapter) this.owner, (String) this.payload, rewardItem);
                break;
        }
    }


    @Override
    public final void onResult(boolean reported) {
        Context context = (Context) this.owner;
        com.calldorado.configs.shn config = CalldoradoApplication.t(context).c.b();
        // The Calendar's millis are written into config.r and, in the same expression, passed to e
        // under the timestamp key. This happens whatever reported says.
        config.e("latestDauReportedtimestamp", config.r = ((Calendar) this.payload).getTimeInMillis(), true, false);
        // The broadcast and the ActiveUsers stats event are sent only when reported is false.
        if (!reported) {
            IntentUtil.f(context, "active_users_cdo", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, "active_users_reported_once_a_day", null);
            StatsReceiver.o(context, "ActiveUsers", null);
        }
    }


    @Override
    public final void handle(Provider provider) {
        ((Deferred.DeferredHandler) this.owner).handle(provider);
        ((Deferred.DeferredHandler) this.payload).handle(provider);
    }


    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Kind 13 passes the payload Iterable straight to uploader.c.c. Any other kind walks a Map
        // and calls uploader.i.i once per entry with the Integer value, INVALID_PAYLOD and the
        // String key. For example, {"x": 3} yields i(3, INVALID_PAYLOD, "x"). Both branches return
        // null.
        switch (this.kind) {
            case 13:
                ((Uploader) this.owner).c.c((Iterable) this.payload);
                return null;
            default:
                Uploader uploader = (Uploader) this.owner;
                // getClass() is called only so that a null owner fails here, before the loop
                // starts.
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
                    uploader.i.i(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Nothing is checked here; kind, owner and payload are only cast when a callback method runs.
     */
    public DispatchingCallback2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }
}
