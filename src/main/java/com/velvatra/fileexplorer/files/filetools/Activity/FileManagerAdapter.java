/*
 * Shows a folder's contents in a RecyclerView, one row or grid cell per File, and reports taps
 * back through OnItemClickListener. The constructor sorts the shared list once, using the sort key
 * and direction read from PrefManager; sortByName, sortBySize and sortByDate can later reorder the
 * same list in place. getItemViewType splits entries into directory and file types, and
 * onCreateViewHolder inflates a list or grid layout for each type based on
 * MyPrefrense.getFileManagerListView(). onBindViewHolder then fills in the name, date, size or
 * item count, and an icon or Glide thumbnail chosen by file-name suffix. updateData swaps in a new
 * list without sorting it again.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.annotation.SuppressLint;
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import unnamed.CommonHelpersKt;

public class FileManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list that every method casts element by element to File, so any non-File entry throws
     * ClassCastException on bind, click or sort. It holds the reference the caller passed in, so
     * the sort methods reorder the caller's list as well.
     */
    public List files;
    /**
     * Supplies the PackageManager used for APK icons and the application context passed to Glide.
     */
    public final Activity activity;


    /**
     * Both view-type values come only from getItemViewType, and onCreateViewHolder builds a holder
     * only for these two values.
     */
    private static final int TYPE_DIRECTORY = 1;
    private static final int TYPE_FILE = 2;

    /**
     * Called from the holders' click handlers on the main thread with the File at the tapped
     * position; it is not checked for null.
     */
    public final OnItemClickListener itemClickListener;

    /**
     * Directory taps and file taps arrive through separate callbacks because each holder type
     * registers only its own callback.
     */
    public interface OnItemClickListener {
        void onDirectoryClicked(File directory);
        void onFileClicked(File file);
    }

    /**
     * The initial order comes from two preference strings, both compared case-insensitively. For
     * example, "SIZE" with "desc" runs sortBySize(false), and the largest file ends up at index 0.
     * Any other key, or any order that is neither "asc" nor "desc", leaves the list in the order
     * the caller gave.
     */
    public FileManagerAdapter(Activity activity, ArrayList files, OnItemClickListener itemClickListener) {
        this.files = files;
        this.itemClickListener = itemClickListener;
        this.activity = activity;


        // The new instance is discarded; every later use of MyPrefrense in this class is a static
        // call.
        new MyPrefrense(activity);
        PrefManager prefManager = new PrefManager(activity);

        // getFilterName supplies the sort key and getFilterBy supplies the direction, even though
        // the local names suggest otherwise.
        String sortByName = prefManager.getFilterName();
        String orderName = prefManager.getFilterBy();

        // String literal first in each equalsIgnoreCase call, so a null preference value just
        // falls through with no sort and no exception.
        if ("name".equalsIgnoreCase(sortByName)) {
            if ("asc".equalsIgnoreCase(orderName)) {
                sortByName(true); // Sort by name ascending
            } else if ("desc".equalsIgnoreCase(orderName)) {
                sortByName(false); // Sort by name descending
            }
        } else if ("size".equalsIgnoreCase(sortByName)) {
            if ("asc".equalsIgnoreCase(orderName)) {
                sortBySize(true); // Sort by size ascending
            } else if ("desc".equalsIgnoreCase(orderName)) {
                sortBySize(false); // Sort by size descending
            }
        } else if ("date_taken".equalsIgnoreCase(sortByName)) {
            if ("asc".equalsIgnoreCase(orderName)) {
                sortByDate(true); // Sort by date, newest first
            } else if ("desc".equalsIgnoreCase(orderName)) {
                sortByDate(false); // Sort by date, oldest first
            }
        }

    }

    /**
     * Holds the views for a directory-type entry. The same fields are used whether the list or the
     * grid layout was inflated, so both layouts must define every id looked up here.
     */
    public class DirectoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView fileName;
        public final TextView date;
        public final TextView size;
        public final ImageView thumbnail;
        public final ImageView leadingIcon;
        public final ImageView fileIcon;
        public final ImageView badgeIcon;





        public DirectoryViewHolder(View view) {
            super(view);

            // The name view is R.id.folder_name here, but R.id.file_name in FileViewHolder. The
            // other six ids are the same in both holders.
            fileName = view.findViewById(R.id.folder_name);
            date = view.findViewById(R.id.file_date);
            size = view.findViewById(R.id.file_size);

            leadingIcon = view.findViewById(R.id.leading_icon);
            thumbnail = view.findViewById(R.id.leading_thumbnail);
            fileIcon = view.findViewById(R.id.file_icon);
            badgeIcon = view.findViewById(R.id.badge_icon);

            // getAdapterPosition returns NO_POSITION while the item is being removed or the
            // adapter is mid-update, and the guard skips the tap in that case.
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Reads the adapter's current files field, so after updateData the tap
                    // resolves against the new list.
                    File directory = (File) files.get(position);
                    itemClickListener.onDirectoryClicked(directory);
                }
            });
        }
    }

    /**
     * Same view set as DirectoryViewHolder, inflated from the file layouts and wired to
     * onFileClicked.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        public final TextView fileName;
        public final TextView date;
        public final TextView size;
        public final ImageView thumbnail;
        public final ImageView leadingIcon;
        public final ImageView fileIcon;
        public final ImageView badgeIcon;


        public FileViewHolder(View view) {
            super(view);

            fileName = view.findViewById(R.id.file_name);
            date = view.findViewById(R.id.file_date);
            size = view.findViewById(R.id.file_size);
            leadingIcon = view.findViewById(R.id.leading_icon);
            thumbnail = view.findViewById(R.id.leading_thumbnail);
            fileIcon = view.findViewById(R.id.file_icon);
            badgeIcon = view.findViewById(R.id.badge_icon);

            // Guarded like the directory handler, so the listener never receives an entry for a
            // stale position.
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    File file = (File) files.get(position);
                    itemClickListener.onFileClicked(file);
                }
            });
        }
    }

    /**
     * Counts the direct entries of a folder, hidden entries and subfolders included, without
     * recursing. Returns 0 when the path is not a directory.
     */
    public static int countItemsInFolder(String folderPath) {
        Log.d("MANN16", "countItemsInFolder: "+folderPath);
        File folder = new File(folderPath);
        if (folder.isDirectory()) {
            Log.d("MANN16", "countItemsInFolder:-------- ");
            // listFiles returns null when the directory cannot be read, for example without
            // storage permission. That case also yields 0.
            File[] files = folder.listFiles();
            if (files != null) {
                Log.d("MANN16", "countItemsInFolder:111111111 ");
                return files.length;
            }
        }
        return 0; // Not a directory, or its contents could not be listed
    }

    @Override
    public final int getItemCount() {
        // Reads files directly, so the caller must not modify the list from another thread while
        // the RecyclerView is using it.
        return files.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type is decided by a live isDirectory check on disk rather than by anything stored in
        // the list.
        File file = (File) files.get(position);
        if (file.isDirectory()) {
            return TYPE_DIRECTORY;
        } else {
            return TYPE_FILE;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Every bind does several disk queries (lastModified, length, isDirectory, and a folder
        // listing for directories), all on the UI thread.
        File file = (File) files.get(position);

        // Second File for the same path; it is used only to read lastModified.
        File f = new File(file.getPath());
        // Dates come out as two-digit day, two-digit month and four-digit year, separated by
        // hyphens, in the device's default locale and time zone.
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        PackageManager pm = activity.getPackageManager();

        PackageInfo packageInfo;
        try {
            // Parsed for every entry, whatever its type; only the .apk branches read the result.
            // Any exception while parsing is turned into null, so a broken archive falls back to
            // the generic APK icon instead of failing the bind.
            packageInfo = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            packageInfo = null;
        }


        // Repeats the disk check made in getItemViewType. The cast below is valid only while both
        // checks agree that the entry is a directory.
        if (file.isDirectory()) {
            // Valid because onCreateViewHolder built a DirectoryViewHolder for TYPE_DIRECTORY.
            DirectoryViewHolder holder = (DirectoryViewHolder) viewHolder;


            holder.fileName.setText(file.getName());
            long lastModifiedTimestamp = f.lastModified();
            String formattedDate = formatter.format(new Date(lastModifiedTimestamp));
            holder.date.setText(formattedDate);
            holder.fileName.setVisibility(View.VISIBLE);
            // endsWith is case-sensitive, so "photo.JPG" matches none of the suffixes in this
            // chain. It falls to the final else, which shows the folder-style item count.
            if (file.getName().endsWith(".jpeg") ||file.getName().endsWith(".png")|| file.getName().endsWith(".jpg") ){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                // The size text comes from file.length(). This branch passes View.GONE as the last
                // argument, where the folder-count branch makes leadingIcon visible itself.
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);

                holder.thumbnail.setVisibility(View.VISIBLE);
                holder.fileIcon.setVisibility(View.GONE);
                holder.badgeIcon.setVisibility(View.GONE);

                // Checked again on every bind. A holder keeps the layout it was inflated with, so
                // after the preference changes, only holders inflated afterwards get the matching
                // layout.
                if(MyPrefrense.getFileManagerListView().equalsIgnoreCase("list")) {


                    holder.fileName.setVisibility(View.VISIBLE);
                    ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(
                            Glide.with(activity.getApplicationContext()).load(file.getPath()),
                            R.drawable.image_placeholder))
                            .into(holder.thumbnail);

                }else {
                    // In grid mode the name is hidden and the thumbnail carries the cell, with a
                    // horizontal placeholder shown until Glide finishes loading.
                    holder.fileName.setVisibility(View.GONE);

                    ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(
                            Glide.with(activity.getApplicationContext()).load(file.getPath()),
                            R.drawable.image_placeholderhorizontal))
                            .into(holder.thumbnail);
                }

            }


            else if (file.getName().endsWith(".mp4")){
                // Video entries follow the image path, with Glide loading a frame from the file
                // path and video placeholders in its place.
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);

                holder.thumbnail.setVisibility(View.VISIBLE);
                holder.fileIcon.setVisibility(View.GONE);
                holder.badgeIcon.setVisibility(View.GONE);

                if(MyPrefrense.getFileManagerListView().equalsIgnoreCase("list")) {
                    holder.fileName.setVisibility(View.VISIBLE);

                    ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(
                            Glide.with(activity.getApplicationContext()).load(file.getPath()),
                            R.drawable.video_placeholder))
                            .into(holder.thumbnail);

                }else {

                    holder.fileName.setVisibility(View.GONE);

                    ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(
                            Glide.with(activity.getApplicationContext()).load(file.getPath()),
                            R.drawable.video_placeholderhorizontal))
                            .into(holder.thumbnail);
                }

            }
            else if (file.getName().endsWith(".mp3")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);
                holder.fileIcon.setVisibility(View.VISIBLE);
                holder.badgeIcon.setVisibility(View.GONE);


                // Audio gets a fixed drawable in fileIcon; the thumbnail is hidden and Glide is
                // not used.
                holder.fileIcon.setImageResource(R.drawable.audio_placeholder);


            } else if (file.getName().endsWith(".apk")) {

                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);
                holder.fileIcon.setVisibility(View.VISIBLE);
                holder.badgeIcon.setVisibility(View.GONE);


                // Non-null only when getPackageArchiveInfo could parse the file as an APK.
                if (packageInfo != null) {
                    // Point the archive's ApplicationInfo at the file so its icon can be loaded
                    ApplicationInfo appInfo = packageInfo.applicationInfo;
                    // loadIcon resolves resources through these paths, and for an archive that is
                    // not installed they must point at the file itself before the call.
                    appInfo.sourceDir = file.getPath();
                    appInfo.publicSourceDir = file.getPath();
                    Drawable icon = appInfo.loadIcon(pm);
                    holder.fileIcon.setImageDrawable(icon);

                } else {
                    // Generic icon when the archive could not be parsed.
                    holder.fileIcon.setImageResource(R.drawable.ic_apk);
                }


            }
            else if(file.getName().endsWith(".zip")){

                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);
                holder.fileIcon.setVisibility(View.VISIBLE);
                holder.badgeIcon.setVisibility(View.GONE);
                // Zip entries show a fixed icon in fileIcon, with thumbnail and badge hidden.
                holder.fileIcon.setImageResource(R.drawable.zip);

            }
            else if (file.getName().endsWith(".pdf")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                // Document types pass fileIcon with GONE and badgeIcon with VISIBLE, plus the
                // drawable for the type, so the icon is shown through the badge view.
                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.pdf
                );
            }
            else if (file.getName().endsWith(".docx")){

                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.doc
                );

            }
            else if (file.getName().endsWith(".ppt")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.ppt
                );


            }

            else if (file.getName().endsWith(".pptx")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.ppt
                );

            }
            else if (file.getName().endsWith(".xml")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.xml
                );

            }
            else if (file.getName().endsWith(".xlsx")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                // .xlsx reuses R.drawable.xml, just as .pptx reuses R.drawable.ppt.
                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.xml
                );

            }

            else if (file.getName().endsWith(".html")){

                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.html
                );

            }
            else if (file.getName().endsWith(".txt")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.txt
                );

            }
            else {

                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;

                // Reached by every directory whose name matches none of the suffixes above. A
                // folder holding three entries shows "3 items", and an unreadable folder shows "0
                // items".
                String path = file.getPath();
                int itemCount = countItemsInFolder(path);

                String itemCountString = "" + itemCount + " items" ;


                size.setText(itemCountString);

                // Folders show leadingIcon as their only image. All three other image views are
                // hidden so a recycled holder does not keep a previous thumbnail or badge.
                leadingIcon.setVisibility(View.VISIBLE);
                holder.thumbnail.setVisibility(View.GONE);
                holder.fileIcon.setVisibility(View.GONE);
                holder.badgeIcon.setVisibility(View.GONE);

            }


        }
        else {

            // Valid because onCreateViewHolder built a FileViewHolder for TYPE_FILE.
            FileViewHolder holder = (FileViewHolder) viewHolder;

            holder.fileName.setText(file.getName());
            long lastModifiedTimestamp = f.lastModified();
            String formattedDate = formatter.format(new Date(lastModifiedTimestamp));
            holder.date.setText(formattedDate);
            holder.fileName.setVisibility(View.VISIBLE);

            // Same suffix chain and per-type rendering as the directory branch, applied to regular
            // files.
            if (file.getName().endsWith(".jpeg") ||file.getName().endsWith(".png")|| file.getName().endsWith(".jpg") ){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.VISIBLE);
                holder.fileIcon.setVisibility(View.GONE);
                holder.badgeIcon.setVisibility(View.GONE);

                 if(MyPrefrense.getFileManagerListView().equalsIgnoreCase("list")) {

                     holder.fileName.setVisibility(View.VISIBLE);
                     ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(
                             Glide.with(activity.getApplicationContext()).load(file.getPath()),
                             R.drawable.image_placeholder))
                             .into(holder.thumbnail);


                 }else {

                     holder.fileName.setVisibility(View.GONE);
                     ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(
                             Glide.with(activity.getApplicationContext()).load(file.getPath()),
                             R.drawable.image_placeholderhorizontal))
                             .into(holder.thumbnail);
                 }





            }
            else if (file.getName().endsWith(".mp4")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.VISIBLE);
                holder.fileIcon.setVisibility(View.GONE);
                holder.badgeIcon.setVisibility(View.GONE);

                if(MyPrefrense.getFileManagerListView().equalsIgnoreCase("list")) {
                    holder.fileName.setVisibility(View.VISIBLE);
                    ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(
                            Glide.with(activity.getApplicationContext()).load(file.getPath()),
                            R.drawable.video_placeholder))
                            .into(holder.thumbnail);
                }else {
                    holder.fileName.setVisibility(View.GONE);
                    ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(
                            Glide.with(activity.getApplicationContext()).load(file.getPath()),
                            R.drawable.video_placeholderhorizontal))
                            .into(holder.thumbnail);
                }

            }
            else if (file.getName().endsWith(".mp3")){

                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);
                holder.fileIcon.setVisibility(View.VISIBLE);
                holder.badgeIcon.setVisibility(View.GONE);

                holder.fileIcon.setImageResource(R.drawable.audio_placeholder);


            } else if (file.getName().endsWith(".apk")) {

                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);
                holder.fileIcon.setVisibility(View.VISIBLE);
                holder.badgeIcon.setVisibility(View.GONE);
                // Sets the generic icon first; when parsing succeeds, the archive's own icon
                // replaces it a few lines below.
                holder.fileIcon.setImageResource(R.drawable.ic_apk);


                if (packageInfo != null) {
                    ApplicationInfo appInfo = packageInfo.applicationInfo;
                    appInfo.sourceDir = file.getPath();
                    appInfo.publicSourceDir = file.getPath();
                    Drawable icon = appInfo.loadIcon(pm);
                    holder.fileIcon.setImageDrawable(icon);

                } else {
                    holder.fileIcon.setImageResource(R.drawable.ic_apk);
                }
            }
            else if(file.getName().endsWith(".zip")){

                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);
                holder.fileIcon.setVisibility(View.VISIBLE);
                holder.badgeIcon.setVisibility(View.GONE);
                holder.fileIcon.setImageResource(R.drawable.zip);

            }
            else if (file.getName().endsWith(".pdf")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.pdf
                );
            }
            else if (file.getName().endsWith(".docx")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.doc
                );

            }
            else if (file.getName().endsWith(".ppt")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.ppt
                );
            }
            else if (file.getName().endsWith(".pptx")){

                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.ppt
                );

            }
            else if (file.getName().endsWith(".xml")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.xml
                );
            }
            else if (file.getName().endsWith(".xlsx")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.xml
                );


            }
            else if (file.getName().endsWith(".html")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.html
                );

            }

            else if (file.getName().endsWith(".txt")){
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                long sizeInBytes = file.length();
                CommonHelpersKt.setFormattedSize(sizeInBytes,size,leadingIcon,View.GONE);
                holder.thumbnail.setVisibility(View.GONE);

                CommonHelpersKt.updateIconViews(
                        holder.fileIcon,
                        View.GONE,
                        holder.badgeIcon,
                        View.VISIBLE,
                        R.drawable.txt
                );

            }
            else {
                // A non-directory with an unrecognised extension shows its size like the other
                // files.
                Log.d("MANN16", "onBindViewHolder:elseee ");
                // Unrecognised files, including any whose suffix differs only in letter case, such
                // as ".PDF", get size text and no image view except leadingIcon.
                TextView size = holder.size;
                ImageView leadingIcon = holder.leadingIcon;
                // View.VISIBLE here, unlike the View.GONE passed in every known-type branch.
                CommonHelpersKt.setFormattedSize(file.length(), size, leadingIcon, View.VISIBLE);
                holder.thumbnail.setVisibility(View.GONE);
                holder.fileIcon.setVisibility(View.GONE);
                holder.badgeIcon.setVisibility(View.GONE);

            }

        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating from the parent's context keeps the RecyclerView's theme on the item views.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        if (viewType == TYPE_DIRECTORY) {
            Log.d("BHUMIIII33", "TYPE_DIRECTORY: ");
            // List mode uses the item_layout files and any other preference value uses the grid
            // files. The choice is fixed for the lifetime of each holder.
            if(MyPrefrense.getFileManagerListView().equalsIgnoreCase("list")) {
                Log.d("BHUMIIII33", "TYPE_DIRECTORY:ifff ");
                View view = inflater.inflate(R.layout.item_layout, viewGroup, false);
                return new FileManagerAdapter.DirectoryViewHolder(view);
            } else {
                Log.d("BHUMIIII33", "TYPE_DIRECTORY:elsee ");
                View view = inflater.inflate(R.layout.item_grid, viewGroup, false);
                return new FileManagerAdapter.DirectoryViewHolder(view);
            }

        } else if (viewType == TYPE_FILE) {
            Log.d("BHUMIIII33", "TYPE_FILE: ");
            if(MyPrefrense.getFileManagerListView().equalsIgnoreCase("list")) {
                Log.d("BHUMIIII33", "TYPE_FILE:iff ");
                View view = inflater.inflate(R.layout.item_layout_file, viewGroup, false);
                return new FileManagerAdapter.FileViewHolder(view);
            } else {
                Log.d("BHUMIIII33", "TYPE_FILE:elsee ");
                View view = inflater.inflate(R.layout.item_gride_file, viewGroup, false);
                return new FileManagerAdapter.FileViewHolder(view);
            }

        }
        // Reached only for a view type other than the two constants, which getItemViewType never
        // returns.
        return null;
    }


    /**
     * Replaces the list reference without sorting it and redraws every row. The given list then
     * becomes the one the sort methods reorder.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateData(List paths) {
        Log.d("BHUMI20", "updateData: ");
        this.files = paths;

        notifyDataSetChanged();
    }

    /**
     * Sorts the shared list in place by file name and redraws every row. Directories and files are
     * interleaved, not grouped.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void sortByName(boolean ascending) {


        if (ascending) {
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    // String.compareTo orders by UTF-16 code units, so uppercase sorts before
                    // lowercase: "Zeta" comes before "alpha", and "b10" before "b2".
                    return file1.getName().compareTo(file2.getName());
                }
            });
            notifyDataSetChanged();
        } else {
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    // Arguments swapped to reverse the order; Collections.sort is stable, so equal
                    // names keep their previous relative order.
                    return file2.getName().compareTo(file1.getName());
                }
            });
            notifyDataSetChanged();

        }

    }


    /**
     * Sorts in place by File.length() and redraws every row. The ascending flag picks the
     * direction and the tie order is stable.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void sortBySize(boolean ascending) {
        Log.d("AAAAAA", "sortByName: hello");

        if (ascending) {
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    // length() is read on every comparison, not cached, and returns 0 for a path
                    // that no longer exists. For directories, the value File.length() returns is
                    // not specified.
                    long size1 = f1.length();
                    long size2 = f2.length();
                    return Long.compare(size1, size2);
                }
            });
            notifyDataSetChanged();
        } else {
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    long size1 = f1.length();
                    long size2 = f2.length();
                    return Long.compare(size2, size1);
                }
            });
            notifyDataSetChanged();

        }
    }


    /**
     * Sorts in place by lastModified, where ascending=true puts the newest entry first. With
     * timestamps 100 and 300, true gives 300 then 100, and false gives 100 then 300.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void sortByDate(boolean ascending) {

        if (ascending){

            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    // f2 is compared first, so the larger timestamp sorts toward index 0.
                    return Long.compare(f2.lastModified(), f1.lastModified());

                }
            });
            notifyDataSetChanged();


        }else {

            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    // Natural order of timestamps: the oldest entry comes first, and a missing
                    // file, whose lastModified is 0, goes before all others.
                    return Long.compare(f1.lastModified(), f2.lastModified());

                }
            });
            notifyDataSetChanged();

        }
    }


}
