/*
 * Runs on the UI thread after the renamed file's scan completes. It reaches the rename dialog
 * through the wrapper chain, dismisses it and shows a success toast.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.widget.Toast;

class ImageAdapter$13$6$1$1 implements Runnable {
    public final ImageAdapter$13$6$1 wrapper;

    public ImageAdapter$13$6$1$1(ImageAdapter$13$6$1 wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        this.wrapper.renameListener.dialog5.dismiss();
        Toast.makeText(this.wrapper.renameListener.menuListener.activity, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
    }
}
