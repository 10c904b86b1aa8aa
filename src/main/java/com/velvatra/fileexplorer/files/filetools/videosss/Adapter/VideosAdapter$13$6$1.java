/*
 * Receives the media scan result for a renamed video. When the reported path is the new file's
 * absolute path, it refreshes the adapter's fragment and posts VideosAdapter$13$6$1$1 to close the
 * dialog and confirm.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

class VideosAdapter$13$6$1 implements MediaScannerConnection.OnScanCompletedListener {
    public final VideosAdapter$13$6 owner;
    public final File file;

    public VideosAdapter$13$6$1(VideosAdapter$13$6 videosAdapter$13$6, File file) {
        this.owner = videosAdapter$13$6;
        this.file = file;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The scan callback runs off the main thread, which is why the dismiss and toast are
        // posted. refreshVideos is called directly on the callback thread.
        if (path.equals(file.getAbsolutePath())) {
            Log.d("VIDEO_RENAME", "complete--------------> " + path);
            owner.owner.adapter.fragment.refreshVideos();
            ((Activity) owner.owner.context).runOnUiThread(new VideosAdapter$13$6$1$1(this));
        }
    }
}
