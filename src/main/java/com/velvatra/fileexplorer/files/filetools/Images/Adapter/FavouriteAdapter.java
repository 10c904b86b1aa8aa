/*
 * Shows the user's favourite files in a RecyclerView list or grid, sorts them once on creation,
 * opens them on tap and removes them from favourites on demand. The constructor copies the given
 * GalleryInfo2 list and, from the saved filter name and direction, calls sortByName, sortBySize or
 * sortByDate, each of which reorders that copy in place and calls notifyDataSetChanged.
 * onBindViewHolder picks a thumbnail, app icon or document image by path suffix, shortens long
 * names and labels recent dates. Taps go to the in-app image or video viewer when its preference
 * is on, otherwise to openFile, which hands the file to another app through a FileProvider URI.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvatra.fileexplorer.files.filetools.Activity.FavouriteActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowFavouriteImageActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowFavouriteVidoesActivity;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ViewHolder> {

    /**
     * The adapter's own copy of the favourites; sorting and removal change only this list, never
     * the one passed to the constructor.
     */
    public final ArrayList<GalleryInfo2> items;
    public final FavouriteActivity activity;
    public final LayoutInflater inflater;
    public final DBHandler dbHandler;
    /**
     * Read once when the adapter is built, before the constructor body runs, so a changed
     * list/grid preference only takes effect with a new adapter; it picks both the row layout and
     * the name visibility in grid cells.
     */
    public final String viewMode = MyPrefrense.getFavouriteListView();

    public FavouriteAdapter(FavouriteActivity image_activity, ArrayList<GalleryInfo2> items) {
        this.activity = image_activity;
        PrefManager prefManager = new PrefManager(activity);
        dbHandler = new DBHandler(activity);
        // Copied so the in-place sorts below do not reorder the caller's list.
        this.items = new ArrayList<>(items);
        inflater = LayoutInflater.from(image_activity);
        String name = prefManager.getFilterName();
        String mode = prefManager.getFilterBy();


        // Filter name and direction are matched ignoring case; for example "size" with "desc" ends
        // in sortBySize(false). Any other name, or a direction other than asc or desc, leaves the
        // items in the order they were given.
        if ("name".equalsIgnoreCase(name)) {
            if ("asc".equalsIgnoreCase(mode)) {
                sortByName(true);
            } else if ("desc".equalsIgnoreCase(mode)) {
                sortByName(false);

            }
        } else if ("size".equalsIgnoreCase(name)) {

            if ("asc".equalsIgnoreCase(mode)) {
                sortBySize(true);

            } else if ("desc".equalsIgnoreCase(mode)) {
                sortBySize(false);

            }
        } else if ("date_taken".equalsIgnoreCase(name)) {

            if ("asc".equalsIgnoreCase(mode)) {
                sortByDate(true);


            } else if ("desc".equalsIgnoreCase(mode)) {
                sortByDate(false);


            }

        }

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @SuppressLint("RecyclerView") int viewType) {

        ViewHolder viewHolder;
        // Both layouts must contain the same view ids, because a single ViewHolder type looks them
        // all up.
        if (viewMode.equals("list")) {
            View view = inflater.inflate(R.layout.raw_video_design_list, parent, false);
            viewHolder = new ViewHolder(view);

        } else {
            View view = inflater.inflate(R.layout.raw_video_design, parent, false);
            viewHolder = new ViewHolder(view);

        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        ViewHolder holder = viewHolder;
        final GalleryInfo2 obj = items.get(position);

        final String path = items.get(position).path;

        PackageManager mPackageManager = activity.getPackageManager();
        // Archive info is read for every row; it is only used in the ".apk" branch below, where a
        // null result selects the generic APK icon.
        PackageInfo mPackageInfo = mPackageManager.getPackageArchiveInfo(items.get(position).path, PackageManager.GET_ACTIVITIES);

        // Suffix checks are case-sensitive and tried in order, so "photo.JPG" matches none of
        // these branches. Only the matched branch sets visibilities, so a path with no listed
        // suffix keeps whatever the recycled holder showed before.
        if (path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".jpg")) {
            holder.thumbnail.setVisibility(View.VISIBLE);
            holder.iconView.setVisibility(View.GONE);
            holder.docIcon.setVisibility(View.GONE);

            // In grid mode the name is hidden for images and videos so the thumbnail fills the
            // cell; list mode always shows it.
            if (viewMode.equals("list")) {
                Log.d("FAVLOG00", "onBindViewHolder:Image list ");

                holder.nameText.setVisibility(View.VISIBLE);
                Glide.with(activity).load(items.get(position).path).placeholder(R.drawable.ic_image_list).error(R.drawable.ic_image_list).into(holder.thumbnail);

            }else {
                Log.d("FAVLOG00", "onBindViewHolder:Image Grid ");

                holder.nameText.setVisibility(View.GONE);
                Glide.with(activity).load(items.get(position).path).placeholder(R.drawable.ic_image_grid).error(R.drawable.ic_image_grid).into(holder.thumbnail);
            }



        } else if (path.endsWith(".mp3")) {

            holder.thumbnail.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.docIcon.setVisibility(View.GONE);

            holder.nameText.setVisibility(View.VISIBLE);
            // Glide is given the file itself; when no image decodes from the track, the error
            // drawable shows the music icon instead.
            Glide.with(activity).load(new File(items.get(position).path)).placeholder(R.drawable.ic_music_icon).error(R.drawable.ic_music_icon).into(holder.iconView);

        } else if (path.endsWith(".mp4")) {
            holder.thumbnail.setVisibility(View.VISIBLE);
            holder.iconView.setVisibility(View.GONE);
            holder.docIcon.setVisibility(View.GONE);


            if (viewMode.equals("list")) {
                Log.d("FAVLOG00", "onBindViewHolder:Video list ");

                holder.nameText.setVisibility(View.VISIBLE);
                Glide.with(activity).load(items.get(position).path).placeholder(R.drawable.ic_video_list).error(R.drawable.ic_video_list).into(holder.thumbnail);
            }else {
                Log.d("FAVLOG00", "onBindViewHolder:Video Grid ");

                holder.nameText.setVisibility(View.GONE);
                Glide.with(activity)
                        .load(items.get(position).path)
                        .placeholder(R.drawable.ic_video_grid)
                        .error(R.drawable.ic_video_grid)
                        .into(holder.thumbnail);
            }

        } else if (path.endsWith(".apk")) {

            holder.thumbnail.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.docIcon.setVisibility(View.GONE);

            holder.nameText.setVisibility(View.VISIBLE);
           if (mPackageInfo != null) {
                // loadIcon reads the icon through the application's source paths; pointing both at
                // the archive lets the icon come from a file that is not installed.
                mPackageInfo.applicationInfo.sourceDir = items.get(position).path;
                mPackageInfo.applicationInfo.publicSourceDir = items.get(position).path;
                Drawable pkgIcon = mPackageInfo.applicationInfo.loadIcon(mPackageManager);
                holder.iconView.setImageDrawable(pkgIcon);
                  } else {
                holder.iconView.setImageResource(R.drawable.ic_apk);
            }

        } else if (path.endsWith(".zip")) {

            holder.thumbnail.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.docIcon.setVisibility(View.GONE);

            holder.nameText.setVisibility(View.VISIBLE);
            Glide.with(activity).load(R.drawable.ic_zip).into(holder.iconView);

        }
        else if (items.get(position).path.endsWith(".pdf")) {

            holder.thumbnail.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.GONE);
            holder.docIcon.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.docIcon.setImageResource(R.drawable.ic_pdf);

        } else if (items.get(position).path.endsWith(".docx")) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.GONE);
            holder.docIcon.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.docIcon.setImageResource(R.drawable.ic_docx);

        } else if (items.get(position).path.endsWith(".html")) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.GONE);
            holder.docIcon.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.docIcon.setImageResource(R.drawable.ic_html);
        } else if (items.get(position).path.endsWith(".ppt")) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.GONE);
            holder.docIcon.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.docIcon.setImageResource(R.drawable.ic_ppt);
        } else if (items.get(position).path.endsWith(".pptx")) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.GONE);
            holder.docIcon.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.docIcon.setImageResource(R.drawable.ic_ppt);
        } else if (items.get(position).path.endsWith(".txt")) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.GONE);
            holder.docIcon.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.docIcon.setImageResource(R.drawable.ic_txt);
        } else if (items.get(position).path.endsWith(".xlsx")) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.GONE);
            holder.docIcon.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.docIcon.setImageResource(R.drawable.ic_xlsx);
        }


        int length = 19;
        String formattedName;

        // Names of 19 or more characters keep their first 15 and last 4 characters around "...". A
        // 20-character name "abcdefghijklmnopqrst" becomes "abcdefghijklmno...qrst", 22
        // characters; the min and max guards cannot trigger once the length check passes.
        if (items.get(position).name.length() >= length) {

            int one = 15;
            int two = 4;

            int len1 = Math.min(items.get(position).name.length(), one);
            String partOne = items.get(position).name.substring(0, len1);

            int len2 = Math.max(items.get(position).name.length() - two, 0);
            String partTwo = items.get(position).name.substring(len2);

            formattedName = partOne + "..." + partTwo;
        } else {
            formattedName = items.get(position).name;
        }

        Log.d("FAVLOG44", "onBindViewHolder: " + position + "---------------->" + formattedName);

        holder.nameText.setText(formattedName);
        String getDate = items.get(position).date;
        // Built without a locale, so it uses the device default; the stored date string must be in
        // exactly dd-MM-yyyy form to match the Today or Yesterday labels.
        SimpleDateFormat expiryFormat = new SimpleDateFormat("dd-MM-yyyy");

        Calendar calendar = Calendar.getInstance();

        // Format today's date, then step the calendar back one day for yesterday
        String formatTodayDate = expiryFormat.format(calendar.getTime());
        // Calendar.add handles the rollover, so on the first day of a month "yesterday" is the
        // last day of the previous month.
        calendar.add(Calendar.DATE, -1);
        String formatYesterday = expiryFormat.format(calendar.getTime());

        if (getDate.equals(formatTodayDate)) {
            holder.dateText.setText("Today");

        } else if (getDate.equals(formatYesterday)) {
            holder.dateText.setText("Yesterday");
        } else {
            holder.dateText.setText(getDate);
        }

        // The size string is shown as stored; the same text is what parseSize reads when sorting
        // by size.
        String size = items.get(position).size;
        holder.sizeText.setText(size);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".jpg")) {

                    if (MyPrefrense.isImageViewerChecked(activity)) {
                        try {
                            // Open ImageViewer
                            Intent intent = new Intent(activity, ShowFavouriteImageActivity.class);
                            // The whole list goes along with the tapped position so the viewer can
                            // page through every favourite; ArrayList is passed as a Serializable
                            // extra, so each GalleryInfo2 must serialize when the intent is sent.
                            intent.putExtra("list", items);
                            intent.putExtra("position", position);
                            activity.startActivity(intent);
                        } catch (Exception ignored) {

                        }

                    } else {
                        openFile(FavouriteAdapter.this, items.get(position).path);
                    }

                } else if (path.endsWith(".mp3")) {
                    openFile(FavouriteAdapter.this, items.get(position).path);
                } else if (path.endsWith(".mp4")) {
                    if (MyPrefrense.isVideoPlayerChecked(activity)) {

                        Intent intent = new Intent(activity, ShowFavouriteVidoesActivity.class);
                        intent.putExtra("list", items);
                        intent.putExtra("position", (position));
                        activity.startActivity(intent);

                    } else {
                        openFile(FavouriteAdapter.this, items.get(position).path);
                    }
                } else if (path.endsWith(".apk")) {
                    try {
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        File file = new File(obj.path);
                        // The authority is the package name plus ".provider" and has to match the
                        // FileProvider declared for the app; any failure here, including no
                        // installer, is swallowed without feedback.
                        Uri apkURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                        install.setDataAndType(apkURI, "application/vnd.android.package-archive");
                        install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(install);
                    } catch (Exception e) {
                    }
                } else if(path.endsWith(".zip")) {

                   // Zip files are never handed to another app; a tap only shows this message.
                   Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();

                } else {
                    // Every other suffix, including ones with no icon branch above, is opened
                    // through openFile.
                    openFile(FavouriteAdapter.this, items.get(position).path);
                }
            }
        });

        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).path.equals(items.get(position).path)) {
                    String file_name = items.get(i).path;

                    break;
                }
            }
        }


        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The path is the key for the favourites table: the row whose imagepath equals it
                // is deleted before the entry leaves the list, so the database and the display
                // stay in step.
                String ImagePath = items.get(position).path;

                SQLiteDatabase db = dbHandler.getWritableDatabase();
                db.delete("myFavourite", "imagepath = ?", new String[]{String.valueOf(ImagePath)});
                db.close();
                items.remove(position);
                notifyItemRemoved(position);
                // A full refresh follows the removal so rows below rebind and their click
                // listeners pick up their new positions.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * Opens the file in whichever app handles its type, using the adapter only to reach its
     * activity.
     */
    public static void openFile(FavouriteAdapter itemAdapter, String filePath) {
        FavouriteActivity activity = itemAdapter.activity;
        try {
            File file = new File(filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK and CLEAR_TOP are set first; setFlags replaces any existing flags, which is
            // why the URI permission is added afterwards with addFlags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);

            String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            if (mimeType != null) {
                intent.setDataAndType(uri, mimeType);
            } else {
                intent.setDataAndType(uri, "*/*");
            }

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            // No application found which can open the file
            Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Holds the eight views of one row; any id missing from the inflated layout leaves that field
     * null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnail;
        public final TextView nameText;
        public final TextView sizeText;
        public final TextView dateText;
        public final LinearLayout itemLayout;
        public final ImageView iconView;
        public final ImageView removeButton;
        public final ImageView docIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.thumbnail);
            nameText = itemView.findViewById(R.id.name);
            sizeText = itemView.findViewById(R.id.size);
            dateText = itemView.findViewById(R.id.date);
            itemLayout = itemView.findViewById(R.id.item_layout);
            iconView = itemView.findViewById(R.id.imgIcon);
            docIcon = itemView.findViewById(R.id.docIcon);
            removeButton = itemView.findViewById(R.id.removeButton);

        }


    }
    /**
     * Turns a display size back into bytes for comparison. Spaces at the ends, case and commas are
     * removed first, then a KB, MB or GB suffix scales by powers of 1024: "1,536 KB" becomes "1536
     * KB", then 1536 × 1024 = 1572864; "2.5 MB" gives 2621440. Text with no such suffix is parsed
     * as a plain number, and text that still is not numeric makes Double.parseDouble throw
     * NumberFormatException out of the sort.
     */
    private long parseSize(String size) {
        size = size.trim().toUpperCase().replace(",", "");
        double bytes;

        if (size.endsWith("KB")) {
            bytes = Double.parseDouble(size.replace("KB", "")) * 1024;
        } else if (size.endsWith("MB")) {
            bytes = Double.parseDouble(size.replace("MB", "")) * 1024 * 1024;
        } else if (size.endsWith("GB")) {
            bytes = Double.parseDouble(size.replace("GB", "")) * 1024 * 1024 * 1024;
        } else {
            bytes = Double.parseDouble(size);
        }

        // The cast drops any fractional byte, so "1.0001 KB" compares as 1024.
        return (long) bytes;
    }
    public final void sortBySize(boolean ascending) {
        // Sizes are re-parsed on every comparison rather than cached, so parseSize runs many times
        // per sort.
        Comparator<GalleryInfo2> comparator = new Comparator<GalleryInfo2>() {
            @Override
            public int compare(GalleryInfo2 item1, GalleryInfo2 item2) {
                long size1 = parseSize(item1.size);
                long size2 = parseSize(item2.size);
                return Long.compare(size1, size2);
            }
        };

        if (ascending) {
            Collections.sort(items, comparator);
        } else {
            // The descending order reverses the same comparator, so equal sizes keep their
            // relative order in both directions because Collections.sort is stable.
            Collections.sort(items, Collections.reverseOrder(comparator));
        }

        notifyDataSetChanged();
    }


    public final void sortByName(boolean ascending) {

        Comparator<GalleryInfo2> comparator = new Comparator<GalleryInfo2>() {
            @Override
            public int compare(GalleryInfo2 s1, GalleryInfo2 s2) {
                // Case is ignored, so "apple" and "Apple" compare equal and keep their existing
                // relative order.
                return s1.name.compareToIgnoreCase(s2.name);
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
     * Dates are parsed as dd-MM-yyyy from the mimeType field. If either date fails to parse, the
     * pair compares as equal, so those items keep no defined position relative to the other.
     */
    public final void sortByDate(boolean ascending) {
        final Comparator<GalleryInfo2> comparator = new Comparator<GalleryInfo2>() {
            // One formatter per comparator; it is fixed to Locale.US so digit parsing does not
            // depend on the device locale, and it stays lenient by default, so an out-of-range day
            // rolls into the next month instead of failing.
            private final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

            @Override
            public int compare(GalleryInfo2 item1, GalleryInfo2 item2) {
                try {
                    Date dateCreated1 = sdf.parse(item1.date);
                    Date dateCreated2 = sdf.parse(item2.date);
                    // Earlier dates come first in ascending order; items dated the same day keep
                    // their current order.
                    return dateCreated1.compareTo(dateCreated2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        };
        if (ascending) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }
        // As with the other sorts, the refresh makes the RecyclerView rebind every row in the new
        // order.
        notifyDataSetChanged();
    }


}
