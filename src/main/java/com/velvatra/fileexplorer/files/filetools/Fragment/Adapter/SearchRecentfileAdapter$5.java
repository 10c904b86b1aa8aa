package com.velvatra.fileexplorer.files.filetools.Fragment.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

/**
 * Orders GalleryInfo by b, descending, in case-sensitive String order.
 */
class SearchRecentfileAdapter$5 implements Comparator {
    SearchRecentfileAdapter$5() {
    }

    public int compare(Object o1, Object o2) {
        GalleryInfo first = (GalleryInfo) o1;
        // Operands are swapped, so "b" sorts before "a".
        return ((GalleryInfo) o2).path.compareTo(first.path);
    }
}
