/*
 * Starts the copy flow from a bottom sheet: it opens InternalStorageDataActivity with the given
 * list plus the extras CopyMove="CopyFile" and backdata="Video", closes the current VideosActivity
 * screen and dismisses the sheet.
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

class VideosAdapter$8$1 implements View.OnClickListener {

    public final VideosAdapter$8 parent;
    public final List list;
    public final BottomSheetDialog sheet;

    public VideosAdapter$8$1(VideosAdapter$8 parent, ArrayList list, BottomSheetDialog sheet) {
        this.parent = parent;
        this.list = list;
        this.sheet = sheet;
    }



    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.parent.adapter.activity, InternalStorageDataActivity.class);
        // The list is sent as Serializable, so every element must be serializable when the intent
        // is parcelled.
        intent.putExtra("list", (Serializable)this.list);
        intent.putExtra("CopyMove", "CopyFile");
        intent.putExtra("backdata", "Video");
        this.parent.adapter.activity.startActivity(intent);
        ((VideosActivity)this.parent.adapter.activity).finish();
        // The sheet is dismissed after the new screen is launched and the current one is finished.
        this.sheet.dismiss();
    }
}
