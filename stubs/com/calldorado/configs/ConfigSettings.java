// Stand-in for the Calldorado caller-ID SDK: the SDK's general settings, kept in SharedPreferences.
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigSettings extends BaseConfig {

    public long initTiming;
    public boolean wsfEnabled;
    public boolean resumeSync;
    public int lastUpgradeVersion = -1;

    public ConfigSettings(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_settings", Context.MODE_PRIVATE);
        initTiming = preferences.getLong("initTiming", initTiming);
        wsfEnabled = preferences.getBoolean("wsf", wsfEnabled);
        resumeSync = preferences.getBoolean("resumeSync", resumeSync);
        lastUpgradeVersion = preferences.getInt("lastUpgradeVersion", lastUpgradeVersion);
    }

    @Override
    public void migrateLegacyPreferences(SharedPreferences calldoradoPreferences, SharedPreferences customPreferences) {
        // Settings have no legacy values.
    }

    /** usePreferenceFile true writes to the common file, false to the settings file. */
    public final void saveValue(String key, Object value, boolean updateIfAppValueSet, boolean usePreferenceFile) {
        storeValue(key, value, updateIfAppValueSet, usePreferenceFile ? commonPreferences : preferences);
    }

    public final void setLastUpgradeVersion(int version) {
        this.lastUpgradeVersion = version;
        saveValue("lastUpgradeVersion", version, true, false);
    }
}
