/*
 * Shows a list of files as RecyclerView rows and opens a file when its row is tapped. Each row is
 * chosen by the file name's extension: images and videos get a Glide preview, APKs get the icon
 * read from the archive, MP3 and ZIP files get a fixed icon, and document types get a document
 * icon. The file size, a relative date and the name are filled in as each row is bound. Taps
 * either start the in-app image or video viewer with the whole list and the tapped position, start
 * an install intent, or pass the file to another app through a FileProvider URI. Static
 * comparators order GalleryInfo entries by date, path or numeric size.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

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
import com.velvatra.fileexplorer.files.filetools.LargeFile.ShowLargeImageActivity;
import com.velvatra.fileexplorer.files.filetools.LargeFile.ShowLargeVidoesActivity;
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

public class SearchLargefileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the Context for package lookups, Glide requests, toasts and every intent this
     * adapter starts.
     */
    public final Activity activity;
    public List sourceList = null;
    /**
     * A copy of the list passed in. Every position used in binding, clicks and the item count
     * indexes this copy.
     */
    public final ArrayList items;

    /**
     * Copying means that later changes to the caller's list do not change the rows shown here.
     */
    public SearchLargefileAdapter(Activity activity, ArrayList arrayList) {
        this.activity = activity;
        items = new ArrayList(arrayList);
        sourceList = arrayList;
        new PrefManager(activity);
        Log.e("Mira", "SearchImageAdapter------------>: " + arrayList.size());
    }

    /**
     * Static, taking the adapter only for its activity. It builds a VIEW intent for the path and
     * lets the system pick an app to handle it.
     */
    public static void openFile(SearchLargefileAdapter adapter, String str) {
        Context context = adapter.activity;
        try {
            File file = new File(str);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The authority is the app's package name plus ".provider". getUriForFile throws
            // IllegalArgumentException for a file outside the provider's configured paths, and
            // that exception is not caught here.
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            String extension = MimeTypeMap.getFileExtensionFromUrl(str);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType != null) {
                intent.setDataAndType(uri, mimeType);
            } else {
                intent.setDataAndType(uri, "*/*");
            }
            // addFlags keeps the task flags set above and adds read access to the content URI for
            // the receiving app.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    // Sizes of a terabyte or more give an empty string.
    public static String formatSize(long size) {
        // Two fixed decimals. The long becomes a float, so very large sizes lose precision before
        // the division.
        DecimalFormat format = new DecimalFormat("0.00");
        float bytes = size;
        // Below 1,048,576 bytes the value is shown in Kb. For example, 1536 passes 1536 / 1024 =
        // 1.5. This branch also takes 0 and negative sizes.
        if (bytes < 1.048576E06F) {
            return DebugLogger.formatWithSuffix(format, bytes / 1024.0F, new StringBuilder(), " Kb");
        }
        // Example: 5,242,880 bytes is at least 1,048,576 and below this limit, so it passes 5.0
        // with " Mb".
        if (bytes < 1.0737418E09F) {
            return DebugLogger.formatWithSuffix(format, bytes / 1.048576E06F, new StringBuilder(), " Mb");
        }
        // Example: 3,221,225,472 bytes divided by 1,073,741,824 passes 3.0 with " Gb".
        if (bytes < 1.0995116E12F) {
            return DebugLogger.formatWithSuffix(format, bytes / 1.0737418E09F, new StringBuilder(), " Gb");
        }
        return "";
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Child views are looked up once here and kept in the holder, so binding does not have to
        // search the layout again.
        View view = CommonHelpersKt.inflateLayout(viewGroup, R.layout.imagenew_itempickerfile, viewGroup, false);
        ImageViewHolder recycleViewHolderView = new ImageViewHolder(view);
        recycleViewHolderView.mediaImage = (ImageView) view.findViewById(R.id.imgPreview);
        recycleViewHolderView.sizeText = (TextView) view.findViewById(R.id.SizeTextId);
        recycleViewHolderView.dateText = (TextView) view.findViewById(R.id.DateTextId);
        recycleViewHolderView.nameText = (TextView) view.findViewById(R.id.ImageNametextId);
        recycleViewHolderView.iconImage = (ImageView) view.findViewById(R.id.ImgIcon);
        recycleViewHolderView.docIcon = (ImageView) view.findViewById(R.id.ImgDocIcon);
        recycleViewHolderView.itemLayout = (LinearLayout) view.findViewById(R.id.ImgRootLayouts);
        return recycleViewHolderView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast assumes every holder came from onCreateViewHolder above.
        ImageViewHolder imgHolder = (ImageViewHolder) viewHolder;
        Log.e("Mira", "pos------------>: " + i);
        Object obj = items.get(i);
        // Entries that are not GalleryInfo get no binding at all.
        if (items.get(i) instanceof GalleryInfo) {
            GalleryInfo recycleItem = (GalleryInfo) obj;
            Log.e("Mira", "path------------>: " + recycleItem.path);
            // The size is a decimal string. A null or non-numeric value makes Long.parseLong
            // throw, both here and when the size text is set.
            String sizeString = recycleItem.size;
            Log.e("Mira", "size------------>: " + formatSize(Long.parseLong(sizeString)));
            Context context = activity;
            PackageManager packageManager = context.getPackageManager();
            String path = recycleItem.path;
            // The archive lookup runs for every row, but only the .apk branch reads it. It is null
            // when the file cannot be parsed as a package.
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(path, 1);
            String fileName = recycleItem.name;
            // Extension checks are case-sensitive, so "photo.JPG" matches no branch. A name
            // matching no branch hides the preview and both icons.
            if (fileName.endsWith(".jpeg") || fileName.endsWith(".png") || fileName.endsWith(".jpg")) {
                imgHolder.mediaImage.setVisibility(View.VISIBLE);
                imgHolder.iconImage.setVisibility(View.GONE);
                imgHolder.docIcon.setVisibility(View.GONE);
                // Images load into the large preview view, with the photo drawable set through the
                // shared placeholder helper.
                RequestBuilder dr = (RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(context).load(path), R.drawable.photo);
                dr.into(imgHolder.mediaImage);
            } else if (fileName.endsWith(".mp3")) {
                // MP3 rows use the small icon view. The musicfile drawable serves both as the
                // placeholder and as the error image when Glide cannot decode the file.
                imgHolder.mediaImage.setVisibility(View.GONE);
                imgHolder.iconImage.setVisibility(View.VISIBLE);
                imgHolder.docIcon.setVisibility(View.GONE);
                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(new File(path)).placeholder(R.drawable.musicfile)).error(R.drawable.musicfile))
                        .into(imgHolder.iconImage);
            } else if (fileName.endsWith(".mp4")) {
                imgHolder.mediaImage.setVisibility(View.VISIBLE);
                imgHolder.iconImage.setVisibility(View.GONE);
                imgHolder.docIcon.setVisibility(View.GONE);
                // Videos use the same large preview as images, with the video drawable as the
                // placeholder.
                RequestBuilder dr = (RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(context).load(path), R.drawable.video);
                dr.into(imgHolder.mediaImage);
            } else if (fileName.endsWith(".apk")) {
                imgHolder.mediaImage.setVisibility(View.GONE);
                imgHolder.iconImage.setVisibility(View.VISIBLE);
                imgHolder.docIcon.setVisibility(View.GONE);
                // If the archive can't be parsed, a fixed drawable resource is shown instead of
                // the app icon.
                if (packageArchiveInfo != null) {
                    // Point the archive's info at the file so its icon can be loaded
                    ApplicationInfo appInfo = packageArchiveInfo.applicationInfo;
                    appInfo.sourceDir = path;
                    appInfo.publicSourceDir = path;
                    Drawable drawable = appInfo.loadIcon(packageManager);
                    imgHolder.iconImage.setImageDrawable(drawable);
                } else {
                    imgHolder.iconImage.setImageResource(2131231263);
                }
            } else if (fileName.endsWith(".zip")) {
                imgHolder.mediaImage.setVisibility(View.GONE);
                imgHolder.iconImage.setVisibility(View.VISIBLE);
                imgHolder.docIcon.setVisibility(View.GONE);
                // ZIP rows always show the bundled zipfile drawable, loaded through Glide.
                Glide.with(context).load(R.drawable.zipfile).into(imgHolder.iconImage);
            } else if (fileName.endsWith(".pdf")) {
                // Document types use only docIcon and set a bundled drawable directly, without
                // Glide.
                imgHolder.mediaImage.setVisibility(View.GONE);
                imgHolder.iconImage.setVisibility(View.GONE);
                imgHolder.docIcon.setVisibility(View.VISIBLE);
                imgHolder.docIcon.setImageResource(R.drawable.pdf);
            } else if (fileName.endsWith(".docx")) {
                imgHolder.mediaImage.setVisibility(View.GONE);
                imgHolder.iconImage.setVisibility(View.GONE);
                imgHolder.docIcon.setVisibility(View.VISIBLE);
                imgHolder.docIcon.setImageResource(R.drawable.word);
            } else if (fileName.endsWith(".html")) {
                imgHolder.mediaImage.setVisibility(View.GONE);
                imgHolder.iconImage.setVisibility(View.GONE);
                imgHolder.docIcon.setVisibility(View.VISIBLE);
                imgHolder.docIcon.setImageResource(2131231329);
            } else if (fileName.endsWith(".ppt")) {
                imgHolder.mediaImage.setVisibility(View.GONE);
                imgHolder.iconImage.setVisibility(View.GONE);
                imgHolder.docIcon.setVisibility(View.VISIBLE);
                imgHolder.docIcon.setImageResource(R.drawable.ppt);
            } else if (fileName.endsWith(".pptx")) {
                // A name ending in ".pptx" does not end with ".ppt", so it reaches this branch and
                // gets the same icon.
                imgHolder.mediaImage.setVisibility(View.GONE);
                imgHolder.iconImage.setVisibility(View.GONE);
                imgHolder.docIcon.setVisibility(View.VISIBLE);
                imgHolder.docIcon.setImageResource(R.drawable.ppt);
            } else if (fileName.endsWith(".txt")) {
                imgHolder.mediaImage.setVisibility(View.GONE);
                imgHolder.iconImage.setVisibility(View.GONE);
                imgHolder.docIcon.setVisibility(View.VISIBLE);
                imgHolder.docIcon.setImageResource(R.drawable.ic_text);
            } else if (fileName.endsWith(".xlsx")) {
                imgHolder.mediaImage.setVisibility(View.GONE);
                imgHolder.iconImage.setVisibility(View.GONE);
                imgHolder.docIcon.setVisibility(View.VISIBLE);
                imgHolder.docIcon.setImageResource(R.drawable.excel);
            } else {
                // Each branch sets all three image views, so a recycled row never keeps a view
                // visible from its last binding.
                imgHolder.mediaImage.setVisibility(View.GONE);
                imgHolder.iconImage.setVisibility(View.GONE);
                imgHolder.docIcon.setVisibility(View.GONE);
            }
            // The same size string is parsed again for display, using the thresholds in
            // formatSize.
            imgHolder.sizeText.setText(formatSize(Long.parseLong(sizeString)));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Calendar calendar = Calendar.getInstance();
            // Both strings come from the same calendar and pattern as the item's date, so the
            // comparison below works on the day and ignores the time.
            String todayDate = UiHelpers.formatAndAddToCalendar(calendar, simpleDateFormat, Calendar.DATE, -1);
            String yesterdayDate = UiHelpers.formatCalendarTime(calendar, simpleDateFormat);
            String yourDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(recycleItem.date);
            Log.e("Mira", "date------------>: " + yourDateFormat);
            // Equal "dd-MM-yyyy" strings select the label. Any other date is shown in that
            // pattern, for example "05-03-2021".
            if (yourDateFormat.equals(todayDate)) {
                imgHolder.dateText.setText("Today");
            } else if (yourDateFormat.equals(yesterdayDate)) {
                imgHolder.dateText.setText("Yesterday");
            } else {
                imgHolder.dateText.setText(yourDateFormat);
            }
            Log.e("Tolan", "possss: ============>" + i);
            Log.e("Tolan", "imagnm: ============>" + i + ".............." + fileName);
            imgHolder.nameText.setText(fileName);
            // The lambda captures the position and file name at bind time, and its checks repeat
            // the extension checks made for the row's icon.
            imgHolder.itemLayout.setOnClickListener(view -> {
                if (fileName.endsWith(".jpeg") || fileName.endsWith(".png") || fileName.endsWith(".jpg")) {
                    // The whole list goes into the intent as a Serializable ArrayList, and the
                    // position tells the viewer which entry to show first.
                    Intent intent = new Intent(activity, ShowLargeImageActivity.class);
                    intent.putExtra("list", items);
                    intent.putExtra("position", i);
                    activity.startActivity(intent);
                } else if (fileName.endsWith(".mp3")) {
                    openFile(this, ((GalleryInfo) items.get(i)).path);
                } else if (fileName.endsWith(".mp4")) {
                    // Videos go to the in-app video viewer with the same list and position, as
                    // images do.
                    Intent intent2 = new Intent(activity, ShowLargeVidoesActivity.class);
                    List arrayList = items;
                    Log.e("DDF", "onClick: ------------>" + arrayList.size());
                    intent2.putExtra("list", (ArrayList) arrayList);
                    intent2.putExtra("position", i);
                    activity.startActivity(intent2);
                } else if (fileName.endsWith(".apk")) {
                    try {
                        // APKs are handed to the package installer through the same provider
                        // authority that openFile uses.
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        File file = new File(recycleItem.path);
                        Uri uriHelper = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                        intent3.setDataAndType(uriHelper, "application/vnd.android.package-archive");
                        // setFlags replaces all flags with read access only. Any failure,
                        // including a missing handler, is swallowed with no message.
                        intent3.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(intent3);
                    } catch (Exception ignored) {
                    }
                } else if (fileName.endsWith(".zip")) {
                    // ZIP files are never opened. The user only sees the toast.
                    Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
                } else {
                    // MP3 and all other extensions, including unmatched ones, go to openFile.
                    openFile(this, ((GalleryInfo) items.get(i)).path);
                }
            });
        }
    }

    @Override
    public final int getItemCount() {
        // Counts the copied list, so it matches the positions used in binding.
        return this.items.size();
    }

    /**
     * Fields are public and filled in by onCreateViewHolder after the holder is built.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView mediaImage;
        public TextView sizeText;
        public TextView dateText;
        public TextView nameText;
        public ImageView iconImage;
        public ImageView docIcon;
        public LinearLayout itemLayout;

        public ImageViewHolder(View view) {
            super(view);
        }
    }

    /**
     * All six comparators cast to GalleryInfo, so sorting a list that holds any other type throws
     * ClassCastException.
     */
    static class SortByDateAscendingComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            GalleryInfo galleryInfo = (GalleryInfo) obj;
            GalleryInfo galleryInfo2 = (GalleryInfo) obj2;
            return galleryInfo.date.compareTo(galleryInfo2.date);
        }
    }

    /**
     * Swapping the arguments reverses the order, so the newest date comes first.
     */
    static class SortByDateDescendingComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            GalleryInfo galleryInfo = (GalleryInfo) obj;
            return ((GalleryInfo) obj2).date.compareTo(galleryInfo.date);
        }
    }

    /**
     * Order is by String.compareTo, which is case-sensitive: "/B" sorts before "/a" because
     * uppercase letters have lower char values.
     */
    static class SortByPathAscendingComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            GalleryInfo galleryInfo = (GalleryInfo) obj;
            GalleryInfo galleryInfo2 = (GalleryInfo) obj2;
            return galleryInfo.path.compareTo(galleryInfo2.path);
        }
    }

    static class SortByPathDescendingComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            GalleryInfo galleryInfo = (GalleryInfo) obj;
            return ((GalleryInfo) obj2).path.compareTo(galleryInfo.path);
        }
    }

    /**
     * The sizes are compared as numbers, not as strings, so "900" sorts before "1000". A
     * non-numeric size makes the sort throw NumberFormatException.
     */
    static class SortBySizeAscendingComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            GalleryInfo galleryInfo = (GalleryInfo) obj;
            GalleryInfo galleryInfo2 = (GalleryInfo) obj2;
            long parseLong = Long.parseLong(galleryInfo.size);
            long parseLong2 = Long.parseLong(galleryInfo2.size);
            return Long.compare(parseLong, parseLong2);
        }
    }

    /**
     * The parsed values are swapped in Long.compare, so the largest file comes first.
     */
    static class SortBySizeDescendingComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            GalleryInfo galleryInfo = (GalleryInfo) obj;
            GalleryInfo galleryInfo2 = (GalleryInfo) obj2;
            long parseLong = Long.parseLong(galleryInfo.size);
            long parseLong2 = Long.parseLong(galleryInfo2.size);
            return Long.compare(parseLong2, parseLong);
        }
    }

    static class ThrowingRunnable implements Runnable {
        @Override
        public final void run() {
            throw null;
        }
    }
}
