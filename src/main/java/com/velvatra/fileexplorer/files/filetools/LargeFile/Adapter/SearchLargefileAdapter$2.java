package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class SearchLargefileAdapter$2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders by date, earliest first, using the date field's natural ordering.
        GalleryInfo galleryInfo = (GalleryInfo) obj;
        GalleryInfo galleryInfo2 = (GalleryInfo) obj2;
        return galleryInfo.date.compareTo(galleryInfo2.date);
    }
}
