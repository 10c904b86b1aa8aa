/*
 * Posted to the UI thread by RenameLogScanListener once the renamed file is scanned. It closes the
 * row-popup rename dialog and shows a success toast.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.widget.Toast;

class RenameLogDoneRunnable implements Runnable {
    final RenameLogScanListener scan;

    public RenameLogDoneRunnable(RenameLogScanListener rlsl) {
        this.scan = rlsl;
    }

    public final void run() {
        this.scan.confirm.dialog.dismiss();
        Toast.makeText(this.scan.confirm.selection.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
    }
}
