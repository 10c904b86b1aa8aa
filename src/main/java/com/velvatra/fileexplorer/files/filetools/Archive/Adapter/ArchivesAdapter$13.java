/*
 * Handles one item's popup menu like ArchivesAdapter$12, but adds a delete action and also
 * captures the item's list position. The delete action opens a dialog whose checkbox, confirm and
 * cancel buttons get ArchivesAdapter$13$1, $13$2 and $13$3. The rename action opens a dialog wired
 * to $13$4, $13$5 and $13$6. Those listeners read this object's fields, chiefly position and path,
 * which must still match the item the menu was opened on. Favourite actions go through the
 * adapter's dbHandler, and the details action through showDetailsDialog.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class ArchivesAdapter$13 implements PopupMenu.OnMenuItemClickListener {
    public final ArchivesAdapter adapter;
    public final String path;
    /**
     * An index into adapter.items, read by the delete confirm listener. That listener range-checks
     * it before use.
     */
    public final int position;
    public final String name;
    public final int viewMode;
    public final String folderName;
    public final String fileType;
    public final Context context;
    public final String date;
    public final CheckBox checkBox;

    /**
     * Arguments come in the order path, context, position, date, type, folder, name, which puts
     * the date before the name, unlike ArchivesAdapter$12. viewMode is not an argument and is
     * always set to 1.
     */
    public ArchivesAdapter$13(ArchivesAdapter archivesAdapter, String str, Context context, int i, String str2, String str3, String str4, String str5, CheckBox checkBox) {
        this.adapter = archivesAdapter;
        this.path = str;
        this.context = context;
        this.position = i;
        this.date = str2;
        this.fileType = str3;
        this.folderName = str4;
        this.name = str5;
        this.viewMode = 1;
        this.checkBox = checkBox;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Menu item ids are raw numbers. One that matches no branch is still reported as handled.
        if (menuItem.getItemId() == 2131363177) {
            this.adapter.shareImage(this.path);
        } else if (menuItem.getItemId() == 2131362333) {
            Dialog create = new Dialog(this.context);
            create.setContentView(LayoutInflater.from(this.context).inflate(R.layout.delete_file_dialog, null));
            // The delete dialog can be dismissed with back or an outside touch, unlike the rename
            // dialog below.
            create.setCancelable(true);
            create.show();
            TextView textView = (TextView) UiHelpers.findViewWithBackground(0, create.getWindow(), create, R.id.action_label);
            RelativeLayout relativeLayout = create.findViewById(R.id.confirm_action);
            RelativeLayout relativeLayout2 = create.findViewById(R.id.cancel_action);
            // This checkbox belongs to the dialog. It is separate from this.checkBox, which
            // belongs to the item's row.
            CheckBox deleteCheckBox = create.findViewById(R.id.check_permanently);
            deleteCheckBox.setOnClickListener(new ArchivesAdapter$13$1(this, deleteCheckBox, textView));
            relativeLayout.setOnClickListener(new ArchivesAdapter$13$2(this, deleteCheckBox, create));
            relativeLayout2.setOnClickListener(new ArchivesAdapter$13$3(create));
        } else if (menuItem.getItemId() == 2131363069) {
            Dialog dialog = new Dialog(this.context);
            dialog.setContentView(LayoutInflater.from(this.context).inflate(R.layout.rename_layout, null));
            dialog.setCancelable(false);
            // The rename dialog can be closed only through its own buttons.
            dialog.setCanceledOnTouchOutside(false);
            ImageView findViewWithBackground = (ImageView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.btCrossRn);
            RelativeLayout relativeLayout3 = dialog.findViewById(R.id.btCancel);
            EditText editText = dialog.findViewById(R.id.etRename);
            RelativeLayout relativeLayout4 = dialog.findViewById(R.id.btRename);
            // The field starts out holding the current name, which $13$4 can clear.
            editText.setText(this.name);
            findViewWithBackground.setOnClickListener(new ArchivesAdapter$13$4(editText));
            relativeLayout3.setOnClickListener(new ArchivesAdapter$13$5(dialog));
            relativeLayout4.setOnClickListener(new ArchivesAdapter$13$6(this, editText, dialog));
            dialog.show();
        } else if (menuItem.getItemId() == 2131361920) {
            adapter.dbHandler.getWritableDatabase();
            adapter.dbHandler.insertFavourite(path, name, date, fileType, folderName);
            Toast.makeText(context, "Added to Favourite", Toast.LENGTH_SHORT).show();
            if (viewMode == 2) {
                adapter.selectionBar.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
                for (int i2 = 0; i2 < adapter.items.size(); i2++) {
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition = adapter.recyclerView.findViewHolderForAdapterPosition(i2);
                    if (findViewHolderForAdapterPosition instanceof ArchivesAdapter.ImageViewHolder) {
                        ((ArchivesAdapter.ImageViewHolder) findViewHolderForAdapterPosition).checkBox.setVisibility(View.GONE);
                    }
                }
                adapter.selectedPositions.clear();
                adapter.cachedItems.clear();
            }
        } else if (menuItem.getItemId() == 2131363454) {
            // The favourite to remove is chosen by adapter.galleryId, not by this item's path.
            adapter.dbHandler.deleteFavourite(adapter.galleryId);
            if (viewMode == 2) {
                adapter.selectionBar.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
                for (int i3 = 0; i3 < adapter.items.size(); i3++) {
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition2 = adapter.recyclerView.findViewHolderForAdapterPosition(i3);
                    if (findViewHolderForAdapterPosition2 instanceof ArchivesAdapter.ImageViewHolder) {
                        ((ArchivesAdapter.ImageViewHolder) findViewHolderForAdapterPosition2).checkBox.setVisibility(View.GONE);
                    }
                }
                adapter.selectedPositions.clear();
                adapter.cachedItems.clear();
            }
        } else if (menuItem.getItemId() == 2131363045) {
            // viewMode goes in as the last argument. It is 1 here, while ArchivesAdapter$12 passes
            // 2.
            adapter.showDetailsDialog(path, fileType, date, name, folderName, viewMode);
        }
        // Returning true marks every click as handled, whichever branch ran.
        return true;
    }
}
