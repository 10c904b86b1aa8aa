/*
 * Binds recent files, held as GalleryInfo entries, into rows of the recent_items_holder layout.
 * onCreateViewHolder stores the row's views in an ImageViewHolder; onBindViewHolder fills date,
 * size and name, chooses which of three image views is visible from the file-name suffix, starts a
 * PackageInfoLoader for the row and wires click listeners that capture the row position. The
 * public items and context fields are read by those listener classes to build popups and to launch
 * viewer activities with the whole list and the selected position.
 */
package com.velvatra.fileexplorer.files.filetools.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvatra.fileexplorer.files.filetools.Fragment.Adapter.RecentFileAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeImageAfterCallActivity;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.RecentItemClickListener;
import unnamed.UiHelpers;

public class RecentCalldoradoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list; every read casts an element to GalleryInfo, so another element type fails with
     * ClassCastException. No constructor here assigns it, so it must be set before RecyclerView
     * calls getItemCount.
     */
    public ArrayList items;
    /**
     * Used for popups, Glide requests, the package manager and starting activities; like items it
     * must be assigned from outside before binding.
     */
    public Context context;

    /**
     * Names of 19 or more characters keep their first 15 and last 4 characters, passed with "..."
     * to concatThree; a 22-character name, for example, takes characters 0 to 14 and 18 to 21.
     * Shorter names return unchanged, and a null name throws on length().
     */
    public static String abbreviateName(String name) {
        if (name.length() >= 19) {
            int middle = Math.min(name.length(), 15);
            int end = Math.max(name.length() - 4, 0);

            return CommonHelpersKt.concatThree(name.substring(0, middle), "...", name.substring(end));
        }
        return name;
    }

    /**
     * Reading the element first means an out-of-range position or a non-GalleryInfo element throws
     * before the analytics event is logged or the activity starts.
     */
    public void openLargeImage(int position) {
        GalleryInfo image = (GalleryInfo) items.get(position);
        Utils.logAnalyticsEvent(
                context,
                "After_Call_Recent_Items_Click",
                "AfterCallScreen",
                "After_Call_Recent_items_click_by_user"
        );

            Intent intent = new Intent(context.getApplicationContext(), ShowLargeImageAfterCallActivity.class);
            intent.putExtra("list", items);
            intent.putExtra("position", position);
            // Started from the application context, which is not an Activity, so
            // FLAG_ACTIVITY_NEW_TASK is required; CLEAR_TASK empties the task first.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.getApplicationContext().startActivity(intent);

        }





    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // get throws for positions outside the list before the null check is reached.
        final GalleryInfo image = (GalleryInfo) items.get(position);

        // A null entry is only logged; returning early leaves the recycled holder showing an
        // earlier bind's content and its earlier click listeners.
        if (image == null) {
            Log.e("Adapter", "Image item is null at position: " + position);
            return;
        }

        // Holds because onCreateViewHolder only creates ImageViewHolder instances.
        final ImageViewHolder imageHolder = (ImageViewHolder) holder;

        // Reads the package info in the background and shows the icon view for valid APKs
        new PackageInfoLoader(this, image, imageHolder).execute();

        // Date formatting
        Date data = image.date;
        // Formats the file date as day-month-year in the default locale; image.date must be
        // non-null for format to succeed.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(data);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();
        // Both strings come from UiHelpers calls on the same Calendar and pattern, made in this
        // order, the first with a DAY_OF_YEAR amount of -1.
        String todayDate = UiHelpers.formatAndAddToCalendar(calendar, sdf, Calendar.DAY_OF_YEAR, -1);
        String yesterdayDate = UiHelpers.formatCalendarTime(calendar, sdf);

        // Labels are chosen by exact string equality: a match on todayDate shows "Today", on
        // yesterdayDate "Yesterday", anything else the dd-MM-yyyy text itself.
        if (date.equals(todayDate)) {
            imageHolder.dateText.setText("Today");
        } else if (date.equals(yesterdayDate)) {
            imageHolder.dateText.setText("Yesterday");
        } else {
            imageHolder.dateText.setText(date);
        }

        // Size formatting
        long bytes = Long.parseLong(image.size);
        // image.size must be a decimal string Long.parseLong accepts, or binding throws
        // NumberFormatException; the byte count is then formatted by RecentFileAdapter.formatSize.
        String size = RecentFileAdapter.formatSize(bytes);
        imageHolder.sizeText.setText(size);

        // Suffix tests below are case-sensitive and run in order; a name matching no branch, such
        // as one ending in .JPG, leaves the three image views with whatever visibility the
        // recycled holder already had.
        String fileName = image.name;

        // File type specific display
        if (fileName.endsWith(".jpeg") || fileName.endsWith(".png") || fileName.endsWith(".jpg")) {
            // Image rows show only the thumbnail; nameText visibility is not changed in this
            // branch, unlike the audio, zip and document branches.
            imageHolder.thumbnail.setVisibility(View.VISIBLE);
            imageHolder.audioIcon.setVisibility(View.GONE);
            imageHolder.documentIcon.setVisibility(View.GONE);
            // Image loading
            ImageView imageView = imageHolder.thumbnail;
            String path = image.path;

            // A null, empty or nonexistent path falls back to the motionimage drawable without a
            // Glide request.
            if (path != null && !path.isEmpty()) {
                File imgFile = new File(path);

                if (imgFile.exists()) {
                    try {
                        // Use Glide for efficient image loading
                        Glide.with(context)
                                .load(imgFile)
                                .apply(new RequestOptions().centerCrop())
                                .placeholder(R.drawable.motionimage)
                                .into(imageView);
                    } catch (Exception e) {
                        // Exceptions while building the Glide request are only printed, and
                        // binding continues with the rest of the row.
                        e.printStackTrace();
                    }
                } else {
                    imageView.setImageResource(R.drawable.motionimage);
                }
            } else {
                imageView.setImageResource(R.drawable.motionimage);
            }
        } else if (fileName.endsWith(".mp3")) {
            imageHolder.thumbnail.setVisibility(View.GONE);
            imageHolder.audioIcon.setVisibility(View.VISIBLE);
            imageHolder.documentIcon.setVisibility(View.GONE);
            imageHolder.nameText.setVisibility(View.VISIBLE);
            String path = image.path;
            // Loads the audio file itself into audioIcon with audio_player as both placeholder and
            // error image, so a file Glide can't decode still shows that drawable.
            Glide.with(context).load(new File(path)).placeholder(R.drawable.audio_player).error(R.drawable.audio_player).into(imageHolder.audioIcon);
        } else if (fileName.endsWith(".mp4")) {
            imageHolder.thumbnail.setVisibility(View.VISIBLE);
            imageHolder.audioIcon.setVisibility(View.GONE);
            imageHolder.documentIcon.setVisibility(View.GONE);
            String path = image.path;
            // Video rows hand Glide the path string rather than a File, and pass the request with
            // motionvideo to CommonHelpersKt.loadWithPlaceholder before into.
            CommonHelpersKt.loadWithPlaceholder(
                    Glide.with(context).load(path),
                            R.drawable.motionvideo
                    )
                    .into(imageHolder.thumbnail);
        } else if (fileName.endsWith(".apk")) {
            // APK views are updated by PackageInfoLoader
        } else if (fileName.endsWith(".zip")) {
            // Zip rows reuse audioIcon rather than documentIcon and load the ic_fileexplorer
            // drawable into it.
            imageHolder.thumbnail.setVisibility(View.GONE);
            imageHolder.audioIcon.setVisibility(View.VISIBLE);
            imageHolder.documentIcon.setVisibility(View.GONE); // ⛔ Hide document icon
            imageHolder.nameText.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(R.drawable.ic_fileexplorer)
                    .into(imageHolder.audioIcon);
        }
        else if (fileName.endsWith(".pdf") || fileName.endsWith(".docx") || fileName.endsWith(".ppt") || fileName.endsWith(".txt") || fileName.endsWith(".xlsx")) {
            // Document rows show documentIcon with a static drawable picked by suffix, starting
            // from txt.
            imageHolder.thumbnail.setVisibility(View.GONE);
            imageHolder.audioIcon.setVisibility(View.GONE); // ⛔ Hide audio icon
            imageHolder.documentIcon.setVisibility(View.VISIBLE);
            imageHolder.nameText.setVisibility(View.VISIBLE);

            // show appropriate icon based on file extension
            int iconRes = R.drawable.txt; // default
            if (fileName.endsWith(".pdf")) {
                iconRes = R.drawable.pdf;
            } else if (fileName.endsWith(".docx")) {
                iconRes = R.drawable.word;
            } else if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")) {
                iconRes = R.drawable.ppt;
            } else if (fileName.endsWith(".txt")) {
                iconRes = R.drawable.txt;
            } else if (fileName.endsWith(".xlsx")) {
                iconRes = R.drawable.excel;
            }
            imageHolder.documentIcon.setImageResource(iconRes);
        }

        // more menu
        ItemMenuClickListener listener = new ItemMenuClickListener(this, imageHolder, position);
        ImageView moreMenu = imageHolder.moreButton;
        moreMenu.setOnClickListener(listener);

        int position1 = position;
        String name = abbreviateName(fileName);
        // nameText is filled for every row, whatever branch ran above, using the abbreviated name.
        imageHolder.nameText.setText(name);
        RecentItemClickListener listener2 = new RecentItemClickListener(this, position1, 0);
        LinearLayout container = imageHolder.itemLayout;
        container.setOnClickListener(listener2);
        ImageView moreMenu2 = imageHolder.moreButton;
        // This is the last listener set on moreButton in this bind, so it handles taps there,
        // opening the menu through MoreMenuItemClickListener.
        moreMenu2.setOnClickListener(new MoreClickListener(this, imageHolder, position));

        // 🔥 Abbreviate file name (if 19 chars or more)
        String name1 = abbreviateName(fileName);
        imageHolder.nameText.setText(name1);

        // ✅ Item click listener
        RecentItemClickListener listener1 = new RecentItemClickListener(this, position, 1);
        // The last listener set on itemLayout, passing 1 as the third RecentItemClickListener
        // argument; how that value is used is up to RecentItemClickListener.
        imageHolder.itemLayout.setOnClickListener(listener1);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores viewType; every row comes from recent_items_holder, and each view lookup is
        // stored in the holder's public fields so binding and the listeners need no further
        // findViewById calls.
        View view = CommonHelpersKt.inflateLayout(parent, R.layout.recent_items_holder, parent, false);

        ImageViewHolder holder = new ImageViewHolder(view);
        holder.thumbnail = view.findViewById(R.id.icon);
        holder.sizeText = view.findViewById(R.id.file_size);
        holder.nameText = view.findViewById(R.id.file_name);
        holder.dateText = view.findViewById(R.id.date);
        holder.moreButton = view.findViewById(R.id.btn_more2);
        holder.itemLayout = view.findViewById(R.id.line1);
        CheckBox checkbox = view.findViewById(R.id.checkbox);
        holder.audioIcon = view.findViewById(R.id.imgicon);
        holder.documentIcon = view.findViewById(R.id.doc_icon);

        return holder;
    }

    /**
     * Its view fields are filled by onCreateViewHolder rather than by this constructor, so a
     * holder made any other way has them all null.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, moreButton;
        public ImageView audioIcon;
        public ImageView documentIcon;
        public TextView sizeText, nameText, dateText;
        public LinearLayout itemLayout;

        public ImageViewHolder(View v) {
            super(v);
        }
    }


}
