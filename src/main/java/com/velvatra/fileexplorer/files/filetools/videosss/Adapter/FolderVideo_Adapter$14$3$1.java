/*
 * Runs once the media scanner has finished with a renamed file. Only when the reported path
 * matches the new file does it close the rename dialog, reload the folder's videos in
 * Folder_Videos_Activity and show a success toast.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;

import java.io.File;

class FolderVideo_Adapter$14$3$1 implements MediaScannerConnection.OnScanCompletedListener {
    public final FolderVideo_Adapter$14$3 saveListener;
    public final File newFile;

    public FolderVideo_Adapter$14$3$1(FolderVideo_Adapter$14$3 saveListener, File newFile) {
        this.saveListener = saveListener;
        this.newFile = newFile;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The comparison needs an exact absolute-path match; any other reported path is ignored,
        // and the rename dialog then stays open.
        if (path.equals(this.newFile.getAbsolutePath())) {
            Log.e("DPAth", "complete--------------> " + path);
            // The refresh below casts the context to Folder_Videos_Activity; any other context
            // throws. The scanner calls back off the UI thread, so the work is posted there.
            ((Folder_Videos_Activity)this.saveListener.menuListener.context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog closes before the list reloads, so the refreshed folder appears
                    // behind no open dialog.
                    saveListener.dialogRename.dismiss();
                    ((Folder_Videos_Activity)saveListener.menuListener.context).loadFolderVideos();
                    Toast.makeText(saveListener.menuListener.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }
}
