/*
 * Shows a list of videos full screen in a swipeable pager, starting at the index passed in the
 * launching intent, and offers share and delete for whichever page is current. The GalleryInfo
 * list and the start index come from the intent extras "list" and "position". The instance field
 * position is written by the page listener and read by the share and delete listeners, and all
 * three hold the same list reference. Delete either removes the file at once or records it in
 * DBRecyclerHandler and copies it into the recycle bin on a worker thread. Back presses return to
 * VideosActivity and count up AppConstant.secondaryValue while online.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.app.Dialog;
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
import android.widget.VideoView;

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
import unnamed.UiHelpers;

/**
 * Hosts the pager and its listener classes; the nested listeners reach back into this activity for
 * position, adapter, viewPager and dbHandler.
 */
public class ShowVidoesActivity extends AppCompatActivity {
    /**
     * Stays null if the list check in onCreate fails or the adapter setup throws, which is why
     * onPause and onDestroy test it before use.
     */
    public ViewPager_VidoeAdapter adapter;
    public ViewPager viewPager;
    /**
     * Index into the shared list of the page on screen; share and delete act on the item at this
     * index, so it must stay below the list size.
     */
    public int position = 0;
    /**
     * Created in onCreate; the delete confirm listener writes recycle bin rows through it.
     */
    public DBRecyclerHandler dbHandler;
    /**
     * These are static, so they hold the views of the most recently created instance.
     * PageChangeListener writes the title through titleView.
     */
    public static LinearLayout topBarLayout, bottomBarLayout, controlsLayout;
    public static TextView titleView;

    /**
     * Picks the largest unit below the next threshold and prints two decimals with the default
     * locale's symbols. Anything under 1 MB is shown in KB, so 500 bytes gives 500/1024 = 0.488,
     * printed "0.49 KB". 1,572,864 bytes is at least 1024*1024 and gives "1.50 MB".
     */
    public static String formatFileSize(long sizeInBytes) {
        float sizeInKB;
        float sizeInMB;
        float sizeInGB;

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
            // Sizes of 1024^4 bytes or more fall through to an empty string.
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
            // Replacing "a" with itself leaves the pattern as it was, so the output stays
            // "HH:mm:ss a".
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
     * Every path opens VideosActivity. Only the online path changes the shared counter, and only
     * when it reaches the threshold is this activity finished first. Offline presses and presses
     * below the threshold leave it on the back stack.
     */
    @Override
    public void onBackPressed() {
        Log.d("ShowVidoesActivity", "onBackPressed called");

        if (AdsConstant.isNetworkConnected(this)) {
            AppConstant.secondaryValue++;
            Log.d("ShowVidoesActivity", "Device is online. otherclick count: " + AppConstant.secondaryValue);

            // With a threshold of 3 and a counter starting at 0, the third online press meets it;
            // the counter is set back to 0 only by ResetBackCountRunnable.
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
        AdsConstant.setAppLocale(this, languageCode);
        setContentView(R.layout.activity_show_video);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mainS), new MultiCallback(8));

        // API 30 and up hides the navigation bar through WindowInsetsController. Older versions
        // use the system UI flags: hide the bar, lay out as if it were hidden, and keep sticky
        // immersive mode so a swipe shows the bar only for a moment.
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
        // Reads the current flags and clears only the light status bar bit, so the flags set above
        // stay in place and the status bar icons are drawn light on the dark colorPrimaryDark
        // background.
        int flags = decor.getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        // The extra is read as Serializable and cast without a check; no other source for the list
        // exists in this activity.
        List<GalleryInfo> list = (List<GalleryInfo>) intent.getSerializableExtra("list");

        viewPager = findViewById(R.id.view_pager);
        topBarLayout = findViewById(R.id.topbarll);
        titleView = findViewById(R.id.tittletitle);
        backButton = findViewById(R.id.back);
        bottomBarLayout = findViewById(R.id.bottombar);
        controlsLayout = findViewById(R.id.controltvll);


        backButton.setOnClickListener(new BackClickListener(this));

        // Requires a non-empty list with the start index below its size; otherwise no adapter,
        // share or delete listener is attached and only the toast is shown.
        if (list != null && !list.isEmpty() && list.size() > position) {
            GalleryInfo currentItem = list.get(position);
            // Any exception during adapter setup is dropped; the share and delete listeners below
            // are still attached.
            try {
                adapter = new ViewPager_VidoeAdapter(this, list, viewPager);
                viewPager.setAdapter(adapter);
                // The page listener is added after this call, so it is not called for the starting
                // page and the title is not set by it here.
                viewPager.setCurrentItem(position);
                adapter.notifyDataSetChanged();
                // PageChangeListener keeps position in step with the visible page.
                viewPager.addOnPageChangeListener(new PageChangeListener(this, list));
            } catch (Exception ignored) {
            }

            // Share and delete get the same list object as the page listener, so a removal by
            // delete is seen by both of the others.
            LinearLayout share = findViewById(R.id.share);
            share.setOnClickListener(new ShareClickListener(this, list));

            LinearLayout delete = findViewById(R.id.delete);
            delete.setOnClickListener(new DeleteClickListener(this, list));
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

            // The loop ends when read returns -1 at end of file; each pass writes only the i bytes
            // just read.
            while ((i = fis.read(buf)) > 0) {
                fos.write(buf, 0, i);
            }
            // The output is closed before the scan is posted so the scanner sees the finished
            // copy, and the source is only queued for deletion after both streams are closed.
            fos.close();
            runOnUiThread(new ScanBinCopyRunnable(this, file2));
            fis.close();

            runOnUiThread(new DeleteSourceRunnable(this, file1));
        } catch (Exception e) {
            Log.d("SAMMMM98", "moveFile2Recyclerbin:catchhhhh " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("ShowVideosActivity");
        Log.e("WWQQQ", "onResume: ----------------------");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only the page on screen; the other pages are left as they are until onDestroy.
        if (adapter != null && viewPager != null) {
            int currentPosition = viewPager.getCurrentItem();
            adapter.pauseVideoAt(currentPosition);
        }
    }

    @Override
    public void onDestroy() {
        // Pauses every page index from 0 up to the adapter's count before the activity is torn
        // down.
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                adapter.pauseVideoAt(i);
            }
        }
        super.onDestroy();
    }

    /**
     * Sends the on-screen back button through onBackPressed, so it counts toward the same shared
     * counter as the system back key.
     */
    static class BackClickListener implements View.OnClickListener {
        public final ShowVidoesActivity activity;

        public BackClickListener(ShowVidoesActivity showVidoesActivity) {
            this.activity = showVidoesActivity;
        }

        @Override
        public void onClick(View view) {
            this.activity.onBackPressed();
        }
    }

    /**
     * Keeps playback, the title and the activity's position in step with the page the user swipes
     * to.
     */
    static class PageChangeListener implements ViewPager.OnPageChangeListener {
        public final ShowVidoesActivity activity;
        public final List list;

        public PageChangeListener(ShowVidoesActivity showVidoesActivity, List list) {
            this.activity = showVidoesActivity;
            this.list = list;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // Position is updated before the adapter check, so share and delete follow the new
            // page even when the adapter is null.
            this.activity.position = position;
            ViewPager_VidoeAdapter adapter = this.activity.adapter;
            if (adapter != null) {
                // pause the video of the previously shown page
                int previousPosition = adapter.playingPosition;
                // A playingPosition of -1 means no page is playing; selecting the page that is
                // already playing does not pause it.
                if (previousPosition != -1 && previousPosition != position) {
                    adapter.pauseVideoAt(previousPosition);
                }
                Log.d("ALEXXX5555", "startVideoPlayback:----- ");
                // The adapter may have no VideoView for this index yet; then nothing starts and
                // playingPosition keeps its old value.
                VideoView videoView = adapter.videoViews.get(position);
                if (videoView != null) {
                    Log.d("ALEXXX5555", "startVideoPlayback:---------********* ");
                    videoView.start();
                    // The play and pause icons are looked up in the VideoView's parent, and each
                    // is changed only if that parent holds it.
                    View parent = (View) videoView.getParent();
                    if (parent != null) {
                        ImageView playIcon = (ImageView) parent.findViewById(R.id.img_play);
                        ImageView pauseIcon = (ImageView) parent.findViewById(R.id.img_pause);
                        if (playIcon != null) {
                            playIcon.setVisibility(View.GONE);
                        }
                        if (pauseIcon != null) {
                            pauseIcon.setVisibility(View.VISIBLE);
                        }
                    }
                    adapter.playingPosition = position;
                }
                // Assumes list has the same indices as the adapter's pages.
                ShowVidoesActivity.titleView.setText(((GalleryInfo) this.list.get(position)).name);
            }
        }
    }

    /**
     * Shares the file of the current item through a FileProvider whose authority is the package
     * name plus ".provider"; that authority has to match a provider declared for the app or
     * getUriForFile throws.
     */
    static class ShareClickListener implements View.OnClickListener {
        public final ShowVidoesActivity activity;
        public final List list;

        public ShareClickListener(ShowVidoesActivity showVidoesActivity, List list) {
            this.activity = showVidoesActivity;
            this.list = list;
        }

        @Override
        public void onClick(View view) {
            try {
                Intent share1 = new Intent("android.intent.action.SEND");
                share1.setType("video/*");
                File imageFile = new File(((GalleryInfo) this.list.get(this.activity.position)).path);
                share1.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this.activity, this.activity.getApplicationContext().getPackageName() + ".provider", imageFile));
                this.activity.startActivity(Intent.createChooser(share1, "Share Image"));
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
    }

    /**
     * Builds the delete confirmation dialog and gives its checkbox, cancel and OK views their own
     * listeners, each holding this listener so it can reach the activity and the list.
     */
    static class DeleteClickListener implements View.OnClickListener {
        public final ShowVidoesActivity activity;
        public final List list;

        public DeleteClickListener(ShowVidoesActivity showVidoesActivity, List list) {
            this.activity = showVidoesActivity;
            this.list = list;
        }

        @Override
        public void onClick(View view) {
            Dialog d = new Dialog(this.activity);
            View v1 = LayoutInflater.from(this.activity).inflate(2131558618, null);
            d.setContentView(v1);
            d.setCancelable(true);
            d.show();
            TextView tvDialog = (TextView) UiHelpers.findViewWithBackground(0, d.getWindow(), d, 2131363381);
            RelativeLayout okBtn = (RelativeLayout) d.findViewById(2131363252);
            RelativeLayout cancelButton = (RelativeLayout) d.findViewById(2131362065);
            CheckBox checkBox = (CheckBox) d.findViewById(2131362204);
            checkBox.setOnClickListener(new DeleteCheckBoxClickListener(this, checkBox, tvDialog));
            cancelButton.setOnClickListener(new DeleteCancelClickListener(d));
            okBtn.setOnClickListener(new DeleteConfirmClickListener(this, checkBox, d));
            d.show();
        }
    }

    /**
     * Swaps the dialog message between two strings each time the checkbox is clicked; the checked
     * state is read again by the confirm listener to choose permanent deletion.
     */
    static class DeleteCheckBoxClickListener implements View.OnClickListener {
        public final DeleteClickListener clickListener;
        public final CheckBox checkBox;
        public final TextView tvDialog;

        public DeleteCheckBoxClickListener(DeleteClickListener showVidoesActivity$4, CheckBox checkBox, TextView textView) {
            this.clickListener = showVidoesActivity$4;
            this.checkBox = checkBox;
            this.tvDialog = textView;
        }

        @Override
        public void onClick(View view) {
            if (this.checkBox.isChecked()) {
                this.tvDialog.setText(this.clickListener.activity.getResources().getString(2131951765));
            } else {
                this.tvDialog.setText(this.clickListener.activity.getResources().getString(2131951928));
            }
        }
    }

    /**
     * Closes the dialog and leaves the list, the files and the database unchanged.
     */
    static class DeleteCancelClickListener implements View.OnClickListener {
        public final Dialog d;

        public DeleteCancelClickListener(Dialog dialog) {
            this.d = dialog;
        }

        @Override
        public void onClick(View view) {
            this.d.dismiss();
        }
    }

    /**
     * Deletes the current item. A checked box removes the file at once with no database row. An
     * unchecked box records the item in the recycle bin database and moves the file there on a
     * worker thread. Both paths then drop the item from the lists and refresh the pager or leave
     * it.
     */
    static class DeleteConfirmClickListener implements View.OnClickListener {
        public final DeleteClickListener clickListener;
        public final CheckBox checkBox;
        public final Dialog d;

        public DeleteConfirmClickListener(DeleteClickListener showVidoesActivity$4, CheckBox checkBox, Dialog dialog) {
            this.clickListener = showVidoesActivity$4;
            this.checkBox = checkBox;
            this.d = dialog;
        }

        @Override
        public void onClick(View view) {
            try {
                ShowVidoesActivity showVidoesActivity;
                GalleryInfo selectedFileInfo = (GalleryInfo) this.clickListener.list.get(this.clickListener.activity.position);
                File file = new File(selectedFileInfo.path);
                // The time, date and size strings are built before the branch, although only the
                // recycle bin path stores them.
                String ttt = this.clickListener.activity.formatTime(String.valueOf(((GalleryInfo) this.clickListener.list.get(this.clickListener.activity.position)).date));
                String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(((GalleryInfo) this.clickListener.list.get(this.clickListener.activity.position)).date);
                // The size is held as text and has to parse as a whole number of bytes before
                // formatFileSize turns it into a label.
                String fileSize = ShowVidoesActivity.formatFileSize(Long.parseLong(((GalleryInfo) this.clickListener.list.get(this.clickListener.activity.position)).size));
                // Checked means permanent: the item leaves the list before the file is removed, so
                // the list changes even when the file is already gone.
                if (this.checkBox.isChecked()) {
                    this.clickListener.list.remove(this.clickListener.activity.position);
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
                } else {
                    // Creates the bin folder, including missing parents, the first time it is
                    // needed.
                    File recycleDir = new File(AdsConstant.recyclerBinPath);
                    if (!recycleDir.exists()) {
                        recycleDir.mkdirs();
                    }
                    // A name already in the bin gets a number in front, so an earlier binned video is
                    // not overwritten.
                    File destinationFile = new File(AdsConstant.recyclerBinPath, DBRecyclerHandler.freeBinName(new File(AdsConstant.recyclerBinPath), file.getName()));
                    String absPath = destinationFile.getPath();
                    // The row stores the original path, the bin path, the name and the date, size
                    // and time strings, so the bin can show and locate each entry.
                    this.clickListener.activity.dbHandler.getWritableDatabase();
                    this.clickListener.activity.dbHandler.insertRecycled(file.getPath(), absPath, file.getName(), formattedDate, fileSize, ttt);
                    // The run method of the anonymous Runnable can only use final locals, so the
                    // source, destination and activity are copied into final locals first.
                    final File sourceFile = new File(file.getPath());
                    final File binFile = destinationFile;
                    int position2 = this.clickListener.activity.position;
                    final ShowVidoesActivity activity = this.clickListener.activity;
                    // The copy runs off the UI thread; moveFileToRecycleBin posts its UI work back.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            activity.moveFileToRecycleBin(sourceFile, binFile);
                        }
                    }).start();
                    // The item is removed from the list right after the thread starts, without
                    // waiting for the copy to finish.
                    this.clickListener.list.remove(this.clickListener.activity.position);
                }
                // The same index is removed from HomeActivity.videoList on both paths.
                HomeActivity.videoList.remove(this.clickListener.activity.position);
                this.d.dismiss();
                // An empty list opens VideosActivity. Otherwise the adapter is set again so the
                // pager rebuilds its pages from the shorter list. Deleting index 2 of 5 leaves 4
                // items, and position 2 now shows the video that was at index 3.
                if (this.clickListener.list.size() == 0) {
                    showVidoesActivity = this.clickListener.activity;
                    showVidoesActivity.startActivity(new Intent(showVidoesActivity, VideosActivity.class));
                } else {
                    this.clickListener.activity.viewPager.setAdapter(this.clickListener.activity.adapter);
                    this.clickListener.activity.viewPager.setCurrentItem(this.clickListener.activity.position);
                }
                showVidoesActivity = this.clickListener.activity;
                // The same toast is shown after both kinds of deletion.
                Toast.makeText(showVidoesActivity, "Image deleted", Toast.LENGTH_SHORT).show();
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
    }

    /**
     * Run on the UI thread after the copy is closed; it broadcasts a media scan request for the
     * bin copy so the media store picks it up.
     */
    static class ScanBinCopyRunnable implements Runnable {
        public final ShowVidoesActivity activity;
        public final File file2;

        public ScanBinCopyRunnable(ShowVidoesActivity showVidoesActivity, File file) {
            this.activity = showVidoesActivity;
            this.file2 = file;
        }

        @Override
        public void run() {
            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri contentUri = Uri.fromFile(this.file2);
            mediaScanIntent.setData(contentUri);
            this.activity.sendBroadcast(mediaScanIntent);
        }
    }

    /**
     * Run on the UI thread after the copy; it deletes the original and reports the result in a
     * toast. If the original no longer exists, it does nothing and shows no toast.
     */
    static class DeleteSourceRunnable implements Runnable {
        public final ShowVidoesActivity activity;
        public final File file1;

        public DeleteSourceRunnable(ShowVidoesActivity showVidoesActivity, File file) {
            this.activity = showVidoesActivity;
            this.file1 = file;
        }

        @Override
        public void run() {
            if (this.file1.exists()) {
                boolean isDeleted = this.file1.delete();
                String message;
                if (isDeleted) {
                    message = "File deleted successfully";
                } else {
                    message = "Failed to delete the file";
                }
                Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Throwing null raises a NullPointerException, so run always ends with that exception.
     */
    static class NullThrowingRunnable implements Runnable {
        @Override
        public void run() {
            throw null;
        }
    }

    /**
     * Full-screen ad callback. Its dismissal is linked to resetting AppConstant.secondaryValue through
     * ResetBackCountRunnable.
     */
    static class FullScreenAdCallback extends FullScreenContentCallback {

        @Override
        public void onAdDismissedFullScreenContent() {
            // The reset runs at once on the thread that delivers the dismissal, not posted to
            // another thread.
            new ResetBackCountRunnable(this).run();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            String recyclerBinPath = AdsConstant.recyclerBinPath;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
        }
    }

    /**
     * Sets the shared back press counter to 0, so onBackPressed counts from the start again. With
     * a threshold of 3, the third online press after a reset meets it again.
     */
    static class ResetBackCountRunnable implements Runnable {
        public final FullScreenAdCallback adCallback;

        public ResetBackCountRunnable(FullScreenAdCallback showVidoesActivity$8) {
            this.adCallback = showVidoesActivity$8;
        }

        @Override
        public void run() {
            AppConstant.secondaryValue = 0;
        }
    }
}
