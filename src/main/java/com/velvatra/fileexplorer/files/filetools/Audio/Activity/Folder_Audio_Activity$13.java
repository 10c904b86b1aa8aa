package com.velvatra.fileexplorer.files.filetools.Audio.Activity;

class Folder_Audio_Activity$13 implements Runnable {
    Folder_Audio_Activity$13() {
    }

    @Override
    public final void run() {
        // run always throws a NullPointerException, since throw null does that.
        throw null;
    }
}
