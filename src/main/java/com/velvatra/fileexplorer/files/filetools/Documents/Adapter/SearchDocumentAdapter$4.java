package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;

import java.util.Comparator;

/**
 * Orders by path ascending and case-sensitively, so uppercase letters sort before lowercase.
 */
class SearchDocumentAdapter$4 implements Comparator<DocumentInfo> {
    SearchDocumentAdapter$4() {
    }

    @Override
    public final int compare(DocumentInfo item1, DocumentInfo item2) {
        return item1.path.compareTo(item2.path);
    }
}
