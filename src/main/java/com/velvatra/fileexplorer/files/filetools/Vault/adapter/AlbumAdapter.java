/*
 * Shows the vault's album folders in a RecyclerView and drives album selection and restore from
 * the vault's main screen. Each row is one folder name under the vault's "All Folders" directory
 * on external storage. Binding a row fills in its file count and cover image, and wires both its
 * own listeners and the shared toolbar buttons held in static fields of VaultMainActivity. A long
 * press enters selection mode, which tracks selected rows in two lists kept side by side. The grid
 * button then runs a background task that moves each selected album's files back to the paths
 * recorded in the Hide_Original_Path table, deletes those records, and replaces this adapter with
 * a fresh one.
 */
package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.HideAlbum_Images;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultMainActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

import unnamed.DebugLogger;

/**
 * Selection state is held in this adapter, so it is lost when the adapter is replaced after a
 * restore.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.myviewholder> {
    public final LayoutInflater inflater;
    /**
     * One album folder name per row; a row's position is an index into this list.
     */
    public final List folderNames;
    public final Activity activity;
    /**
     * Read as strings during restore, where each entry is checked against the hide_path column of
     * the database.
     */
    public final List filePaths;
    public final ImageView selectAllButton;
    public final ImageView unselectAllButton;
    /**
     * Holds boxed adapter positions, kept in step with selectedNames; select-all, unselect-all and
     * the sort button clear both together.
     */
    public final ArrayList selectedPositions = new ArrayList();
    public final ArrayList  selectedNames= new ArrayList();

    /**
     * Replaced during a restore by the matches for each album in turn, so afterwards it holds the
     * last album's files; the sort button clears it.
     */
    public ArrayList matchedFiles = new ArrayList<>();
    public final com.velvatra.fileexplorer.files.filetools.Vault.Database_Vault database;
    /**
     * 0 means a row tap opens the album; 1 is set by a long press and switched back to 0 by the
     * sort button and after a restore.
     */
    public int selectionMode = 0;



    public AlbumAdapter(Activity activity, List folderNames, ArrayList filePaths, ImageView selectAllButton, ImageView unselectAllButton) {
        this.folderNames = folderNames;
        this.activity = activity;
        this.filePaths = filePaths;
        this.selectAllButton = selectAllButton;
        this.unselectAllButton = unselectAllButton;


        // Each adapter opens its own database helper on the activity, which the restore task uses
        // for queries and deletes.
        this.database = new com.velvatra.fileexplorer.files.filetools.Vault.Database_Vault(activity);
        this.inflater = LayoutInflater.from(activity);
        selectedPositions.clear();
        selectedNames.clear();
        matchedFiles.clear();

    }

    @NonNull
    @Override
    public myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.folder_vault, parent, false);
        AlbumAdapter.myviewholder vh = new AlbumAdapter.myviewholder(view);
        // Child views are looked up once per holder here, so binding does not search the view tree
        // again.
        vh.folderName = (TextView) view.findViewById(R.id.hidefoldername);

        vh.thumbnail = (ImageView) view.findViewById(R.id.folder_thumbnail);
        vh.unselectedIcon = (ImageView) view.findViewById(R.id.unselected);
        vh.selectedIcon = (ImageView) view.findViewById(R.id.selectedicon);
        vh.itemCount = (TextView) view.findViewById(R.id.album_items);
        vh.placeholderLayout = (LinearLayout) view.findViewById(R.id.placeholder_layout);
        vh.itemLayout = (LinearLayout) view.findViewById(R.id.itemLayout);

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull myviewholder holder, final int position) {
        myviewholder myviewholder = holder;
        // position is the bind-time position and is captured by every listener below, unlike
        // getAdapterPosition(), which is read when the listener fires.
        myviewholder.folderName.setText((CharSequence) folderNames.get(position));

        myviewholder.itemLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {

                // In selection mode a row tap does nothing; selection then goes through the two
                // icons.
                if (selectionMode == 0) {
                    Intent intent = new Intent(activity, HideAlbum_Images.class);
                    // Passes the album name under the extra key "Hidefoldername".
                    intent.putExtra("Hidefoldername", (String) folderNames.get(position));
                    activity.startActivity(intent);
                }
            }

        });
        myviewholder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(View it) {

                // Swaps the shared toolbars to the action layout and records this row as the first
                // selection.
                selectionMode = 1;
                VaultMainActivity.selectionLayout.setVisibility(View.GONE);
                VaultMainActivity.actionLayout.setVisibility(View.VISIBLE);
                int pos = myviewholder.getAdapterPosition();
                selectedPositions.add(pos);
                selectedNames.add(folderNames.get(position));
                // When every row is selected, unselect-all is offered instead of select-all; for
                // example, with 3 folders and 3 selected, the unselect button shows.
                if (selectedPositions.size() == folderNames.size()) {
                    unselectAllButton.setVisibility(View.VISIBLE);
                    selectAllButton.setVisibility(View.GONE);
                } else {
                    unselectAllButton.setVisibility(View.GONE);
                    selectAllButton.setVisibility(View.VISIBLE);
                }
                // A full rebind is needed because each row shows its selection icon only while
                // actionLayout is visible.
                notifyDataSetChanged();
                return true;
            }
        });

        // These shared buttons get a new listener on every bind, and each one replaces the last,
        // so the buttons behave the same whichever row was bound last.
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                select_All();
            }

        });
        unselectAllButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {


                unselectAllButton.setVisibility(View.GONE);
                selectAllButton.setVisibility(View.VISIBLE);
                // Both lists are cleared together so positions and names stay paired.
                selectedPositions.clear();
                selectedNames.clear();
                notifyDataSetChanged();
            }

        });

        // Only this row's icons are changed directly, with no rebind, so other rows keep their
        // current state.
        myviewholder.unselectedIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {

                selectedPositions.add(myviewholder.getAdapterPosition());
                selectedNames.add(folderNames.get(position));
                if (selectedPositions.contains(position)) {
                    myviewholder.selectedIcon.setVisibility(View.VISIBLE);
                    myviewholder.unselectedIcon.setVisibility(View.GONE);
                } else {
                    myviewholder.selectedIcon.setVisibility(View.GONE);
                    myviewholder.unselectedIcon.setVisibility(View.VISIBLE);
                }
                // titleText shows the total number of albums and countText the number selected;
                // with 5 albums and 2 selected they read "5" and "2".
                VaultMainActivity.titleText.setText(folderNames.size() + "");
                VaultMainActivity.countText.setText(selectedNames.size() + "");
                if (selectedPositions.size() == folderNames.size()) {
                    unselectAllButton.setVisibility(View.VISIBLE);
                    selectAllButton.setVisibility(View.GONE);
                } else {
                    unselectAllButton.setVisibility(View.GONE);
                    selectAllButton.setVisibility(View.VISIBLE);
                }
            }

        });
        myviewholder.selectedIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {

                // Passing an Integer calls remove(Object), which removes by value; an int would
                // call remove(int) and remove by index instead.
                selectedPositions.remove(Integer.valueOf(myviewholder.getAdapterPosition()));
                selectedNames.remove(folderNames.get(position));
                if (selectedPositions.contains(position)) {

                    myviewholder.selectedIcon.setVisibility(View.VISIBLE);
                    myviewholder.unselectedIcon.setVisibility(View.GONE);
                } else {

                    myviewholder.selectedIcon.setVisibility(View.GONE);
                    myviewholder.unselectedIcon.setVisibility(View.VISIBLE);
                }
                VaultMainActivity.titleText.setText(folderNames.size() + "");
                VaultMainActivity.countText.setText(selectedNames.size() + "");
                if (selectedPositions.size() == folderNames.size()) {
                    unselectAllButton.setVisibility(View.VISIBLE);
                    selectAllButton.setVisibility(View.GONE);
                } else {
                    unselectAllButton.setVisibility(View.GONE);
                    selectAllButton.setVisibility(View.VISIBLE);
                }
            }

        });
        // The sort button also leaves selection mode, resetting the mode, both lists, matchedFiles
        // and the toolbars.
        VaultMainActivity.sortButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                selectionMode = 0;
                VaultMainActivity.selectionLayout.setVisibility(View.VISIBLE);
                VaultMainActivity.actionLayout.setVisibility(View.GONE);
                selectedNames.clear();
                selectedPositions.clear();
                matchedFiles.clear();
                selectAllButton.setVisibility(View.VISIBLE);
                unselectAllButton.setVisibility(View.GONE);
                notifyDataSetChanged();
            }

        });

        // The count is the number of entries directly in the album directory. It is only set when
        // that directory exists; otherwise a recycled holder keeps its earlier text.
        String str7 = Environment.getExternalStorageDirectory().getPath() + "/.FileManagerVault/.Primary/All Folders/" + folderNames.get(position) + "/";
        File file1 = new File(str7);
        if (file1.exists() && file1.isDirectory()) {
            myviewholder.itemCount.setText(DebugLogger.concat(file1.listFiles().length, ""));
        }

        // The selected icon follows membership of the bind-time position.
        if (selectedPositions.contains(position)) {
            myviewholder.selectedIcon.setVisibility(View.VISIBLE);
            myviewholder.unselectedIcon.setVisibility(View.GONE);
        } else {
            myviewholder.selectedIcon.setVisibility(View.GONE);
            myviewholder.unselectedIcon.setVisibility(View.VISIBLE);
        }

        // actionLayout's visibility serves as the selection-mode flag for binding; outside it, the
        // unselected icon is hidden.
        if (VaultMainActivity.actionLayout.getVisibility() == View.VISIBLE) {
            myviewholder.unselectedIcon.setVisibility(View.VISIBLE);
            VaultMainActivity.titleText.setText(folderNames.size() + "");
            VaultMainActivity.countText.setText(selectedNames.size() + "");
        } else {
            myviewholder.unselectedIcon.setVisibility(View.GONE);
        }


        String str = Environment.getExternalStorageDirectory().getPath() + "/.FileManagerVault/.Primary/All Folders/" + folderNames.get(position) + "/";


        File firstImageFile = null;
        // The cover is the first vault file whose path starts with the album directory. The
        // trailing "/" keeps an album named "Trip" from matching files in "Trip2".
        for (File file : (ArrayList<File>) VaultMainActivity.vaultFiles) {
            if (file.getAbsolutePath().startsWith(str)) {
                firstImageFile = file;
                break;
            }
        }


        if (firstImageFile != null) {
            // Only these extensions show the thumbnail; other files show the placeholder, though
            // Glide below still loads into the hidden thumbnail.
            if (firstImageFile.getName().endsWith(".jpeg") || firstImageFile.getName().endsWith(".png") || firstImageFile.getName().endsWith(".jpg") || firstImageFile.getName().endsWith(".mp4")) {
                myviewholder.thumbnail.setVisibility(View.VISIBLE);
                myviewholder.placeholderLayout.setVisibility(View.GONE);
            } else {

                myviewholder.thumbnail.setVisibility(View.GONE);
                myviewholder.placeholderLayout.setVisibility(View.VISIBLE);
            }
        }


        // With no matching vault file, an empty album directory is deleted while it is being
        // bound; one that still has entries stays.
        if (firstImageFile != null) {
            Glide.with(this.activity).load(firstImageFile).into(myviewholder.thumbnail);

        } else {

            File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/.FileManagerVault/.Primary/All Folders/" + folderNames.get(position) + "/");

            if (folder.exists() && folder.isDirectory()) {
                String[] files = folder.list();
                if (files.length == 0) {
                    folder.delete();

                }
            }

        }


        // Starts the restore of every selected album. The dialog cannot be cancelled, so it stays
        // until onPostExecute dismisses it.
        VaultMainActivity.gridButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {

                Dialog dialog = new Dialog(activity, R.style.RoundedDialogTheme);
                dialog.setContentView(R.layout.for_restore_progress);

                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                TextView dialog_total_files = dialog.findViewById(R.id.total_folders);
                TextView dialog_current_image = dialog.findViewById(R.id.current_file);
                TextView dialog_copy_total_files = dialog.findViewById(R.id.copy_total_files);
                // The number of selected albums, read at click time and shown as the total.
                int filecount = selectedNames.size();
                dialog_total_files.setText(filecount + "");


                // Restores the files of every selected album to their original folders
                AsyncTask<Void, Object, Void> asynctask = new AsyncTask<Void, Object, Void>() {
                    // Counts albums finished, not files.
                    int currentImage = 0;

                    @Override
                    protected Void doInBackground(Void... params) {


                        for (int i = 0; i < selectedNames.size(); i++) {
                            // Retrieve the current folder name and construct the path
                            String folderName = selectedNames.get(i).toString();
                            // Same album directory as used for the cover, with the trailing
                            // separator that prefix matching needs.
                            String str7 = Environment.getExternalStorageDirectory().getPath() + "/.FileManagerVault/.Primary/All Folders/" + folderName + "/";

                            // Create a list to store the matched files for the current folder
                            ArrayList<File> matchedFiles = new ArrayList<>();

                            // Loop through all vault files and add the matched ones to the list
                            for (File file : (ArrayList<File>) VaultMainActivity.vaultFiles) {
                                if (file.getAbsolutePath().startsWith(str7)) {
                                    matchedFiles.add(file);
                                }
                            }

                            // Set the matchedFiles list to the AlbumAdapter's class variable
                            AlbumAdapter.this.matchedFiles = matchedFiles;

                            String arrayDirectoryName = selectedNames.get(i).toString();

                            // Each original path costs one count query per album, so the queries
                            // number paths × selected albums.
                            for (String filePath : (List<String>) filePaths) {
                                // Only the original paths recorded as hidden into this album's
                                // folder belong to that album.
                                if (DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "Hide_Original_Path",
                                        "hide_path = ? AND new_path = ?", new String[]{filePath, str7}) > 0) {
                                    File file = new File(filePath);

                                    // Move the album's file of the same name back into the original file's folder
                                    for (File arrayFile : matchedFiles) {
                                        // Files are matched by name alone; album file "a.jpg" goes
                                        // back to the parent folder of the recorded original path,
                                        // e.g. ".../DCIM/a.jpg" restores into ".../DCIM".
                                        if (!arrayFile.getName().equals(file.getName())) {
                                            continue;
                                        }
                                        String arrayFilePath = arrayFile.toString();
                                        String filePathString = file.getParent();

                                        File arraySourceFile = new File(arrayFilePath);
                                        File destinationFile = new File(filePathString);

                                        if (arraySourceFile.exists()) {
                                            // Recreates the original folder if it no longer
                                            // exists, so the move has a target directory.
                                            if (!destinationFile.exists()) {
                                                destinationFile.mkdirs();
                                            }

                                            // Builds the destination as the original folder plus
                                            // the album file's own name.
                                            destinationFile = new File(destinationFile, arraySourceFile.getName());

                                            // Try renaming the file (move it)
                                            if (arraySourceFile.renameTo(destinationFile)) {
                                                // File moved successfully
                                                arraySourceFile.delete();
                                            } else {
                                                // If renameTo() fails, fall back to FileUtils and delete the source
                                                try {
                                                    // Used when renameTo returns false, for example when
                                                    // the two paths are on different file systems; the
                                                    // source is deleted only after the copy succeeds.
                                                    FileUtils.copyFile(arraySourceFile, destinationFile);
                                                    arraySourceFile.delete();
                                                } catch (IOException e) {
                                                    // continue skips the record deletion below, so a
                                                    // file that failed to copy keeps its record.
                                                    e.printStackTrace();
                                                    // Keep the record so the file stays tracked
                                                    continue;

                                                }
                                            }
                                        }
                                        // Remove the restored entry from the database
                                        SQLiteDatabase writableDatabase = database.getWritableDatabase();
                                        // Deletes every row with this hide_path, whatever its
                                        // new_path. It also runs when the album file no longer
                                        // exists, which drops records for files that are gone.
                                        writableDatabase.delete("Hide_Original_Path", "hide_path = ?", new String[]{file.toString()});
                                        // Closed after each delete; the helper reopens the
                                        // database on the next getReadableDatabase or
                                        // getWritableDatabase call.
                                        writableDatabase.close();

                                        // Delete the album folder if it is now empty
                                        File restoredFolder = new File(Environment.getExternalStorageDirectory().getPath() + "/.FileManagerVault/.Primary/All Folders/" + selectedNames.get(i) + "/");

                                        if (restoredFolder.exists() && restoredFolder.isDirectory()) {
                                            String[] files = restoredFolder.list();
                                            if (files.length == 0) {
                                                restoredFolder.delete();

                                            }
                                        }

                                    }
                                }
                            }
                            // Progress advances once per album, after all of its files are
                            // handled.
                            currentImage++;

                            // Sends albums done, the total and the album name; onProgressUpdate
                            // receives them on the UI thread.
                            publishProgress(currentImage, filecount, arrayDirectoryName);
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        super.onPostExecute(result);
                        // onPostExecute runs on the UI thread; the cast requires the adapter to
                        // have been created by VaultMainActivity.
                        VaultMainActivity vaultActivity = (VaultMainActivity) activity;
                        vaultActivity.subDirectoryNames.clear();
                        // Rebuilds the album list from the directories that remain, so albums
                        // emptied and deleted above drop out.
                        vaultActivity.subDirectoryNames = VaultMainActivity.listSubDirectories(Environment.getExternalStorageDirectory().getPath() + "/.FileManagerVault/.Primary/All Folders/");
                        Log.d("VaultDebug", "subDirectoryNames=======>>>>>>>>> " + vaultActivity.subDirectoryNames.size());
                        // The new adapter starts with empty selection lists; deleteButton and
                        // restoreButton fill its select-all and unselect-all parameters.
                        VaultMainActivity.albumAdapter = new AlbumAdapter(activity, vaultActivity.subDirectoryNames, VaultMainActivity.hiddenPaths, VaultMainActivity.deleteButton, VaultMainActivity.restoreButton);
                        VaultMainActivity.recyclerView.setAdapter(VaultMainActivity.albumAdapter);
                        VaultMainActivity.albumAdapter.notifyDataSetChanged();

                        if (vaultActivity.subDirectoryNames.size() == 0) {
                            VaultMainActivity.emptyLayout.setVisibility(View.VISIBLE);
                            VaultMainActivity.recyclerView.setVisibility(View.GONE);
                        } else {
                            VaultMainActivity.emptyLayout.setVisibility(View.GONE);
                            VaultMainActivity.recyclerView.setVisibility(View.VISIBLE);
                        }

                        // Resets this adapter's mode and toolbars. myviewholder here is the row
                        // bound most recently before the grid button was pressed, since each bind
                        // replaces the listener.
                        selectionMode = 0;
                        VaultMainActivity.selectionLayout.setVisibility(View.VISIBLE);
                        VaultMainActivity.actionLayout.setVisibility(View.GONE);
                        selectedPositions.clear();
                        myviewholder.unselectedIcon.setVisibility(View.GONE);
                        myviewholder.selectedIcon.setVisibility(View.GONE);
                        // Skips dismissing when the activity is finishing, because its window may
                        // already be gone.
                        if (!activity.isFinishing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    protected void onProgressUpdate(Object... values) {
                        super.onProgressUpdate(values);
                        // values[0] is the number of albums done and values[1] the total; only the
                        // count done and the album name are shown.
                        int size = (int) values[0];
                        int currentImage = (int) values[1];
                        String currentImageName = (String) values[2];

                        dialog_current_image.setText(DebugLogger.concat(size, ""));
                        dialog_copy_total_files.setText(currentImageName + "");
                    }
                };
                asynctask.execute();
                dialog.show();
            }

        });
    }

    /**
     * Rebuilds both lists from index 0 up to size minus 1, so names line up with folderNames;
     * clearing first means no entry appears twice.
     */
    private void select_All() {
        selectedPositions.clear();
        selectedNames.clear();
        unselectAllButton.setVisibility(View.VISIBLE);
        selectAllButton.setVisibility(View.GONE);
        for (int i = 0; i < folderNames.size(); i++) {
            selectedPositions.add(i);
            selectedNames.add(folderNames.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count equals the number of folder names, which is also the target that the
        // select-all and unselect-all checks compare against.
        return folderNames.size();
    }

    /**
     * Its fields are filled in onCreateViewHolder, not in the constructor.
     */
    public class myviewholder extends RecyclerView.ViewHolder {
        public TextView folderName;

        public ImageView thumbnail;
        public ImageView unselectedIcon;
        public ImageView selectedIcon;
        public TextView itemCount;
        public LinearLayout placeholderLayout;
        public LinearLayout itemLayout;

        public myviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
