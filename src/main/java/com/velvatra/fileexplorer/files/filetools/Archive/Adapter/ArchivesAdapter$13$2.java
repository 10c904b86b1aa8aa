/*
 * Runs when the delete dialog's confirm button is pressed, acting on the item at the menu
 * listener's position. The file is deleted outright when isRecycleChecked returns false or when
 * the permanent checkbox is ticked. Otherwise the file is recorded in recyclerHandler and moved
 * into the bin folder by moveFileToRecycleBin. Items deleted outright are collected in
 * deletedItems and removed from both lists; then the selection is cleared, the view is refreshed
 * and the dialog is closed.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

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

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

class ArchivesAdapter$13$2 implements View.OnClickListener {
    public final CheckBox checkBox;
    public final ArchivesAdapter$13 menuListener;
    public final Dialog dialog;

    public ArchivesAdapter$13$2(ArchivesAdapter$13 adapter13, CheckBox checkBox, Dialog dialog) {
        this.menuListener = adapter13;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A fresh list on each click means the removeAll calls below drop only what this click
        // deleted.
        this.menuListener.adapter.deletedItems = new ArrayList();
        if (!MyPrefrense.isRecycleChecked(this.menuListener.context)) {
            // An out-of-range position deletes nothing, but the list is still refreshed and the
            // dialog closed below.
            if (this.menuListener.position >= 0 && this.menuListener.position < this.menuListener.adapter.items.size()) {
                GalleryInfo galleryInfo = (GalleryInfo) this.menuListener.adapter.items.get(this.menuListener.position);
                File file = new File(galleryInfo.path);
                // If the file is already missing, no toast appears and it is not added to
                // deletedItems, so its row stays.
                if (file.exists()) {
                    if (file.delete()) {
                        Toast.makeText(this.menuListener.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                        this.menuListener.adapter.deletedItems.add(galleryInfo);
                    } else {
                        Toast.makeText(this.menuListener.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (this.checkBox.isChecked()) {
            // Reached only when isRecycleChecked returns true. A ticked checkbox then skips the
            // bin and deletes the file at once.
            if (this.menuListener.position >= 0 && this.menuListener.position < this.menuListener.adapter.items.size()) {

                GalleryInfo galleryInfo2 = (GalleryInfo) this.menuListener.adapter.items.get(this.menuListener.position);
                File file2 = new File(galleryInfo2.path);
                if (file2.exists()) {
                    if (file2.delete()) {
                        Toast.makeText(this.menuListener.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                        this.menuListener.adapter.deletedItems.add(galleryInfo2);
                    } else {
                        Toast.makeText(this.menuListener.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (this.menuListener.position >= 0 && this.menuListener.position < this.menuListener.adapter.items.size()) {

            // This branch adds nothing to deletedItems itself.
            GalleryInfo galleryInfo3 = (GalleryInfo) this.menuListener.adapter.items.get(this.menuListener.position);
            File file3 = new File(galleryInfo3.path);
            String recyclerBinPath = AdsConstant.recyclerBinPath;
            File file4 = new File(recyclerBinPath);
            if (!file4.exists()) {
                // mkdirs also creates any missing parent folders. Its result is not checked.
                file4.mkdirs();
            }
            // The original path is stored next to the path built under the bin folder, before the
            // file is moved.
            // A name already taken in the bin gets a numeric prefix, so an earlier entry is kept.
            String binName = DBRecyclerHandler.freeBinName(new File(recyclerBinPath), file3.getName());
            // Plain string joining needs recyclerBinPath to end with a separator for this to match
            // the File(recyclerBinPath, binName) passed to moveFileToRecycleBin.
            String appendFileName = recyclerBinPath + binName;
            this.menuListener.adapter.recyclerHandler.getWritableDatabase();
            this.menuListener.adapter.recyclerHandler.insertRecycled(file3.getPath(), appendFileName, file3.getName(), this.menuListener.date, this.menuListener.fileType, this.menuListener.folderName);
            this.menuListener.adapter.moveFileToRecycleBin(new File(file3.getPath()), new File(recyclerBinPath, binName), this.menuListener.position);
        }
        // Removing from both the adapter list and HomeActivity.archiveList keeps them in step.
        // Selection is cleared because positions shift.
        this.menuListener.adapter.items.removeAll(this.menuListener.adapter.deletedItems);
        HomeActivity.archiveList.removeAll(this.menuListener.adapter.deletedItems);
        this.menuListener.adapter.selectedPositions.clear();
        this.menuListener.adapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
