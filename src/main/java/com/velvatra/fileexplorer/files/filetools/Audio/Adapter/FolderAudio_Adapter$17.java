/*
 * Orders audio items by date. Each item's raw date is first turned into text by
 * SearchAudioAdapter.formatDate, then parsed back with dateFormat, and the two resulting dates are
 * compared.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

class FolderAudio_Adapter$17 implements Comparator {
   
   public SimpleDateFormat dateFormat = null;

   @Override
   public int compare(Object obj1, Object obj2) {
      AudioInfo item1 = (AudioInfo) obj1;
      AudioInfo item2 = (AudioInfo) obj2;
      int flag = 0;
      try {
         String dategot = SearchAudioAdapter.formatDate(item1.date);
         String dategot2 = SearchAudioAdapter.formatDate(item2.date);

         Date date = dateFormat.parse(dategot);
         Date date2 = dateFormat.parse(dategot2);
         flag = date.compareTo(date2);
      } catch (ParseException parseException) {
         // If either string fails to parse, the exception is printed and compare returns 0, so the
         // pair counts as equal.
         parseException.printStackTrace();
      }
      return flag;
   }

   public FolderAudio_Adapter$17() {}
}
