package com.velvatra.fileexplorer.files.filetools.Archive;

import android.media.MediaScannerConnection;
import android.net.Uri;

class ArchiveActivity$MediaScanner$1 implements MediaScannerConnection.OnScanCompletedListener {
    public final ArchiveActivity.MediaScanner mediaScanner;

    public ArchiveActivity$MediaScanner$1(ArchiveActivity.MediaScanner mediaScanner) {
        this.mediaScanner = mediaScanner;
    }

    /**
     * Reloads the archive list once the media scan has completed.
     */
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Only queues a reload. It neither rebuilds the adapter nor updates the empty view.
        ArchiveActivity.loadArchives(this.mediaScanner.context);
    }
}
