package com.velvatra.fileexplorer.files.filetools.Audio.Fragment;

import android.util.Log;

/**
 * Posted to the UI thread by refreshAudioList. It reads the static audioAdapter when it runs, not
 * when it was posted.
 */
class Fragment_AudioSub$3 implements Runnable {

    public final Fragment_AudioSub fragment;

    public Fragment_AudioSub$3(Fragment_AudioSub fragment_AudioSub) {
        this.fragment = fragment_AudioSub;
    }

    @Override
    public final void run() {
        Log.d("AudioDebug", "run:------------ ");
        fragment.recyclerView.setAdapter(Fragment_AudioSub.audioAdapter);
    }
}
