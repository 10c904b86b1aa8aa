/*
 * Backs a RecyclerView of APK files. Each row shows the archive's own icon or a fallback drawable,
 * its name, its formatted size and a Today, Yesterday or dd-MM-yyyy label, and gets listeners from
 * the helper classes in this package. The constructor copies the given list, opens the favourites
 * and recycle-bin database handlers, and sorts once by the saved field and order. Selection state
 * is shared with those listeners: selectedPositions, selectionMode and the one selectionBar. The
 * listeners change it and call notifyDataSetChanged, so onBindViewHolder redraws checkboxes or
 * menu buttons on every row.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.APK.Fragment.Fragment_APK;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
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

import unnamed.DebugLogger;
import unnamed.UiHelpers;

public class APKAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Favourites read from dbHandler. The popup openers clear and replace this list before each
     * popup, and the rename listeners scan it for the old path.
     */
    public ArrayList favouriteList = new ArrayList();
    public final DBHandler dbHandler;
    /**
     * Set by the popup openers when a favourite's path equals the item path. Remove-favourite and
     * both rename paths delete by this id.
     */
    public int selectedDbId;
    /**
     * Holds the items whose files were removed by the current delete. The confirm listeners set it
     * to a new list, fill it, and then drop its entries from items and HomeActivity.apkList.
     * DeleteFileRunnable also adds to it after a recycle-bin copy.
     */
    public ArrayList deletedItems;
    
    public final DBRecyclerHandler recyclerDbHandler;
    /**
     * A private copy of the caller's list, so sorting and removals here leave the caller's order
     * alone. Entries are GalleryInfo and are cast on each access.
     */
    public final ArrayList items;
    public final Activity activity;
    public final Fragment_APK fragment;
    public final LinearLayout selectionBar;
    public final LinearLayout shareLayout;
    /**
     * Reused buffer of content URIs for the multi-share. It is cleared and refilled on each
     * selection-bar share.
     */
    public final ArrayList shareUris = new ArrayList();
    
    public final LinearLayout deleteLayout;
    
    public final LinearLayout moreLayout;
    /**
     * Adapter positions of checked rows, stored as Integer objects. Removals pass Integer.valueOf
     * so that remove(Object) runs and not remove(int index).
     */
    public final ArrayList selectedPositions = new ArrayList();
    public final ArrayList selectedKeys = new ArrayList();
    /**
     * True while rows show checkboxes instead of the menu button. A long press sets it, and
     * removing the last selection clears it.
     */
    public boolean selectionMode = false;
    public final LinearLayout copyLayout;

    
    public final LinearLayout moveLayout;
    public APKAdapter(Activity activity, ArrayList list, Fragment_APK APK_fragment, LinearLayout shareLayout, LinearLayout copyLayout, LinearLayout deleteLayout, LinearLayout moreLayout, LinearLayout selectionBar, LinearLayout moveLayout) {

        this.activity = activity;
        dbHandler = new DBHandler(this.activity);

        recyclerDbHandler = new DBRecyclerHandler(this.activity);

        
        this.fragment = APK_fragment;
        this.shareLayout = shareLayout;
        this.copyLayout = copyLayout;
        this.deleteLayout = deleteLayout;
        this.moreLayout = moreLayout;
        this.selectionBar = selectionBar;
        this.moveLayout = moveLayout;
        // Copied before the sort below, so only this adapter's list is reordered.
        this.items = new ArrayList(list);



        PrefManager prefManager = new PrefManager(activity);

        // Any field or order outside the listed values leaves the list in the order given. For
        // example, field "size" with order "desc" calls sortBySize(false), largest first.
        String sortField = prefManager.getFilterName();
        String sortOrder = prefManager.getFilterBy();

        if ("name".equalsIgnoreCase(sortField)) {
            if ("asc".equalsIgnoreCase(sortOrder)) {
                sortByName(true);
            } else if ("desc".equalsIgnoreCase(sortOrder)) {
                sortByName(false);
            }
        } else if ("size".equalsIgnoreCase(sortField)) {
            if ("asc".equalsIgnoreCase(sortOrder)) {
                sortBySize(true);
            } else if ("desc".equalsIgnoreCase(sortOrder)) {
                sortBySize(false);
            }
        } else if ("date_taken".equalsIgnoreCase(sortField)) {
            if ("asc".equalsIgnoreCase(sortOrder)) {
                sortByDate(true);
            } else if ("desc".equalsIgnoreCase(sortOrder)) {
                sortByDate(false);
            }
        }

        // The new instance is not kept. onCreateViewHolder reads the list or grid choice through
        // the static MyPrefrense.getApkListView().
        new MyPrefrense(activity);
    }

    /**
     * Shows a non-cancelable details dialog, which only its OK view closes. The file type row
     * always shows the same string resource, whatever the file is.
     */
    public final void showFileDetails(String address, String fileSize, String fileDate, String listName, String fileTime, int isListSelected) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_file_details, null));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView fileNameTV = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.name);
        TextView nosOfItem = dialog.findViewById(R.id.items);
        TextView date = dialog.findViewById(R.id.date);
        TextView size = dialog.findViewById(R.id.size);
        TextView loc = dialog.findViewById(R.id.loc);
        TextView fileTypee = dialog.findViewById(R.id.type);
        TextView oktv = dialog.findViewById(R.id.oktv);
        LinearLayout namell = dialog.findViewById(R.id.namell);
        LinearLayout sizell = dialog.findViewById(R.id.sizell);
        LinearLayout datell = dialog.findViewById(R.id.datell);
        LinearLayout locll = dialog.findViewById(R.id.locll);
        LinearLayout typeLl = dialog.findViewById(R.id.typeLl);
        LinearLayout itemsLl = dialog.findViewById(R.id.itemsLl);

        oktv.setOnClickListener(new DialogDismissClickListener(dialog));
        // A value of 3 is the multi-selection summary and shows only the name and item count.
        // Every other value shows all rows.
        if (isListSelected == 3) {
            itemsLl.setVisibility(View.VISIBLE);
            namell.setVisibility(View.VISIBLE);
            sizell.setVisibility(View.GONE);
            datell.setVisibility(View.GONE);
            locll.setVisibility(View.GONE);
            typeLl.setVisibility(View.GONE);
        } else {
            itemsLl.setVisibility(View.VISIBLE);
            namell.setVisibility(View.VISIBLE);
            sizell.setVisibility(View.VISIBLE);
            datell.setVisibility(View.VISIBLE);
            locll.setVisibility(View.VISIBLE);
            typeLl.setVisibility(View.VISIBLE);

        }
        fileNameTV.setText(listName);
        // The count is the size of the current selection, not anything passed in. Opened from a
        // single row's menu with nothing selected, it reads "0 Files".
        nosOfItem.setText(selectedPositions.size() + " Files");
        size.setText(fileSize);
        loc.setText(address);
        date.setText(fileDate + " " + fileTime);
        fileTypee.setText(activity.getString(R.string.jpg));
        dialog.show();
    }
    
    // Copies the file to the destination, then deletes the source on the UI thread.
    public final void copyFile(File sourceFile, File destinationFile, int position) {
        
        try {
            FileInputStream is = new FileInputStream(sourceFile);
            FileOutputStream os = new FileOutputStream(destinationFile);
            // Copies in 1024-byte chunks until read reports the end of the stream.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            // The output is closed before the scan broadcast and before the source is deleted, so
            // both see the finished copy.
            os.close();
            // runOnUiThread runs the action at once when called on the UI thread, as the delete
            // listeners do. So the scan request and the source delete happen before copyFile
            // returns.
            activity.runOnUiThread(new MediaScanRunnable(APKAdapter.this, destinationFile));
            is.close();
            
            // DeleteFileRunnable records items.get(position), so position must still index the
            // copied item when it runs.
            activity.runOnUiThread(new DeleteFileRunnable(APKAdapter.this, sourceFile, position));
            
        } catch (Exception e) {
            // On any I/O error the delete step is never posted, so the source file stays in place.
            e.printStackTrace();
            
        }
    }
    
    
    
    
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for Date entries and 1 otherwise. onCreateViewHolder ignores the type, and
        // onBindViewHolder casts every item to GalleryInfo.
        return items.get(position) instanceof Date ? 0 : 1;
    }

    /**
     * Shares one APK through this app's FileProvider authority, the package name plus ".provider".
     * getUriForFile throws IllegalArgumentException for a path outside the provider's configured
     * roots.
     */
    public final void shareFile(String path) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);

        share.setType("application/vnd.android.package-archive");
        File shareFile = new File(path);
        Uri phototUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", shareFile);

        share.putExtra(Intent.EXTRA_STREAM, phototUri);
        activity.startActivity(Intent.createChooser(share, "Share to"));
    }

    /**
     * DateComparator compares by day only, and Collections.sort is stable. So files from the same
     * day keep their current relative order in both directions, because reverseOrder still returns
     * 0 for ties.
     */
    public void sortByDate(boolean isAscending) {
        Comparator<GalleryInfo> comparator = new DateComparator(this);
        if (isAscending) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }
        notifyDataSetChanged();
    }

    /**
     * Case-insensitive, so names differing only in case keep their current order.
     */
    public void sortByName(boolean isAscending) {
        Comparator<GalleryInfo> comparator = new NameComparator();
        if (isAscending) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }

        notifyDataSetChanged();
    }

    /**
     * Compares numerically through Long.parseLong of each size string. A non-numeric size throws
     * NumberFormatException out of the sort.
     */
    public void sortBySize(boolean isAscending) {
        Log.d("AAAAAA", "sortByName: hello");
        Comparator<GalleryInfo> comparator = new SizeComparator();
        if (isAscending) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Every item is cast to GalleryInfo here, whatever getItemViewType reported.
        GalleryInfo galleryInfo = (GalleryInfo) this.items.get(i);
        PackageManager pm = this.activity.getPackageManager();
        String id = galleryInfo.path;
        // Reads the archive's manifest. It returns null when the file cannot be parsed as an APK,
        // and the row then gets the ic_android drawable.
        PackageInfo packageInfo = pm.getPackageArchiveInfo(id, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            final ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Both source paths must point at the archive itself, so that loadIcon can read
            // resources from a package that is not installed.
            appInfo.sourceDir = id;
            appInfo.publicSourceDir = id;

            Drawable icon = appInfo.loadIcon(pm);
            ((ImageViewHolder) viewHolder).thumbnail.setImageDrawable(icon);
        } else {
            ((ImageViewHolder) viewHolder).thumbnail.setImageResource(R.drawable.ic_android);

        }

        ((ImageViewHolder) viewHolder).sizeText.setText(formatSizeUnits(Long.parseLong(galleryInfo.size)));
        ((ImageViewHolder) viewHolder).nameText.setText(galleryInfo.name);
        // Set by the parse below, and passed on to the listeners as the time.
        String currentTime = null;
        SimpleDateFormat sdf = null;
        SimpleDateFormat outputFormat = null;
        try {
            // d is the date formatted with this pattern, with Locale.ENGLISH both ways, so it
            // parses back.
            sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
            String d = sdf.format(galleryInfo.date);
            Date dateObject = sdf.parse(d);
            outputFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            // Only the time of day, as HH:mm:ss in English, is kept for the listeners.
            String time = outputFormat.format(dateObject);
            currentTime = time;
            System.out.println("Time: " + time);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // dd-MM-yyyy in the device locale. The today and yesterday strings use the same pattern,
        // so the equals checks below compare like with like.
        String date = formatDate(galleryInfo.date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();
        String todayDate = UiHelpers.formatAndAddToCalendar(calendar, simpleDateFormat, 5, -1);
        
        String yesterdayDate = UiHelpers.formatCalendarTime(calendar, simpleDateFormat);
        
        // Checked in order: today first, then yesterday, otherwise the dd-MM-yyyy string itself.
        if(date.equals(todayDate)){
            ((ImageViewHolder) viewHolder).dateText.setText("Today");

        }
        else if (date.equals(yesterdayDate)) {
            ((ImageViewHolder) viewHolder).dateText.setText("Yesterday");
        } else {
            ((ImageViewHolder) viewHolder).dateText.setText(date);
        }



        // Formatted a second time for the menu and selection-bar listeners.
        String fileSizeString = formatSizeUnits(Long.parseLong(galleryInfo.size));
        ((ImageViewHolder) viewHolder).menuButton.setOnClickListener(new ItemMenuClickListener(this, galleryInfo, i, fileSizeString, date, currentTime, viewHolder));
        
        ((ImageViewHolder) viewHolder).itemLayout.setOnClickListener(new ItemOpenClickListener(this, viewHolder, galleryInfo, i));

        ((ImageViewHolder) viewHolder).checkBox.setChecked(selectedPositions.contains(i));
        // Each bind chooses checkbox or menu button from selectionMode. Because every bound row
        // also sets the shared selectionBar's visibility, the last row bound decides it.
        if (selectionMode) {
            ((ImageViewHolder) viewHolder).checkBox.setVisibility(View.VISIBLE);
            ((ImageViewHolder) viewHolder).menuButton.setVisibility(View.GONE);
            selectionBar.setVisibility(View.VISIBLE);
        } else {
            ((ImageViewHolder) viewHolder).checkBox.setVisibility(View.GONE);
            ((ImageViewHolder) viewHolder).menuButton.setVisibility(View.VISIBLE);
            selectionBar.setVisibility(View.GONE);
        }
        ((ImageViewHolder) viewHolder).itemLayout.setOnLongClickListener(new ItemLongClickListener(this, i, viewHolder));
        ((ImageViewHolder) viewHolder).checkBox.setOnClickListener(new ItemCheckClickListener(this, viewHolder));
        // The five selection-bar buttons are shared by all rows, so each bind replaces their
        // listeners. Listeners that take date, size and time therefore hold the values of the row
        // bound last.
        shareLayout.setOnClickListener(new ShareSelectedClickListener(this));
        deleteLayout.setOnClickListener(new DeleteSelectedClickListener(this, date, fileSizeString, currentTime));
        moreLayout.setOnClickListener(new SelectionActionClickListener(this, fileSizeString, date, currentTime, viewHolder, i));
        copyLayout.setOnClickListener(new CopyDestinationClickListener(this));
        moveLayout.setOnClickListener(new MoveDestinationClickListener(this));
    }

    /**
     * Picks a binary unit from floor(log10(bytes) / log10(1024)), capped at TB, and zero or
     * negative gives "0 B". For example, 17179869184 bytes gives a ratio of about 3.4, so group 3,
     * and 17179869184 / 1024^3 = 16, shown as "16.00 GB".
     */
    public static String formatBytes(APKAdapter ALLADAPTER, long bytes) {
        String str = "";

        if (bytes <= 0) {
            return "0 B";
        }

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
        if (digitGroups >= 5) {
            digitGroups = 4;
        }
        str = new java.text.DecimalFormat("#,##0.00").format(
                bytes / Math.pow(1024, digitGroups)
        ) + " " + units[digitGroups];
        return str;
    }

    /**
     * dd-MM-yyyy in the device locale. DateComparator, the recycle-bin rows and the favourite rows
     * reuse this string.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return format.format(date);
    }

    /**
     * The thresholds are binary: below 1048576 bytes the value goes out in Kb, below 1073741824 in
     * Mb, below 1099511627776 in Gb. For example, 5242880 bytes reaches the Mb branch, and 5242880
     * / 1048576 = 5, which is handed to the helper with " Mb". Sizes of 1099511627776 and above
     * match no branch. The value is a float, so very large sizes lose precision before the
     * division.
     */
    public static String formatSizeUnits(long k) {
        String m = "";
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        float size = (float) k;
        if (size < 1048576) {
            m = DebugLogger.formatWithSuffix(decimalFormat, size / 1024, new StringBuilder(), " Kb");
        } else if (size < 1073741824) {
            m = DebugLogger.formatWithSuffix(decimalFormat, size / 1048576, new StringBuilder(), " Mb");
        } else if (size < 1099511627776L) {
            m = DebugLogger.formatWithSuffix(decimalFormat, size / (1024 * 1024 * 1024), new StringBuilder(), " Gb");
        }
        return m;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        ImageViewHolder imageViewHolder;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // List or grid layout is read from the saved preference each time a holder is made. Both
        // layouts must contain the same seven view ids.
        if (MyPrefrense.getApkListView().equals("list")) {
            inflate = from.inflate(R.layout.item_home_image_list, viewGroup, false);
            imageViewHolder = new ImageViewHolder(inflate);
            imageViewHolder.thumbnail = inflate.findViewById(R.id.icon);
            imageViewHolder.sizeText = inflate.findViewById(R.id.file_size_tv);
            imageViewHolder.nameText = inflate.findViewById(R.id.file_name_tv);
            imageViewHolder.dateText = inflate.findViewById(R.id.file_date_tv);
            imageViewHolder.menuButton = inflate.findViewById(R.id.more);
            imageViewHolder.itemLayout = inflate.findViewById(R.id.item_container);
            imageViewHolder.checkBox = inflate.findViewById(R.id.item_checkbox);
        } else {
            inflate = from.inflate(R.layout.item_home_image_grid, viewGroup, false);
            imageViewHolder = new ImageViewHolder(inflate);
            imageViewHolder.thumbnail = inflate.findViewById(R.id.icon);
            imageViewHolder.sizeText = inflate.findViewById(R.id.file_size_tv);
            imageViewHolder.nameText = inflate.findViewById(R.id.file_name_tv);
            imageViewHolder.dateText = inflate.findViewById(R.id.file_date_tv);
            imageViewHolder.menuButton = inflate.findViewById(R.id.more);
            imageViewHolder.itemLayout = inflate.findViewById(R.id.item_container);
            imageViewHolder.checkBox = inflate.findViewById(R.id.item_checkbox);
        }
        return imageViewHolder;

    }

    /**
     * Plain holder; onCreateViewHolder assigns its views right after construction.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView dateText;
        public TextView nameText;
        public TextView sizeText;
        public ImageView menuButton;
        public CheckBox checkBox;
        public LinearLayout itemLayout;

        public ImageViewHolder(View view) {
            super(view);

        }

    }

}
