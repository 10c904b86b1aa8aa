package com.velvatra.fileexplorer.files.filetools.Archive.Adapter;

class SearchArchivesAdapter$8 implements Runnable {
    /**
     * run() ends only by throwing a NullPointerException.
     */
    public final void run() {
        throw null;
    }
}
