/*
 * Handles a tap on the internal-storage row of the move sheet: opens InternalStorageDataActivity
 * in move mode with the selected items, then finishes the audio screen and dismisses the sheet.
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

class AudioAdapter$9$1 implements View.OnClickListener {
   public final AudioAdapter$9 parent;
   public final List files;
   public final BottomSheetDialog dialog;

   public AudioAdapter$9$1(AudioAdapter$9 parent, ArrayList files, BottomSheetDialog dialog) {
      this.parent = parent;
      this.files = files;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.parent.adapter.activity, InternalStorageDataActivity.class);
      // Sent as a Serializable extra, so every element of the list must itself be serializable for
      // the intent to be delivered.
      intent.putExtra("list", (Serializable)this.files);
      intent.putExtra("CopyMove", "MoveFile");
      intent.putExtra("backdata", "Audio");
      this.parent.adapter.activity.startActivity(intent);
      ((AudioActivity)this.parent.adapter.activity).finish();
      this.dialog.dismiss();
   }
}
