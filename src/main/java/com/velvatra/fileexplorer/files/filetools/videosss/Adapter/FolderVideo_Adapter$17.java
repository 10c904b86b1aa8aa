/*
 * Orders GalleryInfo items by date, ascending. Each date string is passed through
 * SearchVideoAdapter.formatDate, parsed with the dateFormat field, and the two parsed dates are
 * compared. A pair that fails to parse compares as equal.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

class FolderVideo_Adapter$17 implements Comparator<GalleryInfo> {
      public SimpleDateFormat dateFormat;

      public FolderVideo_Adapter$17() {
            super();
      }

      @Override
      public final int compare(GalleryInfo obj1, GalleryInfo obj2) {
            int result;
            try {
                  String firstDate = SearchVideoAdapter.formatDate(obj1.date);
                  String secondDate = SearchVideoAdapter.formatDate(obj2.date);
                  DateFormat format = this.dateFormat;
                  result = format.parse(firstDate).compareTo(format.parse(secondDate));
            } catch (ParseException e) {
                  e.printStackTrace();
                  // Returning 0 lets the sort continue instead of aborting on one bad date.
                  return 0;
            }

            return result;
      }

   }
