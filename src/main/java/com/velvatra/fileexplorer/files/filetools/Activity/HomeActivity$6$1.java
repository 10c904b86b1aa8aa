/*
 * Completion callback for the review-flow task that writes one debug log line, whether the task
 * succeeded or failed.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ReviewRequestCompleteLogger implements OnCompleteListener<Void> {
    @Override
    public void onComplete(Task<Void> task1) {
        Log.d("LIAA66", "launchReviewFlow onComplete: ");
    }
}
