/*
 * Each entry point casts target to the type its branch needs and forwards the call, so target and
 * kind must match the interface the object is registered under; a wrong pairing fails with
 * ClassCastException when the callback fires. Only apply, execute and onComplete branch on kind,
 * while the remaining entry points ignore it.
 */
package unnamed

import android.location.LocationManager

import androidx.arch.core.util.Function

import com.applovin.impl.a7
import com.applovin.mediation.adapter.MaxAdapter
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.Utils

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

import okhttp3.Call
import okhttp3.EventListener

// Shared callback; [kind] selects which behaviour the overloaded entry points run.
class DispatchingCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : SynchronizationGuard.CriticalSection<Any?>,
    EventListener.Factory,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    Function<Any?, Any?>,
    com.applovin.impl.sdk.c.b,
    MaxAdapter.OnCompletionListener,
    com.applovin.impl.g4.b,
    com.applovin.impl.h3.a_2,
    com.applovin.impl.p0.c,
    FunctionWithThrowable<Any?, Any?> {

    /**
     * Defaults to EventListener.NONE with kind 1, so create hands every call the no-op listener.
     */
    constructor() : this(
        EventListener.NONE, 1
    )

    /**
     * Both casts are to nullable Long, so a null target or input passes through to j3.c.
     */
    override fun a(input: Any?): Any? {
        return com.applovin.impl.j3.c(target as Long?, input as Long?)
    }

    override fun a(event: com.applovin.impl.p0.b) {
        com.applovin.impl.p0.c(target as com.applovin.impl.p0, event)
    }

    override fun a(event: com.applovin.impl.sdk.c.a_2) {
        com.applovin.impl.sdk.d.b(target as com.applovin.impl.sdk.d, event)
    }

    override fun a(flag: Boolean, first: Any?, second: Any?) {
        com.applovin.impl.g4.d(target as com.applovin.impl.g4.a_2, flag, first, second)
    }

    /**
     * Kind 6 and kind 12 go to the two applovin helpers; any other value, for example 1 or 7,
     * takes the else branch and needs a location u target and a LocationManager input.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        6 -> a7.n1(target as a7, input as com.applovin.impl.v4)
        12 -> com.applovin.impl.q2.t(target as com.applovin.impl.q2, input as com.applovin.impl.v4)
        else -> io.appmetrica.analytics.location.impl.u.a(
            target as io.appmetrica.analytics.location.impl.u,
            input as LocationManager
        )
    }

    /**
     * The call argument is not read; every call gets the same listener instance.
     */
    override fun create(call: Call): EventListener {
        val listener = target as EventListener

        return listener
    }

    /**
     * Kind 0 delegates to the Uploader; any other kind walks every TransportContext from
     * initializer.b.M() and passes each to c.a with 1. The result is always null.
     */
    override fun execute(): Any? {
        when (kind) {
            0 -> (target as Uploader).i.g()
            else -> {
                val initializer = target as WorkInitializer
                for (context in initializer.b.M() as Iterable<TransportContext>) {
                    initializer.c.a(context, 1)
                }
            }
        }
        return null
    }

    /**
     * Kind 3 cancels the future with mayInterruptIfRunning false, so a task already running keeps
     * going; other kinds only log a fixed message.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            3 -> (target as ScheduledFuture<*>).cancel(false)
            else -> AppLogger.e("CdoRemoteConfig", "fetch: variant = 4")
        }
    }

    override fun onCompletion(status: MaxAdapter.InitializationStatus?, message: String?) {
        com.applovin.impl.mediation.f.b(target as com.applovin.impl.g4, status, message)
    }

    override fun then(task: Task<Any?>): Any? {
        return Utils.a(target as CountDownLatch, task)
    }
}
