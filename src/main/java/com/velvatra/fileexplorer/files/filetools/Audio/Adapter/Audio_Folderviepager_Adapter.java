/*
 * Pager adapter whose pages may hold a VideoView, with media-player listeners that mute playback
 * in one case and log errors. A removed page has its video stopped and cleared before it is
 * detached.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

public class Audio_Folderviepager_Adapter extends PagerAdapter {
   @Override
   public final void destroyItem(ViewGroup container, int position, Object object) {
      // The page object is the View itself, matching the identity check in isViewFromObject.
      View page = (View)object;
      VideoView videoView = (VideoView)page.findViewById(2131363475);
      if (videoView != null) {
         // Stopping and clearing the URI before removeView ends playback for a page leaving the
         // pager.
         videoView.stopPlayback();
         videoView.setVideoURI(null);
      }

      container.removeView(page);
   }

   @Override
   public final int getCount() {
      throw null;
   }

   @Override
   public final int getItemPosition(Object object) {
      // -2 is POSITION_NONE, so on notifyDataSetChanged the pager destroys and re-creates every
      // page.
      return -2;
   }

   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      throw null;
   }

   @Override
   public final boolean isViewFromObject(View view, Object object) {
      return view == object;
   }

   static class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
      @Override
      public final void onCompletion(MediaPlayer player) {
         throw null;
      }
   }

   static class MuteOnPreparedListener implements MediaPlayer.OnPreparedListener {
      @Override
      public final void onPrepared(MediaPlayer player) {
         // Both channels are zeroed only when the reported audio session id is 0; otherwise the
         // volume is unchanged.
         if (player.getAudioSessionId() == 0) {
            player.setVolume(0.0F, 0.0F);
         }

      }
   }

   static class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
      @Override
      public final boolean onError(MediaPlayer player, int what, int extra) {
         Log.e("AudioVideoAdapter", "Video error: what=" + what + ", extra=" + extra);
         // Returning true marks the error as handled, so MediaPlayer does not call the completion
         // listener for it.
         return true;
      }
   }

   static class PageClickListener implements View.OnClickListener {
      @Override
      public final void onClick(View view) {
         throw null;
      }
   }

   static class SecondPageClickListener implements View.OnClickListener {
      @Override
      public final void onClick(View view) {
         throw null;
      }
   }
}
