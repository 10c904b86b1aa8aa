/*
 * Sorts GalleryInfo items by their date field, earliest first; any other element type throws
 * ClassCastException.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class DateAscendingComparator implements Comparator {
    public int compare(Object obj, Object obj2) {
        return ((GalleryInfo) obj).date.compareTo(((GalleryInfo) obj2).date);
    }
}
