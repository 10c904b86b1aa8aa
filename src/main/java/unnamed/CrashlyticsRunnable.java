/*
 * A Runnable that passes one CrashlyticsCore and SettingsProvider pair to one of two static
 * CrashlyticsCore methods, chosen by the kind number given at construction.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsRunnable implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final SettingsProvider settingsProvider;

    public CrashlyticsRunnable(CrashlyticsCore core, SettingsProvider settingsProvider, int i) {
        this.kind = i;
        this.core = core;
        this.settingsProvider = settingsProvider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs j; every other value, not just 1, falls through to f.
        switch (this.kind) {
            case 0:
                CrashlyticsCore.j(this.core, this.settingsProvider);
                break;
            default:
                CrashlyticsCore.f(this.core, this.settingsProvider);
                break;
        }
    }
}
