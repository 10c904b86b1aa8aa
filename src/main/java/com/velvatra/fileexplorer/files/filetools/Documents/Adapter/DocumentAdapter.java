/*
 * Lists documents in a RecyclerView from its own copy of the given list, sorted at construction by
 * the saved name, size or date_taken preference in asc or desc order. onBindViewHolder fills each
 * row's icon by extension, size text, shortened name and a Today, Yesterday or dd-MM-yyyy label.
 * It also wires the row's popup, click, long-click and checkbox listeners, and reassigns the
 * listeners of the shared copy, share, details, sort and delete layouts. selectedPositions and
 * inSelectionMode are shared with those listeners; they decide whether rows show checkboxes or
 * more buttons and whether selectionBar is visible. The remaining methods share a file, show a
 * details dialog, format sizes and dates, re-sort the list and move a file to a recycle bin
 * location.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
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

public class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final LinearLayout copyLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout detailsLayout;
    /**
     * Set by the row popup to the database id of the favourite whose path matches the clicked
     * document.
     */
    public int selectedGalleryId;
    public final Activity activity;
    public final DBHandler dbHandler;
    public final DBRecyclerHandler dbRecyclerHandler;
    /**
     * Replaced with a fresh list from dbHandler every time a row's popup opens.
     */
    public ArrayList galleryList = new ArrayList<>();
    public final ArrayList documentList;
    public ArrayList deletedDocuments;
    public final ArrayList shareUriList = new ArrayList<>();
    public final ArrayList emptyList = new ArrayList<>();
    public final LinearLayout sortLayout, deleteLayout, selectionBar;
    /**
     * Holds list positions as Integer objects, which onBindViewHolder checks with contains, so
     * entries are indexes into documentList, not documents.
     */
    public final ArrayList selectedPositions = new ArrayList<>();
    public boolean inSelectionMode = false;
    public final RecyclerView recyclerView;
    /**
     * Returned by getItemViewType for items that are Date objects; every other item gives 1.
     */
    private static final int TYPE_DATE = 0;


    /**
     * favoriteLayout is stored as selectionBar and moreLayout as deleteLayout; later binds toggle
     * and wire those two.
     */
    public DocumentAdapter(Activity activity, ArrayList documentList, LinearLayout copyLayout,
                           LinearLayout sortLayout, LinearLayout shareLayout, LinearLayout detailsLayout, LinearLayout favoriteLayout,
                           LinearLayout moreLayout, RecyclerView recyclerView) {
        this.activity = activity;
        dbHandler = new DBHandler(activity);
        dbRecyclerHandler = new DBRecyclerHandler(activity);
        this.copyLayout = copyLayout;
        this.sortLayout = sortLayout;
        this.shareLayout = shareLayout;
        this.detailsLayout = detailsLayout;
        this.selectionBar = favoriteLayout;
        this.deleteLayout = moreLayout;
        this.recyclerView = recyclerView;
        // Sorting reorders this copy only. The list passed in keeps its order, and all positions
        // below refer to documentList.
        this.documentList = new ArrayList<>(documentList);
        // getFilterName gives the sort key and getFilterBy the direction; both are matched
        // ignoring case, so "Name" with "DESC" sorts by name descending.
        PrefManager mySharedPrefence = new PrefManager(activity);
        String filterby = mySharedPrefence.getFilterName();
        String order = mySharedPrefence.getFilterBy();


        // A key or direction other than those checked below, null included, leaves the copy in the
        // order it was passed in.
        if ("name".equalsIgnoreCase(filterby)) {
            if ("asc".equalsIgnoreCase(order)) {
                sortByName(true);

            } else if ("desc".equalsIgnoreCase(order)) {
                sortByName(false);

            }
        } else if ("size".equalsIgnoreCase(filterby)) {
            if ("asc".equalsIgnoreCase(order)) {

                sortBySize(true);
            } else if ("desc".equalsIgnoreCase(order)) {

                sortBySize(false);
            }
        } else if ("date_taken".equalsIgnoreCase(filterby)) {
            if ("asc".equalsIgnoreCase(order)) {
                sortByDate(true);
            } else if ("desc".equalsIgnoreCase(order)) {

                sortByDate(false);
            }
        }


        new MyPrefrense(activity);


    }


    /**
     * viewType is not consulted, so every row gets an ImageViewHolder whatever getItemViewType
     * returns.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        // The preference is read for each new holder: "list" gives the list row layout and any
        // other value the grid layout; holders already created keep their layout.
        if (MyPrefrense.getDocumentListView().equals("list")) {
            Log.e("cASEY", "LISTTTTT: -------->");
            view = inflater.inflate(R.layout.single_document_file, parent, false);
        } else {
            Log.e("cASEY", "gRIDDDD: -------->");
            view = inflater.inflate(R.layout.single_document_file_grid, parent, false);
        }

        // The holder's view fields are filled here rather than in its constructor, so a holder
        // built elsewhere has null fields.
        ImageViewHolder holder = new ImageViewHolder(view);
        holder.icon = view.findViewById(R.id.icon);
        holder.sizeText = view.findViewById(R.id.CreatedOn);
        holder.nameText = view.findViewById(R.id.folderName);
        holder.dateText = view.findViewById(R.id.Date);
        holder.moreButton = view.findViewById(R.id.dotImg);
        holder.itemLayout = view.findViewById(R.id.item);
        holder.checkBox = view.findViewById(R.id.checkmark);

        return holder;
    }

    /**
     * Caches the views of one row: sizeText is the CreatedOn view, nameText folderName, dateText
     * Date, moreButton dotImg, itemLayout item and checkBox checkmark.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon, moreButton;
        public TextView sizeText, nameText, dateText;
        public LinearLayout itemLayout;
        public CheckBox checkBox;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Items are cast to DocumentInfo, so documentList may hold only DocumentInfo at bound
        // positions.
        DocumentInfo docInfo = (DocumentInfo) documentList.get(position);
        Log.e("Tag12", "NAMEEEE: ===============>" + ((DocumentInfo) documentList.get(0)).path);
        String getlocation = docInfo.path;
        if (getlocation != null && !getlocation.endsWith(" ")) {
            // endsWith is case-sensitive, so "A.PDF" matches nothing; with no match, or a path
            // ending in a space, the icon keeps the image it already has, which for a recycled
            // holder is the previous row's.
            if (getlocation.endsWith(".pdf")) {
                ((ImageViewHolder) holder).icon.setImageResource(R.drawable.pdf_icon);
            } else if (getlocation.endsWith(".docx")) {
                ((ImageViewHolder) holder).icon.setImageResource(R.drawable.doc_icon);
            } else if (getlocation.endsWith(".html")) {
                ((ImageViewHolder) holder).icon.setImageResource(R.drawable.html_icon);
            } else if (getlocation.endsWith(".ppt")) {
                ((ImageViewHolder) holder).icon.setImageResource(R.drawable.ppt_icon);

            } else if (getlocation.endsWith(".pptx")) {
                ((ImageViewHolder) holder).icon.setImageResource(R.drawable.ppt_icon);

            } else if (getlocation.endsWith(".txt")) {
                ((ImageViewHolder) holder).icon.setImageResource(R.drawable.txt_icon);
            } else if (getlocation.endsWith(".xlsx")) {
                ((ImageViewHolder) holder).icon.setImageResource(R.drawable.xlx_icon);
            }
        }

        // For example, 1536 bytes give "1.50 Kb".
        String size = formatFileSize(docInfo.size);

        ((ImageViewHolder) holder).sizeText.setText(size);

        Date date = docInfo.date;
        File file = new File(getlocation);

        String time = null;
        if (file.getName() != null) {
            String getName = file.getName();

            // Long names are shortened to their first 15 and last 4 characters
            if (getName.length() >= 19) {
                // Example: the 20-character name "abcdefghijklmnopqrst" becomes "abcdefghijklmno"
                // + "..." + "qrst"; names of 18 characters or fewer are shown whole.
                int prefixLength = Math.min(getName.length(), 15);
                String prefix = getName.substring(0, prefixLength);
                String ending = "...";
                prefixLength = Math.max(getName.length() - 4, 0);
                String postfix = getName.substring(prefixLength);
                getName = prefix + ending + postfix;
            }
            ((ImageViewHolder) holder).nameText.setText(getName);
        }

        // The date is formatted with the pattern and parsed back, with Locale.ENGLISH both ways,
        // to get the time that is passed on to the listeners.
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
        String inputDateString = inputFormat.format(date);
        Log.e("DDf", "gettime: ==========>" + inputDateString);

        try {
            // If parsing fails, time stays null and the listeners below receive null as the time.
            Date date2 = inputFormat.parse(inputDateString);


            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            // Only hours, minutes and seconds are kept, e.g. "14:05:09".
            time = outputFormat.format(date2);

            System.out.println("Time: " + time);

            Log.e("DDf", "gettime: ==========>" + time);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // formatDate and dateFormat both use dd-MM-yyyy in the default locale, so equal strings
        // mean the same calendar day.
        String formattedDate = formatDate(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

        Calendar calendar = Calendar.getInstance();
        //Today's Date
        String todayDate = UiHelpers.formatAndAddToCalendar(calendar, dateFormat, Calendar.DAY_OF_MONTH, -1);
        //Yesterday's date
        String yesterdayDate = UiHelpers.formatCalendarTime(calendar, dateFormat);
        if (formattedDate.equals(todayDate)) {
            ((ImageViewHolder) holder).dateText.setText("Today");
        } else if (formattedDate.equals(yesterdayDate)) {
            ((ImageViewHolder) holder).dateText.setText("Yesterday");
        } else {
            ((ImageViewHolder) holder).dateText.setText(formattedDate);
        }
        // These locals are the values the listeners capture; finalSize comes from the same
        // formatFileSize call as size.
        String finalSize = formatFileSize(docInfo.size);
        String finalTime = time;
        String finalFormattedDate = formattedDate;
        ((ImageViewHolder) holder).moreButton.setOnClickListener(new DocumentAdapter$1(this, docInfo, file, position, finalSize, finalFormattedDate, finalTime, holder));

        ((ImageViewHolder) holder).itemLayout.setOnClickListener(new DocumentAdapter$2(position, holder, this));


        // The checkbox is restored from selectedPositions on every bind, so a recycled holder does
        // not carry over the previous row's checked state.
        boolean isSelected = selectedPositions.contains(position);
        ((ImageViewHolder) holder).checkBox.setChecked(isSelected);

        // In selection mode each bound row shows its checkbox in place of the more button, and the
        // selection bar is shown.
        if (inSelectionMode == true) {
            ((ImageViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
            ((ImageViewHolder) holder).moreButton.setVisibility(View.GONE);
            selectionBar.setVisibility(View.VISIBLE);


        } else {
            // Leaving selection mode resets every row currently laid out;
            // findViewHolderForAdapterPosition gives null for positions without a view, and the
            // instanceof check skips those.
            for (int x = 0; x < documentList.size(); x++) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(x);
                if (viewHolder instanceof ImageViewHolder) {
                    ((ImageViewHolder) viewHolder).checkBox.setVisibility(View.GONE);
                    ((ImageViewHolder) viewHolder).moreButton.setVisibility(View.VISIBLE);
                }
            }
            ((ImageViewHolder) holder).checkBox.setVisibility(View.GONE);
            ((ImageViewHolder) holder).moreButton.setVisibility(View.VISIBLE);
            selectionBar.setVisibility(View.GONE);

        }
        ((ImageViewHolder) holder).itemLayout.setOnLongClickListener(new DocumentAdapter$3(position, holder, this));

        ((ImageViewHolder) holder).checkBox.setOnClickListener(new DocumentAdapter$4(this, holder));
        // The shared layouts get new listeners on every bind, so they act with the size, date,
        // time, holder and position of the most recently bound row.
        View.OnClickListener copyListener = new DocumentAdapter$5(this);
        copyLayout.setOnClickListener(copyListener);
        View.OnClickListener shareListener = new DocumentAdapter$6(this, finalFormattedDate, finalSize, finalTime);
        shareLayout.setOnClickListener(shareListener);

        View.OnClickListener detailsListener = new DocumentAdapter$7(this, finalSize, finalFormattedDate, finalTime, holder, position);
        detailsLayout.setOnClickListener(detailsListener);

        View.OnClickListener sortListener = new DocumentAdapter$8(this);
        sortLayout.setOnClickListener(sortListener);

        View.OnClickListener deleteListener = new DocumentAdapter$9(this);
        deleteLayout.setOnClickListener(deleteListener);
    }

    @Override
    public final int getItemCount() {
        return documentList.size();
    }


    @Override
    public final int getItemViewType(int position) {
        if (documentList.get(position) instanceof Date) {
            return TYPE_DATE;
        } else {
            return 1;
        }
    }

    /**
     * Shares one file, given by its path, through a chooser, wrapping the file in a FileProvider
     * content Uri.
     */
    public final void shareFile(String loc) {

        String mfile = loc;

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                mfile.substring(mfile.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        share.setType(mimeType != null ? mimeType : "*/*");

        // The authority is the package name plus ".provider"; FileProvider throws
        // IllegalArgumentException if no such provider is declared or the file lies outside its
        // configured roots.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName()
                + ".provider", new File(mfile));


        Log.e("klll", "onClick: --->" + new File(mfile));

        share.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(share, "Share to"));
    }

    /**
     * Builds and shows a details dialog; fg decides which action rows are visible.
     */
    public final void showDetailsDialog(String fileName, String size, String filePath, String dateTime, String
            selectedFile, int fg) {

        Dialog dialog = new Dialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.custom_detailsdialoge, null);
        dialog.setContentView(dialogView);
        // Neither the back key nor a touch outside closes this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvTitle = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.tvTitle);
        TextView tvSize = (TextView) dialog.findViewById(R.id.tvDirection1);
        TextView tvDateTime = (TextView) dialog.findViewById(R.id.tvDirection2);
        TextView tvFilePath = (TextView) dialog.findViewById(R.id.tvFileSize);
        TextView tvFileName = (TextView) dialog.findViewById(R.id.tvFilePath);
        TextView dismiss = dialog.findViewById(R.id.tvDismiss);
        View customDetailsdialoge_View = dialog.findViewById(R.id.custom_detailsdialoge_View);
        LinearLayout Tdelete = dialog.findViewById(R.id.llDeleteLayout);
        LinearLayout TMove = dialog.findViewById(R.id.llMoveLayout);
        LinearLayout TCopy = dialog.findViewById(R.id.llCopyLayout);
        LinearLayout TShare = dialog.findViewById(R.id.llShareLayout);
        LinearLayout TFavourite = dialog.findViewById(R.id.llOpenLayout);
        LinearLayout TDetails = dialog.findViewById(R.id.llDetailsLayout);

        // With fg == 3 only the llOpenLayout and share rows stay visible; any other value shows
        // all six rows.
        if (fg == 3) {
            TFavourite.setVisibility(View.VISIBLE);
            TShare.setVisibility(View.VISIBLE);
            TCopy.setVisibility(View.GONE);
            TMove.setVisibility(View.GONE);
            Tdelete.setVisibility(View.GONE);
            TDetails.setVisibility(View.GONE);
        } else {
            TFavourite.setVisibility(View.VISIBLE);
            TShare.setVisibility(View.VISIBLE);
            TCopy.setVisibility(View.VISIBLE);
            TMove.setVisibility(View.VISIBLE);
            Tdelete.setVisibility(View.VISIBLE);
            TDetails.setVisibility(View.VISIBLE);
        }
        customDetailsdialoge_View.setOnClickListener(new DocumentAdapter$14(dialog));

        // The title shows dateTime, tvSize the selection count such as "3 Files", tvDateTime the
        // size, tvFileName the name, and tvFilePath filePath and selectedFile joined by a space.
        tvTitle.setText(dateTime);
        tvSize.setText(selectedPositions.size() + " Files");
        tvDateTime.setText(size);
        tvFileName.setText(fileName);
        tvFilePath.setText(filePath + " " + selectedFile);
        dismiss.setText(activity.getString(R.string.Details));

        dialog.show();

    }

    /**
     * Uses dd-MM-yyyy in the default locale; a null date makes format throw.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return dateFormat.format(date);
    }

    // Sizes of 1 TB and more give an empty string
    public static String formatFileSize(long fileSizeInBytes) {
        // Values below 1 MB are shown in Kb, so 500 bytes give "0.49 Kb" and 0 gives "0.00 Kb";
        // 5242880 bytes give "5.00 Mb".
        DecimalFormat df = new DecimalFormat("0.00");
        float fileSize = fileSizeInBytes;

        if (fileSize < 1048576.0F) {
            return df.format(fileSize / 1024.0F) + " Kb";
        }
        if (fileSize < 1073741824.0F) {
            return df.format(fileSize / 1048576.0F) + " Mb";
        }
        if (fileSize < 1099511627776.0F) {
            return df.format(fileSize / 1073741824.0F) + " Gb";
        }
        return "";
    }

    public static String formatByteSize(DocumentAdapter documentAdapter, long bytes) {
        // digitGroups is the base-1024 exponent: for 1536 bytes, log10(1536)/log10(1024) ≈ 1.06
        // truncates to 1, giving "1.50 KB". The cap keeps sizes of 1024 TB and more in TB.
        if (bytes <= 0) return "0 B";
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
        if (digitGroups >= units.length) {
            digitGroups = units.length - 1;
        }
        return new DecimalFormat("#,##0.00").format(bytes / Math.pow(1024, digitGroups)) + " " + units[digitGroups];

    }

    /**
     * Each sort reorders documentList in place, then calls notifyDataSetChanged so every row is
     * rebound.
     */
    public final void sortBySize(boolean ascending) {
        Log.d("AAAAAA", "sortByName: hello");

        DocumentAdapter$17 comparator = new DocumentAdapter$17();

        if (ascending) {
            // Collections.sort is stable and reverseOrder keeps equal elements equal, so ties keep
            // their relative order in both directions.
            Collections.sort(documentList, comparator);
        } else {
            Collections.sort(documentList, Collections.reverseOrder(comparator));
        }
        notifyDataSetChanged();
    }

    /**
     * Same steps as sortBySize with the DocumentAdapter$16 comparator; selectedPositions is not
     * remapped, so selected indexes then refer to whichever items moved there.
     */
    public final void sortByName(boolean ascending) {

        DocumentAdapter$16 comparator = new DocumentAdapter$16();

        if (ascending) {
            Collections.sort(documentList, comparator);
        } else {
            Collections.sort(documentList, Collections.reverseOrder(comparator));
        }
        notifyDataSetChanged();
    }

    /**
     * Same steps with DocumentAdapter$15, the only comparator that receives the adapter.
     */
    public final void sortByDate(boolean ascending) {
        DocumentAdapter$15 comparator = new DocumentAdapter$15(this);

        if (ascending) {
            Collections.sort(documentList, comparator);
        } else {
            Collections.sort(documentList, Collections.reverseOrder(comparator));
        }
        notifyDataSetChanged();
    }

    // Copies the file to the recycle bin location, then deletes the original on the UI thread
    public final void moveFileToRecycleBin(File ff, File dest, int position) {
        try {
            Log.d("JORDANN98", "moveFile2Recyclerbin:tryyyyy ");

            // The source is opened before dest, so a missing source throws before dest is created
            // or truncated.
            FileInputStream inStream = new FileInputStream(ff);

            Log.d("JORDANN98", "moveFile2Recyclerbin:fileeeee " + ff);
            Log.d("JORDANN98", "moveFile2Recyclerbin:file2222 " + dest);

            FileOutputStream outStream = new FileOutputStream(dest);

            byte[] buffer = new byte[1024];

            int length;

            // Copies in 1024-byte chunks until read returns -1 at end of file.
            while ((length = inStream.read(buffer)) > 0) {

                outStream.write(buffer, 0, length);

            }

            // dest is closed before the scan is requested, so the scanner sees the complete copy.
            outStream.close();
            activity.runOnUiThread(new DocumentAdapter$10(this, dest));

            inStream.close();

            // Deleting the original is posted only after the copy finished without an exception.
            // runOnUiThread runs it at once when already on the UI thread, otherwise it is queued
            // after the scan request.
            activity.runOnUiThread(new DocumentAdapter$11(this, ff, position));


        } catch (Exception e) {

            // On any failure the error is only logged and neither runnable is posted, so the
            // original file stays in place.
            Log.d("JORDANN98", "moveFile2Recyclerbin:catchhhhh " + e.getMessage());


            e.printStackTrace();
        }
    }
}
