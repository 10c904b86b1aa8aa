/*
 * Closes the delete confirmation dialog without touching files or the current selection.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.View;

class VideosAdapter$6$3 implements View.OnClickListener {
    public final Dialog dialog;

    public VideosAdapter$6$3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
