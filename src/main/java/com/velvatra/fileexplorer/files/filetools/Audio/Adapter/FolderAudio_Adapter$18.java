/*
 * Orders audio items by name, ignoring case, so "apple" sorts before "Banana", although a plain
 * compareTo would put the capital B first.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.util.Comparator;

class FolderAudio_Adapter$18 implements Comparator {
   @Override
   public int compare(Object obj, Object obj2) {
      AudioInfo item1 = (AudioInfo) obj;
      AudioInfo item2 = (AudioInfo) obj2;
      return item1.name.compareToIgnoreCase(item2.name);
   }

   public FolderAudio_Adapter$18() {}
}
