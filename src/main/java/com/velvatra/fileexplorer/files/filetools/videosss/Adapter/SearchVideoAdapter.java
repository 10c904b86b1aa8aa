/*
 * Shows video search results as a grid. The constructor copies the given list into items,
 * onCreateViewHolder inflates a cell and caches its views in ImageViewHolder, and onBindViewHolder
 * fills those views from each GalleryInfo and sets a tap that opens ShowVidoesActivity. formatSize
 * and formatDate turn the stored size string and Date into the labels shown. Only GalleryInfo
 * entries are bound; a cell given any other entry keeps whatever its views already showed.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.ShowVidoesActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

public class SearchVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList items;
    public List sourceList = null;

    public SearchVideoAdapter(Activity activity, ArrayList itemList) {
        // Constructor to initialize data
        this.activity = activity;
        // items is a separate copy used for display and for the click extras, while sourceList
        // points at the caller's list itself, so later changes to the caller's list do not reach
        // items.
        this.items = new ArrayList<>(itemList);
        this.sourceList = itemList;
        new PrefManager(activity);
        Log.e("Nelvi", "SearchImageAdapter------------>: " + itemList.size());
    }



    @Override
    public final int getItemCount() { return items.size(); }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.e("Nelvi", "pos------------>: " + position);
        Object item = items.get(position);

        if (items.get(position) instanceof GalleryInfo) {
            GalleryInfo imageItem = (GalleryInfo) item;
            Log.e("Nelvi", "path------------>: " + imageItem.path);
            // The size is stored as text, so Long.parseLong runs on every bind, and a non-numeric
            // size throws NumberFormatException and stops the bind.
            Log.e("Nelvi", "size------------>: " + formatSize(Long.parseLong(imageItem.size)));

            ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(activity)
                    .load(imageItem.path), R.drawable.img_thumb))
                    .into(((ImageViewHolder) holder).thumbnail);
            ((ImageViewHolder) holder).sizeText.setText(formatSize(Long.parseLong(imageItem.size)));

            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            Calendar calendar = Calendar.getInstance();
            // Both helper calls share one Calendar, and the first is given the minus one day
            // shift, so their order decides which day each string names. All three strings use
            // dd-MM-yyyy, so a match means the same calendar day whatever the time of day.
            String today = UiHelpers.formatAndAddToCalendar(calendar, format, Calendar.DATE, -1);
            String yesterday = UiHelpers.formatCalendarTime(calendar, format);
            String date = formatDate(imageItem.date);
            Log.e("Nelvi", "date------------>: " + date);
            if (date.equals(today)) {
                ((ImageViewHolder) holder).dateText.setText("Today");
            } else if (date.equals(yesterday)) {
                ((ImageViewHolder) holder).dateText.setText("Yesterday");
            }else {
                ((ImageViewHolder) holder).dateText.setText(date);
            }

            Log.e("Ordane", "possss: ============>"+position);
            String imagnm = imageItem.name;
            Log.e("Ordane", "imagnm: ============>"+position+".............."+imagnm);
            ((ImageViewHolder) holder).nameText.setText(imagnm);
            ((ImageViewHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Passes the whole displayed list to the viewer together with the tapped
                    // index. indexOf returns the first equal element, so with duplicate entries
                    // the index points at the earliest copy; position is the value captured when
                    // this cell was bound.
                    Intent intent = new Intent(activity, ShowVidoesActivity.class);
                    ArrayList<Object> imageList = items;

                    intent.putExtra("list", imageList);
                    intent.putExtra("position", imageList.indexOf(imageList.get(position)));
                    Log.d("TALIRA", "onClick: " + imageList.indexOf(imageList.get(position)));
                    activity.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonHelpersKt.inflateLayout(parent, R.layout.item_grid_data_disk, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        holder.thumbnail = view.findViewById(R.id.image);
        holder.sizeText = view.findViewById(R.id.size);
        holder.dateText = view.findViewById(R.id.date);
        holder.nameText = view.findViewById(R.id.name);
        holder.itemLayout = view.findViewById(R.id.lin);
        return holder;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView sizeText,dateText,nameText;
        public LinearLayout itemLayout;

        public ImageViewHolder(View itemView) { super(itemView); }
    }
    /**
     * Picks Kb, Mb or Gb by comparing against 1024-based thresholds and prints two decimals. For
     * example, 1536 bytes is under 1 Mb, so 1536 / 1024 gives "1.50 Kb", and 3221225472 bytes
     * gives "3.00 Gb". Sizes of 1024 Gb or more match no branch and return an empty string.
     */
    public static String formatSize(long sizeInBytes) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        float kb = 1024f;
        float mb = kb * kb;
        float gb = mb * kb;
        String size = "";
        if (sizeInBytes < mb) {
            size = decimalFormat.format(sizeInBytes / kb) + " " + "Kb";
        } else if (sizeInBytes < gb) {
            size = decimalFormat.format(sizeInBytes / mb) + " " + "Mb";
        } else if (sizeInBytes < kb * gb) {
            size = decimalFormat.format(sizeInBytes / gb) + " " + "Gb";
        }
        return size;
    }
    /**
     * Uses the same dd-MM-yyyy pattern as the today and yesterday strings, so the equality checks
     * in onBindViewHolder compare like with like.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return sdf.format(date);
    }

}
