/*
 * Handles a row's more/details control, branching on how many positions are selected. With exactly
 * one, it opens a themed popup from the card-view menu and reloads favourites from dbHandler. That
 * file's path decides whether add-to-favourites or remove-from-favourites is shown, and the unhide
 * item is always shown. Menu clicks go to a new FolderVideo_Adapter$14 built from the selected
 * file's path and name and this row's strings and checkbox. With two or more, it sums their sizes
 * and opens the adapter's details dialog; with none it shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.UiHelpers;

// Shows the item menu for a single selection, or the details of several selected items.
class FolderVideo_Adapter$8 implements View.OnClickListener {
    public final FolderVideo_Adapter adapter;

    public final String label;

    public final String folder;

    public final String extra;

    public final FolderVideo_Adapter.ViewHolder viewHolder;

    public final int position;

    /**
     * position is the row this listener was bound to; the single-selection branch ignores it and
     * uses the selected position, while the multi-selection branch takes the path and name shown
     * in the dialog from it.
     */
    public FolderVideo_Adapter$8(int position, FolderVideo_Adapter.ViewHolder viewHolder, FolderVideo_Adapter adapter, String label, String folder, String extra) {
        this.adapter = adapter;
        this.label = label;
        this.folder = folder;
        this.extra = extra;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.selectedPositions.size() != 0) {
            if (adapter.selectedPositions.size() == 1) {
                // The size is 1 here, so this loop body runs once, for the selected item, which
                // need not be the row whose button was clicked; the popup is still anchored to the
                // clicked view.
                for (Iterator it = adapter.selectedPositions.iterator(); it.hasNext(); ) {
                    int position = (Integer) it.next();
                    final String path = adapter.items.get(position).path;
                    final String fileName = adapter.items.get(position).name;

                    final Activity context = adapter.context;
                    // The checkbox handed to the menu listener belongs to this listener's row, not
                    // necessarily to the selected item's row.
                    final CheckBox checkBox = this.viewHolder.checkBox;
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(
                            this.adapter.context,
                            R.style.PopupMenuStyle
                    );
                    PopupMenu popup = new PopupMenu(wrapper, view);

                    MenuItem favitem =
                            UiHelpers.inflateMenuItem(
                                    popup,
                                    popup.getMenuInflater(),
                                    R.menu.cardview,
                                    R.id.addto_favorites
                            );

                    MenuItem menuItem = popup.getMenu().findItem(R.id.remove_from_favorites);
                    MenuItem unHideVideo = popup.getMenu().findItem(R.id.make_video_visable);
                    popup.getMenu().findItem(R.id.rename_photo_cardview);
                    MenuItem hideVideo = popup.getMenu().findItem(R.id.hide_video_from_card_view);

                    // The old list is cleared and then replaced by a fresh one from dbHandler, so
                    // each opening compares against the favourites stored at that moment.
                    adapter.checkedItems.clear();
                    adapter.checkedItems = adapter.dbHandler.getAllFavourites();
                    // Default state is not a favourite (add shown, remove hidden) unless the loop
                    // below finds this path; hide is hidden and unhide shown in every case.
                    menuItem.setVisible(false);
                    favitem.setVisible(true);
                    hideVideo.setVisible(false);
                    unHideVideo.setVisible(true);

                    if (adapter.checkedItems.size() > 0) {
                        for (int i = 0; i < adapter.checkedItems.size(); ++i) {
                            Log.e("faat", "favpath: ==============>" + ((GalleryInfo2) adapter.checkedItems.get(i)).path);
                            Log.e("faat", "mypath: ==============>" + path);


                            // The first entry whose path equals this file's path shows
                            // remove-from-favorites and stores that entry's id in itemCount.
                            // The break keeps later duplicates from overriding it.
                            if (((GalleryInfo2) adapter.checkedItems.get(i)).path.equals(path)) {
                                adapter.itemCount = ((GalleryInfo2) adapter.checkedItems.get(i)).id;
                                Log.e("faat", "match: ------------------->" + adapter.itemCount);

                                menuItem.setVisible(true);
                                favitem.setVisible(false);
                                break;
                            }
                        }
                    } else {
                        menuItem.setVisible(false);
                        favitem.setVisible(true);
                    }


                    // A new listener is built each time the popup opens, bound to this file's path
                    // and name and to the label, extra and folder given to this listener.
                    FolderVideo_Adapter$14 menuClickListener =
                            new FolderVideo_Adapter$14(
                                    adapter,
                                    path,
                                    context,
                                    fileName,
                                    this.label,
                                    this.extra,
                                    this.folder,
                                    checkBox
                            );

                    popup.setOnMenuItemClickListener(menuClickListener);
                    popup.show();


                }
            } else {
                // Each size string is parsed with Long.parseLong; a non-numeric size throws
                // NumberFormatException here, since nothing catches it.
                List fileSize = new ArrayList();
                Iterator iterator = adapter.selectedPositions.iterator();

                int position1;
                while (iterator.hasNext()) {
                    position1 = (Integer) iterator.next();
                    fileSize.add(Long.parseLong(adapter.items.get(position1).size));
                }

                // Example: selected sizes "1000", "2500" and "500" sum to 4000, which
                // formatSizeUnits turns into the size string shown in the dialog.
                long totalSize = 0L;
                iterator = fileSize.iterator();

                while (iterator.hasNext()) {
                    totalSize += (Long) iterator.next();
                }

                String fileSize1 = VideosAdapter.formatSizeUnits(totalSize);
                String path = adapter.items.get(this.position).path;
                String fileName = adapter.items.get(this.position).name;
                adapter.showDetailsDialog(path, fileSize1, this.folder, fileName, this.extra, 3);
            }
        } else {
            Toast.makeText(adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
        }
    }
}
