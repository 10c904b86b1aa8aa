package com.velvatra.fileexplorer.files.filetools.Archive;

import android.content.Intent;
import android.view.View;

class ArchiveActivity$3 implements View.OnClickListener {
    public final ArchiveActivity activity;

    public ArchiveActivity$3(ArchiveActivity archiveActivity) {
        this.activity = archiveActivity;
    }

    /**
     * Opens SearchArchiveActivity on top of this screen without finishing it.
     */
    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SearchArchiveActivity.class));
    }
}
