// Stand-in for the Calldorado caller-ID SDK: base of the SDK's preference-backed config objects.
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public abstract class BaseConfig {

    protected final Context context;
    /** The config's own file; each subclass opens it. */
    protected SharedPreferences preferences;
    /** Values shared by all configs. */
    protected final SharedPreferences commonPreferences;

    public BaseConfig(Context context) {
        this.context = context;
        this.commonPreferences = context.getSharedPreferences("cdo_config_common", Context.MODE_PRIVATE);
    }

    public abstract void migrateLegacyPreferences(SharedPreferences calldoradoPreferences, SharedPreferences customPreferences);

    /**
     * Writes one value. With updateIfAppValueSet false a value already present is kept. A null
     * value removes the key.
     */
    @SuppressWarnings("unchecked")
    protected final void storeValue(String key, Object value, boolean updateIfAppValueSet, SharedPreferences target) {
        if (target == null || key == null) {
            return;
        }
        if (!updateIfAppValueSet && target.contains(key)) {
            return;
        }
        SharedPreferences.Editor editor = target.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
