/*
 * Yes handler of the delete dialog. If the recycle preference is off, or on with the don't-ask box
 * checked, each selected file that exists is deleted outright. If the preference is on and the box
 * is unchecked, each file is recorded in the recycler database and moved into the bin folder
 * through copyAndDelete. Only files deleted outright go into deletedItems. These are then removed
 * from both the adapter list and HomeActivity's shared list, and finally the selection is cleared
 * and the dialog closed.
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
import java.util.Iterator;

class AudioAdapter$6$2 implements View.OnClickListener {
    public final AudioAdapter$6 parent;
    public final CheckBox dontAskAgainCheckbox;
    public final Dialog dialog;

    public AudioAdapter$6$2(AudioAdapter$6 audioAdapter, CheckBox checkBox, Dialog dialog) {
        this.parent = audioAdapter;
        this.dontAskAgainCheckbox = checkBox;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        AudioAdapter audioAdapter;
        int i;
        AudioAdapter audioAdapter2 = this.parent.adapter;
        ArrayList arrayList = new ArrayList();
        // A fresh list on every click means items from an earlier run are not removed again.
        audioAdapter2.deletedItems = arrayList;
        if (MyPrefrense.isRecycleChecked(this.parent.adapter.activity)) {
            if (this.dontAskAgainCheckbox.isChecked()) {
                Iterator<Integer> it = this.parent.adapter.selectedPositions.iterator();
                while (it.hasNext()) {
                    i = it.next().intValue();
                    // The range check skips positions that no longer index audioList, so a stale
                    // selection cannot throw IndexOutOfBoundsException here.
                    if (i >= 0 && i < this.parent.adapter.audioList.size()) {
                        AudioInfo audioInfo = this.parent.adapter.audioList.get(i);
                        File file = new File(audioInfo.path);
                        // A missing file is skipped without a toast and without an entry in
                        // deletedItems, so its row stays in the list.
                        if (file.exists()) {
                            if (file.delete()) {
                                Toast.makeText(this.parent.adapter.activity,
                                        "File deleted successfully", Toast.LENGTH_SHORT).show();
                                // Only successful deletes are collected, so a file that fails to
                                // delete keeps its row.
                                this.parent.adapter.deletedItems.add(audioInfo);
                            } else {
                                Toast.makeText(this.parent.adapter.activity,
                                        "Failed to delete the file", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            } else {
                Iterator<Integer> it2 = this.parent.adapter.selectedPositions.iterator();
                while (it2.hasNext()) {
                    i = it2.next().intValue();
                    if (i >= 0 && i < this.parent.adapter.audioList.size()) {
                        AudioInfo audioInfo2 = this.parent.adapter.audioList.get(i);
                        File file2 = new File(audioInfo2.path);
                        // recyclerBinPath is used as a directory here and as a plain string prefix
                        // in newName, so newName names a file inside the bin only when the path
                        // ends with a separator.
                        String str = AdsConstant.recyclerBinPath;
                        File file3 = new File(str);
                        if (!file3.exists()) {
                            file3.mkdirs();
                        }
                        // A name already taken in the bin gets a numeric prefix, so an earlier
                        // entry is kept.
                        String binName = DBRecyclerHandler.freeBinName(new File(str), file2.getName());
                        String newName = str + binName;
                        this.parent.adapter.dbRecyclerHandler.getWritableDatabase();
                        // The bin record stores the original path, the bin path,
                        // the original name and the three tags. It is written before the copy.
                        this.parent.adapter.dbRecyclerHandler.insertRecycled(file2.getPath(), newName,
                                file2.getName(), this.parent.tagOne, this.parent.tagTwo, this.parent.tagThree);
                        // The bin branch adds nothing to deletedItems; the source, the bin target
                        // and position i are all handed to copyAndDelete.
                        this.parent.adapter.copyAndDelete(new File(file2.getPath()), new File(str,
                                binName), i);
                    }
                }
            }
        } else {
            for (Integer valueOf : this.parent.adapter.selectedPositions) {
                i = valueOf.intValue();
                if (i >= 0 && i < this.parent.adapter.audioList.size()) {
                    AudioInfo audioInfo3 = this.parent.adapter.audioList.get(i);
                    File file4 = new File(audioInfo3.path);
                    if (file4.exists()) {
                        if (file4.delete()) {
                            Toast.makeText(this.parent.adapter.activity,
                                    "File deleted successfully", Toast.LENGTH_SHORT).show();
                            this.parent.adapter.deletedItems.add(audioInfo3);
                        } else {
                            Toast.makeText(this.parent.adapter.activity,
                                    "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
        audioAdapter = this.parent.adapter;
        // removeAll matches AudioInfo items by equals; removing only after the loops keeps the
        // selected positions valid while iterating, since removing inside a loop would shift later
        // indices.
        audioAdapter.audioList.removeAll(audioAdapter.deletedItems);
        HomeActivity.audioList.removeAll(this.parent.adapter.deletedItems);
        // Clearing the selection before the rebind makes every row redraw unchecked.
        this.parent.adapter.selectedPositions.clear();
        this.parent.adapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
