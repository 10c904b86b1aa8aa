/*
 * Sorts GalleryInfo items by size, with the size strings parsed as longs, in ascending order. For
 * example, "900" comes before "1024", which plain string order would reverse. A non-numeric size
 * makes parseLong throw NumberFormatException.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class Folderimage_Adapter$19 implements Comparator<GalleryInfo> {
    public Folderimage_Adapter$19() {
    }

    @Override
    public final int compare(GalleryInfo galleryInfo, GalleryInfo galleryInfo2) {
        long parseLong = Long.parseLong(galleryInfo.size);
        long parseLong2 = Long.parseLong(galleryInfo2.size);
        if (parseLong < parseLong2) {
            return -1;
        }
        return parseLong > parseLong2 ? 1 : 0;
    }
}
