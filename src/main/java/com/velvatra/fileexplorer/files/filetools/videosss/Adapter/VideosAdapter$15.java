/*
 * Orders GalleryInfo items by date, oldest first: each item's date goes through the adapter's
 * formatDate, the resulting string is parsed back with a yyyy-MM-dd pattern, and the two Date
 * values are compared.
 */
package com.velvatra.fileexplorer.files.filetools.videosss.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

class VideosAdapter$15 implements Comparator {
    public final VideosAdapter adapter;
    public final SimpleDateFormat dateFormat;

    public VideosAdapter$15(VideosAdapter videosAdapter) {
        this.adapter = videosAdapter;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }


    public final int compare(GalleryInfo g1, GalleryInfo g2) {
        try {
          String  date1 = this.adapter.formatDate(g1.date);
          String  date2 = this.adapter.formatDate(g2.date);
            return this.dateFormat.parse(date1).compareTo(this.dateFormat.parse(date2));
        } catch (ParseException e) {
            e.printStackTrace();
            // A string that cannot be parsed makes the pair compare as equal, so a sort keeps
            // going instead of failing.
            return 0;
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        return this.compare((GalleryInfo) o1, (GalleryInfo) o2);
    }
}
