/*
 * Orders audio items by size, parsing each size string as a long, so "9" sorts before "10", which
 * text order would reverse.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.util.Comparator;

class FolderAudio_Adapter$19 implements Comparator {
   
   @Override
   public int compare(Object obj, Object obj2) {
      AudioInfo item1 = (AudioInfo) obj;
      AudioInfo item2 = (AudioInfo) obj2;
      // A size that is not a plain integer makes parseLong throw NumberFormatException out of the
      // sort.
      long l = Long.parseLong(item1.size);
      long l2 = Long.parseLong(item2.size);
      if (l < l2) {
         return -1;
      }
      if (l > l2) {
         return 1;
      }
      return 0;
   }

   public FolderAudio_Adapter$19() {}
}
