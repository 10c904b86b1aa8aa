/*
 * Lazily creates one shared manager under a static lock. On first creation, it sets Firebase
 * Remote Config to an 8-hour minimum fetch interval and starts a fetch-and-activate whose
 * completion goes to a TaskCompleteListener holding the new manager.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class RemoteConfigManager {
    public static RemoteConfigManager instance = null;
    public static final ReentrantLock lock = new ReentrantLock();

    public static RemoteConfigManager getInstance(Context context) {
        lock.lock();
        if (instance == null) {
            RemoteConfigManager temp = new RemoteConfigManager();
            // Without a Firebase app, the manager is still stored, so later calls return it
            // without retrying the setup.
            if (FirebaseApp.getApps(context).isEmpty()) {
                AppLogger.warn("CdoRemoteConfig", "CdoRemoteConfig not starting because Firebase has not been initialized in the app");
            } else {
                FirebaseRemoteConfig remoteConfig2 = FirebaseRemoteConfig.getInstance();
                // 8 hours is 28800 seconds; Remote Config answers fetches sooner than that from
                // its cache.
                FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(8)).build();
                remoteConfig2.setConfigSettingsAsync(configSettings);
                remoteConfig2.fetchAndActivate().addOnCompleteListener(new TaskCompleteListener(temp, 5));
            }
            instance = temp;
        }
        lock.unlock();
        return instance;
    }
}
