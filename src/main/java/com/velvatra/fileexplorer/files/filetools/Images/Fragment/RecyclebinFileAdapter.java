/*
 * Shows recycle bin entries in a RecyclerView and handles each row's actions. onCreateViewHolder
 * reads the list-or-grid preference into layoutMode and inflates the matching row.
 * onBindViewHolder then uses that shared value and the entry's name extension to choose between
 * thumbnail, icon and placeholder, and it formats the entry's date text. Opening a row's menu
 * records the entry's database id in selectedId, which the delete and restore actions pass to
 * dbHandler before asking the fragment to refresh. Tapping a row opens the file by extension,
 * either in an in-app viewer with the whole list or through a FileProvider view intent.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Fragment;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velvatra.fileexplorer.files.filetools.Fragment.RecyclebinFragment;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowFavouriteImageActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.ShowFavouriteVidoesActivity;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

/**
 * Adapter for recycle bin rows. Each entry is read as a GalleryInfo2: path is the file path on
 * disk, name is the name whose extension picks the icon, size is the row's name text, and date
 * is treated as date text.
 */
public class RecyclebinFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context for the package manager, Glide requests, dialogs, toasts and every activity started
     * from a row.
     */
    public final Activity activity;
    /**
     * Copy of the constructor's list. Positions index it directly, and every element is cast to
     * GalleryInfo2 when read, so an element of any other type fails with ClassCastException at
     * bind time.
     */
    public final ArrayList items;
    public final ArrayList<Object> selectedItems = new ArrayList<>();
    /**
     * Built from the activity in the constructor. deleteRecycled is its only call here, made with
     * selectedId on delete and on restore.
     */
    public final DBRecyclerHandler dbHandler;
    /**
     * Set by onCreateViewHolder from MyPrefrense.getRecycleBinView: "list" picks the list layout
     * and any other value picks the grid. onBindViewHolder calls equals on it, so it must be set
     * before binding, which RecyclerView ensures by creating a holder before its first bind.
     */
    public String layoutMode;
    /**
     * Asked to refreshList after every delete or restore, whether or not the file operation
     * succeeded.
     */
    public final RecyclebinFragment fragment;
    /**
     * The id of the entry whose menu was opened last. It is the key passed to
     * deleteRecycled.
     */
    public int selectedId;

    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list do not reach
     * items, and changes to items do not reach the caller's list. PrefManager and MyPrefrense are
     * constructed with the activity but not kept.
     */
    public RecyclebinFileAdapter(FragmentActivity activity, RecyclebinFragment recyclebinFragment,
                                 List<GalleryInfo2> list) {
        this.activity = activity;
        this.dbHandler = new DBRecyclerHandler(activity);
        this.fragment = recyclebinFragment;
        this.items = new ArrayList(list);
        new PrefManager(activity);
        new MyPrefrense(activity);
    }

    @Override
    public int getItemViewType(int position) {
        // Date entries get type 0 and all others get 1. onCreateViewHolder does not read viewType,
        // so both types receive the same kind of holder.
        return items.get(position) instanceof Date ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every entry is cast to GalleryInfo2. The extension checks below decide which of
        // thumbnail, iconView and placeholderIcon is shown. An extension that matches no branch
        // shows an empty placeholderIcon only.
        String path = ((GalleryInfo2) items.get(position)).name;

        PackageManager packageManager = activity.getPackageManager();
        String title = ((GalleryInfo2) items.get(position)).path;
        // This runs for every row, not only for .apk names. PackageManager returns null when the
        // file cannot be parsed as a package, and only the .apk branch reads pkginfo.
        PackageInfo pkginfo = packageManager.getPackageArchiveInfo(title, PackageManager.GET_ACTIVITIES);
        Log.d("BHUMSSS00", "onBindViewHolder:3333333333 " + title);
        // Used only for the log lines in the grid image branch.
        File file = new File(title);

        // Extension tests use case-sensitive endsWith on the name, so "IMG_01.JPG" matches no
        // branch and falls through to the empty placeholder. Each branch sets the visibility of
        // all three image views because holders are reused across rows.
        if (path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".jpg")) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.thumbnail.setVisibility(View.VISIBLE);
            imageHolder.iconView.setVisibility(View.GONE);
            imageHolder.placeholderIcon.setVisibility(View.GONE);

            // List rows hide sizeText and use ic_previewimage as the placeholder; grid rows show
            // sizeText and use ic_previewimage_grid. The builder returned by loadWithPlaceholder
            // is cast to RequestBuilder so that into can target thumbnail.
            if (layoutMode.equals("list")) {
                Log.d("BHUMSSS00", "onBindViewHolder:Image list ");
                imageHolder.sizeText.setVisibility(View.GONE);
                ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(activity.getApplicationContext()).load(title), R.drawable.ic_previewimage))
                        .into(imageHolder.thumbnail);
            } else {
                Log.d("BHUMSSS00", "onBindViewHolder:Image Grid ");
                imageHolder.sizeText.setVisibility(View.VISIBLE);
                Log.d("BHUMSSS00", "onBindViewHolder:333333333 " + file.exists());
                Log.d("BHUMSSS00", "onBindViewHolder:44444 " + file.getPath());
                ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(activity.getApplicationContext()).load(title), R.drawable.ic_previewimage_grid))
                        .into(imageHolder.thumbnail);
            }
        } else if (path.endsWith(".mp3")) {
            // Glide loads the audio file itself into iconView. ic_music_not_found is shown while
            // loading and whenever Glide cannot produce an image from the file.
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.thumbnail.setVisibility(View.GONE);
            imageHolder.iconView.setVisibility(View.VISIBLE);
            imageHolder.placeholderIcon.setVisibility(View.GONE);
            imageHolder.sizeText.setVisibility(View.VISIBLE);
            ((RequestBuilder) ((RequestBuilder) Glide.with(activity.getApplicationContext())
                    .load(new File(title))
                    .placeholder(R.drawable.ic_music_not_found))
                    .error(R.drawable.ic_music_not_found))
                    .into(imageHolder.iconView);
        } else if (path.endsWith(".mp4")) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.thumbnail.setVisibility(View.VISIBLE);
            imageHolder.iconView.setVisibility(View.GONE);
            imageHolder.placeholderIcon.setVisibility(View.GONE);

            if (layoutMode.equals("list")) {
                Log.d("BHUMSSS00", "onBindViewHolder:Video list ");
                imageHolder.sizeText.setVisibility(View.GONE);
                ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(activity.getApplicationContext()).load(title), R.drawable.ic_video_list))
                        .into(imageHolder.thumbnail);
            } else {
                Log.d("BHUMSSS00", "onBindViewHolder:Video Grid ");
                imageHolder.sizeText.setVisibility(View.VISIBLE);
                ((RequestBuilder) CommonHelpersKt.loadWithPlaceholder(Glide.with(activity.getApplicationContext()).load(title), R.drawable.ic_video_grid))
                        .into(imageHolder.thumbnail);
            }
        } else if (path.endsWith(".apk")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.thumbnail.setVisibility(View.GONE);
            imageViewHolder.iconView.setVisibility(View.VISIBLE);
            imageViewHolder.placeholderIcon.setVisibility(View.GONE);
            imageViewHolder.sizeText.setVisibility(View.VISIBLE);
            // pkginfo is null when the archive could not be parsed, and the generic ic_apk
            // drawable is used instead.
            if (pkginfo != null) {
                ApplicationInfo appInfo = pkginfo.applicationInfo;
                // Pointing both source fields at the archive lets loadIcon read the icon from the
                // package file, which is not installed.
                appInfo.sourceDir = title;
                appInfo.publicSourceDir = title;
                Drawable mIcon = appInfo.loadIcon(packageManager);
                imageViewHolder.iconView.setImageDrawable(mIcon);
            } else {
                imageViewHolder.iconView.setImageResource(R.drawable.ic_apk);
            }
        } else if (path.endsWith(".zip")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.thumbnail.setVisibility(View.GONE);
            imageViewHolder.iconView.setVisibility(View.VISIBLE);
            imageViewHolder.placeholderIcon.setVisibility(View.GONE);
            imageViewHolder.sizeText.setVisibility(View.VISIBLE);
            // Zip rows always show the fixed ic_zip drawable through Glide; the file itself is not
            // read.
            Glide.with(activity.getApplicationContext())
                    .load(R.drawable.ic_zip)
                    .into(imageViewHolder.iconView);
        } else if (path.endsWith(".pdf")) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.thumbnail.setVisibility(View.GONE);
            imageHolder.iconView.setVisibility(View.GONE);
            imageHolder.placeholderIcon.setVisibility(View.VISIBLE);
            imageHolder.sizeText.setVisibility(View.VISIBLE);
            // Document types show a fixed drawable in placeholderIcon while thumbnail and iconView
            // stay hidden.
            imageHolder.placeholderIcon.setImageResource(R.drawable.ic_pdf_placeholder);
        } else if (path.endsWith(".docx")) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.thumbnail.setVisibility(View.GONE);
            imageHolder.iconView.setVisibility(View.GONE);
            imageHolder.placeholderIcon.setVisibility(View.VISIBLE);
            imageHolder.sizeText.setVisibility(View.VISIBLE);
            imageHolder.placeholderIcon.setImageResource(R.drawable.ic_doc_placeholder);
        } else if (path.endsWith(".html")) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.thumbnail.setVisibility(View.GONE);
            imageHolder.iconView.setVisibility(View.GONE);
            imageHolder.placeholderIcon.setVisibility(View.VISIBLE);
            imageHolder.sizeText.setVisibility(View.VISIBLE);
            imageHolder.placeholderIcon.setImageResource(R.drawable.ic_html_placeholder);
        } else if (path.endsWith(".ppt")) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.thumbnail.setVisibility(View.GONE);
            imageHolder.iconView.setVisibility(View.GONE);
            imageHolder.placeholderIcon.setVisibility(View.VISIBLE);
            imageHolder.sizeText.setVisibility(View.VISIBLE);
            imageHolder.placeholderIcon.setImageResource(R.drawable.ic_ppt_placeholder);
        } else if (path.endsWith(".pptx")) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.thumbnail.setVisibility(View.GONE);
            imageHolder.iconView.setVisibility(View.GONE);
            imageHolder.placeholderIcon.setVisibility(View.VISIBLE);
            imageHolder.sizeText.setVisibility(View.VISIBLE);
            imageHolder.placeholderIcon.setImageResource(R.drawable.ic_ppt_placeholder);
        } else if (path.endsWith(".txt")) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.thumbnail.setVisibility(View.GONE);
            imageHolder.iconView.setVisibility(View.GONE);
            imageHolder.placeholderIcon.setVisibility(View.VISIBLE);
            imageHolder.sizeText.setVisibility(View.VISIBLE);
            imageHolder.placeholderIcon.setImageResource(R.drawable.ic_txt_placeholder);
        } else if (path.endsWith(".xlsx")) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.thumbnail.setVisibility(View.GONE);
            imageHolder.iconView.setVisibility(View.GONE);
            imageHolder.placeholderIcon.setVisibility(View.VISIBLE);
            imageHolder.sizeText.setVisibility(View.VISIBLE);
            imageHolder.placeholderIcon.setImageResource(R.drawable.ic_xls_placeholder);
        } else {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.thumbnail.setVisibility(View.GONE);
            imageHolder.iconView.setVisibility(View.GONE);
            imageHolder.placeholderIcon.setVisibility(View.VISIBLE);
            imageHolder.sizeText.setVisibility(View.VISIBLE);
            // Clearing the drawable matters because holders are reused. Without it, an unmatched
            // name such as "notes.md" would keep the icon of the row previously bound to this
            // holder.
            imageHolder.placeholderIcon.setImageDrawable(null);
        }

        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        // nameText shows the size field, while sizeText below shows the shortened name.
        imageHolder.nameText.setText(((GalleryInfo2) items.get(position)).size);
        // Long names are shortened to their start and their last four characters
        String displayName = path;
        // Worked example: "holiday_photo_2020_beach.jpg" has 28 characters, so it becomes
        // "holiday_photo_2" + "..." + ".jpg". Names of 18 characters or fewer are shown unchanged.
        if (path.length() >= 19) {
            displayName = path.substring(0, Math.min(path.length(), 15)) + "..." +
                    path.substring(Math.max(path.length() - 4, 0));
        }
        String time = null;
        imageHolder.sizeText.setText(displayName);
        String mimeType = ((GalleryInfo2) items.get(position)).date;
        // String.valueOf turns a null date into the text "null", which the parser rejects. The
        // Today check below still calls equals on the original value, so date must not be null.
        String s = String.valueOf(mimeType);
        // The pattern expects a weekday, month, day, time, "GMT" followed by a numeric offset such
        // as +0530, and then the year. The parsed instant is printed as HH:mm:ss in the device's
        // default time zone, so the shown hour differs from the one in the text when the offsets
        // differ.
        SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
        try {

            Date date = formatter.parse(s);
            DateFormat targetFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            time = targetFormat.format(date);

            System.out.println("Time: " + time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Copied into an effectively final local because the menu listener captures it. It stays
        // null when parsing failed, and the details dialog then prints the word null after the
        // date.
        String finalTime = time;
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar = Calendar.getInstance();
        // Both UiHelpers calls receive the same calendar and dd-MM-yyyy formatter. Their results
        // are compared to the date text by exact string equality, so text in any other form,
        // including the long form parsed above, matches neither and is shown as stored.
        String currentTime = UiHelpers.formatAndAddToCalendar(calendar, sdf2, Calendar.DATE, -1);
        String yesterday = UiHelpers.formatCalendarTime(calendar, sdf2);
        if (mimeType.equals(currentTime)) {
            imageHolder.dateText.setText("Today");
        } else if (mimeType.equals(yesterday)) {
            imageHolder.dateText.setText("Yesterday");
        } else {
            imageHolder.dateText.setText(mimeType);
        }

        // The row's data is read again from items when the button is tapped, using the position
        // captured at bind time.
        imageHolder.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = RecyclebinFileAdapter.this.activity;
                RecyclebinFileAdapter recyclebinFileAdapter = RecyclebinFileAdapter.this;
                String obj = ((GalleryInfo2) recyclebinFileAdapter.items.get(position)).path;
                String path = ((GalleryInfo2) recyclebinFileAdapter.items.get(position)).name;
                String time3 = ((GalleryInfo2) recyclebinFileAdapter.items.get(position)).size;


                CheckBox checkBox = ((RecyclebinFileAdapter.ImageViewHolder) holder).checkBox;
                // ContextThemeWrapper applies PopupMenuStyle to the popup without changing the
                // activity's own theme.
                PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(recyclebinFileAdapter.activity, R.style.PopupMenuStyle), view);
                popupMenu.getMenuInflater().inflate(R.menu.file_recyclebin, popupMenu.getMenu());
                ArrayList arrayList = recyclebinFileAdapter.items;
                // Finds the database position by matching the full path. The first match wins, so
                // entries with the same path share the first one's id. If nothing matches,
                // selectedId keeps its previous value.
                if (arrayList.size() > 0) {
                    for (int i2 = 0; i2 < arrayList.size(); i2++) {
                        if (((GalleryInfo2) arrayList.get(i2)).path.equals(obj)) {
                            recyclebinFileAdapter.selectedId = ((GalleryInfo2) arrayList.get(i2)).id;
                            break;
                        }
                    }
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public final boolean onMenuItemClick(MenuItem menuItem) {
                        int itemId = menuItem.getItemId();
                        // i stays 1, so the details dialog takes its else branches: every section
                        // is shown and the name line gets the file_count text.
                        int i = 1;
                        if (itemId == R.id.recycle_delete) {
                            // The database row is removed first, by selectedId, and then the file
                            // on disk if it exists. A missing file produces no toast, but the row
                            // is still removed and the list is refreshed.
                            RecyclebinFileAdapter.this.dbHandler.deleteRecycled(RecyclebinFileAdapter.this.selectedId);
                            File file = new File(((GalleryInfo2) RecyclebinFileAdapter.this.items.get(position)).path);

                            if (file.exists()) {
                                boolean deleted = file.delete();
                                if (deleted) {
                                    Toast.makeText(activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                                }
                            }
                            RecyclebinFileAdapter.this.fragment.refreshList();

                        } else if (menuItem.getItemId() == R.id.recycle_restore) {

                            // Restore copies the binned file (path) back to the path stored in
                            // oldPath. The binned copy is not deleted here; only the
                            // database row is removed.
                            File file = new File(((GalleryInfo2) RecyclebinFileAdapter.this.items.get(position)).path);
                            // file2 and file1 both name the oldPath target. FileOutputStream
                            // creates that file, or truncates a file already there.
                            File file2 = new File(((GalleryInfo2) RecyclebinFileAdapter.this.items.get(position)).oldPath);
                            File file1 = file2;

                            // This local shadows the bound position inside this branch. It holds
                            // selectedId, so the Runnable below passes a database id to
                            // deleteRecycled, not a list index.
                            int position = RecyclebinFileAdapter.this.selectedId;
                            FileInputStream fileInputStream;
                            FileOutputStream fileOutputStream;
                            try {
                                Log.d("MANNNN98", "moveFile2Recyclerbin:tryyyyy ");
                                // If the binned file or oldPath's folder is missing, opening a
                                // stream throws and the catch below logs it. deleteRecycled is
                                // then not reached, so the row stays in the bin.
                                fileInputStream = new FileInputStream(file);
                                Log.d("MANNNN98", "moveFile2Recyclerbin:fileeeee " + file);
                                Log.d("MANNNN98", "moveFile2Recyclerbin:file2222 " + file2);
                                fileOutputStream = new FileOutputStream(file1);
                                byte[] buffer = new byte[1024];
                                int read;
                                // Copies in 1024-byte chunks until read returns -1 at the end of
                                // the file.
                                while ((read = fileInputStream.read(buffer)) > 0) {
                                    fileOutputStream.write(buffer, 0, read);
                                }
                                fileOutputStream.close();
                                // The media scanner broadcast asks the system to index the
                                // restored file so that media apps can see it. The click callback
                                // already runs on the UI thread, so runOnUiThread runs both
                                // Runnables at once, before refreshList below.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file1)));
                                    }
                                });
                                fileInputStream.close();
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        RecyclebinFileAdapter.this.dbHandler.deleteRecycled(position);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs whether the copy succeeded or failed.
                            RecyclebinFileAdapter.this.fragment.refreshList();

                        } else {
                            if (menuItem.getItemId() == R.id.recycle_details) {
                                final Dialog dialog = new Dialog(activity);
                                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_details_bottomsheet, (ViewGroup) null);

                                dialog.setContentView(dialogView);
                                // With both cancel and outside-touch dismissal turned off, the OK
                                // view is the only way to close the dialog.
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);
                                TextView textView2 = (TextView) dialogView.findViewById(R.id.fileName_subtitle);
                                TextView textView3 = (TextView) dialogView.findViewById(R.id.fileSize_subtitle);
                                TextView textView4 = (TextView) dialogView.findViewById(R.id.dateTime_subtitle);
                                // Unlike the other views, which come from dialogView, this one is
                                // looked up through UiHelpers from the dialog and its window.
                                TextView textView5 = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.fileLocation_subtitle);
                                TextView textView6 = (TextView) dialogView.findViewById(R.id.fileWxH_subtitle);
                                TextView textView7 = (TextView) dialogView.findViewById(R.id.fileTitle_subtitle);

                                TextView textView8 = (TextView) dialogView.findViewById(R.id.OK_ID);
                                LinearLayout name_layout = (LinearLayout) dialogView.findViewById(R.id.name_layout);
                                LinearLayout size_layout = (LinearLayout) dialogView.findViewById(R.id.size_layout);
                                LinearLayout location_layout = (LinearLayout) dialogView.findViewById(R.id.location_layout);
                                LinearLayout date_time_layout = (LinearLayout) dialogView.findViewById(R.id.date_time_layout);
                                LinearLayout GB_MB_layout = (LinearLayout) dialogView.findViewById(R.id.GB_MB_layout);
                                LinearLayout wxh_layout = (LinearLayout) dialogView.findViewById(R.id.wxh_layout);
                                textView8.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                if (i == 3) {
                                    GB_MB_layout.setVisibility(View.VISIBLE);
                                    date_time_layout.setVisibility(View.VISIBLE);
                                    name_layout.setVisibility(View.GONE);
                                    size_layout.setVisibility(View.GONE);
                                    location_layout.setVisibility(View.GONE);
                                    wxh_layout.setVisibility(View.GONE);
                                } else {
                                    GB_MB_layout.setVisibility(View.VISIBLE);
                                    date_time_layout.setVisibility(View.VISIBLE);
                                    name_layout.setVisibility(View.VISIBLE);
                                    size_layout.setVisibility(View.VISIBLE);
                                    location_layout.setVisibility(View.VISIBLE);
                                    wxh_layout.setVisibility(View.VISIBLE);
                                }

                                // The fields come from the values read when the menu button was
                                // tapped: the location line shows the name, the title line the
                                // file path, and the WxH line the size field.
                                textView5.setText(path);
                                if (i == 3) {
                                    textView2.setText(recyclebinFileAdapter.selectedItems.size() + " Files");
                                    textView6.setText(time3);
                                } else {
                                    textView2.setText(recyclebinFileAdapter.activity.getString(R.string.file_count));
                                    textView6.setText(time3);
                                }
                                textView7.setText(obj);
                                // Combines the stored date text with the HH:mm:ss time derived at
                                // bind time.
                                textView4.setText(mimeType + " " + finalTime);
                                textView3.setText(recyclebinFileAdapter.activity.getString(R.string.total));
                                dialog.show();
                            }
                        }

                        return true;
                    }
                });
                popupMenu.show();
            }
        });

        imageHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // path is the entry's name from bind time, so the same case-sensitive extension
                // tests used above decide how the row opens.
                String path2 = path;
                if (path2.endsWith(".jpeg") || path2.endsWith(".png") || path2.endsWith(".jpg")) {
                    Intent intent = new Intent(RecyclebinFileAdapter.this.activity, ShowFavouriteImageActivity.class);
                    // The raw ArrayList goes through the Serializable overload of putExtra, so the
                    // whole list is serialized into the intent along with the tapped position.
                    intent.putExtra("list", RecyclebinFileAdapter.this.items);
                    intent.putExtra("position", position);
                    RecyclebinFileAdapter.this.activity.startActivity(intent);
                } else if (path2.endsWith(".mp3")) {
                    RecyclebinFileAdapter recyclebinFileAdapter = RecyclebinFileAdapter.this;
                    recyclebinFileAdapter.openFile(((GalleryInfo2) recyclebinFileAdapter.items.get(position)).path);
                } else if (path2.endsWith(".mp4")) {
                    Intent intent2 = new Intent(RecyclebinFileAdapter.this.activity, ShowFavouriteVidoesActivity.class);
                    intent2.putExtra("list", RecyclebinFileAdapter.this.items);
                    intent2.putExtra("position", position);
                    RecyclebinFileAdapter.this.activity.startActivity(intent2);
                } else if (path2.endsWith(".apk")) {
                    try {
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        File file = new File(((GalleryInfo2) RecyclebinFileAdapter.this.items.get(position)).path);
                        // The content URI uses the authority package name + ".provider", which
                        // must match a FileProvider the app declares. Any exception, including one
                        // for a path the provider does not cover, is caught and nothing is shown.
                        intent3.setDataAndType(FileProvider.getUriForFile(RecyclebinFileAdapter.this.activity,
                                        RecyclebinFileAdapter.this.activity.getPackageName() + ".provider", file),
                                "application/vnd.android.package-archive");
                        intent3.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        RecyclebinFileAdapter.this.activity.startActivity(intent3);
                    } catch (Exception e) {
                    }
                } else if (path2.endsWith(".zip")) {
                    // Zip files are not handed to another app; the toast appears without any
                    // attempt to open them.
                    Activity activity2 = RecyclebinFileAdapter.this.activity;
                    Toast.makeText(activity2, "No application found which can open the file", Toast.LENGTH_SHORT).show();
                } else {
                    RecyclebinFileAdapter recyclebinFileAdapter2 = RecyclebinFileAdapter.this;
                    // Every other name, including the document types and unmatched names, is
                    // opened through openFile.
                    recyclebinFileAdapter2.openFile(((GalleryInfo2) recyclebinFileAdapter2.items.get(position)).path);
                }
            }
        });


    }


    private void openFile(String filePath) {
        try {
            File file = new File(filePath);

            Intent openFile = new Intent(Intent.ACTION_VIEW);
            // setFlags replaces all flags, so it must come before the addFlags call below; in the
            // reverse order, the read-permission grant would be lost.
            openFile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri newFileUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
            String ext = MimeTypeMap.getFileExtensionFromUrl(filePath);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (type != null) {
                openFile.setDataAndType(newFileUri, type);
            } else {
                openFile.setDataAndType(newFileUri, "*/*");
            }
            openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(openFile);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * layoutMode is re-read from the preference each time a holder is created and is shared by all
     * rows, so a changed preference reaches binding only once a new holder is inflated.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater =
                LayoutInflater.from(parent.getContext());
        View view;
        layoutMode = MyPrefrense.getRecycleBinView();
        if (layoutMode.equals("list")) {
            view = inflater.inflate(R.layout.item_row_favourite, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_grid_favourite, parent, false);
        }
        // The holder's views are assigned here rather than in its constructor. Both row layouts
        // must define every id, since onBindViewHolder uses these fields without null checks.
        ImageViewHolder viewHolder = new ImageViewHolder(view);
        viewHolder.thumbnail = view.findViewById(R.id.thumbnail);
        viewHolder.nameText = view.findViewById(R.id.name_text);
        viewHolder.sizeText = view.findViewById(R.id.size_text);
        viewHolder.dateText = view.findViewById(R.id.date_text);
        viewHolder.menuButton = view.findViewById(R.id.menu_button);
        viewHolder.itemLayout = view.findViewById(R.id.layoutitem);
        viewHolder.checkBox = view.findViewById(R.id.checkbox);
        viewHolder.iconView = view.findViewById(R.id.iconView);
        viewHolder.placeholderIcon = view.findViewById(R.id.placeholder_icon);
        return viewHolder;
    }

    /**
     * Plain view container whose fields are filled by onCreateViewHolder after construction, so
     * they are null until then.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, sizeText, dateText;
        public ImageView menuButton;
        public ImageView thumbnail;
        public ImageView iconView;
        public ImageView placeholderIcon;
        public CheckBox checkBox;
        public LinearLayout itemLayout;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
