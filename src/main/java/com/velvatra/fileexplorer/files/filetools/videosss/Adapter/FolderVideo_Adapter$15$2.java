/*
 * Handles the confirm tap of the recycle dialog built in FolderVideo_Adapter$15, acting on the
 * item at the menu listener's position in adapter.items. When the recycle preference is on and the
 * dialog checkbox is unchecked, the file is recorded in the recycle database and handed to
 * adapter.moveFile for the bin. Otherwise it is deleted outright. Deleted items are collected in
 * adapter.tempList, which is then removed from both adapter.items and HomeActivity.videoList
 * before the list is redrawn and the dialog closed.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;

import java.io.File;
import java.util.ArrayList;

/**
 * Confirm button of the recycle dialog. Depending on the recycle preference and the checkbox, it
 * either deletes the file at menuListener.position or moves it to the recycle bin.
 */
class FolderVideo_Adapter$15$2 implements View.OnClickListener {
      /**
       * Popup menu listener that opened this dialog; it supplies the adapter, context and
       * position, plus the date, category and folder name recorded with a binned file.
       */
      public final FolderVideo_Adapter$15 menuListener;
      public final CheckBox checkBox;
      public final Dialog alertDialog;

      public FolderVideo_Adapter$15$2(
    FolderVideo_Adapter$15 menuListener, CheckBox checkBox, Dialog alertDialog)
{
            super();
        this.menuListener = menuListener;
        this.checkBox = checkBox;
        this.alertDialog = alertDialog;
      }

      @Override
      public final void onClick(View v) {
            // Reset on each click so the removeAll calls at the end strip only the items deleted
            // by this click.
            this.menuListener.adapter.tempList = new ArrayList<>();

        // Preference on: the checkbox chooses between permanent delete (checked) and the bin
        // (unchecked). Preference off: the file is always deleted permanently.
        if (MyPrefrense.isRecycleChecked(this.menuListener.context)) {
          if (this.checkBox.isChecked()) {
              File file;
              // The position was captured when the menu opened and the list may have shrunk since;
              // for example, position 5 with 5 items fails here, and the click then only clears
              // the selection, refreshes and dismisses.
              if (this.menuListener.position >= 0 && this.menuListener.position < this.menuListener.adapter.items.size()) {
                  GalleryInfo galleryInfo = this.menuListener.adapter.items.get(this.menuListener.position);

                  // Read the file path from the GalleryInfo model
                  String filePath = galleryInfo.path;
                  file = new File(filePath);
                  // A file already missing from disk gets no toast and is not added to tempList,
                  // so it stays in the list.
                  if (file.exists()) {
                      boolean result = file.delete();

                      if (result){
                          Toast.makeText(this.menuListener.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                          this.menuListener.adapter.tempList.add(galleryInfo);
                      } else {
                          Toast.makeText(this.menuListener.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                      }
                  }

              }
          } else {
              if (this.menuListener.position >= 0 && this.menuListener.position < this.menuListener.adapter.items.size()) {
                  GalleryInfo galleryInfo = this.menuListener.adapter.items.get(this.menuListener.position);

                  // Read the file path from the GalleryInfo model
                  String filePath = galleryInfo.path;
                  File file = new File(filePath);

                  String destinationDir = AdsConstant.recyclerBinPath;
                  File destDir = new File(destinationDir);
                  if (!destDir.exists()) {
                      destDir.mkdirs(); // Create the destination directory if it doesn't exist
                  }

                  // A name already in the bin gets a number prefix, so an earlier binned file is
                  // not overwritten.
                  File binFile = new File(destDir, DBRecyclerHandler.freeBinName(destDir, file.getName()));
                  String newPath = binFile.getPath();

                  this.menuListener.adapter.recyclerDbHandler.getWritableDatabase();
                  // The database row is written before moveFile runs, pairing the original path
                  // with the bin path together with the menu's date, category and folder name.
                  this.menuListener.adapter.recyclerDbHandler.insertRecycled(file.getPath(), newPath, file.getName(), this.menuListener.date, this.menuListener.category, this.menuListener.folderName);

                  // The moved item is not added to tempList, so the removeAll calls below leave it
                  // in items unless moveFile changes the list itself.
                  this.menuListener.adapter.moveFile(new File(file.getPath()), binFile, this.menuListener.position);
              }
          }
        } else {
            if (this.menuListener.position >= 0 && this.menuListener.position < this.menuListener.adapter.items.size()) {
                GalleryInfo galleryInfo = this.menuListener.adapter.items.get(this.menuListener.position);
                // Read the file path from the GalleryInfo model
                String filePath = galleryInfo.path;
                File file = new File(filePath);

                if (file.exists()) {
                    boolean result = file.delete();

                    if (result){
                        Toast.makeText(this.menuListener.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                        this.menuListener.adapter.tempList.add(galleryInfo);
                    } else {
                        Toast.makeText(this.menuListener.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }
        // When every item is selected, for example 3 items with 3 selected positions, the videos
        // activity is started; the list updates below still run afterwards.
        if (this.menuListener.adapter.items.size() == this.menuListener.adapter.selectedPositions.size()){
            this.menuListener.context.startActivity((new Intent(this.menuListener.context, VideosActivity.class)).putExtra("IMAGELISTBACK", "IMAGES"));
        }
        // removeAll matches entries by equals; with an empty tempList nothing is removed from
        // either list.
        this.menuListener.adapter.items.removeAll(this.menuListener.adapter.tempList);
        HomeActivity.videoList.removeAll(this.menuListener.adapter.tempList);
        // The selection is cleared on every path, including when nothing was deleted.
        this.menuListener.adapter.selectedPositions.clear();
        this.menuListener.adapter.notifyDataSetChanged();
        this.alertDialog.dismiss();
      }
    }
