/*
 * Closes the rename dialog from its cancel control, the user's own way out, since that dialog
 * cannot be cancelled.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.View;

class VideosAdapter$13$5 implements View.OnClickListener {
    public final Dialog dialog;

    public VideosAdapter$13$5(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
