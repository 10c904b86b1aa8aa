/*
 * Click handler that only dismisses the dialog it was built with; no file or favourite is changed.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.app.Dialog;
import android.view.View;

class ArchivesAdapter$12$2 implements View.OnClickListener {
   public final Dialog dialog;

   public ArchivesAdapter$12$2(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
