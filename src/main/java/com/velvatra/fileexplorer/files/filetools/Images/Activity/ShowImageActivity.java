/*
 * Full-screen image viewer that pages through GalleryInfo entries from the launching Intent, given
 * either as a serialized list or as parallel path, title, size and date lists that onCreate turns
 * into one. onCreate must fill intentList and currentPosition before bindViews and setupViewPager
 * run, since both read them to set the title and starting page. The page listener keeps
 * currentPosition in step with the visible page, and the share and delete handlers act on the
 * entry at that index. Deleting either removes the file outright or copies it into the recycle bin
 * folder, records it through DBRecyclerHandler and removes the source, then refreshes the pager
 * and closes once no images are left.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Adapter.ViewPager_Adapter;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;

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

import unnamed.MultiCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;

public class ShowImageActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public ViewPager_Adapter pagerAdapter;
    /**
     * Index into intentList of the page on screen; read from the Intent, reset to 0 when out of
     * range, and updated by the page listener on each swipe.
     */
    public int currentPosition = 0;
    /**
     * Static, so the view is held at class level and each bindViews call overwrites it with the
     * newest activity's view.
     */
    public static TextView titleText;
    public ImageView backButton;
    /**
     * Also static; the same class-level sharing applies to these bars.
     */
    public static LinearLayout infoBar, deleteBar, shareBar, moreBar, titleView;
    /**
     * Created in onCreate and used only by the delete handler to record files moved to the bin.
     */
    public DBRecyclerHandler dbHandler;
    /**
     * The same list object is passed to the adapter's constructor; the delete handler removes
     * entries from it and then notifies the adapter.
     */
    public List<GalleryInfo> intentList;

    /**
     * Picks the largest unit below the value in steps of 1024 and formats with two decimals: 1536
     * is below 1048576, so it gives 1536/1024 = "1.50 KB", and 5242880 gives "5.00 MB". Anything
     * under 1 KB still shows in KB, so 512 gives "0.50 KB", and values of 1024 GB or more fall
     * through to an empty string.
     */
    public static String formatFileSize(long size) {
        try {
            DecimalFormat df = new DecimalFormat("0.00");
            float sizeKb = 1024.0f;
            float sizeMb = sizeKb * sizeKb;
            float sizeGb = sizeMb * sizeKb;
            float sizeTerra = sizeGb * sizeKb;

            if (size < sizeMb) {
                return df.format(size / sizeKb) + " KB";
            } else if (size < sizeGb) {
                return df.format(size / sizeMb) + " MB";
            } else if (size < sizeTerra) {
                return df.format(size / sizeGb) + " GB";
            }
            return "";
        } catch (Exception e) {
            Log.e("ShowImageActivity", "Error formatting file size: " + e.getMessage(), e);
            return "0 KB";
        }
    }

    /**
     * Expects the text form of a Date, with its time zone name. It
     * returns only the clock time, for example "14:30:05 PM". Text that fails to parse gives an
     * empty string.
     */
    public final String formatTime(String string) {
        try {
            // Locale.ENGLISH matches the English day and month names of Date.toString, which is
            // the text the delete handler passes in through String.valueOf(date).
            Date t = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH).parse(string);
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss a", Locale.ENGLISH); // 24-hour format with AM/PM

            String pattern = formatter.toPattern().replace("a", "a");
            formatter.applyPattern(pattern);

            return formatter.format(t);
        } catch (ParseException e) {
            Log.e("ShowImageActivity", "Error parsing time: " + e.getMessage());
            return "";
        } catch (Exception e) {
            Log.e("ShowImageActivity", "Error getting time: " + e.getMessage(), e);
            return "";
        }
    }

    /**
     * Looks up views in the layout set by onCreate, so it must run after setContentView; it also
     * shows the starting entry's name when intentList and currentPosition are already set.
     */
    public final void bindViews() {
        infoBar = findViewById(R.id.infoImage);
        titleText = findViewById(R.id.titleImage);
        backButton = findViewById(R.id.backIcon);
        shareBar = findViewById(R.id.shareImageMain);
        deleteBar = findViewById(R.id.deleteIntentBar);
        moreBar = findViewById(R.id.moreIntentBar);
        titleView = findViewById(R.id.titleViewImage);
        viewPager = findViewById(R.id.pagerImage);

        // Set initial title
        if (titleText != null && intentList != null && currentPosition < intentList.size()) {
            titleText.setText(intentList.get(currentPosition).name);
        }
    }

    /**
     * Attaches an adapter over intentList, jumps to currentPosition and registers a listener that
     * keeps currentPosition and the title in step with swipes. It returns early when no pager was
     * found or no list was loaded; an error while building the adapter shows a toast and closes
     * the activity.
     */
    public final void setupViewPager() {
        if (viewPager == null || intentList == null) {
            Log.e("ShowImageActivity", "ViewPager or intentList is null");
            return;
        }

        try {
            pagerAdapter = new ViewPager_Adapter(intentList, this);
            new ArrayList<>();
            viewPager.setAdapter(pagerAdapter);
            // The listener is added only after this jump, so the starting page does not pass
            // through onPageSelected; bindViews has already set its title.
            viewPager.setCurrentItem(currentPosition);

            pagerAdapter.notifyDataSetChanged();

            // Set up page change listener
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Stored first so the share and delete handlers act on the page the user
                    // swiped to, even when the title update below is skipped for a null entry or
                    // name.
                    currentPosition = position;
                    if (titleText != null && intentList != null && position < intentList.size()) {
                        GalleryInfo info = intentList.get(position);
                        if (info != null && info.name != null) {
                            titleText.setText(info.name);
                        }
                    }
                }
            });

            Log.d("DEVONE", "onCreate: vvvvvvvvvvv" + intentList.size());
        } catch (Exception e) {
            Log.e("ShowImageActivity", "Error setting up ViewPager: " + e.getMessage(), e);
            Toast.makeText(this, "Error loading images", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The counter is advanced only when a network connection is reported; every branch ends by
        // finishing the activity.
        if (AdsConstant.isNetworkConnected(this)) {
            AppConstant.secondaryValue++;
            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ShowImageActivity.this)) {
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The saved language is applied before setContentView, so any locale change it makes
            // is in place when the layout is inflated.
            FileManagerSPreference sPreference = new FileManagerSPreference(this);
            String languageLocale = sPreference.getLanguage();
            AdsConstant.setAppLocale(this, languageLocale);
            setContentView(R.layout.activity_show_image);
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.show_image_parent), new MultiCallback(0));

            // API 30 and later hide navigation through WindowInsetsController; older versions use
            // the view flags for hidden, sticky-immersive navigation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController windowInsetsController = getWindow().getInsetsController();
                if (windowInsetsController != null) {
                    SystemApiHelper.hideNavigationBars(windowInsetsController);
                    SystemBarsHelper.applyBarsBehavior(windowInsetsController);
                }
            } else {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            }
            Log.d("DEVTWO06", "onCreate:********************** ");
            // Initialize database handler
            dbHandler = new DBRecyclerHandler(this);

            // Get intent data
            Intent intent = getIntent();
            // Defaults to 0 when the launcher sent no position.
            currentPosition = intent.getIntExtra("position", 0);
            Log.d("ShowImageActivity", "Received position: " + currentPosition);

            // Get all data from intent
            ArrayList<String> imagePaths = intent.getStringArrayListExtra("image_paths");
            ArrayList<String> imageTitles = intent.getStringArrayListExtra("image_titles");
            ArrayList<String> imageSizes = intent.getStringArrayListExtra("image_sizes");
            ArrayList<Long> imageDates = (ArrayList<Long>) intent.getSerializableExtra("image_dates");

            Log.d("ShowImageActivity", "Received imagePaths: " + (imagePaths != null ? imagePaths.size() : "null"));

            // Get intentList from intent
            intentList = (List<GalleryInfo>) intent.getSerializableExtra("list");
            Log.d("ShowImageActivity", "Received intentList: " + (intentList != null ? intentList.size() : "null"));

            // If intentList is null but we have paths, create intentList
            if (intentList == null && imagePaths != null) {
                Log.d("ShowImageActivity", "Creating intentList from new format");
                intentList = new ArrayList<>();
                for (int i = 0; i < imagePaths.size(); i++) {
                    String path = imagePaths.get(i);
                    String title = (imageTitles != null && i < imageTitles.size()) ? imageTitles.get(i) : "";
                    String size = (imageSizes != null && i < imageSizes.size()) ? imageSizes.get(i) : "0";
                    long dateValue = (imageDates != null && i < imageDates.size()) ? imageDates.get(i) : 0;
                    Date date = dateValue > 0 ? new Date(dateValue) : new Date();
                    GalleryInfo info = new GalleryInfo(title, path, "", size, date);
                    intentList.add(info);
                }
                Log.d("ShowImageActivity", "Created intentList with " + intentList.size() + " items");
            }

            // Validate data
            if (intentList == null || intentList.isEmpty()) {
                Toast.makeText(this, "No images to display", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            // Validate position
            if (currentPosition < 0 || currentPosition >= intentList.size()) {
                currentPosition = 0;
            }

            // Order matters: bindViews finds the pager that setupViewPager then fills.
            bindViews();
            setupViewPager();

            if (backButton != null) {
                backButton.setOnClickListener(v -> onBackPressed());
            }

            // Shares the current image: the file is exposed through a FileProvider whose authority
            // is the package name plus ".provider", which has to match a provider declared for the
            // app, and a missing file gives a toast instead of a chooser.
            if (moreBar != null) {
                moreBar.setOnClickListener(v -> {
                    try {
                        if (intentList != null && currentPosition >= 0 && currentPosition < intentList.size()) {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("image/*");

                            String imagePath = intentList.get(currentPosition).path;
                            File file = new File(imagePath);
                            if (file.exists()) {
                                Uri uri = FileProvider.getUriForFile(
                                    ShowImageActivity.this,
                                    getApplicationContext().getPackageName() + ".provider",
                                    file
                                );
                                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                startActivity(Intent.createChooser(shareIntent, "Share Image"));
                            } else {
                                Toast.makeText(ShowImageActivity.this, "File not found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ShowImageActivity", "Error sharing image: " + e.getMessage(), e);
                        Toast.makeText(ShowImageActivity.this, "Error sharing image", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // Tapping the title area opens the delete dialog; its checkbox chooses between
            // permanent deletion when checked and moving to the recycle bin when unchecked, and
            // swaps the dialog title to match.
            if (titleView != null) {
                titleView.setOnClickListener(v -> {
                    Dialog dialog = new Dialog(ShowImageActivity.this);
                    dialog.setContentView(LayoutInflater.from(ShowImageActivity.this).inflate(R.layout.del_bottom_sheet_root, null));
                    dialog.setCancelable(true);
                    dialog.show();
                    TextView title = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.delTitle);
                    RelativeLayout btnDel = dialog.findViewById(R.id.delBtn);
                    RelativeLayout btnBack = dialog.findViewById(R.id.imgCancel);
                    CheckBox checkBox = dialog.findViewById(R.id.checkAllDel);
                    if (checkBox != null) {
                        checkBox.setOnClickListener(view1 -> {
                            if (checkBox.isChecked()) {
                                title.setText(getResources().getString(R.string.title_bottom_del_con));
                            } else {
                                title.setText(getResources().getString(R.string.title_bottom_del));
                            }
                        });
                    }

                    if (btnBack != null) {
                        btnBack.setOnClickListener(view1 -> dialog.dismiss());
                    }
                    if (btnDel != null) {
                        btnDel.setOnClickListener(view1 -> {
                            try {
                                // Date, time and size are captured before any removal, because
                                // removing the entry makes currentPosition point at the following
                                // image.
                                if (intentList != null && currentPosition >= 0 && currentPosition < intentList.size()) {
                                    // Get the current image info before deleting
                                    File originalFile = new File(intentList.get(currentPosition).path);
                                    String now = formatTime(String.valueOf(intentList.get(currentPosition).date));
                                    String dateStr = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                                            .format(intentList.get(currentPosition).date);
                                    // Long.parseLong throws on a non-numeric size, which lands in
                                    // the catch below before any file is touched.
                                    String sizeFormat = formatFileSize(Long.parseLong(intentList.get(currentPosition).size));

                                    // Check if we should delete permanently
                                    if (checkBox != null && checkBox.isChecked()) {
                                        // Delete permanently
                                        intentList.remove(currentPosition);
                                        if (originalFile.exists()) {
                                            if (originalFile.delete()) {
                                                Toast.makeText(ShowImageActivity.this, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(ShowImageActivity.this, "Failed to delete file", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(ShowImageActivity.this, "File not found", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        // Move to recycle bin
                                        String recyclePath = AdsConstant.recyclerBinPath;
                                        File recycleBinDir = new File(recyclePath);
                                        // The bin folder is created on first use, together with
                                        // any missing parent folders.
                                        if (!recycleBinDir.exists()) {
                                            recycleBinDir.mkdirs();
                                        }
                                        // This string and destFile below name the same file only
                                        // if recyclerBinPath ends with a separator. The database
                                        // row keeps this string, not destFile's path. A name
                                        // already taken in the bin gets a numeric prefix.
                                        String binName = DBRecyclerHandler.freeBinName(new File(recyclePath), originalFile.getName());
                                        String destPath = recyclePath + binName;
                                        dbHandler.getWritableDatabase();

                                        // Copy file to recycle bin
                                        File destFile = new File(recyclePath, binName);
                                        // copyFile deletes the source only after the copy loop
                                        // ends and the output stream is closed. The row is written
                                        // and the entry removed from intentList only once the
                                        // file is in the bin and the source is gone.
                                        copyFile(new File(originalFile.getPath()), destFile);
                                        // If the source survived or no copy exists, the handler
                                        // returns with the list and database unchanged and the
                                        // dialog still open.
                                        if (originalFile.exists() || !destFile.exists()) {
                                            Toast.makeText(ShowImageActivity.this, "Error deleting file", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        // The row keeps the original path next to the bin path,
                                        // with the date as dd-MM-yyyy, the time from formatTime,
                                        // and the size as formatted text such as "1.50 KB" rather
                                        // than a byte count.
                                        dbHandler.insertRecycled(originalFile.getPath(), destPath, originalFile.getName(), dateStr, sizeFormat, now);
                                        intentList.remove(currentPosition);
                                    }

                                    // Update the adapter
                                    if (pagerAdapter != null) {
                                        pagerAdapter.notifyDataSetChanged();
                                    }
                                    dialog.dismiss();

                                    // If this was the last image, close the activity
                                    if (intentList.isEmpty()) {
                                        finish();
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("ShowImageActivity", "Error deleting file: " + e.getMessage(), e);
                                Toast.makeText(ShowImageActivity.this, "Error deleting file", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                });
            }

        } catch (Exception e) {
            Log.e("ShowImageActivity", "Error in onCreate: " + e.getMessage(), e);
            Toast.makeText(this, "Error initializing image viewer", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Copies source to dest in 1 KB chunks, asks the media scanner to index dest, then deletes
     * source with a toast for the outcome. It is called from the delete dialog's click handler on
     * the UI thread, where runOnUiThread runs its action at once, so the deletion has happened by
     * the time this returns. Any exception is printed and swallowed, so callers check the files
     * afterwards.
     */
    public final void copyFile(File source, File dest) {
        try {
            FileInputStream inStream = new FileInputStream(source);
            FileOutputStream outStream = new FileOutputStream(dest);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // bytes actually read.
            while ((length = inStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, length);
            }

            outStream.close();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Trigger media scanner to update the gallery
                    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(dest));
                    // ACTION_MEDIA_SCANNER_SCAN_FILE asks the system media scanner to add the
                    // copied file to the media store.
                    sendBroadcast(scanIntent);
                }
            });

            inStream.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Delete the original file
                    if (source.exists()) {
                        if (source.delete()) {
                            Toast.makeText(ShowImageActivity.this, "File deleted successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ShowImageActivity.this, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, not only on creation, so coming back to the viewer counts
        // again.
        AdsConstant.reportScreenViewed("ShowImageActivity");
    }

}
