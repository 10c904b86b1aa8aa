/*
 * Orders items by date, oldest first. Each date string goes through ArchivesAdapter.formatDate,
 * the result is parsed as yyyy-MM-dd, and the two Date values are compared.
 */
package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

class ArchivesAdapter$15 implements Comparator<GalleryInfo> {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public final ArchivesAdapter adapter;

    public ArchivesAdapter$15(ArchivesAdapter archivesAdapter) {
        this.adapter = archivesAdapter;
    }

    @Override
    public final int compare(GalleryInfo galleryInfo, GalleryInfo galleryInfo2) {
        try {
            String formatdate = ArchivesAdapter.formatDate(galleryInfo.date);
            String formatdate2 = ArchivesAdapter.formatDate(galleryInfo2.date);
            return this.dateFormat.parse(formatdate).compareTo(this.dateFormat.parse(formatdate2));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
