/*
 * Carries out the delete confirmed in the dialog built by its parent listener. The recycle
 * preference and the dialog checkbox choose between two paths: delete the files outright, or
 * record each one in the recycle database and move it into the bin folder. Files deleted outright
 * are collected in deletedDocuments. Those are then removed from the adapter's list and from
 * HomeActivity's shared list, after which the selection is cleared, the rows redrawn and the
 * dialog closed.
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
import java.util.Iterator;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

class DocumentAdapter$6$2 implements View.OnClickListener {
    public final CheckBox checkBox;
    public final Dialog dialog;
    public final DocumentAdapter$6 parent;

    public DocumentAdapter$6$2(
            DocumentAdapter$6 parent, CheckBox checkBox, Dialog dialog) {
        this.parent = parent;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A fresh list on every confirm, so documents from an earlier delete are not removed
        // again.
        parent.adapter.deletedDocuments = new ArrayList();
        if (MyPrefrense.isRecycleChecked(parent.adapter.activity)) {
            // With the preference on, a ticked checkbox skips the bin and deletes permanently.
            if (checkBox.isChecked()) {
                Iterator<Integer> it = parent.adapter.selectedPositions.iterator();
                while (it.hasNext()) {
                    int index = it.next();
                    // The bounds check skips stored positions that no longer fit the list, which
                    // would otherwise throw IndexOutOfBoundsException.
                    if (index >= 0 && index < parent.adapter.documentList.size()) {
                        DocumentInfo document = (DocumentInfo) parent.adapter.documentList.get(index);
                        File file = new File(document.path);
                        // A file that no longer exists gets no toast and is not added to
                        // deletedDocuments, so its entry stays in the list.
                        if (file.exists()) {
                            if (file.delete()) {
                                Toast.makeText(parent.adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                parent.adapter.deletedDocuments.add(document);
                            } else {
                                Toast.makeText(parent.adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            } else {
                // Move the selected files into the recycle bin instead of deleting them
                Iterator<Integer> it2 = parent.adapter.selectedPositions.iterator();
                while (it2.hasNext()) {
                    int index2 = it2.next();
                    if (index2 >= 0 && index2 < parent.adapter.documentList.size()) {
                        DocumentInfo private1miItem = (DocumentInfo) parent.adapter.documentList.get(index2);
                        File privmiImage = new File(private1miItem.path);
                        File privateFolder = new File(AdsConstant.recyclerBinPath);
                        // mkdirs creates the bin folder, and any missing parents, on first use.
                        if (!privateFolder.exists()) {
                            privateFolder.mkdirs();
                        }
                        // A name already taken in the bin gets a numeric prefix, so an earlier
                        // entry is kept.
                        String binName = DBRecyclerHandler.freeBinName(new File(AdsConstant.recyclerBinPath), privmiImage.getName());
                        // fileAppend is built by string concatenation, while the move target below
                        // uses new File(dir, name), which inserts a separator. The two name the
                        // same file when recyclerBinPath ends with a separator.
                        String fileAppend = AdsConstant.recyclerBinPath + binName;
                        parent.adapter.dbRecyclerHandler.getWritableDatabase();
                        // The record keeps the original path, bin path, name and the parent's
                        // three strings, and it is written before the file is moved.
                        parent.adapter.dbRecyclerHandler.insertRecycled(privmiImage.getPath(), fileAppend, privmiImage.getName(), parent.backupFolder, parent.sourceTag, parent.category);
                        // Documents moved this way are not added to deletedDocuments in this
                        // method.
                        parent.adapter.moveFileToRecycleBin(new File(privmiImage.getPath()), new File(AdsConstant.recyclerBinPath, binName), index2);
                    }
                }
            }
        } else {
            // With the preference off, every selected file is deleted permanently, whatever the
            // checkbox shows.
            Iterator<Integer> it3 = parent.adapter.selectedPositions.iterator();
            while (it3.hasNext()) {
                int index3 = it3.next();
                if (index3 >= 0 && index3 < parent.adapter.documentList.size()) {
                    DocumentInfo document2 = (DocumentInfo) parent.adapter.documentList.get(index3);
                    File file2 = new File(document2.path);
                    if (file2.exists()) {
                        if (file2.delete()) {
                            Toast.makeText(parent.adapter.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                            parent.adapter.deletedDocuments.add(document2);
                        } else {
                            Toast.makeText(parent.adapter.activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
        // removeAll matches with equals, so only these DocumentInfo objects, or ones equal to
        // them, leave the two lists.
        parent.adapter.documentList.removeAll(parent.adapter.deletedDocuments);
        HomeActivity.documentList.removeAll(parent.adapter.deletedDocuments);
        // Cleared because the stored positions index a list that may just have shrunk.
        parent.adapter.selectedPositions.clear();
        parent.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
