/*
 * Displays one image from a list supplied in the launching intent, with share and delete actions
 * and no loading delay. onCreate sets the locale and system bars and reads the "position" and
 * "list" extras. Only when the position falls inside the list does it load the image with Glide,
 * show its name, and honour an "action" extra of "share" by opening the chooser. The list is a
 * local variable captured by the click listeners, while currentPosition is a field they read when
 * tapped. A confirmed delete removes the file, the list entry and the path-matching entry in
 * HomeActivity.largeFileList before moving to LargeFileActivity.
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

public class ShowLargeImageInternalActivity extends AppCompatActivity {
    public ImageView backButton;
    public TextView nameText;
    /**
     * Index of the shown image in the intent's list. It comes from the "position" extra with
     * INITIAL_INDEX (0) as the default, and the listeners read it at tap time.
     */
    public int currentPosition = 0;
    public static final int INITIAL_INDEX = 0;
    public ImageView shareButton;

    @Override
    public final void onBackPressed() {

        // The shared AppConstant.secondaryValue counter is raised only while AdsConstant reports a
        // network connection, then checked against getOtherClickCount. All three paths call
        // finish(), so back always leaves this screen.
        if (AdsConstant.isNetworkConnected(ShowLargeImageInternalActivity.this)) {

           AppConstant.secondaryValue++;
            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ShowLargeImageInternalActivity.this)) {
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
        // Called before setContentView, so the chosen locale is in effect when the layout
        // inflates.
        AdsConstant.setAppLocale(ShowLargeImageInternalActivity.this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_large_image_view);
        // Returning the insets untouched keeps them flowing to the child views.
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
        // Clears just the light-status-bar bit from the current flags, so earlier flags survive
        // and the status bar icons draw light over the dark colour.
        int flags = view.getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        view.setSystemUiVisibility(flags);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        Intent intent = getIntent();
        // With no "position" extra this is 0, which selects the first list item.
        currentPosition = intent.getIntExtra("position", INITIAL_INDEX);
        // Kept local, so the click listeners capture it and it must stay effectively final. The
        // unchecked cast expects a serializable List of GalleryInfo, and a missing extra yields
        // null.
        List<GalleryInfo> imageList = (List<GalleryInfo>) intent.getSerializableExtra("list");
        ImageView imageView = findViewById(R.id.imageview);
        backButton = findViewById(R.id.back_button);
        nameText = findViewById(R.id.name_text);
        shareButton = findViewById(R.id.share_button);




        // Load the initial image
        if (imageList != null && currentPosition >= 0 && currentPosition < imageList.size()) {
            Glide.with(ShowLargeImageInternalActivity.this).load(imageList.get(currentPosition).getFilePath()).into(imageView);
            nameText.setText(imageList.get(currentPosition).getName());
            // Because this sits inside the bounds check, a bad position or a null list skips the
            // automatic share.
            if ("share".equals(intent.getStringExtra("action"))) {

                Intent shareIntent = IntentUtils.createIntent(Intent.ACTION_SEND, "image/*");
                String imageUrl = imageList.get(currentPosition).getFilePath(); // Path of the image
                File file = new File(imageUrl);
                // The authority is the package name plus ".provider". It must match a FileProvider
                // the app declares, or getUriForFile throws IllegalArgumentException.
                Uri imageUri = FileProvider.getUriForFile(ShowLargeImageInternalActivity.this, ShowLargeImageInternalActivity.this.getApplicationContext().getPackageName() + ".provider", file);

                // Add the image URI to the share intent as extra
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

                // Launch the share activity with the created intent
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        }
        // A missing list or an out-of-range position makes the tap do nothing.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageList == null || currentPosition < 0 || currentPosition >= imageList.size()) {
                    return;
                }
                Intent shareIntent = IntentUtils.createIntent(Intent.ACTION_SEND, "image/*");
                String imageUrl = imageList.get(currentPosition).getFilePath(); // Path of the image
                File file = new File(imageUrl);
                Uri imageUri = FileProvider.getUriForFile(ShowLargeImageInternalActivity.this, getApplicationContext().getPackageName() + ".provider", file);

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
                // Each tap builds a new dialog. Cancel just dismisses it, and delete works on the
                // image at currentPosition.
                final Dialog dialog = new Dialog(ShowLargeImageInternalActivity.this);
                dialog.setContentView(LayoutInflater.from(ShowLargeImageInternalActivity.this).inflate(R.layout.dialog_file_manager, null));

                TextView tv_cancle = dialog.findViewById(R.id.tv_cancle);
                TextView tv_delete = dialog.findViewById(R.id.tv_delete);
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                tv_delete.setOnClickListener(new View.OnClickListener() {
                    // An existing file that fails to delete ends the handler with a toast, leaving
                    // both lists as they were. A file that is already missing still has its
                    // entries removed below.
                    public void onClick(View v) {

                        File file = new File(imageList.get(currentPosition).getFilePath());
                        Log.d("Pokiyaa", "onClick: " + file.getAbsolutePath());

                        if (file.exists()) {
                            Log.d("Pokiyaa", "exist------------>");

                            if (file.delete()) {
                                Log.d("Pokiyaa", "onClick: doneeeeeeee");
                            } else {
                                Log.d("Pokiyaa", "onClick: errorrrrrrrrrrrrrrrrrrrrrr");
                                Toast.makeText(ShowLargeImageInternalActivity.this, "Could not delete image", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                return;
                            }
                            Log.d("Pokiyaa", "onClick: delete  " + file.delete());
                        } else {
                            Log.d("Pokiyaa", "NOT exist------------>");
                        }
                        // The int argument picks List.remove(int), so the item at currentPosition
                        // is removed by index.
                        imageList.remove(currentPosition);


                        LargeFileActivity.refresh(ShowLargeImageInternalActivity.this);
                        // The list here may come from another screen (recent files), so the
                        // shared list drops the file by path, not by index.
                        HomeActivity.largeFileList.removeIf(info -> info.path.equals(file.getPath()));
                        dialog.dismiss();
                        // Starts LargeFileActivity and finishes, so this screen does not stay
                        // on the back stack.
                        Intent i = new Intent(ShowLargeImageInternalActivity.this, LargeFileActivity.class);
                        ShowLargeImageInternalActivity.this.startActivity(i);
                        finish();
                        Toast.makeText(ShowLargeImageInternalActivity.this, "Image deleted", Toast.LENGTH_SHORT).show();


                    }
                });
                dialog.show();

            }
        });


        // The on-screen back arrow goes through onBackPressed, sharing its counter update with the
        // system back action.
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
        // Runs on each resume, including the return from the share chooser, so the screen name can
        // be reported several times per visit.
        AdsConstant.reportScreenViewed("ShowLargeImageInternalActivity");
    }

}
