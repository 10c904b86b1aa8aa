/*
 * Click handler for the SD-card row of the move sheet. It opens SDCardDataActivity with the
 * selected items and the same "MoveFile" and "VideoFolder" extras as the internal-storage row,
 * then finishes the hosting Folder_Videos_Activity and dismisses the sheet.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardDataActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class FolderVideo_Adapter$11$2 implements View.OnClickListener {
    public final FolderVideo_Adapter$11 moveListener;
    public final List selectedList;
    public final BottomSheetDialog sdCardStorageDialog;

    public FolderVideo_Adapter$11$2(FolderVideo_Adapter$11 moveListener, ArrayList selectedList, BottomSheetDialog sdCardStorageDialog) {
        this.moveListener = moveListener;
        this.selectedList = selectedList;
        this.sdCardStorageDialog = sdCardStorageDialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.moveListener.adapter.context, SDCardDataActivity.class);
        // The list is passed as a Serializable, which the ArrayList built by the sheet satisfies;
        // a List type that is not Serializable would fail this cast.
        intent.putExtra("list", (Serializable)this.selectedList);
        intent.putExtra("CopyMove", "MoveFile");
        intent.putExtra("backdata", "VideoFolder");
        this.moveListener.adapter.context.startActivity(intent);
        ((Folder_Videos_Activity)this.moveListener.adapter.context).finish();
        this.sdCardStorageDialog.dismiss();
    }
}
