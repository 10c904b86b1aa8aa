/*
 * Receives the snapshot list and sheet from VideosAdapter$9 and passes the list under the list
 * extra, with backdata set to Video. After starting the new screen it finishes the hosting
 * activity, which must be a VideosActivity or the cast throws, and then dismisses the sheet.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardDataActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Secondary storage row: opens SDCardDataActivity in move mode with the selected videos.
 */
class VideosAdapter$9$2 implements View.OnClickListener {
    public final List selectedItems;
    public final BottomSheetDialog dialog;
    public final VideosAdapter$9 owner;

    public VideosAdapter$9$2(VideosAdapter$9 videosAdapter$9, ArrayList arrayList, BottomSheetDialog bottomSheetDialog) {
        this.owner = videosAdapter$9;
        this.selectedItems = arrayList;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        VideosAdapter$9 videosAdapter$9 = this.owner;
        Intent intent = new Intent(videosAdapter$9.adapter.activity, SDCardDataActivity.class);
        // The extra only marshals if every element of the list is itself Serializable.
        intent.putExtra("list", (Serializable) this.selectedItems);
        intent.putExtra("CopyMove", "MoveFile");
        intent.putExtra("backdata", "Video");
        videosAdapter$9.adapter.activity.startActivity(intent);
        ((VideosActivity) videosAdapter$9.adapter.activity).finish();
        this.dialog.dismiss();
    }
}
