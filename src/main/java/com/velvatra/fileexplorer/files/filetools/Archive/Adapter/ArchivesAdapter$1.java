/*
 * Opens a row's overflow menu when its menu button is clicked; ArchivesAdapter.onBindViewHolder
 * sets it up with the row's model, position and preformatted size, date and time texts. Each click
 * reloads the favourites from the adapter's DBHandler. When a favourite's path equals this
 * archive's path, the menu shows the remove-favourite item instead of the add-favourite item and
 * stores that favourite's id in the adapter's galleryId. The menu's item clicks go to
 * ArchivesAdapter$13 with the same row values and the row's checkbox.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import unnamed.UiHelpers;

class ArchivesAdapter$1 implements View.OnClickListener {
   public final ArchivesAdapter adapter;
   public final GalleryInfo info;
   public final int position;
   public final String sizeText;
   public final String dateText;
   public final String timeText;
   public final RecyclerView.ViewHolder holder;

   public ArchivesAdapter$1(ArchivesAdapter adapter, GalleryInfo info, int position, String sizeText, String dateText, String timeText, RecyclerView.ViewHolder holder) {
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
      GalleryInfo info = this.info;
      String path = info.path;
      String name = info.name;
      final ArchivesAdapter adapter = this.adapter;
      final Activity activity = adapter.activity;
      // The holder must be an ArchivesAdapter.ImageViewHolder, which onCreateViewHolder always
      // creates.
      final CheckBox checkBox = ((ArchivesAdapter.ImageViewHolder)this.holder).checkBox;
      Activity themeActivity = adapter.activity;
      ContextThemeWrapper wrapper = new ContextThemeWrapper(themeActivity, 2132017519);
      PopupMenu popupMenu = new PopupMenu(wrapper, view);
      // The remove item is looked up in the same inflated menu, so its id must exist there or
      // findItem returns null.
      MenuItem addFavItem = UiHelpers.inflateMenuItem(popupMenu, popupMenu.getMenuInflater(), 2131689475, 2131361920);
      MenuItem removeFavItem = popupMenu.getMenu().findItem(2131363454);
      // Favourites are reloaded on every click so the menu reflects changes made since the last
      // one, and the adapter's dbItems is replaced by the freshly returned list.
      adapter.dbItems.clear();
      adapter.dbItems = adapter.dbHandler.getAllFavourites();
      removeFavItem.setVisible(false);
      addFavItem.setVisible(true);
      if (adapter.dbItems.size() > 0) {
         for(int i = 0; i < adapter.dbItems.size(); ++i) {
            // Paths must match exactly and the first match wins; galleryId keeps its old value
            // when none matches.
            if (((GalleryInfo2)adapter.dbItems.get(i)).path.equals(path)) {
               adapter.galleryId = ((GalleryInfo2)adapter.dbItems.get(i)).id;
               removeFavItem.setVisible(true);
               addFavItem.setVisible(false);
               break;
            }
         }
      } else {
         removeFavItem.setVisible(false);
         addFavItem.setVisible(true);
      }

      String size = this.sizeText;
      String time = this.timeText;
      int itemPosition = this.position;
      String date = this.dateText;
      popupMenu.setOnMenuItemClickListener(new ArchivesAdapter$13(adapter, path, activity, itemPosition, date, size, time, name, checkBox));
      popupMenu.show();
   }
}
