/*
 * Gives coroutines a handle that cancels block when disposed.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {

    public final HandlerContext handler;

    public final Runnable block;

    public HandlerDisposable(HandlerContext handler, Runnable block) {
        this.handler = handler;
        this.block = block;
    }

    @Override
    public final void a() {
        // removeCallbacks drops only queued posts of this same Runnable instance; a run already in
        // progress is not stopped.
        this.handler.c.removeCallbacks(this.block);
    }
}
