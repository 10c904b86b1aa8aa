/*
 * Click listener that dismisses the captured Dialog, whichever view it is attached to.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.View;

class VideosAdapter$12$2 implements View.OnClickListener {
    public final Dialog dialog;

    public VideosAdapter$12$2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
