package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

/**
 * Same key as the ascending b comparator, reversed by swapping the arguments.
 */
class SearchArchivesAdapter$5 implements Comparator {
    public final int compare(Object obj, Object obj2) {
        return ((GalleryInfo) obj2).path.compareTo(((GalleryInfo) obj).path);
    }
}
