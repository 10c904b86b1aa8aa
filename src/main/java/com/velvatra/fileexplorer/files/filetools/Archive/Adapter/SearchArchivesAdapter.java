/*
 * Shows a list of GalleryInfo entries in a RecyclerView, binding each one to a row with a fixed
 * thumbnail, a size scaled to Kb, Mb or Gb, a Today, Yesterday or dd-MM-yyyy date, and its name.
 * The adapter displays its own copy of the given list, while originalList keeps the list it was
 * built from. The nested comparators order GalleryInfo items by date, path or numeric size in
 * either direction. Tapping a row only shows a toast.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

public class SearchArchivesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Rows shown and counted by getItemCount; a separate list from the constructor argument,
     * holding the same elements.
     */
    public final ArrayList items;
    /**
     * Refers to the caller's list itself, not the copy, so changes to items leave it untouched.
     */
    public List originalList = null;

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView thumbnail;
        public LinearLayout itemLayout;
        public TextView nameText;
        public ImageView selectedIcon;
        public TextView sizeText;

        public ImageViewHolder(View view) {
            super(view);
        }
    }

    public int getItemCount() {
        return this.items.size();
    }

    public SearchArchivesAdapter(Activity activity2, ArrayList arrayList) {
        this.activity = activity2;
        ArrayList arrayList2 = new ArrayList();
        this.items = arrayList2;
        arrayList2.addAll(arrayList);
        this.originalList = arrayList;
        new PrefManager(activity2);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateLayout = CommonHelpersKt.inflateLayout(viewGroup, 2131558674, viewGroup, false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(inflateLayout);
        imageViewHolder.thumbnail = (ImageView) inflateLayout.findViewById(2131362526);
        imageViewHolder.sizeText = (TextView) inflateLayout.findViewById(2131363443);
        imageViewHolder.dateText = (TextView) inflateLayout.findViewById(2131362320);
        imageViewHolder.nameText = (TextView) inflateLayout.findViewById(2131362547);
        imageViewHolder.itemLayout = (LinearLayout) inflateLayout.findViewById(2131362811);
        imageViewHolder.selectedIcon = (ImageView) inflateLayout.findViewById(2131362844);
        return imageViewHolder;
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        String str;
        final Object item = this.items.get(i);
        final ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        // Recycled holders may come from any row, so the selection icon is reset to hidden on
        // every bind.
        imageViewHolder.selectedIcon.setVisibility(View.GONE);
        // Only GalleryInfo entries are bound; any other item type leaves the holder's text and
        // thumbnail as they were.
        if (this.items.get(i) instanceof GalleryInfo) {
            final GalleryInfo galleryInfo = (GalleryInfo) item;
            Glide.with(this.activity).load(2131231260).into(imageViewHolder.thumbnail);
            TextView textView = imageViewHolder.sizeText;
            // The size string must be a decimal number, otherwise Long.parseLong throws
            // NumberFormatException while binding.
            long parseLong = Long.parseLong(galleryInfo.size);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // Thresholds are powers of 1024: below 1024^2 shows Kb, below 1024^3 Mb, below 1024^4
            // Gb; for example 5242880 bytes is not under 1048576 but is under 1.0737418E9, giving
            // 5242880/1048576 = 5.00 Mb.
            if (((float) parseLong) < 1048576.0f) {
                str = decimalFormat.format(((float) parseLong) / 1024.0f) + " Kb";
            } else if (((float) parseLong) < 1.0737418E9f) {
                str = decimalFormat.format(((float) parseLong) / 1048576.0f) + " Mb";
            } else if (((float) parseLong) < 1.0995116E12f) {
                str = decimalFormat.format(((float) parseLong) / 1.0737418E9f) + " Gb";
            } else {
                str = "";
            }
            textView.setText(str);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Calendar calendar = Calendar.getInstance();
            // formats the current day, then moves the calendar back by one day
            String today = UiHelpers.formatAndAddToCalendar(calendar, simpleDateFormat, 5, -1);
            String yesterday = UiHelpers.formatCalendarTime(calendar, simpleDateFormat);
            // Dates are compared as dd-MM-yyyy strings, so any time on the same calendar day in
            // the default time zone matches; an item dated today prints Today, one dated yesterday
            // prints Yesterday, and anything else prints its formatted date.
            String ff = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(galleryInfo.date);
            if (ff.equals(today)) {
                imageViewHolder.dateText.setText("Today");
            } else if (ff.equals(yesterday)) {
                imageViewHolder.dateText.setText("Yesterday");
            } else {
                imageViewHolder.dateText.setText(ff);
            }
            imageViewHolder.nameText.setText(galleryInfo.name);
            // A new listener is attached on each bind; the tap only shows a short toast and opens
            // nothing.
            imageViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Orders by the natural ordering of the date field; every compared item must be a GalleryInfo
     * or the cast throws ClassCastException.
     */
    static class DateAscendingComparator implements Comparator {
        public final int compare(Object obj, Object obj2) {
            return ((GalleryInfo) obj).date.compareTo(((GalleryInfo) obj2).date);
        }
    }

    /**
     * Swaps the arguments of the ascending date comparison to give the reverse order.
     */
    static class DateDescendingComparator implements Comparator {
        public final int compare(Object obj, Object obj2) {
            return ((GalleryInfo) obj2).date.compareTo(((GalleryInfo) obj).date);
        }
    }

    /**
     * Orders by the natural ordering of the path field.
     */
    static class PathAscendingComparator implements Comparator {
        public final int compare(Object obj, Object obj2) {
            return ((GalleryInfo) obj).path.compareTo(((GalleryInfo) obj2).path);
        }
    }

    /**
     * Reverse of the path ordering, obtained by swapping the compared items.
     */
    static class PathDescendingComparator implements Comparator {
        public final int compare(Object obj, Object obj2) {
            return ((GalleryInfo) obj2).path.compareTo(((GalleryInfo) obj).path);
        }
    }

    /**
     * Parses sizes to long before comparing so the order is numeric: sizes 9 and 10 give -1,
     * whereas comparing the strings would put 10 first.
     */
    static class SizeAscendingComparator implements Comparator {
        public final int compare(Object obj, Object obj2) {
            long parseLong = Long.parseLong(((GalleryInfo) obj).size);
            long parseLong2 = Long.parseLong(((GalleryInfo) obj2).size);
            if (parseLong < parseLong2) {
                return -1;
            }
            return parseLong > parseLong2 ? 1 : 0;
        }
    }

    /**
     * Mirror of the ascending size comparator: 9 against 10 returns 1, so larger sizes come first;
     * equal sizes return 0.
     */
    static class SizeDescendingComparator implements Comparator {
        public final int compare(Object obj, Object obj2) {
            long parseLong = Long.parseLong(((GalleryInfo) obj).size);
            long parseLong2 = Long.parseLong(((GalleryInfo) obj2).size);
            if (parseLong < parseLong2) {
                return 1;
            }
            return parseLong > parseLong2 ? -1 : 0;
        }
    }

    static class NullThrowingRunnable implements Runnable {
        public final void run() {
            throw null;
        }
    }
}
