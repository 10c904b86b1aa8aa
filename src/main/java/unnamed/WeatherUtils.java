/*
 * Turns raw weather strings into display text, choosing units by a settings number, and maps an
 * icon code to a text from ConsentResetter.
 */
package unnamed;

import android.content.Context;

public abstract class WeatherUtils {
    public static String convertTemperature(int settingsUnit, String temp) {
        // Unit 1 truncates first, then applies x*1.8+32: "21.7" becomes 21, then 69.8, then "69".
        // Any other unit only truncates, so "21.7" gives "21". Text that is not a number throws
        // NumberFormatException.
        if (settingsUnit == 1) {
            float tempFarenheit = (int) Float.parseFloat(temp) * 1.8f + 32.0f;
            return ((int) Float.parseFloat(tempFarenheit + "")) + "";
        }
        return ((int) Float.parseFloat(temp)) + "";
    }

    public static String convertSpeed(int settingsUnit, String speed) {
        // Unit 0 returns the text unchanged. Other units truncate and then multiply by 2.23 with
        // no rounding: "4.6" becomes 4, then "8.92".
        if (settingsUnit == 0) {
            return speed;
        } else {
            return (int) Float.parseFloat(speed) * 2.23f + "";
        }
    }

    public static String getWeatherIconText(Context context, String icon) {
        // The first code in this order that the icon contains decides the result; if none matches,
        // the result is an empty string.
        if (icon.contains("01")) {
            return ConsentResetter.get(context).clearSky;
        } else if (icon.contains("02")) {
            return ConsentResetter.get(context).fewClouds;
        } else if (icon.contains("03")) {
            return ConsentResetter.get(context).scatteredClouds;
        } else if (icon.contains("04")) {
            return ConsentResetter.get(context).brokenClouds;
        } else if (icon.contains("09")) {
            return ConsentResetter.get(context).showerRain;
        } else if (icon.contains("10")) {
            return ConsentResetter.get(context).rain;
        } else if (icon.contains("11")) {
            return ConsentResetter.get(context).thunderstorm;
        } else if (icon.contains("13")) {
            return ConsentResetter.get(context).snow;
        } else if (icon.contains("50")) {
            return ConsentResetter.get(context).mist;
        }
        return "";
    }
}
