package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

/**
 * Orders items ascending by field e using its own compareTo.
 */
class SearchArchivesAdapter$2 implements Comparator {
    public final int compare(Object obj, Object obj2) {
        return ((GalleryInfo) obj).date.compareTo(((GalleryInfo) obj2).date);
    }
}
