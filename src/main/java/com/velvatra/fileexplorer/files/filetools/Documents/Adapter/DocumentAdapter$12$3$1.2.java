package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentActivity;

import java.io.File;

/**
 * Waits for the media scan of the renamed file, then refreshes the document list and closes the
 * dialog.
 */
class DocumentAdapter$12$3$1
implements MediaScannerConnection.OnScanCompletedListener {
    public final DocumentAdapter$12$3 okListener;
    public final File newFile;

    public DocumentAdapter$12$3$1(DocumentAdapter$12$3 okListener, File newFile) {
        this.okListener = okListener;
        this.newFile = newFile;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Only react once the renamed file itself has been scanned
        if (path.equals(this.newFile.getAbsolutePath())) {
            Log.d("JORDAN", "complete--------------> " + path);
            DocumentAdapter$12$3 okListener = this.okListener;
            // Called on the scan callback's thread, before the UI work is posted.
            DocumentActivity.refreshDocuments(okListener.parent.context);
            ((Activity) okListener.parent.context).runOnUiThread(new DocumentAdapter$12$3$1$1(this));
        }
    }
}
