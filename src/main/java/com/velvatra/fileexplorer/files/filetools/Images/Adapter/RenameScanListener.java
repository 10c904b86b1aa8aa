/*
 * Media-scanner callback for a rename. It acts only on a report for the new file's path; the photo
 * fragment then reloads its images, and RenameDoneRunnable is posted to the UI thread to close the
 * dialog.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

class RenameScanListener implements MediaScannerConnection.OnScanCompletedListener {
        public final RenameClickListener outer;
        public final File renamedFile;

            public RenameScanListener(RenameClickListener outer, File file) {
                this.outer = outer;
                renamedFile = file;
            }


            @Override
            public final void onScanCompleted(String path, Uri uri) {
                if (path.equals(renamedFile.getAbsolutePath())) {
                    this.outer.outer.adapter.fragment.loadImages();
                    this.outer.outer.activity.runOnUiThread(new RenameDoneRunnable(this));
                }
            }
        }
