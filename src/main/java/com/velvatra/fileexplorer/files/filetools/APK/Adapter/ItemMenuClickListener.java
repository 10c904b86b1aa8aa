/*
 * Opens the per-row popup from the row's menu button. Before it shows, favourites are reloaded
 * from the database, and either add-favourite or remove-favourite is shown, depending on whether
 * this row's path is already a favourite. Menu picks go to a SelectionMenuListener built with this
 * row's path, position, date, size, time, name and checkbox.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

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

class ItemMenuClickListener implements View.OnClickListener {
    private final APKAdapter adapter;
    private final GalleryInfo info;
    private final int position;
    private final String size;
    private final String date;
    private final String time;
    private final RecyclerView.ViewHolder holder;

    public ItemMenuClickListener(APKAdapter APKAdapter, GalleryInfo galleryInfo, int i, String str, String date, String str3, RecyclerView.ViewHolder viewHolder) {
        this.adapter = APKAdapter;
        this.info = galleryInfo;
        this.position = i;
        this.size = str;
        this.date = date;
        this.time = str3;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        String path = this.info.path;
        String title = this.info.name;
        APKAdapter apkAdapter = this.adapter;
        Activity activity = apkAdapter.activity;
        CheckBox checkBox2 = ((APKAdapter.ImageViewHolder) holder).checkBox;
        Activity activity2 = apkAdapter.activity;
        //creating a popup menu
        ContextThemeWrapper wrapper = new ContextThemeWrapper(activity2, R.style.popupMenuStyle);
        // The themed wrapper applies popupMenuStyle to the popup.
        PopupMenu popup = new PopupMenu(wrapper, view);
        MenuItem addFav = UiHelpers.inflateMenuItem(popup, popup.getMenuInflater(), R.menu.popup_home, R.id.favourite_action);
        MenuItem removeFav = popup.getMenu().findItem(R.id.remove_favourite_action);
        // Reloaded on every open, so favourites added or removed elsewhere are reflected.
        apkAdapter.favouriteList.clear();
        apkAdapter.favouriteList = apkAdapter.dbHandler.getAllFavourites();

        // By default add is shown and remove hidden, until a matching path is found below.
        removeFav.setVisible(false);
        addFav.setVisible(true);

        if (apkAdapter.favouriteList.size() > 0) {
            for (int ii = 0; ii < apkAdapter.favouriteList.size(); ii++) {
                // A favourite matches when its path equals this item's path exactly. The first
                // match stores its id in selectedDbId for remove-favourite; with no match,
                // selectedDbId keeps its earlier value.
                if (((GalleryInfo2) apkAdapter.favouriteList.get(ii)).path.equals(path)) {
                    apkAdapter.selectedDbId = ((GalleryInfo2) apkAdapter.favouriteList.get(ii)).id;
                    removeFav.setVisible(true);
                    addFav.setVisible(false);
                    break;
                }
            }
        } else {
            removeFav.setVisible(false);
            addFav.setVisible(true);
        }
        // The date and time strings are those computed at bind. time is null if reformatting the
        // date failed there.
        popup.setOnMenuItemClickListener(new SelectionMenuListener(apkAdapter, path, activity, this.position, this.date, this.size, this.time, title, checkBox2));
        //displaying the popup
        popup.show();
    }
}
