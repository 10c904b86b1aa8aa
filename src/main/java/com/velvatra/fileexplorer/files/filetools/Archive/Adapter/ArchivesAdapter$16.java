/*
 * Orders items by name in ascending order, ignoring case. For example, "apple.zip" sorts before
 * "Banana.zip".
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class ArchivesAdapter$16 implements Comparator<GalleryInfo> {
    public ArchivesAdapter$16() {
    }

    @Override
    public final int compare(GalleryInfo galleryInfo, GalleryInfo galleryInfo2) {
        return galleryInfo.name.compareToIgnoreCase(galleryInfo2.name);
    }
}
