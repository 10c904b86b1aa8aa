/*
 * Supplies a Comparator for sorting DocumentInfo items by name. The null-name rule is applied
 * before the case-insensitive comparison.
 */
package com.velvatra.fileexplorer.files.filetools.Documents.Adapter;

import com.velvatra.fileexplorer.files.filetools.Documents.DocumentInfo;

import java.util.Comparator;

// Orders documents by name, ignoring case; documents without a name come first.
class DocumentAdapter$16 implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        DocumentInfo doc1 = (DocumentInfo) first;
        DocumentInfo doc2 = (DocumentInfo) second;
        String name1 = doc1.name;
        String name2 = doc2.name;
        // Two null names tie. Testing this first keeps the single-null branches below from ever
        // seeing two nulls.
        if (name1 == null && name2 == null) {
            return 0;
        }
        if (name1 == null) {
            return -1;
        }
        if (name2 == null) {
            return 1;
        }
        // Example: "apple" against "Banana" gives a negative value, so apple sorts first despite
        // the capital B.
        return name1.compareToIgnoreCase(name2);
    }

    public DocumentAdapter$16() {}
}
