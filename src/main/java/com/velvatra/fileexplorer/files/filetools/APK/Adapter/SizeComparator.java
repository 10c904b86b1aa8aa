/*
 * Orders items by byte count parsed from their size strings, smallest first; a non-numeric size
 * throws NumberFormatException.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class SizeComparator implements Comparator<GalleryInfo> {

    public int compare(GalleryInfo o1, GalleryInfo o2) {
        long size1 = Long.parseLong(o1.size);
        long size2 = Long.parseLong(o2.size);
        return Long.compare(size1, size2);
    }
}
