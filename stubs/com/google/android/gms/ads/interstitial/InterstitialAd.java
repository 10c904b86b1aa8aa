// Stand-in for Google Mobile Ads (play-services-ads): a full-screen interstitial. load answers
// "no fill": the callback's onAdFailedToLoad is posted to the main looper, as the real SDK reports
// loads asynchronously, so no InterstitialAd is ever handed to the app.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        // context, adUnitId and adRequest are never read here, and a null loadCallback fails only
        // later, inside the posted task.
        new Handler(Looper.getMainLooper()).post(
                () -> loadCallback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, LoadAdError.NO_FILL_MESSAGE,
                        "com.google.android.gms.ads")));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
