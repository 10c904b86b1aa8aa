/*
 * Handles the bottom-sheet choice that copies the chosen audio files to the SD card. It sends the
 * same "list", "CopyMove" and "backdata" extras as the internal-storage choice, but opens
 * SDCardDataActivity instead. Then it finishes the folder screen and closes the sheet.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class FolderAudio_Adapter$10$2 implements View.OnClickListener {

    /**
     * The outer listener, read only to get the adapter and its activity context.
     */
    public final FolderAudio_Adapter$10 parentListener;
    /**
     * Stored from the constructor's ArrayList, which is why the Serializable cast below succeeds.
     */
    public final List list;
    public final BottomSheetDialog bottomSheetDialog;

    public FolderAudio_Adapter$10$2(FolderAudio_Adapter$10 folderAudio_Adapter_10, ArrayList arrayList, BottomSheetDialog bottomSheetDialog) {
        this.parentListener = folderAudio_Adapter_10;
        this.list = arrayList;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.parentListener.adapter.context, SDCardDataActivity.class);
        intent.putExtra("list", (Serializable) this.list);
        // "CopyFile" selects copy mode in the target screen, even though this sheet hangs off the
        // move action.
        intent.putExtra("CopyMove", "CopyFile");
        intent.putExtra("backdata", "AudioFolder");
        this.parentListener.adapter.context.startActivity(intent);
        ((Folder_Audio_Activity) this.parentListener.adapter.context).finish();
        // The sheet closes only after the launch and the finish calls have been made.
        this.bottomSheetDialog.dismiss();
    }
}
