/*
 * Shows one folder's images full screen in a ViewPager and lets the user share or delete the image
 * on the current page. The launching Intent supplies the image list, the starting index and the
 * folder name. onCreate hands that same list to the adapter, and a page listener keeps the
 * position field in step, so share and delete act on the visible image. A delete either removes
 * the file outright or copies it into the recycle-bin directory with moveFile, removes the source
 * and writes a row through DBRecyclerHandler, using formatTime and formatSize for the stored time
 * and size. When the list empties, or on back, the activity either finishes or reopens
 * Folder_Images_Activity with the folder name.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Activity;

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
import android.view.WindowInsets;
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.Image_Folderviepager_Adapter;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.UiHelpers;

public class Show_Folder_Images_Activity extends AppCompatActivity {
    /**
     * These views are static, so they hold the views of the most recently created instance and
     * other classes can read them without a reference to the activity. onCreate assigns them.
     */
    public static LinearLayout headerLayout;
    public static LinearLayout toolbarLayout;
    public static TextView titleText;
    public ImageView backButton;
    /**
     * This is a raw list, and every read casts its elements to GalleryInfo. onCreate replaces it
     * with the Intent's list and gives the adapter the same object, so removals here change what
     * the adapter shows once it is notified.
     */
    public List images = new ArrayList();
    public Image_Folderviepager_Adapter adapter;
    public ViewPager viewPager;
    public static LinearLayout bottomLayout, shareLayout;
    public DBRecyclerHandler dbHandler;
    /**
     * This is the index of the page on screen. It starts from the "position" extra (0 if absent),
     * onPageSelected updates it, and share and delete both index into images with it.
     */
    public int position = 0;
    /**
     * onCreate overwrites the default with the "Foldername" extra, which is null if the extra is
     * absent. The value is passed back as the "path" extra whenever Folder_Images_Activity is
     * reopened.
     */
    public String Foldername = "Image";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called before setContentView, so any configuration change it makes is in place
        // when the layout is inflated.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_show_folder_images);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), new unnamed.MultiCallback(9));


        // On API 30 and later the navigation bar is hidden through WindowInsetsController. Older
        // versions use the immersive flags instead. Either way, a swipe brings the bars back only
        // for a moment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }

        dbHandler = new DBRecyclerHandler(this);


        // Reading the current flags first keeps the immersive flags set above on older versions,
        // and only the light-status-bar bit is cleared. The status bar icons are then drawn light
        // over the colour set on the next line.
        Window window = getWindow();
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.viewbunner_color));


        Intent intent = getIntent();

        position = intent.getIntExtra("position", 0);
        Foldername = intent.getStringExtra("Foldername");
        // The cast is unchecked. If the "list" extra is missing, images becomes null and the
        // adapter block below shows "No Image Found" instead of building pages.
        images = (List) intent.getSerializableExtra("list");

        headerLayout = findViewById(R.id.header_layout);
        titleText = findViewById(R.id.title_text);
        backButton = findViewById(R.id.back_button);
        toolbarLayout = findViewById(R.id.toolbar_layout);
        bottomLayout = findViewById(R.id.bottom_layout);
        shareLayout = findViewById(R.id.layout_share);
        // Back goes through onBackPressed, so the toolbar button follows the same counter logic as
        // the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                try {
                    if (images.size() != 0) {
                        // FileProvider.getUriForFile needs the authority packageName + ".provider"
                        // to match a provider declared by the app, and the file's path to be
                        // covered by that provider's paths. Otherwise it throws, and the empty
                        // catch below means nothing happens on tap.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/jpeg");
                        // The position field follows the page on screen (onPageSelected).
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Show_Folder_Images_Activity.this, getPackageName() + ".provider", new File(((GalleryInfo) images.get(position)).path)));
                        startActivity(Intent.createChooser(intent, "Share Image"));
                    } else {
                        Toast.makeText(Show_Folder_Images_Activity.this, "Image is currupted", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }
        });
        LinearLayout layoutdelete2 = findViewById(R.id.layout_delete);
        layoutdelete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(Show_Folder_Images_Activity.this);
                dialog.setContentView(LayoutInflater.from(Show_Folder_Images_Activity.this).inflate(R.layout.dailogue_delete, null));
                dialog.setCancelable(true);
                dialog.show();

                final TextView textView = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.del_text);

                final RelativeLayout del = (RelativeLayout) dialog.findViewById(R.id.delete_layout);
                final RelativeLayout cancel = (RelativeLayout) dialog.findViewById(R.id.cancel_layout);
                final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.check_box);
                // The checkbox only switches the dialog's label between the delete and recycle-bin
                // strings. The choice itself is read from checkBox when the delete button is
                // pressed.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkBox.isChecked()) {
                            textView.setText(getResources().getString(R.string.delete));
                        } else {
                            textView.setText(getResources().getString(R.string.recycle_bin));

                        }
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            try {
                                // This bound check keeps a stale index from reaching images.get.
                                // An out-of-range position shows "Invalid position" and leaves the
                                // dialog open.
                                if (position >= 0 && position < images.size()) {
                                    File VdieoPosition = new File(((GalleryInfo) images.get(position)).path);

                                    // Date.toString gives the fixed form "EEE MMM dd HH:mm:ss zzz
                                    // yyyy", which is the pattern formatTime parses. That string
                                    // is turned back into a time-of-day string, and datetest holds
                                    // the day-month-year form for the bin row.
                                    String pathtest = String.valueOf(((GalleryInfo) images.get(position)).date);
                                    String newpath = formatTime(pathtest);

                                    Date date = ((GalleryInfo) images.get(position)).date;
                                    String datetest = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);

                                    // The size field is a string. A non-numeric value makes
                                    // Long.parseLong throw, and the outer catch swallows it, so
                                    // nothing is deleted and the dialog stays open. For example,
                                    // "2097152" is below 1073741824, so it gives 2097152 / 1048576
                                    // = "2.00 MB".
                                    String size = formatSize(Long.parseLong(((GalleryInfo) images.get(position)).size));
                                    Boolean isChecked = checkBox.isChecked();

                                    // Checked deletes the file for good, otherwise it goes to the recycle bin
                                    try{
                                        if (isChecked) {
                                            // The list entry is removed before the file is
                                            // touched, so it disappears from the pager even when
                                            // the file is missing or delete() returns false.
                                            images.remove(position);
                                            if (VdieoPosition.exists()) {
                                                boolean isDeleted = VdieoPosition.delete();
                                                if (isDeleted == true) {
                                                    Toast.makeText(Show_Folder_Images_Activity.this, "File Deleted", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(Show_Folder_Images_Activity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else {
                                            String RECYCLER_BIN_FILE_PATH = AdsConstant.recyclerBinPath;
                                            File f = new File(RECYCLER_BIN_FILE_PATH);
                                            if (!f.exists()) {
                                                f.mkdirs();
                                            }
                                            // This string is a plain concatenation, so it matches
                                            // targetLocation1 only if recyclerBinPath ends with a
                                            // separator. A name already taken in the bin gets a
                                            // numeric prefix.
                                            String binName = DBRecyclerHandler.freeBinName(new File(RECYCLER_BIN_FILE_PATH), VdieoPosition.getName());
                                            String str = RECYCLER_BIN_FILE_PATH + binName;

                                            dbHandler.getWritableDatabase();
                                            // The recycle-bin row is written only after the move
                                            // has left the file in the bin and removed the source.
                                            File sourceLocation1 = new File(VdieoPosition.getPath());

                                            File targetLocation1 = new File(RECYCLER_BIN_FILE_PATH, binName);

                                            int pos = position;
                                            moveFile(sourceLocation1, targetLocation1);
                                            // moveFile swallows its own exceptions, so success is
                                            // judged from the file system. The click handler runs
                                            // on the UI thread, where runOnUiThread executes its
                                            // Runnable at once, so the source delete inside
                                            // moveFile has already happened by this check. On
                                            // failure the method returns before the database row
                                            // and list removal, leaving the dialog open.
                                            if (sourceLocation1.exists() || !targetLocation1.exists()) {
                                                Toast.makeText(Show_Folder_Images_Activity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            // The row stores the original path, the path inside
                                            // the bin, the file name, the date, the formatted size
                                            // and the time string, in that order.
                                            dbHandler.insertRecycled(VdieoPosition.getPath(), str, VdieoPosition.getName(), datetest, size, newpath);
                                            images.remove(position);

                                        }
                                    }catch (Exception exception){

                                    }


                                    // This entry is removed by the same index from HomeActivity's
                                    // static list. The line is reached after either branch, and
                                    // also when the inner catch swallowed an exception.
                                    HomeActivity.imageList.remove(position);
                                    dialog.dismiss();
                                    // When the last image is gone, the folder screen is opened
                                    // with the folder name and this activity finishes instead of
                                    // showing an empty pager.
                                    if (images.size() == 0) {
                                        Intent intent = new Intent(Show_Folder_Images_Activity.this, Folder_Images_Activity.class);
                                        intent.putExtra("path", Foldername);
                                        startActivity(intent);
                                        finish();
                                    } else {

                                        // The adapter is set again so the ViewPager rebuilds its
                                        // pages from the shrunk list. The index is clamped:
                                        // deleting index 4 of 5 leaves 4 images, so page 3 is
                                        // shown.
                                        viewPager.setAdapter(adapter);
                                        viewPager.setCurrentItem(position < images.size() ? position : images.size() - 1);
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    Toast.makeText(Show_Folder_Images_Activity.this, "Invalid position", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                            }
                        } catch (Exception e2) {
                        }
                    }
                });
                dialog.show();
            }
        });

        viewPager = findViewById(R.id.viewPager);
        try {
            List list = this.images;
            if (list != null && list.size() > 0) {
                // The adapter gets a fresh positions list, a reference to this activity and the
                // shared images list, all set as fields before it is attached.
                Image_Folderviepager_Adapter image_Folderviepager_Adapter = new Image_Folderviepager_Adapter();
                image_Folderviepager_Adapter.positions = new ArrayList();
                image_Folderviepager_Adapter.activity = this;
                image_Folderviepager_Adapter.images = list;
                this.adapter = image_Folderviepager_Adapter;
                this.viewPager.setAdapter(image_Folderviepager_Adapter);
                this.viewPager.setCurrentItem(this.position);
                this.adapter.notifyDataSetChanged();
                // The listener is added after setCurrentItem, so position already holds the
                // Intent's index. From then on it follows each page the user settles on.
                this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int selected) {
                        position = selected;
                    }
                });
            } else {
                Toast.makeText(this, "No Image Found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * The method copies source to destination in 1 KB chunks, asks the media scanner to index the
     * copy, then deletes the source and shows a toast with the result. Any exception is printed
     * and swallowed. If the copy fails partway, the delete step is never reached and the source
     * stays, which the caller detects by checking both files.
     */
    public final void moveFile(File source, File destination) {
        try {
            Log.d("MANNNN98", "moveFile2Recyclerbin:tryyyyy ");
            FileInputStream fileInputStream = new FileInputStream(source);
            Log.d("MANNNN98", "moveFile2Recyclerbin:fileeeee " + source);
            Log.d("MANNNN98", "moveFile2Recyclerbin:file2222 " + destination);
            FileOutputStream fileOutputStream = new FileOutputStream(destination);
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of stream and never 0 for a non-empty buffer, so the loop
            // ends only at end of file.
            while ((read = fileInputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.close();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(destination);
                    scanIntent.setData(contentUri);
                    sendBroadcast(scanIntent);
                }
            });

            fileInputStream.close();
            // The source is deleted only after both streams are closed and the whole copy has been
            // written.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (source.exists()) {
                        boolean isDeleted = source.delete();
                        if (isDeleted) {
                            Toast.makeText(Show_Folder_Images_Activity.this, "File deleted successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Show_Folder_Images_Activity.this, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The input must match this pattern, the text form of a Date with its time zone name, or the
     * method returns null. The output mixes a 24-hour clock with an AM/PM marker, for example "14:05:09
     * PM".
     */
    public final String formatTime(String dateString) {
        // Locale.ENGLISH matches the English day and month names that Date.toString always
        // produces, whatever the default locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
        try {
            Date date = sdf.parse(dateString);
            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss a", Locale.ENGLISH);
            String pattern = outputFormat.toPattern();
            pattern = pattern.replace("a", "a");
            outputFormat.applyPattern(pattern);
            String formattedTime = outputFormat.format(date);
            // The result is also written to standard output before it is returned.
            System.out.println("Time: " + formattedTime);
            return formattedTime;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The thresholds are binary units: 1048576 is 1024², 1.0737418E9 is about 1024³ and
     * 1.09951163E12 is about 1024⁴. For example, 1536 gives 1536 / 1024 = "1.50 KB". Sizes of
     * 1024⁴ bytes or more return an empty string, and negative values fall into the KB branch.
     * DecimalFormat uses the default locale, so the decimal separator can be a comma.
     */
    public static String formatSize(long j) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        float f = (float) j;
        String str;
        StringBuilder str1;
        if (f < 1048576.0f) {
            str1 = new StringBuilder();
            str1.append(decimalFormat.format((double) (f / 1024.0f)));
            str1.append(" KB");
            str = str1.toString();
        } else if (f < 1.0737418E9f) {
            str1 = new StringBuilder();
            str1.append(decimalFormat.format((double) (f / 1048576.0f)));
            str1.append(" MB");
            str = str1.toString();
        } else if (f < 1.09951163E12f) {
            str1 = new StringBuilder();
            str1.append(decimalFormat.format((double) (f / 1.0737418E9f)));
            str1.append(" GB");
            str = str1.toString();
        } else {
            str = "";
        }
        return str;
    }

    @Override
    public final void onBackPressed() {
        // Online, each back press raises the shared AppConstant.secondaryValue counter. Once it
        // reaches AdsConstant.getOtherClickCount, the activity only finishes. Below that count,
        // and always when offline, the folder screen is reopened with the folder name.
        if (AdsConstant.isNetworkConnected(this)) {
            AppConstant.secondaryValue++;
            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                finish();
            } else {
                openActivityWithPath(Show_Folder_Images_Activity.this, Folder_Images_Activity.class, Foldername);
            }
        } else {
            openActivityWithPath(Show_Folder_Images_Activity.this, Folder_Images_Activity.class, Foldername);
        }
    }

    public final void openActivityWithPath(Context context, Class<?> cls, String path) {
        // The folder name travels as the "path" extra, the key Folder_Images_Activity is launched
        // with everywhere in this class.
        Intent intent = new Intent(context, cls);
        intent.putExtra("path", path);
        startActivity(intent);
        // This activity finishes after starting the target, so it does not stay on the back stack
        // beneath the folder screen.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("ShowFolderImagesActivity");
    }

    // Not used anywhere; running it always throws.
    static class ThrowingRunnable implements Runnable {
        @Override
        public void run() {
            throw null;
        }
    }

    // Ad callback that nothing registers; the dismiss and failure paths always throw.
    static class FullScreenAdCallback extends FullScreenContentCallback {
        FullScreenAdCallback() {
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            new Runnable() {
                @Override
                public void run() {
                    AppConstant.secondaryValue = 0;
                    throw null;
                }
            };
            throw null;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            throw null;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            String str = AdsConstant.recyclerBinPath;
        }
    }
}
