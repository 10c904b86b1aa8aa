package com.velvatra.fileexplorer.files.filetools.Fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.bumptech.glide.Glide;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;

import java.util.List;

import unnamed.MultiCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

/**
 * Full-screen viewer for one image from the list passed in the intent, with share and delete
 * buttons.
 */
public class ShowRecentImageActivity extends AppCompatActivity {
    public static final int defaultPosition = 0;
    public ImageView shareButton;
    /**
     * This is an index into the passed list. The share and delete handlers read it at click time.
     */
    public int position = defaultPosition;
    public TextView titleView;

    @Override
    public final void onBackPressed() {
        RecentFragment recentFragment = new RecentFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(16908290, recentFragment);
        transaction.commit();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_show_recent_image);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiCallback(6));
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
        // Without a position extra this falls back to the first item. The list extra must be
        // present and hold GalleryInfo, and the position must be inside it, or the lines below
        // throw.
        this.position = getIntent().getIntExtra("position", defaultPosition);
        List list = (List) getIntent().getSerializableExtra("list");
        ImageView imageView = findViewById(R.id.img);
        this.titleView = findViewById(R.id.title);
        this.shareButton = findViewById(R.id.share_button);
        // The image is loaded from the file path, and the title comes from the same entry.
        Glide.with(this).load(((GalleryInfo) list.get(this.position)).path).into(imageView);
        this.titleView.setText(((GalleryInfo) list.get(this.position)).name);
        this.shareButton.setOnClickListener(new ShowRecentImageActivity$1(this, list));


        ((ImageView) findViewById(R.id.delete_button)).setOnClickListener(new ShowRecentImageActivity$2(this, list));
    }
}
