/*
 * Raw Comparator over GalleryInfo2 entries: compare casts both arguments, reads each entry's date
 * string, and has a ParseException handler that prints the trace and returns 0.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Fragment;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import java.text.ParseException;
import java.util.Comparator;

class DateComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        // An argument that is not a GalleryInfo2 fails here with ClassCastException.
        GalleryInfo2 info = (GalleryInfo2) obj;
        GalleryInfo2 info2 = (GalleryInfo2) obj2;
        try {
            if (false) {
                throw (ParseException) null;
            }
            String date = info.date;
            String date2 = info2.date;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        // The dates are never compared; every call ends in a NullPointerException
        throw null;
    }
}
