package com.velvatra.fileexplorer.files.filetools.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Completion callback for a ReviewInfo request; a failed task is ignored.
 */
class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            throw new NullPointerException();
        }
    }
}
