package com.velvatra.fileexplorer.files.filetools.Images.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * One media file as listed by the scans: name, path, folder (bucket) name, size in bytes as a
 * decimal string, and the date it was added or modified.
 *
 * Callers read the same values under several names (title and fileName for name, filePath for
 * path, and so on). Every alias is filled from the constructor and nothing writes them later, so
 * they always agree. Serializable, because lists of these travel in Intent extras.
 */
public class GalleryInfo implements Serializable {

    public String name;
    public String path;
    public String bucketName;
    public String size;
    public Date date;

    // Aliases of name
    public String title;
    public String fileName;
    public String a;

    // Aliases of path
    public String filePath;
    public String b;

    // Alias of bucketName
    public String folderName;

    // Aliases of size
    public String fileSize;
    public String sizeBytes;
    public String d;

    // Aliases of date
    public Date dateModified;
    public Date createdDate;
    public Date e;

    public GalleryInfo(String name, String path, String bucketName, String size, Date date) {
        this.name = name;
        this.path = path;
        this.bucketName = bucketName;
        this.size = size;
        this.date = date;

        this.title = name;
        this.fileName = name;
        this.a = name;
        this.filePath = path;
        this.b = path;
        this.folderName = bucketName;
        this.fileSize = size;
        this.sizeBytes = size;
        this.d = size;
        this.dateModified = date;
        this.createdDate = date;
        this.e = date;
    }

    public String getName() {
        return name;
    }

    public String getFilePath() {
        return path;
    }

    public String getFileSize() {
        return size;
    }

    public Date getAddedDate() {
        return date;
    }

    /**
     * The viewers show this under the image, beside getBucketPath: it is the file's own name.
     */
    public String getBucketName() {
        return name;
    }

    /**
     * The file's path; the viewers load and share the image from it.
     */
    public String getBucketPath() {
        return path;
    }
}
