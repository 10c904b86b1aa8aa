/*
 * Confirms deletion of the row at outer.position. If the recycle preference is off, or on with the
 * checkbox ticked, the file is deleted at once and its row is queued in removedItems. Otherwise
 * the file is recorded in recycleDb and handed to LargeFileAdapter$10, which copies it into the
 * bin and removes its row later. The adapter's lists are then pruned of removedItems, the
 * selection is cleared and the dialog closes.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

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

class LargeFileAdapter$12$2 implements View.OnClickListener {
    final CheckBox checkBox;
    final Dialog dialog;
    final LargeFileAdapter$12 outer;

    LargeFileAdapter$12$2(LargeFileAdapter$12 outer, CheckBox checkBox, Dialog dialog) {
        this.outer = outer;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    final public void onClick(View view) {
        boolean isRecycleChecked;
        try {
            // removedItems is replaced with a fresh list first, so only this click's deletions are
            // pruned below. If reading the preference throws, the dialog closes with nothing
            // changed.
            outer.adapter.removedItems = new ArrayList<>();
            isRecycleChecked = MyPrefrense.isRecycleChecked(outer.context);
        } catch (Exception e) {
            dialog.dismiss();
            return;
        }
        int i = outer.position;
        try {
            GalleryInfo galleryInfo;
            File file;
            File file2;
            if (isRecycleChecked) {
                if (checkBox.isChecked()) {
                    // An out-of-range position skips the file work, but the pruning below still
                    // runs, with an empty list.
                    if (i >= 0 && i < outer.adapter.items.size()) {
                        galleryInfo = (GalleryInfo) outer.adapter.items.get(i);
                        file = new File(galleryInfo.path);
                        // A file that no longer exists gets no toast, and its row is not removed.
                        if (file.exists()) {
                            if (file.delete()) {
                                Toast.makeText(outer.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                outer.adapter.removedItems.add(galleryInfo);
                            } else {
                                Toast.makeText(outer.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    if (i >= 0 && i < outer.adapter.items.size()) {
                        galleryInfo = (GalleryInfo) outer.adapter.items.get(i);
                        file = new File(galleryInfo.path);
                        file2 = new File(AdsConstant.recyclerBinPath);
                        if (!file2.exists()) {
                            file2.mkdirs();
                        }
                        // A name already taken in the bin gets a numeric prefix, so an earlier
                        // entry is kept.
                        String binName = DBRecyclerHandler.freeBinName(new File(AdsConstant.recyclerBinPath), file.getName());
                        // The recorded bin path is built by plain string joining while the copy
                        // target uses File(dir, name). The two match only if recyclerBinPath ends
                        // with a separator.
                        String str = AdsConstant.recyclerBinPath + binName;
                        outer.adapter.recycleDb.getWritableDatabase();
                        // The database row is written before the copy starts, so it exists even if
                        // the copy later fails.
                        outer.adapter.recycleDb.insertRecycled(file.getPath(), str, file.getName(), outer.fileDate, outer.fileSize, outer.fileTime);
                        // Nothing is added to removedItems in this case. The row disappears only
                        // when LargeFileAdapter$10 finishes the copy and deletes the source.
                        new LargeFileAdapter$10(outer.adapter, new File(file.getPath()), new File(AdsConstant.recyclerBinPath, binName), i).execute();
                    }

                }

            } else {
                if (i >= 0 && i < outer.adapter.items.size()) {
                    galleryInfo = (GalleryInfo) outer.adapter.items.get(i);
                    file2 = new File(galleryInfo.path);
                    if (file2.exists()) {
                        if (file2.delete()) {
                            Toast.makeText(outer.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                            outer.adapter.removedItems.add(galleryInfo);
                        } else {
                            Toast.makeText(outer.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();

                        }
                    }
                }
            }

            outer.adapter.items.removeAll(outer.adapter.removedItems);
            HomeActivity.largeFileList.removeAll(outer.adapter.removedItems);
            outer.adapter.selectedItems.clear();
            outer.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // failures are ignored; the dialog is still closed below
        }
        dialog.dismiss();
    }
}
