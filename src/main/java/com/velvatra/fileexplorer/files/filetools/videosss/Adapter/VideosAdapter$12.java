/*
 * Handles the popup menu of one video row: share, rename, add or remove favourite, and properties.
 * Rename builds a non-cancelable dialog filled in with the current name and wires its clear,
 * cancel and OK controls to VideosAdapter$12$1, $12$2 and $12$3. The OK handler then reads the
 * path and texts kept in this object. Favourite changes go through the adapter's DBHandler.
 * Because position is fixed at 2 here, they always end by leaving selection mode. The row's texts
 * are captured once, at construction.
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

import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class VideosAdapter$12 implements PopupMenu.OnMenuItemClickListener {
    public final VideosAdapter adapter;
    public final String path;
    public final Context context;
    public final String name;
    public final String dateText;
    public final String sizeText;
    public final String durationText;
    /**
     * Has no constructor parameter and is always set to 2. The favourite branches test it to
     * decide whether to leave selection mode.
     */
    public final int position;
    public final CheckBox checkBox;

    public VideosAdapter$12(VideosAdapter videosAdapter, String path, Context context, String name,
            String dateText, String sizeText, String durationText, CheckBox checkBox) {
        this.adapter = videosAdapter;
        this.path = path;
        this.context = context;
        this.name = name;
        this.dateText = dateText;
        this.sizeText = sizeText;
        this.durationText = durationText;
        this.position = 2;
        this.checkBox = checkBox;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();

        VideosAdapter videosAdapter = this.adapter;
        // Share is checked first, and each later branch reads the item id again. An id that
        // matches no branch does nothing.
        if (itemId == R.id.share_layout) {
            videosAdapter.shareFile(this.path);
        } else {

            int itemId1 = menuItem.getItemId();
            Context context = this.context;
            if (itemId1 == R.id.rename_layout) {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.rename_dialog, null));
                // Back presses and touches outside cannot close this dialog, so it closes only
                // through its own controls.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);

                ImageView clearTextImageView = (ImageView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.clearText);
                RelativeLayout cancelRelativeLayout = (RelativeLayout) dialog.findViewById(R.id.BtnCancelRl);
                final EditText editText = (EditText) dialog.findViewById(R.id.EditTextRenameF);
                RelativeLayout okRelativeLayout = (RelativeLayout) dialog.findViewById(R.id.BtnOKRl);

                // Filled in with the name captured at construction, so the user edits it rather
                // than typing it again.
                editText.setText(this.name);

                clearTextImageView.setOnClickListener(new VideosAdapter$12$1(editText));


                cancelRelativeLayout.setOnClickListener(new VideosAdapter$12$2(dialog));

                okRelativeLayout.setOnClickListener(new VideosAdapter$12$3(this, editText, dialog));

                dialog.show();
            } else {
                // Check for other menu item IDs
                int itemId2 = menuItem.getItemId();
                View checkBoxView = this.checkBox;
                int position = this.position;
                if (itemId2 == R.id.add_fav) {
                    // Opens the writable database ahead of the insert.
                    videosAdapter.dbHandler.getWritableDatabase();
                    DBHandler dbHandler = videosAdapter.dbHandler;
                    String name = this.name;
                    String durationText = this.durationText;
                    // The argument order is path, name, durationText, dateText, sizeText. The
                    // rename handler VideosAdapter$12$3 keeps this order, with today's date in
                    // place of durationText.
                    dbHandler.insertFavourite(path, name, durationText, this.dateText, this.sizeText);
                    Toast.makeText(context, "Added to Favourite", Toast.LENGTH_SHORT).show();
                    // Since position is always 2 in this class, this block runs after every add.
                    // It turns off select-all, hides the share bar and this row's check box, hides
                    // the check box of each bound FolderVideo_Adapter.ViewHolder row, empties both
                    // selection lists and rebinds all rows.
                    if (position == 2) {
                        videosAdapter.selectAllChecked = false;
                        videosAdapter.shareLayout.setVisibility(View.GONE);
                        checkBoxView.setVisibility(View.GONE);
                        for (int i = 0; i < videosAdapter.items.size(); i++) {
                            // findViewHolderForAdapterPosition returns null for rows that are not
                            // laid out, and null fails the instanceof test, so only those rows are
                            // skipped.
                            RecyclerView.ViewHolder viewHolderForAdapterPosition = videosAdapter.recyclerView.findViewHolderForAdapterPosition(i);
                            if (viewHolderForAdapterPosition instanceof FolderVideo_Adapter.ViewHolder) {
                                ((FolderVideo_Adapter.ViewHolder) viewHolderForAdapterPosition).checkBox.setVisibility(View.GONE);
                            }
                        }
                        videosAdapter.selectedPositions.clear();
                        videosAdapter.selectedValues.clear();
                        videosAdapter.notifyDataSetChanged();
                    }
                } else if (menuItem.getItemId() == R.id.remove_fav) {
                    // The favourite is removed by the adapter's favouriteId field, not by this
                    // row's path.
                    videosAdapter.dbHandler.deleteFavourite(videosAdapter.favouriteId);

                    // Leaves selection mode the same way as after an add.
                    if (position == 2) {
                        videosAdapter.selectAllChecked = false;
                        videosAdapter.shareLayout.setVisibility(View.GONE);
                        checkBoxView.setVisibility(View.GONE);
                        for (int i = 0; i < videosAdapter.items.size(); i++) {
                            RecyclerView.ViewHolder viewHolderForAdapterPosition = videosAdapter.recyclerView.findViewHolderForAdapterPosition(i);
                            if (viewHolderForAdapterPosition instanceof FolderVideo_Adapter.ViewHolder) {
                                ((FolderVideo_Adapter.ViewHolder) viewHolderForAdapterPosition).checkBox.setVisibility(View.GONE);
                            }
                        }
                        videosAdapter.selectedPositions.clear();
                        videosAdapter.selectedValues.clear();
                        videosAdapter.notifyDataSetChanged();
                    }

                } else if (menuItem.getItemId() == R.id.property_layout) {
                    String uri = this.path;

                    String size = this.sizeText;
                    String date = this.dateText;
                    String name = this.name;
                    String duration = this.durationText;

                    // VideosAdapter$7 hands the size in as dateText and the date as durationText.
                    // In the order the dialog reads them: name, size, path, title, date, position.
                    videosAdapter.showDetailsDialog(name, date, uri, name, duration, position);


                }
            }
        }
        // Returning true marks the click as handled for every item id, including ones no branch
        // matched.
        return true;
    }
}
