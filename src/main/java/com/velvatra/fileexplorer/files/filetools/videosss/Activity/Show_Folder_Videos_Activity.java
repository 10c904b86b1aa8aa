/*
 * Shows the videos of one folder as swipeable full-screen pages and lets the user share or delete
 * the one on screen. onCreate reads the item list, the start index and the folder path from the
 * launching intent, builds a Videos_Folderviepager_Adapter over that list, and wires the share,
 * delete and back controls. The field pos tracks the page on screen: the page listener updates it,
 * and share and delete both act on list.get(pos). Deleting either removes the file outright or
 * records it through DBRecyclerHandler and copies it into the recycle bin folder. Leaving either
 * reopens Folder_Videos_Activity with the folder path or simply finishes, depending on a click
 * counter in AppConstant.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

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
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.videosss.Adapter.Videos_Folderviepager_Adapter;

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

import unnamed.CommonHelpersKt;
import unnamed.IntentUtils;
import unnamed.MultiCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;

public class Show_Folder_Videos_Activity extends AppCompatActivity {
    /**
     * Replaced in onCreate by the GalleryInfo list from the intent, and this same object is handed
     * to the adapter constructor; delete removes entries from it before setting the adapter again.
     */
    public List list = new ArrayList();
    /**
     * Index of the page on screen. It starts at the intent's position, follows onPageSelected, and
     * must be a valid index into list whenever share or delete runs.
     */
    public int pos = 0;

    public ViewPager viewPager;
    public String folderName;
    public Videos_Folderviepager_Adapter adapter;
    public ImageView back;
    public DBRecyclerHandler db;
    /**
     * These bar fields are static and are assigned in onCreate, so they refer to the views of the
     * most recently created instance of this screen.
     */
    public static TextView tool_textview;
    public static LinearLayout topBar;
    public static LinearLayout bottomBar;
    public static LinearLayout controlBar;

    /**
     * Starts cls with the path under the key path and then finishes this screen, so the new screen
     * replaces it rather than stacking above it.
     */
    public final void startActivityWithPath(Context context, Class cls, String path) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("path", path);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before setContentView, so the locale is set by the time
        // the layout is inflated.
        String languagev = new FileManagerSPreference(Show_Folder_Videos_Activity.this).getLanguage();
        AdsConstant.setAppLocale(Show_Folder_Videos_Activity.this, languagev);
        setContentView(R.layout.activity_videos_show_folder);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiCallback(10));
        // API 30 and up hide the navigation bar through WindowInsetsController; older versions use
        // the system UI flags, where immersive sticky lets a swipe show the bar only for a while.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if (windowInsetsController != null) {
                SystemApiHelper.hideNavigationBars(windowInsetsController);
                SystemBarsHelper.applyBarsBehavior(windowInsetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        db = new DBRecyclerHandler(this);
        Window window = getWindow();
        // Setting only the light-status-bar flag draws dark status bar icons on
        // the white status bar and keeps every flag already set above.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        Intent intent = getIntent();
        // A missing position defaults to 0. The list extra must be present and hold GalleryInfo
        // entries; otherwise the cast or the list.get in the log below throws, as it also does
        // when pos is out of range.
        pos = intent.getIntExtra("position", 0);
        folderName = intent.getStringExtra("Foldername");
        list = (List) intent.getSerializableExtra("list");
        Log.e("TAG12", "onClick: ==============>" + ((GalleryInfo) list.get(pos)).path);
        Log.e("TAG12", "posss: ==============>" + pos);
        topBar = findViewById(R.id.linearLayout);
        tool_textview = findViewById(R.id.tool_textview);
        back = findViewById(R.id.imageToolToolback);
        bottomBar = findViewById(R.id.customToolBar);
        controlBar = findViewById(R.id.controlBar);
        // The toolbar back icon goes through onBackPressed, so it follows the same click-counter
        // route as the system back button.
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });

        ((LinearLayout) findViewById(R.id.share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The MIME type is video/*; the uri is the app's FileProvider's.
                Intent v1 = IntentUtils.createIntent("android.intent.action.SEND", "video/*");
                // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
                // outside the paths configured for the provider, and that exception is not caught
                // here.
                v1.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(Show_Folder_Videos_Activity.this, getPackageName() + ".provider", new File(((GalleryInfo) list.get(pos)).path)));
                startActivity(Intent.createChooser(v1, "Share Image"));
            }
        });
        ((LinearLayout) findViewById(R.id.delete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v123) {
                final Show_Folder_Videos_Activity context = Show_Folder_Videos_Activity.this;
                // The delete dialog is built anew on each tap. The checkbox decides at confirm
                // time whether the video is removed for good or moved to the recycle bin.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.custom_delete_dialog, null));
                dialog.setCancelable(true);
                dialog.show();
                final TextView dialognText = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.dialognText);
                RelativeLayout delete = (RelativeLayout) dialog.findViewById(R.id.rlDelete);
                RelativeLayout cancel = (RelativeLayout) dialog.findViewById(R.id.cancel);
                final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.checkIos);
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The checkbox only swaps the warning text between the permanent and the
                        // bin message; the branch itself is chosen later from the same checkbox
                        // state.
                        boolean isChecked = checkBox.isChecked();
                        if (isChecked) {
                            dialognText.setText(getResources().getString(R.string.permanently_delete_videos_text));
                        } else {
                            dialognText.setText(getResources().getString(R.string.delete_videos_text));
                        }
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        final Show_Folder_Videos_Activity context1 = Show_Folder_Videos_Activity.this;
                        // The file, its date and its size are all read from list.get(pos) before
                        // anything is removed, so they describe the video on screen.
                        final File file = new File(((GalleryInfo) list.get(pos)).path);
                        Date date = ((GalleryInfo) list.get(pos)).date;
                        Date showDate = ((GalleryInfo) list.get(pos)).date;
                        String gettime;
                        String vsize;
                        String recycledImagPath;
                        String formattedTime = null;

                        // This formats the date with the pattern and parses it back, and the
                        // time is then stored.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
                        try {
                            // For example, a date at 14:05:09.250 formats without milliseconds,
                            // parses back as 14:05:09.000 and displays as 14:05:09 PM. If parsing
                            // fails, formattedTime stays null, and that null is what gets passed
                            // to insertRecycled as the time.
                            Date date1 = dateFormat.parse(dateFormat.format(showDate));
                            SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm:ss a", Locale.ENGLISH);
                            displayFormat.applyPattern(displayFormat.toPattern().replace("a", "a"));
                            String formattedTime1 = displayFormat.format(date1);
                            System.out.println("Time: " + formattedTime1);
                            formattedTime = formattedTime1;
                            Log.e("DDf", "gettime: ==========>" + formattedTime1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        gettime = formattedTime;
                        // The day is stored as dd-MM-yyyy in the device's default locale,
                        // separately from the time above.
                        String showDatedate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);
                        // The size string must hold a plain byte count; anything else makes
                        // Long.parseLong throw NumberFormatException before the dialog closes.
                        long delsize = Long.parseLong(((GalleryInfo) list.get(pos)).size);
                        long s1 = delsize;
                        DecimalFormat df = new DecimalFormat("0.00");
                        float sizeInKb = 1024.0f;
                        float sizeInMb = sizeInKb * sizeInKb;
                        float sizeInGb = sizeInKb * sizeInMb;
                        float sizeInTb = sizeInKb * sizeInGb;
                        vsize = "";
                        // Units step by powers of 1024. For example, 5,242,880 bytes is not below
                        // 1,048,576 but is below 1,073,741,824, so it becomes 5242880 / 1048576 =
                        // 5.00 MB. Sizes of 1024 GB or more match no branch, so vsize stays empty.
                        if (s1 < sizeInMb) {
                            vsize = df.format((float) s1 / sizeInKb) + " KB";
                        } else if (s1 < sizeInGb) {
                            vsize = df.format((float) s1 / sizeInMb) + " MB";
                        } else if (s1 < sizeInTb) {
                            vsize = df.format((float) s1 / sizeInGb) + " GB";
                        }
                        String vsize1 = vsize;
                        // In the permanent branch the entry leaves the list first. If the file is
                        // already gone, no toast appears; otherwise the toast reports whether
                        // File.delete succeeded.
                        if (checkBox.isChecked()) {
                            list.remove(pos);
                            if (file.exists()) {
                                if (file.delete()) {
                                    Toast.makeText(context1, "File Deleted", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context1, "Something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // Move to the recycle bin: record it in the database, copy it there, then delete the original
                            String data[] = {AdsConstant.recyclerBinPath};
                            final File file2 = new File(data[0]);
                            if (!file2.exists()) {
                                file2.mkdirs();
                            }

                            File binFile = new File(file2, DBRecyclerHandler.freeBinName(file2, file.getName()));
                            recycledImagPath = binFile.getPath();
                            db.getWritableDatabase();
                            // The database row is written before the copy starts, so the bin entry
                            // exists even while the copy is still running on the background
                            // thread.
                            db.insertRecycled(file.getPath(), recycledImagPath, file.getName(), showDatedate, vsize1, gettime);
                            File file1 = new File(file.getPath());
                            // The copy goes to the free name in the bin chosen above.
                            final File destinationFile = new File(recycledImagPath);
                            // This local copy of the field shadows pos for the rest of this
                            // branch; nothing on the UI thread changes the field in between, so
                            // both values match.
                            int pos = context1.pos;
                            // The copy runs off the UI thread in 1 KB chunks. The file-system and
                            // UI work after it is posted back with runOnUiThread, because Toast
                            // and sendBroadcast are called from there.
                            new Thread(new Runnable() {
                            @Override
                            public final void run() {
                            try {
                                Log.d("MANNNN98", "moveFile2Recyclerbin:tryyyyy ");
                                FileInputStream in = new FileInputStream(file1);
                                Log.d("MANNNN98", "moveFile2Recyclerbin:fileeeee " + file1);
                                Log.d("MANNNN98", "moveFile2Recyclerbin:file2222 " + destinationFile);
                                FileOutputStream out = new FileOutputStream(destinationFile);
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int length = in.read(buffer);
                                    // read returns -1 at end of stream. Stopping on any value of 0
                                    // or less ends the loop there, after every byte has been
                                    // written.
                                    if (length <= 0) {
                                        break;
                                    }
                                    out.write(buffer, 0, length);
                                }

                                out.close();
                                // The media scan of the bin copy is posted only after the output
                                // stream is closed, so the scanner sees the complete file.
                                context1.runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                                        mediaScanIntent.setData(Uri.fromFile(destinationFile));
                                        context1.sendBroadcast(mediaScanIntent);
                                    }
                                });
                                in.close();
                                context1.runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        // The original is deleted only after the copy finished
                                        // without an exception. If the copy throws, the catch
                                        // below only logs it, the original stays in place, and the
                                        // database row written above remains.
                                        if (file1.exists()) {
                                            boolean deleted = file1.delete();
                                            if (deleted) {
                                                Toast.makeText(context1, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(context1, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                Log.d("MANNNN98", "moveFile2Recyclerbin:catchhhhh " + e.getMessage());
                                e.printStackTrace();
                            }
                            }
                            }).start();
                            // The entry leaves the list right away, without waiting for the
                            // background copy to finish.
                            list.remove(pos);
                        }
                        // The static HomeActivity.videoList loses the entry at the same index, so
                        // both lists shrink by one at pos.
                        HomeActivity.videoList.remove(pos);
                        dialog.dismiss();
                        // When the last video of the folder was deleted, the screen returns to
                        // Folder_Videos_Activity for the folder and finishes.
                        if (list.size() == 0) {
                            Intent intent1 = new Intent(context1, Folder_Videos_Activity.class);
                            intent1.putExtra("path", folderName);
                            startActivity(intent1);
                            finish();

                        } else {
                            // Setting the adapter again rebuilds the pages from the shortened
                            // list. setCurrentItem(pos) then shows the video that followed the
                            // deleted one, and ViewPager clamps an index past the end to the last
                            // page.
                            viewPager.setAdapter(adapter);
                            viewPager.setCurrentItem(pos);
                        }
                    }
                });
                dialog.show();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter is built only after all the click listeners are set. It receives the
        // ViewPager as well as the list, and it opens on the intent's position.
        Videos_Folderviepager_Adapter folderViepager_adapter = new Videos_Folderviepager_Adapter(this, list, viewPager);
        this.adapter = folderViepager_adapter;

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(this.pos);
        this.adapter.notifyDataSetChanged();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }

            @Override
            public final void onPageSelected(int position) {
                // pos is updated before anything else, so share and delete act on the newly
                // selected page even if playback cannot start.
                pos = position;
                Videos_Folderviepager_Adapter adapterr = Show_Folder_Videos_Activity.this.adapter;
                if (adapterr != null) {
                    int prev = adapterr.currentPosition;
                    // A currentPosition of -1 means no page is recorded as playing, so nothing is
                    // paused. Reselecting the page that is already playing does not pause it
                    // either.
                    if (prev != -1 && prev != position) {
                        adapterr.pauseAt(prev);
                    }
                    Log.d("BHUMIII5555", "startVideoPlayback:----- ");
                    View itemView = null;
                    // The adapter may hold no VideoView for this page yet. In that case nothing
                    // starts, the icons stay as they are, and currentPosition keeps its old value.
                    VideoView vv = adapterr.videoViews.get(position);
                    if (vv != null) {
                        Log.d("BHUMIII5555", "startVideoPlayback:---------********* ");
                        vv.start();
                        // The play and pause icons are looked up in the VideoView's parent, which
                        // is taken to be the page's item view. Starting playback hides play and
                        // shows pause.
                        itemView = (View) vv.getParent();
                        if (itemView != null) {
                            ImageView pl = itemView.findViewById(R.id.img_play);
                            ImageView ps = itemView.findViewById(R.id.img_pause);
                            if (pl != null) pl.setVisibility(View.GONE);
                            if (ps != null) ps.setVisibility(View.VISIBLE);
                        }
                        adapterr.currentPosition = position;
                    }
                    // The toolbar title is set only here, on a page change, and only while an
                    // adapter exists.
                    Show_Folder_Videos_Activity.tool_textview.setText(((GalleryInfo) Show_Folder_Videos_Activity.this.list.get(position)).name);
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        if (this.adapter != null) {
            // Every index in the adapter's items is paused before the activity is torn down, not
            // just the page on screen.
            for (int i = 0; i < this.adapter.items.size(); i++) {
                this.adapter.pauseAt(i);
            }
        }
        super.onDestroy();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Only the current page is paused when the screen leaves the foreground; other pages are
        // left to onPageSelected and onDestroy.
        if (this.adapter != null && this.viewPager != null) {
            int cur = this.viewPager.getCurrentItem();
            this.adapter.pauseAt(cur);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("ShowFolderVideosActivityActivity");
    }

    @Override
    public final void onBackPressed() {
        // Online presses count up AppConstant.secondaryValue. For example, with a click count of 3
        // and the counter at 0, the first two presses reopen the folder screen and the third just
        // finishes. Offline presses never count and always reopen the folder screen.
        if (AdsConstant.isNetworkConnected(Show_Folder_Videos_Activity.this)) {
            if (++AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(Show_Folder_Videos_Activity.this)) {
                finish();
            } else {
                startActivityWithPath(Show_Folder_Videos_Activity.this, Folder_Videos_Activity.class, folderName);
            }
        } else {
            startActivityWithPath(Show_Folder_Videos_Activity.this, Folder_Videos_Activity.class, folderName);
        }
    }

    /**
     * Running this Runnable throws NullPointerException, because throwing a null reference does
     * so.
     */
    static class NullThrowingRunnable implements Runnable {
        NullThrowingRunnable() {
        }

        public void run() {
            throw null;
        }
    }

    /**
     * Full-screen ad callback. Its dismissal resets AppConstant.secondaryValue.
     */
    static class FullScreenAdCallback extends FullScreenContentCallback {
        FullScreenAdCallback() {
        }

        /**
         * The Runnable is run at once on the calling thread, so the counter is reset as soon as
         * the ad is dismissed.
         */
        public void onAdDismissedFullScreenContent() {
            new Runnable() {
                public void run() {
                    AppConstant.secondaryValue = 0;
                }
            }.run();
        }

        /**
         * If the ad fails to show, the counter is left unchanged, so the next back press still
         * finishes the screen.
         */
        public void onAdFailedToShowFullScreenContent(AdError adError) {
        }

        public void onAdShowedFullScreenContent() {
            String recyclerBinPath = AdsConstant.recyclerBinPath;
        }
    }
}
