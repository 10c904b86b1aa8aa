package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * internal storage choice of the move sheet. It hands the selected audios to
 * InternalStorageDataActivity and closes the current screen
 */
class FolderAudio_Adapter$11$1 implements View.OnClickListener {
    public final FolderAudio_Adapter$11 this$1;
    public final BottomSheetDialog val$bottomSheetDialog;
    public final List val$list_Audios;

    public FolderAudio_Adapter$11$1(FolderAudio_Adapter$11 folderImages_Adapter$11, ArrayList arrayList, BottomSheetDialog bottomSheetDialog) {
        this.this$1 = folderImages_Adapter$11;
        this.val$list_Audios = arrayList;
        this.val$bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.this$1.this$0.context, InternalStorageDataActivity.class);
        // each AudioInfo must itself be Serializable, or the extra cannot be written when the
        // intent is sent
        intent.putExtra("list", (Serializable) this.val$list_Audios);
        intent.putExtra("CopyMove", "MoveFile");
        intent.putExtra("backdata", "AudioFolder");
        // the context must be a Folder_Audio_Activity or the cast below throws. finish() does not
        // destroy the activity at once, so the dialog is still dismissed after it
        this.this$1.this$0.context.startActivity(intent);
        ((Folder_Audio_Activity) this.this$1.this$0.context).finish();
        this.val$bottomSheetDialog.dismiss();
    }
}
