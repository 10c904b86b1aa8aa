package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.media.MediaPlayer;

class Audio_Folderviepager_Adapter$1 implements MediaPlayer.OnCompletionListener {
   @Override
   public final void onCompletion(MediaPlayer player) {
      throw null;
   }
}
