/*
 * Click handler for the internal storage row of the move sheet built by VideosAdapter$9. It starts
 * InternalStorageDataActivity with the snapshot of selected videos, with CopyMove set to MoveFile
 * and backdata set to Video. It then finishes the hosting activity, which must be a VideosActivity
 * or the cast throws once the new screen has started, and dismisses the sheet.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class VideosAdapter$9$1 implements View.OnClickListener {
    public final List selectedItems;
    public final BottomSheetDialog dialog;
    public final VideosAdapter$9 owner;

    public VideosAdapter$9$1(VideosAdapter$9 videosAdapter$9, ArrayList arrayList, BottomSheetDialog bottomSheetDialog) {
        this.owner = videosAdapter$9;
        this.selectedItems = arrayList;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        VideosAdapter$9 videosAdapter$9 = this.owner;
        Intent intent = new Intent(videosAdapter$9.adapter.activity, InternalStorageDataActivity.class);
        intent.putExtra("list", (Serializable) this.selectedItems);
        intent.putExtra("CopyMove", "MoveFile");
        intent.putExtra("backdata", "Video");
        videosAdapter$9.adapter.activity.startActivity(intent);
        ((VideosActivity) videosAdapter$9.adapter.activity).finish();
        this.dialog.dismiss();
    }
}
