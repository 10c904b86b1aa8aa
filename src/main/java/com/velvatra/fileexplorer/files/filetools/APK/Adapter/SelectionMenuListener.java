/*
 * Handles the popup opened from a row's own menu button: share, delete, rename, add or remove
 * favourite, and details, all for that single file. Its fields hold the row's path, bound position
 * and name, plus the date, size and time strings computed at bind. Delete opens the same dialog
 * layout as the selection bar but wires InfoCheckBoxToggleListener and InfoDeleteConfirmListener
 * for this one file. Rename opens a dialog handled by RenameConfirmClickListener.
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
import android.widget.TextView;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class SelectionMenuListener implements PopupMenu.OnMenuItemClickListener {
    final APKAdapter adapter;
    final String path;
    final Context context;
    final int position;
    final String date;
    final String size;
    final String time;
    final String name;
    final CheckBox checkBox;
    /**
     * Fixed at 1. The favourite branches below test for 2, so a favourite change from a row menu
     * leaves the selection and the bar as they are, and details gets the full dialog.
     */
    final int actionType = 1;

    /**
     * Argument order is path, context, position, date, size, time, name. ItemMenuClickListener
     * passes them in that order.
     */
    public SelectionMenuListener(APKAdapter APKAdapter, String str, Context context2, int i, String str2, String str3, String str4, String str5, CheckBox checkBox2) {
        this.adapter = APKAdapter;
        this.path = str;
        this.context = context2;
        this.position = i;
        this.date = str2;
        this.size = str3;
        this.time = str4;
        this.name = str5;
        this.checkBox = checkBox2;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.share_action) {
            this.adapter.shareFile(this.path);
        } else if (itemId == R.id.delete_action) {
            Context context2 = this.context;
            Dialog dialog = new Dialog(context2);
            Context context3 = this.context;
            dialog.setContentView(LayoutInflater.from(context3).inflate(R.layout.dialog_delete_layout_args, (ViewGroup) null));
            // Cancelable, so the back key also closes it without deleting anything.
            dialog.setCancelable(true);
            // Shown before the lookups below, which fetch views from its inflated content.
            dialog.show();
            TextView tv = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.dialog_description);
            RelativeLayout delete = dialog.findViewById(R.id.delete);
            RelativeLayout cancel = dialog.findViewById(R.id.delete_cancel);
            CheckBox cb = dialog.findViewById(R.id.checkBox);
            cb.setOnClickListener(new InfoCheckBoxToggleListener(this, cb, tv));
            delete.setOnClickListener(new InfoDeleteConfirmListener(this, cb, dialog));
            cancel.setOnClickListener(new InfoDismissListener(dialog));
        } else if (itemId == R.id.rename_action) {
            Context context4 = this.context;
            Dialog dialog2 = new Dialog(context4);
            Context context5 = this.context;
            dialog2.setContentView(LayoutInflater.from(context5).inflate(R.layout.dialog_rename, (ViewGroup) null));
            // Non-cancelable: only the cancel button or the outcome of the rename closes it.
            dialog2.setCancelable(false);
            dialog2.setCanceledOnTouchOutside(false);
            ImageView clear = (ImageView) UiHelpers.findViewWithBackground(0, dialog2.getWindow(), dialog2, R.id.clear);
            RelativeLayout cancel2 = dialog2.findViewById(R.id.cancel);
            EditText editText = dialog2.findViewById(R.id.etv);
            RelativeLayout rename = dialog2.findViewById(R.id.rename);
            editText.setText(this.name);
            clear.setOnClickListener(new RenameClearClickListener(editText));
            cancel2.setOnClickListener(new RenameCancelClickListener(dialog2));
            rename.setOnClickListener(new RenameConfirmClickListener(this, editText, dialog2));
            dialog2.show();
        } else if (itemId == R.id.favourite_action) {
            DBHandler dbHandler = this.adapter.dbHandler;
            dbHandler.getWritableDatabase();

            DBHandler dbHandler2 = this.adapter.dbHandler;
            String str = this.path;
            // Stored with this row's bind-time date, size and time. time is null if reformatting
            // failed at bind.
            dbHandler2.insertFavourite(str, this.name, this.date, this.size, this.time);
            Toast.makeText(this.context, "Added to Favourite", Toast.LENGTH_SHORT).show();
            if (this.actionType == 2) {
                this.adapter.selectionBar.setVisibility(View.GONE);
                this.checkBox.setVisibility(View.GONE);
                this.adapter.selectedPositions.clear();
                this.adapter.selectedKeys.clear();
            }
        } else if (itemId == R.id.remove_favourite_action) {
            // selectedDbId was set by ItemMenuClickListener from the favourite whose path equals
            // this row's; that is the only case in which this item is shown.
            this.adapter.dbHandler.deleteFavourite(this.adapter.selectedDbId);
            if (this.actionType == 2) {
                this.adapter.selectionBar.setVisibility(View.GONE);
                this.checkBox.setVisibility(View.GONE);
                this.adapter.selectedPositions.clear();
                this.adapter.selectedKeys.clear();
            }
        } else if (itemId == R.id.details_action) {
            // actionType 1 gives the full details dialog. Its item count still reflects the
            // current selection size.
            this.adapter.showFileDetails(this.path, this.size, this.date, this.name, this.time, this.actionType);
        }
        return true;
    }
}
