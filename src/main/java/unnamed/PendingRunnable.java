package unnamed;

/**
 * Defers a call that takes enabled and timeMillis. The target's class must match the branch kind
 * selects, or run() fails with ClassCastException.
 */
public final class PendingRunnable implements Runnable {
    public final Object target;
    public final boolean enabled;
    public final long timeMillis;
    public final int kind;

    public PendingRunnable(Object target, boolean enabled, long timeMillis, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        // Kind 0 picks the first target class and every other value picks the second.
        switch (this.kind) {
            case 0: {
                com.applovin.impl.sdk.r.c((com.applovin.impl.sdk.r) this.target, this.enabled, this.timeMillis);
                return;
            }
            default: {
                com.applovin.impl.v1.I((com.applovin.impl.v1) this.target, this.enabled, this.timeMillis);
                return;
            }
        }
    }
}
