/*
 * Orders GalleryInfo items by name, ignoring case, so b.jpg and B.jpg compare equal and a sorts
 * before B.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class ImageAdapter$16 implements Comparator {
    public ImageAdapter$16() {
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        return ((GalleryInfo) obj1).name.compareToIgnoreCase(((GalleryInfo) obj2).name);
    }
}
