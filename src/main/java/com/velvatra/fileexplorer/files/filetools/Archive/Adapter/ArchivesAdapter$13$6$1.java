/*
 * Waits for the media scan of the renamed file. It then refreshes the archive list and hands the
 * dialog dismissal and success toast to the UI thread.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.velvatra.fileexplorer.files.filetools.Archive.ArchiveActivity;

import java.io.File;

class ArchivesAdapter$13$6$1 implements MediaScannerConnection.OnScanCompletedListener {
    public final ArchivesAdapter$13$6 renameListener;
    public final File file;

    public ArchivesAdapter$13$6$1(ArchivesAdapter$13$6 adapter136, File file) {
        this.renameListener = adapter136;
        this.file = file;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // Only a callback for the new file's absolute path counts. Any other path is ignored, and
        // the dialog stays open.
        if (str.equals(this.file.getAbsolutePath())) {
            Log.d("RenameLog", "complete--------------> " + str);
            // The context must be an Activity because it is cast for runOnUiThread next. Scan
            // callbacks are not guaranteed to arrive on the UI thread.
            ArchiveActivity.refreshArchives(this.renameListener.menuListener.context);
            ((Activity) this.renameListener.menuListener.context).runOnUiThread(new ArchivesAdapter$13$6$1$1(this));
        }
    }
}
