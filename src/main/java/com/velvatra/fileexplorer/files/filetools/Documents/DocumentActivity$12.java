/*
 * Runnable posted by refreshDocuments to attach the current static adapter to the static list view
 * on the UI thread.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

class DocumentActivity$12 implements Runnable {

    public DocumentActivity$12() {
    }

    @Override
    public void run() {
        DocumentActivity.recyclerView.setAdapter(DocumentActivity.adapter);
    }
}
