/*
 * Handles the popup menu for one audio file, using the path, name, folder, parent path and
 * extension captured when the menu was built. The menu item id selects one of five actions: share,
 * a rename dialog wired to FolderAudio_Adapter$14$1, $14$2 and $14$3, adding a favourite, removing
 * a favourite through the adapter's dbHandler, or an info dialog. After either favourite action
 * the adapter leaves selection mode. The toolbars switch back, the select-all box is unchecked and
 * the selection sets are cleared, then notifyDataSetChanged redraws every row.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.view.View;

import unnamed.UiHelpers;

class FolderAudio_Adapter$14 implements PopupMenu.OnMenuItemClickListener {
    public final FolderAudio_Adapter adapter;
    public final Context context;
    public final String extension;
    public final String folderName;
    public final String name;
    public final String parentPath;
    public final String path;
    /**
     * The constructor always sets this to 2, so both favourite branches always run the selection
     * reset, and 2 is what showInfoDialog receives.
     */
    public final int TYPE;

    /**
     * Arguments arrive in the order path, context, name, folder name, parent path, extension;
     * every field is fixed here for the life of the menu.
     */
    public FolderAudio_Adapter$14(FolderAudio_Adapter adapter, String str, Context context, String str2, String str3, String str4, String str5) {
        this.adapter = adapter;
        this.path = str;
        this.context = context;
        this.name = str2;
        this.folderName = str3;
        this.parentPath = str4;
        this.extension = str5;
        this.TYPE = 2;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // An id that matches no branch does nothing, and the method still returns true, so the
        // click counts as handled.
        if (menuItem.getItemId() == 2131363177) {
            this.adapter.shareFile(this.path);
        } else {
            if (menuItem.getItemId() == 2131363069) {
                Dialog dialog = new Dialog(this.context);
                dialog.setContentView(LayoutInflater.from(this.context).inflate(2131558639, null));
                // With these two calls, neither the back key nor a touch outside closes the
                // dialog, so only its own views can dismiss it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                ImageView imageView = (ImageView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, 2131362510);
                RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(2131362026);
                EditText editText = (EditText) dialog.findViewById(2131362546);
                RelativeLayout relativeLayout2 = (RelativeLayout) dialog.findViewById(2131362028);
                // The field starts with the current name, so the user edits it rather than
                // retyping it.
                editText.setText(this.name);
                imageView.setOnClickListener(new FolderAudio_Adapter$14$1(editText));
                relativeLayout.setOnClickListener(new FolderAudio_Adapter$14$2(dialog));
                // The confirm listener gets this menu listener to reach the path, folder and
                // parent path, and gets the dialog so it can close it later.
                relativeLayout2.setOnClickListener(new FolderAudio_Adapter$14$3(this, editText, dialog));
                dialog.show();
            } else if (menuItem.getItemId() == 2131361920) {
                this.adapter.dbHandler.getWritableDatabase();
                // The extension fills the third argument of insertFavourite, the slot where the
                // rename path passes a formatted date.
                this.adapter.dbHandler.insertFavourite(this.path, this.name, this.extension, this.folderName, this.parentPath);
                Toast.makeText(this.context, "Added to Favourite", Toast.LENGTH_SHORT).show();
                if (this.TYPE == 2) {
                    this.adapter.hasSelection = false;
                    this.adapter.isSelectionMode = false;
                    this.adapter.bottomActionBar.setVisibility(View.GONE);
                    this.adapter.selectionToolbar.setVisibility(View.GONE);
                    this.adapter.normalToolbar.setVisibility(View.VISIBLE);
                    this.adapter.selectionToolbar.setVisibility(View.GONE);
                    int i = 0;
                    while (i < this.adapter.audioList.size()) {
                        boolean isViewHolder = this.adapter.recyclerView.findViewHolderForAdapterPosition(i) instanceof FolderAudio_Adapter.ViewHolder;
                        i++;
                    }
                    this.adapter.selectAllCheckBox.setChecked(false);
                    this.adapter.selectedPositions.clear();
                    this.adapter.selectedNames.clear();
                    // Runs after the selection sets are cleared, so each bound row redraws without
                    // its selected state.
                    this.adapter.notifyDataSetChanged();
                }
            } else if (menuItem.getItemId() == 2131363454) {
                // The record to remove is chosen by the adapter's sortMode field; this item's own
                // path is not passed.
                this.adapter.dbHandler.deleteFavourite(this.adapter.sortMode);
                if (this.TYPE == 2) {
                    this.adapter.hasSelection = false;
                    this.adapter.isSelectionMode = false;
                    this.adapter.bottomActionBar.setVisibility(View.GONE);
                    this.adapter.selectionToolbar.setVisibility(View.GONE);
                    this.adapter.normalToolbar.setVisibility(View.VISIBLE);
                    this.adapter.selectionToolbar.setVisibility(View.GONE);
                    int i = 0;
                    while (i < this.adapter.audioList.size()) {
                        boolean isViewHolder = this.adapter.recyclerView.findViewHolderForAdapterPosition(i) instanceof FolderAudio_Adapter.ViewHolder;
                        i++;
                    }
                    this.adapter.selectAllCheckBox.setChecked(false);
                    this.adapter.selectedPositions.clear();
                    this.adapter.selectedNames.clear();
                    this.adapter.notifyDataSetChanged();
                }
            } else if (menuItem.getItemId() == 2131363045) {
                // The info dialog receives the captured fields plus TYPE, which is always 2.
                this.adapter.showInfoDialog(this.path, this.folderName, this.extension, this.name, this.parentPath, this.TYPE);
            }
        }
        return true;
    }
}
