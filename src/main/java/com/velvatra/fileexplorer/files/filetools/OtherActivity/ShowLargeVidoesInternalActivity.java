/*
 * Plays one video chosen from a list of GalleryInfo passed in the launching intent, full screen,
 * with play/pause, share and delete controls. onCreate reads the "position" and "list" extras,
 * shows that item's name, starts playback of its path, and wires listeners that all read the same
 * list and index captured at creation. Delete removes the file from disk, from the local list and
 * from HomeActivity.largeFileList by path, asks LargeFileActivity to refresh, then opens it and
 * finishes. Back, from the system or the on-screen button, bumps a shared click counter when
 * online and closes the screen.
 */
package com.velvatra.fileexplorer.files.filetools.OtherActivity;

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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.LargeFile.LargeFileActivity;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;
import java.util.List;

import unnamed.IntentUtils;
import unnamed.MultiCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class ShowLargeVidoesInternalActivity extends AppCompatActivity {

    public ImageView backButton, shareButton;
    public TextView titleText;
    /**
     * Index into the intent's list, set once in onCreate and then used by the title, playback,
     * share and delete steps; DEFAULT_POSITION (0) applies when the extra is absent.
     */
    public int position = 0;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onBackPressed() {
        Log.e("Dasuuu", "Onbackkkkk: ------------->");
        if (AdsConstant.isNetworkConnected(ShowLargeVidoesInternalActivity.this)) {
            AppConstant.secondaryValue = AppConstant.secondaryValue + 1;
            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ShowLargeVidoesInternalActivity.this)) {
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
        Log.e("Dasuuu", "ShowLargeVidoesInternalActivity: ------------->");
        // The locale is applied before setContentView so the inflated layout picks up strings in
        // the saved language.
        AdsConstant.setAppLocale(ShowLargeVidoesInternalActivity.this, (new FileManagerSPreference(this)).getLanguage());
        setContentView(R.layout.activity_show_large_videos_internal);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), new MultiCallback(5));
        // API 30 and later hide the navigation bar through WindowInsetsController; older versions
        // use the legacy flags, where IMMERSIVE_STICKY lets a swipe reveal the bars briefly before
        // they hide again.
        if (Build.VERSION.SDK_INT >= 30) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        Window window = getWindow();
        View decor = window.getDecorView();
        // Clearing LIGHT_STATUS_BAR while keeping the other flags gives light status icons, which
        // stay readable on the black status bar color set next.
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(ContextCompat.getColor(ShowLargeVidoesInternalActivity.this, R.color.blackColor));


        Intent intent = getIntent();
        // Callers must pass a "list" extra holding a List of GalleryInfo, with position inside its
        // range, because items.get(position) is read straight away for the title.
        position = intent.getIntExtra("position", DEFAULT_POSITION);
        List<GalleryInfo> items = (List<GalleryInfo>) intent.getSerializableExtra("list");
        shareButton = findViewById(R.id.shareButton);
        titleText = findViewById(R.id.titleText);
        backButton = findViewById(R.id.backButton);
        titleText.setText(items.get(position).name);

        VideoView videoView = findViewById(R.id.videoView);
        ImageView pauseButton = findViewById(R.id.pauseButton);
        ImageView playButton = findViewById(R.id.playButton);


        videoView.setVideoPath(items.get(position).path);
        videoView.start();
        // Set play and pause button listeners
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two buttons swap visibility so that only the action opposite the current
                // playback state is offered.
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                videoView.pause();
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                videoView.start();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw path is turned into a content URI through FileProvider with the
                // authority packageName + ".provider", for example "com.example.provider"; that
                // authority and its path configuration must match a provider declared in the
                // manifest, or getUriForFile throws IllegalArgumentException.
                Intent shareIntent = IntentUtils.createIntent(Intent.ACTION_SEND , "video/*");
                String filePath = items.get(position).path;
                File file = new File(filePath);

                Uri contentUri = FileProvider.getUriForFile(ShowLargeVidoesInternalActivity.this, ShowLargeVidoesInternalActivity.this.getApplicationContext().getPackageName() + ".provider", file);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });

        ImageView deleteButton = findViewById(R.id.deleteButton);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a confirmation dialog from delete_pop_up; cancel only dismisses it, and
                // all removal work happens in the delete handler.
                final Dialog dialog = new Dialog(ShowLargeVidoesInternalActivity.this);
                View view1 = LayoutInflater.from(ShowLargeVidoesInternalActivity.this).inflate(R.layout.delete_pop_up, null);
                dialog.setContentView(view1);
                TextView textView1 = dialog.findViewById(R.id.tvcancel);
                TextView textView2 = dialog.findViewById(R.id.tvdelete);

                textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the file exists and delete() fails, the user sees a toast and the
                        // handler returns before touching any list. If the file is already gone,
                        // the lists are still cleaned up so stale entries disappear.
                        File file = new File(items.get(position).path);
                        Log.d("Pokiyaa", "onClick: " + file.getAbsolutePath());

                        if (file.exists()) {
                            Log.d("Pokiyaa", "exist------------>");

                            if (file.delete()) {
                                Log.d("Pokiyaa", "onClick: doneeeeeeee");
                            } else {
                                Log.d("Pokiyaa", "onClick: errorrrrrrrrrrrrrrrrrrrrrr");
                                Toast.makeText(ShowLargeVidoesInternalActivity.this, "Could not delete video", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                return;
                            }
                            Log.d("Pokiyaa", "onClick: delete  " + file.delete());
                        } else {
                            Log.d("Pokiyaa", "NOT exist------------>");
                        }
                        // Removal by index changes only the list this activity holds, which is why
                        // the shared list is handled separately below.
                        items.remove(position);


                        // LargeFileActivity is refreshed before this screen closes, so the list it
                        // shows reflects the deletion.
                        LargeFileActivity.refresh(ShowLargeVidoesInternalActivity.this);
                        // The list here may come from another screen (recent files), so the
                        // shared list drops the file by path, not by index.
                        HomeActivity.largeFileList.removeIf(info -> info.path.equals(file.getPath()));
                        dialog.dismiss();
                        // Opens LargeFileActivity after the delete and finishes, so this screen
                        // does not stay on the back stack.
                        startActivity(new Intent(ShowLargeVidoesInternalActivity.this, LargeFileActivity.class));
                        finish();
                        Toast.makeText(ShowLargeVidoesInternalActivity.this, "Image deleted", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });

        // The on-screen back button goes through onBackPressed so the counter logic runs the same
        // way as for the system back action.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen name is reported on each resume, so it is counted again every time the screen
        // returns to the foreground.
        AdsConstant.reportScreenViewed("ShowLargeVideosInternalActivity");
    }

    /**
     * Running this throws a NullPointerException, since throwing null does that in Java.
     */
    static class ThrowingRunnable implements Runnable {

        @Override
        public final void run() {
            throw null;
        }
    }

    /**
     * A FullScreenContentCallback whose show-failure and dismiss handlers end by throwing
     * NullPointerException, as throw null does.
     */
    static class InterstitialAdCallback extends FullScreenContentCallback {
        /**
         * Called when ad fails to show.
         *
         * @param adError The error explaining why the ad failed to show.
         */
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            throw null;
        }

        /**
         * Called when ad is dismissed.
         */
        @Override
        public final void onAdDismissedFullScreenContent() {
            // The anonymous Runnable is only constructed, not executed, so its reset of
            // secondaryValue to 0 does not take effect here.
            new Runnable() {
                public final void run() {
                    AppConstant.secondaryValue = 0;
                    throw null;
                }
            };
            throw null;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            String name = AdsConstant.recyclerBinPath;
        }

    }
}
