package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.util.Comparator;

/**
 * Descending by date, newest first. A null date throws NullPointerException.
 */
class SearchAudioAdapter$3 implements Comparator {
    SearchAudioAdapter$3() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((AudioInfo) obj2).date.compareTo(((AudioInfo) obj).date);
    }
}
