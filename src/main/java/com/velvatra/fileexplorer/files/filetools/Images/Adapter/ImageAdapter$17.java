/*
 * Orders GalleryInfo items by size, smallest first, parsing each size string as a long; a
 * non-numeric string makes Long.parseLong throw NumberFormatException.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class ImageAdapter$17 implements Comparator {
    public ImageAdapter$17() {
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        long size1 = Long.parseLong(((GalleryInfo) obj1).size);
        long size2 = Long.parseLong(((GalleryInfo) obj2).size);
        // Comparing instead of subtracting keeps the result in -1..1 with no overflow, even for
        // sizes like 1 and 5000000000.
        if (size1 < size2) {
            return -1;
        }
        if (size1 > size2) {
            return 1;
        }
        return 0;
    }
}
