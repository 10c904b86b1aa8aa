/*
 * Handles the popup menu for one audio entry whose path, name, parent path, album and folder are
 * fixed when the listener is built. Share and details pass those values to adapter methods, and
 * rename opens a dialog whose handlers receive the text field and the dialog. Favourite and
 * unfavourite write through adapter.dbHandler. Because mode is fixed at 2, both favourite actions
 * then end selection mode: the flag goes off, the toolbar is hidden, selectedPositions and
 * checkedItems are emptied and the list is rebound.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class AudioAdapter$12 implements PopupMenu.OnMenuItemClickListener {
    public final int mode = 2;
    public final CheckBox checkBoxsuccess;
    public final String name;
    public final String parentPath;
    public final String path;
    public final String folderName;
    public final String albumName;
    public final Context val$context;
    public final AudioAdapter adapter;

    /**
     * Arguments map by position: str is the path, str2 the name, str3 the parent path, str4 the
     * album name and str5 the folder name. A caller that swaps two strings has them stored under
     * the wrong fields with no error.
     */
    public AudioAdapter$12(AudioAdapter audioAdapter,
                    String str,
                    Context context,
                    String str2,
                    String str3,
                    String str4,
                    String str5,
                    CheckBox checkBox) {
        adapter = audioAdapter;
        path = str;
        val$context = context;
        name = str2;
        parentPath = str3;
        albumName = str4;
        folderName = str5;
        checkBoxsuccess = checkBox;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.action_share) {
            adapter.shareFile(path);
        } else if (menuItem.getItemId() == R.id.action_rename) {
            Dialog dialog = new Dialog(val$context);
            dialog.setContentView(LayoutInflater.from(val$context).inflate(R.layout.rename_file, null));
            // Neither a back press nor an outside touch closes the rename dialog, so it goes away
            // only through the handlers set on its views below.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            ImageView imageView = (ImageView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.view_md_Clear);
            RelativeLayout relativeLayout2 = dialog.findViewById(R.id.rl_Rename);
            EditText editText = dialog.findViewById(R.id.md_EditCreate);
            RelativeLayout relativeLayout = dialog.findViewById(R.id.rl_Cancel);
            // The field starts with the current name, so the user edits it instead of retyping it.
            editText.setText(name);
            imageView.setOnClickListener(new ClearTextListener(editText));
            relativeLayout2.setOnClickListener(new DismissListener(dialog));
            relativeLayout.setOnClickListener(new RenameClickListener(this, editText, dialog));
            dialog.show();
        } else if (menuItem.getItemId() == R.id.action_favourite) {
            // The database is opened for writing before the insert, and the returned handle is not
            // kept.
            adapter.dbHandler.getWritableDatabase();
            adapter.dbHandler.insertFavourite(path, name, folderName,
                    parentPath, albumName);
            Toast.makeText(val$context, "Added to Favourite", Toast.LENGTH_SHORT).show();
            if (mode == 2) {
                adapter.selectionMode = false;
                adapter.selectionToolbar.setVisibility(View.GONE);
                for (int i = 0; i < adapter.audioList.size(); i++) {
                    RecyclerView.ViewHolder holder = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder instanceof FolderAudio_Adapter.ViewHolder) {
                    }
                }
                adapter.selectedPositions.clear();
                adapter.checkedItems.clear();
                adapter.notifyDataSetChanged();
            }
        } else if (menuItem.getItemId() == R.id.action_unfavourite) {
            // The favourite removed is the one adapter.selectedItemId names, not one looked up by
            // this entry's path, so that id must already point at this entry when the menu is
            // used.
            adapter.dbHandler.deleteFavourite(adapter.selectedItemId);
            if (mode == 2) {
                adapter.selectionMode = false;
                adapter.selectionToolbar.setVisibility(View.GONE);
                // Hides the checkbox captured for the row that opened the menu; the loop below
                // hides it in the other laid-out rows.
                checkBoxsuccess.setVisibility(View.GONE);
                for (int i = 0; i < adapter.audioList.size(); i++) {
                    // findViewHolderForAdapterPosition returns null for rows that are not laid
                    // out, and the instanceof test skips those; notifyDataSetChanged below rebinds
                    // them instead.
                    RecyclerView.ViewHolder holder = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder instanceof FolderAudio_Adapter.ViewHolder) {
                        FolderAudio_Adapter.ViewHolder folderHolder = (FolderAudio_Adapter.ViewHolder) holder;
                        folderHolder.checkBox.setVisibility(View.GONE);
                    }
                }
                adapter.selectedPositions.clear();
                adapter.checkedItems.clear();
                adapter.notifyDataSetChanged();
            }

        } else if (menuItem.getItemId() == R.id.action_details) {

            adapter.showDetailsDialog(path, parentPath, folderName, name, albumName, mode);

        }
        // Returning true marks the click as handled for every item, including ids that none of the
        // branches match.
        return true;
    }


}
