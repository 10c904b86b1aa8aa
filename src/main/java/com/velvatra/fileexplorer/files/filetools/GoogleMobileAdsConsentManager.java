package com.velvatra.fileexplorer.files.filetools;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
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

    /**
     * Requests the latest consent information; on success, loads and shows the consent form if one
     * is required, on the manager's activity. The listener hears once: with the update's error, or
     * when the form is dismissed (with no error when no form was needed).
     */
    public void gatherConsent(OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        consentInformation.requestConsentInfoUpdate(
                activity,
                new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, onConsentGatheringCompleteListener::onConsentGatheringComplete),
                onConsentGatheringCompleteListener::onConsentGatheringComplete);
    }
}
