/*
 * Clear button of the rename dialog: it empties the name field and leaves the dialog open, so a
 * fresh name can be typed.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;
import android.widget.EditText;

class FolderVideo_Adapter$15$4 implements View.OnClickListener {
        public final EditText etRename;

        public FolderVideo_Adapter$15$4(EditText etRename) {
            this.etRename = etRename;
        }

        @Override
        public final void onClick(View v) {
            this.etRename.setText("");
        }
    }
