/*
 * Builds and shows the popup menu for one audio row when the attached view is clicked. It reloads
 * the favourites from the database and shows either the add or the remove favourite item,
 * depending on whether this row's path is among them. It records the matching favourite's id in
 * adapter.sortMode and hands the row's data to a new menu-item listener.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import unnamed.UiHelpers;

class FolderAudio_Adapter$2 implements View.OnClickListener {
   public final String name;
   public final int position;
   public final String album;
   public final FolderAudio_Adapter.ViewHolder holder;
   public final FolderAudio_Adapter adapter;
   public final String path;

   public FolderAudio_Adapter$2(int position, FolderAudio_Adapter.ViewHolder holder, FolderAudio_Adapter adapter, String name, String path, String album) {
      this.adapter = adapter;
      this.position = position;
      this.name = name;
      this.path = path;
      this.album = album;
      this.holder=holder;
   }

   @Override
   public void onClick(View anchor) {
      // Path and name are read from audioList at the position captured when this listener was
      // made, so the list must still hold that index when the click arrives.
      String filePath = this.adapter.audioList.get(this.position).path;
      String fileName = this.adapter.audioList.get(this.position).name;
      Activity activity = this.adapter.context;
      CheckBox checkBox = this.holder.checkBox;
      Activity themeBase = this.adapter.context;
      ContextThemeWrapper themedContext = new ContextThemeWrapper(themeBase, 2132017519);
      PopupMenu popupMenu = new PopupMenu(themedContext, anchor);
      MenuItem favouriteItem = UiHelpers.inflateMenuItem(popupMenu, popupMenu.getMenuInflater(), 2131689475, 2131361920);
      MenuItem removeFavouriteItem = popupMenu.getMenu().findItem(2131363454);
      MenuItem renameItem = popupMenu.getMenu().findItem(2131363069);
      popupMenu.getMenu().findItem(2131363045);
      MenuItem shareItem = popupMenu.getMenu().findItem(2131363177);
      this.adapter.selectedFiles.clear();
      // selectedFiles is replaced by a fresh favourites list on every menu open, and the rename
      // listener later walks this same list.
      this.adapter.selectedFiles = this.adapter.dbHandler.getAllFavourites();

      removeFavouriteItem.setVisible(false);
      favouriteItem.setVisible(true);
      shareItem.setVisible(true);
      renameItem.setVisible(true);
      if (this.adapter.selectedFiles.size() > 0) {
         for (int i = 0; i < this.adapter.selectedFiles.size(); ++i) {
            // The first favourite whose path equals this file's path wins: its id goes into
            // sortMode for the remove-favourite branch, and the loop stops.
            if (((GalleryInfo2)this.adapter.selectedFiles.get(i)).path.equals(filePath)) {
               this.adapter.sortMode = ((GalleryInfo2)this.adapter.selectedFiles.get(i)).id;
               removeFavouriteItem.setVisible(true);
               favouriteItem.setVisible(false);
               break;
            }

         }
      } else {
         removeFavouriteItem.setVisible(false);
         favouriteItem.setVisible(true);
      }

      // The captured path, name and album fill the listener's folderName, albumName and artistName
      // parameters in that order, while filePath and fileName come from audioList.
      popupMenu.setOnMenuItemClickListener(new FolderAudio_Adapter$15(this.adapter, filePath, activity, position, path, name, album, fileName));
      popupMenu.show();
   }
}
