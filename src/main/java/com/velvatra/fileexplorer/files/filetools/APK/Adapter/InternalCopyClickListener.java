/*
 * Starts InternalStorageDataActivity to pick an internal-storage destination for a copy. It passes
 * the snapshot of selected items as the Serializable "list" extra, "CopyFile" under "CopyMove" and
 * "APK" under "backdata", then closes the storage sheet. The list is the ArrayList built by
 * CopyDestinationClickListener, and the started activity performs the copy.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.List;

class InternalCopyClickListener implements View.OnClickListener {
    final List selected;
    final BottomSheetDialog dialog;
    private final CopyDestinationClickListener destination;


    public InternalCopyClickListener(CopyDestinationClickListener copyDestinationClickListener, List list, BottomSheetDialog bottomSheetBehaviour) {
        this.destination = copyDestinationClickListener;
        this.selected = list;
        this.dialog = bottomSheetBehaviour;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.destination.adapter.activity, InternalStorageDataActivity.class);
        intent.putExtra("list", (Serializable) this.selected);
        intent.putExtra("CopyMove", "CopyFile");
        intent.putExtra("backdata", "APK");
        this.destination.adapter.activity.startActivity(intent);
        this.dialog.dismiss();
    }
}
