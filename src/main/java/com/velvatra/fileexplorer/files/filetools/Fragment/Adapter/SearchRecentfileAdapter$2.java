package com.velvatra.fileexplorer.files.filetools.Fragment.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

/**
 * Orders GalleryInfo by e, ascending.
 */
class SearchRecentfileAdapter$2 implements Comparator {
    SearchRecentfileAdapter$2() {
    }

    public int compare(Object o1, Object o2) {
        GalleryInfo first = (GalleryInfo) o1;
        // Both items must have a non-null e, or compareTo throws.
        return first.date.compareTo(((GalleryInfo) o2).date);
    }
}
