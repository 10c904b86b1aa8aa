/*
 * Plays one recent video. onCreate reads a position and a serialized GalleryInfo list from the
 * Intent, shows that item's name and starts a VideoView on its path at once. Separate pause and
 * play buttons swap visibility with each other and pause or resume the same VideoView. onPause
 * pauses the player, while back and onDestroy stop playback and clear the URI, each logging any
 * exception. Share sends a FileProvider URI. A confirmed delete removes the entry from the passed
 * list and from HomeActivity.recentList, deletes the file, refreshes RecentFragment and finishes.
 */
package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.List;

import unnamed.IntentUtils;
import unnamed.MultiCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class ShowRecentVidoesActivity extends AppCompatActivity {
    /**
     * Used when the Intent has no "position" extra, so the first item plays.
     */
    public static final int defaultPosition = 0;
    public ImageView shareButton;
    /**
     * Index into the Intent's list; the share and delete listeners read it when clicked.
     */
    public int position = defaultPosition;

    @Override
    public final void onBackPressed() {
        // The view is looked up by id each time rather than kept in a field; a null result skips
        // straight to finish.
        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        if (videoView != null) {
            try {
                if (videoView.isPlaying()) {
                    videoView.stopPlayback();
                }
                // Clears the source after stopping. Any exception here is logged, and finish still
                // runs afterwards.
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
        // The "list" extra must exist and hold GalleryInfo items, because it is cast with no
        // checks. A position past its end throws on get.
        this.position = getIntent().getIntExtra("position", defaultPosition);
        List list = (List) getIntent().getSerializableExtra("list");
        this.shareButton = (ImageView) findViewById(R.id.share_button);
        ((TextView) findViewById(R.id.title)).setText(((GalleryInfo) list.get(this.position)).name);
        VideoView videoView = findViewById(R.id.videoView);
        ImageView imageView = findViewById(R.id.pauseBtn);
        ImageView imageView2 = findViewById(R.id.playBtn);
        // Playback starts as soon as the path is set, without waiting for a tap.
        videoView.setVideoPath(((GalleryInfo) list.get(this.position)).path);
        videoView.start();
        // Both listeners share the same two buttons and VideoView. Pause hides pauseBtn and shows
        // playBtn, and play does the reverse, so after either tap exactly one of them is visible.
        imageView.setOnClickListener(new PauseClickListener(imageView, imageView2, videoView));
        imageView2.setOnClickListener(new PlayClickListener(imageView, imageView2, videoView));
        this.shareButton.setOnClickListener(new ShareClickListener(this, list));


        ((ImageView) findViewById(R.id.delete_button)).setOnClickListener(new DeleteClickListener(this, list));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Playback is stopped and the URI cleared, and errors are
        // logged rather than rethrown.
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
        // Pauses only when playing and keeps the source, so the play button can resume from the
        // same point.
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

    static class PauseClickListener implements View.OnClickListener {
        public final ImageView pauseButton;
        public final ImageView playButton;
        public final VideoView videoView;

        public PauseClickListener(ImageView imageView, ImageView imageView2, VideoView videoView) {
            this.pauseButton = imageView;
            this.playButton = imageView2;
            this.videoView = videoView;
        }

        @Override
        public final void onClick(View view) {
            // Hides itself and shows play before pausing, so the visible control always offers the
            // opposite action.
            this.pauseButton.setVisibility(View.GONE);
            this.playButton.setVisibility(View.VISIBLE);
            this.videoView.pause();
        }
    }

    static class PlayClickListener implements View.OnClickListener {
        public final ImageView pauseButton;
        public final ImageView playButton;
        public final VideoView videoView;

        public PlayClickListener(ImageView imageView, ImageView imageView2, VideoView videoView) {
            this.pauseButton = imageView;
            this.playButton = imageView2;
            this.videoView = videoView;
        }

        @Override
        public final void onClick(View view) {
            // Mirrors the pause listener: shows pause, hides play, then resumes the same
            // VideoView.
            this.pauseButton.setVisibility(View.VISIBLE);
            this.playButton.setVisibility(View.GONE);
            this.videoView.start();
        }
    }

    static class ShareClickListener implements View.OnClickListener {
        public final ShowRecentVidoesActivity activity;
        public final List list;

        public ShareClickListener(ShowRecentVidoesActivity activity, List list) {
            this.activity = activity;
            this.list = list;
        }

        @Override
        public final void onClick(View view) {
            Intent intent = IntentUtils.createIntent("android.intent.action.SEND", "video/*");
            // Reads the position at click time, so it always points at the item that was opened.
            Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getApplicationContext().getPackageName() + ".provider", new File(((GalleryInfo) this.list.get(this.activity.position)).path));
            intent.putExtra("android.intent.extra.STREAM", uri);
            this.activity.startActivity(Intent.createChooser(intent, "Share Image"));
        }
    }

    static class DeleteClickListener implements View.OnClickListener {
        public final ShowRecentVidoesActivity activity;
        public final List list;

        public DeleteClickListener(ShowRecentVidoesActivity activity, List list) {
            this.activity = activity;
            this.list = list;
        }

        @Override
        public final void onClick(View view) {
            // A plain Dialog built from dialog_delete. Cancel only dismisses it, and confirm runs
            // DeleteConfirmClickListener through this listener's activity and list.
            Dialog dialog = new Dialog(this.activity);
            dialog.setContentView(LayoutInflater.from(this.activity).inflate(R.layout.dialog_delete, null));
            TextView textView = (TextView) dialog.findViewById(R.id.cancel);
            TextView textView2 = (TextView) dialog.findViewById(R.id.dialog_btn);
            textView.setOnClickListener(new DeleteCancelClickListener(dialog));
            textView2.setOnClickListener(new DeleteConfirmClickListener(this, dialog));
            dialog.show();
        }
    }

    static class DeleteCancelClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public DeleteCancelClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // Dismisses the dialog and leaves the list, the file and the activity unchanged.
            this.dialog.dismiss();
        }
    }

    static class DeleteConfirmClickListener implements View.OnClickListener {
        public final DeleteClickListener parent;
        public final Dialog dialog;

        public DeleteConfirmClickListener(DeleteClickListener parent, Dialog dialog) {
            this.parent = parent;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // The path is read before the entry is removed. Removal shifts later items down, so
            // reading it afterwards would give the next item's path.
            File file = new File(((GalleryInfo) this.parent.list.get(this.parent.activity.position)).path);
            Log.d("Zendaroo", "onClick: " + file.getAbsolutePath());
            // The entry leaves the passed list before the file check, so it is removed even when
            // the file is already gone.
            this.parent.list.remove(this.parent.activity.position);
            if (file.exists()) {
                Log.d("Zendaroo", "exist------------>");
                if (file.delete()) {
                    Log.d("Zendaroo", "onClick: doneeeeeeee");
                } else {
                    Log.d("Zendaroo", "onClick: errorrrrrrrrrrrrrrrrrrrrrr");
                }
                Log.d("Zendaroo", "onClick: delete  " + file.delete());
            } else {
                Log.d("Zendaroo", "NOT exist------------>");
            }
            // RecentFragment is refreshed with this activity before the shared
            // HomeActivity.recentList loses its entry.
            RecentFragment.refreshAdapter(this.parent.activity);
            // Removes from HomeActivity.recentList at the same index that was used for the
            // Intent's list.
            HomeActivity.recentList.remove(this.parent.activity.position);
            this.dialog.dismiss();
            // Commits a fresh RecentFragment into a container and then finishes the activity.
            RecentFragment recentFragment = new RecentFragment();
            FragmentTransaction transaction = this.parent.activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(16908290, recentFragment);
            transaction.commit();
            this.parent.activity.finish();

            Toast.makeText(this.parent.activity, "Image deleted", Toast.LENGTH_SHORT).show();
        }
    }
}
