/*
 * Starts the internal-storage destination screen for a move. The selected items go in the "list"
 * extra, "MoveFile" goes under "CopyMove", and "LargeFile" goes under "backdata". The current
 * activity is then finished and the picker dialog dismissed.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.LargeFile.LargeFileActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class LargeFileAdapter$9$1 implements View.OnClickListener {
  public final LargeFileAdapter$9 owner;
  public final List selectedItems;
  public final BottomSheetDialog dialog;

  public LargeFileAdapter$9$1(
      LargeFileAdapter$9 owner, ArrayList selectedItems, BottomSheetDialog dialog) {
    this.owner = owner;
    this.selectedItems = selectedItems;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    Activity context = owner.adapter.activity;
    Intent intent = new Intent(context, InternalStorageDataActivity.class);
    // The list travels as a Serializable extra, so each element must be serializable when the
    // intent is delivered. The following cast requires the adapter's activity to be a
    // LargeFileActivity.
    intent.putExtra("list", (Serializable) selectedItems);
    intent.putExtra("CopyMove", "MoveFile");
    intent.putExtra("backdata", "LargeFile");
    context.startActivity(intent);
    ((LargeFileActivity) context).finish();
    dialog.dismiss();
  }
}
