package com.velvatra.fileexplorer.files.filetools.Fragment.Adapter;

/**
 * A Runnable whose run always throws.
 */
class SearchRecentfileAdapter$8 implements Runnable {

    public void run() {
        // Throwing null raises NullPointerException on every call.
        throw null;
    }
}
