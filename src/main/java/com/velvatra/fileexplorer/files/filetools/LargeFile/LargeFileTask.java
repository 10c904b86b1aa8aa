/*
 * Runnable whose run method has an empty body, so running it has no effect.
 */
package com.velvatra.fileexplorer.files.filetools.LargeFile;

class LargeFileTask implements Runnable {

    public void run() {
    }

}
