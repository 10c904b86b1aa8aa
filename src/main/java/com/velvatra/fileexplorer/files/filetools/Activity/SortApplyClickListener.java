/*
 * Applies the saved sort to the current adapter when OK is tapped, then closes the dialog.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.app.Dialog;
import android.view.View;

class SortApplyClickListener implements View.OnClickListener {
    public final MenuSortClickListener parent;
    public final Dialog dialog;

    public SortApplyClickListener(MenuSortClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        FileManagerActivity context = parent.activity;
        // Each check pairs one field with one order, ignoring case, so at most one sort runs: for
        // example "size" with "desc" calls sortBySize(false). If the order is neither asc nor
        // desc, nothing is sorted but the dialog still closes.
        if (context.prefManager.getFilterName().equalsIgnoreCase("date_taken") && context.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
            // true stands for ascending in each sort call, matching the "asc" pairing.
            context.adapter.sortByDate(true);
        }
        if (context.prefManager.getFilterName().equalsIgnoreCase("date_taken") && context.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
            context.adapter.sortByDate(false);
        }
        if (context.prefManager.getFilterName().equalsIgnoreCase("name") && context.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
            context.adapter.sortByName(true);
        }
        if (context.prefManager.getFilterName().equalsIgnoreCase("name") && context.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
            context.adapter.sortByName(false);
        }
        if (context.prefManager.getFilterName().equalsIgnoreCase("size") && context.prefManager.getFilterBy().equalsIgnoreCase("asc")) {
            context.adapter.sortBySize(true);
        }
        if (context.prefManager.getFilterName().equalsIgnoreCase("size") && context.prefManager.getFilterBy().equalsIgnoreCase("desc")) {
            context.adapter.sortBySize(false);
        }
        dialog.dismiss();
    }

}
