/*
 * Starts SDCardDataActivity to choose a destination on the secondary volume for a move. It passes
 * the snapshot of selected items as the Serializable "list" extra, "MoveFile" under "CopyMove" and
 * "APK" under "backdata", then closes the storage sheet. The move itself happens in the started
 * activity.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.List;

class SdCardMoveClickListener implements View.OnClickListener {
    final List selected;
    final BottomSheetDialog dialog;
    private final MoveDestinationClickListener destination;


    public SdCardMoveClickListener(MoveDestinationClickListener moveDestinationClickListener, List list, BottomSheetDialog bottomSheetBehaviour) {
        this.destination = moveDestinationClickListener;
        this.selected = list;
        this.dialog = bottomSheetBehaviour;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.destination.adapter.activity, SDCardDataActivity.class);
        intent.putExtra("list", (Serializable) this.selected);
        intent.putExtra("CopyMove", "MoveFile");
        intent.putExtra("backdata", "APK");

        this.destination.adapter.activity.startActivity(intent);
        this.dialog.dismiss();
    }
}
