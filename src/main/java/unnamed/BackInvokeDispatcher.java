/*
 * Adapts a back-invoked event to one of two targets: kind 0 forwards it to a MaterialBackHandler,
 * and any other kind runs the target as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackInvokeDispatcher implements OnBackInvokedCallback {
    // 0: target is a MaterialBackHandler, otherwise a Runnable
    public final int kind;
    public final Object target;

    public BackInvokeDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        // The cast happens at dispatch, so a target that does not fit its kind throws
        // ClassCastException only when back is invoked.
        switch (this.kind) {
            case 0:
                ((MaterialBackHandler) this.target).e();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
