package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

/**
 * run is final, so no subclass can replace the throw.
 */
class ThrowingRunnable implements Runnable {
    // always fails with a NullPointerException
    @Override
    public final void run() {
        throw null;
    }
}
