/*
 * Closes the delete confirmation dialog without touching any files or the current selection.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Dialog;
import android.view.View;

class ImageAdapter$6$3 implements View.OnClickListener {

  // fields
  public final Dialog dialog;

  public ImageAdapter$6$3(final Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.dismiss();
  }
}
