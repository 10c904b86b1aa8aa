package com.velvatra.fileexplorer.files.filetools.Activity;

import android.view.View;

class SearchMainActivity$3 implements View.OnClickListener {
   public final SearchMainActivity activity;

   public SearchMainActivity$3(SearchMainActivity searchMainActivity) {
      this.activity = searchMainActivity;
   }

   @Override
   public final void onClick(View view) {
      // Setting the text fires the watcher, so the list is filtered against an empty query.
      this.activity.searchInput.setText("");
   }
}
