/*
 * Listens for the media scan of a renamed document. When the reported path equals the new file's
 * absolute path, it refreshes the documents screen and posts DocumentAdapter$13$6$1$1 to close the
 * dialog.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentActivity;

import java.io.File;

// Callback to receive the result of scanning
class DocumentAdapter$13$6$1 implements MediaScannerConnection.OnScanCompletedListener {
    public final DocumentAdapter$13$6 outer;

    public final File file;

    public DocumentAdapter$13$6$1(DocumentAdapter$13$6 adapter13$6, File file) {
        this.outer = adapter13$6;
            this.file = file;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        if (str.equals(file.getAbsolutePath())) {
            Log.d("ORVILLE", "complete--------------> " + str);
            // The callback may arrive off the main thread, so the dialog and toast work goes
            // through runOnUiThread, and the context must be an Activity for that cast.
            DocumentActivity.refreshDocuments(outer.outer.context);
            ((Activity) outer.outer.context).runOnUiThread(new DocumentAdapter$13$6$1$1(this));
        }
    }
}
