package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;

import java.util.List;

import unnamed.IntentUtils;
import unnamed.MultiCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

/**
 * Viewer for one video from the passed list. It plays on open and has pause and play, share and
 * delete.
 */
public class ShowRecentVidoesActivity extends AppCompatActivity {
    public static final int defaultPosition = 0;
    public ImageView shareButton;
    public int position = defaultPosition;

    @Override
    public final void onBackPressed() {
        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        if (videoView != null) {
            try {
                if (videoView.isPlaying()) {
                    videoView.stopPlayback();
                }
                videoView.setVideoURI(null);
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder("Error stopping video: ");
                IntentUtils.logError(e, sb, "ShowRecentVidoesActivity");
            }
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_show_recent_vidoes);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiCallback(7));
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if (windowInsetsController != null) {
                SystemApiHelper.hideNavigationBars(windowInsetsController);
                SystemBarsHelper.applyBarsBehavior(windowInsetsController);
            }
        } else {
            // Immersive sticky mode with the navigation bar hidden
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        // Without a position extra this falls back to the first item. The list extra must hold
        // GalleryInfo, and the position must be inside it, or the lines below throw.
        this.position = getIntent().getIntExtra("position", defaultPosition);
        List list = (List) getIntent().getSerializableExtra("list");
        this.shareButton = (ImageView) findViewById(R.id.share_button);
        ((TextView) findViewById(R.id.title)).setText(((GalleryInfo) list.get(this.position)).name);
        VideoView videoView = findViewById(R.id.videoView);
        ImageView imageView = findViewById(R.id.pauseBtn);
        ImageView imageView2 = findViewById(R.id.playBtn);
        videoView.setVideoPath(((GalleryInfo) list.get(this.position)).path);
        // Playback starts as soon as the screen opens.
        videoView.start();
        // Both handlers get the same three views. Each hides its own button and shows the other,
        // so one click swaps them.
        imageView.setOnClickListener(new ShowRecentVidoesActivity$1(imageView, imageView2, videoView));
        imageView2.setOnClickListener(new ShowRecentVidoesActivity$2(imageView, imageView2, videoView));
        this.shareButton.setOnClickListener(new ShowRecentVidoesActivity$3(this, list));


        ((ImageView) findViewById(R.id.delete_button)).setOnClickListener(new ShowRecentVidoesActivity$4(this, list));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        if (videoView != null) {
            try {
                if (videoView.isPlaying()) {
                    videoView.stopPlayback();
                }
                videoView.setVideoURI(null);
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder("Error destroying video: ");
                IntentUtils.logError(e, sb, "ShowRecentVidoesActivity");
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        if (videoView != null) {
            try {
                if (videoView.isPlaying()) {
                    videoView.pause();
                }
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder("Error pausing video: ");
                IntentUtils.logError(e, sb, "ShowRecentVidoesActivity");
            }
        }
    }
}
