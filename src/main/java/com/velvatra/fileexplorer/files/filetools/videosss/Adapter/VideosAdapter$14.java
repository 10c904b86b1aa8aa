/*
 * Closes the dialog it was built with when its view is clicked, and does nothing else.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.View;

class VideosAdapter$14 implements View.OnClickListener {

    public final Dialog dialog;



    public VideosAdapter$14(Dialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
