/*
 * Activity that shows a three-column grid of importable files, built from the static allFiles
 * list, which BackgroundTask jobs fill. Loads are queued on a new single-thread executor in both
 * onCreate and onResume, so a fresh open queues two. The grid gets an Import_Adapter with empty
 * selection lists and its own Database_Vault. Back-navigation returns to HideAlbum_Images for the
 * album named in the "AlbumName" extra.
 */
package com.velvatra.fileexplorer.files.filetools.Vault;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.adapter.Import_Adapter;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.BackgroundTask;
import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class Open_Folder extends AppCompatActivity {
    public static String albumName;
    public static TextView titleText;
    /**
     * Shared by all instances and read here as the grid's source; this class never adds to it
     * directly.
     */
    public static final ArrayList allFiles = new ArrayList();
    public Button actionButton;
    public ImageView backImage;

    public RecyclerView recyclerView;

    /**
     * Each call makes a new single-thread executor and returns at once; the task runs later on
     * that executor's thread.
     */
    public static void loadAllFiles(Context context) {
        Executor executor = Executors.newSingleThreadExecutor();
        Log.d("Armyyyyyyyyyyyyyy", "getAllFilesData: Enter-------------------------");
        executor.execute(new BackgroundTask(context, 4));
    }

    /**
     * With an album name, HideAlbum_Images is started under "Hidefoldername" and this activity
     * stays on the back stack. Only when no name was passed does it finish.
     */
    @Override
    public void onBackPressed() {
        Log.e("Dasuuuu", "Open_Folder: -------------->");
        String str = albumName;
        if (str != null) {
            Intent intent = new Intent(this, HideAlbum_Images.class);
            intent.putExtra("Hidefoldername", str);
            startActivity(intent);
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.import_gallery_image);
        // Insets for the root import_window view are handled by a SwitchingCallback built with 4.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.import_window), new SwitchingCallback(4));
        if (Build.VERSION.SDK_INT >= 30) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        this.recyclerView = findViewById(R.id.gallery_recyclerview);
        this.actionButton = findViewById(R.id.action_button);
        this.backImage = findViewById(R.id.back_arrow_image);
        titleText = findViewById(R.id.title_text);
        // Static, so the most recently created instance sets the name that onBackPressed reads in
        // every instance.
        albumName = getIntent().getStringExtra("AlbumName");
        this.backImage.setOnClickListener(view -> onBackPressed());
        loadAllFiles(this);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Because loading is asynchronous, this list holds whatever earlier loads left in the
        // static allFiles. On a first open it may be empty, and then it is loaded here before the
        // grid is built; with still nothing to show, no adapter is set. The list's lock is held
        // across both checks, so the load queued above cannot empty it between them.
        ArrayList arrayList = allFiles;
        synchronized (allFiles) {
        if (arrayList.isEmpty()) {
            // Runs the same task synchronously on the main thread, so the UI waits until it
            // returns.
            new BackgroundTask(this, 4).run();
        }
        if (arrayList == null || arrayList.isEmpty()) {
            Log.d("Open_Folder", "AllFilesList is empty");
            return;
        }
        }
        // The adapter gets new, empty selection lists and its own Database_Vault, so no selection
        // carries over from an earlier visit.
        Import_Adapter importAdapter = new Import_Adapter(this, 0, arrayList, this.actionButton);
        ArrayList selectedFiles = importAdapter.selectedPositions = new ArrayList();
        ArrayList selectedPaths = importAdapter.selectedPaths = new ArrayList();
        ArrayList selectedNames = importAdapter.selectedFolders = new ArrayList();
        importAdapter.database = new Database_Vault(this);
        selectedFiles.clear();
        selectedNames.clear();
        selectedPaths.clear();
        this.recyclerView.setAdapter(importAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queues one more load on each resume; together with onCreate, the first open queues two.
        loadAllFiles(this);
    }
}
