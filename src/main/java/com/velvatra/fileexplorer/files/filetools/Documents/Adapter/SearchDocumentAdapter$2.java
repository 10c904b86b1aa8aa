package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;

import java.util.Comparator;

/**
 * Orders by date, oldest first. A null date throws NullPointerException.
 */
class SearchDocumentAdapter$2 implements Comparator<DocumentInfo> {
    SearchDocumentAdapter$2() {
    }

    @Override
    public final int compare(DocumentInfo item1, DocumentInfo item2) {
        return item1.date.compareTo(item2.date);
    }
}
