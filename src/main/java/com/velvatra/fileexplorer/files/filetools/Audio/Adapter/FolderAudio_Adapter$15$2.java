/*
 * Confirms deletion of the one audio item at the menu's position. Deletion happens at once,
 * recorded in audioItems on success, when the recycle preference is off or when it is on and the
 * checkbox is checked. With the preference on and the box unchecked, the file is copied into the
 * bin folder under a free name, and a recycler database row keeps its original path. Afterwards,
 * entries in audioItems leave both the adapter list and HomeActivity.audioList, the selection is
 * cleared, rows redraw and the dialog closes.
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
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;

import java.io.File;
import java.util.ArrayList;

class FolderAudio_Adapter$15$2 implements View.OnClickListener {
    public final FolderAudio_Adapter$15 menuListener;
    public final CheckBox checkBox;
    public final Dialog dialog;

    public FolderAudio_Adapter$15$2(FolderAudio_Adapter$15 menuListener, CheckBox checkBox, Dialog dialog) {
        this.menuListener = menuListener;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // a fresh list on every click. It gathers the items to drop from audioList and
        // HomeActivity.audioList below
        this.menuListener.adapter.audioItems = new ArrayList();
        if (MyPrefrense.isRecycleChecked(this.menuListener.context)) {
            if (this.checkBox.isChecked()) {
                // An out-of-range position skips the delete quietly, leaving audioItems empty so
                // both lists below stay unchanged.
                int position = this.menuListener.position;
                if (position >= 0 && position < this.menuListener.adapter.audioList.size()) {
                    AudioInfo audioInfo = this.menuListener.adapter.audioList.get(position);
                    File file = new File(audioInfo.path);
                    // A file that is already gone is neither deleted nor recorded, so its entry
                    // stays in the list.
                    if (file.exists()) {
                        if (file.delete()) {
                            Toast.makeText(this.menuListener.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                            this.menuListener.adapter.audioItems.add(audioInfo);
                        } else {
                            Toast.makeText(this.menuListener.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                int position = this.menuListener.position;
                if (position >= 0 && position < this.menuListener.adapter.audioList.size()) {
                    AudioInfo audioInfo = this.menuListener.adapter.audioList.get(position);
                    File file2 = new File(audioInfo.path);
                    // The bin path is joined to the name by plain concatenation, so it must end
                    // with a separator for fileName to equal the File built from (str, binName).
                    // For example, "/bin/" plus "a.mp3" gives "/bin/a.mp3".
                    String str = AdsConstant.recyclerBinPath;
                    File file3 = new File(str);
                    if (!file3.exists()) {
                        file3.mkdirs();
                    }
                    // a name already taken in the bin gets a numeric prefix, so an earlier entry
                    // is kept
                    String binName = DBRecyclerHandler.freeBinName(new File(str), file2.getName());
                    String fileName = str + binName;
                    // The database row is written before the copy starts. It stores the original
                    // path, the bin path, the name, and the menu's folder, album and artist.
                    this.menuListener.adapter.recyclerDbHandler.getWritableDatabase();
                    this.menuListener.adapter.recyclerDbHandler.insertRecycled(file2.getPath(), fileName, file2.getName(), this.menuListener.folderName, this.menuListener.albumName, this.menuListener.artistName);
                    // copyFile also receives the position; this branch adds nothing to audioItems
                    // itself.
                    this.menuListener.adapter.copyFile(new File(file2.getPath()), new File(str, binName), position);
                }
            }
        } else {
            int position = this.menuListener.position;
            if (position >= 0 && position < this.menuListener.adapter.audioList.size()) {
                AudioInfo audioInfo = this.menuListener.adapter.audioList.get(position);
                File file4 = new File(audioInfo.path);
                if (file4.exists()) {
                    if (file4.delete()) {
                        Toast.makeText(this.menuListener.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                        this.menuListener.adapter.audioItems.add(audioInfo);
                    } else {
                        Toast.makeText(this.menuListener.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // Sizes are compared before anything is removed. For example, 3 items with 3 selected
        // positions starts AudioActivity with back set to IMAGES.
        if (this.menuListener.adapter.audioList.size() == this.menuListener.adapter.selectedPositions.size()) {
            this.menuListener.context.startActivity(new Intent(this.menuListener.context, AudioActivity.class).putExtra("back", "IMAGES"));
        }
        // removeAll matches with AudioInfo.equals. The static HomeActivity.audioList list is
        // trimmed the same way so the two stay in step
        this.menuListener.adapter.audioList.removeAll(this.menuListener.adapter.audioItems);
        HomeActivity.audioList.removeAll(this.menuListener.adapter.audioItems);
        // The selection is cleared after removal, so no stale indices into the now shorter list
        // remain.
        this.menuListener.adapter.selectedPositions.clear();
        this.menuListener.adapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
