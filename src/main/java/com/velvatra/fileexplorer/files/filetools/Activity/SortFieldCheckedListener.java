/*
 * Reacts to a new sort field in the dialog by saving it to preferences and relabelling the two
 * order buttons for that field; the order choice itself is left as it is.
 */
package com.velvatra.fileexplorer.files.filetools.Activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velvatra.fileexplorer.files.filetools.R;

class SortFieldCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MenuSortClickListener parent;
    /**
     * The ascending button, as MenuSortClickListener passes it; secondaryLabel is the descending
     * one.
     */
    public final RadioButton primaryLabel;
    public final RadioButton secondaryLabel;

    public SortFieldCheckedListener(MenuSortClickListener parent, RadioButton primaryLabel, RadioButton secondaryLabel) {
        this.parent = parent;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Example: choosing size stores "size", and the buttons then read smallest first and
        // largest first. An unknown id changes nothing.
        if (checkedId == R.id.rb_name) {
            parent.activity.prefManager.setFilterName("name");
            primaryLabel.setText(parent.activity.getResources().getText(R.string.sort_a_z));
            secondaryLabel.setText(parent.activity.getResources().getText(R.string.sort_z_a));
        } else if (checkedId == R.id.rb_date) {
            // The date option is stored as "date_taken", the value SortApplyClickListener matches
            // for sortByDate.
            parent.activity.prefManager.setFilterName("date_taken");
            primaryLabel.setText(parent.activity.getResources().getText(R.string.sort_oldest_first));
            secondaryLabel.setText(parent.activity.getResources().getText(R.string.sort_newest_first));
        } else if (checkedId == R.id.rb_size) {
            parent.activity.prefManager.setFilterName("size");
            primaryLabel.setText(parent.activity.getResources().getText(R.string.sort_smallest_first));
            secondaryLabel.setText(parent.activity.getResources().getText(R.string.sort_largest_first));
        }
    }
}
