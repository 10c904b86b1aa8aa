package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.media.MediaPlayer;

class Audio_Folderviepager_Adapter$2 implements MediaPlayer.OnPreparedListener {
   @Override
   public final void onPrepared(MediaPlayer player) {
      // A player reporting audio session id 0 is muted.
      if (player.getAudioSessionId() == 0) {
         player.setVolume(0.0F, 0.0F);
      }

   }
}
