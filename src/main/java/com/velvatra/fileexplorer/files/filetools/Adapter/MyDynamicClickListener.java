/*
 * Click listener whose onClick executes throw null, raising NullPointerException.
 */
package com.velvatra.fileexplorer.files.filetools.Adapter;

import android.view.View;

class MyDynamicClickListener implements View.OnClickListener {


    @Override
    public void onClick(View view) {
        throw null;
    }
}
