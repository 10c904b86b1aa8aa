/*
 * Opens the popup menu behind a file row's menu button, built with the PopupMenuStyle theme. It
 * chooses which of two menu items to show by checking the row's path against the favourites list,
 * which it reloads from the adapter's favourites database on every click. It also writes the
 * adapter's favouriteList and, on a match, its selectedPosition. Item clicks go to
 * LargeFileAdapter$12, which gets the path, name, position and the size, date and time strings
 * that onBindViewHolder captured for this row.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class LargeFileAdapter$1 implements View.OnClickListener {
    public final LargeFileAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final GalleryInfo img;
    /**
     * Captured once per bind, so a click uses the values from the row's most recent
     * onBindViewHolder call rather than recomputing them.
     */
    public final int val$position;
    public final String val$size;
    public final String val$time;
    /**
     * onBindViewHolder passes the row's own created date in dd-MM-yyyy form here, not the current
     * date.
     */
    public final String val$todayDate;

    public LargeFileAdapter$1(LargeFileAdapter adapter, GalleryInfo img, int position, String size, String todayDate, String time, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.img = img;
        this.val$position = position;
        this.val$size = size;
        this.val$todayDate = todayDate;
        this.val$time = time;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        GalleryInfo galleryInfo = this.img;
        String path = galleryInfo.path;
        String fileName = galleryInfo.name;
        Activity activity = this.adapter.activity;
        CheckBox checkBox = ((LargeFileAdapter.ImageViewHolder) this.holder).checkBox;
        Activity themeActivity = this.adapter.activity;
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(themeActivity, R.style.PopupMenuStyle);
        PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, view);
        // The returned item is shown only when the path is not among the favourites; the item
        // fetched on the next line is shown only when it is.
        MenuItem addToFavorite = UiHelpers.inflateMenuItem(popupMenu, popupMenu.getMenuInflater(), R.menu.image_item_popup,
                2131361920);

        MenuItem removeItem = popupMenu.getMenu().findItem(2131363454);
        // The list is replaced with a fresh database read on each click, so favourites added or
        // removed elsewhere are reflected the next time the menu opens.
        this.adapter.favouriteList.clear();
        LargeFileAdapter largeFileAdapter = this.adapter;
        largeFileAdapter.favouriteList = largeFileAdapter.favouriteDb.getAllFavourites();
        removeItem.setVisible(false);
        addToFavorite.setVisible(true);
        // Paths are compared with equals, so the match is exact and case-sensitive: a favourite
        // stored as /sdcard/a.mp4 does not match /sdcard/A.mp4. The first match stores that
        // favourite's id and stops the scan.
        if (this.adapter.favouriteList.size() > 0) {
            for (int i = 0; i < this.adapter.favouriteList.size(); i++) {
                if (((GalleryInfo2) this.adapter.favouriteList.get(i)).path.equals(path)) {
                    this.adapter.selectedPosition = ((GalleryInfo2) this.adapter.favouriteList.get(i)).id;
                    removeItem.setVisible(true);
                    addToFavorite.setVisible(false);
                    break;
                }
            }
        } else {
            removeItem.setVisible(false);
            addToFavorite.setVisible(true);
        }
        String size = this.val$size;
        String time = this.val$time;
        int position = this.val$position;
        String todayDate = this.val$todayDate;
        popupMenu.setOnMenuItemClickListener(new LargeFileAdapter$12(this.adapter, path, activity, position, todayDate, size, time, fileName));
        popupMenu.show();
    }
}
