/*
 * Holds a directory path with its list of files; both fields are fixed at construction.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import java.util.ArrayList;
import java.util.List;

public class DirectoryData {
    public final String path;
    public final List files;

    public DirectoryData(String path, ArrayList files) {
        this.path = path;
        this.files = files;
    }
}
