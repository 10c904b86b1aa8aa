package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.util.Comparator;

/**
 * Ascending by numeric size, so "900" sorts before "1000". Sizes are parsed on each comparison,
 * and a non-numeric size throws NumberFormatException.
 */
class SearchAudioAdapter$6 implements Comparator {
    SearchAudioAdapter$6() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        AudioInfo audioInfo = (AudioInfo) obj;
        AudioInfo audioInfo2 = (AudioInfo) obj2;
        long parseLong = Long.parseLong(audioInfo.size);
        long parseLong2 = Long.parseLong(audioInfo2.size);
        if (parseLong < parseLong2) {
            return -1;
        }
        return parseLong > parseLong2 ? 1 : 0;
    }
}
