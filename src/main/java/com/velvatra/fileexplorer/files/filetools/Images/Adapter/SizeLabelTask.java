/*
 * Runnable that turns a raw byte count into text with ImageAdapter.formatBytes on whatever thread
 * runs it. It then hands the result, with the position, name and date, to a DetailsDialogTask on
 * the UI thread.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

public final class SizeLabelTask implements Runnable {
    public final ImageAdapter$7 adapter;
    public final String dateText;
    public final String fileName;
    public final int position;
    public final long sizeBytes;

    public SizeLabelTask(ImageAdapter$7 adapter, long sizeBytes, int position, String fileName, String dateText) {
        this.adapter = adapter;
        this.sizeBytes = sizeBytes;
        this.position = position;
        this.fileName = fileName;
        this.dateText = dateText;
    }

    @Override
    public final void run() {
        ImageAdapter$7 callback = this.adapter;
        String sizeText = ImageAdapter.formatBytes(this.sizeBytes);
        // runOnUiThread runs the dialog task at once when already on the UI thread, and otherwise
        // queues it there, since the dialog must be built on that thread.
        callback.adapter.context.runOnUiThread(new DetailsDialogTask(callback, this.position, sizeText, this.fileName, this.dateText));
    }
}
