/*
 * Shows a grid of GalleryInfo files with a preview for each type, lets the user tick files, and
 * moves the ticked files into a vault folder under external storage. Each move is recorded through
 * Database_Vault. Ticked items are tracked in three lists: paths and folder names are filled
 * together, so one index refers to the same item in both, and adapter positions are kept
 * separately. The select button opens a progress dialog and runs the moves in an AsyncTask. The
 * moved paths are then removed from Open_Folder.allFiles and the static lists in HomeActivity.
 * Finally VaultMainActivity is opened and the host Activity finishes. Each tick or untick writes
 * the count to the static Open_Folder.titleText.
 */
package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.Database_Vault;
import com.velvatra.fileexplorer.files.filetools.Vault.Open_Folder;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultMainActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

import unnamed.CommonHelpersKt;

public class Import_Adapter extends RecyclerView.Adapter<Import_Adapter.ViewHolder> {
    public Context context;
    public ArrayList galleryItems;
    public Database_Vault database;
    public String folderPath;
    public Button selectButton;

    /**
     * Keeps a reference to the caller's list rather than a copy, so getItemCount and binding read
     * whatever that list holds.
     */
    public Import_Adapter(Context context, int id, ArrayList GalleryPhoto, Button selectButton) {
        this.context = context;
        this.galleryItems = GalleryPhoto;
        this.selectButton = selectButton;
    }

    /**
     * Adapter positions of ticked rows, held as Integer values; binding compares them with the
     * bound position to decide which tick icon shows.
     */
    public ArrayList selectedPositions = new ArrayList();
    /**
     * Paths of ticked files; entry j belongs with entry j of selectedFolders, and the import loop
     * depends on that pairing.
     */
    public ArrayList selectedPaths = new ArrayList();
    /**
     * Source folder name for each ticked path, or "Internal" when the item has none; it names the
     * destination subfolder when no album is open.
     */
    public ArrayList selectedFolders = new ArrayList();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonHelpersKt.inflateLayout(parent, R.layout.folder_images_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        viewHolder.nameText = (TextView) view.findViewById(R.id.nameText);
        viewHolder.audioIcon = (ImageView) view.findViewById(R.id.audioIcon);
        viewHolder.documentIcon = (ImageView) view.findViewById(R.id.documentIcon);
        viewHolder.uncheckedIcon = (ImageView) view.findViewById(R.id.unchecked);
        viewHolder.checkedIcon = (ImageView) view.findViewById(R.id.checked);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Import_Adapter.ViewHolder viewHolder = holder;
        try {
            final GalleryInfo galleryInfo = (GalleryInfo) galleryItems.get(position);
            // The import task reads this field, and it is always set on bind before any select
            // listener exists, so it holds the vault root by the time the button can be pressed.
            folderPath = Environment.getExternalStorageDirectory().getPath() + "/.FileManagerVault/.Primary/All Folders/";
            String filepath = galleryInfo.path;
            String filename = galleryInfo.name;
            // The type is chosen only from the name suffix and the match is case-sensitive. A name
            // such as "notes.JPG" matches no branch, changes no visibility and only gets its name
            // text set below.
            if (filename.endsWith(".jpeg") || filename.endsWith(".png") || filename.endsWith(".jpg")) {
                viewHolder.thumbnail.setVisibility(View.VISIBLE);
                viewHolder.audioIcon.setVisibility(View.GONE);
                viewHolder.documentIcon.setVisibility(View.GONE);
                viewHolder.nameText.setVisibility(View.GONE);
                Glide.with(context)
                        .load(filepath)
                        .apply(new RequestOptions().centerCrop())
                        .placeholder(R.drawable.icon_images)
                        .into(viewHolder.thumbnail);
            } else if (filename.endsWith(".mp3")) {
                viewHolder.thumbnail.setVisibility(View.GONE);
                viewHolder.audioIcon.setVisibility(View.VISIBLE);
                viewHolder.documentIcon.setVisibility(View.GONE);
                viewHolder.nameText.setVisibility(View.VISIBLE);

                // Glide is given the audio file itself; the music icon is the placeholder while it
                // loads and the error image if the load fails.
                RequestBuilder<Drawable> thumbnailRequest = Glide
                        .with(context)
                        .load(new File(filepath))
                        .placeholder(R.drawable.music_icon);

                thumbnailRequest
                        .error(R.drawable.music_icon)
                        .into(viewHolder.audioIcon);
            } else if (filename.endsWith(".mp4")) {
                viewHolder.thumbnail.setVisibility(View.VISIBLE);
                viewHolder.audioIcon.setVisibility(View.GONE);
                viewHolder.documentIcon.setVisibility(View.GONE);
                viewHolder.nameText.setVisibility(View.GONE);
                // The video path is handed to Glide like an image, with the video icon as
                // placeholder until a preview is ready.
                Glide.with(context)
                        .load(filepath)
                        .apply(new RequestOptions().centerCrop())
                        .placeholder(R.drawable.icon_video)
                        .into(viewHolder.thumbnail);
            } else if (filename.endsWith(".pdf")) {
                viewHolder.thumbnail.setVisibility(View.GONE);
                viewHolder.audioIcon.setVisibility(View.GONE);
                viewHolder.documentIcon.setVisibility(View.VISIBLE);
                viewHolder.nameText.setVisibility(View.VISIBLE);
                viewHolder.documentIcon.setImageResource(R.drawable.ic_pdf);
            } else if (filename.endsWith(".docx")) {
                viewHolder.thumbnail.setVisibility(View.GONE);
                viewHolder.audioIcon.setVisibility(View.GONE);
                viewHolder.documentIcon.setVisibility(View.VISIBLE);
                viewHolder.nameText.setVisibility(View.VISIBLE);
                viewHolder.documentIcon.setImageResource(R.drawable.ic_docs);
            } else if (filename.endsWith(".html")) {
                viewHolder.thumbnail.setVisibility(View.GONE);
                viewHolder.audioIcon.setVisibility(View.GONE);
                viewHolder.documentIcon.setVisibility(View.VISIBLE);
                viewHolder.nameText.setVisibility(View.VISIBLE);
                viewHolder.documentIcon.setImageResource(R.drawable.ic_html);
            } else if (filename.endsWith(".ppt")) {
                viewHolder.thumbnail.setVisibility(View.GONE);
                viewHolder.audioIcon.setVisibility(View.GONE);
                viewHolder.documentIcon.setVisibility(View.VISIBLE);
                viewHolder.nameText.setVisibility(View.VISIBLE);
                viewHolder.documentIcon.setImageResource(R.drawable.ic_ppt);
            } else if (filename.endsWith(".pptx")) {
                viewHolder.thumbnail.setVisibility(View.GONE);
                viewHolder.audioIcon.setVisibility(View.GONE);
                viewHolder.documentIcon.setVisibility(View.VISIBLE);
                viewHolder.nameText.setVisibility(View.VISIBLE);
                viewHolder.documentIcon.setImageResource(R.drawable.ic_ppt);
            } else if (filename.endsWith(".txt")) {
                viewHolder.thumbnail.setVisibility(View.GONE);
                viewHolder.audioIcon.setVisibility(View.GONE);
                viewHolder.documentIcon.setVisibility(View.VISIBLE);
                viewHolder.nameText.setVisibility(View.VISIBLE);
                viewHolder.documentIcon.setImageResource(R.drawable.ic_txt);
            } else if (filename.endsWith(".xlsx")) {
                viewHolder.thumbnail.setVisibility(View.GONE);
                viewHolder.audioIcon.setVisibility(View.GONE);
                viewHolder.documentIcon.setVisibility(View.VISIBLE);
                viewHolder.nameText.setVisibility(View.VISIBLE);
                viewHolder.documentIcon.setImageResource(R.drawable.ic_xl);
            }
            // The name is set on every row, including rows where the text view was just hidden.
            viewHolder.nameText.setText(filename);

            // Ticking appends to all three lists without a duplicate check; the unchecked icon is
            // hidden once a row is ticked, which normally blocks a second add.
            viewHolder.uncheckedIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPaths.add(galleryInfo.path);
                    // Stores getAdapterPosition(), while the visibility check below uses the bound
                    // position; the two agree unless rows have shifted since binding.
                    selectedPositions.add(viewHolder.getAdapterPosition());

                    // A null folder name is stored as "Internal", so the item is later moved into
                    // the "Internal/" subfolder of the vault root.
                    if(galleryInfo.folderName == null) {
                        selectedFolders.add("Internal");
                    } else {
                        selectedFolders.add(galleryInfo.folderName);
                    }

                    int count = selectedPaths.size();
                    String items = String.valueOf(count);
                    String toptitle = " Selected";
                    String title = items + toptitle;
                    // The static title view shows the running count, for example three ticked
                    // paths give "3 Selected".
                    Open_Folder.titleText.setText(title);

                    if (selectedPositions.contains(position)) {
                        viewHolder.checkedIcon.setVisibility(View.VISIBLE);
                        viewHolder.uncheckedIcon.setVisibility(View.GONE);
                    } else {
                        viewHolder.checkedIcon.setVisibility(View.GONE);
                        viewHolder.uncheckedIcon.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Holders are reused for different rows, so the tick state is restored from
            // selectedPositions on every bind.
            if (selectedPositions.contains(position)) {
                viewHolder.checkedIcon.setVisibility(View.VISIBLE);
                viewHolder.uncheckedIcon.setVisibility(View.GONE);
            } else {
                viewHolder.checkedIcon.setVisibility(View.GONE);
                viewHolder.uncheckedIcon.setVisibility(View.VISIBLE);
            }
            viewHolder.checkedIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The path's index locates its folder entry, because both lists grow in step;
                    // indexOf returns the first match, or -1 when the path is absent.
                    int index = selectedPaths.indexOf(galleryInfo.path);
                    if (index >= 0) {
                        selectedPaths.remove(index);
                        selectedFolders.remove(index);
                    }
                    // Integer.valueOf selects remove(Object), so the position value itself is
                    // removed rather than the element at that index.
                    selectedPositions.remove(Integer.valueOf(viewHolder.getAdapterPosition()));

                    int count = selectedPaths.size();
                    String items = String.valueOf(count);
                    String toptitle = " Selected";
                    String title = items + toptitle;
                    Open_Folder.titleText.setText(title);

                    if (selectedPositions.contains(position)) {
                        viewHolder.checkedIcon.setVisibility(View.VISIBLE);
                        viewHolder.uncheckedIcon.setVisibility(View.GONE);
                    } else {
                        viewHolder.checkedIcon.setVisibility(View.GONE);
                        viewHolder.uncheckedIcon.setVisibility(View.VISIBLE);
                    }
                }
            });
            // The button listener is replaced on each bind. Every version reads the same adapter
            // lists, so the one set last behaves like any other.
            selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A dialog that cannot be cancelled reuses the delete layout to show the
                    // total, the running count and the current path.
                    final Dialog dialog = new Dialog(context, R.style.AnimatedDialog);
                    dialog.setContentView(R.layout.dialog_delete);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    TextView textCount, textTotal;
                    final TextView textPath;
                    textCount = (TextView) dialog.findViewById(R.id.countText);
                    textTotal = (TextView) dialog.findViewById(R.id.totalText);
                    textPath = (TextView) dialog.findViewById(R.id.pathText);
                    int total = selectedPaths.size();
                    textTotal.setText("" + total);
                    // doInBackground runs on a worker thread, while onProgressUpdate and
                    // onPostExecute run on the main thread, where views may be touched.
                    new AsyncTask<Void, Object, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            int i = 0;
                            // The size is read on each pass, so the selection lists must not
                            // change while the import runs.
                            for (int j = 0; j < (selectedPaths.size()); j++) {
                                // k is the 1-based count of items done and i trails it by one, so
                                // on the third path k is 3.
                                int k = i + 1;
                                String path = selectedPaths.get(j).toString();
                                String folderName = selectedFolders.get(j).toString();
                                // path1 uses the item's own folder, for example the vault root
                                // plus "Camera/"; path2 uses the open album. Whether albumName is
                                // null decides which path is used.
                                String path1 = folderPath + folderName + "/";
                                // Concatenation turns a null albumName into the text "null", but
                                // path2 is only used when albumName is set.
                                String path2 = folderPath + Open_Folder.albumName + "/";
                                if(Open_Folder.albumName != null) {
                                    // The hidden path is recorded before the move, and moveFile
                                    // reports no result, so the record is written whether or not
                                    // the file actually moved.
                                    database.insertHidePath(path, folderName, path2);
                                    moveFile(path, path2);
                                } else {
                                    database.insertHidePath(path, folderName, path1);
                                    moveFile(path, path1);
                                }

                                // Both values travel as Object varargs, so onProgressUpdate casts
                                // index 0 to Integer and index 1 to String; that order must be
                                // kept.
                                publishProgress(k, path);
                                i = k;
                            }

                            return null;
                        }

                        @Override
                        protected void onProgressUpdate(Object... values) {
                            super.onProgressUpdate(values);
                            int x = (Integer) values[0];
                            String y = (String) values[1];
                            textCount.setText("" + x);
                            textPath.setText("" + y);
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            galleryItems.removeAll(selectedPositions);
                            // removeAll matches by equals, so only entries equal to the stored
                            // path strings are dropped.
                            Open_Folder.allFiles.removeAll(selectedPaths);
                            // List.remove(Object) removes only the first equal entry, so each
                            // HomeActivity list loses one copy of each moved path.
                            for (Object path: selectedPaths) {
                                if (HomeActivity.imageList.contains(path)) {
                                    HomeActivity.imageList.remove(path);
                                }
                                if (HomeActivity.videoList.contains(path)) {
                                    HomeActivity.videoList.remove(path);
                                }
                                if (HomeActivity.audioList.contains(path)) {
                                    HomeActivity.audioList.remove(path);
                                }
                                if (HomeActivity.documentList.contains(path)) {
                                    HomeActivity.documentList.remove(path);
                                }
                                if (HomeActivity.recentList.contains(path)) {
                                    HomeActivity.recentList.remove(path);
                                }
                                if (HomeActivity.largeFileList.contains(path)) {
                                    HomeActivity.largeFileList.remove(path);
                                }
                            }
                            notifyDataSetChanged();
                            // context is cast to Activity here and below, so the adapter must be
                            // built with an Activity or these casts throw ClassCastException.
                            if (!((Activity) context).isFinishing()) {
                                dialog.dismiss();
                            }
                            // Opening the vault screen and finishing this one means Back does not
                            // return to the import list.
                            context.startActivity(new Intent(context, VaultMainActivity.class));
                            ((Activity) context).finish();
                        }
                    }.execute();
                    // show() runs on the main thread before any progress update posted by the task
                    // can be handled, so the dialog is visible before the first count appears.
                    dialog.show();

                }
            });
        } catch (Exception e) {
            // a row that fails to bind is left as it is
        }
    }

    @Override
    public int getItemCount() {
        return galleryItems.size();
    }

    /**
     * The view fields are filled in onCreateViewHolder, not by this constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, audioIcon, documentIcon, checkedIcon, uncheckedIcon;
        public TextView nameText;

        public ViewHolder(View v) {
            super(v);

        }
    }

    /**
     * A missing source returns without effect, and the target folder is created when absent.
     * Rename is tried first, with FileUtils.copyFile as the fallback. On IOException the source is left
     * in place and the error is only printed.
     */
    public void moveFile(String originalPath, String newPath) {
        File file = new File(originalPath);
        File folder = new File(newPath);
        if (!file.exists()) {
            return;
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The destination keeps the source file name, so "x.jpg" moved into folder F becomes
        // F/x.jpg; the copy fallback overwrites any existing file of that name.
        File newFile = new File(folder, file.getName());
        // renameTo returns false when it cannot move the file, for example across file systems,
        // and the copy branch then takes over.
        if (file.renameTo(newFile)) {
            file.delete();
        } else {
            try {
                FileUtils.copyFile(file, newFile);
                // delete is reached only when copyFile returns normally, so a failed copy never
                // removes the source.
                file.delete();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
