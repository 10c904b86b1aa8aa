package com.velvatra.fileexplorer.files.filetools.Audio.Activity;

// Running this always fails with a NullPointerException.
class FirstAdRunnable implements Runnable {

    /**
     * Holds no state; the constructor takes nothing and does nothing.
     */
    public FirstAdRunnable() {
    }

    @Override
    public void run() {
        throw null;
    }
}
