package com.velvatra.fileexplorer.files.filetools.Download.model;

import java.util.ArrayList;

/**
 * The files copied or cut in the download browser, waiting to be pasted. The activity starts it
 * with an empty list.
 */
public class Clipboard {

    public ArrayList<FileInfo> items;
}
