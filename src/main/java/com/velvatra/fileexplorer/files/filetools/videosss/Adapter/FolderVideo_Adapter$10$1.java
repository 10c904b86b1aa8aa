/*
 * Holds the outer copy listener, the selected items and the open sheet, all supplied by
 * FolderVideo_Adapter$10 when it builds the sheet. A tap on the internal-storage choice uses only
 * these three objects.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Internal-storage choice for a copy, the copy counterpart of FolderVideo_Adapter$11$1. It sends
 * the selection to InternalStorageDataActivity, then finishes the current screen and closes the
 * sheet.
 */
class FolderVideo_Adapter$10$1 implements View.OnClickListener {
    public final FolderVideo_Adapter$10 copyListener;
    public final List selectedList;
    public final BottomSheetDialog storageDialog;

    /**
     * selectedList is declared as an ArrayList here because onClick casts it to Serializable for
     * the intent extra.
     */
    public FolderVideo_Adapter$10$1(FolderVideo_Adapter$10 copyListener, ArrayList selectedList, BottomSheetDialog storageDialog) {
        this.copyListener = copyListener;
        this.selectedList = selectedList;
        this.storageDialog = storageDialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.copyListener.adapter.context, InternalStorageDataActivity.class);
        intent.putExtra("list", (Serializable) this.selectedList);
        // Uses the same key values as $10$2, so both storage choices open their picker for a copy
        // from the video folder screen.
        intent.putExtra("CopyMove", "CopyFile");
        intent.putExtra("backdata", "VideoFolder");
        this.copyListener.adapter.context.startActivity(intent);
        ((Folder_Videos_Activity) this.copyListener.adapter.context).finish();
        // finish only schedules the activity's end, so the sheet is still attached and can be
        // dismissed here.
        this.storageDialog.dismiss();
    }
}
