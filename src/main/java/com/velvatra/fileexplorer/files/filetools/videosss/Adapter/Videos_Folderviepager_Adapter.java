/*
 * A ViewPager adapter that gives each item its own page with a VideoView and play and pause icons,
 * and starts playback only on the page that is current when it is created. Pages are kept in
 * videoViews by position so that pauseAt can stop one later. destroyItem stops the player, clears
 * its listeners and drops it from that map. Each page stores a properties listener in its tag,
 * which setPrimaryItem moves onto the activity's static topBar along with the item's title.
 * Tapping a video shows or hides the activity's static bottom and control bars.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.velvatra.fileexplorer.files.filetools.videosss.Activity.Show_Folder_Videos_Activity;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.UiHelpers;

public class Videos_Folderviepager_Adapter extends PagerAdapter {
    /**
     * Each element is read as a GalleryInfo, and its size must be a decimal string for
     * Long.parseLong.
     */
    public final List items;
    public final Activity activity;
    /**
     * Keyed by page position; filled in instantiateItem and cleared in destroyItem, so it holds
     * only the pages the pager currently keeps.
     */
    public final ConcurrentHashMap<Integer, VideoView> videoViews = new ConcurrentHashMap<>();
    public final ViewPager viewPager;
    /**
     * -1 marks that no page has autoplayed; instantiateItem sets it when a page starts on
     * creation, and pauseAt puts it back to -1.
     */
    public int currentPosition = -1;
    /**
     * Every instantiated page appends its position, duplicates included.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();

    /**
     * The pager is kept so that instantiateItem can compare each new page with its current item.
     */
    public Videos_Folderviepager_Adapter(Activity activity, List items, ViewPager viewPager) {
        this.activity = activity;
        this.items = items;
        this.viewPager = viewPager;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged
        // instead of keeping any of them.
        return POSITION_NONE;
    }

    /** The title and the properties listener follow the page on screen. */
    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast assumes the object is the page view returned by instantiateItem; if its tag was
        // never set, topBar is left with no listener.
        Show_Folder_Videos_Activity.tool_textview.setText(((GalleryInfo) items.get(position)).name);
        Show_Folder_Videos_Activity.topBar.setOnClickListener((View.OnClickListener) ((View) object).getTag());
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == (object);
    }

    /**
     * Stops and detaches the page's player, then drops it from videoViews, so a later pauseAt for
     * that position finds nothing and only resets currentPosition. A failure while stopping is
     * only logged, and the page is still removed from the cache and the container.
     */
    @Override
    public final void destroyItem(ViewGroup container, final int position, Object object) {
        View view = (View) object;
        // The page was inflated from video_player_con, so its player is found by the same id.
        VideoView videoView = view.findViewById(R.id.videoView);
        
        // Clean up video immediately
        if (videoView != null) {
            try {
                videoView.stopPlayback();
                videoView.setVideoURI(null);
                // Clear all references
                videoView.setOnCompletionListener(null);
                videoView.setOnErrorListener(null);
                videoView.setOnPreparedListener(null);
            } catch (Exception e) {
                Log.e("VideoAdapter", "Error cleaning up VideoView", e);
            }
        }

        // Remove from cache
        videoViews.remove(position);

        // Remove from container
        container.removeView(view);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) Videos_Folderviepager_Adapter.this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The page is inflated without a parent and added to the container only at the end.
        View itemView = inflater.inflate(R.layout.video_player_con, null);
        final VideoView videoView = itemView.findViewById(R.id.videoView);
        final ImageView playIcon = itemView.findViewById(R.id.img_play);
        final ImageView pauseIcon = itemView.findViewById(R.id.img_pause);
        // Every page starts with the play icon showing; only an autoplayed page swaps to the pause
        // icon.
        playIcon.setVisibility(View.VISIBLE);
        pauseIcon.setVisibility(View.GONE);

        // Set video source with error handling
        try {
            GalleryInfo videoInfo = (GalleryInfo) items.get(position);
            // A missing item, path or file skips the source and autoplay, but the page is still
            // built and added.
            if (videoInfo != null) {
                String videoPath = videoInfo.path;
                if (videoPath != null) {
                    File videoFile = new File(videoPath);
                    if (videoFile.exists()) {
                        videoView.setVideoURI(Uri.fromFile(videoFile));
                        
                        // Auto play the currently shown video
                        if (position == viewPager.getCurrentItem()) {
                            videoView.start();
                            playIcon.setVisibility(View.GONE);
                            pauseIcon.setVisibility(View.VISIBLE);
                            currentPosition = position;
                        }

                    }
                }
            }
        } catch (Exception e) {
            Log.e("VideoAdapter", "Error setting up video", e);
        }

        // Set click listeners
        try {
            // If any listener setup throws, the page is still cached and added, but without a
            // properties listener.
            pauseIcon.setOnClickListener(new PauseClickListener(pauseIcon, playIcon, videoView));

            playIcon.setOnClickListener(new PlayClickListener(pauseIcon, playIcon, videoView));

            videoView.setOnClickListener(new ToggleBarsClickListener());

        } catch (Exception e) {
            // Skip the properties setup when the listeners could not be set
            videoViews.put(position, videoView);
            container.addView(itemView);
            return itemView;
        }

        // Track the position and set up the properties dialog
        try {
            // The position is recorded before any parsing, so it is kept even if the steps below
            // throw.
            selectedPositions.add(position);

            final String path = ((GalleryInfo) items.get(position)).path;
            final String name = ((GalleryInfo) items.get(position)).name;


            ArrayList<Long> adapterlistsize = new ArrayList<>();
            // A non-numeric size makes Long.parseLong throw, and the empty catch then leaves the
            // page without a properties tag.
            adapterlistsize.add(Long.parseLong(((GalleryInfo) items.get(position)).size));

            // The list holds one value, so totalSize is just this item's size; for 1,572,864
            // bytes, formatSize gives 1.50 MB.
            long totalSize = 0;
            for (long size : adapterlistsize) {
                totalSize += size;
            }
            final String size = formatSize(totalSize);
            Date d = ((GalleryInfo) items.get(position)).date;
            // String.valueOf on a Date gives the EEE MMM dd HH:mm:ss zzz yyyy text of
            // Date.toString, which formatTime parses back with the same pattern.
            String currentTimeStamp = String.valueOf(d);
            final String time = formatTime(currentTimeStamp);
            Date d2 = ((GalleryInfo) items.get(position)).date;
            // The date uses the default locale, while formatTime parses in English to match the
            // fixed English names in Date.toString.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            final String date = sdf.format(d2);
            // topBar is static: the page keeps its listener, and setPrimaryItem puts it there
            // while the page is on screen.
            itemView.setTag(new PropertiesClickListener(this, path, size, date, name, time));

        } catch (Exception e) {
        }


        // Cache and add to container
        videoViews.put(position, videoView);
        // The page is cached and added even when the properties setup failed.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Parses a Date.toString text and reformats it as HH:mm:ss a, so 24-hour hours come with the
     * marker and 14:07:09 gives 14:07:09 PM. On a ParseException it returns null.
     */
    public final String formatTime(String currentTimeStamp) {
        String formattedTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
        try {
            Date d = sdf.parse(currentTimeStamp);
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss a", Locale.ENGLISH);
            sdf2.applyPattern(sdf2.toPattern().replace("a", "a"));
            formattedTime = sdf2.format(d);
            System.out.println("Time: " + formattedTime);
            Log.e("DDf", "gettime: ==========>" + formattedTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedTime;
    }


    /**
     * Pauses the cached player at position only if it is playing, then restores the play icon;
     * currentPosition is reset to -1 in every case.
     */
    public final void pauseAt(int position) {
        VideoView videoView = videoViews.get(position);
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();

            // Get the container holding the play and pause icons
            View videoContainer = (View) videoView.getParent();
            if (videoContainer != null) {
                ImageView playIcon = (ImageView) videoContainer.findViewById(R.id.img_play);
                ImageView pauseIcon = (ImageView) videoContainer.findViewById(R.id.img_pause);

                if (playIcon != null) playIcon.setVisibility(View.VISIBLE);
                if (pauseIcon != null) pauseIcon.setVisibility(View.GONE);
            }
        }
        currentPosition = -1;
    }

    /**
     * Uses steps of 1024 and two decimals, with everything below 1 MB shown in KB: 512 bytes gives
     * 0.50 KB and 5,242,880 bytes gives 5.00 MB.
     */
    public static String formatSize(long sizeInBytes) {
        String formattedSize = "";
        DecimalFormat df = new DecimalFormat("0.00");
        float sizeKB = 1024.0F;
        float sizeMB = sizeKB * sizeKB;
        float sizeGB = sizeMB * sizeKB;
        float sizeTB = sizeGB * sizeKB;

        if (sizeInBytes < sizeMB)
            formattedSize = df.format(sizeInBytes / sizeKB) + " KB";
        else if (sizeInBytes < sizeGB)
            formattedSize = df.format(sizeInBytes / sizeMB) + " MB";
        else if (sizeInBytes < sizeTB)
            formattedSize = df.format(sizeInBytes / sizeGB) + " GB";
        return formattedSize;
    }

    /**
     * Pause icon handler: swaps to the play icon and pauses this page's player.
     */
    static class PauseClickListener implements View.OnClickListener {

        public final ImageView pauseIcon;
        public final ImageView playIcon;
        public final VideoView videoView;

        public PauseClickListener(ImageView imageView, ImageView imageView2, VideoView videoView) {

            this.pauseIcon = imageView;
            this.playIcon = imageView2;
            this.videoView = videoView;
        }

        @Override
        public final void onClick(View view) {
            this.pauseIcon.setVisibility(View.GONE);
            this.playIcon.setVisibility(View.VISIBLE);
            this.videoView.pause();
        }
    }

    /**
     * Play icon handler: swaps to the pause icon and starts this page's player; it does not touch
     * the adapter's currentPosition.
     */
    static class PlayClickListener implements View.OnClickListener {

        public final ImageView pauseIcon;
        public final ImageView playIcon;
        public final VideoView videoView;

        public PlayClickListener(ImageView imageView, ImageView imageView2, VideoView videoView) {

            this.pauseIcon = imageView;
            this.playIcon = imageView2;
            this.videoView = videoView;
        }

        @Override
        public final void onClick(View view) {
            this.pauseIcon.setVisibility(View.VISIBLE);
            this.playIcon.setVisibility(View.GONE);
            this.videoView.start();
        }
    }

    /**
     * Both bars follow the state of bottomBar, so controlBar is always set to match it rather than
     * toggled on its own.
     */
    static class ToggleBarsClickListener implements View.OnClickListener {

        public ToggleBarsClickListener() {
        }

        @Override
        public final void onClick(View view) {


                if (Show_Folder_Videos_Activity.bottomBar.getVisibility() == View.VISIBLE) {

                    Show_Folder_Videos_Activity.bottomBar.setVisibility(View.GONE);
                    Show_Folder_Videos_Activity.controlBar.setVisibility(View.GONE);

                } else {
                    Show_Folder_Videos_Activity.bottomBar.setVisibility(View.VISIBLE);
                    Show_Folder_Videos_Activity.controlBar.setVisibility(View.VISIBLE);
                }

        }
    }

    /**
     * Holds the text captured when the page was created, so the dialog shows those values rather
     * than rereading the item.
     */
    static class PropertiesClickListener implements View.OnClickListener {
        public final String path;
        public final String size;
        public final String time;
        public final Videos_Folderviepager_Adapter adapter;
        public final String date;
        public final String name;

        public PropertiesClickListener(Videos_Folderviepager_Adapter videosFolderviepagerAdapter, String str, String str2, String str3, String str4, String str5) {

            this.adapter = videosFolderviepagerAdapter;
            this.path = str;
            this.size = str2;
            this.date = str3;
            this.name = str4;
            this.time = str5;
        }

        @Override
        public final void onClick(View view) {

            Videos_Folderviepager_Adapter videosFolderviepagerAdapter = this.adapter;
            // A new dialog is built on the adapter's activity on every tap, so repeated taps open
            // separate dialogs.
            Activity activity = videosFolderviepagerAdapter.activity;
            Dialog dialog = new Dialog(activity);
            LayoutInflater from = LayoutInflater.from(activity);
            View inflate = from.inflate(2131558638, null);
            dialog.setContentView(inflate);
            // Back and outside touches do not close the dialog; only the close view handled by
            // PropertiesCloseClickListener does.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            TextView textView = (TextView) UiHelpers.findViewWithBackground(0, dialog.getWindow(), dialog, 2131362409);
            TextView textView2 = (TextView) dialog.findViewById(2131362258);
            TextView textView3 = (TextView) dialog.findViewById(2131363191);
            TextView textView4 = (TextView) dialog.findViewById(2131362858);
            TextView textView5 = (TextView) dialog.findViewById(2131363016);
            TextView textView6 = (TextView) dialog.findViewById(2131363397);
            TextView textView7 = (TextView) dialog.findViewById(2131363397);
            LinearLayout linearLayout = dialog.findViewById(2131361806);
            LinearLayout linearLayout2 = dialog.findViewById(2131361805);
            LinearLayout linearLayout3 = dialog.findViewById(2131361804);
            LinearLayout linearLayout4 = dialog.findViewById(2131361807);
            LinearLayout linearLayout5 = dialog.findViewById(2131361802);
            LinearLayout linearLayout6 = dialog.findViewById(2131361803);
            textView7.setOnClickListener(new PropertiesCloseClickListener(dialog));
            textView.setText(this.name);
            // Each page is one video, so the count is fixed.
            textView2.setText("1 Files");
            textView3.setText(this.size);
            textView5.setText(this.path);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.date);
            sb2.append(" ");
            sb2.append(this.time);
            String sb3 = sb2.toString();
            // The date and the time are joined by a space, as in dd-MM-yyyy followed by HH:mm:ss
            // a.
            textView4.setText(sb3);
            textView6.setText(this.adapter.activity.getString(2131952049));
            dialog.show();

        }
    }

    /**
     * Dismisses the properties dialog it was built with.
     */
    static class PropertiesCloseClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public PropertiesCloseClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }
}
