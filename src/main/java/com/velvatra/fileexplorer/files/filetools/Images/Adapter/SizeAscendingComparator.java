/*
 * Sorts GalleryInfo items by size, smallest first, parsing both size strings as decimal longs on
 * every comparison; a non-numeric size makes the sort throw NumberFormatException.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class SizeAscendingComparator implements Comparator {
    public int compare(Object obj, Object obj2) {
        long parseLong = Long.parseLong(((GalleryInfo) obj).size);
        long parseLong2 = Long.parseLong(((GalleryInfo) obj2).size);
        if (parseLong < parseLong2) {
            return -1;
        }
        if (parseLong > parseLong2) {
            return 1;
        }
        return 0;
    }
}
