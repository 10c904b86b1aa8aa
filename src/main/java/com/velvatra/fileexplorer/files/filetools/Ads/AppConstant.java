/*
 * Holds two process-wide static integers, both starting at zero.
 */
package com.velvatra.fileexplorer.files.filetools.Ads;

public class AppConstant {

    public static int primaryValue = 0;
    public static int secondaryValue = 0;
}
