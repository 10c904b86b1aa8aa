/*
 * Waits for the media scan of a renamed document and, when the reported path is the renamed file's
 * absolute path, refreshes the documents screen and then hands off to DocumentAdapter$12$3$1$1 on
 * the UI thread.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentActivity;

import java.io.File;

// Callback to receive the result of scanning
class DocumentAdapter$12$3$1 implements MediaScannerConnection.OnScanCompletedListener {
    public final DocumentAdapter$12$3 outer;

    /**
     * The renamed file; onScanCompleted compares the scanned path against its absolute path.
     */
    public final File file;

    public DocumentAdapter$12$3$1(DocumentAdapter$12$3 adapter3$12$3, File file) {
        this.outer = adapter3$12$3;
            this.file = file;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        if (str.equals(file.getAbsolutePath())) {
            Log.d("ORVILLE", "complete--------------> " + str);
            // MediaScannerConnection may deliver this callback off the main thread, so the
            // follow-up runs through runOnUiThread, and the outer context must be an Activity for
            // that cast.
            DocumentActivity.refreshDocuments(this.outer.outer.context);
            ((Activity) this.outer.outer.context).runOnUiThread(new DocumentAdapter$12$3$1$1(this));
        }
    }
}
