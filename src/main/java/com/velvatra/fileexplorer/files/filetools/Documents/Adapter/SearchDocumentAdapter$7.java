package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;

import java.util.Comparator;

/**
 * Orders by size, largest first, using comparisons so that long differences cannot overflow.
 */
class SearchDocumentAdapter$7 implements Comparator<DocumentInfo> {
    SearchDocumentAdapter$7() {
    }

    @Override
    public final int compare(DocumentInfo item1, DocumentInfo item2) {
        return item1.size < item2.size ? 1 : item1.size > item2.size ? -1 : 0;
    }
}
