/*
 * Handles the popup menu for one document: share, rename, add or remove a favourite, and details.
 * Each branch delegates to the owning DocumentAdapter and its dbHandler. Rename builds a dialog
 * whose OK button runs DocumentAdapter$12$3, which receives this listener so it can read path,
 * size and date. After a favourite change, this listener takes the adapter out of selection mode,
 * hides the selection bar, clears the selection lists and redraws every row.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class DocumentAdapter$12 implements PopupMenu.OnMenuItemClickListener {
    /**
     * Owning adapter, which supplies shareFile, dbHandler, the selection state and
     * showDetailsDialog.
     */
    public final DocumentAdapter adapter;

    /**
     * Path of the document the menu was opened for; DocumentAdapter$12$3 renames the file at this
     * path.
     */
    public final String path;

    public final Context context;

    public final String name;

    public final String size;

    public final String date;

    public final String mimeType;

    /**
     * Set to 2 in the only constructor and final, so the favourite branches below always reset
     * selection mode.
     */
    public final int menuType;

    /**
     * Arguments come in the order path, context, name, size, date, mimeType; all but the context
     * are Strings, so the compiler cannot catch a swapped order.
     */
    public DocumentAdapter$12(DocumentAdapter adapter, String str, Context context, String str2, String str3, String str4, String str5) {
        this.adapter = adapter;
        this.path = str;
        this.context = context;
        this.name = str2;
        this.size = str3;
        this.date = str4;
        this.mimeType = str5;
        this.menuType = 2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        DocumentAdapter adapter2 = this.adapter;
        // Item ids are checked in turn; an id that matches no branch does nothing, and the click
        // is still reported as handled.
        if (itemId == R.id.sharemenuImages) {
            this.adapter.shareFile(this.path);
        } else if (menuItem.getItemId() == R.id.renamemenuImages) {
                        final Dialog dialog2 = new Dialog(context);
                        dialog2.setContentView(LayoutInflater.from(context).inflate(R.layout.bottomsheetdilog_rename, null));
                        // With cancel disabled, back does nothing; together with the outside-touch
                        // setting, the dialog closes only through its own buttons.
                        dialog2.setCancelable(false);
                        dialog2.setCanceledOnTouchOutside(false);
                        ImageView imageView = (ImageView) UiHelpers.findViewWithBackground(0, dialog2.getWindow(), dialog2, R.id.cancel);
                        RelativeLayout relativeLayout = (RelativeLayout) dialog2.findViewById(R.id.relCancel);
                        final EditText editText = (EditText) dialog2.findViewById(R.id.editname);
                        RelativeLayout relativeLayout2 = (RelativeLayout) dialog2.findViewById(R.id.relOk);
                        // Prefilling the current name lets the user edit it instead of retyping
                        // it.
                        editText.setText(this.name);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            public final void onClick(View view) {
                                editText.setText("");
                            }
                        });
                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                            public final void onClick(View view) {
                                dialog2.dismiss();
                            }
                        });
                        // OK performs the rename; passing this listener gives the handler access
                        // to path, size and date.
                        relativeLayout2.setOnClickListener(new DocumentAdapter$12$3(this, editText, dialog2));
                        dialog2.show();

        } else {
            if (menuItem.getItemId() == R.id.addFavourite) {
                this.adapter.dbHandler.getWritableDatabase();
                this.adapter.dbHandler.insertFavourite(this.path, this.name, this.mimeType, this.size, this.date);
                Toast.makeText(this.context, "Added to Favourite", Toast.LENGTH_SHORT).show();
                if (this.menuType == 2) {
                    // The selection flag is cleared and the bar hidden before selectedPositions
                    // and emptyList are emptied, and notifyDataSetChanged then redraws every row.
                    adapter2.inSelectionMode = false;
                    adapter2.selectionBar.setVisibility(View.GONE);
                    for (int i = 0; i < this.adapter.documentList.size(); i++) {
                        boolean z = this.adapter.recyclerView.findViewHolderForAdapterPosition(i) instanceof DocumentAdapter.ImageViewHolder;
                    }
                    this.adapter.selectedPositions.clear();
                    this.adapter.emptyList.clear();
                    this.adapter.notifyDataSetChanged();
                }
            } else if (menuItem.getItemId() == R.id.removeFavourite) {
                // Removal goes by adapter.selectedGalleryId, not by this item's path, so that id
                // must already refer to the current document.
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
            } else if (menuItem.getItemId() == R.id.detailsmenuImages) {
                this.adapter.showDetailsDialog(this.path, this.size, this.mimeType, this.name, this.date, this.menuType);
            }
        }
        // Returning true tells PopupMenu the click was consumed.
        return true;
    }
}
