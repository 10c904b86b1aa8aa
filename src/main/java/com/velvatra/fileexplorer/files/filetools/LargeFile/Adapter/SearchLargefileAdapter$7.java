package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class SearchLargefileAdapter$7 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        GalleryInfo galleryInfo = (GalleryInfo) obj;
        GalleryInfo galleryInfo2 = (GalleryInfo) obj2;
        long parseLong = Long.parseLong(galleryInfo.size);
        long parseLong2 = Long.parseLong(galleryInfo2.size);
        // Operands swapped: largest size first, in numeric order; a non-numeric size throws
        // NumberFormatException.
        return Long.compare(parseLong2, parseLong);
    }
}
