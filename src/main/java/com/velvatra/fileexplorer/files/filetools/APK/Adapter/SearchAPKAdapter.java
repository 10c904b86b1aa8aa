/*
 * Shows APK files as rows in a RecyclerView, binding each GalleryInfo in filteredItems to an icon,
 * a size, a date and a name. items is the unfiltered list passed in by the caller, while
 * filteredItems starts as a copy of it and is the only list used for counting and binding. Callers
 * change what is shown by refilling filteredItems and calling notifyDataSetChanged. Icons are read
 * from each APK archive at bind time, and tapping a row hands the file to the system as a package
 * archive through a FileProvider content URI.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

public class SearchAPKAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public List<Object> items;
    public final ArrayList<Object> filteredItems;

    /**
     * items keeps the caller's list by reference, while filteredItems is a new copy, so clearing
     * filteredItems never empties items.
     */
    public SearchAPKAdapter(Activity activity, ArrayList<Object> items) {
        this.items = null;
        this.activity = activity;
        filteredItems = new ArrayList<>(items);
        this.items = items;
        new PrefManager(activity);
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        view = CommonHelpersKt.inflateLayout(parent, R.layout.ig_grid_layout, parent, false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(view);

        imageViewHolder.icon = view.findViewById(R.id.img_preview);
        imageViewHolder.sizeText = view.findViewById(R.id.sizeTxt);
        imageViewHolder.dateText = view.findViewById(R.id.dateTxt);
        imageViewHolder.nameText = view.findViewById(R.id.nameText);
        imageViewHolder. itemLayout = view.findViewById(R.id.item_click_layout);

        return imageViewHolder;

    }

    @Override
    public final int getItemCount() {
        // Counts only the filtered entries, so the list length follows the current search.
        return this.filteredItems.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final Object obj = this.filteredItems.get(i);

        // Only GalleryInfo entries are bound.
        if (this.filteredItems.get(i) instanceof GalleryInfo) {

            GalleryInfo info = (GalleryInfo) obj;

            PackageManager pm = activity.getPackageManager();

            // Get the package info for the APK file
            PackageInfo packageInfo = pm.getPackageArchiveInfo(info.path, PackageManager.GET_ACTIVITIES);

            // getPackageArchiveInfo parses the file on every bind and returns null when it cannot
            // be read as a package. In that case a bundled APK drawable is shown instead.
            if (packageInfo != null) {
                // Package is valid (APK file is a valid APK)
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;

                // Set the source directory to the APK file path
                applicationInfo.sourceDir = info.path;
                // loadIcon reads the icon through these paths. Without them, an archive that was
                // never installed has no source to load resources from.
                applicationInfo.publicSourceDir = info.path;

                // Load the app icon
                Drawable icon = applicationInfo.loadIcon(pm);
                ImageViewHolder apkViewHolder = (ImageViewHolder) viewHolder;
                apkViewHolder.icon.setImageDrawable(icon);
            } else {
                // Invalid APK package
                ImageViewHolder apkViewHolder = (ImageViewHolder) viewHolder;
                apkViewHolder.icon.setImageResource(R.drawable.apk1);

            }
            ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;

            TextView textView = imageViewHolder.sizeText;

            // Sizes are in bytes, and parseLong throws NumberFormatException on non-numeric text.
            // Below 1 MiB the size is shown in Kb, below 1 GiB in Mb, and below 1 TiB in Gb. For
            // example, 5,242,880 bytes gives 5.00 Mb and 512 bytes gives 0.50 Kb. A size of 1 TiB
            // or more matches no branch and leaves the text empty.
            float length = Long.parseLong(info.size);
            double size = length;
            String value = "";
            DecimalFormat precision = new DecimalFormat("0.00");

            if (length < 1024 * 1024 * 1024 && length >= 1024 * 1024) {
                size = (length / (1024 * 1024));
                value = precision.format(size) + " Mb";

            } else if (length < 1024L * 1024 * 1024 * 1024 && length >= 1024 * 1024 * 1024) {
                size = (length / (1024 * 1024 * 1024));
                value = precision.format(size) + " Gb";

            } else if (length < 1024 * 1024) {
                size = (length / (1024));
                value = precision.format(size) + " Kb";

            }
            textView.setText(value);

            // The file's date and the two reference dates are all formatted as "dd-MM-yyyy"
            // strings, so the comparisons below match on calendar day and ignore time of day.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

            // Get the current object date.
            String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(info.date);

            // Get today's date, then move the calendar back one day.
            Calendar calendar = Calendar.getInstance();
            String currentDate = UiHelpers.formatAndAddToCalendar(calendar, dateFormat, Calendar.DAY_OF_MONTH, -1);

            // Get yesterday's date.
            String yesterdayDate = UiHelpers.formatCalendarTime(calendar, dateFormat);

            // Check if the date is today, yesterday, or another day.
            if (formattedDate.equals(currentDate)) {
                // The date is today.
                imageViewHolder.dateText.setText("Today");
            } else if (formattedDate.equals(yesterdayDate)) {
                // The date is yesterday.
                imageViewHolder.dateText.setText("Yesterday");
            } else {
                // The date is another day.
                imageViewHolder.dateText.setText(formattedDate);
            }

            // The name is shown as stored, without any formatting.
            imageViewHolder.nameText.setText(info.name);

            imageViewHolder.itemLayout.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    File file = new File(info.path);
                    // The authority is the package name plus ".provider", which has to match a
                    // FileProvider declared for this app. getUriForFile throws
                    // IllegalArgumentException for a file outside that provider's configured
                    // paths.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    // Gives the receiving app read access to the content URI. setFlags replaces
                    // any flags already set on the intent.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Opening the APK type usually reaches the system package installer. If no app
                    // handles it, or any step above throws, the catch below absorbs the exception
                    // and the tap has no visible effect.
                    activity.startActivity(intent);
                } catch (Exception e) {

                }
            });

        }
    }

    /**
     * The fields are filled in onCreateViewHolder, not in the constructor.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView sizeText;
        public TextView dateText;
        public TextView nameText;
        public LinearLayout itemLayout;

        public ImageViewHolder(View view) {
            super(view);
        }
    }
}
