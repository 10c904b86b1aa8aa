package com.velvatra.fileexplorer.files.filetools.Fragment.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

/**
 * Orders GalleryInfo by d parsed as a long, ascending.
 */
class SearchRecentfileAdapter$6 implements Comparator {
    SearchRecentfileAdapter$6() {
    }

    public int compare(Object o1, Object o2) {
        GalleryInfo first = (GalleryInfo) o1;
        // Throws NumberFormatException when d is not a decimal long.
        long path1 = Long.parseLong(first.size);
        long path2 = Long.parseLong(((GalleryInfo) o2).size);
        // Explicit comparison avoids the int overflow a subtraction could cause, e.g. 10 versus 20
        // gives -1.
        return path1 < path2 ? -1 : path1 > path2 ? 1 : 0;
    }
}
