/*
 * Handles the events of a full-screen ad. Its only effect is on the shared counter
 * AppConstant.secondaryValue, which ShowhiddenImageActivity raises on each back press while online
 * and which this callback sets back to zero when the ad is closed. Showing the ad only reads
 * AdsConstant.recyclerBinPath into a local variable.
 */
package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The dismiss callback runs the Runnable that resets secondaryValue; the show-failure callback does
 * nothing.
 */
class HiddenImageAdCallback extends FullScreenContentCallback {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The anonymous Runnable is built and run straight away on the calling thread, so
                // the counter is zero by the time this callback returns.
                new Runnable() {
                    @Override
                    public void run() {
                        AppConstant.secondaryValue=0;
                    }
                }.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
            }

            @Override
            public void onAdShowedFullScreenContent() {
                String binPath = AdsConstant.recyclerBinPath;
            }
        }
