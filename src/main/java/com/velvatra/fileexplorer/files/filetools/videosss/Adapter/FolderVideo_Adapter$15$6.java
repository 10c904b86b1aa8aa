/*
 * Handles the confirm tap of the rename dialog. An empty name is refused with a toast. Otherwise
 * the file at menuListener.path is renamed within its parent folder, favourite rows matching the
 * old path are rewritten, and the media scanner is asked to scan the new path.
 * FolderVideo_Adapter$15$6$1 closes the dialog once that scan reports back. If the rename fails,
 * the dialog is closed here with a failure toast.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Confirm button of the rename dialog. It renames the file at menuListener.path inside the same parent
 * directory.
 */
class FolderVideo_Adapter$15$6 implements View.OnClickListener {
      public final FolderVideo_Adapter$15 menuListener;
        public final EditText etRename;
        public final Dialog alertDialog;


      public FolderVideo_Adapter$15$6(FolderVideo_Adapter$15 menuListener, EditText etRename, Dialog alertDialog)
{
            super();
        this.menuListener = menuListener;
            this.etRename = etRename;
            this.alertDialog = alertDialog;
        }

        @Override
        public final void onClick(View v) {

            // Only the empty string is refused; a name made only of spaces passes on to the
            // rename.
            if (this.etRename.getText().toString().isEmpty()){
                Toast.makeText(this.menuListener.context,"Pleae Enter name" , Toast.LENGTH_SHORT).show();
            }else{
                File fDir = new File(this.menuListener.path);
                Log.e("DPAth", "path " + this.menuListener.path);

                String newName = this.etRename.getText().toString();

                // The new file keeps the old parent, so /x/clip.mp4 renamed to movie.mp4 becomes
                // /x/movie.mp4; no extension is added, so it has to be typed.
                File newFile = new File(fDir.getParentFile(), newName);
                File scrFile = fDir;

                if (fDir.getParentFile().exists()) {

                    Log.e("Tag12", "old--------------> " + scrFile);
                    Log.e("Tag12", "newww--------------> " + newFile);
                    // The rename runs only when the target equals the source or does not exist
                    // yet, so an existing file is never overwritten; when that test fails,
                    // short-circuiting skips renameTo.
                    boolean bool = (newFile.equals(scrFile) || !newFile.exists()) && scrFile.renameTo(newFile);
                    Log.e("Tag12", "renamed--------------> " + bool);
                    if (bool) {
                        int i;
                        // After a successful rename, each favourite whose path contains the old
                        // absolute path is deleted and inserted again with the new path and
                        // today's date.
                        if (this.menuListener.adapter.checkedItems.size() > 0) {
                            for (i = 0; i < this.menuListener.adapter.checkedItems.size(); ++i) {
                                Log.e("RenameFav", "pathhhhhhhhh: ==============>" + ((GalleryInfo2) this.menuListener.adapter.checkedItems.get(i)).path);
                                // This is a substring match, so any favourite path containing the
                                // old absolute path counts; for example, /x/a.mp4.bak matches
                                // /x/a.mp4.
                                if (((GalleryInfo2) this.menuListener.adapter.checkedItems.get(i)).path.contains(scrFile.getAbsolutePath())) {
                                    Log.d("RenameFav", "onClick: ifffffffffff");
                                    this.menuListener.adapter.dbHandler.deleteFavourite(this.menuListener.adapter.itemCount);
                                    Log.d("RenameFav", "onClick:newFolder=======>" + newFile.getAbsolutePath());
                                    File sourceFile = new File(newFile.getAbsolutePath());
                                    String title = sourceFile.getName();
                                    Date currentDate = new Date();
                                    // The stored date is day-month-year with a four-digit year,
                                    // formatted under the default locale.
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                    String formattedDate = dateFormat.format(currentDate);
                                    this.menuListener.adapter.dbHandler.insertFavourite(newFile.getAbsolutePath(), title, formattedDate, this.menuListener.category, this.menuListener.folderName);
                                } else {
                                    Log.d("RenameFav", "onClick: elseeee");
                                }

                            }
                        }

                        Log.e("DPAth", "successs--------------> ");

                        String[] strArr = new String[]{newFile.getAbsolutePath()};
                        // The flow continues in the scan callback, which casts the listener's
                        // context to Folder_Videos_Activity.
                        MediaScannerConnection.scanFile(this.menuListener.context, strArr, null, new FolderVideo_Adapter$15$6$1(this, newFile));
                    } else {
                        Log.e("DPAth", "Faillll--------------> ");
                        // On failure the dialog is closed here, whereas on success it is closed
                        // only by the scan callback.
                        this.alertDialog.dismiss();
                        Toast.makeText(this.menuListener.context, "Rename Failed", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // When the parent folder is missing, the dialog stays open so the user can
                    // cancel.
                    Toast.makeText(this.menuListener.context,"Directory not exist",Toast.LENGTH_SHORT).show();
                }
            }

        }
    }
