/*
 * Declares an empty class with no members.
 */
package com.velvatra.fileexplorer.files.filetools.Ads.AppopenAds;

public class AdConstants {

}
