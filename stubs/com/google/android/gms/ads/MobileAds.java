// Stand-in for Google Mobile Ads (play-services-ads): SDK start-up. There is no ad network here, so it only
// records that the SDK was started; every load still answers with no fill.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    /**
     * Not part of the real MobileAds; only this stub has it.
     */
    public static boolean isInitialized() {
        return initialized;
    }
}
