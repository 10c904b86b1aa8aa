/*
 * Declares an empty interface that has no methods to implement.
 */
package com.velvatra.fileexplorer.files.filetools.Ads.AppopenAds;

public interface adAppOpenListener {

}
