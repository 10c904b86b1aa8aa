/*
 * Carries out the delete confirmed in the dialog for every selected position. When the recycle-bin
 * preference is on, the dialog checkbox picks between deleting files outright and moving them into
 * the bin folder with a database record; when the preference is off, files are deleted outright.
 * Deleted items are gathered in the adapter's removedItems and are taken out of the adapter's
 * items and the shared HomeActivity.videoList only after all loops finish.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

class VideosAdapter$6$2 implements View.OnClickListener {

    public final VideosAdapter$6 parent;
    public final CheckBox checkBox;
    public final Dialog dialog;

    public VideosAdapter$6$2(VideosAdapter$6 parent, CheckBox checkBox, Dialog dialog) {
        this.parent = parent;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // A fresh list on each click keeps items removed by an earlier delete from being removed
        // again.
        this.parent.adapter.removedItems = new ArrayList<>();
        if (MyPrefrense.isRecycleChecked(this.parent.adapter.activity)) {
            if (this.checkBox.isChecked()) {
                // delete permanently
                for (Integer selected : this.parent.adapter.selectedPositions) {
                    int pos = selected;
                    // The range check skips positions that no longer index into items, so a stale
                    // selection cannot throw IndexOutOfBoundsException.
                    if (pos >= 0 && pos < this.parent.adapter.items.size()) {
                        GalleryInfo imageInfo = this.parent.adapter.items.get(pos);
                        File file = new File(imageInfo.path);
                        // A file that is already gone is skipped with no toast and is not added to
                        // removedItems.
                        if (file.exists()) {
                            if (file.delete()) {
                                // A toast is shown per file, so a multi-file delete shows one
                                // message for each.
                                Toast.makeText(this.parent.adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                this.parent.adapter.removedItems.add(imageInfo);
                            } else {
                                Toast.makeText(this.parent.adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            } else {
                // move to the recycle bin
                for (Integer selected : this.parent.adapter.selectedPositions) {
                    int pos = selected;
                    if (pos >= 0 && pos < this.parent.adapter.items.size()) {
                        GalleryInfo imageInfo = this.parent.adapter.items.get(pos);
                        File file = new File(imageInfo.path);
                        // Every binned file goes into the one folder named by
                        // AdsConstant.recyclerBinPath.
                        String destinationPath = AdsConstant.recyclerBinPath;
                        File folder = new File(destinationPath);
                        if (!folder.exists()) {
                            // mkdirs also creates any missing parent folders of the bin path.
                            folder.mkdirs();
                        }

                        // A name already in the bin gets a number prefix, so an earlier binned
                        // file is not overwritten.
                        File binFile = new File(destinationPath, DBRecyclerHandler.freeBinName(new File(destinationPath), file.getName()));
                        String destinationFilePath = binFile.getPath();
                        this.parent.adapter.dbHandler.getWritableDatabase();
                        // The original path, bin path, file name and this video's own date, size
                        // and time are recorded before the file is moved.
                        this.parent.adapter.recycleHandler.insertRecycled(file.getPath(), destinationFilePath, file.getName(), VideosAdapter.formatDate(imageInfo.date), VideosAdapter.formatSizeUnits(Long.parseLong(imageInfo.size)), new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(imageInfo.date));
                        this.parent.adapter.moveFile(new File(file.getPath()), binFile, pos);
                    }
                }
            }
        } else {
            // With the bin preference off, the checkbox is ignored and every selected file is
            // deleted outright.
            for (Integer selected : this.parent.adapter.selectedPositions) {
                int pos = selected;
                if (pos >= 0 && pos < this.parent.adapter.items.size()) {
                    GalleryInfo imageInfo = this.parent.adapter.items.get(pos);
                    File file = new File(imageInfo.path);
                    if (file.exists()) {
                        if (file.delete()) {
                            Toast.makeText(this.parent.adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                            this.parent.adapter.removedItems.add(imageInfo);
                        } else {
                            Toast.makeText(this.parent.adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }

        // Removing by object after the loops keeps every selected index valid while the loops run;
        // removing inside them would shift later rows onto the wrong positions.
        this.parent.adapter.items.removeAll(this.parent.adapter.removedItems);
        HomeActivity.videoList.removeAll(this.parent.adapter.removedItems);
        // The selection is cleared because its indexes refer to the list as it was before removal.
        this.parent.adapter.selectedPositions.clear();
        this.parent.adapter.notifyDataSetChanged();
        // The dialog closes only after the list has been refreshed.
        this.dialog.dismiss();

    }
}
