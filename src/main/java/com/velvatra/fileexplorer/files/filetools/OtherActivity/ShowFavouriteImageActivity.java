/*
 * Shows one image picked from a list passed in the launching intent and wires its bottom-panel
 * actions: share, delete and a details dialog. onCreate reads the list and the position, sets up
 * full-screen bars and loads the image with Glide. Share builds a FileProvider content URI for the
 * item's path. Delete confirms in a dialog, removes the database row and the file, then returns to
 * HomeActivity. The size and time text for the details dialog is computed once in onCreate, using
 * parseSize (size text to bytes), formatSize (bytes to a KB/MB/GB label) and formatTime.
 */
package com.velvatra.fileexplorer.files.filetools.OtherActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.IntentUtils;
import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;

public class ShowFavouriteImageActivity extends AppCompatActivity {
    /**
     * Static, so each new instance of this activity overwrites the view references held by any
     * earlier one.
     */
    public static TextView titleView;
    public static LinearLayout detailsLayout;
    public static LinearLayout bottomPanel, hiddenLayout;
    public ImageView backButton;
    public DBRecyclerHandler dbHandler;
    public static LinearLayout shareLayout;
    /**
     * Index into the intent's list; it is read once in onCreate (default 0) and used by every
     * handler below.
     */
    public int position = 0;
    /**
     * Only onCreate adds to this, and it adds just the current position, so the summed size below
     * is that one item's size.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();


    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the layout is inflated with strings for the saved
        // language.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());

        setContentView(R.layout.activity_show_favourite_image);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.topbaar), new SwitchingCallback(28));

        // API 30 and later hide the navigation bar through WindowInsetsController, while older
        // versions use the system UI flags, where IMMERSIVE_STICKY lets a swipe show the bars only
        // briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                SystemApiHelper.hideNavigationBars(controller);
                SystemBarsHelper.applyBarsBehavior(controller);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }

        dbHandler = new DBRecyclerHandler(this);

        // Set status bar color with light status bar icons
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Clears the light-status-bar bit so the status bar icons stay light on the app-colour
        // background.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.appcolor));

        Intent intent = getIntent();
        // Get the data passed by the caller
        position = intent.getIntExtra("position", 0);

        // Unchecked cast of the serialized extra; if the extra is missing, galleryList is null and
        // the first get below throws.
        List<GalleryInfo2> galleryList = (List<GalleryInfo2>) getIntent().getSerializableExtra("list");

        ImageView imageView = findViewById(R.id.zoomImageView);
        titleView = findViewById(R.id.titleView);
        detailsLayout = findViewById(R.id.detailsLayout);
        backButton = findViewById(R.id.backButton);

        //BottomPanel
        bottomPanel = findViewById(R.id.bottomPanel);
        hiddenLayout = findViewById(R.id.hiddenLayout);
        titleView = findViewById(R.id.titleView);
        shareLayout = findViewById(R.id.shareLayout);

        LinearLayout allFileDeleteLayout = findViewById(R.id.allFileDeleteLayout);

        hiddenLayout.setVisibility(View.GONE);

        Log.d("TAGPATH6363", "PAthhhh:---> " + galleryList.get(position).path);
        // Glide loads the file at the item's path asynchronously into the zoom view.
        Glide.with(this)
                .load(galleryList.get(position).path).into(imageView);

        titleView.setText(galleryList.get(position).name);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The share intent carries a content URI rather than a file path, so the receiving
                // app can read the image.
                Intent shareIntent = IntentUtils.createIntent(Intent.ACTION_SEND, "image/*");
                int currentPosition = position;

                String imagePath = galleryList.get(currentPosition).path;

                File imageFileToShare = new File(imagePath);
                // The authority is the package name plus ".provider", so a FileProvider with that
                // authority must be declared and must cover this path, otherwise getUriForFile
                // throws IllegalArgumentException.
                Uri imageContentUri = FileProvider.getUriForFile(ShowFavouriteImageActivity.this, getApplicationContext().getPackageName() + ".provider", imageFileToShare);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageContentUri);
                ShowFavouriteImageActivity.this.startActivity(Intent.createChooser(shareIntent, "Share Image"));


            }
        });

        allFileDeleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog bottomDialog = new Dialog(ShowFavouriteImageActivity.this);
                bottomDialog.setContentView(LayoutInflater.from(ShowFavouriteImageActivity.this).inflate(R.layout.dialog_category, null));
                bottomDialog.setCancelable(true);
                bottomDialog.show();

                TextView dialogTitle = (TextView) UiHelpers.findViewWithBackground(0, bottomDialog.getWindow(), bottomDialog, R.id.dialogTV);
                RelativeLayout dialogOk = bottomDialog.findViewById(R.id.btnOK);
                RelativeLayout dialogCancel = bottomDialog.findViewById(R.id.btnCancel);
                CheckBox mFilesCheckBox = bottomDialog.findViewById(R.id.mFilesCheckBox);

                dialogTitle.setText(getResources().getString(R.string.move_to_recycle));
                // The checkbox is hidden, so the title stays "move to recycle" and its listener
                // below has no effect unless the box is made visible.
                mFilesCheckBox.setVisibility(View.GONE);

                mFilesCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isChecked = mFilesCheckBox.isChecked();
                        if (isChecked) {
                            dialogTitle.setText(getResources().getString(R.string.move_to_recycle));
                        } else {
                            dialogTitle.setText(getResources().getString(R.string.delete_set));
                        }
                    }
                });

                dialogCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });

                dialogOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The File is built before the list entry is removed, because remove
                        // shifts later items down and a later get(position) would return the next
                        // image or go out of range.
                        File file = new File(galleryList.get(position).path);

                        String etime = formatTime(String.valueOf(galleryList.get(position).date));
                        String mimeType = galleryList.get(position).date;
                        // The database row is removed by the item's id before the in-memory entry
                        // is dropped, because the id is read from that entry.
                        dbHandler.deleteRecycled(galleryList.get(position).id);
                        galleryList.remove(position);
                        // The file is deleted only if it exists, and the result is only logged;
                        // the dialog closes and navigation continues either way.
                        if (file.exists()) {
                            Log.d("Pokiyaa", "exist------------>");
                            if (file.delete()) {
                                Log.d("Pokiyaa", "onClick: doneeeeeeee");
                            } else {
                                Log.d("Pokiyaa", "onClick: errorrrrrrrrrrrrrrrrrrrrrr");
                            }
                            Log.d("Pokiyaa", "onClick: delete  " + file.delete());

                        } else {
                            Log.d("Pokiyaa", "NOT exist------------>");
                        }

                        bottomDialog.dismiss();

                        // Opens HomeActivity and finishes this one. The toast appears whatever the
                        // delete outcome was.
                        Intent intent = new Intent(ShowFavouriteImageActivity.this, HomeActivity.class);
                        startActivity(intent);
                        Toast.makeText(ShowFavouriteImageActivity.this, "Image deleted", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });

                bottomDialog.show();
            }
        });

        titleView.setText(galleryList.get(position).name);

        // Tapping the image shows or hides the bottom panel that holds the share, delete and
        // details actions.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle visibility of the bottom panel
                if (bottomPanel.getVisibility() == View.VISIBLE) {
                    bottomPanel.setVisibility(View.GONE);
                } else {
                    bottomPanel.setVisibility(View.VISIBLE);
                }

            }
        });

        selectedPositions.add(position);

        String path = galleryList.get(position).path;
        String imageSize = galleryList.get(position).name;
        ArrayList<Long> list = new ArrayList<>();
        // A size string that parseSize rejects is skipped, so the total is 0 when the item's size
        // text cannot be parsed.
        for (int selectedPosition : selectedPositions) {
            String fileSize = galleryList.get(selectedPosition).size;
            try {
                list.add(parseSize(fileSize));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();  // Handle invalid size format
            }
        }

        long totalSizeInBytes = 0;
        for (long size : list) {
            totalSizeInBytes += size;
        }

        // For example, a stored size of "2.5 MB" gives 2621440 bytes from parseSize, and
        // formatSize turns that back into "2.50 MB".
        String FolderSize = formatSize(totalSizeInBytes);
        // Computed once here and captured by the details dialog; it is null when formatTime cannot
        // parse the stored date.
        String Etime = formatTime(String.valueOf(galleryList.get(position).date));
        String mimeType = galleryList.get(position).date;

        detailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = ShowFavouriteImageActivity.this;
                Dialog bottomDialog = new Dialog(context);
                bottomDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_details, null));
                // The dialog cannot be cancelled by back or an outside touch, so only the button
                // dismisses it.
                bottomDialog.setCancelable(false);
                bottomDialog.setCanceledOnTouchOutside(false);

                TextView dialogTitle = (TextView) UiHelpers.findViewWithBackground(0, bottomDialog.getWindow(), bottomDialog, R.id.tvTitle);
                TextView mFilesCount = bottomDialog.findViewById(R.id.tvTotalFiles);
                TextView mSize = bottomDialog.findViewById(R.id.tvTotalSize);
                TextView mTypeDate = bottomDialog.findViewById(R.id.tvTotalDate);
                TextView mName = bottomDialog.findViewById(R.id.tvfolderLocation);
                TextView mLabel = bottomDialog.findViewById(R.id.lblsize);
                TextView cancel = bottomDialog.findViewById(R.id.btnOk);

                LinearLayout folderCount = bottomDialog.findViewById(R.id.llFiles);
                LinearLayout mNumberFiles = bottomDialog.findViewById(R.id.llTotalFiles);
                LinearLayout luNumberFolder = bottomDialog.findViewById(R.id.llDetailsShow);

                LinearLayout lnPath = bottomDialog.findViewById(R.id.llfolderLocation);
                LinearLayout lnType = bottomDialog.findViewById(R.id.llTotalSize);
                LinearLayout lnDate = bottomDialog.findViewById(R.id.llTotalDate);
                LinearLayout lnMofifiedDate = bottomDialog.findViewById(R.id.llTotalDate);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });

                // The title shows the item's name, which is held in imageSize.
                dialogTitle.setText(imageSize);
                // The count is fixed at one, since the dialog describes a single image.
                mFilesCount.setText("1"+" "+"Files");
                mSize.setText(FolderSize);
                mName.setText(path);
                // Joins the raw date text and the formatted time; if Etime is null, string
                // concatenation inserts the text "null".
                mTypeDate.setText(mimeType + " " + Etime);
                mLabel.setText(ShowFavouriteImageActivity.this.getString(R.string.size));

                bottomDialog.show();

            }
        });

    }

    // Function to parse the size string into bytes
    public static long parseSize(String sizeStr) {
        // Upper-casing makes the unit check below case-insensitive, so "kb" and "KB" are treated
        // the same.
        sizeStr = sizeStr.trim().toUpperCase();

        // Clean up localized numbers or symbols
        sizeStr = sizeStr.replace("٠", "0")  // Arabic-Indic digits to standard digits
                .replace("١", "1")
                .replace("٢", "2")
                .replace("٣", "3")
                .replace("٤", "4")
                .replace("٥", "5")
                .replace("٦", "6")
                .replace("٧", "7")
                .replace("٨", "8")
                .replace("٩", "9")
                .replace(",", "");

        // Extract the numeric value using regex
        Pattern pattern = Pattern.compile("\\d+(\\.\\d+)?");
        // Takes the first number in the text, with or without a fraction, so "1.5 KB" yields 1.5.
        Matcher matcher = pattern.matcher(sizeStr);

        double value = 0;
        if (matcher.find()) {
            value = Double.parseDouble(matcher.group());  // Extract the numeric part
        } else {
            throw new IllegalArgumentException("Invalid size format: " + sizeStr);
        }

        // Handle different units
        if (sizeStr.endsWith(" KB")) {
            value *= 1024;
        } else if (sizeStr.endsWith(" MB")) {
            value *= 1024 * 1024;
        } else if (sizeStr.endsWith(" GB")) {
            // 1024 * 1024 * 1024 is 1073741824, which still fits in an int, and the multiplication
            // happens in double because value is a double.
            value *= 1024 * 1024 * 1024;
        } else if (sizeStr.endsWith(" B") || sizeStr.matches("\\d+(\\.\\d+)? B?")) {
            // Plain bytes, no conversion needed
        } else {
            // Reached for text such as "1.5KB" (no space before the unit) or "2 TB". A bare number
            // such as "512" is accepted as bytes by the match in the previous branch.
            throw new IllegalArgumentException("Invalid size format or unrecognized unit: " + sizeStr);
        }

        // The cast drops any fraction of a byte, so "0.5 KB" gives 512 and "1.3 B" gives 1.
        return (long) value;
    }

    public static String formatSize(long size) {
        // Define a DecimalFormat object to format the number with 2 decimal places
        DecimalFormat df = new DecimalFormat("0.00");

        // Sizes below 1 MB are always shown in KB, so 500 bytes gives "0.49 KB". Exactly 1048576
        // gives "1.00 MB", and 1 TB or more gives an empty string. DecimalFormat uses the default
        // locale, so the decimal separator can be a comma.
        if (size < 1024 * 1024) {
            // Size is less than 1 MB, use KB unit
            return df.format((float) size / 1024) + " KB";
        } else if (size < 1024 * 1024 * 1024) {
            // Size is between 1 MB and 1 GB, use MB unit
            return df.format((float) size / (1024 * 1024)) + " MB";
        } else if (size < 1024L * 1024 * 1024 * 1024) {
            // Size is between 1 GB and 1 TB, use GB unit
            return df.format((float) size / (1024 * 1024 * 1024)) + " GB";
        }

        // If the size is 1 TB or larger, return an empty string
        return "";
    }

    /**
     * Parses text in the layout that Date.toString produces (English day and month names and a
     * "GMT" offset) and returns only the time of day, or null on a parse failure.
     */
    public final String formatTime(String time) {
        // Format the date string to the desired format
        String formattedDate = null;
        // A new formatter is built on each call, because SimpleDateFormat keeps mutable parse
        // state.
        SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
        try {
            Date date = formatter.parse(time);

            // HH is the 24-hour clock combined with an AM/PM marker, so a time of 14:05:09 is
            // formatted as "14:05:09 PM".
            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss a", Locale.ENGLISH);
            outputFormat.applyPattern(outputFormat.toPattern().replace("a", "a"));
            String formattedTime = outputFormat.format(date);
            System.out.println("Time: " + formattedTime);
            Log.e("DDf", "gettime: ==========>" + formattedTime);

            formattedDate = formattedTime;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen view on each resume, including returns from the share chooser, and
        // not only on first creation.
        AdsConstant.reportScreenViewed("ShowFavouriteImageActivity");
    }
}
