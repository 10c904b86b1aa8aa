/*
 * Shows a list of File objects in a RecyclerView with two row layouts, one for directories and one
 * for files, picked by getItemViewType as 1 or 2. onBindViewHolder fills in the name and the
 * last-modified date. It then picks a preview by the end of the file name: Glide images for
 * pictures and mp4, the archive's own icon for apk, fixed drawables for the rest, and a child
 * count for plain folders. Both view holders read fileList at click time and pass the item to
 * OnItemClickListener. The list is shared state between binding and clicks, and updateData swaps
 * it and rebinds every row.
 */
package com.velvatra.fileexplorer.files.filetools.OtherActivity;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CommonHelpersKt;
import unnamed.DebugLogger;

/**
 * Binds each row from fileList by position, so the list must not change size without updateData or
 * another notify call, or positions and counts disagree.
 */
public class InternalstorageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Supplies the PackageManager for reading apk icons and the application context that Glide
     * loads through.
     */
    public final Activity activity;
    /**
     * Holds the rows on screen and is read by binding, counting and both click handlers;
     * updateData replaces the reference without copying the list.
     */
    public List<File> fileList;
    /**
     * Receives every row click; it is dereferenced without a null check, so the constructor needs
     * a non-null value.
     */
    public final OnItemClickListener listener;

    /**
     * Counts only the direct entries of a folder, hidden ones and subfolders included, without
     * recursing; a folder with 3 files and 2 subfolders gives 5.
     */
    public static int countItemsInFolder(String folderPath) {
        Log.d("BRAVO16", "countItemsInFolder: " + folderPath);
        File folder = new File(folderPath);
        if (folder.isDirectory()) {
            Log.d("BRAVO16", "countItemsInFolder:-------- ");
            // listFiles returns null for a directory that cannot be read, so that case falls
            // through to 0 instead of throwing.
            File[] listOfFiles = folder.listFiles();
            if (listOfFiles != null) {
                Log.d("BRAVO16", "countItemsInFolder:111111111 ");
                return listOfFiles.length;
            }
        }
        return 0; // Return 0 if the path is not a directory or cannot be listed
    }

    /**
     * Directory rows call onDirectoryClick and file rows call onFileClick, each with the File at
     * the clicked position.
     */
    public interface OnItemClickListener {
        void onFileClick(File file);

        void onDirectoryClick(File directory);
    }


    public InternalstorageAdapter(Activity activity, ArrayList<File> fileList, OnItemClickListener listener) {
        this.activity = activity;
        this.fileList = fileList;
        this.listener = listener;
    }


    /**
     * Stores the given list as is and rebinds every row; later changes to that list show only
     * after another notify call.
     */
    public void updateData(List<File> newfileList) {
        Log.d("ALPHA20", "updateData: ");
        this.fileList = newfileList;
        notifyDataSetChanged();
    }


    // 1 = directory, 2 = file
    @Override
    public int getItemViewType(int position) {
        // Calls isDirectory on the file system for every position, so a path that was deleted or
        // is no longer a directory is typed as a file row.
        File file = fileList.get(position);
        return file.isDirectory() ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_directory, parent, false);
            return new DirectoryViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_file, parent, false);
            return new FileViewHolder(view);
        }

        // getItemViewType only yields 1 or 2, so this return is reached only for a view type from
        // elsewhere.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder type is chosen from the same isDirectory test below, which lets the casts to
        // DirectoryViewHolder and FileViewHolder match the layout made in onCreateViewHolder.
        File file = fileList.get(position);
        TextView sizeView;
        ImageView thumbnailView, playView, iconView, badgeview;
        File ff = new File(file.getPath());
        // Formats dates as two-digit day, two-digit month and four-digit year joined by dashes, in
        // the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        PackageManager manager = activity.getPackageManager();
        // Tries to parse every bound path as a package archive. The result is read only in the two
        // .apk branches and is null when the file cannot be parsed.
        PackageInfo info = manager.getPackageArchiveInfo(
                file.getPath(), PackageManager.GET_ACTIVITIES);
        // Directory rows still go through the suffix checks, so a folder whose name ends in ".zip"
        // gets the zip icon and its length instead of an item count.
        if (file.isDirectory()) {
            DirectoryViewHolder dirHolder = (DirectoryViewHolder) holder;
            dirHolder.nameView.setText(file.getName());

            Date date = new Date(ff.lastModified());
            String formattedDate = dateFormat.format(date);
            dirHolder.dateView.setText(formattedDate);
            sizeView = dirHolder.sizeView;
            thumbnailView = dirHolder.thumbnailView;
            playView = dirHolder.playView;
            iconView = dirHolder.iconView;
            badgeview = dirHolder.badgeView;
            // Suffix tests are case sensitive, so "photo.JPG" matches none of them; ".ppt" is
            // tested before ".pptx", but "deck.pptx" does not end in ".ppt", so each reaches its
            // own branch.
            if (file.getName().endsWith(".jpeg") || file.getName().endsWith(".png") || file.getName().endsWith(".jpg")) {
                // Suffixed entries pass View.GONE for the thumbnail, which leaves playView or
                // iconView as the only visible preview.
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.GONE);
                badgeview.setVisibility(View.GONE);
                ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(
                        Glide.with(activity.getApplicationContext()).load(file.getPath()),
                        R.drawable.defaultimage
                )).into(playView);

            } else if (file.getName().endsWith(".mp4")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.GONE);
                badgeview.setVisibility(View.GONE);
                ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(
                        Glide.with(activity.getApplicationContext()).load(file.getPath()),
                        R.drawable.mp4default
                )).into(playView);
            } else if (file.getName().endsWith(".mp3")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
                badgeview.setVisibility(View.GONE);
                iconView.setImageResource(R.drawable.music_default);
            } else if (file.getName().endsWith(".apk")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
                badgeview.setVisibility(View.GONE);
                // Without parsed package info the row falls back to the stock apk drawable.
                if (info != null) {
                    ApplicationInfo appInfo = info.applicationInfo;
                    // Points both source paths at the archive so that loadIcon resolves the icon
                    // from this apk file and not from an installed package.
                    appInfo.sourceDir = file.getPath();
                    appInfo.publicSourceDir = file.getPath();
                    Drawable drawable = appInfo.loadIcon(manager);

                    iconView.setImageDrawable(drawable);
                } else {
                    iconView.setImageResource(R.drawable.apk_default);
                }
            } else if (file.getName().endsWith(".zip")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
                badgeview.setVisibility(View.GONE);
                iconView.setImageResource(R.drawable.zip_svg);
            } else if (file.getName().endsWith(".pdf")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                // The document branches set playView here and hand the icon and badge visibility,
                // plus the drawable, to the helper together.
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.pdf);
            } else if (file.getName().endsWith(".docx")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.docx);
            } else if (file.getName().endsWith(".ppt")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.ppt);
            } else if (file.getName().endsWith(".pptx")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.ppt);
            } else if (file.getName().endsWith(".xml")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.xml);
            } else if (file.getName().endsWith(".xlsx")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.xml);
            } else if (file.getName().endsWith(".html")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.html);
            } else if (file.getName().endsWith(".txt")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.txt);
            } else {
                // Only directories with no matching suffix reach this branch; they show their
                // direct child count, such as "5 items", with the thumbnail visible.
                int itemCount = countItemsInFolder(file.getPath());
                sizeView.setText(itemCount + " items");
                thumbnailView.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);
                badgeview.setVisibility(View.GONE);
            }
        } else {
            // Mirrors the directory branch step for step, but reads the FileViewHolder's views
            // from item_file.
            FileViewHolder fileHolder = (FileViewHolder) holder;
            fileHolder.nameView.setText(file.getName());

            Date date = new Date(ff.lastModified());
            String formattedDate = dateFormat.format(date);
            fileHolder.dateView.setText(formattedDate);

            sizeView = fileHolder.sizeView;
            thumbnailView = fileHolder.thumbnailView;
            playView = fileHolder.playView;
            iconView = fileHolder.iconView;
            badgeview = fileHolder.badgeView;
            // Same suffix order as the directory branch, so a given name gets the same preview in
            // either layout.
            if (file.getName().endsWith(".jpeg") || file.getName().endsWith(".png") || file.getName().endsWith(".jpg")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.GONE);
                badgeview.setVisibility(View.GONE);
                ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(
                        Glide.with(activity.getApplicationContext()).load(file.getPath()),
                        R.drawable.defaultimage
                )).into(playView);

            } else if (file.getName().endsWith(".mp4")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.GONE);
                badgeview.setVisibility(View.GONE);
                ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(
                        Glide.with(activity.getApplicationContext()).load(file.getPath()),
                        R.drawable.mp4default
                )).into(playView);
            } else if (file.getName().endsWith(".mp3")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
                badgeview.setVisibility(View.GONE);
                iconView.setImageResource(R.drawable.music_default);
            } else if (file.getName().endsWith(".apk")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
                badgeview.setVisibility(View.GONE);
                // The apk icon is loaded on the binding thread, so each apk row parses its archive
                // while scrolling.
                if (info != null) {
                    ApplicationInfo appInfo = info.applicationInfo;
                    appInfo.sourceDir = file.getPath();
                    appInfo.publicSourceDir = file.getPath();
                    Drawable drawable = appInfo.loadIcon(manager);
                    iconView.setImageDrawable(drawable);
                } else {
                    iconView.setImageResource(R.drawable.apk_default);
                }
            } else if (file.getName().endsWith(".zip")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
                badgeview.setVisibility(View.GONE);
                iconView.setImageResource(R.drawable.zip_svg);
            } else if (file.getName().endsWith(".pdf")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.pdf);
            } else if (file.getName().endsWith(".docx")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.docx);
            } else if (file.getName().endsWith(".ppt")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.ppt);
            } else if (file.getName().endsWith(".pptx")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.ppt);
            } else if (file.getName().endsWith(".xml")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.xml);
            } else if (file.getName().endsWith(".xlsx")) {
                // .xlsx files share the xml drawable, just as .pptx shares the ppt drawable above.
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.xml);
            } else if (file.getName().endsWith(".html")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.html);
            } else if (file.getName().endsWith(".txt")) {
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.GONE);
                playView.setVisibility(View.GONE);
                CommonHelpersKt.updateIconViews(iconView, View.GONE, badgeview, View.VISIBLE, R.drawable.txt);
            } else {
                // Only files whose names match none of the extensions reach this branch. They
                // show their size like the other files.
                CommonHelpersKt.setFormattedSize(file.length(), sizeView, thumbnailView, View.VISIBLE);
                // Unmatched files hide every preview view, so the thumbnail is the only image left
                // in the row.
                playView.setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);
                badgeview.setVisibility(View.GONE);
            }
        }
        // Logs each bound path, so one line is written for every row bound while scrolling.
        Log.d("ALPHAIII00", "onBindViewHolder: " + file.getPath());
    }

    /**
     * Inner, not static, so its click handler can read the adapter's current fileList and
     * listener.
     */
    public class DirectoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView dateView;
        public final TextView sizeView;
        public final ImageView thumbnailView, playView, iconView, badgeView;

        public DirectoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // Directory rows take their name view from R.id.itemName, while file rows use
            // R.id.itemFileName; the other ids are shared between the two layouts.
            nameView = itemView.findViewById(R.id.itemName);
            dateView = itemView.findViewById(R.id.itemDate);
            sizeView = itemView.findViewById(R.id.itemSize);
            thumbnailView = itemView.findViewById(R.id.itemThumbnail);
            playView = itemView.findViewById(R.id.itemPlay);
            iconView = itemView.findViewById(R.id.itemIcon);
            badgeView = itemView.findViewById(R.id.itemBadge);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than bind time, so a row still works
                    // after items above it shift.
                    int position = getAdapterPosition();
                    // NO_POSITION comes up while the row is being removed or a layout is pending,
                    // and indexing fileList then would throw.
                    if (position != RecyclerView.NO_POSITION) {
                        // Because of the suffix branches above, a directory row can show a
                        // file-style icon, but it still reports through onDirectoryClick.
                        File clickedDirectory = fileList.get(position);
                        listener.onDirectoryClick(clickedDirectory);
                    }
                }
            });
        }
    }

    /**
     * Built for view type 2, the rows whose path was not a directory when getItemViewType ran.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView dateView;
        public final TextView sizeView;
        public final ImageView thumbnailView, playView, iconView, badgeView;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.itemFileName);
            dateView = itemView.findViewById(R.id.itemDate);
            sizeView = itemView.findViewById(R.id.itemSize);
            thumbnailView = itemView.findViewById(R.id.itemThumbnail);
            playView = itemView.findViewById(R.id.itemPlay);
            iconView = itemView.findViewById(R.id.itemIcon);
            badgeView = itemView.findViewById(R.id.itemBadge);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resolves the position the same way as the directory holder and skips clicks
                    // while the row has no position.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // Hands over the File object held in the list, not a fresh copy, so the
                        // listener sees the same instance the row was bound from.
                        File clickedFile = fileList.get(position);
                        listener.onFileClick(clickedFile);
                    }
                }
            });
        }
    }
}
