/*
 * Orders GalleryInfo entries by date, earliest first. Each date is turned into text by
 * LargeFileAdapter.formatDate, parsed back with the yyyy-MM-dd pattern, and the two Date values
 * are compared. Because the parsed values carry no time of day, two files from the same day
 * compare as 0.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

class LargeFileAdapter$14 implements Comparator<GalleryInfo> {
    public final SimpleDateFormat mSDF = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public final LargeFileAdapter adapter;

    public LargeFileAdapter$14(LargeFileAdapter largeFileAdapter) {
        this.adapter = largeFileAdapter;
    }

    @Override // java.util.Comparator
    public int compare(GalleryInfo i, GalleryInfo j) {
        try {
            return this.mSDF.parse(LargeFileAdapter.formatDate(i.date)).compareTo(this.mSDF.parse(LargeFileAdapter.formatDate(j.date)));
        } catch (ParseException e) {
            // A parse failure on either side makes the pair compare as equal, so a sort carries on
            // instead of throwing.
            e.printStackTrace();
            return 0;
        }
    }
}
