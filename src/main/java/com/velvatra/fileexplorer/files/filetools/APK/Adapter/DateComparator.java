/*
 * Orders GalleryInfo items by calendar day only. Each date is formatted with APKAdapter.formatDate
 * and parsed back, so the time of day is dropped and two files from the same day compare equal. A
 * parse failure is printed and treated as equal.
 */
package com.velvatra.fileexplorer.files.filetools.APK.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

class DateComparator implements Comparator<GalleryInfo> {

    final APKAdapter adapter;
    private final SimpleDateFormat dateFormat;


    public DateComparator(APKAdapter APKAdapter) {
        this.adapter = APKAdapter;
        // Same pattern as APKAdapter.formatDate, whose output is parsed here.
        this.dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    }

    public int compare(GalleryInfo o1, GalleryInfo o2) {
        try {
            String date1 = APKAdapter.formatDate(o1.date);
            String date2 = APKAdapter.formatDate(o2.date);
            return this.dateFormat.parse(date1).compareTo(this.dateFormat.parse(date2));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
