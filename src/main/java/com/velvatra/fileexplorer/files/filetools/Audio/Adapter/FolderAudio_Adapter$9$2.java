/*
 * Runs when the confirm area of the dialog from FolderAudio_Adapter$9 is clicked, and acts on
 * every selected row. If the recycle preference is off, or it is on and the checkbox is checked,
 * each file is deleted outright. If the preference is on and the box is unchecked, each file gets
 * a recycle database record and is copied into the bin through the adapter's copyFile. Rows whose
 * file was deleted are collected in audioItems and removed from the adapter list and from
 * HomeActivity.audioList. After that the selection is cleared and the dialog closes.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.AudioActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

class FolderAudio_Adapter$9$2 implements View.OnClickListener {
    public final FolderAudio_Adapter$9 outer;
    public final Dialog dialog;
    public final CheckBox txtbox;

    public FolderAudio_Adapter$9$2(FolderAudio_Adapter$9 folderAudio_Adapter$9, CheckBox checkBox, Dialog dialog) {
        this.outer = folderAudio_Adapter$9;
        this.txtbox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // audioItems starts empty on every click, so the removals at the end touch only rows
        // deleted by this click.
        this.outer.adapter.audioItems = new ArrayList();
        if (MyPrefrense.isRecycleChecked(this.outer.adapter.context)) {
            if (this.txtbox.isChecked()) {
                // Delete permanently
                Iterator it = this.outer.adapter.selectedPositions.iterator();
                while (it.hasNext()) {
                    int intValue = ((Integer) it.next()).intValue();
                    // Positions outside audioList are skipped, and a file that no longer exists is
                    // passed over silently. Every other file produces one toast, either success or
                    // failure.
                    if (intValue >= 0 && intValue < this.outer.adapter.audioList.size()) {
                        AudioInfo audioInfo = this.outer.adapter.audioList.get(intValue);
                        File file = new File(audioInfo.path);
                        if (file.exists()) {
                            if (file.delete()) {
                                Toast.makeText(this.outer.adapter.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                // Only rows whose delete succeeded are collected; a failed delete
                                // leaves the row in the list.
                                this.outer.adapter.audioItems.add(audioInfo);
                            } else {
                                Toast.makeText(this.outer.adapter.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            } else {
                // Move to the recycle bin and record it in the database
                Iterator it2 = this.outer.adapter.selectedPositions.iterator();
                while (it2.hasNext()) {
                    int intValue2 = ((Integer) it2.next()).intValue();
                    // This loop adds nothing to audioItems, so the removeAll calls below drop none
                    // of these rows.
                    if (intValue2 >= 0 && intValue2 < this.outer.adapter.audioList.size()) {
                        AudioInfo audioInfo2 = this.outer.adapter.audioList.get(intValue2);
                        File file2 = new File(audioInfo2.path);
                        // The bin directory is created on first use, before any name is chosen
                        // inside it.
                        File file3 = new File(AdsConstant.recyclerBinPath);
                        if (!file3.exists()) {
                            file3.mkdirs();
                        }
                        // A name already taken in the bin gets a numeric prefix, so an earlier
                        // entry is kept.
                        String binName = DBRecyclerHandler.freeBinName(file3, file2.getName());
                        String recyclePath = AdsConstant.recyclerBinPath + binName;
                        this.outer.adapter.recyclerDbHandler.getWritableDatabase();
                        // Each record stores the original path, the bin path and the file name,
                        // plus the title, path and size this dialog's opener was built with. Those
                        // last three are the same for every selected file.
                        this.outer.adapter.recyclerDbHandler.insertRecycled(file2.getPath(), recyclePath, file2.getName(), this.outer.title, this.outer.filePath, this.outer.fileSize);
                        // The destination is the bin directory with binName.
                        this.outer.adapter.copyFile(new File(file2.getPath()), new File(file3, binName), intValue2);
                    }
                }
            }
        } else {
            // With the recycle preference off, this is the same outright delete as the checked-box
            // case above.
            Iterator it3 = this.outer.adapter.selectedPositions.iterator();
            while (it3.hasNext()) {
                int intValue3 = ((Integer) it3.next()).intValue();
                if (intValue3 >= 0 && intValue3 < this.outer.adapter.audioList.size()) {
                    AudioInfo audioInfo3 = this.outer.adapter.audioList.get(intValue3);
                    File file5 = new File(audioInfo3.path);
                    if (file5.exists()) {
                        if (file5.delete()) {
                            Toast.makeText(this.outer.adapter.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                            this.outer.adapter.audioItems.add(audioInfo3);
                        } else {
                            Toast.makeText(this.outer.adapter.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
        // The sizes are compared before any removal, so this holds whenever every row was
        // selected, even if some deletes failed. Example: 4 rows with 4 selected opens
        // AudioActivity with back set to IMAGES; 4 rows with 3 selected does not.
        if (this.outer.adapter.audioList.size() == this.outer.adapter.selectedPositions.size()) {
            this.outer.adapter.context.startActivity(new Intent(this.outer.adapter.context, AudioActivity.class).putExtra("back", "IMAGES"));
        }
        this.outer.adapter.audioList.removeAll(this.outer.adapter.audioItems);
        HomeActivity.audioList.removeAll(this.outer.adapter.audioItems);

        // The selection is cleared after removal because its positions refer to the old order of
        // audioList and would point at other rows once the list shrinks. The count text then shows
        // 0.
        this.outer.adapter.selectedPositions.clear();
        Folder_Audio_Activity.folderSizeText.setText(String.valueOf(this.outer.adapter.selectedPositions.size()));
        this.outer.adapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
