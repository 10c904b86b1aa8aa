/*
 * Orders DocumentInfo entries in ascending date order. Each entry's date goes through
 * adapter.formatDate, the result is parsed as yyyy-MM-dd, and the two resulting Dates are
 * compared.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

class DocumentAdapter$15 implements Comparator {
    public final DocumentAdapter adapter;

    /**
     * SimpleDateFormat keeps internal state, so one comparator instance should not be used by two
     * threads at once.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public DocumentAdapter$15(DocumentAdapter adapter2) {
        this.adapter = adapter2;
    }

    @Override
    public final int compare(Object dateCreated, Object imageInfo2) {
        try {
            DocumentInfo obj = (DocumentInfo) dateCreated;
            return this.dateFormat.parse(adapter.formatDate(obj.date)).compareTo(this.dateFormat.parse(adapter.formatDate(((DocumentInfo) imageInfo2).date)));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
