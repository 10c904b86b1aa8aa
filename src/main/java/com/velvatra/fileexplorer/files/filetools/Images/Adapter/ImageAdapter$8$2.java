/*
 * Handles the SD-card choice in the copy bottom sheet. It starts SDCardDataActivity with the
 * selected images, "CopyFile" as the mode and "Images" as the back marker, then finishes the
 * hosting ImagesActivity and dismisses the sheet.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.ImagesActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class ImageAdapter$8$2 implements View.OnClickListener {

    /**
     * Outer listener, used only to reach the adapter's context.
     */
    public final ImageAdapter$8 listener;
    public final List list;
    public final BottomSheetDialog myDialog;

    public ImageAdapter$8$2(ImageAdapter$8 listener, ArrayList list, BottomSheetDialog bottomSheetDialog) {
        this.listener = listener;
        this.list = list;
        this.myDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        ImageAdapter$8 listener = this.listener;
        Intent intent = new Intent(listener.adapter.context, SDCardDataActivity.class);
        // The cast picks the Serializable putExtra overload, so the list's elements are serialized
        // along with it.
        intent.putExtra("list", (Serializable) this.list);
        intent.putExtra("CopyMove", "CopyFile");
        intent.putExtra("backdata", "Images");
        listener.adapter.context.startActivity(intent);
        ((ImagesActivity) listener.adapter.context).finish();
        this.myDialog.dismiss();
    }
}
