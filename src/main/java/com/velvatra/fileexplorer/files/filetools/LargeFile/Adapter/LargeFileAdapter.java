/*
 * Adapts a list of GalleryInfo files to RecyclerView rows that show a preview or a type icon, a
 * formatted size, a shortened name and a Today/Yesterday/date label. The constructor copies the
 * list and sorts it by the saved preference. onCreateViewHolder reads the list-or-grid setting
 * into viewMode, which onBindViewHolder then relies on, so a row must be created before it is
 * bound. Each bind attaches per-row listeners and also replaces the listeners on the shared
 * selection-bar buttons. Static helpers format sizes and dates and open or share a file through a
 * FileProvider URI under the authority "<package>.provider".
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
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
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import unnamed.UiHelpers;

public class LargeFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * Null until the first onCreateViewHolder call. "list" picks the list layout and list-specific
     * previews; any other value means grid.
     */
    public String viewMode;

    // The selection bar's buttons, named after the listener each one gets in onBindViewHolder.
    public final LinearLayout shareLayout;
    public final LinearLayout copyLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout moreLayout;
    /**
     * Shown when a row is bound in selection mode and hidden when a row is bound outside it.
     */
    public final LinearLayout selectionBar;
    public final LinearLayout moveLayout;
    /**
     * Used only to find the row views currently on screen, so their checkbox and menu button can
     * be reset.
     */
    public final RecyclerView recyclerView;
    /**
     * Raw copy of the constructor's list, so sorting never reorders the caller's list.
     * onBindViewHolder casts each entry to GalleryInfo, while getItemViewType also allows Date
     * entries.
     */
    public final ArrayList items;
    public final DBHandler favouriteDb;
    /**
     * Replaced with favouriteDb.getAllFavourites() each time a row's menu opens. Its entries are
     * cast to GalleryInfo2.
     */
    public ArrayList favouriteList = new ArrayList();
    /**
     * Holds a favourite's database id set by the row menu, not an adapter position.
     */
    public int selectedPosition;
    public final DBRecyclerHandler recycleDb;
    public final ArrayList shareUris = new ArrayList<>();

    /**
     * Recreated by each delete confirmation; holds the rows that delete removed.
     */
    public ArrayList removedItems;

    /**
     * A row's checkbox is ticked when this list contains its position, boxed as an Integer.
     */
    public final ArrayList selectedItems = new ArrayList<>();
    public final ArrayList extraList = new ArrayList<>();

    /**
     * When true, bound rows show their checkbox instead of the menu button and the selection bar
     * appears.
     */
    public boolean isSelectionMode = false;


    /**
     * Sorts by the saved filter name ("name", "size" or "date_taken") and direction ("asc" or
     * "desc"), both matched case-insensitively. Any other pair keeps the incoming order.
     */
    public LargeFileAdapter(Activity activity, ArrayList item, LinearLayout shareLayout, LinearLayout copyLayout, LinearLayout deleteLayout, LinearLayout moreLayout, LinearLayout selectionBar, LinearLayout moveLayout, RecyclerView recyclerView) {
        this.activity = activity;
        favouriteDb = new DBHandler(activity);
        recycleDb = new DBRecyclerHandler(activity);
        this.shareLayout = shareLayout;
        this.copyLayout = copyLayout;
        this.deleteLayout = deleteLayout;
        this.moreLayout = moreLayout;
        this.selectionBar = selectionBar;
        this.moveLayout = moveLayout;
        this.recyclerView = recyclerView;
        this.items = new ArrayList<>(item);

        PrefManager newPrefManager = new PrefManager(this.activity);
        String filterName = newPrefManager.getFilterName();
        String filterBy = newPrefManager.getFilterBy();
        if ("name".equalsIgnoreCase(filterName)) {
            if ("asc".equalsIgnoreCase(filterBy)) {
                sortByName(true);
            } else if ("desc".equalsIgnoreCase(filterBy)) {
                sortByName(false);
            }
        } else if ("size".equalsIgnoreCase(filterName)) {
            if ("asc".equalsIgnoreCase(filterBy)) {
                sortBySize(true);
            } else if ("desc".equalsIgnoreCase(filterBy)) {
                sortBySize(false);
            }
        } else if ("date_taken".equalsIgnoreCase(filterName)) {
            if ("asc".equalsIgnoreCase(filterBy)) {
                sortByDate(true);
            } else if ("desc".equalsIgnoreCase(filterBy)) {
                sortByDate(false);
            }
        }

        // The instance is not kept. onCreateViewHolder later reads the view mode through the
        // static MyPrefrense.getArchiveListView().
        new MyPrefrense(this.activity);
    }

    /**
     * Static, and takes the adapter only for its activity. Only ActivityNotFoundException is
     * caught; an exception from getUriForFile propagates to the caller.
     */
    public static void openFile(LargeFileAdapter adapter, String path) {
        Activity activity = adapter.activity;
        try {
            File file = new File(path);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(path);
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
            if (mimeTypeFromExtension != null) {
                intent.setDataAndType(uri, mimeTypeFromExtension);
            } else {
                intent.setDataAndType(uri, "*/*");
            }
            // Without the read grant, the receiving app could not open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Non-positive sizes return "0 B". The exponent is the whole part of log base 1024, capped at
     * 4 (TB). For example, 1,572,864 bytes gives exponent 2 and 1.5, so the result is "1.50 MB".
     * The adapter argument is only dereferenced, so a null adapter throws.
     */
    public static String formatBytes(LargeFileAdapter adapter, long bytes) {
        adapter.getClass();
        if (bytes <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = (double) bytes;
        int exponent = (int) (Math.log10(value) / Math.log10(1024.0d));
        if (exponent >= 5) {
            exponent = 4;
        }
        // The grouping and decimal separators follow the default locale.
        return new DecimalFormat("#,##0.00").format(value / Math.pow(1024.0d, (double) exponent)) + " " + units[exponent];
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && !items.isEmpty() && position < items.size()) {
            return (items.get(position) instanceof Date) ? 0 : 1;
        }
        return 1;
    }

    /**
     * Falls back to the placeholder for a null or empty path, a missing file or an unreadable
     * file, logging which case applied. Glide decodes a frame from the local video. The catch
     * covers only exceptions thrown while building the request; later load failures show the error
     * drawable instead.
     */
    public void loadVideoThumbnail(String videoPath, ImageView imageView, int placeholder) {
        if (videoPath == null || videoPath.isEmpty()) {
            Log.e("LargeFileAdapter", "Video path is null or empty");
            imageView.setImageResource(placeholder);
            return;
        }

        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            Log.e("LargeFileAdapter", "Video file does not exist: " + videoPath);
            imageView.setImageResource(placeholder);
            return;
        }

        if (!videoFile.canRead()) {
            Log.e("LargeFileAdapter", "Video file cannot be read: " + videoPath);
            imageView.setImageResource(placeholder);
            return;
        }

        try {
            Glide.with(activity).load(videoPath).apply(new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder))
                    .into(imageView);
        } catch (Exception e) {
            Log.e("LargeFileAdapter", "Exception loading video thumbnail: " + videoPath + ", Error: " + e.getMessage());
            imageView.setImageResource(placeholder);
        }
    }
    /**
     * A new formatter is made on each call because SimpleDateFormat keeps mutable state. The
     * output, such as dd-MM-yyyy, is compared with the strings onBindViewHolder builds for today
     * and yesterday.
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);
    }

    public void shareFile(String path) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("*/*"); // You can set the MIME type here
        Activity hostActivity = activity;
        Uri imageUri = FileProvider.getUriForFile(hostActivity, hostActivity.getPackageName() + ".provider", new File(path));
        Log.e("klll", "onClick: --->"+new File(path) );
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        hostActivity.startActivity(Intent.createChooser(shareIntent, "Share to"));

    }

    /**
     * Descending order reverses the comparator rather than the list, so elements the comparator
     * treats as equal keep their relative order. notifyDataSetChanged redraws every row because
     * all positions may have moved.
     */
    public void sortByDate(boolean ascending) {
        LargeFileAdapter$14 dateComparator = new LargeFileAdapter$14(this);
        if (ascending) {
            Collections.sort(items, dateComparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(dateComparator));
        }
        notifyDataSetChanged();
    }

    /**
     * Sorts by the name comparator, in descending order through Collections.reverseOrder, then
     * redraws every row.
     */
    public void sortByName(boolean ascending) {
        LargeFileAdapter$15 nameComparator = new LargeFileAdapter$15();
        if (ascending) {
            Collections.sort(items, nameComparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(nameComparator));
        }
        notifyDataSetChanged();
    }

    /**
     * Sorts by the size comparator, in descending order through Collections.reverseOrder, then
     * redraws every row.
     */
    public void sortBySize(boolean ascending) {
        Log.d("AAAAAA", "sortByName: hello");
        LargeFileAdapter$16 sizeComparator = new LargeFileAdapter$16();
        if (ascending) {
            Collections.sort(items, sizeComparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(sizeComparator));
        }
        notifyDataSetChanged();
    }

    /**
     * Type 3 shows only the folder location block. Any other type also shows the file count, size
     * and date rows. The file count comes from selectedItems, so with three selected rows it reads
     * "3 Files" whatever row triggered the dialog.
     */
    public void showDetailsDialog(String size, String folder, String date, String title, String time, int type) {
        Dialog dialog = new Dialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_details, null);
        dialog.setContentView(dialogView);
        // Back presses and outside taps do not close the dialog; the OK button's listener receives
        // the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvDetailsTitle = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.tvTitle);
        TextView tvTotalFiles = (TextView) dialog.findViewById(R.id.tvTotalFiles);
        TextView tvfolderLocation = (TextView) dialog.findViewById(R.id.tvfolderLocation);
        TextView tvTotalDate = (TextView) dialog.findViewById(R.id.tvTotalDate);
        TextView tvTotalSize = (TextView) dialog.findViewById(R.id.tvTotalSize);
        TextView tvokText = (TextView) dialog.findViewById(R.id.btnOk);
        TextView btnOk = (TextView) dialog.findViewById(R.id.btnOk);
        LinearLayout llTotalFiles = (LinearLayout) dialog.findViewById(R.id.llTotalFiles);
        LinearLayout llTotalSize = (LinearLayout) dialog.findViewById(R.id.llTotalSize);
        LinearLayout llTotalDate = (LinearLayout) dialog.findViewById(R.id.llTotalDate);
        LinearLayout llfolderLocation = (LinearLayout) dialog.findViewById(R.id.llfolderLocation);
        LinearLayout llDetails = (LinearLayout) dialog.findViewById(R.id.llDetailsShow);
        LinearLayout llFiles = (LinearLayout) dialog.findViewById(R.id.llFiles);
        btnOk.setOnClickListener(new LargeFileAdapter$13(dialog));
        if (type == 3) {
            llDetails.setVisibility(View.VISIBLE);
            llfolderLocation.setVisibility(View.VISIBLE);
            llTotalFiles.setVisibility(View.GONE);
            llTotalSize.setVisibility(View.GONE);
            llTotalDate.setVisibility(View.GONE);
            llFiles.setVisibility(View.GONE);
        } else {
            llDetails.setVisibility(View.VISIBLE);
            llfolderLocation.setVisibility(View.VISIBLE);
            llTotalFiles.setVisibility(View.VISIBLE);
            llTotalSize.setVisibility(View.VISIBLE);
            llTotalDate.setVisibility(View.VISIBLE);
            llFiles.setVisibility(View.VISIBLE);
        }
        tvDetailsTitle.setText(title);
        tvTotalFiles.setText(selectedItems.size() + " Files");
        tvfolderLocation.setText(folder);
        tvTotalSize.setText(size);
        // Joins the date and time with a space, for example a dd-MM-yyyy date followed by
        // HH:mm:ss. A null time shows as "null".
        tvTotalDate.setText(date + " " + time);
        tvokText.setText(activity.getString(R.string.ok));
        dialog.show();
    }


    /**
     * Uses binary units held as floats. Anything under 1 MiB is shown in KB, for example 512 bytes
     * gives "0.50 KB" and 0 gives "0.00 KB". 5,242,880 gives "5.00 MB". Sizes of 1 TiB or more
     * return an empty string.
     */
    public static String formatSize(long sizeInBytes) {
        DecimalFormat df = new DecimalFormat("0.00");
        float sizeKB = 1024.0f;
        float sizeMB = sizeKB * sizeKB;
        float sizeGB = sizeMB * sizeKB;
        float sizeTB = sizeGB * sizeKB;

        if (sizeInBytes < sizeMB) {
            return df.format(sizeInBytes / sizeKB) + " KB";
        } else if (sizeInBytes < sizeGB) {
            return df.format(sizeInBytes / sizeMB) + " MB";
        } else if (sizeInBytes < sizeTB) {
            return df.format(sizeInBytes / sizeGB) + " GB";
        } else {
            return "";
        }
    }

    /**
     * Every bind reads the file's extension, date and size afresh and re-attaches all listeners,
     * including those on the shared bar buttons.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GalleryInfo img = (GalleryInfo) items.get(position);
        String name = img.name;
        String path = img.path;
        PackageManager pm = activity.getPackageManager();
        // Runs for every row, but only the .apk branch uses the result. For files that are not
        // APKs it is typically null.
        PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);

        // Suffix checks are case-sensitive. A name matching none of them hides the preview and
        // both icons.
        if (name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".jpg")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.imageView.setVisibility(View.VISIBLE);
            imageViewHolder.filesIconImg.setVisibility(View.GONE);
            imageViewHolder.iconImg.setVisibility(View.GONE);
            // List mode hides the name label and uses the overlay placeholder; grid mode shows the
            // name and the large-image placeholder.
            if (viewMode.equals("list")){
                imageViewHolder.text.setVisibility(View.GONE);
                Glide.with(activity.getApplicationContext())
                        .load(path)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_imageoverlay)
                                .error(R.drawable.ic_imageoverlay)).into(((ImageViewHolder) holder).imageView);
            }else {
                imageViewHolder.text.setVisibility(View.VISIBLE);
                Glide.with(activity.getApplicationContext())
                        .load(path)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_largeimage)
                                .error(R.drawable.ic_largeimage)).into(((ImageViewHolder) holder).imageView);
            }


        } else if (name.endsWith(".mp3")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.imageView.setVisibility(View.GONE);
            imageViewHolder.iconImg.setVisibility(View.VISIBLE);
            imageViewHolder.filesIconImg.setVisibility(View.GONE);
            imageViewHolder.text.setVisibility(View.VISIBLE);
            Glide.with(activity.getApplicationContext())
                    .load(new File(path))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_largesong)
                            .error(R.drawable.ic_largesong)
                    ).into(((ImageViewHolder) holder).iconImg);


        } else if (name.endsWith(".mp4")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.imageView.setVisibility(View.VISIBLE);
            imageViewHolder.iconImg.setVisibility(View.GONE);
            imageViewHolder.filesIconImg.setVisibility(View.GONE);
            if (viewMode.equals("list")){
                imageViewHolder.text.setVisibility(View.GONE);
                loadVideoThumbnail(path, imageViewHolder.imageView, R.drawable.ic_videooverlay);
            }else {
                imageViewHolder.text.setVisibility(View.VISIBLE);
                loadVideoThumbnail(path, imageViewHolder.imageView, R.drawable.ic_largevideo);
            }

        } else if (name.endsWith(".apk")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.imageView.setVisibility(View.GONE);
            imageViewHolder.iconImg.setVisibility(View.VISIBLE);
            imageViewHolder.filesIconImg.setVisibility(View.GONE);
            imageViewHolder.text.setVisibility(View.VISIBLE);
            // Pointing both source dirs at the archive path lets loadIcon read the icon from the
            // uninstalled APK file. If the archive can't be parsed, the generic APK icon is used.
            if (info != null) {
                ApplicationInfo appInfo = info.applicationInfo;
                appInfo.sourceDir = path;
                appInfo.publicSourceDir = path;
                Drawable icon = appInfo.loadIcon(pm);
                imageViewHolder.iconImg.setImageDrawable(icon);

            } else {
                imageViewHolder.iconImg.setImageResource(R.drawable.apksmall);
            }

        } else if (name.endsWith(".zip")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.imageView.setVisibility(View.GONE);
            imageViewHolder.iconImg.setVisibility(View.VISIBLE);
            imageViewHolder.filesIconImg.setVisibility(View.GONE);
            imageViewHolder.text.setVisibility(View.VISIBLE);
            Glide.with(activity.getApplicationContext())
                    .load(R.drawable.ic_largefiles)
                    .into(((ImageViewHolder) holder).iconImg);

        } else if (name.endsWith(".pdf")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.imageView.setVisibility(View.GONE);
            imageViewHolder.iconImg.setVisibility(View.GONE);
            imageViewHolder.filesIconImg.setVisibility(View.VISIBLE);
            imageViewHolder.text.setVisibility(View.VISIBLE);
            imageViewHolder.filesIconImg.setImageResource(R.drawable.ic_pdflow);

        } else if (name.endsWith(".docx")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.imageView.setVisibility(View.GONE);
            imageViewHolder.iconImg.setVisibility(View.GONE);
            imageViewHolder.filesIconImg.setVisibility(View.VISIBLE);
            imageViewHolder.text.setVisibility(View.VISIBLE);
            imageViewHolder.filesIconImg.setImageResource(R.drawable.ic_worddocx);

        } else if (name.endsWith(".html")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.imageView.setVisibility(View.GONE);
            imageViewHolder.iconImg.setVisibility(View.GONE);
            imageViewHolder.filesIconImg.setVisibility(View.VISIBLE);
            imageViewHolder.text.setVisibility(View.VISIBLE);
            imageViewHolder.filesIconImg.setImageResource(R.drawable.ic_htmlfile);

        } else if (name.endsWith(".ppt")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.imageView.setVisibility(View.GONE);
            imageViewHolder.iconImg.setVisibility(View.GONE);
            imageViewHolder.filesIconImg.setVisibility(View.VISIBLE);
            imageViewHolder.text.setVisibility(View.VISIBLE);
            imageViewHolder.filesIconImg.setImageResource(R.drawable.ppt);

        } else if (name.endsWith(".pptx")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.imageView.setVisibility(View.GONE);
            imageViewHolder.iconImg.setVisibility(View.GONE);
            imageViewHolder.filesIconImg.setVisibility(View.VISIBLE);
            imageViewHolder.text.setVisibility(View.VISIBLE);
            imageViewHolder.filesIconImg.setImageResource(R.drawable.ppt);

        } else if (name.endsWith(".txt")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.imageView.setVisibility(View.GONE);
            imageViewHolder.iconImg.setVisibility(View.GONE);
            imageViewHolder.filesIconImg.setVisibility(View.VISIBLE);
            imageViewHolder.text.setVisibility(View.VISIBLE);
            imageViewHolder.filesIconImg.setImageResource(R.drawable.ic_textfile);

        } else if (name.endsWith(".xlsx")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.imageView.setVisibility(View.GONE);
            imageViewHolder.iconImg.setVisibility(View.GONE);
            imageViewHolder.filesIconImg.setVisibility(View.VISIBLE);
            imageViewHolder.text.setVisibility(View.VISIBLE);
            imageViewHolder.filesIconImg.setImageResource(R.drawable.ic_excel);

        } else {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.imageView.setVisibility(View.GONE);
            imageViewHolder.iconImg.setVisibility(View.GONE);
            imageViewHolder.filesIconImg.setVisibility(View.GONE);
            imageViewHolder.text.setVisibility(View.VISIBLE);
        }

        ((ImageViewHolder) holder).sizeTxt.setText(formatSize(Long.parseLong(img.size)));


        // Names of 19 or more characters keep their first 15 and last 4 characters around "...".
        // For example, "holiday_video_final_cut.mp4" (27 chars) becomes "holiday_video_f....mp4".
        // The min and max calls cannot change anything once the length is at least 19.
        if (name.length() >= 19) {
            int firstThreeEnd = Math.min(name.length(), 15);
            String firstThree = name.substring(0, firstThreeEnd);
            int lastThreeStart = Math.max(name.length() - 4, 0);
            String lastThree = name.substring(lastThreeStart);
            String result = firstThree + "..." + lastThree;
            ((ImageViewHolder) holder).text.setText(result);
        } else {
            ((ImageViewHolder) holder).text.setText(name);
        }
        Date date = img.date;
        // The date is formatted with this pattern and parsed back, and the time is handed to the
        // listeners below.
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
        String formattedDate = inputFormat.format(date);
        Log.e("DDf", "gettime: ==========>" + formattedDate);
        // Stays null if parsing fails, and the null is then passed to the row menu and to the
        // delete and more listeners.
        String time = null;
        try {
            Date date2 = inputFormat.parse(formattedDate);
            // Both formatters use the default time zone, so the extracted time is the local
            // wall-clock time of the file's date.
            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            time = outputFormat.format(date2);
            System.out.println("Time: " + time);
            Log.e("DDf", "gettime: ==========>" + time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Both this string and the two reference strings below use the dd-MM-yyyy pattern in the
        // default locale, so plain string equality decides the label.
        String createdDate = formatDate(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();
        String todayDate = UiHelpers.formatAndAddToCalendar(calendar, dateFormat, Calendar.DATE, -1);
        String yesterdayDate = UiHelpers.formatCalendarTime(calendar, dateFormat);

        // The label is "Today" when the date equals the first reference string, "Yesterday" when
        // it equals the second, and the dd-MM-yyyy date itself otherwise.
        if (createdDate.equals(todayDate)) {
            ((ImageViewHolder) holder).dateRecent.setText("Today");
        } else if (createdDate.equals(yesterdayDate)) {
            ((ImageViewHolder) holder).dateRecent.setText("Yesterday");
        } else {
            ((ImageViewHolder) holder).dateRecent.setText(createdDate);
        }

        String finalSize = formatSize(Long.parseLong(img.size));
        String finalcreatedDate = createdDate;
        String finaltime = time;
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

        // The row menu receives the formatted size, the created date and the time captured above.
        imageViewHolder.optimize.setOnClickListener(new LargeFileAdapter$1(this, img, position, finalSize, finalcreatedDate, finaltime, holder));

        ((ImageViewHolder) holder).rowLayout.setOnClickListener(new LargeFileAdapter$2(this, holder, name, position, img));
        ((ImageViewHolder) holder).checkBox.setChecked(selectedItems.contains(position));
        // The selection state is reapplied on every bind, so scrolled-in rows match the current
        // mode.
        if (isSelectionMode) {
            ((ImageViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
            ((ImageViewHolder) holder).optimize.setVisibility(View.GONE);
            selectionBar.setVisibility(View.VISIBLE);

        } else {
            // Leaving selection mode: reset every visible row back to its menu button
            for (int herdar = 0; herdar < items.size(); herdar++) {
                // Returns null for rows not currently laid out, which the instanceof check skips.
                // This loop runs on every bind outside selection mode and walks the whole item
                // list each time.
                RecyclerView.ViewHolder visibleHolder = recyclerView.findViewHolderForAdapterPosition(herdar);
                if (visibleHolder instanceof ImageViewHolder) {
                    ImageViewHolder imageViewHolder2 = (ImageViewHolder) visibleHolder;
                    imageViewHolder2.checkBox.setVisibility(View.GONE);
                    imageViewHolder2.optimize.setVisibility(View.VISIBLE);
                }
            }
            ((ImageViewHolder) holder).checkBox.setVisibility(View.GONE);
            ((ImageViewHolder) holder).optimize.setVisibility(View.VISIBLE);
            selectionBar.setVisibility(View.GONE);

        }

        ((ImageViewHolder) holder).rowLayout.setOnLongClickListener(new LargeFileAdapter$3(this, position, holder));

        ((ImageViewHolder) holder).checkBox.setOnClickListener(new LargeFileAdapter$4(this, holder));


        // The bar buttons are shared by all rows, so each bind replaces their listeners. The
        // delete and more actions therefore receive the size, date, time, holder and position of
        // whichever row was bound last.
        shareLayout.setOnClickListener(new LargeFileAdapter$5(this));

        deleteLayout.setOnClickListener(new LargeFileAdapter$6(this, finalcreatedDate, finalSize, finaltime, holder));

        moreLayout.setOnClickListener(new LargeFileAdapter$7(this, finalSize, finalcreatedDate, finaltime, holder, position));
        copyLayout.setOnClickListener(new LargeFileAdapter$8(this));
        moveLayout.setOnClickListener(new LargeFileAdapter$9(this));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater Inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Read on each creation, so holders already created keep the layout they were built with
        // until they are recreated.
        viewMode=MyPrefrense.getArchiveListView();
        if (viewMode.equals("list")) {
            view=Inflater.inflate(R.layout.item_file_list, parent, false);
        } else {
            view=Inflater.inflate(R.layout.item_media_grid, parent, false);
        }
        // The views are looked up here rather than in the holder's constructor. Both layouts are
        // searched with the same ids.
        ImageViewHolder viewHolder = new ImageViewHolder(view);
        viewHolder.imageView = (ImageView) view.findViewById(R.id.image_view);
        viewHolder.sizeTxt = (TextView) view.findViewById(R.id.size_txt);
        viewHolder.text = (TextView) view.findViewById(R.id.image_name);
        viewHolder.dateRecent = (TextView) view.findViewById(R.id.dateRecent);
        viewHolder.optimize = (ImageView) view.findViewById(R.id.optimize);
        viewHolder.rowLayout = (LinearLayout) view.findViewById(R.id.row_layout);
        viewHolder.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        viewHolder.iconImg = (ImageView) view.findViewById(R.id.iconImg);
        viewHolder.filesIconImg = (ImageView) view.findViewById(R.id.filesIconImg);
        return viewHolder;
    }

    /**
     * Its fields are filled in by onCreateViewHolder right after construction, not by the
     * constructor.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public TextView sizeTxt, text, dateRecent;
        public ImageView imageView, optimize, iconImg, filesIconImg;
        public LinearLayout rowLayout;
        public CheckBox checkBox;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
