/*
 * Opens the popup menu for one image row, using the values captured when that row was bound.
 * Before showing the menu it reloads the favourites table into the adapter. It then shows either
 * the add or the remove item for this path and leaves the matching record id in the adapter for
 * the rename handler. Item clicks go to ImageAdapter$13 with the same captured values.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class MoreButtonListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    public final GalleryInfo info;
    /**
     * Adapter position captured when the row was bound.
     */
    public final int position;
    public final String sizeText;  // Store formatted size text
    public final String dateText;  // Store formatted date text
    public final String timeText;  // Store formatted time text
    public final RecyclerView.ViewHolder holder;

    public MoreButtonListener(ImageAdapter adapter, GalleryInfo info, int position, String sizeText, String dateText, String timeText, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        final String filePath = info.path;
        final String fileName = info.name;
        Activity activity = adapter.context;
        // The row's checkbox is passed on to the menu item handler.
        CheckBox checkBox = ((ImageAdapter.ImageViewHolder) holder).checkBox;

        // Use ContextThemeWrapper to apply the custom popup theme
        ContextThemeWrapper wrapper = new ContextThemeWrapper(adapter.context, R.style.PopupMenuStyle);
        PopupMenu popupMenu = new PopupMenu(wrapper, view);

        MenuInflater inflater = popupMenu.getMenuInflater();
        Menu menu = popupMenu.getMenu();
        // UiHelpers inflates the menu and returns the add-favourite item; the remove item is then
        // found in the same menu.
        MenuItem fvtmenu = UiHelpers.inflateMenuItem(popupMenu, inflater, R.menu.image_menu_item, R.id.AddfavouritesId);
        MenuItem fvt2menu = menu.findItem(R.id.removeFavouritesId);

        // clear empties the previous list object before the field is pointed at the newly loaded
        // one.
        adapter.dbItems.clear();
        adapter.dbItems = adapter.dbHandler.getAllFavourites();
        fvt2menu.setVisible(false);
        fvtmenu.setVisible(true);

        // The first favourite whose path equals this file's path switches the menu to remove and
        // stores its id; with no match the add item stays and currentRecordId keeps its previous
        // value.
        if (adapter.dbItems.size() > 0) {
            for (int k = 0; k < adapter.dbItems.size(); k++) {
                GalleryInfo2 galleryInfo2 = (GalleryInfo2) adapter.dbItems.get(k);
                if (galleryInfo2.path.equals(filePath)) {
                    int abc = galleryInfo2.id;
                    adapter.currentRecordId = abc;
                    fvt2menu.setVisible(true);
                    fvtmenu.setVisible(false);
                    break;
                }
            }
        } else {
            fvt2menu.setVisible(false);
            fvtmenu.setVisible(true);
        }

        popupMenu.setOnMenuItemClickListener(getMenuOnClickListener(filePath, activity, position, dateText, sizeText, timeText, fileName, checkBox));
        popupMenu.show();
    }

    /**
     * The menu listener receives the adapter and the captured values, not this listener.
     */
    private PopupMenu.OnMenuItemClickListener getMenuOnClickListener(String filePath, Activity activity, int position, String dateText, String sizeText, String timeText, String fileName, CheckBox checkBox) {
        return new ImageAdapter$13(adapter, filePath, activity, position, dateText, sizeText, timeText, fileName, checkBox);
    }
}
