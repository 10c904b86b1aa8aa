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

import java.io.File;
import java.util.ArrayList;

/**
 * Confirm button of the recycle dialog. Depending on the recycle preference and the checkbox, it
 * either deletes the file at this$1.position or moves it to the recycle bin.
 */
class FolderVideo_Adapter$15$2 implements View.OnClickListener {
      public final FolderVideo_Adapter$15 this$1;
      public final CheckBox val$checkBox;
      public final Dialog val$alertDialog;

      public FolderVideo_Adapter$15$2(
    FolderVideo_Adapter$15 this$1, CheckBox checkBox, Dialog alertDialog)
{
            super();
        this.this$1 = this$1;
        this.val$checkBox = checkBox;
        this.val$alertDialog = alertDialog;
      }

      @Override
      public final void onClick(View v) {
            // tempList starts empty on every click. Only items whose file was deleted here are
            // added to it, and only those are removed from items and HomeActivity.galleryList
            // below.
            this.this$1.adapter.tempList = new ArrayList<>();

        // With the recycle preference on, a checked box means permanent deletion and an unchecked
        // box means the recycle bin. With it off, the file is always deleted.
        if (MyPrefrense.isRecycleChecked(this.this$1.context)) {
          if (this.val$checkBox.isChecked()) {
              File file;
              // An out-of-range position skips the file work, but the cleanup at the end still
              // runs.
              if (this.this$1.position >= 0 && this.this$1.position < this.this$1.adapter.items.size()) {
                  GalleryInfo galleryInfo = this.this$1.adapter.items.get(this.this$1.position);

                  // Read the file path from the GalleryInfo model
                  String filePath = galleryInfo.path;
                  file = new File(filePath);
                  // A file that no longer exists gets no toast and is not added to tempList.
                  if (file.exists()) {
                      boolean result = file.delete();

                      if (result){
                          Toast.makeText(this.this$1.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                          this.this$1.adapter.tempList.add(galleryInfo);
                      } else {
                          Toast.makeText(this.this$1.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                      }
                  }

              }
          } else {
              // This branch never adds to tempList, so the removeAll calls below leave this item
              // in place.
              if (this.this$1.position >= 0 && this.this$1.position < this.this$1.adapter.items.size()) {
                  GalleryInfo galleryInfo = this.this$1.adapter.items.get(this.this$1.position);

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
                  File binFile = new File(destDir, file.getName());
                  for (int n = 1; binFile.exists(); n++) {
                      binFile = new File(destDir, n + "_" + file.getName());
                  }
                  String newPath = binFile.getPath();

                  // The recycle record is written before the move is attempted.
                  this.this$1.adapter.recyclerDbHandler.getWritableDatabase();
                  this.this$1.adapter.recyclerDbHandler.insertRecycled(file.getPath(), newPath, file.getName(), this.this$1.date, this.this$1.category, this.this$1.folderName);

                  this.this$1.adapter.moveFile(new File(file.getPath()), binFile, this.this$1.position);
              }
          }
        } else {
            if (this.this$1.position >= 0 && this.this$1.position < this.this$1.adapter.items.size()) {
                GalleryInfo galleryInfo = this.this$1.adapter.items.get(this.this$1.position);
                // Read the file path from the GalleryInfo model
                String filePath = galleryInfo.path;
                File file = new File(filePath);

                if (file.exists()) {
                    boolean result = file.delete();

                    if (result){
                        Toast.makeText(this.this$1.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                        this.this$1.adapter.tempList.add(galleryInfo);
                    } else {
                        Toast.makeText(this.this$1.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }
        // This runs before removeAll, so both sizes are the ones from before this click.
        if (this.this$1.adapter.items.size() == this.this$1.adapter.selectedPositions.size()){
            this.this$1.context.startActivity((new Intent(this.this$1.context, VideosActivity.class)).putExtra("IMAGELISTBACK", "IMAGES"));
        }
        this.this$1.adapter.items.removeAll(this.this$1.adapter.tempList);
        HomeActivity.videoList.removeAll(this.this$1.adapter.tempList);
        // Selection is cleared, the list redrawn and the dialog closed on every path, including an
        // out-of-range position.
        this.this$1.adapter.selectedPositions.clear();
        this.this$1.adapter.notifyDataSetChanged();
        this.val$alertDialog.dismiss();
      }
    }
