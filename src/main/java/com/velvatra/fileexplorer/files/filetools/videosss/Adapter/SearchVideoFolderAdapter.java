/*
 * Lists folders that matched a video search, one cell per MyModel showing its name, video count
 * and creation date. Tapping a cell opens Folder_Videos_Activity with search set to "true". The
 * constructor copies the given list into items for display and keeps the original as sourceList.
 * onCreateViewHolder caches the name, count, date and layout views, so onBindViewHolder only sets
 * text and the click listener.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

public class SearchVideoFolderAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList items;
    public List sourceList = null;

    public SearchVideoFolderAdapter(Activity activity, ArrayList itemList) {
        // Constructor to initialize data
        this.activity = activity;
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
        ((ImageViewHolder) holder).nameText.setText(((MyModel) items.get(position)).name);
        // Counts above one use the plural string, while one and zero both use the singular.
        if (((MyModel) items.get(position)).count > 1) {
            ((ImageViewHolder) holder).countText.setText(((MyModel) items.get(position)).count+" "+activity.getString(R.string.videos));
        } else {
            ((ImageViewHolder) holder).countText.setText(((MyModel) items.get(position)).count+" "+activity.getString(R.string.video));
        }
        // Formats the folder date with the same dd-MM-yyyy pattern as the today and yesterday
        // strings built below, so a match means the same calendar day whatever the time. The two
        // helper calls share one Calendar and must keep their order, since the first is given the
        // minus one day shift.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String date = sdf.format(((MyModel) items.get(position)).createdDate);

        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();
        String today = UiHelpers.formatAndAddToCalendar(calendar, format, Calendar.DATE, -1);
        String yesterday = UiHelpers.formatCalendarTime(calendar, format);
        if (date.equals(today)) {
            ((ImageViewHolder) holder).dateText.setText("Today");
        } else if (date.equals(yesterday)) {
            ((ImageViewHolder) holder).dateText.setText("Yesterday");
        }else {
            ((ImageViewHolder) holder).dateText.setText(date);
        }

        ((ImageViewHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, Folder_Videos_Activity.class);
                // The extras are read back from the bound TextViews when the cell is tapped, so
                // "path" carries the folder name and "size" carries the whole count label, such as
                // "3 videos", not a bare number.
                intent.putExtra("path", ((ImageViewHolder) holder).nameText.getText());
                intent.putExtra("size", ((ImageViewHolder) holder).countText.getText());
                intent.putExtra("search", "true");
                activity.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonHelpersKt.inflateLayout(parent, R.layout.item_grid_drawable_folder, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        ImageView thumbnail = view.findViewById(R.id.thumbnail);
        holder.nameText = view.findViewById(R.id.nameText);
        holder.countText = view.findViewById(R.id.countText);
        holder.itemLayout = view.findViewById(R.id.itemLayout);
        holder.dateText = view.findViewById(R.id.dateText);
        return holder;
    }

    /**
     * Holds the views found once when the cell is inflated, so a recycled cell is rebound without
     * another findViewById lookup.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText,countText,dateText;
        public RelativeLayout itemLayout;

        public ImageViewHolder(View itemView) { super(itemView); }
    }

}
