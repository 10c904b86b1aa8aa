package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class SearchLargefileAdapter$6 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        GalleryInfo galleryInfo = (GalleryInfo) obj;
        GalleryInfo galleryInfo2 = (GalleryInfo) obj2;
        // Sizes are parsed so ordering is numeric: "9" sorts before "10". A non-numeric size
        // throws NumberFormatException.
        long parseLong = Long.parseLong(galleryInfo.size);
        long parseLong2 = Long.parseLong(galleryInfo2.size);
        return Long.compare(parseLong, parseLong2);
    }
}
