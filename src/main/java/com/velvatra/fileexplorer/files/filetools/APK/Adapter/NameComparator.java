/*
 * Orders items by name ignoring case, so "app.apk" and "App.apk" compare equal and keep their
 * order.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.util.Comparator;

class NameComparator implements Comparator<GalleryInfo> {

    public int compare(GalleryInfo o1, GalleryInfo o2) {
        return o1.name.compareToIgnoreCase(o2.name);
    }
}
