/*
 * Static reads and writes of the app's view-mode and player settings, each kept under one key in
 * its own private SharedPreferences file. The list-view getters and the archive and file-manager
 * setters go through appContext, which only the constructor sets, so an instance must be built
 * before they are used. Until then each getter's read throws inside its try, and its fallback
 * value is returned. The Boolean getters and the loop-mode pair take a Context argument instead,
 * so they do not depend on appContext.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Preference;

import android.content.Context;

import unnamed.UiHelpers;

public class MyPrefrense {
    /**
     * Shared by every instance and every static method, and each new instance replaces it.
     */
    public static Context appContext;

    public MyPrefrense(Context context) {
        appContext = context;
    }

    /**
     * Writes to the same file and key that getArchiveListView reads.
     */
    public static void setArchiveListView(String str) {
        UiHelpers.savePreference(appContext, "Archivelist", "Archivelist", str, 0);
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. Both an unset key and a failed read give "list".
     */
    public static String getFileManagerListView() {
        String str = "list";
        try {
            return appContext.getSharedPreferences("FileManagerlist", 0).getString("fileManagerlist", str);
        } catch (Exception e) {
            return str;
        }
    }


    /**
     * File "FileManagerlist" with key "fileManagerlist" is the pair getFileManagerListView reads.
     * The two names differ in case and must stay matched as written.
     */
    public static void setFileManagerListView(String str) {
        UiHelpers.savePreference(appContext, "FileManagerlist", "fileManagerlist", str, 0);

    }


    /**
     * Returns "list" when the key is unset, but "Grid" when the read throws, for example before
     * appContext is set.
     */
    public static String getArchiveListView() {
        String str = "Grid";
        try {
            return appContext.getSharedPreferences("Archivelist", 0).getString("Archivelist", "list");
        } catch (Exception e) {
            return str;
        }
    }


    /**
     * Both an unset key and a failed read give "Grid".
     */
    public static String getVideoListView() {
        String str = "Grid";
        try {
            return appContext.getSharedPreferences("Videolist", 0).getString("Videolist", str);
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * Reads key "color" from file "Vibration". It is true when the key is unset or the read
     * throws, and it works before any instance exists because it uses the passed context.
     */
    public static Boolean isVibrationEnabled(Context context) {
        boolean z = true;
        try {
            return Boolean.valueOf(context.getSharedPreferences("Vibration", 0).getBoolean("color", true));
        } catch (Exception e) {
            return Boolean.valueOf(z);
        }
    }

    /**
     * Same pattern as isVibrationEnabled, with file and key both "Imageviewerchecked" and true as
     * the default.
     */
    public static Boolean isImageViewerChecked(Context context) {
        boolean z = true;
        try {
            return Boolean.valueOf(context.getSharedPreferences("Imageviewerchecked", 0).getBoolean("Imageviewerchecked", true));
        } catch (Exception e) {
            return Boolean.valueOf(z);
        }
    }

    /**
     * File and key are both "Musicplayerchecked", and the default is true.
     */
    public static Boolean isMusicPlayerChecked(Context context) {
        boolean z = true;
        try {
            return Boolean.valueOf(context.getSharedPreferences("Musicplayerchecked", 0).getBoolean("Musicplayerchecked", true));
        } catch (Exception e) {
            return Boolean.valueOf(z);
        }
    }

    /**
     * File and key are both "Recyclechecked", and the default is true.
     */
    public static Boolean isRecycleChecked(Context context) {
        boolean z = true;
        try {
            return Boolean.valueOf(context.getSharedPreferences("Recyclechecked", 0).getBoolean("Recyclechecked", true));
        } catch (Exception e) {
            return Boolean.valueOf(z);
        }
    }

    /**
     * Reads key "list_type" from file "list", giving "list" when the key is unset or the read
     * fails.
     */
    public static String getListView() {
        String str = "list";
        try {
            return appContext.getSharedPreferences("list", 0).getString("list_type", str);
        } catch (Exception e) {
            return str;
        }
    }


    public static String getApkListView() {
        String str = "Grid";
        try {
            return appContext.getSharedPreferences("APKslist", 0).getString("APKslist", str);
        } catch (Exception e) {
            return str;
        }
    }


   /**
    * File "Recyclebin" is read with the lower-case key "recyclebin", so anything that writes this
    * setting must use the same case.
    */
   public static String getRecycleBinView() {
        String str = "Grid";
        try {
            return appContext.getSharedPreferences("Recyclebin", 0).getString("recyclebin", str);
        } catch (Exception e) {
            return str;
        }
    }


    /**
     * File and key are both "Favourite", and "Grid" is the fallback.
     */
    public static String getFavouriteListView() {
        String str = "Grid";
        try {
            return appContext.getSharedPreferences("Favourite", 0).getString("Favourite", str);
        } catch (Exception e) {
            return str;
        }
    }

    public static String getAudioListView() {
        String str = "Grid";
        try {
            return appContext.getSharedPreferences("Audiolist", 0).getString("Audiolist", str);
        } catch (Exception e) {
            return str;
        }
    }


    public static String getDocumentListView() {
        String str = "Grid";
        try {
            return appContext.getSharedPreferences("Documentlist", 0).getString("Documentlist", str);
        } catch (Exception e) {
            return str;
        }
    }

    public static String getRecentListView() {
        String str = "Grid";
        try {
            return appContext.getSharedPreferences("Recentlist", 0).getString("Recentlist", str);
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * File and key are both "Videoplayerchecked", and the default is true.
     */
    public static Boolean isVideoPlayerChecked(Context context) {
        boolean z = true;
        try {
            return Boolean.valueOf(context.getSharedPreferences("Videoplayerchecked", 0).getBoolean("Videoplayerchecked", true));
        } catch (Exception e) {
            return Boolean.valueOf(z);
        }
    }

    /**
     * An unset key or a failed read gives "loop", and setLoopMode writes the same file and key.
     */
    public static String getLoopMode(Context context) {
        String str = "loop";
        try {
            return context.getSharedPreferences("loop", 0).getString("loop", str);
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * Takes its own context, unlike the other setters, so it does not need appContext.
     */
    public static void setLoopMode(Context context, String str) {
        UiHelpers.savePreference(context, "loop", "loop", str, 0);
    }

}
