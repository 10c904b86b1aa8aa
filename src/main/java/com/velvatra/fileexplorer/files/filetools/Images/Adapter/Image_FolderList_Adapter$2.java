package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.util.Pair;

import java.util.Comparator;

class Image_FolderList_Adapter$2 implements Comparator {

    public final boolean ascending;

    public Image_FolderList_Adapter$2(boolean z) {
        this.ascending = z;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Pair pair = (Pair) obj;
        Pair pair2 = (Pair) obj2;
        // Descending order swaps the operands; the comparison is case-sensitive, so "Z" sorts
        // before "a".
        return this.ascending ? ((String) pair.first).compareTo((String) pair2.first) : ((String) pair2.first).compareTo((String) pair.first);
    }
}
