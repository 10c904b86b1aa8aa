package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

/**
 * Running this always throws NullPointerException, because throw null throws one.
 */
class SearchAudioAdapter$8 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
