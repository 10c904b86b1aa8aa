/*
 * Implements Runnable with an empty run, so executing it does nothing.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Activity;

class FolderImagesRunnable implements Runnable {

    @Override
    public void run() {

    }
}
