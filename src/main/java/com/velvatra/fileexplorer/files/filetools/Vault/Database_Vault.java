/*
 * SQLite helper for the "Vault" database, which holds one table that records, per hidden item, its
 * hide path, bucket name and new path, with one row added on each insert call.
 */
package com.velvatra.fileexplorer.files.filetools.Vault;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database_Vault extends SQLiteOpenHelper {
    public Database_Vault( Context context) {
        // Database file name "Vault", version 1; raising the version number makes Android call
        // onUpgrade on the next open.
        super(context, "Vault", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Hide_Original_Path(ID INTEGER PRIMARY KEY AUTOINCREMENT,hide_path TEXT,bucketname TEXT,new_path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and recreates it empty, so every stored path row is lost.
        db.execSQL("DROP TABLE IF EXISTS Hide_Original_Path");
        db.execSQL("CREATE TABLE Hide_Original_Path(ID INTEGER PRIMARY KEY AUTOINCREMENT,hide_path TEXT,bucketname TEXT,new_path TEXT)");
    }

    public void insertHidePath(String hidePath, String bucketName, String newPath) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("hide_path", hidePath);
        contentValues.put("bucketname", bucketName);
        contentValues.put("new_path", newPath);
        writableDatabase.insert("Hide_Original_Path", null, contentValues);
        // The database is opened and closed on each call, so a caller holds no open connection
        // between inserts.
        writableDatabase.close();
    }
}
