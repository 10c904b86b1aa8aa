/*
 * Handles the popup menu for one audio row and holds the row's path, name, parent path, album,
 * folder, adapter position and checkbox for the listeners it creates. Remove and rename each build
 * a dialog and attach $13$n listeners. Those listeners reach back through this object for the
 * adapter, the context, the position and the captured strings. Share and details call adapter
 * methods directly, and favourite and unfavourite go through adapter.dbHandler. The mode value of
 * 1 is what showDetailsDialog receives.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class AudioAdapter$13 implements PopupMenu.OnMenuItemClickListener {
    public final int mode = 1;
    public final CheckBox checkBoxsuccess;
    public final String parentPath;
    public final String path;
    public final String name;
    public final Context context;
    public final String albumName;
    public final int position;
    public final String folderName;
    public final AudioAdapter adapter;

    /**
     * The argument order differs from $12: str is the path, i the adapter position, str2 the
     * parent path, str3 the album, str4 the folder and str5 the display name.
     */
    public AudioAdapter$13(AudioAdapter audioAdapter,
                    String str,
                    Context context,
                    int i,
                    String str2,
                    String str3,
                    String str4,
                    String str5,
                    CheckBox checkBox) {
        adapter = audioAdapter;
        path = str;
        this.context = context;
        // $13$2 later uses position to index adapter.audioList, so it must still match this row
        // when the delete button is pressed.
        position = i;
        parentPath = str2;
        albumName = str3;
        folderName = str4;
        name = str5;
        checkBoxsuccess = checkBox;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.action_share) {
            adapter.shareFile(path);
        } else if (menuItem.getItemId() == R.id.remove) {

            Dialog dialog = new Dialog(context);
            dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.remove_dialog, null));
            // Unlike the rename dialog, this one closes on a back press, and the file is left
            // alone.
            dialog.setCancelable(true);
            dialog.show();
            TextView textView = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.view_Text);
            RelativeLayout relativeLayout2 = dialog.findViewById(R.id.rl_Delete);
            RelativeLayout relativeLayout = dialog.findViewById(2131362065);
            CheckBox checkBox = dialog.findViewById(R.id.isDont);
            // The checkbox listener swaps the message text. The delete listener reads the same
            // checkbox to choose direct deletion over the recycle bin.
            checkBox.setOnClickListener(new AudioAdapter$13$1(this, checkBox, textView));
            relativeLayout2.setOnClickListener(new AudioAdapter$13$2(this, checkBox, dialog));
            relativeLayout.setOnClickListener(new AudioAdapter$13$3(dialog));

        } else if (menuItem.getItemId() == R.id.action_rename) {
            Dialog dialog = new Dialog(context);
            dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.rename_file, null));
            // Cancelling by back press and by outside touch are both off. The rename dialog
            // therefore closes only through $13$5, through a failed rename, or through the scan
            // callback after a successful one.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            ImageView imageView = (ImageView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.view_md_Clear);
            RelativeLayout relativeLayout2 = dialog.findViewById(R.id.rl_Rename);
            EditText editText = dialog.findViewById(R.id.md_EditCreate);
            RelativeLayout relativeLayout = dialog.findViewById(R.id.rl_Cancel);
            // The field is pre-filled with name (str5), so the user edits the existing name.
            editText.setText(name);
            imageView.setOnClickListener(new AudioAdapter$13$4(editText));
            relativeLayout2.setOnClickListener(new AudioAdapter$13$5(dialog));
            // The rename handler receives this listener so it can read the path, album and folder
            // and reach the adapter and the context.
            relativeLayout.setOnClickListener(new AudioAdapter$13$6(this, editText, dialog));
            dialog.show();
        } else if (menuItem.getItemId() == R.id.action_favourite) {

            // The database is opened for writing before the captured strings are inserted as a
            // favourite.
            adapter.dbHandler.getWritableDatabase();
            adapter.dbHandler.insertFavourite(path, name, parentPath,
                    albumName, folderName);
            Toast.makeText(context, "Added to Favourite", Toast.LENGTH_SHORT).show();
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
            // Removes the favourite by adapter.selectedItemId rather than by this row's path, so
            // that id must already refer to this row.
            adapter.dbHandler.deleteFavourite(adapter.selectedItemId);
            if (mode == 2) {
                adapter.selectionMode = false;
                adapter.selectionToolbar.setVisibility(View.GONE);
                checkBoxsuccess.setVisibility(View.GONE);
                for (int i = 0; i < adapter.audioList.size(); i++) {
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

            adapter.showDetailsDialog(path, albumName, parentPath, name, folderName, mode);

        }
        // Returns true for every item, so the menu treats each click as handled, whether or not a
        // branch matched.
        return true;
    }


}
