package com.velvatra.fileexplorer.files.filetools.Documents;

import java.io.Serializable;
import java.util.Date;

/**
 * One document: size in bytes, display name, path and the date it was added. Serializable,
 * because lists of these travel in Intent extras.
 */
public class DocumentInfo implements Serializable {

    public long size;
    public String name;
    public String path;
    public Date date;

    public DocumentInfo(long size, String name, String path, Date date) {
        this.size = size;
        this.name = name;
        this.path = path;
        this.date = date;
    }
}
