/*
 * Orders GalleryInfo items by size, smallest first, parsing each size string as a long.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class FolderVideo_Adapter$19 implements Comparator<GalleryInfo> {
      @Override
      public final int compare(GalleryInfo obj1, GalleryInfo obj2) {
            long size1 = Long.parseLong(obj1.size);
            long size2 = Long.parseLong(obj2.size);
            // Comparing explicitly instead of subtracting keeps sizes that are far apart from
            // overflowing the int result.
            return size1 < size2 ? -1 : (size1  == size2 ? 0 : 1);
      }

      public FolderVideo_Adapter$19() {}
   }
