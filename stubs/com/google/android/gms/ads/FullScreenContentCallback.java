// Stand-in for Google Mobile Ads (play-services-ads): full-screen (interstitial) ad events; every
// method is a no-op the app overrides.
package com.google.android.gms.ads;

/**
 * The real class also has onAdClicked and onAdImpression, which this stub lacks.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
