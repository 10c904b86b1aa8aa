/*
 * Copy-to-internal-storage choice of a bottom sheet. It starts InternalStorageDataActivity with
 * the selected files as a Serializable list, the operation "CopyFile" and the back target "Audio".
 * It then finishes the current AudioActivity and dismisses the sheet.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.AudioActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class AudioAdapter$8$1 implements View.OnClickListener {
    public final AudioAdapter$8 parent;
    public final BottomSheetDialog bottomSheetDialog;
    public final List selectedFiles;

    public AudioAdapter$8$1(AudioAdapter$8 audioAdapter$8, ArrayList list, BottomSheetDialog bottomSheetDialog) {
        this.parent = audioAdapter$8;
        this.selectedFiles = list;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.parent.adapter.activity, InternalStorageDataActivity.class);
        // The list goes into the intent as Serializable, so starting the activity fails if an
        // element of it cannot be serialized.
        intent.putExtra("list", (Serializable) this.selectedFiles);
        intent.putExtra("CopyMove", "CopyFile");
        intent.putExtra("backdata", "Audio");
        this.parent.adapter.activity.startActivity(intent);
        ((AudioActivity) this.parent.adapter.activity).finish();
        this.bottomSheetDialog.dismiss();
    }
}
