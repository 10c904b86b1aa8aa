/*
 * Dismisses the dialog it was given when its view is tapped; it holds no other state and changes
 * no files or lists.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.View;

class FolderVideo_Adapter$16 implements View.OnClickListener {
        public final Dialog alertDialog;

        public FolderVideo_Adapter$16(Dialog alertDialog) {
            this.alertDialog = alertDialog;
        }

        @Override
        public final void onClick(View view) {
            this.alertDialog.dismiss();
        }
    }
