/*
 * Click listener that only dismisses the dialog handed to its constructor.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.view.View;

class FolderAudio_Adapter$16 implements View.OnClickListener {
   public final Dialog dialog;

   public FolderAudio_Adapter$16(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
