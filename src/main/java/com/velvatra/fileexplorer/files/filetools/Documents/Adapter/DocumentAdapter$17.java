/*
 * Supplies a Comparator that orders DocumentInfo items by size, smallest first.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;

import java.util.Comparator;

class DocumentAdapter$17 implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        DocumentInfo doc1 = (DocumentInfo) first;
        DocumentInfo doc2 = (DocumentInfo) second;
        long doc1Size = doc1.size;
        long doc2Size = doc2.size;

        // Explicit comparisons avoid narrowing the long difference to an int, which could flip the
        // sign for large gaps. For example, sizes 10 and 20 give -1.
        if (doc1Size < doc2Size) {
            return -1;
        } else if (doc1Size > doc2Size) {
            return 1;
        } else {
            return 0;
        }
    }

    public DocumentAdapter$17() {}
}
