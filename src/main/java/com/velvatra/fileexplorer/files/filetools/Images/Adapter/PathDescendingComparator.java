/*
 * Sorts GalleryInfo items by path in reverse String order, so "b.jpg" comes before "a.jpg".
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class PathDescendingComparator implements Comparator {
    public int compare(Object obj, Object obj2) {
        return ((GalleryInfo) obj2).path.compareTo(((GalleryInfo) obj).path);
    }
}
