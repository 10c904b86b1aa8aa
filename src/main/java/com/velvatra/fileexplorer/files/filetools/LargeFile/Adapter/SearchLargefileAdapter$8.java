package com.velvatra.fileexplorer.files.filetools.LargeFile.Adapter;

class SearchLargefileAdapter$8 implements Runnable {
    @Override
    public final void run() {
        // Running this always throws a NullPointerException.
        throw null;
    }
}
