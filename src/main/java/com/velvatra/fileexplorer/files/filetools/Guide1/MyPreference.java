/*
 * Holds a SharedPreferences editor in a public field; nothing here sets or commits it.
 */
package com.velvatra.fileexplorer.files.filetools.Guide1;

import android.content.SharedPreferences;

public class MyPreference {
    public SharedPreferences.Editor editor;
}
