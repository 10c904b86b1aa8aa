/*
 * Completes a successful rename on the UI thread by closing the rename dialog, which stayed open
 * during the media scan, and showing a success toast.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.widget.Toast;

class DocumentAdapter$13$6$1$1 implements Runnable {
    public final DocumentAdapter$13$6$1 owner;

    public DocumentAdapter$13$6$1$1(DocumentAdapter$13$6$1 adapter13$6$1) {
        this.owner = adapter13$6$1;
    }

    @Override
    public final void run() {
        owner.outer.dialog.dismiss();
        Toast.makeText(owner.outer.outer.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
    }
}
