package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;

import java.util.Comparator;

/**
 * Orders by path descending and case-sensitively. A null path throws NullPointerException.
 */
class SearchDocumentAdapter$5 implements Comparator<DocumentInfo> {
    SearchDocumentAdapter$5() {
    }

    @Override
    public final int compare(DocumentInfo item1, DocumentInfo item2) {
        return item2.path.compareTo(item1.path);
    }
}
