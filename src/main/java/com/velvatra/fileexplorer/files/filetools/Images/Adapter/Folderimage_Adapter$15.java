/*
 * Handles the choice made in one image's popup menu: share, delete, rename, show details, or add
 * or remove a favourite. The constructor captures that image's path, name, date, folder, size and
 * list position, so each menu branch and the nested dialog listeners act on that one item. Delete
 * and rename open dialogs whose buttons are wired to the nested listener classes. Those listeners
 * then change the file on disk, the favourites and recycle databases, adapter.items and the shared
 * HomeActivity.imageList, and refresh the adapter. The favourite branches write through
 * adapter.dbHandler directly.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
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

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.ImagesActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

class Folderimage_Adapter$15 implements PopupMenu.OnMenuItemClickListener {
    /**
     * Set to 1 in the constructor and never reassigned. It is passed to showInfoDialog and
     * compared with 2 after a favourite is added or removed.
     */
    public final int mode;

    public final String date;
    public final String folder;
    public final Folderimage_Adapter adapter;
    public final String path;
    public final Context context;
    public final int position;
    public final String size;
    public final String name;

    /**
     * Folderimage_Adapter$2 creates one instance per popup and passes the adapter's activity as
     * context. position indexes adapter.items and is range-checked before the delete listener uses
     * it.
     */
    public Folderimage_Adapter$15(Folderimage_Adapter folderimage_adapter, String path, Context context, int position, String date, String folder, String size, String name) {
        this.adapter = folderimage_adapter;
        this.path = path;
        this.context = context;
        this.position = position;
        this.date = date;
        this.folder = folder;
        this.size = size;
        this.name = name;
        this.mode = 1;
    }

    /**
     * Dispatches on the menu item id. Every path returns true, so the click is reported as handled
     * even for an id that matches no branch.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Shared counter for the view-holder sweeps in the favourite branches. It starts at 0
        // because at most one of those sweeps runs per call.
        int i = 0;
        if (menuItem.getItemId() == R.id.sharemenuImages) {
            // Shares the path captured when the menu was opened, not a value re-read from
            // adapter.items.
            this.adapter.shareImage(this.path);
        } else if (menuItem.getItemId() == R.id.deletemenuImages) {
            // The delete dialog is shown before its views are looked up. Because it is cancelable,
            // pressing back closes it without deleting anything.
            Dialog dialog = new Dialog(this.context);
            dialog.setContentView(LayoutInflater.from(this.context).inflate(R.layout.delete_dialog, null));
            dialog.setCancelable(true);
            dialog.show();
            TextView textView = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.delete_message);
            RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.laydelete);
            RelativeLayout relativeLayout2 = (RelativeLayout) dialog.findViewById(R.id.laycancel);
            final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.dont_ask_checkbox);
            checkBox.setOnClickListener(new Folderimage_Adapter$15$1(this, checkBox, textView));
            // The delete listener receives the checkbox itself and reads isChecked only when the
            // button is pressed, so the user can toggle the box freely until then.
            relativeLayout.setOnClickListener(new DeleteClickListener(checkBox, dialog));
            relativeLayout2.setOnClickListener(new CancelDeleteClickListener(dialog));
        } else {
            if (menuItem.getItemId() == R.id.renamemenuImages) {
                // The rename dialog ignores back presses and outside taps. It closes only through
                // the cancel button, a failed rename, or the scan callback after a successful
                // rename.
                final Dialog dialog2 = new Dialog(this.context);
                dialog2.setContentView(LayoutInflater.from(this.context).inflate(R.layout.dialog_rename_folder, null));
                dialog2.setCancelable(false);
                dialog2.setCanceledOnTouchOutside(false);
                ImageView imageView = (ImageView) UiHelpers.findViewWithBackground(0, dialog2.getWindow(), dialog2, R.id.folername_clear);
                RelativeLayout relativeLayout3 = (RelativeLayout) dialog2.findViewById(R.id.canceldfolder);
                final EditText editText = (EditText) dialog2.findViewById(R.id.folderName);
                RelativeLayout relativeLayout4 = (RelativeLayout) dialog2.findViewById(R.id.okrenamefolder);
                // Pre-filled with the name captured when the menu opened, so the user edits the
                // existing name instead of typing it from scratch.
                editText.setText(this.name);
                imageView.setOnClickListener(new ClearNameClickListener(editText));
                relativeLayout3.setOnClickListener(new CancelRenameClickListener(dialog2));
                relativeLayout4.setOnClickListener(new RenameClickListener(editText, dialog2));
                dialog2.show();
            } else if (menuItem.getItemId() == R.id.detailsmenuImages) {
                // Details are shown from the captured values together with mode, without
                // re-reading the file.
                this.adapter.showInfoDialog(this.path, this.folder, this.date, this.name, this.size, this.mode);
            } else if (menuItem.getItemId() == R.id.addFavourite) {
                // Opens or creates the database ahead of the insert; the returned handle is not
                // kept.
                this.adapter.dbHandler.getWritableDatabase();
                // Stores the captured path, name, date, folder and size. The toast that follows is
                // shown whatever the insert returns.
                this.adapter.dbHandler.insertFavourite(this.path, this.name, this.date, this.folder, this.size);
                Toast.makeText(this.context, "Added to Favourite", Toast.LENGTH_SHORT).show();
                // Leaves selection mode: hides the selection and bottom bars, restores the normal
                // bar, swaps checkboxes for menu buttons, and clears all selection state.
                if (this.mode == 2) {
                    this.adapter.selectionActive = false;
                    this.adapter.isSelectMode = false;
                    this.adapter.bottomBar.setVisibility(View.GONE);
                    this.adapter.selectionBar.setVisibility(View.GONE);
                    this.adapter.normalBar.setVisibility(View.VISIBLE);
                    this.adapter.selectionBar.setVisibility(View.GONE);
                    while (i < this.adapter.items.size()) {
                        // findViewHolderForAdapterPosition returns null for rows that are not laid
                        // out, and the instanceof check skips those. Only on-screen holders are
                        // changed here.
                        RecyclerView.ViewHolder viewHolder = this.adapter.recyclerView.findViewHolderForAdapterPosition(i);
                        if (viewHolder instanceof Folderimage_Adapter.ViewHolder) {
                            Folderimage_Adapter.ViewHolder imageHolder = (Folderimage_Adapter.ViewHolder) viewHolder;
                            imageHolder.checkBox.setVisibility(View.GONE);
                            imageHolder.menuButton.setVisibility(View.VISIBLE);
                        }
                        i++;
                    }
                    this.adapter.selectAllCheck.setChecked(false);
                    this.adapter.selectedPositions.clear();
                    this.adapter.selectedCounts.clear();
                    this.adapter.notifyDataSetChanged();
                }
            } else if (menuItem.getItemId() == R.id.removeFavourite) {
                // selectedPosition holds the favourite row id that Folderimage_Adapter$2 stored
                // when it found this path among the favourites. The delete therefore targets that
                // database row, not a list index.
                this.adapter.dbHandler.deleteFavourite(this.adapter.selectedPosition);
                if (this.mode == 2) {
                    this.adapter.selectionActive = false;
                    this.adapter.isSelectMode = false;
                    this.adapter.bottomBar.setVisibility(View.GONE);
                    this.adapter.selectionBar.setVisibility(View.GONE);
                    this.adapter.normalBar.setVisibility(View.VISIBLE);
                    this.adapter.selectionBar.setVisibility(View.GONE);
                    while (i < this.adapter.items.size()) {
                        RecyclerView.ViewHolder viewHolder2 = this.adapter.recyclerView.findViewHolderForAdapterPosition(i);
                        if (viewHolder2 instanceof Folderimage_Adapter.ViewHolder) {
                            Folderimage_Adapter.ViewHolder imageHolder2 = (Folderimage_Adapter.ViewHolder) viewHolder2;
                            imageHolder2.checkBox.setVisibility(View.GONE);
                            imageHolder2.menuButton.setVisibility(View.VISIBLE);
                        }
                        i++;
                    }
                    this.adapter.selectAllCheck.setChecked(false);
                    this.adapter.selectedPositions.clear();
                    this.adapter.selectedCounts.clear();
                    this.adapter.notifyDataSetChanged();
                }
            }
        }
        return true;
    }

    class DeleteClickListener implements View.OnClickListener {
        public final CheckBox checkBox;
        public final Dialog dialog;

        public DeleteClickListener(CheckBox checkBox, Dialog dialog) {
            this.checkBox = checkBox;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // A fresh list, so only this click's deletion is removed below.
            Folderimage_Adapter$15.this.adapter.selectedItems = new ArrayList<>();
            // When the recycle preference is off, the outer else-if deletes permanently whatever
            // the checkbox says.
            if (MyPrefrense.isRecycleChecked(Folderimage_Adapter$15.this.context)) {
                // Checked box deletes permanently, otherwise the file goes to the recycle bin
                if (this.checkBox.isChecked()) {
                    // If the position is outside items, nothing is deleted, but the list cleanup
                    // and dismissal at the end still run.
                    if (Folderimage_Adapter$15.this.position >= 0 && Folderimage_Adapter$15.this.position < Folderimage_Adapter$15.this.adapter.items.size()) {
                        GalleryInfo galleryInfo = Folderimage_Adapter$15.this.adapter.items.get(Folderimage_Adapter$15.this.position);
                        File file = new File(galleryInfo.path);
                        // A file that no longer exists is skipped silently: no toast is shown and
                        // the item stays in the list.
                        if (file.exists()) {
                            if (file.delete()) {
                                Toast.makeText(Folderimage_Adapter$15.this.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                Folderimage_Adapter$15.this.adapter.selectedItems.add(galleryInfo);
                            } else {
                                Toast.makeText(Folderimage_Adapter$15.this.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else if (Folderimage_Adapter$15.this.position >= 0 && Folderimage_Adapter$15.this.position < Folderimage_Adapter$15.this.adapter.items.size()) {
                    GalleryInfo galleryInfo2 = Folderimage_Adapter$15.this.adapter.items.get(Folderimage_Adapter$15.this.position);
                    File file2 = new File(galleryInfo2.path);
                    // The bin directory is created on demand before the first move into it.
                    File file4 = new File(AdsConstant.recyclerBinPath);
                    if (!file4.exists()) {
                        file4.mkdirs();
                    }
                    // A name already taken in the bin gets a numeric prefix.
                    String binName = DBRecyclerHandler.freeBinName(new File(AdsConstant.recyclerBinPath), file2.getName());
                    // The path and name are joined directly, so recyclerBinPath must end with a
                    // separator for this string to match the File(recyclerBinPath, binName) used
                    // for the move.
                    String appendFileName = AdsConstant.recyclerBinPath + binName;
                    Folderimage_Adapter$15.this.adapter.recyclerDb.getWritableDatabase();
                    DBRecyclerHandler recyclerHandler = Folderimage_Adapter$15.this.adapter.recyclerDb;
                    String path = file2.getPath();
                    String fileName = file2.getName();
                    // The bin record is written before the move. It stores the original path, the
                    // bin path, the name, and the date, folder and size captured at menu time.
                    recyclerHandler.insertRecycled(path, appendFileName, fileName, Folderimage_Adapter$15.this.date, Folderimage_Adapter$15.this.folder, Folderimage_Adapter$15.this.size);
                    // This branch adds nothing to selectedItems, so the removeAll calls below drop
                    // nothing for it.
                    Folderimage_Adapter$15.this.adapter.moveFile(new File(file2.getPath()), new File(AdsConstant.recyclerBinPath, binName), Folderimage_Adapter$15.this.position);
                }
            } else if (Folderimage_Adapter$15.this.position >= 0 && Folderimage_Adapter$15.this.position < Folderimage_Adapter$15.this.adapter.items.size()) {
                GalleryInfo galleryInfo3 = Folderimage_Adapter$15.this.adapter.items.get(Folderimage_Adapter$15.this.position);
                File file5 = new File(galleryInfo3.path);
                if (file5.exists()) {
                    if (file5.delete()) {
                        Toast.makeText(Folderimage_Adapter$15.this.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                        Folderimage_Adapter$15.this.adapter.selectedItems.add(galleryInfo3);
                    } else {
                        Toast.makeText(Folderimage_Adapter$15.this.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            // The lists are compared before anything is removed. For example, with one image left
            // and one position selected, both sizes are 1, so ImagesActivity is started with the
            // IMAGELISTBACK extra.
            if (Folderimage_Adapter$15.this.adapter.items.size() == Folderimage_Adapter$15.this.adapter.selectedPositions.size()) {
                Folderimage_Adapter$15.this.context.startActivity(new Intent(Folderimage_Adapter$15.this.context, ImagesActivity.class).putExtra("IMAGELISTBACK", "IMAGES"));
            }
            // selectedItems holds the very object taken from items, so removeAll matches it by
            // reference even if GalleryInfo does not override equals.
            Folderimage_Adapter$15.this.adapter.items.removeAll(Folderimage_Adapter$15.this.adapter.selectedItems);
            // Removal from the shared HomeActivity.imageList succeeds only if that list holds the
            // same objects or GalleryInfo.equals matches them.
            HomeActivity.imageList.removeAll(Folderimage_Adapter$15.this.adapter.selectedItems);
            Folderimage_Adapter$15.this.adapter.selectedPositions.clear();
            Folderimage_Adapter$15.this.adapter.notifyDataSetChanged();
            // Dismissed last, after the list and adapter are updated, on every path through this
            // method.
            this.dialog.dismiss();
        }
    }

    class CancelDeleteClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public CancelDeleteClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    class ClearNameClickListener implements View.OnClickListener {
        public final EditText folderName;

        public ClearNameClickListener(EditText editText) {
            this.folderName = editText;
        }

        @Override
        public final void onClick(View view) {
            // Only clears the field. The empty-name check in RenameClickListener then blocks
            // renaming until a new name is typed.
            this.folderName.setText("");
        }
    }

    class CancelRenameClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public CancelRenameClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    class RenameClickListener implements View.OnClickListener {
        public final EditText folderName;
        public final Dialog dialog;

        public RenameClickListener(EditText editText, Dialog dialog) {
            this.folderName = editText;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(final View view) {
            // An empty field shows a toast and leaves the dialog open. A name made only of spaces
            // passes this check.
            if (!this.folderName.getText().toString().isEmpty()) {
                File originFile = new File(Folderimage_Adapter$15.this.path);
                String newName = this.folderName.getText().toString();
                File file = originFile.getParentFile();
                // If the parent directory no longer exists, only a toast is shown and the dialog
                // stays open.
                if (file.exists()) {
                    final File file2 = new File(file, newName);
                    // Proceeds only if the target is the file itself or does not exist yet, and
                    // renameTo reports success. For example, renaming a.jpg to b.jpg when b.jpg
                    // already exists goes to the failure branch below.
                    if ((file2.equals(originFile) || !file2.exists()) && originFile.renameTo(file2)) {
                        // Keep the favourites entry pointing at the renamed file
                        if (Folderimage_Adapter$15.this.adapter.dbItems.size() > 0) {
                            // Each matching favourite causes a delete of the single row id in
                            // selectedPosition, followed by a new insert with today's date in
                            // dd-MM-yyyy form.
                            for (int i2 = 0; i2 < Folderimage_Adapter$15.this.adapter.dbItems.size(); i2++) {
                                // Matches any favourite whose path contains the old absolute
                                // path.
                                if (((GalleryInfo2) Folderimage_Adapter$15.this.adapter.dbItems.get(i2)).path.contains(originFile.getAbsolutePath())) {
                                    Folderimage_Adapter$15.this.adapter.dbHandler.deleteFavourite(Folderimage_Adapter$15.this.adapter.selectedPosition);
                                    String name = new File(file2.getAbsolutePath()).getName();
                                    Date date = new Date();
                                    Folderimage_Adapter$15.this.adapter.dbHandler.insertFavourite(file2.getAbsolutePath(), name, new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date), Folderimage_Adapter$15.this.folder, Folderimage_Adapter$15.this.size);
                                }
                            }
                        }
                        // Scans the new path so the media store sees the renamed file. The
                        // callback checks the reported path to ignore results for other paths.
                        MediaScannerConnection.scanFile(Folderimage_Adapter$15.this.context, new String[]{file2.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public final void onScanCompleted(String str, Uri uri) {
                                if (str.equals(file2.getAbsolutePath())) {
                                    // The context must be a Folder_Images_Activity, or the casts
                                    // throw. The callback arrives off the UI thread, so the work is
                                    // posted with runOnUiThread.
                                    ((Folder_Images_Activity) Folderimage_Adapter$15.this.context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            RenameClickListener.this.dialog.dismiss();
                                            ((Folder_Images_Activity) Folderimage_Adapter$15.this.context).reloadImages();

                                            Toast.makeText(Folderimage_Adapter$15.this.context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        });
                        // Returns without dismissing the dialog; it closes only when the scan
                        // callback fires for this path.
                        return;
                    }
                    // Reached when the target name is taken or renameTo fails. The dialog closes
                    // and the file keeps its old name.
                    this.dialog.dismiss();
                    Toast.makeText(Folderimage_Adapter$15.this.context, "Rename Failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(Folderimage_Adapter$15.this.context, "Directory not exist", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(Folderimage_Adapter$15.this.context, "Pleae Enter name", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
