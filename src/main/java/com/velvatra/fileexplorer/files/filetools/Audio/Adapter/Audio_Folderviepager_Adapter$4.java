package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.view.View;

class Audio_Folderviepager_Adapter$4 implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      throw null;
   }
}
