/*
 * Runs on the UI thread after RenameScanListener sees the new path scanned: closes the rename
 * dialog and confirms with a toast.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.widget.Toast;

class RenameDoneRunnable implements Runnable {
    final RenameScanListener scan;

    public RenameDoneRunnable(RenameScanListener rsl) {
        this.scan = rsl;
    }

    public final void run() {
        this.scan.rename.dialog.dismiss();
        Toast.makeText(this.scan.rename.itemMenu.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
    }
}
