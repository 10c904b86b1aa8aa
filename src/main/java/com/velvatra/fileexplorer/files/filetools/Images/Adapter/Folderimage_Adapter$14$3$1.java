/*
 * Completion callback for the media scan that starts after a rename. When the scanned path is the
 * renamed file, it closes the rename dialog, makes the hosting images activity reload its list,
 * and shows a success toast.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;

import java.io.File;

class Folderimage_Adapter$14$3$1 implements MediaScannerConnection.OnScanCompletedListener {
    public final Folderimage_Adapter$14$3 renameListener;
    public final File file2;

    public Folderimage_Adapter$14$3$1(Folderimage_Adapter$14$3 folderimage_Adapter$14$3, File file) {
        this.renameListener = folderimage_Adapter$14$3;
        this.file2 = file;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // Only the exact absolute path handed to scanFile is acted on. A callback for any other
        // path is ignored, which leaves the dialog open.
        if (str.equals(this.file2.getAbsolutePath())) {
            // The callback arrives off the UI thread, so the work is posted with runOnUiThread.
            ((Folder_Images_Activity) this.renameListener.menuListener.context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The context is cast to Folder_Images_Activity, so the reload works only when
                    // the adapter is hosted in that activity.
                    renameListener.dialog.dismiss();
                    ((Folder_Images_Activity) renameListener.menuListener.context).reloadImages();
                    Toast.makeText(renameListener.menuListener.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
