/*
 * Carries out the removal of every selected row once the user confirms. When the recycle
 * preference is off, or on with the checkbox ticked, each selected file is deleted at once and, on
 * success, added to removedItems. When the preference is on and the checkbox is clear, each file
 * gets a unique name in the bin folder, a record in recycleDb, and a LargeFileAdapter$10 task
 * started with the source, the bin target and the index. Afterwards, removed entries leave both
 * the adapter list and HomeActivity.largeFileList, the selection is cleared and the dialog closes.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

class LargeFileAdapter$6$2 implements View.OnClickListener {
    public final LargeFileAdapter$6 parent;
    public final CheckBox checkBox;
    public final Dialog dialog;

    public LargeFileAdapter$6$2(LargeFileAdapter$6 largeFileAdapter$6, CheckBox checkBox, Dialog dialog) {
        this.parent = largeFileAdapter$6;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LargeFileAdapter$6 largeFileAdapter$6 = this.parent;
        try {
            LargeFileAdapter largeFileAdapter = largeFileAdapter$6.adapter;
            // A fresh list is made on each confirm, so entries from an earlier delete are not
            // removed again.
            largeFileAdapter.removedItems = new ArrayList<>();
            if (MyPrefrense.isRecycleChecked(largeFileAdapter$6.adapter.activity)) {
                if (this.checkBox.isChecked()) {
                    // Delete permanently
                    Iterator<Integer> it = largeFileAdapter$6.adapter.selectedItems.iterator();
                    while (it.hasNext()) {
                        int iIntValue = it.next().intValue();
                        // Indices outside items are skipped rather than throwing. Rows leave items
                        // only after all loops finish, so the indices stay valid while iterating.
                        if (iIntValue >= 0 && iIntValue < largeFileAdapter$6.adapter.items.size()) {
                            GalleryInfo galleryInfo = (GalleryInfo) largeFileAdapter$6.adapter.items.get(iIntValue);
                            File file = new File(galleryInfo.path);
                            // A missing file is skipped with no toast, and it stays in the list
                            // because it never reaches removedItems.
                            if (file.exists()) {
                                if (file.delete()) {
                                    Toast.makeText(largeFileAdapter$6.adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                    largeFileAdapter$6.adapter.removedItems.add(galleryInfo);
                                } else {
                                    Toast.makeText(largeFileAdapter$6.adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                } else {
                    // Move to the recycle bin folder
                    Iterator<Integer> it2 = largeFileAdapter$6.adapter.selectedItems.iterator();
                    // The copies run later, so names picked in this loop are not on disk yet.
                    ArrayList<String> takenNames = new ArrayList<>();
                    while (it2.hasNext()) {
                        int iIntValue2 = it2.next().intValue();
                        // Rows handled in this branch are not added to removedItems, so the
                        // removeAll below leaves them in items.
                        if (iIntValue2 >= 0 && iIntValue2 < largeFileAdapter$6.adapter.items.size()) {
                            File file2 = new File(((GalleryInfo) largeFileAdapter$6.adapter.items.get(iIntValue2)).path);
                            String str = AdsConstant.recyclerBinPath;
                            File file3 = new File(str);
                            if (!file3.exists()) {
                                // The folder is created on demand, and mkdirs also makes any
                                // missing parent folders.
                                file3.mkdirs();
                            }
                            // A name already taken in the bin gets a numeric prefix, so an
                            // earlier entry is kept.
                            String binName = file2.getName();
                            // With a.mp4 already in the bin, the loop tries 1_a.mp4, then 2_a.mp4.
                            // With an empty bin, two selected files both named a.mp4 get a.mp4 and
                            // 1_a.mp4, because takenNames holds the first choice.
                            for (int n = 1; new File(str, binName).exists() || takenNames.contains(binName); n++) {
                                binName = n + "_" + file2.getName();
                            }
                            takenNames.add(binName);
                            String str2 = str + binName;
                            largeFileAdapter$6.adapter.recycleDb.getWritableDatabase();
                            // Each file gets its own date, size and time strings.
                            GalleryInfo info = (GalleryInfo) largeFileAdapter$6.adapter.items.get(iIntValue2);
                            // This records the original path, bin path and name with the formatted
                            // date, size and time. Long.parseLong throws on a non-numeric size;
                            // the outer catch absorbs it, and the remaining files are then not
                            // processed.
                            largeFileAdapter$6.adapter.recycleDb.insertRecycled(file2.getPath(), str2, file2.getName(), LargeFileAdapter.formatDate(info.date), LargeFileAdapter.formatSize(Long.parseLong(info.size)), new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(info.date));
                            File file4 = new File(file2.getPath());
                            File file5 = new File(str, binName);
                            final LargeFileAdapter largeFileAdapter2 = largeFileAdapter$6.adapter;
                            new LargeFileAdapter$10(largeFileAdapter2, file4, file5, iIntValue2).execute(new Void[0]);
                        }
                    }
                }
            } else {
                Log.d("BHUMSS41", "onClick:--------------- ");
                Iterator<Integer> it3 = largeFileAdapter$6.adapter.selectedItems.iterator();
                while (it3.hasNext()) {
                    int iIntValue3 = it3.next().intValue();
                    if (iIntValue3 >= 0 && iIntValue3 < largeFileAdapter$6.adapter.items.size()) {
                        GalleryInfo galleryInfo2 = (GalleryInfo) largeFileAdapter$6.adapter.items.get(iIntValue3);
                        File file6 = new File(galleryInfo2.path);
                        if (file6.exists()) {
                            if (file6.delete()) {
                                Toast.makeText(largeFileAdapter$6.adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                largeFileAdapter$6.adapter.removedItems.add(galleryInfo2);
                            } else {
                                Toast.makeText(largeFileAdapter$6.adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
            // removeAll matches entries by GalleryInfo.equals. The shared
            // HomeActivity.largeFileList is trimmed the same way.
            largeFileAdapter$6.adapter.items.removeAll(largeFileAdapter$6.adapter.removedItems);
            HomeActivity.largeFileList.removeAll(largeFileAdapter$6.adapter.removedItems);
            largeFileAdapter$6.adapter.selectedItems.clear();
            largeFileAdapter$6.adapter.isSelectionMode = false;
            // Selection mode ends here whichever path ran. Only the parent's stored holder has its
            // checkbox hidden directly before all rows are asked to rebind.
            largeFileAdapter$6.adapter.selectionBar.setVisibility(View.GONE);
            ((LargeFileAdapter.ImageViewHolder) largeFileAdapter$6.holder).checkBox.setVisibility(View.GONE);
            largeFileAdapter$6.adapter.notifyDataSetChanged();
        } catch (Exception unused) {
        }
        // This sits outside the try, so the dialog closes even when an exception cut the work
        // short, in which case the list cleanup above is skipped.
        this.dialog.dismiss();
    }
}
