/*
 * Deletes the single file behind a row's popup menu once confirmed; it is the one-item counterpart
 * of DeleteConfirmListener. The same paths apply: a direct delete when the recycle preference is
 * off or the checkbox is checked, otherwise a recycle-database row and a copy into the bin,
 * followed by deletion of the source. Afterwards it drops removed entries from the adapter and
 * HomeActivity.apkList, clears the selection and redraws.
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
import java.util.ArrayList;

class InfoDeleteConfirmListener implements View.OnClickListener {
    final CheckBox checkBox;
    final Dialog dialog;
    final SelectionMenuListener selection;

    public InfoDeleteConfirmListener(SelectionMenuListener selection, CheckBox checkBox, Dialog dialog) {
        this.selection = selection;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }
    
    public final void onClick(View view) {

        // A new list for each confirm; copyFile's delete step appends to it.
        selection.adapter.deletedItems = new ArrayList();


        if (MyPrefrense.isRecycleChecked(selection.context)) {


            if (this.checkBox.isChecked()) {

                // position is the row index captured at bind time. An out-of-range value skips the
                // delete.
                if (selection.position >= 0 && selection.position < selection.adapter.items.size()) {

                GalleryInfo galleryInfo = (GalleryInfo) selection.adapter.items.get(selection.position);

                File fileToDelete = new File(galleryInfo.path);
                if (fileToDelete.exists()) {
                    if (fileToDelete.delete()) {
                        Toast.makeText(selection.context, "File deleted successfully", Toast.LENGTH_SHORT).show();

                        selection.adapter.deletedItems.add(galleryInfo);
                    } else {
                        Toast.makeText(selection.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                    }
                }
                }
            } else {

                if (selection.position >= 0 && selection.position < selection.adapter.items.size()) {

                GalleryInfo galleryInfo = (GalleryInfo) selection.adapter.items.get(selection.position);

                File sourceFile = new File(galleryInfo.path);

                String destinationFolderPath = AdsConstant.recyclerBinPath;
                File parentDirectory = new File(destinationFolderPath);
                if (!parentDirectory.exists()) {

                    parentDirectory.mkdirs();
                }
                // A name already taken in the bin gets a numeric prefix, so an earlier entry is
                // kept. This path goes into the recycle database and the copy below writes to new
                // File(recyclerBinPath, binName).
                String binName = DBRecyclerHandler.freeBinName(new File(destinationFolderPath), sourceFile.getName());
                String destinationPath = destinationFolderPath + binName;

                selection.adapter.recyclerDbHandler.getWritableDatabase();

                // Unlike the multi-select path, date, size and time come from this listener,
                // meaning the values bound with this row.
                selection.adapter.recyclerDbHandler.insertRecycled(sourceFile.getPath(), destinationPath, sourceFile.getName(), selection.date, selection.size, selection.time);
                // The copy finishes here, and the posted delete runs at once on the UI thread, so
                // deletedItems is filled before the removeAll below.
                selection.adapter.copyFile(new File(sourceFile.getPath()), new File(destinationFolderPath, binName), selection.position);
            }
            }
        } else {

            // Recycle preference off: the checkbox is ignored.
            if (selection.position >= 0 && selection.position < selection.adapter.items.size()) {

            GalleryInfo galleryInfo = (GalleryInfo) selection.adapter.items.get(selection.position);

            File fileToDelete = new File(galleryInfo.path);
            if (fileToDelete.exists()) {
                if (fileToDelete.delete()) {
                    Toast.makeText(selection.context, "File deleted successfully", Toast.LENGTH_SHORT).show();

                    selection.adapter.deletedItems.add(galleryInfo);
                } else {
                    Toast.makeText(selection.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                }
            }
            }
        }
        // A file whose delete failed or that was already missing stays listed.
        selection.adapter.items.removeAll(selection.adapter.deletedItems);
        HomeActivity.apkList.removeAll(selection.adapter.deletedItems);
        // The whole selection is cleared, even though only one file was handled.
        selection.adapter.selectedPositions.clear();
        selection.adapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
