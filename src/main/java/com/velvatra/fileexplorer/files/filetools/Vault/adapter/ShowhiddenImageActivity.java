/*
 * Shows one image full screen from a list of Files passed in the launching Intent under "list",
 * with the index to show under "position". The image is loaded with Glide and its name is shown as
 * the title. Tapping the image shows or hides the top bar. The share button sends the same file
 * through a FileProvider content URI. A back press while online raises the shared
 * AppConstant.secondaryValue counter, which HiddenImageAdCallback sets back to zero.
 */
package com.velvatra.fileexplorer.files.filetools.Vault.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Database.DBRecyclerHandler;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.IntentUtils;

public class ShowhiddenImageActivity extends AppCompatActivity {
    public int position = 0;
    List<File> Images = new ArrayList<File>();
    public ImageView backButton;
    /**
     * These view fields are static, so they point at the views of the most recently created
     * instance.
     */
    public static TextView titleText;
    public static LinearLayout shareButton,infoPanel,toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_showhiddenimage);
        new DBRecyclerHandler(this);
        Window window = getWindow();
        View decor = getWindow().getDecorView();
        // Sets the light-status-bar flag so status bar icons are drawn dark. The white status
        // bar colour is set on the next line.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        // This local shadows the Images field, which stays empty; the share listener captures this
        // local. The extra must be present and position must be in range, because get(position) is
        // called without a check.
        List<File> Images = (List<File>) intent.getSerializableExtra("list");

        final ImageView imgmain = findViewById(R.id.main_img_Image_crop);
        LinearLayout previewLayout = findViewById(R.id.image_overlay_panel_Image_crop);
        titleText = findViewById(R.id.titleText);
        backButton =  findViewById(R.id.dialogBack);
        toolbar = findViewById(R.id.topBar);
        infoPanel = findViewById(R.id.info_panel);
        titleText = findViewById(R.id.titleText);
        shareButton = findViewById(R.id.shareLayout);
        infoPanel.setVisibility(View.GONE);
        Glide.with(this).load(Images.get(position).getPath()).into(imgmain);

        titleText.setText(Images.get(position).getName());
backButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        onBackPressed();
    }
});
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = IntentUtils.createIntent(Intent.ACTION_SEND, "image/*");


                // The position is fixed when the screen opens, so the share always sends the image
                // being shown.
                int i = position;
                String path = Images.get(i).getPath();

                File shared = new File(path);

                // The authority is the package name plus ".provider"; it must match a FileProvider
                // registered by the app, or getUriForFile throws IllegalArgumentException.
                Uri contentUri = FileProvider.getUriForFile(ShowhiddenImageActivity.this,
                        getApplicationContext().getPackageName() + ".provider", shared);
                share.putExtra(Intent.EXTRA_STREAM, contentUri);
                startActivity(Intent.createChooser(share, "Share Image"));
            }
        });
LinearLayout llinfo=findViewById(R.id.lineardetail);
        titleText.setText(Images.get(position).getName());

        imgmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolbar.getVisibility() == View.VISIBLE) {
                    toolbar.setVisibility(View.GONE);
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Every branch finishes the screen; the only effect of being online is that secondaryValue
        // grows by one before the click-count comparison.
        if (AdsConstant.isNetworkConnected(ShowhiddenImageActivity.this)) {
            AppConstant.secondaryValue++;
            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ShowhiddenImageActivity.this)) {
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

}
