package com.velvatra.fileexplorer.files.filetools.Archive;

import android.widget.RadioGroup;

import com.velvatra.fileexplorer.files.filetools.R;

class ArchiveActivity$11$2 implements RadioGroup.OnCheckedChangeListener {
    public final ArchiveActivity$11 sortListener;

    public ArchiveActivity$11$2(ArchiveActivity$11 archiveActivity11) {
        this.sortListener = archiveActivity11;
    }

    /**
     * A change of order is saved at once as "asc" or "desc". Cancelling the dialog does not undo
     * it.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.ascBtn) {
            this.sortListener.activity.prefManager.setFilterBy("asc");
        } else if (i == R.id.descBtn) {
            this.sortListener.activity.prefManager.setFilterBy("desc");
        }
    }
}
