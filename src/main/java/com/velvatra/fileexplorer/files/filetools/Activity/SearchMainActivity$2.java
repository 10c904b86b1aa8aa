package com.velvatra.fileexplorer.files.filetools.Activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The filter reads the field's current text, not the callback arguments. Both onTextChanged and
 * afterTextChanged filter, so each edit filters twice.
 */
class SearchMainActivity$2 implements TextWatcher {
   public final SearchMainActivity activity;

   public SearchMainActivity$2(SearchMainActivity searchMainActivity) {
      this.activity = searchMainActivity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      SearchMainActivity.filterFiles(this.activity, this.activity.searchInput.getText().toString());
   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      SearchMainActivity.filterFiles(this.activity, this.activity.searchInput.getText().toString());
   }
}
