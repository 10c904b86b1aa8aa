/*
 * Handles the internal-storage choice in the move bottom sheet. It launches
 * InternalStorageDataActivity with the selected images in "MoveFile" mode and "Images" as the back
 * marker, then finishes the hosting ImagesActivity and closes the sheet.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.ImagesActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class ImageAdapter$9$1 implements View.OnClickListener {

    public final ImageAdapter$9 listener;
    public final List list;
    public final BottomSheetDialog myDialog;

    public ImageAdapter$9$1(ImageAdapter$9 listener, ArrayList list, BottomSheetDialog bottomSheetDialog) {
        this.listener = listener;
        this.list = list;
        this.myDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // The context must be an ImagesActivity, because the cast below throws ClassCastException
        // otherwise.
        ImageAdapter$9 listener = this.listener;
        Intent intent = new Intent(listener.adapter.context, InternalStorageDataActivity.class);
        intent.putExtra("list", (Serializable) this.list);
        intent.putExtra("CopyMove", "MoveFile");
        intent.putExtra("backdata", "Images");
        listener.adapter.context.startActivity(intent);
        ((ImagesActivity) listener.adapter.context).finish();
        // The dialog is dismissed last, after the new activity has been started and the host told
        // to finish.
        this.myDialog.dismiss();
    }
}
