package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Dialog;
import android.view.View;

// Closes the properties dialog
class ViewPager_Adapter$4 implements android.view.View.OnClickListener {
    public final Dialog dialog;

    /**
     * Each dialog gets its own listener holding that dialog.
     */
    public ViewPager_Adapter$4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
