/*
 * Runs the confirmed delete for the adapter's selected positions. When the recycle-bin preference
 * is on, a checked dialog checkbox deletes files outright. An unchecked one moves each file into
 * the bin folder and records it in the recycle database with the title, subtitle and detail
 * captured by the enclosing listener. With the preference off, files are deleted outright.
 * Afterwards, removed entries leave both the adapter list and HomeActivity.imageList, the
 * selection and count text are reset and the dialog closes.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.ImagesActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

class Folderimage_Adapter$9$2 implements View.OnClickListener {
    public final Folderimage_Adapter$9 owner;
    public final CheckBox checkBox;
    public final Dialog dialog;

    public Folderimage_Adapter$9$2(Folderimage_Adapter$9 owner, CheckBox checkBox, Dialog dialog) {
        this.owner = owner;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Folderimage_Adapter$9 owner = this.owner;

        try {
            Folderimage_Adapter adapter = owner.adapter;
            Folderimage_Adapter folderAdapter = owner.adapter;

            // A fresh list collects only the items whose files were deleted; it drives the list
            // removals at the end.
            adapter.selectedItems = new ArrayList<>();
            if (MyPrefrense.isRecycleChecked(folderAdapter.activity)) {
                if (this.checkBox.isChecked()) {
                    // Permanent delete: one failure stops the remaining items
                    try {
                        Iterator it = folderAdapter.selectedPositions.iterator();
                        while (it.hasNext()) {
                            int intValue = ((Integer) it.next()).intValue();
                            // Positions outside the list are ignored rather than throwing, and a
                            // path whose file no longer exists is skipped with no toast.
                            if (intValue >= 0 && intValue < folderAdapter.items.size()) {
                                GalleryInfo galleryInfo = folderAdapter.items.get(intValue);
                                File file = new File(galleryInfo.path);
                                if (file.exists()) {
                                    // File.delete returns false instead of throwing on failure, so
                                    // a failed delete only shows a toast and the loop goes on.
                                    if (file.delete()) {
                                        Toast.makeText(folderAdapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                        folderAdapter.selectedItems.add(galleryInfo);
                                    } else {
                                        Toast.makeText(folderAdapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // Move to the recycle bin and record the original location
                    Iterator it2 = folderAdapter.selectedPositions.iterator();
                    while (it2.hasNext()) {
                        int intValue2 = ((Integer) it2.next()).intValue();
                        // Each item has its own try, so a failed move skips only that item and the
                        // loop continues.
                        if (intValue2 >= 0) {
                            try {
                                if (intValue2 < folderAdapter.items.size()) {
                                    File file2 = new File(folderAdapter.items.get(intValue2).path);
                                    File file3 = new File(AdsConstant.recyclerBinPath);
                                    // mkdirs creates the bin folder and any missing parents on
                                    // first use.
                                    if (!file3.exists()) {
                                        file3.mkdirs();
                                    }
                                    // The bin path is joined by plain concatenation, so
                                    // recyclerBinPath must end in a separator to match the File
                                    // built for the move. A name already taken in the bin gets a
                                    // numeric prefix so each file has its own bin entry.
                                    String binName = DBRecyclerHandler.freeBinName(new File(AdsConstant.recyclerBinPath), file2.getName());
                                    // str is the bin path stored in the record as the file's new
                                    // location.
                                    String str = AdsConstant.recyclerBinPath + binName;
                                    folderAdapter.recyclerDb.getWritableDatabase();
                                    // The record is inserted only once the move has left the file
                                    // in the bin and removed the source.
                                    folderAdapter.moveFile(new File(file2.getPath()), new File(AdsConstant.recyclerBinPath, binName), intValue2);
                                    // Checking both sides confirms the move: the source must be
                                    // gone and the bin copy present, otherwise no record is
                                    // written for that file.
                                    if (!file2.exists() && new File(AdsConstant.recyclerBinPath, binName).exists()) {
                                        folderAdapter.recyclerDb.insertRecycled(file2.getPath(), str, file2.getName(), owner.title, owner.subtitle, owner.detail);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            } else {
                // With the preference off every selected file is deleted outright; each item has
                // its own try, so one failure affects only that item.
                Iterator it3 = folderAdapter.selectedPositions.iterator();
                while (it3.hasNext()) {
                    int intValue3 = ((Integer) it3.next()).intValue();
                    if (intValue3 >= 0) {
                        try {
                            if (intValue3 < folderAdapter.items.size()) {
                                GalleryInfo galleryInfo2 = folderAdapter.items.get(intValue3);
                                File file4 = new File(folderAdapter.items.get(intValue3).path);
                                if (file4.exists()) {
                                    if (file4.delete()) {
                                        Toast.makeText(folderAdapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                        folderAdapter.selectedItems.add(galleryInfo2);
                                    } else {
                                        Toast.makeText(folderAdapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
            // Compared before any removal: when the selection count equals the list size, for
            // example 5 of 5 items, the images screen is opened with extra IMAGELISTBACK set to
            // IMAGES, whether or not each delete succeeded.
            if (folderAdapter.items.size() == folderAdapter.selectedPositions.size()) {
                folderAdapter.activity.startActivity(new Intent(folderAdapter.activity, ImagesActivity.class).putExtra("IMAGELISTBACK", "IMAGES"));
            }
            // Only entries added to selectedItems are removed; the bin branch adds none in this
            // method.
            folderAdapter.items.removeAll(folderAdapter.selectedItems);
            HomeActivity.imageList.removeAll(folderAdapter.selectedItems);
            // The count text shows 0 once the selection is cleared.
            folderAdapter.selectedPositions.clear();
            Folder_Images_Activity.countText.setText(String.valueOf(folderAdapter.selectedPositions.size()));
            folderAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
        // Outside the try, so the dialog closes even when an exception ends the work early.
        this.dialog.dismiss();
    }
}
