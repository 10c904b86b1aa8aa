package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

/**
 * Any caller running this task gets an uncaught exception unless it catches one itself.
 */
class SearchDocumentAdapter$8 implements Runnable {
    @Override
    public final void run() {
        // always fails with a NullPointerException
        throw null;
    }
}
