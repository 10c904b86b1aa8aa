/*
 * Carries out the delete confirmed in the dialog of VideosAdapter$13 for the row at the owner's
 * position. With the recycle-bin preference on and the dialog's box clear, the file is recorded in
 * the recycle database and moved into the bin folder. If the box is checked, or the preference is
 * off, the file is deleted outright. Deleted items are gathered in the adapter's removedItems and
 * then taken out of the adapter's items and the shared HomeActivity.videoList. After that the
 * selection is cleared, the rows are rebound and the dialog closes.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;

import java.io.File;
import java.util.ArrayList;

class VideosAdapter$13$2 implements View.OnClickListener {
    public final VideosAdapter$13 owner;
    public final CheckBox checkBox;
    public final Dialog dialog;

    public VideosAdapter$13$2(VideosAdapter$13 videosAdapter$13, CheckBox checkBox, Dialog dialog) {
        this.owner = videosAdapter$13;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // A new list is made on each click, so only this click's removals feed the removeAll calls
        // below.
        this.owner.adapter.removedItems = new ArrayList<>();

        if (MyPrefrense.isRecycleChecked(this.owner.context)) {

            if (this.checkBox.isChecked()) {
                // A position outside 0 to items.size() - 1 skips the file work, but the cleanup at
                // the end still runs and the dialog still closes.
                if (this.owner.position >= 0 && this.owner.position < this.owner.adapter.items.size()) {
                    GalleryInfo item = this.owner.adapter.items.get(this.owner.position);
                    File fileToDelete = new File(item.path);
                    // A path that no longer exists gives no toast and adds nothing to
                    // removedItems.
                    if (fileToDelete.exists()) {
                        boolean isDeleted = fileToDelete.delete();
                        if (isDeleted) {
                            Toast.makeText(this.owner.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                            this.owner.adapter.removedItems.add(item);
                        } else {
                            Toast.makeText(this.owner.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                // Move the file into the recycle bin and record where it came from
                if (this.owner.position >= 0 && this.owner.position < this.owner.adapter.items.size()) {
                    GalleryInfo item = this.owner.adapter.items.get(this.owner.position);
                    File fileToMove = new File(item.path);
                    String destinationPath = AdsConstant.recyclerBinPath;
                    File destinationDir = new File(destinationPath);
                    if (!destinationDir.exists()) {
                        // The bin folder is created on first use, together with any missing parent
                        // folders.
                        destinationDir.mkdirs();
                    }
                    // A name already in the bin gets a number prefix, so an earlier binned file
                    // is not overwritten; the record and the move target use the same name.
                    File binFile = new File(destinationPath, DBRecyclerHandler.freeBinName(new File(destinationPath), fileToMove.getName()));
                    String uniqueName = binFile.getPath();
                    // The recycle record is written before moveFile runs. It holds the original
                    // path, the bin path, the original name and the row's date, size and duration
                    // texts.
                    this.owner.adapter.recycleHandler.getWritableDatabase();
                    this.owner.adapter.recycleHandler.insertRecycled(fileToMove.getPath(), uniqueName, fileToMove.getName(), this.owner.dateText, this.owner.sizeText,this.owner.durationText);
                    // This branch adds nothing to removedItems; moveFile receives the position
                    // instead.
                    this.owner.adapter.moveFile(new File(fileToMove.getPath()), binFile, this.owner.position);
                }

            }
        } else {
            if (this.owner.position >= 0 && this.owner.position < this.owner.adapter.items.size()) {
                GalleryInfo item = this.owner.adapter.items.get(this.owner.position);
                File fileToDelete = new File(item.path);
                if (fileToDelete.exists()) {
                    boolean isDeleted = fileToDelete.delete();
                    if (isDeleted) {
                        Toast.makeText(this.owner.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                        this.owner.adapter.removedItems.add(item);
                    } else {
                        Toast.makeText(this.owner.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        // removeAll drops each element equal to a removed item from both lists. When removedItems
        // is empty, both lists stay as they are.
        this.owner.adapter.items.removeAll(this.owner.adapter.removedItems);
        HomeActivity.videoList.removeAll(this.owner.adapter.removedItems);
        // Stored positions are cleared because removal shifts the indices of the rows after the
        // removed one.
        this.owner.adapter.selectedPositions.clear();
        this.owner.adapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
