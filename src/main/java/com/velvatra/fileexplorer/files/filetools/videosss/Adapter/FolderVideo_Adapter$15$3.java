/*
 * Cancel button of the recycle dialog: it only closes the dialog, leaving the file, the database
 * and the adapter lists untouched.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.View;

class FolderVideo_Adapter$15$3 implements View.OnClickListener {
        public final Dialog alertDialog;

        public FolderVideo_Adapter$15$3(Dialog alertDialog) {
            this.alertDialog = alertDialog;
        }

        @Override
        public final void onClick(View v) {
            this.alertDialog.dismiss();
        }
    }
