/*
 * Dispatches one of nine static calls into AppLovin and AppMetrica internals, picked by kind,
 * passing first and second as the two arguments. The casts in run decide what each kind expects,
 * so a mismatch between kind and argument types fails with ClassCastException only when the task
 * runs, not when it is built.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.s7;
import com.applovin.impl.x7;

import io.appmetrica.analytics.impl.zb;

import java.lang.ref.WeakReference;

public final class DispatchTask2 implements Runnable {

    public final int kind;
    /**
     * Untyped so one class can carry every pair; first is the target object or a Context, second
     * the extra value.
     */
    public final Object first;
    public final Object second;

    public DispatchTask2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                s7.a((s7) first, (WeakReference) second);
                return;
            case 1:
                com.applovin.impl.t5.i((com.applovin.impl.t5) first, (MaxErrorImpl) second);
                return;
            case 2:
                com.applovin.impl.v1.F((com.applovin.impl.v1) first, (String) second);
                return;
            case 3:
                io.appmetrica.analytics.impl.w0.a((io.appmetrica.analytics.impl.w0) first, (Context) second);
                return;
            case 4:
                x7.d((x7) first, (String) second);
                return;
            case 5:
                x7.e((x7) first, (WebView) second);
                return;
            case 6:
                com.applovin.impl.y4.e((com.applovin.impl.y4) first, (com.applovin.impl.a3) second);
                return;
            case 7:
                com.applovin.impl.z6.c((Context) first, (String) second);
                return;
            default:
                zb.a((zb) first, (io.appmetrica.analytics.impl.S) second);
        }
    }
}
