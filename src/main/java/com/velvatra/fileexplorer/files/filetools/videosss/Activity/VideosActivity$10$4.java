package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel only dismisses the dialog; preferences already written by the radio listeners stay as
 * they are.
 */
class VideosActivity$10$4 implements android.view.View.OnClickListener {

    public final Dialog dialog;

    public VideosActivity$10$4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
