package com.velvatra.fileexplorer.files.filetools.Fragment.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

/**
 * Orders GalleryInfo by e, descending, by swapping the operands.
 */
class SearchRecentfileAdapter$3 implements Comparator {
    SearchRecentfileAdapter$3() {
    }

    public int compare(Object o1, Object o2) {
        GalleryInfo first = (GalleryInfo) o1;
        // Both items must have a non-null e, or compareTo throws.
        return ((GalleryInfo) o2).date.compareTo(first.date);
    }
}
