package com.velvatra.fileexplorer.files.filetools.Activity;

import android.view.View;

class SearchMainActivity$1 implements View.OnClickListener {
   public final SearchMainActivity activity;

   public SearchMainActivity$1(SearchMainActivity searchMainActivity) {
      this.activity = searchMainActivity;
   }

   @Override
   public final void onClick(View view) {
      // This goes through onBackPressed, so the button steps back through folder history before
      // closing.
      this.activity.onBackPressed();
   }
}
