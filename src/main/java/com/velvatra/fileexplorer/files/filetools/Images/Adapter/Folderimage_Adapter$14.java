/*
 * Handles the per-image popup menu, using the path, name, date, source and category captured when
 * the menu was built. It dispatches on the chosen item id: share, rename through a dialog wired to
 * the $14$1, $14$2 and $14$3 listeners, add or remove a favourite through the adapter's dbHandler,
 * or show the info dialog. After either favourite action, it takes the adapter out of selection
 * mode and resets its bars, visible holders and selection sets.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class Folderimage_Adapter$14 implements PopupMenu.OnMenuItemClickListener {
    public final Folderimage_Adapter adapter;
    public final String path;
    public final Context context;
    public final String name;
    public final String date;
    public final String source;
    public final String category;
    public final int mode;

    public Folderimage_Adapter$14(Folderimage_Adapter adapter, String path, Context context, String name,
                                  String date, String source, String category) {
        this.adapter = adapter;
        this.path = path;
        this.context = context;
        this.name = name;
        this.date = date;
        this.source = source;
        this.category = category;
        // mode is set to 2 here and never changed, so both mode checks below always pass, and 2 is
        // what showInfoDialog receives.
        this.mode = 2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Item ids are compared as raw resource ids. An id that matches no branch does nothing but
        // is still reported as handled.
        if (menuItem.getItemId() == 2131363177) {
            adapter.shareImage(path);
        } else if (menuItem.getItemId() == 2131363069) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(LayoutInflater.from(context).inflate(2131558639, null));

            // The rename dialog can close only through its cancel row or the confirm outcome, not
            // by the back key or an outside tap.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            ImageView iv_cancel = (ImageView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, 2131362510);
            RelativeLayout layout_cancel = (RelativeLayout) dialog.findViewById(2131362026);
            final EditText edName = (EditText) dialog.findViewById(2131362546);

            RelativeLayout layout_rename = (RelativeLayout) dialog.findViewById(2131362028);
            // The field starts with the current name, so confirming unchanged text renames the
            // file to itself, which the confirm handler accepts.
            edName.setText(name);
            iv_cancel.setOnClickListener(new Folderimage_Adapter$14$1(edName));
            layout_cancel.setOnClickListener(new Folderimage_Adapter$14$2(dialog));
            // The confirm listener reads path, context, date and source through this menu
            // listener, and it gets the field and dialog directly.
            layout_rename.setOnClickListener(new Folderimage_Adapter$14$3(this, edName, dialog));
            dialog.show();
        } else if (menuItem.getItemId() == 2131361920) {
            adapter.dbHandler.getWritableDatabase();
            // Arguments go in as path, name, category, date, source.
            adapter.dbHandler.insertFavourite(path, name, category, date, source);
            Toast.makeText(context, "Added to Favourite", Toast.LENGTH_SHORT).show();
            if (mode == 2) {
                // Leaving selection mode: both flags are cleared, the bottom and selection bars
                // are hidden, and the normal bar is shown.
                adapter.selectionActive = false;
                adapter.isSelectMode = false; // reset it
                adapter.bottomBar.setVisibility(View.GONE);
                adapter.selectionBar.setVisibility(View.GONE);
                adapter.normalBar.setVisibility(View.VISIBLE);
                adapter.selectionBar.setVisibility(View.GONE);
                for (int i = 0; i < adapter.items.size(); i++) {
                    // Only holders currently attached to the RecyclerView are returned; rows off
                    // screen are left to the full refresh requested at the end.
                    RecyclerView.ViewHolder holder2 = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder2 instanceof Folderimage_Adapter.ViewHolder) {
                        Folderimage_Adapter.ViewHolder holder = (Folderimage_Adapter.ViewHolder) holder2;
                        holder.checkBox.setVisibility(View.GONE);
                        holder.menuButton.setVisibility(View.VISIBLE);
                    }
                }
                adapter.selectAllCheck.setChecked(false);
                // selectedPositions is what the copy and move sheets resolve into items, so
                // clearing it leaves them an empty selection until new rows are picked.
                adapter.selectedPositions.clear();
                adapter.selectedCounts.clear();
                adapter.notifyDataSetChanged();
            }
        } else if (menuItem.getItemId() == 2131363454) {
            // Removal uses the adapter's selectedPosition rather than this item's path, then
            // resets selection mode the same way the add branch does.
            adapter.dbHandler.deleteFavourite(adapter.selectedPosition);
            if (mode == 2) {
                adapter.selectionActive = false;
                adapter.isSelectMode = false; // reset it
                adapter.bottomBar.setVisibility(View.GONE);
                adapter.selectionBar.setVisibility(View.GONE);
                adapter.normalBar.setVisibility(View.VISIBLE);
                adapter.selectionBar.setVisibility(View.GONE);
                for (int i = 0; i < adapter.items.size(); i++) {
                    RecyclerView.ViewHolder holder2 = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder2 instanceof Folderimage_Adapter.ViewHolder) {
                        Folderimage_Adapter.ViewHolder holder = (Folderimage_Adapter.ViewHolder) holder2;
                        holder.checkBox.setVisibility(View.GONE);
                        holder.menuButton.setVisibility(View.VISIBLE);
                    }
                }
                adapter.selectAllCheck.setChecked(false);
                adapter.selectedPositions.clear();
                adapter.selectedCounts.clear();
                adapter.notifyDataSetChanged();
            }
        } else if (menuItem.getItemId() == 2131363045) {
            // The info dialog takes the captured values in its own order: path, date, category,
            // name, source, then mode.
            adapter.showInfoDialog(path, date, category, name, source, mode);
        }
        // Every item, matched or not, is reported as consumed.
        return true;
    }
}
