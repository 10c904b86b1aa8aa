/*
 * Click listener for the rename dialog's cancel button; it closes the dialog it was given and
 * leaves the file untouched.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.view.View;

class FolderAudio_Adapter$15$5 implements View.OnClickListener {
   public final Dialog dialog;

   public FolderAudio_Adapter$15$5(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
