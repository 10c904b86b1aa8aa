/*
 * Shows the audio files of one folder as a list, with search, sort, a main menu, selection bars
 * and an optional mini player. onCreate reads the folder key and size from the intent and filters
 * the shared static HomeActivity.audioList into the static folderAudioList by each item's
 * folderName. It then hands that list, the toolbar and the bottom bars to a FolderAudio_Adapter.
 * loadAudioFiles rebuilds HomeActivity.audioList from MediaStore, repeats the same filter and
 * installs a fresh adapter. Search, sort and refresh act on whatever adapter the audioAdapter
 * field holds when they run. The mini player drives the static ShowAudioActivity.mediaPlayer, and
 * its play state goes back to AudioActivity through launchAudioActivity when the user presses
 * back.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Audio.Adapter.FolderAudio_Adapter;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityFolderAudioBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import unnamed.InsetsListener;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;

public class Folder_Audio_Activity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public FolderAudio_Adapter audioAdapter;
    public LinearLayout searchLayout;
    public ImageView backButton;
    public EditText searchEditText;
    public ImageView closeIcon;
    /**
     * Folder key compared with AudioInfo.folderName, set from the "path" extra in onCreate. Being
     * static, it is shared by all instances and the latest onCreate overwrites it.
     */
    public static String folderPath;

    /**
     * Static references to views of the instance whose onCreate ran last; a later instance
     * replaces them.
     */
    public static ImageView folderImage;
    public static TextView noRecordText;
    public static TextView folderSizeText;

    /**
     * Text from the "size" extra, passed unchanged to every FolderAudio_Adapter built here.
     */
    public static String folderSize;
    public LinearLayout bottomLayout;
    public LinearLayout selectionLayout;
    public PrefManager prefManager;
    public ActivityFolderAudioBinding binding;
    /**
     * Play state as this screen last set it, from the "audioplaypause" extra or the mini player
     * buttons. onBackPressed sends it on as "true" or "false".
     */
    public boolean isAudioPlaying = false;
    /**
     * audioname and audiopath are read from the intent only while the mini player is visible;
     * otherwise they stay null and back forwards null extras.
     */
    public String audioname;
    public String audiopath;

    /**
     * Raw static list shared by every instance; onCreate and loadAudioFiles clear and refill it,
     * and the same list object is passed to each adapter this class creates.
     */
    public static final ArrayList folderAudioList = new ArrayList<>();

    /**
     * Starts targetActivity with the extra back=folder plus the current track name, path and play
     * flag. No intent flags are added, so the target is started as a new activity on top of this
     * one. The play flag comes from String.valueOf(boolean), the same "true" form that onCreate
     * checks with equalsIgnoreCase.
     */
    public final void launchAudioActivity(Context context, Class<?> targetActivity, String audioName, String audioPath, String audioPlayPause) {
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra("back", "folder");
        intent.putExtra("audioname", audioName);
        intent.putExtra("audiopath", audioPath);
        intent.putExtra("audioplaypause", audioPlayPause);
        startActivity(intent);
    }

    /**
     * Reads every external audio row from MediaStore into HomeActivity.audioList, keeps the rows
     * whose folder matches folderPath in folderAudioList, and builds a new adapter over them. The
     * adapter is attached on the UI thread.
     */
    public final void loadAudioFiles() {
            String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DATE_ADDED};
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // Rows come back newest first, ordered by DATE_ADDED; a null cursor skips reading and
            // leaves the shared list empty.
            Cursor cursor = getContentResolver().query(uri, columns, null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC");
            // The shared list is cleared before reading, so items from an earlier load never mix
            // with this one.
            HomeActivity.audioList.clear();
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                        String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                        String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                        // The folder name is the last path segment of the parent directory. For
                        // "/storage/emulated/0/Music/song.mp3" this gives
                        // "/storage/emulated/0/Music" and then "Music", so only a folderPath of
                        // "Music" matches that item below.
                        String folderPath = filePath.substring(0, filePath.lastIndexOf(File.separator));
                        String folderName = folderPath.substring(folderPath.lastIndexOf(File.separator) + 1);
                        String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                        String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                        long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                        String size = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                        long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED));

                        File audioFile = new File(filePath);
                        // The size stored in AudioInfo is the file's current length on disk, not
                        // the SIZE column read above.
                        String str=String.valueOf(audioFile.length());
                        // DATE_ADDED is stored in seconds, so it is scaled to milliseconds for
                        // Date; a value of 60 becomes 60000 ms.
                        Date date = new Date(dateAdded * 1000L);
                        // Rows whose file no longer exists on disk are left out of the list.
                        if (audioFile.exists()) {
                            AudioInfo audioInfo = new AudioInfo(displayName, filePath, folderName == null ? String.valueOf(0) : folderName,str,date);
                            HomeActivity.audioList.add(audioInfo);
                        }
                    }
                } catch (Exception e) {
                    // Any exception ends the loop early; the items already added stay in
                    // HomeActivity.audioList.
                    e.printStackTrace();
                } finally {
                    // Runs on both the normal and the exception path, so the cursor is closed
                    // exactly once either way.
                    cursor.close();
                }
            }
            folderAudioList.clear();
            for (int i = 0; i < HomeActivity.audioList.size(); i++) {
                AudioInfo audioInfo = HomeActivity.audioList.get(i);
                try {
                    // The class name is needed here because the loop above declared a local
                    // folderPath that hides the static field. If the static field is null, equals
                    // throws and the empty catch skips the item, so the folder list ends up empty.
                    if (Folder_Audio_Activity.folderPath.equals(audioInfo.folderName)) {
                        folderAudioList.add(audioInfo);
                    }
                } catch (NullPointerException e) {
                }
            }
            // Replaces the adapter field, so the search watcher and the sort dialog act on this
            // new adapter from now on.
            this.audioAdapter = new FolderAudio_Adapter(this, folderAudioList, this, this.binding.toolbar, this.binding.rlCheckAll, this.binding.chbcheckall, this.binding.LLBottommm,folderSize, this.recyclerView, this.bottomLayout, this.binding.moreBottom, this.binding.copyBottom, this.binding.moveBottom,this.selectionLayout,this.searchLayout);
        try {
            // runOnUiThread runs the block at once when already on the UI thread and posts it
            // otherwise, so the RecyclerView is only touched from the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    recyclerView.setAdapter(audioAdapter);
                    recyclerView.setNestedScrollingEnabled(false);
                }
            });
        } catch (Exception e) {
        }

    }



    @Override
    public final void onBackPressed() {
        // Offline, back always relaunches AudioActivity. Online, it adds to the shared static
        // AppConstant.secondaryValue and finishes only once the count reaches getOtherClickCount. With
        // a limit of 3 and a count of 0, the first two presses relaunch and the third finishes.
        // The relaunch path does not finish this activity.
        if (AdsConstant.isNetworkConnected(this)) {
            AppConstant.secondaryValue++;
            if (AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(this)) {
                finish();
            } else {
                launchAudioActivity(this, AudioActivity.class, this.audioname, this.audiopath, String.valueOf(this.isAudioPlaying));
            }
        } else {
            launchAudioActivity(this, AudioActivity.class, this.audioname, this.audiopath, String.valueOf(this.isAudioPlaying));
        }
    }

    /**
     * Sets the locale and layout, hides the navigation bar, reads the intent, sets up the mini
     * player, search and back controls, then filters the already loaded list into the adapter and
     * wires the main menu.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so the layout inflates with strings in the
        // chosen language.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(this).getLanguage());
        this.binding = (ActivityFolderAudioBinding) DataBindingUtil.setContentView(this, R.layout.activity_folder_audio);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(8));
        // On API 30 and above, the navigation bars are hidden through WindowInsetsController; a
        // null controller skips this step.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            // For API levels below 30, use the older method (deprecated)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
        // Created before any listener is set, because the sort dialog reads and writes the filter
        // preferences through it.
        this.prefManager = new PrefManager(this);


        // A missing "path" extra leaves folderPath null, and the filter below then adds no items.
        folderPath = getIntent().getStringExtra("path");
        folderSize = getIntent().getStringExtra("size");
        this.recyclerView = findViewById(R.id.rv_audio);
        this.searchLayout = findViewById(R.id.linearsearch);
        this.backButton = findViewById(R.id.back);
        this.searchEditText = findViewById(R.id.search_edittext);
        this.closeIcon = findViewById(R.id.close_icon);
        folderImage = findViewById(R.id.iv_folder_img);
        noRecordText = findViewById(R.id.norecord);
        folderSizeText = findViewById(R.id.tv_folder_size);
        this.bottomLayout = findViewById(R.id.ll_bottom);
        this.selectionLayout = findViewById(R.id.selection_layout);
        // Search starts hidden; the search icon shows it and back1 hides it again.
        this.searchLayout.setVisibility(View.GONE);
        // The mini player bar and its extras are used only while AudioActivity.musicPlayerVisible is
        // set.
        if (AudioActivity.musicPlayerVisible) {
            // Bar shown; the track details and play state come from the extras that
            // launchAudioActivity writes.
            this.binding.llmusic.setVisibility(View.VISIBLE);
            this.audiopath = getIntent().getStringExtra("audiopath");
            this.audioname = getIntent().getStringExtra("audioname");
            String stringExtra = getIntent().getStringExtra("audioplaypause");
            this.binding.tvaudioname.setText(this.audioname);
            // A null or empty flag changes nothing, so isAudioPlaying keeps its default of false.
            // "true" in any case shows the pause icon, and any other value pauses the shared
            // player. If that player is null, the outer catch swallows the error and the icon
            // stays as it was.
            if (stringExtra != null) {
                try {
                    if (!stringExtra.isEmpty()) {
                        if (stringExtra.equalsIgnoreCase("true")) {
                            try {
                                this.isAudioPlaying = true;
                                this.binding.ivplaypause.setImageResource(R.drawable.ic_audio_pause);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            this.isAudioPlaying = false;
                            ShowAudioActivity.mediaPlayer.pause();
                            this.binding.ivplaypause.setImageResource(R.drawable.ic_audio_play);
                        }
                    }
                } catch (Exception e2) {
                }
            }
            // Toggles from the player's own isPlaying rather than from isAudioPlaying, so the
            // button follows the real player even if the flag is stale. With no player, the tap
            // does nothing.
            this.binding.ivplaypause.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (ShowAudioActivity.mediaPlayer != null) {
                        boolean isPlaying = ShowAudioActivity.mediaPlayer.isPlaying();
                        if (isPlaying) {
                            ShowAudioActivity.mediaPlayer.pause();
                            isAudioPlaying = false;
                            binding.ivplaypause.setImageResource(R.drawable.ic_audio_play);
                            return;
                        }
                        // start is wrapped in a try so a player in a state that refuses start
                        // leaves the flag and icon unchanged.
                        try {
                            ShowAudioActivity.mediaPlayer.start();
                            isAudioPlaying = true;
                            binding.ivplaypause.setImageResource(R.drawable.ic_audio_pause);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            });
            // Releases the player before nulling the static field, so later null checks elsewhere
            // see no player, and clears musicPlayerVisible so the next screen hides the bar.
            this.binding.ivclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AudioActivity.musicPlayerVisible = false;
                    isAudioPlaying = false;
                    if (ShowAudioActivity.mediaPlayer != null) {
                        if (ShowAudioActivity.mediaPlayer.isPlaying()) {
                            ShowAudioActivity.mediaPlayer.pause();
                        }
                        ShowAudioActivity.mediaPlayer.release();
                        ShowAudioActivity.mediaPlayer = null;
                    }
                    binding.llmusic.setVisibility(View.GONE);
                }
            });
        } else {
            this.isAudioPlaying = false;
            this.binding.llmusic.setVisibility(View.GONE);
        }
        // Opens search: the search bar replaces the toolbar, and the field gets focus and the soft
        // keyboard.
        this.binding.icSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                searchLayout.setVisibility(View.VISIBLE);
                binding.toolbar.setVisibility(View.GONE);
                binding.searchEdittext.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.searchEdittext, 1);
            }
        });

        // Closes search. Clearing the text first fires the text watcher, which restores the
        // adapter's full list before the toolbar comes back.
        this.binding.back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                searchEditText.setText("");
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.back.getWindowToken(), 0);
                searchLayout.setVisibility(View.GONE);
                binding.toolbar.setVisibility(View.VISIBLE);
            }
        });

        // Clearing the text lets the watcher refill the list from originalList, while the search
        // bar stays open.
        this.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                searchEditText.setText("");
            }
        });
        // Same folder filter as loadAudioFiles, but over the HomeActivity.audioList already in
        // memory, without a new MediaStore query.
        folderAudioList.clear();
        for (int i = 0; i < HomeActivity.audioList.size(); i++) {
            AudioInfo audioInfo = HomeActivity.audioList.get(i);
            try {
                if (folderPath.equals(audioInfo.folderName)) {
                    folderAudioList.add(audioInfo);
                }
            } catch (NullPointerException e3) {
            }
        }
        // A grid with a span count of 1 lays the items out as a single-column list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        this.recyclerView.setLayoutManager(layoutManager);
        // The empty message shows when the folder has no items, for example when folderPath
        // matched nothing.
        if (folderAudioList.size() == 0) {
            noRecordText.setVisibility(View.VISIBLE);
        } else {
            noRecordText.setVisibility(View.GONE);
        }
        // The adapter gets this activity, the static folderAudioList and the toolbar, check-all
        // row and bottom bar views it shows and hides during selection.
        FolderAudio_Adapter adapter = new FolderAudio_Adapter(this, folderAudioList, this, this.binding.toolbar, this.binding.rlCheckAll, this.binding.chbcheckall, this.binding.LLBottommm,folderSize,this.recyclerView, this.bottomLayout, this.binding.moreBottom, this.binding.copyBottom, this.binding.moveBottom,this.selectionLayout,this.searchLayout);
        this.audioAdapter = adapter;
        this.recyclerView.setAdapter(adapter);
        // Routes through onBackPressed, so the on-screen back button follows the same counter and
        // relaunch rules as the system back key.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Folder_Audio_Activity.this.onBackPressed();
            }
        });

        // Live filter that runs on each text change and acts on the adapter held in audioAdapter
        // at that moment.
        this.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                // The text is lower-cased with the default locale and compared with names
                // lower-cased the same way, so the match ignores case.
                String obj = searchEditText.getText().toString().toLowerCase(Locale.getDefault());
                FolderAudio_Adapter adapter3 = audioAdapter;
                String lowerCase = obj.toLowerCase(Locale.getDefault());
                // audioList is rebuilt from originalList on each keystroke, so deleting characters
                // brings back items removed earlier. For "rock", "Rock Anthem.mp3" is kept and
                // "Jazz.mp3" is dropped; an empty query copies all of originalList.
                adapter3.audioList.clear();
                if (lowerCase.length() == 0) {
                    adapter3.audioList.addAll(adapter3.originalList);
                } else {
                    Iterator it = adapter3.originalList.iterator();
                    while (it.hasNext()) {
                        AudioInfo audioInfo4 = (AudioInfo) it.next();
                        if (audioInfo4.name.toLowerCase(Locale.getDefault()).contains(lowerCase)) {
                            adapter3.audioList.add(audioInfo4);
                        }
                    }
                }
                // The empty message follows the filtered count, so it appears whenever a query
                // matches nothing.
                if (adapter3.audioList.size() == 0) {
                    noRecordText.setVisibility(View.VISIBLE);
                } else {
                    noRecordText.setVisibility(View.GONE);
                }
                adapter3.notifyDataSetChanged();
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }
        });
        // Opens a full-screen menu popup with a refresh entry and a sort entry. Each tap inflates
        // a new popup.
        this.binding.icMainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String currentPath = folderPath;
                // Both sizes are -1, which is ViewGroup.LayoutParams.MATCH_PARENT, and the last
                // argument makes the popup focusable.
                final PopupWindow popupWindow = new PopupWindow(((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_main_menu, null), -1, -1, true);
                popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_background));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(popupWindow.getContentView(), 0, 10, 10);
                View findViewById = popupWindow.getContentView().findViewById(R.id.rl_main);
                View findViewById2 = popupWindow.getContentView().findViewById(R.id.ll_refresh);
                View findViewById3 = popupWindow.getContentView().findViewById(R.id.ll_sortby);
                // A touch on the root view closes the popup. Returning false leaves the event
                // unconsumed, so it still reaches the touched view.
                findViewById.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public final boolean onTouch(View v2, MotionEvent event) {
                        popupWindow.dismiss();
                        return false;
                    }
                });
                // Refresh only rebinds the adapter's current data on the UI thread; it runs no new
                // MediaStore query. The progress bar is shown and hidden within the same call.
                findViewById2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        audioAdapter.notifyDataSetChanged();
                        binding.progressBar.setVisibility(View.GONE);
                        popupWindow.dismiss();
                    }
                });
                // Opens the sort dialog, which uses the criterion and order stored in PrefManager
                // and applies one of the adapter's sort methods on OK.
                findViewById3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        final Dialog dialog = new Dialog(Folder_Audio_Activity.this);
                        dialog.setContentView(LayoutInflater.from(Folder_Audio_Activity.this).inflate(R.layout.dialog_sortby, null));
                        // The dialog cannot be cancelled by back or by an outside touch; only the
                        // Cancel and OK buttons close it.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        // The order group is found through UiHelpers, and its listener below maps
                        // rion to "asc" and rions to "desc".
                        final RadioGroup radioGroup = (RadioGroup) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, 2131363050);
                        final RadioGroup radioGroup2 = (RadioGroup) dialog.findViewById(R.id.rgsort);
                        final RadioButton radioButton = (RadioButton) dialog.findViewById(R.id.rion);
                        final RadioButton radioButton2 = (RadioButton) dialog.findViewById(R.id.rions);
                        CompoundButton compoundButton = (RadioButton) dialog.findViewById(R.id.rbasesort);
                        CompoundButton compoundButton2 = (RadioButton) dialog.findViewById(R.id.rbsizesort);
                        CompoundButton compoundButton3 = (RadioButton) dialog.findViewById(R.id.rbdatesort);
                        View findViewById = dialog.findViewById(R.id.cancel);
                        View findViewById2 = dialog.findViewById(R.id.ok);
                        String Chexkfiltername = prefManager.getFilterName();
                        String Chexkfilterbyyy = prefManager.getFilterBy();
                        // Any stored criterion other than "name" or "size", null included, checks
                        // the date button.
                        if ("name".equalsIgnoreCase(Chexkfiltername)) {
                            compoundButton.setChecked(true);
                        } else if ("size".equalsIgnoreCase(Chexkfiltername)) {
                            compoundButton2.setChecked(true);
                        } else {
                            compoundButton3.setChecked(true);
                        }
                        if ("asc".equalsIgnoreCase(Chexkfilterbyyy)) {
                            radioButton.setChecked(true);
                        } else if ("desc".equalsIgnoreCase(Chexkfilterbyyy)) {
                            radioButton2.setChecked(true);
                        }
                        // The checked state is written back at once. An unknown criterion is
                        // therefore saved as "date_taken", while the order is saved only if one of
                        // its two buttons was checked.
                        if (radioButton.isChecked()) {
                            prefManager.setFilterBy("asc");
                        } else if (radioButton2.isChecked()) {
                            prefManager.setFilterBy("desc");
                        }
                        // The two order buttons are relabelled to match the criterion. Size uses
                        // smallest/biggest first and date uses older/newest first.
                        if (compoundButton.isChecked()) {
                            prefManager.setFilterName("name");
                            radioButton.setText(getResources().getText(R.string.filter_by_name_desc));
                            radioButton2.setText(getResources().getText(R.string.filter_by_size_desc));
                        } else if (compoundButton2.isChecked()) {
                            prefManager.setFilterName("size");
                            radioButton.setText(getResources().getText(R.string.smallest_first));
                            radioButton2.setText(getResources().getText(R.string.biggest_first));
                        } else {
                            prefManager.setFilterName("date_taken");
                            radioButton.setText(getResources().getText(R.string.older_first));
                            radioButton2.setText(getResources().getText(R.string.newest_first));
                        }
                        // Each change of criterion is saved to PrefManager right away and relabels
                        // the order buttons. Cancel only dismisses the dialog, so values already
                        // saved stay in place.
                        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public final void onCheckedChanged(RadioGroup radioGroup3, int i) {
                                if (i == R.id.rbasesort) {
                                    prefManager.setFilterName("name");
                                    radioButton.setText(getResources().getText(R.string.filter_by_name_desc));
                                    radioButton2.setText(getResources().getText(R.string.filter_by_size_desc));
                                } else if (i == R.id.rbdatesort) {
                                    prefManager.setFilterName("date_taken");
                                    radioButton.setText(getResources().getText(R.string.older_first));
                                    radioButton2.setText(getResources().getText(R.string.newest_first));
                                } else if (i == R.id.rbsizesort) {
                                    prefManager.setFilterName("size");
                                    radioButton.setText(getResources().getText(R.string.smallest_first));
                                    radioButton2.setText(getResources().getText(R.string.biggest_first));
                                }
                            }
                        });
                        // The order is also saved as soon as it is checked, not when OK is
                        // pressed.
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public final void onCheckedChanged(RadioGroup group, int i) {
                                if (i == R.id.rion) {
                                    prefManager.setFilterBy("asc");
                                } else if (i == R.id.rions) {
                                    prefManager.setFilterBy("desc");
                                }
                            }
                        });
                        // Reads both preferences back and calls the sort method for the stored
                        // criterion, passing true for "asc" and false for "desc". For "size" and
                        // "desc" only sortBySize(false) runs. A pair that matches none of the six
                        // checks sorts nothing, and the dialog still closes.
                        findViewById2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view2) {
                                if (prefManager.getFilterName().equalsIgnoreCase("date_taken") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    audioAdapter.sortByDate(true);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("date_taken") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    audioAdapter.sortByDate(false);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("name") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    audioAdapter.sortByName(true);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("name") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    audioAdapter.sortByName(false);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("size") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    audioAdapter.sortBySize(true);
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("size") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    audioAdapter.sortBySize(false);
                                }
                                dialog.dismiss();
                            }
                        });
                        findViewById.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v3) {
                                dialog.dismiss();
                            }
                        });
                        // The dialog is shown before the popup is dismissed; it is a separate
                        // window, so it stays up when the popup closes.
                        dialog.show();
                        popupWindow.dismiss();
                    }
                });
            }
        });

    }

    /**
     * Sends a screen-view report on each resume, including returns from other activities, under
     * the name "FolderAudioActivity".
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("FolderAudioActivity");

    }

    static class ThrowingRunnable implements Runnable {
        ThrowingRunnable() {
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    static class FullScreenAdCallback extends FullScreenContentCallback {
        FullScreenAdCallback() {
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            new Runnable() {
                @Override
                public final void run() {
                    AppConstant.secondaryValue = 0;
                    throw null;
                }
            };
            return;
        }

        /**
         * A failed show is ignored: no counter is reset and no screen is opened.
         */
        @Override
        public final void onAdFailedToShowFullScreenContent(AdError adError) {
            return;
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            String str = AdsConstant.recyclerBinPath;
        }
    }
}
