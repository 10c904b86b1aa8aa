/*
 * Runs the deletion chosen in the delete dialog for each selected position inside the range of
 * items. If the recycle-bin preference is off, or it is on and the dialog's checkbox is checked,
 * each existing file is deleted and each deleted item is recorded in tempList. If the preference
 * is on and the box is unchecked, each file gets a row in recyclerDbHandler and goes to the
 * adapter's moveFile with a free name in the bin folder. Afterwards it removes the tempList
 * entries from the lists, clears the selection, updates the count, rebinds and closes the dialog.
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
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.VideosActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

// Deletes the selected files, or moves them to the recycle bin when that is enabled.
class FolderVideo_Adapter$9$2 implements View.OnClickListener {
    public final FolderVideo_Adapter$9 parent;

    public final CheckBox checkBox;

    public final Dialog dialog;

    public FolderVideo_Adapter$9$2(FolderVideo_Adapter$9 parent, CheckBox checkBox, Dialog dialog) {
        this.parent = parent;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A new tempList on each click means only this run's deletions are removed from the lists
        // at the end.
        parent.adapter.tempList = new ArrayList();
        if (MyPrefrense.isRecycleChecked(parent.adapter.context)) {
            if (checkBox.isChecked()) {
                for (Iterator iterator = parent.adapter.selectedPositions.iterator(); iterator.hasNext(); ) {
                    int position = (Integer) iterator.next();
                    // Positions outside items are skipped, so a selection left from a longer list
                    // does not throw.
                    if (position >= 0 && position < parent.adapter.items.size()) {
                        GalleryInfo info = parent.adapter.items.get(position);
                        File file = new File(info.path);

                        // A file that no longer exists is skipped with no toast and is not put in
                        // tempList, so its entry stays in items.
                        if (file.exists()) {
                            if (file.delete()) {
                                Toast.makeText(
                                        parent.adapter.context,
                                        "File deleted successfully",
                                        Toast.LENGTH_SHORT
                                ).show();
                                parent.adapter.tempList.add(info);
                            } else {
                                Toast.makeText(
                                        parent.adapter.context,
                                        "Failed to delete the file",
                                        Toast.LENGTH_SHORT
                                ).show();
                            }
                        }
                    }
                }
            } else {
                for (Iterator iterator = parent.adapter.selectedPositions.iterator(); iterator.hasNext(); ) {
                    int position = (Integer) iterator.next();
                    if (position >= 0 && position < parent.adapter.items.size()) {
                        GalleryInfo info = parent.adapter.items.get(position);
                        File oldFile = new File(info.path);

                        // The bin folder is created the first time it is needed.
                        String binPath = AdsConstant.recyclerBinPath;
                        File binFolder = new File(binPath);
                        if (!binFolder.exists()) {
                            binFolder.mkdirs();
                        }


                        // A name already in the bin gets a number prefix, so an earlier binned
                        // file is not overwritten.
                        File binFile = new File(binPath, DBRecyclerHandler.freeBinName(new File(binPath), oldFile.getName()));
                        String newPath = binFile.getPath();
                        // The recycle record is written before moveFile runs, holding the original
                        // path, bin path, file name and the dialog's label, folder and extra
                        // strings.
                        parent.adapter.recyclerDbHandler.getWritableDatabase();
                        parent.adapter.recyclerDbHandler.insertRecycled(
                                oldFile.getPath(),
                                newPath,
                                oldFile.getName(),
                                parent.label,
                                parent.folder,
                                parent.extra
                        );
                        // Files moved to the bin are not put in tempList, so the removeAll calls
                        // below do not drop them from items or videoList.
                        parent.adapter.moveFile(
                                new File(oldFile.getPath()),
                                binFile,
                                position
                        );
                    }
                }
            }
        } else {
            for (Iterator iterator = parent.adapter.selectedPositions.iterator(); iterator.hasNext(); ) {
                int position = (Integer) iterator.next();
                if (position >= 0 && position < parent.adapter.items.size()) {
                    GalleryInfo info = parent.adapter.items.get(position);
                    File file = new File(info.path);
                    if (file.exists()) {
                        if (file.delete()) {
                            Toast.makeText(
                                    parent.adapter.context,
                                    "File deleted successfully",
                                    Toast.LENGTH_SHORT
                            ).show();
                            parent.adapter.tempList.add(info);
                        } else {
                            Toast.makeText(
                                    parent.adapter.context,
                                    "Failed to delete the file",
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    }
                }
            }
        }

        // Counts are compared before any list changes: 5 items with 5 selected opens
        // VideosActivity with IMAGELISTBACK set to IMAGES, while 5 items with 4 selected stays on
        // this screen.
        int itemCount = parent.adapter.items.size();
        int selectedCount = parent.adapter.selectedPositions.size();
        if (itemCount == selectedCount) {
            parent.adapter.context.startActivity(
                    new Intent(
                            parent.adapter.context,
                            VideosActivity.class
                    ).putExtra("IMAGELISTBACK", "IMAGES")
            );
        }

        // removeAll compares entries with equals, taking the deleted items out of both this
        // folder's list and the shared home video list.
        parent.adapter.items.removeAll(parent.adapter.tempList);
        HomeActivity.videoList.removeAll(parent.adapter.tempList);

        // The selection is cleared after the removals, because once items has shrunk the stored
        // positions point at different entries.
        parent.adapter.selectedPositions.clear();
        Folder_Videos_Activity.headerTitle.setText(String.valueOf(parent.adapter.selectedPositions.size()));
        parent.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
