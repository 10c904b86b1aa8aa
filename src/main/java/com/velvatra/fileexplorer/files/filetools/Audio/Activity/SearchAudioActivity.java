/*
 * Builds a search screen over the audio items in HomeActivity.audioList. onCreate copies each
 * AudioInfo entry into this activity's own list and passes that list to SearchAudioAdapter. It
 * then adds a TextWatcher that filters again on every text change. The filter treats the adapter's
 * audioList as the full source and rebuilds the adapter's items from it, and it shows the static
 * emptyView when nothing matches. The back arrow and the system back action both just finish the
 * activity.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Audio.Adapter.SearchAudioAdapter;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.databinding.ActivitySearchaudioBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import unnamed.DebugLogger;
import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;

/**
 * Search screen over the audio entries of HomeActivity.audioList, filtered by name as the user
 * types.
 */
public class SearchAudioActivity extends AppCompatActivity {
    public ActivitySearchaudioBinding binding;
    /**
     * Static, so it holds the view from whichever instance ran onCreate last; only the text
     * watcher changes its visibility.
     */
    public static TextView emptyView;
    public SearchAudioAdapter adapter;
    /**
     * Filled once in onCreate, so later changes to HomeActivity.audioList do not show up here.
     */
    public final ArrayList<Object> audioList = new ArrayList<>();


    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any locale change it makes is already in place when the
        // layout is inflated.
        AdsConstant.setAppLocale(this, new FileManagerSPreference(SearchAudioActivity.this).getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_searchaudio);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SwitchingCallback(14));
        // From API 30 (R) the bars are handled through WindowInsetsController; older releases get
        // the hide-navigation flags, where IMMERSIVE_STICKY lets a swipe bring the bars back only
        // for a moment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            // Window.getInsetsController may return null, so the helpers are only called when a
            // controller exists.
            if (windowInsetsController != null) {
                SystemApiHelper.hideNavigationBars(windowInsetsController);
                SystemBarsHelper.applyBarsBehavior(windowInsetsController);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Only audio entries are taken from the shared list
        for (int i = 0; i < HomeActivity.audioList.size(); i++) {
            if (HomeActivity.audioList.get(i) instanceof AudioInfo) {
                audioList.add(HomeActivity.audioList.get(i));
            }
        }
        binding.serachImagesRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        emptyView = findViewById(R.id.emptyView);
        // The adapter gets this activity's filtered copy, not HomeActivity.audioList itself.
        adapter = new SearchAudioAdapter(this, audioList);
        binding.serachImagesRecycler.setAdapter(adapter);


        binding.icCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged with an empty query, which puts the full
                // list back.
                binding.searchEdittext.setText("");
            }
        });
        // The field takes focus and the keyboard opens on arrival, so the user can type at once.
        binding.searchEdittext.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(binding.searchEdittext, 1);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The query is read from the field, not from charSequence, and lowercased with the
                // same default locale as each name below, so matching ignores case: "Rock" becomes
                // "rock" and matches a name "Hard ROCK".
                final String string = binding.searchEdittext.getText().toString().toLowerCase(Locale.getDefault());
                DebugLogger.log("onTextChanged: ", string, "TESTUSERRR00");
                final SearchAudioAdapter audioAdapter = adapter;
                String lowerCase = string.toLowerCase(Locale.getDefault());
                // items is cleared and rebuilt on every change, so results from earlier keystrokes
                // never pile up.
                audioAdapter.items.clear();
                if (lowerCase.length() == 0) {
                    audioAdapter.items.addAll(audioAdapter.audioList);
                } else {
                    final Iterator<Object> iterator = audioAdapter.audioList.iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        // This is a substring test anywhere in the name, not a prefix test;
                        // entries that are not AudioInfo never match.
                        if (next instanceof AudioInfo && ((AudioInfo) next).name.toString().toLowerCase(Locale.getDefault()).contains(lowerCase)) {
                            audioAdapter.items.add(next);
                        }
                    }
                }
                if (audioAdapter.items.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // A full refresh is needed because the rebuilt items can differ from the old ones
                // at any position.
                audioAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, so each return is reported, not just
        // the first launch.
        AdsConstant.reportScreenViewed("SearchAudioActivity");
    }

}
