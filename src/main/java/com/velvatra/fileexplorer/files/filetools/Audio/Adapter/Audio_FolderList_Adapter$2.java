package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import android.util.Pair;

import com.velvatra.fileexplorer.files.filetools.Images.Model.MyModel;

import java.util.Comparator;

/**
 * Name comparator for the pairs; descending swaps the operands instead of negating the result.
 */
class Audio_FolderList_Adapter$2 implements Comparator<Pair<String, MyModel>> {
   public final boolean ascending;

   public Audio_FolderList_Adapter$2(boolean ascending) {
      this.ascending = ascending;
   }

   @Override
   public final int compare(Pair<String, MyModel> first, Pair<String, MyModel> second) {
      String firstName = first.first;
      String secondName = second.first;
      // Case-sensitive, so uppercase names sort before lowercase ones.
      return this.ascending ? firstName.compareTo(secondName) : secondName.compareTo(firstName);
   }
}
