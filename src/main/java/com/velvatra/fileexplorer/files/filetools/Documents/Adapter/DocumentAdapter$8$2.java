/*
 * Starts the SD card browser to move the selected documents, then finishes the hosting activity
 * and closes the bottom sheet. The extras mark the request as a move and name documents as its
 * source.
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

/**
 * Move target: hands the selected items to SDCardDataActivity as a Serializable list.
 */
class DocumentAdapter$8$2 implements View.OnClickListener {
    public final List selectedItems;
    public final BottomSheetDialog dialog;
    public final DocumentAdapter$8 parent;

    public DocumentAdapter$8$2(
            DocumentAdapter$8 parent,
            ArrayList selectedItems,
            BottomSheetDialog dialog) {
        this.parent = parent;
        this.selectedItems = selectedItems;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(
            View view) {
        Intent intent = new Intent(parent.adapter.activity, SDCardDataActivity.class);
        // The cast selects the Serializable overload of putExtra. The list and its elements must
        // be serializable when the intent is sent.
        intent.putExtra("list", (Serializable) selectedItems);
        // The two string extras tell the receiving screen to move rather than copy, and that the
        // request came from documents.
        intent.putExtra("CopyMove", "MoveFile");
        intent.putExtra("backdata", "Document");
        parent.adapter.activity.startActivity(intent);
        ((DocumentActivity) parent.adapter.activity).finish();
        dialog.dismiss();
    }
}
