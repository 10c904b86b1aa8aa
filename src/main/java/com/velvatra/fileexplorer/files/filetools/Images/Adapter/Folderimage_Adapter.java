/*
 * Backs the grid of images for one folder. The constructor copies the given list and sorts the
 * copy by the saved sort preference. onBindViewHolder fills each row: it loads the thumbnail with
 * Glide, shortens long names, labels dates and wires the per-row listeners and the activity's
 * shared toolbar controls. Selection state lives in selectedPositions, which row taps, selectAll
 * and every bind read; isSelectMode switches binds between the normal bar and the selection bars.
 * Static helpers open, share and size-format files and build the row popup menu, while moveFile
 * copies a file and posts its follow-up work to the UI thread.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.velvatra.fileexplorer.files.filetools.Images.Activity.Folder_Images_Activity;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;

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
import java.util.List;
import java.util.Locale;

import unnamed.UiHelpers;
import unnamed.CommonHelpersKt;

public class Folderimage_Adapter extends RecyclerView.Adapter<Folderimage_Adapter.ViewHolder> {

    public ArrayList itemList;
    /**
     * Set by showPopupMenu to the id of the favourite entry whose path matches the row, so the
     * menu handler can refer to that entry.
     */
    public int selectedPosition;
    /**
     * Holds the caller's list itself, while items holds a sorted copy; adapter positions always
     * index items, not this list.
     */
    public List<GalleryInfo> sourceList = null;
    /**
     * Replaced with a fresh favourites list from the database each time a popup menu is built.
     */
    public ArrayList dbItems = new ArrayList();
    /**
     * Holds the adapter positions of the selected rows as Integer values; removals go by value,
     * and its size feeds the count label and the info dialog.
     */
    public final ArrayList selectedPositions = new ArrayList();
    /**
     * When true, each bind shows checkboxes, the selection bar and the bottom bar instead of the
     * menu button and normal bar; the row listener clears it when the last row is deselected.
     */
    public boolean isSelectMode = false;
    public boolean selectionActive = true;
    public final ArrayList selectedCounts = new ArrayList();
    public final ArrayList pendingItems = new ArrayList();
    /**
     * The items a delete removed, rebuilt on each delete and taken out of items afterwards.
     */
    public ArrayList selectedItems = new ArrayList();
    public final Activity activity;
    /**
     * A copy of the caller's list that the sort methods reorder in place; every position used by
     * the listeners refers to this list.
     */
    public final ArrayList<GalleryInfo> items;
    public final DBRecyclerHandler recyclerDb;
    public final Folder_Images_Activity folderActivity;
    public final DBHandler dbHandler;
    public final LinearLayout normalBar;
    public final RelativeLayout selectionBar;
    public final CheckBox selectAllCheck;
    public final LinearLayout bottomBar;
    /**
     * The item total as text; it is parsed wherever the selection size is compared to it, so it
     * must hold a decimal number.
     */
    public final String totalCount;
    /**
     * Used to reach the view holders currently laid out, so visibility changes can reach on-screen
     * rows without a full rebind.
     */
    public final RecyclerView recyclerView;
    public final LinearLayout topOptionLayout;
    public final LinearLayout moveLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout openLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout folderBarLayout;

    public Folderimage_Adapter(Activity activity, ArrayList<GalleryInfo> items, Folder_Images_Activity folderActivity, LinearLayout normalBar, RelativeLayout selectionBar, CheckBox selectAllCheck, LinearLayout bottomBar, String totalCount, RecyclerView recyclerView, LinearLayout topOptionLayout, LinearLayout openLayout, LinearLayout detailsLayout, LinearLayout moveLayout, LinearLayout deleteLayout, LinearLayout folderBarLayout) {
        super();
        this.activity = activity;
        // Copying the list keeps the sorting below from reordering the caller's list.
        this.items = new ArrayList<GalleryInfo>(items);
        this.recyclerDb = new DBRecyclerHandler(activity);

        this.sourceList = items;

        PrefManager sharedPrefManager = new PrefManager(activity);
        this.folderActivity = folderActivity;
        this.dbHandler = new DBHandler(activity);
        this.normalBar = normalBar;
        this.selectionBar = selectionBar;
        this.selectAllCheck = selectAllCheck;
        this.bottomBar = bottomBar;
        this.totalCount = totalCount;
        this.recyclerView = recyclerView;
        this.topOptionLayout = topOptionLayout;
        this.moveLayout = moveLayout;
        this.deleteLayout = deleteLayout;
        this.openLayout = openLayout;
        this.detailsLayout = detailsLayout;
        this.folderBarLayout = folderBarLayout;
        // The two preference strings choose the sort, ignoring case; for example, "Size" with
        // "DESC" leads to sortBySize(false). Any other sort name or order leaves the list in the
        // order it was given.
        String sortType = sharedPrefManager.getFilterName();
        String order = sharedPrefManager.getFilterBy();
        if ("name".equalsIgnoreCase(sortType)) {
            if ("asc".equalsIgnoreCase(order)) {
                sortByName(true);
            } else if ("desc".equalsIgnoreCase(order)) {
                sortByName(false);
            }
        } else if ("size".equalsIgnoreCase(sortType)) {
            if ("asc".equalsIgnoreCase(order)) {
                sortBySize(true);
            } else if ("desc".equalsIgnoreCase(order)) {
                sortBySize(false);
            }
        } else if ("date_taken".equalsIgnoreCase(sortType)) {
            if ("asc".equalsIgnoreCase(order)) {
                sortByDate(true);
            } else if ("desc".equalsIgnoreCase(order)) {
                sortByDate(false);
            }
        }
    }

    /**
     * Opens a file in an external app with ACTION_VIEW, using a content URI from the FileProvider
     * authority named after the package plus ".provider".
     */
    public static void openFile(Folderimage_Adapter adapter, String url) {
        Activity activity = adapter.activity;
        try {
            File file = new File(url);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri uri1 = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            if (type != null) {
                install.setDataAndType(uri1, type);
            } else {
                install.setDataAndType(uri1, "*/*");
            }

            // The read grant lets the receiving app open the content URI, which it could not read
            // otherwise.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(install);
        } catch (ActivityNotFoundException e) {
            // Only a missing handler app is caught here; it shows a toast instead of crashing.
            Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares several images through a chooser; every element of images must be a Uri, or the cast
     * in the loop throws ClassCastException.
     */
    public static void shareImages(Folderimage_Adapter adapter, ArrayList images) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");

        ArrayList<CharSequence> filenames = new ArrayList<>();
        for (Object uri : images) {
            Uri imageUri = (Uri) uri;
            // The last path segment of each URI is collected as its display name and sent
            // alongside the streams as EXTRA_TEXT.
            String filename = imageUri.getLastPathSegment();
            filenames.add(filename);
        }

        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, images);
        intent.putCharSequenceArrayListExtra(Intent.EXTRA_TEXT, filenames);

        Intent chooserIntent = Intent.createChooser(intent, "Share images");
        adapter.activity.startActivity(chooserIntent);
    }

    /**
     * Builds the row popup menu and shows one of two menu items depending on whether path is
     * already a favourite.
     */
    public static void showPopupMenu(Folderimage_Adapter adapter, View view, String path, String title, Context context, String formattedSize,
                                     String formattedDate, String time) {
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(adapter.activity, 2132017519);
        PopupMenu popupMenu = new PopupMenu(contextWrapper, view);
        MenuItem item2 = UiHelpers.inflateMenuItem(popupMenu, popupMenu.getMenuInflater(), 2131689481, 2131361920);
        MenuItem item1 = popupMenu.getMenu().findItem(2131363454);
        MenuItem item3 = popupMenu.getMenu().findItem(2131363069);
        popupMenu.getMenu().findItem(2131363045);
        MenuItem item4 = popupMenu.getMenu().findItem(2131363177);
        // clear empties the old list object; the field is then pointed at the new list returned by
        // getAllFavourites.
        adapter.dbItems.clear();
        adapter.dbItems = adapter.dbHandler.getAllFavourites();
        item1.setVisible(false);
        item2.setVisible(true);
        item4.setVisible(false);
        item3.setVisible(true);

        // The first favourite whose path equals the row path swaps which of the two items is
        // visible and records that favourite's id in selectedPosition. With no favourites, the
        // defaults set just above stay in place.
        if (adapter.dbItems.size() > 0) {
            for (int i = 0; i < adapter.dbItems.size(); i++) {
                if (((GalleryInfo2) adapter.dbItems.get(i)).path.equals(path)) {
                    adapter.selectedPosition = ((GalleryInfo2) adapter.dbItems.get(i)).id;
                    item1.setVisible(true);
                    item2.setVisible(false);
                    break;
                }
            }
        } else {
            item1.setVisible(false);
            item2.setVisible(true);
        }

        // The listener gets the row's path, title, size, date and time so its menu actions can use
        // them without rebinding.
        popupMenu.setOnMenuItemClickListener(new Folderimage_Adapter$14(adapter, path, context, title, formattedSize, time, formattedDate));
        popupMenu.show();
    }

    /**
     * Formats a byte count with 1024-based units. digitGroups is floor(log base 1024 of the size);
     * for example, 1536 gives 1.06, so 1, and the result is "1.50 KB". Zero or negative input
     * gives "0 B".
     */
    public static String formatFileSize(Folderimage_Adapter adapter, long sizeInBytes) {
        if (sizeInBytes <= 0) return "0 B";

        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        double size = sizeInBytes;
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // The cap keeps the index inside units, so sizes of 1024 TB and more stay in TB; for
        // example, 2048 TB prints as "2,048.00 TB".
        if (digitGroups >= 5) {
            digitGroups = 4;
        }
        return new DecimalFormat("#,##0.00").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Shows a details dialog. When i is 3, only the item-count and modified rows are shown; any
     * other value shows every row.
     */
    public final void showInfoDialog(String path, String fileName, String formattedSize, String title, String formattedDate, int i) {
        Dialog dialog = new Dialog(folderActivity);
        LayoutInflater inflater = LayoutInflater.from(folderActivity);
        View dialogView = inflater.inflate(2131558638, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // prepares the dialog window and returns the title view
        TextView Title = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, 2131362409);
        TextView items_txt = dialog.findViewById(2131362258);
        TextView fileName_txt = dialog.findViewById(2131363191);
        TextView size_txt = dialog.findViewById(2131362858);
        TextView path_txt = dialog.findViewById(2131363016);
        TextView ok_txt = dialog.findViewById(2131363397);
        // This has the same id as ok_txt, so both names refer to one view, and that view gets both
        // the close listener and the OK label.
        TextView close_txt = dialog.findViewById(2131363397);
        LinearLayout oauther_LL = dialog.findViewById(2131361806);
        LinearLayout path_LL = dialog.findViewById(2131361805);
        LinearLayout size_LL = dialog.findViewById(2131361804);
        LinearLayout modify_LL = dialog.findViewById(2131361807);
        LinearLayout items_LL = dialog.findViewById(2131361802);
        LinearLayout fileName_LL = dialog.findViewById(2131361803);

        close_txt.setOnClickListener(new Folderimage_Adapter$16(dialog));

        if (i == 3) {
            items_LL.setVisibility(View.VISIBLE);
            modify_LL.setVisibility(View.VISIBLE);

            oauther_LL.setVisibility(View.GONE);
            path_LL.setVisibility(View.GONE);
            size_LL.setVisibility(View.GONE);
            fileName_LL.setVisibility(View.GONE);
        } else {
            items_LL.setVisibility(View.VISIBLE);
            modify_LL.setVisibility(View.VISIBLE);

            oauther_LL.setVisibility(View.VISIBLE);
            path_LL.setVisibility(View.VISIBLE);
            size_LL.setVisibility(View.VISIBLE);
            fileName_LL.setVisibility(View.VISIBLE);
        }
        Title.setText(title);
        // The item count comes from the current selection size, not from the path argument.
        items_txt.setText(selectedPositions.size() + " Files");
        fileName_txt.setText(fileName);
        path_txt.setText(path);
        // Size and date share one text view, separated by a space.
        size_txt.setText(formattedSize + " " + formattedDate);
        ok_txt.setText(activity.getString(2131952049));
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies file to file2 in 1024-byte chunks until read reports end of stream (-1). It then
     * posts two UI-thread callbacks: one with file2 after the output closes, and one with file and
     * position after the input closes.
     */
    public final void moveFile(File file, File file2, int position) {
        Activity activity = this.activity;
        try {
            Log.d("MANNNN98", "moveFile2Recyclerbin:tryyyyy ");
            FileInputStream in = new FileInputStream(file);
            Log.d("MANNNN98", "moveFile2Recyclerbin:fileeeee " + file);
            Log.d("MANNNN98", "moveFile2Recyclerbin:file2222 " + file2);
            FileOutputStream out = new FileOutputStream(file2);
            byte[] buf = new byte[1024];
            while (true) {
                int len = in.read(buf);
                if (len <= 0) {
                    break;
                }
                out.write(buf, 0, len);
            }
            out.close();
            // runOnUiThread lets the copy loop run off the main thread while the view updates
            // still run on it.
            activity.runOnUiThread(new Folderimage_Adapter$12(this, file2));
            in.close();
            activity.runOnUiThread(new Folderimage_Adapter$13(this, file, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects every row. For example, with 4 items, selectedPositions becomes [0, 1, 2, 3] and the
     * count label shows "4".
     */
    public final void selectAll() {
        selectAllCheck.setChecked(true);

        // Clearing first makes the contains check below always false, so every index is added
        // exactly once.
        selectedPositions.clear();
        selectionActive = false;
        ArrayList<Integer> n = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (!selectedPositions.contains(i)) {
                n.add(i);
                Integer.parseInt(totalCount);
            }
        }
        selectedPositions.addAll(n);

        Folder_Images_Activity.countText.setText(String.valueOf(selectedPositions.size()));
        Log.d("MANNNNN", "selectAll: " + selectedPositions.size());

        notifyDataSetChanged();
    }

    /**
     * Shares one image through a chooser, using a content URI from the same FileProvider authority
     * that openFile uses.
     */
    public final void shareImage(String path) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/*");
        File file = new File(path);
        Uri contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        activity.startActivity(Intent.createChooser(share, "Share to"));
    }

    public final void sortByDate(final boolean ascending) {
        Folderimage_Adapter$17 comparator = new Folderimage_Adapter$17();
        // The comparator's dateFormat field is set before any comparison runs.
        comparator.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        if (ascending) {
            Collections.sort(items, comparator);
        } else {
            // Descending order reuses the same comparator reversed, so ties keep the same relation
            // in both directions.
            Collections.sort(items, Collections.reverseOrder(comparator));
        }

        // Each sort reorders items in place and then rebinds everything, so positions stored
        // before sorting no longer point to the same images.
        notifyDataSetChanged();
    }

    public final void sortByName(final boolean ascending) {
        Folderimage_Adapter$18 comparator = new Folderimage_Adapter$18();

        if (ascending) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }

        notifyDataSetChanged();
    }

    public final void sortBySize(final boolean ascending) {
        Log.d("AAAAAA", "sortByName: hello");

        Folderimage_Adapter$19 comparator = new Folderimage_Adapter$19();

        if (ascending) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }

        notifyDataSetChanged();
    }

    /**
     * Fills one row and rebinds its listeners. Each bind creates new listener objects that capture
     * this position and this row's values.
     */
    @Override
    public void onBindViewHolder(final Folderimage_Adapter.ViewHolder holder, int position) {
        RequestManager requestManager = Glide.with(activity);
        ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(requestManager.load(items.get(position).path), 2131231324)).into(holder.thumbnail);

        String title;
        // Names of 19 or more characters are shortened from parts: the first 15 characters, "...",
        // and the last 4. For example, "holiday_photo_collection.png" gives "holiday_photo_c",
        // "..." and ".png". Names of 18 characters or fewer are shown whole.
        if (items.get(position).name.length() >= 19) {
            title = CommonHelpersKt.concatThree(items.get(position).name.substring(0, Math.min(items.get(position).name.length(), 15)), "...", items.get(position).name.substring(Math.max(items.get(position).name.length() - 4, 0)));
        } else {
            title = items.get(position).name;
        }
        holder.nameText.setText(title);

        Folderimage_Adapter$1 clickListener = new Folderimage_Adapter$1(position, holder, this);
        View itemLayout = holder.itemLayout;
        itemLayout.setOnClickListener(clickListener);

        String formattedDate = SearchImageAdapter.formatDate(items.get(position).date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();
        String currentDate = UiHelpers.formatAndAddToCalendar(calendar, simpleDateFormat, 5, -1);
        String yesterdayDate = UiHelpers.formatCalendarTime(calendar, simpleDateFormat);

        // The row's formatted date is compared with the two dd-MM-yyyy strings built above. A
        // match with the first shows "Today", a match with the second shows "Yesterday", and any
        // other date is shown as it is.
        if (formattedDate.equals(currentDate)) {
            holder.dateText.setText("Today");
        } else if (formattedDate.equals(yesterdayDate)) {
            holder.dateText.setText("Yesterday");
        } else {
            holder.dateText.setText(formattedDate);
        }

        // Long.parseLong needs size to hold a decimal byte count; any other text throws
        // NumberFormatException during the bind.
        String sizeLabel = ImageAdapter.formatBytes(Long.parseLong(items.get(position).size));

        String timestampString = String.valueOf(items.get(position).date);

        // date's string form must match this Date.toString-like pattern. On a mismatch,
        // time stays null and null is passed to the listeners below.
        DateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        String time = null;
        try {
            Date date = inputFormat.parse(timestampString);
            time = outputFormat.format(date);
            System.out.println("Time: " + time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Folderimage_Adapter$2 onClickListener = new Folderimage_Adapter$2(position, holder, this, sizeLabel, formattedDate, time);
        ImageView menuButton = holder.menuButton;
        menuButton.setOnClickListener(onClickListener);

        String formattedBytes = ImageAdapter.formatBytes(Long.parseLong(String.valueOf(items.get(position).size)));
        holder.sizeText.setText(formattedBytes);

        // Holders are recycled, so the check state is always reset from selectedPositions rather
        // than left from the row this holder showed before.
        holder.checkBox.setChecked(selectedPositions.contains(position));
        if (isSelectMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            selectionBar.setVisibility(View.VISIBLE);
            normalBar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.VISIBLE);
            holder.menuButton.setVisibility(View.GONE);
        } else {
            // Out of select mode, every laid-out row's checkbox is hidden, and then this holder is
            // set to show its menu button.
            for (int i = 0; i < items.size(); i++) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder instanceof ViewHolder) {
                    ((ViewHolder) viewHolder).checkBox.setVisibility(View.GONE);
                    holder.menuButton.setVisibility(View.VISIBLE);
                }
            }
            holder.checkBox.setVisibility(View.GONE);
            holder.menuButton.setVisibility(View.VISIBLE);
            selectionBar.setVisibility(View.GONE);
            // The normal bar is shown only while the folder bar is hidden, so only one of the two
            // is visible.
            if (folderBarLayout.getVisibility() == View.VISIBLE) {
                normalBar.setVisibility(View.GONE);
            } else {
                normalBar.setVisibility(View.VISIBLE);
            }

            bottomBar.setVisibility(View.GONE);
        }
        // The shared back, select-all, option, move and delete controls are rebound on every bind.
        // The open and details controls are rebound only while this row is selected, so they
        // capture the position, size, date and time of the most recently bound selected row.
        itemLayout.setOnLongClickListener(new Folderimage_Adapter$3(position, holder, this));
        holder.checkBox.setOnClickListener(new Folderimage_Adapter$4(this, holder));
        folderActivity.binding.close.setOnClickListener(new Folderimage_Adapter$5(this, holder));
        Folderimage_Adapter$6 selectAlllistener = new Folderimage_Adapter$6(this);
        selectAllCheck.setOnClickListener(selectAlllistener);
        Folderimage_Adapter$7 OptionClickListner = new Folderimage_Adapter$7(this);
        topOptionLayout.setOnClickListener(OptionClickListner);
        if (selectedPositions.contains(position)) {
            Folderimage_Adapter$8 OpenClickListner = new Folderimage_Adapter$8(position, holder, this, sizeLabel, formattedDate, time);
            openLayout.setOnClickListener(OpenClickListner);
            Folderimage_Adapter$9 DetailsClickListner = new Folderimage_Adapter$9(this, formattedDate, sizeLabel, time);
            detailsLayout.setOnClickListener(DetailsClickListner);
        }
        Folderimage_Adapter$10 moveClickListner = new Folderimage_Adapter$10(this);
        moveLayout.setOnClickListener(moveClickListner);
        Folderimage_Adapter$11 DeleteClickListner = new Folderimage_Adapter$11(this);
        deleteLayout.setOnClickListener(DeleteClickListner);
    }

    @Override
    public Folderimage_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = CommonHelpersKt.inflateLayout(parent, 2131558683, parent, false);
        Folderimage_Adapter.ViewHolder viewHolder = new Folderimage_Adapter.ViewHolder(v);
        viewHolder.thumbnail = (ImageView) v.findViewById(2131362526);
        viewHolder.nameText = (TextView) v.findViewById(2131362547);
        viewHolder.sizeText = (TextView) v.findViewById(2131363443);
        viewHolder.dateText = (TextView) v.findViewById(2131362320);
        viewHolder.menuButton = (ImageView) v.findViewById(2131362844);
        viewHolder.itemLayout = (LinearLayout) v.findViewById(2131362811);
        viewHolder.checkBox = (CheckBox) v.findViewById(2131362205);
        return viewHolder;
    }

    /**
     * Holds the row's views. The fields are filled by onCreateViewHolder, not by this constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView nameText;
        public TextView sizeText;
        public TextView dateText;
        public ImageView menuButton;
        public LinearLayout itemLayout;
        public CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
