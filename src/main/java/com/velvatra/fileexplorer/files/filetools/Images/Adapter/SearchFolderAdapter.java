/*
 * Lists folders that match a search as RecyclerView rows, each showing a MyModel's name, its file
 * count and a creation date displayed as Today, Yesterday or dd-MM-yyyy. A tap opens
 * Folder_Images_Activity for that folder, passing the row's displayed texts and a search flag.
 * Rows are bound from items, a separate copy of the constructor's list, while originalItems keeps
 * the caller's list itself.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

public class SearchFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public final Activity activity;
    public List originalItems = null;


    public SearchFolderAdapter(Activity activity, ArrayList items) {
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
        View itemView = CommonHelpersKt.inflateLayout(parent, R.layout.item_search_folder, parent, false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(itemView);

        ImageView thumbnail = itemView.findViewById(R.id.folder);
        imageViewHolder.title = itemView.findViewById(R.id.folderName);
        imageViewHolder.size = itemView.findViewById(R.id.folder_size);
        imageViewHolder.container = itemView.findViewById(R.id.relFolder);
        imageViewHolder.date = itemView.findViewById(R.id.folder_date);

        return imageViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

        imageViewHolder.title.setText(((MyModel) items.get(position)).name);

        // Only counts above 1 use the Files string; 0 and 1 both use File, so a count of 0 shows
        // "0" followed by the File string.
        if (((MyModel) items.get(position)).count > 1)
            imageViewHolder.size.setText(((MyModel) items.get(position)).count + " " + activity.getString(R.string.Files));
        else
            imageViewHolder.size.setText(((MyModel) items.get(position)).count + " " + activity.getString(R.string.File));

        // This format and sdf below both use the default locale with the same pattern, so the
        // strings compared are produced the same way.
        SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String date = dt1.format(((MyModel) items.get(position)).createdDate);

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();

        // Both helpers work on one shared Calendar, and the first receives a -1 day step, so
        // swapping these two calls changes which day each string holds.
        String todayDate = UiHelpers.formatAndAddToCalendar(calendar, sdf, Calendar.DATE, -1);
        String yesterdayDate = UiHelpers.formatCalendarTime(calendar, sdf);

        // Compared as whole dd-MM-yyyy strings, so only the calendar day matters, not the time of
        // creation.
        if (date.equals(todayDate)) {
            imageViewHolder.date.setText("Today");
        } else if (date.equals(yesterdayDate)) {
            imageViewHolder.date.setText("Yesterday");
        } else {
            imageViewHolder.date.setText(date);
        }

        // The listener reads the holder's texts at click time rather than the bound position, so
        // it sends whatever the row displays at that moment.
        imageViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, Folder_Images_Activity.class);
                // path receives the displayed folder name and size the displayed count text, for
                // example "3" plus the Files string; search is the string "true", not a boolean.
                intent.putExtra("path", ((ImageViewHolder) holder).title.getText());
                intent.putExtra("size", ((ImageViewHolder) holder).size.getText());
                intent.putExtra("search", "true");

                activity.startActivity(intent);

            }
        });

    }

    /**
     * Holds the row views that onCreateViewHolder finds; each field stays null until that method
     * fills it.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public TextView title, size;
        public RelativeLayout container;
        public TextView date;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
