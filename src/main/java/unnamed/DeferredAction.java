/*
 * Holds a target, an argument and an interval for two separate deferred uses: a
 * SynchronizationGuard critical section built from an Uploader and a TransportContext, or a Task
 * continuation built from a ConfigFetchHandler and a header map. Each callback casts the fields to
 * its own types, so an instance works only with the callback that matches its constructor.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class DeferredAction implements Continuation, SynchronizationGuard.CriticalSection {
    public final Object target;
    public final Object argument;
    public final long interval;

    public DeferredAction(Uploader uploader, TransportContext transportContext, long interval) {
        this.target = uploader;
        this.argument = transportContext;
        this.interval = interval;
    }

    public DeferredAction(ConfigFetchHandler configFetchHandler, long interval, HashMap headers) {
        this.target = configFetchHandler;
        this.interval = interval;
        this.argument = headers;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Uploader uploader = (Uploader) this.target;
        // The interval is added to what uploader.g.a() returns; a return of 1000 with an interval
        // of 30000 passes 31000 to uploader.c.o0.
        long time = uploader.g.a() + this.interval;
        uploader.c.o0(time, (TransportContext) this.argument);
        return null;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return ConfigFetchHandler.e((ConfigFetchHandler) this.target, this.interval, (HashMap) this.argument, task);
    }
}
