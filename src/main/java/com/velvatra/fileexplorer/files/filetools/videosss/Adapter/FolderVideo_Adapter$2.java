/*
 * Opens the popup menu for a video row's menu button. It reloads the favourites from
 * adapter.dbHandler into adapter.checkedItems and shows add or remove favourite depending on
 * whether a stored path equals this item's path. It also records the matched favourite id in
 * adapter.itemCount for the remove action. FolderVideo_Adapter$15 then handles the chosen item
 * using this row's data.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import unnamed.UiHelpers;

class FolderVideo_Adapter$2 implements View.OnClickListener {
    public final FolderVideo_Adapter adapter;
    public final int position;
    public final String path;
    public final String date,name ;
    public final FolderVideo_Adapter.ViewHolder viewHolder;
     public FolderVideo_Adapter$2(
    int position, FolderVideo_Adapter.ViewHolder viewHolder, FolderVideo_Adapter adapter, String path, String cate, String name)
{
        this.adapter = adapter;
        this.position = position;
        this.path = path;
        // The cate argument is stored as date and reaches FolderVideo_Adapter$15 as its date.
        this.date = cate;
        this.name = name;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {

        // Path and name are read from items by position at click time, so they reflect the list as
        // it is now rather than when the row was bound.
        String fpath = adapter.items.get(this.position).path;
        String favTitle = adapter.items.get(this.position).name;
        int pos = this.position;
        Activity mContext = adapter.context;
        CheckBox holder = this.viewHolder.checkBox;
        PopupMenu popup = new PopupMenu(new ContextThemeWrapper(adapter.context, R.style.PopupMenuStyle), v);
        // inflateMenuItem inflates folder_video2 into the popup and returns the add-favourite
        // item; the other items are then looked up in the same menu.
        MenuItem favourites = UiHelpers.inflateMenuItem(popup, popup.getMenuInflater(), R.menu.folder_video2, R.id.addfavourites);
        MenuItem removefavourites = popup.getMenu().findItem(R.id.removefavourites);
        MenuItem renamefile = popup.getMenu().findItem(R.id.rename);
        popup.getMenu().findItem(R.id.details);
        MenuItem share = popup.getMenu().findItem(R.id.share);
        // checkedItems is replaced with a fresh list from the database each time the menu opens,
        // so the match below sees the current favourites; FolderVideo_Adapter$15$6 reads this list
        // again after a rename.
        adapter.checkedItems.clear();
        adapter.checkedItems = adapter.dbHandler.getAllFavourites();
        removefavourites.setVisible(false);
        favourites.setVisible(true);
        share.setVisible(true);
        renamefile.setVisible(true);

        // Iterate through checkedItems to find a match
        if (adapter.checkedItems.size() > 0) {
            for (int i = 0; i < adapter.checkedItems.size(); i++) {
                Log.e("faat", "favpath: ==============>" + ((GalleryInfo2) adapter.checkedItems.get(i)).path);
                Log.e("faat", "mypath: ==============>" + fpath);

                // Compare the stored favourite path with this item's path
                if (((GalleryInfo2) adapter.checkedItems.get(i)).path.equals(fpath)) {
                    // Only the first matching id is kept; if two favourite rows hold the same
                    // path, the remove action targets only the first.
                    adapter.itemCount = ((GalleryInfo2) adapter.checkedItems.get(i)).id;
                    Log.e("faat", "match: ------------------->" + adapter.itemCount);
                    removefavourites.setVisible(true);
                    favourites.setVisible(false);
                    break; // Exit the loop when a match is found
                }
            }
        } else {
            // With no favourites at all, the visibility matches the defaults set above: add shown,
            // remove hidden.
            removefavourites.setVisible(false);
            favourites.setVisible(true);
        }

        // Argument order: date becomes date, path becomes category, and name becomes
        // folderName in FolderVideo_Adapter$15.
        popup.setOnMenuItemClickListener(new FolderVideo_Adapter$15(this.adapter, fpath, mContext, pos, this.date, this.path, this.name, favTitle, holder));
        popup.show();
    }
}
