/*
 * Carries out the selection-bar delete once it is confirmed. With the recycle preference off, or
 * on with the dialog's checkbox checked, each selected file is deleted outright. With the
 * preference on and the box unchecked, each file gets a recycle-database row and is copied into
 * the bin folder, and copyFile then deletes the source. Files actually removed collect in
 * adapter.deletedItems and are dropped from the adapter's items and HomeActivity.apkList before
 * the selection is cleared and the list redrawn.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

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

class DeleteConfirmListener implements View.OnClickListener {
    final CheckBox checkBox;
    final Dialog dialog;
    final DeleteSelectedClickListener selectedListener;
    
    public DeleteConfirmListener(DeleteSelectedClickListener selectedListener2, CheckBox cb, Dialog dialog2) {
        this.selectedListener = selectedListener2;
        this.checkBox = cb;
        this.dialog = dialog2;
    }
    
    public final void onClick(View view) {

        // Reset first, so the removeAll calls below drop only this run's files. copyFile's delete
        // step appends to the same list.
        this.selectedListener.adapter.deletedItems = new ArrayList();

        if (MyPrefrense.isRecycleChecked(selectedListener.adapter.activity)) {

            if (this.checkBox.isChecked()) {

                for (Number intValue : (ArrayList<Integer>) this.selectedListener.adapter.selectedPositions) {
                    int index = intValue.intValue();

                    // Positions outside items are skipped instead of throwing.
                    if (index >= 0 && index < this.selectedListener.adapter.items.size()) {

                        GalleryInfo galleryInfo = (GalleryInfo) this.selectedListener.adapter.items.get(index);
                        File fileToDelete = new File(galleryInfo.path);
                        // A file that is already gone is neither toasted nor added to
                        // deletedItems, so its row stays listed.
                        if (fileToDelete.exists()) {
                            if (fileToDelete.delete()) {
                                Toast.makeText(selectedListener.adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();

                                selectedListener.adapter.deletedItems.add(galleryInfo);
                            } else {
                                Toast.makeText(selectedListener.adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            } else {
                for (Number intValue : (ArrayList<Integer>) this.selectedListener.adapter.selectedPositions) {
                    int index = intValue.intValue();

                    if (index >= 0 && index < this.selectedListener.adapter.items.size()) {

                        GalleryInfo galleryInfo = (GalleryInfo) this.selectedListener.adapter.items.get(index);
                        File sourceFile = new File(galleryInfo.path);

                        String destinationFolderPath = AdsConstant.recyclerBinPath;
                        File parentDirectory = new File(destinationFolderPath);
                        // The bin folder is created on first use, before freeBinName looks into
                        // it.
                        if (!parentDirectory.exists()) {

                            parentDirectory.mkdirs();
                        }


                        // A name already taken in the bin gets a numeric prefix, so an earlier
                        // entry is kept. This path goes into the recycle database and the copy
                        // below writes to new File(recyclerBinPath, binName).
                        String binName = DBRecyclerHandler.freeBinName(new File(destinationFolderPath), sourceFile.getName());
                        String destinationPath = destinationFolderPath + binName;

                        selectedListener.adapter.recyclerDbHandler.getWritableDatabase();

                        // Each file gets its own date, size and time strings.
                        selectedListener.adapter.recyclerDbHandler.insertRecycled(sourceFile.getPath(), destinationPath, sourceFile.getName(), APKAdapter.formatDate(galleryInfo.date), APKAdapter.formatSizeUnits(Long.parseLong(galleryInfo.size)), new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(galleryInfo.date));

                        // The copy runs on this thread. Because the posted delete runs at once on
                        // the UI thread, the source is removed and recorded in deletedItems before
                        // the removeAll below.
                        this.selectedListener.adapter.copyFile(new File(sourceFile.getPath()), new File(destinationFolderPath, binName), index);
                    }
                }

            }
        } else {
            // Recycle preference off: every file is deleted directly and the checkbox is ignored.
            for (Number intValue : (ArrayList<Integer>) this.selectedListener.adapter.selectedPositions) {
                int index = intValue.intValue();

                if (index >= 0 && index < this.selectedListener.adapter.items.size()) {

                    GalleryInfo galleryInfo = (GalleryInfo) this.selectedListener.adapter.items.get(index);
                    File fileToDelete = new File(galleryInfo.path);
                    if (fileToDelete.exists()) {
                        if (fileToDelete.delete()) {
                            Toast.makeText(selectedListener.adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();

                            selectedListener.adapter.deletedItems.add(galleryInfo);
                        } else {
                            Toast.makeText(selectedListener.adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }

        // Entries that failed to delete, or whose file was missing, are not in deletedItems and
        // stay listed.
        selectedListener.adapter.items.removeAll(selectedListener.adapter.deletedItems);
        HomeActivity.apkList.removeAll(selectedListener.adapter.deletedItems);
        // Cleared because the removals shift the remaining indices, so the old positions would
        // point at other files.
        this.selectedListener.adapter.selectedPositions.clear();
        this.selectedListener.adapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
