/*
 * Switches the dialog's message text between two string resources as the user ticks or unticks the
 * dialog's checkbox.
 */
package com.velvatra.fileexplorer.files.filetools.Images.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import unnamed.UiHelpers;

class ImageAdapter$6$1 implements View.OnClickListener {

  // fields
  public final ImageAdapter$6 outer;
  public final CheckBox checkBox;
  public final TextView textView;

  public ImageAdapter$6$1(final ImageAdapter$6 outer, final CheckBox checkBox, final TextView textView) {
    this.outer = outer;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @Override
  public final void onClick(View view) {
    // A CheckBox has already toggled when its click listener runs, so isChecked gives the new
    // state and the text matches what the box now shows.
    if (this.checkBox.isChecked()) {
        UiHelpers.setTextFromResource(this.outer.adapter.context, 2131951765, this.textView);
    } else {
        UiHelpers.setTextFromResource(this.outer.adapter.context, 2131951928, this.textView);
    }

  }
}
