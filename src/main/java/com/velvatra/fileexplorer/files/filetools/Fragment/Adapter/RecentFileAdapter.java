/*
 * Backs a RecyclerView of recently added files. The constructor copies the given list and sorts it
 * by the saved sort preference, onCreateViewHolder picks a list or grid row layout from the saved
 * view mode, and onBindViewHolder fills each row according to the file's extension and wires two
 * click targets. The more button opens a popup menu for share, delete (to a recycle bin or
 * permanently), add or remove favourite, open, details and rename, each acting through DBHandler,
 * DBRecyclerHandler and the file system. A tap on the row may first show an interstitial ad, gated
 * by the static counter AppConstant.primaryValue, and then calls openFile, which routes to an
 * in-app viewer, an install prompt, a toast or openExternally. viewMode, favourites and
 * favouriteId are shared between these steps: onCreateViewHolder sets the first, and opening a
 * row's menu sets the other two.
 */
package com.velvatra.fileexplorer.files.filetools.Fragment.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Fragment.RecentFragment;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeImageInternalActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowLargeVidoesInternalActivity;
import com.velvatra.fileexplorer.files.filetools.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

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

/**
 * onBindViewHolder casts every holder to ImageViewHolder and every bound item to GalleryInfo, so
 * each position that gets bound must hold a GalleryInfo entry, whatever getItemViewType reports
 * for it.
 */
public class RecentFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Reloaded from dbHandler each time a row's menu opens and then holds GalleryInfo2 entries.
     * The rename handler reads this same list later, so it reflects the database as it was when
     * the most recent menu was opened.
     */
    public ArrayList favourites = new ArrayList<>();
    /**
     * Replaced by a new list on each delete confirmation. It collects only the entries whose file
     * was actually removed, so they can then be taken out of items and HomeActivity.recentList.
     */
    public ArrayList deletedItems;
    /**
     * A private copy of the constructor's argument, so the sorting and removals done here do not
     * reorder or shrink the caller's list object.
     */
    public final ArrayList items;
    /**
     * Id of the favourite row that matched the file whose menu was opened. It is assigned only on
     * a match, so when the current file is not a favourite it keeps whatever value an earlier menu
     * left.
     */
    public int favouriteId;
    public final DBRecyclerHandler recyclerDbHandler;
    public final DBHandler dbHandler;

    public final PrefManager prefManager;
    public final RecyclerView recyclerView;
    /**
     * Set by onCreateViewHolder and read by onBindViewHolder. "list" selects the list placeholders
     * and hides sizeText for image and video rows; any other value is treated as grid.
     */
    public String viewMode;
    /**
     * Cleared after a delete and in the menuMode 2 branches. Its size feeds the file count shown
     * in the details dialog only when menuMode is 3.
     */
    public final ArrayList<GalleryInfo> selectedItems = new ArrayList<>();
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Day precision only: two Dates on the same calendar day give the same string, which both the
     * date sort and the Today/Yesterday label rely on. Each call builds its own SimpleDateFormat,
     * so calls need no locking even though that class is not thread-safe.
     */
    public static String formatDate(Date date) {
        // Define the desired date format
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return dateFormat.format(date);
    }
    /**
     * Picks the first unit whose upper bound exceeds the size, in steps of 1024, and prints two
     * decimals. Example: 1536 bytes is below 1048576, so 1536/1024 gives "1.50 KB"; 5242880 bytes
     * gives "5.00 MB". Sizes under 1024 bytes still use KB, so 512 bytes shows "0.50 KB".
     * DecimalFormat uses the default locale's symbols, so some locales print a comma instead of a
     * point.
     */
    public static String formatSize(long sizeBytes) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // The long is widened to float, which keeps about seven significant digits; that is enough
        // for two decimals in whichever unit is chosen.
        float size = sizeBytes;
        if (size < 1024F * 1024F) {
            double sizeKB = size / 1024F;
            return decimalFormat.format(sizeKB) + " KB";
        } else if (size < 1024F * 1024F * 1024F) {
            double sizeMB = size / (1024F * 1024F);
            return decimalFormat.format(sizeMB) + " MB";
        } else if (size < 1024F * 1024F * 1024F * 1024F) {
            double sizeGB = size / (1024F * 1024F * 1024F);
            return decimalFormat.format(sizeGB) + " GB";
        }
        // Reached for 1024 GB and above; such a size displays as an empty string in the row and in
        // the details dialog.
        return ""; // In case of very large files
    }
    /**
     * Builds both database helpers and PrefManager from the activity, then sorts the copy by the
     * saved filter name ("name", "size" or "date_taken") and direction ("asc" or "desc"). Both are
     * compared ignoring case. Any other name or direction leaves the list in the order it was
     * given.
     */
    public RecentFileAdapter(Activity activity, ArrayList items, RecyclerView mRecyclerView) {
        this.activity = activity;
        recyclerDbHandler = new DBRecyclerHandler(activity);
         dbHandler = new DBHandler(activity);
        recyclerView = mRecyclerView;
        this.items = new ArrayList<>(items);
        prefManager = new PrefManager(activity);
        String sort_name = prefManager.getFilterName();
        String sort_by = prefManager.getFilterBy();

        if ("name".equalsIgnoreCase(sort_name)) {
            if ("asc".equalsIgnoreCase(sort_by)) {

                Collections.sort(this.items, new Comparator<GalleryInfo>() {

                    @Override
                    public int compare(GalleryInfo o1, GalleryInfo o2) {
                        // compareToIgnoreCase ignores letter case, so "apple" sorts before
                        // "Banana". A null name throws NullPointerException out of the sort and
                        // therefore out of the constructor.
                        return o1.name.compareToIgnoreCase(o2.name);
                    }
                });
                notifyDataSetChanged();

            } else if ("desc".equalsIgnoreCase(sort_by)) {

                // reverseOrder flips the sign of the wrapped comparator. Collections.sort is
                // stable, so names that are equal ignoring case keep their input order in both
                // directions.
                Collections.sort(this.items, Collections.reverseOrder(new Comparator<GalleryInfo>() {

                    @Override
                    public int compare(GalleryInfo o1, GalleryInfo o2) {
                        return o1.name.compareToIgnoreCase(o2.name);
                    }
                }));
                notifyDataSetChanged();

            }
        } else if ("size".equalsIgnoreCase(sort_name)) {
            if ("asc".equalsIgnoreCase(sort_by)) {

                Collections.sort(this.items, new Comparator<GalleryInfo>() {

                    @Override
                    public int compare(GalleryInfo o1, GalleryInfo o2) {
                        // size holds a byte count as text. A value that is not a plain long, such
                        // as an empty string, throws NumberFormatException out of the constructor;
                        // onBindViewHolder parses the same field and fails the same way.
                        long file1Size = Long.parseLong(o1.size);
                        long file2Size = Long.parseLong(o2.size);
                        // Compares the longs directly instead of subtracting and casting to int,
                        // which could flip the sign when the sizes differ by more than the int
                        // range.
                        return file1Size < file2Size ? -1 : (file1Size > file2Size ? 1 : 0);
                    }
                });
                notifyDataSetChanged();

            } else if ("desc".equalsIgnoreCase(sort_by)) {
                Collections.sort(this.items, Collections.reverseOrder(new Comparator<GalleryInfo>() {

                    @Override
                    public int compare(GalleryInfo o1, GalleryInfo o2) {
                        long file1Size = Long.parseLong(o1.size);
                        long file2Size = Long.parseLong(o2.size);
                        return file1Size < file2Size ? -1 : (file1Size > file2Size ? 1 : 0);
                    }
                }));
                notifyDataSetChanged();

            }
        } else if ("date_taken".equalsIgnoreCase(sort_name)) {
            if ("asc".equalsIgnoreCase(sort_by)) {
                Collections.sort(this.items, new Comparator<GalleryInfo>() {

                    @Override
                    public int compare(GalleryInfo o1, GalleryInfo o2) {
                        // Each date is cut to dd-MM-yyyy and parsed back, so the comparison
                        // ignores time of day. Two files from the same day compare as 0 and,
                        // because the sort is stable, keep their input order. A ParseException is
                        // logged and the pair is treated as equal.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        try {

                            String date1 = formatDate(o1.date);
                            String date2 = formatDate(o2.date);

                            return dateFormat.parse(date1).compareTo(dateFormat.parse(date2));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        return 0;
                    }
                });
                notifyDataSetChanged();

            } else if ("desc".equalsIgnoreCase(sort_by)) {
                // The same day-level comparison reversed, so the newest day comes first while
                // files within one day stay in input order.
                Collections.sort(this.items, Collections.reverseOrder(new Comparator<GalleryInfo>() {

                    @Override
                    public int compare(GalleryInfo o1, GalleryInfo o2) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        try {
                            String date1 = formatDate(o1.date);
                            String date2 = formatDate(o2.date);
                            return dateFormat.parse(date1).compareTo(dateFormat.parse(date2));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        return 0;
                    }
                }));
                notifyDataSetChanged();

            }
        }
        // The new MyPrefrense instance is not kept; only its constructor's work takes effect. That
        // work happens before the static MyPrefrense calls made later in this adapter.
        new MyPrefrense(activity);
    }

    /**
     * Returns 0 for a Date entry and 1 for anything else. onCreateViewHolder does not read
     * viewType, so both values get the same row layout and the same holder class.
     */
    @Override
    public int getItemViewType(int position) {
        if (!(items.get(position) instanceof Date)) {
            return 1;
        } else {
            return 0;
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Re-read at every holder creation. Holders created after the preference changes use the
        // new layout, while holders already made keep theirs until the RecyclerView creates new
        // ones.
        viewMode = MyPrefrense.getRecentListView();
        if (viewMode.equals("list")) {

            view = layoutInflater.inflate(R.layout.recent_list_view_new, parent, false);
        } else {
            view = layoutInflater.inflate(R.layout.recent_file_three_grid_view_threedots, parent, false);
        }

        // Every id below is looked up in whichever layout was inflated. An id absent from that
        // layout leaves its field null, and onBindViewHolder then throws when it calls
        // setVisibility or setText on it.
        ImageViewHolder viewHolder = new ImageViewHolder(view);

        // Bind the views
        viewHolder.thumbnail = view.findViewById(R.id.thumbnail);

        viewHolder.nameText = view.findViewById(R.id.nameText);
        viewHolder.sizeText = view.findViewById(R.id.sizeText);

        viewHolder.dateText = view.findViewById(R.id.dateText);
        viewHolder.moreButton = view.findViewById(R.id.moreButton);
        viewHolder.clickableLayout = view.findViewById(R.id.clickableLayout);
        viewHolder.checkBox = view.findViewById(R.id.checkBox);
        viewHolder.iconView = view.findViewById(R.id.iconView);
        viewHolder.typeIcon = view.findViewById(R.id.typeIcon);
        viewHolder.playIcon = view.findViewById(R.id.playIcon);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        GalleryInfo galleryInfo = (GalleryInfo) items.get(position);
        // Extension checks are case-sensitive and match only the suffixes listed. A name such as
        // "IMG.JPG" or "notes.doc" matches no branch and shows no icon. ".ppt" and ".pptx" need
        // separate branches because endsWith(".ppt") is false for ".pptx".
        final String title = galleryInfo.name;
        // getPackageArchiveInfo parses the path of every row, not only APKs. It returns null when
        // the file cannot be read as a package, and its result is only used in the .apk branch.
        PackageManager pm = activity.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(galleryInfo.path, PackageManager.GET_ACTIVITIES);


        // Determine if the file is an image or video based on its name
        if (title.endsWith(".jpeg") || title.endsWith(".png") || title.endsWith(".jpg")) {
            // It's an image, show image thumbnail using Glide
            ImageViewHolder iHolder = (ImageViewHolder) holder;

            iHolder.thumbnail.setVisibility(View.VISIBLE);
            iHolder.iconView.setVisibility(View.GONE);
            iHolder.typeIcon.setVisibility(View.GONE);
            iHolder.playIcon.setVisibility(View.GONE);

            // In list mode an image row hides sizeText, while grid mode shows it. Glide loads from
            // the path string with the placeholder that matches the current layout.
            if (viewMode.equals("list")) {
                iHolder.sizeText.setVisibility(View.GONE);
                Glide.with(this.activity.getApplicationContext()).load(galleryInfo.path).placeholder(R.drawable.gallery_placeholder_list_view).into(iHolder.thumbnail);
            } else {
                iHolder.sizeText.setVisibility(View.VISIBLE);
                Glide.with(this.activity.getApplicationContext()).load(galleryInfo.path).placeholder(R.drawable.gallery_placeholder_grid_view).into(iHolder.thumbnail);
            }

        } else if (title.endsWith(".mp3")) {
            // It's an audio file, show default audio thumbnail
            ImageViewHolder iHolder = (ImageViewHolder) holder;
            iHolder.thumbnail.setVisibility(View.GONE);
            iHolder.iconView.setVisibility(View.VISIBLE);
            iHolder.typeIcon.setVisibility(View.GONE);
            iHolder.sizeText.setVisibility(View.VISIBLE);
            iHolder.playIcon.setVisibility(View.GONE);
            // Glide is pointed at the audio file itself. When it cannot decode an image from it,
            // the error drawable shows the same audio icon used as the placeholder.
            Glide.with(this.activity
                            .getApplicationContext())
                    .load(new File(galleryInfo.path))
                    .placeholder(R.drawable.ic_audio_thumbnail)
                    .error(R.drawable.ic_audio_thumbnail)
                    .into(iHolder.iconView);

        } else if (title.endsWith(".mp4")) {
            // It's an video ,show video thumbnail
            ImageViewHolder iHolder = (ImageViewHolder) holder;
            iHolder.thumbnail.setVisibility(View.VISIBLE);
            iHolder.iconView.setVisibility(View.GONE);
            iHolder.typeIcon.setVisibility(View.GONE);
            iHolder.playIcon.setVisibility(View.VISIBLE);
            if (viewMode.equals("list")) {
                iHolder.sizeText.setVisibility(View.GONE);
                // loadVideoThumbnail checks the file before handing it to Glide and falls back to
                // the same placeholder on every failure it detects.
                loadVideoThumbnail(galleryInfo.path, iHolder.thumbnail, R.drawable.video_placeholder_list_view);
            } else {
                iHolder.sizeText.setVisibility(View.VISIBLE);
                loadVideoThumbnail(galleryInfo.path, iHolder.thumbnail, R.drawable.video_placeholder_grid_view);
            }

        } else if (title.endsWith(".apk")) {
            // It's an APK file, show the APK icon
            ImageViewHolder iHolder = (ImageViewHolder) holder;
            iHolder.thumbnail.setVisibility(View.GONE);
            iHolder.iconView.setVisibility(View.VISIBLE);
            iHolder.typeIcon.setVisibility(View.GONE);
            iHolder.sizeText.setVisibility(View.VISIBLE);
            iHolder.playIcon.setVisibility(View.GONE);
            if (info != null) {
                ApplicationInfo appInfo = info.applicationInfo;
                // Setting sourceDir and publicSourceDir to the archive path lets loadIcon read the
                // icon from the resources of an APK that is not installed.
                appInfo.sourceDir = galleryInfo.path;
                appInfo.publicSourceDir = galleryInfo.path;
                Drawable apkIcon = appInfo.loadIcon(pm);
                iHolder.iconView.setImageDrawable(apkIcon);
            } else {
                // If the APK file cannot be parsed, use a placeholder icon
                iHolder.iconView.setImageResource(R.drawable.ic_launcher);
            }
        } else if (title.endsWith(".zip")) {
            // Handle ZIP file
            ImageViewHolder iHolder = (ImageViewHolder) holder;
            iHolder.thumbnail.setVisibility(View.GONE);
            iHolder.iconView.setVisibility(View.VISIBLE);
            iHolder.typeIcon.setVisibility(View.GONE);
            iHolder.sizeText.setVisibility(View.VISIBLE);
            iHolder.playIcon.setVisibility(View.GONE);
            Glide.with(activity.getApplicationContext())
                    .load(R.drawable.zipdrawable) // Use a general icon for ZIP files
                    .into(iHolder.iconView);
        } else if (title.endsWith(".html")) {
            // It's an HTML file, show the HTML icon
            ImageViewHolder iHolder = (ImageViewHolder) holder;
            // The document types from here down share one pattern: thumbnail and iconView are
            // hidden and typeIcon shows a fixed drawable chosen by extension.
            iHolder.thumbnail.setVisibility(View.GONE);
            iHolder.iconView.setVisibility(View.GONE);
            iHolder.typeIcon.setVisibility(View.VISIBLE);
            iHolder.sizeText.setVisibility(View.VISIBLE);
            iHolder.playIcon.setVisibility(View.GONE);
            iHolder.typeIcon.setImageResource(R.drawable.html);
        } else if (title.endsWith(".xlsx")) {

            ImageViewHolder iHolder = (ImageViewHolder) holder;
            iHolder.thumbnail.setVisibility(View.GONE);
            iHolder.iconView.setVisibility(View.GONE);
            iHolder.typeIcon.setVisibility(View.VISIBLE);
            iHolder.sizeText.setVisibility(View.VISIBLE);
            iHolder.playIcon.setVisibility(View.GONE);
            iHolder.typeIcon.setImageResource(R.drawable.excel);

        } else if (title.endsWith(".pdf")) {

            ImageViewHolder iHolder = (ImageViewHolder) holder;
            iHolder.thumbnail.setVisibility(View.GONE);
            iHolder.iconView.setVisibility(View.GONE);
            iHolder.typeIcon.setVisibility(View.VISIBLE);
            iHolder.sizeText.setVisibility(View.VISIBLE);
            iHolder.playIcon.setVisibility(View.GONE);
            iHolder.typeIcon.setImageResource(R.drawable.pdf);
        } else if (title.endsWith(".docx")) {

            ImageViewHolder iHolder = (ImageViewHolder) holder;
            iHolder.thumbnail.setVisibility(View.GONE);
            iHolder.iconView.setVisibility(View.GONE);
            iHolder.typeIcon.setVisibility(View.VISIBLE);
            iHolder.sizeText.setVisibility(View.VISIBLE);
            iHolder.playIcon.setVisibility(View.GONE);
            iHolder.typeIcon.setImageResource(R.drawable.ic_doc);
        } else if (title.endsWith(".ppt")) {

            ImageViewHolder iHolder = (ImageViewHolder) holder;
            iHolder.thumbnail.setVisibility(View.GONE);
            iHolder.iconView.setVisibility(View.GONE);
            iHolder.typeIcon.setVisibility(View.VISIBLE);
            iHolder.sizeText.setVisibility(View.VISIBLE);
            iHolder.playIcon.setVisibility(View.GONE);
            iHolder.typeIcon.setImageResource(R.drawable.ic_ppt);
        } else if (title.endsWith(".pptx")) {

            ImageViewHolder iHolder = (ImageViewHolder) holder;
            iHolder.thumbnail.setVisibility(View.GONE);
            iHolder.iconView.setVisibility(View.GONE);
            iHolder.typeIcon.setVisibility(View.VISIBLE);
            iHolder.sizeText.setVisibility(View.VISIBLE);
            iHolder.playIcon.setVisibility(View.GONE);
            iHolder.typeIcon.setImageResource(R.drawable.ic_ppt);
        } else if (title.endsWith(".txt")) {

            ImageViewHolder iHolder = (ImageViewHolder) holder;
            iHolder.thumbnail.setVisibility(View.GONE);
            iHolder.iconView.setVisibility(View.GONE);
            iHolder.typeIcon.setVisibility(View.VISIBLE);
            iHolder.sizeText.setVisibility(View.VISIBLE);
            iHolder.playIcon.setVisibility(View.GONE);
            iHolder.typeIcon.setImageResource(R.drawable.ic_txt);
        } else {
            // An unmatched name hides all three image views and the play icon, so the row shows
            // text only.
            ImageViewHolder iHolder = (ImageViewHolder) holder;
            iHolder.thumbnail.setVisibility(View.GONE);
            iHolder.iconView.setVisibility(View.GONE);
            iHolder.typeIcon.setVisibility(View.GONE);
            iHolder.sizeText.setVisibility(View.VISIBLE);
            iHolder.playIcon.setVisibility(View.GONE);
        }

        // Assuming long is the size in bytes
        String fileSize = formatSize(Long.parseLong(galleryInfo.size));

        // nameText receives the formatted size and sizeText the shortened name. The details dialog
        // later shows the same size string through recentDate1.
        ImageViewHolder iHolder = (ImageViewHolder) holder;
        iHolder.nameText.setText(fileSize);

        String fileNameWithoutExtension = title;

        // Names of 19 characters or more become their first 15 characters, "..." and their last 4,
        // so the extension stays visible. Example: "summer_beach_picture.jpg" has 24 characters
        // and becomes "summer_beach_pi" + "..." + ".jpg", that is "summer_beach_pi....jpg". Names
        // of 18 characters or fewer are shown whole.
        if (fileNameWithoutExtension.length() >= 19) {
            String firstThreeChars = fileNameWithoutExtension.substring(0, Math.min(fileNameWithoutExtension.length(), 15));
            String lastFourChars = fileNameWithoutExtension.substring(Math.max(fileNameWithoutExtension.length() - 4, 0));
            fileNameWithoutExtension = firstThreeChars + "..." + lastFourChars;
        }
        iHolder.sizeText.setText(fileNameWithoutExtension);


        Date dateAdded = galleryInfo.date;
        // This formats the Date with the pattern below, parses it back and then reformats it.
        // Only the clock time survives, e.g. "14:05:09".

        // Define the original format
        SimpleDateFormat originalFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
        String formattedDate1 = originalFormat.format(dateAdded);
        // Stays null if parsing fails. That null is then written into the bin and favourite
        // records, and the details dialog shows the word "null" after the day.
        String parsedTime = null;
        try {
            // Parse the date string
            Date date = originalFormat.parse(formattedDate1);

            // Define the new format
            SimpleDateFormat newFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

            // Format the date to the new format
            parsedTime = newFormat.format(date);

            // Print the formatted date
            System.out.println("Time: " + parsedTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The recycle-bin record, the favourite record and the details dialog receive this as the
        // time.
        final String formattedTime = parsedTime;
        // Define the common date format
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

// Get the current date
        Calendar calendar = Calendar.getInstance();

// Format today's date
        String todayDate = dateFormat.format(calendar.getTime());

// Subtract one day to get yesterday's date
        calendar.add(Calendar.DATE, -1);
        String yesterdayDate = dateFormat.format(calendar.getTime());

// Format the date added
        String recentDate = formatDate(dateAdded);

// Compare the recent date with today's and yesterday's date
        if (recentDate.equals(todayDate)) {
            iHolder.dateText.setText("Today");
        } else if (recentDate.equals(yesterdayDate)) {
            iHolder.dateText.setText("Yesterday");
        } else {
            iHolder.dateText.setText(recentDate);
        }


       // Holds the formatted size string, such as "1.50 KB". The bin record, both favourite
       // inserts and the details dialog receive it as the file's size.
       String recentDate1 = formatSize(Long.parseLong(galleryInfo.size));
        // Each press builds a fresh popup menu and reloads favourites, so the add and remove items
        // reflect the database at the moment the menu opens.
        iHolder.moreButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("InflateParams")
            @Override
            public void onClick(View view) {
                final String title1 = galleryInfo.name;

                final CheckBox checkBox = iHolder.checkBox;

                // The theme wrapper applies popupMenuStyle to this popup only, without changing
                // the activity's theme.
                final Context wrapper = new ContextThemeWrapper(activity, R.style.popupMenuStyle);
                final PopupMenu popupMenu = new PopupMenu(wrapper, view);

                final MenuInflater menuInflater = popupMenu.getMenuInflater();

                menuInflater.inflate(R.menu.file_more_option_menu, popupMenu.getMenu());
                final MenuItem favItem = popupMenu.getMenu().findItem(R.id.nav_add_favourites);
                final MenuItem removeFavIitem = popupMenu.getMenu().findItem(R.id.nav_remove_favourites);

                favourites = dbHandler.getAllFavourites();
                // The default shows "add" and hides "remove"; the loop below flips them only when
                // this file's path is found.
                removeFavIitem.setVisible(false);
                favItem.setVisible(true);
                if (favourites.size() > 0) {
                    for (int i = 0; i < favourites.size(); i++) {
                        // A favourite is matched by exact equality between GalleryInfo2.path and
                        // this file's full path. The first match decides which menu item is
                        // visible and which id "remove" will delete.
                        if (((GalleryInfo2) favourites.get(i)).path.equals(galleryInfo.path)) {
                            favouriteId = ((GalleryInfo2) favourites.get(i)).id;
                            removeFavIitem.setVisible(true);
                            favItem.setVisible(false);
                            break;
                        }
                    }
                } else {
                    removeFavIitem.setVisible(false);
                    favItem.setVisible(true);
                }

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    // Always 1 here, so the multi-selection branches below never run
                    final int menuMode = 1;

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int id = item.getItemId();
                        if (id == R.id.nav_share) {

                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("*/*");
                            intent.putExtra(Intent.EXTRA_STREAM,
                                    FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(galleryInfo.path)));
                            activity.startActivity(Intent.createChooser(intent, "Share to"));
                        } else if (item.getItemId() == R.id.nav_delete) {

                            // The dialog's checkbox decides the mode. Unchecked moves the file
                            // into the recycle bin when the recycle setting is on; checked deletes
                            // it permanently. With the recycle setting off, both states delete
                            // permanently.
                            final Dialog dialog = new Dialog(activity);
                            dialog.setContentView(LayoutInflater.from(activity).inflate(
                                    R.layout.delete_screen_with_recyclerbin, null));
                            dialog.setCancelable(true);
                            dialog.show();
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            TextView textView1 = dialog.findViewById(R.id.delete_title);
                            RelativeLayout cancel_block = dialog.findViewById(R.id.cancel_block);
                            RelativeLayout delete_block = dialog.findViewById(R.id.delete_block);
                            CheckBox checkbox = dialog.findViewById(R.id.checkbox1);
                            // Only retitles the dialog to match the checkbox. The choice itself is
                            // read again when delete is confirmed, so only the final state counts.
                            checkbox.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    boolean isChecked1 = checkbox.isChecked();
                                    if (isChecked1) {
                                        textView1.setText(activity.getString(R.string.delete_file_permanently));
                                    } else {
                                        textView1.setText(activity.getString(R.string.move_to_recyclebin));
                                    }
                                }
                            });

                            delete_block.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NotifyDataSetChanged")
                                @Override
                                public void onClick(View view) {

                                          boolean isChecked = checkbox.isChecked();

                                    deletedItems = new ArrayList<>();
                                    if (MyPrefrense.isRecycleChecked(activity)) {
                                        if (!isChecked) {
                                            // Bounds check on the captured position. An
                                            // out-of-range index, for example after earlier
                                            // removals shrank items, makes the confirmation delete
                                            // nothing.
                                            if (position >= 0 && position < items.size()) {
                                                GalleryInfo lists1 = (GalleryInfo) items.get(position); // Retrieve the object at the given position

                                                File file = new File(lists1.path);

                                                // Move the file into the recycle bin folder
                                                String dirPath =  AdsConstant.recyclerBinPath ;

                                                File dir = new File(dirPath);
                                                // If the folder still cannot be created, opening the
                                                // output stream throws, the catch below logs it, and
                                                // the original file stays where it was.
                                                if (!dir.exists()) {
                                                    dir.mkdirs();
                                                }

                                                // The bin path keeps the file's own name, prefixed
                                                // with a number when a bin entry of that name
                                                // already exists, so an earlier entry is kept.
                                                String binName = DBRecyclerHandler.freeBinName(new File(dirPath), file.getName());
                                                String file2_name = dirPath + "/" + binName;

                                                // Opens or creates the database before the insert;
                                                // the returned database object is not used.
                                                recyclerDbHandler.getWritableDatabase();

                                                // The record keeps the original path next to the bin
                                                // path, plus the name, day string, formatted size
                                                // and clock time. It is written before the copy
                                                // starts.
                                                recyclerDbHandler.insertRecycled(file.getPath(), file2_name,file.getName(),recentDate, recentDate1,formattedTime);


                                                File file1 = new File(file.getPath());
                                                File file2 = new File(dirPath, binName);

                                                try {
                                                    Log.d("RECYCLE98", "moveFile2Recyclerbin:tryyyyy ");
                                                    FileInputStream inputStream = new FileInputStream(file1);
                                                    Log.d("RECYCLE98", "moveFile2Recyclerbin:fileeeee "+file1);
                                                    Log.d("RECYCLE98", "moveFile2Recyclerbin:file2222 "+file2);
                                                    FileOutputStream outputStream = new FileOutputStream(file2);

                                                    // Copies in 1 KB chunks until read returns -1. read
                                                    // returns 0 only for a zero-length buffer, so the >
                                                    // 0 test ends the loop at end of file.
                                                    byte[] buffer = new byte[1024];
                                                    int read;
                                                    while ((read = inputStream.read(buffer)) > 0) {
                                                        outputStream.write(buffer, 0, read);
                                                    }
                                                    outputStream.close();

//                                                Refresh gallery
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            activity.sendBroadcast(
                                                                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));
                                                        }
                                                    });


                                                    inputStream.close();
                                                    // The original is deleted only after the whole copy
                                                    // has succeeded; any exception before this point
                                                    // leaves it in place. This click runs on the UI
                                                    // thread, where runOnUiThread runs the runnable
                                                    // immediately, so deletedItems is filled before the
                                                    // removal below.
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (file1.exists()) {
                                                                boolean deleted = file1.delete();
                                                                if (deleted) {
                                                                    Toast.makeText(activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                                                    deletedItems.add((GalleryInfo) items.get(position));
                                                                } else {
                                                                    Toast.makeText(activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        }
                                                    });

                                                } catch (Exception e) {
                                                    Log.d("RECYCLE98", "moveFile2Recyclerbin:catchhhhh "+e.getMessage());
                                                    e.printStackTrace();
                                                }
                                            }

                                        } else {
                                            if (position >= 0 && position < items.size()) {

                                                GalleryInfo lists1 = (GalleryInfo) items.get(position); // Retrieve the object at the given position

                                                File file = new File(lists1.path);
                                                // A path that no longer exists is skipped without a
                                                // toast, and its row stays in the list.
                                                if (file.exists()) {
                                                    boolean deleted = file.delete();
                                                    if (deleted) {
                                                        Toast.makeText(activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                                        deletedItems.add((GalleryInfo) items.get(position));
                                                    } else {
                                                        Toast.makeText(activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        if (position >= 0 && position < items.size()) {
                                            GalleryInfo lists1 = (GalleryInfo) items.get(position); // Retrieve the object at the given position

                                            File file = new File(lists1.path);
                                            if (file.exists()) {
                                                boolean deleted = file.delete();
                                                if (deleted) {
                                                    Toast.makeText(activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                                    deletedItems.add((GalleryInfo) items.get(position));
                                                } else {
                                                    Toast.makeText(activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }

                                    // Drops only the entries whose delete succeeded, from this
                                    // adapter and from HomeActivity.recentList; a failed delete
                                    // leaves the row in place. notifyDataSetChanged then rebinds
                                    // every row, which also refreshes the positions captured by
                                    // the listeners.
                                    items.removeAll(deletedItems);
                                    HomeActivity.recentList.removeAll(deletedItems);
                                    selectedItems.clear();
                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                }
                            });
                            cancel_block.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        } else if (R.id.nav_add_favourites == item.getItemId()) {
                            // Writes the favourite under the same full path the menu matches
                            // against, so reopening this file's menu shows remove instead of add.
                            dbHandler.getWritableDatabase();

                            dbHandler.insertFavourite(galleryInfo.path,title,recentDate,recentDate1,formattedTime);
                            Toast.makeText(activity, "Added to Favourite", Toast.LENGTH_SHORT).show();

                            if (menuMode == 2) {
                                for (int i = 0; i < items.size(); i++) {
                                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);

                                    if (viewHolder instanceof ImageViewHolder) {
                                        ImageViewHolder holder1 = (ImageViewHolder) viewHolder;

                                        holder1.checkBox.setVisibility(View.GONE);
                                    }

                                }
                                selectedItems.clear();

                                selectedPositions.clear();

                            }

                        } else if (item.getItemId() == R.id.nav_remove_favourites) {
                            // Deletes by the id stored when this menu opened. The remove item is
                            // only visible when a match set that id.
                            dbHandler.deleteFavourite(favouriteId);
                            if (menuMode == 2) {
                                for (int i = 0; i < items.size(); i++) {
                                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);

                                    if (viewHolder instanceof ImageViewHolder) {
                                        ImageViewHolder holder1 = (ImageViewHolder) viewHolder;

                                        holder1.checkBox.setVisibility(View.GONE);
                                    }

                                }
                                selectedItems.clear();

                                selectedPositions.clear();

                            }
                        } else if (item.getItemId() == R.id.nav_open) {

                            // Bypasses the ad flow and the internal viewers and always hands the
                            // file to another app through openExternally.
                            openExternally(galleryInfo.path);

                        } else if (item.getItemId() == R.id.nav_details) {

                            final Dialog dialog = new Dialog(activity);
                            dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.file_detail, null));
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);

                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            TextView textView = dialog.findViewById(R.id.file_name);
                            TextView totalfiles = dialog.findViewById(R.id.total_files);
                            TextView total_file_size = dialog.findViewById(R.id.total_file_size);
                            TextView date_time_file = dialog.findViewById(R.id.date_time_file);
                            TextView file_path = dialog.findViewById(R.id.file_path);
                            TextView file_type = dialog.findViewById(R.id.file_type);

                            TextView ok_button = dialog.findViewById(R.id.ok_button);

                            LinearLayout numberoffiles = dialog.findViewById(R.id.numberoffiles);
                            LinearLayout foderpath = dialog.findViewById(R.id.foderpath);
                            LinearLayout foldersize = dialog.findViewById(R.id.foldersize);
                            LinearLayout datetime = dialog.findViewById(R.id.datetime);
                            LinearLayout nameoffiles = dialog.findViewById(R.id.nameoffiles);
                            LinearLayout filetype = dialog.findViewById(R.id.filetype);


                            ok_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });

                            // With menuMode fixed at 1, the else branches run: all six detail rows
                            // are visible, the count row shows the one_fie string, and the size
                            // row shows recentDate1.
                            if (menuMode == 3) {
                                nameoffiles.setVisibility(View.VISIBLE);
                                datetime.setVisibility(View.VISIBLE);
                                numberoffiles.setVisibility(View.GONE);
                                foderpath.setVisibility(View.GONE);
                                foldersize.setVisibility(View.GONE);
                                filetype.setVisibility(View.GONE);


                            } else {
                                nameoffiles.setVisibility(View.VISIBLE);
                                datetime.setVisibility(View.VISIBLE);
                                numberoffiles.setVisibility(View.VISIBLE);
                                foderpath.setVisibility(View.VISIBLE);
                                foldersize.setVisibility(View.VISIBLE);
                                filetype.setVisibility(View.VISIBLE);

                            }


                            textView.setText(title1);

                            if (menuMode == 3) {

                                final int count = selectedItems.size();
                                totalfiles.setText(count + " " + "Files");
                                total_file_size.setText(recentDate1);
                            } else {

                                totalfiles.setText(R.string.one_fie);
                                total_file_size.setText(recentDate1);

                            }


                            file_path.setText(galleryInfo.path);
                            date_time_file.setText(recentDate + " " + formattedTime);
                            file_type.setText(activity.getString(R.string.file_size_lower));

                            dialog.show();
                        } else if (R.id.nav_rename == item.getItemId()) {

                            // Create a dialog
                            final Dialog dialog = new Dialog(activity);
                            // The field starts with the current name, extension included, so the
                            // user edits the whole file name.
                            dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.rename_layout, null));
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);

                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            ImageView clear_icon = dialog.findViewById(R.id.btCrossRn);
                            RelativeLayout close_popup = dialog.findViewById(R.id.btCancel);
                            EditText rename_et = dialog.findViewById(R.id.etRename);
                            RelativeLayout rename_folder = dialog.findViewById(R.id.btRename);

                            // Setting the text of the EditText to be the current file's name
                            rename_et.setText(title1);

                            clear_icon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clear the text when the clear_icon is clicked
                                    rename_et.setText("");
                                }
                            });

                            // Set click listener for the cancel button
                            close_popup.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismiss the dialog when the cancel button is clicked
                                    dialog.dismiss();
                                }
                            });
                            // Set click listener for the rename button
                            rename_folder.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Rename the file with the new name provided in the EditText
                                    String renameet = rename_et.getText().toString();
                                    // An empty entry shows a toast and keeps the dialog open. A
                                    // name made only of spaces passes this check.
                                    if (renameet != null && !renameet.isEmpty()) {
                                        File currentFilePath = new File(galleryInfo.path);

                                        String newNamePhoto = rename_et.getText().toString();
                                        // The renamed file stays in the same parent folder as the
                                        // original.
                                        File fileNewDirectory = currentFilePath.getParentFile();
                                        if (fileNewDirectory.exists()) {
                                            File fileapp = new File(fileNewDirectory, newNamePhoto);
                                            // The rename goes ahead only if no other file already
                                            // has the new name, or the new name resolves to the
                                            // current path itself. A false result from renameTo
                                            // also leads to the failure branch, which closes the
                                            // dialog.
                                            if ((!fileapp.exists() || fileapp.equals(currentFilePath)) && currentFilePath.renameTo(fileapp)) {
                                                // Rename successful, update matching favourites
                                                int currentPos = 0;
                                                if (favourites.size() > 0) {
                                                    while (currentPos < favourites.size()) {
                                                        // favourites is the list loaded when the menu was
                                                        // opened. For each entry whose path contains the
                                                        // old path, the row with the id captured at
                                                        // menu-open time is deleted. A new favourite is then
                                                        // inserted under the new path, dated the day of the
                                                        // rename.
                                                        if (((GalleryInfo2) favourites.get(currentPos)).path.contains(currentFilePath.getAbsolutePath())) {
                                                            dbHandler.deleteFavourite(favouriteId);

                                                            String newFavName = new File(fileapp.getAbsolutePath()).getName();
                                                            Date currentDate = new Date();
                                                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                                            String formattedDate = dateFormat.format(currentDate);
                                                            dbHandler.insertFavourite(fileapp.getAbsolutePath(), newFavName,formattedDate,recentDate1,formattedTime);
                                                        }
                                                        currentPos += 1;
                                                    }
                                                }

                                                // Let the media store pick up the renamed file
                                                MediaScannerConnection.scanFile(activity, new String[]{fileapp.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                                    @Override
                                                    public void onScanCompleted(String path, Uri uri) {

                                                        if (path.equals(fileapp.getAbsolutePath())) {
                                                             // Rebuilds the recent list from outside this
                                                             // adapter. items is not edited here, so the row
                                                             // shows the new name only after that refresh.
                                                             RecentFragment.refreshAdapter(activity);
                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    dialog.dismiss();

                                                                    Toast.makeText(activity, "File Renamed Successfully", Toast.LENGTH_SHORT).show();
                                                                }
                                                            });


                                                        }
                                                    }
                                                });

                                            } else {
                                                // Rename operation failed
                                                dialog.dismiss();
                                                Toast.makeText(activity, "Rename Failed", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            // Directory does not exist
                                            Toast.makeText(activity, "Directory not exist", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        // EditText is empty
                                        Toast.makeText(activity, "Pleae Enter name", Toast.LENGTH_SHORT).show();
                                    }


                                }
                            });
                            dialog.show();
                        }
                        return true;
                    }
                });
                popupMenu.show();
            }
        });

        // Ads only count when the network is up and the ads preference is on; otherwise the file
        // opens at once. Example: if getHomeClickCount returns 3, the first two counted taps open
        // the file directly with primaryValue at 1 and then 2, and the third tries an
        // interstitial. primaryValue is static, so the count survives this adapter being
        // recreated.
        iHolder.clickableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isConnected = AdsConstant.isNetworkConnected(activity);

                if (isConnected && prefManager.getAdsEnabled()) {
                    AppConstant.primaryValue++;
                    Log.d("HOMECLICK33", "Home Clikc-------- " + AppConstant.primaryValue);
                    int getHomeClickCount = AdsConstant.getHomeClickCount(activity);
                    Log.d("HOMECLICK33", "get_Ads_HomeClick-------- " + getHomeClickCount);
                    if (AppConstant.primaryValue >= AdsConstant.getHomeClickCount(activity)) {
                        Log.d("HOMECLICK33", "onClick:if homeclick emulator ");
                        // A cached ad is shown after a one-second delay, and only if it is still
                        // cached and the activity, cast to HomeActivity, is at least STARTED. The
                        // cast requires a HomeActivity and throws ClassCastException for any other
                        // activity.
                        if (AdsConstant.interstitialAd != null) {
                            Log.d("HOMECLICK33", "onClick:mHomeInterstitialAd emulator ");


                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    if (AdsConstant.interstitialAd != null && ((HomeActivity) activity).getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                                        AdsConstant.interstitialAd.show(activity);
                                        AdsConstant.logAnalyticsEvent(activity, "Zorvo_Show_InterHome", "Zorvo_Show_InterHome", "Zorvo_Show_InterHome");
                                    }


                                }
                            }, 1000);


                            // The callback is attached at once, before the delayed show. Dismissal
                            // resets primaryValue and opens the file. A failure to show opens the
                            // file without resetting the counter, so the next tap tries again.
                            // Once the ad is shown, the static reference is cleared so the same ad
                            // is never shown twice.
                            AdsConstant.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdDismissedFullScreenContent() {




                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Code to be executed on the UI thread
                                            AppConstant.primaryValue = 0;
                                            openFile(title, position, galleryInfo);
                                        }
                                    });
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {

                                    AdsConstant.logAnalyticsEvent(activity, "Zorvo_FailtoShow_InterHome", "Zorvo_FailtoShow_InterHome", "Zorvo_FailtoShow_InterHome");

                                    openFile(title, position, galleryInfo);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {

                                    AdsConstant.interstitialAd = null;

                                }
                            });
                        } else {
                            // No cached ad. When the network is still up and the remote ads status
                            // is "on" in any case, a full-screen, non-cancelable progress dialog
                            // covers the screen while a new interstitial loads. Otherwise the file
                            // opens directly.
                            Log.d("HOMECLICK33", "onClick:else mHomeInterstitialAd emulator ");

                            Activity activity1 = activity;

                            boolean isConnected1 = AdsConstant.isNetworkConnected(activity1);
                            if (isConnected1) {
                                if (AdsConstant.getAdsStatus(activity1).equalsIgnoreCase("on")) {
                                    Dialog progressDialog = new Dialog(activity1, R.style.Theme_MaterialComponents_Light_Dialog_Alert);
                                    progressDialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.custom_progressbar, null));
                                    progressDialog.setCancelable(false);
                                    progressDialog.show();
                                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    progressDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    String ads_home_popup = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
                                    // On load the ad is cached, the progress dialog is closed, and
                                    // the ad is shown if the activity is at least STARTED. When it
                                    // is not, the ad stays cached for a later tap and this tap
                                    // does not open the file.
                                    InterstitialAd.load(activity1, ads_home_popup, adRequest, new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {


                                            AdsConstant.logAnalyticsEvent(activity1, "Zorvo_Loaded_InterHome", "Zorvo_Loaded_InterHome", "Zorvo_Loaded_InterHome");


                                            AdsConstant.interstitialAd = interstitialAd;
                                            progressDialog.dismiss();
                                            if (((HomeActivity) activity1).getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                                                AdsConstant.interstitialAd.show(activity1);
                                            }


                                            // The same handling as for a cached ad: dismissal
                                            // resets primaryValue and opens the file, a show
                                            // failure logs an event and opens it without a reset,
                                            // and a shown ad is cleared from the cache.
                                            AdsConstant.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    Log.d("TAG", "The ad was dismissed.");
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Code to be executed on the UI thread
                                                            AppConstant.primaryValue = 0;
                                                            openFile(title, position, galleryInfo);
                                                        }
                                                    });


                                                }


                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    Log.d("TAG", "The ad failed to show.");

                                                    AdsConstant.logAnalyticsEvent(activity1, "Zorvo_Failtoshow_InterHome", "Zorvo_Failtoshow_InterHome", "Zorvo_Failtoshow_InterHome");

                                                    progressDialog.dismiss();
                                                    openFile(title, position, galleryInfo);

                                                }


                                                @Override
                                                public void onAdShowedFullScreenContent() {

                                                    AdsConstant.logAnalyticsEvent(activity1, "Zorvo_Show_InterHome", "Zorvo_Show_InterHome", "Zorvo_Show_InterHome");
                                                    AdsConstant.interstitialAd = null;
                                                    Log.d("TAG", "The ad was shown.");

                                                }
                                            });
                                        }




                                        // A load failure clears any cached ad, closes the progress
                                        // dialog and opens the file.
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);
                                            AdsConstant.logAnalyticsEvent(activity1, "Zorvo_FailtoLoad_InterHome", "Zorvo_FailtoLoad_InterHome", "Zorvo_FailtoLoad_InterHome");

                                            AdsConstant.interstitialAd = null;
                                            progressDialog.dismiss();
                                            openFile(title, position, galleryInfo);
                                        }
                                    });

                                } else {
                                    openFile(title, position, galleryInfo);
                                }
                            } else {
                                openFile(title, position, galleryInfo);
                            }
                        }

                    } else {
                        Log.d("HOMECLICK33", "onClick:else homeclick emulator");
                        openFile(title, position, galleryInfo);
                    }
                } else {
                    openFile(title, position, galleryInfo);
                }


            }
        });

    }

    /**
     * Dispatches on the same case-sensitive suffixes as onBindViewHolder. Most branches read the
     * path from items at position, while the APK branch uses the passed GalleryInfo. The internal
     * viewers receive the whole items list plus the position as extras.
     */
    public final void openFile(String title, int position, GalleryInfo a) {
        if (title.endsWith(".jpeg") || title.endsWith(".png") || title.endsWith(".jpg")) {
            // This is an image file

            if (MyPrefrense.isImageViewerChecked(activity)) {

                Intent intent = new Intent(activity, ShowLargeImageInternalActivity.class);
                intent.putExtra("list", items);
                intent.putExtra("position", position);
                activity.startActivity(intent);

            } else {

                openExternally(((GalleryInfo) items.get(position)).path);

            }

        } else if (title.endsWith(".mp3")) {
            openExternally(((GalleryInfo) items.get(position)).path);
        } else if (title.endsWith(".mp4")) {

            // Whether videos open in the internal player or externally is read from the preference
            // at each tap.
            if (MyPrefrense.isVideoPlayerChecked(activity)) {

                Intent intent = new Intent(activity, ShowLargeVidoesInternalActivity.class);
                intent.putExtra("list", items);
                intent.putExtra("position", position);
                activity.startActivity(intent);

            } else {
                openExternally(((GalleryInfo) items.get(position)).path);
            }

        } else if (title.endsWith(".apk")) {
            // The install prompt gets a read grant on the FileProvider URI. Any exception,
            // including having no installer to handle the intent, is caught and nothing is shown.
            try {
                Intent promptInstall = new Intent(Intent.ACTION_VIEW);

                File file = new File(a.path);

                Uri apkUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                promptInstall.setDataAndType(apkUri, "application/vnd.android.package-archive");

                promptInstall.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(promptInstall);
            } catch (Exception e) {

            }
        } else if (title.endsWith(".zip")) {
            // ZIP files are never opened; the user only sees this toast.
            Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();

        } else {
            openExternally(((GalleryInfo) items.get(position)).path);
        }
    }
    /**
     * Each failed precondition (a null or empty path, a missing file, an unreadable file) logs
     * under the RecentFileAdapter tag and shows the placeholder without starting a Glide load.
     * Glide is bound to the activity here, unlike the image rows, which use the application
     * context, so these loads follow the activity's lifecycle.
     */
    public final void loadVideoThumbnail(String videoPath, ImageView imageView, int placeholderResId) {
        if (videoPath == null || videoPath.isEmpty()) {
            Log.e("RecentFileAdapter", "Video path is null or empty");
            imageView.setImageResource(placeholderResId);
            return;
        }

        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            Log.e("RecentFileAdapter", "Video file does not exist: " + videoPath);
            imageView.setImageResource(placeholderResId);
            return;
        }

        if (!videoFile.canRead()) {
            Log.e("RecentFileAdapter", "Video file cannot be read: " + videoPath);
            imageView.setImageResource(placeholderResId);
            return;
        }

        // The catch only covers errors raised while building the request. Decoding happens later,
        // off this call, and a failure there shows the error drawable instead.
        try {
            Glide.with(activity)
                    .load(videoPath) // Use path directly instead of Uri
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(placeholderResId)
                            .error(placeholderResId))
                    .into(imageView);
        } catch (Exception e) {
            Log.e("RecentFileAdapter", "Exception loading video thumbnail: " + videoPath +
                    ", Error: " + e.getMessage());
            imageView.setImageResource(placeholderResId);
        }
    }

    public final void openExternally(String path) {
        try {
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri uri = FileProvider.getUriForFile(activity, (activity.getApplicationContext().getPackageName() + ".provider"), file);
            String ext = MimeTypeMap.getFileExtensionFromUrl(path);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (type != null) {
                intent.setDataAndType(uri, type);
            } else {
                intent.setDataAndType(uri, "*/*");
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Counts the private copy, so removals made by the delete handler change the count at once.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The fields are filled by onCreateViewHolder after construction, not by the constructor, so a
     * holder built any other way has every view null.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView iconView;
        public TextView nameText;
        public TextView sizeText;
        public TextView dateText;
        public ImageView typeIcon;
        public ImageView playIcon;
        public ImageView moreButton;
        public LinearLayout clickableLayout;
        public CheckBox checkBox;

        public ImageViewHolder(View view) {
            super(view);
        }
    }
}
