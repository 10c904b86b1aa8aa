/*
 * Routes taps on the toolbar back button to the activity's onBackPressed, so both follow the same
 * leave-search-or-go-home rule.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    public final FileManagerActivity activity;

    public BackButtonListener(FileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
