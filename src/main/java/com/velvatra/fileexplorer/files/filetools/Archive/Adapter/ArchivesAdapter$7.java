/*
 * Details button. With exactly one selected file it builds a popup menu for that file. It shows
 * one of two entries depending on whether the file's path is among the stored favourites, and
 * hands the path, name, size, time and date to the ArchivesAdapter$12 menu listener. With several
 * files selected it sums their sizes and opens the details dialog for the first selection with
 * that total. With none it shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import unnamed.DebugLogger;
import unnamed.UiHelpers;

 class ArchivesAdapter$7 implements android.view.View.OnClickListener {
	 public final ArchivesAdapter adapter;
	 public final String category;
	 public final String source;
	 public final String folder;
	 public final RecyclerView.ViewHolder holder;
	 public final int position;

	 public ArchivesAdapter$7(ArchivesAdapter archivesadapter, String s, String s1, String s2, RecyclerView.ViewHolder viewholder, int i) {
		adapter = archivesadapter;
		this.category = s;
		this.source = s1;
		this.folder = s2;
		this.holder = viewholder;
		this.position = i;
	}

	@Override
	public final void onClick(View view) {
		if (adapter.selectedPositions.size() != 0) {
			if (adapter.selectedPositions.size() == 1) {
				Integer integer;
				// With exactly one selected entry, this loop body runs once.
				for (Iterator iterator = adapter.selectedPositions.iterator(); iterator.hasNext();) {
					int i;
					String s1;
					String s;
					ContextThemeWrapper contextthemewrapper;
					PopupMenu popupmenu;
					MenuItem menuitem;
					MenuItem menuitem1;
					CheckBox checkbox;
					String s7;
					String s8;
					String s9;

					integer = (Integer)iterator.next();
					i = integer.intValue();
					s = ((GalleryInfo)adapter.items.get(i)).path;
					s1 = ((GalleryInfo)adapter.items.get(i)).name;
					// This is the checkbox of the row this listener was built for, not necessarily
					// the selected row's; it is passed on to the menu listener.
					checkbox = ((ArchivesAdapter.ImageViewHolder)holder).checkBox;
					// The selected item's own size, date and time, not those of the row bound last.
					GalleryInfo info = (GalleryInfo)adapter.items.get(i);
					s7 = ArchivesAdapter.formatSize(Long.parseLong(info.size));
					s8 = ArchivesAdapter.formatDate(info.date);
					s9 = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(info.date);
					contextthemewrapper = new ContextThemeWrapper(adapter.activity, 2132017519);
					popupmenu = new PopupMenu(contextthemewrapper, view);
					menuitem = UiHelpers.inflateMenuItem(popupmenu, popupmenu.getMenuInflater(), 2131689481, 2131361920);
					menuitem1 = popupmenu.getMenu().findItem(2131363454);
					// dbItems is cleared and then replaced by a fresh list from getAllFavourites,
					// so the check below sees the current database rows.
					adapter.dbItems.clear();
					adapter.dbItems = adapter.dbHandler.getAllFavourites();
					menuitem1.setVisible(false);
					menuitem.setVisible(true);
					// Swap the two menu entries when this file is already stored
					if (adapter.dbItems.size() > 0) {
						for (int j = 0; j < adapter.dbItems.size(); j++) {
							// On a path match, the record's id is kept in the adapter's galleryId
							// and the search stops at the first match.
							if (((GalleryInfo2)adapter.dbItems.get(j)).path.equals(s)) {
								adapter.galleryId = ((GalleryInfo2)adapter.dbItems.get(j)).id;
								menuitem1.setVisible(true);
								menuitem.setVisible(false);
								break;
							}
						}

					} else {
						menuitem1.setVisible(false);
						menuitem.setVisible(true);
					}
					// Note the argument order: the time string s9 comes before the date string s8.
					popupmenu.setOnMenuItemClickListener(new ArchivesAdapter$12(adapter, s, adapter.activity, s1, s7, s9, s8, checkbox));
					popupmenu.show();
				}
				} else {
					ArrayList arraylist = new ArrayList();
					Integer integer1;
					for (Iterator iterator1 = adapter.selectedPositions.iterator(); iterator1.hasNext();)
					{
						integer1 = (Integer)iterator1.next();
						// Each size string goes through Long.valueOf, so a non-numeric size
						// throws. For sizes "1000" and "2500" the loop below gives l = 3500, which
						// formatSize turns into the displayed text.
						arraylist.add(Long.valueOf(((GalleryInfo)adapter.items.get(integer1.intValue())).size));
					}
					long l = 0L;
					for (Iterator iterator2 = arraylist.iterator(); iterator2.hasNext(); l += ((Long)iterator2.next()).longValue()) { }
					String s11 = ArchivesAdapter.formatSize(l);
					DebugLogger.log("imageesize:========> ", s11, "SIZELOG");
					// Path, name, date and time name the first selected file, while the size
					// covers all selected files.
					GalleryInfo first = (GalleryInfo)adapter.items.get(((Integer)adapter.selectedPositions.get(0)).intValue());
					// get(0) takes the first entry of selectedPositions, which need not be the
					// lowest index.
					adapter.showDetailsDialog(first.path, s11, ArchivesAdapter.formatDate(first.date), first.name, new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(first.date), 3);
				}
		} else {
			Toast.makeText(adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
		}
	}
}
