/*
 * Handles the popup menu for one document row: share, delete, rename, adding or removing a
 * favourite, and details. The delete and rename branches each build a dialog and wire its buttons
 * to the DocumentAdapter$13$n listeners. Each listener receives this object so it can read
 * position, path, size, date and mimeType. When the recycle preference is on, the delete dialog's
 * checkbox chooses between the recycle bin and permanent removal. The favourite and details
 * branches call straight into the adapter and its dbHandler.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class DocumentAdapter$13 implements PopupMenu.OnMenuItemClickListener {
    public final DocumentAdapter adapter;

    public final String path;

    public final Context context;

    public final String name;

    /**
     * Adapter position of the row; DocumentAdapter$13$2 checks it against documentList before
     * deleting.
     */
    public final int position;

    public final String size;

    public final String date;

    public final String mimeType;

    public final int menuType;

    /**
     * Arguments come as path, context, position, size, date, mimeType, name, with the name last,
     * unlike in DocumentAdapter$12, so callers must keep each class's own order.
     */
    public DocumentAdapter$13(DocumentAdapter adapter, String str, Context context, int i, String str2, String str3, String str4, String str5) {
        this.adapter = adapter;
        this.path = str;
        this.context = context;
        this.position = i;
        this.size = str2;
        this.date = str3;
        this.mimeType = str4;
        this.name = str5;
        this.menuType = 1;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        DocumentAdapter adapter2 = this.adapter;
        // Each id is tested in turn; an unknown id falls through every branch, and the click is
        // still reported as consumed.
        if (itemId == R.id.Share) {
            this.adapter.shareFile(this.path);
        } else if (menuItem.getItemId() == R.id.delete) {
            final Dialog dialog2 = new Dialog(context);
            dialog2.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_recycler_alert, null));
            // This dialog is cancelable, so back closes it without deleting anything.
            dialog2.setCancelable(true);
            dialog2.show();

            TextView helperTextView = (TextView) UiHelpers.findViewWithBackground(0, dialog2.getWindow(), dialog2, R.id.helper_text);
            RelativeLayout relYes = (RelativeLayout) dialog2.findViewById(R.id.relYes);
            RelativeLayout relNo = (RelativeLayout) dialog2.findViewById(R.id.relNo);
            CheckBox checkBox = (CheckBox) dialog2.findViewById(R.id.checkbox);
            // The helper text follows the checkbox each time it is toggled.
            checkBox.setOnClickListener(new DocumentAdapter$13$1(this, checkBox, helperTextView));

            // Yes runs the delete for this row's position; No only dismisses the dialog.
            relYes.setOnClickListener(new DocumentAdapter$13$2(this, checkBox, dialog2));
            relNo.setOnClickListener(new DocumentAdapter$13$3(dialog2));
        }
        else if (menuItem.getItemId() == R.id.edit) {

                        final Dialog dialog2 = new Dialog(context);
                        dialog2.setContentView(LayoutInflater.from(context).inflate(R.layout.bottomsheetdilog_rename, null));
                        // The rename dialog cannot be dismissed by back or an outside tap, only by
                        // its Cancel row or by the outcome of OK.
                        dialog2.setCancelable(false);
                        dialog2.setCanceledOnTouchOutside(false);
                        ImageView imageView = (ImageView) UiHelpers.findViewWithBackground(0, dialog2.getWindow(), dialog2, R.id.cancel);
                        RelativeLayout relativeLayout = (RelativeLayout) dialog2.findViewById(R.id.relCancel);
                        final EditText editText = (EditText) dialog2.findViewById(R.id.editname);
                        RelativeLayout relativeLayout2 = (RelativeLayout) dialog2.findViewById(R.id.relOk);
                        // Prefilling the current name lets the user edit it instead of typing it
                        // again.
                        editText.setText(this.name);


                        // The cancel icon empties the field, the Cancel row closes the dialog, and
                        // OK performs the rename.
                        imageView.setOnClickListener(new DocumentAdapter$13$4(editText));
                        relativeLayout.setOnClickListener(new DocumentAdapter$13$5(dialog2));
                        relativeLayout2.setOnClickListener(new DocumentAdapter$13$6(this, editText, dialog2));
                        dialog2.show();

        }
        else {
            if (menuItem.getItemId() == R.id.favourite) {
                this.adapter.dbHandler.getWritableDatabase();
                this.adapter.dbHandler.insertFavourite(this.path, this.name, this.size, this.date, this.mimeType);
                Toast.makeText(this.context, "Added to Favourite", Toast.LENGTH_SHORT).show();
                if (this.menuType == 2) {
                    adapter2.inSelectionMode = false;
                    adapter2.selectionBar.setVisibility(View.GONE);
                    for (int i = 0; i < this.adapter.documentList.size(); i++) {
                        boolean z = this.adapter.recyclerView.findViewHolderForAdapterPosition(i) instanceof DocumentAdapter.ImageViewHolder;
                    }
                    this.adapter.selectedPositions.clear();
                    this.adapter.emptyList.clear();
                    this.adapter.notifyDataSetChanged();
                }
            } else if (menuItem.getItemId() == R.id.remove_favourite) {
                // This deletes by adapter.selectedGalleryId rather than by this row's path, so
                // that id must already identify the current document.
                this.adapter.dbHandler.deleteFavourite(this.adapter.selectedGalleryId);
                if (this.menuType == 2) {
                    adapter2.inSelectionMode = false;
                    adapter2.selectionBar.setVisibility(View.GONE);
                    for (int i = 0; i < this.adapter.documentList.size(); i++) {
                        boolean z = this.adapter.recyclerView.findViewHolderForAdapterPosition(i) instanceof DocumentAdapter.ImageViewHolder;
                    }
                    this.adapter.selectedPositions.clear();
                    this.adapter.emptyList.clear();
                    this.adapter.notifyDataSetChanged();
                }
            } else if (menuItem.getItemId() == R.id.details) {
                this.adapter.showDetailsDialog(this.path, this.date, this.size, this.name, this.mimeType, this.menuType);
            }
        }
        // Returning true tells PopupMenu that the click was handled.
        return true;
    }
}
