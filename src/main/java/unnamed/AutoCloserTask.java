/*
 * Wraps a call on an AutoCloser in a Runnable so that anything able to run a Runnable can trigger
 * it; kind picks one of two static AutoCloser methods.
 */
package unnamed;

import androidx.room.AutoCloser;

public final class AutoCloserTask implements Runnable {
    // selects which AutoCloser action is run
    public final int kind;
    public final AutoCloser closer;

    public AutoCloserTask(AutoCloser autoCloser, int i) {
        this.kind = i;
        this.closer = autoCloser;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects AutoCloser.a; every other value, negative ones included, runs
        // AutoCloser.b.
        switch (this.kind) {
            case 0:
                AutoCloser.a(this.closer);
                return;
            default:
                AutoCloser.b(this.closer);
                return;
        }
    }
}
