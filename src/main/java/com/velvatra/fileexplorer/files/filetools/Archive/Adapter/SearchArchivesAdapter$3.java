package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

/**
 * Same key as the ascending comparator, reversed by swapping the arguments.
 */
class SearchArchivesAdapter$3 implements Comparator {
    public final int compare(Object obj, Object obj2) {
        return ((GalleryInfo) obj2).date.compareTo(((GalleryInfo) obj).date);
    }
}
