package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Scan callback for RenameClickListener. It may run off the UI thread, which is why the dismiss
 * and toast are posted; LoadList is called directly on the callback thread.
 */
class RenameScanListener implements MediaScannerConnection.OnScanCompletedListener {


    private final File file;
    final RenameClickListener rename;


    public RenameScanListener(RenameClickListener rename, File f) {
        this.rename = rename;
        this.file = f;
    }

    public void onScanCompleted(String path, Uri uri) {
        // Callbacks for any other path are ignored.
        if (path.equals(this.file.getAbsolutePath())) {
            RenameClickListener rename2 = this.rename;
            rename2.itemMenu.adapter.fragment.LoadList();
            ((Activity) rename2.itemMenu.context).runOnUiThread(new RenameDoneRunnable(this));
        }
    }
}
