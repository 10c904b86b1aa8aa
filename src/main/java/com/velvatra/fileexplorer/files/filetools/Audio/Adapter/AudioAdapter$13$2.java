/*
 * Runs when the remove dialog's delete button is pressed and acts on the audioList entry at the
 * captured position. The file is deleted directly when the recycle setting is off, or when it is
 * on and the dialog's checkbox is ticked. With the setting on and the box clear, the file is
 * instead recorded in the recycle database and handed to adapter.copyAndDelete. Afterwards the
 * deleted entries leave both lists, selection is cleared, the list is rebound and the dialog
 * closes.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;

import java.io.File;
import java.util.ArrayList;

class AudioAdapter$13$2 implements View.OnClickListener {
    public final Dialog val$dialog;
    public final CheckBox checkBoxsuccess;
    public final AudioAdapter$13 menuListener;

    public AudioAdapter$13$2(AudioAdapter$13 menuListener, CheckBox checkBox, Dialog dialog) {
        this.menuListener = menuListener;
        checkBoxsuccess = checkBox;
        val$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A fresh list on each click means only this click's deletions are subtracted from the
        // lists below.
        menuListener.adapter.deletedItems = new ArrayList<>();

        if (MyPrefrense.isRecycleChecked(menuListener.context)) {
            if (checkBoxsuccess.isChecked()) {
                // The position is checked against the current list size. If the list has shrunk
                // since the menu opened and the index is now out of range, no file is touched, but
                // the cleanup at the end still runs.
                if (menuListener.position >= 0 && menuListener.position < menuListener.adapter.audioList.size()) {
                    AudioInfo audioInfo = menuListener.adapter.audioList.get(menuListener.position);
                    File file = new File(audioInfo.path);
                    // A file already missing from disk gets no toast and is not added to
                    // deletedItems.
                    if (file.exists()) {
                        if (file.delete()) {
                            Toast.makeText(menuListener.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                            menuListener.adapter.deletedItems.add(audioInfo);
                        } else {
                            Toast.makeText(menuListener.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                // Move the file to the recycle bin and record it in the recycle database
                if (menuListener.position >= 0 && menuListener.position < menuListener.adapter.audioList.size()) {
                    AudioInfo audioInfo = menuListener.adapter.audioList.get(menuListener.position);
                    File file = new File(audioInfo.path);
                    String recyclerBinPath = AdsConstant.recyclerBinPath;
                    File recyclerBinFolder = new File(recyclerBinPath);
                    if (!recyclerBinFolder.exists()) {
                        recyclerBinFolder.mkdirs();
                    }
                    // A name already taken in the bin gets a numeric prefix, so an earlier entry
                    // is kept.
                    String binName = DBRecyclerHandler.freeBinName(new File(recyclerBinPath), file.getName());
                    // destinationFile joins the two strings directly, so it names the same file as
                    // destinationFile_ below only when recyclerBinPath ends with a separator.
                    String destinationFile = recyclerBinPath + binName;
                    menuListener.adapter.dbRecyclerHandler.getWritableDatabase();
                    // The database row is written before the copy starts. It records the original
                    // path, the bin path, the file name and the captured parent path, album and
                    // folder.
                    menuListener.adapter.dbRecyclerHandler.insertRecycled(file.getPath(),
                            destinationFile, file.getName(), menuListener.parentPath, menuListener.albumName, menuListener.folderName);
                    File sourceFile_ = new File(file.getPath());
                    File destinationFile_ = new File(recyclerBinPath, binName);
                    // This branch adds nothing to deletedItems; the position is passed to
                    // copyAndDelete instead.
                    menuListener.adapter.copyAndDelete(sourceFile_, destinationFile_, menuListener.position);


                }

            }
        } else {
            // The same direct delete as the ticked-box branch, used whenever the recycle setting
            // is off, whatever the checkbox shows.
            if (menuListener.position >= 0 && menuListener.position < menuListener.adapter.audioList.size()) {
                AudioInfo audioInfo = menuListener.adapter.audioList.get(menuListener.position);
                File file = new File(audioInfo.path);
                if (file.exists()) {
                    if (file.delete()) {
                        Toast.makeText(menuListener.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                        menuListener.adapter.deletedItems.add(audioInfo);
                    } else {
                        Toast.makeText(menuListener.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }
        ArrayList arrayList = menuListener.adapter.audioList;
        ArrayList arrayList2 = menuListener.adapter.deletedItems;
        // Only entries added to deletedItems leave audioList and HomeActivity.audioList. A file that
        // was missing or failed to delete stays listed.
        arrayList.removeAll(arrayList2);
        HomeActivity.audioList.removeAll(arrayList2);
        menuListener.adapter.selectedPositions.clear();
        // The whole list is rebound because removeAll reports no single changed position.
        menuListener.adapter.notifyDataSetChanged();
        val$dialog.dismiss();
    }
}
