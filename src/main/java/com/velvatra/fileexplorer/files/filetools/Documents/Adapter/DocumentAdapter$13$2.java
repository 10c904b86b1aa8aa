/*
 * Runs the confirmed delete for the document at outer.position. When the recycle preference is on
 * and the checkbox is clear, the file is recorded in dbRecyclerHandler and moved into the recycle
 * bin through the adapter; in every other case it is deleted outright. Documents that are actually
 * deleted are collected in deletedDocuments and removed from both the adapter's list and
 * HomeActivity.documentList. The listener then clears the selection, redraws the rows and closes
 * the dialog.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;

import java.io.File;
import java.util.ArrayList;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

 class DocumentAdapter$13$2 implements View.OnClickListener {
     public final DocumentAdapter$13 outer;
    public final CheckBox checkBox;

    public final Dialog dialog;

    public DocumentAdapter$13$2(DocumentAdapter$13 adapter3$13, CheckBox checkBox, Dialog dialog) {
        this.outer = adapter3$13;
            this.checkBox = checkBox;
            this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DocumentAdapter adapter3 = outer.adapter;

        // A fresh list on each tap ensures that only this tap's deletions are removed below.
        adapter3.deletedDocuments = new ArrayList<>();

        // The checkbox counts only when the recycle preference is on; with the preference off,
        // every delete is permanent.
        if (MyPrefrense.isRecycleChecked(outer.context)) {
            if (checkBox.isChecked()) {
                // Perform delete operation without moving to recycle bin
                if (outer.position >= 0 && outer.position < adapter3.documentList.size()) {
                    DocumentInfo document = (DocumentInfo) adapter3.documentList.get(outer.position);
                    File file = new File(document.path);
                    // A file that is already missing gets no toast and stays in the list.
                    if (file.exists()) {
                        if (file.delete()) {
                            Toast.makeText(outer.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                            // Only entries that were deleted successfully are queued for removal
                            // from the lists.
                            adapter3.deletedDocuments.add(document);
                        } else {
                            Toast.makeText(outer.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                // Move to recycle bin
                if (outer.position >= 0 && outer.position < adapter3.documentList.size()) {
                    DocumentInfo document = (DocumentInfo) adapter3.documentList.get(outer.position);
                    File originalFile = new File(document.path);
                    String recycleBinPath = AdsConstant.recyclerBinPath;
                    File recycleBin = new File(recycleBinPath);
                    if (!recycleBin.exists()) {
                        // mkdirs creates the bin and any missing parent folders the first time the
                        // bin is used.
                        recycleBin.mkdirs();
                    }
                    // A name already taken in the bin gets a numeric prefix, so an earlier entry
                    // is kept.
                    String binName = DBRecyclerHandler.freeBinName(new File(recycleBinPath), originalFile.getName());
                    String fileName = recycleBinPath + binName;
                    adapter3.dbRecyclerHandler.getWritableDatabase();



                    // The recycler row, holding the original path, bin path, name, size, date and
                    // mime type, is written before the move is attempted.
                    adapter3.dbRecyclerHandler.insertRecycled(originalFile.getPath(),fileName,originalFile.getName(),outer.size,outer.date,outer.mimeType);
                    // The target is recycleBinPath plus binName. Nothing is added to
                    // deletedDocuments here, so the removeAll calls below leave this entry in
                    // place.
                    adapter3.moveFileToRecycleBin(new File(originalFile.getPath()), new File(recycleBinPath, binName),outer.position);
                }
            }
        } else {
            // Perform delete operation without moving to recycle bin
            if (outer.position >= 0 && outer.position < adapter3.documentList.size()) {
                DocumentInfo document = (DocumentInfo) adapter3.documentList.get(outer.position);
                File file = new File(document.path);
                if (file.exists()) {
                    if (file.delete()) {
                        Toast.makeText(outer.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                        adapter3.deletedDocuments.add(document);
                    } else {
                        Toast.makeText(outer.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }


        // removeAll matches entries with DocumentInfo equality; an empty deletedDocuments leaves
        // both lists unchanged.
        adapter3.documentList.removeAll(adapter3.deletedDocuments);
        // The static HomeActivity.documentList list is pruned too, so it stays in step with this
        // adapter's list.
        HomeActivity.documentList.removeAll(adapter3.deletedDocuments);

        // Clear the selected positions list and notify adapter data set changed
        adapter3.selectedPositions.clear();
        adapter3.notifyDataSetChanged();
        // The dialog is closed on every path, including an out-of-range position and a failed
        // delete.
        dialog.dismiss();

    }
}
