package com.velvatra.fileexplorer.files.filetools.Fragment.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

/**
 * Orders GalleryInfo by b, ascending, in case-sensitive String order.
 */
class SearchRecentfileAdapter$4 implements Comparator {
    SearchRecentfileAdapter$4() {
    }

    public int compare(Object o1, Object o2) {
        GalleryInfo first = (GalleryInfo) o1;
        // Uppercase sorts before lowercase, e.g. "Zed" comes before "apple".
        return first.path.compareTo(((GalleryInfo) o2).path);
    }
}
