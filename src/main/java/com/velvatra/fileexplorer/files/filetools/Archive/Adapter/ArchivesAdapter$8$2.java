/*
 * SD card option of the copy sheet. It starts SDCardDataActivity with the selected GalleryInfo
 * list as a Serializable extra, plus CopyMove set to CopyFile and backdata set to Archive. It then
 * finishes the host activity and closes the sheet.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.content.Intent;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Archive.ArchiveActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardDataActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class ArchivesAdapter$8$2 implements android.view.View.OnClickListener {
	public final ArchivesAdapter$8 owner;
	public final List list;
	public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

	public ArchivesAdapter$8$2(ArchivesAdapter$8 archivesadapter$8, ArrayList arraylist, BottomSheetDialog bottomsheetdialog)
	{
		owner = archivesadapter$8;
		list = arraylist;
		dialog = bottomsheetdialog;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(owner.adapter.activity, SDCardDataActivity.class);
		intent.putExtra("list", (Serializable)list);
		intent.putExtra("CopyMove", "CopyFile");
		intent.putExtra("backdata", "Archive");
		owner.adapter.activity.startActivity(intent);
		((ArchiveActivity) owner.adapter.activity).finish();
		dialog.dismiss();
	}
}
