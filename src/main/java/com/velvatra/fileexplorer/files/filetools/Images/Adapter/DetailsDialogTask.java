/*
 * Runnable that SizeLabelTask posts to the UI thread to open the image adapter's details dialog
 * for one list position. The size, file name and date texts come already formatted from the
 * constructor. The path and name are read from the adapter's itemList only when run executes.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Activity;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.ArrayList;

public final class DetailsDialogTask implements Runnable {
    public final ImageAdapter$7 adapter;
    public final String dateText;
    public final String fileName;
    public final int position;
    public final String sizeText;

    public DetailsDialogTask(ImageAdapter$7 adapter, int position, String sizeText, String fileName, String dateText) {
        this.adapter = adapter;
        this.position = position;
        this.sizeText = sizeText;
        this.fileName = fileName;
        this.dateText = dateText;
    }

    @Override
    public final void run() {
        ImageAdapter$7 callback = this.adapter;
        ImageAdapter imageAdapter = callback.adapter;
        Activity activity = imageAdapter.context;
        ArrayList items = imageAdapter.itemList;
        int position = this.position;
        // The item is looked up when the task runs, not when it was built, so position must still
        // be in range of itemList then, or ArrayList.get throws IndexOutOfBoundsException.
        String filePath = ((GalleryInfo) items.get(position)).getFilePath();
        String name = ((GalleryInfo) callback.adapter.itemList.get(position)).getName();
        imageAdapter.showDetailsDialog(activity, filePath, this.sizeText, this.fileName, name, this.dateText, 3);
    }
}
