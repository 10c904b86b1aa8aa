/*
 * Plain holder of a name, a count and a creation date, with no behaviour.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Model;

import java.util.Date;

public class MyModel {
    public int count;
    public Date createdDate;
    public String name;
}
