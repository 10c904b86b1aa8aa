/*
 * Handles the popup opened from the selection bar's more button when exactly one file is selected:
 * share, rename, add or remove favourite, and details. actionType is fixed at 2, so a favourite
 * change also hides the selection bar and the given checkbox and clears the selection, and details
 * shows the full dialog. Rename opens a non-cancelable dialog prefilled with the name, and its
 * confirm runs RenameClickListener.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class ItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    final APKAdapter adapter;
    final String path;
    final Context context;
    final String name;
    final String size;
    final String time;
    final String date;
    final CheckBox checkBox;
    final int actionType;

    /**
     * Argument order is path, context, name, size, time, date. SelectionActionClickListener passes
     * size, then time, then date, in that order.
     */
    public ItemMenuListener(APKAdapter APKAdapter, String str, Context context2, String str2, String str3, String str4, String str5, CheckBox checkBox2) {
        this.adapter = APKAdapter;
        this.path = str;
        this.context = context2;
        this.name = str2;
        this.size = str3;
        this.time = str4;
        this.date = str5;
        // Always 2 here, while SelectionMenuListener uses 1. The favourite branches below test for
        // 2.
        this.actionType = 2;
        this.checkBox = checkBox2;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.share_action) {
            this.adapter.shareFile(this.path);
        } else if (itemId == R.id.rename_action) {
            Context context2 = this.context;
            Dialog dialog2 = new Dialog(context2);
            Context context3 = this.context;
            dialog2.setContentView(LayoutInflater.from(context3).inflate(R.layout.dialog_rename, (ViewGroup) null));
            dialog2.setCancelable(false);
            dialog2.setCanceledOnTouchOutside(false);
            ImageView clear = (ImageView) UiHelpers.findViewWithBackground(0, dialog2.getWindow(), dialog2, R.id.clear);
            RelativeLayout cancel = dialog2.findViewById(R.id.cancel);
            EditText editText = dialog2.findViewById(R.id.etv);
            RelativeLayout rename = dialog2.findViewById(R.id.rename);
            editText.setText(this.name);
            clear.setOnClickListener(new ClearNameClickListener(editText));
            cancel.setOnClickListener(new RenameDismissClickListener(dialog2));
            rename.setOnClickListener(new RenameClickListener(this, editText, dialog2));
            dialog2.show();
        } else if (itemId == R.id.favourite_action) {
            DBHandler dbHandler = this.adapter.dbHandler;
            // Opened for writing before insertFavourite.
            dbHandler.getWritableDatabase();



            dbHandler = this.adapter.dbHandler;
            String str5 = this.path;
            // Stored with this item's own date, size and time, as passed in by
            // SelectionActionClickListener.
            dbHandler.insertFavourite(str5, this.name, this.date, this.size, this.time);
            Toast.makeText(this.context, "Added to Favourite", Toast.LENGTH_SHORT).show();
            // Hides the bar and checkbox and empties the selection. selectionMode is not changed
            // and no redraw is requested here.
            if (this.actionType == 2) {
                this.adapter.selectionBar.setVisibility(View.GONE);
                this.checkBox.setVisibility(View.GONE);
                this.adapter.selectedPositions.clear();
                this.adapter.selectedKeys.clear();
            }
        } else if (itemId == R.id.remove_favourite_action) {
            // Deletes by selectedDbId, which SelectionActionClickListener set when this path was
            // found among the favourites; that is the only case in which this menu item is
            // visible.
            this.adapter.dbHandler.deleteFavourite(this.adapter.selectedDbId);
            if (this.actionType == 2) {
                this.adapter.selectionBar.setVisibility(View.GONE);
                this.checkBox.setVisibility(View.GONE);
                this.adapter.selectedPositions.clear();
                this.adapter.selectedKeys.clear();
            }
        } else if (itemId == R.id.details_action) {
            String str = this.path;
            String str2 = this.size;
            String str3 = this.date;
            String str4 = this.name;
            String format = this.time;
            // actionType 2 is not the summary value 3, so every row of the details dialog is
            // shown.
            this.adapter.showFileDetails(str, str2, str3, str4, format, this.actionType);
        }
        return true;
    }
}
