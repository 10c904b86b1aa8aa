/*
 * Static helpers: one logs a prefix and a value at debug level, and the others build text from a
 * number and a unit suffix.
 */
package unnamed;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Debug logging and the small text builders the screens use for sizes and counts.
 */
public abstract class DebugLogger {

    /**
     * The builder is mutated; the whole accumulated text is logged, as UiHelpers.appendLog does.
     */
    /**
     * Logs prefix followed by value at debug level. A null value is logged as "null".
     */
    public static void log(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    /**
     * Appends the formatted value and the unit suffix to the builder and returns its text, for
     * example 1.5f with "0.00" and " Mb" gives "1.50 Mb".
     */
    public static String formatWithSuffix(DecimalFormat format, float value, StringBuilder builder, String suffix) {
        // Appends to the caller's builder, so any earlier text stays in front. For example, a
        // builder holding "Size: " gives "Size: 1.50 Mb".
        builder.append(format.format(value));
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Shows length as a size text (B, KB, MB or GB) and sets the icon's visibility, as
     * CommonHelpersKt.setFormattedSize does.
     */
    /**
     * The number followed by suffix, for example (12, " items") gives "12 items".
     */
    public static String concat(int value, String suffix) {
        // The int is appended as decimal digits, and a negative value keeps its minus sign, for
        // example (-3, " items") gives "-3 items".
        return new StringBuilder().append(value).append(suffix).toString();
    }

    public static String formatCount(int value, String suffix) {
        // Same result as concat, for example (0, " videos") gives "0 videos".
        return concat(value, suffix);
    }
}
