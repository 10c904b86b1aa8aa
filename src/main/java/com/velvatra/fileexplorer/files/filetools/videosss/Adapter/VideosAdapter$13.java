/*
 * Handles the popup menu of a video row, which offers delete as well as share, rename, favourites
 * and properties. Delete opens a cancelable dialog whose check box, OK and cancel controls go to
 * VideosAdapter$13$1, $13$2 and $13$3. Rename opens a non-cancelable dialog wired to $13$4, $13$5
 * and $13$6. The row's path, position, texts and check box are captured at construction, and those
 * handlers read them back through this object. Favourite changes use the adapter's DBHandler.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.R;

import unnamed.UiHelpers;

class VideosAdapter$13 implements PopupMenu.OnMenuItemClickListener {
    public final VideosAdapter adapter;
    public final String path;
    public final Context context;
    /**
     * The row's index in adapter.items; VideosAdapter$13$2 checks it against the list bounds
     * before using it.
     */
    public final int position;
    public final String dateText;
    public final String sizeText;
    public final String durationText;
    public final String name;
    /**
     * Always set to 1 by the constructor, and passed to showDetailsDialog as its last argument.
     */
    public final int menuType;
    public final CheckBox checkBox;

    public VideosAdapter$13(VideosAdapter videosAdapter, String path, Context context, int position, String dateText,
            String sizeText, String durationText, String name, CheckBox checkBox) {
        this.adapter = videosAdapter;
        this.path = path;
        this.context = context;
        this.position = position;
        this.dateText = dateText;
        this.sizeText = sizeText;
        this.durationText = durationText;
        this.name = name;
        this.menuType = 1;
        this.checkBox = checkBox;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();

        VideosAdapter videosAdapter = this.adapter;
        // Share is checked first, and an item id that matches no branch does nothing.
        if (itemId == R.id.share_layout) {
            videosAdapter.shareFile(this.path);
        } else {
            int itemId2 = menuItem.getItemId();
            Context context = this.context;
            if (itemId2 == R.id.delete_layout) {

                Dialog dialog = new Dialog(context);
                dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.delete_dialog, null));
                // Unlike the rename dialog, this one can be closed with Back, which leaves the
                // file alone.
                dialog.setCancelable(true);
                dialog.show();
                TextView checkedDialogTextView = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.delete_message);
                // The OK and cancel buttons are the delete dialog's laydelete and laycancel
                // rows.
                RelativeLayout okDialogRelativeLayout = (RelativeLayout) dialog.findViewById(R.id.laydelete);
                RelativeLayout cancelDialogRelativeLayout = (RelativeLayout) dialog.findViewById(R.id.laycancel);
                CheckBox imgCheckBox = (CheckBox) dialog.findViewById(R.id.dont_ask_checkbox);

                // The check box handler gets the message view so it can swap its text. The OK
                // handler gets the box so it can choose between a permanent delete and a move to
                // the bin.
                imgCheckBox.setOnClickListener(new VideosAdapter$13$1(this, imgCheckBox, checkedDialogTextView));
                okDialogRelativeLayout.setOnClickListener(new VideosAdapter$13$2(this, imgCheckBox, dialog));

                cancelDialogRelativeLayout.setOnClickListener(new VideosAdapter$13$3(dialog));
            } else {
                int itemId3 = menuItem.getItemId();
                View checkBoxView = this.checkBox;
                int menuType = this.menuType;
                if (itemId3 == R.id.rename_layout) {

                    final Dialog dialog = new Dialog(context);
                    dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.rename_dialog, null));
                    // Back presses and touches outside cannot close the rename dialog, so only its
                    // cancel and OK paths end it.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    ImageView clearTextImageView = (ImageView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.clearText);
                    RelativeLayout cancelRelativeLayout = (RelativeLayout) dialog.findViewById(R.id.BtnCancelRl);
                    final EditText editText = (EditText) dialog.findViewById(R.id.EditTextRenameF);
                    RelativeLayout okRelativeLayout = (RelativeLayout) dialog.findViewById(R.id.BtnOKRl);

                    // Filled in with the captured name, so the user edits it instead of typing it
                    // again.
                    editText.setText(name);

                    clearTextImageView.setOnClickListener(new VideosAdapter$13$4(editText));
                    cancelRelativeLayout.setOnClickListener(new VideosAdapter$13$5(dialog));
                    okRelativeLayout.setOnClickListener(new VideosAdapter$13$6(this, editText, dialog));


                    dialog.show();


                } else if (menuItem.getItemId() == R.id.add_fav) {
                    // Opens the writable database before the insert.
                    videosAdapter.dbHandler.getWritableDatabase();
                    DBHandler dbHandler = videosAdapter.dbHandler;
                    String name = this.name;
                    String dateText = this.dateText;
                    // The argument order is path, name, dateText, sizeText, durationText.
                    // VideosAdapter$13$6 repeats it on rename, with today's date in the dateText
                    // slot.
                    dbHandler.insertFavourite(path, name, dateText, this.sizeText, this.durationText);
                    Toast.makeText(context, "Added to Favourite", Toast.LENGTH_SHORT).show();
                    if (menuType == 2) {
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
                } else if (menuItem.getItemId() == R.id.remove_fav) {
                    // The favourite is removed by the adapter's favouriteId field rather than by
                    // this row's path.
                    videosAdapter.dbHandler.deleteFavourite(videosAdapter.favouriteId);

                    if (menuType == 2) {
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
                    // Name is given twice, and the final argument is menuType, which is 1 in this
                    // class.
                    String uri = this.path;

                    String size = this.sizeText;
                    String date = this.dateText;
                    String name = this.name;

                    // In the order the dialog reads them: name, size, path, title, date, menuType.
                    videosAdapter.showDetailsDialog(name, size, uri, name, date, menuType);


                }
            }
        }
        // Returning true reports every item id as handled, matched or not.
        return true;
    }
}
