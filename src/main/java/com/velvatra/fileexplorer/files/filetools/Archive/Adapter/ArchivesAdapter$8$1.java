/*
 * Internal storage option of the copy sheet. It starts InternalStorageDataActivity with the
 * selected GalleryInfo list as a Serializable extra, plus CopyMove set to CopyFile and backdata
 * set to Archive. It then finishes the host activity and closes the sheet.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Archive.ArchiveActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

 class ArchivesAdapter$8$1 implements View.OnClickListener {
	 public final ArchivesAdapter$8 owner;
	 public final List list;
	 public final  BottomSheetDialog dialog;

	 public ArchivesAdapter$8$1(ArchivesAdapter$8 archivesadapter$8, ArrayList arraylist, BottomSheetDialog bottomsheetdialog) {
		this.owner = archivesadapter$8;
		this.list = arraylist;
		this.dialog = bottomsheetdialog;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(owner.adapter.activity, InternalStorageDataActivity.class);
		// The list travels by serialization, so each GalleryInfo in it must be serializable for
		// the intent to be delivered.
		intent.putExtra("list", (Serializable) list);
		intent.putExtra("CopyMove", "CopyFile");
		intent.putExtra("backdata", "Archive");
		owner.adapter.activity.startActivity(intent);
		((ArchiveActivity) owner.adapter.activity).finish();
		dialog.dismiss();
	}
}
