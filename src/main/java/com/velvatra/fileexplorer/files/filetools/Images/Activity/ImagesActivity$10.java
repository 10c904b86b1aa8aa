package com.velvatra.fileexplorer.files.filetools.Images.Activity;

/**
 * run always throws a NullPointerException, because `throw null` throws one.
 */
class ImagesActivity$10 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
