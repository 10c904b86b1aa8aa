package com.velvatra.fileexplorer.files.filetools.Images.Fragment;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import java.util.Comparator;

/**
 * Orders entries by name, ignoring case. Names that differ only in case compare as equal.
 */
class PathComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        return ((GalleryInfo2) obj).name.compareToIgnoreCase(((GalleryInfo2) obj2).name);
    }
}
