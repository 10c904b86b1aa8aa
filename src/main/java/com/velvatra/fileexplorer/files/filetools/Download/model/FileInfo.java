package com.velvatra.fileexplorer.files.filetools.Download.model;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One row of the folder list: the file, whether it is selected, and values the adapter works out
 * on first bind and caches here (null means not yet worked out).
 */
public class FileInfo {

    public final File file;
    public boolean selected;

    // Cached by FolderAdapter
    public Integer childCount;
    public String sizeText;
    public Boolean isImage;
    public Boolean isAudio;
    public Boolean isVideo;
    public String extension;

    public FileInfo(File file) {
        this.file = file;
    }

    public String getName() {
        return file.getName();
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    public boolean isFile() {
        return file.isFile();
    }

    /**
     * The folder's children, or an empty array when this is not a readable folder.
     */
    public File[] listFiles() {
        File[] children = file.listFiles();
        return children != null ? children : new File[0];
    }

    /**
     * The MIME type for the name's extension, for example "image/jpeg" for "a.JPG", or null when
     * the name has no known extension.
     */
    public String getMimeType() {
        String name = getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return null;
        }
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }

    /**
     * A content Uri through the app's FileProvider ("<package>.provider"), which other apps can
     * open with a read grant. Throws IllegalArgumentException for a path the provider does not
     * cover.
     */
    public Uri getUri(Context context) {
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
    }

    /**
     * This item itself when it is a file; for a folder, every file beneath it, at any depth.
     */
    public List<FileInfo> getAllFiles() {
        List<FileInfo> result = new ArrayList<>();
        if (!file.isDirectory()) {
            result.add(this);
            return result;
        }
        for (File child : listFiles()) {
            result.addAll(new FileInfo(child).getAllFiles());
        }
        return result;
    }

    /**
     * Deletes the file, or the folder with everything in it. True only if it is gone afterwards.
     */
    public boolean delete() {
        return deleteRecursively(file);
    }

    private static boolean deleteRecursively(File target) {
        if (target.isDirectory()) {
            File[] children = target.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return target.delete() || !target.exists();
    }
}
