package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;

import java.util.Comparator;

/**
 * Orders by date, newest first. A null date throws NullPointerException.
 */
class SearchDocumentAdapter$3 implements Comparator<DocumentInfo> {
    SearchDocumentAdapter$3() {
    }

    @Override
    public final int compare(DocumentInfo item1, DocumentInfo item2) {
        return item2.date.compareTo(item1.date);
    }
}
