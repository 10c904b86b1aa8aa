/*
 * Receives the media scanner's completion callback after a rename. When the scanned path is the
 * new file, it reloads the fragment's images and posts the dialog dismissal and toast to the UI
 * thread.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

class ImageAdapter$13$6$1 implements MediaScannerConnection.OnScanCompletedListener {
    public final File newFileName;
    public final ImageAdapter$13$6 renameListener;

    public ImageAdapter$13$6$1(ImageAdapter$13$6 renameListener, File file) {
        this.renameListener = renameListener;
        this.newFileName = file;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Refresh only once the renamed file itself has been scanned
        if (path.equals(this.newFileName.getAbsolutePath())) {
            // loadImages is called directly on the callback's thread; only the dialog and toast
            // work is posted through runOnUiThread.
            this.renameListener.menuListener.adapter.fragment.loadImages();
            this.renameListener.menuListener.activity.runOnUiThread(new ImageAdapter$13$6$1$1(this));
        }
    }
}
