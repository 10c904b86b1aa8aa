package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.videosss.Adapter.ViewPager_VidoeAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.MultiCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

/**
 * Full-screen pager over the GalleryInfo list passed in the intent. position tracks the page that
 * share and delete act on.
 */
public class ShowVidoesActivity extends AppCompatActivity {
    public ViewPager_VidoeAdapter adapter;
    public ViewPager viewPager;
    public int position = 0;
    public DBRecyclerHandler dbHandler;
    /**
     * These are static, so they hold the views of the most recently created instance.
     * ShowVidoesActivity$2 writes the title through titleView.
     */
    public static LinearLayout topBarLayout, bottomBarLayout, controlsLayout;
    public static TextView titleView;

    /**
     * Picks the unit from the size: 512 gives "0.50 KB", 1536 gives "1.50 KB" and 5242880 gives
     * "5.00 MB". Sizes under 1 KB still show in KB, and 1024^4 bytes or more return an empty
     * string.
     */
    public static String formatFileSize(long sizeInBytes) {
        float sizeInKB;
        float sizeInMB;
        float sizeInGB;

        // Built from the default locale, so the decimal separator may be a comma.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        float size = sizeInBytes;

        if (size < 1024.0f * 1024.0f) {
            sizeInKB = size / 1024.0f;
            return decimalFormat.format(sizeInKB) + " KB";
        } else if (size < 1024.0f * 1024.0f * 1024.0f) {
            sizeInMB = size / (1024.0f * 1024.0f);
            return decimalFormat.format(sizeInMB) + " MB";
        } else if (size < 1024.0f * 1024.0f * 1024.0f * 1024.0f) {
            sizeInGB = size / (1024.0f * 1024.0f * 1024.0f);
            return decimalFormat.format(sizeInGB) + " GB";
        } else {
            return "";
        }
    }

    public ImageView backButton;

    /**
     * Expects text matching the input pattern, the Date.toString form with its time zone name.
     * Anything else is logged and yields null. The output keeps the 24-hour HH and
     * adds an am/pm marker, so 14:03:09 becomes "14:03:09 PM".
     */
    public final String formatTime(String input) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss a", Locale.ENGLISH);
        try {
            Date date = inputFormat.parse(input);
            outputFormat.applyPattern(outputFormat.toPattern().replace("a", "a"));
            String formattedTime = outputFormat.format(date);
            System.out.println("Time: " + formattedTime);
            Log.e("DDf", "gettime: ==========>" + formattedTime);
            return formattedTime;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * super is never called, so leaving happens only through openActivity. Offline presses do not
     * advance the counter. Once the counter reaches getOtherClickCount, this activity is finished
     * first. Below that, it stays beneath the new VideosActivity.
     */
    @Override
    public void onBackPressed() {
        Log.d("ShowVidoesActivity", "onBackPressed called");

        if (AdsConstant.isNetworkConnected(this)) {
            AppConstant.secondaryValue++;
            Log.d("ShowVidoesActivity", "Device is online. otherclick count: " + AppConstant.secondaryValue);

            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                Log.d("ShowVidoesActivity", "Interstitial ad is NOT ready. Finishing activity.");
                finish();
                AdsConstant.openActivity(this, VideosActivity.class);
            } else {
                Log.d("ShowVidoesActivity", "Showing VideosActivity without ad.");
                AdsConstant.openActivity(this, VideosActivity.class);
            }
        } else {
            Log.d("ShowVidoesActivity", "Device is offline. Opening VideosActivity.");
            AdsConstant.openActivity(this, VideosActivity.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FileManagerSPreference prefManager = new FileManagerSPreference(this);
        String languageCode = prefManager.getLanguage();
        // Applied before setContentView so the inflated layout resolves strings in the chosen
        // language.
        AdsConstant.setAppLocale(this, languageCode);
        setContentView(R.layout.activity_show_video);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainS), new MultiCallback(8));

        // API 30 and up hide the navigation bar through WindowInsetsController. Older releases
        // fall back to the deprecated flags, where IMMERSIVE_STICKY lets a swipe show the bar only
        // briefly.
        if (Build.VERSION.SDK_INT >= 30) {
            android.view.WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                SystemApiHelper.hideNavigationBars(controller);
                SystemBarsHelper.applyBarsBehavior(controller);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        dbHandler = new DBRecyclerHandler(this);

        Window window = getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Clearing the light-status-bar flag makes the status icons light, to contrast with the
        // dark status bar color set below.
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        Intent intent = getIntent();
        // A missing position defaults to 0. The list arrives serialized and is cast without
        // checking element types.
        position = intent.getIntExtra("position", 0);
        List<GalleryInfo> list = (List<GalleryInfo>) intent.getSerializableExtra("list");

        viewPager = findViewById(R.id.view_pager);
        topBarLayout = findViewById(R.id.topbarll);
        titleView = findViewById(R.id.tittletitle);
        backButton = findViewById(R.id.back);
        bottomBarLayout = findViewById(R.id.bottombar);
        controlsLayout = findViewById(R.id.controltvll);


        backButton.setOnClickListener(new ShowVidoesActivity$1(this));

        // Guards list.get(position) and the pager start index. When it fails, nothing is wired and
        // only a toast appears.
        if (list != null && !list.isEmpty() && list.size() > position) {
            GalleryInfo currentItem = list.get(position);
            try {
                // Exceptions here are swallowed and may leave adapter null, which is why onPause
                // and onDestroy check it.
                adapter = new ViewPager_VidoeAdapter(this, list, viewPager);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(position);
                adapter.notifyDataSetChanged();
                // ShowVidoesActivity$2 keeps position in step with the visible page.
                viewPager.addOnPageChangeListener(new ShowVidoesActivity$2(this, list));
            } catch (Exception ignored) {
            }

            // Share and delete read position when clicked, not the value it has at this point.
            LinearLayout share = findViewById(R.id.share);
            share.setOnClickListener(new ShowVidoesActivity$3(this, list));

            LinearLayout delete = findViewById(R.id.delete);
            delete.setOnClickListener(new ShowVidoesActivity$4(this, list));
        } else {
            Toast.makeText(this, "List is empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies in 1 KB chunks, then scans the copy and deletes the source. It is called off the UI
     * thread, so runOnUiThread posts both tasks to run after the copy. Any exception skips the
     * deletion and leaves the source in place.
     */
    public final void moveFileToRecycleBin(File file1, File file2) {
        try {
            Log.d("SAMMMM98", "moveFile2Recyclerbin:tryyyyy ");
            FileInputStream fis = new FileInputStream(file1);
            Log.d("SAMMMM98", "moveFile2Recyclerbin:fileeeee " + file1);

            Log.d("SAMMMM98", "moveFile2Recyclerbin:file2222 " + file2);
            FileOutputStream fos = new FileOutputStream(file2);

            byte[] buf = new byte[1024];
            int i;

            while ((i = fis.read(buf)) > 0) {
                fos.write(buf, 0, i);
            }
            fos.close();
            runOnUiThread(new ShowVidoesActivity$5(this, file2));
            fis.close();

            runOnUiThread(new ShowVidoesActivity$6(this, file1));
        } catch (Exception e) {
            Log.d("SAMMMM98", "moveFile2Recyclerbin:catchhhhh " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so a return from the share chooser counts again.
        AdsConstant.reportScreenViewed("ShowVideosActivity");
        Log.e("WWQQQ", "onResume: ----------------------");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the visible page is paused; the others are left as they are.
        if (adapter != null && viewPager != null) {
            int currentPosition = viewPager.getCurrentItem();
            adapter.pauseVideoAt(currentPosition);
        }
    }

    @Override
    public void onDestroy() {
        // Pauses each page before super.onDestroy, while the activity is still alive.
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                adapter.pauseVideoAt(i);
            }
        }
        super.onDestroy();
    }
}
