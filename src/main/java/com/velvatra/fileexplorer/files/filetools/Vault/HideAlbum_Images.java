/*
 * Activity that shows one hidden album as a three-column grid, picking the files whose paths lie
 * under the vault's "All Folders/<album>/" directory. The album name arrives as the
 * "Hidefoldername" extra and is kept in static fields, along with the views and the adapter, so
 * the static loadAlbumImages can rebuild the grid from outside an instance. onCreate filters the
 * cached VaultMainActivity.vaultFiles; the "nikiii" extra makes it rescan the disk first.
 * Back-navigation uses a click counter shared with AlbumAdCallback.
 */
package com.velvatra.fileexplorer.files.filetools.Vault;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.adapter.Album_Images_Adapter;

import java.io.File;
import java.util.ArrayList;

import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class HideAlbum_Images extends AppCompatActivity {

    public ImageView backImage;
    public ImageView menuImage;
    public TextView nameText;
    public static String folderName;
    public static RecyclerView recyclerView;
    public static Album_Images_Adapter adapter;

    /**
     * Reassigned, not refilled, on each load, so code holding an earlier reference keeps seeing
     * the old list.
     */
    public static ArrayList albumImages = new ArrayList();
    public static LinearLayout headerLayout, selectionLayout;
    public static ImageView closeSelectionButton;
    public final ArrayList selectedImages = new ArrayList();
    public static TextView totalCountText, selectedCountText;
    public static ImageView selectAllButton, unhideButton, deselectAllButton;


    /**
     * Requires onCreate to have set recyclerView and folderName, since the result is bound
     * straight to recyclerView. Rescans the whole vault root, replaces
     * VaultMainActivity.vaultFiles with the result, then keeps only this album's files.
     */
    public static void loadAlbumImages(final Context context) {
        albumImages.clear();
        final String vaultRoot = Environment.getExternalStorageDirectory().getPath() + "/.FileManagerVault/.Primary/All Folders/";
        // The trailing slash makes the prefix test exact: for album "Trip", files under "Trip2/"
        // do not start with ".../All Folders/Trip/" and are left out.
        String albumPath = vaultRoot + folderName + "/";
        // Clearing empties the old list object in place before the field is pointed at the new
        // scan, so any other holder of that object sees it empty.
        VaultMainActivity.vaultFiles.clear();
        VaultMainActivity.vaultFiles = collectMediaFiles(Environment.getExternalStorageDirectory().getPath() + "/.FileManagerVault/.Primary/All Folders/");
        ArrayList albumFiles = new ArrayList();
        for (File file : (ArrayList<File>) VaultMainActivity.vaultFiles) {
            if (file.getAbsolutePath().startsWith(albumPath)) {
                albumFiles.add(file);
            }
        }
        albumImages = albumFiles;
        Album_Images_Adapter imagesAdapter = new Album_Images_Adapter(context, albumFiles);
        adapter = imagesAdapter;
        recyclerView.setAdapter(imagesAdapter);
        imagesAdapter.notifyDataSetChanged();
    }

    /**
     * Depth-first walk that returns the matching files in each directory, plus the files of its
     * subfolders as it reaches them. A missing path or a plain file gives an empty list.
     */
    public static ArrayList collectMediaFiles(String path) {
        ArrayList mediaFiles = new ArrayList();
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when the directory cannot be read; that branch is skipped and
            // adds nothing.
            if (files != null) {
                for (File child : files) {
                    if (child.isDirectory()) {
                        mediaFiles.addAll(collectMediaFiles(child.getAbsolutePath()));
                    } else {
                        // Lower-casing makes the extension test case-insensitive: "IMG_01.JPG"
                        // matches ".jpg".
                        String name = child.getName().toLowerCase();
                        if (name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".mp4") || name.endsWith(".avi")) {
                            mediaFiles.add(child);
                        }
                    }
                }
            }
        }
        return mediaFiles;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.albumimages);
        if (Build.VERSION.SDK_INT >= 30) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        recyclerView = findViewById(R.id.album_recyclerview);
        backImage = findViewById(R.id.back_imgae);
        menuImage = findViewById(R.id.menu_image);
        nameText = findViewById(R.id.vault_text);
        headerLayout = findViewById(R.id.top_layout);
        selectionLayout = findViewById(R.id.bottom_layout);
        closeSelectionButton = findViewById(R.id.empty);
        totalCountText = findViewById(R.id.select_item_text);
        selectedCountText = findViewById(R.id.one_item_selected);
        selectAllButton = findViewById(R.id.select_image);
        unhideButton = findViewById(R.id.delete_image);
        deselectAllButton = findViewById(R.id.more_image);
        // Building the helper does not open the database; SQLiteOpenHelper only creates it on the
        // first getWritableDatabase or getReadableDatabase call.
        new Database_Vault(this);
        albumImages.clear();
        folderName = getIntent().getStringExtra("Hidefoldername");
        String albumPath = Environment.getExternalStorageDirectory().getPath() + "/.FileManagerVault/.Primary/All Folders/" + folderName + "/";
        ArrayList albumFiles = new ArrayList();
        // This pass uses the cached vault list without touching the disk, so files hidden since
        // that list was filled do not appear unless the rescan below runs.
        for (File file : (ArrayList<File>) VaultMainActivity.vaultFiles) {
            if (file.getAbsolutePath().startsWith(albumPath)) {
                albumFiles.add(file);
            }
        }
        albumImages = albumFiles;
        selectedImages.clear();
        // loadAlbumImages binds to recyclerView, which was found above; the adapter set at the end
        // of onCreate then replaces the one it sets, using the rescanned albumImages.
        if (getIntent().getStringExtra("nikiii") != null) {
            loadAlbumImages(this);
        }
        nameText.setText(folderName);
        // The back arrow opens Open_Folder with the current album under "AlbumName", the extra
        // that Open_Folder reads to come back here.
        backImage.setOnClickListener(view -> {
            Intent intent = new Intent(HideAlbum_Images.this, Open_Folder.class);
            intent.putExtra("AlbumName", folderName);
            startActivity(intent);
        });
        menuImage.setOnClickListener(view -> onBackPressed());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        Album_Images_Adapter imagesAdapter = new Album_Images_Adapter(this, albumImages);
        adapter = imagesAdapter;
        recyclerView.setAdapter(imagesAdapter);
        imagesAdapter.notifyDataSetChanged();
    }

    /**
     * When online, every back press raises the shared counter. With a limit of 3 from
     * getOtherClickCount: 0→1 and 1→2 open VaultMainActivity, then finish; 2→3 only finishes.
     * AlbumAdCallback resets the counter to zero when an ad is dismissed. When offline, the
     * activity finishes and the counter is left unchanged.
     */
    @Override
    public void onBackPressed() {
        Log.e("Dasuuuu", "HideAlbum_Images: -------------->");
        if (AdsConstant.isNetworkConnected(HideAlbum_Images.this)) {
            AppConstant.secondaryValue++;
            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(HideAlbum_Images.this)) {
                finish();
            } else {
                AdsConstant.openActivity(HideAlbum_Images.this, VaultMainActivity.class);
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen views are reported on each resume, including returns from other activities, not
        // only the first creation.
        AdsConstant.reportScreenViewed("HideAlbumImagesActivity");
    }
}
