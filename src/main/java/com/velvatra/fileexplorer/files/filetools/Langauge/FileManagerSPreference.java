/*
 * Reads the stored language code from key "lan" in the private "NAME" file, falling back to "en"
 * when it is unset. Writers such as Change_Language use the public editor field.
 */
package com.velvatra.fileexplorer.files.filetools.Langauge;

import android.content.Context;
import android.content.SharedPreferences;

public class FileManagerSPreference {
    /**
     * Null until a caller assigns it, which setLanguage does before each write.
     */
    public SharedPreferences.Editor editor;
    public final SharedPreferences preferences;


    public FileManagerSPreference(Context context) {
        this.preferences = context.getSharedPreferences("NAME", 0);
    }

    public final String getLanguage() {
        return this.preferences.getString("lan", "en");
    }
}
