/*
 * Click handler for the secondary storage row of the copy sheet built by VideosAdapter$8. It hands
 * the videos snapshotted when that sheet opened to SDCardDataActivity, with CopyMove set to
 * CopyFile and backdata set to Video. It then finishes the hosting activity, which must be a
 * VideosActivity or the cast throws after the new screen has started, and dismisses the sheet.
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

class VideosAdapter$8$2 implements View.OnClickListener {
    public final List selectedItems;
    public final BottomSheetDialog dialog;
    public final VideosAdapter$8 owner;

    public VideosAdapter$8$2(VideosAdapter$8 videosAdapter$8, ArrayList arrayList, BottomSheetDialog bottomSheetDialog) {
        this.owner = videosAdapter$8;
        this.selectedItems = arrayList;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        VideosAdapter$8 videosAdapter$8 = this.owner;
        Intent intent = new Intent(videosAdapter$8.adapter.activity, SDCardDataActivity.class);
        // The extra only marshals if every element of the list is itself Serializable.
        intent.putExtra("list", (Serializable) this.selectedItems);
        intent.putExtra("CopyMove", "CopyFile");
        intent.putExtra("backdata", "Video");
        videosAdapter$8.adapter.activity.startActivity(intent);
        ((VideosActivity) videosAdapter$8.adapter.activity).finish();
        this.dialog.dismiss();
    }
}
