package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The dismiss and show-failure callbacks always throw NullPointerException. The Runnable built in
 * the dismiss callback is never run, so secondaryValue is not reset there.
 */
class HiddenImageAdCallback extends FullScreenContentCallback {
            @Override
            public void onAdDismissedFullScreenContent() {
                new Runnable() {
                    @Override
                    public void run() {
                        AppConstant.secondaryValue=0;
                        throw null;
                    }
                };
                throw null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                throw null;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                String binPath = AdsConstant.recyclerBinPath;
            }
        }
