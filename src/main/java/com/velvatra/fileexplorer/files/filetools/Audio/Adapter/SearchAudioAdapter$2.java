package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.util.Comparator;

/**
 * Ascending by date, oldest first. A null date throws NullPointerException.
 */
class SearchAudioAdapter$2 implements Comparator {
    SearchAudioAdapter$2() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((AudioInfo) obj).date.compareTo(((AudioInfo) obj2).date);
    }
}
