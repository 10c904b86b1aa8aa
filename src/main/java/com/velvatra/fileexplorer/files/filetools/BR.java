/*
 * Declares an empty public class with no fields or methods.
 */
package com.velvatra.fileexplorer.files.filetools;

public class BR {
}
