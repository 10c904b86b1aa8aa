package com.velvatra.fileexplorer.files.filetools.Archive;

import android.app.Dialog;
import android.view.View;

class ArchiveActivity$11$3 implements View.OnClickListener {
    public final Dialog dialog;
    public final ArchiveActivity$11 sortListener;

    public ArchiveActivity$11$3(ArchiveActivity$11 archiveActivity11, Dialog dialog) {
        this.sortListener = archiveActivity11;
        this.dialog = dialog;
    }

    /**
     * Applies the stored field and order to the current adapter. Each pair is tested separately
     * and at most one can match. If either stored value is anything else, nothing is sorted but
     * the dialog still closes. A null stored field or order throws here.
     */
    @Override
    public final void onClick(View view) {
        if (this.sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("date_taken") && this.sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
            ArchiveActivity.adapter.sortByDate(true);
        }
        if (this.sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("date_taken") && this.sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
            ArchiveActivity.adapter.sortByDate(false);
        }
        if (this.sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("name") && this.sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
            ArchiveActivity.adapter.sortByName(true);
        }
        if (this.sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("name") && this.sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
            ArchiveActivity.adapter.sortByName(false);
        }
        if (this.sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("size") && this.sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
            ArchiveActivity.adapter.sortBySize(true);
        }
        if (this.sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("size") && this.sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
            ArchiveActivity.adapter.sortBySize(false);
        }
        this.dialog.dismiss();
    }
}
