/*
 * Click handler that empties the rename dialog's text field and leaves the dialog open for a new
 * name.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.view.View;
import android.widget.EditText;

class ArchivesAdapter$12$1 implements View.OnClickListener {
   public final EditText editText;

   public ArchivesAdapter$12$1(EditText editText) {
      this.editText = editText;
   }

   @Override
   public final void onClick(View view) {
      this.editText.setText("");
   }
}
