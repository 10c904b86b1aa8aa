/*
 * RecyclerView adapter for a list or grid of videos. It keeps its own copy of the GalleryInfo
 * list, sorts it once at construction from saved preferences, and binds each row with a Glide
 * thumbnail, a shortened name, a size string and a Today, Yesterday or date label. Row taps, long
 * presses, checkbox clicks and the menu button go to VideosAdapter$N listener objects that are
 * handed the adapter itself, so they read and change its public selection, favourites and removal
 * fields. The external bottom-bar buttons get fresh listeners on every bind, and isSelectionMode
 * decides whether rows show checkboxes or menu buttons.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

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
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.videosss.Fragment.Fragment_VideoSub;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.DebugLogger;
import unnamed.UiHelpers;

public class VideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final Fragment_VideoSub fragment;
    public final LinearLayout shareLayout;
    public final LinearLayout renameLayout;
    public final LinearLayout openLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout bottomBar;
    public final RecyclerView recyclerView;
    /**
     * Copy of the constructor's list; sorting, counting and every position lookup use it, so later
     * changes to the caller's list are not seen.
     */
    public final ArrayList<GalleryInfo> items;
    public final DBHandler dbHandler;
    /**
     * Set from preferences in onCreateViewHolder and read again in onBindViewHolder; RecyclerView
     * creates a holder before binding one, so it is set by the first bind.
     */
    public String layoutMode;
    public ArrayList<GalleryInfo2> favourites = new ArrayList<>();
    public final DBRecyclerHandler recycleHandler;
    /**
     * Id of the favourite whose path matched the last menu-button tap; left unchanged when nothing
     * matched.
     */
    public int favouriteId;
    /**
     * Not created by this class; items are appended after successful deletes, so it must be
     * assigned before moveFile or VideosAdapter$11 runs.
     */
    public ArrayList<GalleryInfo> removedItems;
    public final ArrayList<GalleryInfo> selectedItems = new ArrayList<>();
    /**
     * Read at bind time to restore each row's checkbox, and its size is the file count shown by
     * showDetailsDialog.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    public final ArrayList<GalleryInfo> pendingItems = new ArrayList<>();
    /**
     * When true, binding shows checkboxes and the bottom bar instead of menu buttons.
     */
    public boolean isSelectionMode = false;
    public boolean selectAllChecked = false;
    public final ArrayList selectedValues = new ArrayList<>();
    public final ArrayList<Uri> selectedUris = new ArrayList<>();

    public VideosAdapter(Activity activity, ArrayList<GalleryInfo> items, Fragment_VideoSub fragment, LinearLayout shareLayout, LinearLayout openLayout, LinearLayout detailsLayout, LinearLayout deleteLayout, LinearLayout bottomBar, LinearLayout renameLayout, RecyclerView recyclerView) {
        this.activity = activity;
        dbHandler = new DBHandler(activity);
        this.fragment = fragment;
        recycleHandler = new DBRecyclerHandler(activity);
        this.shareLayout = shareLayout;
        this.openLayout = openLayout;
        this.detailsLayout = detailsLayout;
        this.deleteLayout = deleteLayout;
        this.bottomBar = bottomBar;
        this.renameLayout = renameLayout;
        this.recyclerView = recyclerView;

        // Copying means the sorts below reorder this adapter's list only.
        this.items = new ArrayList<>(items);

        // Sort key and direction come from preferences; an unrecognised key or a direction other
        // than asc or desc keeps the incoming order.
        PrefManager settingPref = new PrefManager(activity);
        String filterType = settingPref.getFilterName();
        String filterOrder = settingPref.getFilterBy();
        if ("name".equalsIgnoreCase(filterType)) {
            if ("asc".equalsIgnoreCase(filterOrder)) {
                sortByName(true);
            } else if ("desc".equalsIgnoreCase(filterOrder)) {
                sortByName(false);
            }
        } else if ("size".equalsIgnoreCase(filterType)) {
            if ("asc".equalsIgnoreCase(filterOrder)) {
                sortBySize(true);
            } else if ("desc".equalsIgnoreCase(filterOrder)) {
                sortBySize(false);
            }
        } else if ("date_taken".equalsIgnoreCase(filterType)) {
            if ("asc".equalsIgnoreCase(filterOrder)) {
                sortByDate(true);
            } else if ("desc".equalsIgnoreCase(filterOrder)) {
                sortByDate(false);
            }
        }
        // The instance is not kept; onCreateViewHolder later reads the layout mode through the
        // static MyPrefrense.getVideoListView.
        new MyPrefrense(activity);
    }

    public static String formatFileSize(VideosAdapter videosAdapter, long size) {
        // Throws NullPointerException for a null adapter argument; the adapter is otherwise
        // unused.
        videosAdapter.getClass();
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the whole part of log base 1024 of size: 1,500,000 gives 6.176 / 3.010 =
        // 2.05, so 2 and MB, printed as 1,500,000 / 1,048,576 = 1.43 MB.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.00").format(size / (Math.pow(1024, digitGroups))) + " " + units[digitGroups];
    }

    public static String formatDate(Date date) {
        // Same dd-MM-yyyy pattern as sdf2 in onBindViewHolder, which is what lets the Today and
        // Yesterday checks compare plain strings.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String formatSizeUnits(long sizeinkb) {
        DecimalFormat formatter = new DecimalFormat("0.00");

        // Thresholds are 1024 squared, cubed and to the fourth power: 5,242,880 is not below
        // 1,048,576 but is below 1,073,741,824, so it prints 5,242,880 / 1,048,576 = 5.00 with the
        // " Mb" suffix, while 512 prints 0.50 with " Kb".
        if ((float) sizeinkb < 1048576) {
            float originalps = (float) sizeinkb;
            float newps = originalps / 1024;
            return DebugLogger.formatWithSuffix(formatter, newps, new StringBuilder(), " Kb");
        } else if ((float) sizeinkb < 1073741824) {
            float originalps = (float) sizeinkb;
            float newps = originalps / 1048576;
            return DebugLogger.formatWithSuffix(formatter, newps, new StringBuilder(), " Mb");
        } else if ((float) sizeinkb < 1099511627776f) {
            float originalps = (float) sizeinkb;
            float newps = originalps / 1073741824;
            return DebugLogger.formatWithSuffix(formatter, newps, new StringBuilder(), " Gb");
        } else {
            // Values of 1024 to the fourth power or more return an empty string.
            return "";
        }
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale", "UseCompatLoadingForDrawables"})
    public void showDetailsDialog(String filename, String filesize, String path, String fileType, String dateModified, int fileformat) {
        final Dialog dialog = new Dialog(activity);

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.dialog_details, null);
        dialog.setContentView(view);

        // Only the OK button closes the dialog; the back key and outside touches are disabled.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView dialogTitle = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.tvTitle);
        TextView numberofFiles = dialog.findViewById(R.id.tvTotalFiles);
        TextView filenameTextView = dialog.findViewById(R.id.tvTotalSize);
        TextView path2Dialog = dialog.findViewById(R.id.tvfolderLocation);
        TextView fileName = dialog.findViewById(R.id.str_duration);
        TextView timeTxt = dialog.findViewById(R.id.tvTotalDate);


        TextView okBtn = dialog.findViewById(R.id.btnOk);
        LinearLayout str_formate = dialog.findViewById(R.id.llFiles);
        LinearLayout str_date = dialog.findViewById(R.id.llTotalFiles);
        LinearLayout str_path = dialog.findViewById(R.id.llfolderLocation);
        LinearLayout nameLayout = dialog.findViewById(R.id.str_resolation);
        LinearLayout sizeLayout = dialog.findViewById(R.id.llTotalSize);
        LinearLayout durationLayout = dialog.findViewById(R.id.llTotalDate);


        okBtn.setOnClickListener(v -> dialog.dismiss());

        // With fileformat 3 only sizeLayout and nameLayout stay visible; any other value shows all
        // six rows.
        if (fileformat == 3) {
            sizeLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            str_formate.setVisibility(View.GONE);
            str_date.setVisibility(View.GONE);
            str_path.setVisibility(View.GONE);
            durationLayout.setVisibility(View.GONE);
        } else {
            sizeLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            str_formate.setVisibility(View.VISIBLE);
            str_date.setVisibility(View.VISIBLE);
            str_path.setVisibility(View.VISIBLE);
            durationLayout.setVisibility(View.VISIBLE);

        }


        dialogTitle.setText(fileType);
        // The count comes from selectedPositions, not from the arguments, so it reflects the
        // current selection size.
        numberofFiles.setText(selectedPositions.size() + " Files");
        filenameTextView.setText(filesize);
        // Path and modified date share one text view, separated by a space.
        path2Dialog.setText(path + " " + dateModified);
        fileName.setText(filename);
        // Always shows the unknown string resource, whatever the arguments are.
        timeTxt.setText(activity.getString(R.string.unknown));
        dialog.show();
    }

    // Copies the source into the destination, then deletes the source on the UI thread.
    public void moveFile(File sourceFile, File destinationFile, int pos) {
        // Both streams start null so the finally block closes only what was opened and not yet
        // closed.
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            try {
                in = new FileInputStream(sourceFile);
                out = new FileOutputStream(destinationFile);

                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, which ends the copy loop; each chunk is at
                // most 1024 bytes.
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
                // Output is closed before the scan broadcast is posted, so the destination is
                // complete, and nulled so finally does not close it again.
                out.close();
                out = null;

                activity.runOnUiThread(() -> activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(destinationFile))));

                in.close();
                in = null;

                // Deletion is posted only after a full copy; any exception earlier jumps to the
                // catch and the source file stays. pos must still index items when this runs.
                activity.runOnUiThread(() -> {
                    if (sourceFile.exists()) {
                        if (sourceFile.delete()) {
                            Toast.makeText(activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                            removedItems.add(items.get(pos));
                        } else {
                            Toast.makeText(activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } catch (Exception e) {
                // Exceptions are only logged, so the caller gets no failure signal.
                Log.d("VIDTAG98", "moveFile2Recyclerbin:catchhhhh " + e.getMessage());
                e.printStackTrace();
            }
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder ignores viewType, so 0 and 1 both produce the same holder.
        Object item = items.get(position);
        if (item instanceof Date) {
            return 0;
        } else {
            return 1;
        }
    }

    public void shareFile(String path) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        // Needs a FileProvider declared with authority "<package name>.provider" whose paths cover
        // this file, otherwise getUriForFile throws IllegalArgumentException.
        Uri videoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        Log.e("klll", "onClick: --->" + new File(path));
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        activity.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    public void sortByDate(boolean t) {
        // true sorts items in place by the comparator as given, false by its reverse;
        // Collections.sort is stable, so equal items keep their order, and the full refresh
        // redraws every row.
        VideosAdapter$15 comparator = new VideosAdapter$15(this);
        if (t) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }

        notifyDataSetChanged();
    }

    public void sortByName(boolean t) {
        // Same true and false rule as sortByDate, using VideosAdapter$16.
        VideosAdapter$16 comparator = new VideosAdapter$16();
        if (t) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }
        notifyDataSetChanged();
    }

    public void sortBySize(boolean q) {
        Log.d("AAAAAA", "sortByName: hello");
        // Same true and false rule as sortByDate, using VideosAdapter$17.
        final VideosAdapter$17 comparator = new VideosAdapter$17();
        if (q) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Re-read for every new holder; any value other than "list" uses the grid layout.
        layoutMode = MyPrefrense.getVideoListView();
        if (layoutMode.equals("list")) {
            view = inflater.inflate(R.layout.video_item_list, parent, false);
        } else {
            view = inflater.inflate(R.layout.video_item, parent, false);
        }
        // Views are looked up once per holder so binding does not repeat findViewById.
        ImageViewHolder holder = new ImageViewHolder(view);
        holder.thumbnail = view.findViewById(R.id.image);
        holder.sizeText = view.findViewById(R.id.size_txt);
        holder.titleText = view.findViewById(R.id.title_text);
        holder.dateText = view.findViewById(R.id.date_txt);
        holder.menuButton = view.findViewById(R.id.menu);
        holder.itemLayout = view.findViewById(R.id.item_layout);
        holder.checkBox = view.findViewById(R.id.checkbox);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        GalleryInfo item = items.get(pos);
        Log.e("Tag12", "NAMEEEE: ===============>" + items.get(0).name);

        // The placeholder follows layout mode, file icon for list and grid icon for grid, while
        // Glide loads the thumbnail from the file path.
        if (layoutMode.equals("list")) {
            ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(activity)
                    .load(item.path), R.drawable.ic_video_file)).into(((ImageViewHolder) holder).thumbnail);
        } else {
            ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(activity)
                    .load(item.path), R.drawable.ic_video_grid)).into(((ImageViewHolder) holder).thumbnail);
        }
        ((ImageViewHolder) holder).sizeText.setText(formatSizeUnits(Long.parseLong(item.size)));

        // Names of 19 or more characters become the first 15, "..." and the last 4:
        // "holiday_in_the_mountains.mp4" (28) shows as "holiday_in_the_....mp4"; shorter names are
        // shown whole.
        String originalString = item.name;
        if (originalString.length() >= 19) {
            originalString = CommonHelpersKt.concatThree(originalString.substring(0, Math.min(originalString.length(), 15)), "...", originalString.substring(Math.max(originalString.length() - 4, 0)));
        }

        ((ImageViewHolder) holder).titleText.setText(originalString);

        Date actualTime = items.get(pos).date;

        // Set by the parse below, and passed to the menu, details and delete listeners.
        String time = null;
        // Formats the date with this pattern and parses it back, with Locale.ENGLISH both ways.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
        // Formatting and parsing use the default time zone and the printed offset, so a date at
        // 14:05:09 local time yields "14:05:09"; on ParseException time stays null.
        String dateString = sdf.format(items.get(pos).date);
        Log.e("DDf", "gettime: ==========>" + dateString);
        try {
            Date d2 = sdf.parse(dateString);
            SimpleDateFormat sd2 = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            time = sd2.format(d2);
            System.out.println("Time: " + time);
            Log.e("DDf", "gettime: ==========>" + time);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        String fileDate = formatDate(actualTime);

        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
        Calendar c = Calendar.getInstance();
        // Both strings use sdf2 and one Calendar: the helper is given Calendar.DATE and -1, and
        // the second string is read from the same calendar afterwards.
        String today = UiHelpers.formatAndAddToCalendar(c, sdf2, Calendar.DATE, -1);
        String yesterday = UiHelpers.formatCalendarTime(c, sdf2);

        // Whole dd-MM-yyyy strings are compared, so time of day plays no part.
        if (fileDate.equals(today)) {
            ((ImageViewHolder) holder).dateText.setText("Today");
        } else if (fileDate.equals(yesterday)) {
            ((ImageViewHolder) holder).dateText.setText("Yesterday");
        } else {
            ((ImageViewHolder) holder).dateText.setText(fileDate);
        }

        // Same value as the size label, kept for the listeners.
        String fileSize = formatSizeUnits(Long.parseLong(item.size));
        ((ImageViewHolder) holder).menuButton.setOnClickListener(new VideosAdapter$1(this, item, pos, fileSize, fileDate, time, holder));
        ((ImageViewHolder) holder).itemLayout.setOnClickListener(new VideosAdapter$2(this, pos, holder));
        ((ImageViewHolder) holder).checkBox.setChecked(selectedPositions.contains(pos));
        // The checkbox state above is restored before the visibility is chosen, so recycled rows
        // never show another row's tick.
        if (isSelectionMode) {
            ((ImageViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
            ((ImageViewHolder) holder).menuButton.setVisibility(View.GONE);
            // bottomBar is shared by all rows, so each bind sets it; with isSelectionMode
            // unchanged across a refresh every row sets it the same way.
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            // Only holders of type FolderVideo_Adapter.ViewHolder at positions 0 to items.size() -
            // 1 are reset; findViewHolderForAdapterPosition returns null for rows not laid out,
            // which fails the instanceof check.
            for (int i = 0; i < items.size(); i++) {
                RecyclerView.ViewHolder holder2 = recyclerView.findViewHolderForAdapterPosition(i);
                if (holder2 instanceof FolderVideo_Adapter.ViewHolder) {
                    FolderVideo_Adapter.ViewHolder videoHolder = (FolderVideo_Adapter.ViewHolder) holder2;
                    videoHolder.checkBox.setVisibility(View.GONE);
                    videoHolder.moreButton.setVisibility(View.VISIBLE);
                }
            }

            ((ImageViewHolder) holder).checkBox.setVisibility(View.GONE);
            ((ImageViewHolder) holder).menuButton.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);

        }

        ((ImageViewHolder) holder).itemLayout.setOnLongClickListener(new VideosAdapter$3(this, pos, holder));
        ((ImageViewHolder) holder).checkBox.setOnClickListener(new VideosAdapter$4(this, holder));

        // Rebound on every bind, so these listeners carry the file date, size, time and position
        // of the most recently bound row. Delete and details read the selected videos' own
        // values instead.
        shareLayout.setOnClickListener(new VideosAdapter$5(this));
        detailsLayout.setOnClickListener(new VideosAdapter$6(this, fileDate, fileSize, time));
        deleteLayout.setOnClickListener(new VideosAdapter$7(this, fileSize, fileDate, time, holder, pos));
        openLayout.setOnClickListener(new VideosAdapter$8(this));
        renameLayout.setOnClickListener(new VideosAdapter$9(this));

    }


    /**
     * Plain holder whose fields are filled by onCreateViewHolder right after construction;
     * onBindViewHolder and VideosAdapter$1 cast holders to this type.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView sizeText;
        public TextView titleText;
        public TextView dateText;
        public ImageView menuButton;
        public LinearLayout itemLayout;
        public CheckBox checkBox;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
