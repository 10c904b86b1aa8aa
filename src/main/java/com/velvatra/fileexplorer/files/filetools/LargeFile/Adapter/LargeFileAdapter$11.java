/*
 * Handles the per-file popup menu of the large-file list, branching on the chosen item's id. It
 * shares the file, opens a rename dialog, adds or removes a favourite in adapter.favouriteDb, or
 * hands off to the adapter's delete or move layouts by clicking them. A rename changes the name on
 * disk and rewrites the matching favourite under the new path. It then waits for the media scanner
 * before refreshing LargeFileActivity and closing the dialog on the UI thread. The favourite
 * branches also hide the selection bar and clear the adapter's selection lists.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.LargeFile.LargeFileActivity;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.UiHelpers;

class LargeFileAdapter$11 implements PopupMenu.OnMenuItemClickListener {
    final Context context;
    /**
     * The only constructor fixes this at 2, so the mode == 2 blocks below always run.
     */
    final int mode;
    final String path;
    /**
     * These three texts are only stored and passed on to insertFavourite. Adding a favourite
     * passes them as extraText, dateText, sizeText after path and title. Renaming passes dateText
     * and sizeText last, after the new date.
     */
    final String dateText;
    final String sizeText;
    final String extraText;
    final String title;
    final LargeFileAdapter adapter;

    public LargeFileAdapter$11(LargeFileAdapter adapter, String path, Context context, String title, String dateText, String sizeText, String extraText) {
        this.adapter = adapter;
        this.path = path;
        this.context = context;
        this.title = title;
        this.dateText = dateText;
        this.sizeText = sizeText;
        this.extraText = extraText;
        this.mode = 2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Ids are compared as raw integers, so they must match the menu this listener is attached
        // to. An id matching no branch does nothing, yet the click still counts as handled.
        if (item.getItemId() == 2131363177) {
            adapter.shareFile(this.path);

        } else if (item.getItemId() == 2131363069) {
            final Dialog dialog = new Dialog(this.context);
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.rename_dialoug, (ViewGroup) null);
            dialog.setContentView(inflate);
            // Back presses and outside touches cannot close it, so the dialog ends only through
            // the cancel button or the outcomes of the confirm handler below.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            final ImageView imageView = (ImageView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.addfolderCross);
            final RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.addfolderCancel);
            final EditText editText = (EditText) dialog.findViewById(R.id.addFolderName);
            final RelativeLayout relativeLayout2 = (RelativeLayout) dialog.findViewById(R.id.addfolderCreate);
            // The field starts with the current title, so confirming without an edit asks to
            // rename the file onto itself.
            editText.setText(this.title);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                final public void onClick(View view) {
                    editText.setText("");
                }
            });
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                final public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            relativeLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                final public void onClick(View view) {
                    // An empty name only shows a toast and keeps the dialog open. A name made only
                    // of spaces is not empty and goes through.
                    if (!editText.getText().toString().isEmpty()) {
                        File file = new File(path);
                        Log.d("ROBIN", "path " + path);
                        String obj = editText.getText().toString();
                        File parentFile = file.getParentFile();
                        if (parentFile.exists()) {
                            File file2 = new File(parentFile, obj);
                            Log.d("ROBIN", "old--------------> " + file);
                            Log.d("ROBIN", "newww--------------> " + file2);
                            // The rename is tried only when the target is this same file or does
                            // not exist yet, so a different existing file is never replaced. For
                            // example, renaming a.mp4 to b.mp4 while b.mp4 exists fails and
                            // touches neither file.
                            boolean renameTo = (file2.equals(file) || !file2.exists()) && file.renameTo(file2);
                            Log.d("ROBIN", "renamed--------------> " + renameTo);
                            if (renameTo) {
                                // Favourites are matched on the old file's absolute path. A match
                                // is deleted by id and inserted again under the new path, with
                                // today's date formatted as day-month-year.
                                if (adapter.favouriteList.size() > 0) {
                                    for (int i = 0; i < adapter.favouriteList.size(); i++) {

                                        Log.e("SASHA", "pathhhhhhhhh: ==============>" + ((GalleryInfo2) adapter.favouriteList.get(i)).path);
                                        // Only the favourite of this very file matches, and its
                                        // own entry is the one replaced.
                                        if (((GalleryInfo2) adapter.favouriteList.get(i)).path.equals(file.getAbsolutePath())) {
                                            Log.d("SASHA", "onClick: ifffffffffff");
                                            DBHandler dBHandler3 = adapter.favouriteDb;
                                            int str = ((GalleryInfo2) adapter.favouriteList.get(i)).id;
                                            dBHandler3.deleteFavourite(str);
                                            Log.d("SASHA", "onClick:newFolder=======>" + file2.getAbsolutePath());
                                            File file8 = new File(file2.getAbsolutePath());
                                            String name = file8.getName();
                                            Date date = new Date();
                                            @SuppressLint("SimpleDateFormat") String format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);
                                            DBHandler dBHandler4 = adapter.favouriteDb;
                                            dBHandler4.insertFavourite(file2.getAbsolutePath(), name, format, dateText, sizeText);

                                        } else {
                                            Log.d("SASHA", "onClick: elseeee");
                                        }
                                    }

                                }
                                Log.d("ROBIN", "successs--------------> ");
                                Log.d("ROBIN", "dddddddddde--------------> " + path);
                                // The scan is asynchronous, so the dismissal and success toast
                                // wait for its callback. That callback may run off the main
                                // thread, which is why runOnUiThread is used, and it needs context
                                // to be an Activity for the cast.
                                MediaScannerConnection.scanFile(context, new String[]{file2.getAbsolutePath()}, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {
                                    public final void onScanCompleted(String str, Uri uri) {
                                        // A callback for any other path does nothing, which leaves
                                        // the dialog open.
                                        if (str.equals(file2.getAbsolutePath())) {
                                            Log.d("ROBIN", "complete--------------> " + str);
                                            LargeFileActivity.refresh(context);
                                            ((Activity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                final public void run() {
                                                    dialog.dismiss();
                                                    Toast.makeText(context, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                });
                                return;
                            }
                            // A failed rename closes the dialog, unlike the missing-directory and
                            // empty-name cases below, which keep it open.
                            Log.d("ROBIN", "Faillll--------------> ");
                            dialog.dismiss();
                            Toast.makeText(adapter.activity, "Rename Failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(adapter.activity, "Directory not exist", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(adapter.activity, "Pleae Enter name", Toast.LENGTH_SHORT).show();

                }
            });
            dialog.show();

        } else if (item.getItemId() == 2131361920) {
            // The writable database is opened before the insert; the returned handle is not kept.
            DBHandler dBHandler2 = adapter.favouriteDb;
            dBHandler2.getWritableDatabase();
            DBHandler dBHandler5 = adapter.favouriteDb;
            dBHandler5.insertFavourite(this.path, this.title, this.extraText, this.dateText, this.sizeText);
            Toast.makeText(this.context, "Added to Favourite", Toast.LENGTH_SHORT).show();
            // After adding, the selection bar is hidden and both selection lists are emptied,
            // which leaves selection mode.
            if (this.mode == 2) {
                adapter.selectionBar.setVisibility(View.GONE);
                for (int i = 0; i < adapter.items.size(); i++) {
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                    if ((findViewHolderForAdapterPosition instanceof LargeFileAdapter.ImageViewHolder)) {

                    }
                }
                adapter.selectedItems.clear();
                adapter.extraList.clear();
            }
        } else if (item.getItemId() == 2131363454) {
            // The entry removed is adapter.selectedPosition, whatever item this menu was opened on.
            adapter.favouriteDb.deleteFavourite(adapter.selectedPosition);
            // Removing a favourite resets the selection the same way adding one does.
            if (this.mode == 2) {
                adapter.selectionBar.setVisibility(View.GONE);
                for (int i = 0; i < adapter.items.size(); i++) {
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                    if ((findViewHolderForAdapterPosition instanceof LargeFileAdapter.ImageViewHolder)) {

                    }
                }
                adapter.selectedItems.clear();
                adapter.extraList.clear();
            }
        } else if (item.getItemId() == R.id.delete) {
            // This popup opens only while exactly this file is selected, so the selection bar's
            // delete and move handlers act on it.
            adapter.deleteLayout.performClick();
        } else if (item.getItemId() == R.id.move) {
            // Move also works by clicking the adapter's own moveLayout, so it runs whatever
            // listener that view carries.
            adapter.moveLayout.performClick();
        }

        return true;
    }
}
