/*
 * Sorts GalleryInfo items by date in ascending order: each date string goes through
 * SearchImageAdapter.formatDate, is parsed with dateFormat, and the resulting Dates are compared.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

class Folderimage_Adapter$17 implements Comparator<GalleryInfo> {
    /**
     * Must be assigned before compare runs; the constructor leaves it unset.
     */
    public SimpleDateFormat dateFormat;

    public Folderimage_Adapter$17() {
    }

    @Override
    public final int compare(GalleryInfo galleryInfo, GalleryInfo galleryInfo2) {
        try {
            return this.dateFormat.parse(SearchImageAdapter.formatDate(galleryInfo.date)).compareTo(this.dateFormat.parse(SearchImageAdapter.formatDate(galleryInfo2.date)));
        } catch (ParseException e) {
            // A parse failure makes the pair compare as equal (0) instead of aborting the sort.
            e.printStackTrace();
            return 0;
        }
    }
}
