/*
 * Handles the per-item popup menu of the folder video adapter: share, rename, add to favourites,
 * remove from favourites and details. Rename builds a dialog whose clear, cancel and save buttons
 * use FolderVideo_Adapter$14$1, $14$2 and $14$3. The favourite actions write through the adapter's
 * dbHandler and then leave selection mode, hiding the bottom bar and selection toolbar, clearing
 * every selection and rebinding the list. The path, name, dates, type and size captured at
 * construction describe the item the menu was opened for.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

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

class FolderVideo_Adapter$14 implements PopupMenu.OnMenuItemClickListener {
    public final FolderVideo_Adapter adapter;
    public final String path;
    public final Context context;
    public final String fileName;
    public final String modifiedDate;
    public final String fileType;
    public final String fileSize;
    /**
     * Set to 2 in the constructor and never changed, so both selection-mode exit checks below
     * always pass and the value reaches showDetailsDialog as 2.
     */
    public final int selectionMode;
    public final CheckBox checkBox;

    public FolderVideo_Adapter$14(FolderVideo_Adapter adapter, String path, Context context, String fileName, String modifiedDate, String fileType, String fileSize,
            CheckBox checkBox) {
        this.adapter = adapter;
        this.path = path;
        this.context = context;
        this.fileName = fileName;
        this.modifiedDate = modifiedDate;
        this.fileType = fileType;
        this.fileSize = fileSize;
        // Fixed value checked by the favourite branches and passed on to the details dialog.
        this.selectionMode = 2;
        this.checkBox = checkBox;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            adapter.shareFile(path);
        } else {
            if (item.getItemId() == R.id.action_rename) {
                Dialog dialogRename = new Dialog(context);
                dialogRename.setContentView(LayoutInflater.from(context).inflate(2131558639, null));
                // Back presses and outside touches do not close the dialog, so only the cancel
                // button or a save outcome dismisses it.
                dialogRename.setCancelable(false);
                dialogRename.setCanceledOnTouchOutside(false);
                final ImageView imgcancelIcon = (ImageView) UiHelpers.findViewWithBackground(0, dialogRename.getWindow(), dialogRename, 2131362510);
                RelativeLayout layCancel = dialogRename.findViewById(2131362026);
                final EditText edtRename = dialogRename.findViewById(2131362546);
                RelativeLayout laySave = dialogRename.findViewById(2131362028);
                // The field starts with the current name, so saving unchanged targets the same
                // file, which the save handler accepts.
                edtRename.setText(fileName);
                imgcancelIcon.setOnClickListener(new FolderVideo_Adapter$14$1(edtRename));
                layCancel.setOnClickListener(new FolderVideo_Adapter$14$2(dialogRename));
                laySave.setOnClickListener(new FolderVideo_Adapter$14$3(this, edtRename, dialogRename));
                dialogRename.show();
            } else if (item.getItemId() == R.id.action_fav) {
                adapter.dbHandler.getWritableDatabase();
                // The arguments go in as path, name, size, modified date and type, as captured
                // when the menu was opened.
                adapter.dbHandler.insertFavourite(path, fileName, fileSize, modifiedDate, fileType);
                Toast.makeText(context, "Added to Favourite", Toast.LENGTH_SHORT).show();

                // Exit selection mode
                if (selectionMode == 2 ) {
                    adapter.selectAllChecked = false;
                    adapter.isSelectionMode = false;

                    adapter.bottomBar.setVisibility(View.GONE);
                    adapter.selectionToolbar.setVisibility(View.GONE);
                    adapter.normalToolbar.setVisibility(View.VISIBLE);
                    adapter.selectionToolbar.setVisibility(View.GONE);
                    checkBox.setVisibility(View.GONE);
                    // findViewHolderForAdapterPosition gives null for rows not laid out, so only
                    // visible rows are hidden here; notifyDataSetChanged below rebinds the rest.
                    for (int i = 0; i < adapter.items.size(); i++) {
                        RecyclerView.ViewHolder viewHolder = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                        if (viewHolder instanceof FolderVideo_Adapter.ViewHolder) {
                            ((FolderVideo_Adapter.ViewHolder) viewHolder).checkBox.setVisibility(View.GONE);
                        }
                    }
                    adapter.selectAllCheckBox.setChecked(false);
                    // Both selection stores are cleared before the rebind, so no row comes back
                    // checked.
                    adapter.selectedPositions.clear();
                    adapter.selectedValues.clear();
                    adapter.notifyDataSetChanged();

                }
            } else if (item.getItemId() == R.id.action_unfav) {
                // The removal is keyed on the adapter's itemCount value, not on this item's path.
                adapter.dbHandler.deleteFavourite(adapter.itemCount);
                if (selectionMode == 2 ) {
                    adapter.selectAllChecked = false;
                    adapter.isSelectionMode = false;

                    adapter.bottomBar.setVisibility(View.GONE);
                    adapter.selectionToolbar.setVisibility(View.GONE);
                    adapter.normalToolbar.setVisibility(View.VISIBLE);
                    adapter.selectionToolbar.setVisibility(View.GONE);
                    checkBox.setVisibility(View.GONE);
                    for (int i = 0; i < adapter.items.size(); i++) {
                        RecyclerView.ViewHolder viewHolder = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                        if (viewHolder instanceof FolderVideo_Adapter.ViewHolder) {
                            ((FolderVideo_Adapter.ViewHolder) viewHolder).checkBox.setVisibility(View.GONE);
                        }
                    }
                    adapter.selectAllCheckBox.setChecked(false);
                    adapter.selectedPositions.clear();
                    adapter.selectedValues.clear();
                    adapter.notifyDataSetChanged();

                }
            } else if (item.getItemId() == R.id.action_details) {
                // Show details
                adapter.showDetailsDialog(path, modifiedDate, fileSize, fileName, fileType, selectionMode);
            }
        }
        // Every click is reported as handled, including ids that match none of the branches above.
        return true;
    }
}
