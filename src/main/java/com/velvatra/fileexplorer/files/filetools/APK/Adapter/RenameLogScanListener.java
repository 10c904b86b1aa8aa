package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/**
 * Scan callback for RenameConfirmClickListener, and only the renamed path counts. LoadList runs
 * on the callback thread; the dismiss and toast are posted to the UI thread because the callback
 * may arrive elsewhere.
 */
class RenameLogScanListener implements MediaScannerConnection.OnScanCompletedListener {


    private final File file;
    final RenameConfirmClickListener confirm;


    public RenameLogScanListener(RenameConfirmClickListener rolcl, File f) {
        this.confirm = rolcl;
        this.file = f;
    }

    public void onScanCompleted(String path, Uri uri) {
        if (path.equals(this.file.getAbsolutePath())) {
            Log.d("RENAME_LOG", "complete--------------> " + path);
            RenameConfirmClickListener rename2 = this.confirm;
            rename2.selection.adapter.fragment.LoadList();
            ((Activity) rename2.selection.context).runOnUiThread(new RenameLogDoneRunnable(this));
        }
    }
}
