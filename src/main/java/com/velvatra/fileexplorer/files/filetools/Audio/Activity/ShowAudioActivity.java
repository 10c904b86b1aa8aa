/*
 * Plays a list of audio files on a full-screen player screen. The launching Intent supplies the
 * list, a start index and a back target. onCreate releases any earlier static player, starts the
 * chosen track and wires the buttons. It also starts a once-a-second main-thread poll that drives
 * the seek bar, whose change listener in turn updates the elapsed-time label. Next, previous, the
 * menu sheet's list and CompletionTask all change tracks by moving currentIndex and then loading
 * that file into the one shared MediaPlayer. The loop mode, kept in MyPrefrense and cycled loop,
 * repeat, shuffle, decides what happens when a track ends, and going back either finishes the
 * screen or starts the list screen named by backName, gated by a shared counter in AppConstant.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.fileexplorer.files.filetools.Ads.AdsConstant;
import com.velvatra.fileexplorer.files.filetools.Ads.AppConstant;
import com.velvatra.fileexplorer.files.filetools.Audio.Adapter.AudioAdapter;
import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;
import com.velvatra.fileexplorer.files.filetools.Images.Preference.MyPrefrense;
import com.velvatra.fileexplorer.files.filetools.Langauge.FileManagerSPreference;
import com.velvatra.fileexplorer.files.filetools.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import unnamed.SwitchingCallback;
import unnamed.SystemApiHelper;
import unnamed.SystemBarsHelper;
import unnamed.UiHelpers;
import unnamed.CommonHelpersKt;

public class ShowAudioActivity extends AppCompatActivity {

    public TextView name;
    public ImageView back;
    public ImageView playpause;
    public ImageView next;
    public ImageView previous;
    public ImageView repeat;
    public ImageView info;
    public ImageView menu;
    public BottomSheetDialog bottomSheet;
    public AppCompatSeekBar seekBar;
    public TextView currentTimeText;
    public TextView durationText;
    public List<AudioInfo> audioList;
    /**
     * Index of the track now loaded. It starts equal to position and is moved by next, previous,
     * the list sheet and CompletionTask, whose wrap rules keep it between 0 and size - 1.
     */
    public int currentIndex = 0;
    /**
     * Static, so the reference outlives this activity. Every onCreate releases it and replaces it
     * with a new player.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Index read from the launching Intent. Unlike currentIndex it is assigned only in onCreate,
     * so the info dialog's size and date and the back-navigation extras all describe the track the
     * screen was opened with.
     */
    public int position = 0;
    /**
     * Where back leads: null or "audio" in any case goes to AudioActivity, and any other value
     * goes to Folder_Audio_Activity. It is also passed on as the "back" extra.
     */
    public String backName;


    /**
     * Finds a file's length in milliseconds by preparing a separate, short-lived MediaPlayer, so
     * the shared player is not touched. It returns -1 on IOException or IllegalStateException, and
     * other exceptions reach the caller. With -1 the callers' M:SS math gives -1 / 60000 = 0
     * minutes and (-1 % 60000) / 1000 = 0 seconds, so "0:00" is shown.
     */
    public static long getAudioDuration(String url) {
        MediaPlayer mmp = new MediaPlayer();
        try {
            mmp.reset();
            mmp.setDataSource(url);
            // prepare is synchronous, so this blocks the calling thread until the file is read;
            // every caller here runs on the main thread.
            mmp.prepare();
            long dur = mmp.getDuration();
            return dur;
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();

            return -1;
        } finally {
            try {
                // Runs on every path, including the early returns, so the temporary player never
                // outlives the call.
                mmp.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerSPreference myPreference2 = new FileManagerSPreference(this);
        String language = myPreference2.getLanguage();
        AdsConstant.setAppLocale(this, language);

        setContentView(R.layout.activity_show_audio);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.audioshow), new SwitchingCallback(27));
        // On API 30 and above the navigation bar is hidden through WindowInsetsController. Older
        // versions use the system UI flags, where IMMERSIVE_STICKY lets a swipe show the bar only
        // briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                SystemApiHelper.hideNavigationBars(insetsController);
                SystemBarsHelper.applyBarsBehavior(insetsController);
            }
        } else {
            // Hide the navigation bar.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        back = findViewById(R.id.backbtn);
        playpause = findViewById(R.id.pauseplaybtn);
        next = findViewById(R.id.audio_next);
        previous = findViewById(R.id.audio_previous);
        repeat = findViewById(R.id.repeat);
        info = findViewById(R.id.info);
        menu = findViewById(R.id.menu);
        currentTimeText = findViewById(R.id.playduration);
        durationText = findViewById(R.id.audioduration);


        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, and it must be a valid index into the list,
        // since get(position) follows without a range check.
        position = intent.getIntExtra("position", 0);
        // The file path extra is read but not stored; the path is taken from the list entry
        // instead.
        intent.getStringExtra("filepath");

        backName = intent.getStringExtra("backname");
        Log.d("BHUMIII41", "onCreate: ");

        currentIndex = position;
        // The list arrives as a Serializable extra and is cast unchecked. A missing extra leaves
        // it null, and the get call below then throws.
        audioList = (List<AudioInfo>) intent.getSerializableExtra("list");


        name = (TextView) findViewById(R.id.audionameappbar);
        name.setText(audioList.get(position).name);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Sets the repeat button's icon from the stored mode before any tap.
        updateRepeatIcon();
        // The player of an earlier opening is released, so only the new one plays.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            // reset puts the new player in the Idle state, the only state in which setDataSource
            // is allowed.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioList.get(currentIndex).path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // Playback errors are ignored here.
        }


        seekBar = findViewById(R.id.audiob);

        // Measured with a separate player even though the shared one is already prepared. Example:
        // 185000 ms gives 185000 / 60000 = 3 minutes and (185000 % 60000) / 1000 = 5 seconds,
        // shown as "3:05".
        long totalDuration = getAudioDuration(audioList.get(currentIndex).path);

        long minutes = (totalDuration / 60000); // 1 minute = 60000 milliseconds
        long seconds = (totalDuration % 60000) / 1000; // 1 second = 1000 milliseconds

        // Format the time as M:SS
        String totalDurationText = String.format("%d:%02d", minutes, seconds);

        durationText.setText(totalDurationText);

        // The listener treats progress as a percentage of the track: it divides by 100 both to
        // seek and to build the elapsed label.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (fromUser) {
                    Log.d("MEHANN", "onProgressChanged:iffff ");

                    // With a 200000 ms track and progress 25, the seek target is 200000 * 25 / 100
                    // = 50000 ms. The label then shows 50000 / 60000 = 0 minutes and 50000 % 60000
                    // / 1000 = 50 seconds, "0:50".
                    int position = (mediaPlayer.getDuration() * progress) / 100;
                    mediaPlayer.seekTo(position);

                    // Update your UI to display the current position
                    int currentTimeMillis = (int) ((mediaPlayer.getDuration() * progress / 100.0) + 0.5);
                    String currentTimeText = String.format("%d:%02d", currentTimeMillis / 60000, currentTimeMillis % 60000 / 1000);
                    Log.d("MEHANN", "onProgressChanged: " + currentTimeText);
                    ShowAudioActivity.this.currentTimeText.setText(currentTimeText);
                } else {
                    // Handle changes not initiated by the user (e.g., automatic progress updates)

                    int currentTimeMillis = (int) ((mediaPlayer.getDuration() * progress / 100.0) + 0.5);
                    // Programmatic changes, mainly the once-a-second poll below, land here, so the
                    // elapsed label follows the bar's percentage rather than the player's exact
                    // position. The + 0.5 rounds to the nearest millisecond.
                    String currentTimeText = String.format("%d:%02d", currentTimeMillis / 60000, currentTimeMillis % 60000 / 1000);
                    Log.d("MEHANN", "onProgressChanged: " + currentTimeText);
                    ShowAudioActivity.this.currentTimeText.setText(currentTimeText);

                }

                Log.d("MEHANN", "onProgressChanged: ");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Called when the user starts touching the SeekBar
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Called when the user stops touching the SeekBar
            }
        });
        playpause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("BHUMII52", "onClick: " + mediaPlayer.isPlaying());
                // The icon shows the action the next tap takes: play while paused, pause while
                // playing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause(); // Pause the audio
                    playpause.setImageResource(R.drawable.play); // Update image to play
                } else {
                    // start is wrapped because it throws IllegalStateException when the player was
                    // never prepared, for example after a failed load.
                    try {
                        mediaPlayer.start(); // Start the audio
                        playpause.setImageResource(R.drawable.pause); // Update image to pause
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        );


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                playNextSong();


            }
        });

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Wraps backward: from index 0 it jumps to the last track, for example index 4
                // when there are five tracks.
                if (currentIndex > 0) {
                    currentIndex--;
                } else {

                    currentIndex = audioList.size() - 1;
                }

                // Play the current song
                playCurrentSong();


            }
        });

        repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap moves the stored mode one step: loop to repeat, repeat to shuffle, and
                // shuffle or any unknown value back to loop. The comparisons ignore case, and each
                // branch sets the matching icon.
                String loopMode = MyPrefrense.getLoopMode(ShowAudioActivity.this);
                if (loopMode.equalsIgnoreCase("loop")) {

                    MyPrefrense.setLoopMode(ShowAudioActivity.this, "repeat");
                    repeat.setImageResource(R.drawable.list_repeat_icon);

                } else if (loopMode.equalsIgnoreCase("repeat")) {

                    MyPrefrense.setLoopMode(ShowAudioActivity.this, "shuffle");
                    repeat.setImageResource(R.drawable.shuffle);

                } else {
                    MyPrefrense.setLoopMode(ShowAudioActivity.this, "loop");
                    repeat.setImageResource(R.drawable.list_loop_icon);
                }


            }
        });

        // Attached to the player created just above. CompletionTask reads the stored loop mode to
        // decide what plays next.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                new CompletionTask().execute();

            }
        });

        // Created on the thread running onCreate, so the runnable runs on the main thread. It
        // reposts itself every 1000 ms until this screen is destroyed.
        Handler handler = new Handler();
        handler.post(new Runnable() {

            @Override
            public void run() {

                if (mediaPlayer != null) {
                    // Percentage of the track played: 30000 ms of 120000 ms gives 0.25 * 100 = 25.
                    // Setting the progress fires onProgressChanged with fromUser false, which
                    // updates the elapsed label.
                    int progress = (int) (((float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration()) * 100);
                    seekBar.setProgress(progress);
                }
                if (!isDestroyed()) {
                    handler.postDelayed(this, 1000);
                }


            }
        });

        // The list holds a single entry, so totalSize is just the opened track's size. The size
        // string must parse as a long, or onCreate throws NumberFormatException.
        ArrayList<Long> audioSizes = new ArrayList<>();
        audioSizes.add(Long.parseLong(audioList.get(position).size));
        long totalSize = 0;
        for (Long audioSize : audioSizes) {
            totalSize += audioSize;
        }
        String s = AudioAdapter.formatBytesShort(totalSize);
        // Formats the date with the pattern and parses it back to get a time of day, which the
        // info dialog shows.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
        String time = sdf.format(audioList.get(position).date);
        String formattedTime;
        try {
            Date date = sdf.parse(time);
            formattedTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(date);
            System.out.println("Time: " + formattedTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure timeText is null, and the dialog's string join then prints the
            // word null after the date.
            formattedTime = null;
        }
        String timeText = formattedTime;

        // The date and time are computed once here from the opening track, so the dialog keeps
        // showing them after the current track changes.
        Date date = audioList.get(position).date;
        String dateString = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog1 = new Dialog(ShowAudioActivity.this);
                View layout3 = LayoutInflater.from(ShowAudioActivity.this).inflate(R.layout.bottom_sheet_info, null);
                dialog1.setContentView(layout3);

                // With both cancel paths off, the dialog closes only through the OK text's click
                // handler.
                dialog1.setCancelable(false);

                dialog1.setCanceledOnTouchOutside(false);

                TextView name = (TextView) UiHelpers.findViewWithBackground(0, dialog1.getWindow(), dialog1, R.id.inccc);
                TextView type = (TextView) dialog1.findViewById(R.id.typeoffile);
                TextView size = (TextView) dialog1.findViewById(R.id.sizeoffile);
                TextView date = (TextView) dialog1.findViewById(R.id.date);
                TextView path = (TextView) dialog1.findViewById(R.id.linkofpath);
                TextView path2 = (TextView) dialog1.findViewById(R.id.clicktt);
                TextView ok = (TextView) dialog1.findViewById(R.id.tapokt);

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.dismiss();
                    }
                });

                name.setText(audioList.get(position).name);
                type.setText(getString(R.string.audio_file));
                size.setText(s);
                path.setText(audioList.get(position).path);
                date.setText(dateString + " " + timeText);
                path2.setText(getString(R.string.view_));

                dialog1.show();
            }
        });


        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new sheet is built on every tap and stored in the field, so the list's click
                // handler dismisses the latest one.
                bottomSheet = new BottomSheetDialog(ShowAudioActivity.this, 0);


                bottomSheet.setContentView(R.layout.bottomsheet_nav);
                bottomSheet.setCanceledOnTouchOutside(true);
                bottomSheet.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                bottomSheet.show();


                ImageView back = (ImageView) bottomSheet.findViewById(R.id.btmsheetbackbutton);
                ImageView loop = (ImageView) bottomSheet.findViewById(R.id.repeat);
                TextView songcount = (TextView) bottomSheet.findViewById(R.id.songcount);
                TextView play = (TextView) bottomSheet.findViewById(R.id.play);
                RecyclerView recyclerView = (RecyclerView) bottomSheet.findViewById(R.id.audiolist);

                songcount.setText(
                        String.valueOf(audioList.size())
                );

                // The label and icon reflect the stored mode at the moment the sheet opens.
                if (MyPrefrense.getLoopMode(ShowAudioActivity.this).equalsIgnoreCase("loop")) {

                    play.setText("Loop All");
                    loop.setImageResource(R.drawable.list_loop_icon);

                } else if (MyPrefrense.getLoopMode(ShowAudioActivity.this).equalsIgnoreCase("repeat")) {

                    play.setText("Repeat Current");
                    loop.setImageResource(R.drawable.list_repeat_icon);

                } else {
                    play.setText("Shuffle All");
                    loop.setImageResource(R.drawable.shuffle);

                }


                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheet.dismiss();
                    }
                });

                // Cycles the mode in the same order as the main repeat button, then calls
                // updateRepeatIcon so the button behind the sheet shows the same mode.
                loop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        boolean isLoopMode = MyPrefrense.getLoopMode(ShowAudioActivity.this).equalsIgnoreCase("loop");
                        if (isLoopMode) {
                            play.setText("Repeat Current");

                            MyPrefrense.setLoopMode(ShowAudioActivity.this, "repeat");
                            loop.setImageResource(R.drawable.list_repeat_icon);

                        } else if (MyPrefrense.getLoopMode(ShowAudioActivity.this).equalsIgnoreCase("repeat")) {

                            MyPrefrense.setLoopMode(ShowAudioActivity.this, "shuffle");
                            loop.setImageResource(R.drawable.shuffle);
                            play.setText("Shuffle All");

                        } else {
                            play.setText("Loop All");
                            MyPrefrense.setLoopMode(ShowAudioActivity.this, "loop");
                            loop.setImageResource(R.drawable.list_loop_icon);
                        }
                        updateRepeatIcon();

                    }
                });


                recyclerView.setLayoutManager(new LinearLayoutManager(ShowAudioActivity.this, RecyclerView.VERTICAL, false));
                // Each opening builds a new adapter over the current list.
                ALLAudioListAdapter adapter = new ALLAudioListAdapter(audioList);
                recyclerView.setAdapter(adapter);


            }
        });


    }

    public void updateRepeatIcon() {

        if (MyPrefrense.getLoopMode(ShowAudioActivity.this).equalsIgnoreCase("loop")) {

            repeat.setImageResource(R.drawable.list_loop_icon);

        } else if (MyPrefrense.getLoopMode(ShowAudioActivity.this).equalsIgnoreCase("repeat")) {
            repeat.setImageResource(R.drawable.list_repeat_icon);

        } else {
            repeat.setImageResource(R.drawable.shuffle);

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        AdsConstant.reportScreenViewed("ShowAudioActivity");

        // The flags are set again on each resume with the decor-view call on every API level, this
        // time without LAYOUT_HIDE_NAVIGATION.
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        Log.d("BHUMIII41", "onResume: ");

    }

    /**
     * Lists the tracks in the menu sheet. A tap on a row's thumbnail plays that track in the
     * shared player and closes the sheet.
     */
    public class ALLAudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_DATE = 0;
        private static final int TYPE_IMAGE = 1;

        public final ArrayList<Object> items;

        public ALLAudioListAdapter(List<AudioInfo> audioinfomodel) {
            items = new ArrayList<>(audioinfomodel);
        }

        @Override
        public int getItemViewType(int position) {
            // The items are copied from a List<AudioInfo>, so for them this check is false and
            // TYPE_IMAGE is returned.
            if (items.get(position) instanceof Date) {
                return TYPE_DATE;
            } else {
                return TYPE_IMAGE;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // viewType is not used: every row gets the audiofile layout and the same holder type.
            View view = CommonHelpersKt.inflateLayout(parent, R.layout.audiofile, parent, false);

            ImageViewHolder viewHolder = new ImageViewHolder(view);
            viewHolder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            viewHolder.sizeText = (TextView) view.findViewById(R.id.sizetext);
            viewHolder.nameText = (TextView) view.findViewById(R.id.folderName);
            viewHolder.dateText = (TextView) view.findViewById(R.id.date_today);
            viewHolder.badgeIcon = (ImageView) view.findViewById(R.id.rightbutton);
            LinearLayout mainlayout = (LinearLayout) view.findViewById(R.id.mainlayout);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);

            return viewHolder;

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The cast assumes the entry is an AudioInfo.
            final AudioInfo imageModel = (AudioInfo) items.get(position);
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.badgeIcon.setVisibility(View.GONE);
            TextView sizeView = imageViewHolder.sizeText;
            // Worked sizes: 512000 bytes is below 1024 * 1024, so 512000 / 1024 gives "500.00 Kb",
            // and 5242880 bytes gives 5242880 / 1048576 = "5.00 Mb". A size of 1024^4 bytes or
            // more matches no branch and leaves the label empty.
            long length = Long.parseLong(imageModel.size);

            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String sizeLabel = "";
            float length2 = length;
            if (length2 < 1024.0f * 1024.0f) {
                sizeLabel = decimalFormat.format(length2 /
                        1024.0f) + " Kb";
            } else if (length2 < 1024.0f * 1024.0f * 1024.0f) {
                sizeLabel = decimalFormat.format(length2 /
                        (1024.0f * 1024.0f)) + " Mb";
            } else if (length2 < 1024.0f * 1024.0f * 1024.0f * 1024.0f) {
                sizeLabel = decimalFormat.format(length2 /
                        (1024.0f * 1024.0f * 1024.0f)) + " Gb";
            }

            sizeView.setText(sizeLabel);
            imageViewHolder.nameText.setText(imageModel.name);
            imageViewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SuspiciousIndentation")
                @Override
                public void onClick(View view) {
                    // Uses the bound position as the new index; the adapter's items are a copy of
                    // audioList in the same order, so the two indices agree.
                    currentIndex = position;
                    Log.d("BHUMIII852", "mediaPlayer: " + mediaPlayer.isPlaying());
                    Log.d("BHUMIII852", "onClick: ");

                    try {
                        Log.d("BHUMIII852", "onClick:tryyyyy ");
                        name.setText(
                                imageModel.name);

                        // Loads the tapped file directly rather than through playCurrentSong, so
                        // durationText keeps the previous track's length.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(imageModel.path);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        playpause.setImageResource(R.drawable.pause);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("BHUMIII852", "onClick: ");

                    }

                    // Runs even when loading fails, so the sheet closes either way.
                    bottomSheet.dismiss();
                }
            });


            // The round-tripped time is only printed to standard output; the row shows the date
            // alone.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", Locale.ENGLISH);
            String time = sdf.format(imageModel.date);
            try {
                Date date = sdf.parse(time);
                String formattedTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(date);
                System.out.println("Time: " + formattedTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Date date = imageModel.date;
            String dateString = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);


            // Uses the default locale, like dateString, so today's and yesterday's strings are in
            // the same dd-MM-yyyy form and equals compares whole dates.
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");


            Calendar calendar = Calendar.getInstance();
            String today2 = UiHelpers.formatAndAddToCalendar(calendar, sdf2, 5, -1); // Subtract 1 day to get yesterday
            String yesterday = UiHelpers.formatCalendarTime(calendar, sdf2);


            // A match on today2 shows "Today", a match on yesterday shows "Yesterday", and
            // anything else shows the dd-MM-yyyy date.
            if (dateString.equals(today2)) {

                imageViewHolder.dateText.setText("Today");

            } else if (dateString.equals(yesterday)) {
                imageViewHolder.dateText.setText("Yesterday");
            } else {
                imageViewHolder.dateText.setText(dateString);

            }


        }

        /**
         * Only holds the row's views; onCreateViewHolder fills them in after construction.
         */
        public class ImageViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbnail;
            public TextView sizeText;

            public TextView nameText;
            public TextView dateText;

            public ImageView badgeIcon;

            public ImageViewHolder(View itemView) {
                super(itemView);

            }


        }


    }

    /**
     * Runs when a track finishes. In loop mode it plays the next track, wrapping from last to
     * first (with 5 tracks, index 4 goes to 0). In repeat mode it restarts the same track. In
     * shuffle mode it picks any index from 0 to size - 1, possibly the same track. In any other
     * mode nothing is played. playCurrentSong sets the labels, so it is posted to the UI thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class CompletionTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            String loopMode = MyPrefrense.getLoopMode(ShowAudioActivity.this);
            Log.d("BHUMiii", "onCompletion: " + loopMode);
            if (loopMode.equalsIgnoreCase("loop")) {
                if (currentIndex < audioList.size() - 1) {
                    Log.d("BHUMIIIII85555", "playNextSong:iffffff =======> ");
                    currentIndex++;
                } else {
                    Log.d("BHUMIIIII85555", "playNextSong:elseeeeee =======> ");
                    currentIndex = 0;
                }
                runOnUiThread(ShowAudioActivity.this::playCurrentSong);
            } else if (loopMode.equalsIgnoreCase("repeat")) {
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
            } else if (loopMode.equalsIgnoreCase("shuffle")) {
                Random random = new Random();
                currentIndex = random.nextInt(audioList.size());
                runOnUiThread(ShowAudioActivity.this::playCurrentSong);
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground and fills the bar. The next poll tick
            // sets it again from the player's position.
            seekBar.setProgress(seekBar.getMax());
        }
    }

    /**
     * Wraps forward: with five tracks, index 4 goes to 0. Unlike CompletionTask it ignores the
     * loop mode, so a tap on next never shuffles or repeats.
     */
    public void playNextSong() {
        Log.d("BHUMIIIII85555", "playNextSong:=======> ");

        if (currentIndex < audioList.size() - 1) {
            Log.d("BHUMIIIII85555", "playNextSong:iffffff =======> ");
            currentIndex++;
        } else {
            Log.d("BHUMIIIII85555", "playNextSong:elseeeeee =======> ");
            // Reached the end of the list, loop back to the beginning
            currentIndex = 0;
        }

        // Play the current song
        playCurrentSong();
    }

    /**
     * The order matters. The length comes from a separate player and the labels are set first;
     * then the shared player is reset to Idle before setDataSource, prepare and start. A failure
     * after the labels are set is only logged, so the labels still name the new track.
     */
    public void playCurrentSong() {
        try {
            long totalDuration = getAudioDuration(audioList.get(currentIndex).path);

            long minutes = (totalDuration / 60000); // 1 minute = 60000 milliseconds
            long seconds = (totalDuration % 60000) / 1000; // 1 second = 1000 milliseconds

            // Format the time as M:SS
            String totalDurationText = String.format("%d:%02d", minutes, seconds);

            durationText.setText(totalDurationText);
            Log.d("BHUMIIIII85555", "playCurrentSong:tryyyyyyyy ");
            name.setText(
                    audioList.get(currentIndex).name);
            mediaPlayer.reset();

            mediaPlayer.setDataSource(String.valueOf(audioList.get(currentIndex).path));
            mediaPlayer.prepare();
            mediaPlayer.start();
            playpause.setImageResource(R.drawable.pause);
        } catch (Exception e) {
            Log.d("BHUMIIIII85555", "playCurrentSong:catchhhhhhh ");
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {


        // Each branch follows the same rule. When a network is connected,
        // AppConstant.secondaryValue is incremented first, and once it reaches getOtherClickCount
        // the screen just finishes. Otherwise, or when offline, the list screen is started and
        // this activity is not finished, since super.onBackPressed is not called. Example: with
        // the counter at 0 and a count of 3, the first two presses while online start the list
        // screen and the third finishes.
        if (backName != null) {

            if (backName.equalsIgnoreCase("audio")) {

                if (AdsConstant.isNetworkConnected(ShowAudioActivity.this)) {
                    if (++AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ShowAudioActivity.this)) {

                        finish();
                    } else {
                        // The extras describe the track at position, the one this screen opened
                        // with, plus whether the shared player is playing, passed as the string
                        // true or false.
                        launchAudioActivity(this, AudioActivity.class, audioList.get(position).name, audioList.get(position).path, String.valueOf(mediaPlayer.isPlaying()));
                    }
                } else {
                    launchAudioActivity(this, AudioActivity.class, audioList.get(position).name, audioList.get(position).path, String.valueOf(mediaPlayer.isPlaying()));
                }

            } else {

                if (AdsConstant.isNetworkConnected(ShowAudioActivity.this)) {
                    if (++AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ShowAudioActivity.this)) {
                        finish();
                    } else {
                        // Folder_Audio_Activity's static folderPath and folderSize are sent back
                        // as the path and size extras.
                        launchFolderActivity(this, Folder_Audio_Activity.class, audioList.get(position).name, audioList.get(position).path, String.valueOf(mediaPlayer.isPlaying()), Folder_Audio_Activity.folderPath, Folder_Audio_Activity.folderSize);
                    }

                } else {
                    launchFolderActivity(this, Folder_Audio_Activity.class, audioList.get(position).name, audioList.get(position).path, String.valueOf(mediaPlayer.isPlaying()), Folder_Audio_Activity.folderPath, Folder_Audio_Activity.folderSize);
                }
            }

        } else {

            if (AdsConstant.isNetworkConnected(ShowAudioActivity.this)) {
                if (++AppConstant.secondaryValue >= AdsConstant.getOtherClickCount(ShowAudioActivity.this)) {
                    finish();
                } else {
                    launchAudioActivity(this, AudioActivity.class, audioList.get(position).name, audioList.get(position).path, String.valueOf(mediaPlayer.isPlaying()));
                }
            } else {
                launchAudioActivity(this, AudioActivity.class, audioList.get(position).name, audioList.get(position).path, String.valueOf(mediaPlayer.isPlaying()));
            }
        }
    }

    /**
     * Builds the Intent from context and cls but starts it from this activity, with the extras
     * under the keys back, audioname, audiopath and audioplaypause.
     */
    public void launchAudioActivity(Context context, Class<?> cls, String audioName, String path, String playPause) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("back", backName);
        intent.putExtra("audioname", audioName);
        intent.putExtra("audiopath", path);
        intent.putExtra("audioplaypause", playPause);
        startActivity(intent);
    }

    /**
     * Sends the same extras as launchAudioActivity, plus path and size for the folder screen.
     */
    public void launchFolderActivity(Context context, Class<?> cls, String audioName, String path, String playPause, String foldername, String size) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("back", backName);
        intent.putExtra("audioname", audioName);
        intent.putExtra("audiopath", path);
        intent.putExtra("audioplaypause", playPause);
        intent.putExtra("path", foldername);
        intent.putExtra("size", size);
        startActivity(intent);
    }

}
