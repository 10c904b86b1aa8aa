package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

/**
 * Numeric descending order of d. It is the reverse of the ascending comparator, and equal values
 * still return 0.
 */
class SearchArchivesAdapter$7 implements Comparator {
    public final int compare(Object obj, Object obj2) {
        long parseLong = Long.parseLong(((GalleryInfo) obj).size);
        long parseLong2 = Long.parseLong(((GalleryInfo) obj2).size);
        if (parseLong < parseLong2) {
            return 1;
        }
        return parseLong > parseLong2 ? -1 : 0;
    }
}
