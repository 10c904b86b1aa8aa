/*
 * Handles a tap on the secondary-storage row of the copy sheet. It opens SDCardDataActivity with
 * the selected gallery items, a "CopyFile" request and "Images" as the back target. It then closes
 * the hosting activity and dismisses the sheet.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class Folderimage_Adapter$10$2 implements View.OnClickListener {
    public final Folderimage_Adapter$10 parent;
    public final List selectedItems;
    public final BottomSheetDialog dialog;

    /**
     * The list and dialog are the ones the sheet handler built, so this row sends the items
     * resolved when the sheet opened, not the selection at tap time.
     */
    public Folderimage_Adapter$10$2(Folderimage_Adapter$10 folderimage_Adapter$10, ArrayList arrayList, BottomSheetDialog bottomSheetDialog) {
        this.parent = folderimage_Adapter$10;
        this.selectedItems = arrayList;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Any exception is swallowed, including a failed cast of the activity after startActivity
        // has already run, and the sheet is still dismissed below.
        try {
            Intent intent = new Intent(this.parent.adapter.activity, SDCardDataActivity.class);
            intent.putExtra("list", (Serializable) this.selectedItems);
            intent.putExtra("CopyMove", "CopyFile");
            intent.putExtra("backdata", "Images");
            this.parent.adapter.activity.startActivity(intent);
            ((Folder_Images_Activity) this.parent.adapter.activity).finish();
        } catch (Exception ignored) {
        }
        this.dialog.dismiss();
    }
}
