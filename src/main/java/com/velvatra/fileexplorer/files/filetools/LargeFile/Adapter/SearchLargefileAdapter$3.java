package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class SearchLargefileAdapter$3 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        GalleryInfo galleryInfo = (GalleryInfo) obj;
        // Operands reversed: orders by date, latest first.
        return ((GalleryInfo) obj2).date.compareTo(galleryInfo.date);
    }
}
