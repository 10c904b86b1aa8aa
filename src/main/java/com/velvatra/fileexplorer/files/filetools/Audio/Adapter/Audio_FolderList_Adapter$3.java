package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;

import java.util.Comparator;

/**
 * Compares model names by list index, ignoring case; a null name throws NullPointerException.
 */
class Audio_FolderList_Adapter$3 implements Comparator<Integer> {
   public final Audio_FolderList_Adapter adapter;

   public Audio_FolderList_Adapter$3(Audio_FolderList_Adapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final int compare(Integer first, Integer second) {
      return ((MyModel)this.adapter.models.get(first)).name.compareToIgnoreCase(((MyModel)this.adapter.models.get(second)).name);
   }
}
