/*
 * Sorts GalleryInfo items by their date field, latest first, by swapping the arguments to the
 * natural date comparison.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class DateDescendingComparator implements Comparator {
    public int compare(Object obj, Object obj2) {
        return ((GalleryInfo) obj2).date.compareTo(((GalleryInfo) obj).date);
    }
}
