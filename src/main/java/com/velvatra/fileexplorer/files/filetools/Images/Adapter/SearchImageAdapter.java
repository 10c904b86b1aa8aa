/*
 * Shows image search results as RecyclerView rows, each with a Glide thumbnail, a size in Kb, Mb
 * or Gb, a date displayed as Today, Yesterday or dd-MM-yyyy, and the name. Only GalleryInfo items
 * are bound; a tap opens ShowImageActivity with the whole items list and the tapped index. items
 * is a separate copy of the constructor's list, while originalItems keeps the caller's list
 * itself.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.ShowImageActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.DebugLogger;
import unnamed.UiHelpers;

public class SearchImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public final Activity activity;
    public List originalItems = null;

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView size, name;
        public LinearLayout container;
        public TextView date;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public SearchImageAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = new ArrayList<>(items);
        this.originalItems = items;

        new PrefManager(activity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = CommonHelpersKt.inflateLayout(parent, R.layout.item_recent_images, parent, false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(itemView);

        imageViewHolder.thumbnail = itemView.findViewById(R.id.image);
        imageViewHolder.size = itemView.findViewById(R.id.size);
        imageViewHolder.date = itemView.findViewById(R.id.date);
        imageViewHolder.name = itemView.findViewById(R.id.name);
        imageViewHolder.container = itemView.findViewById(R.id.layout);

        return imageViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        Object item = items.get(position);
        // Non-GalleryInfo items leave the holder untouched, so a recycled row keeps whatever an
        // earlier item put there.
        if (items.get(position) instanceof GalleryInfo) {
            GalleryInfo model = (GalleryInfo) item;
            ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(activity).load(model.path), R.drawable.ic_ic_image)).into(((ImageViewHolder) holder).thumbnail);

            // A size that is not a plain decimal number throws NumberFormatException out of
            // binding.
            long bytes = Long.parseLong(model.size);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String str = "";

            // Binary units: for example, 2048 bytes is below 1048576, so 2048 / 1024 = 2.0 is
            // passed with " Kb"; sizes of 1024⁴ bytes or more leave str empty.
            if ((float) bytes < 1048576) {
                str = DebugLogger.formatWithSuffix(decimalFormat, ((float) bytes) / 1024f, new StringBuilder(), " Kb");
            } else if ((float) bytes < 1073741824) {
                str = DebugLogger.formatWithSuffix(decimalFormat, ((float) bytes) / (1048576f), new StringBuilder(), " Mb");
            } else if ((float) bytes < 1099511627776L) {
                str = DebugLogger.formatWithSuffix(decimalFormat, ((float) bytes) / (1073741824f), new StringBuilder(), " Gb");
            }

            ((ImageViewHolder) holder).size.setText(str);

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Calendar calendar = Calendar.getInstance();

            // Both strings come from one shared Calendar and the first call gets a -1 day step, so
            // the order of these calls decides which day each string holds.
            String todayDate = UiHelpers.formatAndAddToCalendar(calendar, sdf, Calendar.DATE, -1);
            String yesterdayDate = UiHelpers.formatCalendarTime(calendar, sdf);

            // formatDate uses the default locale, as sdf above does, so the strings compare
            // consistently.
            String currentDate = formatDate(model.date);

            if (currentDate.equals(todayDate)) {
                ((ImageViewHolder) holder).date.setText("Today");
            } else if (currentDate.equals(yesterdayDate)) {
                ((ImageViewHolder) holder).date.setText("Yesterday");
            } else {
                ((ImageViewHolder) holder).date.setText(currentDate);
            }

            ((ImageViewHolder) holder).name.setText(model.name);

            ((ImageViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ShowImageActivity.class);
                    // The whole items list travels as one Serializable extra, so every element
                    // must be serializable for the intent to be sent.
                    intent.putExtra("list", items);
                    // indexOf returns the first element equal to the item at the position captured
                    // when the row was bound, which matches that position unless an earlier
                    // element is equal to it.
                    intent.putExtra("position", items.indexOf(items.get(position)));
                    Log.d("ROWAN", "onClick: " + items.indexOf(items.get(position)));
                    activity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Produces digits-only dd-MM-yyyy text in the default locale, the same form the adapter
     * compares against its today and yesterday strings.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return sdf.format(date);
    }
}
