/*
 * Binds FileInfo rows for a folder listing. Directories show a folder icon, a child count and a
 * date. Files show a size, a date, and one of these: a Glide thumbnail for images and videos, a
 * type icon chosen by path suffix, an APK's own icon, or a short extension badge. Derived values
 * (child count, size text, image, audio and video flags, extension) are cached on the FileInfo at
 * first bind, so rebinding skips the disk and MIME lookups. The filter matches names in allItems
 * and replaces the adapter contents with the result, and getSelectedItems reads the selected flag
 * on those current contents.
 */
package com.velvatra.fileexplorer.files.filetools.Download.Adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Download.model.FileInfo;
import com.velvatra.fileexplorer.files.filetools.Download.model.SpaceFormatter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import unnamed.CommonHelpersKt;

public class FolderAdapter extends BaseListAdapter<FileInfo, FolderAdapter.ViewHolder> {

    /**
     * bindView uses this for the PackageManager and Glide instead of getContext(). The constructor
     * does not set it, so it must be assigned before any row is bound.
     */
    public Context context;
    /**
     * The full, unfiltered list that the filter searches. An empty query publishes this list
     * itself, so it must be set before filtering runs.
     */
    public ArrayList allItems;
    /**
     * Holds the last published filter result, which is also what the adapter contents were rebuilt
     * from.
     */
    public List filteredItems;
    public int iconIndex;
    public int sortOrder;

    public FolderAdapter(Context context, int resource) { super(context, resource); }

    @Override
    public final ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The checkbox is hidden on every row. Each branch then shows exactly one of the four image
     * views and clears the text badge, so a recycled row never keeps an earlier row's icon or
     * extension.
     */
    @Override
    public final void bindView(ViewHolder viewHolder, final FileInfo fileInfo) {
        viewHolder.nameView.setText(fileInfo.getName());
        String pathToApk = fileInfo.getPath();
        Log.d("MANNN11", "a: " + fileInfo.getName());
        Context ctx = this.context;
        PackageManager packageManager = ctx.getPackageManager();
        // Flag 1 is PackageManager.GET_ACTIVITIES. The call returns null for anything that isn't a
        // parsable APK, and the .apk branch checks for that null.
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(pathToApk, 1);
        viewHolder.checkBox.setVisibility(View.GONE);
        if (fileInfo.isDirectory()) {
            TextView sizeText = viewHolder.sizeView;
            TextView dateText = viewHolder.dateView;
            ImageView thumbnailView = viewHolder.thumbnailView;
            ImageView defaultIcon = viewHolder.iconView;
            ImageView typeIconView = viewHolder.typeIconView;
            ImageView badgeView = viewHolder.badgeView;
            TextView extensionBadge = viewHolder.extensionView;
            File file = fileInfo.file;

            defaultIcon.setVisibility(View.VISIBLE);
            thumbnailView.setVisibility(View.GONE);
            typeIconView.setVisibility(View.GONE);
            badgeView.setVisibility(View.GONE);

            // The directory is listed once per FileInfo and the count is cached, so scrolling back
            // to the row does not list it again.
            if (fileInfo.childCount == null) {
                fileInfo.childCount = fileInfo.listFiles().length;
            }
            // getQuantityString picks the plural form for childCount and also formats it in as the
            // single argument.
            sizeText.setText(getContext().getResources().getQuantityString(R.plurals.numberOfItems, fileInfo.childCount, new Object[]{fileInfo.childCount}));

            int iconId = new Random().nextInt(4);
            // This counter is shared across all directory rows and wraps from 3 back to 0.
            // Starting at 0, four directory binds give 1, 2, 3, 0.
            iconIndex++;
            if (iconIndex > 3) {
                iconIndex = 0;
            }
            defaultIcon.setImageResource(R.drawable.folderwithcurve_icon);

            // Clears an extension badge left on this view by a file row it showed before.
            extensionBadge.setText(null);
            extensionBadge.setBackgroundResource(android.R.color.transparent);
            // Formats the date as abbreviated month, two-digit day and four-digit year, in the
            // default locale.
            dateText.setText(new SimpleDateFormat("MMM dd yyyy").format(new Date(file.lastModified())));
            // Returning here skips every file branch and the shared date line at the end.
            return;
        }
        TextView dateText = viewHolder.dateView;
        TextView sizeText = viewHolder.sizeView;
        ImageView thumbnailView = viewHolder.thumbnailView;
        ImageView defaultIcon = viewHolder.iconView;
        ImageView typeIconView = viewHolder.typeIconView;
        ImageView badgeView = viewHolder.badgeView;
        TextView typeBadgeView = viewHolder.extensionView;
        File file = fileInfo.file;
        // The size text is computed once from File.length and cached as a string.
        if (fileInfo.sizeText == null) {
            fileInfo.sizeText = SpaceFormatter.format(file.length());
        }
        sizeText.setText(fileInfo.sizeText);
        // isImage is a tri-state Boolean: null means not checked yet. A null MIME type counts as
        // not an image.
        if (fileInfo.isImage == null) {
            String mimeType = fileInfo.getMimeType();
            boolean image = false;
            // This is the negated form of "mimeType is non-null and starts with image/".
            if (!(mimeType == null || !mimeType.startsWith("image/"))) {
                image = true;
            }
            fileInfo.isImage = image;
        }
        // Images show a thumbnail loaded by Glide from the path, with default_preview_icon passed
        // as the placeholder.
        if (fileInfo.isImage) {
            defaultIcon.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.VISIBLE);
            typeIconView.setVisibility(View.GONE);
            badgeView.setVisibility(View.GONE);
            ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(ctx).load(fileInfo.getPath()), R.drawable.default_preview_icon)).into(thumbnailView);

            typeBadgeView.setText(null);
            typeBadgeView.setBackgroundResource(android.R.color.transparent);
        }


        else if (fileInfo.getPath().endsWith(".pdf")) {
            defaultIcon.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.GONE);
            CommonHelpersKt.updateIconViews(typeIconView, View.GONE, badgeView, View.VISIBLE, R.drawable.exe_icon);

            typeBadgeView.setText(null);
            typeBadgeView.setBackgroundResource(android.R.color.transparent);
        }else if (fileInfo.getPath().endsWith(".txt")) {
            defaultIcon.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.GONE);
            CommonHelpersKt.updateIconViews(typeIconView, View.GONE, badgeView, View.VISIBLE, R.drawable.txt_icon);

            typeBadgeView.setText(null);
            typeBadgeView.setBackgroundResource(android.R.color.transparent);
        }  else if (fileInfo.getPath().endsWith(".docx")) {
            defaultIcon.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.GONE);
            CommonHelpersKt.updateIconViews(typeIconView, View.GONE, badgeView, View.VISIBLE, R.drawable.docx_icon);

            typeBadgeView.setText(null);
            typeBadgeView.setBackgroundResource(android.R.color.transparent);
        } else if (fileInfo.getPath().endsWith(".html")) {
            defaultIcon.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.GONE);
            CommonHelpersKt.updateIconViews(typeIconView, View.GONE, badgeView, View.VISIBLE, R.drawable.html_icon);

            typeBadgeView.setText(null);
            typeBadgeView.setBackgroundResource(android.R.color.transparent);
        }else if (fileInfo.getPath().endsWith(".ppt")) {
            defaultIcon.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.GONE);
            CommonHelpersKt.updateIconViews(typeIconView, View.GONE, badgeView, View.VISIBLE, R.drawable.ppt_icon);

            typeBadgeView.setText(null);
            typeBadgeView.setBackgroundResource(android.R.color.transparent);
        }else if (fileInfo.getPath().endsWith(".pptx")) {
            defaultIcon.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.GONE);
            CommonHelpersKt.updateIconViews(typeIconView, View.GONE, badgeView, View.VISIBLE, R.drawable.ppt_icon);

            typeBadgeView.setText(null);
            typeBadgeView.setBackgroundResource(android.R.color.transparent);
        }else if (fileInfo.getPath().endsWith(".xlsx")) {
            defaultIcon.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.GONE);
            CommonHelpersKt.updateIconViews(typeIconView, View.GONE, badgeView, View.VISIBLE, R.drawable.excel_icon);

            typeBadgeView.setText(null);
            typeBadgeView.setBackgroundResource(android.R.color.transparent);
        }else if (fileInfo.getPath().endsWith(".zip")) {
            defaultIcon.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.GONE);
            typeIconView.setVisibility(View.VISIBLE);
            badgeView.setVisibility(View.GONE);
            typeIconView.setImageResource(R.drawable.zip_icon);

            typeBadgeView.setText(null);
            typeBadgeView.setBackgroundResource(android.R.color.transparent);
        }
        else if(fileInfo.getPath().endsWith(".apk")) {
            defaultIcon.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.GONE);
            typeIconView.setVisibility(View.VISIBLE);
            badgeView.setVisibility(View.GONE);
            // The archive info's source paths are pointed at the APK file so that loadIcon can
            // read the icon from inside the archive. If parsing failed, the generic apk_icon is
            // used.
            if (packageArchiveInfo != null) {
                ApplicationInfo appInfo = packageArchiveInfo.applicationInfo;
                appInfo.sourceDir = fileInfo.getPath();
                appInfo.publicSourceDir = fileInfo.getPath();
                typeIconView.setImageDrawable(appInfo.loadIcon(packageManager));
            } else typeIconView.setImageResource(R.drawable.apk_icon);

            typeBadgeView.setText(null);
            typeBadgeView.setBackgroundResource(android.R.color.transparent);
        }else {
            // Audio and video are only tested after every suffix check has failed. Each result is
            // cached on the FileInfo in the same way as isImage.
            if (fileInfo.isAudio == null) {
                String mimeType = fileInfo.getMimeType();
                fileInfo.isAudio = mimeType != null && mimeType.startsWith("audio/");
            }
            if (fileInfo.isAudio) {
                defaultIcon.setVisibility(View.GONE);
                thumbnailView.setVisibility(View.GONE);
                typeIconView.setVisibility(View.VISIBLE);
                badgeView.setVisibility(View.GONE);
                typeIconView.setImageResource(R.drawable.audio_icon);

                typeBadgeView.setText(null);
                typeBadgeView.setBackgroundResource(android.R.color.transparent);
            }
            else {
                if (fileInfo.isVideo == null) {
                    String mimeType = fileInfo.getMimeType();
                    // This matches any MIME type starting with "video", without the slash that the
                    // image/ and audio/ tests include.
                    fileInfo.isVideo = mimeType != null && mimeType.startsWith("video");
                }
                // Videos reuse thumbnailView through Glide, with default_video_entry passed as the
                // placeholder.
                if (fileInfo.isVideo) {
                    defaultIcon.setVisibility(View.GONE);
                    thumbnailView.setVisibility(View.VISIBLE);
                    typeIconView.setVisibility(View.GONE);
                    badgeView.setVisibility(View.GONE);
                    ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(ctx).load(fileInfo.getPath()), R.drawable.default_video_entry)).into(thumbnailView);

                    typeBadgeView.setText(null);
                    typeBadgeView.setBackgroundResource(android.R.color.transparent);
                }
                else {
                    defaultIcon.setVisibility(View.VISIBLE);
                    thumbnailView.setVisibility(View.GONE);
                    typeIconView.setVisibility(View.GONE);
                    badgeView.setVisibility(View.GONE);
                    defaultIcon.setImageResource(R.drawable.folderwithcurve_icon);
                    // The extension is the text after the last dot, upper-cased, and kept only if
                    // it is at most 4 characters. For example, "notes.md" gives "MD", "a.tar.gz"
                    // gives "GZ", "data.backup" gives "" because "backup" has 6 characters, and a
                    // name with no dot gives "".
                    if (fileInfo.extension == null) {
                        // An empty string means "checked, no badge", so the lookup is not
                        // repeated, while null means not computed yet.
                        fileInfo.extension = "";
                        String name = fileInfo.getName();
                        int lastIndexOf = name.lastIndexOf(".");
                        if (lastIndexOf > -1) {
                            String substring = name.substring(lastIndexOf + 1);
                            if (substring.length() <= 4) {
                                fileInfo.extension = substring.toUpperCase();
                            }
                        }
                    }
                    String ext = fileInfo.extension;
                    if (!ext.isEmpty()) {
                        typeBadgeView.setText(ext);
                        // Unit 2 is TypedValue.COMPLEX_UNIT_SP. Extensions of up to three
                        // characters get 9sp and four-character ones get 8sp.
                        if (ext.length() <= 3) {
                            typeBadgeView.setTextSize(2, 9.0f);
                        } else {
                            typeBadgeView.setTextSize(2, 8.0f);
                        }
                    } else {
                        typeBadgeView.setText(null);
                        typeBadgeView.setBackgroundResource(android.R.color.transparent);
                    }
                }
            }
        }
        // Every file branch reaches this date line. Directories set their date before returning.
        dateText.setText(new SimpleDateFormat("MMM dd yyyy").format(new Date(file.lastModified())));
    }

    /**
     * Only the adapter's current, possibly filtered, contents are scanned, so a selected item
     * hidden by a filter is not returned. With expandFolders, each selected item contributes
     * getAllFiles() instead of itself.
     */
    public final ArrayList getSelectedItems(boolean expandFolders) {
        ArrayList result = new ArrayList();
        for (int i = 0; i < getCount(); i++) {
            FileInfo item = getItem(i);
            if (item != null && item.selected) {
                if (expandFolders) {
                    result.addAll(item.getAllFiles());
                } else {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * A new Filter is built on each call. Per android.widget.Filter, performFiltering runs on a
     * worker thread and publishResults runs on the UI thread.
     */
    @Override
    public final Filter getFilter() {
        return new Filter() {
            @Override
            public final Filter.FilterResults performFiltering(CharSequence constraint) {
                String query = "";
                if (constraint != null) {
                    // The query is lower-cased and trimmed, so a constraint of "  Doc " becomes
                    // "doc" and matches "MyDocument.pdf".
                    query = constraint.toString().toLowerCase().trim();
                }
                Filter.FilterResults results = new Filter.FilterResults();
                // A null or blank constraint publishes allItems unchanged.
                if (query.isEmpty()) {
                    results.values = allItems;
                    results.count = allItems.size();
                } else {
                    ArrayList filtered = new ArrayList();
                    for (FileInfo item : (ArrayList<FileInfo>) allItems) {
                        // This is a case-insensitive substring test, so the query can match
                        // anywhere in the name.
                        if (item.getName().toLowerCase().contains(query)) {
                            filtered.add(item);
                        }
                    }
                    results.values = filtered;
                    results.count = filtered.size();
                }
                return results;
            }

            @Override
            public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // The adapter's own list is emptied and refilled from the result, so getCount and
                // getItem now reflect the filtered items.
                filteredItems = (List) results.values;
                clear();
                addAll(filteredItems);
                notifyDataSetChanged();
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up the row's child views once, when the row is inflated. bindView decides per row type
     * which of the image views is visible.
     */
    public static class ViewHolder {
        public final TextView dateView;
        public final TextView sizeView;
        public final TextView nameView;
        public final CheckBox checkBox;
        public final ImageView typeIconView;
        public final ImageView thumbnailView;
        public final ImageView iconView;
        public final ImageView badgeView;
        public final TextView extensionView;

        public ViewHolder(View view) {
            this.nameView = (TextView) view.findViewById(R.id.nameText);
            this.sizeView = (TextView) view.findViewById(R.id.sizeText);
            this.extensionView = (TextView) view.findViewById(R.id.fileExtension);
            this.dateView = (TextView) view.findViewById(R.id.dateText);
            this.iconView = (ImageView) view.findViewById(R.id.fileIcon);
            this.thumbnailView = (ImageView) view.findViewById(R.id.thumbnail);
            this.typeIconView = (ImageView) view.findViewById(R.id.fileTypeIcon);
            this.badgeView = (ImageView) view.findViewById(R.id.fileImageBadge);
            this.checkBox = (CheckBox) view.findViewById(R.id.fileCheckbox);
        }
    }
}
