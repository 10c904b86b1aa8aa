/*
 * Shows a list of files in a RecyclerView grid, each row with an icon or thumbnail chosen by the
 * extension of the file name, a readable size, the name and a date label. The constructor copies
 * the given list and sorts it once by name, size or day. The field and direction for that sort
 * come from values saved in preferences. onCreateViewHolder caches the view references of a single
 * holder type, and onBindViewHolder fills them. A row click routes by extension to the in-app
 * image or video viewers, to a package installer, to a toast, or to openFile, which hands the file
 * to another app through a FileProvider URI.
 */
package com.velvatra.fileexplorer.files.filetools.OtherActivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CommonHelpersKt;
import unnamed.UiHelpers;

public class LargeFileInternalStorageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as the context for preferences, Glide, package lookups, toasts and every intent this
     * adapter launches.
     */
    public final Activity activity;
    /**
     * Raw list whose elements are cast to GalleryInfo when bound. The whole list is also passed as
     * a Serializable extra to the image and video viewers.
     */
    public final CopyOnWriteArrayList items;

    public LargeFileInternalStorageAdapter(Activity activity, List list) {
        this.activity = activity;
        new DBHandler(activity);
        // Copying into a new list means the sorts below reorder only this adapter's data, not the
        // list passed in.
        this.items = new CopyOnWriteArrayList(list);
        // Sort the items according to the saved filter preferences
        PrefManager prefManager = new PrefManager(this.activity);
        // Any filter name or direction other than the ones matched below leaves the items in the
        // order they were given.
        String filterName = prefManager.getFilterName();
        String filterBy = prefManager.getFilterBy();
        if ("name".equalsIgnoreCase(filterName)) {
            if ("asc".equalsIgnoreCase(filterBy)) {
                Collections.sort(this.items, new Comparator<GalleryInfo>() {
                    public int compare(GalleryInfo file, GalleryInfo file2) {
                        return file.name.compareToIgnoreCase(file2.name);
                    }
                });
                notifyDataSetChanged();
            } else if ("desc".equalsIgnoreCase(filterBy)) {
                // reverseOrder flips the same case-insensitive name comparison, so "apple" and
                // "Banana" come out as Banana, then apple.
                Collections.sort(this.items, Collections.reverseOrder(new Comparator<GalleryInfo>() {
                    public int compare(GalleryInfo file, GalleryInfo file2) {
                        return file.name.compareToIgnoreCase(file2.name);
                    }
                }));
                notifyDataSetChanged();
            }
        } else if ("size".equalsIgnoreCase(filterName)) {
            if ("asc".equalsIgnoreCase(filterBy)) {
                Collections.sort(this.items, new Comparator<GalleryInfo>() {
                    public int compare(GalleryInfo file, GalleryInfo file2) {
                        // Sizes are stored as decimal strings. A value that is not a valid long
                        // throws NumberFormatException out of the sort and the constructor.
                        long parseLong = Long.parseLong(file.size);
                        long parseLong2 = Long.parseLong(file2.size);
                        return Long.compare(parseLong, parseLong2);
                    }
                });
                notifyDataSetChanged();
            } else if ("desc".equalsIgnoreCase(filterBy)) {
                Collections.sort(this.items, Collections.reverseOrder(new Comparator<GalleryInfo>() {
                    public int compare(GalleryInfo file, GalleryInfo file2) {
                        long parseLong = Long.parseLong(file.size);
                        long parseLong2 = Long.parseLong(file2.size);
                        return Long.compare(parseLong, parseLong2);
                    }
                }));
                notifyDataSetChanged();
            }
        } else if ("date_taken".equalsIgnoreCase(filterName)) {
            if ("asc".equalsIgnoreCase(filterBy)) {
                Collections.sort(this.items, new Comparator<GalleryInfo>() {
                    // Each date comparator holds its own formatter instance, separate from the one
                    // formatDate creates on each call.
                    private final SimpleDateFormat format = new SimpleDateFormat(
                            "dd-MM-yyyy", Locale.US
                    );

                    public int compare(GalleryInfo file, GalleryInfo file2) {
                        try {
                            // Each date is formatted to dd-MM-yyyy and parsed back, so only the
                            // day counts. Two files from the same day compare equal, and because
                            // Collections.sort is stable they keep their given order.
                            return this.format.parse(formatDate(file.date)).compareTo(
                                    this.format.parse(formatDate(file2.date))
                            );
                        } catch (ParseException e) {
                            e.printStackTrace();
                            // A date that fails to parse compares equal to the other item, so the
                            // sort continues instead of aborting.
                            return 0;
                        }
                    }
                });
                notifyDataSetChanged();
            } else if ("desc".equalsIgnoreCase(filterBy)) {
                Collections.sort(
                        this.items,
                        Collections.reverseOrder(new Comparator<GalleryInfo>() {
                            private final SimpleDateFormat format = new SimpleDateFormat(
                                    "dd-MM-yyyy", Locale.US
                            );

                            public int compare(GalleryInfo file, GalleryInfo file2) {
                                try {
                                    return this.format.parse(formatDate(file.date)).compareTo(
                                            this.format.parse(formatDate(file2.date))
                                    );
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    return 0;
                                }
                            }
                        })
                );
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Single holder type used for every row. Its view fields are assigned by onCreateViewHolder,
     * not by this constructor, so they stay null until that method fills them.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView docIconView;
        public ImageView iconView;
        public LinearLayout itemLayout;
        public TextView nameText;
        public TextView sizeText;
        public ImageView thumbnailView;
        public TextView dateText;

        public ImageViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Static helper that takes the adapter explicitly and uses only its activity, as the context
     * for building the URI and for launching.
     */
    public static void openFile(LargeFileInternalStorageAdapter fileAdapter, String str) {
        LargeFileInternalStorageAdapter fileAdapter2 = fileAdapter;
        String str2 = str;
        Context applicationContext = fileAdapter2.activity;
        try {
            File file = new File(str2);
            Intent intent = new Intent("android.intent.action.VIEW");
            // NEW_TASK and CLEAR_TOP are set here. The read grant is added later with addFlags, so
            // these two flags are kept alongside it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The file is exposed as a content URI under the authority made of the package name
            // plus ".provider". FileProvider throws IllegalArgumentException for a path outside
            // its configured roots, and only ActivityNotFoundException is caught below.
            Uri uri = FileProvider.getUriForFile(
                    applicationContext,
                    applicationContext.getApplicationContext().getPackageName() + ".provider",
                    file
            );
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(str);
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtensionFromUrl
            );
            if (mimeTypeFromExtension != null) {
                intent.setDataAndType(uri, mimeTypeFromExtension);
            } else {
                intent.setDataAndType(uri, "*/*");
            }
            // Without this grant the receiving app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            applicationContext.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // Only a missing handler is caught here, and it is reported with a short toast.
            Toast.makeText(
                    applicationContext,
                    "No application found which can open the file",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * Creates a new formatter in the default locale on each call. It feeds both the day-based sort
     * comparisons and the date label.
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Date elements get type 0 and everything else gets 1, but onCreateViewHolder builds the
        // same holder for both types.
        return !(this.items.get(i) instanceof Date) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // Every element is cast to GalleryInfo here, whatever getItemViewType returned for it.
        final GalleryInfo file = (GalleryInfo) this.items.get(i);
        final String str = file.name;
        Context context = this.activity;
        PackageManager packageManager = context.getPackageManager();
        String str2 = file.path;
        // Archive info is looked up for every row but read only in the .apk branch. It is null
        // when the file cannot be parsed as a package.
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(str2, 1);
        // Extension checks are case-sensitive. A name that matches none of them hides the three
        // icon views.
        if (str.endsWith(".jpeg") || str.endsWith(".png") || str.endsWith(".jpg")) {
            // Holders are recycled, so every branch sets the visibility of all three icon views
            // rather than relying on the state a previous row left.
            final ImageViewHolder holder = (ImageViewHolder) viewHolder;
            holder.thumbnailView.setVisibility(View.VISIBLE);
            holder.iconView.setVisibility(View.GONE);
            holder.docIconView.setVisibility(View.GONE);
            // The image placeholder is applied through the shared helper, and the same drawable is
            // shown on error.
            RequestBuilder<Drawable> imageRequest = ((RequestBuilder<Drawable>) CommonHelpersKt.loadWithPlaceholder(
                    Glide.with(context).load(str2),
                    R.drawable.ic_image
            )).error(R.drawable.ic_image);
            // Each Glide callback (loading, ready, failed and cleared) writes its drawable
            // straight into the thumbnail. The view therefore shows the placeholder, the result or
            // the error image as the request moves through its stages.
            imageRequest.into(new CustomViewTarget<ImageView, Drawable>(holder.thumbnailView) {
                @Override
                public void onResourceCleared(Drawable drawable) {
                    holder.thumbnailView.setImageDrawable(drawable);
                }

                @Override
                public void onResourceLoading(Drawable drawable) {
                    holder.thumbnailView.setImageDrawable(drawable);
                }

                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    holder.thumbnailView.setImageDrawable(drawable);
                }

                @Override
                public void onLoadFailed(Drawable drawable) {
                    holder.thumbnailView.setImageDrawable(drawable);
                }
            });
        } else if (str.endsWith(".mp3")) {
            // Audio files load the file itself into the small icon view. audio_icon is shown while
            // loading or when no image can be decoded.
            ImageViewHolder viewHolder1 = (ImageViewHolder) viewHolder;
            viewHolder1.thumbnailView.setVisibility(View.GONE);
            viewHolder1.iconView.setVisibility(View.VISIBLE);
            viewHolder1.docIconView.setVisibility(View.GONE);
            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(
                    new File(
                            str2
                    )
            ).placeholder(R.drawable.audio_icon)).error(R.drawable.audio_icon)).into(viewHolder1.iconView);
        } else if (str.endsWith(".mp4")) {
            final ImageViewHolder holder2 = (ImageViewHolder) viewHolder;
            holder2.thumbnailView.setVisibility(View.VISIBLE);
            holder2.iconView.setVisibility(View.GONE);
            holder2.docIconView.setVisibility(View.GONE);
            // Videos follow the same thumbnail path as images: Glide is given the file path, with
            // the video placeholder shown while loading and on error.
            RequestBuilder<Drawable> videoRequest = ((RequestBuilder<Drawable>) CommonHelpersKt.loadWithPlaceholder(
                    Glide.with(context).load(str2),
                    R.drawable.video_icon_placeholder
            )).error(R.drawable.video_icon_placeholder);
            videoRequest.into(new CustomViewTarget<ImageView, Drawable>(holder2.thumbnailView) {
                @Override
                public void onResourceCleared(Drawable drawable) {
                    holder2.thumbnailView.setImageDrawable(drawable);
                }

                @Override
                public void onResourceLoading(Drawable drawable) {
                    holder2.thumbnailView.setImageDrawable(drawable);
                }

                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    holder2.thumbnailView.setImageDrawable(drawable);
                }

                @Override
                public void onLoadFailed(Drawable drawable) {
                    holder2.thumbnailView.setImageDrawable(drawable);
                }
            });
        } else if (str.endsWith(".apk")) {
            ImageViewHolder viewHolder2 = (ImageViewHolder) viewHolder;
            viewHolder2.thumbnailView.setVisibility(View.GONE);
            viewHolder2.iconView.setVisibility(View.VISIBLE);
            viewHolder2.docIconView.setVisibility(View.GONE);
            if (packageArchiveInfo != null) {
                // loadIcon can read the icon from the archive only once sourceDir and
                // publicSourceDir point at the file path. Without them the icon lookup would not
                // reach the package's resources.
                ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                applicationInfo.sourceDir = str2;
                applicationInfo.publicSourceDir = str2;
                viewHolder2.iconView.setImageDrawable(applicationInfo.loadIcon(packageManager));
            } else {
                // Files that do not parse as a package get the generic app icon.
                viewHolder2.iconView.setImageResource(R.drawable.app_icon);
            }
        } else if (str.endsWith(".zip")) {
            ImageViewHolder viewHolder3 = (ImageViewHolder) viewHolder;
            viewHolder3.thumbnailView.setVisibility(View.GONE);
            viewHolder3.iconView.setVisibility(View.VISIBLE);
            viewHolder3.docIconView.setVisibility(View.GONE);
            // Zip rows show one bundled icon, loaded through Glide into the icon view.
            Glide.with(context).load(R.drawable.icon_zip).into(viewHolder3.iconView);
        } else if (str.endsWith(".pdf")) {
            ImageViewHolder viewHolder4 = (ImageViewHolder) viewHolder;
            viewHolder4.thumbnailView.setVisibility(View.GONE);
            viewHolder4.iconView.setVisibility(View.GONE);
            viewHolder4.docIconView.setVisibility(View.VISIBLE);
            viewHolder4.docIconView.setImageResource(R.drawable.ic_file_pdf);
        } else if (str.endsWith(".docx")) {
            ImageViewHolder viewHolder5 = (ImageViewHolder) viewHolder;
            viewHolder5.thumbnailView.setVisibility(View.GONE);
            viewHolder5.iconView.setVisibility(View.GONE);
            viewHolder5.docIconView.setVisibility(View.VISIBLE);
            viewHolder5.docIconView.setImageResource(R.drawable.ic_word);
        } else if (str.endsWith(".html")) {
            ImageViewHolder viewHolder6 = (ImageViewHolder) viewHolder;
            viewHolder6.thumbnailView.setVisibility(View.GONE);
            viewHolder6.iconView.setVisibility(View.GONE);
            viewHolder6.docIconView.setVisibility(View.VISIBLE);
            viewHolder6.docIconView.setImageResource(R.drawable.ic_web);
        } else if (str.endsWith(".ppt")) {
            ImageViewHolder viewHolder7 = (ImageViewHolder) viewHolder;
            viewHolder7.thumbnailView.setVisibility(View.GONE);
            viewHolder7.iconView.setVisibility(View.GONE);
            viewHolder7.docIconView.setVisibility(View.VISIBLE);
            viewHolder7.docIconView.setImageResource(R.drawable.ic_powerpoint);
        } else if (str.endsWith(".pptx")) {
            ImageViewHolder viewHolder8 = (ImageViewHolder) viewHolder;
            viewHolder8.thumbnailView.setVisibility(View.GONE);
            viewHolder8.iconView.setVisibility(View.GONE);
            viewHolder8.docIconView.setVisibility(View.VISIBLE);
            viewHolder8.docIconView.setImageResource(R.drawable.ic_powerpoint);
        } else if (str.endsWith(".txt")) {
            ImageViewHolder viewHolder9 = (ImageViewHolder) viewHolder;
            viewHolder9.thumbnailView.setVisibility(View.GONE);
            viewHolder9.iconView.setVisibility(View.GONE);
            viewHolder9.docIconView.setVisibility(View.VISIBLE);
            viewHolder9.docIconView.setImageResource(R.drawable.ic_text);
        } else if (str.endsWith(".xlsx")) {
            ImageViewHolder viewHolder10 = (ImageViewHolder) viewHolder;
            viewHolder10.thumbnailView.setVisibility(View.GONE);
            viewHolder10.iconView.setVisibility(View.GONE);
            viewHolder10.docIconView.setVisibility(View.VISIBLE);
            viewHolder10.docIconView.setImageResource(R.drawable.ic_excel);
        } else {
            ImageViewHolder viewHolder11 = (ImageViewHolder) viewHolder;
            viewHolder11.thumbnailView.setVisibility(View.GONE);
            viewHolder11.iconView.setVisibility(View.GONE);
            viewHolder11.docIconView.setVisibility(View.GONE);
        }
        ImageViewHolder holder3 = (ImageViewHolder) viewHolder;
        TextView textView = holder3.sizeText;
        // The size string must be a decimal byte count. A bad value throws here and aborts the
        // bind for this row.
        long parseLong = Long.parseLong(file.size);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        float f = (float) parseLong;
        // Thresholds are binary: under 1 MiB shows Kb, under 1 GiB shows Mb, under 1 TiB shows Gb,
        // and anything larger gets empty text. For example, 1572864 bytes is not under 1048576, so
        // it shows 1572864 / 1048576 = "1.50 Mb"; 512 bytes shows "0.50 Kb".
        if (f < 1048576.0f) {
            textView.setText(decimalFormat.format((double) (f / 1024.0f)) + " Kb");
        } else if (f < 1.07374182E9f) {
            textView.setText(decimalFormat.format((double) (f / 1048576.0f)) + " Mb");
        } else if (f < 1.09951162E12f) {
            textView.setText(decimalFormat.format((double) (f / 1.07374182E9f)) + " Gb");
        } else {
            textView.setText("");
        }
        holder3.nameText.setText(str);
        holder3.itemLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The listener captures the name, the GalleryInfo and the position i at bind time.
                // The same extension tests as above decide what a click does.
                if (str.endsWith(".jpeg") || str.endsWith(".png") || str.endsWith(".jpg")) {
                    // Images and videos open in-app viewers that receive the whole sorted list
                    // plus this position, so the position indexes the same order the grid shows.
                    Intent intent = new Intent(activity, ShowLargeImageInternalActivity.class);
                    intent.putExtra("list", items);
                    intent.putExtra("position", i);
                    activity.startActivity(intent);
                } else if (str.endsWith(".mp3")) {
                    openFile(LargeFileInternalStorageAdapter.this, ((GalleryInfo) items.get(i)).path);
                } else if (str.endsWith(".mp4")) {
                    Intent intent2 = new Intent(activity, ShowLargeVidoesInternalActivity.class);
                    intent2.putExtra("list", items);
                    intent2.putExtra("position", i);
                    activity.startActivity(intent2);
                } else if (str.endsWith(".apk")) {
                    try {
                        // APK files are sent to a handler for the package-archive MIME type.
                        // setFlags leaves only the read grant set, and any exception, including no
                        // handler being found, is swallowed without feedback.
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        File apkFile = new File(file.path);
                        intent3.setDataAndType(
                                FileProvider.getUriForFile(
                                        activity,
                                        activity.getPackageName() + ".provider",
                                        apkFile
                                ),
                                "application/vnd.android.package-archive"
                        );
                        intent3.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(intent3);
                    } catch (Exception unused) {
                    }
                } else if (str.endsWith(".zip")) {
                    // Zip files are never opened; a click only shows this toast.
                    Toast.makeText(
                            activity,
                            "No application found which can open the file",
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    // Every other extension, including documents and names with no recognised
                    // extension, goes through openFile.
                    openFile(LargeFileInternalStorageAdapter.this, ((GalleryInfo) items.get(i)).path);
                }
            }
        });
        // The date is rendered with Date.toString and parsed back to pull out the time of day.
        // That time is only logged and printed, and a parse failure is printed while binding
        // carries on.
        String valueOf = String.valueOf(file.date);
        Log.e("DDf", "gettime: ==========>".concat(valueOf));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "EEE MMM dd HH:mm:ss 'GMT'Z yyyy",
                Locale.ENGLISH
        );
        try {
            Date parse = simpleDateFormat.parse(valueOf);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            String format = simpleDateFormat2.format(parse);
            System.out.println("Time: " + format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The item's day string is compared with two strings that the helpers build from one
        // shared Calendar instance, called in this order. A match with the first shows "Today", a
        // match with the second shows "Yesterday", and otherwise the dd-MM-yyyy date itself is
        // shown.
        String formatDate = formatDate(file.date);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd-MM-yyyy");
        Calendar instance = Calendar.getInstance();
        String formatAndAddToCalendar = UiHelpers.formatAndAddToCalendar(
                instance,
                simpleDateFormat3,
                5,
                -1
        );
        String formatCalendarTime = UiHelpers.formatCalendarTime(instance, simpleDateFormat3);
        if (formatDate.equals(formatAndAddToCalendar)) {
            holder3.dateText.setText("Today");
        } else if (formatDate.equals(formatCalendarTime)) {
            holder3.dateText.setText("Yesterday");
        } else {
            holder3.dateText.setText(
                    formatDate(file.date)
            );
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // One layout serves every view type. The view lookups are done once here, so each bind
        // reuses the cached references instead of searching the tree again.
        ImageViewHolder holder = new ImageViewHolder(CommonHelpersKt.inflateLayout(
                viewGroup,
                R.layout.item_files_grid,
                viewGroup,
                false
        ));
        holder.thumbnailView = (ImageView) holder.itemView.findViewById(R.id.file_image);
        holder.sizeText = (TextView) holder.itemView.findViewById(R.id.file_size);
        holder.nameText = (TextView) holder.itemView.findViewById(R.id.name);
        holder.dateText = (TextView) holder.itemView.findViewById(R.id.date);
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.threecolmn);
        holder.itemLayout = (LinearLayout) holder.itemView.findViewById(R.id.item_layout);
        CheckBox checkBox = (CheckBox) holder.itemView.findViewById(R.id.check_box);
        holder.iconView = (ImageView) holder.itemView.findViewById(R.id.file_img_icn);
        holder.docIconView = (ImageView) holder.itemView.findViewById(R.id.doc_icn);
        return holder;
    }

}
