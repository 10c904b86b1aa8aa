/*
 * Saves "asc" or "desc" as the sort order as soon as an order button is checked, and
 * SortApplyClickListener reads it back when OK is tapped. Other ids are ignored.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.widget.RadioGroup;

import com.velvatra.fileexplorer.files.filetools.R;

class SortOrderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MenuSortClickListener parent;

    public SortOrderCheckedListener(MenuSortClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_ascending) {
            parent.activity.prefManager.setFilterBy("asc");
        } else if (checkedId == R.id.rb_descending) {
            parent.activity.prefManager.setFilterBy("desc");
        }
    }
}
