package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;

import java.util.Comparator;

/**
 * Orders by size, smallest first. Comparing directly avoids the overflow that subtracting two
 * longs could cause.
 */
class SearchDocumentAdapter$6 implements Comparator<DocumentInfo> {
    SearchDocumentAdapter$6() {
    }

    @Override
    public final int compare(DocumentInfo item1, DocumentInfo item2) {
        return item1.size < item2.size ? -1 : item1.size > item2.size ? 1 : 0;
    }
}
