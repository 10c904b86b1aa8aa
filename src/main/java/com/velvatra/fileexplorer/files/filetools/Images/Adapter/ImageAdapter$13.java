/*
 * Handles the per-image popup menu, dispatching on the clicked item's resource id to share the
 * file, confirm deletion, rename, add or remove a favourite, or show details. The constructor
 * captures the image's path, list position, mime type, album name, date and title. The dialogs it
 * opens get listeners that read these values back through their menuListener reference, so the
 * fields must describe the row that opened the menu. Delete and rename each inflate a new dialog
 * and wire its views to the ImageAdapter$13$1 through $13$6 listeners.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class ImageAdapter$13 implements PopupMenu.OnMenuItemClickListener {
    public final String album_name;
    public final ImageAdapter adapter;
    /**
     * Set to 1 by the constructor; the favourite branches compare it against 2.
     */
    public final int type;
    public final Activity activity;
    public final CheckBox checkBox;
    public final String date_added;
    public final String filePath;
    /**
     * Stored in recycle-bin and favourite records and passed to the details dialog.
     */
    public final String mimeType;
    /**
     * Index into adapter.itemList captured when the menu is built; the delete listener
     * bounds-checks it before use.
     */
    public final int position;
    public final String title;

    /**
     * str becomes filePath and i becomes position; type is not a parameter.
     */
    public ImageAdapter$13(ImageAdapter adapter, String str, Activity activity, int i, String mimeType, String album_name, String date_added, String title, CheckBox checkBox) {
        this.adapter = adapter;
        this.filePath = str;
        this.activity = activity;
        this.position = i;
        this.mimeType = mimeType;
        this.album_name = album_name;
        this.date_added = date_added;
        this.title = title;
        this.type = 1;
        this.checkBox = checkBox;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.shareId) {
            this.adapter.shareImage(this.filePath);
        } else if (item.getItemId() == R.id.DeleteItem) {
            // This dialog is cancelable, unlike the rename dialog, so back press dismisses it
            // without deleting.
            Dialog dialog5 = new Dialog(this.activity);
            dialog5.setContentView(LayoutInflater.from(this.activity).inflate(R.layout.delete_rule_dialog, null));
            dialog5.setCancelable(true);
            dialog5.show();
            TextView rule_txt = (TextView) UiHelpers.findViewWithBackground(0, dialog5.getWindow(), dialog5, R.id.txt_rule);
            RelativeLayout Ok = (RelativeLayout) dialog5.findViewById(R.id.Ok);
            // The view with id Cancel is the one bound to the dismiss-only listener below.
            RelativeLayout restore_default_Ok = (RelativeLayout) dialog5.findViewById(R.id.Cancel);
            // This local shadows the checkBox field: the delete listeners get the dialog's box,
            // while the field is the row's box used in the favourite branches.
            CheckBox checkBox = (CheckBox) dialog5.findViewById(R.id.checkBox);
            // Clicking the box swaps the rule text; OK then reads the same box to choose between
            // permanent deletion and the recycle bin.
            checkBox.setOnClickListener(new ImageAdapter$13$1(this, checkBox, rule_txt));
            Ok.setOnClickListener(new ImageAdapter$13$2(this, checkBox, dialog5));
            restore_default_Ok.setOnClickListener(new ImageAdapter$13$3(dialog5));
        } else if (item.getItemId() == R.id.renameItem) {
            Dialog dialog = new Dialog(this.activity);
            dialog.setContentView(LayoutInflater.from(this.activity).inflate(R.layout.custom_rename_dialog, null));
            // Neither back press nor an outside tap closes the rename dialog; it ends through
            // cancelBtn or the rename flow.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            ImageView cancel = (ImageView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.cancelBtnImg);
            RelativeLayout cancelBtn = (RelativeLayout) dialog.findViewById(R.id.cancelBtn);
            EditText editText = (EditText) dialog.findViewById(R.id.renameEditText);
            RelativeLayout okBtn = (RelativeLayout) dialog.findViewById(R.id.okBtn);
            editText.setText(this.title);
            cancel.setOnClickListener(new ImageAdapter$13$4(editText));
            cancelBtn.setOnClickListener(new ImageAdapter$13$5(dialog));
            // The OK listener gets this object so it can reach filePath, album_name, date_added
            // and the adapter.
            okBtn.setOnClickListener(new ImageAdapter$13$6(this, editText, dialog));
            dialog.show();
        } else if (item.getItemId() == R.id.AddfavouritesId) {
            this.adapter.dbHandler.getWritableDatabase();
            // The record gets path, title, mime type, album name and date, in that order.
            this.adapter.dbHandler.insertFavourite(this.filePath, this.title, this.mimeType, this.album_name, this.date_added);
            Toast.makeText(this.activity, "Added to Favourite", Toast.LENGTH_SHORT).show();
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
        } else if (item.getItemId() == R.id.removeFavouritesId) {
            // Removes the record named by adapter.currentRecordId, not one looked up by filePath.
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
        } else if (item.getItemId() == R.id.infoItem) {
            String str = this.album_name;
            // The details dialog receives the album name third and the date just before type.
            this.adapter.showDetailsDialog(this.activity, this.filePath, str, this.mimeType, this.title, this.date_added, this.type);
        }
        // Consumed for every id, including ids that match no branch.
        return true;
    }
}
