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

/**
 * Row menu button handler. It picks the add or remove favourite entry for this file, then opens
 * the popup.
 */
class LargeFileAdapter$1 implements View.OnClickListener {
    public final LargeFileAdapter this$0;
    public final RecyclerView.ViewHolder val$holder;
    public final GalleryInfo val$img;
    public final int val$position;
    public final String val$size;
    public final String val$time;
    public final String val$todayDate;

    public LargeFileAdapter$1(LargeFileAdapter adapter, GalleryInfo img, int position, String size, String todayDate, String time, RecyclerView.ViewHolder holder) {
        this.this$0 = adapter;
        this.val$img = img;
        this.val$position = position;
        this.val$size = size;
        this.val$todayDate = todayDate;
        this.val$time = time;
        this.val$holder = holder;
    }

    @Override
    public final void onClick(View view) {
        GalleryInfo galleryInfo = this.val$img;
        String path = galleryInfo.path;
        String fileName = galleryInfo.name;
        Activity activity = this.this$0.activity;
        CheckBox checkBox = ((LargeFileAdapter.ImageViewHolder) this.val$holder).checkBox;
        Activity themeActivity = this.this$0.activity;
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(themeActivity, R.style.PopupMenuStyle);
        PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, view);
        MenuItem addToFavorite = UiHelpers.inflateMenuItem(popupMenu, popupMenu.getMenuInflater(), R.menu.image_item_popup,
                2131361920);

        MenuItem removeItem = popupMenu.getMenu().findItem(2131363454);
        // Favourites are reloaded from the database on every click, so the menu reflects changes
        // made since the last bind.
        this.this$0.favouriteList.clear();
        LargeFileAdapter largeFileAdapter = this.this$0;
        largeFileAdapter.favouriteList = largeFileAdapter.favouriteDb.getAllFavourites();
        removeItem.setVisible(false);
        addToFavorite.setVisible(true);
        if (this.this$0.favouriteList.size() > 0) {
            for (int i = 0; i < this.this$0.favouriteList.size(); i++) {
                // A file counts as a favourite when its path equals a stored title. The first
                // match's stored position is kept on the adapter.
                if (((GalleryInfo2) this.this$0.favouriteList.get(i)).path.equals(path)) {
                    this.this$0.selectedPosition = ((GalleryInfo2) this.this$0.favouriteList.get(i)).id;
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
        // val$todayDate carries the row's created date in dd-MM-yyyy form, and time may be null if
        // date parsing failed.
        popupMenu.setOnMenuItemClickListener(new LargeFileAdapter$12(this.this$0, path, activity, position, todayDate, size, time, fileName));
        popupMenu.show();
    }
}
