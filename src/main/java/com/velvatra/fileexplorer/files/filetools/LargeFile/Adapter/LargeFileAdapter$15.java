/*
 * Orders GalleryInfo entries by name from A to Z, ignoring case, so "apple" sorts before "Banana".
 * Each comparison logs both names at error level.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import android.util.Log;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class LargeFileAdapter$15 implements Comparator<GalleryInfo> {
    @Override // java.util.Comparator
    public int compare(GalleryInfo galleryInfo, GalleryInfo galleryInfo2) {
        Log.e("FFS", "gallery1: ---------->" + galleryInfo.name);
        Log.e("FFS", "gallery2:#################################" + galleryInfo2.name);
        return galleryInfo.name.compareToIgnoreCase(galleryInfo2.name);
    }

    public LargeFileAdapter$15() {}
}
