/*
 * Orders GalleryInfo entries by size, smallest first, by parsing each size string as a long. "512"
 * sorts before "2048", which plain string order would reverse. A non-numeric size throws
 * NumberFormatException.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class LargeFileAdapter$16 implements Comparator<GalleryInfo> {
    @Override // java.util.Comparator
    public int compare(GalleryInfo galleryInfo, GalleryInfo galleryInfo2) {
        long parseLong = Long.parseLong(galleryInfo.size);
        long parseLong2 = Long.parseLong(galleryInfo2.size);
        if (parseLong < parseLong2) {
            return -1;
        }
        return parseLong > parseLong2 ? 1 : 0;
    }

    public LargeFileAdapter$16() {}
}
