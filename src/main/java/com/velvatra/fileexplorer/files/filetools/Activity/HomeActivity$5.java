/*
 * Failure callback for a task that does nothing, so any reported exception is dropped.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import com.google.android.gms.tasks.OnFailureListener;

class IgnoredFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {

    }
}
