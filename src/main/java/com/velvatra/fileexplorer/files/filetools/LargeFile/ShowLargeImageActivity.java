/*
 * Shows one image from a list passed in the Intent. onCreate applies the language, hides the
 * navigation bar, reads the list and index, loads the file with Glide, and wires the share, delete
 * and back buttons. currentPosition and imageList are the state those handlers share, and
 * hasCurrentImage guards every access to them. Deleting removes the file from disk, from the local
 * list and, by path, from HomeActivity.largeFileList, then refreshes LargeFileActivity if it is
 * open and closes. Back and the back button both go through onBackPressed.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.List;

import unnamed.IntentUtils;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

/**
 * Full-screen viewer for one image of the large-file list, with share, delete and back actions.
 * LargeFileAdapter and SearchLargefileAdapter open it with the whole list they show ("list", a
 * serializable list of GalleryInfo, other file types included) and the tapped row ("position").
 * Like the after-call viewer it covers the screen with a loading view for the first second.
 */
public class ShowLargeImageActivity extends AppCompatActivity {
    public ImageView imageView, backButton;
    public TextView nameText;
    /**
     * Index into imageList, taken from the "position" extra. The share and delete handlers read it
     * when clicked.
     */
    public int currentPosition = 0;
    /**
     * Fallback index when the Intent has no "position" extra, so the first item is shown.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Null when the Intent lacked the list. Otherwise it is the deserialized list, which delete
     * shortens in place.
     */
    public List<GalleryInfo> imageList;
    public ImageView shareButton;
    public View loadingView;
    public View contentView;

    /**
     * The shared counter advances only while connected and is compared with getOtherClickCount.
     * Every branch calls finish(), so back always closes this screen.
     */
    @Override
    public final void onBackPressed() {
        if (AdsConstant.isNetworkConnected(ShowLargeImageActivity.this)) {
            AppConstant.secondaryValue++;
            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ShowLargeImageActivity.this)) {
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
        // Applied before setContentView so the layout inflated next uses the chosen language.
        AdsConstant.setAppLocale(ShowLargeImageActivity.this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_show_large_image);

        // The listener returns the insets unchanged, so it neither pads the layout nor consumes
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            return insets;
        });
        // WindowInsetsController exists only from API 30. Older versions fall back to system UI
        // flags, where IMMERSIVE_STICKY lets a swipe show the bar briefly before it hides again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }

        // Light icons on the dark status bar: only the light-status-bar bit is cleared, so the
        // flags set above are kept.
        Window window = getWindow();
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        Intent intent = getIntent();
        // A negative or too large value is accepted here; hasCurrentImage rejects it before any
        // use.
        currentPosition = intent.getIntExtra("position", INITIAL_INDEX);
        // Null when the "list" extra is absent. The cast is unchecked, so every element must be a
        // GalleryInfo.
        imageList = (List<GalleryInfo>) intent.getSerializableExtra("list");

        imageView = findViewById(R.id.imageview);
        backButton = findViewById(R.id.back_button);
        nameText = findViewById(R.id.name_text);
        shareButton = findViewById(R.id.share_button);
        loadingView = findViewById(R.id.loading_view);
        contentView = findViewById(R.id.content_view);

        // The overlay stays for a fixed 1000 ms, whether or not the image has finished loading.
        loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        // Posted on the main looper, so the views are changed on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            }
        }, 1000);

        // Only a present list and an in-range index load the image; otherwise the screen keeps
        // its layout defaults and the actions do nothing.
        if (hasCurrentImage()) {
            // Glide loads the path off the main thread and sets the result into imageView when it
            // is ready.
            Glide.with(ShowLargeImageActivity.this).load(imageList.get(currentPosition).getFilePath()).into(imageView);
            nameText.setText(imageList.get(currentPosition).getName());
        }

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked again at click time because the list may be null or the index out of
                // range.
                if (!hasCurrentImage()) {
                    return;
                }
                Intent shareIntent = IntentUtils.createIntent(Intent.ACTION_SEND, "image/*");
                File file = new File(imageList.get(currentPosition).getFilePath());
                // The authority must match the FileProvider declared in the manifest.
                Uri imageUri = FileProvider.getUriForFile(ShowLargeImageActivity.this, getApplicationContext().getPackageName() + ".provider", file);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // Lets the receiving app read the content URI without any storage permission of
                // its own.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser asks for a target each time; its title is a fixed English string.
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });

        ImageView deleteImage = findViewById(R.id.deleteImage);
        // Opens a confirmation dialog. Only tv_delete removes anything; tv_cancle just dismisses.
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasCurrentImage()) {
                    return;
                }
                final Dialog dialog = new Dialog(ShowLargeImageActivity.this);
                dialog.setContentView(LayoutInflater.from(ShowLargeImageActivity.this).inflate(R.layout.dialog_file_manager, null));
                TextView tv_cancle = dialog.findViewById(R.id.tv_cancle);
                TextView tv_delete = dialog.findViewById(R.id.tv_delete);
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The path is captured before the removal below, because the index no
                        // longer points at this file afterwards.
                        String path = imageList.get(currentPosition).getFilePath();
                        File file = new File(path);
                        // A file that is already gone counts as deleted, so the lists are still
                        // cleaned up. Only a failed delete of an existing file stops here with a
                        // toast.
                        boolean deleted = !file.exists() || file.delete();
                        dialog.dismiss();
                        if (!deleted) {
                            Toast.makeText(ShowLargeImageActivity.this, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Because currentPosition is an int, this calls remove(int) and drops the
                        // element at that index, not an object equal to it.
                        imageList.remove(currentPosition);
                        // The list here is the adapter's (possibly sorted) copy, so the shared
                        // list drops the file by path, not by index. The list screen below is then
                        // rebuilt from it.
                        HomeActivity.largeFileList.removeIf(info -> info.path.equals(path));
                        // refresh runs only when a LargeFileActivity is recorded as current.
                        // Otherwise only the shared list is updated.
                        if (LargeFileActivity.current != null) {
                            LargeFileActivity.refresh(ShowLargeImageActivity.this);
                        }
                        Toast.makeText(ShowLargeImageActivity.this, "Image deleted", Toast.LENGTH_SHORT).show();
                        // The dialog was dismissed above, so it is not left attached to the
                        // finishing window.
                        finish();
                    }
                });
                dialog.show();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses onBackPressed so the button also advances the counter.
                onBackPressed();
            }
        });
    }

    private boolean hasCurrentImage() {
        // True only for a non-null list with 0 <= currentPosition < size. For example, size 3
        // accepts 0, 1 and 2, and an empty list accepts nothing.
        return imageList != null && currentPosition >= 0 && currentPosition < imageList.size();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reported on every resume, so coming back from the share chooser counts as another view.
        AdsConstant.reportScreenViewed("ShowLargeImageActivity");
    }
}
