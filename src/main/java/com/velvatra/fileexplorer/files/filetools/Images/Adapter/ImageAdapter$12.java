/*
 * Handles clicks in a popup menu for one image, dispatching on the clicked item's id to share the
 * file, open a rename dialog, add or remove a favourite record, or show a details dialog. The
 * constructor captures the image's path, title, file name, album id and date, along with the
 * adapter and activity, so each branch works from these values rather than re-reading the list.
 * The type field is set to 2 here, which lets the favourite branches also leave selection mode.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Activity;
import android.app.Dialog;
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

class ImageAdapter$12 implements PopupMenu.OnMenuItemClickListener {
    public final String fileName;
    public final ImageAdapter adapter;
    /**
     * Set to 2 in the constructor; the favourite branches compare it against 2 to decide whether
     * to reset the selection state.
     */
    public final int type;
    public final Activity activity;
    public final String albumId;
    public final CheckBox checkBox;
    public final String date_added;
    /**
     * Path taken from the constructor's str argument; it is shared, stored in favourites and
     * passed to the details dialog.
     */
    public final String filePath;
    public final String title;

    public ImageAdapter$12(ImageAdapter adapter, String str, Activity activity, String title, String fileName, String albumId, String date_added, CheckBox checkBox) {
        this.adapter = adapter;
        this.filePath = str;
        this.activity = activity;
        this.title = title;
        this.fileName = fileName;
        this.albumId = albumId;
        this.date_added = date_added;
        this.type = 2;
        this.checkBox = checkBox;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Item ids are compared one after another against five numeric constants; an id that
        // matches none of them falls through to the return with no action.
        if (item.getItemId() == 2131363177) {
            this.adapter.shareImage(this.filePath);
        } else if (item.getItemId() == 2131363069) {
            Dialog dialog = new Dialog(this.activity);
            dialog.setContentView(LayoutInflater.from(this.activity).inflate(R.layout.custom_rename_dialog, null));
            // Neither back press nor an outside tap closes this dialog, so closing is left to the
            // listeners wired below.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            ImageView cancel = (ImageView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.cancelBtnImg);
            RelativeLayout cancelBtn = (RelativeLayout) dialog.findViewById(R.id.cancelBtn);
            EditText editText = (EditText) dialog.findViewById(R.id.renameEditText);
            RelativeLayout okBtn = (RelativeLayout) dialog.findViewById(R.id.okBtn);
            // The edit field starts out holding the current title.
            editText.setText(this.title);
            cancel.setOnClickListener(new ClearTextListener(editText));
            cancelBtn.setOnClickListener(new DismissListener(dialog));
            okBtn.setOnClickListener(new RenameClickListener(this, editText, dialog));
            dialog.show();
        } else if (item.getItemId() == 2131361920) {
            // The return value is discarded; the call runs only for its side effects before
            // insertFavourite.
            this.adapter.dbHandler.getWritableDatabase();
            this.adapter.dbHandler.insertFavourite(this.filePath, this.title, this.date_added, this.fileName, this.albumId);
            Toast.makeText(this.activity, "Added to Favourite", Toast.LENGTH_SHORT).show();
            // With type 2 the selection UI is torn down: selection mode goes off and the selection
            // bar and this row's check box are hidden.
            if (this.type == 2) {
                this.adapter.selectionMode = false;
                this.adapter.selectionBar.setVisibility(View.GONE);
                this.checkBox.setVisibility(View.GONE);
                // findViewHolderForAdapterPosition finds only holders that are currently laid out;
                // for other positions it returns null, which fails the instanceof test, so the
                // loop touches only visible rows.
                for (int i = 0; i < this.adapter.itemList.size(); i++) {
                    RecyclerView.ViewHolder viewHolder = this.adapter.recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof Folderimage_Adapter.ViewHolder) {
                        ((Folderimage_Adapter.ViewHolder) viewHolder).checkBox.setVisibility(View.GONE);
                    }
                }
                // Both sets are cleared before notifyDataSetChanged, so the rebind sees no checked
                // or hidden items.
                this.adapter.checkedPositions.clear();
                this.adapter.hiddenItems.clear();
                this.adapter.notifyDataSetChanged();
            }
        } else if (item.getItemId() == 2131363454) {
            // The record removed is the one named by the adapter's currentRecordId field, not one
            // looked up from filePath.
            this.adapter.dbHandler.deleteFavourite(this.adapter.currentRecordId);
            if (this.type == 2) {
                this.adapter.selectionMode = false;
                this.adapter.selectionBar.setVisibility(View.GONE);
                this.checkBox.setVisibility(View.GONE);
                for (int i = 0; i < this.adapter.itemList.size(); i++) {
                    RecyclerView.ViewHolder viewHolder = this.adapter.recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof Folderimage_Adapter.ViewHolder) {
                        ((Folderimage_Adapter.ViewHolder) viewHolder).checkBox.setVisibility(View.GONE);
                    }
                }
                this.adapter.checkedPositions.clear();
                this.adapter.hiddenItems.clear();
                this.adapter.notifyDataSetChanged();
            }
        } else if (item.getItemId() == 2131363045) {
            String txt = this.date_added;
            this.adapter.showDetailsDialog(this.activity, this.filePath, this.fileName, txt, this.title, this.albumId, this.type);
        }
        // Returning true marks the click as consumed for every id, including ids that matched no
        // branch.
        return true;
    }
}
