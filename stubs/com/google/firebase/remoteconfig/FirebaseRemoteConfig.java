// Stand-in for Firebase Remote Config (firebase-config): there is no server, so a fetch finds no
// values and activates nothing. The returned tasks are already complete and successful
// (com.google.android.gms.tasks comes from the served play-services-tasks library); listeners
// added to them run on the main thread, as with the real SDK.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are only stored and no fetch reads them, whereas the real SDK uses the
        // minimum interval to throttle fetches.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Completes successfully with false: nothing was fetched, so no new values were activated and
     * every key keeps its (empty) default.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }
}
