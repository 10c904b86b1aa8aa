/*
 * Shows the files of one hidden album in a RecyclerView grid, choosing a thumbnail, an audio icon
 * or a document icon from each file name's suffix. A tap opens the file either in an in-app viewer
 * or through an ACTION_VIEW intent. A long press puts the adapter into selection mode. The check,
 * uncheck, select-all, deselect-all and close listeners then edit selectedPositions and
 * selectedFiles together and update the counters and buttons that HideAlbum_Images holds as static
 * views, so those views must be set before any row is bound. The unhide button starts an AsyncTask
 * that moves each selected file back to the folder recorded for it in the Hide_Original_Path
 * table, deletes that row, and then has HideAlbum_Images reload the album.
 */
package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.Database_Vault;
import com.velvatra.fileexplorer.files.filetools.Vault.HideAlbum_Images;
import com.velvatra.fileexplorer.files.filetools.Vault.VaultMainActivity;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

import unnamed.CommonHelpersKt;
import unnamed.DebugLogger;
import unnamed.IntentUtils;

/**
 * Lists the vault files of one album and drives multi-select through static views of
 * HideAlbum_Images. Selection state lives here and is changed by the listener classes nested below.
 */
public class Album_Images_Adapter extends RecyclerView.Adapter<Album_Images_Adapter.MyViewHolder> {
    /**
     * Used for Glide, for intents and for the database helper, and cast to Activity in
     * UnhideTask.onPostExecute, so the unhide path needs an Activity context.
     */
    public final Context context;
    /**
     * Every element is cast to File in binding and in the click listeners. The whole list is also
     * put as the "list" extra, which works because the constructor receives an ArrayList, and
     * ArrayList is Serializable.
     */
    public final List files;
    /**
     * Files checked for unhide, kept in step with selectedPositions. UnhideTask walks this list,
     * not the positions.
     */
    public final ArrayList selectedFiles = new ArrayList();
    // 1 while the user is selecting items, 0 otherwise
    public int selectionMode = 0;
    /**
     * Adapter positions of the checked rows. onBindViewHolder reads it to pick the checked or
     * unchecked icon, and comparing its size with files.size() decides whether select-all or
     * deselect-all is shown.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Helper for the Hide_Original_Path table, which UnhideTask queries and deletes from on its
     * worker thread.
     */
    public final Database_Vault database;

    /**
     * The list is kept as the same object the caller passed, so changes made through files are
     * seen by the caller and the other way round.
     */
    public Album_Images_Adapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.files = arrayList;
        this.database = new Database_Vault(context);
        this.selectedPositions.clear();
        this.selectedFiles.clear();
    }

    /**
     * The view fields are filled in by onCreateViewHolder after construction, not by this
     * constructor, so a holder created any other way has null views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView audioIcon;
        public ImageView checkedIcon;
        public ImageView documentIcon;
        public LinearLayout itemLayout;
        public TextView nameView;
        public ImageView thumbnail;
        public ImageView uncheckedIcon;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Inflates gallery_item once per holder and caches every child view that binding toggles, so
     * onBindViewHolder does no view lookups.
     */
    @Override
    public final MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateLayout = CommonHelpersKt.inflateLayout(viewGroup, R.layout.gallery_item, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflateLayout);
        myViewHolder.thumbnail = inflateLayout.findViewById(R.id.thumbnail);
        myViewHolder.uncheckedIcon = inflateLayout.findViewById(R.id.uncheck_img);
        myViewHolder.checkedIcon = inflateLayout.findViewById(R.id.check);
        myViewHolder.nameView = inflateLayout.findViewById(R.id.name_view);
        myViewHolder.audioIcon = inflateLayout.findViewById(R.id.audio_icon);
        myViewHolder.documentIcon = inflateLayout.findViewById(R.id.document_icon);
        myViewHolder.itemLayout = inflateLayout.findViewById(R.id.root);
        return myViewHolder;
    }

    /**
     * The selection counters and the select-all test compare against this same size.
     */
    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    /**
     * Chooses the visible widget from the name suffix, installs per-row listeners that capture
     * position i and this File, sets the check icons from selectedPositions, and rewires the
     * activity's selection buttons.
     */
    @Override
    public final void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        File file = (File) this.files.get(i);
        // This load runs for every file before the suffix checks. The image and video branches
        // load again with a placeholder, and the other types hide thumbnail.
        Glide.with(this.context).load(file.getAbsolutePath()).into(myViewHolder.thumbnail);
        String name = file.getName();
        // Suffix tests are exact and case-sensitive. "a.JPG" misses this branch and also every
        // later suffix, so the visibility of all four views stays as the recycled holder last had
        // it.
        if (name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".jpg")) {
            myViewHolder.thumbnail.setVisibility(View.VISIBLE);
            myViewHolder.audioIcon.setVisibility(View.GONE);
            myViewHolder.documentIcon.setVisibility(View.GONE);
            myViewHolder.nameView.setVisibility(View.GONE);
            ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(this.context).load(file.getAbsolutePath()), R.drawable.ic_image)).into(myViewHolder.thumbnail);
        } else if (name.endsWith(".mp3")) {
            myViewHolder.thumbnail.setVisibility(View.GONE);
            myViewHolder.audioIcon.setVisibility(View.VISIBLE);
            myViewHolder.documentIcon.setVisibility(View.GONE);
            myViewHolder.nameView.setVisibility(View.VISIBLE);
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(new File(file.getAbsolutePath())).placeholder(R.drawable.ic_music)).error(R.drawable.ic_music)).into(myViewHolder.audioIcon);
        } else if (name.endsWith(".mp4")) {
            myViewHolder.thumbnail.setVisibility(View.VISIBLE);
            myViewHolder.audioIcon.setVisibility(View.GONE);
            myViewHolder.documentIcon.setVisibility(View.GONE);
            myViewHolder.nameView.setVisibility(View.GONE);
            ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(this.context).load(file.getAbsolutePath()), R.drawable.ic_video)).into(myViewHolder.thumbnail);
        } else {
            // Documents get a fixed drawable instead of a Glide load. "x.pptx" does not end with
            // ".ppt", so both the .ppt and .pptx branches can be reached, and both use ic_ppt.
            if (file.getName().endsWith(".pdf")) {
                myViewHolder.thumbnail.setVisibility(View.GONE);
                myViewHolder.audioIcon.setVisibility(View.GONE);
                myViewHolder.documentIcon.setVisibility(View.VISIBLE);
                myViewHolder.nameView.setVisibility(View.VISIBLE);
                myViewHolder.documentIcon.setImageResource(R.drawable.ic_pdf);
            } else if (file.getName().endsWith(".docx")) {
                myViewHolder.thumbnail.setVisibility(View.GONE);
                myViewHolder.audioIcon.setVisibility(View.GONE);
                myViewHolder.documentIcon.setVisibility(View.VISIBLE);
                myViewHolder.nameView.setVisibility(View.VISIBLE);
                myViewHolder.documentIcon.setImageResource(R.drawable.ic_doc);
            } else if (file.getName().endsWith(".html")) {
                myViewHolder.thumbnail.setVisibility(View.GONE);
                myViewHolder.audioIcon.setVisibility(View.GONE);
                myViewHolder.documentIcon.setVisibility(View.VISIBLE);
                myViewHolder.nameView.setVisibility(View.VISIBLE);
                myViewHolder.documentIcon.setImageResource(R.drawable.ic_html);
            } else if (file.getName().endsWith(".ppt")) {
                myViewHolder.thumbnail.setVisibility(View.GONE);
                myViewHolder.audioIcon.setVisibility(View.GONE);
                myViewHolder.documentIcon.setVisibility(View.VISIBLE);
                myViewHolder.nameView.setVisibility(View.VISIBLE);
                myViewHolder.documentIcon.setImageResource(R.drawable.ic_ppt);
            } else if (file.getName().endsWith(".pptx")) {
                myViewHolder.thumbnail.setVisibility(View.GONE);
                myViewHolder.audioIcon.setVisibility(View.GONE);
                myViewHolder.documentIcon.setVisibility(View.VISIBLE);
                myViewHolder.nameView.setVisibility(View.VISIBLE);
                myViewHolder.documentIcon.setImageResource(R.drawable.ic_ppt);
            } else if (file.getName().endsWith(".txt")) {
                myViewHolder.thumbnail.setVisibility(View.GONE);
                myViewHolder.audioIcon.setVisibility(View.GONE);
                myViewHolder.documentIcon.setVisibility(View.VISIBLE);
                myViewHolder.nameView.setVisibility(View.VISIBLE);
                myViewHolder.documentIcon.setImageResource(R.drawable.ic_text2);
            } else if (file.getName().endsWith(".xlsx")) {
                myViewHolder.thumbnail.setVisibility(View.GONE);
                myViewHolder.audioIcon.setVisibility(View.GONE);
                myViewHolder.documentIcon.setVisibility(View.VISIBLE);
                myViewHolder.nameView.setVisibility(View.VISIBLE);
                myViewHolder.documentIcon.setImageResource(R.drawable.ic_xlsx);
            }
        }
        myViewHolder.nameView.setText(file.getName());
        // Listeners are created anew on each bind, so a recycled holder gets listeners for its new
        // position and file in place of the old ones.
        myViewHolder.itemLayout.setOnClickListener(new OpenItemClickListener(this, name, i));
        myViewHolder.itemLayout.setOnLongClickListener(new StartSelectionLongClickListener(this, myViewHolder, file, i));
        // The unchecked icon shows only while the activity's selection bar is visible. Outside
        // selection both icons are hidden.
        if (HideAlbum_Images.selectionLayout.getVisibility() == View.VISIBLE) {
            myViewHolder.uncheckedIcon.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.uncheckedIcon.setVisibility(View.GONE);
            myViewHolder.checkedIcon.setVisibility(View.GONE);
        }
        myViewHolder.uncheckedIcon.setOnClickListener(new CheckItemClickListener(this, myViewHolder, file, i));
        if (HideAlbum_Images.selectionLayout.getVisibility() == View.VISIBLE) {
            // Example: with selectedPositions [0, 3], binding row 3 shows the checked icon and
            // binding row 1 shows the unchecked one.
            if (this.selectedPositions.contains(Integer.valueOf(i))) {
                myViewHolder.uncheckedIcon.setVisibility(View.GONE);
                myViewHolder.checkedIcon.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.uncheckedIcon.setVisibility(View.VISIBLE);
                myViewHolder.checkedIcon.setVisibility(View.GONE);
            }
        }
        myViewHolder.checkedIcon.setOnClickListener(new UncheckItemClickListener(this, myViewHolder, file, i));
        // These buttons belong to the activity and are reassigned on each bind. The listeners from
        // the most recently bound item are the ones in effect, and CloseSelectionClickListener and
        // UnhideClickListener act directly only on that item's holder.
        HideAlbum_Images.closeSelectionButton.setOnClickListener(new CloseSelectionClickListener(this, myViewHolder));
        HideAlbum_Images.selectAllButton.setOnClickListener(new SelectAllClickListener(this));
        HideAlbum_Images.deselectAllButton.setOnClickListener(new DeselectAllClickListener(this));
        HideAlbum_Images.unhideButton.setOnClickListener(new UnhideClickListener(this, myViewHolder));
    }

    /**
     * Opens path in another app through a FileProvider content URI. The authority is the package
     * name plus ".provider", which has to match a provider the app declares.
     */
    public static void openFile(Album_Images_Adapter adapter, String path) {
        Context context = adapter.context;
        try {
            File file = new File(path);
            Intent intent = new Intent("android.intent.action.VIEW");
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the context is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
            if (mimeTypeFromExtension != null) {
                intent.setDataAndType(uri, mimeTypeFromExtension);
            } else {
                intent.setDataAndType(uri, "*/*");
            }
            // Gives the receiving app read access to the content URI, which it could not open
            // otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Moves the file into the target directory under the same name, creating the directory and its
     * parents if needed. For example "/vault/Album/a.jpg" with "/sdcard/DCIM" becomes
     * "/sdcard/DCIM/a.jpg". A missing source is ignored without any message.
     */
    public final void moveFile(String sourcePath, String targetDirPath) {
        File source = new File(sourcePath);
        File targetDir = new File(targetDirPath);
        if (source.exists()) {
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            File target = new File(targetDir, source.getName());
            // renameTo can fail, for example across filesystems. In that case FileUtils.copyFile is
            // called with the same source and target, and the source is deleted only if that call
            // returns without IOException.
            if (source.renameTo(target)) {
                source.delete();
                return;
            }
            try {
                FileUtils.copyFile(source, target);
                source.delete();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tap handler for a row. It acts only when selectionMode is 0, so a tap during selection opens
     * nothing.
     */
    static class OpenItemClickListener implements View.OnClickListener {
        public final Album_Images_Adapter adapter;
        public final String fileName;
        public final int position;

        public OpenItemClickListener(Album_Images_Adapter adapter, String fileName, int position) {
            this.adapter = adapter;
            this.fileName = fileName;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            Album_Images_Adapter adapter = this.adapter;
            if (adapter.selectionMode == 0) {
                String fileName = this.fileName;
                boolean endsWith = fileName.endsWith(".jpeg");
                int position = this.position;
                // Images go to ShowhiddenImageActivity and videos to ShowhiddenVidoesActivity only
                // when the matching MyPrefrense setting is on. All other types, and those two
                // types with the setting off, go through openFile.
                if (!endsWith && !fileName.endsWith(".png") && !fileName.endsWith(".jpg")) {
                    if (fileName.endsWith(".mp3")) {
                        // The full path is read back from files at the captured position, because
                        // fileName holds only the name.
                        Album_Images_Adapter.openFile(adapter, ((File) adapter.files.get(position)).getPath());
                    } else if (fileName.endsWith(".mp4")) {
                        if (MyPrefrense.isVideoPlayerChecked(adapter.context)) {
                            Intent intent = new Intent(adapter.context, ShowhiddenVidoesActivity.class);
                            // The whole list and the tapped index are passed so the viewer can
                            // page through the album starting at this item.
                            intent.putExtra("list", (Serializable) adapter.files);
                            intent.putExtra("position", position);
                            adapter.context.startActivity(intent);
                        } else {
                            Album_Images_Adapter.openFile(adapter, ((File) adapter.files.get(position)).getPath());
                        }
                    } else {
                        Album_Images_Adapter.openFile(adapter, ((File) adapter.files.get(position)).getPath());
                    }
                } else if (MyPrefrense.isImageViewerChecked(adapter.context)) {
                    Intent intent = new Intent(adapter.context, ShowhiddenImageActivity.class);
                    intent.putExtra("list", (Serializable) adapter.files);
                    intent.putExtra("position", position);
                    adapter.context.startActivity(intent);
                } else {
                    Album_Images_Adapter.openFile(adapter, ((File) adapter.files.get(position)).getPath());
                }
            }
        }
    }

    /**
     * Long press enters selection mode. It swaps the header for the selection bar, adds this row
     * once, updates the counters and buttons, then rebinds all rows so each shows a check icon.
     */
    static class StartSelectionLongClickListener implements View.OnLongClickListener {
        public final Album_Images_Adapter adapter;
        public final Album_Images_Adapter.MyViewHolder holder;
        public final File file;
        public final int position;

        public StartSelectionLongClickListener(Album_Images_Adapter adapter, Album_Images_Adapter.MyViewHolder holder, File file, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.file = file;
            this.position = position;
        }

        @Override
        public final boolean onLongClick(View view) {
            Album_Images_Adapter adapter = this.adapter;
            adapter.selectionMode = 1;
            HideAlbum_Images.headerLayout.setVisibility(View.GONE);
            HideAlbum_Images.selectionLayout.setVisibility(View.VISIBLE);
            Album_Images_Adapter.MyViewHolder holder = this.holder;
            // getAdapterPosition gives the holder's current position, which can differ from the
            // bind-time position if the list changed after binding. The contains check stops a
            // second long press on the same row from adding it twice.
            int adapterPosition = holder.getAdapterPosition();
            if (!adapter.selectedPositions.contains(Integer.valueOf(adapterPosition))) {
                adapter.selectedPositions.add(Integer.valueOf(adapterPosition));
                adapter.selectedFiles.add(file);
            }
            HideAlbum_Images.totalCountText.setText("" + adapter.files.size());
            HideAlbum_Images.selectedCountText.setText("" + adapter.selectedPositions.size());
            // The icon is set directly here, and notifyDataSetChanged below sets it again from
            // selectedPositions during the rebind.
            if (adapter.selectedPositions.contains(this.position)) {
                holder.uncheckedIcon.setVisibility(View.GONE);
                holder.checkedIcon.setVisibility(View.VISIBLE);
            }
            // Example: with 4 files, the fourth selection makes the sizes equal and shows
            // deselect-all. At 3 of 4, select-all stays visible.
            if (adapter.selectedPositions.size() == adapter.files.size()) {
                HideAlbum_Images.deselectAllButton.setVisibility(View.VISIBLE);
                HideAlbum_Images.selectAllButton.setVisibility(View.GONE);
            } else {
                HideAlbum_Images.deselectAllButton.setVisibility(View.GONE);
                HideAlbum_Images.selectAllButton.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            return true;
        }
    }

    /**
     * Tap on the unchecked icon. It adds the row's current position and file, then switches the
     * icons on this holder only, without a full rebind.
     */
    static class CheckItemClickListener implements View.OnClickListener {
        public final Album_Images_Adapter adapter;
        public final Album_Images_Adapter.MyViewHolder holder;
        public final File file;
        public final int position;

        public CheckItemClickListener(Album_Images_Adapter adapter, Album_Images_Adapter.MyViewHolder holder, File file, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.file = file;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            Album_Images_Adapter adapter = this.adapter;
            ArrayList selectedPositions = adapter.selectedPositions;
            Album_Images_Adapter.MyViewHolder holder = this.holder;
            selectedPositions.add(Integer.valueOf(holder.getAdapterPosition()));
            adapter.selectedFiles.add(file);
            // Tests the bind-time position. When it equals the adapter position just added, the
            // checked icon is shown.
            if (adapter.selectedPositions.contains(position)) {
                holder.uncheckedIcon.setVisibility(View.GONE);
                holder.checkedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.uncheckedIcon.setVisibility(View.VISIBLE);
                holder.checkedIcon.setVisibility(View.GONE);
            }
            HideAlbum_Images.totalCountText.setText("" + adapter.files.size());
            HideAlbum_Images.selectedCountText.setText("" + adapter.selectedPositions.size());
            // Same select-all or deselect-all rule as in the long press.
            if (adapter.selectedPositions.size() == adapter.files.size()) {
                HideAlbum_Images.deselectAllButton.setVisibility(View.VISIBLE);
                HideAlbum_Images.selectAllButton.setVisibility(View.GONE);
            } else {
                HideAlbum_Images.deselectAllButton.setVisibility(View.GONE);
                HideAlbum_Images.selectAllButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Tap on the checked icon, which reverses a check on this holder only.
     */
    static class UncheckItemClickListener implements View.OnClickListener {
        public final Album_Images_Adapter adapter;
        public final Album_Images_Adapter.MyViewHolder holder;
        public final File file;
        public final int position;

        public UncheckItemClickListener(Album_Images_Adapter adapter, Album_Images_Adapter.MyViewHolder holder, File file, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.file = file;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            Album_Images_Adapter adapter = this.adapter;
            ArrayList selectedPositions = adapter.selectedPositions;
            Album_Images_Adapter.MyViewHolder holder = this.holder;
            // Boxing with Integer.valueOf makes this List.remove(Object), which removes the value.
            // For example, unchecking row 2 in [5, 2] leaves [5], whereas remove(2) by index would
            // throw IndexOutOfBoundsException.
            selectedPositions.remove(Integer.valueOf(holder.getAdapterPosition()));
            // Removes the first File equal to this one, and File.equals compares paths.
            adapter.selectedFiles.remove(file);
            if (adapter.selectedPositions.contains(position)) {
                holder.uncheckedIcon.setVisibility(View.GONE);
                holder.checkedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.uncheckedIcon.setVisibility(View.VISIBLE);
                holder.checkedIcon.setVisibility(View.GONE);
            }
            HideAlbum_Images.totalCountText.setText("" + adapter.files.size());
            HideAlbum_Images.selectedCountText.setText("" + adapter.selectedPositions.size());
            if (adapter.selectedPositions.size() == adapter.files.size()) {
                HideAlbum_Images.deselectAllButton.setVisibility(View.VISIBLE);
                HideAlbum_Images.selectAllButton.setVisibility(View.GONE);
            } else {
                HideAlbum_Images.deselectAllButton.setVisibility(View.GONE);
                HideAlbum_Images.selectAllButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Leaves selection mode. It clears both lists, restores the header, hides this holder's icons,
     * and rebinds so every other row also drops its icons now that the selection bar is gone.
     */
    static class CloseSelectionClickListener implements View.OnClickListener {
        public final Album_Images_Adapter adapter;
        public final Album_Images_Adapter.MyViewHolder holder;

        public CloseSelectionClickListener(Album_Images_Adapter adapter, Album_Images_Adapter.MyViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            Album_Images_Adapter adapter = this.adapter;
            adapter.selectionMode = 0;
            adapter.selectedPositions.clear();
            adapter.selectedFiles.clear();
            HideAlbum_Images.headerLayout.setVisibility(View.VISIBLE);
            HideAlbum_Images.selectionLayout.setVisibility(View.GONE);
            Album_Images_Adapter.MyViewHolder holder = this.holder;
            holder.uncheckedIcon.setVisibility(View.GONE);
            holder.checkedIcon.setVisibility(View.GONE);
            HideAlbum_Images.deselectAllButton.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds both lists in file order. For example, 5 files give positions 0 to 4 and the
     * counter reads "5", then the rebind shows every row checked.
     */
    static class SelectAllClickListener implements View.OnClickListener {
        public final Album_Images_Adapter adapter;

        public SelectAllClickListener(Album_Images_Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View view) {
            Album_Images_Adapter adapter = this.adapter;
            // Clearing first keeps rows that were already selected from being added a second time.
            adapter.selectedPositions.clear();
            adapter.selectedFiles.clear();
            HideAlbum_Images.selectAllButton.setVisibility(View.GONE);
            ImageView moreView = HideAlbum_Images.deselectAllButton;
            int index = 0;
            moreView.setVisibility(View.VISIBLE);
            for (; index < adapter.files.size(); index++) {
                adapter.selectedPositions.add(Integer.valueOf(index));
                adapter.selectedFiles.add(adapter.files.get(index));
            }
            HideAlbum_Images.totalCountText.setText("" + adapter.files.size());
            HideAlbum_Images.selectedCountText.setText("" + adapter.selectedPositions.size());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties both lists but keeps selection mode. Because the selection bar stays visible, the
     * rebind shows every row unchecked.
     */
    static class DeselectAllClickListener implements View.OnClickListener {
        public final Album_Images_Adapter adapter;

        public DeselectAllClickListener(Album_Images_Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View view) {
            HideAlbum_Images.selectAllButton.setVisibility(View.VISIBLE);
            HideAlbum_Images.deselectAllButton.setVisibility(View.GONE);
            Album_Images_Adapter adapter = this.adapter;
            adapter.selectedPositions.clear();
            adapter.selectedFiles.clear();
            HideAlbum_Images.totalCountText.setText("" + adapter.files.size());
            HideAlbum_Images.selectedCountText.setText("" + adapter.selectedPositions.size());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a progress dialog with the number of selected files and starts UnhideTask. The dialog
     * ignores outside touches and back, so it stays up until onPostExecute dismisses it.
     */
    static class UnhideClickListener implements View.OnClickListener {
        public final Album_Images_Adapter adapter;
        public final Album_Images_Adapter.MyViewHolder holder;

        public UnhideClickListener(Album_Images_Adapter adapter, Album_Images_Adapter.MyViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            Album_Images_Adapter adapter;
            Dialog dialog = new Dialog((adapter = this.adapter).context, 2132017985);
            dialog.setContentView(2131558834);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            TextView countView = (TextView) dialog.findViewById(2131363341);
            TextView progressView = (TextView) dialog.findViewById(2131362491);
            TextView nameView = (TextView) dialog.findViewById(2131362488);
            int size = adapter.selectedFiles.size();
            countView.setText("" + size);
            // The selected count goes into the task's position argument. AsyncTask delivers its
            // main-thread callbacks after this handler returns, so the dialog is already showing
            // when progress arrives.
            new UnhideTask(this, size, progressView, nameView, dialog).execute(new Void[0]);
            dialog.show();
        }
    }

    /**
     * doInBackground moves the files on a worker thread, while onProgressUpdate and onPostExecute
     * run on the main thread and touch the dialog and the activity's views.
     */
    static class UnhideTask extends AsyncTask {
        public final UnhideClickListener outer;
        /**
         * Holds the selected-file count given by UnhideClickListener, which is sent as progress
         * element 1.
         */
        public final int position;
        public final TextView progressView;
        public final TextView nameView;
        public final Dialog dialog;

        public UnhideTask(UnhideClickListener outer, int position, TextView progressView, TextView nameView, Dialog dialog) {
            super();
            this.outer = outer;
            this.position = position;
            this.progressView = progressView;
            this.nameView = nameView;
            this.dialog = dialog;
        }

        /**
         * Walks selectedFiles by index and publishes progress once per file, whether or not any
         * recorded path matched. Any exception ends the loop and is logged through
         * IntentUtils.logError, and the task still reaches onPostExecute.
         */
        @Override
        public final Object doInBackground(Object[] os) {
            UnhideClickListener outer = this.outer;
            int index = 0;
            int count = 0;
            try {
                while (true) {
                    Album_Images_Adapter adapter = outer.adapter;
                    if (index >= adapter.selectedFiles.size()) {
                        return null;
                    }
                    String path = adapter.selectedFiles.get(index).toString();
                    File file = new File(path);
                    // Move the file back to the original location recorded for it
                    for (String hiddenPath : (ArrayList<String>) VaultMainActivity.hiddenPaths) {
                        // Matching is by exact file name and by the vault folder the row says the file
                        // went into, so a same-named file hidden from another folder is left alone.
                        if (new File(hiddenPath).getName().equals(file.getName())
                                && DatabaseUtils.queryNumEntries(adapter.database.getReadableDatabase(), "Hide_Original_Path",
                                "hide_path = ? AND new_path = ?", new String[]{hiddenPath, file.getParent() + "/"}) > 0) {
                            // new_path is matched as the parent directory plus a trailing slash,
                            // so "/vault/Album/a.jpg" queries "/vault/Album/" and rows must be
                            // stored in that form. The file then goes to the directory of the
                            // recorded hidden path.
                            adapter.moveFile(path, new File(hiddenPath).getParent());
                            SQLiteDatabase writableDatabase = adapter.database.getWritableDatabase();
                            // The row is deleted by hide_path alone once the file is moved, and
                            // the writable handle is closed after each match.
                            writableDatabase.delete("Hide_Original_Path", "hide_path = ?", new String[]{hiddenPath});
                            writableDatabase.close();
                        }
                    }
                    // Progress holds files done so far, the selected total and the current name.
                    // For example, the third file of 5 gives [3, 5, "c.jpg"].
                    Object[] progress = new Object[3];
                    count++;
                    progress[0] = count;
                    progress[1] = position;
                    progress[2] = file.getName();
                    publishProgress(progress);
                    index++;
                }
            } catch (Exception e) {
                IntentUtils.logError(e, new StringBuilder("Error in AsyncTask: "), "AsyncTaskError");
            }
            return null;
        }

        /**
         * Leaves selection mode, hides the selection bar, dismisses the dialog and reloads the
         * album through HideAlbum_Images.loadAlbumImages. It first returns to VaultMainActivity
         * when every file in the album was selected.
         */
        @Override
        public final void onPostExecute(Object o) {
            super.onPostExecute((Void) o);
            UnhideClickListener outer = this.outer;
            outer.adapter.selectionMode = 0;
            HideAlbum_Images.headerLayout.setVisibility(View.VISIBLE);
            HideAlbum_Images.selectionLayout.setVisibility(View.GONE);
            Album_Images_Adapter adapter = outer.adapter;
            // Example: selecting 6 of 6 files sends the user back to VaultMainActivity, because
            // the album will now be empty.
            if (adapter.selectedFiles.size() == adapter.files.size()) {
                adapter.context.startActivity(new Intent(adapter.context, VaultMainActivity.class));
            }
            adapter.selectedPositions.clear();
            Album_Images_Adapter.MyViewHolder holder = outer.holder;
            holder.uncheckedIcon.setVisibility(View.GONE);
            holder.checkedIcon.setVisibility(View.GONE);
            // Dismissal is skipped when the activity is finishing, because its window may already
            // be going away.
            if (!((Activity) adapter.context).isFinishing()) {
                dialog.dismiss();
            }
            adapter.files.remove(adapter.selectedFiles);
            HideAlbum_Images.loadAlbumImages(adapter.context);
        }

        /**
         * Puts the done-count, passed through DebugLogger.concat, into progressView and the
         * current file name into nameView.
         */
        @Override
        public final void onProgressUpdate(Object... os) {
            super.onProgressUpdate(os);
            int intValue = (Integer) os[0];
            String fileName = (String) os[2];
            String progressText = DebugLogger.concat(intValue, "");
            progressView.setText(progressText);
            String nameText = "" + fileName;
            nameView.setText(nameText);
        }
    }
}
