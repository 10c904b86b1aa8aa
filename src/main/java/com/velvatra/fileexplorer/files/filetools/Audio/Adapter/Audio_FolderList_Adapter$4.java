package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;

import java.util.Comparator;

/**
 * Compares models' createdDate by list index, oldest first; a null date throws
 * NullPointerException.
 */
class Audio_FolderList_Adapter$4 implements Comparator<Integer> {
   public final Audio_FolderList_Adapter adapter;

   public Audio_FolderList_Adapter$4(Audio_FolderList_Adapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final int compare(Integer first, Integer second) {
      return ((MyModel)this.adapter.models.get(first)).createdDate.compareTo(((MyModel)this.adapter.models.get(second)).createdDate);
   }
}
