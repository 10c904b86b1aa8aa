/*
 * OK button of the sort dialog. It reads back the field and order that the radio listeners already
 * saved in PrefManager and runs the matching sort on the shared adapter, comparing both values
 * without regard to case. Each field check pairs with exactly one order, so at most one of the six
 * sorts runs. A field or order outside these values sorts nothing but still closes the dialog.
 */
package com.velvatra.fileexplorer.files.filetools.Documents;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

class  DocumentActivity$11$3 implements View.OnClickListener {

    public final Dialog dialog;

    public final DocumentActivity$11 sortListener;

    public DocumentActivity$11$3(DocumentActivity$11 sortListener, Dialog alertDialog){
        this.sortListener = sortListener;
        dialog = alertDialog;
    }


    @Override
    public void onClick(View v1) {
        Log.e("FFS", "nameeeee: ---------->" + sortListener.activity.prefManager.getFilterName());
        Log.e("FFS", "ordr: ---------->" + sortListener.activity.prefManager.getFilterBy());
        // Example: a saved field "size" with order "desc" passes only the check that calls
        // sortBySize(false); true means ascending in each sort call.
        if (sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("date_taken") && sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
            DocumentActivity.adapter.sortByDate(true);
        }
        if (sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("date_taken") && sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
            DocumentActivity.adapter.sortByDate(false);
        }
        if (sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("name") && sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
            DocumentActivity.adapter.sortByName(true);
        }
        if (sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("name") && sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
            DocumentActivity.adapter.sortByName(false);
        }

        if (sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("size") && sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
            DocumentActivity.adapter.sortBySize(true);
        }
        if (sortListener.activity.prefManager.getFilterName().equalsIgnoreCase("size") && sortListener.activity.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
            DocumentActivity.adapter.sortBySize(false);
        }
        dialog.dismiss();

    }
}
