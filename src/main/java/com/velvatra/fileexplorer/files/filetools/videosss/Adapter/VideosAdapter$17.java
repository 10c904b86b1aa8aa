/*
 * Orders GalleryInfo items by size, smallest first, reading each size string as a long.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class VideosAdapter$17 implements Comparator {

    public VideosAdapter$17() {
    }

    public final int compare(GalleryInfo g1, GalleryInfo g2) {
        // A size string that is not a plain integer makes Long.parseLong throw
        // NumberFormatException out of the comparator.
        long size1 = Long.parseLong(g1.size);
        long size2 = Long.parseLong(g2.size);
        return size1 < size2 ? -1 : (size1 > size2 ? 1 : 0);
    }
    @Override
    public int compare(Object o1, Object o2) {
        return this.compare((GalleryInfo) o1, (GalleryInfo) o2);
    }
}
