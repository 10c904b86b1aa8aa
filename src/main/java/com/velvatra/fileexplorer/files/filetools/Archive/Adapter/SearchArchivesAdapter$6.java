package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

/**
 * Compares d numerically as a long, so "9" sorts before "10". Both values must parse, or
 * NumberFormatException is thrown.
 */
class SearchArchivesAdapter$6 implements Comparator {
    public final int compare(Object obj, Object obj2) {
        long parseLong = Long.parseLong(((GalleryInfo) obj).size);
        long parseLong2 = Long.parseLong(((GalleryInfo) obj2).size);
        // Explicit comparisons avoid the overflow that subtracting two longs could cause.
        if (parseLong < parseLong2) {
            return -1;
        }
        return parseLong > parseLong2 ? 1 : 0;
    }
}
