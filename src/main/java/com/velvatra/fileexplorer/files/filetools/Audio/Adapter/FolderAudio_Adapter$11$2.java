/*
 * Handles the SD card row of the move sheet. It starts SDCardDataActivity with the selected audio
 * list under "list", "CopyMove" set to "MoveFile" and "backdata" set to "AudioFolder". It then
 * finishes the current activity and closes the sheet.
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

class FolderAudio_Adapter$11$2 implements View.OnClickListener {
    public final FolderAudio_Adapter$11 clickListener;
    public final BottomSheetDialog bottomSheetDialog;
    /**
     * Declared as List but passed to putExtra as Serializable, so the ArrayList it holds and its
     * AudioInfo elements must all be serializable.
     */
    public final List list_Audios;

    public FolderAudio_Adapter$11$2(FolderAudio_Adapter$11 clickListener, ArrayList arrayList, BottomSheetDialog bottomSheetDialog) {
        this.clickListener = clickListener;
        this.list_Audios = arrayList;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.clickListener.adapter.context, SDCardDataActivity.class);
        intent.putExtra("list", (Serializable) this.list_Audios);
        intent.putExtra("CopyMove", "MoveFile");
        intent.putExtra("backdata", "AudioFolder");
        this.clickListener.adapter.context.startActivity(intent);
        ((Folder_Audio_Activity) this.clickListener.adapter.context).finish();
        this.bottomSheetDialog.dismiss();
    }
}
