/*
 * Sorts GalleryInfo items alphabetically by name, ignoring case, so "apple" comes before "Banana".
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class Folderimage_Adapter$18 implements Comparator<GalleryInfo> {
    public Folderimage_Adapter$18() {
    }

    @Override
    public final int compare(GalleryInfo galleryInfo, GalleryInfo galleryInfo2) {
        return galleryInfo.name.compareToIgnoreCase(galleryInfo2.name);
    }
}
