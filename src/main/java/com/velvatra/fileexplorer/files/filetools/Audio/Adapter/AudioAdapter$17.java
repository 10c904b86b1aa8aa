/*
 * Orders AudioInfo items by their size string read as a whole number, smallest first.
 */
package com.velvatra.fileexplorer.files.filetools.Audio.Adapter;

import com.velvatra.fileexplorer.files.filetools.Audio.Model.AudioInfo;

import java.util.Comparator;

class AudioAdapter$17 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        AudioInfo audioItem = (AudioInfo) obj;
        AudioInfo audioItem2 = (AudioInfo) obj2;
        String size = audioItem.size;
        String size2 = audioItem2.size;
        // Missing sizes sort before known ones
        if (size == null && size2 == null)
            return 0;
        if (size == null)
            return -1;
        if (size2 == null)
            return 1;
        // Comparing as numbers puts "900" before "1200", which string order would reverse. A size
        // that is not a whole number makes Long.parseLong throw NumberFormatException out of the
        // sort.
        long d = Long.parseLong(size);
        long d2 = Long.parseLong(audioItem2.size);
        if (d < d2) {
            return -1;
        }
        return d > d2 ? 1 : 0;
    }

    public AudioAdapter$17() {}

}
