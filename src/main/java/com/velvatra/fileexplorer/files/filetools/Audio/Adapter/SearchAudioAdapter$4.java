package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.util.Comparator;

/**
 * Ascending by path, compared by UTF-16 code units, so it is case-sensitive.
 */
class SearchAudioAdapter$4 implements Comparator {
    SearchAudioAdapter$4() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((AudioInfo) obj).path.compareTo(((AudioInfo) obj2).path);
    }
}
