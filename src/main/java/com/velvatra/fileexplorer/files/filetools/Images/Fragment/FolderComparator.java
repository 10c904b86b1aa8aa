package com.velvatra.fileexplorer.files.filetools.Images.Fragment;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import java.util.Comparator;

/**
 * Casts both arguments first, so any element that is not a GalleryInfo2 throws ClassCastException.
 */
class FolderComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        GalleryInfo2 info = (GalleryInfo2) obj;
        GalleryInfo2 info2 = (GalleryInfo2) obj2;
        String folder = info.size;
        // The folders are never compared; every call ends in a NullPointerException
        throw null;
    }
}
