/*
 * Activity that lists document files found through the MediaStore Files table. onCreate may start
 * a media scan of external storage, whose callback reloads the list. It then loads documents into
 * the shared HomeActivity.documentList, picks a GridLayoutManager from the saved view mode, and
 * attaches a DocumentAdapter to the static recyclerView. The static instance, adapter,
 * recyclerView and layout fields are read by the numbered listener classes and by the static
 * refresh methods, so onCreate must have run before any of them. Back navigation counts presses in
 * AppConstant.secondaryValue while online and either finishes or opens a screen chosen by the
 * "InternalBack" extra.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Documents.Adapter.DocumentAdapter;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageSubActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardSubActivity;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityDocumentBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import unnamed.DispatchingCallback3;

public class DocumentActivity extends AppCompatActivity {
    /**
     * Replaced by onCreate and by the view toggle in DocumentActivity$4; only the most recently
     * built manager is attached.
     */
    public GridLayoutManager gridLayoutManager;
    public MyPrefrense prefs;
    /**
     * Set in onCreate. refreshDocuments uses it as the adapter's context and for runOnUiThread, so
     * calling refresh before onCreate would dereference null.
     */
    public static DocumentActivity instance;
    /**
     * Static, and replaced by onCreate, refreshDocuments and the view toggle. The span lookups,
     * the refresh item and the sort OK button read it at call time, so they act on the latest
     * adapter.
     */
    public static DocumentAdapter adapter;
    /**
     * Read once in onCreate; the view toggle reads the preference itself and never updates this
     * field.
     */
    public String layoutType;
    /**
     * Made visible when onCreate finds an empty list and when refreshDocuments reloads nothing.
     */
    public TextView emptyView;
    /**
     * Holds the sort field ("name", "size" or "date_taken") and the order ("asc" or "desc") used
     * by the sort dialog listeners.
     */
    public PrefManager prefManager;
    public ActivityDocumentBinding binding;

    /**
     * These static views are passed to every new DocumentAdapter, so the toggle and
     * refreshDocuments can rebuild the adapter without holding the activity's fields.
     */
    public static LinearLayout topLayout;
    public static LinearLayout rightLayout;
    public static LinearLayout middleLayout;
    public static LinearLayout bottomLayout;
    public static LinearLayout leftLayout;
    public static LinearLayout footerLayout;
    public static RecyclerView recyclerView;

    /**
     * The "InternalBack" extra. onBackPressed routes on "InternalDoc", "SDCardDoc" or anything
     * else, ignoring case.
     */
    public String backTarget;

    public DocumentActivity() {
    }

    /**
     * Carries the context that the scan-completion callback hands to loadDocuments.
     */
    public class MediaScanner {
        public Context context;
    }

    /**
     * Reloads the shared list. When the list is non-empty it builds a new adapter over it and
     * attaches that adapter. An empty result empties the attached adapter's own copy and shows the
     * empty view.
     */
    public static void refreshDocuments(Context context) {
        Log.d("TOBIAS", "refreshh--------------> ");

        // loadDocuments clears and refills the shared list on the calling thread. Only attaching
        // the adapter or emptying it is posted to the UI thread.
        loadDocuments(context);

        for (int a = 0; a < HomeActivity.documentList.size(); a++) {
            Log.d("TOBIAS", "mysixeee: ===============>" + HomeActivity.documentList.get(a).size);
        }

        Log.d("TOBIAS", "sizeeeeeeeeeeee: ===============>" + HomeActivity.documentList.size());


        // Non-empty result: a fresh adapter is built here, but it is attached only when the posted
        // DocumentActivity$12 runs.
        if(HomeActivity.documentList.size() != 0) {
            adapter = new DocumentAdapter(instance, HomeActivity.documentList, topLayout, middleLayout, bottomLayout, leftLayout, footerLayout, rightLayout, recyclerView);
            Log.d("TOBIAS", "tryyyyyyy---------: AFTER MANAGER>");
            try {
                Log.d("TOBIAS", "tryyyyyyy---------: @@@@@@@@@@@@@@@@@@@@@@@>");
                instance.runOnUiThread(new DocumentActivity$12());
            } catch (Exception e) {
                Log.d("TOBIAS", "renameeeee3333---------: @@@@@@@@@@@@@@@@@@@@@@@>" + e.getMessage());
            }
        } else {
            // The empty branch uses the existing adapter, so an adapter must already have been
            // created by onCreate or an earlier refresh.
            instance.runOnUiThread(() -> {
                adapter.documentList.clear();
                adapter.notifyDataSetChanged();
                instance.emptyView.setVisibility(View.VISIBLE);
            });
        }}



    /**
     * Queries the external Files collection for rows with one of seven document MIME types or a
     * path ending in .xlsx, newest DATE_ADDED first. It clears HomeActivity.documentList and then
     * appends a DocumentInfo for each row whose file still exists on disk. The list keeps the
     * query's newest-first order until the sort dialog reorders it.
     */
    public static void loadDocuments(Context context) {
        Log.d("TOBIAS11","getAllDocuments: ");
        String[] fields = new String[]{MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_ADDED
        };
        Uri uri = MediaStore.Files.getContentUri("external");

        // Query only the desired file types
        String selection = "("
                + "(" + MediaStore.Files.FileColumns.MIME_TYPE + " = 'application/pdf'"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + " = 'text/plain'"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + " = 'application/vnd.ms-powerpoint'"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + " = 'application/msword'"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + " = 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet'"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + " = 'application/vnd.openxmlformats-officedocument.wordprocessingml.document'"
                + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + " = 'application/vnd.openxmlformats-officedocument.presentationml.presentation')"
                + " OR " + MediaStore.Files.FileColumns.DATA + " LIKE '%.xlsx'"
                + ")";
        // Rows are sorted newest first by DATE_ADDED, and that order carries into the list.
        Cursor cur = context.getContentResolver().query(uri, fields, selection, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");

        // The list is cleared before any row is read, so an exception part way through leaves only
        // the rows added so far.
        HomeActivity.documentList.clear();
        Log.d("TOBIAS11","cur------------>: "+cur.getCount());

        try {
            if (cur.moveToFirst()) {
                do {
                    String id = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns._ID));
                    String title = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                    String filePath = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    String mimeType = cur.getString(cur.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                    // The SIZE column is read, but the size stored in DocumentInfo comes from
                    // File.length() below.
                    long size = cur.getLong(cur.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                    long dateAdded = cur.getLong(cur.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED));

                    File file = new File(filePath);
                    long length = file.length();

                    // DATE_ADDED is in seconds and Date expects milliseconds, so for example 1,500
                    // s becomes 1,500,000 ms.
                    Date date = new Date(dateAdded * 1000L);


                    // Rows still indexed for files that no longer exist are skipped, so the list
                    // can be shorter than the cursor count.
                    if (file.exists()) {
                        Log.d("TOBIAS11", "ID: " + id);
                        Log.d("TOBIAS11", "Title: " + title);
                        Log.d("TOBIAS11", "FilePath: " + filePath);
                        Log.d("TOBIAS11", "MIME Type: " + mimeType);
                        Log.d("TOBIAS11", "Size: " + length);
                        Log.d("TOBIAS11", "Date Added: " + dateAdded);

                        DocumentInfo infoo = new DocumentInfo(length, title, filePath, date);
                        HomeActivity.documentList.add(infoo);
                    }
                } while (cur.moveToNext());
                cur.close();
            }
        } catch (Exception e) {
            // Any exception, for example a missing column index, ends the loop; the rows added
            // before it stay in the list.
            e.printStackTrace();
        }
    }

    /**
     * Target screen: "InternalDoc" opens InternalStorageSubActivity and "SDCardDoc" opens
     * SDCardSubActivity; null, empty or any other value opens HomeActivity. While the network is
     * connected, each press first increments the shared counter, and once it reaches
     * AdsConstant.getOtherClickCount the activity finishes instead. Example: with a count of 3 and
     * the counter at 0, the first two presses open the target and the third finishes. Offline
     * presses open the target without touching the counter, which DocumentActivity$8$1 resets to
     * 0.
     */
    @Override
    public void onBackPressed() {
        if(backTarget != null) {
            if(!backTarget.isEmpty()) {
                if(backTarget.equalsIgnoreCase("InternalDoc")) {
                    if (AdsConstant.isNetworkConnected(DocumentActivity.this)) {
                        // The increment happens before the comparison, so the press that reaches
                        // the count is the one that finishes.
                        AppConstant.secondaryValue++;
                        if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                            finish();
                        } else {
                            AdsConstant.openActivity(DocumentActivity.this, InternalStorageSubActivity.class);
                        }
                    }else{
                        AdsConstant.openActivity(DocumentActivity.this, InternalStorageSubActivity.class);
                    }
                    } else if(backTarget.equalsIgnoreCase("SDCardDoc")) {
                        if (AdsConstant.isNetworkConnected(DocumentActivity.this)) {
                            AppConstant.secondaryValue++;
                            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                                finish();
                            } else {
                                AdsConstant.openActivity(DocumentActivity.this, SDCardSubActivity.class);
                            }
                        }else{
                            AdsConstant.openActivity(DocumentActivity.this, SDCardSubActivity.class);
                        }
                    }
                   else {
                        if (AdsConstant.isNetworkConnected(DocumentActivity.this)) {
                            AppConstant.secondaryValue++;
                            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                                finish();
                            } else {
                                AdsConstant.openActivity(DocumentActivity.this, HomeActivity.class);
                            }
                        }else{
                            AdsConstant.openActivity(DocumentActivity.this, HomeActivity.class);
                        }

                }
            } else {
                if (AdsConstant.isNetworkConnected(DocumentActivity.this)) {
                    AppConstant.secondaryValue++;
                    if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                        finish();
                    } else {
                        AdsConstant.openActivity(DocumentActivity.this, HomeActivity.class);
                    }
                }else{
                    AdsConstant.openActivity(DocumentActivity.this, HomeActivity.class);
                }
            }
        } else {
            if (AdsConstant.isNetworkConnected(DocumentActivity.this)) {
                AppConstant.secondaryValue++;
                if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                    finish();
                } else {
                    AdsConstant.openActivity(DocumentActivity.this, HomeActivity.class);
                }
            }else{
                AdsConstant.openActivity(DocumentActivity.this, HomeActivity.class);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved language is applied before setContentView, so the layout inflates after the
        // locale change.
        super.onCreate(savedInstanceState);
        FileManagerSPreference languageSPreference=new FileManagerSPreference(this);
        String langauge=languageSPreference.getLanguage();
        AdsConstant.setAppLocale(this,langauge);
        binding = DataBindingUtil.setContentView(DocumentActivity.this, R.layout.activity_document);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parent), new DispatchingCallback3(19));


        // API 30 and later hide the navigation and system bars through WindowInsetsController;
        // older versions use sticky immersive flags on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsetsCompat.Type.navigationBars());
                controller.hide(WindowInsetsCompat.Type.systemBars());
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }


        prefs = new MyPrefrense(this);
        prefManager = new PrefManager(this);

        // Set before the listeners and the static refresh path can need it.
        instance = DocumentActivity.this;
        layoutType = MyPrefrense.getDocumentListView();
        // The list view and layouts are stored in static fields before the adapter is built,
        // because DocumentAdapter receives them.
        recyclerView = findViewById(R.id.documentRecyclerList);

        topLayout = findViewById(R.id.documentLayout);
        middleLayout = findViewById(R.id.layoutMiddle);
        bottomLayout = findViewById(R.id.bottom);
        leftLayout = findViewById(R.id.left_layout);
        rightLayout = findViewById(R.id.right_Layout);
        footerLayout = findViewById(R.id.footerNative);

        backTarget = getIntent().getStringExtra("InternalBack");

        // A non-empty "Refreshlist" extra starts an asynchronous scan of the external storage
        // root. A null or empty extra only logs.
        String refreshList = getIntent().getStringExtra("Refreshlist");
        if (refreshList != null) {
            if (!refreshList.isEmpty()) {
                DocumentActivity instance = this;
                DocumentActivity.MediaScanner scanner = new DocumentActivity.MediaScanner();

                // Set the context
                scanner.context = instance;

                // Rescan external storage and reload the documents when it is done
                String[] paths = {String.valueOf(Environment.getExternalStorageDirectory())};
                // A null MIME type lets the scanner infer the type from the file.
                String[] mimeTypes = {null};
                Log.d("TOBIAS78","scanFile: ");
                MediaScannerConnection.scanFile(
                        instance,
                        paths,
                        mimeTypes,
                        new DocumentActivity$MediaScanner$1(scanner)
                );
            } else {

                Log.d("GRETA36", "intentList is empty");
            }
        } else {

            Log.d("GRETA36", "intentList is null");
        }

        // Runs immediately whether or not a scan was started, so the first list comes from the
        // current index; a completed scan later reloads it through
        // DocumentActivity$MediaScanner$1.
        loadDocuments(this);
        binding.progressBar.setVisibility(View.GONE);

        // Set a new GridLayoutManager with the appropriate span count based on the layout type
        if (layoutType.equals("list")) {
            // Set the image resource for the changeList view to R.drawable.checklist
            binding.changeList.setImageResource(R.drawable.checklist);

            // A saved "list" mode gives three columns, with view-type-0 rows spanning all of them
            // through DocumentActivity$1; any other value gives one column.
            gridLayoutManager = new GridLayoutManager(this, 3);
            gridLayoutManager.setSpanSizeLookup(new DocumentActivity$1());
        } else {
            // Set the image resource for the changeList view to R.drawable.ic_gridlist
            binding.changeList.setImageResource(R.drawable.ic_gridlist);

            gridLayoutManager = new GridLayoutManager(this, 1);
            gridLayoutManager.setSpanSizeLookup(new DocumentActivity$2());
        }

        // Visibility is decided from the list just loaded; later changes to the list are handled
        // by refreshDocuments.
        emptyView = findViewById(R.id.emptyView);
        ArrayList<DocumentInfo> msgCount = HomeActivity.documentList;

        if (msgCount.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);

        } else {
            emptyView.setVisibility(View.GONE);
        }
        // Update the LayoutManager to use the new GridLayoutManager
        recyclerView.setLayoutManager(gridLayoutManager);

        // Update the adapter with the new data and views
        adapter = new DocumentAdapter(DocumentActivity.this, HomeActivity.documentList, topLayout, middleLayout, bottomLayout, leftLayout, footerLayout, rightLayout, recyclerView);
        // Any exception thrown by setAdapter is caught and ignored.
        try {

            recyclerView.setAdapter(adapter);
        }catch (Exception e){

        }
        recyclerView.setNestedScrollingEnabled(false);


        // The search icon opens SearchDocumentActivity, changeList toggles the layout, the back
        // arrow routes through onBackPressed, and the menu icon opens the refresh and sort popup.
        binding.icSearch.setOnClickListener(new DocumentActivity$3(this));


        binding.changeList.setOnClickListener(new DocumentActivity$4(this));


        binding.back.setOnClickListener(new DocumentActivity$5(this));
        binding.icMainmenu.setOnClickListener(new DocumentActivity$6(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the search screen or dialogs started
        // elsewhere.
        AdsConstant.reportScreenViewed("DocumentActivity");
    }
}
