/*
 * Stores favourite images in a SQLite database "Favouritedb" whose one table, myFavourite, holds a
 * path, name, date, size and time per row under an auto-incremented id. Each of the insert, delete
 * and list methods opens its own connection from the helper and closes it before returning, so
 * callers need no open or close step of their own. Rows read back become GalleryInfo2 objects
 * whose id is the key that deleteFavourite takes.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velvatra.fileexplorer.files.filetools.Images.Model.GalleryInfo2;

import java.util.ArrayList;

public class DBHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Favouritedb";
    /**
     * Raising this number makes onUpgrade run on the next open.
     */
    private static final int DATABASE_VERSION = 1;

    public DBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE myFavourite (id INTEGER PRIMARY KEY AUTOINCREMENT, imagepath TEXT, imagename TEXT, date TEXT, size TEXT, time TEXT) ");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Dropping and recreating the table means an upgrade discards every stored favourite
        // rather than migrating it.
        database.execSQL("DROP TABLE IF EXISTS myFavourite");
        database.execSQL("CREATE TABLE myFavourite (id INTEGER PRIMARY KEY AUTOINCREMENT, imagepath TEXT, imagename TEXT, date TEXT, size TEXT, time TEXT) ");
    }

    public final void insertFavourite(String imagePath, String imageName, String date, String size, String time) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("imagepath", imagePath);
        contentValues.put("imagename", imageName);
        contentValues.put("date", date);
        contentValues.put("size", size);
        contentValues.put("time", time);
        // The row's id is assigned by AUTOINCREMENT; the row id that insert returns is not kept.
        writableDatabase.insert("myFavourite", null, contentValues);
        writableDatabase.close();
    }

    public final void deleteFavourite(int i) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // The id is passed as a bound argument rather than spliced into the SQL text; an id with
        // no matching row deletes nothing.
        writableDatabase.delete("myFavourite", "id = ?", new String[]{String.valueOf(i)});
        writableDatabase.close();
    }

    public final ArrayList getAllFavourites() {
        ArrayList arrayList = new ArrayList();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // The query has no ORDER BY, so the list follows whatever order SQLite returns the rows
        // in.
        Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM myFavourite", null);
        // An empty table makes moveToFirst false, so the method returns an empty list.
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                int i = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("id"));
                String imagePath = rawQuery.getString(rawQuery.getColumnIndexOrThrow("imagepath"));
                String imageName = rawQuery.getString(rawQuery.getColumnIndexOrThrow("imagename"));
                String date = rawQuery.getString(rawQuery.getColumnIndexOrThrow("date"));
                String size = rawQuery.getString(rawQuery.getColumnIndexOrThrow("size"));
                rawQuery.getString(rawQuery.getColumnIndexOrThrow("time"));
                GalleryInfo2 galleryInfo2 = new GalleryInfo2();
                galleryInfo2.id = i;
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
