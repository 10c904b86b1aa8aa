package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class SearchLargefileAdapter$4 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        GalleryInfo galleryInfo = (GalleryInfo) obj;
        GalleryInfo galleryInfo2 = (GalleryInfo) obj2;
        // Orders by path ascending; String.compareTo is case-sensitive, so "Z" sorts before "a".
        return galleryInfo.path.compareTo(galleryInfo2.path);
    }
}
