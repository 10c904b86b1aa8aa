/*
 * Shows the vault's album screen, a three-column grid of the folders found directly under the
 * vault's "All Folders" directory on external storage. onCreate binds the views into static fields
 * and scans that directory twice: recursively for matching media files, and for its immediate
 * subfolder names. It also reads the hidden paths recorded in the Hide_Original_Path table, then
 * hands the folder names, hidden paths and delete and restore buttons to AlbumAdapter. Back
 * navigation counts presses in AppConstant.secondaryValue while the device is online, and
 * InterstitialAdCallback sets that counter back to 0 when a full-screen ad is dismissed.
 */
package com.velvatra.fileexplorer.files.filetools.Vault;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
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
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.Vault.adapter.AlbumAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.MultiCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

public class VaultMainActivity extends AppCompatActivity {
    public static ImageView sortButton;

    public ArrayList subDirectoryNames = new ArrayList();
    public ArrayList hidePathDataList = new ArrayList();
    public static RecyclerView recyclerView;
    /**
     * Static and shared across instances; it is cleared at the start of each onCreate and then
     * refilled from the database. Being final, it stays the same list object through each clear
     * and refill.
     */
    public static final ArrayList hiddenPaths = new ArrayList();
    public static LinearLayout selectionLayout;
    public static LinearLayout actionLayout;
    public static LinearLayout emptyLayout;
    public static TextView titleText;
    public static TextView countText;
    public static ImageView deleteButton;
    public static ImageView restoreButton;
    public static ImageView gridButton;
    public static AlbumAdapter albumAdapter;
    public ImageView addFolderButton;
    public Database_Vault database;
    public ImageView backButton;
    /**
     * onCreate clears this list and then replaces it with the list returned by findMediaFiles.
     */
    public static ArrayList vaultFiles = new ArrayList();

    /**
     * Recursively collects files under the given path whose lowercase name ends in one of the
     * listed extensions. For example, "Trip.JPG" matches as ".jpg", while "clip.jpeg" does not. A
     * missing path, a plain file or an unreadable directory adds nothing, so the result is empty
     * rather than null.
     */
    public static ArrayList findMediaFiles(String str) {
        ArrayList arrayList = new ArrayList();
        File file = new File(str);
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    if (file2.isDirectory()) {
                        arrayList.addAll(findMediaFiles(file2.getAbsolutePath()));
                    } else {
                        String lowerCase = file2.getName().toLowerCase();
                        if (lowerCase.endsWith(".jpg") || lowerCase.endsWith(".png") || lowerCase.endsWith(".mp4") || lowerCase.endsWith(".avi") || lowerCase.endsWith(".pdf") || lowerCase.endsWith(".ppt") || lowerCase.endsWith(".pptx") || lowerCase.endsWith(".txt") || lowerCase.endsWith(".doc") || lowerCase.endsWith(".docx") || lowerCase.endsWith(".xml") || lowerCase.endsWith(".xls") || lowerCase.endsWith(".xlsx")) {
                            arrayList.add(file2);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns only the names, not the paths, of the immediate subdirectories, without recursing.
     * Files are skipped, and a missing or unreadable path gives an empty list.
     */
    public static ArrayList listSubDirectories(String str) {
        Log.d("VaultScan", "directoryPath=======>>>>>>>>> " + str);
        ArrayList arrayList = new ArrayList();
        File file = new File(str);
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    if (file2.isDirectory()) {
                        arrayList.add(file2.getName());
                    }
                }
            }
        }
        Log.d("VaultScan", "folderCount=======>>>>>>>>> " + arrayList.size());
        return arrayList;
    }

    @Override
    public final void onBackPressed() {
        Log.e("VaultBack", "VaultMainActivity: -------------->");

        if(AdsConstant.isNetworkConnected(this)){
            int i = AppConstant.secondaryValue + 1;
            AppConstant.secondaryValue = i;
            if (i >= AdsConstant.getOtherClickCount(this)) {
                Log.e("VaultBack", "2: -------------->");

                finish();
            }else {
                Log.e("VaultBack", "3: -------------->");

                finish();
            }
        }else {
            Log.e("VaultBack", "4: -------------->");

            finish();

        }


    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The locale is applied before setContentView so that the inflated strings use the saved
        // language.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        setContentView(R.layout.activity_vault_main);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiCallback(17));

        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }


        this.backButton = (ImageView) findViewById(R.id.back_vaulttt);
        recyclerView = (RecyclerView) findViewById(R.id.list);
        emptyLayout = (LinearLayout) findViewById(R.id.empty);
        this.addFolderButton = (ImageView) findViewById(R.id.addfiles);
        selectionLayout = (LinearLayout) findViewById(R.id.selection_layout);
        actionLayout = (LinearLayout) findViewById(R.id.action_select);
        sortButton = (ImageView) findViewById(R.id.select_sort);
        gridButton = (ImageView) findViewById(R.id.row_change);
        deleteButton = (ImageView) findViewById(R.id.deleteimage);
        restoreButton = (ImageView) findViewById(R.id.restoreimg);
        titleText = (TextView) findViewById(R.id.title);
        countText = (TextView) findViewById(R.id.selected_text);

        this.database = new Database_Vault(this);
        subDirectoryNames.clear();
        vaultFiles.clear();
        // Both scans read the same "All Folders" directory. vaultFiles gets every matching file at
        // any depth, while subDirectoryNames gets only the top-level folder names that the grid
        // shows.
        ArrayList findMediaFiles = findMediaFiles(Environment.getExternalStorageDirectory().getPath() + "/.FileManagerVault/.Primary/All Folders/");
        vaultFiles = findMediaFiles;
        String str4 = Environment.getExternalStorageDirectory().getPath() + "/.FileManagerVault/.Primary/All Folders/";
        subDirectoryNames = listSubDirectories(str4);
        Open_Folder.loadAllFiles(this);
        // The empty view depends on the subfolder count, not on vaultFiles, so files sitting
        // directly in "All Folders" with no subfolders still show the empty layout.
        if (subDirectoryNames.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        hidePathDataList.clear();
        hiddenPaths.clear();

        SQLiteOpenHelper sQLiteOpenHelper = this.database;
        sQLiteOpenHelper.getClass();
        ArrayList arrayList = new ArrayList();
        SQLiteDatabase readableDatabase = sQLiteOpenHelper.getReadableDatabase();
        // Reads every row of Hide_Original_Path. Only hide_path is kept in each HidePathData; the
        // other two columns are read and dropped. The cursor and the database are closed before
        // the results are used.
        Cursor query = readableDatabase.query("Hide_Original_Path", new String[]{"hide_path", "bucketname", "new_path"}, null, null, null, null, null);
        if (query != null && query.moveToFirst()) {
            do {
                String string = query.getString(query.getColumnIndex("hide_path"));
                query.getString(query.getColumnIndex("bucketname"));
                query.getString(query.getColumnIndex("new_path"));
                HidePathData hidePathData = new HidePathData();
                hidePathData.hidePath = string;
                arrayList.add(hidePathData);
            } while (query.moveToNext());
        }
        if (query != null) {
            query.close();
        }
        readableDatabase.close();
        hidePathDataList = arrayList;
        // Copies each hide_path string into the static hiddenPaths list, which is the list passed
        // to AlbumAdapter.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            HidePathData hidePathData2 = (HidePathData) it.next();
            String str5 = hidePathData2.hidePath;
            Log.d("VaultHidden", "onBindViewHolder: "+hidePathData2.hidePath);

            hiddenPaths.add(str5);
            Log.d("VaultHidden", "onBindViewHolder----->: "+hiddenPaths.size());

        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        Log.d("VaultHidden", "subDirectoryNames------------: "+subDirectoryNames.size());

        // The adapter is kept in the static albumAdapter field as well as being set on the grid.
        AlbumAdapter albumAdapter2 = new AlbumAdapter(VaultMainActivity.this, subDirectoryNames, hiddenPaths, deleteButton, restoreButton);
        albumAdapter = albumAdapter2;
        recyclerView.setAdapter(albumAdapter2);
        albumAdapter.notifyDataSetChanged();
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Opening Open_Folder finishes this screen, so the next start of VaultMainActivity runs
        // onCreate again and rescans the folders and hidden paths.
        this.addFolderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VaultMainActivity vaultMainActivity= VaultMainActivity.this;
                vaultMainActivity.startActivity(new Intent(vaultMainActivity, Open_Folder.class));
                vaultMainActivity.finish();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen view on every resume, not only on the first one.
        AdsConstant.reportScreenViewed("VaultMainActivity");
    }

    /**
     * Its run method always throws a NullPointerException.
     */
    static class ThrowingRunnable implements Runnable {

        @Override
        public final void run() {
            throw new NullPointerException();
        }
    }

    /**
     * Full-screen ad callback. The dismiss callback runs the Runnable that resets secondaryValue;
     * the show-failure callback does nothing.
     */
    static class InterstitialAdCallback extends FullScreenContentCallback {

        @Override
        public final void onAdDismissedFullScreenContent() {
            // The Runnable is called inline through run() rather than posted, so the counter is
            // reset synchronously inside the dismiss callback.
            new Runnable() {
                @Override
                public final void run() {
                    AppConstant.secondaryValue = 0;
                }
            }.run();
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(AdError adError) {
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            String str = AdsConstant.recyclerBinPath;
        }
    }
}
