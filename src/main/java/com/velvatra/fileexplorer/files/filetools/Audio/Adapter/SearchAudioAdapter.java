/*
 * Shows audio search results in a RecyclerView and opens the player when a row is tapped. Each
 * AudioInfo row is bound with its name, its byte size scaled to Kb, Mb or Gb, and a date label of
 * Today, Yesterday or dd-MM-yyyy. A tap passes the whole displayed list and the row's index to
 * ShowAudioActivity. Nested comparators order AudioInfo objects by date, path or numeric size,
 * each in both directions.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.AudioActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.ShowAudioActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.DebugLogger;
import unnamed.UiHelpers;

public class SearchAudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Keeps the list given to the constructor as is, while items holds a separate copy. Counting,
     * binding and clicks all read items, so later additions to the caller's list do not reach the
     * display.
     */
    public List audioList = null;
    public final Activity context;
    public final ArrayList items;

    public SearchAudioAdapter(Activity context, ArrayList items) {
        this.context = context;
        this.items = new ArrayList(items);
        this.audioList = items;
        new PrefManager(context);
    }

    /**
     * Formats to day precision, so two times on the same day give equal strings, which the Today
     * and Yesterday test relies on.
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ArrayList items = this.items;
        Object obj = items.get(position);
        // Only AudioInfo entries are bound; any other element leaves the holder's views unchanged.
        if (items.get(position) instanceof AudioInfo) {
            AudioInfo imageModel = (AudioInfo) obj;
            ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
            TextView sizeText = imageViewHolder.sizeText;
            // A size string that is not a whole number throws NumberFormatException here. Example:
            // 2097152 bytes is at least 1048576 but under 1073741824, so it is divided by 1048576
            // to 2.0 and shown with two decimals. 524288 bytes takes the Kb branch and becomes
            // 512.0.
            long parseLong = Long.parseLong(imageModel.size);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            float bytes = parseLong;
            // Kb below 1 MiB, Mb below 1 GiB, Gb below 1 TiB, empty above
            sizeText.setText(bytes < 1.048576E06F ? DebugLogger.formatWithSuffix(decimalFormat, bytes / 1024.0F, new StringBuilder(), " Kb")
                    : bytes < 1.0737418E09F ? DebugLogger.formatWithSuffix(decimalFormat, bytes / 1.048576E06F, new StringBuilder(), " Mb")
                    : bytes < 1.0995116E12F ? DebugLogger.formatWithSuffix(decimalFormat, bytes / 1.0737418E09F, new StringBuilder(), " Gb") : "");
            SimpleDateFormat myFmt = new SimpleDateFormat("dd-MM-yyyy");
            Calendar calendar = Calendar.getInstance();

            // Both reference strings come from the same calendar and pattern as the row's date.
            // The row's date string is checked first against the value labelled Today, then
            // against the one labelled Yesterday, and otherwise shown as it is.
            String formatAndAddToCalendar = UiHelpers.formatAndAddToCalendar(calendar, myFmt, 5, -1);
            String formatCalendarTime = UiHelpers.formatCalendarTime(calendar, myFmt);
            String modifiedDateString = formatDate(imageModel.date);
            if (modifiedDateString.equals(formatAndAddToCalendar)) {
                imageViewHolder.dateText.setText("Today");
            } else if (modifiedDateString.equals(formatCalendarTime)) {
                imageViewHolder.dateText.setText("Yesterday");
            } else {
                imageViewHolder.dateText.setText(modifiedDateString);
            }
            imageViewHolder.titleText.setText(imageModel.name);
            imageViewHolder.itemLayout.setOnClickListener(new OpenPlayerClickListener(this, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // One layout serves every view type, so every holder is an ImageViewHolder, which the cast
        // in onBindViewHolder depends on.
        View inflate = CommonHelpersKt.inflateLayout(viewGroup, 2131558670, viewGroup, false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(inflate);
        ImageView imageView = inflate.findViewById(2131362526);
        imageViewHolder.sizeText = inflate.findViewById(2131363443);
        imageViewHolder.dateText = inflate.findViewById(2131362320);
        imageViewHolder.titleText = inflate.findViewById(2131362547);
        imageViewHolder.itemLayout = inflate.findViewById(2131362811);
        return imageViewHolder;
    }

    /**
     * Holds one row's views, which onCreateViewHolder fills in after construction.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView sizeText;
        public LinearLayout itemLayout;
        public TextView dateText;
        public ImageViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Keeps the position from bind time; a tap sends the full items list, not just the tapped row.
     */
    static class OpenPlayerClickListener implements View.OnClickListener {
        public final SearchAudioAdapter adapter;
        public final int position;

        public OpenPlayerClickListener(SearchAudioAdapter searchAudioAdapter, int i) {
            this.adapter = searchAudioAdapter;
            this.position = i;
        }

        @Override
        public final void onClick(View view) {
            AudioActivity.musicPlayerVisible = true;
            Intent intent = new Intent(this.adapter.context, ShowAudioActivity.class);
            ArrayList arrayList = this.adapter.items;
            intent.putExtra("list", arrayList);

            // indexOf returns the first element equal to the tapped one, so the sent index matches
            // position only if no earlier entry is equal. Example: if entries 1 and 4 are equal,
            // tapping row 4 sends 1.
            intent.putExtra("position", arrayList.indexOf(arrayList.get(this.position)));
            this.adapter.context.startActivity(intent);
        }
    }

    /**
     * Orders by Date's natural order, oldest first. The descending variants below swap the two
     * arguments instead of negating the result.
     */
    static class DateAscendingComparator implements Comparator {
        DateAscendingComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            return ((AudioInfo) obj).date.compareTo(((AudioInfo) obj2).date);
        }
    }

    static class DateDescendingComparator implements Comparator {
        DateDescendingComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            return ((AudioInfo) obj2).date.compareTo(((AudioInfo) obj).date);
        }
    }

    /**
     * Sorts by plain String order of the full path, so "B" sorts before "a".
     */
    static class PathAscendingComparator implements Comparator {
        PathAscendingComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            return ((AudioInfo) obj).path.compareTo(((AudioInfo) obj2).path);
        }
    }

    static class PathDescendingComparator implements Comparator {
        PathDescendingComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            return ((AudioInfo) obj2).path.compareTo(((AudioInfo) obj).path);
        }
    }

    /**
     * Compares the sizes as parsed longs rather than strings, so "900" sorts before "1000". Using
     * < and > avoids the overflow that subtracting two longs could give. A non-numeric size throws
     * NumberFormatException.
     */
    static class SizeAscendingComparator implements Comparator {
        SizeAscendingComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            AudioInfo audioInfo = (AudioInfo) obj;
            AudioInfo audioInfo2 = (AudioInfo) obj2;
            long parseLong = Long.parseLong(audioInfo.size);
            long parseLong2 = Long.parseLong(audioInfo2.size);
            if (parseLong < parseLong2) {
                return -1;
            }
            return parseLong > parseLong2 ? 1 : 0;
        }
    }

    static class SizeDescendingComparator implements Comparator {
        SizeDescendingComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            AudioInfo audioInfo = (AudioInfo) obj;
            AudioInfo audioInfo2 = (AudioInfo) obj2;
            long parseLong = Long.parseLong(audioInfo.size);
            long parseLong2 = Long.parseLong(audioInfo2.size);
            if (parseLong < parseLong2) {
                return 1;
            }
            return parseLong > parseLong2 ? -1 : 0;
        }
    }

    /**
     * Running it always throws a NullPointerException, because throw null throws that exception.
     */
    static class ThrowingRunnable implements Runnable {
        @Override
        public final void run() {
            throw null;
        }
    }
}
