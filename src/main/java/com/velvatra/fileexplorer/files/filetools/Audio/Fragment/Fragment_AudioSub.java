/*
 * Shows every track in the shared HomeActivity.audioList in a list or a three-column grid, and
 * reloads that list from MediaStore on request. onCreateView looks up the action bar views and the
 * RecyclerView, picks the layout from the stored view type, and hands everything to an
 * AudioAdapter kept in a static field. refreshAudioList refills audioList from a MediaStore query.
 * It then either installs a new adapter on the UI thread through SetAdapterRunnable or empties the
 * attached adapter and shows the empty view. The span lookups read the static adapter, so it must
 * be set before the RecyclerView lays out.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Fragment;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Activity.HomeActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Activity.AudioActivity;
import com.velvatra.fileexplorer.files.filetools.Audio.Adapter.AudioAdapter;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.R;

import java.io.File;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class Fragment_AudioSub extends Fragment {

    /**
     * Static so that the span lookups in ListSpanSizeLookup and GridSpanSizeLookup can reach it.
     * It is replaced on each onCreateView and on each non-empty refresh.
     */
    public static AudioAdapter audioAdapter;
    public View view;
    /**
     * Action bar views; this fragment only finds them and passes them to each AudioAdapter it
     * builds.
     */
    public LinearLayout option, linear_shere, linear_delete, linear_move, linear_copy, linear_rename;
    /**
     * The stored list or grid choice, read once per onCreateView; "list" means one span and
     * anything else means three.
     */
    public String viewType;
    public Fragment_AudioSub fragment;
    public GridLayoutManager gridLayoutManager;
    public LinearLayout empty;
    public RecyclerView recyclerView;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sub_audio, container, false);

        fragment = this;
        MyPrefrense lv_prev = new MyPrefrense(getActivity());
        viewType = MyPrefrense.getAudioListView();

        recyclerView = view.findViewById(R.id.rv_apk);
        option = view.findViewById(R.id.linear_option_a);
        linear_shere = view.findViewById(R.id.linear_share_a);
        linear_delete = view.findViewById(R.id.linear_delete_a);
        linear_move = view.findViewById(R.id.linear_move_a);
        linear_copy = view.findViewById(R.id.linear_copy_a);
        linear_rename = view.findViewById(R.id.linear_rename_a);


        if (viewType.equals("list")) {
            gridLayoutManager = new GridLayoutManager(getActivity(), 1);

            // Every item takes the single span, so items stack one per row.
            gridLayoutManager.setSpanSizeLookup(new ListSpanSizeLookup());
        } else {
            gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            // Items of view type 0 fill all three spans as a full-width row; other types take one
            // span each.
            gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup());
        }

        // get empty view
        empty = view.findViewById(R.id.audio_empty);

        // Only the list's state at view creation decides the empty view here; refreshAudioList
        // shows it again when a reload finds nothing.
        if (HomeActivity.audioList.size() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(gridLayoutManager);
        // Built on the shared audioList itself, and stored in the static field before setAdapter
        // so the span lookups can reach it during layout.
        audioAdapter = new AudioAdapter(getActivity(), HomeActivity.audioList, fragment,
                option, linear_shere, linear_delete, linear_move, linear_copy, linear_rename, recyclerView);

        try {
            recyclerView.setAdapter(audioAdapter);
        } catch (Exception e) {

        }

        // With nested scrolling off, the RecyclerView does not pass its scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        return view;
    }

    public final void refreshAudioList() {
        Log.d("AudioDebug", "refreshh--------------> ");
        // Requires the fragment to be attached, since getActivity() is used here and below without
        // a null check.
        ContentResolver contentResolver = getActivity().getContentResolver();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.AudioColumns.DATE_ADDED

        };
        // Newest tracks come first, ordered by their MediaStore added time.
        String sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC";

        Cursor cursor = contentResolver.query(uri, projection, null, null, sortOrder);

        // The shared list is emptied before any row is read, so other screens that use it see a
        // partial list until the loop ends.
        HomeActivity.audioList.clear();

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    @SuppressLint("Range") String audioId = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                    @SuppressLint("Range") String audioTitle = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    @SuppressLint("Range") String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                    // Example: "/storage/emulated/0/Music/song.mp3" gives folderPath
                    // "/storage/emulated/0/Music" and folderName "Music". A null path, or one with
                    // no separator, throws here, and the catch below ends the loop while keeping
                    // the rows read so far.
                    String folderPath = filePath.substring(0, filePath.lastIndexOf(File.separator));
                    String folderName = folderPath.substring(folderPath.lastIndexOf(File.separator) + 1);
                    @SuppressLint("Range") String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                    @SuppressLint("Range") String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                    @SuppressLint("Range") long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                    @SuppressLint("Range") String StoreySize = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                    @SuppressLint("Range") long DateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_ADDED));

                    File file = new File(filePath);
                    // The size comes from the file on disk, not from the SIZE column. length() is
                    // 0 for a missing file, but such files are dropped below.
                    String Size = String.valueOf(file.length());
                    java.util.Date date = new Date(DateAdded * 1000L); // Convert timestamp to milliseconds

                    // Only rows whose file still exists on disk are kept, so entries for removed
                    // files are skipped.
                    if (file.exists()) {
                        AudioInfo audioInfo = new AudioInfo(audioTitle, filePath, (folderName != null) ? folderName : String.valueOf(0), Size, date);
                        HomeActivity.audioList.add(audioInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed whether the loop ends normally or by an exception.
                cursor.close();
            }
        }
        for (int i = 0; i < HomeActivity.audioList.size(); i++) {
        }
        Log.d("AudioDebug", "sizeeeeeeeeeeee: ===============>" + HomeActivity.audioList.size());

        // A non-empty reload gets a new adapter. An empty one empties the attached adapter's own
        // copy and shows the empty view.
        if (HomeActivity.audioList.size() != 0) {
            // Built with AudioActivity.instance rather than this fragment's own activity.
            audioAdapter = new AudioAdapter(AudioActivity.instance, HomeActivity.audioList, fragment, option, linear_shere, linear_delete, linear_move, linear_copy, linear_rename, recyclerView);
            Log.d("AudioDebug", "tryyyyyyy---------: AFTER MANAGER>");

            try {
                Log.d("AudioDebug", "tryyyyyyy---------: @@@@@@@@@@@@@@@@@@@@@@@>");

                // The new adapter is already in the static field, and the runnable reads that
                // field when it runs on the UI thread, not when it is posted.
                getActivity().runOnUiThread(new SetAdapterRunnable(this));

            } catch (Exception e) {
                Log.d("AudioDebug", "renameeeee3333---------: @@@@@@@@@@@@@@@@@@@@@@@>" + e.getMessage());

            }

        } else {
            getActivity().runOnUiThread(() -> {
                // Requires an adapter set earlier by onCreateView or a previous refresh; otherwise
                // audioAdapter is null.
                audioAdapter.audioList.clear();
                audioAdapter.notifyDataSetChanged();
                empty.setVisibility(View.VISIBLE);
            });
        }


    }

    /**
     * Used for the one-column layout; it returns 1 for every position.
     */
    static class ListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {


        public ListSpanSizeLookup() {
        }

        @Override
        public final int getSpanSize(int i) {
            Fragment_AudioSub.audioAdapter.getItemViewType(i);
            return 1;
        }
    }

    static class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {


        public GridSpanSizeLookup() {
        }

        @Override
        public final int getSpanSize(int i) {
            // Example: with three spans, an item of view type 0 returns 3 and takes the whole row,
            // while each other item returns 1, so three of them share a row.
            return Fragment_AudioSub.audioAdapter.getItemViewType(i) != 0 ? 1 : 3;
        }
    }

    /**
     * Posted from refreshAudioList so that setAdapter runs on the UI thread; it holds the fragment
     * only to reach its recyclerView.
     */
    static class SetAdapterRunnable implements Runnable {

        public final Fragment_AudioSub fragment;

        public SetAdapterRunnable(Fragment_AudioSub fragment_AudioSub) {
            this.fragment = fragment_AudioSub;
        }

        @Override
        public final void run() {
            Log.d("AudioDebug", "run:------------ ");
            fragment.recyclerView.setAdapter(Fragment_AudioSub.audioAdapter);
        }
    }
}
