/*
 * Runnable that holds one of two static CrashlyticsCore calls with a key and a value, so the call
 * runs on whichever thread executes the task.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsCoreTask implements Runnable {

    public final int action;

    public final CrashlyticsCore core;

    public final String key;

    public final String value;

    public CrashlyticsCoreTask(CrashlyticsCore crashlyticsCore, String str, String str2, int i) {
        this.action = i;
        this.core = crashlyticsCore;
        this.key = str;
        this.value = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 calls g; every other value calls k, both with the same core, key and value.
        switch (this.action) {
            case 0:
                CrashlyticsCore.g(this.core, this.key, this.value);
                return;
            default:
                CrashlyticsCore.k(this.core, this.key, this.value);
                return;
        }
    }
}
