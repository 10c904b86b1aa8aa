package com.velvatra.fileexplorer.files.filetools.Archive;

import android.view.View;

class ArchiveActivity$5 implements View.OnClickListener {
    public final ArchiveActivity activity;

    public ArchiveActivity$5(ArchiveActivity archiveActivity) {
        this.activity = archiveActivity;
    }

    /**
     * Toolbar back arrow takes the same counter-based route as the system back key.
     */
    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
