/*
 * Opens either an action menu for the selection or a combined details dialog. With exactly one
 * selected index it builds a themed popup menu whose favourite entries depend on a fresh read of
 * the favourites store. Item clicks go to a LargeFileAdapter$11 listener, which gets that file's
 * path and name plus the captured strings. With several selected it sums their sizes and calls
 * showDetailsDialog with the total; with none it shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.UiHelpers;

class LargeFileAdapter$7 implements View.OnClickListener {
  public final LargeFileAdapter adapter;
  public final String dateText;
  public final String extraText;
  public final String sizeText;
  public final RecyclerView.ViewHolder holder;
  /**
   * This is the adapter position of the clicked row; only the multi-selection branch reads it.
   */
  public final int position;

  public LargeFileAdapter$7(
      LargeFileAdapter adapter,
      String dateText,
      String sizeText,
      String extraText,
      RecyclerView.ViewHolder holder,
      int position) {
    this.adapter = adapter;
    this.dateText = dateText;
    this.sizeText = sizeText;
    this.extraText = extraText;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    boolean nothingSelected = adapter.selectedItems.size() == 0;
    if (!nothingSelected) {
      boolean isSingleItem = adapter.selectedItems.size() == 1;
      if (isSingleItem) {
        // The loop runs once here because the size check above allows only a single index. That
        // selected index, not the clicked position, picks the file.
        for (int index : (ArrayList<Integer>) adapter.selectedItems) {
          String path = ((GalleryInfo) adapter.items.get(index)).path;
          String fileName = ((GalleryInfo) adapter.items.get(index)).name;
          Activity context = adapter.activity;
          CheckBox checkbox = ((LargeFileAdapter.ImageViewHolder) holder).checkBox;
          Activity popupContext = adapter.activity;

          ContextThemeWrapper wrapper =
              new ContextThemeWrapper(popupContext, 2132017519);
          PopupMenu popupMenu = new PopupMenu(wrapper, v);
          MenuItem menuItem1 =
              UiHelpers.inflateMenuItem(
                  popupMenu,
                  popupMenu.getMenuInflater(),
                  2131689481,
                  2131361920);
          Menu menu = popupMenu.getMenu();
          MenuItem menuItem = menu.findItem(2131363454);

          // The cached list is cleared and replaced by the stored favourites on every open, so the
          // menu reflects favourites changed since the last click.
          adapter.favouriteList.clear();
          adapter.favouriteList = adapter.favouriteDb.getAllFavourites();

          // Defaults are "add" visible and "remove" hidden. They flip only when a stored favourite
          // has the same path. That favourite's id is kept in selectedPosition for the menu click
          // handler.
          menuItem.setVisible(false);
          menuItem1.setVisible(true);
          // With an empty store, the else branch re-applies the same defaults that were already
          // set.
          if (adapter.favouriteList.size() > 0) {
            for (int i = 0; i < adapter.favouriteList.size(); i++) {
              Log.e("faat", "favpath: ==============>" + ((GalleryInfo2) adapter.favouriteList.get(i)).path);
              Log.e("faat", "mypath: ==============>" + path);
              // Paths are compared with exact string equality; the first match wins and the loop
              // stops. When nothing matches, selectedPosition keeps whatever value it held before.
              if (((GalleryInfo2) adapter.favouriteList.get(i)).path.equals(path)) {
                adapter.selectedPosition = ((GalleryInfo2) adapter.favouriteList.get(i)).id;
                Log.e("faat", "match: ------------------->" + adapter.selectedPosition);
                menuItem.setVisible(true);
                menuItem1.setVisible(false);
                break;
              }
            }
          } else {
            menuItem.setVisible(false);
            menuItem1.setVisible(true);
          }

          popupMenu.setOnMenuItemClickListener(
              new LargeFileAdapter$11(
                  adapter, path, context, fileName, dateText, extraText, sizeText));

          popupMenu.show();
        }
      } else {
        ArrayList<Long> additionFileSizes = new ArrayList<>();
        // Each selected item's size string is parsed as a long. A value that is not a plain
        // decimal number throws NumberFormatException before any dialog appears.
        for (int temp : (ArrayList<Integer>) adapter.selectedItems) {
          additionFileSizes.add(Long.parseLong(((GalleryInfo) adapter.items.get(temp)).size));
        }
        // For example, sizes "1048576" and "2097152" sum to 3145728, which formatSize turns into
        // the total text passed on below.
        long totalSize = 0;
        Iterator<Long> iterator = additionFileSizes.iterator();
        while (iterator.hasNext()) {
          totalSize = totalSize + iterator.next().longValue();
        }

        String totalSizeText = LargeFileAdapter.formatSize(totalSize);
        // Path and name come from the clicked row at position, even though the total covers every
        // selected item.
        String path2 = ((GalleryInfo) adapter.items.get(position)).path;
        String fileName2 = ((GalleryInfo) adapter.items.get(position)).name;
        adapter.showDetailsDialog(totalSizeText, path2, sizeText, fileName2, extraText, 3);
      }

    } else {
      Toast.makeText(adapter.activity, "Please select atleast one file", Toast.LENGTH_SHORT).show();
    }
  }
}
