/*
 * Sends a list of items to InternalStorageDataActivity as a copy request, with CopyMove set to
 * CopyFile and backdata set to Images. It then closes both the current activity and the bottom
 * sheet.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.ImagesActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class ImageAdapter$8$1 implements View.OnClickListener {

  // fields
  public final ImageAdapter$8 outer;
  public final List list;
  public final BottomSheetDialog dialog;

  public ImageAdapter$8$1(final ImageAdapter$8 outer, final ArrayList list, final BottomSheetDialog dialog) {
    this.outer = outer;
    this.list = list;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    ImageAdapter$8 outer = this.outer;
    Intent intent = new Intent(outer.adapter.context, InternalStorageDataActivity.class);
    // The constructor accepts only an ArrayList, which is Serializable, so this cast succeeds.
    intent.putExtra("list", (Serializable)this.list);
    intent.putExtra("CopyMove", "CopyFile");
    intent.putExtra("backdata", "Images");
    outer.adapter.context.startActivity(intent);
    ((ImagesActivity)outer.adapter.context).finish();
    this.dialog.dismiss();
  }
}
