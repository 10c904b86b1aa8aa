/*
 * Keeps a record of binned images in the SQLite database "Recycledb": each row of myRecycle pairs
 * a file's old path with its path in the bin, plus name, date, size and time. freeBinName picks a
 * name inside the bin folder that no existing file there has. As in the favourites helper, each
 * read or write method opens and closes its own connection, and getAllRecycled turns rows into
 * GalleryInfo2 objects that also carry oldPath.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import java.io.File;
import java.util.ArrayList;

public class DBRecyclerHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Recycledb";
    private static final int DATABASE_VERSION = 1;

    public DBRecyclerHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The name a file takes in the bin folder dir: its own name, or "n_" and its name for the
     * first n that is free, so an earlier binned file of that name is not overwritten.
     */
    public static String freeBinName(File dir, String name) {
        String binName = name;
        // Each try prefixes the original name, not the previous try, so prefixes never stack: with
        // a.jpg and 1_a.jpg present, the loop tries a.jpg, then 1_a.jpg, then returns 2_a.jpg.
        for (int n = 1; new File(dir, binName).exists(); n++) {
            binName = n + "_" + name;
        }
        return binName;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE myRecycle (id INTEGER PRIMARY KEY AUTOINCREMENT, oldpath TEXT, imagepath TEXT, imagename TEXT, date TEXT, size TEXT, time TEXT) ");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // An upgrade drops the table, so every bin record is lost; this method does not touch the
        // binned files themselves.
        database.execSQL("DROP TABLE IF EXISTS myRecycle");
        database.execSQL("CREATE TABLE myRecycle (id INTEGER PRIMARY KEY AUTOINCREMENT, oldpath TEXT, imagepath TEXT, imagename TEXT, date TEXT, size TEXT, time TEXT) ");
    }

    /**
     * oldPath and imagePath are stored as given; this method neither moves the file nor checks
     * that either path exists.
     */
    public final void insertRecycled(String oldPath, String imagePath, String imageName, String date, String size, String time) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("oldpath", oldPath);
        contentValues.put("imagepath", imagePath);
        contentValues.put("imagename", imageName);
        contentValues.put("date", date);
        contentValues.put("size", size);
        contentValues.put("time", time);
        writableDatabase.insert("myRecycle", null, contentValues);
        writableDatabase.close();
    }

    public final void deleteRecycled(int i) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Removes only the record for this id; the file at its imagepath is left where it is.
        writableDatabase.delete("myRecycle", "id = ?", new String[]{String.valueOf(i)});
        writableDatabase.close();
    }

    public final ArrayList getAllRecycled() {
        ArrayList arrayList = new ArrayList();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM myRecycle", null);
        // With no rows the loop is skipped and an empty list is returned; rows come in whatever
        // order SQLite gives, as the query has no ORDER BY.
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                int i = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("id"));
                String oldPath = rawQuery.getString(rawQuery.getColumnIndexOrThrow("oldpath"));
                String imagePath = rawQuery.getString(rawQuery.getColumnIndexOrThrow("imagepath"));
                String imageName = rawQuery.getString(rawQuery.getColumnIndexOrThrow("imagename"));
                String date = rawQuery.getString(rawQuery.getColumnIndexOrThrow("date"));
                String size = rawQuery.getString(rawQuery.getColumnIndexOrThrow("size"));
                rawQuery.getString(rawQuery.getColumnIndexOrThrow("time"));
                GalleryInfo2 galleryInfo2 = new GalleryInfo2();
                galleryInfo2.id = i;
                galleryInfo2.oldPath = oldPath;
                galleryInfo2.name = imageName;
                galleryInfo2.path = imagePath;
                galleryInfo2.date = date;
                galleryInfo2.size = size;
                arrayList.add(galleryInfo2);
            } while (rawQuery.moveToNext());
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        readableDatabase.close();
        return arrayList;
    }
}
