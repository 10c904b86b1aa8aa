/*
 * Backs a RecyclerView of images. The constructor copies the given list and sorts it by name, size
 * or date according to two saved preferences. Each bind fills a row with a Glide thumbnail, a
 * shortened name, the path, a day label and a formatted size. A saved view mode picks a list or
 * grid layout when holders are created, and binding reads that mode again to choose the
 * placeholder. selectionMode decides whether rows show checkboxes or their menu button and whether
 * the shared selection bar is visible, and checkedPositions decides which boxes are ticked. The
 * share, details, recycle-bin and sort helpers work on the file paths held by GalleryInfo items.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Fragment.Fragment_photo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import unnamed.UiHelpers;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Id of the favourite whose path matched the file when a row menu was last opened;
     * MoreButtonListener sets it and the rename handler deletes that record. If the opened file is
     * not a favourite, the value left from an earlier menu stays.
     */
    public int currentRecordId;
    public final DBHandler dbHandler;
    public final DBRecyclerHandler recyclerDbHandler;
    /**
     * Favourites loaded from DBHandler.getAllFavourites as GalleryInfo2 entries, replaced each
     * time a row menu opens and scanned again when a rename succeeds.
     */
    public ArrayList dbItems = new ArrayList();
    public final Activity context;
    /**
     * Raw list of items; every bound entry is cast to GalleryInfo, and the sort methods reorder it
     * in place.
     */
    public final ArrayList itemList;
    public final ArrayList selectedItems = new ArrayList();
    /**
     * Adapter positions of ticked rows, boxed as Integer; a row's checkbox is checked when its
     * bound position is in this list, and the details dialog shows its size as the file count.
     */
    public final ArrayList checkedPositions = new ArrayList();
    public final ArrayList hiddenItems = new ArrayList();
    /**
     * True while rows show checkboxes instead of the menu button and the bottom selection bar is
     * visible.
     */
    public boolean selectionMode = false;
    /**
     * Layout mode read in onCreateViewHolder and compared with "list" in onBindViewHolder, so
     * binding depends on a holder having been created first, which RecyclerView does before
     * binding.
     */
    public String viewMode;
    public final Fragment_photo fragment;
    public final LinearLayout copyLayout;
    public final LinearLayout moveLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout renameLayout;
    public final LinearLayout selectionBar;
    public final RecyclerView recyclerView;

    public ArrayList trashedItems;

    public ImageAdapter(Activity context, ArrayList itemList, Fragment_photo fragment, LinearLayout copyLayout, LinearLayout moveLayout, LinearLayout shareLayout, LinearLayout deleteLayout, LinearLayout renameLayout, LinearLayout selectionBar, RecyclerView recyclerView) {
        this.context = context;
        dbHandler = new DBHandler(context);
        recyclerDbHandler = new DBRecyclerHandler(context);
        this.fragment = fragment;
        this.copyLayout = copyLayout;
        this.moveLayout = moveLayout;
        this.shareLayout = shareLayout;
        this.deleteLayout = deleteLayout;
        this.renameLayout = renameLayout;
        this.selectionBar = selectionBar;
        this.recyclerView = recyclerView;
        // Copied so the sort calls below reorder only the adapter's own list, not the caller's.
        this.itemList = new ArrayList<>(itemList);

        PrefManager prefManager = new PrefManager(context);
        String sortBy, sortOrder;
        sortBy = prefManager.getFilterName();
        sortOrder = prefManager.getFilterBy();

        // A field other than name, size or date_taken, or an order other than asc or desc, leaves
        // the list in the order it was given.
        if ("name".equalsIgnoreCase(sortBy)) {
            if ("asc".equalsIgnoreCase(sortOrder)) {
                sortByName(true);
            } else if ("desc".equalsIgnoreCase(sortOrder)) {
                sortByName(false);
            }
        } else if ("size".equalsIgnoreCase(sortBy)) {
            if ("asc".equalsIgnoreCase(sortOrder)) {
                sortBySize(true);
            } else if ("desc".equalsIgnoreCase(sortOrder)) {
                sortBySize(false);
            }
        } else if ("date_taken".equalsIgnoreCase(sortBy)) {
            if ("asc".equalsIgnoreCase(sortOrder)) {
                sortByDate(true);
            } else if ("desc".equalsIgnoreCase(sortOrder)) {
                sortByDate(false);
            }
        }
        // Created here, before any holder is built, since onCreateViewHolder reads the static
        // MyPrefrense.getListView().
        new MyPrefrense(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Read again on each holder creation, so a changed preference affects only holders created
        // afterwards; recycled holders keep the layout they were inflated with.
        viewMode = MyPrefrense.getListView();

        if (viewMode.equals("list")) {
            view = inflater.inflate(R.layout.date_list_item, parent, false);
        } else {
            view = inflater.inflate(R.layout.date_grid_item, parent, false);
        }

        // The holder's views are assigned after construction; both layouts must carry all eight
        // ids, since findViewById returns null for an id the layout lacks.
        ImageViewHolder imageHolder = new ImageViewHolder(view);
        imageHolder.thumbnail = view.findViewById(R.id.imageViewThumb);
        imageHolder.sizeText = view.findViewById(R.id.sizeText);
        imageHolder.nameText = view.findViewById(R.id.titletext);
        imageHolder.dateText = view.findViewById(R.id.dateText);
        imageHolder.moreButton = view.findViewById(R.id.menu);
        imageHolder.itemLayout = view.findViewById(R.id.item_layout);
        imageHolder.checkBox = view.findViewById(R.id.checkBox);
        imageHolder.pathText = view.findViewById(R.id.pathtext);
        return imageHolder;
    }

    @Override
    public final int getItemViewType(int position) {
        // Date entries report type 0 and all others type 1; onCreateViewHolder ignores the type,
        // so both get the same holder.
        Object item = itemList.get(position);
        if (item instanceof Date) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public final int getItemCount() {
        // The count covers every entry in itemList, including any non-image entries.
        return itemList.size();
    }

    /**
     * Plain container whose fields are set by onCreateViewHolder rather than by its constructor.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, moreButton;
        public CheckBox checkBox;
        public LinearLayout itemLayout;
        public TextView  sizeText, nameText, pathText, dateText;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null item or a GalleryInfo with a null path skips to the placeholder-only branch at
        // the end.
        Object item = itemList.get(position);
        final GalleryInfo galleryInfo = (GalleryInfo) item;
        if (galleryInfo != null && galleryInfo.path != null) {
            String filePath = galleryInfo.path;
            // List rows and grid cells show different placeholders while Glide loads the file
            // path.
            if (viewMode.equals("list")){
                ((RequestBuilder) Glide.with(context).load(filePath)
                        .placeholder(R.drawable.images_dummy)).into(((ImageViewHolder) holder).thumbnail);
            }else {
                ((RequestBuilder) Glide.with(context).load(filePath)
                        .placeholder(R.drawable.images_mini_dummy)).into(((ImageViewHolder) holder).thumbnail);
            }

            try {
                // The size text is produced in a background task and handed to ViewHolderTextTask,
                // which runOnUiThread runs on the UI thread to update the row.
                AsyncTask.execute(() -> context.runOnUiThread(new ViewHolderTextTask(holder, formatBytes(Long.parseLong(galleryInfo.size)))));
            } catch (Exception e) {
            }
            String imageName = galleryInfo.name;
            // Names of 19 or more characters become the first 15, three dots and the last 4, so a
            // 30-character name shows as 22 characters and keeps an ending such as .jpg.
            if (imageName.length() >= 19) {
                imageName = imageName.substring(0, Math.min(imageName.length(), 15)) + "..." + imageName.substring(Math.max(imageName.length() - 4, 0));
            }

            ((ImageViewHolder) holder).nameText.setText(imageName);
            ((ImageViewHolder) holder).pathText.setText(filePath);

            Date imageDate = galleryInfo.date;
            // The time is recovered by formatting the date with an English pattern and parsing it
            // back. If that parse throws, datetime stays null, and null is what the listeners
            // below receive.
            String dateStr = String.valueOf(imageDate);
            // The pattern stops at seconds, so the reparsed Date carries no milliseconds; the zone
            // is written as GMT followed by a numeric offset.
            DateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
            String datetime = null;
            try {
                Date date = format.parse(format.format(imageDate));
                // HH gives a 24-hour clock, while a still appends the AM/PM marker, so an
                // afternoon time shows as 14:05:09 PM.
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss a", Locale.ENGLISH);
                String pattern = timeFormat.toPattern();
                pattern = pattern.replace("a", "a");
                timeFormat.applyPattern(pattern);
                String timee = timeFormat.format(date);
                datetime = timee;
                System.out.println("Time: " + timee);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Formatted as dd-MM-yyyy in the default locale; the day label compares these strings,
            // so the time of day plays no part.
            final String dates = formatDate(imageDate);
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");

            Calendar yesterdayCalendar = Calendar.getInstance();
            // Both reference strings come from one Calendar instance through UiHelpers, and the
            // second is formatted after the first call has run on that same instance.
            final String yesterdayDate = UiHelpers.formatAndAddToCalendar(yesterdayCalendar, simpleDateFormat, 5, -1);;
            final String currentDate = UiHelpers.formatCalendarTime(yesterdayCalendar, simpleDateFormat);

            // A match with the first string labels the row Today and a match with the second
            // labels it Yesterday; otherwise the date string itself is shown.
            if (dates.equals(yesterdayDate)) {
                ((ImageViewHolder) holder).dateText.setText("Today");
            } else if (dates.equals(currentDate)) {
                ((ImageViewHolder) holder).dateText.setText("Yesterday");
            }else {
                ((ImageViewHolder) holder).dateText.setText(dates);
            }

            String sizeString = galleryInfo.size;
            // Parsed again for the menu, share and delete listeners; formatBytes turns 2621440
            // bytes into 2.50 MB.
            long sizeValue = Long.parseLong(sizeString);
            final String size = formatBytes(sizeValue);

            // Copied to a final local for the bottom-bar lambdas; the menu listener receives the
            // same value directly.
            final String finalDatetime = datetime;
            ((ImageViewHolder) holder).moreButton.setOnClickListener(new MoreButtonListener(this, galleryInfo, position,size,dates, datetime, holder));

            ((ImageViewHolder) holder).itemLayout.setOnClickListener(new ImageAdapter$2(position, holder, this));

            ((ImageViewHolder) holder).checkBox.setChecked(checkedPositions.contains(position));

            // The selection bar is a single shared view, so binding any row in selection mode
            // shows it.
            if (selectionMode) {
                ((ImageViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).moreButton.setVisibility(View.GONE);
                selectionBar.setVisibility(View.VISIBLE);

            } else {
                // Outside selection mode, on-screen holders of Folderimage_Adapter's type also get
                // their checkbox hidden and menu shown; positions that are not laid out return
                // null, which the instanceof check skips.
                for (int i = 0; i < itemList.size(); i++) {
                    RecyclerView.ViewHolder viewHolder = this.recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof Folderimage_Adapter.ViewHolder) {
                        Folderimage_Adapter.ViewHolder holder1 = (Folderimage_Adapter.ViewHolder) viewHolder;
                        holder1.checkBox.setVisibility(View.GONE);
                        holder1.menuButton.setVisibility(View.VISIBLE);
                    }
                }
                ((ImageViewHolder) holder).checkBox.setVisibility(View.GONE);
                ((ImageViewHolder) holder).moreButton.setVisibility(View.VISIBLE);
                selectionBar.setVisibility(View.GONE);
            }

            ((ImageViewHolder) holder).itemLayout.setOnLongClickListener(new ImageAdapter$3(position, holder, this));

            ((ImageViewHolder) holder).checkBox.setOnClickListener(new ImageAdapter$4(this, holder));

            // The shared bar layouts get new listeners on every bind, so the ones in effect carry
            // the date, size, time, holder and position of the row bound most recently.
            copyLayout.setOnClickListener(new ImageAdapter$5(this));

            shareLayout.setOnClickListener(new ImageAdapter$6(this, dates, size, finalDatetime));

            deleteLayout.setOnClickListener(new ImageAdapter$7(this, size, dates, finalDatetime, holder, position));

            moveLayout.setOnClickListener(new ImageAdapter$8(this));

            renameLayout.setOnClickListener(new ImageAdapter$9(this));

        } else {
            // Only the thumbnail is set here; the text views and listeners keep whatever the
            // recycled holder held before.
            Glide.with(context).load(R.drawable.images_dummy
            ).apply(new RequestOptions().centerCrop()).into(((ImageViewHolder) holder).thumbnail);
        }
    }


    /**
     * Sends one file through a FileProvider content URI. The authority is the package name plus
     * .provider, so it must match a provider declared for the app, and getUriForFile throws
     * IllegalArgumentException for a path outside that provider's configured roots.
     */
    public final void shareImage(String image) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");

        String authority = context.getPackageName() + ".provider";
        Uri imageUri = FileProvider.getUriForFile(context, authority, new File(image));
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        context.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }


    /**
     * Shows a modal detail dialog in which position acts as a mode flag: 3 hides the folder,
     * file-count, genre and location rows, and any other value shows them all. Back presses and
     * outside touches do not close it, and the only close handler attached here is the one on
     * dismissText.
     */
    public final void showDetailsDialog(Activity activity,String filePath,String date,String size,String name,String datetime,int position) {
            Dialog dialog = new Dialog(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.detail_dialog, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            TextView c4Tv, c3Tv, title, ok_btn, path, fileCountText, dismissText;
            LinearLayout genreLayout, locationLayout, dateTakenLayout, pathLayout, folderLayout, fileCountLayout;

            title = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.title_text);
            fileCountText = dialog.findViewById(R.id.folderCount);
            c3Tv = dialog.findViewById(R.id.c3);
            c4Tv = dialog.findViewById(R.id.date_title);
            path = dialog.findViewById(R.id.path);
            ok_btn = dialog.findViewById(R.id.ok_btn);
            dismissText = dialog.findViewById(R.id.totalFileSize);
            folderLayout = dialog.findViewById(R.id.foldr_container);
            fileCountLayout = dialog.findViewById(R.id.fileCount_container);
            genreLayout = dialog.findViewById(R.id.genreLayout);
            pathLayout = dialog.findViewById(R.id.path_container);
            dateTakenLayout = dialog.findViewById(R.id.date_taken_container);
            locationLayout = dialog.findViewById(R.id.locationLayout);

            dismissText.setOnClickListener(new ImageAdapter$14(dialog));

            if (position == 3) {
                dateTakenLayout.setVisibility(View.VISIBLE);
                pathLayout.setVisibility(View.VISIBLE);
                folderLayout.setVisibility(View.GONE);
                fileCountLayout.setVisibility(View.GONE);
                genreLayout.setVisibility(View.GONE);
                locationLayout.setVisibility(View.GONE);
            } else {
                dateTakenLayout.setVisibility(View.VISIBLE);
                pathLayout.setVisibility(View.VISIBLE);
                folderLayout.setVisibility(View.VISIBLE);
                fileCountLayout.setVisibility(View.VISIBLE);
                genreLayout.setVisibility(View.VISIBLE);
                locationLayout.setVisibility(View.VISIBLE);
            }

            title.setText(name);
            if (position == 3) {
                // Both branches show the number of ticked rows, not anything derived from
                // filePath.
                fileCountText.setText(checkedPositions.size() + " Files");
                c3Tv.setText(date);
            } else {
                fileCountText.setText(checkedPositions.size() + " Files");
                c3Tv.setText(date);
            }
            path.setText(filePath);

            // Size and time share one line separated by a space, for example 2.50 MB 14:05:09 PM.
            c4Tv.setText(size + " " + datetime);
            ok_btn.setText(context.getString(R.string.ok));
            dialog.show();
    }

    /**
     * Copies file into file2 on the calling thread, then posts a media-scan broadcast for file2
     * and the deletion of file. Runnables given to runOnUiThread run at once when the caller is
     * already on the UI thread, and are queued otherwise.
     */
    public final void moveFileToRecycleBin(File file, File file2, int position) {
        Activity activity = this.context;
        try {
            Log.d("MANNNN98", "moveFile2Recyclerbin:tryyyyy ");
            FileInputStream fileInputStream = new FileInputStream(file);
            Log.d("MANNNN98", "moveFile2Recyclerbin:fileeeee "+file);
            Log.d("MANNNN98", "moveFile2Recyclerbin:file2222 "+file2);
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            // Copies in 1 KB chunks, writing only the bytes actually read on each pass.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                // read returns -1 at end of file, which ends the loop; an exception during the
                // copy jumps to the catch, so the source is deleted only after the whole copy has
                // been written and the output closed.
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    fileOutputStream.close();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImageAdapter.this.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file2)));
                        }
                    });
                    fileInputStream.close();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            File source = file;
                            File target = file2;
                            // The delete runs only if the source still exists when the runnable
                            // executes.
                            if (source.exists()) {
                                if (!target.exists()) {
                                    target.mkdirs();
                                }
                                // A successful delete records itemList's entry at position in
                                // trashedItems; a failed delete leaves both the copy and the
                                // source in place.
                                boolean deleted = source.delete();
                                if (deleted) {
                                    Toast.makeText(ImageAdapter.this.context, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                    trashedItems.add((GalleryInfo) itemList.get(position));
                                } else {
                                    Toast.makeText(ImageAdapter.this.context, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The comparator class supplies the order, and descending wraps the same comparator in
     * Collections.reverseOrder. Collections.sort is stable, so ties keep their current order, and
     * notifyDataSetChanged then rebinds every row.
     */
    public final void sortByName(boolean ascending) {
        ImageAdapter$16 comparator = new ImageAdapter$16();
        if (ascending) {
            Collections.sort(this.itemList, comparator);
        } else {
            Collections.sort(this.itemList, Collections.reverseOrder(comparator));
        }
        notifyDataSetChanged();
    }

    /**
     * Same scheme as sortByName, using the date comparator, which is given this adapter.
     */
    public final void sortByDate(boolean ascending) {
        ImageAdapter$15 comparator = new ImageAdapter$15(this);
        if (ascending) {
            Collections.sort(this.itemList, comparator);
        } else {
            Collections.sort(this.itemList, Collections.reverseOrder(comparator));
        }
        notifyDataSetChanged();
    }

    /**
     * Same scheme as sortByName, using the size comparator.
     */
    public final void sortBySize(boolean ascending) {
        Log.d("AAAAAA", "sortByName: hello");
        ImageAdapter$17 comparator = new ImageAdapter$17();
        if (ascending) {
            Collections.sort(this.itemList, comparator);
        } else {
            Collections.sort(this.itemList, Collections.reverseOrder(comparator));
        }
        notifyDataSetChanged();
    }

    /**
     * The unit index is the whole part of log base 1024 of size: 1536 bytes gives 1.058, so index
     * 1 and 1.50 KB, while 0 or a negative size gives 0 B. The pattern groups thousands, so 2048
     * TB prints as 2,048.00 TB.
     */
    public static String formatFileSize(ImageAdapter adapter, long size) {
        String result;
        if (size <= 0L) {
            result = "0 B";
        } else {
            String[] units = {"B", "KB", "MB", "GB", "TB"};
            double value = size;
            int unitIndex = (int) (Math.log10(value) / Math.log10(1024.0));
            // Clamp to the largest listed unit
            if (unitIndex >= 5) {
                unitIndex = 4;
            }
            result = new DecimalFormat("#,##0.00").format(value / Math.pow(1024.0, unitIndex)) + " " + units[unitIndex];
        }
        return result;
    }

    /**
     * Uses the default locale, matching the dd-MM-yyyy strings the bind compares it with.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * Works in float, which holds 24 bits of precision, so very large counts are rounded before
     * dividing. Below 1048576 the result is in KB, so 0 gives 0.00 KB and 512000 gives 500.00 KB;
     * below about 1024^3 it is in MB; from about 1024^4 on it is an empty string; in between it is
     * in GB, so 3221225472 gives 3.00 GB.
     */
    public static String formatBytes(long bytes) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        float f = ((float) bytes) * 1.0f;
        if (f < 1048576.0f) {
            StringBuilder sb = new StringBuilder();
            sb.append(decimalFormat.format(f / 1024.0f));
            sb.append(" KB");
            return sb.toString();
        } else if (f < 1.0737418E9f) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(decimalFormat.format(f / 1048576.0f));
            sb2.append(" MB");
            return sb2.toString();
        } else if (f >= 1.0995116E12f) {
            return "";
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(decimalFormat.format(f / 1.0737418E9f));
            sb3.append(" GB");
            return sb3.toString();
        }
    }
}
