/*
 * Starts SDCardDataActivity to choose a destination on the secondary volume for a copy. It passes
 * the snapshot of selected items as the Serializable "list" extra, "CopyFile" under "CopyMove" and
 * "APK" under "backdata", then closes the storage sheet. The copy itself happens in the started
 * activity.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.List;

class SdCardCopyClickListener implements View.OnClickListener {
    final List selected;
    final BottomSheetDialog dialog;
    private final CopyDestinationClickListener destination;


    public SdCardCopyClickListener(CopyDestinationClickListener copyDestinationClickListener, List list, BottomSheetDialog bottomSheetBehaviour) {
        this.destination = copyDestinationClickListener;
        this.selected = list;
        this.dialog = bottomSheetBehaviour;
    }

    public final void onClick(View view) {
        Intent intent2 = new Intent(this.destination.adapter.activity, SDCardDataActivity.class);
        intent2.putExtra("list", (Serializable) this.selected);
        intent2.putExtra("CopyMove", "CopyFile");
        intent2.putExtra("backdata", "APK");
        this.destination.adapter.activity.startActivity(intent2);
        this.dialog.dismiss();
    }
}
