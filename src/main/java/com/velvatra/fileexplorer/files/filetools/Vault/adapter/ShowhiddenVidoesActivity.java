/*
 * Plays one video chosen from a List of File in the Intent. onCreate reads the list and position,
 * starts playback at once, and wires play/pause, share, back, and a tap on the video that toggles
 * the bars. The play and pause buttons are kept so that exactly one shows: pause while playing,
 * play after a pause or when the video ends. onPause pauses and onDestroy stops playback, so the
 * video stops once the screen is left.
 */
package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.List;

/**
 * Plays one hidden video from the file list passed in the intent ("list", a List of File, and
 * "position"), with play/pause and a share action through the FileProvider. The video twin of
 * ShowhiddenImageActivity.
 */
public class ShowhiddenVidoesActivity extends AppCompatActivity {
    /**
     * Index into the passed list. It is fixed for the screen's lifetime and read again by the
     * share handler.
     */
    public int position = 0;
    public ImageView backButton;
    public static TextView titleText;
    public static LinearLayout shareButton, toolbar, controlsPanel;
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_showhiddenvideos);
        Window window = getWindow();
        View decor = window.getDecorView();
        // Adds the light-status-bar bit to the existing flags, so the icons turn dark on the white
        // bar set next.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        // An unchecked cast: the list must hold File objects, and a missing extra leaves it null.
        List<File> videos = (List<File>) intent.getSerializableExtra("list");

        videoView = findViewById(R.id.videoView);
        titleText = findViewById(R.id.titleText);
        backButton = findViewById(R.id.dialogBack);
        toolbar = findViewById(R.id.topBar);
        controlsPanel = findViewById(R.id.videoControls);
        shareButton = findViewById(R.id.shareLayout);
        ImageView playButton = findViewById(R.id.play_button);
        ImageView pauseButton = findViewById(R.id.pause_button);

        // Reads the entry at position directly, so both the list and the index must be valid.
        File video = videos.get(position);
        titleText.setText(video.getName());
        videoView.setVideoPath(video.getPath());
        // VideoView accepts start() before the video is prepared and begins playing once it is
        // ready.
        videoView.start();

        // While playing the pause button shows; each one swaps to the other.
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
        pauseButton.setOnClickListener(v -> {
            videoView.pause();
            pauseButton.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        });
        playButton.setOnClickListener(v -> {
            videoView.start();
            playButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.VISIBLE);
        });
        // At the end the play button returns, and tapping it starts the video again from the
        // beginning.
        videoView.setOnCompletionListener(mp -> {
            pauseButton.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        });

        backButton.setOnClickListener(v -> onBackPressed());
        shareButton.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            // The authority must match the manifest's FileProvider, and the file must lie in a
            // path that provider exposes, or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(ShowhiddenVidoesActivity.this,
                    getApplicationContext().getPackageName() + ".provider", new File(videos.get(position).getPath()));
            share.putExtra(Intent.EXTRA_STREAM, contentUri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share Video"));
        });

        // Tapping the video shows or hides the top bar and the controls.
        videoView.setOnClickListener(v -> {
            // The top bar's state decides both, so the two always show or hide together.
            int visibility = toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            toolbar.setVisibility(visibility);
            controlsPanel.setVisibility(visibility);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any exception is logged and swallowed, so onPause completes.
        try {
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
            }
        } catch (Exception e) {
            Log.e("ShowhiddenVidoes", "Error pausing video: " + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (videoView != null) {
                // Releases the player when the activity goes away; a failure here is only logged.
                videoView.stopPlayback();
            }
        } catch (Exception e) {
            Log.e("ShowhiddenVidoes", "Error stopping video: " + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // As in ShowhiddenImageActivity: online, the shared click counter goes up by one; every
        // branch finishes.
        if (AdsConstant.isNetworkConnected(ShowhiddenVidoesActivity.this)) {
            AppConstant.secondaryValue++;
        }
        finish();
    }
}
