/*
 * Orders GalleryInfo items by name, A to Z, ignoring letter case, and logs both names on each
 * comparison.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import android.util.Log;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class VideosAdapter$16 implements Comparator {

    public VideosAdapter$16() {
    }

    public final int compare(GalleryInfo g1, GalleryInfo g2) {
        Log.e("FFS", "gallery1: ---------->" + g1.name);
        Log.e("FFS", "gallery2:#################################" + g2.name);
        // compareToIgnoreCase makes "clip" and "Clip" compare equal, so their relative order is
        // left to the sort.
        return g1.name.compareToIgnoreCase(g2.name);
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compare((GalleryInfo) o1, (GalleryInfo) o2);
    }
}
