/*
 * Copy button. It collects the GalleryInfo of every selected position into one list and opens a
 * bottom sheet of destinations. The sheet shows free and total space for the data partition and,
 * when secondary storage exists, for one secondary path. Two destination listeners receive the
 * shared list and the sheet. The second destination row is hidden when no secondary storage path
 * is returned.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SecondaryExternalStorageUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.UiHelpers;

 class ArchivesAdapter$8 implements View.OnClickListener {
	 public final ArchivesAdapter adapter;

	 public ArchivesAdapter$8(ArchivesAdapter archivesadapter) {
		adapter = archivesadapter;
	}

	@Override
	public final void onClick(View view) {
		// s stays null unless a secondary path is found below, and it is read only in that branch.
		String s = null;
		BottomSheetDialog bottomsheetdialog = new BottomSheetDialog(adapter.activity, 2132017165);
		UiHelpers.setDialogContentView(adapter.activity, 2131558635, null, bottomsheetdialog, true);
		LinearLayout linearlayout = (LinearLayout)UiHelpers.showDialogAndFind(bottomsheetdialog, true, 2131362736);
		LinearLayout linearlayout1 = (LinearLayout)bottomsheetdialog.findViewById(2131362752);
		TextView textview = (TextView)bottomsheetdialog.findViewById(2131363392);
		TextView textview1 = (TextView)bottomsheetdialog.findViewById(2131363401);
		ArrayList arraylist = new ArrayList();
		Integer integer;
		// The update clause adds the item after the body reads the next position, so the list
		// holds the selected items in selectedPositions order.
		for (Iterator iterator = adapter.selectedPositions.iterator(); iterator.hasNext(); arraylist.add((GalleryInfo)adapter.items.get(integer.intValue())))
			integer = (Integer)iterator.next();
		String s1;
		File file2 = Environment.getDataDirectory();
		long l = file2.getTotalSpace();
		String s2 = ArchivesAdapter.formatBytes(adapter, l);
		// The first figure is the free space of the data partition. For example, a total
		// of 64,000,000,000 with 20,000,000,000 free shows 20,000,000,000.
		UiHelpers.setConcatenatedText(ArchivesAdapter.formatBytes(adapter, file2.getFreeSpace()), " free/", s2, " total", textview);
		String[] array = SecondaryExternalStorageUtil.getSecondaryStoragePaths(adapter.activity);
		// A null or empty array hides the second row, though its listener is still attached below.
		if (array != null && array.length > 0) {
			linearlayout.setVisibility(View.VISIBLE);
			linearlayout1.setVisibility(View.VISIBLE);
			// The last secondary storage path is the one shown
			int i = array.length;
			// This loop keeps overwriting s, so for paths {A, B} it ends on B.
			for (int j = 0; j < i; j++)
				s = array[j];
			File file = new File(s);
			long l1 = file.getTotalSpace();
			s1 = ArchivesAdapter.formatBytes(adapter, l1);
			UiHelpers.setConcatenatedText(ArchivesAdapter.formatBytes(adapter, file.getFreeSpace()), " free/", s1, " total", textview1);
		} else {
			linearlayout.setVisibility(View.VISIBLE);
			linearlayout1.setVisibility(View.GONE);
		}
		linearlayout.setOnClickListener(new ArchivesAdapter$8$1(this, arraylist, bottomsheetdialog));
		linearlayout1.setOnClickListener(new ArchivesAdapter$8$2(this, arraylist, bottomsheetdialog));
	}
}
