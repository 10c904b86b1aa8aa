/*
 * Cancel button of the rename dialog: it closes the dialog without renaming, which is needed
 * because the dialog ignores back presses and outside touches.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.View;

class FolderVideo_Adapter$15$5 implements View.OnClickListener {
      public final Dialog alertDialog;

        public FolderVideo_Adapter$15$5(Dialog alertDialog) {
            this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {

            this.alertDialog.dismiss();
        }
    }
