/*
 * Starts the internal storage browser in copy mode with the list it was given, closes the folder
 * screen, and then dismisses the bottom sheet.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Internal memory row in the copy sheet; it hands the chosen list to the storage browser in copy mode.
 */
class Folderimage_Adapter$10$1 implements View.OnClickListener {
    public final Folderimage_Adapter$10 owner;
    public final List list;
    public final BottomSheetDialog dialog;

    public Folderimage_Adapter$10$1(Folderimage_Adapter$10 owner, ArrayList list, BottomSheetDialog dialog) {
        this.owner = owner;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        try {
            Intent intent = new Intent(owner.adapter.activity, InternalStorageDataActivity.class);
            // The list is always the ArrayList handed to the constructor, so the cast picks the
            // Serializable putExtra overload.
            intent.putExtra("list", (Serializable) list);
            intent.putExtra("CopyMove", "CopyFile");
            intent.putExtra("backdata", "Images");
            owner.adapter.activity.startActivity(intent);
            ((Folder_Images_Activity) owner.adapter.activity).finish();
        } catch (Exception ignored) {
        }
        // The dismiss call sits outside the try, so the sheet closes even when starting the
        // browser or the activity cast fails.
        dialog.dismiss();
    }
}
