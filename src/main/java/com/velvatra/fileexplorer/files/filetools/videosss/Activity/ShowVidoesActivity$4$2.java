package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses only; the list, files and database stay untouched.
 */
class ShowVidoesActivity$4$2 implements View.OnClickListener {
    public final Dialog d;

    public ShowVidoesActivity$4$2(Dialog dialog) {
        this.d = dialog;
    }

    @Override
    public void onClick(View view) {
        this.d.dismiss();
    }
}
