/*
 * Handles clicks on one item's popup menu, using the path, name, date, type and folder captured
 * when the listener was built. The menu item id picks the action: share through the adapter, open
 * a rename dialog, add or remove a favourite through the adapter's dbHandler, or show the details
 * dialog. The rename dialog's three buttons each get their own listener, which receives the text
 * field or the dialog. Because sourceType is always 2, the adapter's selection state is reset
 * after every favourite add or remove.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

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

class ArchivesAdapter$12 implements PopupMenu.OnMenuItemClickListener {
    public final ArchivesAdapter adapter;
    public final String date;
    public final String path;
    public final String name;
    public final String folderName;
    public final String fileType;
    public final int sourceType;
    public final Context context;
    public final CheckBox checkBox;

    /**
     * Arguments come in the order path, context, name, type, folder, date. In ArchivesAdapter$13
     * the date comes before the name, so a call that swaps them stores the wrong field. sourceType
     * is not an argument and is always set to 2.
     */
    public ArchivesAdapter$12(ArchivesAdapter archivesAdapter, String str, Context context, String str2, String str3, String str4, String str5, CheckBox checkBox) {
        this.adapter = archivesAdapter;
        this.path = str;
        this.context = context;
        this.name = str2;
        this.fileType = str3;
        this.folderName = str4;
        this.date = str5;
        this.sourceType = 2;
        this.checkBox = checkBox;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Each branch compares against a raw menu item id. An id that matches no branch falls
        // through and the click is still reported as handled.
        if (menuItem.getItemId() == 2131363177) {
            this.adapter.shareImage(this.path);
        } else if (menuItem.getItemId() == 2131363069) {
            Dialog dialog = new Dialog(this.context);
            dialog.setContentView(LayoutInflater.from(this.context).inflate(R.layout.rename_layout, null));
            // The rename dialog ignores back presses and outside touches, so only its own buttons
            // can dismiss it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            ImageView findViewWithBackground = (ImageView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.btCrossRn);
            RelativeLayout relativeLayout = dialog.findViewById(R.id.btCancel);
            EditText editText = dialog.findViewById(R.id.etRename);
            RelativeLayout relativeLayout2 = dialog.findViewById(R.id.btRename);
            // The field starts out holding the current name, so the user edits it rather than
            // typing a new one from scratch.
            editText.setText(this.name);
            findViewWithBackground.setOnClickListener(new ArchivesAdapter$12$1(editText));
            relativeLayout.setOnClickListener(new ArchivesAdapter$12$2(dialog));
            relativeLayout2.setOnClickListener(new ArchivesAdapter$12$3(this, editText, dialog));
            dialog.show();
        } else if (menuItem.getItemId() == 2131361920) {
            this.adapter.dbHandler.getWritableDatabase();
            this.adapter.dbHandler.insertFavourite(this.path, this.name, this.date, this.fileType, this.folderName);
            Toast.makeText(this.context, "Added to Favourite", Toast.LENGTH_SHORT).show();
            if (this.sourceType == 2) {
                this.adapter.selectionBar.setVisibility(View.GONE);
                this.checkBox.setVisibility(View.GONE);
                // findViewHolderForAdapterPosition gives null for rows not currently laid out.
                // instanceof is false for null, so only rows on screen have their checkbox hidden
                // here.
                for (int i4 = 0; i4 < this.adapter.items.size(); i4++) {
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition2 = this.adapter.recyclerView.findViewHolderForAdapterPosition(i4);
                    if (findViewHolderForAdapterPosition2 instanceof ArchivesAdapter.ImageViewHolder) {
                        ((ArchivesAdapter.ImageViewHolder) findViewHolderForAdapterPosition2).checkBox.setVisibility(View.GONE);
                    }
                }
                // Both selection collections are emptied so that no earlier pick survives after
                // the bar is hidden.
                this.adapter.selectedPositions.clear();
                this.adapter.cachedItems.clear();
            }
        } else if (menuItem.getItemId() == 2131363454) {
            // The favourite to remove is chosen by adapter.galleryId, not by this item's path.
            this.adapter.dbHandler.deleteFavourite(this.adapter.galleryId);
            if (this.sourceType == 2) {
                this.adapter.selectionBar.setVisibility(View.GONE);
                this.checkBox.setVisibility(View.GONE);
                for (int i5 = 0; i5 < this.adapter.items.size(); i5++) {
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition3 = this.adapter.recyclerView.findViewHolderForAdapterPosition(i5);
                    if (findViewHolderForAdapterPosition3 instanceof ArchivesAdapter.ImageViewHolder) {
                        ((ArchivesAdapter.ImageViewHolder) findViewHolderForAdapterPosition3).checkBox.setVisibility(View.GONE);
                    }
                }
                this.adapter.selectedPositions.clear();
                this.adapter.cachedItems.clear();
            }
        } else if (menuItem.getItemId() == 2131363045) {
            this.adapter.showDetailsDialog(this.path, this.fileType, this.date, this.name, this.folderName, this.sourceType);
        }
        // Returning true marks every click as handled, whichever branch ran.
        return true;
    }
}
