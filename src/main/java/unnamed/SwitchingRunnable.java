/*
 * Runs one start-up job, chosen by kind, on whatever thread calls run. Only kind 2 does any work;
 * every other value returns at once.
 */
package unnamed;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

/**
 * Start-up work that MyApplication runs on its own thread so onCreate is not held up. kind picks
 * the job; MyApplication uses kind 2, which initialises the Mobile Ads SDK (the SDK's own advice is
 * to initialise it off the main thread).
 */
public final class SwitchingRunnable implements Runnable {
    public final Application application;
    public final int kind;

    public SwitchingRunnable(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 2:
                // Passes the application rather than an activity and registers no completion
                // listener, so nothing here waits for the SDK to be ready.
                MobileAds.initialize(this.application);
                return;
            default:
                // No other kind is used by the app.
                return;
        }
    }
}
