/*
 * Closes the rename dialog and shows a success toast once the renamed file's scan completes,
 * reaching both through the scan listener and its rename handler.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.widget.Toast;

class RenameDoneRunnable implements Runnable {
                public final RenameScanListener listener;

                public RenameDoneRunnable(RenameScanListener listener) {
                    this.listener = listener;
                }



                @Override
                public final void run() {
                    listener.outer.dialog.dismiss();
                    Toast.makeText(listener.outer.outer.activity, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
                }
            }
