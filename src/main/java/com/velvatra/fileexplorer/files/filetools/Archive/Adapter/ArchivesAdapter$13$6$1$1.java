/*
 * Finishes a successful rename on the UI thread by closing the rename dialog and showing a success
 * toast. It reaches both through the scanListener, renameListener and menuListener chain.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.widget.Toast;

class ArchivesAdapter$13$6$1$1 implements Runnable {
    public final ArchivesAdapter$13$6$1 scanListener;

    public ArchivesAdapter$13$6$1$1(ArchivesAdapter$13$6$1 adapter1361) {
        this.scanListener = adapter1361;
    }

    @Override
    public final void run() {
        this.scanListener.renameListener.dialog.dismiss();
        Toast.makeText(this.scanListener.renameListener.menuListener.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
    }
}
