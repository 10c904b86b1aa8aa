/*
 * Filters the shared HomeActivity.videoList down to one bucket and shows it as a one-column list
 * backed by a FolderVideo_Adapter. The matching entries go into the static folderVideos and are
 * also copied into the private ownVideos, so this screen keeps its own list when another instance
 * replaces the statics. onResume puts this screen's list and adapter back into those statics.
 * Search rebuilds the adapter's shown items from its full list. The menu's sort dialog stores a
 * field and a direction in PrefManager, and OK then calls the matching sort on the static adapter.
 * Back presses go through a counter that is shared with the ad callback.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityFolderVideosBinding;
import com.velvatra.fileexplorer.files.filetools.videosss.Adapter.FolderVideo_Adapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.InsetsListener;

/**
 * Shows the videos of one bucket, chosen by the "path" extra, picked from HomeActivity.videoList.
 * Search, sort and the selection bars work on a FolderVideo_Adapter built over that list.
 */
public class Folder_Videos_Activity extends AppCompatActivity {

    /**
     * Public and static, so it holds the list of whichever instance built or resumed last;
     * onCreate, loadFolderVideos and onResume each clear it before refilling it.
     */
    public static final ArrayList<GalleryInfo> folderVideos = new ArrayList<>();
    /**
     * This instance's own copy of its bucket, handed to the adapter instead of folderVideos, so
     * clearing the static list elsewhere does not empty this one.
     */
    private final ArrayList<GalleryInfo> ownVideos = new ArrayList<>();
    /**
     * The adapter this instance created; onResume compares it with the static adapter to tell
     * whether another screen took that field meanwhile.
     */
    private FolderVideo_Adapter ownAdapter;
    public RecyclerView recyclerView;
    /**
     * Holds the most recently created or resumed adapter; the refresh and sort actions go through
     * this field, while search always uses ownAdapter.
     */
    public static FolderVideo_Adapter adapter;
    public ImageView backButton;
    public EditText searchEditText;
    public LinearLayout searchLayout;
    /**
     * folderPath is compared for equality with GalleryInfo.folderName, not with a file path.
     * fileSize is passed to the adapter unchanged.
     */
    public String folderPath, fileSize;
    public ImageView clearButton;
    /**
     * These static views are reassigned in each onCreate, so they refer to the views of the most
     * recently created instance.
     */
    public static ImageView headerIcon;
    public static TextView headerTitle;
    public static TextView emptyMessage;
    /**
     * Stores the sort field ("name", "size" or "date_taken") and direction ("asc" or "desc") that
     * the sort dialog reads and writes.
     */
    public PrefManager prefManager;
    public LinearLayout selectionLayout, actionLayout;
    public ActivityFolderVideosBinding binding;

    /**
     * Queries MediaStore again, newest first, rebuilds HomeActivity.videoList and this bucket's
     * list, then attaches a new adapter.
     */
    public final void loadFolderVideos() {
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATE_TAKEN,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED
        };

        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String sortOrder = MediaStore.Video.Media.DATE_ADDED + " DESC";

        Cursor cursor = getContentResolver().query(uri, projection, null, null, sortOrder);

        // HomeActivity.videoList is cleared only when the query returns at least one row; with no
        // rows the old global list stays and is filtered below as it is.
        if (cursor.moveToFirst()) {
            HomeActivity.videoList.clear();

            // An IllegalArgumentException on any row ends the loop; entries added to videoList
            // before that row stay.
            try {
                do {
                    String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    // The bucket name is read from BUCKET_DISPLAY_NAME, not TITLE, and is passed
                    // as the third GalleryInfo constructor argument.
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                    String Datetaken = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN));
                    String size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    long dataAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));

                    File file = new File(filePath);
                    // The size comes from the file on disk through File.length, not from the SIZE
                    // column; File.length gives 0 for a missing file, but such files are skipped
                    // below.
                    String sizee = String.valueOf(file.length());
                    String name = file.getName();
                    // DATE_ADDED is in seconds and Date takes milliseconds, hence the factor: 1000
                    // seconds becomes 1000000 ms.
                    Date date = new Date(dataAdded * 1000);

                    // Rows whose file is no longer on disk are left out of videoList.
                    if (file.exists()) {
                        // A null bucket name is stored as the string "0" instead.
                        if (title == null) {
                            title = String.valueOf(0);
                        }
                        GalleryInfo gi = new GalleryInfo(name, filePath, title, sizee, date);
                        HomeActivity.videoList.add(gi);
                    }

                } while (cursor.moveToNext());
            } catch (IllegalArgumentException e) {
                e.getCause();
            }

        }
        cursor.close();

        // Same bucket filter as in onCreate, now run over the freshly queried global list.
        folderVideos.clear();
        for (int i = 0; i < HomeActivity.videoList.size(); i++) {
            GalleryInfo info = HomeActivity.videoList.get(i);

            try {
                if (folderPath.equals(info.folderName)) {
                    folderVideos.add(info);
                }
            } catch (NullPointerException npe) {

            }
        }

        Log.e("DDDDDF", "onClick0000: ==============>" + folderVideos.size());

        // The bucket is copied into ownVideos so that the new adapter is built over this screen's
        // list, not over the static one.
        ownVideos.clear();
        ownVideos.addAll(folderVideos);
        // Both adapter fields are set to the new instance, so the check in onResume counts this
        // screen as the owner of the static adapter.
        adapter = ownAdapter = new FolderVideo_Adapter(Folder_Videos_Activity.this, ownVideos, Folder_Videos_Activity.this, binding.toolbar, binding.rlCheckAll, binding.chbcheckall, binding.LLBottommm, fileSize, recyclerView, selectionLayout,
                binding.moreBottom, binding.copyBottom, binding.moveBottom, actionLayout, searchLayout);
        try {
            // runOnUiThread runs the block at once when called on the main thread and posts it
            // there otherwise, so the adapter is always attached on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setAdapter(ownAdapter);
                    recyclerView.setNestedScrollingEnabled(false);
                }
            });
        } catch (Exception e) {
            Log.e("DDDDDF", "renameeeee3333---------: @@@@@@@@@@@@@@@@@@@@@@@>" + e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("FolderVideosActivity");
        // While the shared adapter is still this screen's, folderVideos is this screen's list and
        // has lost the videos deleted meanwhile (DeleteVideoActivity): keep those out.
        if (adapter == ownAdapter) {
            ownVideos.retainAll(folderVideos);
        }
        // This screen then takes back the shared adapter and refills folderVideos from ownVideos,
        // so code reading the statics sees this bucket again.
        adapter = ownAdapter;
        folderVideos.clear();
        folderVideos.addAll(ownVideos);
    }

    /**
     * Opens VideosActivity with the extra IMAGELISTBACK set to "IMAGES" without finishing this
     * activity, which stays on the back stack.
     */
    public final void goBackToVideos() {
        startActivity(new Intent(Folder_Videos_Activity.this, VideosActivity.class).putExtra("IMAGELISTBACK", "IMAGES"));
    }

    /**
     * Does not call super, so every back press goes through this logic. Online, each press
     * increments the shared counter and finishes once it reaches getOtherClickCount; otherwise
     * VideosActivity is opened. For example, with a threshold of 3 and the counter at 0, the first
     * two presses open VideosActivity and the third finishes. Offline, VideosActivity is opened
     * and nothing is counted. The counter is not reset here; FolderVideosAdCallback sets it to 0
     * when an ad is dismissed.
     */
    @Override
    public final void onBackPressed() {
        if (AdsConstant.isNetworkConnected(Folder_Videos_Activity.this)) {
            AppConstant.secondaryValue++;
            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(Folder_Videos_Activity.this)) {
                finish();
            } else {
                goBackToVideos();
            }
        } else {
            goBackToVideos();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerSPreference sPreference = new FileManagerSPreference(this);
        String lang = sPreference.getLanguage();
        // Runs before setContentView, so any locale change it makes is in place when the layout
        // and its strings are inflated.
        AdsConstant.setAppLocale(Folder_Videos_Activity.this, lang);
        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_folder_videos);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rlhomes),
                new InsetsListener(
                        10
                )
        );

        // On API 30 and up the navigation bar is hidden through WindowInsetsController, and a
        // swipe shows it for a while; older versions use the immersive-sticky system UI flags for
        // the same effect.
        if (Build.VERSION.SDK_INT >= 30) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                );
            }
        } else {getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        prefManager = new PrefManager(Folder_Videos_Activity.this);
        // Either extra may be null; with a null path the equals call in the filter below throws on
        // every entry, and the list stays empty.
        folderPath = getIntent().getStringExtra("path");
        fileSize = getIntent().getStringExtra("size");

        recyclerView = findViewById(R.id.recyclerView);
        searchLayout = findViewById(R.id.searchLayout);
        backButton = binding.back;
        searchEditText = binding.searchEdittext;
        clearButton = findViewById(R.id.clearButton);
        headerIcon = findViewById(R.id.headerIcon);
        emptyMessage = findViewById(R.id.emptyMessage);
        headerTitle = findViewById(R.id.headerTitle);
        selectionLayout = findViewById(R.id.selectionLayout);
        actionLayout = findViewById(R.id.actionLayout);

        // The search bar starts hidden and takes the toolbar's place only while search is open.
        searchLayout.setVisibility(View.GONE);
        // Swaps the toolbar for the search bar, focuses the field and asks for the soft keyboard;
        // SHOW_IMPLICIT is only a request that the system may decline.
        binding.icSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchLayout.setVisibility(View.VISIBLE);
                binding.toolbar.setVisibility(View.GONE);
                binding.searchEdittext.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.searchEdittext, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // Clearing the text first fires onTextChanged with an empty query, which restores the full
        // list before the bar is hidden and the toolbar comes back.
        binding.back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.back.getWindowToken(), 0);
                searchLayout.setVisibility(View.GONE);
                binding.toolbar.setVisibility(View.VISIBLE);
            }
        });

        // Set click listener on the clear button
        clearButton.setOnClickListener(new View.OnClickListener() {
            // Empty text also goes through the watcher, so this shows every video of the bucket
            // again.
            @Override
            public void onClick(View v) {
                // Clear the text in the search field
                searchEditText.setText("");
            }
        });
        // folderVideos is static and may still hold another bucket from an earlier instance, so it
        // is emptied before filtering.
        folderVideos.clear();
        Log.e("TAG12", "a: ==============>" + HomeActivity.videoList.size());
        for (int i = 0; i < HomeActivity.videoList.size(); i++) {
            GalleryInfo info = HomeActivity.videoList.get(i);

            try {
                // The match is exact and case-sensitive on the bucket name; a NullPointerException
                // here skips only that entry.
                if (folderPath.equals(info.folderName)) {
                    Log.e("TAG12", "onCreate: title" + info.name);
                    Log.e("TAG12", "onCreate: bnmae" + info.folderName);
                    folderVideos.add(info);
                }
            } catch (NullPointerException npe) {

            }
        }

        Log.e("TAG12", "onClick0000: ==============>" + folderVideos.size());


        // One column makes the grid a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

        // This reflects only the initial filter; onTextChanged sets the empty message again for
        // every query.
        if (folderVideos.size() == 0) {
            emptyMessage.setVisibility(View.VISIBLE);
        } else {
            emptyMessage.setVisibility(View.GONE);
        }

        ownVideos.clear();
        ownVideos.addAll(folderVideos);
        // The adapter gets ownVideos rather than the static list, and the shared and own adapter
        // fields both point at this new instance.
        adapter = ownAdapter = new FolderVideo_Adapter(this, ownVideos, this, binding.toolbar, binding.rlCheckAll, binding.chbcheckall, binding.LLBottommm, fileSize, recyclerView, selectionLayout,
                binding.moreBottom, binding.copyBottom, binding.moveBottom, actionLayout, searchLayout);
        recyclerView.setAdapter(adapter);

        // Back button click listener
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so the toolbar's back button is counted the same way
                // as the system back press.
                onBackPressed();
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("BHUMIIIii", "onTextChanged: " + binding.toolbar.getVisibility());
                String query = searchEditText.getText().toString().toLowerCase(Locale.getDefault());

                // Rebuild the adapter's shown list from its full list, matching on file name
                FolderVideo_Adapter videoAdapter = ownAdapter;
                String lowerQuery = query.toLowerCase(Locale.getDefault());
                // items is the shown list and is cleared in place, then refilled from sourceList,
                // the full list; this relies on the two being different lists, because items is
                // emptied before sourceList is read.
                ArrayList<GalleryInfo> filtered = videoAdapter.items;
                filtered.clear();
                List<GalleryInfo> allVideos = videoAdapter.sourceList;
                // An empty query shows every video of the bucket again.
                if (lowerQuery.length() == 0) {
                    filtered.addAll(allVideos);
                } else {
                    for (GalleryInfo info : allVideos) {
                        Log.e("Ghhhj", "nmae: ============>" + info.toString());
                        // Case-insensitive substring match on the file name only, not on the
                        // folder or path: the query "TR" becomes "tr" and keeps "Trip.mp4" but
                        // drops "clip.mov".
                        if (info.name.toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                            filtered.add(info);
                        }
                    }
                }
                Log.e("Ghhhj", "filter: ============>" + filtered.size());
                if (filtered.size() == 0) {
                    emptyMessage.setVisibility(View.VISIBLE);
                } else {
                    emptyMessage.setVisibility(View.GONE);
                }
                // The whole shown list was replaced, so every row is rebound.
                videoAdapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Opens a full-screen popup with a refresh entry and a sort entry; a touch that reaches
        // its root layout dismisses it.
        binding.icMainmenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LayoutInflater layoutInflater =
                        (LayoutInflater) Folder_Videos_Activity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
                final View popupView = layoutInflater.inflate(R.layout.custom_menu, null);
                final PopupWindow popupWindow = new PopupWindow(
                        popupView,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        true);

                popupWindow.setBackgroundDrawable(Folder_Videos_Activity.this.getResources().getDrawable(R.drawable.shadow));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);

                popupWindow.showAtLocation(popupView, 0, 10, 10);

                final RelativeLayout rl1 = popupView.findViewById(R.id.rl1);
                final LinearLayout llRefresh = popupView.findViewById(R.id.llRefresh);
                final LinearLayout llOrderSort = popupView.findViewById(R.id.llOrderSort);


                rl1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        popupWindow.dismiss();
                        // Returning false leaves the touch event unconsumed after the dismiss.
                        return false;
                    }
                });

                llRefresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refresh only rebinds the static adapter's current list and runs no new
                        // query; the progress bar is shown and hidden within one main-thread call,
                        // before any frame is drawn.
                        binding.progressBar.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        binding.progressBar.setVisibility(View.GONE);
                        popupWindow.dismiss();
                    }
                });

                llOrderSort.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The dialog cannot be cancelled by back or by an outside touch; only OK
                        // or Cancel closes it.
                        Dialog dlog = new Dialog(Folder_Videos_Activity.this);
                        View vv = LayoutInflater.from(Folder_Videos_Activity.this).inflate(R.layout.order_dialog, null);
                        dlog.setContentView(vv);
                        dlog.setCancelable(false);
                        dlog.setCanceledOnTouchOutside(false);

                        dlog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        final RadioGroup radioOrderGroup = dlog.findViewById(R.id.filterOrderGroupp);
                        final RadioGroup radioNameGroup = dlog.findViewById(R.id.filterNameGroup);

                        final RadioButton radioAscending = dlog.findViewById(R.id.radio_ord_asc);
                        final RadioButton radioDescending = dlog.findViewById(R.id.radio_ord_desc);
                        final RadioButton boxDate = dlog.findViewById(R.id.date);
                        final RadioButton boxName = dlog.findViewById(R.id.file_name);
                        final RadioButton boxSize = dlog.findViewById(R.id.size);
                        TextView txtCancel = dlog.findViewById(R.id.txt_cancel);
                        TextView txtOkay = dlog.findViewById(R.id.txt_ok);


                        // The stored field picks the checked field button, and anything other than
                        // "name" or "size", null included, falls back to date. A direction other
                        // than "asc" or "desc" leaves both order buttons unchecked.
                        String stsFilterName = prefManager.getFilterName();
                        String stsFilterBy = prefManager.getFilterBy();

                        if ("name".equalsIgnoreCase(stsFilterName)) {
                            boxName.setChecked(true);
                        } else if ("size".equalsIgnoreCase(stsFilterName)) {
                            boxSize.setChecked(true);
                        } else {
                            boxDate.setChecked(true);
                        }


                        if ("asc".equalsIgnoreCase(stsFilterBy)) {
                            radioAscending.setChecked(true);
                        } else if ("desc".equalsIgnoreCase(stsFilterBy)) {
                            radioDescending.setChecked(true);
                        }


                        // The prefs are written back at once in normalized form: an unknown field
                        // becomes "date_taken", and a direction is stored only when one of the
                        // buttons is checked.
                        if (radioAscending.isChecked()) {
                            prefManager.setFilterBy("asc");
                        } else if (radioDescending.isChecked()) {
                            prefManager.setFilterBy("desc");
                        }


                        // The order button labels depend on the chosen field; the listener below
                        // sets them again whenever the field changes.
                        if (boxName.isChecked()) {
                            prefManager.setFilterName("name");
                            radioDescending.setText(Folder_Videos_Activity.this.getResources().getText(R.string.z_a));
                            radioAscending.setText(Folder_Videos_Activity.this.getResources().getText(R.string.a_z));

                        } else if (boxSize.isChecked()) {
                            prefManager.setFilterName("size");
                            radioDescending.setText(Folder_Videos_Activity.this.getResources().getText(R.string.lowest_to_highest));
                            radioAscending.setText(Folder_Videos_Activity.this.getResources().getText(R.string.highest_to_lowest));
                        } else {
                            prefManager.setFilterName("date_taken");
                            radioDescending.setText(Folder_Videos_Activity.this.getResources().getText(R.string.new_to_old));
                            radioAscending.setText(Folder_Videos_Activity.this.getResources().getText(R.string.old_to_new));
                        }

                        // Each change writes PrefManager immediately, so a new choice stays stored
                        // even when the dialog is closed with Cancel.
                        radioNameGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                Log.e("dpokiya", "onCheckedChanged: -------->" + checkedId);
                                if (checkedId == R.id.file_name) {
                                    prefManager.setFilterName("name");
                                    radioDescending.setText(Folder_Videos_Activity.this.getResources().getText(R.string.z_a));
                                    radioAscending.setText(Folder_Videos_Activity.this.getResources().getText(R.string.a_z));
                                } else if (checkedId == R.id.date) {

                                    prefManager.setFilterName("date_taken");
                                    radioDescending.setText(Folder_Videos_Activity.this.getResources().getText(R.string.new_to_old));
                                    radioAscending.setText(Folder_Videos_Activity.this.getResources().getText(R.string.old_to_new));

                                } else if (checkedId == R.id.size) {
                                    prefManager.setFilterName("size");
                                    radioDescending.setText(Folder_Videos_Activity.this.getResources().getText(R.string.lowest_to_highest));
                                    radioAscending.setText(Folder_Videos_Activity.this.getResources().getText(R.string.highest_to_lowest));
                                }
                            }
                        });

                        radioOrderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                Log.e("dpokiya", "onCheckedChanged: -------->" + checkedId);
                                if (checkedId == R.id.radio_ord_asc) {
                                    prefManager.setFilterBy("asc");
                                    Log.e("dpokiya", "radioAscending: -------->");
                                } else if (checkedId == R.id.radio_ord_desc) {
                                    prefManager.setFilterBy("desc");
                                    Log.e("dpokiya", "radioDescending: -------->");
                                }
                            }
                        });

                        // OK reads both prefs back and calls the sort that matches them on the
                        // static adapter. The field is always stored by this point, since opening
                        // the dialog writes one. At most one of the six pairs matches, and a
                        // direction other than asc or desc sorts nothing.
                        txtOkay.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Log.e("FFS", "nameeeee: ---------->" + prefManager.getFilterName());
                                Log.e("FFS", "ordr: ---------->" + prefManager.getFilterBy());
                                if (prefManager.getFilterName().equalsIgnoreCase("date_taken") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    adapter.sortByDate(true);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("date_taken") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    adapter.sortByDate(false);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("name") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    adapter.sortByName(true);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("name") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    adapter.sortByName(false);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("size") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    adapter.sortBySize(true);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("size") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    adapter.sortBySize(false);
                                }
                                dlog.dismiss();
                            }
                        });

                        txtCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dlog.dismiss();
                            }
                        });

                        // The dialog is built on the activity, not on the popup, so it stays open
                        // after the popup is dismissed.
                        dlog.show();
                        popupWindow.dismiss();

                    }
                });
            }
        });
    }
}
