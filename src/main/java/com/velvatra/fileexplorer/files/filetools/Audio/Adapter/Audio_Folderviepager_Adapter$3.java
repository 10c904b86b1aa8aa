package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.media.MediaPlayer;
import android.util.Log;

class Audio_Folderviepager_Adapter$3 implements MediaPlayer.OnErrorListener {
   @Override
   public final boolean onError(MediaPlayer player, int what, int extra) {
      Log.e("AudioVideoAdapter", "Video error: what=" + what + ", extra=" + extra);
      // Returning true marks the error handled, so the completion listener is not called.
      return true;
   }
}
