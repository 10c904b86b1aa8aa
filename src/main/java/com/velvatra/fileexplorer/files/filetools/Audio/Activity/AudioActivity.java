/*
 * Hosts the audio browser: a two-page ViewPager of music and folder fragments tied to a tab
 * layout, with toolbar actions for search, a list/grid toggle, a refresh and a sort dialog, plus
 * an optional mini player bar that drives ShowAudioActivity.mediaPlayer. onCreate wires everything
 * in order: locale, layout and insets, preferences and the static instance, an optional media scan
 * plus background work on a single-thread executor, then the pager and all click handlers. State
 * is shared through statics: instance and musicPlayerVisible here, and AppConstant.secondaryValue
 * for back navigation. The sort field and order live in PrefManager; the sort dialog writes them
 * and its OK button applies them. Back navigation, from the system or the toolbar, picks a
 * destination from the "InternalBack" extra.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Audio.Fragment.Fragment_Audio;
import com.velvatra.fileexplorer.files.filetools.Audio.Fragment.Fragment_AudioFolder;
import com.velvatra.fileexplorer.files.filetools.Audio.Fragment.Fragment_AudioSub;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.PrefManager;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.InternalStorageSubActivity;
import com.velvatra.fileexplorer.files.filetools.OtherActivity.SDCardSubActivity;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivityAudioBinding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BackgroundTask;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;

//noinspection deprecation
public class AudioActivity extends AppCompatActivity {

    /**
     * Data binding for R.layout.activity_audio, assigned by setContentView in onCreate; every view
     * and listener below goes through it, so nothing may touch it before that call.
     */
    public ActivityAudioBinding binding;
    /**
     * Instance used by the list/grid toggle to read the current mode; onCreate reads the same
     * setting through the static MyPrefrense.getAudioListView instead.
     */
    public MyPrefrense prefrense;
    /**
     * Current pager adapter; the list/grid toggle replaces it with a new instance, and the menu
     * refresh calls notifyDataSetChanged on whichever one is current.
     */
    public MainAdapter adapter;
    /**
     * Set in onCreate. MainAdapter.getPageTitle and the media scan read it, so it must be assigned before the
     * tabs are wired and before the scan starts.
     */
    public static AudioActivity instance;
    /**
     * Static, so it outlives a single AudioActivity; onCreate reads it to decide whether the mini
     * player bar is shown, and both onBackPressed and the bar's close button reset it to false.
     */
    public static boolean musicPlayerVisible;
    /**
     * Value of the "InternalBack" extra; onBackPressed matches it, ignoring case, against
     * "InternalAudio" and "SDCardAudio", and any other value, empty or null, leads to
     * HomeActivity.
     */
    public String backName;
    /**
     * Last position reported by onPageScrolled; the list/grid toggle uses it to return to the same
     * page after swapping in a new adapter.
     */
    public int currentPage;
    /**
     * Stores the sort field ("name", "size" or "date_taken") and order ("asc" or "desc") that the
     * sort dialog reads, writes and applies.
     */
    public PrefManager prefManager;

    /**
     * Does not call super, so the default back action does not run; this method finishes the
     * activity only through the finish() calls below. It first clears musicPlayerVisible and
     * pauses a playing ShowAudioActivity.mediaPlayer, then chooses a destination from backName.
     * With a network connection each press increments AppConstant.secondaryValue and, once it
     * reaches AdsConstant.getOtherClickCount, finishes instead of opening the destination. Offline
     * the counter is left alone and the destination always opens.
     */
    @Override
    public void onBackPressed() {
        musicPlayerVisible = false;
        if (ShowAudioActivity.mediaPlayer != null && ShowAudioActivity.mediaPlayer.isPlaying()) {
            ShowAudioActivity.mediaPlayer.pause();
        }
        if (backName != null) {
            if (!backName.isEmpty()) {
                if (backName.equalsIgnoreCase("InternalAudio")) {
                    if (AdsConstant.isNetworkConnected(this)) {
                        // Example: with secondaryValue at 2 and a click count of 3, the increment
                        // gives 3, 3 >= 3 holds and the activity finishes; starting from 0 it
                        // becomes 1 and InternalStorageSubActivity opens instead.
                        AppConstant.secondaryValue++;
                        int other_click = AdsConstant.getOtherClickCount(this);
                        if (AppConstant.secondaryValue >= other_click) {
                            finish();
                        } else {
                            AdsConstant.openActivity(this, InternalStorageSubActivity.class);
                        }
                    } else {
                        AdsConstant.openActivity(this, InternalStorageSubActivity.class);
                    }
                } else if (backName.equalsIgnoreCase("SDCardAudio")) {
                    // "SDCardAudio" follows the same counting rule but opens SDCardSubActivity.
                    if (AdsConstant.isNetworkConnected(this)) {
                        AppConstant.secondaryValue++;
                        int other_click = AdsConstant.getOtherClickCount(this);
                        if (AppConstant.secondaryValue >= other_click) {
                            finish();
                        } else {
                            AdsConstant.openActivity(this, SDCardSubActivity.class);
                        }
                    } else {
                        AdsConstant.openActivity(this, SDCardSubActivity.class);
                    }
                } else {
                    // Any other non-empty name falls back to HomeActivity with the same counting
                    // rule.
                    if (AdsConstant.isNetworkConnected(this)) {
                        AppConstant.secondaryValue++;
                        int other_click = AdsConstant.getOtherClickCount(this);
                        if (AppConstant.secondaryValue >= other_click) {
                            finish();
                        } else {
                            AdsConstant.openActivity(this, HomeActivity.class);
                        }
                    } else {
                        AdsConstant.openActivity(this, HomeActivity.class);
                    }
                }
            } else {
                // An empty backName is handled exactly like a null one: the same counter check,
                // with HomeActivity as the destination.
                if (AdsConstant.isNetworkConnected(this)) {
                    AppConstant.secondaryValue++;
                    int other_click = AdsConstant.getOtherClickCount(this);
                    if (AppConstant.secondaryValue >= other_click) {
                        finish();
                    } else {
                        AdsConstant.openActivity(this, HomeActivity.class);
                    }
                } else {
                    AdsConstant.openActivity(this, HomeActivity.class);
                }
            }
        } else {
            if (AdsConstant.isNetworkConnected(this)) {
                AppConstant.secondaryValue++;
                int other_click = AdsConstant.getOtherClickCount(this);
                if (AppConstant.secondaryValue >= other_click) {
                    finish();
                } else {
                    AdsConstant.openActivity(this, HomeActivity.class);
                }
            } else {
                AdsConstant.openActivity(this, HomeActivity.class);
            }
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FileManagerSPreference languagePrefV2 = new FileManagerSPreference(AudioActivity.this);
        // The language preference is applied before setContentView, so the locale call happens
        // before the layout is inflated.
        AdsConstant.setAppLocale( this, languagePrefV2.getLanguage());

        binding = DataBindingUtil.setContentView(this,R.layout.activity_audio);

        // Pads the root view R.id.main by the system bar insets on each dispatch and returns the
        // insets unconsumed, so the content sits inside the bars and child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(
                    systemBars.left,    // Left padding
                    systemBars.top,     // Top padding
                    systemBars.right,   // Right padding
                    systemBars.bottom   // Bottom padding
            );
            return insets;
        });

        // Android 11 (API 30) and later go through WindowInsetsController and the helper calls.
        // Older versions fall back to the deprecated flags, which hide the navigation bar, lay out
        // as if it were hidden and keep it hidden in sticky immersive mode, where a swipe shows it
        // only briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                SystemApiHelper.hideNavigationBars(controller);
                SystemBarsHelper.applyBarsBehavior(controller);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        prefrense = new MyPrefrense(AudioActivity.this);
        prefManager = new PrefManager(AudioActivity.this);
        instance = AudioActivity.this;

        // Read once here; onBackPressed uses it later to pick where back leads.
        backName = getIntent().getStringExtra("InternalBack");
        String intentList = getIntent().getStringExtra("Refreshlist");
        Log.d("TAROO63", "intentList: " + intentList);

        // Any non-empty "Refreshlist" value asks the system media scanner to scan the external
        // storage root; a null or empty value only logs.
        if (intentList != null) {
            if (!intentList.isEmpty()) {
                Log.d("TAROO63", "onCreate: ");
                MediaScanner scanner = new MediaScanner(AudioActivity.instance);
                String path = String.valueOf(Environment.getExternalStorageDirectory());
                String[] fileToScan = {path};
                // A null MIME type lets the media scanner infer the type from the file extension.
                String[] mimeType = {null};
                Log.d("TAROO63", "scanFile: ");
                // On completion the callback queues another BackgroundTask with the argument 2 on
                // the same single-thread executor, so when a refresh is requested two such tasks
                // run one after the other.
                MediaScannerConnection.scanFile(AudioActivity.instance, fileToScan, mimeType, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.d("TAROO63", "onScanCompleted: ");
                        // The context is the one captured in scanner, which is
                        // AudioActivity.instance as it was when the scan was requested.
                        final Context context = scanner.context;
                        BackgroundTask scanTask = new BackgroundTask(context, 2);
                        executor.execute(scanTask);
                    }
                });
            } else {
                Log.d("TAROO63", "intentList is empty");
            }
        } else {
            Log.d("TAROO63", "intentList is null");
        }

        // Queued on every onCreate, whether or not a scan was requested; the single-thread
        // executor runs tasks in submission order.
        BackgroundTask scanTask = new BackgroundTask(AudioActivity.this, 2);
        executor.execute(scanTask);
        // Icon choice: a stored value of exactly "list" shows the grid icon; null or any other
        // value, including "Grid", shows the list icon.
        String viewType = MyPrefrense.getAudioListView();
        if (viewType == null || !viewType.equals("list")) {
            binding.changeList.setImageResource(R.drawable.list);
        } else {
            binding.changeList.setImageResource(R.drawable.grid);
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // The adapter is built after instance is set, and setupWithViewPager takes the tab titles
        // from its getPageTitle.
        adapter = new MainAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.progressBar.setVisibility(View.GONE);

        // The bar is shown only if a previous screen left musicPlayerVisible set; its track name
        // and play state come from the "audioname" and "audioplaypause" extras.
        if (musicPlayerVisible) {
            binding.llmusic.setVisibility(View.VISIBLE);
            String musicPath = getIntent().getStringExtra("audiopath");
            String musicName = getIntent().getStringExtra("audioname");
            String musicPlayPause = getIntent().getStringExtra("audioplaypause");
            binding.tvaudioname.setText(musicName);
            try {
                // "true" in any case shows the pause icon. Any other non-empty value pauses the
                // player and shows the play icon. An empty value leaves the icon as inflated. A
                // null extra ends in the outer catch with the same result.
                if (musicPlayPause.isEmpty()) {

                } else if (musicPlayPause.equalsIgnoreCase("true")) {
                    try {
                        Log.d("TARO0000", "onCreate:tryyyyy ");
                        binding.ivplaypause.setImageResource(R.drawable.ic_pause);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("TARO0000", "onCreate:ifffffff ");
                    ShowAudioActivity.mediaPlayer.pause();
                    binding.ivplaypause.setImageResource(R.drawable.ic_play);
                }
            } catch (Exception e) {

            }
            // Toggles from the player's live state rather than the icon. When playing, it pauses
            // and shows play; otherwise start() resumes and shows pause, and a failing start() is
            // only logged.
            binding.ivplaypause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("TAROOOOO", "onClick: " + ShowAudioActivity.mediaPlayer.isPlaying());
                    if (ShowAudioActivity.mediaPlayer.isPlaying()) {
                        Log.d("TAROOOOO", "onClick: ");
                        ShowAudioActivity.mediaPlayer.pause();
                        binding.ivplaypause.setImageResource(R.drawable.ic_play);
                    } else {
                        try {
                            ShowAudioActivity.mediaPlayer.start();
                            binding.ivplaypause.setImageResource(R.drawable.ic_pause);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Closing pauses rather than releases the player and clears musicPlayerVisible, so the
            // bar stays hidden when this screen is created again.
            binding.ivclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    musicPlayerVisible = false;
                    ShowAudioActivity.mediaPlayer.pause();
                    binding.llmusic.setVisibility(View.GONE);
                }
            });

        } else {
            binding.llmusic.setVisibility(View.GONE);
        }

        // Initial page from the "back" extra: null or "audio" selects page 0, and "IMAGES" or any
        // other value selects page 1. For example, "Audio" matches ignoring case and opens the
        // music page.
        if (getIntent().getStringExtra("back") != null) {
            if (getIntent().getStringExtra("back").equalsIgnoreCase("audio")) {
                Log.d("BBBBBBBB", "onCreate:iffffffff ");
                binding.viewPager.setCurrentItem(0);

            } else if (getIntent().getStringExtra("back").equalsIgnoreCase("IMAGES")) {
                Log.d("BBBBBBBB", "onCreate:elseeeee ");
                binding.viewPager.setCurrentItem(1);

            } else {
                Log.d("BBBBBBBB", "onCreate:elseeeee ");
                binding.viewPager.setCurrentItem(1);

            }
        } else {
            binding.viewPager.setCurrentItem(0);
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // Only onPageScrolled keeps state: its position becomes currentPage.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPage = position;
            }

            @Override
            public void onPageSelected(int position) {


            }
        });

        // Search follows the selected tab: tab 0 opens SearchAudioActivity, any other tab opens
        // SearchAudioFolderActivity.
        binding.icSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.tabLayout.getSelectedTabPosition() == 0) {
                    Intent intent = new Intent(AudioActivity.this, SearchAudioActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent1 = new Intent(AudioActivity.this, SearchAudioFolderActivity.class);
                    startActivity(intent1);
                }
            }
        });

        // Flips the stored mode: "list" becomes "Grid" and any other value becomes "list", with
        // the icon updated to match. Both branches of the tab check then do the same thing: build
        // a new MainAdapter, set it and jump back to currentPage. For example, on page 1 the
        // folder page is shown again after the swap.
        binding.changeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String viewType = prefrense.getAudioListView();
                if (viewType.equals("list")) {
                    UiHelpers.savePreference(MyPrefrense.appContext, "Audiolist", "Audiolist", "Grid", 0);
                    binding.changeList.setImageResource(R.drawable.grid);
                } else {
                    UiHelpers.savePreference(MyPrefrense.appContext, "Audiolist", "Audiolist", "list", 0);
                    binding.changeList.setImageResource(R.drawable.list);
                }

                if ((binding.tabLayout.getSelectedTabPosition() == 0)) {

                    adapter = new MainAdapter(getSupportFragmentManager());
                    binding.viewPager.setAdapter(adapter);
                    binding.viewPager.setCurrentItem(currentPage);
                } else {

                    adapter = new MainAdapter(getSupportFragmentManager());
                    binding.viewPager.setAdapter(adapter);
                    binding.viewPager.setCurrentItem(currentPage);

                }
            }
        });

        // Routes the toolbar back button through onBackPressed, so it clears the player flag and
        // applies the same destination and counter logic.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Opens a focusable full-screen popup menu at offset (10, 10) with Refresh and Sort By
        // entries; any touch on its transparent container dismisses it.
        binding.icMainmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater layoutInflater
                        = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                final View popupView = layoutInflater.inflate(R.layout.menu_popupwindown, null);
                final PopupWindow popupWindow = new PopupWindow(
                        popupView,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, true
                );

                popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.backgroung_white));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, 10, 10);

                RelativeLayout container = popupView.findViewById(R.id.rltransparent);
                LinearLayout llRefresh = popupView.findViewById(R.id.llRefresh);
                LinearLayout llsortBy = popupView.findViewById(R.id.llSortBy);

                container.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        popupWindow.dismiss();
                        // Returning false leaves the touch unconsumed after the dismiss.
                        return false;
                    }
                });

                llRefresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // Refresh reuses the current adapter and only notifies the pager of a data
                        // change; the popup closes afterwards.
                        adapter.notifyDataSetChanged();
                        binding.progressBar.setVisibility(View.GONE);
                        popupWindow.dismiss();
                    }
                });

                llsortBy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog cannot be cancelled by back or an outside touch, so it closes
                        // only through OK or Cancel.
                        final Dialog dialog = new Dialog(AudioActivity.this);
                        View view = LayoutInflater.from(AudioActivity.this).inflate(R.layout.layout_sort_dialog, null);
                        dialog.setContentView(view);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);

                        final RadioGroup radioGroup1 = (RadioGroup) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.radioGroup1);
                        final RadioGroup radioGroup2 = dialog.findViewById(R.id.radioGroup2);
                        final RadioButton ascending = dialog.findViewById(R.id.ascBtn);
                        final RadioButton descending = dialog.findViewById(R.id.descBtn);
                        final RadioButton name = dialog.findViewById(R.id.nameTab);
                        final RadioButton size = dialog.findViewById(R.id.sizeTab);
                        final RadioButton date = dialog.findViewById(R.id.dateTab);
                        final TextView cancel = dialog.findViewById(R.id.cancel);
                        final TextView ok = dialog.findViewById(R.id.ok);

                        // Pre-checks from the stored values. A field of "name" or "size" checks
                        // that button, and anything else, including null, checks date. An order of
                        // "asc" or "desc" checks that button, and anything else leaves both order
                        // buttons as the layout set them.
                        String check1 = prefManager.getFilterName();
                        String check2 = prefManager.getFilterBy();

                        if ("name".equalsIgnoreCase(check1)) {
                            name.setChecked(true);
                        } else if ("size".equalsIgnoreCase(check1)) {
                            size.setChecked(true);
                        } else {
                            date.setChecked(true);
                        }

                        if ("asc".equalsIgnoreCase(check2)) {
                            ascending.setChecked(true);
                        } else if ("desc".equalsIgnoreCase(check2)) {
                            descending.setChecked(true);
                        }

                        // The checked state is written straight back, so opening the dialog with
                        // no stored field already saves "date_taken"; the order buttons are then
                        // relabelled for the chosen field.
                        if (ascending.isChecked()) {
                            prefManager.setFilterBy("asc");
                        } else if (descending.isChecked()) {
                            prefManager.setFilterBy("desc");
                        }

                        if (name.isChecked()) {
                            prefManager.setFilterName("name");
                            ascending.setText(getResources().getText(R.string.name_ascending));
                            descending.setText(getResources().getText(R.string.name_descending));
                        } else if (size.isChecked()) {
                            prefManager.setFilterName("size");
                            ascending.setText(getResources().getText(R.string.size));
                            descending.setText(getResources().getText(R.string.smallest));
                        } else {
                            prefManager.setFilterName("date_taken");
                            ascending.setText(getResources().getText(R.string.oldest));
                            descending.setText(getResources().getText(R.string.newest));
                        }

                        // Each field change is saved at once and relabels the two order buttons.
                        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                                if (i == R.id.nameTab) {
                                    prefManager.setFilterName("name");
                                    ascending.setText(getResources().getText(R.string.name_ascending));
                                    descending.setText(getResources().getText(R.string.name_descending));

                                } else if (i == R.id.dateTab) {
                                    prefManager.setFilterName("date_taken");

                                    ascending.setText(getResources().getText(R.string.oldest));
                                    descending.setText(getResources().getText(R.string.newest));
                                } else if (i == R.id.sizeTab) {
                                    prefManager.setFilterName("size");
                                    ascending.setText(getResources().getText(R.string.size));
                                    descending.setText(getResources().getText(R.string.smallest));
                                }
                            }
                        });

                        // Each order change is saved at once. Because both listeners persist
                        // immediately, Cancel only closes the dialog and keeps whatever was
                        // picked; OK is what applies the sort.
                        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                                if (i == R.id.ascBtn) {
                                    prefManager.setFilterBy("asc");
                                } else if (i == R.id.descBtn) {
                                    prefManager.setFilterBy("desc");
                                }
                            }
                        });

                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // OK applies the stored field and order to the adapter of the
                                // selected tab. Tab 0 sorts Fragment_AudioSub.audioAdapter, but
                                // only when a Fragment_AudioSub is found in R.id.container. Tab 1
                                // sorts Fragment_AudioFolder.adapter. The boolean is true for
                                // "asc". At most one of the six checks matches, and none matches
                                // when no order is stored.
                                if (prefManager.getFilterName().equalsIgnoreCase("date_taken") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    if (binding.tabLayout.getSelectedTabPosition() == 0) {
                                        Fragment_AudioSub audioFragment = (Fragment_AudioSub) getSupportFragmentManager().findFragmentById(R.id.container);
                                        if (audioFragment != null) {
                                            Fragment_AudioSub.audioAdapter.sortByDate(true);
                                        }
                                    } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                                        Fragment_AudioFolder.adapter.sortByDate(true);

                                    }
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("date_taken") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    if (binding.tabLayout.getSelectedTabPosition() == 0) {
                                        Fragment_AudioSub audioFragment = (Fragment_AudioSub) getSupportFragmentManager().findFragmentById(R.id.container);
                                        if (audioFragment != null) {
                                            Fragment_AudioSub.audioAdapter.sortByDate(false);
                                        }
                                    } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                                        Fragment_AudioFolder.adapter.sortByDate(false);

                                    }
                                }

                                if (prefManager.getFilterName().equalsIgnoreCase("name") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    if (binding.tabLayout.getSelectedTabPosition() == 0) {
                                        Fragment_AudioSub audioFragment = (Fragment_AudioSub) getSupportFragmentManager().findFragmentById(R.id.container);
                                        if (audioFragment != null) {
                                            Fragment_AudioSub.audioAdapter.sortByName(true);
                                        }
                                    } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                                        Fragment_AudioFolder.adapter.sortByTime(true);

                                    }
                                }
                                if (prefManager.getFilterName().equalsIgnoreCase("name") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    if (binding.tabLayout.getSelectedTabPosition() == 0) {
                                        Fragment_AudioSub audioFragment = (Fragment_AudioSub) getSupportFragmentManager().findFragmentById(R.id.container);
                                        if (audioFragment != null) {
                                            Fragment_AudioSub.audioAdapter.sortByName(false);
                                        }
                                    } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                                        Fragment_AudioFolder.adapter.sortByTime(false);
                                    }
                                }

                                if (prefManager.getFilterName().equalsIgnoreCase("size") && prefManager.getFilterBy().equalsIgnoreCase("asc")) {
                                    if (binding.tabLayout.getSelectedTabPosition() == 0) {
                                        Fragment_AudioSub audioFragment = (Fragment_AudioSub) getSupportFragmentManager().findFragmentById(R.id.container);
                                        if (audioFragment != null) {
                                            Fragment_AudioSub.audioAdapter.sortBySize(true);
                                        }
                                    } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                                        Fragment_AudioFolder.adapter.sortByName(true);
                                    }
                                }

                                if (prefManager.getFilterName().equalsIgnoreCase("size") && prefManager.getFilterBy().equalsIgnoreCase("desc")) {
                                    if (binding.tabLayout.getSelectedTabPosition() == 0) {
                                        Fragment_AudioSub audioFragment = (Fragment_AudioSub) getSupportFragmentManager().findFragmentById(R.id.container);
                                        if (audioFragment != null) {
                                            Fragment_AudioSub.audioAdapter.sortBySize(false);
                                        }
                                    } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                                        Fragment_AudioFolder.adapter.sortByName(false);
                                    }
                                }
                                // The dialog closes after the checks whether or not any sort ran.
                                dialog.dismiss();
                            }
                        });

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        // The popup is dismissed only after the dialog is shown.
                        dialog.show();
                        popupWindow.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Field initializers run during construction, so this executor exists before onCreate even
     * though it is declared after it. Its single worker thread runs the queued BackgroundTasks one
     * at a time in order.
     */
    @NonNull
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Two fixed pages: 0 is music, 1 is folders. Tab titles come from getPageTitle through the static
     * instance.
     */
    public class MainAdapter extends FragmentPagerAdapter {
        /**
         * The one-argument FragmentPagerAdapter constructor keeps the default behaviour of setting
         * user-visible hints on its fragments.
         */
        public MainAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Fixed at 2, so the pager and tabs ask for titles and items only at positions 0 and
            // 1, and the null branches are not reached.
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? instance.getString(R.string.music) :
                    position == 1 ? instance.getString(R.string.folder) : null;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment
            // for that position yet, so a new fragment returned here does not replace one that is
            // already attached.
            return position == 0 ? new Fragment_Audio() :
                    position == 1 ? new Fragment_AudioFolder() : null;
        }
    }

    /**
     * Only carries a Context; the media scan completion callback reads it to build its
     * BackgroundTask.
     */
    public class MediaScanner {
        public final Context context;
        public MediaScanner(Context context) {
            this.context = context;
        }
    }

    /**
     * Reports the screen view on every resume, including returns from the search screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        String screenName = "AudioActivity";
        AdsConstant.reportScreenViewed(screenName);
    }
}
