/*
 * A full-screen player for one large video picked from a list passed in the starting Intent, with
 * toolbar actions for details, sharing and deletion. onCreate reads the "position" and "list"
 * extras, starts playback and wires every click listener, and the listeners capture values
 * computed once there. Deletion either removes the file outright or copies it into the recycle-bin
 * folder with a DBRecyclerHandler record, then prunes HomeActivity.largeFileList and reopens
 * LargeFileActivity. onPause, onDestroy and onBackPressed each look the VideoView up again by id
 * to pause or stop it, and onBackPressed also bumps the shared AppConstant.secondaryValue counter.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile;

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

import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.IntentUtils;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;

public class ShowLargeVidoesActivity extends AppCompatActivity {

    public ImageView backButton;
    /**
     * Static, so these hold the views of whichever instance ran onCreate last; the video click
     * listener reads toolbarLayout and bottomLayout through these fields rather than through
     * locals.
     */
    public static LinearLayout toolbarLayout, bottomLayout;

    public static TextView titleView;
    public static LinearLayout infoLayout, shareLayout;
    /**
     * Index into the received list, read from the "position" extra with 0 as default; the info,
     * share and delete listeners all read it at click time.
     */
    public int position = 0;
    public DBRecyclerHandler dbHandler;
    /**
     * Filled once in onCreate with the shown position, so the size total computed from it covers
     * exactly one file.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();

    /**
     * Picks the largest unit under which the byte count stays below 1024 and prints two decimals
     * with float division. For example 512 gives "0.50 KB", 1572864 gives "1.50 MB", and anything
     * from 1024^4 bytes up gives an empty string.
     */
    public static String formatSize(long size) {
        String s;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        float kb = 1024.0F;
        float mb = kb * kb;
        float gb = mb * kb;
        if ((float) size < mb) {
            s = decimalFormat.format(size / kb) + " KB";
        } else if ((float) size < gb) {
            s = decimalFormat.format(size / mb) + " MB";
        } else if ((float) size < gb * kb) {
            s = decimalFormat.format(size / gb) + " GB";
        } else {
            s = "";
        }
        return s;
    }

    /**
     * Parses the text form that String.valueOf gives for a Date, such as "Mon Jan 05 14:05:09 GMT
     * 2024", and re-prints only the clock part as "14:05:09 PM"; HH is the 24-hour field, so the
     * hour is not converted to 12-hour style.
     */
    public final String formatTime(String time) {
        DateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
        try {
            Date date = inputFormat.parse(time);

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss a", Locale.ENGLISH);
            String pattern = sdf.toPattern().replace("a", "a");
            sdf.applyPattern(pattern);
            String extractedTime = sdf.format(date);
            System.out.println("Time: " + extractedTime);
            Log.e("DDf", "gettime: ==========>" + extractedTime);
            return extractedTime;
        } catch (ParseException e) {
            e.printStackTrace();
            // Callers put the result straight into text, so an unparseable string, including
            // "null" from a null date, shows up as the word null after the date.
            return null;
        }
    }

    /**
     * Both the hardware back and the toolbar back button end here: playback is stopped and its URI
     * cleared before the activity finishes.
     */
    @Override
    public final void onBackPressed() {


        // Stop the video 
        VideoView videoView = findViewById(R.id.videoView);
        if (videoView != null) {
            try {
                if (videoView.isPlaying()) {
                    videoView.stopPlayback();
                }
                videoView.setVideoURI(null); // Clear the video URI
            } catch (Exception e) {
                Log.e("ShowLargeVidoesActivity", "Error stopping video: " + e.getMessage());
            }
        }

        // The counter is only advanced while a network is connected; whichever branch is taken,
        // the activity finishes.
        if (AdsConstant.isNetworkConnected(ShowLargeVidoesActivity.this)) {
            AppConstant.secondaryValue += 1;
            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ShowLargeVidoesActivity.this)) {

                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        FileManagerSPreference spreff = new FileManagerSPreference(this);
        String language = spreff.getLanguage();

        // Apply the saved language
        AdsConstant.setAppLocale(this, language);
        // The locale is applied before inflation so that strings resolved by the layout use the
        // saved language.
        setContentView(R.layout.activity_show_vidoes);

        View mainLayout = findViewById(R.id.main);

        // Apply the WindowInsets to mainLayout
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (view, insets) -> {
            // Padding is forced to zero and the insets passed on unconsumed, so the video draws
            // under the system bars instead of being inset.
            view.setPadding(0, 0, 0, 0);
            return insets;
        });

        // Hide the navigation bar in immersive mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later the navigation bar is hidden through the insets controller;
            // older versions get the equivalent immersive-sticky flags on the decor view.
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                SystemApiHelper.hideNavigationBars(controller);
                SystemBarsHelper.applyBarsBehavior(controller);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        dbHandler = new DBRecyclerHandler(this);

        Window window = getWindow();
        // Clearing the light-status-bar flag keeps status icons light so they stay visible on the
        // black status bar colour set next.
        int flags = window.getDecorView().getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blackBg));

        infoLayout = findViewById(R.id.infoLayout);
        titleView = findViewById(R.id.titleTextView);
        backButton = findViewById(R.id.backButton);
        toolbarLayout = findViewById(R.id.toolbarLayout);
        bottomLayout = findViewById(R.id.bottomLayout);


        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);

        // The list arrives as a Serializable extra; if it is null or empty the method returns
        // after a toast, leaving no video loaded and no listeners attached.
        List<GalleryInfo> list = (List<GalleryInfo>) intent.getSerializableExtra("list");

        try {
            if (list == null || list.isEmpty()) {
                Toast.makeText(this, "No data available", Toast.LENGTH_SHORT).show();
                return;
            }


            shareLayout = findViewById(R.id.shareLayout);
            titleView = findViewById(R.id.titleTextView);
            // An out-of-range position throws here, and the catch below then returns before any
            // other listener is set.
            titleView.setText(list.get(position).name);

            backButton.setOnClickListener(view -> onBackPressed());

            VideoView videoView = findViewById(R.id.videoView);
            ImageView pauseButton = findViewById(R.id.btnPause);
            ImageView playButton = findViewById(R.id.btnPlay);

            // Playback starts at once from the item's file path; the pause and play buttons only
            // swap visibility and call pause or start on the same view.
            String videoPath = list.get(position).path;
            videoView.setVideoPath(videoPath);
            videoView.start();

            pauseButton.setOnClickListener(view -> {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                videoView.pause();
            });

            // Set up play button click listener
            playButton.setOnClickListener(view -> {
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                videoView.start();
            });


            titleView.setText(list.get(position).name);

            // Tapping the video toggles both bars together, keyed off the toolbar's current
            // visibility.
            videoView.setOnClickListener(view -> {
                if (toolbarLayout.getVisibility() == View.VISIBLE) {
                    toolbarLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    toolbarLayout.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            return;
        }

        // Everything the details dialog shows is computed once here, before any click, so the
        // dialog reflects the file as it was when the screen opened. If any step throws, for
        // example Long.parseLong on a non-numeric size, the catch at the end skips the remaining
        // setup and the info, share and delete buttons get no listeners.
        try {
            selectedPositions.add(position);
            String selectedBucketName = list.get(position).path;
            String selectedName = list.get(position).name;

            ArrayList<Long> selectedSizes = new ArrayList<>();

            // Sums the sizes of the selected positions; with the single entry added above, the
            // total equals that file's size.
            for (int pos : selectedPositions) {
                selectedSizes.add(Long.parseLong(list.get(pos).size));
            }
            long totalSize = 0;

            for (long size : selectedSizes) {
                totalSize += size;
            }

            String formattedSize = formatSize(totalSize);


            // The Date is turned into its default text and parsed back by formatTime to get the
            // clock part, while the day part is formatted separately as dd-MM-yyyy.
            String time = String.valueOf(list.get(position).date);
            String extractedTime = formatTime(time);
            Date date = list.get(position).date;
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String formattedDate = sdf.format(date);

            // Builds a fresh non-cancellable details dialog on each tap; only the OK button
            // dismisses it.
            infoLayout.setOnClickListener(view -> {


                Context context = ShowLargeVidoesActivity.this;


                Dialog dialog = new Dialog(context);
                View view2 = LayoutInflater.from(context).inflate(R.layout.file_details_dialog, null);
                dialog.setContentView(view2);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);


                TextView nameTextView = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(),
                        dialog, R.id.folder_name);

                TextView fileCountTextView = dialog.findViewById(R.id.file_count);

                TextView sizeTextView = dialog.findViewById(R.id.album_size);

                TextView dateTextView = dialog.findViewById(R.id.album_model_date);

                TextView pathTextView = dialog.findViewById(R.id.album_path);

                TextView typeTextView = dialog.findViewById(R.id.album_type);

                TextView okButton = dialog.findViewById(R.id.ok_btn);

                LinearLayout folderNameLayout = dialog.findViewById(R.id.folder_name_layout);
                LinearLayout fileCountLayout = dialog.findViewById(R.id.file_count_layout);
                LinearLayout sizeLayout = dialog.findViewById(R.id.album_size_layout);
                LinearLayout dateLayout = dialog.findViewById(R.id.album_model_date_layout);
                LinearLayout typeLayout = dialog.findViewById(R.id.album_type_layout);
                LinearLayout pathLayout = dialog.findViewById(R.id.album_path_layout);

                okButton.setOnClickListener(v -> dialog.dismiss());

                nameTextView.setText(selectedName);
                // The count is fixed text because this screen always describes a single file.
                fileCountTextView.setText("1 Files");
                sizeTextView.setText(formattedSize);
                pathTextView.setText(selectedBucketName);
                dateTextView.setText(formattedDate + " " + extractedTime);
                typeTextView.setText(context.getString(R.string.doc));

                dialog.show();
            });

            shareLayout.setOnClickListener(view -> {

                if (position < list.size()) {
                    Intent shareIntent = IntentUtils.createIntent(Intent.ACTION_SEND, "video/*");
                    String imagePath = list.get(ShowLargeVidoesActivity.this.position).path;
                    File imageFile = new File(imagePath);
                    // The authority is the package name plus ".provider"; getUriForFile throws if
                    // no FileProvider with that authority covers the file's path.
                    Uri imageUri = FileProvider.getUriForFile(
                            ShowLargeVidoesActivity.this,
                            getApplicationContext().getPackageName() + ".provider",
                            imageFile
                    );
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    startActivity(Intent.createChooser(shareIntent, "Share Image"));

                }

            });


            LinearLayout deleteLayout = findViewById(R.id.deleteLayout);
            // Opens the delete dialog; the checkbox decides between removing the file outright and
            // moving it to the recycle bin.
            deleteLayout.setOnClickListener(view -> {

                Dialog dialog = new Dialog(ShowLargeVidoesActivity.this);
                View view1 = LayoutInflater.from(ShowLargeVidoesActivity.this).inflate(R.layout.delete_file_dialog, null);
                dialog.setContentView(view1);
                dialog.setCancelable(true);
                dialog.show();


                TextView actionLabel = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(),
                        dialog, R.id.action_label);
                RelativeLayout confirmAction = dialog.findViewById(R.id.confirm_action);
                RelativeLayout cancelAction = dialog.findViewById(R.id.cancel_action);
                CheckBox deletePermanently = dialog.findViewById(R.id.check_permanently);

                // Switches the warning text to match the chosen mode each time the box is tapped.
                deletePermanently.setOnClickListener(view11 -> {
                    boolean isChecked = deletePermanently.isChecked();
                    if (isChecked) {
                        actionLabel.setText(getResources().getString(R.string.delete_per));
                    } else {
                        actionLabel.setText(getResources().getString(R.string.delete_alert));
                    }
                });

                cancelAction.setOnClickListener(v -> dialog.dismiss());

                // Date, time and size are recomputed here from the current item, because the
                // recycle-bin record below stores them.
                confirmAction.setOnClickListener(view1o -> {


                    if (position < list.size()) {
                        File file = new File(list.get(position).path);
                        String time12 = String.valueOf(list.get(position).date);
                        String extractedTime12 = formatTime(time12);
                        Date date12 = list.get(position).date;
                        SimpleDateFormat sdf12 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        String formattedDate12 = sdf12.format(date12);
                        String formattedSize12 = formatSize(Long.parseLong(list.get(position).size));
                        // Permanent deletion removes the entry from the list first and then
                        // deletes the file only if it still exists on disk.
                        if (deletePermanently.isChecked()) {
                            list.remove(position);
                            if (file.exists()) {
                                boolean deleted = file.delete();
                            }
                        } else {
                            String recyclerBinPath = AdsConstant.recyclerBinPath;

                            File directory = new File(recyclerBinPath);
                            if (!directory.exists()) {
                                directory.mkdirs();
                            }

                            // A name already taken in the bin gets a numeric prefix, so an
                            // earlier entry is kept.
                            String binName = DBRecyclerHandler.freeBinName(directory, file.getName());
                            String randomFileName = recyclerBinPath + binName;

                            // The bin record keeps the original path next to the bin path, name,
                            // date, size and time, and is written before the copy is attempted.
                            dbHandler.getWritableDatabase();
                            dbHandler.insertRecycled(file.getPath(), randomFileName,
                                    file.getName(), formattedDate12, formattedSize12,
                                    extractedTime12);


                            File sourceFile = new File(file.getPath());
                            // The copy goes to binName inside the bin directory.
                            File destinationFile = new File(directory, binName);

                            try {
                                InputStream inputStream = new FileInputStream(sourceFile);
                                OutputStream outputStream = new FileOutputStream(destinationFile);

                                // Copies in 1024-byte chunks until read returns -1 at end of
                                // stream.
                                byte[] buffer = new byte[1024];
                                int length;
                                while ((length = inputStream.read(buffer)) > 0) {
                                    outputStream.write(buffer, 0, length);
                                }
                                outputStream.close();
                                // Asks the media scanner to index the new copy in the bin.
                                runOnUiThread(() -> {
                                    Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(destinationFile));
                                    sendBroadcast(scanIntent);
                                });
                                inputStream.close();
                                // The source is deleted only after the copy loop has finished, so
                                // an exception during copying leaves the original in place; called
                                // from a click listener, this runs straight away on the UI thread.
                                runOnUiThread(() -> {
                                    if (sourceFile.exists()) {
                                        boolean deleted = sourceFile.delete();
                                        if (deleted) {
                                            Toast.makeText(ShowLargeVidoesActivity.this, "File deleted successfully", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(ShowLargeVidoesActivity.this, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // The entry leaves the list even when the copy threw, since the catch
                            // above only prints the error.
                            list.remove(position);


                        }


                        // Keeps the other screens in step by dropping this file from
                        // HomeActivity.largeFileList, found by path because the list shown here is
                        // the adapter's sorted copy. The dialog is dismissed and LargeFileActivity
                        // opened only when the index exists there; otherwise the dialog stays open.
                        LargeFileActivity.refresh(ShowLargeVidoesActivity.this);
                        List<GalleryInfo> homeList = HomeActivity.largeFileList;
                        if (homeList != null && position < homeList.size() && position >= 0) {
                            homeList.removeIf(info -> info.path.equals(file.getPath()));

                            dialog.dismiss();
                            startActivity(new Intent(ShowLargeVidoesActivity.this, LargeFileActivity.class));
                            Toast.makeText(this, "Image deleted", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
                dialog.show();

            });
        } catch (Exception e) {
            // Listener setup errors are ignored
        }
    }



    /**
     * Only pauses, keeping the loaded video so playback can resume from the same point.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Pause video playback when activity is paused
        VideoView videoView = findViewById(R.id.videoView);
        if (videoView != null) {
            try {
                if (videoView.isPlaying()) {
                    videoView.pause();
                }
            } catch (Exception e) {
                Log.e("ShowLargeVidoesActivity", "Error pausing video: " + e.getMessage());
            }
        }
    }


    /**
     * Stops any running playback and clears the URI when the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleanup to ensure video is stopped
        VideoView videoView = findViewById(R.id.videoView);
        if (videoView != null) {
            try {
                if (videoView.isPlaying()) {
                    videoView.stopPlayback();
                }
                videoView.setVideoURI(null); // Clear the video URI
            } catch (Exception e) {
                Log.e("ShowLargeVidoesActivity", "Error destroying video: " + e.getMessage());
            }
        }
    }

    /**
     * Calling run always ends in a NullPointerException, because throwing a null reference raises
     * one.
     */
    static class ThrowingRunnable implements Runnable {

        @Override
        public void run() {
            throw null;
        }
    }

    /**
     * Full-screen ad callback. The failure and dismissal callbacks both return normally.
     */
    static class InterstitialAdCallback extends FullScreenContentCallback {

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
        }

        @Override
        public void onAdShowedFullScreenContent() {

            String path = AdsConstant.recyclerBinPath;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // The anonymous Runnable is created and run at once on the calling thread, so
            // dismissal resets AppConstant.secondaryValue to 0, the counter onBackPressed
            // increments.
            new Runnable() {
                public final void run() {
                    AppConstant.secondaryValue = 0;
                }
            }.run();


        }
    }
}
