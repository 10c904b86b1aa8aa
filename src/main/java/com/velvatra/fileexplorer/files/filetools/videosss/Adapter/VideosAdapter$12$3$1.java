/*
 * Media-scan callback that acts only when the reported path exactly equals the target file's
 * absolute path. On a match it logs, asks the fragment to refresh its videos, then posts the
 * dialog dismissal and toast through runOnUiThread, which requires the owner's context to be an
 * Activity.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

class VideosAdapter$12$3$1 implements MediaScannerConnection.OnScanCompletedListener {
    public final VideosAdapter$12$3 parent;
    public final File file;

    public VideosAdapter$12$3$1(VideosAdapter$12$3 parent, File file) {
        this.parent = parent;
        this.file = file;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        if (path.equals(this.file.getAbsolutePath())) {
            Log.d("VIDTAG", "complete--------------> ".concat(String.valueOf(path)));
            VideosAdapter$12$3 parent = this.parent;
            parent.owner.adapter.fragment.refreshVideos();
            ((Activity) parent.owner.context).runOnUiThread(new VideosAdapter$12$3$1$1(this));
        }
    }
}
