/*
 * Supplies a ViewPager with one video page per entry of a list whose elements are read as
 * GalleryInfo. instantiateItem inflates the player layout, loads the file, starts it when the page
 * is the pager's current item, and wires play, pause, completion and tap listeners. It also builds
 * a properties listener from the entry's size, date and path and stores it as the page view's tag.
 * setPrimaryItem later moves that listener onto the activity's static top bar. The videoViews map
 * links positions to live players, so destroyItem can release them and pauseVideoAt can pause one
 * from outside.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;
import com.velvatra.fileexplorer.files.filetools.R;
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.ShowVidoesActivity;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DebugLogger;
import unnamed.UiHelpers;

public class ViewPager_VidoeAdapter extends PagerAdapter {
   public final Activity activity;
   /**
    * Elements are cast to GalleryInfo only when a page is built; getCount reports the list's size.
    */
   public final List items;
   public final ViewPager viewPager;
    /**
     * instantiateItem appends every position it builds, repeats included, and nothing removes
     * them, so only the newest entry is read.
     */
    public final ArrayList loadedPositions = new ArrayList<>();
    /**
     * Maps a page position to its live VideoView: instantiateItem puts, destroyItem removes and
     * pauseVideoAt reads.
     */
    public final ConcurrentHashMap<Integer, VideoView> videoViews = new ConcurrentHashMap<>();
    /**
     * -1 means no page playing; set only by autostart in instantiateItem and reset by
     * pauseVideoAt, not by the play or pause buttons.
     */
    public int playingPosition = -1;

    public ViewPager_VidoeAdapter(Activity activity, List items, ViewPager viewPager) {
        this.activity = activity;
        this.items = items;
        this.viewPager = viewPager;
        Log.d("RIVERA", "ViewPager_Adapter: hello dana ");
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the inflated view itself, as instantiateItem returns it, which is
        // also why isViewFromObject compares by identity.
        View view = (View)object;

        // Clean up VideoView
        VideoView videoView = view.findViewById(R.id.videoView);
        if (videoView != null) {
            try {
                // Stopping playback and clearing the URI and listeners ensures a page scrolled out
                // of range no longer plays or fires callbacks on its old buttons.
                videoView.stopPlayback();
                videoView.setVideoURI(null);
                videoView.setOnCompletionListener(null);
                videoView.setOnErrorListener(null);
                videoView.setOnPreparedListener(null);
            } catch (Exception e) {
                Log.e("VideoAdapter", "Error cleaning up VideoView", e);
            }
        }

        // Dropping the entry keeps pauseVideoAt from reaching a view that is no longer in the
        // pager.
        videoViews.remove(position);
        container.removeView(view);
    }

    @Override
    public final int getCount() {
        int count = 0;
        List list = this.items;

        // If reading the size throws, for example on a null list, the count falls back to 0 and
        // the pager shows no pages.
        try {
            Log.d("MORGAN", "getCount: " + list.size());
            count = list.size();
            return count;
        } catch (Exception e) {
            return count;
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        List list = this.items;
        LayoutInflater inflater = (LayoutInflater)this.activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the view is attached to the container only at the end of this
        // method.
        View view = inflater.inflate(R.layout.video_player_con, (ViewGroup)null);
        VideoView videoView = view.findViewById(R.id.videoView);
        ImageView playButton = (ImageView)view.findViewById(R.id.img_play);
        ImageView pauseButton = (ImageView)view.findViewById(R.id.img_pause);
        // Each page starts showing play; the buttons swap only if autostart below runs.
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

        try {
            // Only an existing file gets a URI; a null entry, null path or missing file leaves the
            // player empty, but the page is still built.
            GalleryInfo info = (GalleryInfo)list.get(position);
            if(info!=null) {
                if (info.path != null) {
                    File videoFile = new File(info.path);
                    if (videoFile.exists()) {
                        videoView.setVideoURI(Uri.fromFile(videoFile));

                        // Start playback if this page is the current one
                        if (position == viewPager.getCurrentItem()) {
                            videoView.start();
                            playButton.setVisibility(View.GONE);
                            pauseButton.setVisibility(View.VISIBLE);
                            playingPosition = position;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in this block is only logged, so the listeners below are still attached.
            Log.e("VideoAdapter", "Error setting up video", e);
        }

        // The listeners are set outside the try, so every page gets working controls even if its
        // video failed to load.
        videoView.setOnCompletionListener(new PlaybackCompletionListener(playButton, pauseButton, videoView));
        pauseButton.setOnClickListener(new PauseClickListener(pauseButton, playButton, videoView));
        playButton.setOnClickListener(new PlayClickListener(pauseButton, playButton, videoView));
        videoView.setOnClickListener(new ToggleBarsClickListener());

        loadedPositions.add(position);
        // These reads sit outside any try, so a null entry at this position throws here.
        String path = ((GalleryInfo)list.get(position)).path;
        String name = ((GalleryInfo)list.get(position)).name;
        ArrayList<Long> sizes = new ArrayList<>();

        // Size of this page's video, the entry just added
        try {
            // A d value that Long.parseLong rejects leaves the total at 0.
            for(int index = loadedPositions.size() - 1; index < loadedPositions.size(); ++index) {
                sizes.add(Long.parseLong(((GalleryInfo)list.get((Integer)loadedPositions.get(index))).size));
            }
        } catch (Exception e) {
        }

        // Example: a size string "5242880" gives the single element 5242880, so totalSize is
        // 5242880.
        long totalSize = 0L;

        for (Long size : sizes) {
            totalSize += size;
        }

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        float totalSizeFloat = (float)totalSize;
        String sizeText;
        // The thresholds are 1024², 1024³ and 1024⁴ bytes. 5242880 is below 1024³, so 5242880 /
        // 1048576 = 5.0 goes to the helper with " MB". Sizes of 1024⁴ bytes or more give an empty
        // string.
        if (totalSizeFloat < 1048576.0F) {
            sizeText = DebugLogger.formatWithSuffix(decimalFormat, totalSizeFloat / 1024.0F, new StringBuilder(), " KB");
        } else if (totalSizeFloat < 1.07374182E9F) {
            sizeText = DebugLogger.formatWithSuffix(decimalFormat, totalSizeFloat / 1048576.0F, new StringBuilder(), " MB");
        } else if (totalSizeFloat < 1.09951162E12F) {
            sizeText = DebugLogger.formatWithSuffix(decimalFormat, totalSizeFloat / 1.07374182E9F, new StringBuilder(), " GB");
        } else {
            sizeText = "";
        }

        // Formats the date with the pattern below and parses it back to get timeText.
        String timeText;
        Locale locale = Locale.ENGLISH;
        // The date is formatted with this pattern and parsed back with the same pattern and
        // locale, so the parse recovers the instant for the time format below.
        DateFormat parser = new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT'Z yyyy", locale);
        String dateString = parser.format(((GalleryInfo)list.get(position)).date);

        try {
            Date parsedDate = parser.parse(dateString);
            // HH gives a 24-hour clock, so a 14:05:09 time shows as "14:05:09 PM" with the marker
            // added.
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss a", locale);
            timeFormat.applyPattern(timeFormat.toPattern().replace("a", "a"));
            timeText = timeFormat.format(parsedDate);
            System.out.println("Time: " + timeText);
            Log.e("DDf", "gettime: ==========>" + timeText);
        } catch (ParseException e) {
            e.printStackTrace();
            // A null time is later joined into the dialog text as the word "null", because Java
            // string concatenation turns null into that word.
            timeText = null;
        }

        Date fileDate = ((GalleryInfo)list.get(position)).date;
        // The day-month-year text uses the device's default locale, unlike the English locale used
        // for the time.
        String dateText = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(fileDate);
        // The page keeps its properties listener; setPrimaryItem puts it on the one static button
        // while the page is on screen.
        view.setTag(new PropertiesClickListener(this, path, sizeText, dateText, name, timeText));
        // Registered only after the page is fully set up, so pauseVideoAt never sees a half-built
        // page.
        videoViews.put(position, videoView);

        container.addView(view);
        return view;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        ShowVidoesActivity.topBarLayout.setOnClickListener((View.OnClickListener) ((View) object).getTag());
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        boolean result;
        if (view == object) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    // Pauses the video at the given page and shows its play button again
    public final void pauseVideoAt(int position) {
        VideoView videoView = videoViews.get(position);
        // A missing or already paused player is skipped, but playingPosition is still cleared
        // below.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            View parentView = (View) videoView.getParent();
            if (parentView != null) {
                // The buttons are looked up under the VideoView's parent; if either is not found
                // there, its visibility is left as it was.
                ImageView playButton = parentView.findViewById(R.id.img_play);
                ImageView pauseButton = parentView.findViewById(R.id.img_pause);
                if (playButton != null) playButton.setVisibility(View.VISIBLE);
                if (pauseButton != null) pauseButton.setVisibility(View.GONE);
            }
        }
        playingPosition = -1;
    }

    /**
     * When a video ends, it puts its page back into the paused state with the play button showing.
     */
    static class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
        public final VideoView videoView;
        public final ImageView playButton;
        public final ImageView pauseButton;

        public PlaybackCompletionListener(ImageView playButton, ImageView pauseButton, VideoView videoView) {
            this.videoView = videoView;
            this.playButton = playButton;
            this.pauseButton = pauseButton;
        }

        @Override
        public final void onCompletion(MediaPlayer mediaPlayer) {
            videoView.pause();
            playButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
        }
    }

    /**
     * Pause and Play swap the two buttons' visibility; that visibility is the only play state each
     * page keeps for its buttons.
     */
    static class PauseClickListener implements View.OnClickListener {
        public final ImageView pauseButton;
        public final ImageView playButton;
        public final VideoView videoView;

        public PauseClickListener(ImageView pauseButton, ImageView playButton, VideoView videoView) {
            this.pauseButton = pauseButton;
            this.playButton = playButton;
            this.videoView = videoView;
        }

        @Override
        public final void onClick(View view) {
            pauseButton.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
            videoView.pause();
        }
    }

    /**
     * Starts or resumes this page's player. playingPosition is not updated, so pauseVideoAt relies
     * on isPlaying rather than this field.
     */
    static class PlayClickListener implements View.OnClickListener {
        public final ImageView pauseButton;
        public final ImageView playButton;
        public final VideoView videoView;

        public PlayClickListener(ImageView pauseButton, ImageView playButton, VideoView videoView) {
            this.pauseButton = pauseButton;
            this.playButton = playButton;
            this.videoView = videoView;
        }

        @Override
        public final void onClick(View view) {
            pauseButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            videoView.start();
        }
    }

    /**
     * Tapping the video hides or shows both bars together. Only bottomBarLayout's visibility is
     * checked, so controlsLayout always ends up matching it.
     */
    static class ToggleBarsClickListener implements View.OnClickListener {
        public ToggleBarsClickListener() {
        }

        @Override
        public final void onClick(View view) {
            if(ShowVidoesActivity.bottomBarLayout.getVisibility()== View.VISIBLE) {
                ShowVidoesActivity.bottomBarLayout.setVisibility(View.GONE);
                ShowVidoesActivity.controlsLayout.setVisibility(View.GONE);
            }
            else{
                ShowVidoesActivity.bottomBarLayout.setVisibility(View.VISIBLE);
                ShowVidoesActivity.controlsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds the values computed when the page was built, so the dialog shows that snapshot rather
     * than re-reading the file.
     */
    static class PropertiesClickListener implements View.OnClickListener {
        public final ViewPager_VidoeAdapter adapter;
        public final String path;
        public final String size;
        public final String date;
        public final String name;
        public final String time;

        public PropertiesClickListener(
                ViewPager_VidoeAdapter adapter,
                String path,
                String size,
                String date,
                String name,
                String time) {
            this.adapter = adapter;
            this.path = path;
            this.size = size;
            this.date = date;
            this.name = name;
            this.time = time;
        }

        @Override
        public final void onClick(View view) {
            Dialog dialog = new Dialog(adapter.activity);
            LayoutInflater layoutInflater = LayoutInflater.from(adapter.activity);
            View layout = layoutInflater.inflate(R.layout.properties_img_layout, null);
            dialog.setContentView(layout);
            // With cancelling and outside touches disabled, the cancel button is the only way this
            // code closes the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            // Initialize Views
            TextView txtName = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, R.id.txtName);
            TextView txtFileCount = dialog.findViewById(R.id.txtFileCount);
            TextView txtFileSize = dialog.findViewById(R.id.txtFileSize);
            TextView txtDate = dialog.findViewById(R.id.txtDate);
            TextView txtPath = dialog.findViewById(R.id.txtPath);
            TextView txtLocation = dialog.findViewById(R.id.txtFileLocation);
            TextView btnCancel = dialog.findViewById(R.id.btnCancelProperties);

            // Initialize LinearLayouts
            LinearLayout llFolder = dialog.findViewById(R.id.ll_folder);
            LinearLayout llFileSize = dialog.findViewById(R.id.ll_fileSize);
            LinearLayout llDateTime = dialog.findViewById(R.id.ll_dateTime);
            LinearLayout llPath = dialog.findViewById(R.id.ll_path);
            LinearLayout llLocationOfFile = dialog.findViewById(R.id.ll_locationOfFile);
            LinearLayout llTotalFileSize = dialog.findViewById(R.id.ll_totalFileSize);
            LinearLayout llTotalFile = dialog.findViewById(R.id.ll_totalFile);

            // Set Click Listeners
            btnCancel.setOnClickListener(new PropertiesCancelClickListener(dialog));

            // Set Data
            txtName.setText(name);
            // A page always describes one video, so the count is fixed.
            txtFileCount.setText("1 Files");
            txtFileSize.setText(size);
            txtPath.setText(path);
            // Date and time share one field, separated by a space.
            txtDate.setText(date + " " + time);
            txtLocation.setText(adapter.activity.getString(R.string.image));

            // Show Dialog
            dialog.show();
        }
    }

    /**
     * Dismisses the specific dialog it was created with; each properties dialog gets its own
     * instance.
     */
    static class PropertiesCancelClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public PropertiesCancelClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            dialog.dismiss();
        }
    }
}
