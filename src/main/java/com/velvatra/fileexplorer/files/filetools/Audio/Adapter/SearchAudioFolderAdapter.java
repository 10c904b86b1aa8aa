/*
 * Shows folder search results as rows with a name, an item count and a date label, and opens a
 * folder screen when a row is tapped. The constructor copies the given list into displayItems, and
 * only that copy drives getItemCount and onBindViewHolder. onCreateViewHolder inflates folder_item
 * and caches its views in an ImageViewHolder. onBindViewHolder fills those views and attaches an
 * OpenFolderClickListener, which reads the bound text back out of the holder to build the Intent.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;
import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

public class SearchAudioFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * A copy of the constructor's list, so later changes to the caller's list do not change the
     * rows shown or the item count.
     */
    public final ArrayList<MyModel> displayItems;
    public List<MyModel> sourceItems = null;


    public SearchAudioFolderAdapter(Activity activity, ArrayList<MyModel> imageList) {
        this.activity = activity;
        this.displayItems = new ArrayList<>(imageList);
        // Holds the caller's list object itself, unlike displayItems, which is a separate copy.
        this.sourceItems = imageList;
        new PrefManager(activity);
    }

    @Override
    public int getItemCount() {
        return displayItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;

        viewHolder.pathView.setText(displayItems.get(position).name);
        // Only counts above 1 take the plural string, so both 0 and 1 are shown with the singular,
        // as in "1 item".
        if (displayItems.get(position).count > 1) {
            viewHolder.sizeView.setText(displayItems.get(position).count + " " + activity.getString(R.string.items));
        } else {
            viewHolder.sizeView.setText(displayItems.get(position).count + " " + activity.getString(R.string.item));
        }


        Date date = displayItems.get(position).createdDate;

        // The pattern keeps only day, month and year, so the equality checks below match any time
        // on the same calendar day.
        String fileDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();

        // Both comparison strings come from one Calendar that UiHelpers formats and shifts by a
        // day. The file date is checked against the first string, then the second, and is printed
        // as is when neither matches.
        String todayDate = UiHelpers.formatAndAddToCalendar(calendar, dateFormat, Calendar.DAY_OF_MONTH, -1);
        String yesterdayDate = UiHelpers.formatCalendarTime(calendar, dateFormat);

        if (fileDate.equals(todayDate)) {
            viewHolder.dateView.setText("Today");
        } else if (fileDate.equals(yesterdayDate)) {
            viewHolder.dateView.setText("Yesterday");
        } else {
            viewHolder.dateView.setText(fileDate);
        }


        // Each bind makes a new listener that captures this holder, so a tap sends whatever text
        // the holder shows at that moment.
        viewHolder.itemLayout.setOnClickListener(new OpenFolderClickListener(this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = CommonHelpersKt.inflateLayout(parent, R.layout.folder_item, parent, false);
        ImageViewHolder viewHolder = new ImageViewHolder(view);
        ImageView folderIcon = view.findViewById(2131362621);

        viewHolder.pathView = view.findViewById(R.id.spath);
        viewHolder.sizeView = view.findViewById(R.id.ssize);
        viewHolder.itemLayout = view.findViewById(R.id.mainlayout);
        viewHolder.dateView = view.findViewById(R.id.sdate);
        return viewHolder;
    }

    /**
     * The fields are filled by onCreateViewHolder after construction, not by this constructor.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public TextView pathView;
        public TextView sizeView;
        public RelativeLayout itemLayout;
        public TextView dateView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    static class OpenFolderClickListener implements View.OnClickListener {


        public final SearchAudioFolderAdapter adapter;
        public final RecyclerView.ViewHolder holder;


        public OpenFolderClickListener(SearchAudioFolderAdapter adapter, RecyclerView.ViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            SearchAudioFolderAdapter adapter = this.adapter;
            Intent intent = new Intent(adapter.activity, Folder_Audio_Activity.class);
            SearchAudioFolderAdapter.ImageViewHolder holder = (SearchAudioFolderAdapter.ImageViewHolder) this.holder;
            intent.putExtra("path", holder.pathView.getText());
            intent.putExtra("size", holder.sizeView.getText());
            intent.putExtra("search", "true");
            adapter.activity.startActivity(intent);
        }
    }
}
