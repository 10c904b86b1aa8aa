/*
 * Keeps gallery filter settings, a large-file size threshold and an ads flag in the private
 * "GalleryApp" preferences file. One editor is made in the constructor and reused by every setter,
 * and each setter commits its change synchronously at once.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    /**
     * Reused across calls, and because every put is followed by commit, no change waits for a
     * later call.
     */
    public final SharedPreferences.Editor prefsEditor;
    public final SharedPreferences filterPrefs;

    public PrefManager(Context context) {
        filterPrefs = context.getSharedPreferences("GalleryApp", 0);
        prefsEditor = filterPrefs.edit();
    }

    /**
     * False until the "Ads" key has been written.
     */
    public final Boolean getAdsEnabled() {
        return Boolean.valueOf(filterPrefs.getBoolean("Ads", false));
    }

    /**
     * Defaults are "desc" for filter_by and "last_modify" for filter_name.
     */
    public final String getFilterBy() {
        return filterPrefs.getString("filter_by", "desc");
    }

    public final void setFilterBy(String value) {
        prefsEditor.putString("filter_by", value);
        prefsEditor.commit();
    }

    public final String getFilterName() {
        return filterPrefs.getString("filter_name", "last_modify");
    }

    public final void setFilterName(String value) {
        prefsEditor.putString("filter_name", value);
        prefsEditor.commit();
    }

    /**
     * Gives 15 when never set, and the setter stores whatever it is given, with no range check.
     */
    public final int getLargeFileSize() {
        return filterPrefs.getInt("LargeFileSize", 15);
    }

    public final void setLargeFileSize(int size) {
        prefsEditor.putInt("LargeFileSize", size);
        prefsEditor.commit();
    }
}
