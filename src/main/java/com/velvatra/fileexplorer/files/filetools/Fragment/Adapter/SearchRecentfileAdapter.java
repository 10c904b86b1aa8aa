/*
 * Shows a list of recent files as RecyclerView rows, each with a type icon or thumbnail, a
 * readable size, a date label and the file name. onCreateViewHolder inflates one row layout and
 * caches its views in an ImageViewHolder; onBindViewHolder picks the icon, size text and date text
 * for a GalleryInfo item from its file-name suffix, size string and date. Tapping a row routes by
 * the same suffixes: images and videos open in-app viewers with the whole list, APKs go to the
 * package installer, zips only show a toast, and the rest go to openFile, which asks another app
 * to view a FileProvider URI. Nested comparators order GalleryInfo items by date, path or numeric
 * size.
 */
package com.velvatra.fileexplorer.files.filetools.Fragment.Adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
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
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeImageInternalActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeVidoesInternalActivity;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.DebugLogger;
import unnamed.UiHelpers;

public class SearchRecentfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Holds the caller's own list reference; nothing in this class reads it.
     */
    public List itemList = null;
    public final ArrayList items;

    public SearchRecentfileAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        // A new ArrayList copies only the list, so later adds or removals on the caller's list are
        // not seen here, while the GalleryInfo elements stay shared with the caller.
        this.items = new ArrayList(items);
        this.itemList = items;
        new PrefManager(activity);
    }

    @Override
    public int getItemCount() {
        // Counts the private copy, the same list onBindViewHolder and the click handlers index
        // into.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is, so one holder class serves all
        // positions.
        View inflate = CommonHelpersKt.inflateLayout(parent, R.layout.library_category_item, parent, false);
        ImageViewHolder holder = new ImageViewHolder(inflate);

        // Views are looked up once per holder here, so each later bind only sets their content.
        holder.mImageView = inflate.findViewById(R.id.imageView);
        holder.mTextView = inflate.findViewById(R.id.textsize);

        holder.date = inflate.findViewById(R.id.date);
        holder.tvname = inflate.findViewById(R.id.tvname);
        holder.imgView = inflate.findViewById(R.id.imgView);

        holder.imgFloder = inflate.findViewById(R.id.imgFloder);

        holder.ll = inflate.findViewById(R.id.ll);


        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Object obj = items.get(position);

        // Only GalleryInfo items get content; any other object leaves the recycled row showing
        // whatever it had before.
        if (items.get(position) instanceof GalleryInfo) {

            GalleryInfo galleryInfo_holder = (GalleryInfo) obj;

            String filePath = galleryInfo_holder.path;

            String fileName = galleryInfo_holder.name;


            // The archive is parsed for every row, but the result is only read in the .apk branch;
            // it is null when the file cannot be read as a package.
            PackageInfo packageInfo = activity.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);


            // Suffix checks use case-sensitive endsWith, so "PHOTO.JPG" matches none of them and
            // lands in the last branch with all three image views hidden. Each branch sets the
            // visibility of all three views because holders are reused across rows: mImageView
            // shows thumbnails, imgView shows Glide-loaded or package icons, and imgFloder shows
            // fixed type icons.
            if (fileName.endsWith(".jpeg") || fileName.endsWith(".png") || fileName.endsWith(".jpg")) {


                ((ImageViewHolder) holder).mImageView.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).imgView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgFloder.setVisibility(View.GONE);

                ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(activity).load(filePath), R.drawable.ic_file_image)).into(((ImageViewHolder) holder).mImageView);


            } else if (fileName.endsWith(".mp3")) {
                ((ImageViewHolder) holder).mImageView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgView.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).imgFloder.setVisibility(View.GONE);

                ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(new File(filePath)).placeholder(R.drawable.ic_file_mp3)).error(R.drawable.ic_file_mp3)).into(((ImageViewHolder) holder).imgView);

            } else if (fileName.endsWith(".mp4")) {

                ((ImageViewHolder) holder).mImageView.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).imgView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgFloder.setVisibility(View.GONE);
                ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(activity).load(filePath), R.drawable.ic_file_video)).into(((ImageViewHolder) holder).mImageView);

            } else if (fileName.endsWith(".apk")) {


                ((ImageViewHolder) holder).mImageView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgView.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).imgFloder.setVisibility(View.GONE);


                // Falls back to the generic APK drawable when the archive cannot be parsed.
                if (packageInfo != null) {
                    // Point the archive's application info at the file so its icon can be loaded
                    ApplicationInfo appInfo = packageInfo.applicationInfo;
                    appInfo.sourceDir = filePath;
                    appInfo.publicSourceDir = filePath;
                    Drawable icon = appInfo.loadIcon(activity.getPackageManager());
                    ((ImageViewHolder) holder).imgView.setImageDrawable(icon);

                } else {

                    ((ImageViewHolder) holder).imgView.setImageResource(R.drawable.ic_file_apk);
                }


            } else if (fileName.endsWith(".zip")) {

                ((ImageViewHolder) holder).mImageView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgView.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).imgFloder.setVisibility(View.GONE);

                // The zip icon is a fixed drawable; Glide loads it only so it goes into the same
                // imgView as the other icon branches.
                Glide.with(activity).load(R.drawable.ic_file_zip).into(((ImageViewHolder) holder).imgView);

            } else if (fileName.endsWith(".pdf")) {

                ((ImageViewHolder) holder).mImageView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgFloder.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).imgFloder.setImageResource(R.drawable.ic_file_pdf);

            } else if (fileName.endsWith(".docx")) {

                ((ImageViewHolder) holder).mImageView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgFloder.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).imgFloder.setImageResource(R.drawable.ic_file_doc);

            } else if (fileName.endsWith(".html")) {

                ((ImageViewHolder) holder).mImageView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgFloder.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).imgFloder.setImageResource(R.drawable.ic_file_html);

            } else if (fileName.endsWith(".ppt")) {

                ((ImageViewHolder) holder).mImageView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgFloder.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).imgFloder.setImageResource(R.drawable.ic_file_ppt);

            } else if (fileName.endsWith(".pptx")) {

                ((ImageViewHolder) holder).mImageView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgFloder.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).imgFloder.setImageResource(R.drawable.ic_file_ppt);

            } else if (fileName.endsWith(".txt")) {

                ((ImageViewHolder) holder).mImageView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgFloder.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).imgFloder.setImageResource(R.drawable.ic_file_txt);

            } else if (fileName.endsWith(".xlsx")) {
                ((ImageViewHolder) holder).mImageView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgFloder.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).imgFloder.setImageResource(R.drawable.ic_file_excel);

            } else {
                ((ImageViewHolder) holder).mImageView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgView.setVisibility(View.GONE);
                ((ImageViewHolder) holder).imgFloder.setVisibility(View.GONE);
            }


            // Human-readable size; sizes of 1 TB and above show no text
            long size = Long.parseLong(galleryInfo_holder.size);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // The long is widened to float and then divided by powers of 1024. For example
            // 5,242,880 bytes is at least 1,048,576 but below 1,073,741,824, so it becomes 5.0 and
            // is shown with the 0.00 pattern and the " Mb" suffix; 512,000 bytes becomes 500.0
            // with " Kb". A size string that is not a number makes Long.parseLong throw
            // NumberFormatException.
            float sizeInBytes = size;
            ((ImageViewHolder) holder).mTextView.setText(sizeInBytes < 1048576.0F ? DebugLogger.formatWithSuffix(decimalFormat, sizeInBytes / 1024.0F, new StringBuilder(), " Kb")
                    : sizeInBytes < 1073741824.0F ? DebugLogger.formatWithSuffix(decimalFormat, sizeInBytes / 1048576.0F, new StringBuilder(), " Mb")
                    : sizeInBytes < 1099511627776.0F ? DebugLogger.formatWithSuffix(decimalFormat, sizeInBytes / 1073741824.0F, new StringBuilder(), " Gb") : "");

            String pattern = "dd-MM-yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);

            Calendar calendar = Calendar.getInstance();

            // The same Calendar goes through both helpers in this order; the first result is taken
            // as today and the second as yesterday, so swapping the two calls changes which label
            // rows get.
            String todayDate = UiHelpers.formatAndAddToCalendar(calendar, sdf, Calendar.DATE, -1);
            String yesterdayDate = UiHelpers.formatCalendarTime(calendar, sdf);

            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            // The item date is formatted with the same dd-MM-yyyy pattern, so plain string
            // equality below compares calendar days and ignores time of day.
            String d = sdf1.format(galleryInfo_holder.date);


            Log.e("Alex", "date------------>: " + d);
            // A file whose date formats to the same day string as todayDate shows "Today"; any
            // other day that matches neither string shows its dd-MM-yyyy text.
            if (d.equals(todayDate)) {
                ((ImageViewHolder) holder).date.setText("Today");
            } else if (d.equals(yesterdayDate)) {
                ((ImageViewHolder) holder).date.setText("Yesterday");
            } else {
                ((ImageViewHolder) holder).date.setText(d);
            }


            Log.e("Sam", "possss: ============>" + position);
            Log.e("Sam", "imagnm: ============>" + position + ".............." + fileName);

            ((ImageViewHolder) holder).tvname.setText(fileName);

            ((ImageViewHolder) holder).ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The click handler captures fileName, position and galleryInfo_holder from
                    // this bind, so it acts on the item that was bound here.
                    Intent intent;

                    if (fileName.endsWith(".jpeg") || fileName.endsWith(".png") || fileName.endsWith(".jpg")) {

                        intent = new Intent(activity, ShowLargeImageInternalActivity.class);
                        // The list goes in as a Serializable extra, so every element must be
                        // serializable when the intent is marshalled; the viewer gets the full
                        // list and the tapped index.
                        intent.putExtra("list", items);
                        intent.putExtra("position", position);
                        activity.startActivity(intent);

                    } else if (fileName.endsWith(".mp3")) {

                        // Audio has no in-app viewer and is handed to an external app through
                        // openFile.
                        openFile(SearchRecentfileAdapter.this, ((GalleryInfo) items.get(position)).path);

                    } else if (fileName.endsWith(".mp4")) {

                        intent = new Intent(activity, ShowLargeVidoesInternalActivity.class);
                        Log.e("DDF", "onClick: ------------>" + items.size());
                        // Videos get the same list-plus-position extras as images, but go to the
                        // video viewer.
                        intent.putExtra("list", items);
                        intent.putExtra("position", position);
                        activity.startActivity(intent);

                    } else if (fileName.endsWith(".apk")) {


                        // Any exception here is caught and dropped, so a missing installer or a
                        // path outside the provider's configured folders shows nothing to the
                        // user.
                        try {
                            Intent intent2 = new Intent(Intent.ACTION_VIEW);
                            File file = new File(galleryInfo_holder.path);
                            // The authority is the package name plus ".provider", the same string
                            // openFile builds, and it must match a FileProvider declared in the
                            // manifest.
                            String str = activity.getPackageName() + ".provider";


                            Uri uri;
                            uri = FileProvider.getUriForFile(activity, str, file);


                            intent2.setDataAndType(uri, "application/vnd.android.package-archive");
                            // setFlags replaces all flags with the read grant, which the installer
                            // needs to open the content URI.
                            intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            activity.startActivity(intent2);
                        } catch (Exception e2) {
                        }

                    } else if (fileName.endsWith(".zip")) {

                        // Zip files are never offered to another app; the user only sees this
                        // message.
                        Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();

                    } else {

                        // Documents and any unmatched suffix go through openFile, which lets the
                        // system choose a viewer by MIME type.
                        openFile(SearchRecentfileAdapter.this, ((GalleryInfo) items.get(position)).path);

                    }
                }
            });
        }

    }


    /**
     * Fields are filled by onCreateViewHolder, not by this constructor, so they stay null on a
     * holder built elsewhere.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgView;
        public ImageView mImageView;
        public TextView date;
        public TextView mTextView;
        public TextView tvname;

        public ImageView imgFloder;
        public LinearLayout ll;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Builds a view intent on a FileProvider URI for the path, using the adapter's activity as the
     * context. Only ActivityNotFoundException is caught, and it is shown as a toast; any other
     * exception, such as one from getUriForFile, goes to the caller.
     */
    public static void openFile(SearchRecentfileAdapter adapter, String filePath) {
        Context context = adapter.activity;
        try {

            File file = new File(filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK and CLEAR_TOP are set first and kept, because the read grant below is added
            // with addFlags instead of replacing them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            if (mimeType != null) {
                intent.setDataAndType(uri, mimeType);
            } else {
                intent.setDataAndType(uri, "*/*");
            }


            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each comparator casts both arguments to GalleryInfo, so a list holding other objects throws
     * ClassCastException during the sort. The date comparators use the natural order of the date
     * field, oldest first here.
     */
    static class DateAscendingComparator implements Comparator {
        DateAscendingComparator() {
        }

        public int compare(Object o1, Object o2) {
            GalleryInfo first = (GalleryInfo) o1;
            return first.date.compareTo(((GalleryInfo) o2).date);
        }
    }

    static class DateDescendingComparator implements Comparator {
        DateDescendingComparator() {
        }

        public int compare(Object o1, Object o2) {
            GalleryInfo first = (GalleryInfo) o1;
            // The arguments are swapped relative to the ascending version, so newer dates come
            // first.
            return ((GalleryInfo) o2).date.compareTo(first.date);
        }
    }

    static class PathAscendingComparator implements Comparator {
        PathAscendingComparator() {
        }

        public int compare(Object o1, Object o2) {
            GalleryInfo first = (GalleryInfo) o1;
            // String.compareTo compares UTF-16 code units, so case matters: "/B.txt" sorts before
            // "/a.txt" because 'B' (66) is less than 'a' (97).
            return first.path.compareTo(((GalleryInfo) o2).path);
        }
    }

    static class PathDescendingComparator implements Comparator {
        PathDescendingComparator() {
        }

        public int compare(Object o1, Object o2) {
            GalleryInfo first = (GalleryInfo) o1;
            return ((GalleryInfo) o2).path.compareTo(first.path);
        }
    }

    static class SizeAscendingComparator implements Comparator {
        SizeAscendingComparator() {
        }

        public int compare(Object o1, Object o2) {
            GalleryInfo first = (GalleryInfo) o1;
            // Sizes are parsed to long and compared as numbers, so "9" comes before "10", which a
            // text comparison would put the other way round.
            long path1 = Long.parseLong(first.size);
            long path2 = Long.parseLong(((GalleryInfo) o2).size);
            // Explicit less/greater checks return -1, 1 or 0 without subtracting, so a difference
            // too large for an int cannot give the wrong sign.
            return path1 < path2 ? -1 : path1 > path2 ? 1 : 0;
        }
    }

    static class SizeDescendingComparator implements Comparator {
        SizeDescendingComparator() {
        }

        public int compare(Object o1, Object o2) {
            GalleryInfo first = (GalleryInfo) o1;
            long path1 = Long.parseLong(first.size);
            long path2 = Long.parseLong(((GalleryInfo) o2).size);
            // The returned signs are inverted, so larger files come first.
            return path1 < path2 ? 1 : path1 > path2 ? -1 : 0;
        }
    }

    static class ThrowingRunnable implements Runnable {

        public void run() {
            // Throwing a null reference raises NullPointerException, so any call to run ends in
            // that exception.
            throw null;
        }
    }
}
