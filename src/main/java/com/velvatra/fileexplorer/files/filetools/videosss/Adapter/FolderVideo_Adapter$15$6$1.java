/*
 * Waits for the media scanner to finish with a renamed file, then, on the UI thread, closes the
 * rename dialog, reloads the folder's videos and shows a success toast. FolderVideo_Adapter$15$6
 * creates it after a successful rename and passes the new file as source2.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;

import java.io.File;

class FolderVideo_Adapter$15$6$1 implements MediaScannerConnection.OnScanCompletedListener {
            public final FolderVideo_Adapter$15$6 clickListener;
            /**
             * The renamed file; only a scan that reports this file's absolute path completes the
             * rename flow.
             */
            public final File source2;

            public FolderVideo_Adapter$15$6$1(FolderVideo_Adapter$15$6 clickListener, File source2) {
                super();
                this.clickListener = clickListener;
                this.source2 = source2;
            }

            @Override
            public final void onScanCompleted(String dPath, Uri uri) {
                // scanFile is given this same absolute path, so the callback normally matches; a
                // report for any other path is ignored and the dialog stays open.
                if (dPath.equals(this.source2.getAbsolutePath())) {
                    Log.e("DPAth", "complete--------------> " + dPath);
                    // The context is cast to Folder_Videos_Activity, so this listener needs that
                    // activity as its context. The scanner calls back off the UI thread, so the
                    // work is posted there.
                    ((Folder_Videos_Activity) this.clickListener.menuListener.context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            clickListener.alertDialog.dismiss();
                            ((Folder_Videos_Activity) clickListener.menuListener.context).loadFolderVideos();
                            Toast.makeText(clickListener.menuListener.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }
