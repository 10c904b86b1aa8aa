/*
 * Handles a tap on a video row's menu button by building a themed popup menu anchored to that
 * button and showing either the add or the remove favourite entry. Favourites are reloaded from
 * the database on every tap and each stored path is compared with the row's path, so the choice
 * follows the current database rather than the state at bind time. On a match the favourite's id
 * is written to the adapter's shared favouriteId field. The row's name, path, size, date, time,
 * position and checkbox are then handed to VideosAdapter$13, which handles the chosen menu item.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class VideosAdapter$1 implements View.OnClickListener {
    public final VideosAdapter adapter;
    public final GalleryInfo info;
    /**
     * Adapter position captured at bind time and forwarded unchanged to the menu listener.
     */
    public final int position;
    public final String size;
    public final String date;
    public final String time;
    public final RecyclerView.ViewHolder holder;

    public VideosAdapter$1(VideosAdapter adapter, GalleryInfo info, int position, String size, String date, String time, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
        this.size = size;
        this.date = date;
        this.time = time;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        final String path = info.path;
        final String fileName = info.name;
        final Activity context = adapter.activity;
        final View view = v;
        // The cast holds because VideosAdapter.onCreateViewHolder only ever creates
        // ImageViewHolder instances.
        final CheckBox checkBox = ((VideosAdapter.ImageViewHolder) holder).checkBox;
        PopupMenu menu = new PopupMenu(new ContextThemeWrapper(adapter.activity, R.style.PopupMenuTheme), view);
        MenuItem fav = UiHelpers.inflateMenuItem(menu, menu.getMenuInflater(), R.menu.menu_fav, R.id.add_fav);
        MenuItem remFromFav = menu.getMenu().findItem(R.id.remove_fav);
        // The old list object is emptied before the field is pointed at the fresh database read.
        adapter.favourites.clear();
        adapter.favourites = adapter.dbHandler.getAllFavourites();
        remFromFav.setVisible(false);
        fav.setVisible(true);
        if (adapter.favourites.size() > 0) {
            for (int i = 0; i < adapter.favourites.size(); i++) {
                Log.e("faat", "favpath: ==============>" + adapter.favourites.get(i).path);
                Log.e("faat", "mypath: ==============>" + path);
                // Exact string equality on paths; the first match wins and the loop stops.
                if (adapter.favourites.get(i).path.equals(path)) {
                    adapter.favouriteId = adapter.favourites.get(i).id;
                    Log.e("faat", "match: ------------------->" + adapter.favouriteId);
                    remFromFav.setVisible(true);
                    fav.setVisible(false);
                    break;
                }
            }
        } else {
            remFromFav.setVisible(false);
            fav.setVisible(true);
        }
        String size = this.size;
        String time = this.time;
        int position = this.position;
        String date = this.date;
        menu.setOnMenuItemClickListener(new VideosAdapter$13(adapter, path, context, position, date, size, time, fileName, checkBox));
        menu.show();
    }
}
