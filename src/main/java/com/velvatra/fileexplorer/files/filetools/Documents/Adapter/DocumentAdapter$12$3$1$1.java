/*
 * Runnable that dismisses the dialog reached through scanListener.outer, then shows a short "File
 * Renamed Successfully" toast using the context held two outer levels up.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.widget.Toast;

class DocumentAdapter$12$3$1$1
implements Runnable {
    public final DocumentAdapter$12$3$1 scanListener;

    public DocumentAdapter$12$3$1$1(DocumentAdapter$12$3$1 scanListener) {
        this.scanListener = scanListener;
    }

    @Override
    public final void run() {
        DocumentAdapter$12$3$1 scanListener = this.scanListener;
        scanListener.outer.dialog.dismiss();
        Toast.makeText(scanListener.outer.outer.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
    }
}
