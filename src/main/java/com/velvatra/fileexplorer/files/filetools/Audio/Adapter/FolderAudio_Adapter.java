/*
 * Lists the audio files of one folder in a RecyclerView and drives the folder screen's selection
 * and file actions. The constructor copies the given list and sorts the copy by the saved name,
 * size or date preference. onBindViewHolder fills each row and attaches per-row listeners, and it
 * also reattaches the screen-wide toolbar listeners on every bind. Selection state lives in
 * selectedPositions and isSelectionMode, which the row, checkbox and select-all listeners change
 * and onBindViewHolder reads back. Static and instance helpers open, share, copy, size-format and
 * describe files for those listeners.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.velvatra.fileexplorer.files.filetools.Audio.Activity.Folder_Audio_Activity;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

public class FolderAudio_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity context;
    public ArrayList audioItems;
    /**
     * Keeps the caller's list, while audioList is a separate copy, so sorting never reorders the
     * caller's list.
     */
    public List originalList = null;
    /**
     * The rows actually shown; every position used by the listeners indexes into this list.
     */
    public final ArrayList<AudioInfo> audioList;
    public ArrayList selectedFiles = new ArrayList<>();
    /**
     * Adapter positions stored as Integer values; the listeners add and remove them by value.
     */
    public final ArrayList selectedPositions = new ArrayList<>();
    public final ArrayList selectedNames = new ArrayList<>();
    public final ArrayList pendingItems = new ArrayList<>();
    /**
     * Read by onBindViewHolder to decide whether rows show checkboxes or menu icons.
     */
    public boolean isSelectionMode = false;
    public boolean hasSelection = true;
    public final RelativeLayout selectionToolbar;
    public final LinearLayout normalToolbar;
    public final LinearLayout moveLayout;
    public final LinearLayout copyLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout actionPanel;
    public final LinearLayout renameLayout;
    public final LinearLayout sortLayout;
    public final DBRecyclerHandler recyclerDbHandler;
    public final Folder_Audio_Activity activity;
    public final DBHandler dbHandler;
    public final CheckBox selectAllCheckBox;
    public final LinearLayout bottomActionBar;
    /**
     * Item count passed in as a string and parsed wherever it is compared with the selection size.
     */
    public final String totalCount;
    public final RecyclerView recyclerView;
    public int sortMode;

    public FolderAudio_Adapter(Activity context, ArrayList audioList, Folder_Audio_Activity activity, LinearLayout normalLayout, RelativeLayout selectionToolbar, CheckBox selectAllCheckBox, LinearLayout bottomLayout, String totalCount, RecyclerView recyclerView, LinearLayout sortLayout, LinearLayout copyLayout, LinearLayout moveLayout, LinearLayout renameLayout, LinearLayout deleteLayout, LinearLayout actionPanel) {
        this.context = context;
        // Copying here means the sorts below work on this adapter's own list.
        this.audioList = new ArrayList<>(audioList);
        this.originalList = audioList;
        this.recyclerDbHandler = new DBRecyclerHandler(context);
        PrefManager prefManager = new PrefManager(context);
        this.activity = activity;
        this.dbHandler = new DBHandler(context);
        this.normalToolbar = normalLayout;
        this.selectionToolbar = selectionToolbar;
        this.selectAllCheckBox = selectAllCheckBox;
        this.bottomActionBar = bottomLayout;
        this.totalCount = totalCount;
        this.recyclerView = recyclerView;
        this.sortLayout = sortLayout;
        this.moveLayout = moveLayout;
        this.renameLayout = renameLayout;
        this.copyLayout = copyLayout;
        this.actionPanel = actionPanel;
        this.deleteLayout = deleteLayout;

        // The two preferences pick the sort key and direction; any other pair leaves the list in
        // the order given.
        String filterName = prefManager.getFilterName();
        String filterBy = prefManager.getFilterBy();

        // Comparing from the literal side keeps a null preference from throwing and simply skips
        // sorting.
        if ("name".equalsIgnoreCase(filterName)) {
            if ("asc".equalsIgnoreCase(filterBy)) sortByName(true);
            else if ("desc".equalsIgnoreCase(filterBy)) sortByName(false);
        } else if ("size".equalsIgnoreCase(filterName)) {
            if ("asc".equalsIgnoreCase(filterBy)) sortBySize(true);
            else if ("desc".equalsIgnoreCase(filterBy)) sortBySize(false);
        } else if ("date_taken".equalsIgnoreCase(filterName)) {
            if ("asc".equalsIgnoreCase(filterBy)) sortByDate(true);
            else if ("desc".equalsIgnoreCase(filterBy)) sortByDate(false);
        }


    }

    /**
     * Static so listeners can call it with the adapter; the adapter supplies only the context.
     */
    public static void openFile(FolderAudio_Adapter adapter, String path) {
        Activity context = adapter.context;
        try {
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority is the package name plus ".provider", so it must match the
            // FileProvider declared for the app. Only ActivityNotFoundException is caught here, so
            // other failures go back to the caller.
            Uri photoURI = FileProvider.getUriForFile(context,
                    context.getApplicationContext().getPackageName() + ".provider",
                    file);

            String extension = MimeTypeMap.getFileExtensionFromUrl(path);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType != null) {
                intent.setDataAndType(photoURI, mimeType);
            } else {
                intent.setDataAndType(photoURI, "*/*");
            }
            // The receiving app gets only a content URI, so it needs this read grant to open the
            // file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks the unit from the base-1024 logarithm. For example, 1536 bytes gives
     * log10(1536)/log10(1024) ≈ 1.06, truncated to 1, so the result is 1536/1024 = "1.50 KB".
     */
    public static String formatFileSize(FolderAudio_Adapter folderAudio_adapter, long fileSizeInBytes) {
        // Zero and negative sizes stop here, because the logarithm is undefined for them.
        if (fileSizeInBytes <= 0) return "0 B";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(fileSizeInBytes) / Math.log10(1024));
        // Sizes of 1024^5 bytes or more stay in TB instead of running past the end of the unit
        // array.
        if (digitGroups >= units.length) {
            digitGroups = units.length - 1;
        }
        DecimalFormat fileSize = new DecimalFormat("#,##0.00");
        return fileSize.format(fileSizeInBytes / Math.pow(1024, digitGroups)) + " " + units[digitGroups];

    }

    /**
     * value 3 shows only the file-count and total-data rows, for a multi-file summary; any other
     * value shows every row. The text views do not match their argument names: formatted fills the
     * title, fileSize fills tvName, name fills tvPath, and date and total_time share tvDate.
     */
    public final void showInfoDialog(String name, String fileSize, String date, String formatted,
                                     String total_time, int value) {
        Dialog dialog = new Dialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.layout_info_dialog, null);
        dialog.setContentView(dialogView);

        // With back and outside taps disabled, the dialog closes through the back view's listener.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvTittle = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.tv_title);
        TextView tvTotalFile = dialog.findViewById(R.id.tv_total_file_8984);
        TextView tvName = dialog.findViewById(R.id.tv_name_8984);
        TextView tvDate = dialog.findViewById(R.id.tv_date_8984);
        TextView tvPath = dialog.findViewById(R.id.tv_path_8984);
        TextView tvOk = dialog.findViewById(R.id.tv_ok_for);
        TextView back = dialog.findViewById(R.id.tv_back_info);
        LinearLayout linearData = dialog.findViewById(R.id.linearData);
        LinearLayout linearDate = dialog.findViewById(R.id.linearDate);
        LinearLayout linearPath = dialog.findViewById(R.id.linearPath);
        LinearLayout linearTotalData = dialog.findViewById(R.id.linearTotalData);
        LinearLayout linearTotalFile = dialog.findViewById(R.id.linearTotalFile);
        LinearLayout linearName = dialog.findViewById(R.id.linearName);
        back.setOnClickListener(v -> {
            dialog.dismiss();
        });
        if (value == 3) {
            linearTotalFile.setVisibility(View.VISIBLE);
            linearTotalData.setVisibility(View.VISIBLE);
            linearData.setVisibility(View.GONE);
            linearDate.setVisibility(View.GONE);
            linearName.setVisibility(View.GONE);
            linearPath.setVisibility(View.GONE);
        } else {
            linearTotalFile.setVisibility(View.VISIBLE);
            linearTotalData.setVisibility(View.VISIBLE);
            linearData.setVisibility(View.VISIBLE);
            linearDate.setVisibility(View.VISIBLE);
            linearName.setVisibility(View.VISIBLE);
            linearPath.setVisibility(View.VISIBLE);
        }


        tvTittle.setText(formatted);
        // The count comes from the current selection, not from an argument.
        tvTotalFile.setText(selectedPositions.size() + " Files");
        tvName.setText(fileSize);
        tvPath.setText(name);
        tvDate.setText(date + " " + total_time);
        tvOk.setText(context.getString(R.string.str_ok));

        dialog.show();

    }

    /**
     * Copies the file in 1 KB chunks; read() returns -1 at the end of the file, which ends the
     * loop. Once output is closed, it posts two UI-thread tasks in order: first with the target,
     * then with the source and position. Because of those posts, this method can run off the main
     * thread, and any exception is only printed.
     */
    public final void copyFile(File sourceLoc, File targetLoc, int position) {
        try {
            FileInputStream in = new FileInputStream(sourceLoc);
            FileOutputStream out = new FileOutputStream(targetLoc);

            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.close();
            context.runOnUiThread(new FolderAudio_Adapter$12(this, targetLoc));
            in.close();
            context.runOnUiThread(new FolderAudio_Adapter$13(this, sourceLoc, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void shareFile(String filePath) {
        File fileWithinMyDir = new File(filePath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("audio/*");
        Uri uri = FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider",
                fileWithinMyDir);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(intent, "Share to"));
    }

    @Override
    public final int getItemCount() {
        // Counts the sorted copy, not originalList.
        return audioList.size();
    }

    /**
     * All three sorts share one pattern: sort audioList in place, flip direction with
     * reverseOrder, then rebind every row.
     */
    public final void sortByDate(boolean isAsc) {
        FolderAudio_Adapter$17 comparator = new FolderAudio_Adapter$17();
        // The comparator's date format is set here before sorting, so the comparator is not used
        // without it.
        comparator.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        if (isAsc) {
            Collections.sort(audioList, comparator);
        } else {
            Collections.sort(audioList, Collections.reverseOrder(comparator));

        }
        notifyDataSetChanged();
    }

    public final void sortByName(boolean isAsc) {
        FolderAudio_Adapter$18 comparator = new FolderAudio_Adapter$18();


        if (isAsc) {
            Collections.sort(audioList, comparator);
        } else {
            Collections.sort(audioList, Collections.reverseOrder(comparator));
        }
        notifyDataSetChanged();
    }

    public final void sortBySize(boolean isAsc) {
        Log.d("AAAAAA", "sortByName: hello");
        FolderAudio_Adapter$19 comparator = new FolderAudio_Adapter$19();
        if (isAsc) {
            Collections.sort(audioList, comparator);
        } else {
            Collections.sort(audioList, Collections.reverseOrder(comparator));
        }
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe only because onCreateViewHolder creates nothing but this adapter's ViewHolder.
        ViewHolder holder1 = (ViewHolder) holder;
        // Names of 19 or more characters are cut to the first 15, then "...", then the last 4. For
        // example, "my_favourite_song_live.mp3" (26 chars) becomes "my_favourite_so" + "..." +
        // ".mp3", which keeps the extension visible.
        if (audioList.get(position).name.length() >= 19) {
            int start_length = Math.min(audioList.get(position).name.length(), 15);
            int dayss_length = Math.max(audioList.get(position).name.length() - 4, 0);
            String trim_name = CommonHelpersKt.concatThree(audioList.get(position).name.substring(0, start_length), "...", audioList.get(position).name.substring(dayss_length));
            holder1.titleText.setText(trim_name);
        } else {
            holder1.titleText.setText(audioList.get(position).name);
        }


        // A new listener per bind, so it carries this row's current position.
        View.OnClickListener clickListener = new FolderAudio_Adapter$1(position, holder1, this);
        holder1.itemLayout.setOnClickListener(clickListener);
        // Compared below as text against today's and yesterday's dates, both written dd-MM-yyyy.
        String day = SearchAudioAdapter.formatDate((audioList.get(position).date));

        final String todayDate, yesterdayDate;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();
        // formats the current day, then moves the calendar back by one day
        todayDate = UiHelpers.formatAndAddToCalendar(calendar, simpleDateFormat, 5, -1);
        yesterdayDate = UiHelpers.formatCalendarTime(calendar, simpleDateFormat);
        // Recent dates show as "Today" or "Yesterday"; any other date shows the formatted string.
        if (day.equals(todayDate)) {
            holder1.dateText.setText("Today");
        } else if (day.equals(yesterdayDate)) {
            holder1.dateText.setText("Yesterday");

        } else {
            holder1.dateText.setText(day);
        }
        // The size field is a numeric string; parsing it throws if it holds anything else.
        String mb = AudioAdapter.formatBytesShort(Long.parseLong(audioList.get(position).size));
        // Set by the parse below, and passed to the menu, copy and delete listeners.
        String total_time = null;

        // specify the input format as per the input string
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
        // The date is formatted and parsed back with the same pattern so that its time of day can
        // be reformatted as HH:mm:ss; if parsing fails, total_time stays null.
        String totalTime = sdf.format(audioList.get(position).date);
        try {

            // parse the input string and get the Date object
            Date date = sdf.parse(totalTime);

            // specify the format for output
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

            // format the date using the specified format
            String formattedTime = timeFormat.format(date);
            total_time = formattedTime;
            // print the extracted time

            System.out.println("Time: " + formattedTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The row menu gets this row's position, size text, day label and time.
        holder1.menuIcon.setOnClickListener(new FolderAudio_Adapter$2(position, holder1, this, mb, day, total_time));
        // durationText is filled with the formatted file size, the same value as mb.
        String durationFormatted = AudioAdapter.formatBytesShort(Long.parseLong(String.valueOf(audioList.get(position).size)));
        holder1.durationText.setText(durationFormatted);
        // Holders are reused, so the check state is always restored from selectedPositions rather
        // than left from an earlier row.
        holder1.checkBox.setChecked(selectedPositions.contains(position));
        // In selection mode every bound row shows its checkbox, and the screen shows the selection
        // toolbar and the bottom bar.
        if (isSelectionMode) {
            holder1.checkBox.setVisibility(View.VISIBLE);
            selectionToolbar.setVisibility(View.VISIBLE);
            normalToolbar.setVisibility(View.GONE);
            bottomActionBar.setVisibility(View.VISIBLE);
            holder1.menuIcon.setVisibility(View.GONE);
        } else {
            // Outside selection mode, rows already on screen are reset too, because they may not
            // be rebound.
            for (int i = 0; i < audioList.size(); i++) {
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
                if (vh instanceof ViewHolder) {
                    ((ViewHolder) vh).checkBox.setVisibility(View.GONE);
                    ((ViewHolder) vh).menuIcon.setVisibility(View.VISIBLE);
                }
            }
            holder1.checkBox.setVisibility(View.GONE);
            holder1.menuIcon.setVisibility(View.VISIBLE);
            selectionToolbar.setVisibility(View.GONE);
            // The normal toolbar stays hidden while the action panel is open.
            if (actionPanel.getVisibility() == View.VISIBLE) {
                normalToolbar.setVisibility(View.GONE);
            } else {
                normalToolbar.setVisibility(View.VISIBLE);
            }

            bottomActionBar.setVisibility(View.GONE);

        }
        // A long press on the row goes to a separate listener, which gets the same position and
        // holder.
        holder1.itemLayout.setOnLongClickListener(new FolderAudio_Adapter$3(position, holder1, this));

        holder1.checkBox.setOnClickListener(new FolderAudio_Adapter$4(this, holder1));
        // folderImage is static on the activity, so each bind re-targets it to this
        // adapter and row.
        Folder_Audio_Activity.folderImage.setOnClickListener(new FolderAudio_Adapter$5(this, holder1));
        // A copy of total_time for the delete listener; it holds the same value.
        final String finalTotal_time = total_time;

        // These toolbar views are shared by the whole screen, so each bind replaces their
        // listeners. The copy and delete actions therefore carry the day, size, time and position
        // of the row bound most recently.
        View.OnClickListener selectAllListener = new FolderAudio_Adapter$6(this);
        selectAllCheckBox.setOnClickListener(selectAllListener);
        View.OnClickListener sortListener = new FolderAudio_Adapter$7(this);
        sortLayout.setOnClickListener(sortListener);
        View.OnClickListener copyListener = new FolderAudio_Adapter$8(position, holder1, this, mb, day, total_time);
        copyLayout.setOnClickListener(copyListener);
        View.OnClickListener deleteListener = new FolderAudio_Adapter$9(this, day, mb, finalTotal_time);
        deleteLayout.setOnClickListener(deleteListener);
        View.OnClickListener moveListener = new FolderAudio_Adapter$10(this);
        moveLayout.setOnClickListener(moveListener);
        View.OnClickListener renameListener = new FolderAudio_Adapter$11(this);
        renameLayout.setOnClickListener(renameListener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the audio row layout and caches its child views in the holder, so binding does
        // no lookups.
        View view = CommonHelpersKt.inflateLayout(parent, R.layout.row_type_audio, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        ImageView audioImage = view.findViewById(R.id.audioImage);
        viewHolder.titleText = view.findViewById(R.id.titleText);
        viewHolder.durationText = view.findViewById(R.id.durationText);
        viewHolder.dateText = view.findViewById(R.id.dateText);
        viewHolder.menuIcon = view.findViewById(R.id.menuIcon);
        viewHolder.itemLayout = view.findViewById(R.id.contentLayout);
        viewHolder.checkBox = view.findViewById(R.id.checkBox);
        return viewHolder;
    }

    /**
     * Its fields are filled in by onCreateViewHolder, not by the constructor, so a holder created
     * any other way has null views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView durationText;
        public TextView dateText;
        public ImageView menuIcon;
        public LinearLayout itemLayout;
        public CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
