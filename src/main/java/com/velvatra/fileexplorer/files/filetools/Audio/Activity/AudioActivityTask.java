/*
 * Implements Runnable with a run method that throws a NullPointerException as soon as it is
 * called.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Activity;

class AudioActivityTask implements Runnable {

    @Override
    public void run() {
        throw null;
    }
}
