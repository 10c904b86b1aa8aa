/*
 * Sorts GalleryInfo items by path in String natural order, which is case-sensitive and compares
 * UTF-16 char values.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class PathAscendingComparator implements Comparator {
    public int compare(Object obj, Object obj2) {
        return ((GalleryInfo) obj).path.compareTo(((GalleryInfo) obj2).path);
    }
}
