/*
 * Returns the storage volume paths other than the primary external storage directory, found by
 * calling StorageManager's getVolumePaths through reflection. It counts the non-primary entries
 * first to size the array exactly, then fills it in the same order. Any failure, including the
 * method being absent, is printed and yields null.
 */
package com.velvatra.fileexplorer.files.filetools.OtherActivity;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

public class SecondaryExternalStorageUtil {
    public static String[] getSecondaryStoragePaths(Context context) {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            Object invoke = StorageManager.class.getMethod("getVolumePaths").invoke(storageManager);
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            int i = 0;
            for (String str : (String[]) invoke) {
                if (!str.equals(absolutePath)) {
                    i++;
                }
            }
            String[] strArr = new String[i];
            int i2 = 0;
            for (String str2 : (String[]) invoke) {
                if (!str2.equals(absolutePath)) {
                    strArr[i2] = str2;
                    i2++;
                }
            }
            return strArr;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
