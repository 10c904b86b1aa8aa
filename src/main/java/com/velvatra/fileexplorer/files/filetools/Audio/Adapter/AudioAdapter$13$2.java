package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;

import java.io.File;
import java.util.ArrayList;

/**
 * Confirm handler of the remove dialog.
 */
class AudioAdapter$13$2 implements View.OnClickListener {
    public final Dialog val$dialog;
    public final CheckBox val$checkBoxsuccess;
    public final AudioAdapter$13 this$1;

    public AudioAdapter$13$2(AudioAdapter$13 this$1, CheckBox checkBox, Dialog dialog) {
        this.this$1 = this$1;
        val$checkBoxsuccess = checkBox;
        val$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The list is replaced on every click, so only entries handled by this click are removed
        // at the end.
        this$1.adapter.deletedItems = new ArrayList<>();

        // With the recycle option on, a checked box deletes the file outright and an unchecked box
        // moves it to the bin. With the option off, the file is always deleted outright.
        if (MyPrefrense.isRecycleChecked(this$1.context)) {
            if (val$checkBoxsuccess.isChecked()) {
                // position may no longer match the list after earlier removals, so it is checked
                // against the current size before get.
                if (this$1.position >= 0 && this$1.position < this$1.adapter.audioList.size()) {
                    AudioInfo audioInfo = this$1.adapter.audioList.get(this$1.position);
                    File file = new File(audioInfo.path);
                    if (file.exists()) {
                        // File.delete reports failure by returning false, not by throwing. A
                        // failed entry stays in audioList.
                        if (file.delete()) {
                            Toast.makeText(this$1.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                            this$1.adapter.deletedItems.add(audioInfo);
                        } else {
                            Toast.makeText(this$1.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                // Move the file to the recycle bin and record it in the recycle database
                if (this$1.position >= 0 && this$1.position < this$1.adapter.audioList.size()) {
                    AudioInfo audioInfo = this$1.adapter.audioList.get(this$1.position);
                    File file = new File(audioInfo.path);
                    String recyclerBinPath = AdsConstant.recyclerBinPath;
                    File recyclerBinFolder = new File(recyclerBinPath);
                    if (!recyclerBinFolder.exists()) {
                        // The mkdirs result is not checked. If the folder can't be made, the copy
                        // below is the step that fails.
                        recyclerBinFolder.mkdirs();
                    }
                    // A name already taken in the bin gets a numeric prefix, so an earlier entry
                    // is kept.
                    String binName = file.getName();
                    for (int n = 1; new File(recyclerBinPath, binName).exists(); n++) {
                        binName = n + "_" + file.getName();
                    }
                    String destinationFile = recyclerBinPath + binName;
                    // The bin record is written before copyAndDelete runs, so the record exists
                    // even if the move does not finish.
                    this$1.adapter.dbRecyclerHandler.getWritableDatabase();
                    this$1.adapter.dbRecyclerHandler.insertRecycled(file.getPath(),
                            destinationFile, file.getName(), this$1.parentPath, this$1.albumName, this$1.folderName);
                    File sourceFile_ = new File(file.getPath());
                    File destinationFile_ = new File(recyclerBinPath, binName);
                    this$1.adapter.copyAndDelete(sourceFile_, destinationFile_, this$1.position);


                }

            }
        } else {
            if (this$1.position >= 0 && this$1.position < this$1.adapter.audioList.size()) {
                AudioInfo audioInfo = this$1.adapter.audioList.get(this$1.position);
                File file = new File(audioInfo.path);
                if (file.exists()) {
                    if (file.delete()) {
                        Toast.makeText(this$1.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                        this$1.adapter.deletedItems.add(audioInfo);
                    } else {
                        Toast.makeText(this$1.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }
        ArrayList arrayList = this$1.adapter.audioList;
        ArrayList arrayList2 = this$1.adapter.deletedItems;
        // Only entries added to deletedItems leave audioList and HomeActivity.audioList. A file that
        // was missing or failed to delete stays listed.
        arrayList.removeAll(arrayList2);
        HomeActivity.audioList.removeAll(arrayList2);
        this$1.adapter.selectedPositions.clear();
        this$1.adapter.notifyDataSetChanged();
        val$dialog.dismiss();
    }
}
