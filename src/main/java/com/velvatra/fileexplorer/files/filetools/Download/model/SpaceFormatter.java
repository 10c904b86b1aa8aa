package com.velvatra.fileexplorer.files.filetools.Download.model;

import java.text.DecimalFormat;

/**
 * Formats a byte count with binary units: 512 gives "512 B", 1536 gives "1.50 KB",
 * 3221225472 gives "3.00 GB".
 */
public class SpaceFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB"};

    public static String format(long bytes) {
        if (bytes < 1024) {
            return Math.max(bytes, 0) + " B";
        }
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.00").format(value) + " " + UNITS[unit];
    }
}
