/*
 * Orders items by size, smallest first, parsing each size string as a long.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class ArchivesAdapter$17 implements Comparator<GalleryInfo> {
    public ArchivesAdapter$17() {
    }

    @Override
    public final int compare(GalleryInfo galleryInfo, GalleryInfo galleryInfo2) {
        // A size string that is not a plain decimal number throws NumberFormatException out of the
        // sort.
        long parseLong = Long.parseLong(galleryInfo.size);
        long parseLong2 = Long.parseLong(galleryInfo2.size);
        // Comparing directly avoids the overflow that subtracting two longs and casting to int
        // could cause. For example, sizes 5 and 12 give -1.
        return parseLong < parseLong2 ? -1 : parseLong > parseLong2 ? 1 : 0;
    }
}
