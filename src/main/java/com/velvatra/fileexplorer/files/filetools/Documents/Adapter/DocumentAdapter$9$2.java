/*
 * Launches the SD card browser with the selected documents as the target of a copy, then closes
 * the documents screen. The list is passed in the "list" extra as a Serializable, so its elements
 * must be serializable. The "CopyMove" and "backdata" extras carry "CopyFile" and "Document".
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class DocumentAdapter$9$2 implements View.OnClickListener {
    public final DocumentAdapter$9 outer;
    public final List files;
    public final BottomSheetDialog dialog;

    public DocumentAdapter$9$2(DocumentAdapter$9 outer, ArrayList selectedDocList, BottomSheetDialog dialog) {
        this.outer = outer;
        this.files = selectedDocList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.outer.adapter.activity, SDCardDataActivity.class);
        intent.putExtra("list", (Serializable) this.files);
        intent.putExtra("CopyMove", "CopyFile");
        intent.putExtra("backdata", "Document");
        // The cast after this call needs the adapter's activity to be a DocumentActivity, which is
        // finished before the dialog is dismissed.
        this.outer.adapter.activity.startActivity(intent);
        ((DocumentActivity) this.outer.adapter.activity).finish();
        this.dialog.dismiss();
    }
}
