/*
 * Links the two review steps. When the ReviewInfo request completes successfully, its result and
 * the stored activity go to the ReviewManager, which launches the in-app review flow. The task
 * that launch returns gets the two logging listeners, one for completion and one for failure. The
 * activity and manager are fixed when the listener is constructed.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Completion callback for a ReviewInfo request: a successful one launches the review flow, a failed
 * task is ignored.
 */
class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    final HomeActivity activity;
    final ReviewManager manager;

    ReviewCompleteListener(HomeActivity activity, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(new ReviewRequestCompleteLogger()).addOnFailureListener(new ReviewRequestFailureLogger());
        }
    }
}
