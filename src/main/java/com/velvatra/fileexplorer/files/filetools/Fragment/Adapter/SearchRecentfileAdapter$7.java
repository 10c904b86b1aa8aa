package com.velvatra.fileexplorer.files.filetools.Fragment.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

/**
 * Orders GalleryInfo by d parsed as a long, descending.
 */
class SearchRecentfileAdapter$7 implements Comparator {
    SearchRecentfileAdapter$7() {
    }

    public int compare(Object o1, Object o2) {
        GalleryInfo first = (GalleryInfo) o1;
        // Throws NumberFormatException when d is not a decimal long.
        long path1 = Long.parseLong(first.size);
        long path2 = Long.parseLong(((GalleryInfo) o2).size);
        // Signs are reversed, e.g. 10 versus 20 gives 1, so larger values come first.
        return path1 < path2 ? 1 : path1 > path2 ? -1 : 0;
    }
}
