package com.velvatra.fileexplorer.files.filetools;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** Class to manage consent using Google's UMP SDK. */
public class GoogleMobileAdsConsentManager {

    /** Interface definition for a callback to be invoked when consent gathering is complete. */
    public interface OnConsentGatheringCompleteListener {
        void onConsentGatheringComplete(FormError error);
    }

    public final Activity activity;

    public final ConsentInformation consentInformation;

    /**
     * Consent information is read once, from the given activity, when the manager is built. Both
     * fields are final, so another activity needs a new manager.
     */
    public GoogleMobileAdsConsentManager(Activity activity) {
        this.activity = activity;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }
}
