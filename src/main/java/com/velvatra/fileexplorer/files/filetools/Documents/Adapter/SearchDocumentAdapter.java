/*
 * Shows document search results in a RecyclerView, one row per item with a type icon, size, date
 * and shortened file name. The constructor copies the given list into items, which binding and the
 * item count read, while sourceItems keeps the caller's list itself. Binding fills only
 * DocumentInfo rows and attaches a listener that opens the file in another app through a
 * FileProvider URI. Nested comparators order DocumentInfo by date, path or size, ascending or
 * descending.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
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

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import unnamed.CommonHelpersKt;
import unnamed.DebugLogger;
import unnamed.UiHelpers;

public class SearchDocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Copy of the constructor list, so later changes to the caller's list do not change what is
     * displayed or counted.
     */
    public final ArrayList items;
    /**
     * Keeps the caller's original list reference, unlike items.
     */
    public List sourceItems = null;

    public SearchDocumentAdapter(Activity mContext, ArrayList items) {
        this.activity = mContext;
        this.items = new ArrayList(items);
        this.sourceItems = items;
        new PrefManager(mContext);


        Log.e("Rowan", "SearchImageAdapter------------>: " + items.size());
    }
    /**
     * Picks a unit by 1024-based thresholds and formats the value with two decimals; for example,
     * 1572864 bytes is below 1073741824, so it is divided by 1048576 to give 1.5 with the " Mb"
     * suffix. Values under 1048576 always use Kb, even a few bytes, and sizes of 1099511627776 or
     * more return an empty string.
     */
    public static String formatSize(long v) {
        DecimalFormat format = new DecimalFormat("0.00");
        float size = v;
        if (size < 1048576F) return DebugLogger.formatWithSuffix(format, size / 1024f, new StringBuilder(), " Kb");
        if (size < 1073741824F) return DebugLogger.formatWithSuffix(format, size / 1048576f, new StringBuilder(), " Mb");
        if (size < 1099511627776F) return DebugLogger.formatWithSuffix(format, size / 1073741824f, new StringBuilder(), " Gb");
        return "";
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to parent, since RecyclerView attaches it itself;
        // each child view is then looked up once and kept on the holder for reuse.
        View v = CommonHelpersKt.inflateLayout(parent, R.layout.theme_doc_category_list_item, parent, false);
        ImageViewHolder viewHolder = new ImageViewHolder(v);
        viewHolder.icon = v.findViewById(R.id.icon);
        viewHolder.sizeText = v.findViewById(R.id.size);
        viewHolder.dateText = v.findViewById(R.id.data);
        viewHolder.nameText = v.findViewById(R.id.name);
        viewHolder.itemLayout = v.findViewById(R.id.item_layout);
        viewHolder.badge = v.findViewById(R.id.badge);
        return viewHolder;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        Log.e("Rowan", "pos------------>: " + position);
        Object item = items.get(position);
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // The badge is hidden on every bind, so a recycled row never keeps a badge from its last
        // item.
        imageViewHolder.badge.setVisibility(View.GONE);

        // Only DocumentInfo items are filled; any other item only gets its badge hidden and keeps
        // its old texts and listener.
        if (items.get(position) instanceof DocumentInfo) {
            DocumentInfo file = (DocumentInfo) item;

            String path = file.path;
            Log.e("Rowan", "path------------>: " + path);
            long size = file.size;
            Log.e("Rowan", "size------------>: " + formatSize(size));
            imageViewHolder.sizeText.setText(formatSize(size));

            if (path != null) {
                // A path ending in a space gets no icon change; the suffix checks are
                // case-sensitive, and an unmatched extension also leaves the icon as it was.
                if (!path.endsWith(" ")) {
                    if (path.endsWith(".pdf")) {
                        imageViewHolder.icon.setImageResource(R.drawable.pdf_file);
                    } else if (path.endsWith(".docx")) {
                        imageViewHolder.icon.setImageResource(R.drawable.docx_file);
                    } else if (path.endsWith(".html")) {
                        imageViewHolder.icon.setImageResource(R.drawable.html_file);
                    } else if (path.endsWith(".ppt")) {
                        imageViewHolder.icon.setImageResource(R.drawable.ppt_file);
                    } else if (path.endsWith(".pptx")) {
                        imageViewHolder.icon.setImageResource(R.drawable.ppt_file);
                    } else if (path.endsWith(".txt")) {
                        imageViewHolder.icon.setImageResource(R.drawable.txt_file);
                    } else if (path.endsWith(".xlsx")) {
                        imageViewHolder.icon.setImageResource(R.drawable.xlsx_file);
                    }
                }
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Calendar calendar = Calendar.getInstance();
            String today = UiHelpers.formatAndAddToCalendar(calendar, dateFormat, Calendar.DAY_OF_MONTH, -1);
            String yesterday = UiHelpers.formatCalendarTime(calendar, dateFormat);

            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            // Dates are compared as dd-MM-yyyy strings, so a match depends only on the calendar
            // day and not the time.
            String fileDate = outputFormat.format(file.date);

            // Check if the file's date matches today's or yesterday's date
            if (fileDate.equals(today)) {
                imageViewHolder.dateText.setText("Today");
            } else if (fileDate.equals(yesterday)) {
                imageViewHolder.dateText.setText("Yesterday");
            } else {
                // Otherwise, display the file's date
                imageViewHolder.dateText.setText(fileDate);
            }

            File file2 = new File(file.path);
            if (file2.getName() != null) {
                // Names of 19 or more characters keep their first 15 and last 4 characters joined
                // with "..."; for example, "quarterly_budget_summary.pdf" (28 characters) is split
                // into "quarterly_budge" and ".pdf". Shorter names are shown whole.
                if (file2.getName().length() >= 19) {
                    String substring = file2.getName().substring(0, Math.min(file2.getName().length(), 15));
                    String substring2 = file2.getName().substring(Math.max(file2.getName().length() - 4, 0));
                    String concatThree = CommonHelpersKt.concatThree(substring, "...", substring2);
                    imageViewHolder.nameText.setText(concatThree);

                } else {
                    imageViewHolder.nameText.setText(file2.getName());
                }
            }
            // A new listener is set on every bind, replacing the one from the row's previous item.
            imageViewHolder.itemLayout.setOnClickListener(new OpenDocumentClickListener(this, file));


        }
    }

    @Override
    public final int getItemCount() {
        // Counts the copied list, including items that are not DocumentInfo.
        return items.size();
    }


    /**
     * Holds the row views that onCreateViewHolder looks up, so binding needs no findViewById
     * calls.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView sizeText;
        public TextView dateText;
        public TextView nameText;
        public LinearLayout itemLayout;
        public ImageView badge;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Opens the row's document in an external app chosen by the system for its MIME type.
     */
    static class OpenDocumentClickListener implements View.OnClickListener {
        public final SearchDocumentAdapter adapter;
        public final DocumentInfo documentInfo;

        public OpenDocumentClickListener(SearchDocumentAdapter adapter, DocumentInfo documentInfo) {
            this.adapter = adapter;
            this.documentInfo = documentInfo;
        }

        @Override
        public final void onClick(View v) {
            String filePath = this.documentInfo.path;
            Context context = this.adapter.activity;

            try {
                File file = new File(filePath);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The authority is the package name plus ".provider" and must match a provider
                // declared for the app; getUriForFile throws IllegalArgumentException for files
                // outside its configured paths, which the catch below does not handle.
                Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
                String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (mimeType != null) {
                    intent.setDataAndType(uri, mimeType);
                } else {
                    intent.setDataAndType(uri, "*/*");
                }

                // The read grant lets the receiving app open the content URI without its own
                // storage access.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Reached when no installed app handles a VIEW intent for this URI and type.
                Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT).show();
            }
        }
    }

    static class DateAscendingComparator implements Comparator<DocumentInfo> {
        DateAscendingComparator() {
        }

        @Override
        public final int compare(DocumentInfo item1, DocumentInfo item2) {
            // Orders by the date fields' natural ordering, oldest first; a null date in either
            // item throws.
            return item1.date.compareTo(item2.date);
        }
    }

    static class DateDescendingComparator implements Comparator<DocumentInfo> {
        DateDescendingComparator() {
        }

        @Override
        public final int compare(DocumentInfo item1, DocumentInfo item2) {
            // Swaps the operands of the ascending comparison, so the newest dates come first.
            return item2.date.compareTo(item1.date);
        }
    }

    static class PathAscendingComparator implements Comparator<DocumentInfo> {
        PathAscendingComparator() {
        }

        @Override
        public final int compare(DocumentInfo item1, DocumentInfo item2) {
            // Plain String comparison, so paths sort by character code and uppercase sorts before
            // lowercase.
            return item1.path.compareTo(item2.path);
        }
    }

    static class PathDescendingComparator implements Comparator<DocumentInfo> {
        PathDescendingComparator() {
        }

        @Override
        public final int compare(DocumentInfo item1, DocumentInfo item2) {
            return item2.path.compareTo(item1.path);
        }
    }

    static class SizeAscendingComparator implements Comparator<DocumentInfo> {
        SizeAscendingComparator() {
        }

        @Override
        public final int compare(DocumentInfo item1, DocumentInfo item2) {
            // Compares with explicit branches instead of subtraction, so extreme long sizes cannot
            // overflow into the wrong sign.
            return item1.size < item2.size ? -1 : item1.size > item2.size ? 1 : 0;
        }
    }

    static class SizeDescendingComparator implements Comparator<DocumentInfo> {
        SizeDescendingComparator() {
        }

        @Override
        public final int compare(DocumentInfo item1, DocumentInfo item2) {
            // Returns the opposite signs of the ascending comparator, so larger files come first
            // and equal sizes stay 0.
            return item1.size < item2.size ? 1 : item1.size > item2.size ? -1 : 0;
        }
    }

    static class NullThrowingRunnable implements Runnable {
        @Override
        public final void run() {
            // always fails with a NullPointerException
            throw null;
        }
    }
}
