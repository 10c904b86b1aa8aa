/*
 * A package-private Runnable in the Activity package with one run method.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

class FavouriteActivityRunnable implements Runnable {

    @Override
    public final void run() {
        throw null;
    }
}
