package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;

import java.io.File;

/**
 * Removes the original after the copy. A file that no longer exists produces no toast and is not
 * recorded.
 */
class DocumentAdapter$11 implements Runnable {
    public final File ff;
    public final int position;
    public final DocumentAdapter adapter;

    public DocumentAdapter$11(DocumentAdapter adapter, File ff, int position) {
        this.adapter = adapter;
        this.ff = ff;
        this.position = position;
    }

    @Override
    public final void run() {
        if (this.ff.exists()) {
            if (this.ff.delete()) {
                Toast.makeText(this.adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                // deletedDocuments must be assigned before this runs; the adapter does not create
                // it. position indexes documentList as it is when this runs.
                this.adapter.deletedDocuments.add((DocumentInfo) this.adapter.documentList.get(this.position));
            } else {
                Toast.makeText(this.adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
