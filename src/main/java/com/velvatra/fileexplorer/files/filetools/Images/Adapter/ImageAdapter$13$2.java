/*
 * Runs when OK is pressed in the delete dialog. It removes the image at the menu listener's
 * position, either permanently or by moving it into the recycle bin, then drops deleted items from
 * the adapter list and from HomeActivity.imageList and closes the dialog. The MyPrefrense setting
 * decides whether the recycle bin is used; when it is on, the dialog's check box chooses permanent
 * deletion instead. Each of the three paths does nothing to the file when position is outside
 * 0..size-1.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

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

class ImageAdapter$13$2 implements View.OnClickListener {
    public final CheckBox checkBox;
    public final Dialog dialog5;
    public final ImageAdapter$13 menuListener;

    public ImageAdapter$13$2(ImageAdapter$13 menuListener, CheckBox checkBox, Dialog dialog) {
        this.menuListener = menuListener;
        this.checkBox = checkBox;
        this.dialog5 = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A fresh list is made on each click, so only items deleted by this click are removed from
        // the lists at the end.
        this.menuListener.adapter.trashedItems = new ArrayList();
        if (MyPrefrense.isRecycleChecked(this.menuListener.activity)) {
            File recycleBin;
            // With the recycle bin enabled, a checked box deletes permanently; otherwise the file is moved to the bin
            if (this.checkBox.isChecked()) {
                // The position was captured when the menu opened; the bounds check keeps get from
                // throwing if the list has shrunk since.
                if (this.menuListener.position >= 0 && this.menuListener.position < this.menuListener.adapter.itemList.size()) {
                    GalleryInfo imageItem = (GalleryInfo) this.menuListener.adapter.itemList.get(this.menuListener.position);
                    File imageFilePath = new File(imageItem.path);
                    // A file that no longer exists is skipped with no toast and is not added to
                    // trashedItems, so its list entry stays.
                    if (imageFilePath.exists()) {
                        if (imageFilePath.delete()) {
                            Toast.makeText(this.menuListener.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                            this.menuListener.adapter.trashedItems.add(imageItem);
                        } else {
                            Toast.makeText(this.menuListener.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else if (this.menuListener.position >= 0 && this.menuListener.position < this.menuListener.adapter.itemList.size()) {
                GalleryInfo imageItem2 = (GalleryInfo) this.menuListener.adapter.itemList.get(this.menuListener.position);
                File imageFilePath3 = new File(imageItem2.path);
                // outputFile appends binName by plain concatenation, while the move uses new
                // File(dir, name); the two paths match only when recyclerBinPath ends with a
                // separator.
                recycleBin = new File(AdsConstant.recyclerBinPath);
                if (!recycleBin.exists()) {
                    // mkdirs also creates any missing parent directories.
                    recycleBin.mkdirs();
                }
                // A name already taken in the bin gets a numeric prefix.
                String binName = DBRecyclerHandler.freeBinName(new File(AdsConstant.recyclerBinPath), imageFilePath3.getName());
                String outputFile = AdsConstant.recyclerBinPath + binName;
                this.menuListener.adapter.recyclerDbHandler.getWritableDatabase();
                // The row stores both the original path and the bin path, recorded before the file
                // is moved.
                this.menuListener.adapter.recyclerDbHandler.insertRecycled(imageFilePath3.getPath(), outputFile, imageFilePath3.getName(), this.menuListener.mimeType, this.menuListener.album_name, this.menuListener.date_added);
                // Nothing is added to trashedItems in this branch, so the removeAll calls below do
                // not remove this item; moveFileToRecycleBin is given the position as well.
                this.menuListener.adapter.moveFileToRecycleBin(new File(imageFilePath3.getPath()), new File(AdsConstant.recyclerBinPath, binName), this.menuListener.position);
            }
        } else if (this.menuListener.position >= 0 && this.menuListener.position < this.menuListener.adapter.itemList.size()) {
            GalleryInfo imageItem3 = (GalleryInfo) this.menuListener.adapter.itemList.get(this.menuListener.position);
            File imageFilePath4 = new File(imageItem3.path);
            if (imageFilePath4.exists()) {
                if (imageFilePath4.delete()) {
                    Toast.makeText(this.menuListener.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                    this.menuListener.adapter.trashedItems.add(imageItem3);
                } else {
                    Toast.makeText(this.menuListener.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The list is shortened before checkedPositions is cleared and the adapter notified, so
        // the rebind sees the new size.
        this.menuListener.adapter.itemList.removeAll(this.menuListener.adapter.trashedItems);
        // Keeps the shared HomeActivity.imageList list in step with this adapter. removeAll
        // matches by equals.
        HomeActivity.imageList.removeAll(this.menuListener.adapter.trashedItems);
        this.menuListener.adapter.checkedPositions.clear();
        this.menuListener.adapter.notifyDataSetChanged();
        this.dialog5.dismiss();
    }
}
