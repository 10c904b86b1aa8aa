/*
 * Clear button for the rename dialog: it empties the name field and leaves the dialog open.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.view.View;
import android.widget.EditText;

class FolderVideo_Adapter$14$1 implements View.OnClickListener {
    public final EditText edtRename;

    public FolderVideo_Adapter$14$1(EditText edtRename) {
        this.edtRename = edtRename;
    }

    @Override
    public final void onClick(View view) {
        this.edtRename.setText("");
    }
}
