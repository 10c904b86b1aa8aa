/*
 * Failure callback for the review-flow task that logs the exception message at debug level and
 * does nothing else.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class ReviewRequestFailureLogger implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.d("LIAA66", "launchReviewFlow onFailure: " + e.getMessage());

    }
}
