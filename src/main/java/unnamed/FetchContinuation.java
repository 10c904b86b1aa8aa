/*
 * Packs five untyped values that play one of two roles, depending on which interface method is
 * invoked on the instance. As a future resolver, it casts them to an executor, a tracer, a name, a
 * callback and live data, and runs a ResolverTask on that executor. As a task continuation, it
 * casts them to a config fetch handler, two tasks, a date and a map, and delegates to
 * ConfigFetchHandler.a with the finished task. An instance built for one role fails with
 * ClassCastException if the other method is called.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Tracer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FetchContinuation implements Continuation, CallbackToFutureAdapter.Resolver {
    public final Object handler;
    public final Object tracer;
    public final Object name;
    public final Object callback;
    public final Object liveData;

    public FetchContinuation(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.handler = obj;
        this.tracer = obj2;
        this.name = obj3;
        this.callback = obj4;
        this.liveData = obj5;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ResolverTask resolverTask = new ResolverTask((Tracer) this.tracer, (String) this.name, (Function0) this.callback, (MutableLiveData) this.liveData, completer, 3);
        Executor executor = (Executor) this.handler;
        executor.execute(resolverTask);
        // CallbackToFutureAdapter uses the returned object only as a debug label for its future.
        return Unit.INSTANCE;
    }

    @Override
    public Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.handler;
        return ConfigFetchHandler.a(configFetchHandler, (Task) this.tracer, (Task) this.name, (Date) this.callback, (Map) this.liveData, task);
    }
}
