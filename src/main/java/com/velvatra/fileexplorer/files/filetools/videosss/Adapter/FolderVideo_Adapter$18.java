/*
 * Orders GalleryInfo items by name without regard to case, so "apple" sorts before "Banana".
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.util.Log;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class FolderVideo_Adapter$18 implements Comparator<GalleryInfo> {
      @Override
      public final int compare(GalleryInfo obj1, GalleryInfo obj2) {
            // Both names are logged on every comparison, so a large sort writes many log lines.
            Log.e("FFS", "gallery1: ---------->" + obj1.name);
            Log.e("FFS", "gallery2:#################################" + obj2.name);
            return obj1.name.compareToIgnoreCase(obj2.name);
      }

      public FolderVideo_Adapter$18() {}
   }
