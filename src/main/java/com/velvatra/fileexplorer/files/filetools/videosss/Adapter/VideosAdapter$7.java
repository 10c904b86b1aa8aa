/*
 * Handles the bottom bar's more button. With exactly one video selected it builds a popup menu
 * whose add or remove favourite entry depends on whether the video's path is already stored as a
 * favourite, and hands menu clicks to VideosAdapter$12 with that video's path, name, size, time
 * and date. With several selected it adds up their sizes and opens the adapter's details dialog
 * for the total. With none it shows a toast.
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

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.DebugLogger;
import unnamed.UiHelpers;

class VideosAdapter$7 implements View.OnClickListener {
    public final VideosAdapter adapter;
    public final String title;
    public final String path;
    public final String folder;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public VideosAdapter$7(VideosAdapter videosAdapter, String title, String path, String folder, RecyclerView.ViewHolder holder, int position) {
        this.adapter = videosAdapter;
        this.title = title;
        this.path = path;
        this.folder = folder;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        if (this.adapter.selectedPositions.size() != 0) {
            if (this.adapter.selectedPositions.size() == 1) {
                // With exactly one entry this loop runs once; it only serves to read the single
                // selected position.
                for (Integer selected : this.adapter.selectedPositions) {
                    int pos = selected;
                    Log.e("ggjjk", "pos: ----------------->" + pos);
                    Log.e("ggjjk", "titlee: ----------------->" + this.adapter.items.get(pos).name);
                    String mypath = this.adapter.items.get(pos).path;
                    String titlee = this.adapter.items.get(pos).name;
                    Activity context = this.adapter.activity;
                    CheckBox checkBox = ((VideosAdapter.ImageViewHolder) this.holder).checkBox;
                    Activity imagesDetails = this.adapter.activity;
                    // The popup is built on a themed context, so its look comes from the given
                    // style resource rather than from the activity theme.
                    ContextThemeWrapper themeWrapper = new ContextThemeWrapper(imagesDetails, 2132017519);
                    PopupMenu popupMenu = new PopupMenu(themeWrapper, view);
                    MenuItem addFavoriteItem = UiHelpers.inflateMenuItem(popupMenu, popupMenu.getMenuInflater(), R.menu.video_more_menu, R.id.add_fav);
                    MenuItem removeFavoriteItem = popupMenu.getMenu().findItem(R.id.remove_fav);
                    this.adapter.favourites.clear();
                    // Favourites are reloaded from the database each time, so the menu reflects
                    // adds and removes made since the last popup.
                    this.adapter.favourites = this.adapter.dbHandler.getAllFavourites();

                    // The add entry is the default; the loop below switches to remove only on a
                    // path match.
                    removeFavoriteItem.setVisible(false);
                    addFavoriteItem.setVisible(true);

                    if (this.adapter.favourites.size() > 0) {
                        for (int i = 0; i < this.adapter.favourites.size(); i++) {
                            Log.e("faat", "favpath: ==============>" + this.adapter.favourites.get(i).path);
                            Log.e("faat", "mypath: ==============>" + mypath);
                            // A favourite matches when its path equals this item's path.
                            // Its id is kept on the adapter for the remove action.
                            if (this.adapter.favourites.get(i).path.equals(mypath)) {

                                this.adapter.favouriteId = this.adapter.favourites.get(i).id;
                                Log.e("faat", "match: ------------------->" + this.adapter.favouriteId);
                                removeFavoriteItem.setVisible(true);
                                addFavoriteItem.setVisible(false);
                                // The first match wins; later favourites with the same path are
                                // not checked.
                                break;
                            }
                        }
                    } else {
                        removeFavoriteItem.setVisible(false);
                        addFavoriteItem.setVisible(true);
                    }

                    // Size, time and date are the selected video's own.
                    GalleryInfo selectedItem = this.adapter.items.get(pos);
                    // A size string that is not an integer makes Long.parseLong throw before the
                    // menu opens.
                    popupMenu.setOnMenuItemClickListener(new VideosAdapter$12(this.adapter, mypath, context, titlee, VideosAdapter.formatSizeUnits(Long.parseLong(selectedItem.size)), new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(selectedItem.date), VideosAdapter.formatDate(selectedItem.date), checkBox));
                    popupMenu.show();
                }
            } else {
                ArrayList<Long> sizes = new ArrayList<>();
                for (Integer selected : this.adapter.selectedPositions) {
                    // Each selected size string is parsed to bytes and the values are then summed,
                    // e.g. 1000 and 2500 give 3500, which formatFileSize turns into display text.
                    sizes.add(Long.valueOf(Long.parseLong(this.adapter.items.get(selected.intValue()).size)));
                }

                long totalSize = 0L;
                for (Long size : sizes) {
                    totalSize += size;
                }

               String imageSize = VideosAdapter.formatFileSize(this.adapter, totalSize);

                DebugLogger.log("imageesize:========> ",imageSize,"KAYYY");
                // Path and title come from the first selected item.
                String path = this.adapter.items.get(this.adapter.selectedPositions.get(0)).path;
                String titlee = this.adapter.items.get(this.adapter.selectedPositions.get(0)).name;
                // The size passed is the combined total, while this.path and this.folder are the
                // values the listener was built with.
                this.adapter.showDetailsDialog(path,imageSize, this.path,titlee,this.folder,3);
            }
        } else {
            Toast.makeText(this.adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
        }

    }
}
