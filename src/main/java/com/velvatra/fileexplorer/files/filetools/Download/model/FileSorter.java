package com.velvatra.fileexplorer.files.filetools.Download.model;

import java.io.File;
import java.util.Comparator;

/**
 * Folder listing order: folders before files, each group by name, ignoring case.
 */
public class FileSorter {

    public static final Comparator<File> comparator = new Comparator<File>() {
        @Override
        public int compare(File f1, File f2) {
            boolean dir1 = f1.isDirectory();
            boolean dir2 = f2.isDirectory();
            if (dir1 != dir2) {
                return dir1 ? -1 : 1;
            }
            int byName = f1.getName().compareToIgnoreCase(f2.getName());
            return byName != 0 ? byName : f1.getName().compareTo(f2.getName());
        }
    };
}
