/*
 * Handles a click on a row's view by building the file popup menu anchored to that view. It shows
 * either the add-favourite or the remove-favourite item, depending on whether the image's path is
 * already stored as a favourite, and hands the chosen item to Folderimage_Adapter$15. On each
 * click the favourites are reloaded from the database into adapter.dbItems. The matched
 * favourite's id is left in adapter.selectedPosition, where the remove and rename actions read it.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class Folderimage_Adapter$2 implements View.OnClickListener {
    public final Folderimage_Adapter adapter;
    public final Folderimage_Adapter.ViewHolder holder;
    public final String date;
    public final String folder;
    public final int position;
    public final String size;

    /**
     * position is the adapter index given when the listener was created. onClick uses it to read
     * the path and name from adapter.items, while date, folder and size are fixed now.
     */
    public Folderimage_Adapter$2(int position, Folderimage_Adapter.ViewHolder viewHolder, Folderimage_Adapter folderimage_adapter, String folder, String date, String size) {
        this.adapter = folderimage_adapter;
        this.position = position;
        this.folder = folder;
        this.date = date;
        this.size = size;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(final View view) {
        final String filePath = this.adapter.items.get(this.position).path;
        String fileName = this.adapter.items.get(this.position).name;
        Activity activity = this.adapter.activity;
        final CheckBox checkBox = this.holder.checkBox;
        // The ContextThemeWrapper applies the MyPopupMenu2 style to the popup.
        PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(this.adapter.activity, R.style.MyPopupMenu2), view);

        MenuItem inflateMenuItem = UiHelpers.inflateMenuItem(popupMenu, popupMenu.getMenuInflater(), R.menu.popup_menu_file, R.id.addFavourite);
        MenuItem inflateMenuItem2 = popupMenu.getMenu().findItem(R.id.removeFavourite);
        MenuItem inflateMenuItem3 = popupMenu.getMenu().findItem(R.id.renamemenuImages);
        MenuItem inflateMenuItem4 = popupMenu.getMenu().findItem(R.id.detailsmenuImages);
        MenuItem inflateMenuItem5 = popupMenu.getMenu().findItem(R.id.sharemenuImages);
        // The old list is cleared and then replaced by a fresh list from getAllFavourites, so the
        // check below uses the current database state.
        this.adapter.dbItems.clear();
        this.adapter.dbItems = this.adapter.dbHandler.getAllFavourites();
        // Defaults: add is visible and remove is hidden. The search below swaps them on a match.
        inflateMenuItem2.setVisible(false);
        inflateMenuItem.setVisible(true);
        inflateMenuItem5.setVisible(true);
        inflateMenuItem3.setVisible(true);
        // Show "remove" instead of "add" when the file is already a favourite
        if (this.adapter.dbItems.size() > 0) {
            for (int i = 0; i < this.adapter.dbItems.size(); i++) {
                // Requires exact path equality. On the first match, the favourite's id is stored
                // in selectedPosition and the loop stops.
                if (((GalleryInfo2) this.adapter.dbItems.get(i)).path.equals(filePath)) {
                    this.adapter.selectedPosition = ((GalleryInfo2) this.adapter.dbItems.get(i)).id;
                    inflateMenuItem2.setVisible(true);
                    inflateMenuItem.setVisible(false);
                    break;
                }
            }
        } else {
            inflateMenuItem2.setVisible(false);
            inflateMenuItem.setVisible(true);
        }
        final int itemPosition = this.position;
        final String itemFolder = this.folder;
        final String itemSize = this.size;
        final String itemDate = this.date;
        // The adapter's activity is passed as the context. The rename flow later casts that
        // context to Folder_Images_Activity.
        popupMenu.setOnMenuItemClickListener(new Folderimage_Adapter$15(this.adapter, filePath, activity, itemPosition, itemDate, itemFolder, itemSize, fileName));
        popupMenu.show();
    }
}
