/*
 * Cancel handler for the delete dialog built by FolderVideo_Adapter$9: it dismisses that dialog
 * and changes nothing else.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.View;

// Closes the delete dialog.
class FolderVideo_Adapter$9$3 implements View.OnClickListener {
    public final Dialog dialog;

    public FolderVideo_Adapter$9$3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
