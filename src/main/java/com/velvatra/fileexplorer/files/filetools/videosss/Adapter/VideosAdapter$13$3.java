/*
 * Closes the delete dialog of VideosAdapter$13 without touching the file, the database or the
 * list.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.View;

class VideosAdapter$13$3 implements View.OnClickListener {
    public final Dialog dialog;

    public VideosAdapter$13$3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
