/*
 * Shows one image picked from a list passed in the launching intent, and lets the user share or
 * delete it. onCreate applies the saved locale, hides the navigation bars, and reads the
 * "position" and "list" extras. When the position is valid, it loads that image with Glide and
 * shows its name. It also keeps the content behind a loading view for one second. An "action"
 * extra equal to "share" opens the share chooser at once. The list and position are fields that
 * the share and delete listeners read when tapped. A confirmed delete removes the file, its list
 * entry and its HomeActivity.largeFileList entry, then moves to LargeFileActivity.
 */
package com.velvatra.fileexplorer.files.filetools.OtherActivity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.velvatra.fileexplorer.files.filetools.LargeFile.LargeFileActivity;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.List;

import unnamed.IntentUtils;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class ShowLargeImageAfterCallActivity extends AppCompatActivity {
    public ImageView imageView, backButton;
    public TextView nameText;
    /**
     * Index into imageList of the image on screen. It is set from the "position" extra, falls back
     * to INITIAL_INDEX (0), and is read again by the share and delete listeners at tap time.
     */
    public int currentPosition = 0;
    public static final int INITIAL_INDEX = 0;

    /**
     * Filled from the "list" extra in onCreate, so it is null when the launching intent carries no
     * such extra.
     */
    public List<GalleryInfo> imageList;
    public ImageView shareButton;
    /**
     * Starts visible and is swapped with contentView by the one-second delayed task in onCreate.
     */
    public View loadingView;
    public View contentView;



    /**
     * While AdsConstant reports a network connection, the shared AppConstant.secondaryValue
     * counter goes up by one and is compared with getOtherClickCount. Every branch ends in
     * finish(), so back always closes this screen, and only the counter differs between paths.
     */
    @Override
    public final void onBackPressed() {
        if (AdsConstant.isNetworkConnected(ShowLargeImageAfterCallActivity.this)) {

           AppConstant.secondaryValue++;
            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ShowLargeImageAfterCallActivity.this)) {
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
        // Runs before setContentView, so whatever locale it sets is already in place when the
        // layout is inflated.
        AdsConstant.setAppLocale(ShowLargeImageAfterCallActivity.this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_large_image_view_after_call);


        // Apply window insets listener to the root view
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131362807), (v, insets) -> {
            return insets;
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 (API level 30) and above: Use the new WindowInsetsController API
            WindowInsetsController insetsController = getWindow().getInsetsController();

            if (insetsController != null) {
                // Hide the system navigation bars
                SystemApiHelper.hideNavigationBars(insetsController);

                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            // Android 10 (API level 29) and below: Use the deprecated methods
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }

        // Status bar setup
        Window window = getWindow();
        View view = window.getDecorView();
        // Starts from the current flags and clears only the light-status-bar bit, so flags set
        // just above stay in place while the status bar icons turn light against the dark colour.
        int flags = view.getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        Intent intent = getIntent();
        // Without a "position" extra this is 0, so the first image in the list is shown.
        currentPosition = intent.getIntExtra("position", INITIAL_INDEX);
        // The cast is unchecked. The extra must hold a serializable List of GalleryInfo for later
        // get calls to work.
        imageList = (List<GalleryInfo>) intent.getSerializableExtra("list");


        imageView = findViewById(R.id.imageview);
        backButton = findViewById(R.id.back_button);
        nameText = findViewById(R.id.name_text);
        shareButton = findViewById(R.id.share_button);




        loadingView = findViewById(R.id.loading_view);
        contentView = findViewById(R.id.content_view);

        // Show loading view and hide content view
        loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);

        // Use a Handler to hide loading view after 1 second
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Hide loading view and show content view
                loadingView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            }
        }, 1000);

        // Load the initial image
        if (imageList != null && currentPosition >= 0 && currentPosition < imageList.size()) {
            Glide.with(ShowLargeImageAfterCallActivity.this).load(imageList.get(currentPosition).getFilePath()).into(imageView);
            nameText.setText(imageList.get(currentPosition).getName());
        }
        // The chooser opens on top of this screen straight away, for the same image the share
        // button would send.
        if ("share".equals(intent.getStringExtra("action"))) {

            Intent shareIntent = IntentUtils.createIntent(Intent.ACTION_SEND, "image/*");
            String imageUrl = imageList.get(currentPosition).getFilePath(); // Path of the image
            File file = new File(imageUrl);
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app. Otherwise getUriForFile throws IllegalArgumentException.
            Uri imageUri = FileProvider.getUriForFile(ShowLargeImageAfterCallActivity.this, ShowLargeImageAfterCallActivity.this.getApplicationContext().getPackageName() + ".provider", file);

            // Add the image URI to the share intent as extra
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

            // Launch the share activity with the created intent
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        }
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reading the fields at tap time means the share uses whatever position and list
                // the activity holds at that moment.
                if (imageList == null || currentPosition < 0 || currentPosition >= imageList.size()) {
                    return;
                }
                Intent shareIntent = IntentUtils.createIntent(Intent.ACTION_SEND, "image/*");
                String imageUrl = imageList.get(currentPosition).getFilePath(); // Path of the image
                File file = new File(imageUrl);
                Uri imageUri = FileProvider.getUriForFile(ShowLargeImageAfterCallActivity.this, getApplicationContext().getPackageName() + ".provider", file);

                // Add the image URI to the share intent as extra
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

                // Launch the share activity with the created intent
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });
        ImageView deleteImage = findViewById(R.id.deleteImage);
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a fresh confirmation dialog on each tap. Cancel only dismisses it, and
                // delete acts on the image at currentPosition.
                final Dialog dialog = new Dialog(ShowLargeImageAfterCallActivity.this);
                dialog.setContentView(LayoutInflater.from(ShowLargeImageAfterCallActivity.this).inflate(R.layout.dialog_file_manager, null));

                TextView tv_cancle = dialog.findViewById(R.id.tv_cancle);
                TextView tv_delete = dialog.findViewById(R.id.tv_delete);
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // If the file exists but cannot be deleted, a toast is shown and the method
                // returns, leaving the list and largeFileList unchanged. If the file is already
                // missing, the code still continues to remove its entries.
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        File file = new File(imageList.get(currentPosition).getFilePath());
                        Log.d("Pokiyaa", "onClick: " + file.getAbsolutePath());

                        if (file.exists()) {
                            Log.d("Pokiyaa", "exist------------>");

                            if (file.delete()) {
                                Log.d("Pokiyaa", "onClick: doneeeeeeee");
                            } else {
                                Log.d("Pokiyaa", "onClick: errorrrrrrrrrrrrrrrrrrrrrr");
                                Toast.makeText(ShowLargeImageAfterCallActivity.this, "Could not delete image", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                return;
                            }
                            Log.d("Pokiyaa", "onClick: delete  " + file.delete());
                        } else {
                            Log.d("Pokiyaa", "NOT exist------------>");
                        }
                        // Passing an int selects List.remove(int), so the entry at currentPosition
                        // is dropped by index rather than matched as an object.
                        imageList.remove(currentPosition);


                        LargeFileActivity.refresh(ShowLargeImageAfterCallActivity.this);
                        // The list here is the after-call recent list, so the shared list drops
                        // the file by path, not by index.
                        HomeActivity.largeFileList.removeIf(info -> info.path.equals(file.getPath()));
                        dialog.dismiss();
                        // Starts LargeFileActivity and finishes this screen, whose image is gone.
                        Intent i = new Intent(ShowLargeImageAfterCallActivity.this, LargeFileActivity.class);
                        ShowLargeImageAfterCallActivity.this.startActivity(i);
                        finish();
                        Toast.makeText(ShowLargeImageAfterCallActivity.this, "Image deleted", Toast.LENGTH_SHORT).show();


                    }
                });
                dialog.show();

            }
        });


        // Routing through onBackPressed makes the on-screen back button update the same counter as
        // the system back action.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the share chooser, so one visit can
        // report this screen name more than once.
        AdsConstant.reportScreenViewed("ShowLargeImageAfterCallActivity");
    }

}
