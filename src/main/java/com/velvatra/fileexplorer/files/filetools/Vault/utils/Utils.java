/*
 * Reads and writes the vault's settings in one private SharedPreferences file, always reached
 * through the application context so every caller's Context lands on the same store. Writes use
 * apply, which updates the in-memory values at once and saves to disk in the background, so a read
 * in the same process right after a save sees the new value. The class also turns Base64-stored
 * images back into drawables and passes analytics events on to the app's logger.
 */
package com.velvatra.fileexplorer.files.filetools.Vault.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;

/**
 * The vault's settings, kept in one preference file: the PIN, the security question and answer,
 * the login type (0 PIN, 1 pattern), and the optional theme values (ints, and images stored as
 * Base64 strings). Missing strings read as "", missing numbers as 0.
 */
public class Utils {

    public static final String PREFS_NAME = "VaultPrefs";
    public static final String KEY_LOGIN_TYPE = "login_type";
    public static final String KEY_THEME_TYPE = "theme_type";
    public static final String KEY_RATE_TIME = "rate_time";

    /**
     * Android keeps one SharedPreferences instance per file name, so calling this again for every
     * read or write reopens nothing, and the application context stops the store from being tied
     * to one Activity.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringPreference(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void saveStringPreference(Context context, String key, String value) {
        // apply returns before the value reaches disk, and a later apply for the same key replaces
        // this one.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * The same store as saveStringPreference.
     */
    public static void saveString(Context context, String key, String value) {
        saveStringPreference(context, key, value);
    }

    public static int getIntPreference(Context context, String key) {
        // An absent key gives 0. getInt throws ClassCastException when the key holds a value that
        // is not an int.
        return prefs(context).getInt(key, 0);
    }

    /**
     * 0 for the PIN lock, 1 for the pattern lock. A vault never set up reads 0.
     */
    public static int getLoginType(Context context) {
        return prefs(context).getInt(KEY_LOGIN_TYPE, 0);
    }

    public static void saveLoginType(int type, Context context) {
        // The value is stored as given, with no check that it is 0 or 1.
        prefs(context).edit().putInt(KEY_LOGIN_TYPE, type).apply();
    }

    /**
     * Records the lock the vault was just set up with: the security-question screen passes 0 after
     * it has saved the PIN, so this is the login type.
     */
    public static void saveState(int state, Context context) {
        saveLoginType(state, context);
    }

    /**
     * The package whose lock-screen theme is in use. With none chosen it is the app's own package,
     * which keeps the built-in key backgrounds.
     */
    public static String getThemeType(Context context) {
        // The default is worked out at read time from the current package name and is never
        // written back, so an unset theme keeps following the package.
        return prefs(context).getString(KEY_THEME_TYPE, context.getPackageName());
    }

    /**
     * Time in milliseconds of the last change that starts a waiting period, 0 when there was
     * none.
     */
    public static long getRateTime(Context context) {
        return prefs(context).getLong(KEY_RATE_TIME, 0L);
    }

    /**
     * Decodes an image stored as a Base64 string under key. Returns null when nothing is stored or
     * the string is not an image.
     */
    public static BitmapDrawable getBitmapPreference(Context context, String key) {
        String encoded = getStringPreference(context, key);
        // getStringPreference gives "" for an absent key, so nothing stored returns null here with
        // no decoding.
        if (encoded.isEmpty()) {
            return null;
        }
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and the catch
            // below turns that into null.
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            // A string that is valid Base64 but does not hold image bytes decodes to a byte array
            // for which decodeByteArray returns null.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                return null;
            }
            // Passing the resources sets the drawable's density from the screen, so the bitmap is
            // scaled for this display.
            return new BitmapDrawable(context.getResources(), bitmap);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Sends one analytics event through the app's logger (same argument order).
     */
    public static void logAnalyticsEvent(Context context, String paramKey, String paramValue, String eventName) {
        AdsConstant.logAnalyticsEvent(context, paramKey, paramValue, eventName);
    }
}
