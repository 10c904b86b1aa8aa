/*
 * Handles the second row of the move sheet. It receives the same item list and dialog instance as
 * the internal-storage row, so both destinations act on an identical selection.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends "MoveFile" to SDCardDataActivity with "ImagesFolder" as the return target. The current
 * activity stays open.
 */
class Folderimage_Adapter$11$2 implements View.OnClickListener {
    public final Folderimage_Adapter$11 parent;
    public final List selectedItems;
    public final BottomSheetDialog dialog;

    /**
     * The enclosing sheet handler is kept only to reach the adapter's activity when the row is
     * tapped.
     */
    public Folderimage_Adapter$11$2(Folderimage_Adapter$11 folderimage_Adapter$11, ArrayList arrayList, BottomSheetDialog bottomSheetDialog) {
        this.parent = folderimage_Adapter$11;
        this.selectedItems = arrayList;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Errors while launching are swallowed, and the sheet is dismissed afterwards in either
        // case.
        try {
            Intent intent = new Intent(this.parent.adapter.activity, SDCardDataActivity.class);
            // The "list" extra carries the items resolved when the sheet was opened. Changes made
            // to the adapter's selection afterwards are not reflected.
            intent.putExtra("list", (Serializable) this.selectedItems);
            intent.putExtra("CopyMove", "MoveFile");
            intent.putExtra("backdata", "ImagesFolder");
            this.parent.adapter.activity.startActivity(intent);
        } catch (Exception ignored) {
        }
        this.dialog.dismiss();
    }
}
