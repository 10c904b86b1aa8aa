/*
 * Reacts to a click on the view it is attached to, for the adapter's current selection. With no
 * selected positions it only shows a toast. With exactly one, it builds a popup menu for that row,
 * sets which items are visible from whether the row's path appears in the list returned by
 * getAllFavourites, and hands the chosen item to FolderAudio_Adapter$14. With two or more, it adds
 * up their sizes and opens the adapter's info dialog.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.UiHelpers;

/**
 * The clicked row's position, name, path and size are fixed when the listener is built. They feed
 * the multi-selection dialog and FolderAudio_Adapter$14.
 */
class FolderAudio_Adapter$8 implements View.OnClickListener {
    public final FolderAudio_Adapter adapter;
    public final FolderAudio_Adapter.ViewHolder holder;
    public final int position;
    public final String name;
    public final String path;
    public final String size;

    public FolderAudio_Adapter$8(int i, FolderAudio_Adapter.ViewHolder viewHolder, FolderAudio_Adapter folderAudio_Adapter, String str, String str2, String str3) {
        this.adapter = folderAudio_Adapter;
        this.name = str;
        this.path = str2;
        this.size = str3;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.selectedPositions.size() != 0) {
            if (this.adapter.selectedPositions.size() == 1) {
                // selectedPositions holds exactly one entry here, so this body runs once. It uses
                // that selected position's path and name, which need not belong to the row this
                // listener was built for.
                for (Integer intValue : (ArrayList<Integer>) this.adapter.selectedPositions) {
                    int intValue2 = intValue.intValue();
                    String str = this.adapter.audioList.get(intValue2).path;
                    String str2 = this.adapter.audioList.get(intValue2).name;
                    Activity context = this.adapter.context;
                    CheckBox checkBox = this.holder.checkBox;
                    Activity context2 = this.adapter.context;
                    PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(context2, 2132017519), view);
                    MenuItem inflateMenuItem = UiHelpers.inflateMenuItem(popupMenu, popupMenu.getMenuInflater(), 2131689481, 2131361920);
                    MenuItem recycledItem = popupMenu.getMenu().findItem(2131363454);
                    MenuItem findItem = popupMenu.getMenu().findItem(2131363069);
                    popupMenu.getMenu().findItem(2131363045);
                    MenuItem findItem2 = popupMenu.getMenu().findItem(2131363177);
                    // selectedFiles is replaced with a fresh result of getAllFavourites on every
                    // click, so the path lookup below sees the stored state, not what the field
                    // held before.
                    this.adapter.selectedFiles.clear();
                    this.adapter.selectedFiles = this.adapter.dbHandler.getAllFavourites();
                    // By default recycledItem is hidden and inflateMenuItem is shown. The search
                    // below swaps them only when a path matches.
                    recycledItem.setVisible(false);
                    inflateMenuItem.setVisible(true);
                    findItem2.setVisible(false);
                    findItem.setVisible(true);
                    if (this.adapter.selectedFiles.size() > 0) {
                        int i2 = 0;
                        // This is a linear search by exact path string. The first match copies its
                        // id into sortMode and stops, so with duplicate paths the earliest entry's
                        // id wins. Example: if entry 2 has the selected row's path, sortMode takes
                        // entry 2's id and entry 3 onward is never checked.
                        while (true) {
                            if (i2 >= this.adapter.selectedFiles.size()) {
                                break;
                            } else if (((GalleryInfo2) this.adapter.selectedFiles.get(i2)).path.equals(str)) {
                                this.adapter.sortMode = ((GalleryInfo2) this.adapter.selectedFiles.get(i2)).id;
                                recycledItem.setVisible(true);
                                inflateMenuItem.setVisible(false);
                                break;
                            } else {
                                i2++;
                            }
                        }
                    } else {
                        recycledItem.setVisible(false);
                        inflateMenuItem.setVisible(true);
                    }
                    // The menu listener receives the selected row's path and name plus this
                    // listener's own name, size and path, and these two sets can describe
                    // different rows.
                    popupMenu.setOnMenuItemClickListener(new FolderAudio_Adapter$14(this.adapter, str, context, str2, this.name, this.size, this.path));
                    popupMenu.show();
                }
            } else {
                // With two or more rows selected, each size string is parsed as a long, so a
                // non-numeric size throws NumberFormatException and no dialog opens. Example:
                // sizes "1000" and "2048" give j = 3048, which formatBytesShort turns into the
                // dialog's size text.
                ArrayList arrayList = new ArrayList();
                for (Integer intValue3 : (ArrayList<Integer>) this.adapter.selectedPositions) {
                    arrayList.add(Long.valueOf(Long.parseLong(this.adapter.audioList.get(intValue3.intValue()).size)));
                }
                long j = 0;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    j += ((Long) it.next()).longValue();
                }
                String formatBytesShort = AudioAdapter.formatBytesShort(j);
                // Path and name come from this listener's position, not from any selected row;
                // only the summed size reflects the whole selection.
                String str3 = this.adapter.audioList.get(this.position).path;
                String str4 = this.adapter.audioList.get(this.position).name;
                this.adapter.showInfoDialog(str3, formatBytesShort, this.path, str4, this.size, 3);
            }
        } else {
            Toast.makeText(this.adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
        }
    }
}
