/*
 * Handles a tap on an action for the current selection. With exactly one checked image it builds a
 * popup menu and shows one of two store entries, depending on whether the image's path is already
 * in the list from adapter.dbHandler. The item's details go to ImageAdapter$12 for the menu
 * clicks. With several checked images it adds up their sizes and runs a SizeLabelTask with the
 * total through AsyncTask, and with none it shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import java.util.ArrayList;

import unnamed.UiHelpers;

class ImageAdapter$7 implements View.OnClickListener {

  // fields
  public final ImageAdapter adapter;
  public final String folderPath;
  public final String title;
  public final String category;
  public final RecyclerView.ViewHolder holder;
  /**
   * Position of the row this listener was created for; passed to SizeLabelTask, while the
   * single-item menu reads the checked position instead.
   */
  public final int position;

  public ImageAdapter$7(final ImageAdapter adapter, final String folderPath, final String title, final String category, final RecyclerView.ViewHolder holder, final int position) {
    this.adapter = adapter;
    this.folderPath = folderPath;
    this.title = title;
    this.category = category;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    ImageAdapter adapter = this.adapter;
    if (adapter.checkedPositions.size() != 0) {
        ArrayList items = adapter.itemList;
        if (adapter.checkedPositions.size() == 1) {
            // With a set of size one this loop runs exactly once, so one popup is built and shown.
            for (Integer checkedPosition : (ArrayList<Integer>) adapter.checkedPositions) {
                int itemPosition = checkedPosition;
                String filePath = ((GalleryInfo)items.get(itemPosition)).path;
                String fileName = ((GalleryInfo)items.get(itemPosition)).name;
                Activity activity = adapter.context;
                CheckBox checkBox = ((ImageAdapter.ImageViewHolder)this.holder).checkBox;
                // The popup is themed through a ContextThemeWrapper over the adapter's activity
                // and anchored to the tapped view.
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(adapter.context, 2132017519);
                PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, view);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                MenuItem storeItem = UiHelpers.inflateMenuItem(popupMenu, menuInflater, 2131689481, 2131361920);
                Menu menu = popupMenu.getMenu();
                MenuItem storedItem = menu.findItem(2131363454);

                adapter.dbItems.clear();
                // Reloaded from the database on every tap, so the menu reflects entries changed
                // since the last tap.
                adapter.dbItems = adapter.dbHandler.getAllFavourites();

                // The default is the not-stored state. The loop below flips both items and records
                // the matching row id in adapter.currentRecordId when a stored path equals
                // filePath exactly.
                storedItem.setVisible(false);
                storeItem.setVisible(true);
                // for store image data
                if (adapter.dbItems.size() > 0) {
                    for(int i = 0; i < adapter.dbItems.size(); ++i) {
                        if (((GalleryInfo2)adapter.dbItems.get(i)).path.equals(filePath)) {
                            adapter.currentRecordId = ((GalleryInfo2)adapter.dbItems.get(i)).id;
                            storedItem.setVisible(true);
                            storeItem.setVisible(false);
                            break;
                        }
                    }
                } else {
                    storedItem.setVisible(false);
                    storeItem.setVisible(true);
                }

                popupMenu.setOnMenuItemClickListener(new ImageAdapter$12(adapter, filePath, activity, fileName, this.folderPath, this.category, this.title, checkBox));
                popupMenu.show();
            }
        } else {
            ArrayList<Long> sizes = new ArrayList<>();
            for (Integer checkedPosition : (ArrayList<Integer>) adapter.checkedPositions) {
                // Sizes are held as decimal strings and parsed here; for example, "1024" and
                // "2048" give a totalSize of 3072.
                sizes.add(Long.valueOf(Long.parseLong(((GalleryInfo)items.get(checkedPosition.intValue())).size)));
            }

            long totalSize = 0L;

            for (Long size : sizes) {
                totalSize += size;
            }
            try {
                // AsyncTask.execute runs the task off the main thread; any exception from
                // submitting it is ignored.
                AsyncTask.execute(new SizeLabelTask(this, totalSize, this.position, this.title, this.category));
            } catch (Exception ignored) {}
        }
    } else {
        Toast.makeText(adapter.context, "Please select atleast one file", Toast.LENGTH_SHORT).show();
    }

  }
}
