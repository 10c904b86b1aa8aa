/*
 * Shows the videos of one folder as a RecyclerView list, each row with a thumbnail, a shortened
 * name, a size and a Today, Yesterday or date label, and runs a multi-select mode whose toolbars,
 * select-all checkbox and bottom action bar are views owned by the hosting screen and handed in.
 * The constructor copies the caller's list and sorts the copy once from the stored sort
 * preference. onBindViewHolder then attaches per-row tap, long-press and checkbox handlers plus
 * the shared toolbar and bottom-bar handlers, and all of them read and write one list of selected
 * adapter positions. A plain tap opens the video in the app's player or an outside app, depending
 * on a preference, while a selection feeds share, open, copy, delete and details actions that pass
 * paths or GalleryInfo items to other screens through intents.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.MyBundle;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageDataActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardDataActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SecondaryExternalStorageUtil;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.DeleteVideoActivity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Folder_Videos_Activity;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Show_Folder_Videos_Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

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
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

public class FolderVideo_Adapter extends RecyclerView.Adapter<FolderVideo_Adapter.ViewHolder> {
    /**
     * The caller's list, kept by reference. Rows, sorting and every action use the copy in items
     * instead.
     */
    public List<GalleryInfo> sourceList = null;
    public final Activity context;
    /**
     * The working list that every row, sort and action indexes into. It is a shallow copy, so
     * sorting it leaves the caller's list in its own order while both share the same GalleryInfo
     * objects.
     */
    public final ArrayList<GalleryInfo> items; 
    public int itemCount;
    public ArrayList tempList;
    public ArrayList checkedItems = new ArrayList<>();
    /**
     * Boxed Integer adapter positions of the checked rows, in the order they were picked. The
     * single-item actions (open, details, single share or delete) use element 0, the earliest
     * pick. The positions point into items in whatever order items has when they are read.
     */
    public final ArrayList selectedPositions = new ArrayList<>();
    public final DBHandler dbHandler;
    /**
     * Set by a long-press. While it is true, every bind shows the row checkbox, hides the more
     * button and forces the selection toolbar and bottom bar on.
     */
    public boolean isSelectionMode = false;
  public  final Folder_Videos_Activity activity;

    public  final DBRecyclerHandler recyclerDbHandler;
    public LinearLayout normalToolbar;
    public RelativeLayout selectionToolbar;
    public   final  RecyclerView  recyclerView ;

    /**
     * The select-all handler reads this flag, not the checkbox state. It starts true and is set
     * true by any tap that leaves at least one row selected, so a select-all tap in that state
     * clears the selection instead of filling it.
     */
    public boolean selectAllChecked = true;
    public CheckBox selectAllCheckBox;
    /**
     * Number of items, held as text and supplied by the host. It is parsed with Integer.parseInt
     * and compared against the selection size after each toggle, so it must hold a plain decimal
     * integer whenever a selection changes.
     */
    public final String totalCount;
    public final ArrayList selectedValues = new ArrayList<>();
    public LinearLayout bottomBar;
    public LinearLayout shareLayout;
    public LinearLayout openLayout;
    public LinearLayout copyLayout;
    public LinearLayout deleteLayout;
    public LinearLayout detailsLayout;

    /**
     * Only its visibility is read. While it is shown, the normal toolbar stays hidden on rebind.
     */
    public LinearLayout selectionBar;
    public final ArrayList removedItems = new ArrayList<>();



    /**
     * Keeps the host's toolbar, checkbox and action-bar views so the handlers can toggle them
     * directly. The sort runs before the adapter is attached, so the first bind already sees the
     * sorted order.
     */
    public FolderVideo_Adapter(Activity context, ArrayList<GalleryInfo> items, Folder_Videos_Activity activity,
                               LinearLayout normalToolbar, RelativeLayout selectionToolbar,
                               CheckBox selectAllCheckBox, LinearLayout bottomBar, String totalCount, RecyclerView recyclerView,
                                LinearLayout shareLayout, LinearLayout openLayout,
                                LinearLayout copyLayout, LinearLayout deleteLayout, LinearLayout detailsLayout , LinearLayout  selectionBar) {
        this.context = context;
        // A copy, so the sort below does not reorder the caller's list.
        this.items = new ArrayList<>(items);
        this.sourceList = items;
        PrefManager prefManager = new PrefManager(context);
        this.activity = activity;
        dbHandler = new DBHandler(context);
        recyclerDbHandler = new DBRecyclerHandler(context);
        this.normalToolbar = normalToolbar;
        this.selectionToolbar = selectionToolbar;
        this.selectAllCheckBox = selectAllCheckBox;
        this.bottomBar = bottomBar;
        this.totalCount = totalCount;
        this.recyclerView = recyclerView;
        this.shareLayout = shareLayout;
        this.openLayout = openLayout;
        this.copyLayout = copyLayout;
        this.deleteLayout = deleteLayout;
        this.selectionBar = selectionBar;
        this.detailsLayout = detailsLayout;

        // Key and direction from preferences. For example, name with desc calls sortByName(false).
        // A key other than name, size or date_taken, or a direction other than asc or desc, leaves
        // items in the caller's order.
        String sortByName = prefManager.getFilterName();
        String order = prefManager.getFilterBy();

        if ("name".equalsIgnoreCase(sortByName)) {
            if ("asc".equalsIgnoreCase(order)) {
                sortByName(true);
            } else if ("desc".equalsIgnoreCase(order)) {
                sortByName(false);
            }
        } else if ("size".equalsIgnoreCase(sortByName)) {

            if ("asc".equalsIgnoreCase(order)) {
                sortBySize(true);
            } else if ("desc".equalsIgnoreCase(order)) {
                sortBySize(false);
            }
        } else if ("date_taken".equalsIgnoreCase(sortByName)) {
            if ("asc".equalsIgnoreCase(order)) {
                sortByDate(true);
            } else if ("desc".equalsIgnoreCase(order)) {
                sortByDate(false);
            }
        }
    }
    /**
     * Builds and shows the details dialog. The last argument picks the layout: 3 shows only the
     * title and size rows, and any other value shows every row. The file-count row comes from
     * selectedPositions.size(), not from an argument, so it reports whatever is checked when the
     * dialog opens.
     */
    public final void showDetailsDialog(String textSize, String textPath, String textDate ,String fileName , String time ,  int position ){
        Dialog dialog = new Dialog(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.details_layout, null);
        dialog.setContentView(dialogView);
        // Back presses and touches outside the dialog are both ignored, so the cancel button is
        // the way to close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        TextView textTitle = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.text_title);
        TextView  textFile = dialog.findViewById(R.id.text_file);
        TextView  textSingle = dialog.findViewById(R.id.text_single_path);
        TextView  textSizeView = dialog.findViewById(R.id.text_single_size);
        TextView  textDateView = dialog.findViewById(R.id.text_date);
        TextView  okBtn = dialog.findViewById(R.id.txtDetails);
        TextView  cancelBtn = dialog.findViewById(R.id.cancel_dialog);

        LinearLayout countLayout = dialog.findViewById(R.id.parentDetails);
        LinearLayout pathLayout = dialog.findViewById(R.id.parentDetailsSinglePath);
        LinearLayout dateLayout = dialog.findViewById(R.id.parentDate);
        LinearLayout titleLayout = dialog.findViewById(R.id.parentDetailsTitle);
        LinearLayout sizelayout = dialog.findViewById(R.id.parentDetailsSize);
        LinearLayout timelayout  = dialog.findViewById(R.id.parentTime);

        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        if (position == 3){

            sizelayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.VISIBLE);

            // Hide the other layouts
            countLayout.setVisibility(View.GONE);
            pathLayout.setVisibility(View.GONE);
            dateLayout.setVisibility(View.GONE);
            timelayout.setVisibility(View.GONE);

        } else {


            sizelayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.VISIBLE);
            pathLayout.setVisibility(View.VISIBLE);
            dateLayout.setVisibility(View.VISIBLE);
            timelayout.setVisibility(View.VISIBLE);
        }

        textTitle.setText(fileName);
        textFile.setText(selectedPositions.size()+" Files");
        textSingle.setText(textPath);
        textSizeView.setText(textSize);
        // Date and time are joined with one space. For example, a date label and 14:05:09 become
        // "<date> 14:05:09".
        textDateView.setText(textDate +" "+ time );
        okBtn.setText(context.getString(R.string.okk));

        dialog.show();
    }
    /**
     * Picks the unit by counting base-1024 digit groups. For 1,572,864 bytes,
     * log10(1572864)/log10(1024) ≈ 2.06, which truncates to 2 (MB), and 1572864/1024² = 1.5 gives
     * "1.50 MB". For 1,023 bytes the group is 0, giving "1,023.00 B". Zero or negative sizes
     * return "0 B" before any log is taken.
     */
    public static String formatFileSize(FolderVideo_Adapter adapter, long sizeInBytes) {
        String textSize;
        if (sizeInBytes <= 0) {
            return "0 B";
        } else {
            String[] units = {"B", "KB", "MB", "GB", "TB"};
            int digitGroups = (int) (Math.log10(sizeInBytes) / Math.log10(1024));
            // Sizes of 1024⁵ bytes or more stay in TB instead of indexing past the end of the
            // array.
            if (digitGroups >= units.length) {
                digitGroups = units.length - 1;
            }

            // DecimalFormat follows the default locale, so the grouping and decimal separators can
            // differ from the comma and dot in the pattern.
            DecimalFormat format = new DecimalFormat("#,##0.00");
            textSize = format.format(sizeInBytes / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }
        return textSize;
    }

    /**
     * Inflates one row through a helper and stores its seven child views in the holder, so binding
     * does no further view lookups.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = CommonHelpersKt.inflateLayout(parent, R.layout.videofolder_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.thumbnail = itemView.findViewById(R.id.thumbnail);
        viewHolder.title = itemView.findViewById(R.id.text);
        viewHolder.size = itemView.findViewById(R.id.folder_size);
        viewHolder.date = itemView.findViewById(R.id.txa);
        viewHolder.moreButton = itemView.findViewById(R.id.more_button);
        viewHolder.itemLayout = itemView.findViewById(R.id.itemLayout);
        viewHolder.checkBox = itemView.findViewById(R.id.checkBox);
        return viewHolder;
    }

    /**
     * A plain holder. Its fields are filled in by onCreateViewHolder, not by this constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder   {

        public ImageView thumbnail;
        public TextView title;
        public TextView size ;
        public TextView date ;
        public ImageView moreButton;
        public LinearLayout itemLayout;
        public CheckBox checkBox ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }

    @Override
    public int getItemCount() {
        // Counts the sorted working copy. Positions handed to bind and stored in selectedPositions
        // are indexes into this same list.
        return items.size();
    }




    /**
     * String.compareTo orders by UTF-16 code units and is case-sensitive, so "Zoo.mp4" sorts
     * before "apple.mp4". Descending order reverses the same comparator. Collections.sort is
     * stable, so equal names keep their previous relative order.
     */
    public final void sortByName(boolean ascending) {
        Comparator<GalleryInfo> comparator = new Comparator<GalleryInfo>() {
            public int compare(GalleryInfo item1, GalleryInfo item2) {
                return item1.name.compareTo(item2.name);
            }
        };


        if (ascending) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }

        // The whole list is redrawn because every position may have moved.
        notifyDataSetChanged();
    }


    /**
     * Each comparison parses size as a decimal byte count, so "900" comes before "10000", which a
     * plain string comparison would put the other way round. A size that is not a number throws
     * NumberFormatException out of the sort.
     */
    public final void sortBySize(boolean ascending) {
        Log.d("AAAAAA", "sortByName: hello");
        Comparator<GalleryInfo> comparator = new Comparator<GalleryInfo>() {
            @Override
            public int compare(GalleryInfo item1, GalleryInfo item2) {

                long size1 = Long.parseLong(item1.size);
                long size2 = Long.parseLong(item2.size);
                return Long.compare(size1,size2);

            }
        };


        if (ascending) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }

        notifyDataSetChanged();
    }
/**
 * Compares only the calendar day. Formatting with yyyy-MM-dd in the default time zone and parsing
 * back drops the time of day, so two videos from the same day compare as 0. Because the sort is
 * stable, they keep their earlier order in both directions.
 */
public final void sortByDate(boolean ascending) {
    Comparator<GalleryInfo> comparator = new Comparator<GalleryInfo>() {
        // One formatter belongs to each comparator instance and is reused across every compare
        // call of a single sort.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        @Override
        public int compare(GalleryInfo item1, GalleryInfo item2) {
            try {
                Date date1 = dateFormat.parse(dateFormat.format(item1.date));
                Date date2 = dateFormat.parse(dateFormat.format(item2.date));

                if (date1 != null && date2 != null) {
                    if (date1.after(date2)) {
                        return 1; // item1 is newer
                    } else if (date1.before(date2)) {
                        return -1; // item2 is newer
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Equal days, nulls and parse failures all fall through to 0, so those items are
            // treated as equal.
            return 0; // If one or both dates are null or equal, or if there is an error parsing dates
        }
    };

    if (ascending) {
        Collections.sort(items, comparator);
    } else {
        Collections.sort(items, Collections.reverseOrder(comparator));
    }

    notifyDataSetChanged();
}



    /**
     * Runs again for each row that scrolls into view. Besides the row's own views, each bind
     * replaces the listeners on the host's shared views (header icon, select-all checkbox and
     * bottom-bar buttons), so those listeners come from whichever row was bound last. The shared
     * actions read only fields, but the header icon handler also resets that last-bound holder.
     * The lambdas capture the position as it was at bind time.
     */
    @SuppressLint("LogNotTimber")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = holder;

        ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(context)
                .load(items.get(position).path), R.drawable.show_image_icon))
                .into(viewHolder.thumbnail);


        // Names of 19 characters or more become the first 15 characters, then "...", then the last
        // 4. A 21-character "abcdefghijklmnopq.mp4" shows as "abcdefghijklmno....mp4". Shorter
        // names are shown whole.
        String titleText = items.get(position).name.length() >= 19 ? items.get(position).name.substring(0, Math.min(items.get(position).name.length(), 15)) + "..." + items.get(position).name.substring(Math.max(items.get(position).name.length() - 4, 0)) : items.get(position).name;

        viewHolder.title.setText(titleText);

        // With nothing selected, a tap opens the video. Once any row is selected, a tap toggles
        // this row's membership instead and refreshes the header count and the toolbars.
        viewHolder.itemLayout.setOnClickListener(v -> {
            int selectedCount = selectedPositions.size();

            if (selectedCount == 0) {
                // No items are selected

                bottomBar.setVisibility(View.GONE);
                viewHolder.checkBox.setVisibility(View.GONE);
                // The preference chooses between the app's own player screen and an outside app
                // picked by the system.
                if (MyPrefrense.isVideoPlayerChecked(context)) {
                    if (context instanceof Activity) {
                        Intent intent = new Intent(context, Show_Folder_Videos_Activity.class);
                        // The whole sorted list goes in as a Serializable extra, together with the
                        // tapped index, so the player sees the folder in the same order. This
                        // screen then finishes.
                        intent.putExtra("list", items);
                        intent.putExtra("position", position);
                        intent.putExtra("Foldername", items.get(position).folderName);
                        context.startActivity(intent);
                        context.finish();
                    } else {
                        // Handle the case where the context is not an instance of Activity
                        Log.e("Adapter", "Context is not an Activity!");
                    }
                } else {

                    File file = new File(items.get(position).path);
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Outside apps receive a content URI from FileProvider. The authority is
                        // the package name plus ".provider", and it must match a provider declared
                        // in the manifest for the call to succeed.
                        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider",file);
                        String extension = MimeTypeMap.getFileExtensionFromUrl(items.get(position).path);
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        if (mimeType != null)
                            intent.setDataAndType(uri, mimeType);
                        else
                            intent.setDataAndType(uri, "*/*");
                        // The read grant lets the receiving app open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                if (selectedPositions.contains(position)) {

                    // Integer.valueOf makes List.remove drop the matching value, not the element
                    // at that index. With [5, 2], removing the value 2 leaves [5], while remove(2)
                    // would throw IndexOutOfBoundsException.
                    selectedPositions.remove(Integer.valueOf(position));
                    if (totalCount != null && !totalCount.isEmpty()) {
                        try {
                            int total = Integer.parseInt(totalCount);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    selectedValues.remove(Integer.valueOf(position));
                    viewHolder.checkBox.setChecked(false);
                } else {

                    selectedPositions.add(position);
                    if (totalCount != null && !totalCount.isEmpty()) {
                        try {
                            int total = Integer.parseInt(totalCount);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    selectedValues.add(totalCount);
                    viewHolder.checkBox.setChecked(true);
                }
                Log.d("MANNNNN", "onClick: " + selectedPositions.size());

                // The selection count goes into a static header view owned by the host activity.
                Folder_Videos_Activity.headerTitle.setText(String.valueOf(selectedPositions.size()));

                // Everything counts as selected when the selection size equals the parsed
                // totalCount. For example, with totalCount "12" and 12 positions selected, the
                // select-all box is ticked and the bottom bar is shown.
                if (selectedPositions.size() == Integer.parseInt(totalCount)) {
                    selectionToolbar.setVisibility(View.VISIBLE);
                    bottomBar.setVisibility(View.VISIBLE);
                    normalToolbar.setVisibility(View.GONE);
                    selectAllCheckBox.setChecked(true);
                    selectAllChecked = true;
                } else {
                    // A partial selection keeps the selection toolbar up. Setting selectAllChecked
                    // to true means the next select-all tap clears the selection.
                    if (selectedPositions.size() > 0) {
                        selectionToolbar.setVisibility(View.VISIBLE);
                        selectAllChecked = true;

                    } else {
                        selectAllChecked = false;
                        isSelectionMode = false;
                        selectionToolbar.setVisibility(View.GONE);
                        bottomBar.setVisibility(View.GONE);
                        normalToolbar.setVisibility(View.VISIBLE);
                        viewHolder.checkBox.setVisibility(View.GONE);
                        viewHolder.moreButton.setVisibility(View.VISIBLE);


                        // findViewHolderForAdapterPosition returns null for rows that are off
                        // screen, and the instanceof check skips them. Those rows are reset when
                        // they are bound again with isSelectionMode false.
                        for (int i = 0; i < items.size(); i++) {
                            RecyclerView.ViewHolder viewHolderr = recyclerView.findViewHolderForAdapterPosition(i);
                            if (viewHolderr instanceof ViewHolder) {
                                FolderVideo_Adapter.ViewHolder folderViewHolder = (FolderVideo_Adapter.ViewHolder) viewHolderr;
                                folderViewHolder.checkBox.setVisibility(View.GONE);
                                folderViewHolder.moreButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    selectAllCheckBox.setChecked(false);
                    // Rebinds every row so the checkbox ticks match selectedPositions again.
                    notifyDataSetChanged();
                }
            }
        });


        // CURRENT DATE

        String date = SearchVideoAdapter.formatDate(items.get(position).date);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();
        String todayDate = UiHelpers.formatAndAddToCalendar(calendar, sdf, 5, -1);
        String yesterdayDate = UiHelpers.formatCalendarTime(calendar, sdf);

        // The label is chosen by exact string equality with two strings built from a dd-MM-yyyy
        // formatter, so formatDate must produce that same pattern for Today or Yesterday ever to
        // match. Any other date is shown as formatDate returned it.
        if (date.equals(todayDate)) {
            viewHolder.date.setText("Today");
        } else if (date.equals(yesterdayDate)) {
            viewHolder.date.setText("Yesterday");

        } else {

            viewHolder.date.setText(date);

        }
        // Holds the item's byte count as size text. The row's details dialog shows it in its size
        // row.
        String duration = VideosAdapter.formatSizeUnits(Long.parseLong(items.get(position).size));
        // Formats the date in a Date.toString-like pattern and parses it back, then keeps only the
        // time of day as HH:mm:ss in the default time zone, for example 14:05:09. formatTime does
        // the same conversion for the bottom-bar details.
        SimpleDateFormat sdfff = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
        String gettime = sdfff.format(items.get(position).date);
        Log.e("DDf" ,"gettime: ==========>" + gettime);
        String TIME = null;

        try {
            Date dateee = sdfff.parse(gettime);
             TIME = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(dateee);
            System.out.println("Time: " + TIME);
            Log.e("DDf" ,"gettime: ==========>" + TIME);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // TIME is reassigned inside the try block, so it is not effectively final. This copy is
        // what the anonymous listeners below are allowed to capture, and the details dialog shows
        // it after the date.
        String timeText = TIME;
        // The more button opens a share, details and delete menu for this row alone. It works
        // whether or not other rows are selected.
        @SuppressLint("LogNotTimber") View.OnClickListener onClick = new View.OnClickListener() {
            public void onClick(View view) {

                // custom dialog
                Dialog dialog = new Dialog(context);

                dialog.setContentView(R.layout.three_button_dialog);
                dialog.setCancelable(true);
                LinearLayout detailsLayout = dialog.findViewById(R.id.details);
                LinearLayout shareLayout = dialog.findViewById(R.id.shareFile);
                LinearLayout deleteLayout = dialog.findViewById(R.id.deleteFile);
                TextView txt_title = dialog.findViewById(R.id.name);


                // In the menu title, names of 19 or more characters are cut at the last dot, or
                // kept whole when there is no dot, and then get "..." plus the last 4 characters.
                // So "abcdefghijklmnopq.mp4" becomes "abcdefghijklmnopq....mp4".
                int length = items.get(position).name.lastIndexOf('.');
                String firstPart = items.get(position).name.substring(0, length < 0 ? items.get(position).name.length() : Math.min(items.get(position).name.length(), length));
                String lastPart = items.get(position).name.substring(Math.max(items.get(position).name.length() - 4, 0));
                String name = items.get(position).name.length() >= 19 ? firstPart + "..." + lastPart : items.get(position).name;


                txt_title.setText(name);
                shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        File file = new File(items.get(position).path);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider",file);

                        int dotIndex = file.getName().lastIndexOf('.');
                        String extension = (dotIndex == -1) ? "" : file.getName().substring(dotIndex + 1);

                        String MIMETYPE = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        if (MIMETYPE != null)
                            intent.setDataAndType(uri, MIMETYPE);
                        else
                            intent.setDataAndType(uri, "*/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        context.startActivity(Intent.createChooser(intent, "Share via"));
                        dialog.dismiss();
                    }

                });
                detailsLayout.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint({"NonConstantResourceId", "LogNotTimber"})
                    @Override
                    public void onClick(View view) {

                        // Mode 2 shows every row of the details dialog. The size, date and time
                        // are the values computed when this row was bound.
                        showDetailsDialog(duration, items.get(position).path, date, items.get(position).name, timeText ,2);

                        dialog.dismiss();
                    }
                });
                // Sends this single path under the key "e" to the delete screen and finishes the
                // host. The cast requires the context to be a Folder_Videos_Activity, or it throws
                // ClassCastException.
                deleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrayList<String> stringPathList = new ArrayList<>();

                        String path = items.get(position).path;
                        stringPathList.add(path);
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("e", stringPathList);
                        Intent intent = new Intent(context, DeleteVideoActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        ((Folder_Videos_Activity) context).finish();
                        dialog.dismiss();

                    }
                });

                // Stretches the menu to full width. requireNonNull throws if the dialog has no
                // window.
                Objects.requireNonNull(dialog.getWindow())
                        .setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.show();
            }
        };
        viewHolder.moreButton.setOnClickListener(onClick);

        // Parses the stored size as a byte count, so a size that is not a number throws during
        // binding.
        String textSize = VideosAdapter.formatSizeUnits(Long.parseLong(String.valueOf(items.get(position).size)));

        holder.size.setText(textSize);

        // Holders are reused across positions, so the tick is set in both directions on every bind
        // rather than left from the previous row.
        if (selectedPositions.contains(position)) {
            holder.checkBox.setChecked(true);

        } else {
            holder.checkBox.setChecked(false);
        }

        // In selection mode, each bind forces the checkbox on, the more button off and the
        // selection toolbars on.
        if (isSelectionMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            selectionToolbar.setVisibility(View.VISIBLE);
            normalToolbar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.VISIBLE);
            holder.moreButton.setVisibility(View.GONE);
        } else {
            // Outside selection mode, all on-screen rows are reset as well as this one, because
            // rows bound earlier may still show checkboxes.
            for (int i = 0; i < items.size(); i++) {
                RecyclerView.ViewHolder viewHolderr = recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolderr instanceof ViewHolder) {
                    FolderVideo_Adapter.ViewHolder folderViewHolder = (FolderVideo_Adapter.ViewHolder) viewHolderr;
                    folderViewHolder.checkBox.setVisibility(View.GONE);
                    folderViewHolder.moreButton.setVisibility(View.VISIBLE);
                }
            }
            holder.checkBox.setVisibility(View.GONE);
            holder.moreButton.setVisibility(View.VISIBLE);
            selectionToolbar.setVisibility(View.GONE);
            int visibility = selectionBar.getVisibility();

            // The normal toolbar is shown only when the host's selectionBar is not visible, so the
            // two never appear together.
            if (visibility ==View.VISIBLE){
                normalToolbar.setVisibility(View.GONE);
            }
            else
            {
                normalToolbar.setVisibility(View.VISIBLE);
            }

            bottomBar.setVisibility(View.GONE);

        }


        // Only the first long-press enters selection mode and selects its row. Later long-presses
        // are consumed and change nothing.
        viewHolder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (!isSelectionMode) {
                    isSelectionMode = true;

                    normalToolbar.setVisibility(View.GONE);
                    bottomBar.setVisibility(View.VISIBLE);
                    // The rebind this requests runs on a later layout pass, after this handler
                    // returns, so rows are drawn with the position added below already in the
                    // list.
                    notifyDataSetChanged();

                    if (!selectedPositions.contains(position)) {
                        selectedPositions.add(position);
                        selectedValues.add(totalCount);
                        selectAllChecked = true;


                        // A folder with a single video, totalCount "1", is fully selected by this
                        // one long-press, so the select-all box gets ticked.
                        if (selectedPositions.size() == Integer.parseInt(totalCount)) {
                            selectionToolbar.setVisibility(View.VISIBLE);
                            bottomBar.setVisibility(View.VISIBLE);
                            normalToolbar.setVisibility(View.GONE);
                            selectAllCheckBox.setChecked(true);
                            selectAllChecked = true;
                        } else {
                            if (selectedPositions.size() > 0) {
                                selectionToolbar.setVisibility(View.VISIBLE);
                                selectAllChecked = true;
                            } else {
                                selectAllChecked = false;
                                isSelectionMode = false;
                                selectionToolbar.setVisibility(View.GONE);
                                bottomBar.setVisibility(View.GONE);
                                normalToolbar.setVisibility(View.VISIBLE);
                                viewHolder.checkBox.setVisibility(View.GONE);
                                viewHolder.moreButton.setVisibility(View.VISIBLE);

                            }
                            selectAllCheckBox.setChecked(false);
                            notifyDataSetChanged();
                        }
                    }
                }
                // Returning true consumes the gesture, so the tap handler does not also run and
                // toggle the row straight back off.
                return true;
            }
        });

        // Reads the holder's current adapter position at click time instead of the position
        // captured at bind time. With no selection in progress, the tap adds nothing to
        // selectedPositions.
        viewHolder.checkBox.setOnClickListener(view -> {

            int checkedPosition = holder.getAdapterPosition();
            int selectedCount = selectedPositions.size();

            if (selectedCount == 0) {
                // No items are selected
            } else {
                if (selectedPositions.contains(checkedPosition)) {

                    // Removes the value, not the index, as in the row-tap handler.
                    selectedPositions.remove(Integer.valueOf(checkedPosition));
                    if (totalCount != null && !totalCount.isEmpty()) {
                        try {
                            int total = Integer.parseInt(totalCount);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    selectedValues.remove(Integer.valueOf(checkedPosition));
                    holder.checkBox.setChecked(false);
                } else {

                    selectedPositions.add(checkedPosition);
                    if (totalCount != null && !totalCount.isEmpty()) {
                        try {
                            int total = Integer.parseInt(totalCount);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    selectedValues.add(totalCount);
                    holder.checkBox.setChecked(true);
                }
                Log.d("MANNNNN", "onClick: " + selectedPositions.size());

                Folder_Videos_Activity.headerTitle.setText(String.valueOf(selectedPositions.size()));

                // The all-selected, partial and empty outcomes follow the same rules as the
                // row-tap handler.
                if (selectedPositions.size() == Integer.parseInt(totalCount)) {
                    selectionToolbar.setVisibility(View.VISIBLE);
                    bottomBar.setVisibility(View.VISIBLE);
                    normalToolbar.setVisibility(View.GONE);
                    selectAllCheckBox.setChecked(true);
                    selectAllChecked = true;
                } else {
                    if (selectedPositions.size() > 0) {
                        selectionToolbar.setVisibility(View.VISIBLE);
                        selectAllChecked = true;

                    } else {
                        selectAllChecked = false;
                        isSelectionMode = false;
                        selectionToolbar.setVisibility(View.GONE);
                        bottomBar.setVisibility(View.GONE);
                        normalToolbar.setVisibility(View.VISIBLE);
                        holder.checkBox.setVisibility(View.GONE);
                        viewHolder.moreButton.setVisibility(View.VISIBLE);


                        for (int i = 0; i < items.size(); i++) {
                            RecyclerView.ViewHolder viewHolderr = recyclerView.findViewHolderForAdapterPosition(i);
                            if (viewHolderr instanceof ViewHolder) {
                                FolderVideo_Adapter.ViewHolder folderViewHolder = (FolderVideo_Adapter.ViewHolder) viewHolderr;
                                folderViewHolder.checkBox.setVisibility(View.GONE);
                                folderViewHolder.moreButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    selectAllCheckBox.setChecked(false);
                    notifyDataSetChanged();
                }
            }
        });


        // The header icon leaves selection mode and empties selectedPositions. It resets the
        // toolbars and the on-screen rows directly instead of requesting a rebind.
        Folder_Videos_Activity.headerIcon.setOnClickListener(view -> {

            isSelectionMode = false;
            selectionToolbar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            normalToolbar.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
            holder.moreButton.setVisibility(View.VISIBLE);


            for (int i = 0; i < items.size(); i++) {
                RecyclerView.ViewHolder viewHolderr = recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolderr instanceof ViewHolder) {
                    FolderVideo_Adapter.ViewHolder folderViewHolder = (FolderVideo_Adapter.ViewHolder) viewHolderr;
                    folderViewHolder.checkBox.setVisibility(View.GONE);
                    folderViewHolder.moreButton.setVisibility(View.VISIBLE);
                }
            }
            holder.checkBox.setVisibility(View.GONE);
            holder.moreButton.setVisibility(View.VISIBLE);
            selectedPositions.clear();

        });

        // Toggles according to selectAllChecked. Selecting fills the positions in order, so 4
        // items give [0, 1, 2, 3]. Both branches leave the checkboxes visible, so clearing keeps
        // the list in selection mode. The final rebind syncs the ticks.
        selectAllCheckBox.setOnClickListener(view -> {

            if (!selectAllChecked) {
                // Select all checkboxes
                selectAllChecked = true;
                selectedPositions.clear();
                for (int i = 0; i < items.size(); i++) {
                    selectedPositions.add(i);
                    selectedValues.add(totalCount);
                }
                for (int i = 0; i < items.size(); i++) {
                    RecyclerView.ViewHolder viewHolderr = recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolderr instanceof ViewHolder) {
                        FolderVideo_Adapter.ViewHolder folderViewHolder = (FolderVideo_Adapter.ViewHolder) viewHolderr;
                        folderViewHolder.checkBox.setVisibility(View.VISIBLE);
                        folderViewHolder.moreButton.setVisibility(View.GONE);
                    }
                }
            } else {
                selectAllChecked = false;
                selectedPositions.clear();
                for (int i = 0; i < items.size(); i++) {
                    RecyclerView.ViewHolder viewHolderr = recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolderr instanceof ViewHolder) {
                        FolderVideo_Adapter.ViewHolder folderViewHolder = (FolderVideo_Adapter.ViewHolder) viewHolderr;
                        folderViewHolder.checkBox.setVisibility(View.VISIBLE);
                        folderViewHolder.moreButton.setVisibility(View.GONE);
                    }
                }
            }
            notifyDataSetChanged();

        });


        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList arrayList = new ArrayList<>();

                if (selectedPositions.size() == 1) {
                    File file = new File(items.get((int) selectedPositions.get(0)).path);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider",file);

                    int dotIndex = file.getName().lastIndexOf('.');
                    String extension = (dotIndex == -1) ? "" : file.getName().substring(dotIndex + 1);

                    String MIMETYPE = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    if (MIMETYPE != null)
                        intent.setDataAndType(uri, MIMETYPE);
                    else
                        intent.setDataAndType(uri, "*/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    context.startActivity(Intent.createChooser(intent, "Share via"));
                } else {
                    for (int i = 0; i < selectedPositions.size(); i++) {
                        int selectedPosition = (int) selectedPositions.get(i);
                        String path = items.get(selectedPosition).path;
                        arrayList.add(path);
                    }


                    ArrayList<Uri> uriArrayList = new ArrayList<>();
                    for (int j = 0; j < arrayList.size(); j++) {
                        File file = new File((String) arrayList.get(j));
                        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider",file);
                        uriArrayList.add(uri);
                    }
                    Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    intent.setType("*/*");
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriArrayList);
                    context.startActivity(Intent.createChooser(intent, "Share via"));
                }
            }

        });
        openLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The earliest-picked row is opened, using the same two routes as a plain tap.
                if (selectedPositions.isEmpty()) return;
                int openPosition = (int) selectedPositions.get(0);

                if (MyPrefrense.isVideoPlayerChecked(context)) {
                    if (context instanceof Activity) {
                        Intent intent = new Intent(context, Show_Folder_Videos_Activity.class);
                        intent.putExtra("list", items);
                        intent.putExtra("position", openPosition);
                        intent.putExtra("Foldername", items.get(openPosition).folderName);
                        context.startActivity(intent);
                        context.finish();
                    } else {
                        // Handle the case where the context is not an instance of Activity
                        Log.e("Adapter", "Context is not an Activity!");
                    }
                } else {

                    File file = new File(items.get(openPosition).path);
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider",file);
                        String extension = MimeTypeMap.getFileExtensionFromUrl(items.get(openPosition).path);
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        if (mimeType != null)
                            intent.setDataAndType(uri, mimeType);
                        else
                            intent.setDataAndType(uri, "*/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

          detailsLayout.setOnClickListener(new View.OnClickListener() {
              @SuppressLint({"LogNotTimber", "NotifyDataSetChanged"})
              @Override
              public void onClick(View v) {

                  // method for show details Layout
                  if (selectedPositions.isEmpty()) return;
                  // Only the earliest-picked item supplies the size, path, date, name and time
                  // shown in the dialog.
                  GalleryInfo selectedItem = items.get((int) selectedPositions.get(0));
                  String selectedSize = VideosAdapter.formatSizeUnits(Long.parseLong(selectedItem.size));
                  String selectedDate = SearchVideoAdapter.formatDate(selectedItem.date);
                  String selectedTime = formatTime(selectedItem);
                  // An empty selection shows nothing. One selection uses mode 3 (title and size
                  // only); more than one uses mode 2 (all rows).
                  if (selectedPositions.size() == 1) {
                      showDetailsDialog(selectedSize, selectedItem.path, selectedDate, selectedItem.name, selectedTime , 3);


                  } else {

                      showDetailsDialog(selectedSize, selectedItem.path, selectedDate, selectedItem.name, selectedTime , 2);
                  }

              }
          });

          // Offers device storage and, when present, an SD card as copy targets. Both pass the
          // selected GalleryInfo items in selection order, with the same fixed extras, and finish
          // the host.
          copyLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Inflate the layout for the bottom sheet dialog
                  BottomSheetDialog dialog = new BottomSheetDialog(context);
                  dialog.setContentView(R.layout.move_or_copy_file_bottom_sheet);
                  TextView move;
                  TextView text;

                  text = dialog.findViewById(R.id.text);
                  move = dialog.findViewById(R.id.txt_move);
                  text.setText("Copy To");
                  move.setText("Copy");

                  // The storage screens read the list as GalleryInfo, which is Serializable.
                  ArrayList list = new ArrayList<>();
                  for (int i = 0; i < selectedPositions.size(); i++) {
                      list.add(items.get((int) selectedPositions.get(i)));
                  }
                  LinearLayout devicelayout = dialog.findViewById(R.id.devicelayout);
                  LinearLayout sdcardlayout = dialog.findViewById(R.id.sd_card_layout);

                  TextView textView = dialog.findViewById(R.id.newFolder);

                  textView.setVisibility(View.VISIBLE);


                  String[] sdCardPaths = SecondaryExternalStorageUtil.getSecondaryStoragePaths(context);
                  // The SD card row appears only when at least one secondary storage path is
                  // found. A null or empty result hides it.
                  if (sdCardPaths != null && sdCardPaths.length > 0) {
                      sdcardlayout.setVisibility(View.VISIBLE);
                  } else {
                      sdcardlayout.setVisibility(View.GONE);
                  }


                  // Tapping the sheet's header text closes it without copying.
                  text.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          dialog.dismiss();
                      }
                  });

                  devicelayout.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          Intent intent = new Intent(context, InternalStorageDataActivity.class);
                          intent.putExtra("list", list);
                          intent.putExtra("CopyMove", "CopyFile");
                          intent.putExtra("backdata", "VideoFolder");
                          context.startActivity(intent);
                          ((Folder_Videos_Activity) context).finish();
                          dialog.dismiss();
                      }
                  });

                  sdcardlayout.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          Intent intent = new Intent(context, SDCardDataActivity.class);
                          intent.putExtra("list", list);
                          intent.putExtra("CopyMove", "CopyFile");
                          intent.putExtra("backdata", "VideoFolder");
                          context.startActivity(intent);
                          ((Folder_Videos_Activity) context).finish();
                          dialog.dismiss();
                      }
                  });
                  dialog.show();
              }
          });

        // A single selection goes to the delete screen as a path list under "e" and finishes the
        // host. Any other count, including zero, sends a MyBundle holding the selected positions
        // and a class name under "data", and the host stays open.
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectedPositions.size() == 1) {
                    ArrayList<String> stringPathList = new ArrayList<>();

                    String path = items.get((int) selectedPositions.get(0)).path;
                    stringPathList.add(path);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("e", stringPathList);
                    Intent intent = new Intent(context, DeleteVideoActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    ((Folder_Videos_Activity) context).finish();
                } else {
                    MyBundle myBundle = new MyBundle();
                    myBundle.setArrList(null);
                    myBundle.setSelectedPositions(selectedPositions);
                    myBundle.setClassName("VideoFolderAdapter");
                    Intent intent = new Intent(context, DeleteVideoActivity.class);
                    // Bundle to pass multiple values
                    Bundle bundle = new Bundle();
                    // Intent extras are parceled when the activity starts, so the delete screen
                    // receives its own copy of the positions.
                    bundle.putSerializable("data", myBundle);
                    intent.putExtras(bundle);
                    context.startActivity(intent);



                }


            }



        });
       }

    /**
     * Returns the item's time of day as HH:mm:ss in the default time zone, using the same
     * format-and-parse round trip as the row binding. It returns null if parsing fails.
     */
    private String formatTime(GalleryInfo info) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
            Date parsed = inputFormat.parse(inputFormat.format(info.date));
            return new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the source's bytes into destFile in 1 KB chunks. The source is not deleted. read
     * returns -1 at the end of the file, which ends the loop. Any failure is logged and swallowed,
     * so the caller cannot tell whether the copy completed.
     */
    public final void moveFile(File sourceFile, File destFile, int position) {
        Activity activity = context;

        try {
            Log.d("MANNNN98", "moveFile2Recyclerbin:tryyyyy ");
            FileInputStream fi = new FileInputStream(sourceFile);
            Log.d("MANNNN98", "moveFile2Recyclerbin:fileeeee " + sourceFile);
            Log.d("MANNNN98", "moveFile2Recyclerbin:file2222 " + destFile);
            FileOutputStream fo = new FileOutputStream(destFile);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = fi.read(buffer)) > 0) {
                fo.write(buffer, 0, read);
            }
            fo.close();
            activity.runOnUiThread(() -> {
            });
            fi.close();
            activity.runOnUiThread(() -> {
            });

        } catch (Exception e) {
            Log.d("MANNNN98", "moveFile2Recyclerbin:catchhhhh " + e.getMessage());
            e.printStackTrace();
        }
    }

    public final void shareFile(String path) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("video/*");
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Log.e("klll", "onClick: --->" + new File(path));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(intent, "Share to"));
    }




}
