/*
 * Scan-completion callback for the rescan started in onCreate. It reloads
 * HomeActivity.documentList through loadDocuments using the context stored in the scanner. It does
 * not notify or replace the adapter.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.media.MediaScannerConnection;
import android.net.Uri;

class  DocumentActivity$MediaScanner$1 implements MediaScannerConnection.OnScanCompletedListener {

    public final DocumentActivity.MediaScanner scanner;

    public DocumentActivity$MediaScanner$1(DocumentActivity.MediaScanner scanner){
        this.scanner = scanner;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        DocumentActivity.loadDocuments(scanner.context);
    }
}
