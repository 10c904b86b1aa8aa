/*
 * Backs a RecyclerView of audio files. The constructor copies the given list into audioList and
 * orders it by the filter name ("name", "size" or "date_taken") and direction ("asc" or "desc")
 * read from PrefManager. Each bind fills one row with a shortened title, a short size string and a
 * Today, Yesterday or dd-MM-yyyy date, and wires the row and the screen's shared layouts to
 * listener classes. The listener classes reach back into the adapter's public fields (activity,
 * dbHandler, galleryItems, selectedItemId, audioList, deletedItems, fragment), so this state is
 * shared rather than owned by one class. The three sort methods reorder audioList in place and
 * then call notifyDataSetChanged so every row rebinds.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Audio.Fragment.Fragment_AudioSub;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

public class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Favourites list. AudioItemMoreListener replaces it with dbHandler.getAllFavourites() each
     * time a row's menu opens, and RenameClickListener scans it for entries under the renamed
     * file's old path.
     */
    @SuppressLint("RestrictedApi")
    public ArrayList<GalleryInfo2> galleryItems = new ArrayList<>();

    public final Activity activity;

    /**
     * Private copy of the caller's list; sorting reorders this copy only, and every position in
     * this class indexes into it.
     */
    public final ArrayList<AudioInfo> audioList;
    public final DBHandler dbHandler;
    /**
     * Id of the favourite whose path matched the file of the last opened menu; RenameClickListener
     * deletes this id. It keeps its previous value when no favourite matches.
     */
    public int selectedItemId;

    public final DBRecyclerHandler dbRecyclerHandler;
    /**
     * Receives the audioList entry of each file that DeleteFileRunnable deletes successfully.
     */
    public ArrayList deletedItems;
    public final Fragment_AudioSub fragment;

    /**
     * Layouts owned by the hosting screen, not by any row; onBindViewHolder sets their click
     * listeners.
     */
    public final LinearLayout sortByNameLayout;
    public final LinearLayout sortByDateLayout;
    public final LinearLayout sortBySizeLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout selectionToolbar;
    public final LinearLayout deleteLayout;
    public final RecyclerView recyclerView;
    public final ArrayList selectedPaths = new ArrayList<>();
    /**
     * Adapter positions of checked rows. Each bind sets its checkbox from membership here, and
     * showDetailsDialog shows its size as the file count.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    public final ArrayList checkedItems = new ArrayList<>();

    /**
     * When true, every bind shows the checkbox, hides the more-options view and shows
     * selectionToolbar; when false it does the reverse.
     */
    public boolean selectionMode=false;
    public AudioAdapter(Activity activity, ArrayList list, Fragment_AudioSub fragment, LinearLayout sortByNameLayout,
                          LinearLayout sortByDateLayout, LinearLayout sortBySizeLayout,
                          LinearLayout shareLayout, LinearLayout selectionToolbar, LinearLayout deleteLayout, RecyclerView recyclerView) {
        this.activity = activity;
        dbHandler = new DBHandler(activity);
        dbRecyclerHandler = new DBRecyclerHandler(activity);
        this.fragment = fragment;
        this.sortByNameLayout = sortByNameLayout;
        this.sortByDateLayout = sortByDateLayout;
        this.sortBySizeLayout = sortBySizeLayout;
        this.shareLayout = shareLayout;
        this.selectionToolbar = selectionToolbar;
        this.deleteLayout = deleteLayout;
        this.recyclerView = recyclerView;
        // The list is raw, so its elements must be AudioInfo; anything else throws
        // ClassCastException once a sort comparator or onBindViewHolder reads it.
        audioList = new ArrayList<>(list);
        PrefManager prefHandler = new PrefManager(activity);
        String setting = prefHandler.getFilterName();
        String options = prefHandler.getFilterBy();
        // equalsIgnoreCase on the literal returns false for a null setting, so an unset, null or
        // unknown filter name or direction leaves the caller's order unchanged.
        if ("name".equalsIgnoreCase(setting)) {
            if ("asc".equalsIgnoreCase(options)) {
                sortByName(true);
            } else if ("desc".equalsIgnoreCase(options)) {
                sortByName(false);
            }
        } else if ("size".equalsIgnoreCase(setting)) {
            if ("asc".equalsIgnoreCase(options)) {
                sortBySize(true);
            } else if ("desc".equalsIgnoreCase(options)) {
                sortBySize(false);
            }
        } else if ("date_taken".equalsIgnoreCase(setting)) {
            if ("asc".equalsIgnoreCase(options)) {
                sortByDate(true);
            } else if ("desc".equalsIgnoreCase(options)) {
                sortByDate(false);
            }
        }
        // Created here, before onCreateViewHolder reads the static MyPrefrense.getAudioListView(); the
        // instance itself is not kept.
        new MyPrefrense(activity);

    }
    /**
     * Day and month are zero-padded to two digits and the year has four, matching the dd-MM-yyyy
     * strings that onBindViewHolder compares against.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return formatter.format(date);
    }
    public static String formatByteSize(AudioAdapter adapter, long byteSize) {
        // Zero and negative sizes return early because log10 is undefined for them.
        if (byteSize <= 0) return "0 B";

        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The power of 1024 at or below byteSize: for 1,500,000 bytes, log10 is about 6.18,
        // divided by log10(1024) of about 3.01 gives 2.05, so 2, which is MB.
        int digitGroups = (int) (Math.log10(byteSize) / Math.log10(1024));
        // units has five entries, so sizes of 1024^5 bytes and above stay in TB instead of
        // indexing past the array.
        if (digitGroups>=5)
        {
            digitGroups=4;
        }

        DecimalFormat df = new DecimalFormat("#,##0.00");
        // For the example, 1,500,000 / 1024^2 is about 1.4305, formatted as "1.43 MB".
        double size = byteSize / Math.pow(1024, digitGroups);

        return df.format(size) + " " + units[digitGroups];
    }


    /**
     * Builds a details dialog and fills its text views from the arguments as wired below. demotype
     * 3 shows only the path and date/time/size rows, and any other value shows every row.
     */
    @SuppressLint("SetTextI18n")
    public void showDetailsDialog(String name, String date, String time, String path, String size, int demotype) {

        final Dialog dialog = new Dialog(activity);


        dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_item_detail, null));
        // Neither a back press nor an outside touch closes the dialog, so it stays open until a
        // listener dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView name_tv = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.item_detail_name_tv);
        TextView path_tv = dialog.findViewById(R.id.tv_item_detail_path);
        TextView item_tv = dialog.findViewById(R.id.tv_item_detail_selected_item);
        TextView item_date_timesize = dialog.findViewById(R.id.tv_item_detail_selected_item_Date_Time_size);
        TextView warning = dialog.findViewById(R.id.warning_msg);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok_rename);
        TextView btn_cancel = dialog.findViewById(R.id.btn_ok_rename);
        LinearLayout nameLayout = dialog.findViewById(R.id.ll_detail_name3);
        LinearLayout parentPath = dialog.findViewById(R.id.ll_detail_parentpath3);
        LinearLayout Selected_item = dialog.findViewById(R.id.ll_detail_selected_item3);
        LinearLayout date_time_size = dialog.findViewById(R.id.ll_detail_date_time_size3);
        LinearLayout path1 = dialog.findViewById(R.id.ll_detail_path3);
        LinearLayout ombo = dialog.findViewById(R.id.ombo);



        btn_cancel.setOnClickListener(new AudioAdapter$14(dialog));
        // Type 3 only shows the path and date/time/size rows
        if (demotype == 3) {
            date_time_size.setVisibility(View.VISIBLE);
            path1.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.GONE);
            parentPath.setVisibility(View.GONE);
            Selected_item.setVisibility(View.GONE);
            ombo.setVisibility(View.GONE);
        } else {
            ombo.setVisibility(View.VISIBLE);
            path1.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            parentPath.setVisibility(View.VISIBLE);
            Selected_item.setVisibility(View.VISIBLE);
            date_time_size.setVisibility(View.VISIBLE);
        }
        name_tv.setText(path);
        // For example, three checked rows show "3 Files".
        path_tv.setText(selectedPositions.size() + " Files");
        item_tv.setText(date);
        warning.setText(name);
        item_date_timesize.setText(time + " " + size);
        btn_ok.setText(activity.getString(R.string.ok));
        dialog.show();
    }

    /**
     * Shares one file through the app's FileProvider, whose authority is the package name plus
     * ".provider". getUriForFile throws IllegalArgumentException for a file outside the provider's
     * configured paths.
     */
    public void shareFile(String filePath) {

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("audio/*");

        Uri fileUri = FileProvider.getUriForFile(
                activity,
                activity.getPackageName() + ".provider",
                new File(filePath)
        );

        share.putExtra(Intent.EXTRA_STREAM, fileUri);
        activity.startActivity(Intent.createChooser(share, "Share to"));
    }

    /**
     * Copies sourcefile into targetFile, then posts a media scan of the copy and a deletion of the
     * source to the UI thread. position is passed on so DeleteFileRunnable can record the matching
     * audioList entry. Any exception is printed, and the caller gets no result.
     */
    public void copyAndDelete(File sourcefile, File targetFile, int position) {
        try {
            // Source from where to copy
            File srcFile = sourcefile;

            // Destination to where you want to copy
            File targetFile2 = targetFile;

            // An existing directory cannot be opened by FileOutputStream, so the method returns
            // early and the source is left untouched.
            if (targetFile.exists() && targetFile.isDirectory()) {
                Log.e("moveFile2Recyclerbin", "Target is a directory: " + targetFile.getAbsolutePath());
                return; // Exit if the target is a directory
            }

            // FileInputStream reads from srcFile
            FileInputStream fis = new FileInputStream(srcFile);

            // FileOutputStream writes to targetFile2
            FileOutputStream fos = new FileOutputStream(targetFile2);

            // Copies in 1024-byte chunks; read returns -1 at end of file, which ends the loop.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }

            // Flush and close the output stream
            fos.close();
            // Let the media scanner pick up the copy
            activity.runOnUiThread(new MediaScanRunnable(this, targetFile));

            fis.close();
            // Deletion is queued only after the copy and both closes complete without throwing, so
            // a failed copy leaves the source in place.
            activity.runOnUiThread(new DeleteFileRunnable(this, srcFile, position));
            } catch(Exception e){
                e.printStackTrace();
            }

        }


        // This method will sort the item(file) in ascending or descending order
        public void sortByName ( boolean ascending){
            // Orders by the whole path text, ignoring case; a null path throws
            // NullPointerException during the sort.
            Comparator<AudioInfo> comparator = new Comparator<AudioInfo>() {
                @Override
                public int compare(AudioInfo o1, AudioInfo o2) {
                    String file1_name = o1.path;
                    String file2_name = o2.path;
                    return file1_name.compareToIgnoreCase(file2_name);
                }
            };
            // If ascending is false then sort descending
            if (ascending) {
                Collections.sort(audioList, comparator);
            } else {
                // Collections.sort is stable, so entries that compare equal keep their relative
                // order in both directions.
                Collections.sort(audioList, Collections.reverseOrder(comparator));
            }
            notifyDataSetChanged();
        }
        // This method will sort the size in ascending or descending order
        public void sortBySize ( boolean ascending){


            Log.d("AAAAAA", "sortByName: hello");

            // size is a decimal string. Parsing it to long avoids string order, where "900" would
            // sort after "1000"; a non-numeric or empty value throws NumberFormatException and
            // aborts the sort.
            Comparator<AudioInfo> comparator = new Comparator<AudioInfo>() {

                @Override
                public int compare(AudioInfo o1, AudioInfo o2) {
                    return Long.compare(Long.parseLong(o1.size), Long.parseLong(o2.size));
                }
            };
            // If ascending is false then sort descending
            if (ascending) {
                Collections.sort(audioList, comparator);
            } else {
                Collections.sort(audioList, Collections.reverseOrder(comparator));
            }
            // This will notify the adapter to rebind


            notifyDataSetChanged();
        }

        @Override
        public int getItemCount () {
            return audioList.size();
        }

        @Override
        public int getItemViewType ( int position){
            // An out-of-range position falls back to type 1 instead of throwing.
            if (audioList != null && position >= 0 && position < audioList.size()) {
                return (((Object) audioList.get(position)) instanceof Date) ? 0 : 1;
            } else {
                // Handle invalid position here
                return 1;
            }
        }

        /**
         * Below 1 MiB the value is shown in Kb, so 512 bytes gives "0.50 Kb"; 1,500,000 bytes
         * gives "1.43 Mb". Values of 1024^4 bytes and above fall through to the empty string.
         */
        public static String formatBytesShort(long sizeBytes) {
            DecimalFormat df = new DecimalFormat("0.00");
            float sizeKb = 1024.0f;
            float sizeMb = sizeKb * sizeKb;
            float sizeGb = sizeMb * sizeKb;
            float sizeTerra = sizeGb * sizeKb;
            if (sizeBytes < sizeMb) return df.format(sizeBytes / sizeKb) + " Kb";
            else if (sizeBytes < sizeGb) return df.format(sizeBytes / sizeMb) + " Mb";
            else if (sizeBytes < sizeTerra) return df.format(sizeBytes / sizeGb) + " Gb";
            return "";
        }

        /**
         * Views are looked up once in onCreateViewHolder. iconView holds the more-options view,
         * not the file-type image, and is hidden in selection mode.
         */
        public static class ImageViewHolder extends RecyclerView.ViewHolder {
            public TextView sizeText;
            public TextView dateText;
            public TextView titleText;
            public ImageView iconView;
            public CheckBox checkBox;
            public LinearLayout moreLayout;

            public ImageViewHolder(View view) {
                super(view);
            }
        }

        /**
         * Reads the static MyPrefrense.getAudioListView() for each new holder, so a changed
         * setting only affects holders created afterwards. Any value other than "list" gives the
         * grid layout, and viewType is not used.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent,int viewType){
            View view;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (MyPrefrense.getAudioListView().equals("list"))
                view = inflater.inflate(R.layout.item_list_gridview, parent, false);
            else
                view = inflater.inflate(R.layout.item_grid_gridview, parent, false);

            ImageViewHolder holder = new ImageViewHolder(view);

            ImageView iconView = (ImageView) view.findViewById(R.id.file_type_iv_itemList);
            holder.sizeText = (TextView) view.findViewById(R.id.tv_item_list_file_size);
            holder.titleText = (TextView) view.findViewById(R.id.file_name_item_list);
            holder.dateText = (TextView) view.findViewById(R.id.filedate_tv);
            holder.iconView = view.findViewById(R.id.more_optios_ib);
            holder.moreLayout = view.findViewById(R.id.more_option_item_list);
            holder.checkBox = view.findViewById(R.id.checkBox);

            return holder;
        }

        @SuppressLint({"ResourceAsColor", "RestrictedApi"})
        @Override
        public void onBindViewHolder (RecyclerView.ViewHolder holder,int position){
        String date,getTitle;

            AudioInfo currentItem = audioList.get(position);
            ImageViewHolder imViewHolder = (ImageViewHolder) holder;
            // size must parse as a long; it is formatted again further down for the menu listener.
            imViewHolder.sizeText.setText(formatBytesShort(Long.parseLong(currentItem.size)));
            String data = currentItem.name;
            // Long titles keep their first 15 and last 4 characters
            if (data != null && data.length() >= 19) {
                String subTitle1 = data.substring(0, Math.min(data.length(), 15));
                String subTitle2 = data.substring(Math.max(data.length() - 4, 0));
                getTitle = CommonHelpersKt.concatThree(subTitle1, "...", subTitle2);
            } else if (data != null) {
                getTitle = data;
            } else {
                getTitle = "Untitled";
            }
            imViewHolder.titleText.setText(getTitle);
            Date dateTaken =currentItem.date;
            // The date is formatted with the pattern below and parsed back to get the time that is
            // passed on.

// dateString is a date string like "Sun Mar 22 11:06:27 GMT+0530 2015"
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
            String dateString = sdf.format(dateTaken);
            // time stays null if parsing fails, and that null is passed on to the listeners.
            String time = null;
            try {
                Date d = sdf.parse(dateString);
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                String timeStr = timeFormat.format(d);
                System.out.println("Time: " + timeStr);
                time=timeStr;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // This uses the same dd-MM-yyyy form as sdf2 below, so equals compares calendar days.
            date = formatDate(currentItem.date);

            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
            Calendar calendar = Calendar.getInstance();
            String today = UiHelpers.formatAndAddToCalendar(calendar, sdf2, Calendar.DAY_OF_MONTH, -1);
            String yesterday = UiHelpers.formatCalendarTime(calendar, sdf2);
            if (date.equals(today)) {
                imViewHolder.dateText.setText("Today");
            } else if (date.equals(yesterday)) {
                imViewHolder.dateText.setText("Yesterday");
            } else {
                imViewHolder.dateText.setText(date);
            }
            String size = formatBytesShort(Long.parseLong(currentItem.size));
            // A new listener is made on every bind, capturing this row's item, position and
            // formatted texts.
            imViewHolder.iconView.setOnClickListener(new AudioItemMoreListener(this, currentItem, position, size, date, time, holder));

            imViewHolder.moreLayout.setOnClickListener(new AudioAdapter$2(this, currentItem, position, holder));


            // The checkbox is set from selectedPositions on every bind because a recycled holder
            // still shows the previous row's checked state.
            if (selectedPositions.contains(position)) {
                imViewHolder.checkBox.setChecked(true);
            } else {
                imViewHolder.checkBox.setChecked(false);
            }
            if (selectionMode) {
                imViewHolder.checkBox.setVisibility(View.VISIBLE);
                imViewHolder.iconView.setVisibility(View.GONE);
                selectionToolbar.setVisibility(View.VISIBLE);
            } else {

                // Outside selection mode, any FolderAudio_Adapter holders laid out in this
                // recyclerView are reset to show the menu icon. findViewHolderForAdapterPosition
                // returns null for positions with no laid-out view, and the instanceof check skips
                // those.
                for (int j = 0; j < audioList.size(); j++) {
                    RecyclerView.ViewHolder imageHolder1 = recyclerView.findViewHolderForAdapterPosition(j);
                    if (imageHolder1 instanceof FolderAudio_Adapter.ViewHolder) {
                        FolderAudio_Adapter.ViewHolder myHolder = (FolderAudio_Adapter.ViewHolder) imageHolder1;
                        myHolder.checkBox.setVisibility(View.GONE);
                        myHolder.menuIcon.setVisibility(View.VISIBLE);
                    }

                }
                imViewHolder.checkBox.setVisibility(View.GONE);
                imViewHolder.iconView.setVisibility(View.VISIBLE);
                selectionToolbar.setVisibility(View.GONE);

            }
            imViewHolder.moreLayout.setOnLongClickListener(new AudioAdapter$3(this, position, holder));
            imViewHolder.checkBox.setOnClickListener(new AudioAdapter$4(this, holder));

            // These shared layouts get new listeners on every bind, so AudioAdapter$6 and
            // AudioAdapter$7 hold the date, size, time and, for $7, the holder and position of
            // whichever row was bound last.
            sortByNameLayout.setOnClickListener(new AudioAdapter$5(this));
        sortBySizeLayout.setOnClickListener(new AudioAdapter$6(this, date, size, time));
        shareLayout.setOnClickListener(new AudioAdapter$7(this, size, date, time, holder, position));
        sortByDateLayout.setOnClickListener(new AudioAdapter$8(this));
        deleteLayout.setOnClickListener(new AudioAdapter$9(this));
    }

    // This method will sort the date in ascending or descending order
    public void sortByDate(boolean ascending) {

        // Date.compareTo orders by millisecond time; a null date throws NullPointerException
        // during the sort.
        Comparator<AudioInfo> comparator = new Comparator<AudioInfo>() {
            @Override
            public int compare(AudioInfo o1, AudioInfo o2) {
                // date must hold a Date, or the cast throws ClassCastException during the
                // sort.
                return o1.date.compareTo(o2.date);
            }
        };

        // If ascending is false then sort descending
        if (ascending) {
            Collections.sort(audioList, comparator);
        } else {
            Collections.sort(audioList, Collections.reverseOrder(comparator));
        }
        notifyDataSetChanged();

    }
}
