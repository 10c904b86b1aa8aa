package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.View;

/**
 * The only way out of the properties dialog, since that dialog cannot be cancelled.
 */
class Videos_Folderviepager_Adapter$5 implements View.OnClickListener {
    public final Dialog dialog;

    public Videos_Folderviepager_Adapter$5(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
