/*
 * Works in three steps. First, onCreate collects target paths from the extras and from the folder
 * screen's static adapter, fills the dialog text, and wires Cancel and Delete. Next, Delete runs
 * deleteVideos on a worker thread. Finally, afterDelete runs on the UI thread: it updates the
 * static lists of HomeActivity and Folder_Videos_Activity, notifies the media scanner and calls
 * goBack. paths, folderScreenOpen and folderName are set only in onCreate and read by the later
 * steps.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.MyBundle;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.videosss.Adapter.FolderVideo_Adapter;
import com.velvatra.fileexplorer.files.filetools.videosss.Adapter.VideosAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Confirms and deletes the videos that FolderVideo_Adapter hands over. The extras carry either "e",
 * a list of file paths (one video, the folder screen was finished), or "data", a MyBundle whose
 * selected positions index the list of the folder screen's adapter (several videos, the folder
 * screen stays open below). With the recycle bin turned on, the files go to the bin and are
 * recorded there unless "delete permanently" is ticked; otherwise they are deleted.
 */
public class DeleteVideoActivity extends AppCompatActivity {
    /**
     * Filled only in onCreate; the worker thread and afterDelete then read it without changing it.
     */
    public final ArrayList<String> paths = new ArrayList<>();
    /**
     * Created in onCreate; used on the worker thread to record each file moved to the bin.
     */
    public DBRecyclerHandler dbHandler;
    /**
     * True when the folder screen was left open under this one (the "data" extra).
     */
    public boolean folderScreenOpen;
    /**
     * Bucket (folder) name of the videos, to reopen the folder screen afterwards.
     */
    public String folderName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView, so the layout inflates with the chosen
        // language's resources.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_delete_video);
        dbHandler = new DBRecyclerHandler(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If both extras are present, their paths are appended one after the other into the
            // same list.
            ArrayList<String> single = extras.getStringArrayList("e");
            if (single != null) {
                paths.addAll(single);
            }
            MyBundle myBundle = (MyBundle) extras.getSerializable("data");
            if (myBundle != null) {
                folderScreenOpen = true;
                if (myBundle.getArrList() != null) {
                    paths.addAll(myBundle.getArrList());
                } else if (myBundle.getSelectedPositions() != null && Folder_Videos_Activity.adapter != null) {
                    ArrayList<GalleryInfo> items = Folder_Videos_Activity.adapter.items;
                    for (Object selected : myBundle.getSelectedPositions()) {
                        int position = (Integer) selected;
                        if (position >= 0 && position < items.size()) {
                            paths.add(items.get(position).path);
                        }
                    }
                }
            }
        }
        // Taken from the first entry of the shared folder list; if that list is empty, folderName
        // stays null and goBack cannot reopen the folder screen.
        if (!Folder_Videos_Activity.folderVideos.isEmpty()) {
            folderName = Folder_Videos_Activity.folderVideos.get(0).folderName;
        }

        TextView message = findViewById(R.id.txtDeleteMessage);
        final CheckBox deleteForever = findViewById(R.id.checkDeleteForever);
        final ProgressBar progressBar = findViewById(R.id.progressBar);
        TextView cancel = findViewById(R.id.btnCancel);
        final TextView delete = findViewById(R.id.btnDelete);
        progressBar.setVisibility(View.GONE);

        if (paths.isEmpty()) {
            message.setText("No video selected");
            // With no paths, Delete is hidden and only Cancel remains.
            delete.setVisibility(View.GONE);
        } else if (paths.size() == 1) {
            message.setText("Delete " + new File(paths.get(0)).getName() + "?");
        } else {
            message.setText("Delete " + paths.size() + " videos?");
        }
        // The bin is offered only when the recycle bin setting is on.
        final boolean recycleOn = MyPrefrense.isRecycleChecked(this);
        deleteForever.setVisibility(recycleOn ? View.VISIBLE : View.GONE);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled first, so a second tap cannot start another worker on the same paths.
                delete.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                // The checkbox is read here on the UI thread; the worker only gets the resulting
                // boolean, which is false whenever the bin setting is off.
                final boolean toBin = recycleOn && !deleteForever.isChecked();
                // Moving large videos takes a while, so the files are handled off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final ArrayList<String> done = deleteVideos(toBin);
                        // afterDelete changes views, adapters and shared lists, so it is posted
                        // back to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                afterDelete(done);
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * Deletes each path, or moves it to the recycle bin and records it there. Returns the paths
     * that are gone from their place.
     */
    public final ArrayList<String> deleteVideos(boolean toBin) {
        ArrayList<String> done = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            // Missing files are skipped and not counted as done, so afterDelete reports them as
            // failures.
            if (!file.exists()) {
                continue;
            }
            if (toBin) {
                File binDir = new File(AdsConstant.recyclerBinPath);
                if (!binDir.exists()) {
                    // If the folder cannot be made, copyFile fails below and the original file
                    // stays where it was.
                    binDir.mkdirs();
                }
                File binFile = new File(binDir, DBRecyclerHandler.freeBinName(binDir, file.getName()));
                // Date, time and size are read before the original is deleted, while lastModified
                // and length still describe it. For example, a modification at 14:05:09 gives the
                // time text "14:05:09 PM", because HH is 24-hour and a adds the marker.
                Date date = new Date(file.lastModified());
                String day = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);
                String time = new SimpleDateFormat("HH:mm:ss a", Locale.ENGLISH).format(date);
                String size = VideosAdapter.formatSizeUnits(file.length());
                // The original is deleted only after a complete copy. If that delete fails, the
                // copy stays in the bin but the path is not counted as done.
                if (copyFile(file, binFile) && file.delete()) {
                    dbHandler.getWritableDatabase();
                    // The arguments are the original path, the bin path, the file name, and the
                    // day, size and time texts computed above.
                    dbHandler.insertRecycled(file.getPath(), binFile.getPath(), file.getName(), day, size, time);
                    done.add(path);
                }
            } else if (file.delete()) {
                done.add(path);
            }
        }
        return done;
    }

    /**
     * Copies in 8 KB chunks until read returns -1 and returns true. On any exception it removes
     * the partial destination and returns false.
     */
    public final boolean copyFile(File source, File destination) {
        try {
            FileInputStream in = new FileInputStream(source);
            FileOutputStream out = new FileOutputStream(destination);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            out.close();
            in.close();
            return true;
        } catch (Exception e) {
            Log.e("DeleteVideoActivity", "copy to recycle bin failed", e);
            destination.delete();
            return false;
        }
    }

    /**
     * Drops the deleted videos from the shared lists, tells the media scanner, and goes back.
     */
    public final void afterDelete(ArrayList<String> done) {
        // Matching is by path string, so every entry whose path was deleted leaves the home list
        // and the folder list.
        removeFrom(HomeActivity.videoList, done);
        removeFrom(Folder_Videos_Activity.folderVideos, done);
        for (String path : done) {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        }
        // Success needs every requested path to be done. For example, 3 requested and 2 done shows
        // "Failed to delete 1 of 3".
        if (done.size() == paths.size()) {
            Toast.makeText(this, done.size() == 1 ? "Video deleted" : done.size() + " videos deleted", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Failed to delete " + (paths.size() - done.size()) + " of " + paths.size(), Toast.LENGTH_SHORT).show();
        }
        FolderVideo_Adapter adapter = Folder_Videos_Activity.adapter;
        // After a single delete the folder screen was already finished, so its adapter is left
        // alone.
        if (folderScreenOpen && adapter != null) {
            // The folder screen below drops the deleted rows and leaves selection mode.
            removeFrom(adapter.items, done);
            adapter.selectedPositions.clear();
            adapter.isSelectionMode = false;
            adapter.notifyDataSetChanged();
        }
        goBack();
    }

    /**
     * Iterator.remove keeps the walk valid while entries are dropped from list; it is called on
     * the shared lists only from the UI thread.
     */
    public static void removeFrom(ArrayList<GalleryInfo> list, ArrayList<String> paths) {
        Iterator<GalleryInfo> it = list.iterator();
        while (it.hasNext()) {
            if (paths.contains(it.next().path)) {
                it.remove();
            }
        }
    }

    /**
     * The folder screen is still open below after a multiple delete; after a single delete it was
     * finished, so it is opened again for the same folder while that folder has videos left.
     */
    public final void goBack() {
        // After a delete, the size extra is the count that is left. For example, 5 videos with 1
        // deleted sends "4".
        if (!folderScreenOpen && folderName != null && !Folder_Videos_Activity.folderVideos.isEmpty()) {
            Intent intent = new Intent(this, Folder_Videos_Activity.class);
            intent.putExtra("path", folderName);
            intent.putExtra("size", String.valueOf(Folder_Videos_Activity.folderVideos.size()));
            intent.putExtra("search", "false");
            startActivity(intent);
        } else if (!folderScreenOpen) {
            // The folder name is unknown or no videos are left, so the videos screen opens
            // instead.
            startActivity(new Intent(this, VideosActivity.class));
        }
        // When the folder screen is open below, finishing alone returns to it.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back takes the same route as Cancel rather than only finishing.
        goBack();
    }
}
