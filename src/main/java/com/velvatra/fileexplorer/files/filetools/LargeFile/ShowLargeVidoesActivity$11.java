package com.velvatra.fileexplorer.files.filetools.LargeFile;

/**
 * Holds no state. run() always throws a NullPointerException.
 */
class ShowLargeVidoesActivity$11 implements Runnable {

    @Override
    public void run() {
        throw null;
    }
}
