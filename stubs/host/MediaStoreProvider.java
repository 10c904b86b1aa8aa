/*
 * Stand-in for Android's media provider (the "media" authority), a host part that Robolectric lacks.
 * The README's start command and the tests register it as the device would have it:
 *     Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
 * Each query indexes the files found under the storage volumes, less hidden folders (names starting with "."),
 * as a device's provider leaves them out, into an SQLite table with the MediaStore columns that the app reads,
 * then answers the caller's projection, selection, arguments and sort order on it.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {
    private static final String COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT,"
            + " title TEXT, _size INTEGER, mime_type TEXT, media_type INTEGER, date_added INTEGER, date_modified INTEGER,"
            + " datetaken INTEGER, bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT, volume_name TEXT,"
            + " duration INTEGER, artist TEXT, album TEXT, width INTEGER, height INTEGER, is_download INTEGER";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The table lives in memory only, so row ids start over with each provider instance,
        // unlike the device's provider, whose database persists.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (" + COLUMNS + ")");
        return true;
    }

    /** Storage roots that the index covers: the primary volume and any other mounted volume. */
    private List<File> roots() {
        List<File> roots = new ArrayList<>();
        roots.add(Environment.getExternalStorageDirectory());
        StorageManager sm = getContext().getSystemService(StorageManager.class);
        if (sm != null) {
            for (StorageVolume v : sm.getStorageVolumes()) {
                File dir = v.getDirectory();
                if (dir != null && !roots.contains(dir)) roots.add(dir);
            }
        }
        return roots;
    }

    /** Brings the table in line with the files on storage: new files are added, gone ones removed. */
    private void index() {
        db.beginTransaction();
        try {
            List<String> seen = new ArrayList<>();
            for (File root : roots()) {
                walk(root, root, seen);
            }
            Cursor c = db.rawQuery("SELECT _data FROM files", null);
            while (c.moveToNext()) {
                if (!seen.contains(c.getString(0))) db.delete("files", "_data = ?", new String[]{c.getString(0)});
            }
            c.close();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void walk(File root, File dir, List<String> seen) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isDirectory()) {
                if (!f.getName().startsWith(".")) walk(root, f, seen);
                continue;
            }
            String path = f.getAbsolutePath();
            seen.add(path);
            ContentValues v = new ContentValues();
            String name = f.getName();
            int dot = name.lastIndexOf('.');
            String ext = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (mime == null && ext.equals("apk")) mime = "application/vnd.android.package-archive";
            v.put("_display_name", name);
            v.put("title", dot > 0 ? name.substring(0, dot) : name);
            v.put("_size", f.length());
            v.put("mime_type", mime);
            v.put("media_type", mediaType(mime));
            v.put("date_added", f.lastModified() / 1000);
            v.put("date_modified", f.lastModified() / 1000);
            v.put("datetaken", f.lastModified());
            v.put("bucket_id", f.getParentFile().getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
            v.put("bucket_display_name", f.getParentFile().getName());
            String rel = root.toURI().relativize(f.getParentFile().toURI()).getPath();
            v.put("relative_path", rel);
            v.put("volume_name", root.equals(Environment.getExternalStorageDirectory()) ? MediaStore.VOLUME_EXTERNAL_PRIMARY : root.getName().toLowerCase(Locale.ROOT));
            v.put("is_download", rel.startsWith(Environment.DIRECTORY_DOWNLOADS + "/") ? 1 : 0);
            // Duration is always 0, and width, height, artist and album are never filled, whereas
            // the device's media scanner reads them from the file's metadata.
            v.put("duration", 0);
            if (db.update("files", v, "_data = ?", new String[]{path}) == 0) {
                v.put("_data", path);
                db.insert("files", null, v);
            }
        }
    }

    private static int mediaType(String mime) {
        if (mime == null) return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        if (mime.startsWith("image/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        if (mime.startsWith("video/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        if (mime.startsWith("audio/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
    }

    /** The rows that a content uri stands for, as an SQL condition, plus the row id if the uri names one. */
    private String scope(Uri uri) {
        List<String> seg = uri.getPathSegments();
        String where = "1";
        if (seg.contains("images")) where = "media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        else if (seg.contains("video")) where = "media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        else if (seg.contains("audio")) where = "media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        else if (seg.contains("downloads")) where = "is_download = 1";
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) where += " AND _id = " + ContentUris.parseId(uri);
        return where;
    }

    private static String and(String scope, String selection) {
        return selection == null || selection.trim().isEmpty() ? scope : scope + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        index();
        return db.query("files", projection, and(scope(uri), selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every uri, unlike the device's provider, which answers with the MIME type
        // of the item or directory the uri names.
        return null;
    }

    /** Records a file (as the media scanner would); the path in _data must exist. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        index();
        // Only _data is used: other values are ignored, and a path not yet on storage gives null
        // instead of a new entry as the device's provider would make.
        Cursor c = db.query("files", new String[]{"_id"}, "_data = ?", new String[]{values.getAsString("_data")}, null, null, null);
        long id = c.moveToFirst() ? c.getLong(0) : -1;
        c.close();
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    /** Deletes the rows and, as the media provider does, their files. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        index();
        Cursor c = db.query("files", new String[]{"_data"}, and(scope(uri), selection), selectionArgs, null, null, null);
        while (c.moveToNext()) {
            new File(c.getString(0)).delete();
        }
        c.close();
        return db.delete("files", and(scope(uri), selection), selectionArgs);
    }

    /** A new _data renames the file, as the media provider does. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        index();
        String target = values.getAsString("_data");
        if (target != null) {
            Cursor c = db.query("files", new String[]{"_data"}, and(scope(uri), selection), selectionArgs, null, null, null);
            while (c.moveToNext()) {
                new File(c.getString(0)).renameTo(new File(target));
            }
            c.close();
        }
        // Columns that walk() writes are overwritten from the file by the next index(), unlike the
        // device's provider, which keeps values set by update.
        return db.update("files", values, and(scope(uri), selection), selectionArgs);
    }
}
