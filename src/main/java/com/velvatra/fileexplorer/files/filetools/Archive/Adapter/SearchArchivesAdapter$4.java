package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

/**
 * Orders items ascending by field b using its own compareTo.
 */
class SearchArchivesAdapter$4 implements Comparator {
    public final int compare(Object obj, Object obj2) {
        return ((GalleryInfo) obj).path.compareTo(((GalleryInfo) obj2).path);
    }
}
