/*
 * Confirm handler of the delete dialog. It walks the shared selectedPositions, skips any index
 * outside items, and either deletes each file or moves it into the recycle bin, as the recycle
 * preference and the dialog checkbox decide. Files deleted outright are gathered in deletedItems
 * and then removed from the adapter's items and from HomeActivity.archiveList. Finally the
 * selection is cleared, rows are rebound and the dialog closes.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

 class ArchivesAdapter$6$2 implements View.OnClickListener {
	 public final ArchivesAdapter$6 owner;
	 public final CheckBox checkBox;
	 public final Dialog dialog;

	 public ArchivesAdapter$6$2(ArchivesAdapter$6 archivesadapter$6, CheckBox checkbox, Dialog dialog1) {
		this.owner = archivesadapter$6;
		this.checkBox = checkbox;
		this.dialog = dialog1;
	}

	@Override
	public final void onClick(View view)
	{
		// A fresh list for each click, so only this click's deletions are removed at the end.
		owner.adapter.deletedItems = new ArrayList();
		if (MyPrefrense.isRecycleChecked(owner.adapter.activity)) {
			// Checked: delete permanently; unchecked: move into the recycle bin
			if (checkBox.isChecked())
			{
				Iterator iterator1 = owner.adapter.selectedPositions.iterator();
				do
				{
					if (!iterator1.hasNext())
						break;
					int j = ((Integer)iterator1.next()).intValue();
					// Bounds check: a stale position, such as 5 when items holds 5 entries, is
					// skipped instead of throwing.
					if (j >= 0 && j < owner.adapter.items.size())
					{
						GalleryInfo galleryinfo1 = (GalleryInfo)owner.adapter.items.get(j);
						File file2 = new File(galleryinfo1.path);
						// A file that no longer exists is skipped without a toast. A failed delete
						// keeps the item listed, because it never enters deletedItems.
						if (file2.exists())
						{
							if (file2.delete())
							{
								Toast.makeText(owner.adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
								(owner.adapter.deletedItems).add(galleryinfo1);
							} else
							{
								Toast.makeText(owner.adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
							}
						}
					}
				} while (true);
			} else
			{
				Iterator iterator = owner.adapter.selectedPositions.iterator();
				do
				{
					if (!iterator.hasNext())
						break;
					int i = ((Integer)iterator.next()).intValue();
					if (i >= 0 && i < owner.adapter.items.size())
					{
						GalleryInfo galleryinfo = (GalleryInfo)owner.adapter.items.get(i);
						File file1 = new File(galleryinfo.path);
						// The bin folder is created when absent, before the name lookup, the
						// record and the move.
						String s1 = AdsConstant.recyclerBinPath;
						File file = new File(s1);
						if (!file.exists())
						{
							file.mkdirs();
						}
						// A name already taken in the bin gets a numeric prefix, so an earlier
						// entry is kept.
						String binName = DBRecyclerHandler.freeBinName(new File(s1), file1.getName());
						String s = s1 + binName;
						// The database record, carrying this file's own date, size and time, is
						// written before moveFileToRecycleBin is called. Items moved this way are
						// not added to deletedItems here.
						owner.adapter.recyclerHandler.getWritableDatabase();
						// Long.parseLong needs size to be a plain decimal number; otherwise a
						// NumberFormatException ends the click before later files are handled. The
						// record holds the original path, the bin path, the name, the formatted
						// date and size, and an HH:mm:ss time.
						owner.adapter.recyclerHandler.insertRecycled(file1.getPath(), s, file1.getName(), ArchivesAdapter.formatDate(galleryinfo.date), ArchivesAdapter.formatSize(Long.parseLong(galleryinfo.size)), new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(galleryinfo.date));
						File file3 = new File(file1.getPath());
						File file4 = new File(s1, binName);
						owner.adapter.moveFileToRecycleBin(file3, file4, i);
					}
				} while (true);
			}
		} else
		{
			// With the recycle preference off, every selected file is deleted outright, whatever
			// the checkbox shows.
			Iterator iterator2 = owner.adapter.selectedPositions.iterator();
			do
			{
				if (!iterator2.hasNext())
					break;
				int k = ((Integer)iterator2.next()).intValue();
				if (k >= 0 && k < owner.adapter.items.size())
				{
					GalleryInfo galleryinfo2 = (GalleryInfo)owner.adapter.items.get(k);
					File file5 = new File(galleryinfo2.path);
					if (file5.exists())
						if (file5.delete())
						{
							Toast.makeText(owner.adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
							owner.adapter.deletedItems.add(galleryinfo2);
						} else
						{
							Toast.makeText(owner.adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
						}
				}
			} while (true);
		}
		// removeAll matches by equals, so each deleted GalleryInfo leaves both lists. The
		// selection is cleared after that, because the remaining indexes no longer line up with
		// items.
		owner.adapter.items.removeAll(owner.adapter.deletedItems);
		HomeActivity.archiveList.removeAll(owner.adapter.deletedItems);
		owner.adapter.selectedPositions.clear();
		owner.adapter.notifyDataSetChanged();
		dialog.dismiss();
	}
}
