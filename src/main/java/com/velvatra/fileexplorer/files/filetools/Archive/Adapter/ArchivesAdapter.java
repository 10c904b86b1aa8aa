/*
 * RecyclerView adapter that lists files as GalleryInfo rows, each with a placeholder thumbnail, a
 * formatted size, a name and a Today, Yesterday or dd-MM-yyyy date, in the list or grid layout
 * chosen by MyPrefrense. The constructor copies the given list and sorts it once by the name, size
 * or date setting stored in PrefManager. Each bind attaches listener objects to the row's menu
 * button, row layout and checkbox, and to the shared move, rename, share, info and delete buttons.
 * Those listeners act on this adapter's public state: selectedPositions and selectionMode for
 * selection, and dbItems and galleryId for favourites from DBHandler. The adapter also holds the
 * helpers those listeners call: a details dialog, a share intent and a copy-then-delete move.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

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

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;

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
import java.util.Locale;

import unnamed.UiHelpers;

public class ArchivesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns this for every non-Date entry and 0 for a Date, but
     * onCreateViewHolder ignores the view type and always builds an ImageViewHolder.
     */
    private static final int VIEW_TYPE_IMAGE = 1;
    public final Activity activity;
    public final ArrayList pendingItems = new ArrayList<>();
    /**
     * Positions of checked rows, tested with contains(position) on each bind; its size is the file
     * count shown in the details dialog.
     */
    public final ArrayList selectedPositions = new ArrayList<>();
    public final ArrayList cachedItems = new ArrayList<>();
    public final DBHandler dbHandler;
    public final DBRecyclerHandler recyclerHandler;
    /**
     * While true, every newly bound row shows its checkbox instead of its menu button and the
     * selection bar stays visible.
     */
    public boolean selectionMode = false;
    /**
     * Favourites last loaded from dbHandler: ArchivesAdapter$1 replaces this list on every menu
     * click, and the rename handler scans it.
     */
    public ArrayList dbItems = new ArrayList<>();
    /**
     * Id of the favourite that matched the row whose menu was opened last; no match leaves it
     * unchanged.
     */
    public int galleryId;

    /**
     * The adapter's own copy of the list passed in, so sorting reorders this copy and not the
     * caller's list.
     */
    public final ArrayList items;
    public final LinearLayout shareLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout renameLayout;
    public final LinearLayout moveLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout selectionBar;
    public ArrayList deletedItems;
    public final RecyclerView recyclerView;
    /**
     * Uses dd-MM-yyyy in the default locale, the same pattern onBindViewHolder compares against
     * for Today and Yesterday.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return sdf.format(date);
    }


    public ArchivesAdapter(Activity activity, ArrayList items, LinearLayout moveLayout, LinearLayout infoLayout, LinearLayout renameLayout, LinearLayout shareLayout, LinearLayout selectionBar, LinearLayout deleteLayout, RecyclerView recyclerView) {
        this.activity = activity;
        this.dbHandler = new DBHandler(activity);
        this.recyclerHandler = new DBRecyclerHandler(activity);



        this.shareLayout = shareLayout;
        this.moveLayout = moveLayout;
        this.infoLayout = infoLayout;
        this.renameLayout = renameLayout;
        this.selectionBar = selectionBar;
        this.deleteLayout = deleteLayout;
        this.recyclerView = recyclerView;

        this.items = new ArrayList<>(items);
        PrefManager prf = new PrefManager(this.activity);

        // Literal-first equalsIgnoreCase makes a null setting match nothing, and an unknown key or
        // an order other than asc or desc leaves items in the order given.
        String v = prf.getFilterName();
        String order = prf.getFilterBy();
        if ("name".equalsIgnoreCase(v)) {
            if ("asc".equalsIgnoreCase(order)) {
                sortByName(true);
            } else if ("desc".equalsIgnoreCase(order)) {
                sortByName(false);
            }
        } else if ("size".equalsIgnoreCase(v)) {
            if ("asc".equalsIgnoreCase(order)) {
                sortBySize(true);
            } else if ("desc".equalsIgnoreCase(order)) {
                sortBySize(false);
            }
        } else if ("date_taken".equalsIgnoreCase(v)) {
            if ("asc".equalsIgnoreCase(order)) {
                sortByDate(true);
            } else if ("desc".equalsIgnoreCase(order)) {
                sortByDate(false);
            }
        }
        MyPrefrense myPrefrense = new MyPrefrense(activity);


    }
    /**
     * Picks the unit from the base-1024 logarithm: for 1,500,000 bytes, log10 gives about 6.18 /
     * 3.01 = 2.05, so index 2 (MB), and 1,500,000 / 1,048,576 prints 1.43 MB. Zero or negative
     * sizes give 0 B, and anything past TB stays in TB.
     */
    public static String formatBytes(ArchivesAdapter archivesAdapter, long sizeInBytes) {
        if (sizeInBytes <= 0) {
            return "0 B"; // Handle the case when size is zero or negative
        }

        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unitIndex = (int) (Math.log10(sizeInBytes) / Math.log10(1024));

        if (unitIndex >= units.length) {
            unitIndex = units.length - 1; // Use the largest unit if the size exceeds TB
        }

        double size = sizeInBytes / Math.pow(1024, unitIndex);
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00"); // Format for two decimal places
        return decimalFormat.format(size) + " " + units[unitIndex];
    }
    /**
     * Shows a properties dialog that ignores back presses and outside taps, so only the Cancel
     * text closes it. Mode 3 hides the video, duration, size and type rows, and any other mode
     * shows them all. fileName goes to urltext, fileDate to btndownload, fileSize to Size,
     * filePath and fileTime together to Date, and Path gets the fixed str_archive_file text.
     */
    public final void showDetailsDialog(String fileSize, String fileDate, String filePath, String fileName, String fileTime, int mode) {
        Dialog dialog = new Dialog(this.activity);
        View view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_properties, (ViewGroup) null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView title = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.urltext);
        TextView itemsSelected = (TextView)dialog.findViewById(R.id.itemsSelected);
        TextView downloadText = (TextView)dialog.findViewById(R.id.btndownload);
        TextView dateText = (TextView)dialog.findViewById(R.id.Date);
        TextView sizeText = (TextView)dialog.findViewById(R.id.Size);
        TextView pathText = (TextView)dialog.findViewById(R.id.Path);
        TextView cancel = (TextView)dialog.findViewById(R.id.textCancel);

        LinearLayout Videolay = (LinearLayout)dialog.findViewById(R.id.Videolay);
        LinearLayout duration = (LinearLayout)dialog.findViewById(R.id.duration);
        LinearLayout fileSize_lay = (LinearLayout)dialog.findViewById(R.id.fileSize_lay);
        LinearLayout path_lay = (LinearLayout)dialog.findViewById(R.id.path_lay);
        LinearLayout name = (LinearLayout)dialog.findViewById(R.id.name);
        LinearLayout type = (LinearLayout)dialog.findViewById(R.id.type);

        if(mode == 3){
            name.setVisibility(View.VISIBLE);
            path_lay.setVisibility(View.VISIBLE);
            Videolay.setVisibility(View.GONE);
            duration.setVisibility(View.GONE);
            fileSize_lay.setVisibility(View.GONE);
            type.setVisibility(View.GONE);
        }else {
            name.setVisibility(View.VISIBLE);
            path_lay.setVisibility(View.VISIBLE);
            Videolay.setVisibility(View.VISIBLE);
            duration.setVisibility(View.VISIBLE);
            fileSize_lay.setVisibility(View.VISIBLE);
            type.setVisibility(View.VISIBLE);
        }
        cancel.setOnClickListener(v -> {
            dialog.dismiss();

        });

        title.setText(fileName);
        // The count reflects selectedPositions at call time, whichever file the other arguments
        // describe.
        itemsSelected.setText(selectedPositions.size()+" "+"Files");
        downloadText.setText(fileDate);
        sizeText.setText(fileSize);
        dateText.setText(filePath + " " + fileTime);
        pathText.setText(activity.getString(R.string.str_archive_file));

        dialog.show();


    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof Date ? 0 : VIEW_TYPE_IMAGE;
    }

    /**
     * Uses 1024-based steps in float math and never goes below Kb: 512 bytes gives 0.50 Kb and
     * 1,572,864 bytes gives 1.50 Mb. The thresholds are 1024², 1024³ and 1024⁴ bytes, and sizes of
     * 1024⁴ or more return an empty string.
     */
    public static String formatSize(long bytes) {
        DecimalFormat sz = new DecimalFormat("0.00");
        if ((float) bytes < 1048576.0f) {
            return (sz.format(((float) bytes) / 1024.0f)) + " Kb";
        }
        if (((float) bytes) < 1.0737418E9f) {
            return (sz.format(((float) bytes) / 1048576.0f)) + " Mb";
        }
        if (((float) bytes) < 1.0995116E12f) {
            return (sz.format(((float) bytes) / 1.07374176E9f)) + " Gb";
        }
        return "";
    }


    // Copies the file to the destination, scans the copy, then deletes the source on the UI thread.
    public final void moveFileToRecycleBin(File file, File file2, int position) {
        Activity context = this.activity;
        try {
            Log.d("MANNNN98", "moveFile2Recyclerbin:tryyyyy ");
            // A missing source only logs and returns. The copy overwrites whatever is at file2,
            // and any exception while copying is logged and swallowed, so nothing is scanned or
            // deleted after a partial copy.
            if (!file.exists()) {
                Log.e("MANNNN98", "Source file does not exist: " + file.getAbsolutePath());
                return;
            }
            FileInputStream fileInputStream = new FileInputStream(file);

            Log.d("MANNNN98", "moveFile2Recyclerbin:fileeeee " + file);
            Log.d("MANNNN98", "moveFile2Recyclerbin:file2222 " + file2);

            FileOutputStream fileOutputStream = new FileOutputStream(file2);

            // Copies in 1 KiB chunks; read returns -1 at end of file, which the <= 0 test treats
            // as the end.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // The output is closed before the scan is posted, so the scanner sees the finished
            // copy.
            fileOutputStream.close();

            context.runOnUiThread(new ArchivesAdapter$10(this, file2));


            fileInputStream.close();

            // The source's deletion is posted last, only after the copy is fully written and both
            // streams are closed.
            context.runOnUiThread(new ArchivesAdapter$11(this, file, position));
        } catch (Exception e) {
            Log.d("MANNNN98", "moveFile2Recyclerbin:catchhhhh " + e.getMessage());

            e.printStackTrace();
        }
    }



    @Override
    public int getItemCount() {
        return items.size();
    }



    /**
     * Shares a file of any type through a FileProvider URI whose authority is the package name
     * plus .provider, which must match a provider declared for the app; a path outside that
     * provider's roots makes getUriForFile throw IllegalArgumentException.
     */
    public final void shareImage(String imagePath) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(imagePath));
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    /**
     * All three sorts work the same way: they sort items in place with the comparator, or with
     * Collections.reverseOrder of it for descending, then redraw every row.
     */
    public final void sortByDate(boolean isAscending) {
        ArchivesAdapter$15 comparator = new ArchivesAdapter$15(this);

        if (isAscending) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }

        notifyDataSetChanged();
    }
    public final void sortByName(boolean isAscending) {
        ArchivesAdapter$16 comparator = new ArchivesAdapter$16();

        if (isAscending) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }

        notifyDataSetChanged();
    }
    public final void sortBySize(boolean isAscending) {
        Log.d("AAAAAA", "sortByName: "+"hello" );
        ArchivesAdapter$17 comparator = new ArchivesAdapter$17();

        if (isAscending) {
            Collections.sort(items, comparator);
        } else {
            Collections.sort(items, Collections.reverseOrder(comparator));
        }

        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // items must hold only GalleryInfo here, because a Date entry would fail this cast.
        final GalleryInfo model = (GalleryInfo) items.get(position);


        // The thumbnail always shows the same placeholder drawable, never the file itself.
        Glide.with(activity)
                .load(R.drawable.image_placeholder)
                .into(((ImageViewHolder) holder).thumbnail);

        ((ImageViewHolder) holder).sizeText.setText(formatSize(Long.parseLong(model.size)));

        ((ImageViewHolder) holder).nameText.setText(model.name);


        String currentTime;
       Date date = model.date;

        // Formats the date to text with the pattern and parses it back to get HH:mm:ss, which is
        // passed on to the menu, rename and share handlers.
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
        String date_deletion = inputFormat.format(date);
        SimpleDateFormat timeFormat = null;
        try {
            Date date1 = inputFormat.parse(date_deletion);
            timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            currentTime = timeFormat.format(date1);
            System.out.println("Time: " + currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure leaves the time null, and the handlers then receive null as their
            // time text.
            currentTime = null;
        }

        String date_ = formatDate(date);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

        Calendar calendar = Calendar.getInstance();

        // Dates are compared as dd-MM-yyyy strings, so two moments on the same calendar day match
        // whatever their hour.
        String currentDate = UiHelpers.formatAndAddToCalendar(calendar, dateFormat, 5, -1);
        String yesDate = UiHelpers.formatCalendarTime(calendar, dateFormat);

        if (date_.equals(currentDate)) {
            ((ImageViewHolder) holder).dateText.setText("Today");
        } else if (date_.equals(yesDate)) {
            ((ImageViewHolder) holder).dateText.setText("Yesterday");
        } else {
            ((ImageViewHolder) holder).dateText.setText(date_);
        }


        String size = formatSize(Long.parseLong(model.size));

        ((ImageViewHolder) holder).menuButton.setOnClickListener(new ArchivesAdapter$1(this, model, position, size, date_, currentTime, holder));
        ((ImageViewHolder) holder).menuLayout.setOnClickListener(new ArchivesAdapter$2(position, holder, this));


        // The tick is reset on every bind because holders are recycled; without it, a reused row
        // would keep the previous row's checkbox state.
        ImageViewHolder holder2 = (ImageViewHolder) holder;
        holder2.checkBox.setChecked(selectedPositions.contains(position));
        if (selectionMode) {

            holder2.checkBox.setVisibility(View.VISIBLE);
            holder2.menuButton.setVisibility(View.GONE);

            selectionBar.setVisibility(View.VISIBLE);

        } else {
            // Leaving selection mode also resets every row that is currently laid out;
            // findViewHolderForAdapterPosition returns null for the rest, which the instanceof
            // test skips.
            for (int i = 0; i < items.size(); i++) {
                RecyclerView.ViewHolder boundHolder = this.recyclerView.findViewHolderForAdapterPosition(i);
                if (boundHolder instanceof ImageViewHolder) {
                    ImageViewHolder imageViewHolder3 = (ImageViewHolder) boundHolder;
                    imageViewHolder3.checkBox.setVisibility(View.GONE);
                    imageViewHolder3.menuButton.setVisibility(View.VISIBLE);
                }
            }

            holder2.checkBox.setVisibility(View.GONE);
            holder2.menuButton.setVisibility(View.VISIBLE);
            selectionBar.setVisibility(View.GONE);

        }

        ((ImageViewHolder) holder).menuLayout.setOnLongClickListener(new ArchivesAdapter$3(position, holder, this));

        ((ImageViewHolder) holder).checkBox.setOnClickListener(new ArchivesAdapter$4(this, holder));


        // These bar buttons get a new listener on every bind. Delete and details read the
        // selected archives' own values, not those of the row bound last.
        moveLayout.setOnClickListener(new ArchivesAdapter$5(this));

        renameLayout.setOnClickListener(new ArchivesAdapter$6(this, date_, size, currentTime));

        shareLayout.setOnClickListener(new ArchivesAdapter$7(this, size, date_, currentTime, holder, position));

        infoLayout.setOnClickListener(new ArchivesAdapter$8(this));

        deleteLayout.setOnClickListener(new ArchivesAdapter$9(this));


    }

    /**
     * Plain holder whose views onCreateViewHolder looks up once and every later bind reuses.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView sizeText;
        public LinearLayout menuLayout;
        public TextView nameText;
        public TextView dateText;
        public CheckBox checkBox;
        public ImageView menuButton;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout is chosen when a holder is created: "list" gives the list row and any other
        // value the grid cell, so holders that already exist keep their layout.
        if (MyPrefrense.getArchiveListView().equals("list")) {
            view = inflater.inflate(R.layout.adapter_gallery_list, parent, false);


        } else {
            view = inflater.inflate(R.layout.adapter_gallery_grid, parent, false);

        }

        ImageViewHolder holder = new ImageViewHolder(view);
        holder.thumbnail = view.findViewById(R.id.image);
        holder.sizeText = view.findViewById(R.id.category_size);
        holder.nameText = view.findViewById(R.id.category_name);
        holder.dateText = view.findViewById(R.id.category_date);
        holder.menuButton = view.findViewById(R.id.menuButton);
        holder.menuLayout = view.findViewById(R.id.menuLayout);
        // Both layouts must contain every id looked up here, because onBindViewHolder uses these
        // fields without null checks.
        holder.checkBox = view.findViewById(R.id.checkBox);


        return holder;
    }


}
