/*
 * Orders GalleryInfo items by date, earliest first. Each date goes through ImageAdapter.formatDate
 * and is parsed as yyyy-MM-dd in the US locale, and the parsed dates are then compared.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

class ImageAdapter$15 implements Comparator {
    public final ImageAdapter adapter;
    public final SimpleDateFormat dateFormat;

    public ImageAdapter$15(ImageAdapter adapter) {
        this.adapter = adapter;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        GalleryInfo p1 = (GalleryInfo) obj1;
        GalleryInfo p2 = (GalleryInfo) obj2;
        try {
            return this.dateFormat.parse(ImageAdapter.formatDate(p1.date)).compareTo(this.dateFormat.parse(ImageAdapter.formatDate(p2.date)));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
