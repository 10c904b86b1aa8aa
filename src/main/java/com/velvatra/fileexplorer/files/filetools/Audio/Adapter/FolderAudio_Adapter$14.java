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

import unnamed.UiHelpers;

/**
 * handles the per-item popup menu. Depending on the item id it shares the file, opens the rename
 * dialog, adds or removes a favourite, or shows the info dialog
 */
class FolderAudio_Adapter$14 implements PopupMenu.OnMenuItemClickListener {
    public final FolderAudio_Adapter this$0;
    public final Context val$context;
    public final String val$extension;
    public final String val$folderName;
    public final String val$name;
    public final String val$parentPath;
    public final String val$path;
    public final int val$TYPE;

    public FolderAudio_Adapter$14(FolderAudio_Adapter this$0, String str, Context context, String str2, String str3, String str4, String str5) {
        this.this$0 = this$0;
        this.val$path = str;
        this.val$context = context;
        this.val$name = str2;
        this.val$folderName = str3;
        this.val$parentPath = str4;
        this.val$extension = str5;
        // TYPE is always 2 here, so the selection reset after both favourite actions always runs
        this.val$TYPE = 2;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        FolderAudio_Adapter$14 folderImages_Adapter = this;
        if (menuItem.getItemId() == 2131363177) {
            folderImages_Adapter.this$0.shareFile(folderImages_Adapter.val$path);
        } else {
            if (menuItem.getItemId() == 2131363069) {
                Dialog dialog = new Dialog(folderImages_Adapter.val$context);
                dialog.setContentView(LayoutInflater.from(folderImages_Adapter.val$context).inflate(2131558639, null));
                // back and outside taps do nothing, so the dialog closes only through its own
                // buttons or a finished rename
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                ImageView imageView = (ImageView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, 2131362510);
                RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(2131362026);
                EditText editText = (EditText) dialog.findViewById(2131362546);
                RelativeLayout relativeLayout2 = (RelativeLayout) dialog.findViewById(2131362028);
                // prefilled with the current name so small edits need no retyping
                editText.setText(folderImages_Adapter.val$name);
                imageView.setOnClickListener(new FolderAudio_Adapter$14$1(editText));
                relativeLayout.setOnClickListener(new FolderAudio_Adapter$14$2(dialog));
                // the confirm handler gets the field and the dialog so it can read the new name
                // and close the dialog when finished
                relativeLayout2.setOnClickListener(new FolderAudio_Adapter$14$3(folderImages_Adapter, editText, dialog));
                dialog.show();
            } else if (menuItem.getItemId() == 2131361920) {
                folderImages_Adapter.this$0.dbHandler.getWritableDatabase();
                folderImages_Adapter.this$0.dbHandler.insertFavourite(folderImages_Adapter.val$path, folderImages_Adapter.val$name, folderImages_Adapter.val$extension, folderImages_Adapter.val$folderName, folderImages_Adapter.val$parentPath);
                Toast.makeText(folderImages_Adapter.val$context, "Added to Favourite", Toast.LENGTH_SHORT).show();
                // leaves selection mode. 8 is GONE and 0 is VISIBLE, so both selection bars are
                // hidden and the normal toolbar is shown
                if (folderImages_Adapter.val$TYPE == 2) {
                    this.this$0.hasSelection = false;
                    this.this$0.isSelectionMode = false;
                    this.this$0.bottomActionBar.setVisibility(8);
                    this.this$0.selectionToolbar.setVisibility(8);
                    this.this$0.normalToolbar.setVisibility(0);
                    this.this$0.selectionToolbar.setVisibility(8);
                    int i = 0;
                    while (i < this.this$0.audioList.size()) {
                        boolean isViewHolder = this.this$0.recyclerView.findViewHolderForAdapterPosition(i) instanceof FolderAudio_Adapter.ViewHolder;
                        i++;
                    }
                    // the select-all box and both selection collections are cleared together so
                    // they cannot disagree, then every row is rebound without a selection mark
                    this.this$0.selectAllCheckBox.setChecked(false);
                    this.this$0.selectedPositions.clear();
                    this.this$0.selectedNames.clear();
                    this.this$0.notifyDataSetChanged();
                }
            } else if (menuItem.getItemId() == 2131363454) {
                this.this$0.dbHandler.deleteFavourite(this.this$0.sortMode);
                if (folderImages_Adapter.val$TYPE == 2) {
                    this.this$0.hasSelection = false;
                    this.this$0.isSelectionMode = false;
                    this.this$0.bottomActionBar.setVisibility(8);
                    this.this$0.selectionToolbar.setVisibility(8);
                    this.this$0.normalToolbar.setVisibility(0);
                    this.this$0.selectionToolbar.setVisibility(8);
                    int i = 0;
                    while (i < this.this$0.audioList.size()) {
                        boolean isViewHolder = this.this$0.recyclerView.findViewHolderForAdapterPosition(i) instanceof FolderAudio_Adapter.ViewHolder;
                        i++;
                    }
                    this.this$0.selectAllCheckBox.setChecked(false);
                    this.this$0.selectedPositions.clear();
                    this.this$0.selectedNames.clear();
                    this.this$0.notifyDataSetChanged();
                }
            } else if (menuItem.getItemId() == 2131363045) {
                folderImages_Adapter.this$0.showInfoDialog(folderImages_Adapter.val$path, folderImages_Adapter.val$folderName, folderImages_Adapter.val$extension, folderImages_Adapter.val$name, folderImages_Adapter.val$parentPath, folderImages_Adapter.val$TYPE);
            }
        }
        // returning true marks the click as handled, even for ids that match no branch
        return true;
    }
}
