package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel handler. It is the only way to close the non-cancelable properties dialog.
 */
class ViewPager_VidoeAdapter$6 implements View.OnClickListener {
    public final Dialog dialog;

    public ViewPager_VidoeAdapter$6(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
